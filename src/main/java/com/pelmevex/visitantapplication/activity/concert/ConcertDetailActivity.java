/*
 * Shows the detail screen for one merchant id and its live section. initView sizes the collapsing
 * header, wires the lists and tabs, then either requests the detail right away or starts a
 * location fix whose callback sends the request. The detail response fills the header, the service
 * list and one recycler list whose rows are grouped by tab; TabLayoutMediator2 keeps the tabs and
 * the list in step. Buttons open seat selection, toggle the favorite, share a screenshot to a
 * WeChat mini program or open a map app. On the first load, notice dialogs appear in a fixed
 * order, remembered per merchant id through SPUtil.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.ConcertServiceListAdapter;
import com.pelmevex.visitantapplication.adapter.ConcertTabInfo2Adapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.ConcertDetailTabModel;
import com.pelmevex.visitantapplication.model.ConcertDetailUrlModel;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.SmartScrollView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import io.kailuzhang.github.tablayoutmediator2.TabLayoutMediator2;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class ConcertDetailActivity extends BaseActivity implements AMapLocationListener {


    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.center_layout)
    View center_layout;
    @BindView(R.id.top_layout)
    View top_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;

    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;

    @BindView(R.id.iv_right3)
    ImageView iv_right3;

    @BindView(R.id.tab)
    TabLayout tabLayout;

    TabLayoutMediator2 tabLayoutMediator2;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.cover_img)
    ImageView cover_img;
    @BindView(R.id.top_bg)
    ImageView top_bg;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.min_amount_label_tv)
    TextView min_amount_label_tv;
    @BindView(R.id.max_amount_label_tv)
    TextView max_amount_label_tv;
    @BindView(R.id.date_range_tv)
    TextView date_range_tv;
    @BindView(R.id.time_duration_label_tv)
    TextView time_duration_label_tv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_layout)
    TextView address_layout;
    @BindView(R.id.merchant_distance)
    TextView merchant_distance;
    @BindView(R.id.time_arrival)
    TextView time_arrival;
    @BindView(R.id.buy_btn)
    TextView buy_btn;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;
    @BindView(R.id.service_layout)
    RecyclerView service_layout;
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;

    /**
     * Created in initView; the notice dialogs build their own inflaters and do not use it.
     */
    private LayoutInflater layoutInflater;
    private String merchantName;
    // -1表示未知，0表示未收藏，1表示已收藏
    private int isFavorite = -1;
    /**
     * Shared by buyTicketNotice's layout listener, its scroll listener and its OK button; the OK
     * button does nothing while this is false.
     */
    private boolean isScrollBottom=true;
    /**
     * True while the app bar is fully expanded. setFavoriteData reads it to choose between the
     * white and black "not favorited" icon.
     */
    private boolean isWhiteTheme = true;


    /**
     * Each lifecycle override wraps the super call between the monitor's pre and post
     * notifications, so that order must be kept when adding work here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_details;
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
     * Starting coordinates sent with the detail request; onLocationChanged overwrites them on a
     * successful fix.
     */
    private double latP;
    private double lngp;
    /**
     * Merchant id from the intent, or -1 if the extra is missing. It is also part of the key for
     * the notice flags stored in SPUtil.
     */
    private int mID;
    /**
     * Not read on this screen; it is only forwarded to seat selection.
     */
    private String channel_code;
    private ConcertServiceListAdapter concertServiceListAdapter;
    private ConcertTabInfo2Adapter concertTabInfo2Adapter;
    /**
     * Shared by setShopDetailData, which fills it, and the mediator's onConfigureTab, which reads
     * tab names and types from it by position.
     */
    private List<ConcertDetailTabModel> tabModels;

    @Override
    protected void initView() {

        // Taken from HomeFragmentNew's static fields, so the request still has coordinates when no
        // location fix is started.
        latP = HomeFragmentNew.currentLat;
        lngp = HomeFragmentNew.currentLng;
        mID = getIntent().getIntExtra(Constant.MERCHANT_ID, -1);
        channel_code = getIntent().getStringExtra("channel_code");
        // The header draws under the status bar, so the heights and margins below add the status
        // bar height to fixed dp values.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        layoutInflater = LayoutInflater.from(this);
        tv_title.setText("活动详情");
        tv_title.setVisibility(View.GONE);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);

        // Blurred background is 228dp plus the status bar. Example: density 3 and a 72px status
        // bar give 684 + 72 = 756px.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) top_bg.getLayoutParams();
        layoutParams.height = statusHeight + ScreenUtils.dip2px(this, 228);
        top_bg.setLayoutParams(layoutParams);

        // The centre card starts 165dp below the status bar, so it overlaps the bottom of the
        // 228dp background.
        FrameLayout.LayoutParams centerParams = (FrameLayout.LayoutParams) center_layout.getLayoutParams();
        centerParams.topMargin = ScreenUtils.dip2px(this, 165) + statusHeight;
        center_layout.setLayoutParams(centerParams);


        // Toolbar is 45dp plus the status bar. Example: density 3 and a 72px status bar give 135 +
        // 72 = 207px; top_layout gets the same value as its top margin so it starts below the
        // toolbar.
        int toolBarHeight = ScreenUtils.dip2px(this, 45) + statusHeight;
        CollapsingToolbarLayout.LayoutParams layoutParamsToolBar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParamsToolBar.height = toolBarHeight;
        toolbar.setLayoutParams(layoutParamsToolBar);

        FrameLayout.LayoutParams layoutParamsTopLayout = (FrameLayout.LayoutParams) top_layout.getLayoutParams();
        layoutParamsTopLayout.topMargin = toolBarHeight;
        top_layout.setLayoutParams(layoutParamsTopLayout);


        // Switches the toolbar between two looks as the app bar moves.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d("appBarOffset", "verticalOffset " + verticalOffset);
                // Offset 0 means fully expanded: transparent toolbar, white icons and hidden
                // title. Any other offset, even partway, gives a white toolbar with dark icons and
                // the title shown.
                if (verticalOffset == 0) {
                    isWhiteTheme = true;
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    tv_title.setVisibility(View.GONE);
                    iv_left.setBackgroundResource(R.mipmap.icon_back_white);
                    iv_right3.setBackgroundResource(R.mipmap.icon_concert_share);


                } else {
                    isWhiteTheme = false;
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setTextColor(getResources().getColor(R.color.text_333));
                    iv_left.setBackgroundResource(R.mipmap.icon_back_black);
                    iv_right3.setBackgroundResource(R.mipmap.icon_concert_share_black);
                }
                // Reapplies the current favorite state so the "not favorited" icon matches the new
                // theme. With -1 the icon is left unchanged.
                setFavoriteData(isFavorite);
            }
        });


        LinearLayoutManager serviceLayoutManager = new LinearLayoutManager(this);
        serviceLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        service_layout.setLayoutManager(serviceLayoutManager);
        concertServiceListAdapter = new ConcertServiceListAdapter();
        service_layout.setAdapter(concertServiceListAdapter);

        // Every item opens the same full service list; the clicked position is ignored.
        concertServiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(App.getInstance(), ConcertServiceListActivity.class);
                // Sends the adapter's whole data list as one serializable ArrayList extra.
                intent.putExtra("data", (ArrayList) concertServiceListAdapter.getData());
                goActivity(intent);
            }
        });

        tabModels = new ArrayList<>();

        // Restyles every tab on select or reselect: the chosen tab bold and dark, all others plain
        // and grey. The same loop is repeated in the mediator's onSelect.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = tabLayout.getTabAt(i);
                    if (t == tab) {
                        tablayoutSelTextView(tab);
                    } else {
                        tablayoutNorTextView(t);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    CharSequence text = tab.getText();
                    if (text == null) {

                    }
                }
            }

            // Reselecting runs the same restyle, so a tab that lost its spans is styled again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = tabLayout.getTabAt(i);
                    if (t == tab) {
                        tablayoutSelTextView(tab);
                    } else {
                        tablayoutNorTextView(t);
                    }
                }
            }
        });

        // The tab content list is vertical; setShopDetailData fills it and TabLayoutMediator2 ties
        // it to the tabs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_list.setLayoutManager(layoutManager);
        concertTabInfo2Adapter = new ConcertTabInfo2Adapter();
        recycler_list.setAdapter(concertTabInfo2Adapter);

        // When location starts, the first request comes from onLocationChanged instead. Otherwise
        // it is sent now with the home-screen coordinates.
        boolean reqAll = isLocationService();

        if (!reqAll) requestData(true);
    }

    /**
     * Shows the loading dialog only when asked. Every call in this class passes true, and each
     * response path in onComplete, onhttpFailed and onError dismisses it.
     */
    private void requestData(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show();
        }
        new API(this).nearbyDetail(mID, lngp, latP);
    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Runs after super.onDestroy and before the monitor's post-destroy notification.
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * 显示骨架屏；定位服务已开启且已有定位权限时开始定位
     *
     * @return true 表示已开始定位
     */
    private boolean isLocationService() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // The skeleton is shown on both paths; it is hidden only when a 100006 result, failure or
        // error arrives.
        skeleton_layout.setVisibility(View.VISIBLE);
        // Needs both location services on and both permissions already granted. Permissions are
        // not requested here, so a missing one sends the request without a fix.
        if (isLocationEnabled(this) && EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
            return true;
        }
        return false;
    }


    /**
     * LocationUtils receives this activity, which implements AMapLocationListener, so results
     * arrive in onLocationChanged.
     */
    public void startLocation() {
        LocationUtils.getLocationInfo(this);
    }

    /**
     * 检查定位服务是否打开
     *
     * @param context
     * @return true 表示定位服务已开启
     */
    public static boolean isLocationEnabled(Context context) {
        // From API 19 the single LOCATION_MODE setting is read; a missing setting counts as
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Before API 19 the allowed-providers string is checked; any non-empty value counts as
            // enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public void stopLocation() {
    }

    /**
     * Rebuilds the tab text from its trimmed plain string, dropping earlier spans, then applies
     * bold and the darker colour over the whole text. The tab must already have non-null text.
     */
    private void tablayoutSelTextView(TabLayout.Tab tab) {
        String tabTile = tab.getText().toString().trim();
        Log.d("tabLayout", "------tablayoutSelTextView-----------" + tabTile);
        SpannableString spannableString = new SpannableString(tabTile);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, tabTile.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")), 0, tabTile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tab.setText(spannableString);
    }

    /**
     * Counterpart of tablayoutSelTextView: same rebuild, with normal weight and the lighter grey
     * colour.
     */
    private void tablayoutNorTextView(TabLayout.Tab tab) {
        String tabTile = tab.getText().toString().trim();
        Log.d("tabLayout", "------tablayoutNorTextView-----------" + tabTile);
        SpannableString spannableString = new SpannableString(tabTile);
        StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), 0, tabTile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(normalSpan, 0, tabTile.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tab.setText(spannableString);

    }

    /**
     * Stores the state and updates the icon. 0 picks the theme-matched outline icon, 1 the
     * selected icon used in both themes, and -1 or any other value leaves the icon as it is.
     */
    private void setFavoriteData(int is_favorite) {
        isFavorite = is_favorite;
        if (isFavorite == 0) {
            iv_right2.setImageResource(isWhiteTheme ? R.mipmap.icon_cocert_fav_nor : R.mipmap.icon_cocert_fav_nor_black);
        } else if (isFavorite == 1) {
            iv_right2.setImageResource(R.mipmap.icon_cocert_fav_sel);
        }
    }


    /**
     * Last parsed detail; null until a 100006 result parses. The click handlers return early while
     * it is null.
     */
    private MerchantDetails detail;

    @Override
    public void onComplete(String result, int id) {
        super.onComplete(result, id);
        // Dismissed for every result id, including ones not handled below.
        loadingDialog.dismiss();
        switch (id) {
            // Result id 100006 is parsed as MerchantDetails. A parse exception is only printed,
            // and a null detail shows the no-data page.
            case 100006:
                skeleton_layout.setVisibility(View.GONE);
                try {
                    detail = JSON.parseObject(result, MerchantDetails.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (detail == null) {
                    noDataView();
                } else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    setShopDetailData();
                }
                break;
            // 100007 marks the merchant favorited and 100008 un-favorited. Both post
            // EventMessage(21000) on the default EventBus.
            case 100007:
                showToast(R.string.has_collection);
                isFavorite = 1;
                setFavoriteData(isFavorite);

                EventBus.getDefault().post(new EventMessage(21000));
                break;
            case 100008:
                showToast(R.string.cancel_collection);
                isFavorite = 0;
                setFavoriteData(isFavorite);

                EventBus.getDefault().post(new EventMessage(21000));
                break;
        }
    }

    /**
     * Only failures for 100006 change the page; other ids only dismiss the loading dialog.
     */
    @Override
    public void onhttpFailed(String code, String msg, int id) {
        super.onhttpFailed(code, msg, id);
        loadingDialog.dismiss();
        switch (id) {
            case 100006:
                skeleton_layout.setVisibility(View.GONE);
                noDataView();
                break;
        }
    }

    /**
     * Hides the content and shows the no-data status page.
     */
    private void noDataView() {
        content_layout.setVisibility(View.GONE);
        status_page.setVisibility(View.VISIBLE);
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        // With the content hidden, the toolbar is forced into its dark look whatever the app bar
        // offset.
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        tv_title.setTextColor(getResources().getColor(R.color.text_333));
        iv_left.setBackgroundResource(R.mipmap.icon_back_black);
        // Hides the favorite and share buttons. Nothing in this class shows them again.
        iv_right2_layout.setVisibility(View.GONE);
        iv_right3_layout.setVisibility(View.GONE);
    }

    /**
     * Errors for 100006 show the no-network page. Unlike noDataView, the toolbar style and buttons
     * are left unchanged.
     */
    @Override
    public void onError(Exception e, int id) {
        super.onError(e, id);
        loadingDialog.dismiss();
        switch (id) {
            case 100006:
                skeleton_layout.setVisibility(View.GONE);
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                break;
        }
    }

    /**
     * Each return from the stopped state reloads the detail with the current latP/lngp and shows
     * the loading dialog again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestData(true);
    }

    /**
     * Destination coordinates as strings from the detail; navigation parses them for the Baidu
     * route and uses them as-is for Amap.
     */
    private String lat, lng;

    /**
     * Fills the screen from detail. Header and favorite state are always set; everything else
     * needs a non-null live section.
     */
    public void setShopDetailData() {
        // The cover shows the logo; the loading image is both placeholder and error image.
        Glide.with(App.getInstance()).load(detail.getLogo()).placeholder(R.mipmap.loading).error(R.mipmap.loading).into(cover_img);

        name_tv.setText(TextUtils.isEmpty(detail.getName()) ? "" : detail.getName());
        // The blurred background uses the first shop image, and falls back to the logo when the
        // list is null or empty.
        List<String> shop_image = detail.getShop_image();
        String url = detail.getLogo();
        if (shop_image != null && !shop_image.isEmpty()) {
            url = shop_image.get(0);
        }
        // The favorite state comes from the server here, replacing any local value after every
        // reload.
        setFavoriteData(detail.getIs_favorite());
        Glide.with(App.getInstance()).load(url).placeholder(R.mipmap.loading).error(R.mipmap.loading).apply(RequestOptions.bitmapTransform(new BlurTransformation(100))).into(top_bg);

        // Without a live section only a toast is shown, so lat, lng, tabs and the buy text stay as
        // they were.
        if (detail.getLive() != null) {
            final MerchantDetails.Live live = detail.getLive();
            if (live == null) return;
            min_amount_label_tv.setText(TextUtils.isEmpty(live.getMin_amount_label()) ? "--" : live.getMin_amount_label());
            max_amount_label_tv.setText(TextUtils.isEmpty(live.getMax_amount_label()) ? "--" : live.getMax_amount_label());
            date_range_tv.setText(live.getDate_range());
            time_duration_label_tv.setText(String.format("%s", live.getTime_duration_label()));
            address.setText(TextUtils.isEmpty(detail.getAddress_detail()) ? "" : detail.getAddress_detail());
            address_layout.setText(TextUtils.isEmpty(detail.getAddress()) ? "" : detail.getAddress());
            merchant_distance.setText(detail.getDistance());
            time_arrival.setText(detail.getDuration());
            lat = detail.getLat();
            lng = detail.getLng();
            merchantName = detail.getName();

            // Service items come directly from the live section.
            concertServiceListAdapter.setList(live.getService_list());

            // Cleared and rebuilt on every load, since onRestart calls this again on the same
            // list.
            tabModels.clear();

            // Fixed tabs with types 1 to 3, each with a matching type pair. A fourth tab of type 4
            // is added only when the fans-welfare list is non-empty, so there are three or four
            // tabs.
            tabModels.add(new ConcertDetailTabModel("活动介绍", live.getActivity_intro(), 0, new int[]{1, 1}, 1));
            tabModels.add(new ConcertDetailTabModel("活动人员", live.getActor_intro(), 0, new int[]{2, 2}, 2));
            tabModels.add(new ConcertDetailTabModel("购票须知", live.getTicket_intro(), 0, new int[]{3, 3}, 3));
            if (live.getFans_welfare() != null && !live.getFans_welfare().isEmpty()) {
                tabModels.add(new ConcertDetailTabModel("福利", live.getFans_welfare(), 0, new int[]{4, 4}, 4));
            }


            // Flattens each tab's URL list into one row list, tagging every row with its tab type.
            // Example: intro with 2 URLs and actors with 1 gives rows typed 1, 1, 2, in tab order.
            List<ConcertDetailUrlModel> urlModels = new ArrayList<>();
            for (int i = 0; i < tabModels.size(); i++) {
                ConcertDetailTabModel model = tabModels.get(i);
                List<String> urls = model.getUrls();
                int typeTab = model.getType();
                for (String tabUrl : urls) {
                    urlModels.add(new ConcertDetailUrlModel(tabUrl, typeTab));
                }
            }
            // Replaces the list data before the mediator is rebuilt, so the new mediator sees the
            // final rows.
            concertTabInfo2Adapter.setList(urlModels);

            // The old mediator is detached before its tabs are removed, so it stops acting on a
            // tab set that is about to be replaced.
            if (tabLayoutMediator2 != null) {
                tabLayoutMediator2.detach();
            }

            tabLayout.removeAllTabs();

            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler_list.getLayoutManager();
            // Returns the list to the first row so it lines up with the first tab, which is styled
            // as selected below.
            layoutManager.scrollToPositionWithOffset(0, 0);

            // Builds one tab per model.
            tabLayoutMediator2 = new TabLayoutMediator2(tabLayout, recycler_list, tabModels.size(), app_bar_layout, 0, false, new TabLayoutMediator2.TabConfigurationStrategy() {
                @Override
                public void onSelect(TabLayout.Tab tab) {
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab t = tabLayout.getTabAt(i);
                        if (t == tab) {
                            tablayoutSelTextView(tab);
                        } else {
                            tablayoutNorTextView(t);
                        }
                    }
                }

                // Sets the tab's name and returns that tab's type pair, the same type values the
                // rows were tagged with above.
                @Override
                public int[] onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setText(tabModels.get(position).getName());
                    return tabModels.get(position).getTypes();
                }
            });
            // Tabs exist only after attach, so getTabAt(0) below depends on this order.
            tabLayoutMediator2.attach();

            // Styles the first tab as selected at the start; no select callback is relied on for
            // the first tab.
            tablayoutSelTextView(tabLayout.getTabAt(0));


            // Reads the flag stored with "ticket_notice" and the merchant id (default false); the
            // buy notice's OK button sets it to true.
            boolean isShow = SPUtil.readBoolean("ticket_notice", mID + "", false);
            // isFirst limits the notices to the first successful load on this screen; reloads from
            // onRestart skip them.
            if (isFirst) {
                // An unacknowledged, non-empty ticket alert shows the buy notice, and its OK
                // button later runs watchTicketNoticeHandle. Otherwise the watch notice logic runs
                // now.
                if (!isShow && !TextUtils.isEmpty(live.getAlert_ticke_intro())) {
                    buyTicketNotice(live.getAlert_ticke_intro());
                } else {
                    watchTicketNoticeHandle();
                }
                isFirst = false;
            }
            // An empty or missing label clears the button text.
            buy_btn.setText(!TextUtils.isEmpty(live.getBuy_button()) ? live.getBuy_button() : "");
        } else {
            ToastUtil.showToast("没有活动信息");
        }

    }

    /**
     * Cleared after the first load that reaches the notice check.
     */
    private boolean isFirst = true;

    /**
     * One handler for the back, favorite, seat map, navigation, buy and share views.
     */
    @OnClick({R.id.iv_left_layout, R.id.iv_right2_layout, R.id.seat_image_btn, R.id.navigation_map, R.id.buy_btn,
            R.id.iv_right3_layout})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.buy_btn:
                // Buying needs a loaded detail with a live section. Without a logged-in user it
                // opens login; otherwise it opens seat selection with the shop id, channel code
                // and live id.
                if (detail == null) return;
                if (detail.getLive() == null) return;
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    Intent intent = new Intent(this, ConcertSeatSelectActivity.class);
                    intent.putExtra("shop_id", mID);
                    intent.putExtra("channel_code", channel_code);
                    intent.putExtra("live_id", detail.getLive().getId());
                    goActivity(intent);
                }

                break;
            case R.id.iv_left_layout:
                finishAnim();
                break;
            case R.id.iv_right2_layout:
                // Logged-in users toggle the favorite from its current state. While it is still -1
                // nothing is sent; the result arrives in onComplete as 100007 or 100008.
                if (mUser.getUser() != null) {
                    if (isFavorite == 0) {
                        new API(this).favoriteAdd(mID);
                    } else if (isFavorite == 1) {
                        new API(this).favoriteCancel(mID + "");
                    }
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                break;
            case R.id.iv_right3_layout:
                if (detail == null) return;
                // Sharing needs a loaded detail and the WeChat app installed.
                if (!App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                // The cropped screenshot becomes the share image; the mini program path is
                // WXShareUtil.shop_concert followed by the detail id.
                Bitmap bitmap = shotActivityNoStatusBar(this);
                WXShareUtil.shareWxMiNi(this, bitmap, WXShareUtil.shop_concert + detail.getId(), detail.getName(), "");
                break;
            case R.id.navigation_map:
                navigation();
                break;
            case R.id.seat_image_btn:
                // Needs a non-empty seat image list; the list is cast to ArrayList so it can go
                // into the intent.
                if (detail == null || detail.getLive() == null
                        || detail.getLive().getSeat_image() == null || detail.getLive().getSeat_image().isEmpty()) {
                    ToastUtil.showToast("暂无座位图");
                    return;
                }
                Intent intent = new Intent(this, ConcertSeatImageActivity.class);
                intent.putExtra("seat_image", (ArrayList<String>) detail.getLive().getSeat_image());
                intent.putExtra("title", detail.getName());
                goActivity(intent);
                break;

        }
    }

    /**
     * Captures the decor view's drawing cache and crops a band from just below the top.
     */
    public Bitmap shotActivityNoStatusBar(Activity context) {
        View view = context.getWindow().getDecorView();
        view.buildDrawingCache();
        Rect rect = new Rect();
        /**
         * 获取当前窗体界面
         */
        view.getWindowVisibleDisplayFrame(rect);
        // The visible frame's top is taken as the status bar height to skip.
        int statusBarHeight = rect.top;
        DisplayMetrics outMetrics = new DisplayMetrics();
        /**
         * 获取屏幕宽和高
         */
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        int widths = outMetrics.widthPixels;
        view.setDrawingCacheEnabled(true);
        /**
         * 前面四个参数是截取屏幕的位置和宽高 去掉上面的状态栏
         */
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight + DisplayUtil.dip2px(this, 40), widths, (int) (widths * 0.9));
        // The cached bitmap is released after copying out the cropped area.
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Kept as a field so the cancel listener can dismiss the popup.
     */
    PopupWindow navigationpop;

    /**
     * Shows a bottom popup to choose Baidu or Amap. Both routes need lat and lng from
     * setShopDetailData.
     */
    public void navigation() {
        View mapContentView = LayoutInflater.from(this).inflate(R.layout.choose_map_layout,
                null);
        TextView cancel_pop = mapContentView.findViewById(R.id.cancel_pop);
        TextView baidu_map = mapContentView.findViewById(R.id.baidu_map);
        TextView Amap = mapContentView.findViewById(R.id.Amap);
        // Full-width popup anchored at the bottom of the decor view, with the fade-from-bottom
        // animation.
        navigationpop = PopupUtils.createPopup2(mapContentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0,
                Gravity.BOTTOM, ConcertDetailActivity.this.getWindow(), R.style.AnimationFadeBottom);

        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });

        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Baidu Maps is installed, the route goes to the converted coordinates.
                // Double.parseDouble throws if lat or lng is null or not numeric.
                if (AppUtil.isAvilible(ConcertDetailActivity.this, "com.baidu.BaiduMap")) {

                    double gao[] = gaoDeToBaidu(Double.parseDouble(lat), Double.parseDouble(lng));
                    String uri = "baidumap://map/direction?destination=" + gao[0] + "," + gao[1] + "&src=andr.baidu.openAPIdemo";
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            android.net.Uri.parse(uri));
                    startActivity(intent);
                } else {
                    // When the app is missing, a toast is shown and its store page is opened. Any
                    // exception, for example when no store app handles the market link, is only
                    // printed.
                    showToast("您尚未安装百度地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isAvilible(ConcertDetailActivity.this, "com.autonavi.minimap")) {
                    // Amap takes the raw coordinates, with the merchant name URI-encoded as the
                    // destination name.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(merchantName) + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast("您尚未安装高德地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Converts the coordinate pair before passing it to the Baidu map URI. x is longitude and y is
     * latitude. The result keeps the argument order: [0] latitude, [1] longitude. Example: (0, 0)
     * gives z = 0 and theta = 0.000003, so the result is (0.006, 0.0065).
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        // x_pi is π scaled by 3000/180, used as the frequency of the small sine and cosine terms.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        // z is the distance of (x, y) from the origin plus a small sine term, and theta its polar
        // angle plus a small cosine term. The last steps turn them back into a pair and add fixed
        // offsets.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }

    /**
     * The context must be an Activity, because of the cast to reach the WindowManager.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;

    }

    /**
     * 观看须知
     */
    private void watchTicketNotice() {
        // Dialog 74% of the screen wide, with part of each of its two fixed lines shown in red.
        View dialogView = LayoutInflater.from(App.getInstance()).inflate(R.layout.watch_ticket_notice_layout, null);
        final Dialog otherDialog = DialogUtil.showDialogCenter(this, dialogView, Gravity.NO_GRAVITY);
        int dialogWidth = (int) (com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(this) * 0.74D);
        TextView first_text = dialogView.findViewById(R.id.first_text);

        SpannableStringBuilder ssb1 = new SpannableStringBuilder("1、本项目需要实名制购票及入场");
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(0xFFF03D38);
        // Span indices refer to these exact strings: characters 7 to 14 here and 5 to 6 in the
        // second line. Changing either text means updating its indices.
        ssb1.setSpan(redSpan1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        first_text.setText(ssb1);

        TextView second_text = dialogView.findViewById(R.id.second_text);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("2、观看请本人携带购票时填写证件验证入场");
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(0xFFF03D38);
        ssb2.setSpan(redSpan2, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        second_text.setText(ssb2);

        TextView ok_btn = dialogView.findViewById(R.id.ok_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherDialog.dismiss();
            }
        });
        // The width is written into the window attributes before show(), so it applies when the
        // dialog appears.
        WindowManager.LayoutParams dialogWindowAttributes = otherDialog.getWindow().getAttributes();
        if (dialogWidth != -1) {
            dialogWindowAttributes.width = dialogWidth;
        }
        otherDialog.show();

    }

    /**
     * Decides whether to show the watch notice from the live section's real_name_alert.
     */
    private void watchTicketNoticeHandle() {
        if (detail == null) return;
        if (detail.getLive() == null) return;
        int real_name_alert = detail.getLive().getReal_name_alert();
        // 1 shows it on every first load and resets the stored flag to false. 2 shows it only once
        // per merchant id, setting the flag before showing. Any other value shows nothing.
        if (real_name_alert == 1) {
          SPUtil.write("watch_notice", mID + "", false);
            watchTicketNotice();
        } else if (real_name_alert == 2) {
            boolean isShow = SPUtil.readBoolean("watch_notice", mID + "", false);
            if (!isShow) {
                SPUtil.write("watch_notice", mID + "", true);
                watchTicketNotice();
            }
        }
    }

    /**
     * 购票须知
     */
    private void buyTicketNotice(String intro) {
        // An empty intro shows nothing, and the watch notice is not reached on that path.
        if (TextUtils.isEmpty(intro)) {
            return;
        }
        // Reset to true on every call; the layout listener locks it only when the content is too
        // tall.
        isScrollBottom = true;
        View dialogView = LayoutInflater.from(App.getInstance()).inflate(R.layout.buy_ticket_notice_layout, null);
        final Dialog otherDialog = DialogUtil.showDialogCenter(this, dialogView, Gravity.NO_GRAVITY);
        int dialogWidth = (int) (com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(this) * 0.74D);
        // The dialog is capped at 55% of the screen height. Example: a 2000px screen gives a
        // 1100px cap.
        int dialogHeightMax = (int) (getScreenHeight(this) * 0.55D);
        TextView ok_btn = dialogView.findViewById(R.id.ok_btn);
        final View root_layout = dialogView.findViewById(R.id.root_layout);

        TextView content_tv = dialogView.findViewById(R.id.content_tv);

        content_tv.setText(intro);
        SmartScrollView scroll_view = otherDialog.findViewById(R.id.scroll_view);
        // Reaching the bottom unlocks the OK button and switches it to the red background.
        scroll_view.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                Log.d("buyTicketNotice", "划到了底部");
                isScrollBottom = true;
                ok_btn.setBackgroundResource(R.drawable.round_f03d38_nor_shape);
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        // Runs once after the first layout, removing itself, so the real content height can be
        // measured.
        root_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                root_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int height = root_layout.getHeight();
                Log.d("buyTicketNotice", "heightMax:" + dialogHeightMax + " height:" + height);
                // Content taller than the cap shrinks the window to the cap and locks the OK
                // button with a grey background until the scroll reaches the bottom. Example:
                // 1400px of content with an 1100px cap is locked.
                if (height > dialogHeightMax) {
                    WindowManager.LayoutParams dialogWindowAttributes = otherDialog.getWindow().getAttributes();
                    if (dialogHeightMax > 0) {
                        dialogWindowAttributes.height = dialogHeightMax;
                        otherDialog.getWindow().setAttributes(dialogWindowAttributes);
                        isScrollBottom = false;
                        ok_btn.setBackgroundResource(R.drawable.round_c1c1c1_100_shape);
                    }
                }
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While locked, taps are ignored. Once unlocked, the tap stores the ticket flag
                // for this merchant, closes the dialog and continues to the watch notice.
                if (!isScrollBottom) {
                    return;
                }
                SPUtil.write("ticket_notice", mID + "", true);
                otherDialog.dismiss();
                watchTicketNoticeHandle();
            }
        });
        // Width is applied before show(); the height may change later in the layout listener.
        WindowManager.LayoutParams dialogWindowAttributes = otherDialog.getWindow().getAttributes();
        if (dialogWidth != -1) {
            dialogWindowAttributes.width = dialogWidth;
        }
        otherDialog.show();

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A successful fix replaces the start coordinates; on failure the home-screen values stay.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            latP = aMapLocation.getLatitude();
            lngp = aMapLocation.getLongitude();
            Log.d("requestAllRequest", "定位成功：lat:" + latP + " lng" + lngp);
        } else {
            Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
        }
        // Every callback, success or failure, sends a detail request with the loading dialog.
        requestData(true);
    }
}
