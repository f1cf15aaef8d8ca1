/*
 * Shows a travel detail page whose banner height and content offset are scaled from the screen
 * width. Its title bar switches from a transparent, white-icon style to a white, dark-icon style
 * with a tab strip once the content has scrolled far enough. Four tabs map by index onto four
 * anchor sections in anchorList: tapping a tab smooth-scrolls to its section, and user-driven
 * scrolling moves the tab indicator to the section in view. The isScroll flag is set on touch and
 * cleared on tab selection, which keeps these two directions from driving each other. Four ticket
 * rows are inflated into the group-buy section, and each lifecycle callback is wrapped in pre and
 * post notifications to a monitoring manager.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HotelsOtherShopAdapter;
import com.pelmevex.visitantapplication.adapter.HotelsOtherTagAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class TravelDetailsActivity extends BaseActivity {
	public static final String TAG = "HotelsDetailsActivity";
	@BindView(R.id.iv_right1)
	ImageView addFavorites;
	@BindView(R.id.banner_layout)
	FrameLayout banner_layout;
	@BindView(R.id.base_info_layout)
	View base_info_layout;
	@BindView(R.id.evaluate_layout)
	View evaluate_layout;
	@BindView(R.id.group_buy_layout)
	LinearLayout group_buy_layout;
	@BindView(R.id.group_buy_root_layout)
	View group_buy_root_layout;
	@BindView(R.id.header)
	View header;
	private HotelsOtherShopAdapter hotelsOtherShopAdapter;
	private HotelsOtherTagAdapter hotelsOtherTagAdapter;
	/**
	 * Becomes true when a finger goes down on the scroll view and false after a tab tap, gating
	 * whether scroll changes update the tab indicator.
	 */
	private boolean isScroll;
	@BindView(R.id.iv_right2)
	ImageView ivRight;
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
	@BindView(R.id.iv_right3)
	ImageView morePop;
	@BindView(R.id.recommend_layout)
	View recommend_layout;
	@BindView(R.id.shop_detail_content)
	CustomeScrollView shop_detail_content;
	@BindView(R.id.sub_content_layout)
	LinearLayout sub_content_layout;
	@BindView(R.id.tablayout)
	TabLayout tablayout;
	@BindView(R.id.tv_left)
	TextView tilteLeft;
	@BindView(R.id.view_bar)
	View viewBar;
	/**
	 * Tab labels. Index i must match anchorList index i, because both tab jumps and scroll
	 * tracking use that shared position.
	 */
	private String[] tabTxt = {"概览", "门票", "评价", "推荐"};
	private int lastPos = 0;
	/**
	 * Current title bar style; setFavoriteData reads it to choose white or black icons.
	 */
	private boolean isWhiteTheme = true;
	/**
	 * Starts at -1, for which setFavoriteData leaves the icon unchanged; 0 and 1 select the
	 * unfavorited and favorited icons.
	 */
	private int isFavorite = -1;
	private List<View> anchorList = new ArrayList<>();

	/**
	 * Moves only the tab indicator to match the scrolled section. lastPos is updated either way,
	 * so the next call compares against the latest position.
	 */
	private void setScrollPos(int pos) {
		if (this.lastPos != pos) {
			this.tablayout.setScrollPosition(pos, 0.0f, true);
		}
		this.lastPos = pos;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_travel_details;
	}

	@Override
	protected void initView() {
		// The order here fixes which section each tab index scrolls to.
		this.anchorList.add(this.base_info_layout);
		this.anchorList.add(this.group_buy_root_layout);
		this.anchorList.add(this.evaluate_layout);
		this.anchorList.add(this.recommend_layout);
		StatusBarUtil.titleNobackground(getWindow());
		ViewUtils.setLinearViewBarHeight(this, this.viewBar);
		int width = ScreenUtils.getScreenWidth(this);
		// The banner keeps a 375:261 ratio to screen width using integer division; a 1080 px wide
		// screen gives 1080 * 261 / 375 = 751 px.
		int bannerHeight = (width * 261) / 375;
		ViewGroup.LayoutParams layoutParams = this.banner_layout.getLayoutParams();
		// The new height is applied only when the banner sits in a FrameLayout; otherwise the
		// layout's own height is kept.
		if (layoutParams != null && (layoutParams instanceof FrameLayout.LayoutParams)) {
			layoutParams.height = bannerHeight;
			this.banner_layout.setLayoutParams(layoutParams);
		}
		// The content starts partway down the banner: 1080 * 214 / 375 = 616 px on a 1080 px
		// screen, inside the 751 px banner.
		int marginTop = (width * 214) / 375;
		ViewGroup.LayoutParams contentLayoutParams = this.sub_content_layout.getLayoutParams();
		if (contentLayoutParams != null && (contentLayoutParams instanceof FrameLayout.LayoutParams)) {
			((FrameLayout.LayoutParams) contentLayoutParams).topMargin = marginTop;
			this.sub_content_layout.setLayoutParams(contentLayoutParams);
		}
		this.addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);
		// Tabs are added before the selection listener is registered, so TabLayout's automatic
		// selection of the first tab does not trigger a scroll.
		for (int i = 0; i < this.tabTxt.length; i++) {
			this.tablayout.addTab(this.tablayout.newTab().setText(this.tabTxt[i]));
		}
		// Scroll offset of the content below the header and tab bar
		double sub = (double) marginTop - ((float) ScreenUtils.dip2px(this, 45.0f) + ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 44.0f));
		// The bar switches style 32 dp past sub; with the numbers above, that is 96 + 277 = 373.
		double v = (float) ScreenUtils.dip2px(this, 32.0f) + sub;
		this.shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
			@Override
			public void onTranslucent(double translucency) {
				Log.d(TravelDetailsActivity.TAG, "----------------------value: " + translucency + " v: " + v);
				// Runs on every translucency update without comparing to the previous style, so
				// changeTitleBar reapplies all resources each time.
				if (translucency > v) {
					TravelDetailsActivity.this.changeTitleBar(false);
				} else {
					TravelDetailsActivity.this.changeTitleBar(true);
				}
			}
		});
		this.shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
			@Override
			public synchronized void onScrollChanged(int l, int t, int oldl, int oldt) {
				Log.d("zhoulikai", "------------" + t);
				// Scrolls caused by a tab tap are ignored until the user touches the content
				// again.
				if (TravelDetailsActivity.this.isScroll) {
					// Scans from the last section upward, so the deepest section whose top plus
					// sub lies above t wins. If t is not past the first anchor, the tab stays as
					// it is.
					for (int i = TravelDetailsActivity.this.tabTxt.length - 1; i >= 0; i--) {
						Log.d("zhoulikai", "------anchorList.get(i).getTop()------" + TravelDetailsActivity.this.anchorList.get(i).getTop());
						if (t > TravelDetailsActivity.this.anchorList.get(i).getTop() + sub) {
							TravelDetailsActivity.this.setScrollPos(i);
							return;
						}
					}
				}
			}
		});
		this.shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public synchronized boolean onTouch(View view, MotionEvent event) {
				// Returning false lets the scroll view still handle the touch.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					TravelDetailsActivity.this.isScroll = true;
				}
				return false;
			}
		});
		this.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public synchronized void onTabSelected(TabLayout.Tab tab) {
				// Suspends scroll tracking so the smooth scroll below does not drag the indicator
				// through the sections in between.
				TravelDetailsActivity.this.isScroll = false;
				int pos = tab.getPosition();
				// Targets the same anchor-top-plus-sub position that tracking uses, with sub
				// truncated to int.
				TravelDetailsActivity.this.shop_detail_content.smoothScrollTo(0, TravelDetailsActivity.this.anchorList.get(pos).getTop() + ((int) sub));
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// Tapping the tab that is already selected scrolls to its section again.
				onTabSelected(tab);
			}
		});
		setGroupListData();
	}

	/**
	 * The parameter shadows the field and is stored first, so setFavoriteData below picks icons
	 * for the new style. The white style hides the title text and tab strip over a transparent
	 * header; the other style shows them on a white header.
	 */
	private void changeTitleBar(boolean isWhiteTheme) {
		this.isWhiteTheme = isWhiteTheme;
		if (isWhiteTheme) {
			this.leftBack.setBackgroundResource(R.mipmap.icon_back_white);
			this.iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);
			setFavoriteData(this.isFavorite);
			this.ivRight.setImageResource(R.mipmap.icon_share_white);
			this.iv_right2_layout.setBackgroundResource(R.drawable.round_95000000_shape);
			this.morePop.setImageResource(R.mipmap.icon_more_white);
			this.iv_right3_layout.setBackgroundResource(R.drawable.round_95000000_shape);
			this.tilteLeft.setVisibility(View.GONE);
			this.header.setBackgroundResource(R.drawable.transparent_shape);
			this.tablayout.setVisibility(View.GONE);
			return;
		}
		this.leftBack.setBackgroundResource(R.mipmap.icon_back_black);
		this.iv_left_layout.setBackgroundResource(R.drawable.round_00000000_shape);
		setFavoriteData(this.isFavorite);
		this.ivRight.setImageResource(R.mipmap.icon_share_black);
		this.iv_right2_layout.setBackgroundResource(R.drawable.round_00000000_shape);
		this.morePop.setImageResource(R.mipmap.icon_more_black);
		this.iv_right3_layout.setBackgroundResource(R.drawable.round_00000000_shape);
		this.tilteLeft.setVisibility(View.VISIBLE);
		this.header.setBackgroundResource(R.drawable.white_shape);
		this.tablayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Values other than 0 and 1, such as the starting -1, leave the icon as it is. The circle
	 * background behind it is still updated to the current style.
	 */
	private void setFavoriteData(int isFavorite) {
		this.isFavorite = isFavorite;
		if (isFavorite == 0) {
			this.addFavorites.setImageResource(this.isWhiteTheme ? R.mipmap.icon_favorite_nor_white : R.mipmap.icon_favorite_nor_black);
		} else if (isFavorite == 1) {
			this.addFavorites.setImageResource(R.mipmap.icon_favorite_sel);
		}
		this.iv_right1_layout.setBackgroundResource(this.isWhiteTheme ? R.drawable.round_95000000_shape : R.drawable.round_00000000_shape);
	}

	private void setGroupListData() {
		// Clears earlier rows so that repeated calls do not stack duplicates.
		this.group_buy_layout.removeAllViews();
		for (int i = 0; i < 4; i++) {
			// Inflated without a parent, so the LayoutParams passed to addView decide the row's
			// size.
			View view = LayoutInflater.from(this).inflate(R.layout.item_travel_ticket_list, null, false);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TravelDetailsActivity.this.goActivity(HotelsGroupBuyActivity.class);
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The first row gets a 10 dp top gap; later rows get 24 dp.
			params.topMargin = ScreenUtils.dip2px(this, i == 0 ? 10.0f : 24.0f);
			this.group_buy_layout.addView(view, params);
		}
	}

	@OnClick({R.id.hotels_details_layout, R.id.group_buy_more_list})
	public void onViewClicked(View view) {
		// The "more" list opens the group-buy list and the details layout opens the merchant
		// detail screen; any other ID does nothing.
		int id = view.getId();
		if (id != R.id.group_buy_more_list) {
			if (id == R.id.hotels_details_layout) {
				goActivity(MerchantHotelsDetailActivity.class);
				return;
			}
			return;
		}
		goActivity(HotelGroupBuyListActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override calls the manager's pre hook, then super, then the post hook, in
		// that order.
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
