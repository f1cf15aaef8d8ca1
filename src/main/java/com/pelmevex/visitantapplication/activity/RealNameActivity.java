/*
 * Real-name verification screen. initView asks the server for the current identity status, and the
 * reply arrives in onComplete under powerType 101138. If the user is already verified, the form is
 * filled in and locked, and the submit button is disabled. Submitting checks that both fields are
 * non-blank and shows a consent dialog; only its confirm button sends api.realName, whose success
 * comes back as powerType 101137 and closes the page. The agreement and policy links open
 * WebActivity with url and title extras. CountlyUtil view tracking runs from initView to
 * onDestroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.IdentityInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RealNameActivity extends BaseActivity {

    /**
     * Bound by RealNameActivity_ViewBinding, which assigns these fields directly from the same
     * package, so they cannot be private.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account_number)
    EditText etAccountNumber;
    @BindView(R.id.ll_check_real_name)
    LinearLayout llChecked;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Made visible only when the identity query reports the user as already verified.
     */
    @BindView(R.id.iv_check_real_name)
    ImageView ivCheck;
    @BindView(R.id.tip_text_tv)
    TextView tip_text_tv;


    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        tvTitle.setText("实名认证");
        // The API is given this activity, and its replies come back through onComplete and
        // onhttpFailed with a powerType telling them apart.
        API api = new API(this);
        api.identityInfo();
        // Paired with stopView in onDestroy. Both calls must use the same page name string.
        CountlyUtil.startView("认证页面");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Ends the tracking view started in initView.
        CountlyUtil.stopView("认证页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onError(Exception ex, int powerType) {

    }

    @Override
    public void onComplete(String result, int powerType) {
        // 101137: 实名认证提交结果；101138: 认证信息查询结果
        if (powerType == 101137) {
            ToastUtil.showToast("认证成功");
            finishAnim();
        } else if (powerType == 101138) {
            // The JSON reply is mapped onto IdentityInfoBean with fastjson. When is_real_name is
            // false nothing changes, and the form stays editable.
            IdentityInfoBean infoBean = JSON.parseObject(result, IdentityInfoBean.class);
            if (infoBean.isIs_real_name()) {
                ivCheck.setVisibility(View.VISIBLE);
                tip_text_tv.setText("我已阅读并同意");
                // A disabled view receives no clicks, so a verified user cannot reach the submit
                // branch again.
                llCommit.setEnabled(false);
                tvCommit.setText("已认证");
                tvCommit.setBackgroundResource(R.drawable.round_c1c1c1_12_shape);
                etName.setText(infoBean.getIdentity_name());
                // The fields are locked so the shown server values cannot be edited.
                etName.setEnabled(false);
                etAccountNumber.setText(infoBean.getIdentity_card());
                etAccountNumber.setEnabled(false);
            }
        }
    }

    @Override
    public void onhttpFailed(String operation, String msg, int statusCode) {
        // Shows the message passed in from the failed request.
        showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected String pageName() {
        return "实名认证";
    }

    /**
     * These four ids are wired to this method by RealNameActivity_ViewBinding through debounced
     * listeners.
     */
    @OnClick({R.id.left_LL, R.id.ll_commit, R.id.user_agreement_policy, R.id.user_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.ll_commit:
                // Trimmed before the check, so a name of only spaces counts as empty and nothing
                // is sent.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etAccountNumber.getText().toString().trim())) {
                    ToastUtil.showToast("请输入身份证号");
                    return;
                }
                // Nothing is sent until the user confirms in this dialog. The first
                // View.OnClickListener is the confirm action, the second closes the dialog, and
                // the last receives the tapped link label.
                final GuiKeJiaDialog gkjDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                gkjDialog.setData("实名认证提示", "继续认证代表已阅读并同意", "《用户协议》", "《隐私政策》", getResources().getColor(R.color.color_EE473E), "同意并继续", "暂不认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gkjDialog.dismiss();
                        API api = new API(RealNameActivity.this);
                        // The fields are read again when confirm is pressed, so edits made while
                        // the dialog is open are what gets sent. The reply arrives as powerType
                        // 101137.
                        api.realName(etName.getText().toString().trim(), etAccountNumber.getText().toString().trim());
                    }
                }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gkjDialog.dismiss();
                            }
                        }, new GuiKeJiaDialog.OnClickListener() {
                            @Override
                            public void onClick(String type) {
                                // An empty label does nothing. Any non-empty label other than the
                                // agreement one opens the privacy policy.
                                if (!TextUtils.isEmpty(type)) {
                                    Intent it = new Intent(RealNameActivity.this, WebActivity.class);
                                    if ("《用户协议》".equals(type)) {
                                        it.putExtra("url", WebConstant.url_agreement);
                                        it.putExtra("title", "用户协议");
                                        goActivity(it);
                                    } else {
                                        it.putExtra("url", WebConstant.url_policy);
                                        it.putExtra("title", "隐私政策");
                                        goActivity(it);
                                    }
                                }
                            }
                        });
                gkjDialog.show();
                break;
            case R.id.user_agreement_policy:
                // Uses the application instance as the Intent's context. The target and extras
                // match the dialog's agreement link.
                Intent it = new Intent(App.getInstance(), WebActivity.class);
                it.putExtra("url", WebConstant.url_agreement);
                it.putExtra("title", "用户协议");
                goActivity(it);
                break;
            case R.id.user_policy:
                Intent policyIt = new Intent(App.getInstance(), WebActivity.class);
                policyIt.putExtra("url", WebConstant.url_policy);
                policyIt.putExtra("title", "隐私政策");
                goActivity(policyIt);
                break;
        }
    }
}
