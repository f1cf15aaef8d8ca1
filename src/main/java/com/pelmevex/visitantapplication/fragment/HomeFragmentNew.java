/*
 * Runs the app's home screen, which has two tabs: a paged recommendation feed with banner,
 * operation area and shortcut tiles, and a second tab that is shown only when a server status flag
 * allows it. initView builds the adapters with their header and footer views, restores saved
 * coordinates or falls back to fixed ones, and checks the location service and permission before
 * loading the first page. requestData asks LocationUtils for a fresh fix, saves it, then hands off
 * to requestDataHandler, which fires the popup, banner, operation-ad and feed requests. Every API
 * reply lands in the shared onComplete, onhttpFailed or onError, which switch on the request code
 * to fill adapters, with page counters and the static coordinates as shared state. The scan button
 * leads through a camera permission to a scanner activity whose result is routed by
 * scanQrcodeHandler.
 */
package com.pelmevex.visitantapplication.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.FindMerchantNewActivity;
import com.pelmevex.visitantapplication.activity.GlobalDialogActivity;
import com.pelmevex.visitantapplication.activity.GlobalHomePopUpDialogActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.adapter.BannnerImageAdapter;
import com.pelmevex.visitantapplication.adapter.HomeAdapter;
import com.pelmevex.visitantapplication.adapter.HomeNorthStarAdapter;
import com.pelmevex.visitantapplication.adapter.HomeNorthStarCuisineAdapter;
import com.pelmevex.visitantapplication.adapter.HomeNorthStarMerchantAdapter;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.mobile.charge.ChargeStationDetailsActivity;
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.model.BannersBeans;
import com.pelmevex.visitantapplication.model.ChannelBuzzwordModel;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.CooperMerchModel;
import com.pelmevex.visitantapplication.model.CooperMerchOrDelicaciesModel;
import com.pelmevex.visitantapplication.model.DelicaciesModel;
import com.pelmevex.visitantapplication.model.EntranceInfoModel;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.HomePopUpModel;
import com.pelmevex.visitantapplication.model.HomeV2ListModel;
import com.pelmevex.visitantapplication.model.NorthStarIndexPageModel;
import com.pelmevex.visitantapplication.model.NorthStarStatusModel;
import com.pelmevex.visitantapplication.model.OperationAdModel;
import com.pelmevex.visitantapplication.model.Price;
import com.pelmevex.visitantapplication.model.RewardRemindModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.GridItemDecoration;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Takes EasyPermissions callbacks for denied location permissions, while the prompts themselves go
 * through RxPermissions; network results reach the inherited onComplete, onhttpFailed and onError,
 * because every API instance here is built with this fragment as its listener.
 */
