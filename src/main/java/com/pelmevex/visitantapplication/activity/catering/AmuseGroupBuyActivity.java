/*
 * Builds a group-buy page from three fixed sets of rows. `initView` fills two vertical
 * `LinearLayout`s with four inflated rows each. It also fills a horizontal `RecyclerView` with ten
 * default-constructed products. A click on any notice or more-like row opens
 * `PackageDetailsActivity`. The views are attached to the annotated fields by
 * `AmuseGroupBuyActivity_ViewBinding`. Each lifecycle override calls
 * `EnhancedActivityLifeCycleManager` once before and once after the matching `super` call.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HotelsMoreGroupBuyAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ProductData;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class AmuseGroupBuyActivity extends BaseActivity {


    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_left)
    ImageView leftBack;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;

    @BindView(R.id.iv_right1)
    ImageView addFavorites;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;

    @BindView(R.id.iv_right2)
    ImageView ivRight;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;

    @BindView(R.id.iv_right3)
    ImageView morePop;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;


    @BindView(R.id.tv_left)
    TextView tilteLeft;

    @BindView(R.id.header)
    View header;

    @BindView(R.id.group_buy_notice_layout)
    LinearLayout group_buy_notice_layout;

    @BindView(R.id.more_like_layout)
    LinearLayout more_like_layout;

    @BindView(R.id.more_group_recycler)
    RecyclerView more_group_recycler;
    /**
     * Holds no adapter until `setMoreGroupData` runs, and gets a new one on each call.
     */
    private HotelsMoreGroupBuyAdapter hotelsMoreGroupBuyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amuse_group_buy;
    }

    @Override
    protected void initView() {
        // Each of the three calls fills its own container, so their order only decides which one
        // is built first.
        setGroupBuyNoticeData();
        setMoreGroupData();
        setMoreLikeData();
    }

    //拼团公告
    private void setGroupBuyNoticeData() {
        // Clearing first means a repeated call rebuilds the four rows instead of adding four more.
        group_buy_notice_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // The row is inflated with no parent, so its root layout parameters are not applied;
            // the parameters built below are passed to `addView` instead.
            View noticeView = LayoutInflater.from(AmuseGroupBuyActivity.this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row gets a 16dp top margin and each later one 18dp, so the four rows sit
            // at 16, 18, 18 and 18dp.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 16 : 18);
            noticeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity(PackageDetailsActivity.class);
                }
            });
            group_buy_notice_layout.addView(noticeView, layoutParams);
        }
    }

    //更多喜欢
    private void setMoreLikeData() {
        // Clearing first keeps repeated calls from stacking extra rows.
        more_like_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View moreLikeView = LayoutInflater.from(AmuseGroupBuyActivity.this).inflate(R.layout.item_hotels_group_buy_more_like, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Spacing here is 16dp above the first row and 24dp above each of the other three.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 16 : 24);
            moreLikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity(PackageDetailsActivity.class);
                }
            });
            more_like_layout.addView(moreLikeView, layoutParams);
        }
    }

    //为你推荐的拼团数据
    private void setMoreGroupData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The horizontal orientation makes the recommended group buys scroll sideways instead of
        // down.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        more_group_recycler.setLayoutManager(linearLayoutManager);
        hotelsMoreGroupBuyAdapter = new HotelsMoreGroupBuyAdapter(R.layout.item_hotels_more_group_buy);
        more_group_recycler.setAdapter(hotelsMoreGroupBuyAdapter);

        // Ten default-constructed `Product` objects are added, so the adapter always shows ten
        // items, whatever fields they hold.
        List<ProductData.Products.Product> products = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            products.add(new ProductData.Products.Product());
        }
        hotelsMoreGroupBuyAdapter.setList(products);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override follows the same pattern: a pre notification, the `super` call,
        // then a post notification with the same arguments.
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
