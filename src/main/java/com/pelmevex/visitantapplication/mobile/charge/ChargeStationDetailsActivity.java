/*
 * Shows a mobile charging station page where a logged-in user picks a charge amount, car, parking
 * space, coupon, coin use and pay method, then places and pays the charging order. Loading is a
 * chain: loginUI asks for a location fix, then requests the station page, whose response fills the
 * views and triggers a price calculation, whose response fills the price, coupon and pay-mode
 * views. Ordering goes through gotoPayHandle, whose listener hands each reply to the
 * three-argument onComplete; its verify status may open the password pad, a confirm dialog or the
 * queue panel, and each of these can resubmit with changed flags. An order with a non-zero amount
 * is paid through Alipay on a worker thread or through the WeChat SDK, and both end in paySuccess
 * or payCancel. Shared state lives in fields: the page model, the cached calculation parts, the
 * chosen coupon, car and amount, and the order flags is_force and ignore_wait.
 */
package com.pelmevex.visitantapplication.mobile.charge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChargeDetailActivity;
import com.pelmevex.visitantapplication.activity.GetCodeActivity;
import com.pelmevex.visitantapplication.activity.MyCarListActivity;
import com.pelmevex.visitantapplication.activity.PayPassSetActivity;
import com.pelmevex.visitantapplication.activity.catering.ChargePaySuccessActivity;
import com.pelmevex.visitantapplication.adapter.ChargePriceAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.CarInfoModel;
import com.pelmevex.visitantapplication.model.ChargeStationPageModel;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.PriceChargeModel;
import com.pelmevex.visitantapplication.model.StationSpaceOption;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CouponBottomDialog;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides BaseActivity hooks: getLayoutId names the layout, initView wires the views, and
 * onComplete, onhttpFailed, onError and eventMsg receive request results and bus events. The
 * fields annotated with BindView are filled by ButterKnife from that layout, so they can be used
 * only after the base class has bound them.
 */
