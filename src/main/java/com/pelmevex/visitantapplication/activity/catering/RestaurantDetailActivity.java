/*
 * Builds a restaurant detail screen whose content block overlaps a banner sized from the screen
 * width, fills its sections with rows and lists, and links a tab bar to five anchor sections in a
 * custom scroll view. initView sizes the banner and content, builds the tabs, and wires three
 * listeners that share the isScroll flag: a touch down turns scroll-driven tab syncing on, and
 * choosing a tab turns it off before smooth-scrolling to that section. A translucency callback
 * swaps the header between a see-through white-icon style and a solid style with tabs once
 * scrolling passes a threshold. Lifecycle overrides report each stage to a monitoring manager
 * before and after the base class runs.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.graphics.Rect;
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

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsLinkeAdapter;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsNewAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class RestaurantDetailActivity extends BaseActivity {

    private static final String TAG = "RestaurantDetail";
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
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;

    @BindView(R.id.package_list_layout)
    LinearLayout package_list_layout;
    @BindView(R.id.recommend_goods_list)
    RecyclerView recommend_goods_list;
    @BindView(R.id.recommend_like_list)
    RecyclerView recommend_like_list;
    @BindView(R.id.env_layout)
    LinearLayout env_layout;
    @BindView(R.id.service_layout)
    LinearLayout service_layout;

    @BindView(R.id.package_all_list)
    View package_all_list;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;

    @BindView(R.id.info_layout)
    View info_layout;
    @BindView(R.id.package_layout)
    View package_layout;
    @BindView(R.id.recommend_layout)
    View recommend_layout;
    @BindView(R.id.shop_layout)
    View shop_layout;
    @BindView(R.id.evaluate_layout)
    View evaluate_layout;
    private RecommendGoodsNewAdapter recommendGoodsAdapter;
    private RecommendGoodsLinkeAdapter recommendGoodsLinkeAdapter;
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    /**
     * Index of the tab last highlighted by scrolling; setScrollPos compares against it so the tab
     * bar only moves when the section changes.
     */
    private int lastPos = 0;

    /**
     * Tab labels; index i must line up with anchorList entry i, because tab selection and scroll
     * tracking use one index for both.
     */
    private String[] tabTxt = {"概览","套餐","推荐","商家信息","评价"};
    /**
     * Section views in tab order, filled at the start of initView; their getTop() values are read
     * on each tracked scroll event and on each tab tap.
     */
    private List<View> anchorList = new ArrayList<>();
    /**
     * True while the user drives the scroll (set on touch down) and false after a tab tap, so a
     * smooth scroll started by a tab does not re-pick tabs as it passes other sections.
     */
    private boolean isScroll;
    /**
     * Which header style is on; setFavoriteData reads it to pick the favorite icon and its
     * background.
     */
    private boolean isWhiteTheme = true;
    /**
     * Favorite state: 0 shows the outline icon and 1 the selected icon; it stays -1 until initView
     * calls setFavoriteData(0).
     */
    private int isFavorite = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restaurant_details;
    }

    @Override
    protected void initView() {
        // Added in the same order as tabTxt so index i of either list refers to the same section.
        anchorList.add(info_layout);
        anchorList.add(package_layout);
        anchorList.add(recommend_layout);
        anchorList.add(shop_layout);
        anchorList.add(evaluate_layout);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        // Keeps a 375:261 width-to-height ratio; multiplying before the integer division keeps
        // precision, e.g. width 1080 gives 281880 / 375 = 751.
        int bannerHeight = ScreenUtils.getScreenWidth(this) * 261 / 375;
        ViewGroup.LayoutParams bannerLp = banner_layout.getLayoutParams();
        // The height is only changed when the banner's params are FrameLayout.LayoutParams;
        // otherwise the layout's own height stays.
        if(bannerLp != null && bannerLp instanceof FrameLayout.LayoutParams){
            bannerLp.height = bannerHeight;
            banner_layout.setLayoutParams(bannerLp);
        }
        // The content block starts 57dp above the banner's bottom edge, so it overlaps the banner.
        // E.g. bannerHeight 751 at density 3 gives 751 - 171 = 580.
        int contentTop = bannerHeight - ScreenUtils.dip2px(this,57);
        ViewGroup.LayoutParams subContentLp = sub_content_layout.getLayoutParams();
        if(subContentLp != null && subContentLp instanceof FrameLayout.LayoutParams){
            ((FrameLayout.LayoutParams)subContentLp).topMargin = contentTop;
            sub_content_layout.setLayoutParams(subContentLp);
        }
        // Starts with the white outline icon to match the initial white theme (isWhiteTheme is
        // true).
        addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);
        package_all_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PackageListActivity.class);
            }
        });
        //初始化tab
        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        // Distance between contentTop and the bottom of the status bar plus 45dp and 44dp of fixed
        // bars; e.g. contentTop 580, status bar 72 and density 3 give 580 - (72 + 135 + 132) =
        // 241. Added to a section's getTop() it is both the scroll target for that tab and the
        // threshold for highlighting it.
        double scrollOffset = contentTop - (ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 45) + ScreenUtils.dip2px(this, 44));
        // The header switches style 32dp further down than scrollOffset; in the example above 241
        // + 96 = 337.
        double v = scrollOffset + ScreenUtils.dip2px(this, 32);//实际移动位置要偏差
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double scrollY) {
                Log.d(TAG,"----------------------value: " + scrollY + " v: " + v);
                // Only a value strictly above v gives the solid header; at exactly v the
                // see-through style stays. changeTitleBar runs on every callback, not just when
                // the threshold is crossed.
                if(scrollY > v){
                    changeTitleBar(false);
                }else{
                    changeTitleBar(true);
                }
            }
        });

        shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                Log.d("ScrollTrace","------------"+ t);
                // Skipped while isScroll is false, so a tab-started smooth scroll does not drag
                // the indicator through the sections it passes.
                if (isScroll) {
                    // Walks from the last section upward and takes the first whose threshold t
                    // exceeds, i.e. the lowest section already reached; e.g. tops 0 and 800 with
                    // offset 241 and t 1100 select section 1, since 1100 > 1041. If t is at or
                    // below every threshold, the tab is left as it was.
                    for (int i = tabTxt.length - 1; i >= 0; i--) {
                        Log.d("ScrollTrace","------anchorList.get(i).getTop()------"+ anchorList.get(i).getTop());
                        if (t  > anchorList.get(i).getTop()+ scrollOffset) {// 设置到对应的偏移值，即使有偏差或者没点中，也可以显示正确的tab。
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });
        shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is handled, re-enabling scroll tracking; returning false lets
                // the scroll view still process the touch and scroll.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isScroll = true;
                        break;
                }
                return false;
            }
        });
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared before scrolling so the smooth scroll is not tracked back into tab
                // changes; the target uses the same offset as the highlight thresholds.
                isScroll = false;
                int position = tab.getPosition();
                int y = anchorList.get(position).getTop();
                int scrollTarget = y + (int) scrollOffset;
                shop_detail_content.smoothScrollTo(0, scrollTarget);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls to its section again.
                onTabSelected(tab);
            }
        });
        setPackageData();
        setRecommendData();
        setEvnData();
        setServiceData();
        setFavoriteData(0);
        tilteLeft.setText("渝乡辣婆婆（泰华街店）");
    }

    /**
     * TabLayout.setScrollPosition only moves the indicator and does not select the tab, so
     * onTabSelected does not fire and no extra scroll starts.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tablayout.setScrollPosition(pos, 0f, true);
        }
        lastPos = pos;
    }

    /**
     * true gives white icons on round dark backgrounds over a transparent header with title and
     * tabs hidden; false gives black icons, a white header, and shows title and tabs.
     */
    private void changeTitleBar(boolean flag) {
        // Set before setFavoriteData so that call picks the icon and background for the new theme.
        isWhiteTheme = flag;
        if(flag){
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
        }else{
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
     * 0 shows the outline icon in white or black per theme, 1 the selected icon in either theme;
     * any other value keeps the current image but still restyles the background.
     */
    private void setFavoriteData(int imgSrc) {
        isFavorite = imgSrc;

        if(imgSrc == 0){ //收藏
            addFavorites.setImageResource(isWhiteTheme?R.mipmap.icon_favorite_nor_white:R.mipmap.icon_favorite_nor_black);
        }else if(imgSrc == 1){//取消收藏
            addFavorites.setImageResource(R.mipmap.icon_favorite_sel);
        }
        iv_right1_layout.setBackgroundResource(isWhiteTheme?R.drawable.round_95000000_shape:R.drawable.round_00000000_shape);
    }

    /**
     * Clears first so a second call replaces rows instead of adding more; rows are inflated with
     * no parent, so the params with a 14dp bottom margin are supplied at addView. Each of the four
     * rows opens PackageDetailsActivity.
     */
    private void setPackageData() {
        package_list_layout.removeAllViews();
        for(int i=0;i<4;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.item_package_list,null,false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this,14);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(PackageDetailsActivity.class);
                }
            });
            package_list_layout.addView(view,lp);
        }
    }
    /**
     * Fills a horizontal list with ten empty RecommendGood items; the adapter is kept in a field.
     */
    private void setRecommendData() {
        recommendGoodsAdapter = new RecommendGoodsNewAdapter(R.layout.item_recommend_goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recommend_goods_list.setLayoutManager(layoutManager);
        recommend_goods_list.setAdapter(recommendGoodsAdapter);
        List<MerchantDetails.RecommendGood> list = new ArrayList<>();
        for(int i=0;i<10;i++){
            list.add(new MerchantDetails.RecommendGood());
        }
        recommendGoodsAdapter.setList(list);
    }
    /**
     * Same pattern as setPackageData: clear, then three image rows with 12dp bottom margins and no
     * click handling.
     */
    private void setEvnData() {
        env_layout.removeAllViews();
        for(int i=0;i<3;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.item_img_list,null,false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this,12);
            env_layout.addView(view,lp);
        }
    }
    /**
     * Three label rows, built the same way as in setEvnData.
     */
    private void setServiceData() {
        service_layout.removeAllViews();
        for(int i=0;i<3;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.item_label_root_list,null,false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this,12);
            service_layout.addView(view,lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports a pre event, runs the base method, then a post event, so
        // the manager brackets the base class work; the overrides below follow the same shape.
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
     * Grid spacing that splits the column gap between neighbouring items and adds the row gap
     * above items after the first row.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int mSpanCount; //列数
        private int mRowSpacing; //行间距
        private int mColumnSpacing; //列间距
        private final String TAG = "GridSpaceItemDecoration";

        public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
            this.mSpanCount = spanCount;
            this.mRowSpacing = rowSpacing;
            this.mColumnSpacing = columnSpacing;
        }

        /**
         * column is position mod spanCount; column 0 gets only a right half-gap, column 1
         * half-gaps on both sides, any other column only a left one. E.g. spanCount 3,
         * columnSpacing 20: position 4 is column 1 with left 10 and right 10, position 5 is column
         * 2 with left 10 and right 0. A position of -1 gives column -1 in Java and takes the last
         * branch.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); //获得recyclerview的view的位置
            int column = position % mSpanCount; //计算得到当前view的列数
            //计算列间距 如果列间距均分到每个view上
            if (column == 0){
                //column = 0，相当于左右两边，第一列
                // 左边间距为0
                outRect.left = 0;
                outRect.right = mColumnSpacing / 2;
            }else if(column == 1){
                //column = 1，相当于左右两边，第二列
                //左右间距均匀出现
                outRect.left = mColumnSpacing / 2;
                outRect.right = mColumnSpacing / 2;
            }
            else {
                //column > 1 相当于左右两边，第三列
                //右边间距为0
                outRect.left = mColumnSpacing / 2;
                outRect.right = 0;
            }
            //每个item中间要添加行间距
            if (position >= 3){
                //第一行item不用添加行间距
                outRect.top = mRowSpacing;
            }
            Log.e(TAG, "position:"+position +"    columnIndex: "+column+
                    "    left,right ->"+outRect.left+"," +outRect.right+","+outRect.top);
        }
    }
}
