/*
 * Connects an OrderDetailNewActivity to the views of its inflated layout, and later releases them,
 * through the library's Unbinder contract. The constructor looks up each view by id under a root
 * view, casts it to the type of the matching activity field and assigns that field, so the
 * activity can use those fields only after the binding exists. Eighteen of the looked-up views
 * also get a debouncing click listener that sends every tap to the activity's single onClickedView
 * method. This object keeps its own reference to each of those views. unbind() undoes both steps:
 * it nulls every activity field it filled and detaches each listener, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity plus one reference per click-wired view. target is non-null from
 * construction until unbind(), and unbind() uses a null target to detect a second call.
 */
public class OrderDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is kept so unbind() can clear them, and unbind() sets
     * it to null as the marker that the bindings are gone.
     */
    private OrderDetailNewActivity target;
    /**
     * Each of these fields keeps a view that got a click listener, whether or not the activity
     * also has a field for it, so unbind() can detach that listener later. The field names are
     * only labels, and nothing reads them except unbind().
     */
    private View view7f0a0668;
    private View view7f0a0656;
    private View view7f0a04ff;
    private View view7f0a0500;
    private View view7f0a0655;
    private View view7f0a0674;
    private View view7f0a0673;
    private View view7f0a0ca0;
    private View view7f0a0bd1;
    private View view7f0a0c3c;
    private View view7f0a063b;
    private View view7f0a0c54;
    private View view7f0a0675;
    private View view7f0a0641;
    private View view7f0a098f;
    private View view7f0a0619;
    private View view7f0a0618;
    private View view7f0a055b;

    /**
     * Binds against the activity's whole window view tree. The activity's content view must
     * already be set before this runs, because every lookup below is required and fails with an
     * exception when its id is absent from the tree.
     */
    public OrderDetailNewActivity_ViewBinding(OrderDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all lookups under source in the order written. The first view that is missing or of
     * the wrong type stops construction with an IllegalStateException. Fields assigned before that
     * point stay assigned, the later ones stay untouched, and no binding object is returned to
     * unbind them.
     */
    public OrderDetailNewActivity_ViewBinding(final OrderDetailNewActivity target, View source) {
        // Stored first so unbind() can reach the activity. The listeners below capture the final
        // parameter rather than this field, so clearing this field does not by itself stop them,
        // which is why unbind() also removes each listener.
        this.target = target;
        // findRequiredViewAsType combines the required lookup with a checked cast, and the quoted
        // description is used only in the exception message. Example: if the layout had no
        // tv_orderdetail_version, construction would stop here with an IllegalStateException whose
        // message mentions field 'tvVersion'.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_version, "field 'tvVersion'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_status, "field 'tvStatus'", TextView.class);
        target.tvUnPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_unpay_time, "field 'tvUnPayTime'", TextView.class);
        target.tvUnpayStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_unpay_status, "field 'tvUnpayStatus'", TextView.class);
        target.tvTimeAccount = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_time_account, "field 'tvTimeAccount'", TextView.class);
        // For a view that is both a field and a click source, the view is looked up once without a
        // type. The same instance can then be cast for the field and kept untyped for the
        // listener. The description names both uses, so a failure message points at the field and
        // at the handler.
        View view = Utils.findRequiredView(source, R.id.ll_refund_record_detail, "field 'llRecordDetial' and method 'onClickedView'");
        // castView checks the instance against LinearLayout and throws IllegalStateException on a
        // mismatch, naming the field and id. The failure happens here, not later as a
        // ClassCastException at some use site.
        target.llRecordDetial = Utils.castView(view, R.id.ll_refund_record_detail, "field 'llRecordDetial'", LinearLayout.class);
        // Kept here, not read back from the activity field, because unbind() nulls the activity
        // fields before it detaches listeners.
        this.view7f0a0668 = view;
        // DebouncingOnClickListener suppresses clicks that come in rapid succession before calling
        // doClick. A quick double tap on this row therefore normally produces one onClickedView
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click source in this binding calls this same handler with the clicked
                // view, so the handler can only tell sources apart through v.
                target.onClickedView(v);
            }
        });
        // Plain field bindings need no stored copy in this object, since unbind() only has to null
        // the activity field for them.
        target.llStoreMain = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_store_main, "field 'llStoreMain'", LinearLayout.class);
        target.ivStoreIm = Utils.findRequiredViewAsType(source, R.id.iv_orderdetail_im, "field 'ivStoreIm'", ImageView.class);
        // Store row: same lookup-once pattern as above. llStoreMain and ivStoreIm are plain
        // fields, while this container is the one that receives the tap.
        View view2 = Utils.findRequiredView(source, R.id.ll_orderdetail_store, "field 'llOrderDetailStore' and method 'onClickedView'");
        target.llOrderDetailStore = Utils.castView(view2, R.id.ll_orderdetail_store, "field 'llOrderDetailStore'", LinearLayout.class);
        this.view7f0a0656 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_store_name, "field 'tvStoreName'", TextView.class);
        // The cast target is FlexboxLayout, so the layout must place that class or a subclass at
        // this id or the type check throws.
        target.flLables = Utils.findRequiredViewAsType(source, R.id.fl_orderdetail_labels, "field 'flLables'", FlexboxLayout.class);
        target.btvPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price, "field 'btvPrice'", BebaseNeueTextView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_code, "field 'llCode'", LinearLayout.class);
        target.llDivider = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_divider, "field 'llDivider'", LinearLayout.class);
        // ViewPager comes from AndroidX, and the same subclass rule applies to the view found at
        // this id.
        target.vpScode = Utils.findRequiredViewAsType(source, R.id.vp_orderdetail_scode, "field 'vpScode'", ViewPager.class);
        // The left and right image views are both click sources. Each is stored separately here
        // because each has its own listener that unbind() must remove.
        View view3 = Utils.findRequiredView(source, R.id.iv_change_scode_left, "field 'ivScodeLeft' and method 'onClickedView'");
        target.ivScodeLeft = Utils.castView(view3, R.id.iv_change_scode_left, "field 'ivScodeLeft'", ImageView.class);
        this.view7f0a04ff = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // The right image view works like the left one. Both reach the same handler, so any
        // left/right distinction depends on v, not on which listener fired.
        View view4 = Utils.findRequiredView(source, R.id.iv_change_scode_right, "field 'ivScodeRight' and method 'onClickedView'");
        target.ivScodeRight = Utils.castView(view4, R.id.iv_change_scode_right, "field 'ivScodeRight'", ImageView.class);
        this.view7f0a0500 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvScodeMessage = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_scode_message, "field 'tvScodeMessage'", TextView.class);
        target.tvScodeTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_scode_time, "field 'tvScodeTime'", TextView.class);
        target.llCodeList = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_codelist, "field 'llCodeList'", LinearLayout.class);
        // Only the id decides which view is found; the cast to ImageView decides what type it must
        // be.
        target.ivVerification = Utils.findRequiredViewAsType(source, R.id.tv_scode_verification, "field 'ivVerification'", ImageView.class);
        // The shop row is both a field and a click source, while the image and text views bound
        // just after it are plain fields with no listener.
        View view5 = Utils.findRequiredView(source, R.id.ll_orderdetail_shop, "field 'llShopMore' and method 'onClickedView'");
        target.llShopMore = Utils.castView(view5, R.id.ll_orderdetail_shop, "field 'llShopMore'", LinearLayout.class);
        this.view7f0a0655 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.ivShopMore = Utils.findRequiredViewAsType(source, R.id.iv_shop_more_im, "field 'ivShopMore'", ImageView.class);
        target.tvShopMoreName = Utils.findRequiredViewAsType(source, R.id.tv_shop_more_name, "field 'tvShopMoreName'", TextView.class);
        target.tvShopMoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_more_location, "field 'tvShopMoreLocation'", TextView.class);
        target.llShopMoreLine = Utils.findRequiredViewAsType(source, R.id.ll_shop_more, "field 'llShopMoreLine'", LinearLayout.class);
        // Phone and navigation rows each get their own listener and their own stored reference,
        // even though both feed the same handler.
        View view6 = Utils.findRequiredView(source, R.id.ll_shop_more_phone, "field 'llShopMorePhone' and method 'onClickedView'");
        target.llShopMorePhone = Utils.castView(view6, R.id.ll_shop_more_phone, "field 'llShopMorePhone'", LinearLayout.class);
        this.view7f0a0674 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_shop_more_navi, "field 'llShopMoreNavi' and method 'onClickedView'");
        target.llShopMoreNavi = Utils.castView(view7, R.id.ll_shop_more_navi, "field 'llShopMoreNavi'", LinearLayout.class);
        this.view7f0a0673 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvShopeMoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_shope_more_distance, "field 'tvShopeMoreDistance'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_detial_bottom, "field 'llBottom'", LinearLayout.class);
        // vBottom is declared as a plain View, so only its presence is checked and no cast is
        // made. The same holds for vHeader and include_skeleton further down.
        target.vBottom = Utils.findRequiredView(source, R.id.view_show_bottom, "field 'vBottom'");
        // A TextView can be a click source too. The field type decides the cast, and the listener
        // is attached to the untyped view either way.
        View view8 = Utils.findRequiredView(source, R.id.tv_order_service, "field 'tvOrderService' and method 'onClickedView'");
        target.tvOrderService = Utils.castView(view8, R.id.tv_order_service, "field 'tvOrderService'", TextView.class);
        this.view7f0a0ca0 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_detial_pay, "field 'llOrderPay'", LinearLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClickedView'");
        target.tvCancelOrder = Utils.castView(view9, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        this.view7f0a0bd1 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Worked trace: tapping tv_go_pay runs the listener attached just below, which calls
        // target.onClickedView with view10 as its argument. After unbind() that listener has been
        // removed, so the tap no longer reaches the activity through this binding.
        View view10 = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvToPay' and method 'onClickedView'");
        target.tvToPay = Utils.castView(view10, R.id.tv_go_pay, "field 'tvToPay'", TextView.class);
        this.view7f0a0c3c = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // A run of plain group-buy and order-information bindings follows. None has a listener, so
        // unbind() handles each with a single null assignment.
        target.llGroupPurchase = Utils.findRequiredViewAsType(source, R.id.ll_group_purchase_details, "field 'llGroupPurchase'", LinearLayout.class);
        target.llGroupBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_layout, "field 'llGroupBuyLayout'", LinearLayout.class);
        target.llGroupBuyNoticeShow = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_notice_show, "field 'llGroupBuyNoticeShow'", LinearLayout.class);
        target.llGroupBuyNotice = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_notice, "field 'llGroupBuyNotice'", LinearLayout.class);
        target.llOrderInformation = Utils.findRequiredViewAsType(source, R.id.ll_order_information, "field 'llOrderInformation'", LinearLayout.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvIdentityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_identity_discount, "field 'tvIdentityDiscount'", TextView.class);
        target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
        target.llOrderCoupon = Utils.findRequiredViewAsType(source, R.id.ll_order_coupon, "field 'llOrderCoupon'", LinearLayout.class);
        target.tvCouponIm = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_im, "field 'tvCouponIm'", TextView.class);
        target.tvDiscountCompany = Utils.findRequiredViewAsType(source, R.id.tv_discount_company, "field 'tvDiscountCompany'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.llOil = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_oil, "field 'llOil'", LinearLayout.class);
        target.llOilCodeList = Utils.findRequiredViewAsType(source, R.id.ll_oil_code_list, "field 'llOilCodeList'", LinearLayout.class);
        target.llOilCode = Utils.findRequiredViewAsType(source, R.id.ll_oil_code, "field 'llOilCode'", LinearLayout.class);
        // The oil status row is both a field and a click source, while the text and image views
        // bound right after it are plain fields.
        View view11 = Utils.findRequiredView(source, R.id.ll_oil_code_status, "field 'llOilStatus' and method 'onClickedView'");
        target.llOilStatus = Utils.castView(view11, R.id.ll_oil_code_status, "field 'llOilStatus'", LinearLayout.class);
        this.view7f0a063b = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvOilStatus = Utils.findRequiredViewAsType(source, R.id.tv_oil_code_status, "field 'tvOilStatus'", TextView.class);
        target.ivOilStatus = Utils.findRequiredViewAsType(source, R.id.iv_oil_code_status, "field 'ivOilStatus'", ImageView.class);
        // Hotel section bindings. Ids such as tv_check_in_tiem are matched exactly as written, so
        // renaming an id in the layout requires the same change here.
        target.llHotelSuccess = Utils.findRequiredViewAsType(source, R.id.ll_hotel_success, "field 'llHotelSuccess'", LinearLayout.class);
        target.tvHotelSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_time, "field 'tvHotelSuccessTime'", TextView.class);
        target.tvHotelFail = Utils.findRequiredViewAsType(source, R.id.tv_hotel_fail, "field 'tvHotelFail'", TextView.class);
        target.llHotelCheckIn = Utils.findRequiredViewAsType(source, R.id.ll_hotel_check_in, "field 'llHotelCheckIn'", LinearLayout.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_tiem, "field 'tvCheckInTime'", TextView.class);
        target.tvCheckInMessage = Utils.findRequiredViewAsType(source, R.id.tv_check_in_message, "field 'tvCheckInMessage'", TextView.class);
        target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_in_total, "field 'tvCheckInTotal'", TextView.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_tiem, "field 'tvCheckOutTime'", TextView.class);
        target.tvCheckOutMessage = Utils.findRequiredViewAsType(source, R.id.tv_check_out_message, "field 'tvCheckOutMessage'", TextView.class);
        target.tvRoomMessage = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_message, "field 'tvRoomMessage'", TextView.class);
        target.tvRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_count, "field 'tvRoomCount'", TextView.class);
        target.tvRoomDetail = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_detail, "field 'tvRoomDetail'", TextView.class);
        target.tvHotelMoney = Utils.findRequiredViewAsType(source, R.id.tv_hotel_pay_money, "field 'tvHotelMoney'", TextView.class);
        target.llHotelMoney = Utils.findRequiredViewAsType(source, R.id.ll_hotel_money, "field 'llHotelMoney'", LinearLayout.class);
        target.llHotelRoomNumber = Utils.findRequiredViewAsType(source, R.id.ll_hotel_room_number, "field 'llHotelRoomNumber'", LinearLayout.class);
        target.tvHotelRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_number, "field 'tvHotelRoomNumber'", TextView.class);
        target.llHotelShowService = Utils.findRequiredViewAsType(source, R.id.ll_hotel_show_service, "field 'llHotelShowService'", LinearLayout.class);
        // AttributeView is an app view class. The cast succeeds for it or any subclass placed at
        // this id.
        target.avHotelShowService = Utils.findRequiredViewAsType(source, R.id.av_hotel_show_service, "field 'avHotelShowService'", AttributeView.class);
        target.tvJDTips = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_tip, "field 'tvJDTips'", TextView.class);
        // The tv_jiadou_img text view is another field that doubles as a click source, wired
        // exactly like the rows above.
        View view12 = Utils.findRequiredView(source, R.id.tv_jiadou_img, "field 'tvJiadouImg' and method 'onClickedView'");
        target.tvJiadouImg = Utils.castView(view12, R.id.tv_jiadou_img, "field 'tvJiadouImg'", TextView.class);
        this.view7f0a0c54 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.vHeader = Utils.findRequiredView(source, R.id.view_order_detail_bar, "field 'vHeader'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_title, "field 'llTitle'", LinearLayout.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_body, "field 'rlBody'", RelativeLayout.class);
        target.csvPage = Utils.findRequiredViewAsType(source, R.id.csv_order_detail_status_page, "field 'csvPage'", CommonStatusView.class);
        target.svOrderDetail = Utils.findRequiredViewAsType(source, R.id.sv_order_details, "field 'svOrderDetail'", ScrollView.class);
        // llShopSelf is the last view that is both an activity field and a click source. The click
        // sources wired after the plain fields below have no activity field.
        View view13 = Utils.findRequiredView(source, R.id.ll_shop_self, "field 'llShopSelf' and method 'onClickedView'");
        target.llShopSelf = Utils.castView(view13, R.id.ll_shop_self, "field 'llShopSelf'", LinearLayout.class);
        this.view7f0a0675 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // The WebView is looked up like any other view. This binding neither loads content into it
        // nor destroys it, and unbind() only drops the reference.
        target.wvOilRemark = Utils.findRequiredViewAsType(source, R.id.wv_oil_remark, "field 'wvOilRemark'", WebView.class);
        target.llPayCount = Utils.findRequiredViewAsType(source, R.id.ll_pay_count, "field 'llPayCount'", LinearLayout.class);
        target.tvHotelStart = Utils.findRequiredViewAsType(source, R.id.tv_hotel_time_start, "field 'tvHotelStart'", TextView.class);
        target.tvHotelEnd = Utils.findRequiredViewAsType(source, R.id.tv_hotel_time_end, "field 'tvHotelEnd'", TextView.class);
        target.ivShopStore = Utils.findRequiredViewAsType(source, R.id.iv_shop_store, "field 'ivShopStore'", ImageView.class);
        // SmartRefreshLayout is bound by type only; no refresh listener is attached here.
        target.srlOrderDetail = Utils.findRequiredViewAsType(source, R.id.srl_order_detail, "field 'srlOrderDetail'", SmartRefreshLayout.class);
        target.llShopMain = Utils.findRequiredViewAsType(source, R.id.ll_shop_main, "field 'llShopMain'", LinearLayout.class);
        target.llMusic = Utils.findRequiredViewAsType(source, R.id.ll_order_deial_music, "field 'llMusic'", LinearLayout.class);
        // Fields with underscore names bind like the others. The Java field name and the id need
        // not match, since only the id decides which view is found.
        target.iv_orderdetail_store_name = Utils.findRequiredViewAsType(source, R.id.iv_orderdetail_store_name, "field 'iv_orderdetail_store_name'", ImageView.class);
        target.ll_order_detail_music = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_music, "field 'll_order_detail_music'", LinearLayout.class);
        target.ll_music_vip_view = Utils.findRequiredViewAsType(source, R.id.ll_music_vip_view, "field 'll_music_vip_view'", LinearLayout.class);
        target.ll_music_order = Utils.findRequiredViewAsType(source, R.id.ll_music_order, "field 'll_music_order'", LinearLayout.class);
        target.iv_music_vip_poster = Utils.findRequiredViewAsType(source, R.id.iv_music_vip_poster, "field 'iv_music_vip_poster'", ImageView.class);
        target.tv_music_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_music_vip_name, "field 'tv_music_vip_name'", TextView.class);
        target.bntv_vip_price = Utils.findRequiredViewAsType(source, R.id.bntv_vip_price, "field 'bntv_vip_price'", BebaseNeueTextView.class);
        target.iv_music_detail_poster = Utils.findRequiredViewAsType(source, R.id.iv_music_detail_poster, "field 'iv_music_detail_poster'", ImageView.class);
        target.tv_music_order_name = Utils.findRequiredViewAsType(source, R.id.tv_music_order_name, "field 'tv_music_order_name'", TextView.class);
        target.bntv_music_price = Utils.findRequiredViewAsType(source, R.id.bntv_music_price, "field 'bntv_music_price'", BebaseNeueTextView.class);
        target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
        target.ll_music_person_detail = Utils.findRequiredViewAsType(source, R.id.ll_music_person_detail, "field 'll_music_person_detail'", LinearLayout.class);
        // From here on the views are only click sources: the activity has no field for them, so
        // the description names just the method. This object's own field is the only reference the
        // binding keeps to each of them.
        View view14 = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onClickedView'");
        this.view7f0a0641 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Method-only again. Since no cast is done, any View subclass at this id is accepted.
        View view15 = Utils.findRequiredView(source, R.id.rl_order_detail_right, "method 'onClickedView'");
        this.view7f0a098f = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Hotel room detail and money detail rows are method-only click sources, stored solely so
        // their listeners can be removed later.
        View view16 = Utils.findRequiredView(source, R.id.ll_hotel_room_detail, "method 'onClickedView'");
        this.view7f0a0619 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.ll_hotel_money_detail, "method 'onClickedView'");
        this.view7f0a0618 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Last click source. unbind() detaches listeners in the same order they are attached in
        // this constructor, ending with this one.
        View view18 = Utils.findRequiredView(source, R.id.iv_skeleton_left, "method 'onClickedView'");
        this.view7f0a055b = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
    }

    /**
     * Releases what the constructor set up. Afterwards every activity view field filled here is
     * null and must not be used, and a second call throws.
     */
    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method still has the
        // activity whose fields it nulls.
        OrderDetailNewActivity target = this.target;
        // A second call finds target already null and throws, so unbind() must run at most once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so that even if a later step threw, a repeat call would
        // still be rejected rather than partly re-run.
        this.target = null;
        // Each field set in the constructor is nulled here, including those that are also click
        // sources, so the activity no longer holds the views. A field added to the constructor
        // needs a matching line here.
        target.tvVersion = null;
        target.tvStatus = null;
        target.tvUnPayTime = null;
        target.tvUnpayStatus = null;
        target.tvTimeAccount = null;
        target.llRecordDetial = null;
        target.llStoreMain = null;
        target.ivStoreIm = null;
        target.llOrderDetailStore = null;
        target.tvStoreName = null;
        target.flLables = null;
        target.btvPrice = null;
        target.llCode = null;
        target.llDivider = null;
        target.vpScode = null;
        target.ivScodeLeft = null;
        target.ivScodeRight = null;
        target.tvScodeMessage = null;
        target.tvScodeTime = null;
        target.llCodeList = null;
        target.ivVerification = null;
        target.llShopMore = null;
        target.ivShopMore = null;
        target.tvShopMoreName = null;
        target.tvShopMoreLocation = null;
        target.llShopMoreLine = null;
        target.llShopMorePhone = null;
        target.llShopMoreNavi = null;
        target.tvShopeMoreDistance = null;
        target.llBottom = null;
        target.vBottom = null;
        target.tvOrderService = null;
        target.llOrderPay = null;
        target.tvCancelOrder = null;
        target.tvToPay = null;
        target.llGroupPurchase = null;
        target.llGroupBuyLayout = null;
        target.llGroupBuyNoticeShow = null;
        target.llGroupBuyNotice = null;
        target.llOrderInformation = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvPayTime = null;
        target.tvPayMethod = null;
        target.tvPayCount = null;
        target.tvOrderMoney = null;
        target.tvIdentityDiscount = null;
        target.tvOrderCoupon = null;
        target.llOrderCoupon = null;
        target.tvCouponIm = null;
        target.tvDiscountCompany = null;
        target.tvPayMoney = null;
        target.llOil = null;
        target.llOilCodeList = null;
        target.llOilCode = null;
        target.llOilStatus = null;
        target.tvOilStatus = null;
        target.ivOilStatus = null;
        target.llHotelSuccess = null;
        target.tvHotelSuccessTime = null;
        target.tvHotelFail = null;
        target.llHotelCheckIn = null;
        target.tvCheckInTime = null;
        target.tvCheckInMessage = null;
        target.tvCheckInTotal = null;
        target.tvCheckOutTime = null;
        target.tvCheckOutMessage = null;
        target.tvRoomMessage = null;
        target.tvRoomCount = null;
        target.tvRoomDetail = null;
        target.tvHotelMoney = null;
        target.llHotelMoney = null;
        target.llHotelRoomNumber = null;
        target.tvHotelRoomNumber = null;
        target.llHotelShowService = null;
        target.avHotelShowService = null;
        target.tvJDTips = null;
        target.tvJiadouImg = null;
        target.vHeader = null;
        target.llTitle = null;
        target.rlBody = null;
        target.csvPage = null;
        target.svOrderDetail = null;
        target.llShopSelf = null;
        target.wvOilRemark = null;
        target.llPayCount = null;
        target.tvHotelStart = null;
        target.tvHotelEnd = null;
        target.ivShopStore = null;
        target.srlOrderDetail = null;
        target.llShopMain = null;
        target.llMusic = null;
        target.iv_orderdetail_store_name = null;
        target.ll_order_detail_music = null;
        target.ll_music_vip_view = null;
        target.ll_music_order = null;
        target.iv_music_vip_poster = null;
        target.tv_music_vip_name = null;
        target.bntv_vip_price = null;
        target.iv_music_detail_poster = null;
        target.tv_music_order_name = null;
        target.bntv_music_price = null;
        target.include_skeleton = null;
        target.ll_music_person_detail = null;
        // Listeners are removed through this object's own references, because the activity fields
        // were just cleared and method-only views never had one. Removing each listener breaks the
        // view-to-listener-to-activity chain that the anonymous listener creates by capturing
        // target.
        this.view7f0a0668.setOnClickListener(null);
        this.view7f0a0668 = null;
        this.view7f0a0656.setOnClickListener(null);
        this.view7f0a0656 = null;
        this.view7f0a04ff.setOnClickListener(null);
        this.view7f0a04ff = null;
        this.view7f0a0500.setOnClickListener(null);
        this.view7f0a0500 = null;
        this.view7f0a0655.setOnClickListener(null);
        this.view7f0a0655 = null;
        this.view7f0a0674.setOnClickListener(null);
        this.view7f0a0674 = null;
        this.view7f0a0673.setOnClickListener(null);
        this.view7f0a0673 = null;
        this.view7f0a0ca0.setOnClickListener(null);
        this.view7f0a0ca0 = null;
        this.view7f0a0bd1.setOnClickListener(null);
        this.view7f0a0bd1 = null;
        this.view7f0a0c3c.setOnClickListener(null);
        this.view7f0a0c3c = null;
        this.view7f0a063b.setOnClickListener(null);
        this.view7f0a063b = null;
        this.view7f0a0c54.setOnClickListener(null);
        this.view7f0a0c54 = null;
        this.view7f0a0675.setOnClickListener(null);
        this.view7f0a0675 = null;
        this.view7f0a0641.setOnClickListener(null);
        this.view7f0a0641 = null;
        this.view7f0a098f.setOnClickListener(null);
        this.view7f0a098f = null;
        this.view7f0a0619.setOnClickListener(null);
        this.view7f0a0619 = null;
        this.view7f0a0618.setOnClickListener(null);
        this.view7f0a0618 = null;
        // Last of the eighteen views. Once this returns, every reference the binding held is null
        // and no view still points back to the activity through a listener set here.
        this.view7f0a055b.setOnClickListener(null);
        this.view7f0a055b = null;
    }
}
