/*
 * Shows a scrolling details page whose header switches between a transparent style and a white
 * style, and whose tab bar stays in step with four content sections. initView sizes the banner and
 * the content from the screen width and derives a scroll threshold from the header height. It then
 * wires three listeners: the translucency callback flips the header style, the scroll callback
 * moves the tab indicator to the section in view, and the tab listener scrolls to the chosen
 * section. The isScroll flag, set on touch-down and cleared on tab selection, decides which of the
 * last two drives the other. The lifecycle overrides only bracket the base calls with monitoring
 * notifications.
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

public class AmuseDetailsActivity extends BaseActivity {
    public static final String TAG = "HotelsDetailsActivity";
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
    @BindView(R.id.group_buy_layout)
    LinearLayout group_buy_layout;

    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;

    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;

    @BindView(R.id.tablayout)
    TabLayout tablayout;


    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;

    @BindView(R.id.base_info_layout)
    View base_info_layout;
    @BindView(R.id.group_buy_root_layout)
    View group_buy_root_layout;
    @BindView(R.id.evaluate_layout)
    View evaluate_layout;
    @BindView(R.id.recommend_layout)
    View recommend_layout;
    /**
     * The order and count of these tab labels must match anchorList as filled in initView, because
     * index k names both a tab and a section.
     */
    private String[] tabTxt = {"概览", "本店套餐", "评价", "推荐"};
    /**
     * Index of the tab last reported by the scroll callback, used to skip redundant indicator
     * moves.
     */
    private int lastPos = 0;

    @Override
    protected void initView() {
        // Sections are added in tab order. This reads the bound fields, so binding must be
        // complete before initView runs.
        anchorList.add(base_info_layout);
        anchorList.add(group_buy_root_layout);
        anchorList.add(evaluate_layout);
        anchorList.add(recommend_layout);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int designWidth = 375;
        // Scales the banner from a 375-wide design using integer division: on a 1080-pixel screen,
        // 1080*261/375 gives 751. The height is written only when the parameters are FrameLayout
        // ones; otherwise the layout's own height stays.
        int bannerHeight = screenWidth * 261 / designWidth;
        ViewGroup.LayoutParams bannerParams = banner_layout.getLayoutParams();
        if (null != bannerParams && bannerParams instanceof FrameLayout.LayoutParams) {
            bannerParams.height = bannerHeight;
            banner_layout.setLayoutParams(bannerParams);
        }
        // The content's top margin uses the same scale as the banner but fewer design units (214
        // against 261), so the content starts above the banner's bottom edge and overlaps it.
        int contentTop = screenWidth * 214 / designWidth;
        ViewGroup.LayoutParams contentParams = sub_content_layout.getLayoutParams();
        if (null != contentParams && contentParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentParams).topMargin = contentTop;
            sub_content_layout.setLayoutParams(contentParams);
        }
        // Starts with the white favourite icon to match the initially transparent header, since
        // isWhiteTheme defaults to true.
        addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);


        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        float headerH = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 45) + ScreenUtils.dip2px(this, 44);// 滑动到此高度时将标题栏背景设为白色  banner高  减去 header栏高
        // scrollOffset is the scroll offset at which the content, which starts contentTop down,
        // reaches the header's bottom edge. It is 616-339 = 277 in the example and can be negative
        // on short screens. titleSwitchY adds 32dp more, giving 373.
        double scrollOffset = contentTop - headerH;
        double titleSwitchY = ScreenUtils.dip2px(this, 32) + scrollOffset;
        // changeTitleBar runs on every callback, not only when the value crosses the threshold, so
        // it must stay idempotent; each branch just reapplies the same resources.
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double value) {
                Log.d(TAG, "----------------------value: " + value + " v: " + titleSwitchY);
                // Beyond titleSwitchY the bar turns white with dark icons and visible tabs. At
                // titleSwitchY or below it stays transparent.
                if (value > titleSwitchY) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);
                }
            }
        });
        shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
            @Override
            public synchronized void onScrollChanged(int l, int t, int oldl, int oldt) {
                Log.d("devuser","------------"+t);
                // Only touch-driven scrolls update the tab, because isScroll stays false from a
                // tab tap until the next touch-down. This keeps the smoothScrollTo animation from
                // moving the indicator through each section it passes.
                if(isScroll){
                    // Scans from the last section back and picks the first whose top plus
                    // scrollOffset is below t. With scrollOffset 100 and tops 0, 800, 1500, 2200,
                    // a value of t = 1000 gives k = 1, since 1000 > 900 but not > 1600. A t at or
                    // below 100 matches nothing, and the tab stays unchanged.
                    for (int k = tabTxt.length - 1; k >= 0; k--) {
                        Log.d("devuser","------anchorList.get(i).getTop()------"+anchorList.get(k).getTop());
                        if (t > anchorList.get(k).getTop() + scrollOffset) {
                            setScrollPos(k);
                            break;
                        }
                    }
                }
            }
        });
        shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public synchronized boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event for the scroll view itself to handle. The touch
                // only re-enables scroll-driven tab tracking.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public synchronized void onTabSelected(TabLayout.Tab tab) {
                // Clears isScroll before scrolling so the scroll callback ignores the animated
                // scroll that this triggers.
                isScroll = false;
                int position = tab.getPosition();
                // Uses the same section-top-plus-scrollOffset offset as the scroll check, with
                // scrollOffset truncated to int.
                int dis = anchorList.get(position).getTop() + (int) scrollOffset;
                shop_detail_content.smoothScrollTo(0, dis);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls back to the start of its section again.
                onTabSelected(tab);
            }
        });
        setGroupListData();
    }

    /**
     * Moves the indicator only when the section changes. setScrollPosition does not select the
     * tab, so the tab listener and its scroll are not triggered.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tablayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    /**
     * True means the transparent header with white icons, which is the state before any scroll
     * callback.
     */
    private boolean isWhiteTheme = true;
    private boolean isScroll;

    /**
     * The flag is stored before restyling because setFavoriteData reads it to choose the favourite
     * icon and its background. Both branches set the same views, so either branch can follow the
     * other.
     */
    private void changeTitleBar(boolean isWhiteTheme) {
        this.isWhiteTheme = isWhiteTheme;
        if (isWhiteTheme) {
            leftBack.setBackgroundResource(R.mipmap.icon_back_white);
            iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);

            setFavoriteData(isFavorite);

            ivRight.setImageResource(R.mipmap.icon_share_white);
            iv_right2_layout.setBackgroundResource(R.drawable.round_95000000_shape);

            morePop.setImageResource(R.mipmap.icon_more_white);
            iv_right3_layout.setBackgroundResource(R.drawable.round_95000000_shape);

            tilteLeft.setVisibility(View.GONE);

            header.setBackgroundResource(R.drawable.transparent_shape);
            tablayout.setVisibility(View.GONE);
            return;
        }
        leftBack.setBackgroundResource(R.mipmap.icon_back_black);
        iv_left_layout.setBackgroundResource(R.drawable.round_00000000_shape);

        setFavoriteData(isFavorite);

        ivRight.setImageResource(R.mipmap.icon_share_black);
        iv_right2_layout.setBackgroundResource(R.drawable.round_00000000_shape);

        morePop.setImageResource(R.mipmap.icon_more_black);
        iv_right3_layout.setBackgroundResource(R.drawable.round_00000000_shape);

        tilteLeft.setVisibility(View.VISIBLE);

        header.setBackgroundResource(R.drawable.white_shape);
        tablayout.setVisibility(View.VISIBLE);
    }

    //商家是否收藏
    private int isFavorite = -1;
    /**
     * Section views in tab order, filled once in initView and indexed by tab position in both
     * directions of syncing.
     */
    private List<View> anchorList = new ArrayList<>();

    /**
     * A value of 0 shows the outline icon in the current theme's colour, and 1 shows the selected
     * icon. Any other value, such as the initial -1, leaves the icon as it was, but the background
     * is still set for the theme.
     */
    private void setFavoriteData(int favorite) {
        this.isFavorite = favorite;
        if (favorite == 0) {
            addFavorites.setImageResource(isWhiteTheme ? R.mipmap.icon_favorite_nor_white : R.mipmap.icon_favorite_nor_black);
        } else if (favorite == 1) {
            addFavorites.setImageResource(R.mipmap.icon_favorite_sel);
        }
        iv_right1_layout.setBackgroundResource(isWhiteTheme ? R.drawable.round_95000000_shape : R.drawable.round_00000000_shape);
    }

    /**
     * 设置套餐列表
     */
    private void setGroupListData() {
        // Clears old rows first so that calling this again does not stack duplicates. It always
        // builds four fixed rows.
        group_buy_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // Each row is inflated without a parent, so its layout parameters are supplied when it
            // is added: full width, wrapped height, 10dp above the first row and 24dp above the
            // rest.
            View view = LayoutInflater.from(this).inflate(R.layout.item_travel_ticket_list, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(HotelsGroupBuyActivity.class);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtils.dip2px(this, i == 0 ? 10 : 24);
            group_buy_layout.addView(view, params);
        }
    }

    private HotelsOtherShopAdapter hotelsOtherShopAdapter;
    private HotelsOtherTagAdapter hotelsOtherTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amuse_details;
    }


    @OnClick({R.id.hotels_details_layout, R.id.group_buy_more_list})
    public void onViewClicked(View view) {
        // Only the two ids listed in the annotation are handled; any other view passed in does
        // nothing.
        switch (view.getId()) {
            case R.id.hotels_details_layout:
                goActivity(MerchantHotelsDetailActivity.class);
                break;
            case R.id.group_buy_more_list:
                goActivity(HotelGroupBuyListActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the monitoring manager just before and just after the
        // base call, so its pre and post events bracket the base class's work.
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
