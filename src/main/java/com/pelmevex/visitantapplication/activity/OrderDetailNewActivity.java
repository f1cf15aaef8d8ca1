/*
 * Shows one order's detail screen and runs the actions offered on it: paying, cancelling, refunds,
 * invoices, calling or navigating to the shop, and browsing voucher or fuel card codes. On open it
 * gets the device location, or fixed fallback coordinates, and then requests the order detail. The
 * answer comes back in onComplete under request id 101123, is parsed into orderdetail, and the
 * setX methods fill the sections that fit the order: music tickets, or sale_type 1 to 4. Server
 * actions show loadingDialog and are answered through onComplete, onError or onhttpFailed, keyed
 * by request id. Payment goes from a pay-mode dialog to a unified pay request, then to the WeChat
 * SDK or to the Alipay SDK on a worker thread, and ends in paySuccess or payCancel.
 */
package com.pelmevex.visitantapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.AdapterShopActivity;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.OrderDetailNewModel;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.model.VersionBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.PayModeDialog;
import com.pelmevex.visitantapplication.view.RoomFeesExplainDialog;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailNewActivity extends BaseActivity{

    /**
     * Butter Knife fills these view fields from the activity_order_detail_new layout. They stay
     * null until binding has run for this activity, so none of the setX methods below may run
     * before the layout is bound.
     */
    @BindView(R.id.view_order_detail_bar)
    View vHeader;
    @BindView(R.id.view_show_bottom)
    View vBottom;
    @BindView(R.id.tv_orderdetail_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderdetail_unpay_status)
    TextView tvUnpayStatus;
    @BindView(R.id.tv_orderdetail_unpay_time)
    TextView tvUnPayTime;
    @BindView(R.id.tv_orderdetail_time_account)
    TextView tvTimeAccount;
    @BindView(R.id.iv_orderdetail_im)
    ImageView ivStoreIm;
    @BindView(R.id.tv_orderdetail_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_orderdetail_price)
    BebaseNeueTextView btvPrice;
    @BindView(R.id.tv_hotel_pay_money)
    TextView tvHotelMoney;
    @BindView(R.id.ll_orderdetail_store)
    LinearLayout llOrderDetailStore;
    @BindView(R.id.ll_hotel_success)
    LinearLayout llHotelSuccess;
    @BindView(R.id.ll_hotel_check_in)
    LinearLayout llHotelCheckIn;
    @BindView(R.id.ll_hotel_room_number)
    LinearLayout llHotelRoomNumber;
    @BindView(R.id.ll_orderdetail_codelist)
    LinearLayout llCodeList;
    @BindView(R.id.ll_order_detial_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_hotel_fail)
    TextView tvHotelFail;
    @BindView(R.id.ll_oil_code_list)
    LinearLayout llOilCodeList;
    @BindView(R.id.fl_orderdetail_labels)
    FlexboxLayout flLables;
    @BindView(R.id.tv_hotel_time_end)
    TextView tvHotelEnd;
    @BindView(R.id.tv_hotel_time_start)
    TextView tvHotelStart;
    @BindView(R.id.tv_check_in_tiem)
    TextView tvCheckInTime;
    @BindView(R.id.tv_check_out_tiem)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_hotel_room_number)
    TextView tvHotelRoomNumber;
    @BindView(R.id.tv_hotel_room_count)
    TextView tvRoomCount;
    @BindView(R.id.tv_hotel_room_detail)
    TextView tvRoomDetail;
    @BindView(R.id.tv_hotel_room_message)
    TextView tvRoomMessage;
    @BindView(R.id.tv_orderdetail_scode_time)
    TextView tvScodeTime;
    @BindView(R.id.tv_orderdetail_scode_message)
    TextView tvScodeMessage;
    @BindView(R.id.vp_orderdetail_scode)
    ViewPager vpScode;
    @BindView(R.id.ll_orderdetail_code)
    LinearLayout llCode;
    @BindView(R.id.tv_check_in_total)
    TextView tvCheckInTotal;
    @BindView(R.id.tv_check_out_message)
    TextView tvCheckOutMessage;
    @BindView(R.id.tv_check_in_message)
    TextView tvCheckInMessage;
    @BindView(R.id.iv_shop_more_im)
    ImageView ivShopMore;
    @BindView(R.id.tv_shop_more_name)
    TextView tvShopMoreName;
    @BindView(R.id.tv_shop_more_location)
    TextView tvShopMoreLocation;
    @BindView(R.id.tv_shope_more_distance)
    TextView tvShopeMoreDistance;
    @BindView(R.id.ll_shop_more_navi)
    LinearLayout llShopMoreNavi;
    @BindView(R.id.ll_shop_more_phone)
    LinearLayout llShopMorePhone;
    @BindView(R.id.ll_shop_main)
    LinearLayout llShopMain;
    @BindView(R.id.ll_shop_self)
    LinearLayout llShopSelf;
    @BindView(R.id.iv_shop_store)
    ImageView ivShopStore;
    @BindView(R.id.ll_shop_more)
    LinearLayout llShopMoreLine;
    @BindView(R.id.ll_orderdetail_divider)
    LinearLayout llDivider;
    @BindView(R.id.iv_oil_code_status)
    ImageView ivOilStatus;
    @BindView(R.id.ll_oil_code_status)
    LinearLayout llOilStatus;
    @BindView(R.id.tv_oil_code_status)
    TextView tvOilStatus;
    @BindView(R.id.ll_oil_code)
    LinearLayout llOilCode;
    @BindView(R.id.wv_oil_remark)
    WebView wvOilRemark;
    @BindView(R.id.ll_order_detail_oil)
    LinearLayout llOil;
    @BindView(R.id.ll_refund_record_detail)
    LinearLayout llRecordDetial;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_identity_discount)
    TextView tvIdentityDiscount;
    @BindView(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @BindView(R.id.ll_order_coupon)
    LinearLayout llOrderCoupon;
    @BindView(R.id.tv_discount_company)
    TextView tvDiscountCompany;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_order_information)
    LinearLayout llOrderInformation;
    @BindView(R.id.ll_orderdetail_shop)
    LinearLayout llShopMore;
    @BindView(R.id.ll_hotel_show_service)
    LinearLayout llHotelShowService;
    @BindView(R.id.av_hotel_show_service)
    AttributeView avHotelShowService;
    @BindView(R.id.ll_hotel_money)
    LinearLayout llHotelMoney;
    @BindView(R.id.tv_jiadou_tip)
    TextView tvJDTips;
    @BindView(R.id.ll_order_detail_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_orderdetail_version)
    TextView tvVersion;

    @BindView(R.id.srl_order_detail)
    SmartRefreshLayout srlOrderDetail;
    @BindView(R.id.sv_order_details)
    ScrollView svOrderDetail;
    @BindView(R.id.csv_order_detail_status_page)
    CommonStatusView csvPage;

    @BindView(R.id.ll_group_buy_notice_show)
    LinearLayout llGroupBuyNoticeShow;                  // 购买须知UI
    @BindView(R.id.ll_group_buy_notice)
    LinearLayout llGroupBuyNotice;                        // 购买须知

    @BindView(R.id.ll_group_purchase_details)
    LinearLayout llGroupPurchase;               //组合购买、团购组合明细
    @BindView(R.id.ll_group_buy_layout)
    LinearLayout llGroupBuyLayout;              //团购组合明细列表

    @BindView(R.id.tv_order_service)
    TextView tvOrderService;

    @BindView(R.id.include_skeleton)
    View include_skeleton;


    @BindView(R.id.ll_order_deial_music)
    LinearLayout llMusic;
    /**
     * Order number taken from the launch intent under Constant.ORDER_SN. Every detail refresh and
     * the cancel request send it unchanged, while later screens get orderdetail's order_no
     * instead.
     */
    private String orderSn;
    /**
     * Last known position, filled by the location callback or by the fallback pair. reSent treats
     * 0 in either field as "no position yet" and locates again before it requests.
     */
    private double lat;
    private double lng;
    /**
     * Latest parsed detail response. Each successful 101123 answer replaces it, and every setX
     * method and most click handlers read from it, so they depend on a detail having arrived.
     */
    private OrderDetailNewModel orderdetail;
    /**
     * Shop name copied by setShopMore and used as the destination name in the AMap route URI. It
     * stays empty when no response has carried a shop.
     */
    private String storeName = "";
    /**
     * Pager state for check codes. setScodeUI sets the total to the list size and resets the index
     * to 0, and the arrow clicks and onPageSelected keep the index within 0..scodeTotle-1.
     */
    private int scodeTotle = 0;
    private int scodeCount = 0;
    /**
     * Whether the fuel card list shows every code or only the first. setOil sets it from the code
     * count, and the expand toggle flips it before setOilCodeList redraws.
     */
    private boolean oilCodeIsOpen = true;
    /**
     * Shop phone and coordinates kept as the server's strings. setShopMore caches them so the
     * phone and navigation clicks still work when the shop card itself is hidden.
     */
    private String shopPhone;
    private String shopLat;
    private String shopLng;
    /**
     * Ticket id, or comma-joined ids for a group ticket, picked by the music refund flows.
     * goRefundActivity and the 101126 answer send it to the refund screen, but only for music
     * orders.
     */
    private String biz_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the monitoring manager's pre hook before super and its
        // post hook after it. The same pattern repeats in onPause, onResume, onStart, onStop and
        // onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Read before initData runs, because the detail request sends this value.
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, vHeader);
        // Pull-to-refresh goes through reSent, so it reuses the cached position instead of waiting
        // for a new location fix.
        srlOrderDetail.setOnRefreshListener(refreshLayout -> {
            reSent();
        });
        srlOrderDetail.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Only refresh is enabled, because the detail is a single response with nothing further to
        // page in.
        srlOrderDetail.setEnableLoadMore(false);
        // initData starts the location lookup and the requests. The skeleton shown next stays up
        // until the detail answer or a detail failure hides it.
        initData();
        //显示骨架屏
        include_skeleton.setVisibility(View.VISIBLE);
        // The analytics view name depends on whether the screen was opened from a coupon.
        // onDestroy stops the view by the same rule, so the two checks must change together.
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            CountlyUtil.startView("优惠券查看订单");
        } else {
            CountlyUtil.startView("订单详情");
        }
    }

    /**
     * Full load: it always asks for a fresh location, then requests both the app version check
     * (answered as 100044) and the order detail (101123). reSent is the lighter path that skips
     * the version check.
     */
    private void initData() {
        loadingDialog.show();
        LocationUtils.getLocationInfo((aMapLocation -> {
            // A null result or any error code other than success falls to the fixed pair. That
            // pair also makes lat and lng nonzero, so later reSent calls will not locate again.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                Log.d("requestAllRequest", "定位成功：" + "lat:" + lat + " lng" + lng);
            } else {
                lat = 38.03142;
                lng = 114.482328;
                Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
            }
            // Requests are started through runOnUiThread, so they and the view work that follows
            // begin on the main thread, whatever thread delivered the location.
            runOnUiThread(() -> {
                new API(this).getVersion();
                // Coordinates go as strings with longitude first; for example, lng 114.482328 is
                // sent as "114.482328".
                new API(this).getOrderDetailNew(orderSn, lng + "", lat + "");
            });
        }));
    }

    /**
     * Coming back to this screen from any activity it started re-requests the detail, so a status
     * changed elsewhere, such as a refund or a payment, shows up here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        reSent();
    }

    /**
     * Refresh used by pull-to-refresh, onRestart, cancel success, the countdown end and payment
     * cancel. It only re-requests the order detail, and it looks up the location first only while
     * lat or lng is still 0.
     */
    private void reSent() {
        loadingDialog.show();
        if (lng == 0 || lat == 0) {
            LocationUtils.getLocationInfo((aMapLocation -> {
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    Log.d("requestAllRequest", "定位成功：" + "lat:" + lat + " lng" + lng);
                } else {
                    lat = 38.03142;
                    lng = 114.482328;
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                runOnUiThread(() -> {
                    new API(this).getOrderDetailNew(orderSn, lng + "", lat + "");
                });
            }));
        } else {
            new API(this).getOrderDetailNew(orderSn, lng + "", lat + "");
        }
    }

    //标题
    private void setTitle() {
        // Fills the header from the status fields. A pay countdown runs only when is_pay_countdown
        // is 1.
        tvStatus.setText(orderdetail.getOrder_status_name());
        if(orderdetail.getIs_pay_countdown()==1){
            setUnPayUI();
        }else {
            // No countdown: both countdown labels are hidden and any timer left from an earlier
            // response is stopped, so a stale tick cannot rewrite the time or trigger a refresh.
            tvUnpayStatus.setVisibility(View.GONE);
            tvUnPayTime.setVisibility(View.GONE);
            if (countDownTimer != null) {
                try {
                    countDownTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Status text holding the {book_time_begin} placeholder is a hotel message that setHotel
        // renders in its own block, so it is kept off this line.
        if (!TextUtils.isEmpty(orderdetail.getOrder_status_content()) && !orderdetail.getOrder_status_content().contains("{book_time_begin}")) {
            tvTimeAccount.setVisibility(View.VISIBLE);
            tvTimeAccount.setText(orderdetail.getOrder_status_content());
        } else {
            tvTimeAccount.setVisibility(View.GONE);
        }
        // Refund status 2 is the only value that shows the refund record entry. Values 0 and 1
        // hide it, and any other value leaves its visibility unchanged.
        if(orderdetail.getButton()!=null&&orderdetail.getButton().getRefund()!=null){
            int status = orderdetail.getButton().getRefund().getStatus();
            switch (status){
                case 0:
                    llRecordDetial.setVisibility(View.GONE);
                    break;
                case 1: //去申请
                    llRecordDetial.setVisibility(View.GONE);
                    break;
                case 2: //去查看
                    llRecordDetial.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //门店信息
    private void setStore() {
        // Product block for voucher and fuel orders, showing the first gallery image, the name,
        // the label chips and the price label. Whenever product_detail exists, the gallery and
        // label lists must be non-null.
        llStoreMain.setVisibility(View.VISIBLE);
        if (orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null) {
            OrderDetailNewModel.ProductBean.ProductDetailBean bean = orderdetail.getProduct().getProduct_detail();
            if (!bean.getMedia_gallery().isEmpty()) {
                ImageUtils.loadImage(App.getInstance(), ivStoreIm, bean.getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
            }
            tvStoreName.setText(bean.getName());
            // The chips are cleared first because every refresh calls this again and would
            // otherwise add them twice. Empty label strings are skipped rather than drawn as blank
            // chips.
            flLables.removeAllViews();
            List<String> stringList = bean.getLabels();
            if (!stringList.isEmpty()) {
                for (int i = 0; i < stringList.size(); i++) {
                    String data = stringList.get(i);
                    if (TextUtils.isEmpty(data)) {
                        continue;
                    }
                    View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.item_shop_detail_label, null, false);
                    ((TextView) view.findViewById(R.id.label_tv)).setText(data);
                    flLables.addView(view);
                }
            }
            btvPrice.setText(bean.getCross_amount_label());
        }
    }

    //门店
    private void setShopMore() {
        // Fills the shop card and caches phone, coordinates and name for the phone and navigation
        // clicks. With no shop in the response, the card and the cached fields keep their earlier
        // values.
        if (orderdetail.getShop() != null) {
            llShopMoreLine.setVisibility(View.VISIBLE);
            OrderDetailNewModel.ShopBean bean = orderdetail.getShop();
            ImageUtils.loadImage(App.getInstance(), ivShopMore, bean.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            tvShopMoreName.setText(bean.getShop_name());
            tvShopMoreLocation.setText(bean.getAddress());
            tvShopeMoreDistance.setText(bean.getDistance());
            shopPhone = bean.getPhone();
            shopLat = bean.getLat();
            shopLng = bean.getLng();
            storeName = bean.getShop_name();
        }
    }

    /**
     * 商品组合购买、套餐明细
     */
    private void setGroupPurchaseDetails() {
        // Builds one row per package, each with a nested list of dish rows showing the product
        // name and amount label. An empty or missing package list leaves the section's visibility
        // untouched.
        if(orderdetail.getProduct()!=null && orderdetail.getProduct().getPackage_detail()!= null){
            List<OrderDetailNewModel.ProductBean.PackageBean> packageBeanList = orderdetail.getProduct().getPackage_detail();
            if(!packageBeanList.isEmpty()){
                llGroupPurchase.setVisibility(View.VISIBLE);
                // The outer list and each inner dish list are cleared before filling, so a refresh
                // replaces the rows instead of appending to them.
                llGroupBuyLayout.removeAllViews();
                for(OrderDetailNewModel.ProductBean.PackageBean packageBean : packageBeanList){
                    View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.item_group_buy_root,null,false);
                    TextView nameTv = view.findViewById(R.id.group_name_tv);
                    nameTv.setText(packageBean.getGroup_name());
                    LinearLayout dishLayout = view.findViewById(R.id.dish_layout);
                    dishLayout.removeAllViews();
                    for(OrderDetailNewModel.ProductBean.PackageBean.GroupDetailBean groupDetailBean:packageBean.getGroup_detail()){
                        View dishView = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.item_group_buy_dish,null,false);
                        TextView dishNameTv = dishView.findViewById(R.id.product_name_tv);
                        dishNameTv.setText(groupDetailBean.getProduct_name());
                        TextView dishPriceTv = dishView.findViewById(R.id.amount_label_tv);
                        dishPriceTv.setText(groupDetailBean.getAmount_label());
                        dishLayout.addView(dishView);
                    }
                    llGroupBuyLayout.addView(view);
                }
            }
        }
    }

    /**
     * 购买须知
     */
    private void setPurchaseNotes() {
        // Draws the purchase notes only when product, buying_knowledge and attrs are all present.
        // Each attribute becomes a row with icon, name and optional value.
        if(orderdetail.getProduct()!=null && orderdetail.getProduct().getBuying_knowledge()!=null && orderdetail.getProduct().getBuying_knowledge().getAttrs()!=null){
            List<OrderDetailNewModel.ProductBean.AttrsBean> attrsBeanList = orderdetail.getProduct().getBuying_knowledge().getAttrs();
            if(!attrsBeanList.isEmpty()){
                llGroupBuyNoticeShow.setVisibility(View.VISIBLE);
                llGroupBuyNotice.removeAllViews();
                for (OrderDetailNewModel.ProductBean.AttrsBean attrsBean : attrsBeanList){
                    View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.item_hotels_group_buy_notice,null,false);
                    ImageView iconIv = view.findViewById(R.id.icon_img);
                    ImageUtils.loadImage(App.getInstance(),iconIv,attrsBean.getIcon(),R.mipmap.loading_logo,R.mipmap.loading_logo);
                    TextView nameTv = view.findViewById(R.id.name_tv);
                    nameTv.setText(attrsBean.getName());
                    // The value text is set only when present. Otherwise the value view keeps
                    // whatever the row layout defines.
                    if(attrsBean.getValue()!=null && ! TextUtils.isEmpty(attrsBean.getValue().getText())){
                        TextView valueTv =view.findViewById(R.id.value_tv);
                        valueTv.setText(attrsBean.getValue().getText());
                    }
                    // The 16 dp gap above each row is converted to pixels for the current screen
                    // density before it is applied.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = ScreenUtils.dip2px(OrderDetailNewActivity.this,16);
                    llGroupBuyNotice.addView(view, layoutParams);
                }
            }
        }
    }

    //订单信息
    private void setOrderInformation() {
        // Fills the order info block. Amounts arrive as preformatted labels, so this only adds the
        // currency sign, plus a minus sign for discount rows; for example, label "5.00" shows as
        // "-￥5.00".
        tvOrderNumber.setText(orderdetail.getOrder_no());
        tvOrderTime.setText(orderdetail.getOrder_time());
        // An empty pay time, as on an order not yet paid, shows "--".
        tvPayTime.setText(TextUtils.isEmpty(orderdetail.getPay_time()) ? "--" : orderdetail.getPay_time());
        tvPayMethod.setText(orderdetail.getTrade_type());
        // Sale type 1 never shows a quantity. Other types show "x" plus project_count, so "2"
        // gives "x2", or hide the row when the count is missing.
        if (orderdetail.getSale_type() == 1) {
            llPayCount.setVisibility(View.GONE);
        } else {
            llPayCount.setVisibility(View.VISIBLE);
            if (orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null && !TextUtils.isEmpty(orderdetail.getProduct().getProduct_detail().getProject_count())) {
                tvPayCount.setText("x" + orderdetail.getProduct().getProduct_detail().getProject_count());
            }else {
                llPayCount.setVisibility(View.GONE);
            }
        }
        tvOrderMoney.setText("￥"+orderdetail.getTotal_amount_label());
        tvIdentityDiscount.setText("-￥"+orderdetail.getDiscount_amount_label());
        if (orderdetail.getCoupon() != null) {
            llOrderCoupon.setVisibility(View.VISIBLE);
            tvOrderCoupon.setText("-￥"+orderdetail.getCoupon().getDiscount_value_label());
            // The coupon type tag appears only when the coupon carries a type label.
            if (!TextUtils.isEmpty(orderdetail.getCoupon().getCoupon_type_label())) {
                tvCouponIm.setVisibility(View.VISIBLE);
                tvCouponIm.setText(orderdetail.getCoupon().getCoupon_type_label());
            }
        } else {
            llOrderCoupon.setVisibility(View.GONE);
        }
        tvDiscountCompany.setText("-￥"+orderdetail.getCoin_amount_label());
        tvPayMoney.setText("￥"+orderdetail.getAmount_label());
    }

    //底部
    private void setBottom() {
        // Every bottom control is hidden first and then only the needed ones are shown, so
        // repeated calls from onComplete and setMusicUI leave no earlier state behind.
        llOrderPay.setVisibility(View.GONE);
        tvOrderService.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        vBottom.setVisibility(View.GONE);
        // Status 0 shows the pay row, while 1, 3 and 4 show the service button. Any other value, 2
        // included, leaves the whole bar hidden.
        switch (orderdetail.getOrder_status()) {
            case 0://"待支付"
                llBottom.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                llOrderPay.setVisibility(View.VISIBLE);
                break;
            case 1:
                llBottom.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                tvOrderService.setVisibility(View.VISIBLE);
                break;
            case 3:
                llBottom.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                tvOrderService.setVisibility(View.VISIBLE);
                break;
            case 4:
                llBottom.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                tvOrderService.setVisibility(View.VISIBLE);
                break;
        }
    }

    //加油兑换说明和卡密
    private void setOil() {
        // The list is cleared up front even though setOilCodeList clears it again, so an order
        // that has lost its codes shows no stale rows.
        llOilCodeList.removeAllViews();
        // Exchange instructions are HTML. They show in a WebView with JavaScript on and zoom fully
        // off, after getHtmlData wraps them to fit the screen width.
        if (orderdetail.getShop() != null && !TextUtils.isEmpty(orderdetail.getShop().getExchage_instructions())) {
            llOil.setVisibility(View.VISIBLE);
            WebSettings ws = wvOilRemark.getSettings();
            ws.setJavaScriptEnabled(true);//支持js
            ws.setSupportZoom(false);  //不支持缩放
            ws.setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
            ws.setDisplayZoomControls(false);//隐藏原生的缩放控件
            wvOilRemark.loadDataWithBaseURL(null, getHtmlData(orderdetail.getShop().getExchage_instructions()), "text/html", "UTF-8", null);
        }
        //卡密列表
        if (orderdetail.getCnpc() != null && orderdetail.getCnpc().getCode() != null && !orderdetail.getCnpc().getCode().isEmpty()) {
            llDivider.setVisibility(View.VISIBLE);
            llOilCode.setVisibility(View.VISIBLE);
            // With more than one card code, the toggle appears and the list starts expanded. With
            // exactly one, the toggle hides and the collapsed branch shows that single code.
            if (orderdetail.getCnpc().getCode().size() > 1) {
                llOilStatus.setVisibility(View.VISIBLE);
                oilCodeIsOpen = true;
            } else {
                llOilStatus.setVisibility(View.GONE);
                oilCodeIsOpen = false;
            }
            setOilCodeList();
        } else {
            // With no codes, the toggle stays hidden and the list stays empty, because
            // setOilCodeList is not called.
            llOilStatus.setVisibility(View.GONE);
            oilCodeIsOpen = false;
        }
    }

    /**
     * Wraps an HTML fragment in a full page: the viewport matches the device width, user scaling
     * is blocked, all margins are zero and images stretch to the full width. For example,
     * "<p>Hi</p>" becomes the head string, then "<p>Hi</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        bodyHTML = head + bodyHTML + end;
        return bodyHTML;
    }

    /**
     * Hotel section for sale type 3. When the status text has the placeholder, the begin time is
     * substituted and the text is cut around it. For example, "Confirm by {book_time_begin} today"
     * with begin "18:00" gives start "Confirm by ", time "18:00" and end " today".
     */
    private void setHotel() {
        if (!TextUtils.isEmpty(orderdetail.getOrder_status_content()) && orderdetail.getOrder_status_content().contains("{book_time_begin}")) {
            String text = orderdetail.getOrder_status_content().replace("{book_time_begin}", orderdetail.getBook_time_begin());
            // String.split treats the begin value as a regular expression. The start and end
            // labels change only when the split yields at least two parts.
            String[] time = text.split(orderdetail.getBook_time_begin());
            llHotelSuccess.setVisibility(View.VISIBLE);
            tvHotelSuccessTime.setText(orderdetail.getBook_time_begin());
            if (time.length > 1) {
                tvHotelStart.setText(time[0]);
                tvHotelEnd.setText(time[1]);
            }
        }
        if (!TextUtils.isEmpty(orderdetail.getRefuse_reason())) {
            tvHotelFail.setVisibility(View.VISIBLE);
            tvHotelFail.setText(orderdetail.getRefuse_reason());
        }
        // Repeats the check setTitle already made for this response, so it reaches the same
        // result.
        if (!TextUtils.isEmpty(orderdetail.getOrder_status_content()) && !orderdetail.getOrder_status_content().contains("{book_time_begin}")) {
            tvTimeAccount.setVisibility(View.VISIBLE);
            tvTimeAccount.setText(orderdetail.getOrder_status_content());
        } else {
            tvTimeAccount.setVisibility(View.GONE);
        }
        // Check-in, check-out, room and service rows need product_detail. Without it, only the
        // amount row below is shown.
        if (orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null) {
            OrderDetailNewModel.ProductBean.ProductDetailBean bean = orderdetail.getProduct().getProduct_detail();
            llHotelCheckIn.setVisibility(View.VISIBLE);
            try {
                // start_time is a count of seconds held as a string, and appending "000" turns it
                // into milliseconds, so "86400" becomes 86400000 before it is formatted as month
                // and day. Any parse failure is caught and leaves the label's earlier text.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                Date date = new Date(Long.parseLong(bean.getStart_time()+"000"));
                tvCheckInTime.setText(format.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCheckInMessage.setText(bean.getStart_str());
            tvCheckInTotal.setText(bean.getTotal_nights());
            try {
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                Date date = new Date(Long.parseLong(bean.getEnd_time()+"000"));
                tvCheckOutTime.setText(format.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCheckOutMessage.setText(bean.getEnd_str());
            tvRoomMessage.setText(bean.getName());
            // Room count gets the 间 suffix, so "2" shows as "2间".
            tvRoomCount.setText(bean.getProject_count() + "间");
            tvRoomDetail.setText(bean.getIntroduce());
            // The room number row appears only once the response carries a confirm code.
            if (!TextUtils.isEmpty(orderdetail.getConfirm_code())) {
                llHotelRoomNumber.setVisibility(View.VISIBLE);
                tvHotelRoomNumber.setText(orderdetail.getConfirm_code());
            }
            llHotelShowService.setVisibility(View.VISIBLE);
            avHotelShowService.setAttributeData(orderdetail.getProduct().getAttributes());
        }
        // The amount row shows even without product details, using the same amount label as the
        // order info block.
        llHotelMoney.setVisibility(View.VISIBLE);
        tvHotelMoney.setText("￥" + orderdetail.getAmount_label());
    }

    //加油券码列表
    private void setOilCodeList() {
        // Rebuilds the fuel card rows from orderdetail.cnpc.code: every code when oilCodeIsOpen is
        // true, otherwise only index 0. setOil and the toggle click call it only after a non-empty
        // code list has been seen.
        List<OrderDetailNewModel.CnpcBean.CodeBean> codeBeanList = orderdetail.getCnpc().getCode();
        llOilCodeList.removeAllViews();
        // Toggle text and icon name the action the next tap performs: collapse while expanded,
        // expand while collapsed.
        if (oilCodeIsOpen) {
            tvOilStatus.setText("收起");
            ivOilStatus.setImageResource(R.mipmap.icon_oil_code_open);
            for (int i = 0; i < codeBeanList.size(); i++) {
                View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.order_oil_code_layout, null);
                TextView cardNo = view.findViewById(R.id.tv_oil_code_number);
                cardNo.setText(codeBeanList.get(i).getCard_no());
                TextView cardPassWord = view.findViewById(R.id.tv_oil_code_password);
                cardPassWord.setText(codeBeanList.get(i).getCode());
                LinearLayout passwordCopy = view.findViewById(R.id.ll_copy_oil_password);
                TextView cardTime = view.findViewById(R.id.tv_oil_code_time);
                cardTime.setText("卡密截止有效日期：" + codeBeanList.get(i).getCode_expiration_date());
                llOilCodeList.addView(view);
                // Each copy button captures its own row's password view, so it copies that row's
                // code, trimmed, to the clipboard.
                passwordCopy.setOnClickListener(v -> {
                    AppUtil.copyToClipboard(OrderDetailNewActivity.this, cardPassWord.getText().toString().trim());
                    showToast("复制成功！");
                });
            }
        } else {
            tvOilStatus.setText("展开");
            ivOilStatus.setImageResource(R.mipmap.icon_order_confirm_room_tip_down);
            View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.order_oil_code_layout, null);
            TextView cardNo = view.findViewById(R.id.tv_oil_code_number);
            cardNo.setText(codeBeanList.get(0).getCard_no());
            TextView cardPassWord = view.findViewById(R.id.tv_oil_code_password);
            cardPassWord.setText(codeBeanList.get(0).getCode());
            LinearLayout passwordCopy = view.findViewById(R.id.ll_copy_oil_password);
            TextView cardTime = view.findViewById(R.id.tv_oil_code_time);
            cardTime.setText("卡密截止有效日期：" + codeBeanList.get(0).getCode_expiration_date());
            llOilCodeList.addView(view);
            passwordCopy.setOnClickListener(v -> {
                AppUtil.copyToClipboard(OrderDetailNewActivity.this, cardPassWord.getText().toString().trim());
                showToast("复制成功！");
            });
        }
    }

    @BindView(R.id.tv_jiadou_img)
    TextView tvJiadouImg;
    @BindView(R.id.tv_order_coupon_im)
    TextView tvCouponIm;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_hotel_time)
    TextView tvHotelSuccessTime;
    @BindView(R.id.ll_pay_count)
    LinearLayout llPayCount;

    @BindView(R.id.ll_order_detial_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.tv_go_pay)
    TextView tvToPay;
    @BindView(R.id.rl_order_detail_body)
    RelativeLayout rlBody;
    /**
     * Unified pay answer from request 101125. paySuccess reads its order_data to choose the
     * success path and passes the whole model to the success screen.
     */
    private OrderV4Model orderV4Model;
    /**
     * The what value that tags Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Pay method chosen in the pay-mode dialog. The WeChat install check and payHandle compare it
     * with Constant.WX_PAY_TYPE and Constant.ALI_PAY_TYPE.
     */
    private int payType;
    /**
     * Sent with payUnifyV4. setNewMusicUI sets it to 2 for combined orders and to 0 otherwise, and
     * non-music orders keep the initial 0.
     */
    private int combine_buy_vip = 0;
    private String out_trade_no;
    /**
     * Unpaid-order countdown. At most one runs because setUnPayUI cancels the previous one, and
     * setTitle and onDestroy also stop it.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_new;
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

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Stops the same analytics view name that initView started.
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            CountlyUtil.stopView("优惠券查看订单");
        } else {
            CountlyUtil.stopView("订单详情");
        }
        // Cancelling here keeps onFinish from calling reSent after the screen is gone. The field
        // is nulled so nothing reuses the dead timer.
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void setScodeUI() {
        // The code area is reset first, so an order without codes shows nothing from a previous
        // response. The check_code list must be non-null.
        llCode.setVisibility(View.GONE);
        llDivider.setVisibility(View.GONE);
        llCodeList.removeAllViews();
        if (!orderdetail.getCheck_code().isEmpty()) {
            List<OrderDetailNewModel.CheckCodeBean> checkCodeBeans = orderdetail.getCheck_code();
            llCode.setVisibility(View.VISIBLE);
            llDivider.setVisibility(View.VISIBLE);
            // The arrows only make sense with two or more codes, since a single code has nowhere
            // to page to.
            if (checkCodeBeans.size() > 1) {
                ivScodeLeft.setVisibility(View.VISIBLE);
                ivScodeRight.setVisibility(View.VISIBLE);
            } else {
                ivScodeLeft.setVisibility(View.GONE);
                ivScodeRight.setVisibility(View.GONE);
            }
            // The badge starts with the first code's status because the pager opens on page 0.
            // Status 0 is unused, 1 verified, 2 refunding, 3 refunded and 4 expired.
            switch (checkCodeBeans.get(0).getStatus()) {
                case 0: //未使用
                    ivVerification.setVisibility(View.GONE);
                    break;
                case 1: //已核销
                    ivVerification.setVisibility(View.VISIBLE);
                    ivVerification.setImageResource(R.mipmap.icon_scode_verification);
                    break;
                case 2: //退款中
                    ivVerification.setVisibility(View.VISIBLE);
                    ivVerification.setImageResource(R.mipmap.icon_scode_refunding);
                    break;
                case 3: //已退款
                    ivVerification.setVisibility(View.VISIBLE);
                    ivVerification.setImageResource(R.mipmap.icon_scode_refund);
                    break;
                case 4: //已过期
                    ivVerification.setVisibility(View.VISIBLE);
                    ivVerification.setImageResource(R.mipmap.icon_yiguoqi);
                    break;
                default:
                    ivVerification.setVisibility(View.GONE);
                    break;
            }
            // getCount reads scodeTotle, so it must hold the list size before the adapter is
            // attached.
            scodeTotle = checkCodeBeans.size();
            scodeCount = 0;
            // Pages are built on demand as the pager asks for them, and destroyItem removes them
            // again when they scroll out of range.
            vpScode.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return scodeTotle;
                }

                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.order_detail_scode_layout, null);
                    ImageView iv = view.findViewById(R.id.iv_order_detail_scode);
                    // Each page loads a QR image generated from the order number and code joined
                    // by "-"; for example, order "A1" with code "77" sends "A1-77".
                    String qrUrl = getGenerateCode(orderdetail.getOrder_no() + "-" + checkCodeBeans.get(position).getCode());
                    ImageUtils.loadImage(App.getInstance(), iv, qrUrl, R.mipmap.bg_erweimashixao, R.mipmap.bg_erweimashixao);
                    container.addView(view);
                    // ImageView.setAlpha(int) takes 0 to 255, so 10 leaves the QR of any code that
                    // is not unused about 4% opaque.
                    if(checkCodeBeans.get(position).getStatus()!=0){
                        iv.setAlpha(10);
                    }
                    return view;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }
            });
            // Listeners from an earlier response are removed first, so refreshes do not stack
            // handlers that read an old code list.
            vpScode.clearOnPageChangeListeners();
            vpScode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // With 3 codes, page 0 dims the left arrow, page 2 dims the right one and page
                    // 1 lights both. The badge then follows the selected code's status.
                    scodeCount = position;
                    if (scodeCount <= 0) {
                        ivScodeLeft.setImageResource(R.mipmap.icon_uncode_left);
                        ivScodeRight.setImageResource(R.mipmap.icon_code_right);
                    } else if (scodeCount >= scodeTotle - 1) {
                        ivScodeLeft.setImageResource(R.mipmap.icon_code_left);
                        ivScodeRight.setImageResource(R.mipmap.icon_uncode_right);
                    } else {
                        ivScodeLeft.setImageResource(R.mipmap.icon_code_left);
                        ivScodeRight.setImageResource(R.mipmap.icon_code_right);
                    }
                    switch (checkCodeBeans.get(position).getStatus()) {
                        case 0: //未使用
                            ivVerification.setVisibility(View.GONE);
                            break;
                        case 1: //已核销
                            ivVerification.setVisibility(View.VISIBLE);
                            ivVerification.setImageResource(R.mipmap.icon_scode_verification);
                            break;
                        case 2: //退款中
                            ivVerification.setVisibility(View.VISIBLE);
                            ivVerification.setImageResource(R.mipmap.icon_scode_refunding);
                            break;
                        case 3: //已退款
                            ivVerification.setVisibility(View.VISIBLE);
                            ivVerification.setImageResource(R.mipmap.icon_scode_refund);
                            break;
                        case 4: //已过期
                            ivVerification.setVisibility(View.VISIBLE);
                            ivVerification.setImageResource(R.mipmap.icon_yiguoqi);
                            break;
                        default:
                            ivVerification.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The available count comes from the server field, not from counting unused codes
            // here.
            tvScodeMessage.setText("券码信息 (" + orderdetail.getCan_check_code_count() + "张可用)");
            // The validity line hides when the date is empty. Otherwise only its text is set, and
            // its visibility is left as it was.
            if (TextUtils.isEmpty(orderdetail.getAvailable_date())) {
                tvScodeTime.setVisibility(View.GONE);
            } else {
                tvScodeTime.setText(orderdetail.getAvailable_date());
            }

            // Text list below the pager, one row per code. Verified, refunded and expired codes
            // are struck through with grey tags, refunding keeps plain text with a red tag, and an
            // unknown status shows no code.
            for (int i = 0; i < scodeTotle; i++) {
                View view = LayoutInflater.from(OrderDetailNewActivity.this).inflate(R.layout.order_details_code, null);
                TextView code = view.findViewById(R.id.tv_orderdetail_scode);
                TextView codeType = view.findViewById(R.id.tv_orderdetails_scode_status);
                switch (checkCodeBeans.get(i).getStatus()) {
                    case 0: //未使用
                        code.setText(checkCodeBeans.get(i).getCode());
                        codeType.setVisibility(View.GONE);
                        break;
                    case 1: //已核销
                        code.getPaint().setStrikeThruText(true);
                        code.setText(checkCodeBeans.get(i).getCode());
                        codeType.setVisibility(View.VISIBLE);
                        codeType.setText("已核销");
                        codeType.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                        codeType.setTextColor(getResources().getColor(R.color.text_999));
                        break;
                    case 2: //退款中
                        code.setText(checkCodeBeans.get(i).getCode());
                        codeType.setVisibility(View.VISIBLE);
                        codeType.setText("退款中");
                        codeType.setBackgroundResource(R.drawable.round_ffe8e7_shape);
                        codeType.setTextColor(getResources().getColor(R.color.color_F03E39));
                        break;
                    case 3: //已退款
                        code.getPaint().setStrikeThruText(true);
                        code.setText(checkCodeBeans.get(i).getCode());
                        codeType.setVisibility(View.VISIBLE);
                        codeType.setText("已退款");
                        codeType.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                        codeType.setTextColor(getResources().getColor(R.color.text_999));
                        break;
                    case 4: //已过期
                        code.getPaint().setStrikeThruText(true);
                        code.setText(checkCodeBeans.get(i).getCode());
                        codeType.setVisibility(View.VISIBLE);
                        codeType.setText("已过期");
                        codeType.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                        codeType.setTextColor(getResources().getColor(R.color.text_999));
                        break;
                    default:
                        code.setText("");
                        codeType.setVisibility(View.GONE);
                        break;
                }
                llCodeList.addView(view);
                // pos copies i because the lambda needs an effectively final value. Tapping a row
                // jumps the pager to that code.
                int pos = i;
                view.setOnClickListener(v -> {
                    vpScode.setCurrentItem(pos);
                });

            }
        }
    }


    /**
     * Builds the QR image URL by appending data to a fixed endpoint's query string as is, without
     * encoding.
     */
    public String getGenerateCode(String data) {
        return "https://api.example/cloud/generate-code?data=" + data;
    }


    @BindView(R.id.iv_change_scode_right)
    ImageView ivScodeRight;
    @BindView(R.id.iv_change_scode_left)
    ImageView ivScodeLeft;
    @BindView(R.id.tv_scode_verification)
    ImageView ivVerification;

    @BindView(R.id.ll_orderdetail_store_main)
    LinearLayout llStoreMain;

    /**
     * One Butter Knife click handler for all the listed view ids, dispatched on the id. Most
     * branches read orderdetail and do nothing when it, or the part they need, is missing.
     */
    @OnClick({R.id.iv_change_scode_left, R.id.iv_skeleton_left, R.id.tv_jiadou_img, R.id.ll_oil_code_status, R.id.iv_change_scode_right
            , R.id.tv_order_service, R.id.ll_orderdetail_shop, R.id.rl_order_detail_right, R.id.tv_cancel_order
            , R.id.ll_shop_more_phone, R.id.ll_shop_more_navi, R.id.ll_shop_self, R.id.tv_go_pay
            , R.id.ll_order_detail_left                             //左上角
            , R.id.ll_orderdetail_store                                // 查看内容跳转
            , R.id.ll_hotel_room_detail, R.id.ll_hotel_money_detail
            , R.id.ll_refund_record_detail
    })
    public void onClickedView(View view) {
        switch (view.getId()) {
            // Opens customer service chat through the WeChat share helper.
            case R.id.rl_order_detail_right:
                WXShareUtil.goCustomerServiceChat(this);
                break;
            // Each arrow steps scodeCount first and then moves the pager; onPageSelected then sets
            // the same position again. Taps at either end are ignored, so the index never leaves
            // the list.
            case R.id.iv_change_scode_left:
                if (scodeCount <= 0) {
                    return;
                }
                vpScode.setCurrentItem(--scodeCount);
                break;
            case R.id.iv_change_scode_right:
                if (scodeCount >= scodeTotle - 1) {
                    return;
                }
                vpScode.setCurrentItem(++scodeCount);
                break;
            case R.id.tv_order_service: //售后/售前
                showAfterSale();
                break;
            case R.id.tv_cancel_order: //撤销/取消
                showCancelOrder();
                break;
            case R.id.ll_shop_more_phone: //电话
                // The number is the one cached by setShopMore, so it still works when the shop
                // card is hidden.
                String phone = shopPhone;
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号为空");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
            case R.id.ll_shop_more_navi: //导航
                // Navigation is offered only when both cached coordinates are non-empty.
                if (!TextUtils.isEmpty(shopLat) && !TextUtils.isEmpty(shopLng)) {
                    navigation();
                }
                break;
            case R.id.ll_shop_self:  //商家
                // The shop id comes as a string and is parsed into the int extra that the merchant
                // screen reads.
                if (orderdetail != null && orderdetail.getShop() != null && !TextUtils.isEmpty(orderdetail.getShop().getShop_id())) {
                    Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                    intent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(orderdetail.getShop().getShop_id()));
                    goActivity(intent);
                }
                break;
            // Only the order number and amount label go to the pay-mode dialog. The pay request
            // itself is sent after a method is chosen there.
            case R.id.tv_go_pay:  //支付
                if (orderdetail != null) {
                    OrderDetialModel orderDetialModel = new OrderDetialModel();
                    orderDetialModel.setOrder_no(orderdetail.getOrder_no());
                    orderDetialModel.setAmount(orderdetail.getAmount_label());
                    gotoPayMode(orderDetialModel);
                }
                break;
            case R.id.ll_orderdetail_shop:  //门店
                // Lists the shops for this product, keyed by the parsed product id.
                if (orderdetail != null && orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null && !TextUtils.isEmpty(orderdetail.getProduct().getProduct_detail().getProduct_id())) {
                    Intent intent = new Intent(this, AdapterShopActivity.class);
                    intent.putExtra("product_id", Integer.parseInt(orderdetail.getProduct().getProduct_detail().getProduct_id()));
                    goActivity(intent);
                }
                break;
            case R.id.ll_orderdetail_store:   //店铺 (跳转项目详情)
                // When is_music1005 is "1", the store row does nothing.
                if("1".equals(orderdetail.getIs_music1005())){
                    return;
                }
                if (orderdetail != null && orderdetail.getShop() != null && orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null) {
                    Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                    intent.putExtra("product_id", Integer.parseInt(orderdetail.getProduct().getProduct_detail().getProduct_id()));
                    intent.putExtra("shop_id", Integer.parseInt(orderdetail.getShop().getShop_id()));
                    goActivity(intent);
                }
                break;
            case R.id.ll_hotel_room_detail:  //酒店间
                // Rebuilds booking parameters from this order and opens the booking screen with
                // them. Start and end seconds become full timestamps and month-day text, week
                // labels and nights are copied, and from is set to 1.
                if (orderdetail.getShop() != null && orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null && !TextUtils.isEmpty(orderdetail.getShop().getShop_id()) && !TextUtils.isEmpty(orderdetail.getProduct().getProduct_detail().getProduct_id())) {
                    ConfirmOrderParamModel paramModel = new ConfirmOrderParamModel();
                    paramModel.setShop_id(Integer.parseInt(orderdetail.getShop().getShop_id()));
                    paramModel.setProduct_id(Integer.parseInt(orderdetail.getProduct().getProduct_detail().getProduct_id()));
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    paramModel.setStart_time(formatter.format(new Date(Long.parseLong(orderdetail.getProduct().getProduct_detail().getStart_time()+"000"))));
                    paramModel.setStartDate(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(Long.parseLong(orderdetail.getProduct().getProduct_detail().getStart_time()+"000"))));
                    paramModel.setEnd_time(formatter.format(new Date(Long.parseLong(orderdetail.getProduct().getProduct_detail().getEnd_time()+"000"))));
                    paramModel.setEndDate(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(Long.parseLong(orderdetail.getProduct().getProduct_detail().getEnd_time()+"000"))));
                    paramModel.setStartWeek(orderdetail.getProduct().getProduct_detail().getStart_str());
                    paramModel.setEndWeek(orderdetail.getProduct().getProduct_detail().getEnd_str());
                    paramModel.setAllDay(orderdetail.getProduct().getProduct_detail().getTotal_nights());
                    Intent intent = new Intent(this, BookItemDetailsActivity.class);
                    intent.putExtra("product_id", Integer.parseInt(orderdetail.getProduct().getProduct_detail().getProduct_id()));
                    intent.putExtra("shop_id", Integer.parseInt(orderdetail.getShop().getShop_id()));
                    paramModel.setFrom(1);//从订单页面进入
                    intent.putExtra("confirmOrderParamModel", paramModel);
                    goActivity(intent);
                }
                break;
            case R.id.ll_hotel_money_detail:   //查看费用明细
                if (orderdetail != null) {
                    // The dialog is shown before setData, and it receives the whole order detail.
                    RoomFeesExplainDialog explainDialog = new RoomFeesExplainDialog(this);
                    explainDialog.show();
                    explainDialog.setData(orderdetail);
                }
                break;
            case R.id.tv_jiadou_img:
                // Toggles the tips text each time the icon is tapped.
                if (tvJDTips.getVisibility() == View.VISIBLE) {
                    tvJDTips.setVisibility(View.GONE);
                } else {
                    tvJDTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_oil_code_status:    //展开加油量卡
                // Flips between showing every fuel code and only the first, then redraws the list.
                oilCodeIsOpen = !oilCodeIsOpen;
                setOilCodeList();
                break;
            case R.id.iv_skeleton_left:
            case R.id.ll_order_detail_left:
                finishAnim();
                break;
            case R.id.ll_refund_record_detail: //退款详情
                // Opens the refund list for this order, expecting a result under request code
                // 10001.
                if(orderdetail==null||TextUtils.isEmpty(orderdetail.getOrder_no())){
                    return;
                }
                Intent intent = new Intent(App.getInstance(), RefundListActivity.class);
                intent.putExtra(Constant.ORDER_SN, orderdetail.getOrder_no());
                goActivityForResult(intent, 10001);
                break;
        }
    }

    //导航
    public void navigation() {
        // Bottom sheet offering Baidu Map or AMap. Each choice checks whether that app is
        // installed by package name. If it is not, a toast shows and the store page opens, and any
        // exception ends in a failure toast.
        View inflate = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancelPop_tv = inflate.findViewById(R.id.cancel_pop);
        TextView baiduMap_tv = inflate.findViewById(R.id.baidu_map);
        TextView Amap_tv = inflate.findViewById(R.id.Amap);
        PopupWindow navigation_pop = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelPop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigation_pop != null) {
                    navigation_pop.dismiss();
                }
            }
        });
        baiduMap_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtil.isAvilible(OrderDetailNewActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                        // Baidu gets coordinates converted by gaoDeToBaidu. A non-numeric shopLat
                        // or shopLng throws here and lands in the outer catch.
                        double[] d_lat_lng = gaoDeToBaidu(Double.parseDouble(shopLat), Double.parseDouble(shopLng));
                        Uri uri = Uri.parse("baidumap://map/direction?destination=" + d_lat_lng[0] + "," + d_lat_lng[1] + "&src=andr.baidu.openAPIdemo");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));   //展示百度地图

                    } else {//未安装
                        showToast("您尚未安装百度地图");
                        //market为路径，id为包名
                        try {

                            // Opening the store page has its own catch, so a device with no store
                            // app only logs the error after the not-installed toast.
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }
            }
        });
        Amap_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtil.isAvilible(OrderDetailNewActivity.this, "com.autonavi.minimap")) {//传入指定应用包名

                        // AMap receives the shop coordinates exactly as the server sent them, and
                        // the name URI-encoded.
                        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + shopLat + "&dlon=" + shopLng + "&dname=" + Uri.encode(storeName) + "&dev=0&t=0");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));   //展示高德地图

                    } else {//未安装
                        showToast("您尚未安装高德地图");
                        //market为路径，id为包名
                        try {

                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }
            }
        });
    }

    /**
     * Shifts a coordinate pair. It treats (lon, lat) as a point, changes its distance from the
     * origin by a sine term and its angle by a cosine term, both scaled by the PI value below,
     * then adds fixed offsets. The result is a new array with latitude at index 0 and longitude at
     * index 1, the order the Baidu URI uses.
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {

        double[] bd_lat_lon = new double[2];

        double PI = 3.14159265358979324 * 3000.0 / 180.0;

        double x = gd_lon, y = gd_lat;

        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);

        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);

        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;

        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;

        return bd_lat_lon;

    }

    //取消订单
    private void showCancelOrder() {
        // Confirmation sheet for cancelling. Confirming sends cancelOrderNew with the intent's
        // order number; the answer arrives as 101124, which toasts, refreshes and posts event
        // 10101.
        View inflate = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_layout, null);
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        TextView sure_tv = inflate.findViewById(R.id.sure_tv);
        PopupWindow navigation_pop = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation_pop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation_pop.dismiss();
                loadingDialog.show();
                new API(OrderDetailNewActivity.this).cancelOrderNew(orderSn);
            }
        });
    }

    //取消订单 -虚拟商品弹窗
    private void showMusicCancelOrderDialog() {
        //没有退款规则图时直接进入退款申请
        if (TextUtils.isEmpty(orderdetail.getMusic_refund_rules())) {
            // With no refund rules image there is nothing to show, so the refund screen opens at
            // once. This skips the is_continue_refund check made in the sheet below.
            goRefundActivity();
        } else {
            // The sheet shows the rules image. Its refund button goes on only while
            // is_continue_refund is true; otherwise the sheet stays open and a toast shows.
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_music_refund_view, null);
            ImageView cancleBtn = inflate.findViewById(R.id.iv_cancel_btn);
            TextView tvMusicRefund = inflate.findViewById(R.id.tv_music_refund);
            TextView tvMusicCancel = inflate.findViewById(R.id.tv_music_cancel);
            ImageView ivCancelBg = inflate.findViewById(R.id.iv_cancel_bg);
            if (!TextUtils.isEmpty(orderdetail.getMusic_refund_rules())) {
                ivCancelBg.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(App.getInstance(), ivCancelBg, orderdetail.getMusic_refund_rules(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            } else {
                ivCancelBg.setVisibility(View.GONE);
            }
            PopupWindow music_pop = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    music_pop.dismiss();
                }
            });
            tvMusicCancel.setOnClickListener(v -> {
                music_pop.dismiss();
            });
            tvMusicRefund.setVisibility(View.VISIBLE);
            tvMusicRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断当前是否可以退款
                    if (orderdetail.isIs_continue_refund()) {
                        music_pop.dismiss();
                        goRefundActivity();
                    } else {
                        ToastUtil.showToast("当前时段不可退款");
                    }
                }
            });
        }
    }

    /**
     * Opens the refund request directly, without the server validation used by the 101126 path.
     * biz_id is added only for music orders, and the result is expected under 10001.
     */
    private void goRefundActivity() {
        Intent intent = new Intent(App.getInstance(), RequestRefundActivity.class);
        intent.putExtra("sn", orderdetail.getOrder_no());
        if ("1".equals(orderdetail.getIs_music1005()) || orderdetail.isIs_music()) {
            intent.putExtra("biz_id", biz_id);
        }
        goActivityForResult(intent, 10001);
    }

    //售后/售前

    private void showAfterSale() {
        // Records an analytics event with the product name when known, then builds a sheet with an
        // invoice entry and a refund entry. Each entry shows only when its button status is
        // non-zero.
        if (orderdetail != null && orderdetail.getButton() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("订单类型", "订单");
            if (orderdetail.getProduct() != null && orderdetail.getProduct().getProduct_detail() != null) {
                map.put("商品", orderdetail.getProduct().getProduct_detail().getName());
            }
            CountlyUtil.recordEvent("售后服务按钮", map);
            View inflate = LayoutInflater.from(this).inflate(R.layout.choose_after_sales_layout, null);
            final TextView bill_tv = inflate.findViewById(R.id.bill_item_layout);
            final TextView drawback_tv = inflate.findViewById(R.id.drawback_item_layout);
            final View line = inflate.findViewById(R.id.drawback_item_line);
            line.setVisibility(View.GONE);
            if (orderdetail.getButton().getBill() == null || orderdetail.getButton().getBill().getStatus() == 0) {
                bill_tv.setVisibility(View.GONE);
            } else {
                bill_tv.setVisibility(View.VISIBLE);
                bill_tv.setText(orderdetail.getButton().getBill().getName());
            }
            if (orderdetail.getButton().getRefund() == null || orderdetail.getButton().getRefund().getStatus() == 0) {
                drawback_tv.setVisibility(View.GONE);
            } else {
                drawback_tv.setVisibility(View.VISIBLE);
                drawback_tv.setText(orderdetail.getButton().getRefund().getName());
            }
            // The divider between the two entries appears only when both are visible.
            if (orderdetail.getButton().getBill() != null && orderdetail.getButton().getBill().getStatus() != 0 && orderdetail.getButton().getRefund() != null && orderdetail.getButton().getRefund().getStatus() != 0) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            PopupWindow after_sales = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
            bill_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    after_sales.dismiss();
                    // Invoice status 1 opens the invoice request unless bill_limit is "1", in
                    // which case the limit text is toasted. Status 2 opens the existing invoice by
                    // bill id and needs the bill object in the response.
                    if (orderdetail.getButton().getBill().getStatus() == 1) {
                        if (orderdetail.getButton().getBill().getBill_limit().equals("1")) {
                            ToastUtil.showToast(orderdetail.getButton().getBill().getBill_limit_label());
                        } else {
                            OrderDetialModel orderDetialModel = new OrderDetialModel();
                            orderDetialModel.setOrder_no(orderdetail.getOrder_no());
                            orderDetialModel.setAmount_add_coin(orderdetail.getAmount_label());
                            Intent intent = new Intent(App.getInstance(), InvoiceActivity.class);
                            intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderDetialModel);
                            goActivity(intent);
                        }
                    } else if (orderdetail.getButton().getBill().getStatus() == 2) {
                        if (orderdetail.getBill() == null) {
                            ToastUtil.showToast("数据错误");
                            return;
                        }
                        Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                        intent.putExtra(Constant.COMMON_ID, orderdetail.getBill().getBill_id());
                        goActivity(intent);
                    }
                }
            });
            drawback_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    after_sales.dismiss();
                    //对应状态 1 去申请 2 去查看
                    int status = orderdetail.getButton().getRefund().getStatus();
                    // Refund status 1 first asks the server to validate, and the 101126 answer
                    // opens the request screen. Status 2 lists existing refunds.
                    if (1 == status) {
                        if (orderdetail == null || TextUtils.isEmpty(orderdetail.getOrder_no())) {
                            return;
                        }
                        getRefundValidate(orderdetail.getOrder_no());
                    } else if (2 == status) {
                        if (orderdetail == null || TextUtils.isEmpty(orderdetail.getOrder_no())) {
                            return;
                        }
                        Intent intent = new Intent(App.getInstance(), RefundListActivity.class);
                        intent.putExtra(Constant.ORDER_SN, orderdetail.getOrder_no());
                        goActivityForResult(intent, 10001);
                    }
                }
            });
        }
    }

    /**
     * Starts refund validation. On success, onComplete 101126 opens the refund request with the
     * current biz_id, so music callers set biz_id before calling this.
     */
    private void getRefundValidate(String order_sn) {
        loadingDialog.show();
        new API(this).getRefundValidate(order_sn);
    }

    /**
     * Starts the unpaid countdown from countdown_time in seconds. For example, "125" gives 125000
     * ms, ticking every second from about "02:05". Zero or less hides both labels and starts no
     * timer.
     */
    private void setUnPayUI() {
        // The old timer is cancelled first, so refreshes never leave two timers writing the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long time = Long.parseLong(orderdetail.getCountdown_time())*1000;
        if(time <=0){
            tvUnpayStatus.setVisibility(View.GONE);
            tvUnPayTime.setVisibility(View.GONE);
        }else {
            tvUnpayStatus.setVisibility(View.VISIBLE);
            tvUnPayTime.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is formatted in UTC, so the device time zone cannot shift
                    // the minutes; only minutes and seconds are printed.
                    SimpleDateFormat s = new SimpleDateFormat("mm:ss", Locale.getDefault());
                    s.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = new Date(millisUntilFinished);
                    tvUnPayTime.setText(s.format(date));
                }

                @Override
                public void onFinish() {
                    // At zero the detail is refreshed so the server's new status replaces the
                    // countdown, unless the activity is already finishing.
                    if (!isFinishing()) {
                        reSent();
                    }
                }
            }.start();
        }

    }

    @BindView(R.id.ll_music_order)
    LinearLayout ll_music_order;
    @BindView(R.id.iv_music_detail_poster)
    ImageView iv_music_detail_poster;
    @BindView(R.id.tv_music_order_name)
    TextView tv_music_order_name;
    @BindView(R.id.bntv_music_price)
    BebaseNeueTextView bntv_music_price;

    @BindView(R.id.ll_music_vip_view)
    LinearLayout ll_music_vip_view;
    @BindView(R.id.iv_music_vip_poster)
    ImageView iv_music_vip_poster;
    @BindView(R.id.tv_music_vip_name)
    TextView tv_music_vip_name;
    @BindView(R.id.bntv_vip_price)
    BebaseNeueTextView bntv_vip_price;

    @BindView(R.id.ll_music_person_detail)
    LinearLayout ll_music_person_detail;

    private void setMusicUI() {

        // Acts only for orders with is_music1005 "1". It runs last in the 101123 handling, so its
        // choices about the shop block, the bottom bar and the ticket list override the earlier
        // ones.
        if ("1".equals(orderdetail.getIs_music1005())) {
            llShopMain.setVisibility(View.GONE);
            iv_orderdetail_store_name.setVisibility(View.GONE);
            if (orderdetail.isIs_show_button()) {
                setBottom();
            } else {
                llBottom.setVisibility(View.GONE);
            }
            if (orderdetail.getMusic_ticket() != null) {
                llMusic.setVisibility(View.VISIBLE);
                llMusic.removeAllViews();
                // One row per music ticket, rebuilt from scratch on every response because the
                // container is cleared first.
                for (OrderDetailNewModel.MusicTicket model : orderdetail.getMusic_ticket()) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.order_detail_music_view, null);
                    TextView tv_music_name = inflate.findViewById(R.id.tv_music_name);
                    TextView tv_music_id = inflate.findViewById(R.id.tv_music_id);
                    TextView tv_music_price = inflate.findViewById(R.id.tv_music_price);
                    TextView tv_music_return = inflate.findViewById(R.id.tv_music_return);
                    ImageView iv_music_status = inflate.findViewById(R.id.iv_music_status);

                    // A ticket without an ID number shows as a plain price line labelled 票价.
                    // Otherwise the row shows contact name and ID.
                    if (TextUtils.isEmpty(model.getCertification_number())) {
                        tv_music_name.setVisibility(View.GONE);
                        tv_music_id.setText("票价");
                        tv_music_price.setText("￥" + model.getAmount_label());
                    } else {
                        tv_music_name.setVisibility(View.VISIBLE);
                        tv_music_name.setText(model.getContact_name());
                        tv_music_id.setText("身份证：" + model.getCertification_number());
                        tv_music_price.setText("￥" + model.getAmount_label());
                    }
                    //退款按钮
                    if(model.isIs_show_refund_ticket()){
                        // The refund link opens the confirmation sheet for this ticket's id.
                        tv_music_return.setVisibility(View.VISIBLE);
                        tv_music_return.setOnClickListener(v -> {
                            //弹出退票确认框
                            cancelMusicOrder(model.getId());
                        });
                    }else{
                        tv_music_return.setVisibility(View.GONE);
                    }
                    // Status is a string here: "1" paid, "2" refunding and "3" refunded get a
                    // badge, while "0" and any other value hide it.
                    switch (model.getStatus()) {
                        case "0":   //待支付
                            iv_music_status.setVisibility(View.GONE);
                            break;
                        case "1":  //已支付
                            iv_music_status.setVisibility(View.VISIBLE);
                            iv_music_status.setImageResource(R.mipmap.icon_pocket_yizhifu);
                            break;
                        case "2":  //退款中
                            iv_music_status.setVisibility(View.VISIBLE);
                            iv_music_status.setImageResource(R.mipmap.icon_pocket_tuikuanzhong);
                            break;
                        case "3": //已退款
                            iv_music_status.setVisibility(View.VISIBLE);
                            iv_music_status.setImageResource(R.mipmap.icon_pocket_yituikuan);
                            break;
                        default:
                            iv_music_status.setVisibility(View.GONE);
                    }
                    llMusic.addView(inflate);
                }
            } else {
                llMusic.setVisibility(View.GONE);
            }

        }

    }
    /**
     * Confirmation sheet for refunding one ticket. Confirming stores the ticket id in biz_id and
     * starts refund validation, whose answer opens the refund screen with that id.
     */
    private void cancelMusicOrder(String id){
        //弹出弹框
        View inflate = LayoutInflater.from(this).inflate(R.layout.cancel_music_order_view, null);
        ImageView iv_music_cancel = inflate.findViewById(R.id.iv_music_cancel);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        PopupWindow popupWindow = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        iv_music_cancel.setOnClickListener(v -> {
            //取消
            popupWindow.dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            biz_id = id;
            getRefundValidate(orderdetail.getOrder_no());
        });
    }

    @BindView(R.id.ll_order_detail_music)
    LinearLayout ll_order_detail_music;
    @BindView(R.id.iv_orderdetail_store_name)
    ImageView iv_orderdetail_store_name;         //店铺名字

    /**
     * Fills the music product cards from product_infos. With two or more entries, index 0 fills
     * the VIP card and index 1 the standard card; with one entry, index 0 fills the standard card
     * and the VIP card hides. A non-null list must hold at least one entry.
     */
    private void setNewMusicUI() {
        if (orderdetail.getProduct_infos() != null) {
            List<OrderDetailNewModel.ProductInfos> model = orderdetail.getProduct_infos();
            // Saved for the later payUnifyV4 call that goes through gotoPayMode.
            combine_buy_vip = orderdetail.isIs_combine_order() ? 2 : 0;
            if (orderdetail.getProduct_infos().size() > 1) {
                ll_music_order.setVisibility(View.VISIBLE);
                ll_music_vip_view.setVisibility(View.VISIBLE);
                if (model.get(0).getMedia_gallery() != null && model.get(0).getMedia_gallery().size() > 0) {
                    ImageUtils.loadImage(App.getInstance(), iv_music_vip_poster, model.get(0).getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
                }
                tv_music_vip_name.setText(model.get(0).getName());
                bntv_vip_price.setText(model.get(0).getCross_amount_label());
                //音乐标准票数据
                if (model.get(1).getMedia_gallery() != null && model.get(1).getMedia_gallery().size() > 0) {
                    ImageUtils.loadImage(App.getInstance(), iv_music_detail_poster, model.get(1).getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
                }
                tv_music_order_name.setText(model.get(1).getName());
                bntv_music_price.setText(model.get(1).getCross_amount_label());
            } else {
                ll_music_order.setVisibility(View.VISIBLE);
                ll_music_vip_view.setVisibility(View.GONE);
                //音乐标准票数据
                if (model.get(0).getMedia_gallery() != null && model.get(0).getMedia_gallery().size() > 0) {
                    ImageUtils.loadImage(App.getInstance(), iv_music_detail_poster, model.get(0).getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
                }
                tv_music_order_name.setText(model.get(0).getName());
                bntv_music_price.setText(model.get(0).getCross_amount_label());
            }
        } else {
            ll_order_detail_music.setVisibility(View.GONE);
        }
        // The ticket holder list is built whether or not product_infos exists.
        setMusicCertificateView();
    }


    /**
     * Lists ticket holders with serial number, name and ID, plus refund links. A divider goes
     * under every row except the last, so with 3 tickets rows 0 and 1 get one.
     */
    private void setMusicCertificateView() {
        if (orderdetail.getMusic_ticket() != null && orderdetail.getMusic_ticket().size() > 0) {
            ll_music_person_detail.setVisibility(View.VISIBLE);
            ll_music_person_detail.removeAllViews();
            for (int i = 0; i < orderdetail.getMusic_ticket().size(); i++) {
                OrderDetailNewModel.MusicTicket model = orderdetail.getMusic_ticket().get(i);
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_music_person_view, null);
                TextView tv_music_no = inflate.findViewById(R.id.tv_music_no);
                TextView tv_music_name = inflate.findViewById(R.id.tv_music_name);
                TextView tv_music_certificate = inflate.findViewById(R.id.tv_music_certificate);
                TextView tv_refund_music = inflate.findViewById(R.id.tv_refund_music);
                LinearLayout ll_name_and_certificate = inflate.findViewById(R.id.ll_name_and_certificate);
                View view_bottom_line = inflate.findViewById(R.id.view_bottom_line);
                if (i < orderdetail.getMusic_ticket().size() - 1) {
                    view_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    view_bottom_line.setVisibility(View.GONE);
                }
                //判断姓名是否为空
                if (TextUtils.isEmpty(model.getContact_name())) {
                    ll_name_and_certificate.setVisibility(View.GONE);
                } else {
                    ll_name_and_certificate.setVisibility(View.VISIBLE);
                    tv_music_name.setText(model.getContact_name());
                    tv_music_certificate.setText(model.getCertification_number());
                }
                //判断流水号是否为空
                if (TextUtils.isEmpty(model.getSerial_num())) {
                    // A missing serial number shows as "No：-".
                    tv_music_no.setText("No：-");
                } else {
                    tv_music_no.setText("No：" + model.getSerial_num());
                }
                // When a refund is offered, the link shows the status label. Only status "1" is
                // clickable and red; "2" and "3" are grey with no listener.
                if (model.isIs_show_refund_ticket()) {
                    tv_refund_music.setVisibility(View.VISIBLE);
                    tv_refund_music.setText(model.getStatus_label());
                    //退款
                    switch (model.getStatus()) {
                        case "1":  //已支付  可发起退款
                            tv_refund_music.setTextColor(getResources().getColor(R.color.color_F03D38));
                            tv_refund_music.setOnClickListener(v -> {
                                //先判断当前是否存在退款中的状态
                                if (orderdetail.isIs_refunding()) {
                                    ToastUtil.showToast("当前存在退费，不可再次发起。");
                                } else {
                                    //判断是否是团票
                                    if (model.getGroup() != null) {
                                        //提示弹框
                                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                                        // For a group ticket, everyone linked to it is refunded
                                        // together. Names and numbers are joined with "/" and ids
                                        // with ",", with the trailing separator dropped, so ids
                                        // "11" and "12" give "11,12".
                                        String name = "";
                                        String name_no = "";
                                        String biz_id = "";
                                        for (String name2 : model.getGroup().getName()) {
                                            name += name2 + "/";
                                        }
                                        for (String name2 : model.getGroup().getNo()) {
                                            name_no += name2 + "/";
                                        }
                                        for (String name2 : model.getGroup().getId()) {
                                            biz_id += name2 + ",";
                                        }
                                        // The local biz_id shadows the field. The field is updated
                                        // only when at least one id exists; otherwise it keeps its
                                        // previous value.
                                        if (!TextUtils.isEmpty(name_no)) {
                                            name_no = name_no.substring(0, name_no.length() - 1);
                                        }
                                        if (!TextUtils.isEmpty(biz_id)) {
                                            biz_id = biz_id.substring(0, biz_id.length() - 1);
                                            this.biz_id = biz_id;
                                        }
                                        // The dialog body lists names only when there are any, and
                                        // lists numbers either way. Continuing opens the refund
                                        // rules sheet.
                                        guiKeJiaDialog.setData("退票提示", "因购买门票为多人票，退款时将连同以下观演人一起退票：", TextUtils.isEmpty(name) ? "关联No：" + name_no : "关联观演人：" + name.substring(0, name.length() - 1) + "\n" + "关联No：" + name_no, "继续退款", "取消", v2 -> {
                                            guiKeJiaDialog.dismiss();
                                            showMusicCancelOrderDialog();
                                        }, v2 -> {
                                            guiKeJiaDialog.dismiss();
                                        });
                                        guiKeJiaDialog.show();
                                    } else {
                                        // In this branch biz_id is the field, so the single
                                        // ticket's own id is sent.
                                        biz_id = model.getId();
                                        showMusicCancelOrderDialog();
                                    }
                                }

                            });
                            break;
                        case "2": //退款中
                        case "3": //已退款
                            tv_refund_music.setTextColor(getResources().getColor(R.color.text_999));
                            break;
                    }
                } else {
                    tv_refund_music.setText("");
                    tv_refund_music.setVisibility(View.GONE);
                }
                ll_music_person_detail.addView(inflate);
            }
        } else {
            ll_music_person_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Network exception on any request: loading stops, and only a failed detail request (101123)
     * swaps the page for the no-network status view. Failures of other requests leave the current
     * content in place.
     */
    @Override
    public void onError(Exception e, int id) {
        super.onError(e, id);
        loadingDialog.dismiss();
        srlOrderDetail.finishLoadMore();
        srlOrderDetail.finishRefresh();
        if (id == 101123) {
            include_skeleton.setVisibility(View.GONE);
            llTitle.setVisibility(View.GONE);
            rlBody.setVisibility(View.GONE);
            csvPage.setVisibility(View.VISIBLE);
            csvPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    /**
     * Server-side failure, handled like onError, except that a failed detail request shows the
     * no-data status view.
     */
    @Override
    public void onhttpFailed(String st, String msg, int id) {
        super.onhttpFailed(st, msg, id);
        loadingDialog.dismiss();
        srlOrderDetail.finishLoadMore();
        srlOrderDetail.finishRefresh();
        if (id == 101123) {
            include_skeleton.setVisibility(View.GONE);
            llTitle.setVisibility(View.GONE);
            rlBody.setVisibility(View.GONE);
            csvPage.setVisibility(View.VISIBLE);
            csvPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    /**
     * Handles successful answers by request id. Loading and refresh indicators stop for every id
     * before the switch runs.
     */
    @Override
    public void onComplete(String st, int id) {
        super.onComplete(st, id);
        loadingDialog.dismiss();
        srlOrderDetail.finishLoadMore();
        srlOrderDetail.finishRefresh();
        switch (id) {
            case 100044: //版本检查
                VersionBean versionBean = JSON.parseObject(st, VersionBean.class);
                // Only need_upgrade 1 shows the update notice. It is never hidden again while the
                // screen is open.
                if (versionBean.getNeed_upgrade() == 1) {
                    tvVersion.setVisibility(View.VISIBLE);
                    tvVersion.setText("您的APP当前版本为" + AppUtil.getVersionName(this) + "，会影响部分功能的使用，请及时更新APP后使用~");
                }
                break;
            case 101123: //订单详情 不同的type 下面不同数据。
                // Parsing and every setX call share one try, so any exception while filling the
                // page shows the no-network status view instead of a half-filled screen.
                try {
                    include_skeleton.setVisibility(View.GONE);
                    orderdetail = JSON.parseObject(st, OrderDetailNewModel.class);
                    if (orderdetail != null) {
                        // Baseline visibility reset for each response, before the sections decide
                        // what to show.
                        llShopSelf.setVisibility(View.VISIBLE);
                        llOrderInformation.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        llTitle.setVisibility(View.VISIBLE);
                        llStoreMain.setVisibility(View.GONE);
                        // sale_type：1 普通  2 券码  3 酒店(带日期)  4 加油
                        setTitle();
                        // setBottom runs before the type branches so the music branch and
                        // setMusicUI can override its result.
                        setOrderInformation();
                        setBottom();
                        //是否是音乐类
                        if (orderdetail.isIs_music()) {
                            // Music orders hide the shop row and use the music block. The bottom
                            // bar set above is kept or hidden according to is_show_button.
                            llShopSelf.setVisibility(View.GONE);
                            ll_order_detail_music.setVisibility(View.VISIBLE);
                            if (orderdetail.isIs_show_button()) {
                                setBottom();
                            } else {
                                llBottom.setVisibility(View.GONE);
                            }
                            setNewMusicUI();
                        } else {
                            // Types 1 and 3 call setShopMore only to cache the shop phone,
                            // coordinates and name, then hide its card again. Type 2 draws the
                            // voucher sections and type 4 the fuel ones, while other values draw
                            // nothing type-specific.
                            switch (orderdetail.getSale_type()) {
                                case 1:
                                    setShopMore();
                                    llShopMoreLine.setVisibility(View.GONE);
                                    ivShopStore.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    setStore();
                                    setScodeUI();
                                    setShopMore();
                                    setGroupPurchaseDetails();
                                    setPurchaseNotes();
                                    break;
                                case 3:
                                    setHotel();
                                    setShopMore();
                                    llShopMoreLine.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    setStore();
                                    setShopMore();
                                    setOil();
                                    break;
                            }
                        }
                        // Runs for every order but changes nothing unless is_music1005 is "1".
                        setMusicUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    include_skeleton.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    rlBody.setVisibility(View.GONE);
                    csvPage.setVisibility(View.VISIBLE);
                    csvPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                }
                break;
            case 101124: //取消订单
                showToast("取消成功");
                // After a cancel, the detail is reloaded and other screens are told through event
                // 10101.
                reSent();
                EventBus.getDefault().post(new EventMessage(10101));
                break;
            case 101125: //统一支付
                orderV4Model = JSON.parseObject(st, OrderV4Model.class);
                // Payment needs order_data and a non-empty client_pay_req. A WeChat payment also
                // needs the WeChat app installed, which is checked before the SDK is started.
                if (orderV4Model != null && orderV4Model.getOrder_data() != null && !TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                    if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    out_trade_no = orderV4Model.getOrder_data().getOut_trade_no();
                    payHandle(orderV4Model.getClient_pay_req());
                } else {
                    ToastUtil.showToast("数据错误");
                }
                break;
            case 101126: //退款校验
                if (orderdetail == null) {
                    return;
                }
                // Validation passed: the refund request opens for this order, with biz_id added
                // only for music orders.
                Intent intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                intent.putExtra("sn", orderdetail.getOrder_no());
                if ("1".equals(orderdetail.getIs_music1005()) || orderdetail.isIs_music()) {
                    intent.putExtra("biz_id", biz_id);

                }

                goActivityForResult(intent, 10001);

                break;
        }

    }

    /**
     * The dialog reports the method the user picked.
     */
    private void gotoPayMode(OrderDetialModel orderDetialModel) {
        PayModeDialog payModeDialog = new PayModeDialog(this);
        payModeDialog.show();
        payModeDialog.setData(orderDetialModel, new PayModeDialog.Click() {
            @Override
            public void onClick(int type) {
                loadingDialog.show();
                // payType is stored before the request because the 101125 answer is handled
                // according to it.
                payType = type;
                new API(OrderDetailNewActivity.this).payUnifyV4(orderDetialModel.getOrder_no(), type, combine_buy_vip);
            }
        });
    }


    /**
     * For WeChat, client_pay_req is a JSON string parsed into app id, partner, prepay id, nonce,
     * timestamp and sign. For Alipay it is passed on unchanged as the order string, and any other
     * payType does nothing.
     */
    private void payHandle(String client_pay_req) {
        if (TextUtils.isEmpty(client_pay_req)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            wXpay(JSON.parseObject(client_pay_req, PayVipBean.DataBean.class));
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(client_pay_req);
        }
    }

    /**
     * 支付宝sdk的支付方法，在子线程中调用
     *
     * @param orderInfo
     */
    public void aliPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map is posted to mHandler so that handling happens on the main thread.
        final String data = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailNewActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result == null ? "" : result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the pay request through a new IWXAPI, then registers a static callback on
     * WXPayEntryActivity that routes success to paySuccess and cancel to payCancel.
     */
    public void wXpay(PayVipBean.DataBean payBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID,
                false);
        //调起微信支付
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat pay request uses.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.sign = payBean.getSign();
        api.sendReq(request);
        WXPayEntryActivity.setWxOnResp(new WXPayEntryActivity.WXOnResp() {
            @Override
            public void success() {
                paySuccess();
            }

            @Override
            public void cancel() {
                payCancel();
            }

            @Override
            public void fail() {

            }


        });
    }

    /**
     * Two outcomes. For sub sale type "400000" or "400001" with a logged-in user, the profile is
     * fetched before the success screen tagged "vip" opens and events 1003 and 90005 are posted.
     * Otherwise the success screen opens with order_type 0 and events 1003 and 1004 are posted.
     */
    private void paySuccess() {
        if(orderV4Model!=null&&orderV4Model.getOrder_data()!=null){
            String product_sub_sale_type = orderV4Model.getOrder_data().getProduct_sub_sale_type();
            if(("400000".equals(product_sub_sale_type)||"400001".equals(product_sub_sale_type))&&mUser.getUser()!=null){
                    loadingDialog.show();
                    // This listener forwards onComplete, onhttpFailed and onError to
                    // BaseActivity's handlers, so the user info answer never reaches this
                    // activity's own onComplete switch.
                    new API(new SNRequestListener() {
                        @Override
                        public void onComplete(String st, int id) {
                            OrderDetailNewActivity.super.onComplete(st, id);
                            User user = JSON.parseObject(st, User.class);
                            // The fetched user replaces the stored one but keeps the current
                            // access and refresh tokens.
                            if(user!=null&&mUser.getUser()!=null){
                                user.setAccess_token(mUser.getUser().getAccess_token());
                                user.setRefresh_token(mUser.getUser().getRefresh_token());
                                mUser.setUser(user);
                            }
                            Intent intent = new Intent(OrderDetailNewActivity.this, PaySuccessNewActivity.class);
                            Log.d("orderV4Model", orderV4Model + "------");
                            intent.putExtra("tag", "vip");
                            if (orderV4Model != null) {
                                intent.putExtra("orderV4Model", orderV4Model);
                            }
                            startActivity(intent);
                            EventBus.getDefault().post(new EventMessage(1003));
                            EventBus.getDefault().post(new EventMessage(90005));
                        }

                        @Override
                        public void onhttpFailed(String st, String msg, int id) {
                            OrderDetailNewActivity.super.onhttpFailed(st, msg, id);
                        }

                        @Override
                        public void onError(Exception e, int id) {
                            OrderDetailNewActivity.super.onError(e, id);
                        }
                    }).getUserInfo();
                return;
            }
        }
        // Non-VIP path: the success screen gets the pay model when there is one, plus order_type
        // 0.
        Intent intent = new Intent(this, PaySuccessNewActivity.class);
        Log.d("orderV4Model", orderV4Model + "------");
        intent.putExtra("order_type", 0);
        if (orderV4Model != null) {
            intent.putExtra("orderV4Model", orderV4Model);
        }
        startActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));
        EventBus.getDefault().post(new EventMessage(1004));
    }

    /**
     * Any non-success Alipay result, or a WeChat cancel, just reloads the detail so the status
     * shown matches the server.
     */
    private void payCancel() {
        reSent();
    }

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * handleMessage can touch views. Only SDK_PAY_FLAG messages are handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any resultStatus other than "9000" goes down the cancel path.
                        paySuccess();
                    } else {
                        payCancel();
                    }
                    break;
                }
            }
        }
    };

    /**
     * EventBus handler on the main thread. Code 1001 reloads fully; 1004 and 11111 to 11114 call
     * isForeground first and then reload fully. Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        switch (message.getCode()) {
            case 1001:
                initData();
                break;
            case 1004:
            case 11111:
            case 11112:
            case 11113:
            case 11114:
                isForeground(this);
                initData();
                break;
        }

    }

    /**
     * Page name this activity reports to the base class.
     */
    @Override
    protected String pageName() {
        return "订单详情new";
    }
}
