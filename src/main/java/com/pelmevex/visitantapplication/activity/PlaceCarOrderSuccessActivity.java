/*
 * Shows the screen reached once a car pick-up order has been paid for, with ways back to the main
 * screen or on to that order's detail page. initView pulls an OrderV4Model from the launching
 * intent and keeps its order data, which the detail button later needs for the trade number. Each
 * lifecycle callback wraps its super call between pre and post hooks of
 * EnhancedActivityLifeCycleManager. onStart and onStop also start and stop a page-view timer under
 * one label. Clicks from three views arrive in onViewClicked and are told apart by id.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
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

public class PlaceCarOrderSuccessActivity extends BaseActivity {
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.bg_top_img)
    ImageView bg_top_img;

    /**
     * Both stay null when the intent carries no usable OrderV4Model. order_data can also be null
     * if the model itself has no order data; either way the detail button then does nothing.
     */
    private OrderV4Model orderV4Model;
    private CreateOrderV4Model order_data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_car_success;
    }

    @Override
    protected void initView() {
        // Reads the extra under the key orderV4Model. A missing extra, or one of another type,
        // leaves both fields null instead of throwing.
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("orderV4Model");
        if (serializableExtra != null && serializableExtra instanceof OrderV4Model) {
            orderV4Model = (OrderV4Model) serializableExtra;
            order_data = orderV4Model.getOrder_data();
        }
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        //页面统计计时
        CountlyUtil.startView("专车接送下单支付成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        //页面统计计时
        CountlyUtil.stopView("专车接送下单支付成功页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * iv_left also gets a field and a listener through the binding class, while order_detail_btn
     * and back_home_btn exist here only as click targets.
     */
    @OnClick({R.id.order_detail_btn, R.id.iv_left, R.id.back_home_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.back_home_btn:
                //返回首页
                App.exitActivity();
                goActivity(MainActivity.class);
                break;
            case R.id.order_detail_btn:
                //订单详情
                if (order_data==null)
                    return;
                // The detail page receives out_trade_no as ORDER_SN and an empty string as
                // ORDER_STATU. It is started before App.exitActivity and finishAnim run, so its
                // launch is already requested when this screen closes.
                Intent intent = new Intent(this, OrderDetailCarActivity.class);
                intent.putExtra(Constant.ORDER_SN,   order_data.getOut_trade_no());
                intent.putExtra(Constant.ORDER_STATU, "");
                goActivity(intent);
                App.exitActivity();
                finishAnim();
                break;
        }
    }
}
