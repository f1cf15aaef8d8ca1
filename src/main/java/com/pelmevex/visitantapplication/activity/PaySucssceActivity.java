/*
 * Shows the payment result screen. initView reads the order number, total amount, shop name and
 * order_type from the launching intent and fills the title and the success message. onClikedView
 * routes a tap to going back, returning to MainActivity, or opening an order detail screen chosen
 * by order_type, and passes the order number on. Each lifecycle override brackets its super call
 * with pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 支付成功 页面
 */
public class PaySucssceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pay_success_tip)
    TextView pay_success_tip;

    /**
     * Read once in initView and sent on as Constant.ORDER_SN when the order detail screen is
     * opened.
     */
    private String orderSN;//完成支付后返回参数
    /**
     * Defaults to 0 when the intent has no "order_type" extra; only the value 4 switches to the
     * concert order detail screen.
     */
    private int order_type;//完成支付后返回参数
    @Override
    protected void initView() {
        orderSN = getIntent().getStringExtra(Constant.ORDER_SN);
        String totalAmount = getIntent().getStringExtra(Constant.TOTAL_AMOUNT);
        String shopName = getIntent().getStringExtra(Constant.SHOP_NAME);
        tvTitle.setText("支付结果");
        // With shopName "A" and totalAmount "12.50" this shows "成功向 A付款 ¥12.50"; if an extra is
        // absent, String.format prints "null" in its place.
        pay_success_tip.setText(String.format("成功向 %s付款 ¥%s", shopName,totalAmount));
        // Read with the literal key "order_type", not a Constant field, so the sender must use
        // exactly this key.
        order_type=getIntent().getIntExtra("order_type",0);
    }

    @OnClick({R.id.iv_left, R.id.vip_center, R.id.order_detial})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finishAnim();
                break;
            case R.id.vip_center://返回首页
                // App.exitActivity runs before MainActivity is started.
                App.exitActivity();
                goActivity(MainActivity.class);
                break;
            case R.id.order_detial://查看订单详情
                // The default detail screen is built with this activity as context; when
                // order_type is 4 it is replaced by one built with the App instance.
                Intent intent=new Intent(PaySucssceActivity.this, OrderDetailNewActivity.class);
                if(order_type==4){
                    //参演演出订单
                    intent=new Intent(App.getInstance(), ConcertOrderDetailActivity.class);
                }
                intent.putExtra(Constant.ORDER_SN,orderSN);
                // The status extra is always sent as an empty string.
                intent.putExtra(Constant.ORDER_STATU,"");
                // The detail screen is started first, then App.exitActivity and finishAnim close
                // this screen.
                goActivity(intent);
                App.exitActivity();
                finishAnim();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucssce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same pattern holds in every lifecycle override below: the manager's pre call, then
        // super, then the post call; keep super between them.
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
