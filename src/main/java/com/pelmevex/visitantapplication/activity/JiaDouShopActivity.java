/*
 * Shows a shop screen: a two-column staggered product grid topped by a header that holds an image
 * banner and a pager of benefit pages. initView builds the adapter and the refresh listeners, then
 * asks for the device location; the location callback settles lat/lng and starts the first-page
 * load. requestData uses the shared page counter to choose between fetching both the product list
 * and the index data (page 1) or only the next product page. Replies return through onComplete,
 * onhttpFailed and onError, told apart by request code. The banner's display list and bannersBeans
 * are filled together, so a clicked banner position maps back to its source entry.
 */
package com.pelmevex.visitantapplication.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HomeAdapter;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.BenefitFragment;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.HomeV2ListModel;
import com.pelmevex.visitantapplication.model.MallIndexModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class JiaDouShopActivity extends BaseActivity {
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;
    @BindView(R.id.jiadou_recycler)
    RecyclerView jiadou_recycler;
    @BindView(R.id.view_bar)
    View view_bar;//View做的高度
    @BindView(R.id.title_layout)
    FrameLayout title_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;//状态页
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;//下拉刷新
    @BindView(R.id.content_layout)
    LinearLayout content_layout;//内容
    @BindView(R.id.content_container)
    FrameLayout content_container;//内容
    @BindView(R.id.ll_root_view)
    RelativeLayout ll_root_view;//根布局

    /**
     * Adapter for the product grid. It also carries the header built in initAdapter and the
     * load-more module set in initRefreshLayout, so initAdapter must run before initRefreshLayout.
     */
    private HomeAdapter homeAdapter;
    /**
     * Current product page, counted from 1. Refresh, retry and the location callback reset it to
     * 1, loadMore raises it, and the failure handlers step it back so the failed page is asked for
     * again.
     */
    private int page = 1;
    private int page_size = 15;
    /**
     * Passed unchanged to mallIndex together with page and page_size.
     */
    private int type = 0;

    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private MallIndexModel mallIndexModel;

    /**
     * Header block for the benefit pager; setBenefitData hides it when the index reply has no
     * benefits.
     */
    private LinearLayout content_top_layout;
    private Banner banner;

    /**
     * Display list for the banner. It is handed to the banner adapter in initBanner and refilled
     * in place by setBannerData.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    private ViewPager viewPager;
    /**
     * Source entries for the banner, kept in the same order as banners so that bannerClick can
     * index them by the clicked position.
     */
    private List<BannersBean> bannersBeans;//banner轮播图
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    /**
     * Coordinates sent with every product request, held as strings. They are seeded from
     * HomeFragmentNew and then replaced by the location callback.
     */
    private String lng;
    private String lat;


    /**
     * Back-button handler wired up by the view binding; finishAnim closes the screen.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiadou_shop;
    }

    /**
     * The skeleton stays visible until the first reply arrives. homeAdapter must exist before its
     * click listener is set. No request is sent from here; the first load waits for the location
     * callback.
     */
    @Override
    protected void initView() {

        // Starts from the coordinates last stored in HomeFragmentNew; concatenating with "" turns
        // the numbers into text.
        lng = HomeFragmentNew.currentLng + "";
        lat = HomeFragmentNew.currentLat + "";


        skeleton_layout.setVisibility(View.VISIBLE);

        bannersBeans = new ArrayList<>();

        ViewUtils.setLinearViewBarHeight(this,view_bar);

        initAdapter();
        initRefreshLayout();

        // Each product tap logs an analytics event and passes that item's click data to jumpPage.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedV2ListModel feed = (FeedV2ListModel) adapter.getData().get(position);
            CountlyUtil.recordEvent("嘉豆商城推荐商品点击");
            jumpPage(feed.getClick_data());
        });

        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A successful fix supplies the real coordinates. A null result or any error code
                // falls back to the fixed pair below, so the first request never goes out without
                // coordinates.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = aMapLocation.getLatitude() + "";
                    lng = aMapLocation.getLongitude() + "";
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    lat = "38.03142";
                    lng = "114.482328";
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                // Posts the reload to the main thread, whatever thread delivers the location
                // callback. Page is reset so this counts as a first load, with the loading dialog
                // shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestData(true);
                    }
                });
            }
        });

        // Tapping the status page retries from page 1 with the loading dialog.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                page = 1;
                requestData(true);
            }
        });

        CountlyUtil.startView("嘉豆商城页");
    }

    /**
     * Like the other lifecycle overrides, this notifies EnhancedActivityLifeCycleManager before
     * and after the superclass call. The analytics view is stopped after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("嘉豆商城页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Page 1 reloads both the product list and the index data (banner and benefits); any later
     * page only fetches more products. The dialog flag is true for the initial and retry loads and
     * false for pull-to-refresh and load-more, where the refresh layout shows its own indicator.
     */
    private void requestData(boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            loadingDialog.show();
        }
        if (page == 1) {
            requestAllRequest();
        } else {
            requestRecommendProduct();
        }
    }

    /**
     * 请求所有
     */
    private void requestAllRequest() {
        // Both requests start at once. Their replies arrive separately and are told apart by
        // request code in onComplete.
        requestRecommendProduct();
        requestMallIndex();
    }

    /**
     * 加载推荐商品
     */
    private void requestRecommendProduct() {
        // A new API object is created for each call. It is given this activity, and the reply
        // comes back through the callbacks below.
        API api = new API(this);
        api.mallRecommendProduct(page, page_size, lng, lat);
    }

    /**
     * 嘉豆商城首页
     */
    private void requestMallIndex() {
        // Sends the same page counter as the product list, but this request is made only when page
        // is 1.
        API api = new API(this);
        api.mallIndex(type, page, page_size);
    }

    /**
     * On an HTTP failure the skeleton is removed. Only the product request also rolls back the
     * page and stops the refresh and load-more indicators.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        skeleton_layout.setVisibility(View.GONE);
        switch (requestCode) {
            case 101186://推荐商品
                // Undoes loadMore's increment. For example, if page 3 fails the counter drops to
                // 2, and the next load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                break;
        }
    }

    /**
     * Same handling as onhttpFailed, except that the loading dialog is also closed here.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        closeLoadingDialog();
        skeleton_layout.setVisibility(View.GONE);
        switch (requestCode) {
            case 101186://推荐商品
                if (page > 1) {
                    page--;
                }
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                break;
        }
    }

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        skeleton_layout.setVisibility(View.GONE);
        switch (requestCode) {
            case 101186://推荐商品
                // The indicators are stopped first, so they end even when the reply turns out
                // empty.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                // Parses the reply body as a JSON array of feed items and passes it through a
                // HomeV2ListModel before reading it back.
                List<FeedV2ListModel> lists = JSON.parseArray(response, FeedV2ListModel.class);
                HomeV2ListModel homeV2ListModel = new HomeV2ListModel();
                homeV2ListModel.setList(lists);
                List<FeedV2ListModel> list = homeV2ListModel.getList();
                if (list != null && !list.isEmpty()) {
                    //去除为空的数据
                    List<FeedV2ListModel> listData = new ArrayList<>();
                    // Copies only the non-null entries; for example [a, null, b] becomes [a, b].
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            listData.add(list.get(i));
                        }
                    }
                    list = listData;
                }
                // On page 1 the reply replaces the adapter contents, and an empty reply clears the
                // grid. On later pages items are appended, and an empty reply only shows a "no
                // more data" toast.
                if (page == 1) {
                    if (list == null || list.isEmpty()) {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        homeAdapter.setList(null);
                    } else {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        homeAdapter.setList(list);
                    }

                } else {
                    if (list == null || list.isEmpty()) {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        showToast("没有更多数据");
                    } else {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        homeAdapter.addData(list);
                    }
                }
                break;
            case 101187://嘉豆商城首页
                // Parses the index reply as a single object; if that yields null, the banner and
                // benefits are left untouched.
                mallIndexModel = JSON.parseObject(response, MallIndexModel.class);
                if (mallIndexModel == null) {
                    return;
                }

                // bannersBeans is replaced before setBannerData runs, so bannerClick indexes the
                // same entries the banner shows.
                bannersBeans = mallIndexModel.getBanner();

                setBannerData(bannersBeans);
                setBenefitData(mallIndexModel.getBenefit());
                break;
        }
    }

    /**
     * 设置兑换福利数据
     *
     * @param list
     */
    private void setBenefitData(List<MallIndexModel.Benefit> list) {
        if (list == null || list.isEmpty()) {
            content_top_layout.setVisibility(View.GONE);
            return;
        }
        content_top_layout.setVisibility(View.VISIBLE);

        // Both lists are cleared first, so a repeated page-1 reply replaces the pages rather than
        // adding to them.
        fragmentList.clear();
        listTitle.clear();

        for (int i = 0; i < list.size(); i++) {
            BenefitFragment fragment = BenefitFragment.newInstance(list.get(i));
            fragmentList.add(fragment);
            listTitle.add(list.get(i).getName());
        }

        ViewPagerFragmentAdapter adapter =
                new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle);

        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every benefit fragment stays alive; for
        // example, 4 benefits give a limit of 4.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setPageMargin(ScreenUtils.dip2px(this, 10));

    }

    /**
     * banner设置
     *
     * @param beanList
     */
    private void setBannerData(List<BannersBean> beanList) {
        if (beanList == null || beanList.isEmpty()) return;

        banners.clear();

        for (int i = 0; i < beanList.size(); i++) {
            banners.add(new ShopBannerBean(beanList.get(i).getUrl(), "", ShopBannerBean.VIEW_TYPE_IMAGE));
        }
        banner.getAdapter().notifyDataSetChanged();//刷新适配器
        banner.setIndicatorPageChange();//刷新banner
        banner.isAutoLoop(true);//重新启动自动轮播
        banner.start();//重新启动自动轮播
    }

    /**
     * Called by the refresh layout's load-more listener. It fetches the next page without the
     * dialog; a failure undoes the increment.
     */
    public void loadMore() {
        page++;
        requestData(false);
    }

    /**
     * 初始化刷新加载更多
     */
    private void initRefreshLayout() {
        // Pull-to-refresh resets to page 1, which sends both requests again.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData(false);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // These settings apply to the adapter's own load-more module: auto-loading is on, but it
        // does not fire when the items do not fill the screen.
        homeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        homeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        gridSpaceItemDecoration = new GridSpaceItemDecoration(2,
                ScreenUtils.dip2px(this, 12),
                ScreenUtils.dip2px(this, 12));
        homeAdapter = new HomeAdapter(LayoutInflater.from(this), this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not move items between columns to fill
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        jiadou_recycler.setLayoutManager(layoutManager);
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_jiadou_shop_header, null);
        viewPager = rootView.findViewById(R.id.viewPager);
        banner = rootView.findViewById(R.id.image_banner);

        FrameLayout banner_layout = rootView.findViewById(R.id.banner_layout);
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        FrameLayout.LayoutParams linearLayoutParams;
        // If banner_layout's params are not FrameLayout params, new full-width, wrap-height params
        // are used instead; only their height is overwritten afterwards.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            linearLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            linearLayoutParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // The height scales with the screen width. For example, a 1080 px wide screen gives 1080 ×
        // 0.4666666666666667 = 504 px after truncation.
        linearLayoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 0.4666666666666667);
        banner_layout.setLayoutParams(linearLayoutParams);

        LinearLayout content_top_root_layout = rootView.findViewById(R.id.content_top_root_layout);
        content_top_layout = rootView.findViewById(R.id.content_top_layout);
        ViewGroup.LayoutParams rootParams = content_top_root_layout.getLayoutParams();
        FrameLayout.LayoutParams frameParams;
        if (rootParams instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) rootParams;
        } else {
            frameParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // The benefit block's top margin is 76% of the banner height; for example, 504 × 0.76 =
        // 383.04, truncated to 383 px.
        int topMargin = (int) (linearLayoutParams.height * 0.76);
        frameParams.topMargin = topMargin;
        content_top_root_layout.setLayoutParams(frameParams);
        initBanner(banner);
        // "More" requires a logged-in user; without one it opens the login screen instead.
        rootView.findViewById(R.id.more_benefits_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser.getUser()==null){
                    goActivity(OneKeyLoginActivity.class);
                }else {
                    CountlyUtil.recordEvent("嘉豆商城兑换好礼更多按钮");

                    goActivity(BenefitsLimitedActivity.class);
                }
            }
        });

        homeAdapter.setHeaderView(rootView);

        // The decoration skips position 0, which is this header.
        jiadou_recycler.addItemDecoration(gridSpaceItemDecoration);
        jiadou_recycler.setAdapter(homeAdapter);
    }

    /**
     * 初始化banner
     *
     * @param banner
     */
    private void initBanner(Banner banner) {
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {

            }
        }, 2));
        banner.setIndicator(new RectangleIndicator(this));//设置指示器
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);//设置指示器位置
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener((data, position) -> bannerClick(position));
    }

    /**
     * banner点击
     *
     * @param pos
     */
    private void bannerClick(int pos) {
        // Uses the click position as an index into bannersBeans, which setBannerData filled in the
        // same order as banners. Entries with no click data or with click type 0 do nothing.
        // Otherwise a logged-out user is sent to login and a logged-in user to jumpPage.
        List<BannersBean> list = bannersBeans;
        if (list == null || list.isEmpty()) return;
        BannersBean bannerBean = list.get(pos);
        if (bannerBean == null || bannerBean.getClick_data() == null) return;
        if (bannerBean.getClick_data().getType() == 0) return;
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
        } else {
            jumpPage(bannerBean.getClick_data());
        }
    }

    /**
     * Adds spacing around grid items according to their column; the span index decides which side
     * gets the full spacing. mRowSpacing is applied to the left and right sides, and
     * mColumnSpacing to the bottom.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final String TAG = "GridSpaceItemDecoration";
        private int mSpanCount; //列数
        private int mRowSpacing;// 每行item间的间隙
        private int mColumnSpacing;//每列item间的间隙

        public GridSpaceItemDecoration(@IntRange(from = 0) int spanCount,
                                       @IntRange(from = 0) int rowSpacing,
                                       @IntRange(from = 0) int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowSpacing;
            mColumnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            /*
             * 获取Item所在的列
             * */
            int spanIndex = lp.getSpanIndex();
            //获取当前View 在整个RecyclerView的下标
            int position = parent.getChildAdapterPosition(view);
            Log.d("zhoulikai", "spanIndex:" + spanIndex + " position:" + position);
            //头部不设间距
            if (position == 0) {
                return;
            }
            // Every item except the header gets bottom spacing and no top spacing.
            outRect.bottom = mColumnSpacing;//底部间距
            outRect.top = 0;
            // An even span (the left column) gets the full spacing on its outer side and half on
            // the inner side; an odd span gets the reverse. With 12 dp, the left column has 12
            // left / 6 right and the right column 6 left / 12 right, so both edges and the middle
            // gap each come to 12 dp.
            if (spanIndex % 2 == 0) {
                outRect.left = mRowSpacing;
                outRect.right = mRowSpacing / 2;
            } else {
                outRect.left = mRowSpacing / 2;
                outRect.right = mRowSpacing;
            }
        }
    }

    /**
     * Brackets the superclass call with pre- and post-create notifications to
     * EnhancedActivityLifeCycleManager; the overrides below follow the same pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
