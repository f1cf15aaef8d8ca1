/*
 * Builds a scrolling hotel details screen from fixed placeholder rows, sized from the screen
 * width. `initView` computes one shared offset, `valueHeight`, that turns a section's top inside
 * the content into a scroll position. The scroll callback uses that offset to move the tab
 * indicator to the deepest section passed. It also pins, pushes up or hides the booking title. Tab
 * selection uses the same offset to smooth-scroll to a section. The title bar swaps between a
 * transparent white-icon look and a solid white look as the scroll view reports values past a
 * threshold. `isWhiteTheme` and `isFavorite` are shared between the title bar and favourite-icon
 * methods, so each redraw keeps both consistent.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

public class HotelsDetailsActivity extends BaseActivity {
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
    @BindView(R.id.package_all_list)
    LinearLayout package_all_list;
    @BindView(R.id.group_buy_layout)
    LinearLayout group_buy_layout;
    @BindView(R.id.other_tag_layout)
    RecyclerView other_tag_layout;
    @BindView(R.id.other_shop_layout)
    RecyclerView other_shop_layout;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;
    /**
     * True after any touch-down on the scroll view and false after a tab is picked. While false,
     * the scroll callback leaves the tab indicator alone, so a tab-driven smooth scroll does not
     * sweep the indicator through the sections it passes. It starts false, so tabs only follow
     * scrolling after the first touch.
     */
    private boolean isScroll;
    @BindView(R.id.base_info_layout)
    View base_info_layout;
    @BindView(R.id.predetermine_layout)
    View predetermine_layout;
    @BindView(R.id.group_buy_root_layout)
    View group_buy_root_layout;
    @BindView(R.id.other_layout)
    View other_layout;
    @BindView(R.id.evaluate_layout)
    View evaluate_layout;
    @BindView(R.id.recommend_layout)
    View recommend_layout;
    @BindView(R.id.pre_title_layout)
    View pre_title_layout;
    @BindView(R.id.pack_splite)
    View pack_splite;
    /**
     * Section views in tab order: entry i must be the section for `tabTxt[i]`, because the scroll
     * loop and tab selection both index this list by tab position.
     */
    private List<View> anchorList = new ArrayList<>();
    private HotelsOtherTagAdapter hotelsOtherTagAdapter;
    private HotelsOtherShopAdapter hotelsOtherShopAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotels_details;
    }

    @Override
    protected void initView() {
        // This order is the tab order; reordering these adds changes which section each tab
        // scrolls to.
        anchorList.add(base_info_layout);
        anchorList.add(predetermine_layout);
        anchorList.add(group_buy_root_layout);
        anchorList.add(other_layout);
        anchorList.add(evaluate_layout);
        anchorList.add(recommend_layout);

        StatusBarUtil.titleNobackground(getWindow());

        ViewUtils.setLinearViewBarHeight(this, viewBar);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer arithmetic truncates: a 1080px-wide screen gives 1080 * 261 / 375 = 751px.
        int height = screenWidth * 261 / 375;
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        // The height is only replaced when the parent supplied `FrameLayout` params; otherwise the
        // banner keeps its layout-file height.
        if (null != layoutParams && layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.height = height;
            banner_layout.setLayoutParams(layoutParams);
        }

        // On a 1080px screen this is 1080 * 214 / 375 = 616px of top margin before the content
        // starts.
        int marginHeight = screenWidth * 214 / 375;
        ViewGroup.LayoutParams layoutParams_content = sub_content_layout.getLayoutParams();
        if (null != layoutParams_content && layoutParams_content instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams_content).topMargin = marginHeight;
            sub_content_layout.setLayoutParams(layoutParams_content);
        }


        // Matches the starting white theme, because `isFavorite` is -1 and `setFavoriteData`
        // leaves the image alone until a real status arrives.
        addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);


        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }

        // Sum of the two fixed bars plus the status bar. For example, at density 3 with a 72px
        // status bar, assuming 45dp and 44dp map to 135px and 132px, this is 339px.
        double headerHeight = ScreenUtils.dip2px(this, 45) + ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 44);

        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Fresh params replace any margin from the layout file.
        layout_params.topMargin = (int) headerHeight;
        pre_title_layout.setLayoutParams(layout_params);

        // Offset added to a section's `getTop()` to get the scroll position where that section
        // meets the header. Continuing the example, it is 616 - 339 = 277px.
        double valueHeight = marginHeight - headerHeight;
        // Threshold for the title bar switch: 32dp more than the offset, such as 96 + 277 = 373 in
        // the example.
        double v = ScreenUtils.dip2px(this, 32) + valueHeight;

        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double value) {
                Log.d(TAG, "----------------------value: " + value + " v: " + v);
                // Values above the threshold give the solid white bar with tabs; values at or
                // below it restore the transparent look.
                if (value > v) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);
                }
            }
        });

        shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
            @Override
            public synchronized void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("devtag", "------------" + scrollY);

                // Walks from the last section backwards, so the first section whose adjusted top
                // lies above the scroll position is the deepest one passed. If none qualifies, the
                // indicator stays where it was.
                if (isScroll) {
                    for (int i = tabTxt.length - 1; i >= 0; i--) {

                        Log.d("devtag", "------anchorList.get(i).getTop()------" + anchorList.get(i).getTop());

                        // Example: with the offset 277, a section top of 1200 and scrollY 1500,
                        // 1500 > 1477 selects that tab.
                        if (scrollY > anchorList.get(i).getTop() + valueHeight) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }

                // Keep the booking title pinned while inside the booking section and push it up as the group-buy section arrives
                double preTop = predetermine_layout.getTop() + valueHeight;
                double packSpliteTop = pack_splite.getTop();
                // groupTop is where the pinned booking title starts being pushed up: the group-buy
                // top as a scroll position, less 12dp and less pack_splite's top.
                double groupTop = group_buy_root_layout.getTop() + valueHeight - ScreenUtils.dip2px(HotelsDetailsActivity.this, 12) - packSpliteTop;
                Log.d("testtest", "----------y:" + scrollY + "-------preTop:" + preTop + "  groupTop:" + groupTop);
                // Three bands. From the booking section's start to `groupTop`, the title sits
                // pinned with no shift. In the next `packSpliteTop` pixels it slides up. Anywhere
                // else it is hidden.
                if (scrollY >= preTop && scrollY <= groupTop) {
                    Log.d("testtest", "----------");
                    pre_title_layout.setVisibility(View.VISIBLE);
                    pre_title_layout.setTranslationY(0);
                } else if (scrollY > groupTop && scrollY <= groupTop + packSpliteTop) {
                    // Translation grows negative as scrolling continues. With `groupTop` 2000 and
                    // scrollY 2030, the title moves up 30px, reaching `-packSpliteTop` at the
                    // band's end.
                    pre_title_layout.setTranslationY((float) ((groupTop - scrollY)));
                    pre_title_layout.setVisibility(View.VISIBLE);
                    Log.d("testtest", "----2------");
                } else {
                    pre_title_layout.setVisibility(View.GONE);
                    Log.d("testtest", "----3------");
                }


            }
        });

        // Returns false so the scroll view still receives and handles the touch; this listener
        // only records that the user is dragging.
        shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
            public synchronized boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public synchronized void onTabSelected(TabLayout.Tab tab) {
                // Cleared before scrolling so the scroll callback does not move the indicator
                // during the animated scroll.
                isScroll = false;
                int position = tab.getPosition();
                // Uses the same offset as the scroll callback, so landing here puts the scroll
                // position at the section's tab threshold. For example, top 1200 plus 277 gives
                // 1477.
                int y = anchorList.get(position).getTop() + (int) valueHeight;
                shop_detail_content.smoothScrollTo(0, y);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab scrolls back to its section again, for instance after the user
                // has scrolled away within it.
                onTabSelected(tab);
            }
        });


        setPackListData();
        setGroupListData();
        setOtherShopData();
        setOtherTagData();
    }

    private int lastPos = 0;

    /**
     * Moves the tab indicator only when the section index actually changes, avoiding repeated
     * calls on every scroll event inside one section. `lastPos` is updated either way.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tablayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    @OnClick({R.id.group_buy_more_list, R.id.hotels_details_layout, R.id.hotels_room_more_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_buy_more_list:
                goActivity(HotelGroupBuyListActivity.class);
                break;
            case R.id.hotels_details_layout:
                goActivity(MerchantHotelsDetailActivity.class);
                break;
            case R.id.hotels_room_more_layout:
                goActivity(BookItemListActivity.class);
                break;
        }
    }

    private boolean isWhiteTheme = true;

    /**
     * Records the theme first, because `setFavoriteData` reads `isWhiteTheme` to choose the
     * outline icon and the round background.
     */
    private void changeTitleBar(boolean isWhite) {
        isWhiteTheme = isWhite;
        if (isWhite) {
            leftBack.setBackgroundResource(R.mipmap.icon_back_white);
            iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);

            // Redraws the favourite icon with its current status so its colour follows the theme.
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
     * Favourite status: -1 is unknown, 0 is not favourited, 1 is favourited. It starts at -1, so
     * the icon set in `initView` stays until a real status is applied.
     */
    private int isFavorite = -1;

    /**
     * Status 0 picks the outline icon matching the theme, and 1 always picks the selected icon.
     * Any other value leaves the image unchanged.
     */
    private void setFavoriteData(int status) {
        isFavorite = status;
        if (status == 0) {
            addFavorites.setImageResource(isWhiteTheme ? R.mipmap.icon_favorite_nor_white : R.mipmap.icon_favorite_nor_black);
        } else if (status == 1) {
            addFavorites.setImageResource(R.mipmap.icon_favorite_sel);
        }

        // The round background is updated for every status, including -1, so it always matches the
        // theme.
        iv_right1_layout.setBackgroundResource(isWhiteTheme ? R.drawable.round_95000000_shape : R.drawable.round_00000000_shape);
    }

    /**
     * Horizontal list filled with ten placeholder strings "0" to "9".
     */
    private void setOtherShopData() {
        LinearLayoutManager linearLayoutManager_tag = new LinearLayoutManager(this);
        linearLayoutManager_tag.setOrientation(RecyclerView.HORIZONTAL);
        other_shop_layout.setLayoutManager(linearLayoutManager_tag);
        hotelsOtherShopAdapter = new HotelsOtherShopAdapter(R.layout.item_hotels_other_shop);
        other_shop_layout.setAdapter(hotelsOtherShopAdapter);

        List<String> list_tag = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list_tag.add("" + i);
        }
        hotelsOtherShopAdapter.setList(list_tag);
    }


    /**
     * Horizontal tag strip with six fixed labels. The first is selected at start, and tapping a
     * child view of an item moves the selection to that position.
     */
    private void setOtherTagData() {
        LinearLayoutManager linearLayoutManager_tag = new LinearLayoutManager(this);
        linearLayoutManager_tag.setOrientation(RecyclerView.HORIZONTAL);
        other_tag_layout.setLayoutManager(linearLayoutManager_tag);
        hotelsOtherTagAdapter = new HotelsOtherTagAdapter(R.layout.item_hotels_other_tag);
        other_tag_layout.setAdapter(hotelsOtherTagAdapter);

        List<String> list_tag = new ArrayList<>();
        list_tag.add("住宿");
        list_tag.add("美食");
        list_tag.add("休闲");
        list_tag.add("旅游");
        list_tag.add("加油");
        list_tag.add("充电");
        hotelsOtherTagAdapter.setList(list_tag);

        hotelsOtherTagAdapter.setSelIndex(0);

        hotelsOtherTagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotelsOtherTagAdapter.setSelIndex(position);
            }
        });
    }

    /**
     * Six tab labels. Field initializers run at construction, before `initView` uses this array,
     * even though it is declared below. Its length must not exceed `anchorList`'s size, or both
     * lookups by tab index fail.
     */
    private String[] tabTxt = new String[]{"概览", "预定", "团购", "周边", "评价", "推荐"};

    /**
     * Clears first so repeated calls do not stack rows. Then it adds four placeholder rows, each
     * opening the booking detail screen.
     */
    private void setPackListData() {
        package_all_list.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // Inflated with no parent, so the params built next decide width and margins when the
            // row is added.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_book_list, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row gets 10dp above it and later rows 24dp.
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 10 : 24);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity(BookItemDetailsActivity.class);
                }
            });
            package_all_list.addView(itemView, layoutParams);
        }
    }

    /**
     * Same pattern as the package list: clears, then adds four group-buy rows spaced 10dp then
     * 24dp, each opening the group-buy screen.
     */
    private void setGroupListData() {
        group_buy_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_group_buy_package_list, null, false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity(HotelsGroupBuyActivity.class);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 10 : 24);
            group_buy_layout.addView(itemView, layoutParams);
        }
    }

    /**
     * Each lifecycle override brackets the `super` call with the monitoring manager's pre and post
     * notifications for the same activity. The pre call must stay before `super` and the post call
     * after it.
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

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
