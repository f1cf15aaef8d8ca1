/*
 * Second step of account cancellation. The user picks one or more of four reasons, must write text
 * when the last one (其他) is picked, and confirms twice before the request is sent. initView pairs
 * each reason row with its icon and label in a LogoffItemModel list, and index order matters
 * because the last entry controls the text box. Row taps toggle a model's status. The submit
 * button turns the selected labels and the typed text into the reason and description fields,
 * which the second dialog's confirm sends through API.applyoff. onComplete reacts to result code
 * 100605 with a success dialog that ends the activity and calls App.exitActivity.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.LogoffItemModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class LogofActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Ordered reason options. Each index is stored as its row's tag, and the final entry is
     * treated as the free-text option.
     */
    private List<LogoffItemModel> logoffItemModels;
    /**
     * Values sent by applyoff, reset and rebuilt on every submit tap; description stays empty
     * unless the last option is picked with text.
     */
    private String description = "";
    private String reason = "";

    @BindView(R.id.reason_one_layout)
    View reason_one_layout;
    @BindView(R.id.reason_one_img)
    ImageView reason_one_img;
    @BindView(R.id.reason_two_layout)
    View reason_two_layout;
    @BindView(R.id.reason_two_img)
    ImageView reason_two_img;
    @BindView(R.id.reason_three_layout)
    View reason_three_layout;
    @BindView(R.id.reason_three_img)
    ImageView reason_three_img;
    @BindView(R.id.reason_other_layout)
    View reason_other_layout;
    @BindView(R.id.reason_other_img)
    ImageView reason_other_img;
    @BindView(R.id.reason_content_et)
    EditText reason_content_et;

    @Override
    protected void initView() {
        App.addActivity(this);
        tvTitle.setText("申请注销账号");
        logoffItemModels = new ArrayList<>();
        // Every option starts unselected. The order of the four adds is the order used by indexes
        // and by the joined reason string.
        LogoffItemModel one = new LogoffItemModel(reason_one_layout, reason_one_img, "操作不便", false);
        logoffItemModels.add(one);
        LogoffItemModel two = new LogoffItemModel(reason_two_layout, reason_two_img, "优惠力度小", false);
        logoffItemModels.add(two);
        LogoffItemModel three = new LogoffItemModel(reason_three_layout, reason_three_img, "已有类似软件", false);
        logoffItemModels.add(three);
        LogoffItemModel four = new LogoffItemModel(reason_other_layout, reason_other_img, "其他", false);
        logoffItemModels.add(four);

        itemViewClickHandle();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logof;
    }

    private void itemViewClickHandle() {
        for (int i = 0; i < logoffItemModels.size(); i++) {

            View itemView = logoffItemModels.get(i).getItemRootLayout();
            // The row's position is stored as its tag and read back on click, which maps the tap
            // to the matching model.
            itemView.setTag(i);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) itemView.getTag();
                    optionViewClickUIHandle(index);
                }
            });
        }


    }

    private void optionViewClickUIHandle(int index) {

        // Toggles rather than sets, so a second tap on the same row deselects it.
        boolean isSelect = !logoffItemModels.get(index).isStatus();
        logoffItemModels.get(index).setStatus(isSelect);

        View optionView = logoffItemModels.get(index).getOptionView();
        // The icon is set as a background, not an image, and switches between icon_logof_sel and
        // icon_logof_nor.
        optionView.setBackgroundResource(isSelect ? R.mipmap.icon_logof_sel : R.mipmap.icon_logof_nor);

        // Only the last option shows or hides reason_content_et. Deselecting it hides the box but
        // leaves any typed text in it.
        if (index == logoffItemModels.size() - 1) {
            reason_content_et.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        }

    }


    @OnClick({R.id.tv_log_of, R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.left_LL:
                finishAnim();
                break;

            case R.id.tv_log_of:
                // Clears both fields so values from an earlier tap never carry into this one.
                description = "";
                reason = "";
                boolean hasValue = false;

                StringBuffer reasonSB = new StringBuffer();

                for (int i = 0; i < logoffItemModels.size(); i++) {
                    if (logoffItemModels.get(i).isStatus()) {

                        hasValue = true;
                        // Each selected label is followed by a semicolon. For example, picking the
                        // first and third rows gives "操作不便;已有类似软件;".
                        reasonSB.append(logoffItemModels.get(i).getReason()+";");

                        // When the last option is selected, its text is required; an empty box
                        // stops the submit with a toast before any dialog opens.
                        if (i == logoffItemModels.size() - 1) {
                            description = reason_content_et.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ToastUtil.showToast("请输入其他原因");
                                return;
                            }
                        }
                    }
                }

                // If no row is selected, a toast asks for a reason and nothing is sent.
                if (!hasValue) {
                    ToastUtil.showToast("请选择原因");
                    return;
                }

                // Dropping the last character removes the trailing semicolon, so the example above
                // becomes "操作不便;已有类似软件". hasValue guarantees at least one entry, so the buffer is
                // never empty here.
                reason = reasonSB.deleteCharAt(reasonSB .length()-1).toString();

                Log.d("logoff_tag","reason : "+reason+" description:"+description);

                // First confirmation; its OK button opens a second dialog warning that all account
                // data will be deleted.
                DialogUtil.showIosDialog(LogofActivity.this, "确认注销？", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String showMsg = "注销后系统会删除您账户下所有的数据信息，包括但不限于嘉豆、券包，会员身份都会完全删除！即使重新注册页不会恢复！请问确认要注销吗？";
                        showLogoffView(showMsg);
                    }
                }).show();

                break;
        }
    }

    private void showLogoffView(String content) {
        // Second confirmation. On 确认 the loading dialog appears, this dialog closes, and applyoff
        // receives the device registration id with the reason and description built at submit
        // time. 取消 only closes the dialog.
        GuiKeJiaDialog confirmDialog = new GuiKeJiaDialog(LogofActivity.this, R.style.ActionSheetDialogStyle);

        confirmDialog.setData("温馨提示", content,
                "确认", "取消", v -> {
                    loadingDialog.show();
                    confirmDialog.dismiss();
                    new API(this).applyoff(AppUtils.getRegistrationID(getApplicationContext()), reason,description);

                }, v -> confirmDialog.dismiss());
        confirmDialog.show();
    }



    private void showLogoffApplySuccessView(String content) {
        // Shown once result code 100605 arrives. Its single button closes the dialog, finishes
        // this screen and calls App.exitActivity.
        GuiKeJiaDialog successDialog = new GuiKeJiaDialog(LogofActivity.this, R.style.ActionSheetDialogStyle);

        successDialog.setData(content,
                "确认", v -> {
                    successDialog.dismiss();
                    finishAnim();
                    App.exitActivity();
                });
        successDialog.show();
    }

    @Override
    public void onComplete(String data, int methodCode) {
        super.onComplete(data, methodCode);

        // Any other method code goes only through the base class handler.
        if(methodCode == 100605){//注销申请

            String showMsg = "您的账号注销申请已提交，工作人员将在30个工作日内处理，请您耐心等待~";

            showLogoffApplySuccessView(showMsg);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same bracketing as in LogoOffActivity: monitor callbacks run before and after each
        // lifecycle step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
