/*
 * Shows one charging station's details and lets the user start a charge from it. initView reads
 * the station id and the user's coordinates from the intent, using a fixed fallback pair if they
 * are missing. It then either starts location, whose callback onLocationChanged sends the station
 * request, or sends that request at once. The response tagged 100071 arrives in onComplete, and
 * setData fills the banner, connector counts, fee slots and discounts. A scanned QR code goes
 * through onActivityResult, scanQrcodeHandler and scan_code, and each onResume queries charging
 * status, which eventMsg turns into isChargeIng to block the scan button.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ChargeScanCodeMode;
import com.pelmevex.visitantapplication.model.ChargeStationDetailModel;
import com.pelmevex.visitantapplication.model.ChargingInfoModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Network results come back through the onComplete, onhttpFailed and onError overrides, which tell
 * requests apart by integer tag. Location fixes arrive through onLocationChanged, since the class
 * is an AMapLocationListener.
 */
public class ChargeDetailActivity extends BaseActivity implements AMapLocationListener {
    private static final String TAG = "ChargeDetailActivity";

    /**
     * On KitKat and later, reads the system LOCATION_MODE setting and counts any mode other than
     * off as enabled; a missing setting is logged and counts as disabled. Older releases have no
     * such setting, so there the allowed-providers string is read instead, and any non-empty value
     * counts as enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Passes this activity to LocationUtils, so the activity is the AMapLocationListener that
     * receives onLocationChanged.
     */
    public void startLocation() {
        LocationUtils.getLocationInfo(this);
    }

