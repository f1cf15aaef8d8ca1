/*
 * Builds the member-center screen: it requests the user-rights page, parses the JSON with fastjson
 * and redraws the header, card, rights grid, ad banner and service tabs for one of four states
 * (not logged in, or a tier chosen by group_id). That request is sent from initView, from
 * pull-to-refresh, when the fragment is unhidden and on event codes 1001–1003. Each response
 * arrives in onComplete and is told apart by its requestType. Drawing the tabs selects the first
 * tab, which sends a second request for that tab's service content; setServiceUI draws the reply.
 * The helpers share userRightsPageModel, so it has to be assigned before any of them runs.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.InviteActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.RightsAndInterestsInfoActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.adapter.CoverViewAdapter;
import com.pelmevex.visitantapplication.adapter.FilterListAdapter;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.RightsBean;
import com.pelmevex.visitantapplication.model.ServiceContentModel;
import com.pelmevex.visitantapplication.model.ServiceCoverModel;
import com.pelmevex.visitantapplication.model.ServiceImageModel;
import com.pelmevex.visitantapplication.model.ServiceShopCardModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.StatisticsModel;
import com.pelmevex.visitantapplication.model.UserRightsPageModel;
import com.pelmevex.visitantapplication.model.VipPageAdsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.VipServiceEquityLayout;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network replies come back through the overridden onComplete, onError and onhttpFailed callbacks,
 * and each is matched to its request by the API.whichAPI constant passed as requestType.
 */
