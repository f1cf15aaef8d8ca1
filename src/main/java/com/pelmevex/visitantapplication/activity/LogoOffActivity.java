/*
 * Shows the first step of account cancellation: a notice link, an agreement checkbox and a next
 * button. Clicks on the four bound views arrive in onViewClicked. It leaves the page, opens the
 * notice in WebActivity, flips the checkbox state, or moves on to LogofActivity, but only when the
 * box is checked. The isCheck flag is the only state the clicks share, and its icon is updated in
 * the same branch that flips it. The lifecycle overrides report each transition to
 * EnhancedActivityLifeCycleManager before and after the base class handles it.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LogoOffActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_check)
    ImageView ivCheck;


    /**
     * Starts unchecked, so the next button refuses until the user has tapped the checkbox an odd
     * number of times.
     */
    private boolean isCheck = false;

    @Override
    protected void initView() {
        // Registers this activity with App, as LogofActivity also does in its initView.
        App.addActivity(this);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        tvTitle.setText("申请注销账号");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logo_off;
    }

    @Override
    protected String pageName() {
        return "申请注销账号";
    }


    @OnClick({R.id.iv_check, R.id.tv_next, R.id.tv_notice, R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_next:
                // Without the check, the toast asks the user to read and agree to the cancellation
                // notice, and no screen is opened.
                if (isCheck) {
                    goActivity(LogofActivity.class);
                } else {
                    ToastUtil.showToast("请阅读并同意《贵客嘉注销须知》");
                }
                break;
            case R.id.tv_notice:
                // The notice page is shown through WebActivity, which receives its address and
                // title as the "url" and "title" extras.
                Intent intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_cancel_notice);
                intent.putExtra("title", "注销须知");
                goActivity(intent);
                break;
            case R.id.iv_check:
                // Flips first, then picks the icon from the new value: checked shows checkguibin
                // and unchecked shows icon_collect_select_nor.
                isCheck = !isCheck;
                if (isCheck) {
                    ivCheck.setImageResource(R.mipmap.checkguibin);
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_collect_select_nor);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with the monitor's pre and post
        // callbacks. The same pattern repeats for destroy, pause, resume, start and stop.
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
