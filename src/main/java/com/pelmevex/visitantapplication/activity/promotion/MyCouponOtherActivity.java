/*
 * Hosts a two-tab coupon picker. It reads the shop, project, amounts and the already chosen coupon
 * from the launching Intent. It builds one MyCouponOtherFragment per tab title and pages them
 * through a ViewPager linked to a SlidingTabLayout. A fragment returns the user's choice by
 * calling backData, which sets RESULT_OK with that Intent and closes the screen; the back area
 * closes it without setting a result here. Each lifecycle override wraps the superclass call in
 * pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他优惠 - 优惠券
 */
public class MyCouponOtherActivity extends BaseActivity {

    /**
     * Set to this in initView and handed to the pager adapter.
     */
    private Context context;

    /**
     * Tab titles in order. A title's index becomes the status string of its fragment, so index 0
     * is the usable-coupon tab and index 1 the unusable one.
     */
    private List<String> listTitle = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Request values copied from the Intent and passed unchanged to every tab fragment.
     * getStringExtra returns null for a missing key, so the "0" and "" defaults become null when
     * the caller leaves those extras out.
     */
    private int shop_id = 0;
    private String project_id = "0";
    private String without_coupon_amount = "";
    /**
     * The coupon chosen before this screen opened, or null if there was none. The usable tab
     * pre-checks it when it appears in loaded results.
     */
    private CouponItemBean currentBean;
    private String total_amount;

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout orderXtabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_other;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post calls wrap super so the monitor sees the span of the base class's own
        // handling. Every lifecycle override below repeats this pattern.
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

    @Override
    protected String pageName() {
        return "选券";
    }

    @Override
    protected void initView() {
        shop_id = getIntent().getIntExtra("shop_id", 0);
        project_id = getIntent().getStringExtra("project_id");
        total_amount = getIntent().getStringExtra("total_amount");
        without_coupon_amount = getIntent().getStringExtra("without_coupon_amount");
        // The null check keeps a missing extra from being cast, and leaves currentBean null so the
        // fragments see no prior choice.
        currentBean = getIntent().getSerializableExtra("current_coupon") != null ? (CouponItemBean) getIntent().getSerializableExtra("current_coupon") : null;

        context = this;
        tvTitle.setText("其他优惠");
        listTitle.add("可用券");
        listTitle.add("不可用券");
        // The tab index becomes the fragment's status string: i = 0 gives "0" (usable list with a
        // submit bar) and i = 1 gives "1".
        for (int i = 0; i < listTitle.size(); i++) {
            MyCouponOtherFragment couponFragment = MyCouponOtherFragment.newInstance(i + "", shop_id, project_id, without_coupon_amount, currentBean, total_amount);
            fragmentList.add(couponFragment);
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle));
        // With only two pages, a limit of 2 keeps both fragments' views and their selection state
        // alive while the user swipes between tabs.
        orderFragemtPager.setOffscreenPageLimit(2);
        // Runs after setAdapter so the tab layout has pages and titles to build its tabs from.
        orderXtabLayout.setViewPager(orderFragemtPager);
    }


    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                // Closing here sets no result, so the caller receives whatever result was last
                // set, which by default is a cancel.
                finishAnim();
                break;
        }
    }

    /**
     * Called by a tab fragment's submit button. The Intent carries the chosen coupon under "data",
     * and that extra is null when nothing is selected.
     */
    public void backData(Intent data) {
        setResult(RESULT_OK, data);
        finishAnim();
    }
}
