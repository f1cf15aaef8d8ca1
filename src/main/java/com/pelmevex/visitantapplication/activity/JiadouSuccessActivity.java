/*
 * Shows how many jiadou a completed exchange yielded, read from the coin_num intent extra, and
 * offers three ways out. Back and the exchange button both post EventMessage(11111) on the default
 * EventBus before closing. The view button starts JiadouActivity and then closes this page. As in
 * JiadouActivity, each lifecycle override brackets its super call with the monitor manager's pre
 * and post notifications, so the super call must stay between them.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class JiadouSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_jiadou)
    TextView tv_jiadou;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiadou_success;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());

        ViewUtils.setLinearViewBarHeight(this, viewBar);

        // A missing extra gives null, which setText shows as empty text.
        String coin_num = getIntent().getStringExtra("coin_num");

        tv_jiadou.setText(coin_num);

        CountlyUtil.startView("兑换嘉豆兑换成功页");
    }

    /**
     * stopView runs after super.onDestroy and pairs with the startView in initView.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("兑换嘉豆兑换成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @BindView(R.id.view_bar)
    View viewBar;

    /**
     * Back and exchange behave the same: both notify subscribers with the same message and finish.
     * The view button starts the record list before finishing this page.
     */
    @OnClick({R.id.left_LL, R.id.tv_exchange, R.id.tv_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                EventBus.getDefault().post(new EventMessage(11111));
                finishAnim();
                break;
            case R.id.tv_exchange:
                EventBus.getDefault().post(new EventMessage(11111));
                finishAnim();
                break;
            case R.id.tv_view:
                goActivity(JiadouActivity.class);
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
