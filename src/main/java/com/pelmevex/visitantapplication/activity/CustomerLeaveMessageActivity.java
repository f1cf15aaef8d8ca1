/*
 * Shows a leave-a-message screen. When its views are set up it requests the service's work info
 * and fills the work time, work day and phone labels from the reply. Its submit button sends the
 * name, phone and message the user typed. Replies come back through onComplete, told apart by
 * request code, and a save reply closes the screen. Butter Knife annotations bind the fields and
 * clicks, and each lifecycle override wraps its super call in pre and post notifications to a
 * monitoring manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ChatWorkInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class CustomerLeaveMessageActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.root_layout)
    FrameLayout root_layout;
    @BindView(R.id.work_time_tv)
    TextView work_time_tv;
    @BindView(R.id.work_day_tv)
    TextView work_day_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.name_edit_tv)
    EditText name_edit_tv;
    @BindView(R.id.phone_edit_tv)
    EditText phone_edit_tv;
    @BindView(R.id.content_edit_tv)
    EditText content_edit_tv;
    @BindView(R.id.ok_btn)
    TextView ok_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_customer_leave_message;
    }

    /**
     * Lets content draw behind the system bars, then pads the content view's bottom by the taller
     * of the keyboard and the navigation bar. Example: with an 800px keyboard open and a 130px
     * navigation bar the padding is 800; with the keyboard closed, ime.bottom is 0 and the padding
     * is 130.
     */
    private void setDecorFitsSystemWindows() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT); //这个适应底部导航栏的时候，颜色透明调用
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());

            v.setPadding(0, 0, 0, Math.max(ime.bottom, navigationBars.bottom));
            // Returning CONSUMED stops these insets from reaching child views, so this padding is
            // the only handling they get.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        setDecorFitsSystemWindows();
        // The flag keeps the loading dialog's window from taking input focus while it is shown.
        loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // The request starts as soon as the views are ready, and the labels keep their layout text
        // until the reply arrives.
        getWorkInfo();
    }

    private void getWorkInfo(){
        loadingDialog.show();
        API mAPI = new API(this);
        mAPI.getWorkInfo();
    }

    @Override
    public void onComplete(String response, int requestCode) {
        // The base handling runs first, before the reply is interpreted here; any other request
        // code is ignored by this method.
        super.onComplete(response, requestCode);

        // 101201: work info loaded, 101202: leave message saved
        if(requestCode == 101201){
            // fastjson maps the JSON reply onto ChatWorkInfoModel.
            ChatWorkInfoModel mModel = JSON.parseObject(response,ChatWorkInfoModel.class);
            setUI(mModel);
        }else if(requestCode == 101202){
            // A save reply closes the screen, with no check of the response body.
            finishAnim();
        }
    }

    private void setUI(ChatWorkInfoModel mModel){
        // Guards against a null model, which the parse can yield, so the labels keep their current
        // text.
        if(mModel == null){
            return;
        }

        work_time_tv.setText(mModel.getWork_time());
        work_day_tv.setText(mModel.getWork_day());
        phone_tv.setText(mModel.getPhone());
    }

    /**
     * Shows the loading dialog and passes the three strings to API unchanged; the reply arrives in
     * onComplete under the save request code.
     */
    private void saveLeaveMessage(String name,String phone,String message){
        loadingDialog.show();
        API mAPI = new API(this);
        mAPI.saveLeaveMessage(name,phone,message);
    }

    @OnClick({R.id.ok_btn, R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            // The fields are checked in order and only the first empty one is reported before
            // returning. Whitespace-only text passes, because TextUtils.isEmpty checks only for
            // null or zero length.
            case R.id.ok_btn:
                String nameStr = name_edit_tv.getText().toString();
                if(TextUtils.isEmpty(nameStr)){
                    ToastUtil.showToast("请输入您的姓名");
                    return;
                }

                String phoneStr = phone_edit_tv.getText().toString();
                if(TextUtils.isEmpty(phoneStr)){
                    ToastUtil.showToast("请输入您的联系电话");
                    return;
                }

                String contentStr = content_edit_tv.getText().toString();
                if(TextUtils.isEmpty(contentStr)){
                    ToastUtil.showToast("请填写留言内容");
                    return;
                }

                saveLeaveMessage(nameStr,phoneStr,contentStr);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications, so the
        // manager sees the base class's work between them.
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
