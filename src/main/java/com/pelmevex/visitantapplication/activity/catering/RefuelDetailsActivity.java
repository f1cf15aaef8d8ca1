/*
 * Shows a refuel detail page: a banner sized from the screen width, a content column that overlaps
 * it, a tab strip with one tab per content section, a group-buy list and an HTML exchange section
 * in a WebView. Scroll events drive two behaviours. Past threshold v, the title bar switches from
 * a transparent header with white icons to a white header with dark icons and visible tabs. While
 * the user drags, the scroll offset picks the matching tab. Selecting a tab scrolls to its
 * section, and tabTxt and anchorList share indexes, so they must stay in the same order. Each
 * lifecycle callback is wrapped with pre and post calls to a monitoring singleton.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

/**
 * 加油详情
 */
public class RefuelDetailsActivity extends BaseActivity {


    public static final String TAG = "HotelsDetailsActivity";
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_left)
    ImageView leftBack;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.iv_right1)
    ImageView addFavorites;//加入收藏按钮
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right2)
    ImageView ivRight;//分享按钮
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right3)
    ImageView morePop; //更多按钮
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    @BindView(R.id.tv_left)
    TextView tilteLeft; //标题

    @BindView(R.id.header)
    View header; //顶部背景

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
    @BindView(R.id.exchange_desc_webview)
    WebView exchange_desc_webview;
    @BindView(R.id.merchant_exchange_layout)
    View merchant_exchange_layout;
    /**
     * Tab labels. Index i selects anchorList entry i, so both lists must keep the same length and
     * order.
     */
    private String[] tabTxt = {"概览", "本店套餐", "如何使用", "评价", "推荐"};
    /**
     * Tab position last applied from scrolling. setScrollPos skips the TabLayout call when it has
     * not changed.
     */
    private int lastPos = 0;
    /**
     * Read by setFavoriteData to choose the icon and background, so it must be updated before that
     * call.
     */
    private boolean isWhiteTheme = true; //页面滚动到最顶部的时候设置为true

    private HotelsOtherTagAdapter hotelsOtherTagAdapter;
    private HotelsOtherShopAdapter hotelsOtherShopAdapter;
    private int isFavorite = -1; // -1,还未加载完成  0、未收藏，1、已收藏
    //判断title变化 手动滑动的时候tab才滚动
    private boolean isScroll;


    /**
     * Builds the page once from the bound views. The anchors are added first because the scroll
     * and tab listeners below index them. All offsets are computed here from the current screen
     * width.
     */
    @Override
    protected void initView() {
        anchorList.add(base_info_layout);
        anchorList.add(group_buy_root_layout);
        anchorList.add(merchant_exchange_layout);
        anchorList.add(evaluate_layout);
        anchorList.add(recommend_layout);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        int width = ScreenUtils.getScreenWidth(this);
        // Keeps the banner at a 375:261 ratio to the screen width. For a 1080 px screen,
        // 1080*261/375 gives 751 px after integer division.
        int height = width * 261 / 375;
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        // The height changes only when the banner's params are FrameLayout params. Any other
        // parent keeps its layout height.
        if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.height = height;
            banner_layout.setLayoutParams(layoutParams);
        }

        //修改子布局的margin值
        int topMargin = width * 214 / 375;
        // The content starts 214/375 of the width down, so it overlaps the banner's lower part. On
        // a 1080 px screen that is 616 px of the 751 px banner.
        ViewGroup.LayoutParams contentLayoutParams = sub_content_layout.getLayoutParams();
        if (contentLayoutParams != null && contentLayoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentLayoutParams).topMargin = topMargin;
            sub_content_layout.setLayoutParams(contentLayoutParams);
        }
        // Starts with the white unfavorited icon to match the initial white theme. isFavorite is
        // still -1, and setFavoriteData would leave the icon untouched.
        addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);

        //初始化tab
        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        //状态栏+title高度 滚动到固定此高度的时候，tab开始固定
        final double tabHeight = ((float) ScreenUtils.dip2px(this, 45f) + ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 44f));  // tab的实际高度
        // thr is the scroll offset at which a section top meets the bottom of the fixed header and
        // tab strip. For example, with dip2px giving 135 and 132 and a 72 px status bar, tabHeight
        // is 339, so thr is 616 - 339 = 277.
        final double thr = topMargin - tabHeight;
        // Adds 32dp more. If that is 96 px, the title theme flips once scrollY exceeds 373.
        final double v = thr + (ScreenUtils.dip2px(this, 32f)); // title变化和tab变化的时机-->  空格处切换主题,逼近tab
        //滚动监听
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double scrollY) {

                Log.d(TAG, "----------------------value: " + scrollY + " v: " + v);
                // The comparison is strict, so at exactly v the white theme stays. This runs on
                // every scroll, so changeTitleBar reapplies all resources each time.
                if (scrollY > v) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);
                }
            }
        });

        shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
            @Override
            public synchronized void onScrollChanged(int l, int t, int oldl, int oldt) {
                Log.d("ScrollTrace", "------------" + t);
                // Follows the scroll only after the user touched the view. Tab selection clears
                // isScroll, so its own smooth scroll does not move the tab indicator.
                if (isScroll) {
                    // Walks from the last section upward so the deepest anchor already passed
                    // wins. With thr 277 and section tops 0, 900 and 1500, t = 1200 passes 900+277
                    // but not 1500+277, so tab 1 is chosen. Below 277, no tab changes.
                    for (int i = tabTxt.length - 1; i >= 0; i--) {
                        Log.d("ScrollTrace", "------anchorList.get(i).getTop()------" + anchorList.get(i).getTop());
                        if (t > anchorList.get(i).getTop() + thr) {
                            //切换tab
                            setScrollPos(i);
                            return;
                        }
                    }
                }
            }
        });

        shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public synchronized boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is handled. Returning false lets the scroll view still process
                // the touch.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isScroll = true;
                        break;
                }
                return false;
            }
        });

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public synchronized void onTabSelected(TabLayout.Tab tab) {
                // Cleared before scrolling so the callbacks fired by smoothScrollTo do not move
                // tabs during the animation.
                isScroll = false;
                int position = tab.getPosition();
                // Scrolling to top + thr places the section just below the fixed header and tabs.
                // This is the same offset the scroll callback uses to detect it.
                int scrollPosition = anchorList.get(position).getTop() + (int) thr;
                shop_detail_content.smoothScrollTo(0, scrollPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Syncs lastPos and the indicator, then scrolls again as for a new selection.
                setScrollPos(tab.getPosition());
                onTabSelected(tab);
            }
        });
        //设置拼团
        setGroupListData();
        //商家兑换
        String datt = "<img src=\"http://cdn.example/zhongshiyou.png\" alt=\"\">";
        setExchangeLayout(datt);

    }

    /**
     * Hides the exchange section when data is null or empty. Otherwise it enables JavaScript,
     * turns off every zoom control and loads the wrapped HTML with a null base URL.
     */
    private void setExchangeLayout(String data) {
        if (TextUtils.isEmpty(data)) {
            merchant_exchange_layout.setVisibility(View.GONE);
        } else {
            merchant_exchange_layout.setVisibility(View.VISIBLE);
            WebSettings settings = exchange_desc_webview.getSettings();
            settings.setJavaScriptEnabled(true);//使用js与html交互
            settings.setSupportZoom(false);//不支持缩放
            settings.setBuiltInZoomControls(false);//不使用内置缩放控件
            settings.setDisplayZoomControls(false);//隐藏缩放控件
            exchange_desc_webview.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null);
        }

    }

    /**
     * Wraps a body fragment in a full document. Its viewport meta and CSS make images fill the
     * WebView width at their own aspect ratio and remove default margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Moves the indicator only when the position differs from the last one, which avoids a call on
     * every scroll frame. lastPos is updated either way.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tablayout.setScrollPosition(pos, 0f, true);
        }
        lastPos = pos;
    }


    /**
     * isWhiteTheme is set first because setFavoriteData reads it. White means a transparent
     * header, white icons on dark round backgrounds, and hidden title and tabs. Otherwise the
     * header is white, the icons are black, and the title and tabs are visible.
     */
    private void changeTitleBar(boolean isWhite) {
        isWhiteTheme = isWhite;
        if (isWhite) {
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
        } else {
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
    }


    /**
     * 根据标题栏主题显示收藏图标
     *
     * @param favorite -1 未加载，0 未收藏，1 已收藏
     */
    private void setFavoriteData(int favorite) {
        // Any value other than 0 or 1, such as the initial -1, is stored but leaves the icon as it
        // is. The background always follows the current theme.
        isFavorite = favorite;
        if (favorite == 0) {
            addFavorites.setImageResource(isWhiteTheme ? R.mipmap.icon_favorite_nor_white : R.mipmap.icon_favorite_nor_black);
        } else if (favorite == 1) {
            addFavorites.setImageResource(R.mipmap.icon_favorite_sel);//已收藏
        }
        iv_right1_layout.setBackgroundResource(isWhiteTheme ? R.drawable.round_95000000_shape : R.drawable.round_00000000_shape);

    }


    /**
     * Clears the container first so repeat calls do not duplicate rows. It then adds four sample
     * rows, each of which opens the group-buy screen.
     */
    private void setGroupListData() {
        group_buy_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // Inflated without a parent, so the params passed to addView decide the row's width
            // and margins.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_travel_ticket_list, null, false);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(HotelsGroupBuyActivity.class);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first row sits 10dp from the top, and later rows are spaced 24dp apart.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 10f : 24f);
            group_buy_layout.addView(inflate, layoutParams);
        }
    }


    /**
     * Section views in tab order. Filled in initView and read by the scroll and tab listeners.
     */
    private List<View> anchorList = new ArrayList<>();


    /**
     * Dispatches the two bound click targets by view id. Any other id does nothing.
     */
    @OnClick({R.id.hotels_details_layout, R.id.group_buy_more_list})
    public void onViewClicked(View view) {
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
    protected int getLayoutId() {
        return R.layout.activity_refuel_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Brackets the super call with matching pre and post notifications to the monitor
        // singleton, so it sees the state before and after the base class runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Same pre and post pattern as onCreate: destruction is reported on both sides of the base
        // teardown.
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
        // Same pre and post pattern, applied to the stop callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