public class MemberFragment extends BaseFragment {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.bg_view)
    ImageView bg_view;
    /**
     * Becomes true only after initView has sent the first request, so onHiddenChanged sends no
     * request for a fragment whose views have not been set up yet.
     */
    private boolean isInit;
    /**
     * Raw server banner entries, kept so bannerClick can read the click data of the tapped
     * position; only the left list is assigned, in setBannerUI.
     */
    private List<BannersBean> bannersBeansLeft;
    private List<BannersBean> bannersBeansRight;
    /**
     * Image entries handed to the two Banner adapters in initBanner; setBannerData refills them in
     * the same order as the raw lists, so one banner position indexes both lists.
     */
    private List<ShopBannerBean> bannersLeft = new ArrayList<>();
    private List<ShopBannerBean> bannersRight = new ArrayList<>();
    private double lng = -1,lat = -1;
    private String search = "";
    private int shop_type = 5;
    private int coupon_id = -1;
    private int page = 1;
    private int page_size = 16;
    private int position = -1;
    private int catering_class = -1;
    private int catering_sub_class = -1;
    private int sort = -1;
    private String filter = "";

    /**
     * Latest parsed rights-page response. The set*UI helpers, getVipCardBg, isCanBuyVip and
     * setTabUI read this field rather than taking it as an argument, so onComplete assigns it
     * before calling them.
     */
    private UserRightsPageModel userRightsPageModel;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.invite_img)
    ImageView invite_img;
    @BindView(R.id.banner_layout)
    LinearLayout banner_layout;
    @BindView(R.id.banner_left)
    Banner banner_left;
    @BindView(R.id.banner_right)
    Banner banner_right;
    @BindView(R.id.avatar_img)
    ImageView avatar_img;
    @BindView(R.id.nickname_tv)
    TextView nickname_tv;
    @BindView(R.id.user_flag_img)
    ImageView user_flag_img;
    @BindView(R.id.member_card_info_layout)
    ImageView member_card_info_layout;
    @BindView(R.id.member_card_info_tv)
    TextView member_card_info_tv;
    @BindView(R.id.member_card_save_sum_tv)
    TextView member_card_save_sum_tv;
    @BindView(R.id.rights_data_layout)
    View rights_data_layout;
    @BindView(R.id.ll_service_equity_item)
    ViewGroup ll_service_equity_item;
    @BindView(R.id.equity_flag_img)
    ImageView equity_flag_img;

    @BindView(R.id.amount_layout)
    LinearLayout amount_layout;
    @BindView(R.id.order_sum_amount_label_tv)
    TextView order_sum_amount_label_tv;
    @BindView(R.id.order_sum_num_tv)
    TextView order_sum_num_tv;
    @BindView(R.id.save_sum_amount_tv)
    TextView save_sum_amount_tv;

    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.renew_tv)
    TextView renew_tv;
    @BindView(R.id.laibin_upgrade_tv)
    TextView laibin_upgrade_tv;
    @BindView(R.id.login_tv)
    TextView login_tv;

    @BindView(R.id.ads_layout)
    LinearLayout ads_layout;

    @BindView(R.id.ads_tip_tv)
    TextView ads_tip_tv;

    @BindView(R.id.ads_tip_img)
    ImageView ads_tip_img;

    @BindView(R.id.icon_service_img)
    ImageView icon_service_img;

    @BindView(R.id.recommend_shop_layout)
    LinearLayout recommend_shop_layout;

    @BindView(R.id.recommend_shop_recycler)
    RecyclerView recommend_shop_recycler;

    /**
     * Shop-card list used by service tabs of type 1; its data is replaced on each tab response.
     */
    private FilterListAdapter mRecommendShopAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.service_title_layout)
    View service_title_layout;
    @BindView(R.id.service_tab_layout)
    View service_tab_layout;
    @BindView(R.id.service_content_layout)
    View service_content_layout;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.recommend_root_layout)
    View recommend_root_layout;


    @BindView(R.id.images_layout)
    FrameLayout images_layout;

    @BindView(R.id.service_image_img)
    ImageView service_image_img;

    @BindView(R.id.cover_layout)
    LinearLayout cover_layout;

    @BindView(R.id.cover_recycler)
    RecyclerView cover_recycler;

    /**
     * Cover list used by service tabs of type 2; item height is fixed once in initView.
     */
    private CoverViewAdapter coverViewAdapter;

    @BindView(R.id.loadding_layout)
    View loadding_layout;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    /**
     * Sets up views, adapters and listeners, then sends the first rights-page request; the loading
     * layout stays up until that request succeeds or fails.
     */
    @Override
    protected void initView() {
        ViewUtils.setLinearViewBarHeight(getActivity(), view_bar);
        loadding_layout.setVisibility(View.VISIBLE);
        // Banner height is the screen width minus 16dp padding on each side, times a fixed factor;
        // for example, a 1080px screen at density 3 gives (1080 - 48*2) * 0.2915451895043732 =
        // 286.9, truncated to 286px.
        int mHeight = (int)((ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getContext(), 16) * 2) * 0.2915451895043732);
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        // Existing params are reused, and the cast needs banner_layout's parent to be a
        // LinearLayout so those params are LinearLayout.LayoutParams; only newly created params
        // get the 20dp top margin.
        if(layoutParams != null && layoutParams instanceof ViewGroup.LayoutParams){
            params = (LinearLayout.LayoutParams) layoutParams;
            params.height = mHeight;
        }else{
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            params.topMargin = ScreenUtils.dip2px(getContext(), 20);
        }
        banner_layout.setLayoutParams(params);
        banner_left.setIntercept(false);
        banner_right.setIntercept(false);
        // Index 0 ties a banner to bannersLeft/bannersBeansLeft and index 1 to the right lists,
        // both for its adapter data and for click handling.
        initBanner(banner_left, 0);
        initBanner(banner_right, 1);
        mRecommendShopAdapter = new FilterListAdapter(LayoutInflater.from(getActivity()), getActivity(), true);
        mRecommendShopAdapter.setAnimationEnable(true);
        // A one-column GridLayoutManager lays the cards out as a plain vertical list.
        recommend_shop_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recommend_shop_recycler.setAdapter(mRecommendShopAdapter);
        // Cover item height uses the same padded width times 0.43; on a 1080px screen at density 3
        // that is (1080 - 96) * 0.43 = 423.1, so 423px.
        int height = (int)((ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 16) * 2) * 0.43);
        coverViewAdapter = new CoverViewAdapter(R.layout.item_member_cover_layout, height);
        coverViewAdapter.setAnimationEnable(true);
        cover_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        cover_recycler.setAdapter(coverViewAdapter);
        coverViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items with no URL do nothing; logged-out users are sent to login rather than to
                // the web page.
                ServiceCoverModel coverModel = (ServiceCoverModel) coverViewAdapter.getData().get(position);
                if(coverModel != null && !TextUtils.isEmpty(coverModel.getUrl())){
                    if(mUser.getUser() == null){
                        goActivity(OneKeyLoginActivity.class);
                        return;
                    }
                    // Opens the cover URL in WebShareActivity, with the extra "tag" set to
                    // "banner".
                    Intent intent = new Intent(getActivity(), WebShareActivity.class);
                    intent.putExtra("url", coverModel.getUrl());
                    intent.putExtra("tag", "banner");
                    goActivity(intent);
                }
            }
        });
        mRecommendShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a whole card forwards the card's click data to jumpPage, which comes
                // from the base class.
                FeedV2ListModel model = (FeedV2ListModel)adapter.getData().get(position);
                jumpPage(model.getClick_data());
            }
        });
        mRecommendShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel model = (FeedV2ListModel)adapter.getData().get(position);
                // Only the ranking label child view is handled; null is passed when the model or
                // its ranking label is missing.
                if(view.getId() == R.id.ranking_label_layout){
                    jumpPage(model != null && model.getRanking_label() != null ? model.getRanking_label().getClick_data() : null);
                }
            }
        });
        // isInit is set right after this first request, so onHiddenChanged refreshes only once the
        // views are ready.
        requestHandler();
        isInit = true;
        // Pull-to-refresh reloads the whole page; onComplete calls finishRefresh to end the
        // spinner.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestHandler();
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Opens the analytics view for this page; onHiddenChanged stops and restarts it as the
        // fragment is hidden and shown, keeping start and stop paired.
        CountlyUtil.startView("会员中心页面");
    }

    /**
     * When hidden, restores dark status-bar icons and closes the analytics view. When shown again,
     * switches to light icons, reopens the view and reloads the page, but only after initView has
     * run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            setStatusBarTextColor(true);
            CountlyUtil.stopView("会员中心页面");
        }else{
            setStatusBarTextColor(false);
            Log.d("MemberFragment", "-------onHiddenChanged------");
            CountlyUtil.startView("会员中心页面");
            //刷新数据
            if(isInit){
                requestHandler();
            }
        }
    }

    /**
     * isBlack true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark icons; false leaves only the
     * fullscreen-layout flag, giving light icons. Either way the whole flag set is replaced, not
     * merged.
     */
    public void setStatusBarTextColor(boolean isBlack) {
        // The light-status-bar flag exists only from API 23 (M), so older devices are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                View decor = getActivity().getWindow().getDecorView();
                if (decor != null) {
                    decor.getSystemUiVisibility();
                    decor.setSystemUiVisibility(isBlack
                            ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
                // Exceptions, for example from a null activity after detach, are printed and
                // ignored so a styling call cannot crash the page.
                e.printStackTrace();
            }
        }
    }

    /**
     * While resumed this page uses light status-bar icons; onPause below switches back to dark
     * icons for whatever screen follows.
     */
    @Override
    public void onResume() {
        super.onResume();
        setStatusBarTextColor(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        setStatusBarTextColor(true);
    }

    /**
     * Builds one banner whose adapter is given the ShopBannerBean list for its index;
     * setBannerData later mutates that same list and notifies this adapter.
     */
    private void initBanner(Banner banner,int index) {
        // Registers the banner with this fragment's lifecycle so the banner library can follow the
        // fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        MultipleTypesAdapter adapter = new MultipleTypesAdapter(getActivity(), index == 0 ? bannersLeft : bannersRight, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {

            }
        },MultipleTypesAdapter.HOME_HOME_BANNER_BIG);
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--","position:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tapped position and this banner's index are passed on; the data argument is not
        // used.
        banner.setOnBannerListener((data, position) -> {
            bannerClick(position, index);
        });
    }

    /**
     * Maps a tapped banner position back to its raw BannersBean. Nothing happens if the list is
     * empty, the entry or its click data is null, or the click type is 0. Otherwise a login is
     * required before jumpPage.
     */
    private void bannerClick(int position, int bannerIndex) {
        List<BannersBean> data = bannerIndex == 0 ? bannersBeansLeft : bannersBeansRight;
        if(data == null || data.isEmpty()){
            return;
        }
        // Works because setBannerData builds the displayed list from this raw list in the same
        // order, so the positions match.
        BannersBean banner = data.get(position);
        if(banner == null || banner.getClick_data() == null){
            return;
        }
        if(banner.getClick_data().getType() == 0){
            return;
        }
        if(mUser.getUser() == null){
            goActivity(OneKeyLoginActivity.class);
            return;
        }
        jumpPage(banner.getClick_data());
    }
    /**
     * Shows the base class loading dialog and then starts the request chain; all reload triggers
     * pass through here.
     */
    private void requestHandler(){
        loadingDialog.show();
        requestAll();
    }
    /**
     * Only the rights-page request is sent here; the service-tab request follows later from
     * setTabUI once that page has been drawn.
     */
    private void requestAll(){
        requestUserRightsPage();
    }

    /**
     * Converts the server banners into image-only ShopBannerBean entries for the chosen banner and
     * restarts it. A null or empty list returns early, so the previous banners stay on screen.
     */
    private void setBannerData(List<BannersBean> data, int bannerIndex){
        if(data == null || data.isEmpty()){
            return;
        }
        Banner banner = bannerIndex == 0 ? banner_left : banner_right;
        List<ShopBannerBean> bData = bannerIndex == 0 ? bannersLeft : bannersRight;
        // The list is cleared first so a refresh replaces the entries rather than appending to
        // them.
        bData.clear();
        for(int i = 0; i< data.size(); i++){
            ShopBannerBean bean = null;
            bean = new ShopBannerBean(data.get(i).getUrl(),"", ShopBannerBean.VIEW_TYPE_IMAGE);
            bData.add(bean);
        }
        // Notifies the adapter that holds this list, resyncs the indicator with the new page
        // count, and turns on auto-loop before starting.
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
        banner.isAutoLoop(true);
        banner.start();
    }

    /**
     * Handles both page requests. finishRefresh runs for any reply, and parsing or drawing errors
     * are caught and printed, which leaves the earlier UI in place.
     */
    @Override
    public void onComplete(String datas, int requestType) {
        super.onComplete(datas, requestType);
        try {
            refresh_layout.finishRefresh();
            //会员权益页数据
            if(requestType == API.whichAPI.user_auth_user_rights_page) {
                loadding_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
                // setVipUserUI runs first because it reaches setTabUI, which selects the first tab
                // and sends the service-content request.
                userRightsPageModel = JSON.parseObject(datas, UserRightsPageModel.class);
                setVipUserUI(userRightsPageModel);
                setInviteImageUI();
                setBannerUI();
            //服务标签内容
            }else if(requestType == API.whichAPI.user_auth_user_rights_service_page) {
                ServiceContentModel serviceContentModel = JSON.parseObject(datas, ServiceContentModel.class);
                setServiceUI(serviceContentModel);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hides the invite image when there is no model or no ad image URL; otherwise loads the URL
     * with the loading drawable as both image resources.
     */
    private void setInviteImageUI() {
        if(userRightsPageModel == null || TextUtils.isEmpty(userRightsPageModel.getInvite_earn_icon_ad())){
            invite_img.setVisibility(View.GONE);
            return;
        }
        invite_img.setVisibility(View.VISIBLE);
        ImageUtils.loadImageOriginal(App.getInstance(), invite_img, userRightsPageModel.getInvite_earn_icon_ad(), R.mipmap.loading, R.mipmap.loading);
    }

    /**
     * Only the rights-page request restores the page on error: the spinner stops and the content
     * replaces the loading layout. A failed service-tab request leaves its section as it was.
     */
    @Override
    public void onError(Exception exception, int requestType) {
        super.onError(exception, requestType);
        if(requestType == API.whichAPI.user_auth_user_rights_page){
            refresh_layout.finishRefresh();
            loadding_layout.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same recovery as onError, for replies the server marks as failed.
     */
    @Override
    public void onhttpFailed(String code, String message, int requestType) {
        super.onhttpFailed(code, message, requestType);
        if(requestType == API.whichAPI.user_auth_user_rights_page){
            refresh_layout.finishRefresh();
            loadding_layout.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one of three service sections chosen by type: 3 is a single image, 2 is a cover list,
     * 1 is shop cards with order statistics. Any other type hides all three.
     */
    private void setServiceUI(ServiceContentModel serviceContentModel) {
        if(serviceContentModel == null){
            return;
        }
        int type = serviceContentModel.getType();
        if(type == 3){
            recommend_root_layout.setVisibility(View.GONE);
            images_layout.setVisibility(View.VISIBLE);
            cover_layout.setVisibility(View.GONE);
            ServiceImageModel imageModel = null;
            try{
                // The tab content is a JSON string nested inside the response, so it is parsed a
                // second time; a parse failure leaves imageModel null.
                imageModel = JSON.parseObject(serviceContentModel.getTab_content(), ServiceImageModel.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            // With no image, an empty URL is passed to ImageUtils together with the loading
            // drawable.
            String imgUrl = imageModel != null && !TextUtils.isEmpty(imageModel.getImage()) ? imageModel.getImage() : "";
            ImageUtils.loadImageOriginal(App.getInstance(), service_image_img, imgUrl, R.mipmap.loading, R.mipmap.loading);
        }else if(type == 2){
            recommend_root_layout.setVisibility(View.GONE);
            images_layout.setVisibility(View.GONE);
            cover_layout.setVisibility(View.VISIBLE);
            List<ServiceCoverModel> coverModels = null;
            try{
                coverModels = JSON.parseArray(serviceContentModel.getTab_content(), ServiceCoverModel.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            // An unparseable or missing cover list becomes an empty list, so setList clears the
            // covers left by the previous tab.
            if(coverModels == null){
                coverModels = new ArrayList<>();
            }
            coverViewAdapter.setList(coverModels);
        }else if(type == 1){
            recommend_root_layout.setVisibility(View.VISIBLE);
            images_layout.setVisibility(View.GONE);
            cover_layout.setVisibility(View.GONE);
            ServiceShopCardModel shopCardModel = null;
            try{
                shopCardModel = JSON.parseObject(serviceContentModel.getTab_content(), ServiceShopCardModel.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Without parsable shop-card data the recommend block that was just shown is hidden
            // again, and the statistics and cards are left untouched.
            if(shopCardModel == null){
                recommend_root_layout.setVisibility(View.GONE);
                return;
            }
            StatisticsModel statisticsModel = shopCardModel.getStatistics();
            setOrderStatisticsUI(statisticsModel);
            mRecommendShopAdapter.setList(shopCardModel.getShop_card());
        }else{
            recommend_root_layout.setVisibility(View.GONE);
            images_layout.setVisibility(View.GONE);
            cover_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the ad strip only when the model has ads with at least one banner. The banners always
     * go to the left Banner; the right one is never filled here.
     */
    private void setBannerUI() {
        VipPageAdsModel adsModel = userRightsPageModel == null ? null : userRightsPageModel.getAds();
        if(adsModel == null){
            ads_layout.setVisibility(View.GONE);
            return;
        }
        if(adsModel.getBanners() == null || adsModel.getBanners().isEmpty()){
            ads_layout.setVisibility(View.GONE);
            return;
        }
        ads_layout.setVisibility(View.VISIBLE);
        ads_tip_tv.setText(TextUtils.isEmpty(adsModel.getIntroduce()) ? "" : adsModel.getIntroduce());
        bannersBeansLeft = adsModel.getBanners();
        setBannerData(bannersBeansLeft, 0);
    }

    /**
     * Picks the header state. A missing user_data or a false login status gives the logged-out UI.
     * Otherwise user info and savings are filled, then the tier: group_id "1" gives the guibin UI,
     * "2" the jiabin UI, and a missing level or any other id the laibin UI.
     */
    private void setVipUserUI(UserRightsPageModel userRightsPageModel) {
        if(userRightsPageModel == null){
            return;
        }
        UserRightsPageModel.UserData user_data = userRightsPageModel.getUser_data();
        if(user_data == null || !user_data.isLogin_status()){
            setVipNoLoginUI();
            return;
        }
        // A missing vip_card_data or level is treated as no level, which leads to the laibin UI.
        UserRightsPageModel.VipCardData.Level level = userRightsPageModel.getVip_card_data() == null ? null : userRightsPageModel.getVip_card_data().getLevel();
        setUserInfoUI();
        setCardInfoUI();
        if(level == null){
            setVipLaibinUI();
        }else{
            String group_id = level.getGroup_id();
            if("1".equals(group_id)){
                setVipGuibinUI();
            }else if("2".equals(group_id)){
                setVipJiabinUI();
            }else{
                setVipLaibinUI();
            }
        }
    }

    /**
     * Rebuilds the rights grid; removeAllViews runs first so repeated refreshes do not stack
     * grids. Flag 1 picks the GUIBIN layout, and 0 or 2 both pick JIABIN. An empty rights list
     * hides the section.
     */
    private void setRightsDataUI(int flag) {
        ll_service_equity_item.removeAllViews();
        if(userRightsPageModel == null || userRightsPageModel.getRights_data() == null || userRightsPageModel.getRights_data().isEmpty()){
            rights_data_layout.setVisibility(View.GONE);
            return;
        }
        rights_data_layout.setVisibility(View.VISIBLE);
        int layoutType = VipServiceEquityLayout.MEMBER_CENTER_JIABIN;
        if(flag == 1){
            layoutType = VipServiceEquityLayout.MEMBER_CENTER_GUIBIN;
        }
        VipServiceEquityLayout vipServiceEquityLayout = new VipServiceEquityLayout(getActivity(),layoutType,userRightsPageModel.getRights_data(), new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes the model's rights list, so the id sent to the
                // detail page and to analytics comes from the same entry that was drawn.
                jumpRightsInfoPage(((RightsBean) userRightsPageModel.getRights_data().get(position)).getId());
                Map<String, Object> params = new HashMap<>();
                params.put("权益ID", ((RightsBean) userRightsPageModel.getRights_data().get(position)).getId());
                CountlyUtil.recordEvent("会员中心我的权益分类按钮", params);
            }
        });
        ll_service_equity_item.addView(vipServiceEquityLayout);
    }

    private void jumpRightsInfoPage(String id){
        Intent intent = new Intent(getActivity(), RightsAndInterestsInfoActivity.class);
        intent.putExtra("id", id);
        goActivity(intent);
    }

    /**
     * Missing statistics hide the amount row; present but empty labels are shown as blank text.
     */
    private void setOrderStatisticsUI(StatisticsModel statisticsModel) {
        if(statisticsModel == null){
            amount_layout.setVisibility(View.GONE);
            return;
        }
        amount_layout.setVisibility(View.VISIBLE);
        order_sum_amount_label_tv.setText(TextUtils.isEmpty(statisticsModel.getOrder_sum_amount_label()) ? "" : statisticsModel.getOrder_sum_amount_label());
        order_sum_num_tv.setText(TextUtils.isEmpty(statisticsModel.getOrder_sum_num()) ? "" : statisticsModel.getOrder_sum_num());
        save_sum_amount_tv.setText(TextUtils.isEmpty(statisticsModel.getSave_sum_amount_label()) ? "" : statisticsModel.getSave_sum_amount_label());
    }

    /**
     * Fills avatar and nickname; the tier helpers called afterwards set the badge drawable on
     * user_flag_img, which becomes visible here.
     */
    private void setUserInfoUI() {
        if(userRightsPageModel == null || userRightsPageModel.getUser_data() == null){
            return;
        }
        UserRightsPageModel.UserData userData = userRightsPageModel.getUser_data();
        //设置头像
        ImageUtils.loadImage(App.getInstance(), avatar_img, userData.getAvatar(), R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
        nickname_tv.setText(TextUtils.isEmpty(userData.getNickname()) ? "" : userData.getNickname());
        user_flag_img.setVisibility(View.VISIBLE);
    }

    /**
     * Either way the caption is the same fixed text; only the amount differs. For example, a
     * save_sum_amount_label of "12.5" shows "12.5元", and with no statistics the amount is blank.
     */
    private void setCardInfoUI() {
        if(userRightsPageModel == null || userRightsPageModel.getVip_card_data() == null || userRightsPageModel.getVip_card_data().getStatistics() == null){
            member_card_info_tv.setText("已为您累计节省");
            member_card_save_sum_tv.setText("");
            return;
        }
        StatisticsModel statisticsModel = userRightsPageModel.getVip_card_data().getStatistics();
        member_card_info_tv.setText("已为您累计节省");
        member_card_save_sum_tv.setText(statisticsModel.getSave_sum_amount_label() + "元");
    }

    /**
     * Returns the server card background URL, or "" when none is given, so callers fall back to
     * the tier drawables they pass to ImageUtils.
     */
    private String getVipCardBg(){
        if(userRightsPageModel == null || userRightsPageModel.getVip_card_data() == null || TextUtils.isEmpty(userRightsPageModel.getVip_card_data().getBackground_img())){
            return "";
        }
        return userRightsPageModel.getVip_card_data().getBackground_img();
    }

    /**
     * Logged-out state: default avatar and caption, no badge or tier backdrop, and only the login
     * button shown. The rights grid still shows the JIABIN layout (flag 0), and tabs use style
     * flag 0.
     */
    private void setVipNoLoginUI() {
        //设置头像
        avatar_img.setImageResource(R.mipmap.icon_member_default_avatar);
        nickname_tv.setText("未登录");
        user_flag_img.setVisibility(View.GONE);
        ImageUtils.loadImage(App.getInstance(),member_card_info_layout,getVipCardBg() ,R.mipmap.icon_user_no_login_card, R.mipmap.icon_user_no_login_card);
        bg_view.setVisibility(View.GONE);
        member_card_info_tv.setText("登录可享更多权益");
        member_card_save_sum_tv.setText("");
        // Caption and amount share the light-blue ARGB color 0xFF80B8F7.
        member_card_info_tv.setTextColor(0xFF80B8F7);
        member_card_save_sum_tv.setTextColor(0xFF80B8F7);
        end_time_tv.setText("");
        renew_tv.setVisibility(View.GONE);
        laibin_upgrade_tv.setVisibility(View.GONE);
        login_tv.setVisibility(View.VISIBLE);
        equity_flag_img.setBackgroundResource(R.mipmap.icon_equity_flag);
        setRightsDataUI(0);
        ads_tip_img.setBackgroundResource(R.mipmap.icon_ads_flag);
        icon_service_img.setBackgroundResource(R.mipmap.icon_service_flag);
        setTabUI(0);
    }

    /**
     * Laibin tier: no backdrop or end date, the upgrade button instead of renew, and the JIABIN
     * rights layout with tab style flag 1.
     */
    private void setVipLaibinUI() {
        user_flag_img.setBackgroundResource(R.mipmap.icon_member_level_laibin);
        ImageUtils.loadImage(App.getInstance(),member_card_info_layout,getVipCardBg() ,R.mipmap.icon_user_laibin_card, R.mipmap.icon_user_laibin_card);
        bg_view.setVisibility(View.GONE);
        member_card_info_tv.setTextColor(0xFF80B8F7);
        member_card_save_sum_tv.setTextColor(0xFF3D8CF6);
        end_time_tv.setText("");
        renew_tv.setVisibility(View.GONE);
        laibin_upgrade_tv.setVisibility(View.VISIBLE);
        login_tv.setVisibility(View.GONE);
        equity_flag_img.setBackgroundResource(R.mipmap.icon_equity_flag);
        setRightsDataUI(0);
        ads_tip_img.setBackgroundResource(R.mipmap.icon_ads_flag);
        icon_service_img.setBackgroundResource(R.mipmap.icon_service_flag);
        setTabUI(1);
    }

    /**
     * Jiabin tier: orange palette, its own backdrop, end date and renew button, with rights flag 2
     * (JIABIN layout) and tab style flag 2.
     */
    private void setVipJiabinUI() {
        user_flag_img.setBackgroundResource(R.mipmap.icon_member_level_jiabin);
        ImageUtils.loadImage(App.getInstance(),member_card_info_layout, getVipCardBg(), R.mipmap.icon_user_jiabin_card, R.mipmap.icon_user_jiabin_card);
        bg_view.setVisibility(View.VISIBLE);
        bg_view.setBackgroundResource(R.mipmap.icon_user_jiabin_bg);
        member_card_info_tv.setTextColor(0xFFE87F45);
        member_card_save_sum_tv.setTextColor(0xFFFF7325);
        // The end time gets the fixed suffix only when every link in the chain is present;
        // otherwise the text is blank.
        end_time_tv.setText(userRightsPageModel == null
                || userRightsPageModel.getVip_card_data() == null
                || userRightsPageModel.getVip_card_data().getLevel() == null
                || TextUtils.isEmpty(userRightsPageModel.getVip_card_data().getLevel().getEnd_time()) ? "" : userRightsPageModel.getVip_card_data().getLevel().getEnd_time() + "到期");
        end_time_tv.setTextColor(0xFFE87F45);
        renew_tv.setVisibility(View.VISIBLE);
        renew_tv.setBackgroundResource(R.drawable.round_f67f3e_shape);
        // When renewing is not allowed the text keeps its color but uses alpha 0x79, that is
        // 121/255 or about 47% opacity, so it looks disabled while still accepting taps.
        if(isCanBuyVip()){
            renew_tv.setTextColor(0xFFFFFFFF);
        }else{
            renew_tv.setTextColor(0x79FFFFFF);
        }
        // The server button label wins; the fixed default text is used only when the label is
        // missing or empty.
        renew_tv.setText(userRightsPageModel == null
                || userRightsPageModel.getVip_card_data() == null
                || TextUtils.isEmpty(userRightsPageModel.getVip_card_data().getButton_label()) ? "立即续费" : userRightsPageModel.getVip_card_data().getButton_label());
        laibin_upgrade_tv.setVisibility(View.GONE);
        login_tv.setVisibility(View.GONE);
        equity_flag_img.setBackgroundResource(R.mipmap.icon_equity_flag);
        setRightsDataUI(2);
        ads_tip_img.setBackgroundResource(R.mipmap.icon_ads_flag);
        icon_service_img.setBackgroundResource(R.mipmap.icon_service_flag);
        setTabUI(2);
    }

    /**
     * Returns false only when a buy rule is present and both of its flags are false. With no
     * model, card data or rule it returns true, so renewing is allowed by default.
     */
    private boolean isCanBuyVip(){
        if(userRightsPageModel != null
                && userRightsPageModel.getVip_card_data() != null
                && userRightsPageModel.getVip_card_data().getBuy_rule() != null){
            UserRightsPageModel.VipCardData.BuyRule buyRule = userRightsPageModel.getVip_card_data().getBuy_rule();
            if(buyRule.isIs_can_buy_vip() || buyRule.isIs_can_buy_guest()){
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Guibin tier: light-gold palette, its own backdrop, and guibin variants of the equity, ads
     * and service flag images. It uses rights flag 1 (GUIBIN layout) and tab style flag 3, the
     * only flag with its own selected-tab background.
     */
    private void setVipGuibinUI() {
        user_flag_img.setBackgroundResource(R.mipmap.icon_member_level_guibin);
        ImageUtils.loadImage(App.getInstance(),member_card_info_layout, getVipCardBg(), R.mipmap.icon_user_guibing_card, R.mipmap.icon_user_guibing_card);
        bg_view.setVisibility(View.VISIBLE);
        bg_view.setBackgroundResource(R.mipmap.icon_user_guibing_bg);
        member_card_info_tv.setTextColor(0xFFFFE0BE);
        member_card_save_sum_tv.setTextColor(0xFFFFE0BE);
        end_time_tv.setText(userRightsPageModel == null
                || userRightsPageModel.getVip_card_data() == null
                || userRightsPageModel.getVip_card_data().getLevel() == null
                || TextUtils.isEmpty(userRightsPageModel.getVip_card_data().getLevel().getEnd_time()) ? "" : userRightsPageModel.getVip_card_data().getLevel().getEnd_time() + "到期");
        end_time_tv.setTextColor(0xFFFFE0BE);
        renew_tv.setVisibility(View.VISIBLE);
        renew_tv.setBackgroundResource(R.drawable.round_ffdfbd_shape);
        if(isCanBuyVip()){
            renew_tv.setTextColor(0xFF833C45);
        }else{
            renew_tv.setTextColor(0x79833C45);
        }
        renew_tv.setText(userRightsPageModel == null
                || userRightsPageModel.getVip_card_data() == null
                || TextUtils.isEmpty(userRightsPageModel.getVip_card_data().getButton_label()) ? "立即续费" : userRightsPageModel.getVip_card_data().getButton_label());
        laibin_upgrade_tv.setVisibility(View.GONE);
        login_tv.setVisibility(View.GONE);
        equity_flag_img.setBackgroundResource(R.mipmap.icon_equity_flag_guibin);
        setRightsDataUI(1);
        ads_tip_img.setBackgroundResource(R.mipmap.icon_ads_flag_guibin);
        icon_service_img.setBackgroundResource(R.mipmap.icon_service_flag_guibin);
        setTabUI(3);
    }

    /**
     * @param flag flag=0,未登录;flag=1,来宾;flag=2,嘉宾;flag=3,贵宾;
     */
    private void setTabUI(int flag) {
        // With no tab data the service section stays visible, but its tabs are cleared and all
        // three content blocks are hidden, so no service request is sent.
        List<UserRightsPageModel.ServiceTabData> tabDatas = userRightsPageModel == null ? null : userRightsPageModel.getService_tab_data();
        if(tabDatas == null || tabDatas.isEmpty()){
            service_title_layout.setVisibility(View.VISIBLE);
            service_tab_layout.setVisibility(service_tab_layout.VISIBLE);
            service_content_layout.setVisibility(View.VISIBLE);
            tab_layout.removeAllTabs();
            recommend_root_layout.setVisibility(View.GONE);
            images_layout.setVisibility(View.GONE);
            cover_layout.setVisibility(View.GONE);
            return;
        }
        service_title_layout.setVisibility(View.VISIBLE);
        service_tab_layout.setVisibility(service_tab_layout.VISIBLE);
        service_content_layout.setVisibility(service_content_layout.VISIBLE);
        // Old tabs and listeners are removed before rebuilding; without
        // clearOnTabSelectedListeners each refresh would add another listener and fire duplicate
        // requests.
        tab_layout.removeAllTabs();
        // The indicator is hidden because tabStyleHandle marks the selected tab through its custom
        // view background.
        tab_layout.setSelectedTabIndicatorHeight(0);

        tab_layout.clearOnTabSelectedListeners();
        for (int i = 0; i < tabDatas.size(); i++) {
            View view = getTabView(tabDatas.get(i));
            TabLayout.Tab tab = tab_layout.newTab().setCustomView(view);
            // The tab data is stored as the tag so tabClickHandle can read its id.
            tab.setTag(tabDatas.get(i));
            tab_layout.addTab(tab);
        }

        // The first tab is styled and requested by hand because the listener is only attached
        // after it; otherwise the first tab's content would never load.
        TabLayout.Tab tabAt = tab_layout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
            selectTabHandle(tabAt, flag);
            tabClickHandle(tabAt);
        }

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Collapses the app bar without animation before the new tab's content loads.
                app_bar_layout.setExpanded(false, false);
                selectTabHandle(tab, flag);
                int position = tab.getPosition();
                tabClickHandle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Reads the ServiceTabData tag, requests that tab's content and logs the switch with the tab
     * id; tabs without such a tag are ignored.
     */
    private void tabClickHandle(TabLayout.Tab tab) {
        Object tag = tab == null ? null : tab.getTag();
        if(tag == null || !(tag instanceof UserRightsPageModel.ServiceTabData)){
            return;
        }
        UserRightsPageModel.ServiceTabData tabData = (UserRightsPageModel.ServiceTabData)tag;
        if(tabData == null){
            return;
        }
        requestAuthRightsPageService(tabData.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("导航ID", tabData.getId());
        CountlyUtil.recordEvent("会员中心我的服务导航切换", params);
    }

    /**
     * Inflates one custom tab view with its name; its height is set to fill the tab strip.
     */
    public View getTabView(UserRightsPageModel.ServiceTabData tab){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_member_tab,null);
        setTabData(view, tab);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        param.height= ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(param);
        return view;
    }

    private void setTabData(View view, UserRightsPageModel.ServiceTabData tab) {
        if(view == null){
            return;
        }
        if(tab == null){
            return;
        }
        TextView tab_tv = view.findViewById(R.id.tab_tv);
        tab_tv.setText(tab.getName());
    }
    /**
     * @param flag flag=0,未登录;flag=1,来宾;flag=2,嘉宾;flag=3,贵宾;
     */
    private void selectTabHandle(TabLayout.Tab checkTab, int flag){
        // Restyles every tab, not just the new and old ones, so exactly one tab looks selected; it
        // compares by reference with the chosen Tab.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tabStyleHandle(tab, checkTab == tab, flag);
        }
    }

    /**
     * @param flag flag=0,未登录;flag=1,来宾;flag=2,嘉宾;flag=3,贵宾;
     */
    private void tabStyleHandle(TabLayout.Tab tab, boolean isSelected, int flag){
        // Tabs with no custom view are skipped. A selected tab gets dark text on a light
        // background (flag 3 uses its own shape), and unselected tabs share one gray style.
        if(tab == null){
            return;
        }
        View view = tab.getCustomView();
        if(view == null){
            return;
        }
        View tab_item_layout = view.findViewById(R.id.tab_item_layout);
        TextView tab_tv = view.findViewById(R.id.tab_tv);
        if(isSelected){
            if(flag == 3){
                tab_item_layout.setBackgroundResource(R.drawable.round_dc9379_shape);
            }else{
                tab_item_layout.setBackgroundResource(R.drawable.round_f5cf6c_shape);
            }
            tab_tv.setTextColor(0xFF121623);
        }else{
            tab_item_layout.setBackgroundResource(R.drawable.round_3b3e49_shape);
            tab_tv.setTextColor(0xFF9D9FA8);
        }
    }

    /**
     * Each call creates a new API bound to this fragment, which receives the reply in onComplete
     * with requestType user_auth_user_rights_page.
     */
    private void requestUserRightsPage(){
        new API(this).authRightsPage();
    }

    /**
     * The reply arrives with requestType user_auth_user_rights_service_page and is drawn by
     * setServiceUI.
     */
    private void requestAuthRightsPageService(String id){
        new API(this).authRightsPageService(id);
    }

    /**
     * The invite image needs a login before opening the invite page. The upgrade button opens
     * payment directly. The renew button records its event first, then opens payment only when
     * isCanBuyVip allows it and otherwise shows a toast.
     */
    @OnClick({R.id.invite_img, R.id.laibin_upgrade_tv, R.id.login_tv, R.id.renew_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_img:
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(InviteActivity.class);
                }
                CountlyUtil.recordEvent("会员中心邀请广告banner点击");
                break;
            case R.id.laibin_upgrade_tv:
                goActivity(NewMemberPayActivity.class);
                CountlyUtil.recordEvent("会员中心开通会员按钮");
                break;
            case R.id.login_tv:
                goActivity(OneKeyLoginActivity.class);
                CountlyUtil.recordEvent("会员中心未登录状态下的立即登录按钮");
                break;
            case R.id.renew_tv:
                CountlyUtil.recordEvent("会员中心点击续费按钮");
                if(isCanBuyVip()) {
                    goActivity(NewMemberPayActivity.class);
                }else{
                    ToastUtil.showToast("会员有效期大于365天，暂时不可续费。");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread; codes 1001, 1002 and 1003 reload the whole page, and other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                requestHandler();
                break;
        }
    }
}