public class HomeFragmentNew extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Static, so the last known position is kept across fragment instances and can be read by
     * other classes. initView sets it from saved preferences or fixed fallback values, each
     * location callback overwrites it, and requestDataHandler reads it for every feed request.
     */
    public static double currentLng;//当前经度
    public static double currentLat;//当前纬度

    /**
     * Values held by tabSite; changeTab, onResume and onHiddenChanged compare against them to
     * choose the visible tab and the status bar setting.
     */
    public static final int TAB_RECOMMEND = 0;
    public static final int TAB_BEIGUOZHIXING = 1;
    @BindView(R.id.title_layout)
    View title_layout;
    @BindView(R.id.merchant_recycler)
    RecyclerView merchant_recycler;

    @BindView(R.id.open_location_service)
    FrameLayout open_location_service;
    /**
     * Created in initAdapter, which has to run before initRefreshLayout because that method
     * reaches into the adapter's load-more module.
     */
    HomeAdapter homeAdapter;

    @BindView(R.id.cityName)
    TextView cityName;
    //状态切换
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_container)
    FrameLayout content_container;
    @BindView(R.id.content_layout)
    View content_layout;
    GridSpaceItemDecoration gridSpaceItemDecoration;
    /**
     * Set only at the end of initView; onHiddenChanged checks it so that showing the fragment
     * before its views are built sends no second-tab status request.
     */
    private boolean isInit;
    @BindView(R.id.scan_btn)
    View scan_btn;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.ll_location_tips)
    LinearLayout ll_location_tips;
    /**
     * 搜索
     */
    @BindView(R.id.search_tv)
    TextView search_tv;

    @BindView(R.id.search_btn)
    TextView search_btn;

    @BindView(R.id.iv_ad)
    ImageView iv_ad;

    @BindView(R.id.image_coupon_permanent)
    ImageView image_coupon_permanent;
    /**
     * Taken from the feed header view in initAdapter rather than bound by ButterKnife, because the
     * header is inflated by hand and added to homeAdapter.
     */
    Banner banner;
    /**
     * The list handed to MultipleTypesAdapter in initBanner. setBannerData clears and refills this
     * same instance and then notifies the adapter, so the field must never be reassigned or the
     * banner would keep showing the old list.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * One-based page of the recommendation feed. Refreshes set it to 1, loadMore increments it
     * before the request, and the failure handlers step it back so a retry asks for the same page
     * again.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * Kept as one instance so handler.removeCallbacks can cancel a pending delayed slide-back
     * before a new one is posted.
     */
    private AnimateLeftRunable animateLeftRunable = new AnimateLeftRunable();
    /**
     * True while the floating coupon image is at rest on screen. startAnimateRight returns early
     * when it is false and clears it as its slide starts; only the end of startAnimateLeft sets it
     * again, so repeated scroll events cannot restart the outward slide.
     */
    private boolean couponPermanentRightEnd = true;
    /**
     * Last scroll state seen by the feed's scroll listener.
     */
    private int newState;
    @BindView(R.id.loadding_layout)
    View loadding_layout;
    @BindView(R.id.ll_root_view)
    View ll_root_view;

    @BindView(R.id.all_root_layout)
    FrameLayout all_root_layout;
    @BindView(R.id.top_layout_view)
    LinearLayout top_layout_view;

    /**
     * 推荐
     */
    @BindView(R.id.recommend_tv)
    TextView recommend_tv;
    @BindView(R.id.recommend_flag_img)
    ImageView recommend_flag_img;
    @BindView(R.id.recommend_layout_view)
    LinearLayout recommend_layout_view;
    @BindView(R.id.search_layout)
    ImageView search_layout;
    @BindView(R.id.recommend_search_layout)
    LinearLayout recommend_search_layout;
    @BindView(R.id.recommend_root_view)
    FrameLayout recommend_root_view;
    @BindView(R.id.recommend_bg_view)
    View recommend_bg_view;


    /**
     * 北国智行
     */
    @BindView(R.id.beiguo_img)
    ImageView beiguo_img;
    @BindView(R.id.beiguo_flag_img)
    ImageView beiguo_flag_img;
    /**
     * Banner inside the second tab's header view, found in initView and filled by setBannerUIData.
     */
    Banner beiguo_banner;
    @BindView(R.id.beiguozhixing_layout_view)
    LinearLayout beiguozhixing_layout_view;
    @BindView(R.id.beiguozhixing_recyclerView)
    RecyclerView beiguozhixing_recyclerView;
    @BindView(R.id.refresh_beiguo_layout)
    SmartRefreshLayout refresh_beiguo_layout;
    HomeNorthStarAdapter homeNorthStarAdapter;
    HomeNorthStarMerchantAdapter homeNorthStarMerchantAdapter;
    HomeNorthStarCuisineAdapter homeNorthStarCuisineAdapter;
    @BindView(R.id.beiguozhixin_root_view)
    FrameLayout beiguozhixin_root_view;
    private List<BannersBean> northStarBannersBeans;
    private List<ShopBannerBean> northStarBanners = new ArrayList<>();

    /**
     * 北国智行banner
     */
    CardView banner_beiguo_root_layout;
    /**
     * The card around beiguo_banner is hidden by setBannerUIData when the banner list is empty;
     * banner_beiguo_layout gets its height computed in initView.
     */
    FrameLayout banner_beiguo_layout;

    /**
     * 底部推荐：合作商家
     */
    private View footer_cooper_merch_root_layout;//合作商家根布局
    private TextView cooper_merch_name_footer_tv;//合作商家名称
    private RecyclerView footer_cooper_merch_layout;//合作商家

    /**
     * 底部推荐：北国美食
     */
    private View footer_delicacies_root_layout;//北国美食根布局
    private TextView delicacies_layout_name_footer_tv;//北国美食名称
    private RecyclerView footer_delicacies_layout;//北国美食

    /**
     * 底部推荐view
     */
    private View footer_root_view;

    /**
     * 合作商家与美食分页
     */
    private int cooperMerchOrDelicaciesPage = 1;
    /**
     * Page number and size for the second tab's footer list. handleNorthStarStatus resets the page
     * to 1, the load-more listener increments it, and handleCooperMerchOrDelicaciesModel replaces
     * data on page 1 and appends on later pages.
     */
    private int cooperMerchOrDelicaciesPageSize = 20;

    /**
     * 头部运营区
     */
    private View header_operation_ad_layout;
    /**
     * These header views live in the feed header inflated in initAdapter and are filled by
     * setUIOperationAdUI whenever an operation-ad response arrives.
     */
    private TextView header_title_tv;
    private TextView header_content_tv;
    private ImageView header_image_tv;
    private TextView header_biz_title;
    private LinearLayout header_goods_list_layout;
    @BindView(R.id.view_bar)
    View view_bar;


    /**
     * Time of the last banner response. requestDataHandler skips the banner request when less than
     * 30 seconds have passed; the initial 0 makes the first span equal the current epoch
     * milliseconds, so the first load always asks.
     */
    private volatile long bannerRequestEndTime = 0;
    private volatile boolean isRunning = true;

    /**
     * Starts the search-hint rotation each time the fragment becomes visible and records the view
     * for analytics; onStop undoes both, so no rotation messages are posted while stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.isRunning = true;
        startPlaceHolderTimer();
        CountlyUtil.startView("首页页面");
    }

    /**
     * Request code for the system location settings screen; onActivityResult matches it to tell
     * that return apart from the scanner, which uses request code 1.
     */
    private int INSTALL_PERMISS_CODE = 2222;

    @Override
    public void onStop() {
        super.onStop();
        this.isRunning = false;
        stopPlaceHolderTimer();
        CountlyUtil.stopView("首页页面");
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; it schedules the coupon slide-back after scrolling stops.
     */
    private Handler handler = new Handler();

    /**
     * Posted by the scroll listener two seconds after the feed stops scrolling, to bring the
     * coupon image back.
     */
    private class AnimateLeftRunable implements Runnable {
        @Override
        public void run() {
            startAnimateLeft();
        }
    }

    /**
     * Builds the second tab's list with header and footer, then the feed, refresh layouts,
     * starting coordinates and location checks, and finally refreshes the cached user profile.
     * isInit is set last, after all views are ready.
     */
    @Override
    protected void initView() {
        // The adapter has to exist before the header and footer blocks below attach their views to
        // it.
        this.homeNorthStarAdapter = new HomeNorthStarAdapter(this);

        /**
         * 头部view
         */
        {
            // Inflated with no parent, then the banner card, its frame and the banner are looked
            // up in it before it becomes the adapter header.
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_north_star_header, null);
            banner_beiguo_layout = headerView.findViewById(R.id.banner_beiguo_layout);
            banner_beiguo_root_layout = headerView.findViewById(R.id.banner_beiguo_root_layout);
            beiguo_banner = headerView.findViewById(R.id.beiguo_banner);
            this.homeNorthStarAdapter.setHeaderView(headerView);
        }

        /**
         * 底部view
         */
        {
            // The footer holds two sections, a merchant list and a two-column grid; both are
            // filled by handleCooperMerchOrDelicaciesModel.
            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_north_star_footer, null);
            footer_root_view = footerView.findViewById(R.id.footer_root_view);
            /**
             * 合作商家
             */
            this.footer_cooper_merch_root_layout = footerView.findViewById(R.id.footer_cooper_merch_root_layout);
            this.cooper_merch_name_footer_tv = footerView.findViewById(R.id.cooper_merch_name_footer_tv);
            this.footer_cooper_merch_layout = footerView.findViewById(R.id.footer_cooper_merch_layout);

            /**
             * 北国美食
             */
            footer_delicacies_root_layout = footerView.findViewById(R.id.footer_delicacies_root_layout);
            this.delicacies_layout_name_footer_tv = footerView.findViewById(R.id.delicacies_layout_name_footer_tv);
            this.footer_delicacies_layout = footerView.findViewById(R.id.footer_delicacies_layout);


            {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                footer_cooper_merch_layout.setLayoutManager(linearLayoutManager);
                // Every row of the merchant list opens the same partner H5 page through
                // gotoH5Page, whatever position was tapped.
                this.homeNorthStarMerchantAdapter = new HomeNorthStarMerchantAdapter(this, R.layout.item_home_north_star_mer
                        , new ArrayList<>(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        String partner_url = WebConstant.partnerMerchant;
                        gotoH5Page(partner_url);
                    }
                });
                footer_cooper_merch_layout.setAdapter(homeNorthStarMerchantAdapter);

                this.homeNorthStarMerchantAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        String partner_url = WebConstant.partnerMerchant;
                        gotoH5Page(partner_url);
                    }
                });

                // Two-column grid for the second footer section, spaced by GridItemDecoration with
                // its own arguments 2 and 4.
                this.homeNorthStarCuisineAdapter = new HomeNorthStarCuisineAdapter(this, R.layout.item_home_north_star_cu, new ArrayList<>());
                footer_delicacies_layout.addItemDecoration(new GridItemDecoration(getActivity(), 2, 4));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                footer_delicacies_layout.setLayoutManager(gridLayoutManager);
                footer_delicacies_layout.setAdapter(homeNorthStarCuisineAdapter);

                this.homeNorthStarCuisineAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Casts the adapter data back to DelicaciesModel and routes the tapped item's
                    // click data through jumpPage.
                    List<DelicaciesModel> delicaciesModels = (List<DelicaciesModel>) adapter.getData();
                    DelicaciesModel delicaciesModel = delicaciesModels.get(position);
                    ClickData clickData = delicaciesModel.getClick_data();
                    jumpPage(clickData);
                });
            }

            this.homeNorthStarAdapter.setFooterView(footerView);
        }


        this.beiguozhixing_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.beiguozhixing_recyclerView.setAdapter(homeNorthStarAdapter);

        // Width is the screen minus 36dp and height keeps a 120:339 ratio with integer division;
        // for a 1080px screen at density 3, width is 1080 - 108 = 972 and height is 972 * 120 /
        // 339 = 344.
        int bannerWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 36);
        int bannerHeight = bannerWidth * 120 / 339;

        banner_beiguo_root_layout.getLayoutParams();
        // The new params match the parent's width and fix only the height; they are FrameLayout
        // params, so they fit a frame parent.
        FrameLayout.LayoutParams bannerLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        bannerLayoutParam.height = bannerHeight;
        this.banner_beiguo_layout.setLayoutParams(bannerLayoutParam);


        {
            // The skeleton stays up until the first feed reply or failure calls
            // controllerSkeleton(false).
            controllerSkeleton(true);
            // bannersBeans starts as an empty list so a banner tap before any banner data arrives
            // finds an empty list and returns. initAdapter runs before initRefreshLayout, which
            // needs homeAdapter.
            this.bannersBeans = new ArrayList<>();
            initAdapter();
            initRefreshLayout();
            String lng = SPUtil.readString("Location", "longitude");
            String lat = SPUtil.readString("Location", "latitude");
            // Restores the last saved fix. Any parse failure sets lngDou to -1, and either value
            // at -1 counts as missing, so the fixed fallback pair is used; a saved "abc" for
            // longitude therefore ends on the fallback.
            if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                double lngDou = -1;
                double latDou = -1;
                try {
                    lngDou = Double.parseDouble(lng);
                    latDou = Double.parseDouble(lat);
                } catch (Exception e) {
                    // 解析失败时使用默认坐标
                    lngDou = -1;
                }
                if (lngDou != -1 && latDou != -1) {
                    currentLng = lngDou;
                    currentLat = latDou;
                } else {
                    //默认坐标
                    currentLat = 38.03142;
                    currentLng = 114.482328;
                }
            } else {
                //默认坐标
                currentLat = 38.03142;
                currentLng = 114.482328;
            }


            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};

            // Location service off: the open-location banner shows and page 1 loads right away
            // with the coordinates chosen above; with permission already held, initLoaction also
            // runs its own location flow.
            if (!isLocationEnabled(getActivity())) {
                open_location_service.setVisibility(View.VISIBLE);
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    initLoaction();
                }
                page = 1;
                requestData(true);
            } else {
                // Location service on: the banner hides only when permission is held; without
                // permission it shows and page 1 loads with the stored or fallback coordinates.
                // initLoaction then runs in both cases and goes through requirePermission on
                // Android M and later.
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    open_location_service.setVisibility(View.INVISIBLE);
                } else {
                    open_location_service.setVisibility(View.VISIBLE);
                    page = 1;
                    requestData(true);
                }
                initLoaction();
            }


            // Tapping the empty or error status view reloads page 1 with the loading dialog.
            status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
                @Override
                public void onRootClick(int status_type) {
                    page = 1;
                    requestData(true);
                }
            });


            // Feed items are FeedV2ListModel objects; the tap is recorded for analytics, then
            // routed by its click data.
            homeAdapter.setOnItemClickListener((adapter, view, position) -> {
                CountlyUtil.recordEvent("首页-推荐商家点击");
                jumpPage(((FeedV2ListModel) adapter.getData().get(position)).getClick_data());
            });

            // Any scroll slides the coupon image partly out of view; when scrolling goes idle a
            // slide-back is scheduled 2 seconds later, and any pending one is cancelled first so
            // only the latest idle state counts.
            merchant_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState2) {
                    super.onScrollStateChanged(recyclerView, newState2);
                    Log.d("merchant_recycler", "new state:" + newState2);
                    newState = newState2;
                    if (newState2 == RecyclerView.SCROLL_STATE_IDLE) {
                        handler.removeCallbacks(animateLeftRunable);
                        handler.postDelayed(animateLeftRunable, 2000);
                    } else {
                        handler.removeCallbacks(animateLeftRunable);
                        startAnimateRight();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // recyleY sums dy, so it tracks the total vertical offset since creation; past
                    // 20 pixels updateTitileLayout gets true, otherwise false.
                    recyleY += dy;
                    Log.d("zhangsan", "recyleY:" + recyleY + " dy:" + dy);
                    if (recyleY > 20) {
                        updateTitileLayout(true);
                    } else {
                        updateTitileLayout(false);
                    }
                }
            });
        }

        // Only when a cached user exists, the profile is fetched again; its parsed result takes
        // the access and refresh tokens of the cached user before replacing it, so the session
        // keeps the tokens already held.
        if (mUser != null) {
            User user = mUser.getUser();
            if (user != null) {

                new API(new SNRequestListener() {
                    @Override
                    public void onComplete(String data, int requestCode) {
                        try {
                            User updatedUser = JSON.parseObject(data, User.class);
                            updatedUser.setAccess_token(user.getAccess_token());
                            updatedUser.setRefresh_token(user.getRefresh_token());
                            mUser.setUser(updatedUser);
                            try {
                                // Reports the login to analytics with the VIP level as a string
                                // property; a failure here is caught on its own so the profile
                                // update above still stands.
                                Map props = new HashMap<>();
                                props.put("level", updatedUser.getVip_level() + "");
                                CountlyUtil.loginSuccess(user.getUser_id() + "", props);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d("getUserInfo", "=====更新完毕=====");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e, int requestCode) {

                    }

                    @Override
                    public void onhttpFailed(String code, String msg, int requestCode) {

                    }
                }).getUserInfo();
            }
        }
        isInit = true;
    }

    /**
     * Short form with isLoadMore false, so the call always goes through a location fix before any
     * requests.
     */
    private void requestData(boolean isLoad) {
        requestData(isLoad, false);
    }

    /**
     * Pull-to-refresh on the feed resets to page 1 with no dialog; load-more goes through
     * loadMore. The second tab's refresh re-queries its status, which cascades into its banner,
     * index and footer requests.
     */
    private void initRefreshLayout() {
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
        // Load-more is triggered automatically near the end of the list, but not when the first
        // page does not fill the screen.
        homeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        homeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);


        refresh_beiguo_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestNorthStarStatus();
            }
        });
        // Load-more on the second tab starts off; handleCooperMerchOrDelicaciesModel turns it on
        // only when its footer grid has data.
        refresh_beiguo_layout.setEnableRefresh(true);
        refresh_beiguo_layout.setEnableLoadMore(false);
        refresh_beiguo_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_beiguo_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request, and the reply then appends to the grid
                // because the page is no longer 1.
                cooperMerchOrDelicaciesPage++;
                requestCooperMerchOrDelicacies();
            }
        });
        refresh_beiguo_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

    }

    /**
     * Skips the location lookup: requestData with isLoadMore true goes straight to
     * requestDataHandler, which sends only the feed request.
     */
    public void loadMore() {
        page++;
        requestData(false, true);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Despite its name this only reloads page 1 with the dialog; the fix itself is fetched
        // inside requestData.
        this.page = 1;
        requestData(true);
    }


    /**
     * On KitKat and later it reads LOCATION_MODE and treats any mode other than off as enabled,
     * returning false if the setting is missing; older versions count the service as on when the
     * allowed-providers string is not empty.
     */
    public static boolean isLocationEnabled(Context context) {
        //判断定位是否开启
        int locationMode = 0;
        boolean open = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            open = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            open = !TextUtils.isEmpty(locationProviders);
        }

        return open;
    }

    //开启定位服务
    public void openLoaclService(boolean isRLoad) {
        // When the service is off, the system location settings open for a result under
        // INSTALL_PERMISS_CODE and onActivityResult checks again on return; when on, the
        // permission flow runs directly.
        if (!isLocationEnabled(getActivity())) {
            startActivityForResult(new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), INSTALL_PERMISS_CODE);
        } else {
            requirePermission(isRLoad);
        }
    }

    //提示去开启定位服务
    public void toOpenGPS(Context context) {
        // Confirmation dialog whose positive button runs openLoaclService(true), so a denied
        // permission leads to a prompt rather than a silent load.
        new AlertDialog.Builder(context).setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        openLoaclService(true);
                    }
                }).show();
    }


    /**
     * Default entry point with isReload false, so a missing permission only loads data and does
     * not prompt.
     */
    private void initLoaction() {
        initLoaction(false);
    }

    private void initLoaction(boolean isReload) {
        // From Android M permissions are granted at runtime and need the check; earlier versions
        // grant them at install, so loading starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requirePermission(isReload);
        } else {
            startLocation();
        }
    }

    /**
     * Shows either the skeleton placeholder or the real content, never both.
     */
    private void controllerSkeleton(boolean isLoading) {
        if (isLoading) {
            ll_root_view.setVisibility(View.GONE);
            loadding_layout.setVisibility(View.VISIBLE);
        } else {
            ll_root_view.setVisibility(View.VISIBLE);
            loadding_layout.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    private List<BannersBean> bannersBeans;
    private RewardRemindModel.RewardItem attach;
    private volatile long remindRequestEndTime = 0;
    private double recyleY =0;

    /**
     * Search hint words read from saved JSON by startPlaceHolderTimer; onViewClicked passes the
     * one on screen to the search page.
     */
    private List<String> placeHolders;
    /**
     * 搜索词轮播间隔
     */
    private static final int TIME_PLACEHOLDER = 3000;
    /**
     * 当前搜索词索引
     */
    private int indexPlaceholder = 0;
    private Handler handlerPlaceholder = new Handler() {
        // Each message moves to the next hint, wrapping at the end: with 3 words, index 2 becomes
        // 3 and then 0. It clears any queued message before re-posting, so one 3-second loop runs
        // at a time. If placeHolders is null the exception is caught and no new message is posted,
        // which ends the loop.
        @Override
        public synchronized void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                indexPlaceholder++;
                if (indexPlaceholder == placeHolders.size()) {
                    indexPlaceholder = 0;
                }
                String text = placeHolders.get(indexPlaceholder);
                search_tv.setText(text);
                Log.d("PlaceHolder", "startPlaceHolderTimer " + text);
                handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
                handlerPlaceholder.sendEmptyMessageDelayed(MESSAGE_PLACEHOLDER, TIME_PLACEHOLDER);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private static final int MESSAGE_PLACEHOLDER = 0;

    /**
     * Clears any pending rotation first, so repeated calls from onStart and event 90001 never
     * stack loops. If the saved JSON is missing, unparsable or has no home-page words, it returns
     * with rotation stopped; otherwise the first word shows at once and the next change comes
     * after 3 seconds.
     */
    private synchronized void startPlaceHolderTimer() {
        Log.d("PlaceHolder", "startPlaceHolderTimer start");
        handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
        String json = SPUtil.readString(getActivity(), "feed_channel_buzzword", "channel");
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            ChannelBuzzwordModel channelBuzzwordModel = JSON.parseObject(json, ChannelBuzzwordModel.class);
            if (channelBuzzwordModel == null || channelBuzzwordModel.getHome_page() == null || channelBuzzwordModel.getHome_page().isEmpty()) {
                return;
            }
            placeHolders = channelBuzzwordModel.getHome_page();
            indexPlaceholder = 0;
            search_tv.setText(placeHolders.get(indexPlaceholder));
            handlerPlaceholder.sendEmptyMessageDelayed(MESSAGE_PLACEHOLDER, TIME_PLACEHOLDER);
            Log.d("PlaceHolder", "startPlaceHolderTimer end");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PlaceHolder", "startPlaceHolderTimer exception");
        }
    }

    /**
     * Only removes the queued message; the current hint text and index stay as they are.
     */
    private synchronized void stopPlaceHolderTimer() {
        Log.d("PlaceHolder", "stopPlaceHolderTimer start");
        handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
        Log.d("PlaceHolder", "stopPlaceHolderTimer end");
    }

    /**
     * 请求数据
     */
    private void requestData(boolean isShowDialog, boolean isLoadMore) {
        // Load-more calls skip the location lookup and go straight to the feed request. Other
        // calls wait for a fix, so the banner, popup and first feed page always use the newest
        // coordinates, or the fallback pair when the fix fails.
        if (isShowDialog) {
            loadingDialog.show();
        }
        if (isLoadMore) {
            requestDataHandler(isShowDialog, isLoadMore);
            return;
        }
        //获取定位信息
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // On success the open-location banner is hidden and the city label updated; a
                // trailing 市 is dropped only when the name is longer than two characters, so a
                // three-character name becomes two characters and a two-character name stays
                // whole.
                if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    open_location_service.setVisibility(View.INVISIBLE);
                    String city = amapLocation.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        if (city.length() > 2 && city.endsWith("市")) {
                            city = city.substring(0, city.length() - 1);
                        }
                        cityName.setText(city);
                    }
                    currentLat = amapLocation.getLatitude();
                    currentLng = amapLocation.getLongitude();
                    Log.d("requestAllRequest", "定位成功：lat:" + currentLat + " lng" + currentLng);
                } else {
                    //定位失败时使用默认坐标
                    currentLat = 38.03142;
                    currentLng = 114.482328;
                    Log.d("requestAllRequest", "定位失败：" + (amapLocation == null ? "未知" : amapLocation.getErrorInfo()));
                }
                // Both outcomes are saved as strings; initView reads these keys on the next start,
                // so a failed fix stores the fallback pair.
                SPUtil.write("Location", "longitude", "" + currentLng);
                SPUtil.write("Location", "latitude", "" + currentLat);
                // The callback may come after the fragment is detached, so a null activity stops
                // the chain; otherwise the requests are started on the UI thread because
                // requestDataHandler touches views.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestDataHandler(isShowDialog, isLoadMore);
                    }
                });
            }
        });
    }

    private void requestDataHandler(boolean isShowDialog, boolean isLoadMore) {
        // Only fresh loads send the popup, banner and operation-ad requests; every call sends the
        // feed request for the current page and coordinates. The banner is asked for when at least
        // 30 seconds have passed since the last banner reply: 10 seconds gives 10000 and is
        // skipped. A span of zero or less, as after a clock change, also asks again.
        if (!isLoadMore) {
            couponHandleRequest();//首页弹窗
            long requestSpan = System.currentTimeMillis() - bannerRequestEndTime;
            if (requestSpan <= 0 || requestSpan >= 30000) {//距上次请求banner不足30秒时不再请求
                new API(this).cloudBanner();
            }
            new API(this).operationAd();
        }
        new API(this).feedV2Home(page, page_size, currentLng, currentLat, "");
    }

    private void couponHandleRequest() {
        // Logged-in users get a home popup request; for guests the floating coupon image is hidden
        // when it was showing. mUser itself is expected to be set by the base class here.
        if (mUser.getUser() != null) {
            long span = System.currentTimeMillis() - remindRequestEndTime;
            new API(this).homePopUp();
        } else {
            if (image_coupon_permanent != null && image_coupon_permanent.getVisibility() == View.VISIBLE) {
                image_coupon_permanent.setVisibility(View.GONE);
            }
        }
    }

    private void updateTitileLayout(boolean ifScroll) {
    }

    /**
     * Slides the coupon image 48dp to the right in 100 ms from its rest position; the flag is
     * cleared at start so further scroll events return early until startAnimateLeft finishes.
     */
    private void startAnimateRight() {
        if (!couponPermanentRightEnd) {
            return;
        }
        ObjectAnimator viewAnimatorRight = ObjectAnimator.ofFloat(image_coupon_permanent,
                "translationX",
                0f,
                ScreenUtils.dip2px(getActivity(), 48f));
        viewAnimatorRight.setDuration(100);
        viewAnimatorRight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                couponPermanentRightEnd = false;
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
            }
        });
        viewAnimatorRight.start();
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Tells apart a permanent denial, which asks the user to go to settings, from an ordinary one.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ToastUtil.showToast("定位权限被禁止，请到设置开启");
        } else {
            ToastUtil.showToast("定位权限被禁止");
        }

    }

    /**
     * Brings the image back from 48dp to its rest position in 100 ms and only then marks it at
     * rest, so the next scroll can slide it out again.
     */
    private void startAnimateLeft() {
        ObjectAnimator viewAnimatorRight = ObjectAnimator.ofFloat(image_coupon_permanent,
                "translationX",
                ScreenUtils.dip2px(getActivity(), 48f),
                0f);
        viewAnimatorRight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                couponPermanentRightEnd = true;
            }
        });
        viewAnimatorRight.setDuration(100);
        viewAnimatorRight.start();

    }

    /**
     * The status bar setting follows the current tab: true for the recommend tab, false for the
     * other. Every resume also re-queries the second tab's status, which shows the loading dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.tabSite == TAB_RECOMMEND) {
            AppUtil.setStatusBarTextColor(getActivity(), true);
        } else {
            AppUtil.setStatusBarTextColor(getActivity(), false);
        }
        requestNorthStarStatus();
    }

    /**
     * Pausing always restores the setting used for the recommend tab.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppUtil.setStatusBarTextColor(getActivity(), true);
    }


    /**
     * 设置首页运营区域
     *
     * @param operationAdModel
     */
    private void setUIOperationAdUI(OperationAdModel operationAdModel) {
        // The area shows only when is_show equals 1; a null model or any other value hides it.
        // Goods rows are rebuilt from scratch on each call, so repeated replies do not stack rows,
        // and null goods are skipped.
        if (operationAdModel != null && operationAdModel.getIs_show() == 1) {
            header_operation_ad_layout.setVisibility(View.VISIBLE);
            this.header_title_tv.setText(operationAdModel.getTitle());
            this.header_content_tv.setText(operationAdModel.getContent());
            ImageUtils.loadImage(App.getInstance(), header_image_tv, operationAdModel.getImage(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            this.header_biz_title.setText(operationAdModel.getBiz_title());
            header_image_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CountlyUtil.recordEvent("首页-运营区点击");
                    jumpPage(operationAdModel.getClick_data());
                }
            });

            List<OperationAdModel.Goods> goodsModels = operationAdModel.getGoods();
            this.header_goods_list_layout.removeAllViews();
            if (goodsModels == null || goodsModels.isEmpty()) {
                this.header_goods_list_layout.setVisibility(View.GONE);
            } else {
                this.header_goods_list_layout.setVisibility(View.VISIBLE);
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                for (OperationAdModel.Goods goods : goodsModels) {
                    if (goods == null) {
                        continue;
                    }
                    View goods_view = layoutInflater.inflate(R.layout.item_home_operation_ad_goods_header, null);
                    ImageView goods_img = goods_view.findViewById(R.id.goods_img);
                    ImageUtils.loadImage(App.getInstance(), goods_img, goods.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                    TextView title_tv = goods_view.findViewById(R.id.title_tv);
                    title_tv.setText(goods.getTitle());
                    TextView name_tv = goods_view.findViewById(R.id.name_tv);
                    name_tv.setText(goods.getName());

                    View price_layout = goods_view.findViewById(R.id.price_layout);
                    // A goods item without a price hides the whole price row; otherwise unit,
                    // value and an old value are shown.
                    Price price = goods.getPrice();
                    if (price == null) {
                        price_layout.setVisibility(View.GONE);
                    } else {
                        price_layout.setVisibility(View.VISIBLE);
                        String unit = price.getUnit();
                        String val = price.getVal();
                        TextView price_unit_tv = goods_view.findViewById(R.id.unit_tv);
                        price_unit_tv.setText(unit);
                        TextView price_val = goods_view.findViewById(R.id.val_price);
                        price_val.setText(val);
                        TextView del_val_tv = goods_view.findViewById(R.id.del_val_tv);
                        del_val_tv.setText(price.getDel_val());
                        // The strike-through flag is OR'd into the existing paint flags, so other
                        // flags on the view's paint are kept.
                        del_val_tv.getPaint().setFlags(del_val_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    goods_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CountlyUtil.recordEvent("首页-运营区点击");
                            jumpPage(goods.getClick_data());
                        }
                    });
                    this.header_goods_list_layout.addView(goods_view);
                }
            }
        } else {
            header_operation_ad_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact string "1" turns the second tab on; null or any other value hides its entry
     * and switches back to the recommend tab. When on, banner, index and page 1 of the footer list
     * are requested together, each with the loading dialog.
     */
    private void handleNorthStarStatus(NorthStarStatusModel model) {
        try {
            if (model==null||!"1".equals(model.getStatus())) {
                beiguozhixing_layout_view.setVisibility(View.GONE);
                changeTab(HomeFragmentNew.TAB_RECOMMEND);
                return;
            }
            beiguozhixing_layout_view.setVisibility(View.VISIBLE);

            requestNorthStarBanner();
            requestNorthStarIndex();

            cooperMerchOrDelicaciesPage = 1;
            requestCooperMerchOrDelicacies();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more on the second tab's refresh layout drives paging of the footer grid.
     */
    private void setRefreshLayoutEnableLoadMore(boolean enable) {
        refresh_beiguo_layout.setEnableLoadMore(enable);
    }

    /**
     * A null reply hides the whole footer and stops paging. Merchants are replaced on every reply.
     * The footer grid follows the page: on page 1 its data is replaced and an empty list hides the
     * section and stops paging; on later pages load-more stays on and an empty list only shows a
     * no-more-data toast.
     */
    private void handleCooperMerchOrDelicaciesModel(CooperMerchOrDelicaciesModel cooperMerchOrDelicaciesModel) {
        if (cooperMerchOrDelicaciesModel == null) {
            footer_root_view.setVisibility(View.GONE);
            setRefreshLayoutEnableLoadMore(false);
            return;
        }
        footer_root_view.setVisibility(View.VISIBLE);
        List<CooperMerchModel> cooper_merch = cooperMerchOrDelicaciesModel.getCooper_merch();
        if (cooper_merch == null || cooper_merch.isEmpty()) {
            footer_cooper_merch_root_layout.setVisibility(View.GONE);
        } else {
            footer_cooper_merch_root_layout.setVisibility(View.VISIBLE);
            try {
                homeNorthStarMerchantAdapter.setList(cooper_merch);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<DelicaciesModel> nearby_delicious = cooperMerchOrDelicaciesModel.getNearby_delicious();
        try {
            if (cooperMerchOrDelicaciesPage == 1) {
                if (nearby_delicious == null || nearby_delicious.isEmpty()) {
                    footer_delicacies_root_layout.setVisibility(View.GONE);
                    setRefreshLayoutEnableLoadMore(false);
                } else {
                    footer_delicacies_root_layout.setVisibility(View.VISIBLE);
                    setRefreshLayoutEnableLoadMore(true);
                }
                homeNorthStarCuisineAdapter.setList(nearby_delicious);
            } else {
                footer_delicacies_root_layout.setVisibility(View.VISIBLE);
                setRefreshLayoutEnableLoadMore(true);
                if (nearby_delicious == null || nearby_delicious.isEmpty()) {
                    showToast("没有更多数据");
                } else {
                    homeNorthStarCuisineAdapter.addData(nearby_delicious);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null list hides the card. Otherwise a new adapter is set on each call and the
     * click handler keeps this exact list, so taps always index the data that was shown.
     */
    private void setBannerUIData(Banner beiguo_banner, View startCardView, List<BannersBean> northStarBannersBeans) {
        if (northStarBannersBeans == null || northStarBannersBeans.isEmpty()) {
            startCardView.setVisibility(View.GONE);
        } else {
            startCardView.setVisibility(View.VISIBLE);
            beiguo_banner.addBannerLifecycleObserver(this);
            beiguo_banner.setAdapter(new BannnerImageAdapter(getActivity(), northStarBannersBeans, BannnerImageAdapter.HOME_HOME_BANNER_BIG));
            beiguo_banner.setIndicator(new RectangleIndicator(getActivity()), true);
            beiguo_banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            beiguo_banner.setOnBannerListener((o, position) -> {
                bannerClick(position, northStarBannersBeans);
            });
            beiguo_banner.setIndicatorPageChange();
            beiguo_banner.isAutoLoop(true);
            beiguo_banner.start();
        }
    }

    /**
     * Drops null entries and entries without content: type 1 needs at least one image, any other
     * type at least one ad. For null, type 1 with no images, and type 2 with two ads, only the
     * type 2 entry is kept. Null or empty input is returned as it came.
     */
    private List<NorthStarIndexPageModel> filterNorthStarData(List<NorthStarIndexPageModel> inModels) {
        if (inModels == null || inModels.isEmpty()) {
            return inModels;
        }
        List<NorthStarIndexPageModel> outModels = new ArrayList<>();
        for (int i = 0; i < inModels.size(); i++) {
            NorthStarIndexPageModel model = inModels.get(i);
            if (model == null) {
                continue;
            }
            if (model.getContent_type() == 1) {
                List<String> img_arr = model.getImg_arr();
                if (img_arr == null || img_arr.isEmpty()) {
                    continue;
                }
                outModels.add(model);
            } else {
                List<BannersBean> ad_arr = model.getAd_arr();
                if (ad_arr == null || ad_arr.isEmpty()) {
                    continue;
                }
                outModels.add(model);
            }
        }
        return outModels;
    }

    /**
     * The loading dialog is closed for every reply, and the whole switch is wrapped so a parse
     * failure is only logged and leaves the current UI as it was.
     */
    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        try {
            this.closeLoadingDialog();
            switch (requestCode) {
                // Null entries are filtered out first. On page 1 an empty result shows the status
                // view in place of the list; on later pages an empty result keeps the list and
                // shows a no-more-data toast, while real items are appended.
                case API.whichAPI.feed_v2_home: {//首页推荐列表
                    controllerSkeleton(false);
                    ll_root_view.setVisibility(View.VISIBLE);
                    this.refresh_layout.finishLoadMore();
                    this.refresh_layout.finishRefresh();
                    HomeV2ListModel homeV2ListModel = JSON.parseObject(data, HomeV2ListModel.class);
                    if (homeV2ListModel == null) {
                        homeAdapter.setList(null);
                        status_page.setVisibility(View.VISIBLE);
                        content_layout.setVisibility(View.GONE);
                    } else {
                        List<FeedV2ListModel> summaryList = homeV2ListModel.getList();
                        if (summaryList != null && !summaryList.isEmpty()) {
                            List<FeedV2ListModel> list = new ArrayList<>();
                            for (int i = 0; i < summaryList.size(); i++) {
                                FeedV2ListModel feedV2ListModel = summaryList.get(i);
                                if (feedV2ListModel == null) {
                                    continue;
                                }
                                list.add(feedV2ListModel);
                            }
                            summaryList = list;
                        }
                        if (page == 1) {
                            if (summaryList == null || summaryList.isEmpty()) {
                                status_page.setVisibility(View.VISIBLE);
                                content_layout.setVisibility(View.GONE);
                                homeAdapter.setList(null);
                            } else {
                                status_page.setVisibility(View.GONE);
                                content_layout.setVisibility(View.VISIBLE);
                                homeAdapter.setList(summaryList);
                            }
                        } else {
                            if (summaryList == null || summaryList.isEmpty()) {
                                status_page.setVisibility(View.GONE);
                                content_layout.setVisibility(View.VISIBLE);
                                showToast("没有更多数据");
                            } else {
                                status_page.setVisibility(View.GONE);
                                content_layout.setVisibility(View.VISIBLE);
                                homeAdapter.addData(summaryList);
                            }
                        }
                    }
                }
                break;
                case API.whichAPI.cloud_banner: {//获取banner数据
                    // The reply time feeds the 30-second banner throttle, and the list is kept in
                    // bannersBeans so banner taps can look up click data by position.
                    long timeNet = System.currentTimeMillis();
                    bannerRequestEndTime = timeNet;
                    BannersBeans bannersBeans = JSON.parseObject(data, BannersBeans.class);
                    List<BannersBean> banner = bannersBeans.getHead();
                    this.bannersBeans = banner;
                    setBannerData(banner);
                }
                break;
                // The reply carries the web URL for a scanned shelf code, which opens in
                // WebShareActivity.
                case API.whichAPI.fe_get_entrance_info: {
                    EntranceInfoModel entranceInfoModel = JSON.parseObject(data, EntranceInfoModel.class);
                    Intent intent = new Intent(getContext(), WebShareActivity.class);
                    intent.putExtra("url", entranceInfoModel.getFe_h5_url());
                    intent.putExtra("tag", "feng-e");
                    intent.putExtra("title", "丰e");
                    goActivity(intent);
                }
                break;
                case API.whichAPI.reward_remind: {
                    // The remind time is recorded and the attach item is kept for the coupon tap.
                    // A window item opens the coupon dialog, and an attach item shows the floating
                    // image with its background; without an attach the image hides.
                    remindRequestEndTime = System.currentTimeMillis();
                    RewardRemindModel rewardRemindModel = JSON.parseObject(data, RewardRemindModel.class);
                    this.attach = rewardRemindModel == null ? null : rewardRemindModel.getAttach();
                    if (rewardRemindModel != null && rewardRemindModel.getWindow() != null) {
                        showCouponse(rewardRemindModel.getWindow());
                    }
                    if (rewardRemindModel != null && rewardRemindModel.getAttach() != null) {
                        image_coupon_permanent.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(App.getInstance(), image_coupon_permanent,
                                rewardRemindModel.getAttach().getBgimg(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                    } else {
                        image_coupon_permanent.setVisibility(View.GONE);
                    }
                }
                break;
                case API.whichAPI.feed_v2_operation_ad: {
                    OperationAdModel model = JSON.parseObject(data, OperationAdModel.class);
                    this.setUIOperationAdUI(model);
                }
                break;
                case API.whichAPI.home_north_star_status: {//北国智行状态
                    // All four second-tab replies end the pull-refresh and load-more indicators,
                    // because a refresh there fans out into several requests.
                    refresh_beiguo_layout.finishRefresh();
                    refresh_beiguo_layout.finishLoadMore();
                    handleNorthStarStatus(JSON.parseObject(data, NorthStarStatusModel.class));
                }
                break;
                case API.whichAPI.home_north_star_banner: {
                    refresh_beiguo_layout.finishRefresh();
                    refresh_beiguo_layout.finishLoadMore();
                    List<BannersBean> northStarBannersBeans = JSON.parseArray(data, BannersBean.class);
                    setBannerUIData(beiguo_banner, banner_beiguo_root_layout, northStarBannersBeans);
                }
                break;
                case API.whichAPI.home_north_star_index_page: {
                    refresh_beiguo_layout.finishRefresh();
                    refresh_beiguo_layout.finishLoadMore();
                    // Entries without images or ads are filtered out before they replace the list.
                    List<NorthStarIndexPageModel> northStarModels = filterNorthStarData(JSON.parseArray(data, NorthStarIndexPageModel.class));
                    homeNorthStarAdapter.setList(northStarModels);
                }
                break;
                case API.whichAPI.home_north_star_cooper_merch_or_delicacies: {
                    refresh_beiguo_layout.finishRefresh();
                    refresh_beiguo_layout.finishLoadMore();
                    handleCooperMerchOrDelicaciesModel(JSON.parseObject(data, CooperMerchOrDelicaciesModel.class));
                }
                break;
                case API.whichAPI.home_pop_up: {
                    // Only the first non-null popup in the list is shown; empty or null lists do
                    // nothing.
                    List<HomePopUpModel> homePopUpModels = JSON.parseArray(data, HomePopUpModel.class);
                    if (homePopUpModels == null || homePopUpModels.isEmpty()) {
                        break;
                    }
                    HomePopUpModel homePopUpModel = homePopUpModels.get(0);
                    if (homePopUpModel == null) {
                        break;
                    }
                    showHomePopUp(homePopUpModel);
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second tab's indicators are ended for every failed request. A failed feed page steps
     * page back, so after page 3 fails it is 2 and the next load-more asks for page 3 again; page
     * 1 is never stepped below 1.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refresh_beiguo_layout.finishRefresh();
        refresh_beiguo_layout.finishLoadMore();
        switch (requestCode) {
            case API.whichAPI.feed_v2_home: {
                controllerSkeleton(false);
                if (page > 1) {
                    page--;
                }
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
            }
            break;
        }
    }

    /**
     * Same handling as onhttpFailed for exceptions, plus closing the loading dialog, which
     * onhttpFailed leaves to the base class.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        this.closeLoadingDialog();
        refresh_beiguo_layout.finishRefresh();
        refresh_beiguo_layout.finishLoadMore();
        switch (requestCode) {
            case API.whichAPI.feed_v2_home: {
                controllerSkeleton(false);
                if (page > 1) {
                    page--;
                }
                this.refresh_layout.finishLoadMore();
                this.refresh_layout.finishRefresh();
            }
            break;
        }
    }


    /**
     * 开启照相机扫码
     *
     * @param qrcodeScanActivityClass
     */
    private void startScan(Class qrcodeScanActivityClass) {
        // Asks for the camera permission and, when granted, opens the given scanner activity under
        // request code 1, which onActivityResult reads. Both kinds of denial show the same toast.
        RxPermissions rxPermissions = new RxPermissions(HomeFragmentNew.this);
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            // All permissions are granted !
                            Intent intent = new Intent(getActivity(), qrcodeScanActivityClass);
                            startActivityForResult(intent, 1);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // At least one denied permission without ask never again
                            showToast("请打开相机权限");
                        } else {
                            // At least one denied permission with ask never again
                            showToast("请打开相机权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Current tab, one of TAB_RECOMMEND or TAB_BEIGUOZHIXING; readable from outside through
     * getTabSite.
     */
    private int tabSite = 0;

    public int getTabSite() {
        return tabSite;
    }

    /**
     * Swaps the tab markers, content containers, backgrounds, button icons and status bar setting.
     * After each change EventMessage 900025 is posted on the default EventBus so subscribers
     * elsewhere can react.
     */
    private void changeTab(int tabSite) {
        this.tabSite = tabSite;

        if (tabSite == TAB_RECOMMEND) {
            recommend_flag_img.setVisibility(View.VISIBLE);
            beiguo_flag_img.setVisibility(View.INVISIBLE);

            recommend_search_layout.setVisibility(View.VISIBLE);
            recommend_root_view.setVisibility(View.VISIBLE);
            beiguozhixin_root_view.setVisibility(View.GONE);


            top_layout_view.setBackgroundResource(R.mipmap.icon_home_recomment_top_bg);
            all_root_layout.setBackgroundColor(Color.parseColor("#FFF5F6F9"));


            search_layout.setBackgroundResource(R.mipmap.icon_home_search_recommend);
            scan_btn.setBackgroundResource(R.mipmap.icon_home_scan_recommend);

            AppUtil.setStatusBarTextColor(getActivity(), true);

        } else if (tabSite == TAB_BEIGUOZHIXING) {
            recommend_flag_img.setVisibility(View.INVISIBLE);
            beiguo_flag_img.setVisibility(View.VISIBLE);

            recommend_search_layout.setVisibility(View.GONE);
            recommend_root_view.setVisibility(View.GONE);
            beiguozhixin_root_view.setVisibility(View.VISIBLE);


            top_layout_view.setBackgroundColor(Color.parseColor("#FF282B34"));

            all_root_layout.setBackgroundColor(Color.parseColor("#FF282B34"));

            search_layout.setBackgroundResource(R.mipmap.icon_home_search_north_star);
            scan_btn.setBackgroundResource(R.mipmap.icon_home_scan_north_star);

            AppUtil.setStatusBarTextColor(getActivity(), false);
        }
        EventBus.getDefault().post(new EventMessage(900025));
    }


    /**
     * Hiding always restores the recommend tab's status bar setting. Showing again reapplies the
     * current tab's setting and, once initView has finished, re-queries the second tab's status.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            AppUtil.setStatusBarTextColor(getActivity(), true);
        } else {
            if (this.tabSite == TAB_RECOMMEND) {
                AppUtil.setStatusBarTextColor(getActivity(), true);
            } else {
                AppUtil.setStatusBarTextColor(getActivity(), false);
            }
            if (isInit) {
                requestNorthStarStatus();
            }
        }
    }

    /**
     * 列表间距
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final String TAG = "GridSpaceItemDecoration";
        /**
         * Span count, horizontal spacing and bottom spacing as passed by initAdapter, 2 and 12dp
         * for both.
         */
        private int mSpanCount;
        private int mRowSpacing;
        private int mColumnSpacing;

        public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowSpacing;
            mColumnSpacing = columnSpacing;
        }

        /**
         * Works only with StaggeredGridLayoutManager params, because of the cast. Position 0 is
         * the feed header and gets no offsets. Even spans get the full spacing on the left and
         * half on the right, odd spans the reverse; with 36px both columns touch the screen edges
         * at 36 and meet with a 36 gap between them. Every item also gets a bottom gap.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();
            int position = parent.getChildAdapterPosition(view);
            Log.d("zhangsan", "spanIndex:" + spanIndex + " position:" + position);
            if (position == 0) {
                return;
            }
            outRect.bottom = mColumnSpacing;
            outRect.top = 0;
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
     * One handler for all bound buttons. The coupon opens its URL only for a logged-in user with
     * an attach URL; guests go to login first. Scanning asks for consent once and stores
     * camera_home = 1 on agreement; later taps skip the dialog.
     */
    @OnClick({R.id.beiguozhixing_layout_view, R.id.image_coupon_permanent, R.id.open_location_service, R.id.recommend_layout_view, R.id.scan_btn, R.id.search_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.beiguozhixing_layout_view:
                changeTab(TAB_BEIGUOZHIXING);
                break;
            case R.id.image_coupon_permanent:
                //点击常驻领取优惠券
                MobclickAgentUtils.index_tc_yjlq(getContext());
                if (UserInfoCache.init().getUser() == null) {
                    getContext().startActivity(new Intent(getContext(), OneKeyLoginActivity.class));
                    return;
                }
                if (attach == null || TextUtils.isEmpty(attach.getUrl())) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebShareActivity.class);
                intent.putExtra("url", attach.getUrl());
                intent.putExtra("title", "");
                intent.putExtra("tag", "banner");
                getContext().startActivity(intent);
                break;
            case R.id.open_location_service:
                openLoaclService(true);
                break;
            case R.id.recommend_layout_view:
                changeTab(TAB_RECOMMEND);
                break;
            case R.id.scan_btn:
                //扫码点击
                if (SPUtils.getInstance().getInt("camera_home", 0) == 0) {
                    DialogUtil.showLoginDialog(getActivity(), "",
                            "扫一扫功能，需要使用手机的相机权限，是否同意继续？",
                            "否", null,
                            "是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.getInstance().put("camera_home", 1);
                                    if (mUser.getUser() == null) {
                                        goActivity(OneKeyLoginActivity.class);
                                    } else {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }
                            }, true, true, true, 0, R.color.text_333, false).show();
                } else {
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                        startScan(QrcodeScanActivity.class);
                    }
                }
                break;
            case R.id.search_layout:
                //点击搜索
                CountlyUtil.recordEvent("首页搜索输入框点击");
                // Passes the hint on screen to the search page, or an empty string when no hints
                // were loaded and the lookup throws.
                String search_content = "";
                try {
                    search_content = placeHolders.get(indexPlaceholder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent searchIntent = new Intent(getActivity(), FindMerchantNewActivity.class);
                searchIntent.putExtra("content", search_content);
                goActivity(searchIntent);
                break;
        }
    }

    /**
     * Opens the coupon window as a separate dialog activity.
     */
    private void showCouponse(RewardRemindModel.RewardItem window) {
        GlobalDialogActivity.start(getActivity(), window);
    }

    /**
     * The popup is shown in its own dialog activity rather than inside this fragment.
     */
    private void showHomePopUp(HomePopUpModel homePopupModel) {
        GlobalHomePopUpDialogActivity.start(getActivity(), homePopupModel);
    }


    /**
     * Sets up a two-column vertical staggered grid with gap strategy 0, which is
     * GAP_HANDLING_NONE, so items are not moved between spans. The hand-inflated header carries
     * the operation area, banner and shortcut tiles.
     */
    private void initAdapter() {

        gridSpaceItemDecoration = new GridSpaceItemDecoration(2,
                ScreenUtils.dip2px(getActivity(), 12),
                ScreenUtils.dip2px(getActivity(), 12));
        homeAdapter = new HomeAdapter(LayoutInflater.from(getActivity()), getActivity());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(0);
        merchant_recycler.setLayoutManager(staggeredGridLayoutManager);

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_near_new_header, null);
        this.header_operation_ad_layout = headerView.findViewById(R.id.header_operation_ad_layout);
        this.header_title_tv = headerView.findViewById(R.id.header_title_tv);
        this.header_content_tv = headerView.findViewById(R.id.header_content_tv);
        this.header_image_tv = headerView.findViewById(R.id.header_image_tv);
        this.header_biz_title = headerView.findViewById(R.id.header_biz_title);
        this.header_goods_list_layout = headerView.findViewById(R.id.header_goods_list_layout);

        ViewUtils.setLinearViewBarHeight(getActivity(), view_bar);
        View bannerLayoutView = headerView.findViewById(R.id.banner_layout);
        // Banner width is the screen minus 24dp at a 100:347 ratio; for a 1080px screen at density
        // 3, width is 1008 and height is 1008 * 100 / 347 = 290.
        int bannerWidth = ScreenUtils.getScreenWidth(getActivity()) - AppUtils.dp2px(getActivity(), 24);
        int bannerHeight = bannerWidth * 100 / 347;
        FrameLayout.LayoutParams bannerLayoutParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        bannerLayoutView.setLayoutParams(bannerLayoutParam);

        initJinGangRegionClick(headerView);


        this.banner = headerView.findViewById(R.id.merchant_banner);
        initBanner(this.banner);
        homeAdapter.setHeaderView(headerView);
        merchant_recycler.addItemDecoration(gridSpaceItemDecoration);
        merchant_recycler.setAdapter(homeAdapter);
    }

    /**
     * 统计金刚区的点击
     *
     * @param id
     */
    private void JinGangRegionClickCount(String id) {
        // Records a navigation tile tap with the given label stored under a fixed segmentation
        // key.
        HashMap<String, Object> segmentation = new HashMap<>();
        segmentation.put("行业ID", id);
        CountlyUtil.recordEvent("金刚区导航按钮", segmentation);
    }

    /**
     * Most tiles open a filtered list through gotoFilterList with industry ids 1, 2, 3, 4, 5 and
     * 8; the two charging tiles open H5 pages. Only some taps are recorded for analytics.
     */
    private void initJinGangRegionClick(View view) {
        view.findViewById(R.id.item_restaurant_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("1");

                JinGangRegionClickCount("餐饮");
            }
        });
        view.findViewById(R.id.item_hotel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("2");
                JinGangRegionClickCount("住宿");
            }
        });
        view.findViewById(R.id.item_tourism_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("3");
            }
        });
        view.findViewById(R.id.item_home_leisure_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("4");
                JinGangRegionClickCount("休闲娱乐");
            }
        });
        view.findViewById(R.id.item_home_charge_mobile_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url_charging = WebConstant.url_charging;
                gotoH5Page(url_charging);
                JinGangRegionClickCount("移动充电");
            }
        });
        view.findViewById(R.id.item_refuel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("5");
            }
        });
        view.findViewById(R.id.item_charge_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileCharging = WebConstant.mobileCharging;
                gotoH5Page(mobileCharging);
            }
        });
        view.findViewById(R.id.item_home_music_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFilterList("8");
                JinGangRegionClickCount("音乐节");
            }
        });
    }

    /**
     * Builds click data of type 7 carrying the industry id, so the same jumpPage routing used for
     * server-sent click data handles the tile.
     */
    private void gotoFilterList(String industry_id) {
        ClickData clickData = new ClickData();
        clickData.setType(7);
        ClickData.Params params = new ClickData.Params();
        params.setId(industry_id);
        clickData.setParams(params);
        jumpPage(clickData);
    }

    /**
     * Wraps a URL as click data of type 1 for jumpPage.
     */
    private void gotoH5Page(String url) {
        ClickData clickData = new ClickData();
        clickData.setType(1);
        ClickData.Params params = new ClickData.Params();
        params.setUrl(url);
        clickData.setParams(params);
        jumpPage(clickData);
    }


    /**
     * The adapter is bound to the banners list, which setBannerData refills later; taps go to
     * bannerClick(pos), which reads the separate bannersBeans list by the same position.
     */
    private void initBanner(Banner banner) {
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(new MultipleTypesAdapter(getActivity(), banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
            }
        }, MultipleTypesAdapter.HOME_HOME_BANNER_BIG));
        banner.setIndicator(new RectangleIndicator(getActivity()), true);
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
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
        banner.setOnBannerListener((o, position) -> {
            bannerClick(position);
        });
    }

    /**
     * With permission held, the open-location banner follows the service state, page 1 is loaded,
     * and with no network a toast appears and the loading dialog closes. Without permission,
     * isReload false just loads with the current coordinates, while true shows the explanation
     * dialog and prompts.
     */
    @AfterPermissionGranted(1)
    private void requirePermission(boolean isReload) {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            if (!isLocationEnabled(getActivity())) {
                open_location_service.setVisibility(View.VISIBLE);
            } else {
                open_location_service.setVisibility(View.INVISIBLE);
            }
            startLocation();
            if (!isNetAvailable(App.getInstance())) {
                showToast("当前无网络，请开启网络");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } else {
            open_location_service.setVisibility(View.VISIBLE);
            // Do not have permissions, request them now
            if (!isReload) {
                page = 1;
                requestData(true);
            } else {
                permissionsRequest(perms, isReload);
            }
        }

    }

    /**
     * Explains why location is needed before the system prompt; the positive button runs the
     * caller's listener and closing only dismisses.
     */
    private void showPerTip(DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder mAlertDg = new AlertDialog.Builder(getActivity());
        mAlertDg.setTitle("温馨提示");
        mAlertDg.setMessage("为了获取您附近商铺信息，请授权示例app定位权限");
        mAlertDg.setPositiveButton("确定", onClickListener);
        mAlertDg.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mAlertDg.show();
    }

    private void permissionsRequest(String[] perms, boolean isReload) {

        showPerTip(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On devices matching the given manufacturer string, a tips view stays visible
                // while the system prompt is open and is hidden when the result arrives.
                if (AppUtil.isMANUFACTURER("vivo")) {
                    ll_location_tips.setVisibility(View.VISIBLE);
                }
                new RxPermissions(HomeFragmentNew.this)
                        .requestEachCombined(perms)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(final Permission permission) throws Throwable {
                                ll_location_tips.setVisibility(View.GONE);
                                // Granted loads page 1 through startLocation. Both denials save
                                // isPerFirst as false; a denial with never-ask-again also offers
                                // the app settings page.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    startLocation();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』
                                    ToastUtil.showToast("定位权限被禁止");
                                    SPUtil.write("constant", "isPerFirst", false);
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』提示用户手动打开权限
                                    ToastUtil.showToast("定位权限被禁止，请到设置中打开");
                                    SPUtil.write("constant", "isPerFirst", false);
                                    showSettingTip();
                                }


                            }
                        });

            }
        });

    }


    /**
     * Custom dialog sized to 80% of the screen width, so 864px on a 1080px screen; confirm
     * dismisses it and opens this app's system settings page.
     */
    private void showSettingTip() {
        View content_layout = LayoutInflater.from(App.getInstance()).inflate(R.layout.per_location_setting_layout, null);
        Dialog otherDialog = DialogUtil.showDialogCenter(getActivity(), content_layout, Gravity.NO_GRAVITY);
        WindowManager.LayoutParams lp = otherDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.8);

        TextView cancel_btn = otherDialog.findViewById(R.id.cancel_btn);
        TextView ok_btn = otherDialog.findViewById(R.id.ok_btn);
        //关闭
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();
            }
        });
        //确定
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();
                toSelfSetting(getActivity());
            }
        });
        otherDialog.show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context. From Gingerbread the
     * standard app-details screen is opened for this package; the older branch targets the
     * settings app by class name.
     */
    public static void toSelfSetting(Context context) {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            mIntent.putExtra("com.android.settings.ApplicationPkgName",
                    context.getPackageName());
        }
        context.startActivity(mIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings re-runs the prompting permission flow when the result
        // is OK; otherwise it re-checks the service and either keeps the banner or prompts. A
        // successful scan under request code 1 passes its code extra to scanQrcodeHandler.
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            requirePermission(true);
        } else if (requestCode == INSTALL_PERMISS_CODE) {
            if (!isLocationEnabled(getActivity())){
                open_location_service.setVisibility(View.VISIBLE);
            }else {
                requirePermission(true);
            }
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {//扫描二维码

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String qrcode = bundle.getString("code");
                Log.d("qrcode", "二维码内容：" + qrcode);
                scanQrcodeHandler(qrcode);
            }
        }
    }

    /**
     * 跳转店铺详情
     *
     * @param merchantId     跳转店铺id
     * @param pChannel_code
     */
    private void gotoMerchantDetailsPage(int merchantId, String pChannel_code) {
        // The merchant id goes as an int and the optional channel code as a string extra.
        Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
        intent.putExtra(Constant.MERCHANT_ID, merchantId);
        intent.putExtra("channel_code", pChannel_code);
        goActivity(intent);
    }

    /**
     * 跳转详情 ---演唱会
     *
     * @param showId         演唱会ID
     * @param pChannel_code
     */
    private void gotoConcertDetailActivityPage(int showId, String pChannel_code) {
        // The show id is sent as a string under shop_id, alongside the channel code.
        Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
        intent.putExtra("shop_id", showId + "");
        intent.putExtra("channel_code", pChannel_code);
        goActivity(intent);
    }

    private void scan_code(String connectorId) {
        // Opens the charging screen with from set to 1 and the scanned connector id.
        Intent home = new Intent(App.getInstance(), ChargeHomeActivity.class);
        home.putExtra("from", 1);
        home.putExtra("connector_id", connectorId);
        goActivity(home);

    }

    private void requestGetEntranceInfo(String shopping_code) {
        // The reply is handled in the fe_get_entrance_info case of onComplete, which opens the
        // returned URL.
        this.loadingDialog.show();
        new API(this).get_entrance_info(shopping_code);
    }

    private void requestNorthStarStatus() {
        // Each of these request helpers shows the loading dialog first; onComplete closes it on
        // the reply.
        this.loadingDialog.show();
        new API(this).get_north_star_status();
    }

    private void requestNorthStarBanner() {
        this.loadingDialog.show();
        new API(this).get_north_star_banner();
    }

    private void requestNorthStarIndex() {
        this.loadingDialog.show();
        new API(this).get_north_star_index_page();
    }

    private void requestCooperMerchOrDelicacies() {
        this.loadingDialog.show();
        new API(this).get_cooper_merch_or_delicacies(cooperMerchOrDelicaciesPage, cooperMerchOrDelicaciesPageSize);
    }

    private void scanQrcodeHandler(String qrcodeContent) {
        // Routes the scanned text by prefix. The first prefix is a charging code whose connector
        // id is the URI fragment after its leading slash, cut at any '?', so a fragment of
        // "/12345678?x=1" yields "12345678". A fragment without a leading slash is rejected.
        if (TextUtils.isEmpty(qrcodeContent)) {
            Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (qrcodeContent.startsWith("https://qrcode.starcharge.com")) {//充电二维码处理
            try {
                Uri uri = Uri.parse(qrcodeContent);
                String fragment = uri.getFragment();
                if (TextUtils.isEmpty(fragment) || !fragment.startsWith("/")) {
                    ToastUtil.showToast("请扫描示例正确的二维码");
                    return;
                }
                String connectorId = fragment.substring(1);
                int queryIndex = connectorId.indexOf('?');
                if (queryIndex >= 0) {
                    connectorId = connectorId.substring(0, queryIndex);
                }
                Log.d("connector_id", connectorId);
                scan_code(connectorId);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("请扫描示例正确的二维码");
            }
        } else if (AppUtil.isHttpsHost(qrcodeContent, "vip.sample-two.example")) {
            try {
                Uri uri = Uri.parse(qrcodeContent);
                List<String> paths = uri.getPathSegments();
                if (paths == null || paths.isEmpty()) {
                    Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (paths.size() == 1
                        && "shop".equals(paths.get(0))) {
                    String id = uri.getQueryParameter("id");
                    String channel_code = uri.getQueryParameter("channel_code");
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            int merchantId = Integer.parseInt(id);
                            gotoMerchantDetailsPage(merchantId, channel_code);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else if (paths.size() == 1
                        && "live".equals(paths.get(0))) {
                    String showId = uri.getQueryParameter("id");
                    String channel_code = uri.getQueryParameter("channel_code");
                    if (!TextUtils.isEmpty(showId)) {
                        try {
                            int showIds = Integer.parseInt(showId);
                            gotoConcertDetailActivityPage(showIds, channel_code);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else if (paths.size() == 1
                        && "payvip".equals(paths.get(0))) {

                    String paramUserId = uri.getQueryParameter("user_id");
                    if (TextUtils.isEmpty(paramUserId)) {
                        Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Guests are sent to login with the user id; users at VIP level 1 are told no
                    // purchase is needed; everyone else goes to the payment page.
                    if (mUser == null) {
                        mUser = UserInfoCache.init();
                    }

                    if (mUser != null && mUser.getUser() == null) {
                        Intent memberPayActivity = new Intent(getActivity(), OneKeyLoginActivity.class);
                        memberPayActivity.putExtra("user_id", paramUserId);
                        goActivity(memberPayActivity);
                    } else if (mUser.getUser().getVip_level() == 1) {
                        Toast.makeText(getActivity(), "您己是贵宾，无需购买", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent memberPayActivity = new Intent(getActivity(), NewMemberPayActivity.class);
                        memberPayActivity.putExtra("user_id", paramUserId);
                        goActivity(memberPayActivity);
                    }
                } else if (paths.size() == 1
                        && "fengE".equals(paths.get(0))) {
                    boolean scanSuccess = false;
                    String shopping_code = uri.getQueryParameter("shelfCode");
                    if (!TextUtils.isEmpty(shopping_code)) {
                        scanSuccess = true;
                        requestGetEntranceInfo(shopping_code);
                    }
                    if (!scanSuccess) {
                        Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else if (paths.size() == 2
                        && "qrcode".equals(paths.get(0))
                        && "mobile_charging".equals(paths.get(1))) {
                    String station_id = uri.getQueryParameter("station_id");//站点ID
                    String space_no = uri.getQueryParameter("space_no");//站点编号
                    Intent intent = new Intent(getActivity(), ChargeStationDetailsActivity.class);
                    intent.putExtra("station_id", station_id);
                    intent.putExtra("station_space_id", space_no);
                    goActivity(intent);
                } else if (paths.size() == 1
                        && "h5".equals(paths.get(0))) {
                    String url = uri.getQueryParameter("url");
                    url = URLDecoder.decode(url, "utf-8");
                    if (!AppUtil.isAppH5(url)) {
                        Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WebShareActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("tag", "h5");
                    intent.putExtra("title", "");
                    goActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
            }
        } else if (qrcodeContent.startsWith("https://fesit.feng1.com") ||
                qrcodeContent.startsWith("https://wxapp.feng1.com")) {
            // Either of these two prefixes counts only with one of the two exact paths and a
            // non-empty shelfCode, which then fetches the entry info.
            try {
                Uri uri = Uri.parse(qrcodeContent);
                String path = uri.getPath();
                boolean scanSuccess = false;
                if ("/shopping.do".equals(path)
                        || "/static/customer/counter/home/index.html".equals(path)) {
                    String shopping_code = uri.getQueryParameter("shelfCode");
                    if (!TextUtils.isEmpty(shopping_code)) {
                        scanSuccess = true;
                        requestGetEntranceInfo(shopping_code);
                    }
                }
                if (!scanSuccess) {
                    Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
            }
        } else if (qrcodeContent.startsWith("https://app.sample-one.example/")) {
            // This prefix is handed to AppUtil.schemeHandle; a false result shows the invalid-code
            // toast.
            Uri uri = Uri.parse(qrcodeContent);
            boolean schemeHandle = AppUtil.schemeHandle(uri, "HomeFragment", getActivity(), true);
            if (!schemeHandle) {
                Toast.makeText(getActivity(), "请扫描示例正确的二维码", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Bare text counts as a connector id only when it is 8 or 10 characters long and
            // passes Tool.isNumber; a 9-character number is rejected.
            if ((qrcodeContent.length() == 8 || qrcodeContent.length() == 10) && Tool.isNumber(qrcodeContent)) {
                Log.d("connector_id", qrcodeContent);
                scan_code(qrcodeContent);
            } else {
                ToastUtil.showToast("请扫描示例正确的二维码");
            }
        }

    }

    /**
     * 设置banner 数据
     */
    private void setBannerData(List<BannersBean> bannersBeanList) {
        // An empty or null list leaves the banner as it was. Otherwise the shared backing list is
        // refilled in place as image items from each URL and the banner restarts auto-looping.
        if (bannersBeanList == null || bannersBeanList.isEmpty()) {
            return;
        }
        Banner banner = this.banner;
        List<ShopBannerBean> bannerData = this.banners;
        bannerData.clear();
        for (int i = 0; i < bannersBeanList.size(); i++) {
            bannerData.add(new ShopBannerBean(bannersBeanList.get(i).getUrl(), "", ShopBannerBean.VIEW_TYPE_IMAGE));
        }
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
        banner.isAutoLoop(true);
        banner.start();
    }

    /**
     * banner 点击处理
     */
    public void bannerClick(int position, List<BannersBean> bannersBeans) {
        // Click data with type 0 is ignored; position is expected to index the same list the
        // banner displays.
        if (bannersBeans == null || bannersBeans.isEmpty()) {
            return;
        }
        BannersBean bannersBean = bannersBeans.get(position);
        if (bannersBean == null || bannersBean.getClick_data() == null) {
            return;
        }
        if (bannersBean.getClick_data().getType() == 0) {
            return;
        }
        ClickData clickData = bannersBean.getClick_data();
        jumpPage(clickData);
    }

    /**
     * banner 点击处理
     */
    private void bannerClick(int pos) {
        // The tap is counted and recorded with its position and id before the click-data checks,
        // so taps that lead nowhere are still recorded.
        MobclickAgentUtils.index_banner(getActivity());
        List<BannersBean> bannersBeans = this.bannersBeans;
        if (bannersBeans == null || bannersBeans.isEmpty()) {
            return;
        }
        BannersBean bannersBean = bannersBeans.get(pos);
        if (bannersBean != null) {
            Map<String, Object> segmentation = new HashMap<>();
            segmentation.put("广告位置", pos);
            segmentation.put("广告ID", bannersBean.getId());
            CountlyUtil.recordEvent("首页banner点击", segmentation);
        }

        if (bannersBean == null || bannersBean.getClick_data() == null) {
            return;
        }
        if (bannersBean.getClick_data().getType() == 0) {
            return;
        }
        ClickData clickData = bannersBean.getClick_data();
        jumpPage(clickData);
    }

    /**
     * event总线回调
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Codes 1001 to 1003 reset the page and remind time and reload through a fresh location
        // fix without the dialog; 90001 restarts hint rotation from the saved words. Other codes
        // are ignored.
        switch (eventMessage.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                page = 1;
                remindRequestEndTime = 0;
                requestData(false);
                break;
            case 90001:
                startPlaceHolderTimer();
                break;
        }
    }
}