public class ChargeStationDetailsActivity extends BaseActivity {

    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;
    @BindView(R.id.back_btn_layout)
    ImageView back_btn_layout;
    @BindView(R.id.content_root_layout)
    LinearLayout content_root_layout;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left_layout)
    FrameLayout iv_left_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.iv_right1_layout)
    FrameLayout iv_right1_layout;
    @BindView(R.id.iv_right2_layout)
    FrameLayout iv_right2_layout;
    @BindView(R.id.iv_right3_layout)
    FrameLayout iv_right3_layout;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.content_regin_layout)
    LinearLayout content_regin_layout;
    /**
     * Full-page status view that stands in for content_regin_layout when the user is logged out or
     * the page request fails; tapping it calls requestChargePageData again.
     */
    @BindView(R.id.status_info_layout)
    CommonStatusView status_info_layout;

    @BindView(R.id.station_name_tv)
    TextView station_name_tv;
    @BindView(R.id.opening_hours_tv)
    TextView opening_hours_tv;
    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;
    @BindView(R.id.station_space_count_tv)
    TextView station_space_count_tv;
    @BindView(R.id.station_address_tv)
    TextView station_address_tv;
    @BindView(R.id.discounted_amount_label_tv)
    TextView discounted_amount_label_tv;
    @BindView(R.id.call_phone_layout)
    FrameLayout call_phone_layout;
    @BindView(R.id.user_level_flag)
    ImageView user_level_flag;

    /**
     * Holds the parking space number; gotoPayHandle sends its text as the order's space, and it is
     * filled both from the page response and from the space picker.
     */
    @BindView(R.id.car_station_tv)
    EditText car_station_tv;
    @BindView(R.id.car_stations_options)
    FrameLayout car_stations_options;
    /**
     * Overlay over the pay-method choices; setCalceUI shows it when the payable amount is zero and
     * hides it otherwise.
     */
    @BindView(R.id.pay_mode_bg)
    View pay_mode_bg;
    @BindView(R.id.wechat_pay_layout)
    LinearLayout wechat_pay_layout;
    @BindView(R.id.wechat_pay_flag)
    ImageView wechat_pay_flag;
    @BindView(R.id.ali_pay_layout)
    LinearLayout ali_pay_layout;
    @BindView(R.id.ali_pay_flag)
    ImageView ali_pay_flag;

    @BindView(R.id.location_layout)
    FrameLayout location_layout;
    @BindView(R.id.price_detail_layout)
    LinearLayout price_detail_layout;
    @BindView(R.id.amount_detail_recy_list)
    RecyclerView amount_detail_recy_list;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.real_amount_label_pop_tv)
    TextView real_amount_label_pop_tv;
    @BindView(R.id.price_bottom_price_tv)
    TextView price_bottom_price_tv;
    @BindView(R.id.call_service_tv)
    TextView call_service_tv;
    /**
     * Password pad container; showPwdHandle and hidePwdHandle toggle it together with the status
     * bar colour.
     */
    @BindView(R.id.pay_passwd_root_layout)
    LinearLayout pay_passwd_root_layout;

    /**
     * Its text is the amount both getAmountRequest and gotoPayHandle send, so whatever
     * priceOkHandle or setUIData writes here is what the server prices.
     */
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.open_detail_layout)
    LinearLayout open_detail_layout;
    @BindView(R.id.open_detail_flag_img)
    ImageView open_detail_flag_img;
    /**
     * Coin-use switch; its checked state becomes use_coin (1 or 0) in both the calculation and the
     * order request.
     */
    @BindView(R.id.set_defalut_bt)
    Seniorswitch set_defalut_bt;
    @BindView(R.id.coupon_layout)
    LinearLayout coupon_layout;

    @BindView(R.id.password_code)
    VerifyCodeView password_code;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;
    @BindView(R.id.coupon_deducted_amount_label_tv)
    TextView coupon_deducted_amount_label_tv;
    @BindView(R.id.couponType_tv)
    TextView couponType_tv;
    @BindView(R.id.use_coin_text_tv)
    TextView use_coin_text_tv;
    @BindView(R.id.couponText_tv)
    TextView couponText_tv;
    @BindView(R.id.couponDisable_img)
    ImageView couponDisable_img;
    @BindView(R.id.price_detail_close_btn)
    ImageView price_detail_close_btn;
    @BindView(R.id.price_top_layout)
    View price_top_layout;

    @BindView(R.id.price_info_layout)
    RecyclerView price_info_layout;
    @BindView(R.id.price_show_tv)
    LinearLayout price_show_tv;
    @BindView(R.id.price_customer_tv)
    TextView price_customer_tv;
    /**
     * Custom amount input; the filter installed in initView lets only digits in, so a confirmed
     * custom amount is always a whole number string.
     */
    @BindView(R.id.price_edit)
    EditText price_edit;
    @BindView(R.id.price_ok_tv)
    TextView price_ok_tv;
    @BindView(R.id.use_coin_amount_label_layout)
    LinearLayout use_coin_amount_label_layout;
    @BindView(R.id.use_coin_amount_label_tv)
    TextView use_coin_amount_label_tv;
    @BindView(R.id.coupon_deducted_amount_label_layout)
    LinearLayout coupon_deducted_amount_label_layout;
    @BindView(R.id.charge_station_coupon_flag)
    ImageView charge_station_coupon_flag;


    @BindView(R.id.select_car_tip_layout)
    LinearLayout select_car_tip_layout;
    @BindView(R.id.select_car_layout)
    FrameLayout select_car_layout;
    @BindView(R.id.select_car_info_layout)
    LinearLayout select_car_info_layout;
    @BindView(R.id.img_vip_flag)
    ImageView img_vip_flag;
    @BindView(R.id.select_car_tip_tv)
    TextView select_car_tip_tv;
    @BindView(R.id.select_car_station_tv)
    TextView select_car_station_tv;
    @BindView(R.id.car_branch_tv)
    TextView car_branch_tv;
    @BindView(R.id.car_num_tv)
    TextView car_num_tv;

    @BindView(R.id.price_introduction_layout)
    LinearLayout price_introduction_layout;
    @BindView(R.id.laibin_price_layout)
    LinearLayout laibin_price_layout;
    @BindView(R.id.charging_period_laibin_tv)
    TextView charging_period_laibin_tv;
    @BindView(R.id.group_name_laibin_tv)
    TextView group_name_laibin_tv;
    @BindView(R.id.charge_price_laibin_tv)
    TextView charge_price_laibin_tv;
    @BindView(R.id.total_price_laibin_tv)
    TextView total_price_laibin_tv;
    @BindView(R.id.service_ccy_laibin_tv)
    TextView service_ccy_laibin_tv;
    @BindView(R.id.jiabin_price_layout)
    LinearLayout jiabin_price_layout;
    @BindView(R.id.charging_period_jiabin_tv)
    TextView charging_period_jiabin_tv;
    @BindView(R.id.group_name_jiabin_tv)
    TextView group_name_jiabin_tv;
    @BindView(R.id.charge_price_jiabin_tv)
    TextView charge_price_jiabin_tv;
    @BindView(R.id.total_price_jiabin_tv)
    TextView total_price_jiabin_tv;
    @BindView(R.id.service_ccy_jiabin_tv)
    TextView service_ccy_jiabin_tv;
    @BindView(R.id.guibin_price_layout)
    LinearLayout guibin_price_layout;
    @BindView(R.id.charging_period_guibin_tv)
    TextView charging_period_guibin_tv;
    @BindView(R.id.group_name_guibin_tv)
    TextView group_name_guibin_tv;
    @BindView(R.id.charge_price_guibin_tv)
    TextView charge_price_guibin_tv;
    @BindView(R.id.total_price_guibin_tv)
    TextView total_price_guibin_tv;
    @BindView(R.id.service_ccy_guibin_tv)
    TextView service_ccy_guibin_tv;
    /**
     * Amount picker panel, shown by the price_show_tv tap and hidden by confirming or tapping its
     * background.
     */
    @BindView(R.id.charge_price_info)
    View charge_price_info;
    @BindView(R.id.charge_price_bg)
    View charge_price_bg;
    @BindView(R.id.tv_tip_queue_sub)
    TextView tv_tip_queue_sub;

    /**
     * Queue panel; its tag carries the payment password from the order attempt that triggered the
     * queue, so the start-queue tap can resubmit with it.
     */
    @BindView(R.id.queue_info_layout)
    LinearLayout queue_info_layout;
    @BindView(R.id.queue_info_bg)
    View queue_info_bg;
    @BindView(R.id.start_queue_btn)
    TextView start_queue_btn;
    @BindView(R.id.cancel_queue_btn)
    TextView cancel_queue_btn;
    @BindView(R.id.waiting_num_tv)
    TextView waiting_num_tv;
    @BindView(R.id.waiting_time_tv)
    TextView waiting_time_tv;

    /**
     * Colours part of the queue hint red. Span indices are character offsets with an exclusive
     * end, so 2 to 8 covers characters 2 through 7, which are the quoted phrase together with its
     * two quote marks.
     */
    private void setTvTipQueueSubStyle() {
        TextView tv_tip_queue_sub = findViewById(R.id.tv_tip_queue_sub);
        String text = "点击“开始排队”可在之前用户服务完成后\n为您的爱车开始充电。";
        SpannableString spannableString = new SpannableString(text);
        int color = Color.parseColor("#F03E39");//颜色值
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);//设置颜色
        spannableString.setSpan(foregroundColorSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//起始位置，结束位置
        tv_tip_queue_sub.setText(spannableString);
    }

    /**
     * Starts as the intent extra but setUIData replaces it with the id from the page response, so
     * later calculation, coupon and order requests use the server's value.
     */
    private String station_id;
    /**
     * Read from the intent and sent only with the page request.
     */
    private String station_space_id;
    private ChargeStationPageModel chargeStationPageModel;
    /**
     * Latest calculation response; setCalceUI splits it into the five part fields below, which the
     * coupon, coin and pay-mode views read until the next calculation replaces them.
     */
    private CalcAmountV4Model calcAmountV4Model;
    private User userInfo;
    /**
     * Decimal strings of a successful fix, or empty strings after a failed one; only these two go
     * into the order request, while the calculation uses lat and lng.
     */
    private String currentLat;
    private String currentLng;
    private String productId;
    private String shopId;
    /**
     * Pay channel chosen by the two pay-method rows; it starts on WeChat, and gotoPayHandle sends
     * -1 in its place when the payable amount is zero.
     */
    private int payType = Constant.WX_PAY_TYPE;
    /**
     * Set from the created order just before client payment starts, so payCancel can open that
     * order's detail page.
     */
    private String out_trade_no;
    /**
     * Gates the coupon row tap; every branch of setCouponUI sets it to true.
     */
    private boolean canCoupon;
    /**
     * -1 until the first location callback, then the fix or the fixed fallback pair;
     * getAmountRequest sends them as strings.
     */
    private double lng = -1, lat = -1;
    private CalcAmountV4Model.ProductInfo product_info;
    private CalcAmountV4Model.BuyRule buy_rule;
    private CalcAmountV4Model.PriceDetail price_detail;
    private CalcAmountV4Model.UpgradeInfo upgrade_info;
    private CalcAmountV4Model.VipProductInfo vip_product_info;
    private OrderV4Model orderV4Model;
    private ChargePriceAdapter chargePriceAdapter;
    /**
     * isPriceCustomer is the mode currently shown in the amount picker, true for the custom input.
     * isPrice records which mode produced the last confirmed amount, so reopening the picker
     * restores that mode.
     */
    private boolean isPriceCustomer = false;
    private boolean isPrice = false;
    /**
     * Last confirmed amount string; setUIData seeds it with the first preset, and reopening the
     * picker selects the preset equal to it.
     */
    private String priceSel = "";
    /**
     * Order flags sent with createOrder. The call-service tap resets all three to zero,
     * ignore_wait becomes "1" after the user accepts queueing, and is_force becomes 1 after the
     * user confirms the intercept dialog.
     */
    private String ignore_location = "0";
    private String ignore_wait = "0";
    private int is_force = 0;
    private CouponBottomDialog couponBottomDialog;
    private CarInfoModel carInfoModel;
    /**
     * The chosen coupon, or null for none; it is cleared when a new amount is confirmed and when
     * setCouponUI finds no usable coupon.
     */
    private CouponModel couponItem;
    private StationSpaceOption stationSpaceOption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_station_details;
    }

    @Override
    protected void initView() {
        // Reads the user and intent extras first, then styles and sizes the views, and only then
        // calls loginUI, which starts the network chain. The coin switch listener is attached
        // after loginUI, so nothing that loginUI triggers can fire it.
        userInfo = mUser.getUser();
        station_id = getIntent().getStringExtra("station_id");
        station_space_id = getIntent().getStringExtra("station_space_id");
        setTvTipQueueSubStyle();
        // The installed filter keeps only digits of any inserted text. For example, pasting "12a3"
        // inserts "123", and input with no digit inserts nothing. The existing text in dest is not
        // examined, so no length limit applies.
        price_edit.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A SpannableStringBuilder source is edited in place and returned, which
                        // keeps its spans on the characters that remain.
                        if (source instanceof SpannableStringBuilder) {
                            SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder) source;
                            // Walking from the end backwards means a deletion never shifts
                            // characters that are still to be checked.
                            for (int i = end - 1; i >= start; i--) {
                                char currentChar = source.charAt(i);

                                if (!Character.isDigit(currentChar)) {
                                    sourceAsSpannableBuilder.delete(i, i + 1);
                                }
                            }
                            return source;
                        } else {
                            // Any other CharSequence type is copied digit by digit into a plain
                            // String, which drops its spans.
                            StringBuilder filteredStringBuilder = new StringBuilder();
                            for (int i = start; i < end; i++) {
                                char currentChar = source.charAt(i);

                                if (Character.isDigit(currentChar)) {
                                    filteredStringBuilder.append(currentChar);
                                }
                            }
                            return filteredStringBuilder.toString();
                        }
                    }
                }
        });
        // Hides the keyboard when the page opens and pans the window instead of resizing it when
        // the keyboard does appear.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        // Gives the header image a 375:261 aspect ratio at full screen width. For example, a width
        // of 1080 px gives 1080 * 261 / 375.0 = 751.68, which is cast to 751 px.
        ViewGroup.LayoutParams layoutParams = img_bg.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams;
        if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
            frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        frameLayoutParams.height = (int) (screenWidth * 261 / 375.0);
        img_bg.setLayoutParams(frameLayoutParams);
        ViewGroup.LayoutParams contentParams = content_layout.getLayoutParams();
        FrameLayout.LayoutParams contentLayoutParams;
        if (contentParams != null && contentParams instanceof FrameLayout.LayoutParams) {
            contentLayoutParams = (FrameLayout.LayoutParams) contentParams;
        } else {
            contentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // Content starts at 90% of the image height, so it overlaps the image's bottom tenth; with
        // the 751 px image above, the top margin is 675 px.
        int topMargin = (int) (frameLayoutParams.height * 0.9);
        contentLayoutParams.topMargin = topMargin;
        content_layout.setLayoutParams(contentLayoutParams);
        chargePriceAdapter = new ChargePriceAdapter();
        // Tapping a preset amount only moves the selection in the picker; nothing is priced until
        // price_ok_tv is tapped.
        chargePriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectPriceModeChange(i);
            }
        });
        // Four preset amounts per row, with an 8 dp gap laid out by SpacesItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        price_info_layout.setLayoutManager(gridLayoutManager);
        price_info_layout.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dip2px(this, 8), 4));
        price_info_layout.setAdapter(chargePriceAdapter);


        ViewGroup.LayoutParams contentLayoutParams1 = price_customer_tv.getLayoutParams();
        // Sizes the custom-amount button like one grid cell: the screen width minus 32 dp and
        // minus 24 dp, which is the three 8 dp gaps between four columns, then split four ways.
        contentLayoutParams1.width = (screenWidth - ScreenUtils.dip2px(this, 32) - ScreenUtils.dip2px(this, 24)) / 4;
        price_customer_tv.setLayoutParams(contentLayoutParams1);

        // Tapping the status view only retries the page request; it does not repeat the location
        // fix.
        status_info_layout.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestChargePageData();
            }
        });

        // Once every password digit is entered, the order is resubmitted with that password.
        password_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = password_code.getEditContent();
                gotoPayHandle(editContent);
            }

            @Override
            public void invalidContent() {
            }
        });
        loginUI();
        // Any change of the coin switch reprices the order with the new use_coin value.
        set_defalut_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getAmountRequest();
            }
        });
        // A click listener makes the overlay clickable, so it absorbs taps meant for whatever lies
        // beneath it while it is visible.
        pay_mode_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void loginUI() {
        // Logged out: only the no-login status view shows. Logged in: the content and skeleton
        // show and loading starts. The no-data mode is set in advance, even though the status view
        // is hidden, so it is ready if a later failure shows it.
        Log.d("loginUI", "---------------loginUI-------------" + mUser.getUser());
        userInfo = mUser.getUser();
        if (mUser.getUser() == null) {
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            status_info_layout.setVisibility(View.VISIBLE);
            content_regin_layout.setVisibility(View.GONE);
            skeleton_layout.setVisibility(View.GONE);
        } else {
            status_info_layout.setVisibility(View.GONE);
            content_regin_layout.setVisibility(View.VISIBLE);
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            skeleton_layout.setVisibility(View.VISIBLE);
            requestData();
        }
    }

    /**
     * Shows the loading dialog for the length of the location lookup, then chains into the page
     * request whether or not the lookup succeeded.
     */
    private void requestData() {
        loadingDialog.show();
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location and an error code are handled the same way: lat and lng get a
                // fixed fallback pair and the order coordinates become empty strings.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //定位成功
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        currentLat = "" + lat;
                        currentLng = "" + lng;
                        Log.d("requestAllRequest", "定位成功：" + "lat:" + lat + " lng" + lng);
                    } else {
                        //定位失败，使用默认经纬度
                        lat = 38.031420;
                        lng = 114.482328;
                        currentLat = "";
                        currentLng = "";
                        Log.d("requestAllRequest", "定位失败：" + aMapLocation.getErrorInfo());
                    }
                } else {
                    lat = 38.031420;
                    lng = 114.482328;
                    currentLat = "";
                    currentLng = "";
                    Log.d("requestAllRequest", "定位失败：" + "未知");
                }
                // Views and the loading dialog are touched only from the UI thread, so the
                // follow-up request is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        requestChargePageData();
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        // Each lifecycle override wraps the super call between the monitor's pre and post hooks;
        // onStart and onStop also open and close an analytics view named for this page.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("移动充电门店详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("移动充电门店详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The response comes back through this activity's onComplete, onhttpFailed or onError, because
     * the API is built with the activity as its listener.
     */
    private void requestChargePageData() {
        loadingDialog.show();
        new API(this).mobileChargingPage(station_id, station_space_id);
    }

    /**
     * Asks whether to open an existing order; confirming opens the order detail page for
     * out_trade_no with an empty status extra. It is used by the cancel button of the intercept
     * dialog in the order flow.
     */
    private void showTipOrderDetail(String out_trade_no) {
        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ChargeStationDetailsActivity.this, R.style.ActionSheetDialogStyle);
        String content = "是否查看该笔订单";
        String getBackBtnTitle = "确认";
        String clearBtnTitle = "取消";
        dialog.setData("提示", content, getBackBtnTitle, clearBtnTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChargeStationDetailsActivity.this, ChargeDetailActivity.class);
                intent.putExtra(Constant.ORDER_SN, out_trade_no);
                intent.putExtra(Constant.ORDER_STATU, "");
                ChargeStationDetailsActivity.this.goActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * Clears the previous error text, uses INVISIBLE rather than GONE for the tip so the pad keeps
     * its height, darkens the status bar to match the overlay, then opens the pad with an empty
     * field.
     */
    private void showPwdHandle() {
        getWindow().setStatusBarColor(0xFF5F5F5F);
        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);
        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        showKeyPwd();
    }

    /**
     * Focus is requested at once, but the keyboard call waits 200 ms so the pad just made visible
     * can take it. toggleSoftInput flips the keyboard state rather than forcing it open.
     */
    private void showKeyPwd() {
        password_code.getEditText().setText("");
        password_code.getEditText().requestFocus();
        password_code.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    /**
     * Replies are told apart by the numeric type code. Any reply hides the skeleton, including
     * replies from the calculation and coupon requests.
     */
    @Override
    public void onComplete(String responseInfo, int type) {
        super.onComplete(responseInfo, type);
        skeleton_layout.setVisibility(View.GONE);
        // Page reply: setUIData must run before getAmountRequest, because it writes the default
        // amount into price_tv, which the calculation reads.
        if (type == 101164) {
            chargeStationPageModel = JSON.parseObject(responseInfo, ChargeStationPageModel.class);
            setUIData();
            setPriceIntroductionUIData();
            getAmountRequest();
        } else if (type == 101121) {
            CouponListModel couponListModel = JSON.parseObject(responseInfo, CouponListModel.class);
            showCouponDialog(couponListModel);
        } else if (type == 101120) {
            calcAmountV4Model = JSON.parseObject(responseInfo, CalcAmountV4Model.class);
            if (calcAmountV4Model == null) return;
            setCalceUI();
        }
    }

    /**
     * Fills the three price tiers of the introduction block. The badge image becomes visible in
     * every branch; only its picture depends on the current group id.
     */
    private void setPriceIntroductionUIData() {
        if (chargeStationPageModel == null || chargeStationPageModel.getPrice_introduction() == null) {
            price_introduction_layout.setVisibility(View.GONE);
            return;
        }
        price_introduction_layout.setVisibility(View.VISIBLE);
        ChargeStationPageModel.PriceIntroduction price_introduction = chargeStationPageModel.getPrice_introduction();
        // Group id 1 and 2 each pick their own badge; any other value, including 0 and unknown
        // ids, falls back to the third badge.
        int user_group_id = price_introduction.getCur_group_id();
        if (user_group_id == 1) {
            img_vip_flag.setVisibility(View.VISIBLE);
            img_vip_flag.setBackgroundResource(R.mipmap.icon_charge_vip_guibin);
        } else if (user_group_id == 2) {
            img_vip_flag.setVisibility(View.VISIBLE);
            img_vip_flag.setBackgroundResource(R.mipmap.icon_charge_vip_jiabin);
        } else {
            img_vip_flag.setVisibility(View.VISIBLE);
            img_vip_flag.setBackgroundResource(R.mipmap.icon_charge_vip_laibin);
        }
        // Tier rows are looked up by group id 0, 2 and 1 in that order; a tier missing from the
        // list hides its row.
        ChargeStationPageModel.PriceDetail laibinPrice = filterPriceDetail(price_introduction.getPrice_detail(), 0);
        ChargeStationPageModel.PriceDetail jiabinPrice = filterPriceDetail(price_introduction.getPrice_detail(), 2);
        ChargeStationPageModel.PriceDetail guibinPrice = filterPriceDetail(price_introduction.getPrice_detail(), 1);
        if (laibinPrice != null) {
            laibin_price_layout.setVisibility(View.VISIBLE);
            charging_period_laibin_tv.setText(laibinPrice.getCharging_period());
            group_name_laibin_tv.setText(laibinPrice.getGroup_name());
            charge_price_laibin_tv.setText(laibinPrice.getCharge_price());
            total_price_laibin_tv.setText(laibinPrice.getTotal_price());
            service_ccy_laibin_tv.setText(laibinPrice.getService_ccy());
        } else {
            laibin_price_layout.setVisibility(View.GONE);
        }
        if (jiabinPrice != null) {
            jiabin_price_layout.setVisibility(View.VISIBLE);
            charging_period_jiabin_tv.setText(jiabinPrice.getCharging_period());
            group_name_jiabin_tv.setText(jiabinPrice.getGroup_name());
            charge_price_jiabin_tv.setText(jiabinPrice.getCharge_price());
            total_price_jiabin_tv.setText(jiabinPrice.getTotal_price());
            service_ccy_jiabin_tv.setText(jiabinPrice.getService_ccy());
        } else {
            jiabin_price_layout.setVisibility(View.GONE);
        }
        if (guibinPrice != null) {
            guibin_price_layout.setVisibility(View.VISIBLE);
            charging_period_guibin_tv.setText(guibinPrice.getCharging_period());
            group_name_guibin_tv.setText(guibinPrice.getGroup_name());
            charge_price_guibin_tv.setText(guibinPrice.getCharge_price());
            total_price_guibin_tv.setText(guibinPrice.getTotal_price());
            service_ccy_guibin_tv.setText(guibinPrice.getService_ccy());
        } else {
            guibin_price_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first entry whose group id equals searchIndex, or null for a null list, an empty
     * list or no match. With duplicate group ids, later entries are ignored.
     */
    private ChargeStationPageModel.PriceDetail filterPriceDetail(List<ChargeStationPageModel.PriceDetail> priceDetailList, int searchIndex) {
        if (priceDetailList == null || priceDetailList.isEmpty()) return null;
        ChargeStationPageModel.PriceDetail priceDetail = null;
        for (ChargeStationPageModel.PriceDetail item : priceDetailList) {
            if (item.getGroup_id() == searchIndex) {
                priceDetail = item;
                break;
            }
        }
        return priceDetail;
    }

    /**
     * Caches the calculation parts in fields and refreshes the price views. Shop and product ids
     * keep their old values when product_info is missing; requestCouponList sends them.
     */
    private void setCalceUI() {
        if (calcAmountV4Model == null) return;
        product_info = calcAmountV4Model.getProduct_info();
        buy_rule = calcAmountV4Model.getBuy_rule();
        price_detail = calcAmountV4Model.getPrice_detail();
        upgrade_info = calcAmountV4Model.getUpgrade_info();
        vip_product_info = calcAmountV4Model.getVip_product_info();
        if (product_info != null) {
            shopId = product_info.getShop_id();
            productId = product_info.getProduct_id();
        }
        // Both helpers return early on their own when price_detail is null, so they are safe to
        // call before the check below.
        setBaseUI();
        setBottomBtnUI();
        if (price_detail == null) {
            return;
        }
        // The label is parsed as a number. Any non-zero amount hides the overlay and marks the
        // channel held in payType. Zero shows the overlay and unmarks both channels, matching the
        // -1 channel gotoPayHandle sends. A label that cannot be parsed leaves both views
        // unchanged.
        if (!TextUtils.isEmpty(price_detail.getReal_amount_label())) {
            try {
                if (Double.parseDouble(price_detail.getReal_amount_label()) != 0) {
                    pay_mode_bg.setVisibility(View.GONE);
                    if (payType == Constant.WX_PAY_TYPE) {
                        wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                        ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                    } else {
                        wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                        ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                    }
                } else {
                    pay_mode_bg.setVisibility(View.VISIBLE);
                    wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                    ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the price breakdown: total, coupon deduction, coin deduction and amount due. Each
     * deduction line shows "0" unless its raw amount differs from the exact string "0".
     */
    private void setBottomBtnUI() {
        if (price_detail == null) {
            return;
        }
        total_price_tv.setText("¥" + price_detail.getTotal_amount_label());
        String coupon_deducted_amount = "0";
        String use_coin_amount_label = "0";
        // The raw amount is compared as text, so "0.00" does not count as zero and would be
        // displayed as "-¥" followed by the label.
        if (price_detail.getCoupon_info() != null && !"0".equals(price_detail.getCoupon_info().getCoupon_deducted_amount())) {
            coupon_deducted_amount = "-¥" + price_detail.getCoupon_info().getCoupon_deducted_amount_label();
        }
        coupon_deducted_amount_label_tv.setText(coupon_deducted_amount);
        // The badge shows only when a coupon actually deducts something; types 1, 2 and 3 each
        // have an image, and any other type hides it.
        if (price_detail.getCoupon_info() != null && !"0".equals(price_detail.getCoupon_info().getCoupon_deducted_amount())) {
            if (price_detail.getCoupon_info() != null) {
                charge_station_coupon_flag.setVisibility(View.VISIBLE);
                int type = price_detail.getCoupon_info().getType();
                if (type == 1) {
                    charge_station_coupon_flag.setBackgroundResource(R.mipmap.icon_charge_coupon_zhekou);
                } else if (type == 2) {
                    charge_station_coupon_flag.setBackgroundResource(R.mipmap.icon_charge_coupon_daijin);
                } else if (type == 3) {
                    charge_station_coupon_flag.setBackgroundResource(R.mipmap.icon_charge_coupon_free);
                } else {
                    charge_station_coupon_flag.setVisibility(View.GONE);
                }
            } else {
                charge_station_coupon_flag.setVisibility(View.GONE);
            }
        } else {
            charge_station_coupon_flag.setVisibility(View.GONE);
        }
        // Same rule for coins: any raw amount other than "0" shows the deduction label with a
        // minus sign.
        if (!"0".equals(price_detail.getUse_coin_amount())) {
            use_coin_amount_label = "-¥" + price_detail.getUse_coin_amount_label();
        }
        use_coin_amount_label_tv.setText(use_coin_amount_label);
        real_amount_label_pop_tv.setText("¥" + price_detail.getReal_amount_label());
    }

    private void setBaseUI() {
        setPriceDetailUI();
    }

    /**
     * Does nothing without price_detail, so the coupon row, coin switch and bottom price keep
     * their previous state when a calculation lacks it.
     */
    private void setPriceDetailUI() {
        if (price_detail == null) {
            return;
        }
        setCouponUI();
        // Coins can be used only when can_use_coin is exactly 1; a missing buy_rule also disables
        // them. The switch is unchecked as well as disabled, because both requests read use_coin
        // from its checked state.
        if (buy_rule == null || buy_rule.getCan_use_coin() != 1) {
            set_defalut_bt.setEnabled(false);
            set_defalut_bt.setChecked(false);
        } else {
            set_defalut_bt.setEnabled(true);
        }
        String use_coin_text = "";
        if (!TextUtils.isEmpty(price_detail.getUse_coin_text())) {
            use_coin_text = price_detail.getUse_coin_text();
        }
        use_coin_text_tv.setText(use_coin_text);
        price_bottom_price_tv.setText(price_detail.getReal_amount_label());
    }

    /**
     * coupon_deducted_amount is a style flag here, not an amount: 0 gives red text and the coupon
     * icon, 1 gives grey text and an arrow. Three cases are possible: an applied coupon with a
     * positive id, available but unapplied coupons, and none.
     */
    private void setCouponUI() {
        int coupon_deducted_amount = 0;
        String coupon_type_label = "";
        String couponText = "";
        // An applied coupon shows its type label and the deduction as "-¥" plus the label.
        if (price_detail != null && price_detail.getCoupon_info() != null && price_detail.getCoupon_info().getCoupon_id() > 0) {
            coupon_deducted_amount = 0;
            coupon_type_label = price_detail.getCoupon_info().getCoupon_type_label();
            couponText = "-¥" + price_detail.getCoupon_info().getCoupon_deducted_amount_label();
            canCoupon = true;
        } else {
            // Unapplied but available coupons keep red styling with the "available" text.
            if (buy_rule != null) {
                if (buy_rule.isIs_have_available_coupon()) {
                    canCoupon = true;
                    couponText = "可用";
                    coupon_deducted_amount = 0;
                } else {
                    couponText = "暂无可用";
                    if (calcAmountV4Model != null && calcAmountV4Model.isIs_combine_buy_vip() == 2) {
                        couponText = "不可与会员优惠叠加使用";
                    }
                    coupon_deducted_amount = 1;
                    canCoupon = true;
                    couponItem = null;
                }
            } else {
                coupon_deducted_amount = 1;
                canCoupon = true;
                couponItem = null;
                couponText = "暂无可用";
                if (calcAmountV4Model != null && calcAmountV4Model.isIs_combine_buy_vip() == 2) {
                    couponText = "不可与会员优惠叠加使用";
                }
            }
        }
        // The type label view is hidden unless a coupon is applied, because only that branch sets
        // a label.
        if (TextUtils.isEmpty(coupon_type_label)) {
            couponType_tv.setVisibility(View.GONE);
        } else {
            couponType_tv.setVisibility(View.VISIBLE);
            couponType_tv.setText(coupon_type_label);
        }
        couponText_tv.setText(couponText);
        if (coupon_deducted_amount == 0) {
            couponText_tv.setTextColor(0xFFEE473E);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_flag);
        } else {
            couponText_tv.setTextColor(0xFF999999);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_detail_arrow);
        }
    }

    /**
     * Order reply handler, reached only through the listener built in gotoPayHandle, which also
     * passes in the password that attempt used. It first checks the verify status; statuses 1, 2,
     * 3, 4, 5, 7 and 8 each handle the reply and return, while a missing verify or any other
     * status goes on to payment.
     */
    public void onComplete(String payPwd, String responseInfo, int type) {
        super.onComplete(responseInfo, type);
        if (type == 101122) {
            orderV4Model = JSON.parseObject(responseInfo, OrderV4Model.class);
            if (orderV4Model != null) {
                OrderV4Model.Verify verify = orderV4Model.getVerify();
                if (verify != null) {
                    int verifyStatus = verify.getStatus();
                    // Intercept: the pad is closed and a dialog offers to go ahead anyway.
                    // Confirming resubmits with is_force set to 1; cancelling offers to open the
                    // order named in the verify data.
                    if (verifyStatus == 1) { //拦截
                        String pwd = "";
                        if (pay_passwd_root_layout.getVisibility() == View.VISIBLE) {
                            pwd = password_code.getEditContent();
                        }
                        hidePwdHandle();
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        String content = "";
                        if (!TextUtils.isEmpty(verify.getMsg())) {
                            content = verify.getMsg();
                        }
                        String getBackBtnTitle = "确认";
                        String clearBtnTitle = "取消";
                        // The password is read before hidePwdHandle closes the pad and captured as
                        // finalPwd, so the forced retry reuses it; if the pad was not showing, the
                        // retry sends an empty password.
                        String finalPwd = pwd;
                        dialog.setData("提示", content, getBackBtnTitle, clearBtnTitle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                is_force = 1;
                                gotoPayHandle(finalPwd);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTipOrderDetail(verify.getData() == null ? "" : verify.getData().getOut_trade_no());
                            }
                        });
                        dialog.show();
                        return;
                    } else if (2 == verifyStatus) {
                        showPwdHandle();
                        return;
                    } else if (3 == verifyStatus) {
                        hidePwdHandle();
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        String content = "";
                        if (!TextUtils.isEmpty(verify.getMsg())) {
                            content = verify.getMsg();
                        }
                        String clearBtnTitle = "去设置";
                        dialog.setData("提示", content, clearBtnTitle, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //去设置
                                Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                intent.putExtra("tag", PayPassSetActivity.TAG);

                                goActivity(intent);
                            }
                        }, null);
                        dialog.show();
                        return;
                    } else if (4 == verifyStatus) {
                        password_code.clear();
                        password_code.getEditText().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                password_code.getEditText().requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }, 200);
                        error_tip_tv.setVisibility(View.VISIBLE);
                        String content = "";
                        if (!TextUtils.isEmpty(verify.getMsg())) {
                            content = verify.getMsg();
                        }
                        error_tip_tv.setText(content);
                        return;
                    } else if (5 == verifyStatus) { //锁定
                        hidePwdHandle();
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        String content = "";
                        if (!TextUtils.isEmpty(verify.getMsg())) {
                            content = verify.getMsg();
                        }
                        String getBackBtnTitle = "关闭";
                        String clearBtnTitle = "忘记密码";
                        dialog.setData("提示", content, getBackBtnTitle, clearBtnTitle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 忘记密码
                                Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                intent.putExtra("tag", PayPassSetActivity.TAG);

                                goActivity(intent);
                            }
                        });
                        dialog.show();
                        return;
                    } else if (7 == verifyStatus) {
                        showErrorDialog(verify.getMsg());
                        return;
                    } else if (8 == verifyStatus) { //需要排队
                        OrderV4Model.Verify.Data queueData = verify.getData();
                        queue_info_layout.setVisibility(View.VISIBLE);
                        queue_info_layout.setTag(payPwd);
                        CountlyUtil.startView("移动充电排队页面");
                        setQueueInfoUI(queueData);
                        return;
                    }
                }
                // From here on the order was created, so the password pad is closed whatever it
                // showed.
                hidePwdHandle();

                CreateOrderV4Model order_data = orderV4Model.getOrder_data();
                if (order_data == null) {
                    ToastUtil.showToast("订单创建失败");
                    return;
                }
                // The real amount arrives as text; a value of zero or less skips client payment
                // altogether.
                double real_amount = 0;
                try {
                    real_amount = Double.parseDouble(order_data.getReal_amount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nothing to pay: this page closes, the success page opens with the order, and the
                // same two bus events as paySuccess are posted.
                if (real_amount <= 0) {
                    finishAnim();
                    Intent intent = new Intent(this, ChargePaySuccessActivity.class);
                    intent.putExtra("orderV4Model", orderV4Model);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventMessage(1003));
                    EventBus.getDefault().post(new EventMessage(1004));
                    return;
                }
                // An empty client request string stops before any SDK call.
                if (TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                // Checked again here because the channel may have changed between submit and
                // reply.
                if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                out_trade_no = order_data.getOut_trade_no();
                payHandle(orderV4Model.getClient_pay_req());
            } else {
                ToastUtil.showToast("下单失败");
            }
        }

    }

    /**
     * A null list only produces a toast; otherwise the bottom sheet is kept in couponBottomDialog
     * so eventMsg can dismiss it when a coupon is picked.
     */
    private void showCouponDialog(CouponListModel couponListModel) {
        if (couponListModel == null) {
            ToastUtil.showToast("暂无可用优惠券");
            return;
        }
        couponBottomDialog = new CouponBottomDialog(this, couponListModel);
        couponBottomDialog.show(getSupportFragmentManager(), "CouponBottomDialog");
    }

    /**
     * waiting_time is a count of seconds split into minutes and seconds: "125" shows as 2分5秒.
     * Empty or unparsable text shows as 0分0秒, and the waiting count is shown as given.
     */
    private void setQueueInfoUI(OrderV4Model.Verify.Data data) {
        if (data == null) {
            return;
        }
        waiting_num_tv.setText(data.getWaiting_num());
        String waiting_time = data.getWaiting_time();
        long minute = 0;
        long second = 0;
        if (!TextUtils.isEmpty(waiting_time)) {
            long waitSecond = 0;
            try {
                waitSecond = Long.parseLong(waiting_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            minute = waitSecond / 60;
            second = waitSecond % 60;
        }
        String waitTime = String.format("%d分%d秒",
                minute,
                second);
        waiting_time_tv.setText(waitTime);
    }

    /**
     * 支付
     */
    private void payHandle(String data) {
        // The pay string is read per channel: for WeChat it is JSON parsed into the request
        // fields, for Alipay it is handed to the SDK unchanged. A payType matching neither
        // constant does nothing.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            PayVipBean.DataBean dataBean = JSON.parseObject(data, PayVipBean.DataBean.class);
            wXpay(dataBean);

        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(data);
        }
    }

    /**
     * 支付宝支付
     */
    public void aliPay(String data) {
        // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and its
        // result map goes to mHandler to be handled on the main thread.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }

        final String orderInfo = data;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeStationDetailsActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * 微信支付
     */
    public void wXpay(PayVipBean.DataBean bean) {
        // Builds the payment request from the server-signed fields and sends it; the app responds
        // through WXPayEntryActivity, so the result arrives through the callback registered right
        // after.
        final IWXAPI api = WXAPIFactory.createWXAPI(ChargeStationDetailsActivity.this,
                Constant.WX_APPID, false);
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);

        // Success goes to paySuccess and cancel to payCancel; fail does nothing, so the user stays
        // on this page.
        WXPayEntryActivity.setWxOnResp(new WXPayEntryActivity.WXOnResp() {
            @Override
            public void success() {
                paySuccess();
            }

            @Override
            public void fail() {

            }

            @Override
            public void cancel() {
                payCancel();
            }
        });
    }

    /**
     * The what value that marks an Alipay result message in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created while the activity is constructed on the main thread, so messages from the payment
     * thread run on the main looper. Every result status other than the success code goes to
     * payCancel, which opens the order detail page.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        payCancel();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Closes this page, opens the success page with order_type 0 and, when present, the order
     * model, then posts bus events 1003 and 1004.
     */
    private void paySuccess() {
        finishAnim();
        Intent intent = new Intent(this, ChargePaySuccessActivity.class);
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
     * Closes this page and opens the order detail for out_trade_no, posting only event 1003.
     */
    private void payCancel() {
        finishAnim();
        Intent intent = new Intent(this, ChargeDetailActivity.class);
        intent.putExtra(Constant.ORDER_SN, out_trade_no);
        intent.putExtra(Constant.ORDER_STATU, "");
        goActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));
    }

    /**
     * Only a failed page request replaces the content with the no-data state; other failed
     * requests only hide the skeleton, after whatever the base class does.
     */
    @Override
    public void onhttpFailed(String code, String error_msg, int requestCode) {
        super.onhttpFailed(code, error_msg, requestCode);
        skeleton_layout.setVisibility(View.GONE);
        if (requestCode == 101164) {
            status_info_layout.setVisibility(View.VISIBLE);
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_regin_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same as onhttpFailed, except that a failed page request shows the no-network state.
     */
    @Override
    public void onError(Exception ex, int type) {
        super.onError(ex, type);
        skeleton_layout.setVisibility(View.GONE);
        if (type == 101164) {
            status_info_layout.setVisibility(View.VISIBLE);
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
            content_regin_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A null page model shows the no-data state instead of the content.
     */
    private void setUIData() {
        if (chargeStationPageModel == null) {
            status_info_layout.setVisibility(View.VISIBLE);
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_regin_layout.setVisibility(View.GONE);
            return;
        }
        // Replaces the intent's station id with the server's before any calculation or order uses
        // it.
        station_id = chargeStationPageModel.getStation_id();
        status_info_layout.setVisibility(View.GONE);
        content_regin_layout.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(App.getInstance(), img_bg, chargeStationPageModel.getLogo(), R.mipmap.loading, R.mipmap.loading);
        station_name_tv.setText(chargeStationPageModel.getStation_name());
        opening_hours_tv.setText(chargeStationPageModel.getOpening_hours());
        cross_amount_label_tv.setText(String.format("%s元/度", chargeStationPageModel.getCross_amount_label()));
        station_space_count_tv.setText("" + chargeStationPageModel.getStation_space_count());
        station_address_tv.setText(chargeStationPageModel.getStation_address());
        discounted_amount_label_tv.setText(chargeStationPageModel.getDiscounted_amount_label());
        // Levels 1 and 2 show their badges; any other level hides it.
        int userGroupId = chargeStationPageModel.getUser_level();
        if (userGroupId == 1) {
            user_level_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag_car);
            user_level_flag.setVisibility(View.VISIBLE);
        } else if (userGroupId == 2) {
            user_level_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_car);
            user_level_flag.setVisibility(View.VISIBLE);
        } else {
            user_level_flag.setVisibility(View.GONE);
        }
        // An empty space number leaves the field's existing text, so a space already picked is
        // kept.
        String charge_space_no = chargeStationPageModel.getStation_space_no();
        if (!TextUtils.isEmpty(charge_space_no)) {
            car_station_tv.setText(charge_space_no);
        }
        // A car number in the response builds a car model that becomes the default vehicle for the
        // order; without one, carInfoModel keeps its previous value.
        String charge_car_number = chargeStationPageModel.getCharge_car_number();
        if (!TextUtils.isEmpty(charge_car_number)) {
            carInfoModel = new CarInfoModel();
            carInfoModel.setCar_number(charge_car_number);
            carInfoModel.setId(chargeStationPageModel.getCharge_car_id());
            carInfoModel.setBrand_name(chargeStationPageModel.getCharge_car_brand());
            carInfoModel.setVehicle_model_name(chargeStationPageModel.getCharge_car_vehicle());
            setCarInfModelUI();
        }
        // The first preset becomes both priceSel and price_tv's text. An empty or missing preset
        // list leaves price_tv as it was, and the following calculation sends that text.
        List<String> charging_amount_arr = chargeStationPageModel.getCharging_amount_arr();
        if (charging_amount_arr != null && !charging_amount_arr.isEmpty()) {
            priceSel = charging_amount_arr.get(0);
            setAmountUI(priceSel);
        }
        if (chargeStationPageModel.getCustom_charging_amount() != null && !TextUtils.isEmpty(chargeStationPageModel.getCustom_charging_amount().getPlaceholder())) {
            price_edit.setHint(chargeStationPageModel.getCustom_charging_amount().getPlaceholder());
        }
    }

    private void setAmountUI(String amount) {
        price_tv.setText(amount);
    }

    /**
     * Rebuilds the picker from the page's presets each time, with the first one preselected; the
     * caller then moves the selection to match the current amount.
     */
    private void priceDataUI() {
        if (chargeStationPageModel == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        List<PriceChargeModel> priceDatas = new ArrayList<>();
        List<String> charging_amount_arr = chargeStationPageModel.getCharging_amount_arr();
        if (charging_amount_arr != null && !charging_amount_arr.isEmpty()) {
            for (int i = 0; i < charging_amount_arr.size(); i++) {
                String item = charging_amount_arr.get(i);
                priceDatas.add(new PriceChargeModel(item, i == 0));
            }
        }
        SetPriceInfoData(priceDatas);
    }

    private void SetPriceInfoData(List<PriceChargeModel> list) {
        chargePriceAdapter.setList(list);
    }

    /**
     * 还原为初始值
     */
    private void resetChargePriceInfo() {
        List<PriceChargeModel> dataList = chargePriceAdapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        for (PriceChargeModel item : dataList) {
            item.setSelected(false);
        }
    }

    /**
     * Selects exactly one preset and shows the custom button in place of the input. The position
     * comes from the adapter or from a loop bounded by its size.
     */
    private void selectPriceModeChange(int pisition) {
        resetChargePriceInfo();
        List<PriceChargeModel> dataList = chargePriceAdapter.getData();
        PriceChargeModel selectData = dataList.get(pisition);
        selectData.setSelected(true);
        chargePriceAdapter.notifyDataSetChanged();
        price_customer_tv.setVisibility(View.VISIBLE);
        price_edit.setVisibility(View.GONE);
        isPriceCustomer = false;
    }

    /**
     * Custom mode: every preset is deselected and the digit-only input replaces the custom button.
     */
    private void editPriceModeChange() {
        resetChargePriceInfo();
        chargePriceAdapter.notifyDataSetChanged();
        price_customer_tv.setVisibility(View.GONE);
        price_edit.setVisibility(View.VISIBLE);
        isPriceCustomer = true;
    }

    /**
     * Confirms the picker. Custom mode needs non-empty input and keeps the panel open on empty
     * input. Preset mode takes the first selected item and does nothing if none is selected. Only
     * a successful confirm updates priceSel, price_tv and isPrice and closes the panel.
     */
    private void priceOkHandle() {
        if (isPriceCustomer) {
            String priceValue = price_edit.getText().toString();
            if (TextUtils.isEmpty(priceValue)) {
                ToastUtil.showToast("请选择金额");
                return;
            }
            priceSel = priceValue;
            setAmountUI(priceSel);
            charge_price_info.setVisibility(View.GONE);
            isPrice = isPriceCustomer;
        } else {
            List<PriceChargeModel> dataList = chargePriceAdapter.getData();
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            for (PriceChargeModel item : dataList) {
                if (item.isSelected()) {
                    priceSel = item.getName();
                    setAmountUI(priceSel);
                    charge_price_info.setVisibility(View.GONE);
                    isPrice = isPriceCustomer;
                    break;
                }
            }
        }
    }

    /**
     * 跳转第三方
     */
    private void gotoLocation(String lat, String lng, String name) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtil.showToast("没有位置信息");
            return;
        }
        navigation(lat, lng, name);
    }

    /**
     * π × 3000 / 180, about 52.36, the angular factor used in the sine and cosine offset terms of
     * gaoDeToBaidu.
     */
    private static final double X_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * Converts a coordinate from the AMap system to the Baidu system by the polar-form offset.
     * Index 0 is the latitude, with 0.006 added, and index 1 the longitude, with 0.0065 added.
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }

    /**
     * Opens a bottom popup with two map choices; both start navigation to the station by an app
     * URI when that app is installed, and otherwise open its store page.
     */
    public void navigation(final String lat, final String lng, final String storeName) {
        View bottomView = LayoutInflater.from(ChargeStationDetailsActivity.this).inflate(R.layout.choose_map_layout, null);
        TextView cancel_pop = bottomView.findViewById(R.id.cancel_pop);
        TextView baidu_map = bottomView.findViewById(R.id.baidu_map);
        TextView amap = bottomView.findViewById(R.id.Amap);
        PopupWindow navigationpop = PopupUtils.createPopup2(bottomView, getWindow().getDecorView(),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0,
                Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationpop != null)
                    navigationpop.dismiss();
            }
        });

        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Baidu URI gets coordinates converted by gaoDeToBaidu, while the AMap branch
                // below passes the station coordinates unchanged.
                if (AppUtil.isAvilible(ChargeStationDetailsActivity.this, "com.baidu.BaiduMap")) {
                    double[] bdd = gaoDeToBaidu(Double.parseDouble(lat),
                            Double.parseDouble(lng));
                    Uri mUri = Uri
                            .parse("baidumap://map/direction?destination=" + bdd[0] + ","
                                    + bdd[1] + "&src=andr.baidu.openAPIdemo");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                } else {
                    showToast("您尚未安装百度地图");
                    // Opening the store page sits in a try block, because startActivity throws
                    // when no app handles a market link.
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

        amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The station name is URI-encoded because it is placed in the query string.
                if (AppUtil.isAvilible(ChargeStationDetailsActivity.this, "com.autonavi.minimap")) {
                    Uri mUri = Uri
                            .parse("amapuri://route/plan/?dlat="
                                    + lat + "&dlon="
                                    + lng + "&dname="
                                    + Uri.encode(storeName) + "&dev=0&t=0");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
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
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 判断是否有 SIM 卡
     */
    private boolean isTelephonyEnabled() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes must both match: 2000 for the car list opened by the select-car
        // tap and 3000 for the space picker. The instanceof check also rejects a missing extra, so
        // earlier choices are kept.
        if (requestCode == 2000 && resultCode == 2000) {
            Serializable serializableExtra = data.getSerializableExtra("carInfoModel");
            if (serializableExtra != null && serializableExtra instanceof CarInfoModel) {
                carInfoModel = ((CarInfoModel) serializableExtra);
                setCarInfModelUI();
            }
        } else if (requestCode == 3000 && resultCode == 3000) {
            Serializable serializableExtra = data.getSerializableExtra("stationSpaceOption");
            if (serializableExtra != null && serializableExtra instanceof StationSpaceOption) {
                stationSpaceOption = ((StationSpaceOption) serializableExtra);
                setStationOptionsInfo();
            }
        }
    }

    /**
     * Replaces the select-car hint with the chosen car's number and its brand and model joined by
     * a space.
     */
    private void setCarInfModelUI() {
        if (carInfoModel == null) return;
        select_car_tip_layout.setVisibility(View.GONE);
        select_car_info_layout.setVisibility(View.VISIBLE);
        car_num_tv.setText(carInfoModel.getCar_number());
        car_branch_tv.setText(carInfoModel.getBrand_name() + " " + carInfoModel.getVehicle_model_name());
    }

    /**
     * Shows the picked space in the selector and in the field the order reads, and switches the
     * selector text to the normal dark colour.
     */
    private void setStationOptionsInfo() {
        if (stationSpaceOption == null) return;
        select_car_station_tv.setText(stationSpaceOption.getStation_space_no());
        car_station_tv.setText(stationSpaceOption.getStation_space_no()); // the space the order sends
        select_car_station_tv.setTextColor(0xff333333);
    }

    private void requestCouponList() {
        // -1 stands for no coupon in both id arguments, while the order and calculation requests
        // use empty strings; the reply comes back to onComplete as the coupon-list type.
        String totalAmount = "";
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getTotal_amount())) {
            totalAmount = price_detail.getTotal_amount();
        }
        int couponId = -1;
        if (couponItem != null) {
            couponId = couponItem.getId();
        }
        int userCouponId = -1;
        if (couponItem != null) {
            userCouponId = couponItem.getUser_coupon_id();
        }
        String productIdStr = productId;
        new API(this).couponPlaceOrderMusic(shopId, productIdStr, totalAmount, couponId, userCouponId, 1);
    }

    /**
     * Undoes showPwdHandle: hides the pad and restores the white status bar.
     */
    private void hidePwdHandle() {
        pay_passwd_root_layout.setVisibility(View.GONE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

    }

    @OnClick({R.id.iv_left_layout, R.id.back_btn_layout, R.id.coupon_layout, R.id.price_top_layout, R.id.price_ok_tv,
            R.id.open_detail_layout, R.id.call_phone_layout, R.id.location_layout, R.id.call_service_tv,
            R.id.select_car_layout, R.id.price_show_tv, R.id.price_customer_tv, R.id.price_detail_close_btn,
            R.id.charge_price_bg, R.id.start_queue_btn, R.id.cancel_queue_btn, R.id.ali_pay_layout,
            R.id.wechat_pay_layout, R.id.car_stations_options})
    public void onClickedView(View view) {
        // Single handler for every click target in the annotation; taps that need loaded data
        // check for it and return early with a toast.
        switch (view.getId()) {
            case R.id.car_stations_options://选择车位, answered in onActivityResult under 3000
                startActivityForResult(new Intent(this, CarParkingActivity.class).putExtra("station_id", station_id), 3000);
                break;
            // Asks before leaving the password pad; choosing to give up only closes the pad, and
            // no request is cancelled.
            case R.id.back_btn_layout:
                GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                String content = "是否放弃本次支付？";
                String getBackBtnTitle = "放弃";
                String clearBtnTitle = "继续支付";
                dialog.setData("提示", content, getBackBtnTitle, clearBtnTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePwdHandle();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialog.show();
                break;
            case R.id.iv_left_layout:
                finishAnim();
                break;
            // The coupon list is requested only after a calculation has arrived, since it sends
            // that calculation's shop, product and total.
            case R.id.coupon_layout:
                if (canCoupon) {
                    if (calcAmountV4Model == null) {
                        return;
                    }
                    requestCouponList();
                }
                break;
            // Toggles the price breakdown and flips its arrow; the two close targets below only
            // collapse it.
            case R.id.open_detail_layout:
                if (price_detail_layout.getVisibility() == View.GONE) {
                    price_detail_layout.setVisibility(View.VISIBLE);
                    open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_down);
                } else {
                    price_detail_layout.setVisibility(View.GONE);
                    open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_up);
                }
                break;
            case R.id.price_top_layout:
            case R.id.price_detail_close_btn:
                price_detail_layout.setVisibility(View.GONE);
                open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_up);
                break;
            case R.id.location_layout://目的地
                if (chargeStationPageModel == null) {
                    ToastUtil.showToast("没有位置信息");
                } else {
                    gotoLocation(chargeStationPageModel.getStation_latitude(), chargeStationPageModel.getStation_longitude(),
                            TextUtils.isEmpty(chargeStationPageModel.getStation_name()) ? "" : chargeStationPageModel.getStation_name());
                }
                break;
            case R.id.call_phone_layout://客服
                if (chargeStationPageModel == null || TextUtils.isEmpty(chargeStationPageModel.getStation_service_tel())) {
                    ToastUtil.showToast("暂无联系网点");
                    return;
                }
                callPhone(chargeStationPageModel.getStation_service_tel());
                break;
            // Opens the car list with from set to 1; the chosen car returns through
            // onActivityResult.
            case R.id.select_car_layout://选择车辆
                Intent intent = new Intent(this, MyCarListActivity.class);
                intent.putExtra("from", 1);
                goActivityForResult(intent, 2000);
                break;
            // Opens the picker in the mode of the last confirmed amount. Custom mode refills the
            // input with priceSel and raises the keyboard; preset mode selects the preset equal to
            // priceSel, or the first one when none matches.
            case R.id.price_show_tv://充电金额
                priceDataUI();
                if (isPrice) {
                    editPriceModeChange();
                    price_edit.setText(priceSel);
                    showSoftInput();
                } else {
                    List<PriceChargeModel> dataList = chargePriceAdapter.getData();
                    if (dataList != null && !dataList.isEmpty()) {
                        // 选中与当前金额一致的项，找不到时选中第一项
                        int selectIndex = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            PriceChargeModel priceChargeModel = dataList.get(i);
                            if (priceChargeModel != null && !TextUtils.isEmpty(priceChargeModel.getName()) && priceChargeModel.getName().equals(priceSel)) {
                                selectIndex = i;
                                break;
                            }
                        }
                        selectPriceModeChange(selectIndex);
                    }
                }
                charge_price_info.setVisibility(View.VISIBLE);
                break;
            // Starts a fresh custom amount with an empty input.
            case R.id.price_customer_tv: //充电金额
                editPriceModeChange();
                price_edit.setText("");
                showSoftInput();
                break;
            // A new amount drops the chosen coupon, since its deduction may not fit the new total,
            // and reprices. This runs even when priceOkHandle kept the old amount.
            case R.id.price_ok_tv://保存充电金额
                priceOkHandle();
                couponItem = null;
                getAmountRequest();
                break;
            case R.id.charge_price_bg://充电金额关闭
                charge_price_info.setVisibility(View.GONE);
                break;
            // Starts a fresh order attempt: every override flag is reset, so only dialogs from
            // this attempt can set them again, and no password is sent.
            case R.id.call_service_tv:

                CountlyUtil.recordEvent("移动充电呼叫服务");

                is_force = 0;
                ignore_wait = "0";
                ignore_location = "0";
                gotoPayHandle("");
                break;
            // Resubmits with ignore_wait set to "1" and the password kept in the panel's tag, or
            // an empty password when the tag holds none.
            case R.id.start_queue_btn://开始排队
                queue_info_layout.setVisibility(View.GONE);
                CountlyUtil.recordEvent("移动充电排队页面确定按钮");
                CountlyUtil.stopView("移动充电排队页面");
                String pwd = "";
                Object paySetObj = queue_info_layout.getTag();
                if (paySetObj != null && paySetObj instanceof String) {
                    pwd = (String) paySetObj;
                }
                ignore_wait = "1";
                gotoPayHandle(pwd);
                break;
            case R.id.cancel_queue_btn:
                queue_info_layout.setVisibility(View.GONE);
                CountlyUtil.recordEvent("移动充电排队页面取消按钮");
                CountlyUtil.stopView("移动充电排队页面");
                break;
            // Changing channel only updates payType and the marks; no repricing is needed.
            case R.id.wechat_pay_layout:
                payType = Constant.WX_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                break;
            case R.id.ali_pay_layout:
                payType = Constant.ALI_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused input while the keyboard shows, the keyboard is
        // hidden and focus cleared. The touch then reaches price_edit only if it landed on it;
        // anywhere else it is consumed, so the tap that closes the keyboard does not also press a
        // control.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                View v = getCurrentFocus();
                boolean shouldHideInput = isShouldHideKeyboard(v, ev);
                if (shouldHideInput && isSoftShowing()) {
                    hideKeyboard(v.getWindowToken());
                    if (v != null) {
                        v.clearFocus();
                    }
                    boolean touchPointInView = isTouchPointInView(price_edit, x, y);
                    if (touchPointInView) {
                        return super.dispatchTouchEvent(ev);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断坐标是否在指定的view之内
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    private void gotoPayHandle(String pay_pwd) {
        // Builds and sends the order from the current screen state. Every retry path comes back
        // here, and the password it receives travels with the reply, through the listener below,
        // to the three-argument onComplete.
        if (chargeStationPageModel == null) {
            ToastUtil.showToast("数据错误");
            return;
        }
        // The charge amount is price_tv's text, the chosen amount, not the discounted price from
        // the calculation.
        String real_amount = price_tv.getText().toString();
        String carStation = car_station_tv.getText().toString();
        // A local copy, so a zero-amount order can send -1 without changing the user's chosen
        // channel.
        int payType = this.payType;
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())) {
            try {
                // The WeChat install check applies only when something is payable. A label that
                // cannot be parsed skips both the check and the -1 substitution.
                if (Double.parseDouble(price_detail.getReal_amount_label()) != 0) {
                    if (this.payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                } else {
                    payType = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty strings mean no coupon here, and no vehicle for vechile_id below.
        String coupon_id = couponItem != null ? (couponItem.getId() + "") : "";
        String user_coupon_id = couponItem != null ? (couponItem.getUser_coupon_id() + "") : "";
        int use_coin = set_defalut_bt.isChecked() ? 1 : 0;
        String vechile_id = carInfoModel == null ? "" : carInfoModel.getId();
        String station_id = this.station_id;
        loadingDialog.show();
        // A dedicated listener is needed so the order reply reaches the overload that takes the
        // password, while failures still go to the activity's shared handlers.
        SNRequestListener callBackListener = new SNRequestListener() {
            @Override
            public void onComplete(String responseInfo, int type) {
                ChargeStationDetailsActivity.this.onComplete(pay_pwd, responseInfo, type);
            }

            @Override
            public void onhttpFailed(String code, String error_msg, int requestCode) {
                ChargeStationDetailsActivity.this.onhttpFailed(code, error_msg, requestCode);
            }

            @Override
            public void onError(Exception ex, int type) {
                ChargeStationDetailsActivity.this.onError(ex, type);
            }
        };
        // Passes the flags as they stand; is_force and ignore_wait stay set until the call-service
        // tap resets them, so a later retry from the pad or a dialog keeps them.
        new API(callBackListener).createOrder("", "", "", "", 1, "", "", coupon_id, user_coupon_id
                , use_coin, is_force, payType, "", pay_pwd, currentLat, currentLng, "", "BLACK_HORSE_FORCE",
                carStation, vechile_id, station_id, "3", real_amount, ignore_location, ignore_wait);

    }

    /**
     * Waits 100 ms so the input, just made visible, can take focus, puts the cursor after the
     * existing text, then asks for the keyboard; failures are only printed.
     */
    private void showSoftInput() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    price_edit.requestFocus();
                    price_edit.setSelection(price_edit.getText().length());
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(price_edit, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 100);
    }

    /**
     * Shows the distance dialog with the server message, or a default text when it is empty; both
     * buttons only close it.
     */
    public void showErrorDialog(String msg) {
        GuiKeJiaDialog phoneDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        String content;
        if (TextUtils.isEmpty(msg)) {
            content = "检测到您当前的位置距离充电站较远，请行驶到附近区域再下单。";
        } else {
            content = msg;
        }
        String getBackBtnTitle = "我已知晓";
        String clearBtnTitle = "";
        phoneDialog.setData("您的位置距离较远", content, getBackBtnTitle, clearBtnTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        phoneDialog.show();
    }


    /**
     * 处理刷新金额、选取优惠券和登录消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // 90005 reprices as it stands. 90002 carries the coupon picker's choice, where any object
        // that is not a CouponModel, including null, clears the coupon before repricing. 1001
        // reruns loginUI, which reloads everything after login.
        switch (eventMessage.getCode()) {
            case 90005:
                getAmountRequest();
                break;
            case 90002:
                //选取优惠券回调
                if (couponBottomDialog != null) {
                    couponBottomDialog.dismiss();
                }
                Object obj = eventMessage.getObject();
                if (obj != null && obj instanceof CouponModel) {
                    CouponModel temp = (CouponModel) obj;
                    couponItem = temp;
                } else {
                    couponItem = null;
                }

                getAmountRequest();
                break;
            case 1001:
                //登陆
                loginUI();
                break;
            default:
                break;
        }
    }

    private void getAmountRequest() {
        // Prices the current selection: amount from price_tv, coupon ids as empty strings when
        // none is chosen, coin use from the switch, and lng and lat as text. The reply returns to
        // onComplete as the calculation type.
        String real_amount = price_tv.getText().toString();
        String coupon_id = couponItem != null ? (couponItem.getId() + "") : "";
        String user_coupon_id = couponItem != null ? (couponItem.getUser_coupon_id() + "") : "";
        int use_coin = set_defalut_bt.isChecked() ? 1 : 0;
        loadingDialog.show();
        new API(this).calcAmountV4("BLACK_HORSE_FORCE", station_id, "", "", real_amount, 1
                , "", "", coupon_id, user_coupon_id, use_coin, "" + lng, "" + lat, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wraps creation in the monitor's pre and post hooks; onDestroy, onPause and onResume
        // below follow the same pattern.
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

    /**
     * Spaces a grid so that two neighbouring items are `space` apart and the outer columns sit
     * flush with the list edges.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;  //传入的值即是Item的间距
        private int spanCount;

        public SpacesItemDecoration(int space, int spanCount) {
            this.space = space;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The column is the adapter position modulo spanCount. With 4 columns and space 16,
            // column 0 gets left 0 and right 8, columns 1 and 2 get 8 and 8, and column 3 gets
            // left 8 and right 0; every item gets 16 on top. A position of -1 gives column -1,
            // which falls into the half-and-half case.
            int index = parent.getChildAdapterPosition(view) % spanCount;
            outRect.left = index == 0 ? 0 : space / 2;
            outRect.right = (index == spanCount - 1) ? 0 : space / 2;
            outRect.top = space;
        }
    }
}
