/*
 * Builds a static group-buy detail screen from activity_travel_group_buy. initView fills two
 * LinearLayout containers with four inflated placeholder rows each, and tapping any row opens
 * PackageDetailsActivity. Each lifecycle override places its super call between a pre and a post
 * notification to a shared lifecycle manager singleton, so the manager sees both sides of every
 * create, start, resume, pause, stop and destroy step. The @BindView fields hold the header and
 * container views, looked up by their ids.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HotelsMoreGroupBuyAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TravelGroupBuyActivity extends BaseActivity {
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

    private HotelsMoreGroupBuyAdapter hotelsMoreGroupBuyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_group_buy;
    }

    @Override
    protected void initView() {
        // The two containers are filled in this order. Each method clears its own container first,
        // so running initView again rebuilds the rows rather than duplicating them.
        setGroupBuyNoticeData();
        setMoreLikeData();
    }

    // Adds four static notice items, each opening the package details.
    private void setGroupBuyNoticeData() {
        // Clearing first keeps the container at exactly four rows, even if this method runs more
        // than once.
        group_buy_notice_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // With a null parent, the item root's own layout params are dropped, so the params
            // built on the next line decide the width, height and margin.
            View noticeView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            LinearLayout.LayoutParams noticeLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first row gets a 16dp top gap and later rows get 18dp, converted to pixels for
            // this screen; at density 2.0 that is about 32px, then 36px.
            noticeLayoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 16 : 18);
            noticeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row opens the same screen and passes nothing about which row was
                    // tapped.
                    goActivity(PackageDetailsActivity.class);
                }
            });
            group_buy_notice_layout.addView(noticeView, noticeLayoutParams);
        }
    }
    // Adds four static "more like this" items, each opening the package details.
    private void setMoreLikeData() {
        more_like_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View moreLikeView = LayoutInflater.from(this).inflate(R.layout.item_travel_group_buy_more_like, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Uses the same scheme as the notice rows with a larger gap: index 0 gets 16dp, and
            // indices 1 to 3 get 24dp.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager is told before and after super.onCreate, so it can observe the work done
        // during the base class's creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Uses the same pre, super, post bracketing as onCreate; the super call must stay between
        // the two notifications.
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
        // Follows the same pattern as the other lifecycle methods, so the manager receives
        // matching start notifications around the platform call.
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
