/*
 * Order list screen with five status tabs in a pager, plus header entries for search, store
 * orders, charging orders and a back control. initView redirects guests to login, builds titles
 * and OrderStatusListFragmentNew instances in matching order, and attaches them through one
 * adapter and the tab strip. It then opens the tab named by the intent's ORDER_STATU extra, if one
 * is present. onViewClicked handles the four bound ids and checks mUser before opening either
 * order list. The lifecycle overrides wrap each superclass call in before and after trace
 * notifications.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragmentNew;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：订单列表
 */
public class OrderActivityNew extends BaseActivity {

    @BindView(R.id.cl_order_charge)
    ConstraintLayout clCharge;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_order_pager)
    ViewPager vpOrder;
    @BindView(R.id.cl_order_search)
    ConstraintLayout clSearch;
    @BindView(R.id.cl_order_container)
    ConstraintLayout clContainer;
    @BindView(R.id.view_bar)
    View vBar;
    @BindView(R.id.cl_order_layout)
    ConstraintLayout clOrderLayout;


    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Receives clicks from all four ids listed here through the binding's debouncing listeners;
     * search and back need no login.
     */
    @OnClick({R.id.cl_order_search, R.id.cl_order_container, R.id.cl_order_charge,
            R.id.ll_order_new_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_order_search://搜索
                //进入搜索
                Intent intent = new Intent(this, PerformanceSearchActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
            // The container and charge entries share the same guest check: without a user, login
            // opens instead of the target list.
            case R.id.cl_order_container:
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ShopStoreOrderListActivity.class);
                }
                break;
            // Unlike OrderActivity, the charge entry opens ChargeListActivity, not
            // ChargeOrderActivity.
            case R.id.cl_order_charge://电桩充电
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ChargeListActivity.class);
                }
                break;
            case R.id.ll_order_new_back:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_new;
    }

    @Override
    protected void initView() {
        // Redirects guests without returning, so the tabs below are still built.
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
        }
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, vBar);
        // -1 means no starting tab was requested; for example, 3 selects 待使用 (awaiting use).
        int index = getIntent().getIntExtra(Constant.ORDER_STATU, -1);
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("退款");

        // Fragment arguments are the positions "0" to "4", in title order.
        for (int i = 0; i < listTitle.size(); i++) {
            OrderStatusListFragmentNew fragment = OrderStatusListFragmentNew.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }

        // The adapter gets this activity as its context, not the App instance that OrderActivity
        // passes.
        vpOrder.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // A limit of 5 exceeds the largest distance between the five pages (4), so no tab fragment
        // is destroyed while swiping.
        vpOrder.setOffscreenPageLimit(5);
        stlTab.setViewPager(vpOrder);

        // ViewPager clamps positions outside 0..4 to the nearest page.
        if (index != -1) {
            vpOrder.setCurrentItem(index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace hooks run just before and just after super.onCreate, so BaseActivity's setup
        // happens between them; every lifecycle method below follows this pattern.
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

    /**
     * 获取当前页面埋点名称
     *
     */
    @Override
    protected String pageName() {
        // This name differs from OrderActivity's, so the two screens report under different page
        // names.
        return "订单列表页面new";
    }

}
