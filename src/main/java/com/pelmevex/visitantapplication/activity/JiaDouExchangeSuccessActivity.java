/*
 * Shows the screen that follows a successful jiadou exchange and offers three exits from it: back,
 * continue and viewing coupons. initView prepares the status bar and the top spacer view and opens
 * an analytics view, which onDestroy closes under the same name. Each lifecycle override reports a
 * pre-event to a lifecycle manager before calling the superclass method and a post-event after it.
 * The click handler calls finishAnim in each of its three cases, then posts an event or opens
 * another screen depending on the button.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class JiaDouExchangeSuccessActivity extends BaseActivity {
    /**
     * Filled by the companion view binding; null before binding and again after its unbind.
     */
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.title_layout)
    FrameLayout title_layout;
    @BindView(R.id.tv_scan_tv)
    TextView tv_scan_tv;
    @BindView(R.id.tv_continue_tv)
    TextView tv_continue_tv;


    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        // Started with the same name that onDestroy passes to stopView. Changing one without the
        // other leaves the tracked view unclosed.
        CountlyUtil.startView("嘉豆商城兑换成功页");
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Stopped after super.onDestroy but before the post-destroy notification, so the analytics
        // call falls inside the manager's destroy bracket.
        CountlyUtil.stopView("嘉豆商城兑换成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_scan_tv, R.id.tv_continue_tv})
    public void onViewClicked(View view) {
        // Only the three IDs in the annotation are routed here. There is no default branch, so any
        // other ID would do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();

                break;
            case R.id.tv_continue_tv:
                finishAnim();
                // Posted on the default EventBus after finishAnim; subscribers receive only the
                // integer code.
                EventBus.getDefault().post(new EventMessage(900010));
                break;
            case R.id.tv_scan_tv:
                finishAnim();
                // With no logged-in user (getUser() returns null) the login screen opens instead
                // of the coupon list.
                if (mUser.getUser() == null)
                    goActivity(OneKeyLoginActivity.class);
                else
                    goActivity(MyCouponListActivity.class);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiadou_exchange_sucess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Notifications wrap super.onCreate so the manager is told both before and after the
        // superclass work. The same bracketing repeats in every lifecycle override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
