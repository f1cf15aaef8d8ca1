/*
 * Shows the screen that confirms a paid charging order and lets the user go back or open that
 * order's charge details. initView reads an OrderV4Model passed in the intent under "orderV4Model"
 * and keeps its order data. The click handler later uses that order's out trade number to start
 * ChargeDetailActivity. Each lifecycle override wraps the superclass call in the monitoring
 * manager's pre and post hooks. onStart and onStop also open and close an analytics view under the
 * same name.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChargeDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;

public class ChargePaySuccessActivity extends BaseActivity {


    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.back_layout)
    FrameLayout back_layout;

    /**
     * Both fields stay null when the extra is absent or is not an OrderV4Model; the details tap
     * depends on order_data.
     */
    private OrderV4Model orderV4Model = null;
    private CreateOrderV4Model order_data = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_pay_success;
    }

    @Override
    protected void initView() {
        // Styles the status bar and sizes view_bar before the order is read from the intent.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        Serializable serializable = getIntent().getSerializableExtra("orderV4Model");
        Log.d("serializable","------"+serializable);
        // The instanceof check also rejects null, so a missing or wrongly typed extra leaves both
        // fields null and no exception is raised.
        if (serializable != null && serializable instanceof OrderV4Model) {
            orderV4Model = (OrderV4Model) serializable;
            order_data = orderV4Model.getOrder_data();
        }
    }

    @OnClick({R.id.back_layout, R.id.order_details_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.order_details_tv:
                // Without order data there is no trade number to look up, so the tap is ignored
                // and the screen stays open.
                if (order_data == null)
                    return;

                Intent intent = new Intent(this, ChargeDetailActivity.class);
                // ChargeDetailActivity receives the out trade number as the order key and an empty
                // string as the status.
                intent.putExtra(Constant.ORDER_SN, order_data.getOut_trade_no());
                intent.putExtra(Constant.ORDER_STATU, "");
                goActivity(intent);
                // The detail screen is launched first; only then do App.exitActivity and
                // finishAnim run, so this screen's own exit follows the launch.
                App.exitActivity();
                finishAnim();
                break;
        }

    }

    @Override
    protected void onStart() {
        // The pre hook runs before super and the post hook after it, so the manager brackets the
        // whole superclass call; every lifecycle override below follows the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // The name passed to startView must match the one passed to stopView so the analytics view
        // opens and closes as a pair.
        CountlyUtil.startView("移动充电下单支付成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("移动充电下单支付成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
}