    public void stopLocation() {

    }

    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.qrcode_scan_layout)
    FrameLayout qrcode_scan_layout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.default_banner_img)
    ImageView default_banner_img;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.distance_tv)
    TextView distance_tv;
    @BindView(R.id.service_time_tv)
    TextView service_time_tv;
    @BindView(R.id.idle_tv)
    TextView idle_tv;
    @BindView(R.id.cnt_tv)
    TextView cnt_tv;
    @BindView(R.id.charge_gun_layout)
    LinearLayout charge_gun_layout;
    @BindView(R.id.add_info_layout)
    View add_info_layout;
    @BindView(R.id.add_info_tv)
    TextView add_info_tv;
    @BindView(R.id.fee_infos_layout)
    View fee_infos_layout;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.origin_fee_total_tv)
    TextView origin_fee_total_tv;
    @BindView(R.id.actual_fee_total_tv)
    TextView actual_fee_total_tv;
    @BindView(R.id.parking_fee_info_layout)
    View parking_fee_info_layout;
    @BindView(R.id.parking_fee_info_tv)
    TextView parking_fee_info_tv;
    @BindView(R.id.discount_layout)
    View discount_layout;
    @BindView(R.id.normal_discount_tv)
    TextView normal_discount_tv;
    @BindView(R.id.guest_discount_tv)
    TextView guest_discount_tv;
    @BindView(R.id.vip_discount_tv)
    TextView vip_discount_tv;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.shop_detail_content)
    ScrollView shop_detail_content;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.title_layout)
    View title_layout;
    @BindView(R.id.speed_img)
    ImageView speed_img;
    @BindView(R.id.time_price_layout)
    LinearLayout time_price_layout;
    @BindView(R.id.next_price_info_tv)
    TextView next_price_info_tv;

    private String station_id;
    private String lng, lat;
    private String connector_id;
    private String name = "";
    /**
     * Station coordinates taken from the detail response in setData. They are kept apart from
     * lng/lat, which hold the user's own position sent with the station request. Both map buttons
     * in navigation route to these values.
     */
    private String lngBack;//存储原始经纬度
    private String latBack;
    /**
     * Set only by eventMsg from charging-status events. While it is true, taps on the scan button
     * are ignored and updateChargeStatusUI shows the charging background.
     */
    private boolean isChargeIng; //是否正在充电

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_details;
    }

    @Override
    protected String pageName() {
        return "充电站详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override here wraps the super call in matching pre and post calls on
        // EnhancedActivityLifeCycleManager. The pre call comes before super and the post call
        // after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void initView() {
        tv_title.setText("充电站详情");
        // All three extras may be absent. station_id is passed as is to the detail request and to
        // the connector screen.
        station_id = getIntent().getStringExtra("station_id");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        // If either coordinate is missing, both are replaced by the fixed pair below. This way the
        // detail request always carries a position until a location fix overwrites it.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            //无经纬度测试给定
            lng = "114.482328";
            lat = "38.031420";
        }
        // A tap on the status page (no-data or no-net mode) sends the detail request again with
        // the loading dialog shown.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestData(station_id, true);
            }
        });

        // The banner is set up before any data arrives. Its adapter starts with the empty banners
        // list, which setBannerData fills later.
        initBanner();
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        boolean isStartLocation = false;
        // Location starts only if system location is on and both coarse and fine permissions are
        // already held; nothing asks for permission here. In that case the request is not sent
        // from here, because onLocationChanged sends it after each callback, on success or
        // failure.
        if (isLocationEnabled(this) && EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
            isStartLocation = true;
        }
        if (!isStartLocation) {
            requestData(station_id, true);
        }
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // This runs on every resume, not only the first, so returning from charging or scanning
        // refreshes the scan button state.
        ChargeStatusMonitor.getInstance().startChargeStatusService(this);
        //主动查询一次充电状态
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, int requestCode) {
                Log.d(TAG, "charging_info onComplete " + data);
                ChargingInfoModel chargingInfoModel = JSON.parseObject(data, ChargingInfoModel.class);
                EventBus.getDefault().post(new EventMessage(31000, chargingInfoModel));
            }

            @Override
            public void onhttpFailed(String code, String err, int requestCode) {
                Log.d(TAG, "charging_info onhttpFailed " + err);
                EventBus.getDefault().post(new EventMessage(32000, err));
            }

            @Override
            public void onError(Exception err, int requestCode) {
                Log.d(TAG, "charging_info onError " + err);
            }
        });
        api.charging_info();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Sets up the banner's adapter, indicator and listeners, and sizes the banner, placeholder
     * image and title block from the screen width. The page-change listener only logs, and the
     * click listener does nothing.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(new MultipleTypesAdapter(ChargeDetailActivity.this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
            }
        }, 1));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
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
        banner.setOnBannerListener((data, position) -> {

        });
        // Keeps the banner at a 375:189 width-to-height ratio. For example, a 1080 px wide screen
        // gives 1080 * 189 / 375 = 544 px, because integer division drops the fraction. Each
        // height is applied only when the view sits in a FrameLayout.
        int bannerHeight = ScreenUtils.getScreenWidth(this) * 189 / 375;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        if (params != null && params instanceof FrameLayout.LayoutParams) {
            params.height = bannerHeight;
            banner.setLayoutParams(params);
        }
        ViewGroup.LayoutParams paramsLogo = default_banner_img.getLayoutParams();
        if (paramsLogo != null && paramsLogo instanceof FrameLayout.LayoutParams) {
            paramsLogo.height = bannerHeight;
            default_banner_img.setLayoutParams(paramsLogo);
        }
        // The title block overlaps the lower part of the banner, starting at 121/165 of its
        // height. With a 544 px banner that is 544 * 121 / 165 = 398 px from the top.
        int titleLayoutTopMargin = bannerHeight * 121 / 165;
        ViewGroup.LayoutParams paramsTitle = title_layout.getLayoutParams();
        if (paramsTitle != null && paramsTitle instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) paramsTitle).topMargin = titleLayoutTopMargin;
            title_layout.setLayoutParams(paramsTitle);
        }
    }

    /**
     * A single handler for all clickable views, chosen by view id. addr_layout opens the map
     * chooser, and the fee and time-price layouts both open the same price screen.
     */
    @OnClick({R.id.iv_left, R.id.addr_layout, R.id.qrcode_scan_layout, R.id.fee_infos_layout, R.id.charge_gun_layout, R.id.time_price_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.addr_layout:
                navigation();
                break;
            case R.id.qrcode_scan_layout:
                // While a charge is running, the scan tap returns without doing anything.
                // isChargeIng comes from the status events, not from this screen.
                if (isChargeIng) {
                    return;
                } else {
                    //开始扫码
                    startScan(QrcodeScanActivity.class);
                }
                break;
            case R.id.fee_infos_layout:
            case R.id.time_price_layout:
                // The price screen needs fee_infos from the loaded station, so taps before the
                // detail response arrives, or after it parsed to null, are ignored.
                if (chargeStationDetailModel == null) {
                    return;
                }
                Intent intent = new Intent(this, ChargeTimePriceActivity.class);
                intent.putExtra("fee_infos", chargeStationDetailModel.getFee_infos());
                goActivity(intent);
                break;
            case R.id.charge_gun_layout:
                // Only station_id is passed. The connector screen works from the id, not from the
                // detail already loaded here.
                Intent gunIntent = new Intent(App.getInstance(), ChargeGunActivity.class);
                gunIntent.putExtra("station_id", station_id);
                goActivity(gunIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the camera permission through RxPermissions, combining the result into one
     * Permission emission. Errors and completion are ignored.
     */
    private void startScan(Class<?> mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                // A grant opens the given scanner with request code 1. onActivityResult checks for
                // that code before reading the scanned text. A denial only shows a toast, and the
                // scanner is not opened.
                if (permission.granted) {
                    Intent intent = new Intent(ChargeDetailActivity.this, mClass);
                    // 进入到 扫描 状态
                    startActivityForResult(intent, 1);
                } else {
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
     * Equals π·3000/180. It is used below as the frequency of the small sine and cosine
     * corrections in gaoDeToBaidu.
     */
    private static final double x_pi = Math.PI * 3000.0 / 180.0;

    /**
     * 高德坐标系转百度坐标系
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        // Treats longitude as x and latitude as y, and converts the point to a radius z and an
        // angle theta. Each is nudged by a small term that depends on the other coordinate, and
        // the result is shifted by fixed offsets. The array is returned latitude first, in the
        // same order as the arguments.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * Builds a bottom popup with three choices: cancel, Baidu map and AMap. Each map button checks
     * whether its app package is installed. If it is, the app opens with a route to the station;
     * if not, a toast is shown and the app-store page for that package opens.
     */
    public void navigation() {
        View contentView = LayoutInflater.from(ChargeDetailActivity.this).inflate(R.layout.choose_map_layout, null);
        TextView cancel_pop;
        TextView baidu_map;
        TextView Amap;
        cancel_pop = contentView.findViewById(R.id.cancel_pop);
        baidu_map = contentView.findViewById(R.id.baidu_map);
        Amap = contentView.findViewById(R.id.Amap);
        // The popup is attached to the window's decor view with full width and content height,
        // anchored at the bottom. The cancel button only dismisses it.
        PopupWindow navigationpop = PopupUtils.createPopup2(contentView, this.getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });
        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri;
                if (AppUtil.isAvilible(ChargeDetailActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    //将高德坐标系转换百度坐标系
                    double[] point = gaoDeToBaidu(Double.parseDouble(latBack), Double.parseDouble(lngBack));
                    // The station coordinates are converted first because this app is given
                    // converted values. point[0] is latitude and point[1] is longitude, matching
                    // the destination's lat,lng order.
                    uri = Uri.parse("baidumap://map/direction?" + "destination=" + point[0] + "," + point[1] + "&src=" + "andr.baidu.openAPIdemo");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {//未安装
                    showToast("您尚未安装百度地图");
                    uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        Amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri;
                if (AppUtil.isAvilible(ChargeDetailActivity.this, "com.autonavi.minimap")) {
                    // AMap receives the station coordinates unconverted. The station name is
                    // URL-encoded so spaces or symbols do not break the query, and a null or empty
                    // name becomes an empty dname.
                    uri = Uri.parse("amapuri://route/plan/?" + "dlat=" + latBack + "&dlon=" + lngBack + "&dname=" + Uri.encode(TextUtils.isEmpty(name) ? "" : name) + "&dev=0&t=0");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    showToast("您尚未安装高德地图");
                    uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends the station detail request with the current lng/lat, which are either the fallback
     * pair or the last location fix. The API is built with this activity as its listener, and the
     * reply is handled under tag 100071 in onComplete, onhttpFailed or onError.
     */
    private void requestData(String station_id, boolean show) {
        if (show) {
            loadingDialog.show();
        }
        API api = new API(ChargeDetailActivity.this);
        api.station_details(station_id, lng, lat);
    }

    private void scan_code(String connector_id) {
        // The id is saved before the request because the tag-100081 reply in onComplete forwards
        // this field, not anything in the response, to StartChargingActivity.
        this.connector_id = connector_id;
        loadingDialog.show();
        API api = new API(ChargeDetailActivity.this);
        api.scan_code(connector_id);
    }

    private ChargeStationDetailModel chargeStationDetailModel;

    /**
     * Calls super first, then handles only the two tags this screen sends. Tag 100071 replaces the
     * cached station model, and a reply that parses to null shows the no-data page instead of the
     * content.
     */
    @Override
    public void onComplete(String data, int tag) {
        super.onComplete(data, tag);
        if (tag == 100071) {
            chargeStationDetailModel = JSON.parseObject(data, ChargeStationDetailModel.class);
            if (chargeStationDetailModel == null) {
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            } else {
                content_layout.setVisibility(View.VISIBLE);
                status_page.setVisibility(View.GONE);
                setData(chargeStationDetailModel);
            }
        }
        // A scan_code reply opens the start-charging screen with the connector id saved by
        // scan_code.
        if (tag == 100081) {
            ChargeScanCodeMode chargeScanCodeMode = JSON.parseObject(data, ChargeScanCodeMode.class);
            Intent intent = new Intent(App.getInstance(), StartChargingActivity.class);
            intent.putExtra("connector_id", connector_id);
            goActivity(intent);
        }
    }

    /**
     * Fills the page in separate blocks: banner, top info, parking fee, other info, fee slots and
     * member discount. Each optional block is hidden when its data is empty. It also saves the
     * name and station coordinates used by navigation.
     */
    private void setData(ChargeStationDetailModel model) {
        List<String> imgUrls = model.getImg_urls();
        name = model.getName();
        lngBack = model.getLng();//原始经纬度
        latBack = model.getLat();
        // With no image URLs, the fixed placeholder image is shown instead of the banner. The
        // banner only starts auto-looping when images exist.
        if (imgUrls != null && !imgUrls.isEmpty()) {
            default_banner_img.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            setBannerData(model.getImg_urls());//banner图
            banner.isAutoLoop(true);
            banner.start();
        } else {
            default_banner_img.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
        {
            name_tv.setText(model.getName());
            address_tv.setText(model.getAddress());
            // Distance and duration share one line. With both present it shows "distance ｜
            // duration", with one present it shows only that one, and with neither the line is
            // hidden.
            if (!TextUtils.isEmpty(model.getDistance()) && !TextUtils.isEmpty(model.getDuration())) {
                distance_tv.setText(String.format("%s ｜ %s", model.getDistance(), model.getDuration()));
                distance_tv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(model.getDistance())) {
                distance_tv.setText(model.getDistance());
                distance_tv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(model.getDuration())) {
                distance_tv.setText(model.getDuration());
                distance_tv.setVisibility(View.VISIBLE);
            } else {
                distance_tv.setVisibility(View.GONE);
            }
            service_time_tv.setText(String.format("营业时间：%s", model.getService_time()));
            // Any DC connectors make the page show the fast icon and the DC idle/total counts.
            // Only when the DC count is zero or less does it fall back to the AC counts.
            if (model.getDc_cnt() > 0) {//有直流
                speed_img.setBackgroundResource(R.mipmap.icon_charge_fast);
                idle_tv.setText(String.format("空闲 %s /", model.getDc_idle_cnt()));
                cnt_tv.setText(String.format("共 %s", model.getDc_cnt()));
            } else {//只有交流
                speed_img.setBackgroundResource(R.mipmap.icon_charge_slow);
                idle_tv.setText(String.format("空闲 %s /", model.getAc_idle_cnt()));
                cnt_tv.setText(String.format("共 %s", model.getAc_cnt()));
            }
        }//顶部信息
        {
            // An empty or null parking-fee text hides the whole row, so no empty label is shown.
            if (TextUtils.isEmpty(model.getParking_fee_info())) {
                parking_fee_info_layout.setVisibility(View.GONE);
            } else {
                parking_fee_info_layout.setVisibility(View.VISIBLE);
                parking_fee_info_tv.setText(model.getParking_fee_info());
            }
        }//停车费
        {
            if (TextUtils.isEmpty(model.getAdd_info())) {
                add_info_layout.setVisibility(View.GONE);
            } else {
                add_info_layout.setVisibility(View.VISIBLE);
                add_info_tv.setText(model.getAdd_info());
            }
        }//其他信息
        {
            // Shows the current price slot and a preview of the next slot. The block is hidden
            // when fee_infos is null, the list is empty, or current_slot is outside the list.
            ChargeStationDetailModel.FeeInfosBean feeInfosBean = model.getFee_infos();
            if (feeInfosBean == null) {
                fee_infos_layout.setVisibility(View.GONE);
            } else {
                // Adds the strike-through flag with OR, so repeat calls keep the other paint flags
                // and do not toggle it off.
                origin_fee_total_tv.getPaint().setFlags(origin_fee_total_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //获取fee_infos接口的数据
                int index = feeInfosBean.getCurrent_slot();
                List<ChargeStationDetailModel.FeeInfosBean.ListBean> list = feeInfosBean.getList();
                // The bounds check keeps list.get from throwing for a negative or too-large
                // current_slot. For example, a slot of 3 in a 3-item list hides the block.
                if (list != null && !list.isEmpty() && index >= 0 && index < list.size()) {
                    fee_infos_layout.setVisibility(View.VISIBLE);
                    ChargeStationDetailModel.FeeInfosBean.ListBean detailItem1 = list.get(index);
                    // The next slot wraps to the first entry after the last. With 3 slots and
                    // current_slot 2, the preview shows slot 0.
                    int nextIndex = index + 1;
                    if (nextIndex >= list.size()) {
                        nextIndex = 0;
                    }
                    ChargeStationDetailModel.FeeInfosBean.ListBean detailItem2 = list.get(nextIndex);
                    //显示当前时间段的信息
                    if (detailItem1 != null) {
                        // A null actual or origin price object shows just the currency sign and no
                        // amount.
                        time_tv.setText(String.format("%s-%s", detailItem1.getBegin_time(), detailItem1.getEnd_time()));
                        actual_fee_total_tv.setText(String.format("￥%s", detailItem1.getActual() == null ? "" : detailItem1.getActual().getTotal()));
                        origin_fee_total_tv.setText(String.format("￥%s", detailItem1.getOrigin() == null ? "" : detailItem1.getOrigin().getTotal()));
                        // The struck-through original price shows only when both totals exist and
                        // differ as strings. For example, actual "0.8" and origin "1.2" shows it,
                        // while equal strings or any null total hide it.
                        if (detailItem1.getActual() != null && detailItem1.getActual().getTotal() != null &&
                                detailItem1.getOrigin() != null && detailItem1.getOrigin().getTotal() != null &&
                                !detailItem1.getActual().getTotal().equals(detailItem1.getOrigin().getTotal())) {
                            origin_fee_total_tv.setVisibility(View.VISIBLE);
                        } else {
                            origin_fee_total_tv.setVisibility(View.GONE);
                        }
                    }
                    //显示下个时间段的信息
                    if (detailItem1 != null && detailItem2 != null) {
                        // The preview is one HTML string with three font colors, rendered by
                        // Html.fromHtml. It reads: next slot time, then the direction word, then
                        // the next price per kWh.
                        String next_time = String.format("%s-%s", detailItem2.getBegin_time(), detailItem2.getEnd_time());
                        String next_direction = "";//提升至
                        // The direction word compares the two actual totals as doubles. Equal
                        // gives "keep", higher gives "raise to" and lower gives "lower to"; for
                        // example, 1.2 now and 0.8 next gives "lower to". Missing totals or parse
                        // failures leave the word empty, and the price is still shown.
                        if (detailItem1.getActual() != null && !TextUtils.isEmpty(detailItem1.getActual().getTotal()) &&
                                detailItem2.getActual() != null && !TextUtils.isEmpty(detailItem2.getActual().getTotal())) {
                            try {
                                double prePrice = Double.parseDouble(detailItem1.getActual().getTotal());
                                double nextPrice = Double.parseDouble(detailItem2.getActual().getTotal());
                                if (prePrice == nextPrice) {
                                    next_direction = "保持";
                                } else if (nextPrice > prePrice) {
                                    next_direction = "提升至";
                                } else {
                                    next_direction = "降低至";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A null actual price object for the next slot leaves the amount blank,
                        // but the preview line is still built.
                        String next_amount = detailItem2.getActual() == null ? "" : detailItem2.getActual().getTotal();
                        String next_price_info = String.format("<font color='#999999'>下个时间段 %s 将</font><font color='#F03D38'>%s</font><font color='#999999'>%s元/度</font>", next_time, next_direction, next_amount);
                        next_price_info_tv.setText(Html.fromHtml(next_price_info));
                    }
                } else {
                    fee_infos_layout.setVisibility(View.GONE);
                }
            }
        }//时段信息
        {
            String vipDiscount;
            String guestDiscount;
            String normalDiscount;
            // Shown in place of any discount value that is null or empty.
            String defaultDiscount = "--";

            // Stays 0 when extra_info or its user is missing, so such users get the normal-user
            // layout below.
            int user_level = 0; //获取用户等级
            if (model.getExtra_info() != null && model.getExtra_info().getUser() != null) {
                user_level = model.getExtra_info().getUser().getLevel();
            }

            // Which discount rows are visible depends on user_level. Level 1 shows only the VIP
            // row, and level 2 shows only the guest row. Any other level, including the default 0,
            // shows the normal and guest rows. Each shown value has the discount suffix appended,
            // or the "--" placeholder if empty.
            if (model.getDiscount() != null) {
                discount_layout.setVisibility(View.VISIBLE);
                if (1 == user_level) {
                    //VIP用户
                    normal_discount_tv.setVisibility(View.GONE);
                    guest_discount_tv.setVisibility(View.GONE);
                    vip_discount_tv.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(model.getDiscount().getVip_discount())) {
                        vipDiscount = model.getDiscount().getVip_discount() + "折";
                    } else {
                        vipDiscount = defaultDiscount;
                    }
                    vip_discount_tv.setText(vipDiscount);
                } else if (2 == user_level) {
                    //Guest用户
                    normal_discount_tv.setVisibility(View.GONE);
                    guest_discount_tv.setVisibility(View.VISIBLE);
                    vip_discount_tv.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(model.getDiscount().getGuest_discount())) {
                        guestDiscount = model.getDiscount().getGuest_discount() + "折";
                    } else {
                        guestDiscount = defaultDiscount;
                    }
                    guest_discount_tv.setText(guestDiscount);
                } else {
                    //普通用户
                    normal_discount_tv.setVisibility(View.VISIBLE);
                    guest_discount_tv.setVisibility(View.VISIBLE);
                    vip_discount_tv.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(model.getDiscount().getNormal_discount())) {
                        normalDiscount = model.getDiscount().getNormal_discount() + "折";
                    } else {
                        normalDiscount = defaultDiscount;
                    }
                    normal_discount_tv.setText(normalDiscount);

                    if (!TextUtils.isEmpty(model.getDiscount().getGuest_discount())) {
                        guestDiscount = model.getDiscount().getGuest_discount() + "折";
                    } else {
                        guestDiscount = defaultDiscount;
                    }
                    guest_discount_tv.setText(guestDiscount);
                }
            } else {
                // With no discount object, the whole discount block is hidden whatever the user
                // level.
                discount_layout.setVisibility(View.GONE);
            }
        }//会员折扣
    }//设置页面展示数据

    /**
     * Only a successful result with data from request code 1, the scanner started in startScan, is
     * handled. The scanned text is read from the "code" extra and handed to scanQrcodeHandler.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // 处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("code");
                    Log.d("qrcode", "二维码内容：" + result);
                    scanQrcodeHandler(result);
                }
            }
        }
    }

    /**
     * Accepts two code forms and sends the connector id to scan_code: a URL with the fixed prefix
     * below, or a bare numeric code. Any other input shows the same mismatch toast, and empty
     * input returns silently.
     */
    private void scanQrcodeHandler(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            return;
        }
        // For this URL form the connector id is the fragment after its leading "/", up to any "?".
        // A fragment of "/12345678" yields "12345678". A missing fragment, or one without the
        // slash, is rejected.
        if (scanResult.startsWith("https://qrcode.starcharge.com")) {
            // URI parsing or substring errors are caught and end in the same mismatch toast as a
            // bad fragment.
            try {
                Uri uri = Uri.parse(scanResult);
                String fragment = uri.getFragment();
                if (!TextUtils.isEmpty(fragment) && fragment.startsWith("/")) {
                    String connector_id = fragment.substring(1);
                    // Drops anything from the first "?" onward. For example, a fragment
                    // "/12345678?x=1" gives "12345678".
                    int queryIndex = connector_id.indexOf('?');
                    if (queryIndex >= 0) {
                        connector_id = connector_id.substring(0, queryIndex);
                    }
                    Log.d("connector_id", connector_id);
                    //调用接口
                    scan_code(connector_id);
                } else {
                    ToastUtil.showToast("二维码不匹配 请重新扫码");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("二维码不匹配 请重新扫码");
            }
        } else if ((scanResult.length() == 8 || scanResult.length() == 10) && Tool.isNumber(scanResult)) {
            // A code with no URL prefix is taken as the connector id only if it is exactly 8 or 10
            // characters long and passes Tool.isNumber. A 9-character code falls through to the
            // mismatch toast.
            Log.d("connector_id", scanResult);
            scan_code(scanResult);
        } else {
            ToastUtil.showToast("二维码不匹配 请重新扫码");
        }
    }

    /**
     * For the detail request, an HTTP failure shows the no-data page, and a tap on that page
     * retries. Other tags get only the base class handling.
     */
    @Override
    public void onhttpFailed(String code, String err, int tag) {
        super.onhttpFailed(code, err, tag);
        if (tag == 100071) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }

    }

    /**
     * For the detail request, an exception shows the no-network page instead of no-data. The same
     * status-page tap retries.
     */
    @Override
    public void onError(Exception ex, int tag) {
        super.onError(ex, tag);
        if (tag == 100071) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    /**
     * Filled by setBannerData and handed to the banner adapter in initBanner.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    /**
     * Rebuilds the list in place, one image-type ShopBannerBean per URL, with no video entries.
     */
    private void setBannerData(List<String> data) {
        banners.clear();
        for (int i = 0; i < data.size(); i++) {
            ShopBannerBean bean = new ShopBannerBean(data.get(i), "", ShopBannerBean.VIEW_TYPE_IMAGE);
            banners.add(bean);
        }
        // The list is changed in place, so the adapter must be told, and the indicator must be
        // refreshed to match the new page count.
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }

    /**
     * Runs on the main thread because it changes views. It handles the status events posted by
     * onResume and possibly by other senders of the same codes.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 31000:
                Object object = event.getObject();
                boolean preChargeStatus = false;
                // A missing payload, or one that is not a ChargingInfoModel, counts as not
                // charging.
                if (object != null && object instanceof ChargingInfoModel) {
                    ChargingInfoModel chargingInfoModel = (ChargingInfoModel) object;
                    String charge_status = chargingInfoModel.getStatus();
                    // A charge_code of 1 means not charging, whatever the status. Otherwise, only
                    // status "1" or "2" counts as charging, so null or any other status does not.
                    if (chargingInfoModel.getCharge_code() == 1) {
                        preChargeStatus = false;
                    } else {
                        if ("1".equals(charge_status) || "2".equals(charge_status)) {
                            preChargeStatus = true;
                        } else {
                            preChargeStatus = false;
                        }
                    }
                }
                // The flag is always rewritten and the button restyled, even when the value did
                // not change.
                isChargeIng = preChargeStatus;
                updateChargeStatusUI();
                break;
            case 32000: //查询充电状态失败
                // A failed status query clears the flag, so the scan button becomes usable again.
                isChargeIng = false;
                updateChargeStatusUI();
                break;
            // Both codes close this screen with finish rather than finishAnim.
            case 32002:
                finish();
                break;
            case 32003:
                finish();
                break;
            default:
                break;
        }
    }//eventMsg

    /**
     * Swaps only the scan button's background between the charging and idle shapes. Blocking the
     * tap itself is handled in onViewClicked.
     */
    private void updateChargeStatusUI() {
        Log.d(TAG, "---------------updateChargeStatusUI-------------" + isChargeIng);
        if (isChargeIng) { //充电UI
            qrcode_scan_layout.setBackgroundResource(R.drawable.round_79000000_8_shape);
        } else { //未充电UI
            qrcode_scan_layout.setBackgroundResource(R.drawable.round_f03d38_8_shape);
        }
    }//updateChargeStatusUI

    /**
     * These overrides add only the lifecycle-manager calls around super.
     */
    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Called after super.onDestroy, so any teardown added to stopLocation runs when the
        // activity is already destroyed.
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * On success, the fix replaces lng/lat as strings. On failure, or with a null location, the
     * previous values, either intent or fallback, are kept.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lat = aMapLocation.getLatitude() + "";
            lng = aMapLocation.getLongitude() + "";
            Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
        } else {//定位失败
            Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
        }
        // The detail request is sent after every callback, success or failure. So each location
        // update reloads the station with the loading dialog.
        requestData(station_id, true);
    }
}
