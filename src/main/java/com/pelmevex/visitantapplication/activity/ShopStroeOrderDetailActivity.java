/*
 * Shows one store-cabinet order taken from the launching intent's "bean" extra: its detail items
 * go into a recycler list, and its amounts, order id, pay time and payment channel go into text
 * views. The views are filled by the binding class, and the back icon closes the screen. Each
 * lifecycle override wraps its super call between pre- and post-notifications to
 * EnhancedActivityLifeCycleManager. A named analytics view is started in initView and stopped in
 * onDestroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ShopStoreOrderDetailAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ShopStoreOrderListModel;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ShopStroeOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.count_price_tv)
    TextView countPriceTv;
    @BindView(R.id.you_price_tv)
    TextView youPriceTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_statu)
    TextView payStatu;
    @BindView(R.id.cost_amount)
    TextView costAmount;
    @BindView(R.id.discounted_price)
    TextView discountedPrice;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Null when the intent carries no "bean" extra; in that case initView leaves every text view
     * at its layout value and creates no adapter.
     */
    private ShopStoreOrderListModel entity;
    private ShopStoreOrderDetailAdapter adapter;



    /**
     * The binding registers only iv_left, so every click that reaches here closes the screen
     * through finishAnim.
     */
    @OnClick({R.id.iv_left})
    public void onClickedView(View v) {
        if (v.getId() == R.id.iv_left) finishAnim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_store_order_detail_act;
    }

    @Override
    protected void initView() {
        tvTitle.setText("货柜订单");
        // getSerializableExtra returns null when the key is absent, which is why the block below
        // is guarded; an extra of another type would make this cast throw ClassCastException.
        entity = (ShopStoreOrderListModel) getIntent().getSerializableExtra("bean");
        if (entity != null) {
            // The order's detail list goes straight to the adapter, and each row uses the
            // item_shop_store_detail_goods layout.
            adapter = new ShopStoreOrderDetailAdapter(R.layout.item_shop_store_detail_goods, entity.getDetail());
            orderRecycler.setLayoutManager(new LinearLayoutManager(this));
            orderRecycler.setAdapter(adapter);

            // The summary rows here and the breakdown rows below show the same three amounts:
            // order total, merchant discount and paid amount.
            countPriceTv.setText("￥" + entity.getOrder_total_amount());
            youPriceTv.setText("￥" + entity.getMerchant_discount());
            priceTv.setText("￥" + entity.getPayment_amount());

            orderSn.setText(entity.getOrder_id());
            payTime.setText(entity.getPay_time());
            // A platform value of 1 selects the first label; any other value, 0 or 2 alike,
            // selects the second.
            payStatu.setText(entity.getPlatform() == 1 ? "微信" : "支付宝");
            costAmount.setText("￥" + entity.getOrder_total_amount());
            // The discount appears twice, once plain above and once with a leading minus here, so
            // a discount of 5 reads ￥5 above and -￥5 here.
            discountedPrice.setText("-￥" + entity.getMerchant_discount());
            amount.setText("￥" + entity.getPayment_amount());

        }

        /*计时统计页面打开*/
        CountlyUtil.startView("订单详情");
    }


    /**
     * super.onDestroy runs between the manager's pre- and post-destroy calls, and the analytics
     * view is stopped after super returns, using the same name string that initView started it
     * with.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        /*计时统计页面关闭*/
        CountlyUtil.stopView("订单详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pre-notify, call super, post-notify; the pause, resume, start and stop overrides below keep
     * this same order.
     */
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

    /**
     * Stop is bracketed the same way; the analytics view stays open here and is closed only in
     * onDestroy.
     */
    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
