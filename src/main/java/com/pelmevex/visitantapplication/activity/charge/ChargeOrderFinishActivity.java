/*
 * Shows the activity_charge_order_finish layout. initView puts a fixed title text into tv_title,
 * and a tap on iv_left closes the activity through onClickedView. The field and the click handler
 * are both wired through ButterKnife annotations, so tv_title must be bound before initView
 * touches it. The lifecycle overrides place each super call between pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ChargeOrderFinishActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void initView() {
        // The title is a literal rather than a string resource, so it stays the same whatever the
        // device locale.
        tv_title.setText("订单完成");
    }

    /**
     * The annotation lists only iv_left, so clicks arrive here only from that view. The default
     * branch does nothing for any other id.
     */
    @OnClick(R.id.iv_left)
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.iv_left:
                // Closes this activity and returns to whichever screen is below it on the back
                // stack.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_order_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Uses the same pre, super, post order as the other lifecycle overrides below.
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
