/*
 * Builds a package detail screen: initView adjusts the status bar and the bar spacer, sizes the
 * banner from the screen width and shifts the content area up to overlap it. It then fills the
 * group-buy and buy-notice sections and a horizontal list of recommended goods. A tap on the shop
 * row opens AdapterShopActivity. Lifecycle overrides wrap each super call in pre and post
 * notifications to the lifecycle manager.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MorePackGoodsAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐详情
 */
public class PackageDetailsActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.buy_notice_layout)
    LinearLayout buy_notice_layout;
    @BindView(R.id.group_buy_layout)
    LinearLayout group_buy_layout;
    @BindView(R.id.more_group_layout)
    RecyclerView more_group_layout;
    @BindView(R.id.adapter_shop_layout)
    View adapter_shop_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;


    /**
     * Adapter for the horizontal goods list, created in setMorePackageData.
     */
    private MorePackGoodsAdapter morePackGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        //按屏幕宽度固定banner高度，内容区上移33dp覆盖在banner上
        int imgHeight = screenWidth * 261 / 375;
        // For example, a 1080px width gives 1080 * 261 / 375 = 751px after truncation; multiplying
        // first keeps the fraction from being lost early. The resize applies only when the parent
        // gives FrameLayout params; otherwise the layout height stays as it is.
        ViewGroup.LayoutParams bannerLayoutParams = banner_layout.getLayoutParams();
        if (bannerLayoutParams != null && bannerLayoutParams instanceof FrameLayout.LayoutParams) {
            bannerLayoutParams.height = imgHeight;
            banner_layout.setLayoutParams(bannerLayoutParams);
        }
        // With a 751px banner and a density of 3, 33dp is 99px, so the content starts at 652px and
        // covers the bottom 99px of the banner.
        int sub_content_top = imgHeight - ScreenUtils.dip2px(this, 33);
        ViewGroup.LayoutParams contentLayoutParams = sub_content_layout.getLayoutParams();
        // As with the banner, the margin is set only for FrameLayout params; the instanceof check
        // also excludes null.
        if (contentLayoutParams != null && contentLayoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentLayoutParams).topMargin = sub_content_top;
            sub_content_layout.setLayoutParams(contentLayoutParams);
        }
        // The three sections fill separate containers and do not depend on each other's order.
        setGroupBuyData();
        setBuyNoticeData();
        setMorePackageData();
        adapter_shop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(AdapterShopActivity.class);
            }
        });
    }

    /**
     * Shows ten empty goods objects in a horizontal list. setList hands them over after the layout
     * manager and adapter are attached.
     */
    private void setMorePackageData() {
        morePackGoodsAdapter = new MorePackGoodsAdapter(R.layout.item_more_pack_goods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        more_group_layout.setLayoutManager(linearLayoutManager);
        more_group_layout.setAdapter(morePackGoodsAdapter);
        List<MerchantDetails.RecommendGood> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MerchantDetails.RecommendGood goods = new MerchantDetails.RecommendGood();
            list.add(goods);
        }
        morePackGoodsAdapter.setList(list);
    }

    /**
     * Adds two group-buy blocks, each with two dish rows. The block's own dish container is
     * cleared first, so only the inflated dishes appear.
     */
    private void setGroupBuyData() {
        group_buy_layout.removeAllViews();
        for (int i = 0; i < 2; i++) {
            View rootLayout = LayoutInflater.from(this).inflate(R.layout.item_group_buy_root, null, false);
            LinearLayout dish_layout = rootLayout.findViewById(R.id.dish_layout);
            dish_layout.removeAllViews();
            for (int j = 0; j < 2; j++) {
                View dishView = LayoutInflater.from(this).inflate(R.layout.item_group_buy_dish, null, false);
                // The dish was inflated with a null root, so addView without params gives it the
                // container's default layout params.
                dish_layout.addView(dishView);
            }
            group_buy_layout.addView(rootLayout);
        }
    }

    /**
     * Adds two buy-notice blocks; clearing the container first stops a repeat call from stacking
     * them.
     */
    private void setBuyNoticeData() {
        buy_notice_layout.removeAllViews();
        for (int i = 0; i < 2; i++) {
            View rootLayout = LayoutInflater.from(this).inflate(R.layout.item_buy_notice_root, null, false);
            buy_notice_layout.addView(rootLayout);
        }
    }

    /**
     * The pre and post manager calls wrap super so the manager sees both sides of each phase.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

    /**
     * The stop phase uses the same wrapping; keep super between the two calls.
     */
    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
