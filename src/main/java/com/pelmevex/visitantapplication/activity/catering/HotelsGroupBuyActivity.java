/*
 * Shows a group-buy screen whose content is built in code rather than from data. initView fills a
 * notice list with four inflated rows, a horizontal recycler with ten empty Product items and a
 * recommendation list with four more rows. Every row in the two lists opens PackageDetailsActivity
 * through goActivity, whichever row was tapped. getLayoutId and initView are the hooks this class
 * gives BaseActivity, and the @BindView fields are filled by HotelsGroupBuyActivity_ViewBinding.
 * Each lifecycle override wraps its super call between EnhancedActivityLifeCycleManager pre and
 * post notifications.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class HotelsGroupBuyActivity extends BaseActivity {

    /**
     * HotelsGroupBuyActivity_ViewBinding sets these fields from the matching ids and its unbind
     * nulls them, so they are valid only between binding and unbind.
     */
    @BindView(R.id.tv_left)
    TextView tilteLeft;

    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;

    @BindView(R.id.iv_left)
    ImageView leftBack;
    @BindView(R.id.iv_right1)
    ImageView addFavorites;
    @BindView(R.id.iv_right2)
    ImageView ivRight;
    @BindView(R.id.iv_right3)
    ImageView morePop;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.group_buy_notice_layout)
    LinearLayout group_buy_notice_layout;
    @BindView(R.id.more_like_layout)
    LinearLayout more_like_layout;
    @BindView(R.id.more_group_recycler)
    RecyclerView more_group_recycler;

    /**
     * Null until setMoreGroupData creates it during initView.
     */
    private HotelsMoreGroupBuyAdapter hotelsMoreGroupBuyAdapter; // 更多团购
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotels_group_buy;
    }

    @Override
    protected void initView() {
        setGroupBuyNoticeData();
        setMoreGroupData();
        setMoreLikeData();
    }

    private void setGroupBuyNoticeData(){
        // Clearing first means a repeat call replaces the four rows instead of appending another
        // four.
        group_buy_notice_layout.removeAllViews();
        for(int i = 0; i < 4; i++){
            // Inflated with no parent, so the item root's own layout_ attributes are not applied;
            // the params built below decide its width and margins.
            View childView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first row gets 16dp above it and the rest get 18dp; on a screen with density 2
            // that is about 32 px and 36 px.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i==0?16:18);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotelsGroupBuyActivity.this.goActivity(PackageDetailsActivity.class);
                }
            });
            group_buy_notice_layout.addView(childView, layoutParams);
        }
    }

    private void setMoreLikeData(){ // 更多推荐
        more_like_layout.removeAllViews();
        for(int i = 0; i < 4; i++){
            View childView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_more_like, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spacing here is 16dp for the first row and 24dp for each later one.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i==0?16:24);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotelsGroupBuyActivity.this.goActivity(PackageDetailsActivity.class);
                }
            });
            more_like_layout.addView(childView, layoutParams);
        }
    }
    private void setMoreGroupData(){ // 更多团购
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the ten cards scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        more_group_recycler.setLayoutManager(linearLayoutManager);
        hotelsMoreGroupBuyAdapter = new HotelsMoreGroupBuyAdapter(R.layout.item_hotels_more_group_buy);
        more_group_recycler.setAdapter(hotelsMoreGroupBuyAdapter);
        // Ten default-constructed Product objects, with no fields set, make up the whole list the
        // adapter shows.
        List<ProductData.Products.Product> data = new ArrayList<>();
        for(int i = 0; i < 10; i++){
            data.add(new ProductData.Products.Product());
        }
        // setList hands this list to the adapter, replacing whatever it held before.
        hotelsMoreGroupBuyAdapter.setList(data);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pre and post notifications bracket super.onCreate so the lifecycle manager sees both
        // sides of the call. The five overrides below follow the same order for their own
        // callbacks.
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
