/*
 * Shows one product on a detail screen: an image banner, price and discount, package contents,
 * purchase notes, the first applicable shop, more packages, related recommendations and an HTML
 * exchange description. initView reads the product and shop ids from the intent, sizes the banner
 * and sets up the scroll-driven title bar, then calls requestAllRequest. That method fixes the
 * location and then calls requestOther, which starts four network requests and zips their four
 * JSON replies into one list. onNext parses that list into the model fields, and the set*UI
 * methods read those shared fields to fill the views. Clicks then use the same state to open
 * ordering, login, shop-map or package-list screens.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.model.ClickData;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.CustomerMultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.model.ProductDetailModel;
import com.pelmevex.visitantapplication.model.RelateRecommendModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.SuitShopsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.view.IconTextView;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function4;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.wsj.library.AndRatingBar;

/**
 * Inherits layout inflation, view binding, loadingDialog, mUser, goActivity, jumpPage, finishAnim
 * and the request callbacks onComplete, onhttpFailed and onError from BaseActivity. getLayoutId
 * supplies the layout that the bound views come from.
 */
public class ProjectDetailActivity extends BaseActivity {
    private static final String TAG = "GroupBuyActivity";
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.suit_shops_layout)
    View suit_shops_layout;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.shop_name_tv_layout)
    LinearLayout shop_name_tv_layout;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    /**
     * Created in initView and reused by setSuitShopsUI to inflate the operating-label chips. It is
     * null until initView has run.
     */
    private LayoutInflater layoutInflater;
    private boolean isWhiteTheme = true;

    //--------------------------------banner
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner items shared with the adapter built in initBanner. setBannerData clears and refills
     * this same list instead of assigning a new one, and bannerStatusChangeUI reads its size for
     * the "n/total" counter.
     */
    private ArrayList<ShopBannerBean> banners = new ArrayList<ShopBannerBean>();
    @BindView(R.id.banner_flag_tv)
    TextView banner_flag_tv;
    @BindView(R.id.banner_default_layout)
    FrameLayout banner_default_layout;
    @BindView(R.id.banner_flag_layout)
    FrameLayout banner_flag_layout;
    //--------------------------------header
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.total_score_tv)
    TextView total_score_tv;
    @BindView(R.id.score_andrating_bar)
    AndRatingBar score_andrating_bar;
    @BindView(R.id.duration_label_tv)
    TextView duration_label_tv;
    @BindView(R.id.tag_tv)
    TextView tag_tv;
    @BindView(R.id.is_opening_label_tv)
    TextView is_opening_label_tv;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.service_value_tv)
    TextView service_value_tv;
    @BindView(R.id.notice_value_tv)
    TextView notice_value_tv;
    @BindView(R.id.sub_industry_tv)
    TextView sub_industry_tv;
    @BindView(R.id.label_layout)
    LinearLayout label_layout;
    @BindView(R.id.goMap_layout)
    LinearLayout goMap_layout;
    //--------------------------------GroupBuy
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    //--------------------------------shopdetailBottom
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;
    @BindView(R.id.discount_tv)
    BebaseNeueTextView discount_tv;
    @BindView(R.id.price_vip_flag)
    ImageView price_vip_flag;
    @BindView(R.id.discount_z_tv)
    TextView discount_z_tv;
    @BindView(R.id.discount_jiadou_tv)
    TextView discount_jiadou_tv;
    @BindView(R.id.discount_u_jiadou_tv)
    TextView discount_u_jiadou_tv;
    @BindView(R.id.discount_m_tv)
    BebaseNeueTextView discount_m_tv;
    @BindView(R.id.dec_price_layout)
    LinearLayout dec_price_layout;
    @BindView(R.id.dec_price_tv)
    TextView dec_price_tv;
    @BindView(R.id.u_level_price_layout)
    LinearLayout u_level_price_layout;
    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.shop_detail_bottom)
    RelativeLayout shop_detail_bottom;
    @BindView(R.id.shop_detail_back)
    TextView shop_detail_back;
    //--------------------------------group_buy_layout
    @BindView(R.id.group_buy_layout)
    LinearLayout group_buy_layout;
    //--------------------------------group_buy_notice_layout
    @BindView(R.id.group_buy_notice_layout)
    LinearLayout group_buy_notice_layout;
    @BindView(R.id.group_buy_notice_root_layout)
    LinearLayout group_buy_notice_root_layout;
    @BindView(R.id.package_more_layout)
    LinearLayout package_more_layout;
    @BindView(R.id.package_detail_layout)
    LinearLayout package_detail_layout;

    @BindView(R.id.score_no_tv)
    TextView score_no_tv;
    @BindView(R.id.logo_img)
    ImageView logo_img;
    /**
     * Both ids come from the launching intent and default to 0 when the extra is missing. They are
     * sent unchanged to every request and to the screens opened from clicks.
     */
    private int shop_id;
    private int product_id;
    /**
     * Coordinates kept as strings because the API helpers take strings. They start from the home
     * screen's last position and are overwritten by the location callback in requestAllRequest
     * before the requests run.
     */
    private String lat;
    private String lng;
    /**
     * Taken from the product detail and used as the exact name of a declared field of
     * ProductData.Products, which is read by reflection. The value "check_product" also changes
     * the type extra sent to the package list screen.
     */
    private String sale_type_flag;

    //--------------------------recommend
    @BindView(R.id.recommend_product_list_layout)
    LinearLayout recommend_product_list_layout;
    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;
    @BindView(R.id.recommend_more_btn)
    TextView recommend_more_btn;
    //----------更多套餐
    @BindView(R.id.more_group_recycler)
    RecyclerView more_group_recycler;
    @BindView(R.id.more_pack_layout)
    LinearLayout more_pack_layout;
    @BindView(R.id.package_more_root_layout)
    LinearLayout package_more_root_layout;

    @BindView(R.id.not_found_shop)
    LinearLayout not_found_shop;
    /**
     * Parsed models, one for each zipped reply. They are only replaced when their reply is
     * non-empty, so when requestOther runs again and a request fails, the model from the previous
     * load stays in place.
     */
    private ProductData productData;
    private ProductDetailModel productDetailModel;
    private SuitShopsModel suitShopsModel;
    private RelateRecommendModel relateRecommendModel;
    /**
     * The product list read by reflection from ProductData.Products. It stays null when the field
     * lookup fails or the detail has no sale_type_flag, and setSuitRootUI and setMorePackUI then
     * treat the "more packages" section as empty.
     */
    private List<ProductData.Products.Product> productList;

    @BindView(R.id.amount_label_tv)
    BebaseNeueTextView amount_label_tv;
    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;
    @BindView(R.id.diff_amount_layout)
    FrameLayout diff_amount_layout;
    @BindView(R.id.diff_amount_label_tv)
    TextView diff_amount_label_tv;
    @BindView(R.id.amount_label_tips_tv)
    TextView amount_label_tips_tv;
    @BindView(R.id.unit_price_tv)
    TextView unit_price_tv;
    @BindView(R.id.ranking_label_tv)
    TextView ranking_label_tv;
    @BindView(R.id.ranking_label_layout)
    View ranking_label_layout;
    @BindView(R.id.relate_recommend_layout)
    RelateRecommendView relate_recommend_layout;
    @BindView(R.id.jiadou_label_tv)
    TextView jiadou_label_tv;
    @BindView(R.id.jiadou_label_u_tv)
    TextView jiadou_label_u_tv;

    @BindView(R.id.exchange_desc_webview)
    WebView exchange_desc_webview;
    @BindView(R.id.merchant_exchange_layout)
    LinearLayout merchant_exchange_layout;

    /**
     * Set by setBottomInfoUI from the vendor count and checked first by the buy button. It starts
     * true, so a tap that comes before any data has loaded passes this check.
     */
    private boolean canClick = true;

    /**
     * Each request helper builds its own API bound to the listener given to it, so each reply
     * reaches the AllSNRequestListener that belongs to one zipped Observable. An empty product_ids
     * string is what requestOther passes here.
     */
    private void requestProductData(int shop_id, String product_ids, SNRequestListener listener) {
        API api = new API(listener);
        api.productData(shop_id, product_ids);
    }

    /**
     * Fetches the detail whose JSON becomes productDetailModel. Most sections of the screen depend
     * on this reply.
     */
    private void requestProductDetail(int shop_id, int product_id, SNRequestListener listener) {
        API api = new API(listener);
        api.productDetail(shop_id, product_id);
    }
    /**
     * Takes the product id, not the shop id, together with the current coordinates. The "embed"
     * argument is passed unchanged to the API.
     */
    private void requestSuitShops(int product_ids, String longitude, String latitude, SNRequestListener listener) {
        API api = new API(listener);
        api.suitShops(product_ids, longitude, latitude, "embed");
    }

    /**
     * Fetches related recommendations near the given coordinates for the current shop.
     */
    private void requestRelateRecommend(int shop_id, String longitude, String latitude, SNRequestListener listener) {
        API api = new API(listener);
        api.relateRecommend(shop_id, longitude, latitude);
    }
    /**
     * Runs once the layout is bound. The order matters: ids and coordinates must be read before
     * requestAllRequest, and initBanner must set the adapter before any reply calls setBannerData,
     * which uses banner.getAdapter().
     */
    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(ProjectDetailActivity.this, view_bar);
        layoutInflater = LayoutInflater.from(this);
        tv_left.setText("商品详情");
        tv_left.setVisibility(View.GONE);

        // A missing extra leaves the id at 0, and that 0 is still sent in the requests.
        product_id = getIntent().getIntExtra("product_id", 0);
        shop_id = getIntent().getIntExtra("shop_id", 0);
        // Fallback values used until the location callback replaces them, because the suit-shop
        // and recommendation requests read these fields.
        lng = "" + HomeFragmentNew.currentLng;
        lat = "" + HomeFragmentNew.currentLat;
        //-------
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Banner height follows a fixed 261:375 ratio of the screen width, using integer division.
        // For example, a 1080 px wide screen gives 1080*261/375 = 751 px.
        int banner_layoutH = screenWidth * 261 / 375;
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.height = banner_layoutH;
            banner_layout.setLayoutParams(layoutParams);
        }
        // The content panel starts 214/375 of the screen width down, so it overlaps the lower part
        // of the banner. A 1080 px screen gives 1080*214/375 = 616 px of top margin.
        int contentTop = screenWidth * 214 / 375;
        ViewGroup.LayoutParams params = sub_content_layout.getLayoutParams();
        if (params != null && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = contentTop;
            sub_content_layout.setLayoutParams(params);
        }
        right_LL.setVisibility(View.GONE);

        // The scroll offset at which the title bar switches is the content top, minus the status
        // bar and two fixed dp heights, plus 32 dp. For example, if the status bar and both
        // heights add up to 300 px and 32 dp is 88 px, a 616 px content top switches the bar at
        // 616 - 300 + 88 = 404 px.
        double titleSwitchY = contentTop - (ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 45) + ScreenUtils.dip2px(this, 44)) + ScreenUtils.dip2px(this, 32);
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double v) {
                Log.d(TAG, "----------------------value: " + v + " v: " + titleSwitchY);
                // Above the threshold the bar turns opaque with a dark back icon and the title
                // text. At or below it the bar goes back to transparent with a white icon.
                if (v > titleSwitchY) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);

                }
            }
        });

        // The skeleton stays visible until the zipped result or an error arrives. onNext, onError
        // and onComplete each hide it again.
        skeleton_layout.setVisibility(View.VISIBLE);
        initBanner();
        requestAllRequest();
    }

    /**
     * An empty or null description hides the whole exchange section and leaves the WebView
     * unconfigured. Otherwise it enables JavaScript, turns off every kind of zoom, and loads the
     * description as an HTML page.
     */
    private void setExchangeUI(String description) {
        if (TextUtils.isEmpty(description)) {
            merchant_exchange_layout.setVisibility(View.GONE);
            return;
        }
        merchant_exchange_layout.setVisibility(View.VISIBLE);
        // 启用JavaScript
        WebSettings webSettings = exchange_desc_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        String webUrl = getHtmlData(description);
        // Loads the wrapped markup directly with a null base URL and no history URL, so nothing is
        // fetched to get the page body.
        exchange_desc_webview.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
    }

    /**
     * Wraps an HTML body fragment in a full page. The viewport meta sets device width and blocks
     * user scaling, and the inline style makes every image fit the width with automatic height and
     * removes all margins. The fragment is inserted as it is, without escaping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=" + '"' + "viewport" + '"' + " content=" + '"' + "width=device-width, initial-scale=1.0, user-scalable=no" + '"'
                + "> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String sub = "</body></html>";
        return head + bodyHTML + sub;
    }

    /**
     * Sets up the banner once. Only the page-selected callback does anything: it updates the
     * position counter. The adapter's video callback and the item click listener are left empty.
     */
    private void initBanner() {
        //初始化banner
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        // The adapter is given the banners list. setBannerData later refills that list and calls
        // notifyDataSetChanged on this adapter.
        banner.setAdapter(new CustomerMultipleTypesAdapter(this, banners, new CustomerMultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {

            }
        }));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Position is zero-based, so bannerStatusChangeUI adds 1 for display.
            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                bannerStatusChangeUI(position);
            }
        });

        banner.setOnBannerListener((data, position) -> {
        });
    }


    /**
     * Shows the one-based page over the item count. For example, the third of five images shows
     * "3/5".
     */
    private synchronized void bannerStatusChangeUI(int position) {
        banner_flag_tv.setText(String.format("%s/%s", position + 1, banners.size()));
    }

    /**
     * Switches between two title bar styles. The transparent style has a white back arrow on a
     * round dark background and no title. The opaque style has a black arrow, a white header and
     * the title text. isWhiteTheme records which style was applied last.
     */
    private void changeTitleBar(boolean isWhite) {
        isWhiteTheme = isWhite;
        if (isWhite) {
            iv_left.setBackgroundResource(R.mipmap.icon_back_white);
            iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);
            tv_left.setVisibility(View.GONE);
            header.setBackgroundResource(R.drawable.transparent_shape);
        } else {
            iv_left.setBackgroundResource(R.mipmap.icon_back_black);
            tv_left.setVisibility(View.VISIBLE);
            header.setBackgroundResource(R.drawable.white_shape);
            iv_left_layout.setBackgroundResource(R.drawable.transparent_shape);
        }
    }

    /**
     * Waits for a location fix before starting the data requests, so the suit-shop and
     * recommendation calls use fresh coordinates. The loading dialog opened here is closed by the
     * zipped observer.
     */
    private void requestAllRequest() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // A fix counts only when the result is non-null and its error code is
                // LOCATION_SUCCESS. Any other result falls back to fixed coordinates, so the
                // requests still run.
                if (loc != null && loc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//定位成功
                    lat = "" + loc.getLatitude();
                    lng = "" + loc.getLongitude();
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    // Fixed fallback coordinates replace any earlier value, including the ones
                    // copied from the home screen in initView.
                    lat = "38.03142";
                    lng = "114.482328";
                    Log.d("requestAllRequest", "定位失败：" + (loc == null ? "未知" : loc.getErrorInfo()));
                }

                // The location callback hands control back to the UI thread before the requests
                // start.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestOther();
                    }
                });
            }
        });
    }

    /**
     * Also called again by eventMsg for codes 1001 to 1003. The models are not cleared first, so
     * the new replies overwrite them one by one. Each Observable wraps one request, and its
     * listener emits exactly one string and then completes, so zip produces a single list.
     */
    private void requestOther() {
        // Each request starts only when zip subscribes to this Observable, not when the Observable
        // is created.
        Observable productDetailObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                requestProductDetail(shop_id, product_id, new AllSNRequestListener(emitter));

            }
        });
        Observable productDataObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                requestProductData(shop_id, "", new AllSNRequestListener(emitter));
            }

        });
        Observable suitShopsObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                requestSuitShops(product_id, lng, lat, new AllSNRequestListener(emitter));
            }
        });

        Observable relateRecommendObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                requestRelateRecommend(shop_id, lng, lat, new AllSNRequestListener(emitter));
            }
        });

        // zip waits until all four sources have emitted and then combines them into a list in a
        // fixed order: detail, data, suit shops, recommendations. onNext depends on those
        // positions. Because each source emits an empty string on failure, one failed request does
        // not block the others.
        Observable.zip(productDetailObservable, productDataObservable, suitShopsObservable, relateRecommendObservable, new Function4<String, String, String, String, List<String>>() {
            @Override
            public List<String> apply(String productDetailJson, String productDataJson, String suitShopsJson, String relateRecommendJson) throws Exception {
                List<String> result = new ArrayList<>();
                result.add(productDetailJson);
                result.add(productDataJson);
                result.add(suitShopsJson);
                result.add(relateRecommendJson);
                return result;
            }
        }).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Runs once per requestOther call with four entries. An empty entry means that request
            // failed, and its model is left as it was.
            @Override
            public void onNext(List<String> jsons) {
                Log.d("requestAllRequest", jsons.size() + " " + jsons);
                // The skeleton and the loading dialog are dismissed before parsing, so they go
                // away even if every entry is empty.
                skeleton_layout.setVisibility(View.GONE);
                closeLoadingDialog();
                if (jsons == null || jsons.isEmpty()) {
                    ToastUtil.showToast("请求失败");
                    return;
                }
                // Index order matters. Entry 0 must be parsed before entry 1, because the product
                // list lookup reads sale_type_flag from the detail model that entry 0 just set.
                for (int i = 0; i < jsons.size(); i++) {
                    String json = jsons.get(i);
                    if (!TextUtils.isEmpty(json)) {
                        if (i == 0)
                            productDetailModel = JSON.parseObject(json, ProductDetailModel.class);
                        else if (i == 1) {
                            productData = JSON.parseObject(json, ProductData.class);
                            // The reflective lookup runs only when the product data has a products
                            // object and the detail has a non-empty sale_type_flag. Otherwise
                            // productList keeps its earlier value.
                            if (productData != null && productData.getProducts() != null && (productDetailModel != null && productDetailModel.getProduct_detail() != null) && !TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_type_flag())) {
                                // 使用反射按sale_type_flag获取对应字段
                                sale_type_flag = productDetailModel.getProduct_detail().getSale_type_flag();
                                // Looks up the declared field whose name equals sale_type_flag and
                                // reads it from the products object. If no such field exists, or
                                // its value is not a list, the exception is caught and only
                                // printed, so productList stays as it was.
                                try {
                                    // 获取字段对象
                                    Field field = ProductData.Products.class.getDeclaredField(sale_type_flag);
                                    // 设置字段可访问（即使是非public字段）
                                    field.setAccessible(true);
                                    // 获取字段的值
                                    productList = (List<ProductData.Products.Product>) field.get(productData.getProducts());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else if (i == 2)
                            suitShopsModel = JSON.parseObject(json, SuitShopsModel.class);
                        else if (i == 3) {
                            // Repeats the emptiness check already made by the enclosing condition.
                            // The parsed model is null when fastjson cannot map the JSON.
                            if (!TextUtils.isEmpty(json)) {
                                relateRecommendModel = JSON.parseObject(json, RelateRecommendModel.class);
                            }
                        }
                    }
                }
                // The setters run in this order, each reading the models parsed above.
                // setProductUI returns early without a detail. The others check their own models
                // and hide their sections when data is missing.
                setProductUI();
                setSuitRootUI();
                setBottomInfoUI();
                setRelateRecommendUI(); // 设置关联推荐
                // The description is only handed over when the detail exists. Otherwise the
                // exchange section keeps whatever visibility it had before.
                if (productDetailModel != null && productDetailModel.getProduct_detail() != null) {
                    setExchangeUI(productDetailModel.getProduct_detail().getDescription());
                }
            }

            // zip reports an error if a source throws. The screen is left with the skeleton hidden
            // and no sections filled.
            @Override
            public void onError(Throwable e) {
                closeLoadingDialog();
                skeleton_layout.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                closeLoadingDialog();
                skeleton_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the buy bar only when there is a detail with is_support_to_buy true. The price text
     * comes either from the coin-mall label or from the current sale price. Then the VIP price row
     * is set, and the button is enabled or shown as sold out depending on vendor_num.
     */
    private void setBottomInfoUI() {
        if (productDetailModel == null || productDetailModel.getProduct_detail() == null) {
            shop_detail_bottom.setVisibility(View.GONE);
            return;
        }
        // Hides the bar without touching canClick, so canClick keeps its default or its last
        // value.
        if (!productDetailModel.getProduct_detail().isIs_support_to_buy()) {
            shop_detail_bottom.setVisibility(View.GONE);
            return;
        }
        shop_detail_bottom.setVisibility(View.VISIBLE);
        discount_u_jiadou_tv.setVisibility(View.GONE);
        // The MALL_COUPON sub-type shows a coin amount with an optional unit instead of a currency
        // price. When any part of the coin-label chain is null, the price views keep their
        // previous content.
        if ("MALL_COUPON".equals(productDetailModel.getProduct_detail().getSub_sale_type_flag())) {
            if (productDetailModel.getProduct_detail().getSale_coin_mall()!=null&&productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent()!=null&&  productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent().getMail_coin_num_label()!=null) {
                ProductDetailModel.ProductDetail.SaleCoinMall.CurrentBean.MailCoinNumLabelBean mail_coin_num_label = productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent().getMail_coin_num_label();
                discount_jiadou_tv.setVisibility(View.VISIBLE);
                discount_z_tv.setVisibility(View.GONE);
                discount_m_tv.setVisibility(View.GONE);
                discount_tv.setText(mail_coin_num_label.getValue());
                if (!TextUtils.isEmpty(mail_coin_num_label.getUnit())) {
                    discount_u_jiadou_tv.setVisibility(View.VISIBLE);
                    discount_u_jiadou_tv.setText(mail_coin_num_label.getUnit());
                }
            }
        } else {
            // A missing current price or amount label gives an empty price text instead of leaving
            // the old one.
            if (productDetailModel.getProduct_detail().getSale_price() != null && productDetailModel.getProduct_detail().getSale_price().getCurrent() != null && !TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label())) {
                discount_tv.setText(productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label());
            } else {
                discount_tv.setText("");
            }

            // A current price type of "1" swaps the currency-style view for the one with the other
            // suffix. Any other or missing type shows the currency view.
            if (productDetailModel.getProduct_detail().getSale_price() != null && productDetailModel.getProduct_detail().getSale_price().getCurrent() != null && "1".equals(productDetailModel.getProduct_detail().getSale_price().getCurrent().getType())) {
                discount_m_tv.setVisibility(View.GONE);
                discount_z_tv.setVisibility(View.VISIBLE);
            } else {
                discount_m_tv.setVisibility(View.VISIBLE);
                discount_z_tv.setVisibility(View.GONE);
            }
        }
        // Runs for both branches, so even a coin-mall product gets the VIP price row.
        setShopDetailBottomSalePrice(productDetailModel.getProduct_detail().getSale_price());
        // A vendor count of 0 or less shows the sold-out text on a lighter background and sets
        // canClick to false, which makes the buy tap do nothing.
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null && productDetailModel.getProduct_detail().getVendor_num() > 0) {
            member_pays.setText("购买");
            member_pays_layout.setBackgroundResource(R.drawable.round_red_20_shape);
            canClick = true;
        } else {
            member_pays.setText("售罄");
            member_pays_layout.setBackgroundResource(R.drawable.round_78ee473e_20_shape);
            canClick = false;
        }
    }

    /**
     * The row depends on mUser's VIP level. Level 0 gets its badge and, when the sale price has an
     * upgrade amount, a row showing that price. Level 1 gets a different badge and no row. Any
     * other level reuses the level 0 badge with no row.
     */
    private void setShopDetailBottomSalePrice(ProductDetailModel.ProductDetail.SalePrice sale_price) {
        int vip_level = mUser.getVip_level();
        u_level_price_layout.setVisibility(View.VISIBLE);
        if (vip_level == 0) {
            //甲宾
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            // A null sale_price is handled here, so callers may pass null.
            ProductDetailModel.ProductDetail.SalePrice.Price nextPrice = sale_price == null ? null : sale_price.getUpgrade();
            if (nextPrice == null || TextUtils.isEmpty(nextPrice.getAmount_label())) {
                dec_price_layout.setVisibility(View.GONE);
            } else {
                dec_price_layout.setVisibility(View.VISIBLE);
                // The upgrade label is shown with a "折" suffix when the current price type is "1",
                // and with a "￥" prefix otherwise. For example, "8.5" becomes "8.5折" or "￥8.5".
                if (sale_price != null && sale_price.getCurrent() != null && "1".equals(sale_price.getCurrent().getType())) {
                    dec_price_tv.setText(nextPrice.getAmount_label() + "折");
                } else {
                    dec_price_tv.setText("￥" + nextPrice.getAmount_label());
                }
            }

        } else if (vip_level == 1) {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
            dec_price_layout.setVisibility(View.GONE);
        } else {

            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            dec_price_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The section stays visible if either the first suit shop or the package list has content.
     * Each of the two setters then hides its own part when its data is missing.
     */
    private void setSuitRootUI() {
        if ((suitShopsModel == null || suitShopsModel.getList() == null || suitShopsModel.getList().isEmpty() || suitShopsModel.getList().get(0) == null) && (productList == null || productList.isEmpty())) {
            package_more_root_layout.setVisibility(View.GONE);
        } else {
            package_more_root_layout.setVisibility(View.VISIBLE);
            setSuitShopsUI();
            setMorePackUI();
        }
    }

    /**
     * Shows at most four packages. For example, six products show the first four with the more
     * button visible, and exactly four show all of them with the button hidden.
     */
    private void setMorePackUI() {
        if (productList != null && !productList.isEmpty()) {
            package_more_layout.setVisibility(View.VISIBLE);
            List<ProductData.Products.Product> tempList = productList;
            boolean showMore = false;
            // subList returns a view backed by productList, not a copy. It is only read while the
            // rows are built.
            if (productList.size() > 4) {
                tempList = productList.subList(0, 4);
                showMore = true;
            }
            setMorePackListUI(tempList, showMore);
        } else {
            package_more_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the package rows from scratch on every call. removeAllViews keeps rows from piling
     * up when requestOther runs again.
     */
    private void setMorePackListUI(List<ProductData.Products.Product> tempList, boolean showMore) {
        recommend_more_btn.setVisibility(showMore ? View.VISIBLE : View.GONE);
        // 清空现有视图
        recommend_product_list_layout.removeAllViews();

        // 检查传入的数据是否为空
        if (tempList == null) {
            return;
        }

        // 遍历商品列表
        for (int i = 0; i < tempList.size(); i++) {
            // Each row takes the first gallery image, the name, the current amount and a
            // struck-through original price. Missing values become empty text, and a missing
            // gallery loads an empty path with the placeholder images.
            ProductData.Products.Product product = tempList.get(i);

            // 加载商品布局
            View prodView = LayoutInflater.from(ProjectDetailActivity.this).inflate(R.layout.item_hotels_more_group_buy, null, false);

            // 配置商品信息
            // 商品图片
            ImageView media_gallery_img = prodView.findViewById(R.id.media_gallery_img);
            if (product.getMedia_gallery() != null && !product.getMedia_gallery().isEmpty()) {
                ImageUtils.loadImage(App.getInstance(), media_gallery_img, product.getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
            } else {
                ImageUtils.loadImage(App.getInstance(), media_gallery_img, "", R.mipmap.loading_logo, R.mipmap.loading_logo);
            }

            // 商品名称
            TextView name_tv = prodView.findViewById(R.id.name_tv);
            name_tv.setText(TextUtils.isEmpty(product.getName()) ? "" : product.getName());

            // 优惠价格
            TextView amount_label_tv = prodView.findViewById(R.id.amount_label_tv);
            String amountLabel = (product.getSale_price() != null && product.getSale_price().getCurrent() != null &&
                    !TextUtils.isEmpty(product.getSale_price().getCurrent().getAmount_label()))
                    ? product.getSale_price().getCurrent().getAmount_label() : "";
            amount_label_tv.setText(amountLabel);

            // 绘制原价样式
            TextView discount_z_tv = prodView.findViewById(R.id.cross_amount_label_text);
            String crossAmountLabel = (product.getSale_price() != null && product.getSale_price().getCurrent() != null &&
                    !TextUtils.isEmpty(product.getSale_price().getCurrent().getCross_amount_label()))
                    ? "¥" + product.getSale_price().getCurrent().getCross_amount_label() : "";
            discount_z_tv.setText(crossAmountLabel);
            // The strike-through flag is added to the existing paint flags, so other flags on the
            // row's text view are kept.
            discount_z_tv.setPaintFlags(discount_z_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 绘制删除线

            // 设置点击事件
            prodView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens a new instance of this screen for that product, using
                    // the same shop id.
                    Intent intent = new Intent(ProjectDetailActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("product_id", product.getProduct_id());
                    intent.putExtra("shop_id", shop_id);
                    goActivity(intent);
                }
            });

            // 将商品视图添加到容器中
            recommend_product_list_layout.addView(prodView);
        }
    }

    /**
     * Fills the product sections in order: banner, price, header, package contents and purchase
     * notes. Nothing here runs without a detail, so those views keep their earlier content.
     */
    private void setProductUI() {
        if (productDetailModel == null || productDetailModel.getProduct_detail() == null) return;

        setBannerUI();
        setDiscountUI();
        setHeaderUI();
        setPackageDetailUI();
        // 预定须知
        setNoticeUI();
    }

    /**
     * Rebuilds the purchase-note rows. With no attributes the whole notes section is hidden. Null
     * attributes are skipped, but the loop index still counts them for the top-margin rule.
     */
    private void setNoticeUI() {
        if (productDetailModel == null || productDetailModel.getBuying_knowledge() == null || productDetailModel.getBuying_knowledge().getAttrs() == null || productDetailModel.getBuying_knowledge().getAttrs().isEmpty()) {
            group_buy_notice_root_layout.setVisibility(View.GONE);
            return;
        }
        group_buy_notice_root_layout.setVisibility(View.VISIBLE);
        group_buy_notice_layout.removeAllViews();
        for (int i = 0; i < productDetailModel.getBuying_knowledge().getAttrs().size(); i++) {
            ProductDetailModel.BuyingKnowledge.Attrs attr = productDetailModel.getBuying_knowledge().getAttrs().get(i);

            if (attr == null) continue;

            View group_buy_notice = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            ImageView icon_img = group_buy_notice.findViewById(R.id.icon_img); //图片ICON
            IconTextView icon_view = group_buy_notice.findViewById(R.id.icon_view);  //字体ICON
            // A non-empty icon that does not start with "http" is treated as a font-icon code and
            // converted by Tool.getUnicodeChar. An empty icon or a URL goes to the image loader
            // instead.
            if (!TextUtils.isEmpty(attr.getIcon()) && !attr.getIcon().startsWith("http")) {
                icon_view.setVisibility(View.VISIBLE);
                icon_img.setVisibility(View.GONE);
                icon_view.setIcon(Tool.getUnicodeChar(attr.getIcon()));
            } else {
                icon_view.setVisibility(View.GONE);
                icon_img.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(App.getInstance(), icon_img, attr.getIcon(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            }
            TextView name_tv = group_buy_notice.findViewById(R.id.name_tv);
            name_tv.setText(TextUtils.isEmpty(attr.getName()) ? "" : attr.getName());
            TextView value_tv = group_buy_notice.findViewById(R.id.value_tv);
            value_tv.setText((attr.getValue() == null || TextUtils.isEmpty(attr.getValue().getText())) ? "" : attr.getValue().getText());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row gets a 16 dp top margin and later rows get 18 dp, converted to pixels
            // for this screen.
            layoutParams.topMargin = ScreenUtils.dip2px(this,  i == 0 ? 16: 18);
            group_buy_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            group_buy_notice_layout.addView(group_buy_notice, layoutParams);
        }
    }

    /**
     * Builds one block per package group, each with its dish rows. Null groups and null dishes are
     * skipped. Missing names or amounts become empty text.
     */
    private void setPackageDetailUI() {
        if (productDetailModel == null || productDetailModel.getPackage_detail() == null || productDetailModel.getPackage_detail().isEmpty()) {
            package_detail_layout.setVisibility(View.GONE);
            return;
        }
        package_detail_layout.setVisibility(View.VISIBLE);
        group_buy_layout.removeAllViews();
        for (int j = 0; j < productDetailModel.getPackage_detail().size(); j++) {
            ProductDetailModel.PackageDetail packageDetail = productDetailModel.getPackage_detail().get(j);
            if (packageDetail == null) continue;
            View group_buy = LayoutInflater.from(this).inflate(R.layout.item_group_buy_root, null, false);
            TextView group_name_tv = group_buy.findViewById(R.id.group_name_tv);
            group_name_tv.setText(TextUtils.isEmpty(packageDetail.getGroup_name()) ? "" : packageDetail.getGroup_name());
            LinearLayout dish_layout = group_buy.findViewById(R.id.dish_layout);
            List<ProductDetailModel.PackageDetail.GroupDetail> group_detail = packageDetail.getGroup_detail();
            // The dish layout is freshly inflated, so this clear has nothing to remove. The outer
            // group_buy_layout is cleared before the loop.
            dish_layout.removeAllViews();
            if (group_detail != null && !group_detail.isEmpty()) {
                for (int i = 0; i < group_detail.size(); i++) {
                    ProductDetailModel.PackageDetail.GroupDetail groupDetail = group_detail.get(i);
                    if (groupDetail == null) continue;
                    View group_buy_dish = LayoutInflater.from(this).inflate(R.layout.item_group_buy_dish, null, false);
                    TextView dish_name_tv = group_buy_dish.findViewById(R.id.product_name_tv);
                    dish_name_tv.setText(TextUtils.isEmpty(groupDetail.getProduct_name()) ? "" : groupDetail.getProduct_name());
                    TextView amount_label_tv = group_buy_dish.findViewById(R.id.amount_label_tv);
                    amount_label_tv.setText(TextUtils.isEmpty(groupDetail.getAmount_label()) ? "" : groupDetail.getAmount_label());
                    dish_layout.addView(group_buy_dish);
                }
            }

            group_buy_layout.addView(group_buy);
        }
    }

    /**
     * Reads productDetailModel without a null check, so it relies on setProductUI having checked
     * it. Missing service or notice values show "--".
     */
    private void setHeaderUI() {
        // product_name_tv
        product_name_tv.setText((TextUtils.isEmpty(productDetailModel.getProduct_detail().getName())) ? "" : productDetailModel.getProduct_detail().getName());
        //service_value_tv
        service_value_tv.setText((productDetailModel.getBuying_knowledge() == null || productDetailModel.getBuying_knowledge().getSimple_knowledge() == null || productDetailModel.getBuying_knowledge().getSimple_knowledge().getService() == null || TextUtils.isEmpty(productDetailModel.getBuying_knowledge().getSimple_knowledge().getService().getValue())) ? "--" : productDetailModel.getBuying_knowledge().getSimple_knowledge().getService().getValue());
        //notice_value_tv
        notice_value_tv.setText((productDetailModel.getBuying_knowledge() == null || productDetailModel.getBuying_knowledge().getSimple_knowledge() == null || productDetailModel.getBuying_knowledge().getSimple_knowledge().getNotice() == null || TextUtils.isEmpty(productDetailModel.getBuying_knowledge().getSimple_knowledge().getNotice().getValue())) ? "--" : productDetailModel.getBuying_knowledge().getSimple_knowledge().getNotice().getValue());
        // Builds the shop line from the first suit shop's name and the total count. For example,
        // name "A" and count 3 give "A等3店通用". If the name is missing, the text is empty.
        if (suitShopsModel == null || suitShopsModel.getList() == null || suitShopsModel.getList().isEmpty() || suitShopsModel.getList().get(0) == null || TextUtils.isEmpty(suitShopsModel.getList().get(0).getName())) {
            shop_name_tv.setText("");
        } else {
            shop_name_tv.setText(suitShopsModel.getList().get(0).getName() + "等" + suitShopsModel.getCount() + "店通用");
        }
    }

    /**
     * Lifecycle hooks run before and after super. The page view started in setDiscountUI for
     * MALL_COUPON products is stopped here, using the same page name.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null
                && "MALL_COUPON".equals(productDetailModel.getProduct_detail().getSub_sale_type_flag())){
            CountlyUtil.stopView("嘉豆商城福利详情页面");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * Coin-mall products hide the cash price, original price and discount views and show the coin
     * amount and unit. Other products show the current price, a struck-through original price and,
     * when it is non-zero, the discount amount.
     */
    private void setDiscountUI() {
        jiadou_label_u_tv.setVisibility(View.GONE);
        // Opening the coin-mall page view here is paired with the stop in onDestroy. It runs again
        // each time setDiscountUI runs.
        if ("MALL_COUPON".equals(productDetailModel.getProduct_detail().getSub_sale_type_flag())){
            CountlyUtil.startView("嘉豆商城福利详情页面");

            diff_amount_layout.setVisibility(View.GONE);
            cross_amount_label_tv.setVisibility(View.GONE);
            amount_label_tips_tv.setVisibility(View.GONE);
            jiadou_label_tv.setVisibility(View.VISIBLE);
            if (productDetailModel.getProduct_detail().getSale_coin_mall()!=null&&productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent()!=null&&  productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent().getMail_coin_num_label()!=null) {
                ProductDetailModel.ProductDetail.SaleCoinMall.CurrentBean.MailCoinNumLabelBean mail_coin_num_label = productDetailModel.getProduct_detail().getSale_coin_mall().getCurrent().getMail_coin_num_label();
                amount_label_tv.setText(mail_coin_num_label.getValue());
                if (!TextUtils.isEmpty(mail_coin_num_label.getUnit())) {
                    jiadou_label_u_tv.setVisibility(View.VISIBLE);
                    jiadou_label_u_tv.setText(mail_coin_num_label.getUnit());
                }
            }
        }else {
            jiadou_label_tv.setVisibility(View.GONE);
            amount_label_tips_tv.setVisibility(View.VISIBLE);
            cross_amount_label_tv.setVisibility(View.VISIBLE);
            //优惠价
            amount_label_tv.setText(productDetailModel.getProduct_detail().getSale_price() == null || productDetailModel.getProduct_detail().getSale_price().getCurrent() == null || TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label()) ? "" : productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label());
            //原价
            cross_amount_label_tv.setText(productDetailModel.getProduct_detail().getSale_price() == null || productDetailModel.getProduct_detail().getSale_price().getCurrent() == null ||
                    TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getCross_amount_label()) ? "" : productDetailModel.getProduct_detail().getSale_price().getCurrent().getCross_amount_label());
            cross_amount_label_tv.getPaint().setFlags(cross_amount_label_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            //优惠
            if (productDetailModel.getProduct_detail().getSale_price() == null || productDetailModel.getProduct_detail().getSale_price().getCurrent() == null || TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getDiff_amount_label())) {
                diff_amount_layout.setVisibility(View.GONE);
            } else {
                // A discount label that does not parse keeps 0 and hides the discount, just like a
                // real zero. For example, "0.00" hides it, while "12.5" shows "优惠 ¥12.5".
                double diffvalue = 0d;
                try {
                    diffvalue = Double.parseDouble(productDetailModel.getProduct_detail().getSale_price().getCurrent().getDiff_amount_label());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (diffvalue == 0) {
                    diff_amount_layout.setVisibility(View.GONE);
                } else {
                    diff_amount_layout.setVisibility(View.VISIBLE);
                    diff_amount_label_tv.setText(productDetailModel.getProduct_detail().getSale_price() == null || productDetailModel.getProduct_detail().getSale_price().getCurrent() == null || TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getDiff_amount_label()) ? "" : "优惠 ¥" + productDetailModel.getProduct_detail().getSale_price().getCurrent().getDiff_amount_label());
                }
            }
        }
    }

    /**
     * With no gallery, both the banner and its counter are hidden and the default placeholder is
     * shown. Otherwise the gallery feeds the banner, and the counter is shown only for two or more
     * images, starting at "1/n".
     */
    private void setBannerUI() {
        if (productDetailModel == null || productDetailModel.getProduct_detail() == null || productDetailModel.getProduct_detail().getMedia_gallery() == null || productDetailModel.getProduct_detail().getMedia_gallery().isEmpty()) {
            banner_flag_layout.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
            banner_default_layout.setVisibility(View.VISIBLE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner_default_layout.setVisibility(View.GONE);
        setBannerData(productDetailModel.getProduct_detail().getMedia_gallery());
        if (productDetailModel.getProduct_detail().getMedia_gallery().size() > 1) {
            banner_flag_layout.setVisibility(View.VISIBLE);
            banner_flag_tv.setText(String.format("%s/%s", 1, banners.size()));
        } else {
            banner_flag_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Every gallery entry becomes an image-type item with an empty second field. The adapter is
     * then notified, and the indicator is refreshed to the new item count.
     */
    private void setBannerData(List<String> list) {
        banners.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopBannerBean shopBannerBean = new ShopBannerBean(list.get(i), "", ShopBannerBean.VIEW_TYPE_IMAGE);
            banners.add(shopBannerBean);
        }
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }


    /**
     * The recommendation view gets the data list as it is. An empty or missing list hides the
     * whole section.
     */
    private void setRelateRecommendUI() {
        if (relateRecommendModel == null || relateRecommendModel.getData_list() == null || relateRecommendModel.getData_list().isEmpty()) {
            recommend_layout.setVisibility(View.GONE);
        } else {
            recommend_layout.setVisibility(View.VISIBLE);
            relate_recommend_layout.setData(relateRecommendModel.getData_list());
        }
    }

    /**
     * Fills the applicable-shop card from the first shop in the list. The count shown comes from
     * the model's count, not from the list size.
     */
    private void setSuitShopsUI() {
        if (suitShopsModel == null || suitShopsModel.getList() == null || suitShopsModel.getList().isEmpty() || suitShopsModel.getList().get(0) == null) {
            suit_shops_layout.setVisibility(View.GONE);
        } else {
            suit_shops_layout.setVisibility(View.VISIBLE);
            SuitShopsModel.ShopList shop = suitShopsModel.getList().get(0);
            sub_industry_tv.setText(String.format("适用门店(%s家)", suitShopsModel.getCount()));
            ImageUtils.loadImage(App.getInstance(), logo_img, shop.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            name_tv.setText(TextUtils.isEmpty(shop.getName()) ? "" : shop.getName());
            total_score_tv.setText(shop.getTotal_score());
            // The score is truncated to a whole number for the rating bar. "4.7" gives 4, while
            // "0.6", a null score or unparseable text gives 0. A score of 0 shows the no-score
            // text instead of the number and the bar.
            int dv = 0;
            try {
                dv = (int) Double.parseDouble(shop.getTotal_score());
            } catch (Exception e) {
                e.printStackTrace();
            }
            score_andrating_bar.setRating(dv);
            if (dv == 0) {
                score_no_tv.setVisibility(View.VISIBLE);
                total_score_tv.setVisibility(View.GONE);
                score_andrating_bar.setVisibility(View.GONE);
            } else {
                score_no_tv.setVisibility(View.GONE);
                total_score_tv.setVisibility(View.VISIBLE);
                score_andrating_bar.setVisibility(View.VISIBLE);
            }

            // Both labels are joined without null checks, so a missing part shows up as the text
            // "null".
            duration_label_tv.setText(shop.getDuration_label() + " " + shop.getDistance_label());
            tag_tv.setText(shop.getSub_industry_label() + "  " + shop.getBiz_district_label());
            if (!TextUtils.isEmpty(shop.getUnit_price_label())) {
                unit_price_tv.setText(String.format("¥%s/人", shop.getUnit_price_label()));
            } else {
                unit_price_tv.setText("");
            }
            is_opening_label_tv.setText(shop.getIs_opening_label());
            if (TextUtils.isEmpty(shop.getRank_label())) {
                ranking_label_layout.setVisibility(View.GONE);
            } else {
                ranking_label_layout.setVisibility(View.VISIBLE);
                ranking_label_tv.setText(shop.getRank_label());
            }
            // Rebuilds one tag chip per operating label. Null labels give empty chips, and
            // clearing first avoids duplicates when the card is refilled.
            List<String> operating_labels = shop.getOperating_labels();//营业标签
            label_layout.removeAllViews();
            if (operating_labels != null && !operating_labels.isEmpty()) {
                for (String label : operating_labels) {
                    View itemView = layoutInflater.inflate(R.layout.item_filter_tag_004_layout, null, false);
                    TextView lTv = itemView.findViewById(R.id.l_tv);
                    lTv.setText(TextUtils.isEmpty(label) ? "" : label);
                    label_layout.addView(itemView);
                }
            }
        }
    }


    /**
     * Connects the callback-style API to one Rx emitter. Each callback first runs the activity's
     * own handler with the same arguments, then emits once and completes. Failures emit an empty
     * string, so the zip in requestOther always gets a value from every source.
     */
    public class AllSNRequestListener implements SNRequestListener {
        private ObservableEmitter<String> emitter;

        public AllSNRequestListener(ObservableEmitter<String> emitter1) {
            emitter = emitter1;
        }

        /**
         * The raw JSON is emitted unchanged for onNext to parse.
         */
        @Override
        public void onComplete(String json, int type) {
            ProjectDetailActivity.this.onComplete(json, type);
            emitter.onNext(json);
            emitter.onComplete();
        }

        /**
         * An HTTP failure emits "" so that this entry is skipped when onNext parses the list.
         */
        @Override
        public void onhttpFailed(String name, String value, int type) {
            ProjectDetailActivity.this.onhttpFailed(name, value, type);
            emitter.onNext("");
            emitter.onComplete();
        }

        /**
         * Any other request error also emits "", and the zip goes on with the remaining replies.
         */
        @Override
        public void onError(Exception e, int type) {
            ProjectDetailActivity.this.onError(e, type);
            emitter.onNext("");
            emitter.onComplete();
        }
    }

    /**
     * The parameter overrides the product_id field, while the shop id comes from the field set in
     * initView.
     */
    private ConfirmOrderParamModel buildParamOrder(int product_id) {
        ConfirmOrderParamModel paramModel = new ConfirmOrderParamModel();
        paramModel.setShop_id(shop_id);
        paramModel.setProduct_id(product_id);
        return paramModel;
    }

    /**
     * Runs on the main thread through EventBus. Codes 1001, 1002 and 1003 reload all four requests
     * with the current coordinates, without getting a new location. Code 900010 closes the screen.
     * Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                requestOther();
                break;
            case 900010:
                finishAnim();
                break;
        }
    }

    /**
     * One handler serves all seven bound click targets and switches on the view id.
     */
    @OnClick({R.id.left_LL, R.id.member_pays_layout, R.id.more_pack_layout, R.id.ranking_label_layout, R.id.shop_name_tv_layout, R.id.goMap_layout, R.id.recommend_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does nothing until a suit shop exists. The rank jump is stored as JSON text and is
            // parsed into ClickData before being handed to jumpPage.
            case R.id.ranking_label_layout:
                if (!(suitShopsModel == null || suitShopsModel.getList() == null || suitShopsModel.getList().isEmpty() || suitShopsModel.getList().get(0) == null)) {
                    String rank_label_jump = suitShopsModel.getList().get(0).getRank_label_jump();
                    jumpPage(JSON.parseObject(rank_label_jump, ClickData.class));
                }
                break;
            case R.id.recommend_more_btn:
            case R.id.more_pack_layout:
                // The more button and the package layout open the same list screen. The product
                // list is passed only when it exists, along with the shop id and a type of 1 for
                // "check_product" or 0 otherwise.
                Intent intent = new Intent(this, GoodsItemListActivity.class);
                if (productList != null) {
                    intent.putExtra("product", (ArrayList<ProductData.Products.Product>) productList);
                }
                if ("check_product".equals(sale_type_flag)) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                intent.putExtra("shop_id", shop_id);
                goActivity(intent);
                break;
            case R.id.goMap_layout:
            case R.id.shop_name_tv_layout:
                Intent mapIntent = new Intent(this, AdapterShopActivity.class);
                mapIntent.putExtra("product_id", product_id);
                goActivity(mapIntent);
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.member_pays_layout:
                // The order matters: a sold-out product stops here before the login check, and a
                // missing user is sent to one-key login before any order is built.
                if (!canClick) {
                    return;
                }
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                // This reads the detail without a null check. The buy bar is only shown by
                // setBottomInfoUI when the detail exists.
                if ("MALL_COUPON".equals(productDetailModel.getProduct_detail().getSub_sale_type_flag())){
                    CountlyUtil.recordEvent("嘉豆商城福利详情购买按钮");
                }
                Intent orderIntent = new Intent(this, ConfirmOrderNewActivity.class);
                orderIntent.putExtra("confirmOrderParamModel", buildParamOrder(product_id));
                goActivity(orderIntent);
                break;
        }
    }

    /**
     * The layout whose views are bound to the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy;
    }

    /**
     * Every lifecycle override places the monitor's pre hook before super and its post hook after
     * it, so that the monitor brackets each lifecycle step.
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
