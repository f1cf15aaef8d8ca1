/*
 * Drives a single order-confirmation screen, from pricing through order creation to payment. After
 * login is confirmed it gets the device location and asks the server to price the order. The
 * pricing reply then shows one of several product layouts: in-store amount entry, service item, or
 * booking with dates, room count and guest names. Any change to amount, count, dates, coupon or
 * the coin switch sends the pricing request again. Submitting creates the order, which may first
 * need a password step or a confirmation dialog, and then opens the WeChat or Alipay client. The
 * chosen payment result opens a success page or the order detail page.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GetCodeActivity;
import com.pelmevex.visitantapplication.activity.JiaDouExchangeSuccessActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.PayPassSetActivity;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.adapter.RoomNumberAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.model.UserInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.SoftKeyBoardListener;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CouponBottomDialog;
import com.pelmevex.visitantapplication.view.DateSelectDialog;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.NameExplainDialog;
import com.pelmevex.visitantapplication.view.PriceExplainDialog;
import com.pelmevex.visitantapplication.view.RoomFeesExplainDialog;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.util.ScreenUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Server replies come back through the inherited onComplete, onError and onhttpFailed callbacks,
 * told apart by itemKey. The current user is read from the inherited mUser field, and
 * loadingDialog is shown before each request.
 */
public class ConfirmOrderNewActivity extends BaseActivity {


    private static final String TAG = "ConfirmOrderNewActivity";


    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_root_layout)
    FrameLayout content_root_layout;

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.back_btn_layout)
    ImageView back_btn_layout;
    @BindView(R.id.status_info_layout_root)
    FrameLayout status_info_layout_root;
    @BindView(R.id.left_ll_login_no)
    RelativeLayout left_ll_login_no;
    @BindView(R.id.status_info_layout)
    CommonStatusView status_info_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.shop_detail_bottom)
    LinearLayout shop_detail_bottom;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    //bottom
    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;

    @BindView(R.id.vip_layout)
    LinearLayout vip_layout;
    @BindView(R.id.iv_left_layout)
    FrameLayout iv_left_layout;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_right1_layout)
    FrameLayout iv_right1_layout;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2_layout)
    FrameLayout iv_right2_layout;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3_layout)
    FrameLayout iv_right3_layout;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    //room
    @BindView(R.id.room_recyclerview)
    RecyclerView room_recyclerview;
    @BindView(R.id.num_layout)
    LinearLayout num_layout;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.room_flag_img)
    ImageView room_flag_img;
    /**
     * Although the field starts at 0, initRoomUI toggles it once through numLayoutClickHandle, so
     * the room grid starts collapsed with the field at 1.
     */
    private int roomFlag = 0;//0展开 1收起
    /**
     * Filled with the values 1 to 10 in initRoomUI, so the grid offers at most ten rooms. An
     * item's position is always its value minus one.
     */
    private List<Integer> roomNumList = new ArrayList<>();
    /**
     * Copied from the intent model. When it is 1, setBookingProductUI shows allDay bare and adds
     * no check-in or check-out suffix to the weekday texts.
     */
    private int from;
    @BindView(R.id.amount_label_tv)
    BebaseNeueTextView amount_label_tv;
    @BindView(R.id.level_amount_label_tv)
    TextView level_amount_label_tv;
    @BindView(R.id.real_amount_label_bottom_tv)
    BebaseNeueTextView real_amount_label_bottom_tv;
    @BindView(R.id.real_amount_label_tv)
    BebaseNeueTextView real_amount_label_tv;
    @BindView(R.id.amount_label_price_flag_tv)
    TextView amount_label_price_flag_tv;
    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;
    @BindView(R.id.price_detail_mall_value_tv)
    TextView price_detail_mall_value_tv;
    @BindView(R.id.price_detail_mall_unit_tv)
    TextView price_detail_mall_unit_tv;

    @BindView(R.id.update_home_time_layout)
    View update_home_time_layout;
    @BindView(R.id.allDay_tv)
    TextView allDay_tv;
    @BindView(R.id.startDate_tv)
    TextView startDate_tv;
    @BindView(R.id.startWeek_tv)
    TextView startWeek_tv;
    @BindView(R.id.endDate_tv)
    TextView endDate_tv;
    @BindView(R.id.endWeek_tv)
    TextView endWeek_tv;
    @BindView(R.id.contact_phone_tv)
    EditText contact_phone_tv;
    @BindView(R.id.name_layout)
    LinearLayout name_layout;
    @BindView(R.id.plus_tv)
    TextView plus_tv;
    @BindView(R.id.plus_layout)
    LinearLayout plus_layout;
    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    @BindView(R.id.minus_tv)
    TextView minus_tv;
    @BindView(R.id.minus_layout)
    LinearLayout minus_layout;
    @BindView(R.id.price_detail_mall_price_layout)
    LinearLayout price_detail_mall_price_layout;
    @BindView(R.id.product_mall_value_tv)
    TextView product_mall_value_tv;
    @BindView(R.id.product_mall_unit_tv)
    TextView product_mall_unit_tv;
    @BindView(R.id.on_store_product_layout)
    LinearLayout on_store_product_layout;
    @BindView(R.id.service_product_layout)
    LinearLayout service_product_layout;
    @BindView(R.id.booking_product_layout)
    LinearLayout booking_product_layout;
    @BindView(R.id.service_product_info_layout)
    LinearLayout service_product_info_layout;
    @BindView(R.id.media_gallery_img)
    ImageView media_gallery_img;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.common_service_product_layout)
    View common_service_product_layout;
    @BindView(R.id.mall_price_layout)
    View mall_price_layout;
    @BindView(R.id.labels_layout)
    FlexboxLayout labels_layout;
    @BindView(R.id.product_name_book_tv)
    TextView product_name_book_tv;
    @BindView(R.id.introduce_tv)
    TextView introduce_tv;
    //room bottom
    @BindView(R.id.price_detail_layout)
    LinearLayout price_detail_layout;
    @BindView(R.id.price_info_layout)
    LinearLayout price_info_layout;
    @BindView(R.id.level_amount_label_layout)
    LinearLayout level_amount_label_layout;
    @BindView(R.id.use_coin_text_tv)
    TextView use_coin_text_tv;
    @BindView(R.id.real_amount_label_layout)
    LinearLayout real_amount_label_layout;
    @BindView(R.id.payValue_tv)
    EditText payValue_tv;
    @BindView(R.id.recommend_defalut_bt)
    Seniorswitch recommend_defalut_bt;
    @BindView(R.id.set_defalut_bt)
    Seniorswitch set_defalut_bt;
    @BindView(R.id.pay_passwd_root_layout)
    LinearLayout pay_passwd_root_layout;
    @BindView(R.id.password_code)
    VerifyCodeView password_code;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;

    private int shop_id;
    private int product_id;
    /**
     * Both stay at -1 until the first location callback. getAmountRequest sends them as strings,
     * so a request made before that callback would carry "-1.0".
     */
    private double lng = -1;
    private double lat = -1;
    /**
     * These hold the real coordinates only after a successful fix and are set to empty strings on
     * failure. Only createOrder uses them; the pricing request uses lat and lng, which get
     * fallback values.
     */
    private String currentLat;
    private String currentLng;
    /**
     * Both are timestamps in the "yyyy-MM-dd HH:mm:ss" pattern. They come from the intent, from
     * setDefaultDate, or from updateRoomUI after the date dialog, and are sent with every pricing
     * and order request.
     */
    private String start_time;
    private String end_time;
    /**
     * Shared by two inputs: room selection sets it to numSel + 1, and the plus and minus buttons
     * set it from project_count_tv. Whichever ran last decides the quantity sent to the server.
     */
    private int project_count = 1;
    /**
     * Set from a scanned invite code, either the JSON "user_id" or the URL query parameter.
     */
    private String user_id = "";
    /**
     * Sent with createOrder. It becomes 1 only when the user confirms the status-1 verify dialog,
     * and nothing here resets it afterwards.
     */
    private int is_force = 0;

    /**
     * Starts as WeChat. Only the two pay-method rows change it, and payHandle reads it to choose
     * the SDK.
     */
    private int payType = Constant.WX_PAY_TYPE;
    private User userInfo;
    /**
     * The what code of the Message that the Alipay worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private SoftKeyBoardListener softKeyBoardListener;
    private Calendar current;
    private Calendar start;
    private Calendar end;
    private String startWeek;//x月x日 星期四 入住
    private String startDate;//x月x日 星期四
    private String endWeek;
    private String endDate;
    private String allDay;

    /**
     * The latest pricing reply. setUI splits it into product_info, buy_rule, price_detail and
     * upgrade_info, which the rest of the screen reads.
     */
    private CalcAmountV4Model calcAmountV4Model;
    /**
     * Set from the create-order reply. It is kept so the success page receives it and isMallOrder
     * can read its sale sub-type.
     */
    private OrderV4Model orderV4Model;
    @BindView(R.id.recommend_et_layout)
    View recommend_et_layout;

    @BindView(R.id.pay_type_layout)
    View pay_type_layout;
    @BindView(R.id.pay_mode_bg)
    View pay_mode_bg;
    @BindView(R.id.tip_price_layout)
    ImageView tip_price_layout;
    @BindView(R.id.wechat_pay_layout)
    LinearLayout wechat_pay_layout;
    @BindView(R.id.wechat_pay_flag)
    ImageView wechat_pay_flag;
    @BindView(R.id.ali_pay_layout)
    LinearLayout ali_pay_layout;
    @BindView(R.id.ali_pay_flag)
    ImageView ali_pay_flag;
    @BindView(R.id.shop_tip_distance_layout)
    LinearLayout shop_tip_distance_layout;
    @BindView(R.id.shop_tip_distance_tv)
    TextView shop_tip_distance_tv;
    @BindView(R.id.back_skeleton)
    FrameLayout back_skeleton;
    @BindView(R.id.info_flag_img)
    ImageView info_flag_img;

    @BindView(R.id.skeleton_layout)
    View skeleton_layout;
    @BindView(R.id.coupon_layout)
    LinearLayout coupon_layout;
    @BindView(R.id.couponText_tv)
    TextView couponText_tv;

    @BindView(R.id.couponDisable_img)
    ImageView couponDisable_img;

    @BindView(R.id.couponType_tv)
    TextView couponType_tv;

    @BindView(R.id.et_commend_code)
    EditText et_commend_code;
    @BindView(R.id.sao_iv)
    ImageView sao_iv;
    /***
     * 是否可以使用优惠劵
     */
    private boolean canCoupon = false;
    private CouponBottomDialog couponBottomDialog;
    /**
     * The coupon picked in the coupon dialog, or null. Its ids go into pricing and order requests.
     * It is cleared whenever amount, quantity, rooms or location change, so the server chooses
     * again for the new total.
     */
    private CouponModel couponItem;
    /**
     * setBottomBtnUI sets it from buy_rule's is_allowed_to_buy for non-booking products. When
     * false, the pay button click returns before gotoPayHandle.
     */
    private boolean canClick = true;
    /**
     * All four are snapshots from the latest pricing reply, refreshed together in setUI. Any of
     * them may be null when the reply omits that section, so every reader checks for null.
     */
    private CalcAmountV4Model.ProductInfo product_info;
    private CalcAmountV4Model.BuyRule buy_rule;
    private CalcAmountV4Model.PriceDetail price_detail;
    private CalcAmountV4Model.UpgradeInfo upgrade_info;
    /**
     * The first pricing reply copies the saved coin preference into the switch once. Later replies
     * leave the user's own toggling alone.
     */
    private boolean isFirstCalcAmountV4 = true;
    /**
     * The first pricing request sends use_coin_switch -1 instead of the switch state, since the
     * switch has not yet been set from the server's saved preference.
     */
    private boolean isFirstCalcRequest = true;

    /**
     * Fills a default stay only when the intent gave neither start_time nor end_time: check-in at
     * today 00:00 and check-out at tomorrow 00:00. It also fills the derived week, date and
     * night-count texts. If only one of the two times was given, nothing is filled.
     */
    private void setDefaultDate() {
        if (TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time)) {
            String nowStamp = DateUtils.date2TimeStamp(Calendar.getInstance(Locale.CHINA), "yyyy-MM-dd HH:mm:ss");
            current = Calendar.getInstance(Locale.CHINA);
            if (!TextUtils.isEmpty(nowStamp)) {
                long old = DateUtils.dateToLong(nowStamp);
                if (old != 0) {
                    Date date = new Date(old);
                    current.setTime(date);
                }
            }
            // Cuts the time of day down to midnight so that start and end fall on whole days.
            // Calendar.set(y, m, d, h, min, s) leaves milliseconds as they were, which is why they
            // are cleared on the next line.
            current.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DATE), 0, 0, 0);
            current.set(Calendar.MILLISECOND, 0);

            start = Calendar.getInstance(Locale.CHINA);
            start.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DATE), 0, 0, 0);
            start.set(Calendar.MILLISECOND, 0);

            end = Calendar.getInstance(Locale.CHINA);
            end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 0, 0, 0);
            // The checkout date is built from start's fields and then moved one day forward.
            // Calendar.add rolls month and year over, so 31 December gives 1 January.
            end.add(Calendar.DATE, 1);
            end.set(Calendar.MILLISECOND, 0);

            String startStamp = DateUtils.date2TimeStamp(start, "yyyy-MM-dd HH:mm:ss");
            String endStamp = DateUtils.date2TimeStamp(end, "yyyy-MM-dd HH:mm:ss");
            start_time = startStamp;
            end_time = endStamp;


            startWeek = DateUtils.getWeek(start, current);
            endWeek = DateUtils.getWeek(end, current);

            startDate = DateUtils.getDateString(start, false);
            endDate = DateUtils.getDateString(end, false);

            // The night count that setBookingProductUI and updateRoomUI display, computed by
            // DateUtils from the two midnights.
            allDay = "" + DateUtils.getDayDiff(start, end);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order_new;
    }

    @Override
    protected void onStart() {
        // Each lifecycle override places the monitor's pre and post hooks around the super call,
        // so the monitor times exactly the base class work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("普通商品确认订单页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("普通商品确认订单页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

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
    protected void initView() {

        // Pans the window rather than resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        userInfo = mUser.getUser();

        softKeyBoardListener = new SoftKeyBoardListener(this);

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        tv_title.setText("确认订单");

        iv_left.setBackgroundResource(R.mipmap.icon_back_gray_new);
        iv_left_layout.setBackgroundResource(R.drawable.round_00000000_shape);
        right_LL.setVisibility(View.GONE);


        skeleton_layout.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("confirmOrderParamModel");
        // Without a ConfirmOrderParamModel extra, shop_id and product_id stay 0 and no dates are
        // set, yet the pricing request still goes out once login is confirmed.
        if (serializable != null && serializable instanceof ConfirmOrderParamModel) {
            confirmOrderParamModel = (ConfirmOrderParamModel) serializable;
            shop_id = confirmOrderParamModel.getShop_id();
            product_id = confirmOrderParamModel.getProduct_id();
            start_time = confirmOrderParamModel.getStart_time();
            end_time = confirmOrderParamModel.getEnd_time();

            startWeek = confirmOrderParamModel.getStartWeek();
            startDate = confirmOrderParamModel.getStartDate();
            endWeek = confirmOrderParamModel.getEndWeek();
            endDate = confirmOrderParamModel.getEndDate();
            allDay = confirmOrderParamModel.getAllDay();

            from = confirmOrderParamModel.getFrom();

            // Called after the intent values are copied, so that a booking passed in with dates
            // keeps them and only a missing pair is filled with today and tomorrow.
            setDefaultDate();
        }
        // Keeps the invite field digits-only, whether the text was typed or set from a scanned
        // mobile number.
        et_commend_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    Pattern p = Pattern.compile("[^0-9]");
                    Matcher m = p.matcher(editable);
                    if (m.find()) {

                        // Setting the cleaned text runs this watcher again, but that text has no
                        // non-digit left, so find() fails and the loop stops after one pass.
                        // Example: "138-00" becomes "13800" with the cursor at the end.
                        String source = editable.toString().replaceAll("[^0-9]", "");//手动删除指定的字符
                        et_commend_code.setText(source);
                        et_commend_code.setSelection(source.length());
                    }

                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
        // A default of two decimals until a pricing reply arrives. setOnStoreProductUI then
        // replaces it with the shop's own precision.
        payValue_tv.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // Runs before loginUI so that project_count and the single guest-name row exist before the
        // first pricing request goes out.
        initRoomUI();

        loginUI();

        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                Log.d("SoftKeyBoardListener", "软件盘显示");
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "软件盘隐藏" + getCurrentFocus());

                View view = getCurrentFocus();

                // A typed amount is sent only when the keyboard closes while the amount field has
                // focus, not on every keystroke. This keeps pricing requests to one per edit.
                if (view != null && view.getId() == R.id.payValue_tv) {
                    Log.d("devtag", "-------------");

                    // A new amount can make the old coupon invalid, so the choice is dropped and
                    // the server picks again.
                    couponItem = null;

                    String pay_ammount = payValue_tv.getText().toString();
                    if (!TextUtils.isEmpty(pay_ammount)) {
                        try {
                            double value = Double.parseDouble(pay_ammount);
                            // Example: "0.05" is below 0.1, so the toast shows and the field is
                            // cleared before the request, which then goes out with an empty
                            // amount. Text that fails to parse is sent as it is.
                            if (value < 0.1) {
                                ToastUtil.showToast("支付金额不可小于0.1元，请重新输入");
                                payValue_tv.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getAmountRequest();

                }
            }
        });

        // Every toggle reprices the order with the new use_coin_switch, since coin use changes
        // what is left to pay.
        set_defalut_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CountlyUtil.recordEvent("确认订单嘉豆选择");
                getAmountRequest();

            }
        });

        // Fires once every password box is filled and resubmits the order with that password. This
        // is the second half of the verify status 2 flow in onComplete.
        password_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String contact_pwd = password_code.getEditContent();
                gotoPayHandle(contact_pwd);
            }

            @Override
            public void invalidContent() {
                //输入内容变化
            }
        });

        // The switch only shows or hides the invite field. gotoPayHandle reads the switch again to
        // decide whether to send the field's text.
        recommend_defalut_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    recommend_et_layout.setVisibility(View.VISIBLE);
                } else {
                    recommend_et_layout.setVisibility(View.GONE);
                }
            }
        });

        // The empty listener makes the overlay consume taps on itself. setUI shows it when the
        // amount due is zero, so the pay-method choice cannot be used then.
        pay_mode_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Without a user, the no-login status page replaces the whole screen and no request is made.
     * With a user, the skeleton shows until the first pricing reply. Event 900021 runs this again.
     */
    private void loginUI() {
        Log.d("loginUI", "---------------loginUI-------------" + mUser.getUser());
        if (mUser.getUser() == null) {

            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            status_info_layout_root.setVisibility(View.VISIBLE);

            main.setVisibility(View.GONE);

            skeleton_layout.setVisibility(View.GONE);
        } else {
            status_info_layout_root.setVisibility(View.GONE);
            main.setVisibility(View.VISIBLE);

            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);

            skeleton_layout.setVisibility(View.VISIBLE);

            requestAmount();

        }
    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();

        // The mall-coupon analytics view that setBottomBtnUI starts is stopped here, read from the
        // last product_info, which is null if no pricing reply ever arrived.
        String sale_sub_type_flag = product_info == null ? null : product_info.getSub_sale_type_flag();

        if (!TextUtils.isEmpty(sale_sub_type_flag) && "MALL_COUPON".equals(sale_sub_type_flag)) {//嘉豆商城
            CountlyUtil.stopView("嘉豆商城纯嘉豆兑换确认订单页");
        }


        if (softKeyBoardListener != null) {
            softKeyBoardListener.destroy();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Location comes first because pricing takes lat and lng. The loading dialog covers only the
     * location lookup, and getAmountRequest shows its own.
     */
    private void requestAmount() {
        loadingDialog.show();
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    currentLat = lat + "";
                    currentLng = lng + "";
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    // On failure, fixed coordinates are used so pricing can still go ahead.
                    // currentLat and currentLng are emptied, so the order itself carries no
                    // position.
                    lat = 38.03142;
                    lng = 114.482328;

                    currentLat = "";
                    currentLng = "";
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                // The location callback's thread is not guaranteed to be the main thread, so
                // dismissing the dialog and touching views is posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();

                        couponItem = null;
                        getAmountRequest();
                    }
                });

            }
        });
    }


    /**
     * Builds a pricing request from the current screen state: amount text, quantity, dates, coupon
     * ids, coin flag and position. The reply arrives in onComplete with itemKey 101120 and redraws
     * the screen through setUI.
     */
    private synchronized void getAmountRequest() {

        String pay_ammount = payValue_tv.getText().toString();
        int project_count = this.project_count;

        // With no coupon chosen, both ids go out as empty strings, which leaves the choice to the
        // server.
        String couponId = couponItem == null ? "" : (couponItem.getId() + "");
        String userCouponId = couponItem == null ? "" : (couponItem.getUser_coupon_id() + "");
        // Sequence: the first call sends -1, and every later call sends 1 or 0 from the switch.
        // The flag is cleared at once, so the -1 is sent only once per screen instance.
        int use_coin_switch = isFirstCalcRequest ? -1 : (set_defalut_bt.isChecked() ? 1 : 0);
        isFirstCalcRequest = false;
        loadingDialog.show();
        new API(this).calcAmountV4(
                shop_id + "",
                product_id + "",
                pay_ammount,
                project_count,
                start_time,
                end_time,
                couponId, userCouponId, use_coin_switch, lng + "", lat + "");
    }

    /**
     * The server's pay payload is JSON fields for WeChat and a raw order string for Alipay. An
     * empty payload stops here with a toast and opens no pay client.
     */
    private void payHandle(String client_pay_req) {
        if (TextUtils.isEmpty(client_pay_req)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            wXpay(JSON.parseObject(
                    client_pay_req, PayVipBean.DataBean.class));
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(client_pay_req);
        }
    }

    /**
     * Built in a field initializer, so it is tied to the looper of the thread that creates the
     * activity. The Alipay result posted from the worker thread is therefore handled on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success. Every other status, including a null
                    // result map, leads to payCancel, which opens the order detail page.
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
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result map
     * goes back through mHandler.
     */
    public void aliPay(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderNewActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result == null ? "" : result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Every PayReq field except packageValue comes from the server payload. The result comes back
     * later through WXPayEntryActivity, not from sendReq.
     */
    public void wXpay(PayVipBean.DataBean wxPayBean) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        wxapi.sendReq(req);
        // The callback is registered on WXPayEntryActivity after the request is sent. Success and
        // cancel end this screen, while fail leaves it open for another try.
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
     * Closes this screen and opens either the coin-exchange success page or the normal success
     * page, based on isMallOrder. The order model is attached when present. Two events are then
     * posted to other subscribers.
     */
    private void paySuccess() {
        finishAnim();
        Intent intent = new Intent(this, isMallOrder() ? JiaDouExchangeSuccessActivity.class : PaySuccessNewActivity.class);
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
     * A payment that does not succeed still left an order behind, so the user is taken to that
     * order's detail page, using out_trade_no saved in onComplete.
     */
    private void payCancel() {
        finishAnim();
        Intent intent = new Intent(this, OrderDetailNewActivity.class);
        intent.putExtra(Constant.ORDER_SN, out_trade_no);
        intent.putExtra(Constant.ORDER_STATU, "");
        goActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));

    }

    /**
     * Set just before the pay client opens, so payCancel can find the order after an Alipay
     * failure or a WeChat cancel.
     */
    private String out_trade_no;

    /**
     * One entry point for every request made here, told apart by itemKey: 101120 pricing, 101121
     * coupon list, 100080 user info for a scanned invite, 101122 order creation.
     */
    @Override
    public void onComplete(String response, int itemKey) {
        super.onComplete(response, itemKey);
        if (itemKey == 101120) {//计算金额
            skeleton_layout.setVisibility(View.GONE);
            // A reply that fails to parse returns early with the skeleton already hidden, so the
            // status page and the old content stay as they were.
            calcAmountV4Model = JSON.parseObject(response, CalcAmountV4Model.class);
            if (calcAmountV4Model == null) {
                return;
            }
            status_page.setVisibility(View.GONE);
            content_root_layout.setVisibility(View.VISIBLE);
            setUI();
        } else if (itemKey == 101121) {//优惠券
            CouponListModel couponListModel = JSON.parseObject(response, CouponListModel.class);
            showCouponDialog(couponListModel);
        } else if (itemKey == 100080) {//通过user_id获得手机号码
            UserInfoModel userInfoModel = JSON.parseObject(response, UserInfoModel.class);
            if (userInfoModel == null) {
                return;
            }
            // Fills the invite field with the mobile number returned for the scanned user_id. The
            // TextWatcher then strips anything that is not a digit.
            et_commend_code.setText(!TextUtils.isEmpty(userInfoModel.getMobile()) ? userInfoModel.getMobile() : "");
        } else if (itemKey == 101122) {//创建订单
            // The verify block comes before payment. Statuses 1 to 5 each show their own prompt
            // and return. Any other status, or no verify at all, goes on to payment.
            orderV4Model = JSON.parseObject(response, OrderV4Model.class);
            if (orderV4Model == null) {
                ToastUtil.showToast("下单失败");
                return;
            }

            OrderV4Model.Verify verify = orderV4Model.getVerify();
            if (verify != null) {
                int status = verify.getStatus();
                if (1 == status) {
                    // The password has to be read before hidePwdHandle, because confirming the
                    // dialog later resubmits it with is_force set to 1.
                    final String pwd = pay_passwd_root_layout.getVisibility() == View.VISIBLE ? password_code.getEditContent() : "";
                    hidePwdHandle();
                    GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(verify.getMsg()) ? verify.getMsg() : "", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Resubmitting with is_force = 1 sends the same form and password
                            // again, this time with the force flag.
                            is_force = 1;
                            gotoPayHandle(pwd);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Declining instead offers to open the order given in the verify data.
                            showTipOrderDetail(verify.getData() == null ? "" : verify.getData().getOut_trade_no());
                        }
                    });
                    guiKeJiaDialog.show();
                    return;
                } else if (2 == status) {
                    // Opens the password panel and waits. The VerifyCodeView completion listener
                    // resubmits the order once all boxes are filled.
                    showPwdHandle();
                    return;
                } else if (3 == status) {
                    hidePwdHandle();
                    GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(verify.getMsg()) ? verify.getMsg() : "",
                            "去设置", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Both this status and status 5 lead to the code screen,
                                    // tagged for setting the payment password. userInfo was read
                                    // once in initView.
                                    Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                    intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                    intent.putExtra("tag", PayPassSetActivity.TAG);
                                    goActivity(intent);
                                }
                            }, null);
                    guiKeJiaDialog.show();
                    return;
                } else if (4 == status) {

                    // The panel stays open: the boxes are cleared, focus returns after 200 ms so
                    // the keyboard can reopen, and the server's message shows under the boxes.
                    password_code.clear();
                    password_code.getEditText().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            password_code.getEditText().requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                // toggleSoftInput flips the current keyboard state, so this opens
                                // the keyboard only when it is closed at that moment.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }, 200);

                    error_tip_tv.setVisibility(View.VISIBLE);
                    error_tip_tv.setText(!TextUtils.isEmpty(verify.getMsg()) ? verify.getMsg() : "");
                    return;
                } else if (5 == status) {
                    hidePwdHandle();
                    GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    // The first button only closes the dialog. The second leads to the
                    // password-setup code screen, as in status 3.
                    guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(verify.getMsg()) ? verify.getMsg() : "", "关闭", "忘记密码", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                            intent.putExtra(Constant.PHONE, userInfo.getPhone());
                            intent.putExtra("tag", PayPassSetActivity.TAG);
                            goActivity(intent);
                        }
                    });
                    guiKeJiaDialog.show();

                    return;
                }
            }
            // From here on the order exists and needs no more checks, so the password panel is
            // closed.
            hidePwdHandle();

            CreateOrderV4Model createOrderV4Model = orderV4Model.getOrder_data();

            if (createOrderV4Model == null) {
                ToastUtil.showToast("订单创建失败");
                return;
            }

            // Stays 0 when parsing fails, so a missing or unparsable amount takes the same path as
            // a free order.
            double real_amount = 0;

            try {
                real_amount = Double.parseDouble(createOrderV4Model.getReal_amount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nothing is due, so no pay client opens and the success page shows straight away.
            // Unlike paySuccess, no events are posted here.
            if (real_amount <= 0) {
                finishAnim();
                Intent intent = new Intent(this, isMallOrder() ? JiaDouExchangeSuccessActivity.class : PaySuccessNewActivity.class);
                intent.putExtra("orderV4Model", orderV4Model);
                startActivity(intent);
                return;
            }
            if (TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                ToastUtil.showToast("数据错误");
                return;
            }

            // Checked again at this point because the order is created before the pay client
            // opens. A missing WeChat client leaves the created order unpaid on this screen.
            if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                showToast("您还未安装微信客户端");
                return;
            }

            out_trade_no = createOrderV4Model.getOut_trade_no();
            payHandle(orderV4Model.getClient_pay_req());
        }
    }

    /***
     * 是否是嘉豆商品兑换
     * @return
     */
    private boolean isMallOrder() {
        // Reads the sale sub-type from the created order, not the priced product. Before any order
        // exists it is therefore false.
        return orderV4Model != null && orderV4Model.getOrder_data() != null
                && orderV4Model.getOrder_data().getAmount_container() != null
                && "MALL_COUPON".equals(orderV4Model.getOrder_data().getAmount_container().getSub_sale_type_flag());
    }

    /**
     * Asks before opening the order detail page for the given number. The cancel button does
     * nothing.
     */
    private void showTipOrderDetail(String outTradeNo) {
        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        guiKeJiaDialog.setData("提示", "是否查看该笔订单", "确认", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConfirmOrderNewActivity.this, OrderDetailNewActivity.class);
                intent.putExtra(Constant.ORDER_SN, outTradeNo);
                intent.putExtra(Constant.ORDER_STATU, "");
                goActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        guiKeJiaDialog.show();
    }

    /**
     * Darkens the status bar to match the panel, clears any old error text while keeping its
     * space, then moves focus and the keyboard to the password boxes.
     */
    private void showPwdHandle() {
        getWindow().setStatusBarColor(0XFF5F5F5F);
        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);
        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        showKeyPwd();
    }


    /**
     * Focus is requested at once, but the keyboard toggle waits 200 ms, giving the panel time to
     * appear before the input method acts.
     */
    private void showKeyPwd() {
        password_code.getEditText().setText("");
        password_code.getEditText().requestFocus();
        password_code.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }


    /**
     * Undoes showPwdHandle's status bar colour. The password text is not cleared here; showKeyPwd
     * clears it the next time the panel opens.
     */
    private void hidePwdHandle() {
        pay_passwd_root_layout.setVisibility(View.GONE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

    }

    /**
     * Snapshots the reply's sections first, because setBaseUI and setBottomBtnUI read them from
     * the fields. Then it sets the pay-method area.
     */
    private void setUI() {
        if (calcAmountV4Model == null) {
            return;
        }
        product_info = calcAmountV4Model.getProduct_info();
        buy_rule = calcAmountV4Model.getBuy_rule();
        price_detail = calcAmountV4Model.getPrice_detail();
        upgrade_info = calcAmountV4Model.getUpgrade_info();

        setBaseUI();
        setBottomBtnUI();

        // pay_method 0 hides payment choice. When buy_rule is null, the area shows.
        if (buy_rule != null && buy_rule.getPay_method() == 0) {
            pay_type_layout.setVisibility(View.GONE);
        } else {
            pay_type_layout.setVisibility(View.VISIBLE);
            if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())) {
                try {
                    double value = Double.parseDouble(price_detail.getReal_amount_label());
                    // Example: a label of "12.50" shows payType's row as selected and hides the
                    // overlay; "0" or "0.00" shows the overlay and clears both rows. A label that
                    // does not parse leaves the area as it was.
                    if (value != 0) {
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
    }

    /**
     * Shows exactly one product block, or none, from sale_type_flag. Only booking products show
     * the room block. Price details are redrawn for every type.
     */
    private void setBaseUI() {

        if (product_info != null && "on_store_product".equals(product_info.getSale_type_flag())
                && buy_rule != null && !TextUtils.isEmpty(buy_rule.getShop_tip_distance())) {
            shop_tip_distance_layout.setVisibility(View.VISIBLE);
            shop_tip_distance_tv.setText(buy_rule.getShop_tip_distance());
        } else {
            shop_tip_distance_layout.setVisibility(View.GONE);
        }
        // 0 means the server gave no limit; roomNumSelHandle skips its check in that case.
        maxRoomNum = buy_rule != null ? buy_rule.getLimit_single_buy_num() : 0;
        shop_name_tv.setText(product_info != null && !TextUtils.isEmpty(product_info.getShop_name()) ? product_info.getShop_name() : "");

        if (product_info != null && !TextUtils.isEmpty(product_info.getSale_type_flag())) {
            String sale_type_flag = product_info.getSale_type_flag();
            if ("on_store_product".equals(sale_type_flag)) {
                on_store_product_layout.setVisibility(View.VISIBLE);
                service_product_layout.setVisibility(View.GONE);
                booking_product_layout.setVisibility(View.GONE);

                room_info_layout.setVisibility(View.GONE);

                setOnStoreProductUI();

            } else if ("check_product".equals(sale_type_flag)
                    || "service_product".equals(sale_type_flag)) {
                on_store_product_layout.setVisibility(View.GONE);
                service_product_layout.setVisibility(View.VISIBLE);
                booking_product_layout.setVisibility(View.GONE);

                room_info_layout.setVisibility(View.GONE);

                setServiceProductUI();
            } else if ("booking_product".equals(sale_type_flag)) {
                on_store_product_layout.setVisibility(View.GONE);
                service_product_layout.setVisibility(View.GONE);
                booking_product_layout.setVisibility(View.VISIBLE);

                room_info_layout.setVisibility(View.VISIBLE);

                setBookingProductUI();
            } else {
                on_store_product_layout.setVisibility(View.GONE);
                service_product_layout.setVisibility(View.GONE);
                booking_product_layout.setVisibility(View.GONE);

                room_info_layout.setVisibility(View.GONE);
            }
        } else {
            on_store_product_layout.setVisibility(View.GONE);
            service_product_layout.setVisibility(View.GONE);
            booking_product_layout.setVisibility(View.GONE);

            room_info_layout.setVisibility(View.GONE);
        }
        // Runs for every sale type, including unknown ones, so the price, coupon and coin rows
        // always follow the latest reply.
        setPriceDetailUI();
    }

    /**
     * Builds the price block from price_detail: the level discount row, the coupon row, whether
     * coins may be used and the first-time coin preference. When price_detail is missing the whole
     * block hides. The membership entry shows only for vip_level 0.
     */
    private void setPriceDetailUI() {

        if (price_detail != null) {
            price_detail_layout.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(price_detail.getLevel_amount_label())) {
                level_amount_label_layout.setVisibility(View.GONE);
            } else {
                level_amount_label_layout.setVisibility(View.VISIBLE);
                level_amount_label_tv.setText("-¥" + price_detail.getLevel_amount_label());
            }
            setCouponUI();
            if (buy_rule != null && buy_rule.getCan_use_coin() == 1) {
                set_defalut_bt.setEnabled(true);
            } else {
                set_defalut_bt.setEnabled(false);
            }
            // Only the first reply with a price_detail applies the saved coin preference from
            // product_info. A missing product_info counts as off.
            if (isFirstCalcAmountV4) {
                isFirstCalcAmountV4 = false;
                int save_use_coin_switch = product_info == null ? 0 : product_info.getUse_coin_switch();//0关闭 1开启
                set_defalut_bt.setChecked(save_use_coin_switch == 1);
            }
            use_coin_text_tv.setText(TextUtils.isEmpty(price_detail.getUse_coin_text()) ? "" : price_detail.getUse_coin_text());
            real_amount_label_tv.setText(price_detail.getReal_amount_label());
        } else {
            price_detail_layout.setVisibility(View.GONE);
        }
        int vip_level = mUser.getVip_level();
        vip_layout.setVisibility(vip_level == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the date texts kept in fields from the intent, setDefaultDate or updateRoomUI. When
     * from is 1, the raw allDay value and the weekday texts show without extra words.
     */
    private void setBookingProductUI() {
        startDate_tv.setText(startDate);//x月x日 星期四 入住
        startWeek_tv.setText(startWeek + (from == 1 ? "" : "入住"));//x月x日 星期四 入住
        allDay_tv.setText(from == 1 ? allDay : ("共" + allDay + "晚"));//x月x日 星期四
        endDate_tv.setText(endDate);
        endWeek_tv.setText(endWeek + (from == 1 ? "" : "离店"));

        product_name_book_tv.setText(product_info != null && !TextUtils.isEmpty(product_info.getProduct_name()) ? product_info.getProduct_name() : "");

        introduce_tv.setText(product_info != null && !TextUtils.isEmpty(product_info.getIntroduce()) ? product_info.getIntroduce() : "");
    }

    /**
     * The service layout covers both check_product and service_product. A missing product_info
     * hides its info block and stops here.
     */
    private void setServiceProductUI() {

        if (product_info == null) {
            service_product_info_layout.setVisibility(View.GONE);
            return;
        }
        service_product_info_layout.setVisibility(View.VISIBLE);
        List<String> media_gallery = product_info.getMedia_gallery();
        // Only the first gallery image is shown. An empty list still calls the loader with an
        // empty URL, so the placeholder replaces any earlier image.
        if (media_gallery != null && !media_gallery.isEmpty()) {
            ImageUtils.loadImage(App.getInstance(),
                    media_gallery_img,
                    media_gallery.get(0),
                    R.mipmap.loading_logo,
                    R.mipmap.loading_logo);
        } else {
            ImageUtils.loadImage(App.getInstance(),
                    media_gallery_img,
                    "",
                    R.mipmap.loading_logo,
                    R.mipmap.loading_logo);
        }

        product_name_tv.setText(TextUtils.isEmpty(product_info.getProduct_name()) ? "" : product_info.getProduct_name());

        // Removed first because each pricing reply runs this again; without it, the labels would
        // pile up on every recalculation. Empty labels are skipped.
        labels_layout.removeAllViews();
        List<String> labels = product_info.getLabels();
        if (labels != null && !labels.isEmpty()) {

            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i);
                if (!TextUtils.isEmpty(label)) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_confirm_order_label_list, null, false);
                    ((TextView) view.findViewById(R.id.label_tv)).setText(label);
                    labels_layout.addView(view);
                }
            }
        }

        String sub_sale_type_flag = product_info.getSub_sale_type_flag();
        // Coin-only products show a coin value and unit in place of the money price block.
        if (!TextUtils.isEmpty(sub_sale_type_flag) && "MALL_COUPON".equals(sub_sale_type_flag)) {//纯嘉豆兑换商品
            mall_price_layout.setVisibility(View.VISIBLE);
            common_service_product_layout.setVisibility(View.GONE);

            CalcAmountV4Model.MallCoinNumLabel amountLableItem = product_info.getMall_coin_num_label();
            if (amountLableItem == null) {
                product_mall_value_tv.setText("");
                product_mall_unit_tv.setText("");
            } else {
                product_mall_value_tv.setText(amountLableItem.getValue());
                product_mall_unit_tv.setText(amountLableItem.getUnit());
            }
        } else {
            mall_price_layout.setVisibility(View.GONE);
            common_service_product_layout.setVisibility(View.VISIBLE);

            //金额
            if (TextUtils.isEmpty(product_info.getCross_amount_label())) {
                amount_label_price_flag_tv.setVisibility(View.GONE);
                amount_label_tv.setVisibility(View.GONE);
            } else {
                amount_label_price_flag_tv.setVisibility(View.VISIBLE);
                amount_label_tv.setVisibility(View.VISIBLE);
                amount_label_tv.setText(product_info.getCross_amount_label());
            }
            cross_amount_label_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the shop's precision to allowed decimals: 0 gives whole amounts, 1 gives one decimal,
     * and any other value gives two. Example: precision 3 still allows two. A missing buy_rule
     * counts as precision 2.
     */
    private void setOnStoreProductUI() {
        int precision = buy_rule != null ? buy_rule.getShop_transaction_precision() : 2;
        int decimalDigits = 2;
        if (precision == 0) {
            decimalDigits = 0;
        } else if (precision == 1) {
            decimalDigits = 1;
        }
        payValue_tv.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});
    }

    /**
     * Booking products always say "submit order" and show the fee details entry, and canClick is
     * left as it was. Other products enable or disable the button from is_allowed_to_buy and
     * choose between the coin-only price row and the money price row.
     */
    private void setBottomBtnUI() {
        if (product_info != null && !TextUtils.isEmpty(product_info.getSale_type_flag()) && "booking_product".equals(product_info.getSale_type_flag())) {//预定商品
            member_pays.setText("提交订单");
            price_info_layout.setVisibility(View.VISIBLE);
        } else {//普通
            price_info_layout.setVisibility(View.GONE);

            if (buy_rule != null && buy_rule.getIs_allowed_to_buy() == 1) {
                canClick = true;
                member_pays.setText("确认买单");
                member_pays_layout.setBackgroundResource(R.drawable.round_red_20_shape);
            } else {
                canClick = false;
                member_pays.setText("嘉豆不足");
                member_pays_layout.setBackgroundResource(R.drawable.round_78ee473e_12_shape);
            }

            String sale_sub_type_flag = product_info == null ? null : product_info.getSub_sale_type_flag();
            if (!TextUtils.isEmpty(sale_sub_type_flag) && "MALL_COUPON".equals(sale_sub_type_flag)) {//嘉豆商城
                // Runs on every pricing reply for a coin-only product, so the view can be started
                // more than once. onDestroy stops it.
                CountlyUtil.startView("嘉豆商城纯嘉豆兑换确认订单页");
                price_detail_mall_price_layout.setVisibility(View.VISIBLE);
                real_amount_label_layout.setVisibility(View.GONE);

                CalcAmountV4Model.MallCoinNumLabel mallCoinNumLabel = price_detail == null ? null : price_detail.getMall_coin_num_label();
                if (mallCoinNumLabel == null) {
                    price_detail_mall_value_tv.setText("");
                    price_detail_mall_unit_tv.setText("");
                } else {
                    price_detail_mall_value_tv.setText(mallCoinNumLabel.getValue());
                    price_detail_mall_unit_tv.setText(mallCoinNumLabel.getUnit());
                }
            } else {
                price_detail_mall_price_layout.setVisibility(View.GONE);
                real_amount_label_layout.setVisibility(View.VISIBLE);
            }
        }
        real_amount_label_bottom_tv.setText(price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label()) ? price_detail.getReal_amount_label() : "");

    }

    /**
     * Picks the coupon row text in order. An applied coupon shows its label and deduction. An
     * in-store product with no amount yet asks for an amount and blocks the dialog. An available
     * coupon shows as available. Otherwise the row is greyed. Only the second case sets canCoupon
     * to false.
     */
    private void setCouponUI() {
        String couponLeftStr = "";
        String couponRightStr;
        boolean couponIsDisable;

        if (price_detail != null && price_detail.getCoupon_info() != null
                && price_detail.getCoupon_info().getCoupon_id() > 0) {
            couponLeftStr = price_detail.getCoupon_info().getCoupon_type_label();
            couponRightStr = "-¥" + price_detail.getCoupon_info().getCoupon_deducted_amount_label();
            canCoupon = true;
            couponIsDisable = false;//可以点击，可以修改
        } else if (product_info != null && "on_store_product".equals(product_info.getSale_type_flag())
                && TextUtils.isEmpty(payValue_tv.getText().toString())) {
            canCoupon = false;
            couponIsDisable = false;
            couponRightStr = "请输入金额后查看";
        } else if (buy_rule != null && buy_rule.isIs_have_available_coupon()) {
            canCoupon = true;
            couponIsDisable = false;//可以点击
            couponRightStr = "可用";
        } else {
            canCoupon = true;
            couponIsDisable = true;
            couponRightStr = "暂无可用";
        }
        if (TextUtils.isEmpty(couponLeftStr)) {
            couponType_tv.setVisibility(View.GONE);
        } else {
            couponType_tv.setVisibility(View.VISIBLE);
            couponType_tv.setText(couponLeftStr);
        }
        couponText_tv.setText(couponRightStr);
        if (couponIsDisable) {
            couponText_tv.setTextColor(0XFF999999);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_detail_arrow);
        } else {
            couponText_tv.setTextColor(0XFFEE473E);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_flag);
        }
    }

    /**
     * Both failure paths hide the skeleton only for the pricing request, so the status page below
     * becomes visible. Other requests change nothing on screen here.
     */
    @Override
    public void onError(Exception error, int itemKey) {
        super.onError(error, itemKey);
        if (itemKey == 101120) {//计算金额
            skeleton_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onhttpFailed(String url, String error, int itemKey) {
        super.onhttpFailed(url, error, itemKey);
        if (itemKey == 101120) {//计算金额
            skeleton_layout.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.room_info_layout)
    LinearLayout room_info_layout;
    /**
     * The 0-based index of the chosen room count in the grid; the count itself is numSel + 1.
     */
    private int numSel;
    private RoomNumberAdapter roomNumberAdapter;
    private int maxRoomNum;

    /**
     * Sets up a 5-column grid of room counts 1 to 10. It selects index 0 without a limit check or
     * request, since no pricing reply has arrived yet. The grid then starts collapsed.
     */
    private void initRoomUI() {


        room_recyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        room_recyclerview.addItemDecoration(new GridSpaceItemDecoration(5,
                ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 8)));
        roomNumberAdapter = new RoomNumberAdapter();
        room_recyclerview.setAdapter(roomNumberAdapter);
        for (int i = 0; i < 10; i++) {
            roomNumList.add(i + 1);
        }
        roomNumberAdapter.setList(roomNumList);
        roomNumberAdapter.setPosSel(numSel);
        // The init call makes the first guest-name row and sets project_count to 1, without the
        // limit check and without a pricing request.
        roomNumSelHandle(numSel, true);
        numLayoutClickHandle();
        roomNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                roomNumSelHandle(position, false);
            }
        });
    }


    /**
     * The limit goes into the dialog text as a string, for example "3" when at most three rooms
     * are left.
     */
    private void showRoomNumLimitDialog(String MaxNum) {
        DialogUtil.showRoomDialog(this, String.format("当前房间数量剩余%s间\n请重新选择数量", MaxNum)).show();
    }


    private void roomNumSelHandle(int pos, boolean isInit) {
        // pos is a 0-based index, so the selected room count is pos + 1
        if (!isInit && maxRoomNum != 0 && pos + 1 > maxRoomNum) {//不可点击
            showRoomNumLimitDialog(maxRoomNum + "");
            return;
        }

        numSel = pos;
        roomNumberAdapter.setPosSel(numSel);

        num_tv.setText(String.format("%s间", (numSel + 1) + ""));
        project_count = numSel + 1;

        // The guest-name rows are changed by the difference only, so names already typed into the
        // remaining rows are kept.
        int count = name_layout.getChildCount();
        if (numSel + 1 == count) {//数量一致不变化
            return;
        }

        // Example: going from 4 rows to 2 rooms removes 2 rows from the end. Going from 1 row to 3
        // rooms inflates and appends 2.
        if (numSel + 1 < count) {//减少
            int delCount = count - (numSel + 1);
            for (int i = 0; i < delCount; i++) {
                name_layout.removeViewAt(name_layout.getChildCount() - 1);
            }
        } else if (numSel + 1 > count) {//增加
            int addCount = numSel + 1 - count;
            for (int i = 0; i < addCount; i++) {

                View view = LayoutInflater.from(this).inflate(R.layout.item_room_name, null, false);
                name_layout.addView(view);
            }

        }
        int n = name_layout.getChildCount();

        for (int i = 0; i < n; i++) {
            View tempView = name_layout.getChildAt(i);
            if (tempView != null) {
                View tip_layout = tempView.findViewById(R.id.tip_layout);
                TextView name_tv = tempView.findViewById(R.id.name_tv);
                // Rows are numbered only when there is more than one room. The explanation icon is
                // visible on the first row only, while the others keep their space as INVISIBLE.
                if (project_count > 1) {
                    name_tv.setText("住客姓名" + (i + 1));
                } else {
                    name_tv.setText("住客姓名");
                }

                tip_layout.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
                tip_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NameExplainDialog nameExplainDialog = new NameExplainDialog(ConfirmOrderNewActivity.this);
                        nameExplainDialog.show();
                    }
                });
            }
        }

        // A new room count changes the price, so the coupon is reset and pricing reruns, except
        // during initRoomUI.
        couponItem = null;
        if (!isInit) {
            getAmountRequest();
        }

    }

    /**
     * Toggles between expanded (0) and collapsed (1), showing or hiding the grid and switching the
     * arrow icon.
     */
    private void numLayoutClickHandle() {
        roomFlag = roomFlag == 0 ? 1 : 0;
        if (roomFlag == 0) {//展开
            room_recyclerview.setVisibility(View.VISIBLE);
            room_flag_img.setBackgroundResource(R.mipmap.icon_order_confirm_room_tip_up);
        } else {//收起
            room_recyclerview.setVisibility(View.GONE);
            room_flag_img.setBackgroundResource(R.mipmap.icon_order_confirm_room_tip_down);
        }
    }

    /**
     * Only request code 1, from startScan, is handled. The scan result is either an invite URL
     * without the "GKJ" marker or a JSON payload that contains the marker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("code");

                    if (!result.contains("GKJ")) {

                        // A URL form is accepted only with the fixed prefix, exactly one path
                        // segment equal to "payvip" and a non-empty user_id query parameter.
                        // Anything else shows the invalid-code toast.
                        if (!result.startsWith("https://invite.example")) {
                            Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        boolean isValidQrCode = false;
                        try {
                            Uri scannedCodeUri = Uri.parse(result);
                            List<String> pathSegments = scannedCodeUri.getPathSegments();
                            if (pathSegments != null && !pathSegments.isEmpty() &&
                                    pathSegments.size() == 1 &&
                                    "payvip".equals(pathSegments.get(0))) {
                                String user_id_param = scannedCodeUri.getQueryParameter("user_id");
                                if (!TextUtils.isEmpty(user_id_param)) {
                                    isValidQrCode = true;
                                    user_id = user_id_param;
                                    loadingDialog.show();
                                    // The user-info reply (itemKey 100080) fills the invite field
                                    // with that user's mobile number.
                                    new API(this).userInfo(user_id_param);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isValidQrCode) {
                            Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // A marker-bearing result is read as JSON, and its "mobile" and "user_id"
                    // fields fill the invite field and the user_id field. A parse failure shows
                    // the invalid-code toast.
                    try {
                        JSONObject object = JSONObject.parseObject(result);
                        et_commend_code.setText(object.getString("mobile"));
                        user_id = object.getString("user_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }


    /**
     * Asks for camera permission each time. When it is granted, the scanner opens with request
     * code 1, whose result onActivityResult handles. When it is refused, a toast asks for it
     * instead.
     */
    private void startScan(final Class mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    Intent intent;
                    intent = new Intent(ConfirmOrderNewActivity.this, mClass);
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


    private ConfirmOrderParamModel confirmOrderParamModel;


    /**
     * Checks the form, builds the order request and sends it. The reply comes to onComplete with
     * itemKey 101122. An empty contact_pwd is sent on the first try, and the password panel
     * supplies one when the server asks.
     */
    private void gotoPayHandle(String contact_pwd) {
        if (product_info == null) {
            ToastUtil.showToast("数据错误");
            return;
        }

        String pay_ammount = payValue_tv.getText().toString();
        // In-store products must have an amount. Other types may send an empty amount.
        if ("on_store_product".equals(product_info.getSale_type_flag())) {//店内消费 金额
            if (TextUtils.isEmpty(pay_ammount)) {
                ToastUtil.showToast("请输入消费金额");
                return;
            }
        }
        String contact_phone = contact_phone_tv.getText().toString();

        StringBuilder sb = new StringBuilder();

        // Bookings need a contact phone and a name in every guest row. The first empty value stops
        // submission with the same toast.
        if ("booking_product".equals(product_info.getSale_type_flag())) {//姓名
            if (TextUtils.isEmpty(contact_phone)) {
                ToastUtil.showToast("请完善信息后再提交订单");
                return;
            }

            int n = name_layout.getChildCount();
            for (int i = 0; i < n; i++) {
                View tempView = name_layout.getChildAt(i);
                if (tempView != null) {
                    EditText name_edit_tv = tempView.findViewById(R.id.name_edit_tv);

                    String name = name_edit_tv.getText().toString();

                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast("请完善信息后再提交订单");
                        return;
                    }

                    // Each guest becomes "phone|name", and the entries are joined by commas.
                    // Example: phone 13800000000 with guests A and B gives
                    // "13800000000|A,13800000000|B".
                    sb.append(contact_phone);
                    sb.append("|");
                    sb.append(name);
                    if (i != n - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        String contact_info = sb.toString();

        // This local value shadows the user_id field: the invite field text is sent only when the
        // invite switch is on, and an empty string otherwise.
        String user_id = recommend_defalut_bt.isChecked() ? et_commend_code.getText().toString() : "";//邀请码
        int project_count = this.project_count;
        String couponId = couponItem == null ? "" : (couponItem.getId() + "");
        String userCouponId = couponItem == null ? "" : (couponItem.getUser_coupon_id() + "");
        int use_coin_switch = set_defalut_bt.isChecked() ? 1 : 0;
        int mPayType = payType;
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())) {
            try {
                double value = Double.parseDouble(price_detail.getReal_amount_label());
                // A zero amount due sends pay type -1 and skips the WeChat install check. Other
                // amounts need the WeChat client when WeChat is chosen. A label that does not
                // parse keeps payType.
                if (value == 0) {
                    mPayType = -1;
                } else {
                    if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loadingDialog.show();
        new API(this).createOrder(user_id, shop_id + "", product_id + "",
                pay_ammount,
                project_count, start_time, end_time,
                couponId, userCouponId, use_coin_switch, is_force,
                mPayType,
                contact_info,
                contact_pwd,
                currentLat, currentLng, "");
    }


    /**
     * Rebuilds today, check-in and check-out as midnights from the current time and the stored
     * timestamps, then opens the range picker. A timestamp that is empty or parses to 0 falls back
     * to now at midnight.
     */
    private void showRoomDateDialog() {
        /**
         * 获取当前时间
         */
        current = Calendar.getInstance(Locale.CHINA);

        current.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DATE), 0, 0, 0);
        current.set(Calendar.MILLISECOND, 0);
        /**
         * 入住时间
         */
        start = Calendar.getInstance(Locale.CHINA);
        if (!TextUtils.isEmpty(start_time)) {
            long old = DateUtils.dateToLong(start_time);
            if (old != 0) {
                Date date = new Date(old);
                start.setTime(date);
            }
        }
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        /**
         * 离店时间
         */
        end = Calendar.getInstance(Locale.CHINA);
        if (!TextUtils.isEmpty(end_time)) {
            long old = DateUtils.dateToLong(end_time);
            if (old != 0) {
                Date date = new Date(old);
                end.setTime(date);
            }
        }
        end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE), 0, 0, 0);
        end.set(Calendar.MILLISECOND, 0);
        // The dialog is shown before setCurrent passes in the dates and the listener. A chosen
        // range replaces start and end, redraws the date texts and reprices.
        DateSelectDialog dialog = new DateSelectDialog(this);
        dialog.show();
        dialog.setCurrent(current, start, end, new DateSelectDialog.DialogClickListener() {

            @Override
            public void onClick(Calendar tempStart, Calendar tempEnd) {//返回选中的起止时间
                printlnDate(current, "现在");
                printlnDate(tempStart, "开始");
                printlnDate(tempEnd, "结束");
                start = tempStart;
                end = tempEnd;

                updateRoomUI();

                getAmountRequest();
            }
        });
    }

    /**
     * Turns the chosen calendars back into the timestamp strings used by requests, then refreshes
     * every date text. Unlike setBookingProductUI, it always adds the check-in and check-out
     * suffixes, whatever from is.
     */
    private void updateRoomUI() {
        start_time = DateUtils.date2TimeStamp(start, "yyyy-MM-dd HH:mm:ss");
        end_time = DateUtils.date2TimeStamp(end, "yyyy-MM-dd HH:mm:ss");


        startWeek = DateUtils.getWeek(start, current);
        endWeek = DateUtils.getWeek(end, current);

        startDate = DateUtils.getDateString(start, false);
        endDate = DateUtils.getDateString(end, false);

        allDay = "" + DateUtils.getDayDiff(start, end);

        startDate_tv.setText(startDate);//x月x日 星期四 入住
        startWeek_tv.setText(startWeek + "入住");//x月x日 星期四 入住
        allDay_tv.setText("共" + allDay + "晚");//x月x日 星期四
        endDate_tv.setText(endDate);
        endWeek_tv.setText(endWeek + "离店");
    }

    /**
     * Logs a calendar's fields for debugging. The month comes from Calendar.MONTH, which counts
     * from 0, and the hour from Calendar.HOUR, a 12-hour field.
     */
    private void printlnDate(Calendar calendar, String flag) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(flag)
                .append(":")
                .append(calendar.get(Calendar.YEAR))
                .append("年")
                .append(calendar.get(Calendar.MONTH))
                .append("月")
                .append(calendar.get(Calendar.DATE))
                .append("日")
                .append(calendar.get(Calendar.HOUR))
                .append("时")
                .append(calendar.get(Calendar.MINUTE))
                .append("分")
                .append(calendar.get(Calendar.SECOND))
                .append("秒")
                .append(calendar.get(Calendar.MILLISECOND))
                .append("毫秒");

        Log.d(TAG, stringBuilder.toString());
    }

    /**
     * All clicks bound through the annotation arrive here. The plus, minus and room handlers
     * change project_count and clear couponItem before repricing, and the pay button goes through
     * gotoPayHandle.
     */
    @OnClick({R.id.ali_pay_layout, R.id.back_btn_layout, R.id.left_ll_login_no,
            R.id.left_LL, R.id.member_pays_layout,
            R.id.update_home_time_layout,
            R.id.plus_layout,
            R.id.vip_layout,
            R.id.minus_layout,
            R.id.wechat_pay_layout,
            R.id.tip_price_layout,
            R.id.num_layout,
            R.id.price_info_layout,
            R.id.pay_passwd_root_layout,
            R.id.coupon_layout,
            R.id.back_skeleton,
            R.id.sao_iv
    })
    public void onClickedView(View view) {
        String project_count_text;
        // Falls back to 1 when the count text does not parse, so plus then gives 2 and minus does
        // nothing.
        int project_count_int = 1;
        switch (view.getId()) {
            case R.id.ali_pay_layout://支付宝支付
                CountlyUtil.recordEvent("确认订单-支付宝");
                payType = Constant.ALI_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                break;
            case R.id.coupon_layout:
                CountlyUtil.recordEvent("确认订单优惠券选择");
                // When canCoupon is false, no request is made. The coupon list reply opens the
                // dialog through onComplete, itemKey 101121.
                if (canCoupon) {
                    requestCouponList();
                }

                break;
            // The "give up" choice only closes the password panel. The order already created is
            // not touched here.
            case R.id.back_btn_layout://确认付款弹窗->放弃
                GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                guiKeJiaDialog.setData("提示", "是否放弃本次支付？", "放弃", "继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hidePwdHandle();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                guiKeJiaDialog.show();
                break;
            case R.id.back_skeleton:
            case R.id.left_ll_login_no:
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.sao_iv:
                // The consent dialog shows until the user agrees once. Agreeing stores 1 under
                // "camera_order_confirm", so later taps go straight to the scanner.
                int everyShowFlag = SPUtils.getInstance().getInt("camera_order_confirm", 0);
                if (everyShowFlag == 0) {
                    DialogUtil.showLoginDialog(this, "", "扫一扫功能，需要使用手机的相机权限，是否同意继续？",
                            "否", null,
                            "是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.getInstance().put("camera_order_confirm", 1);
                                    startScan(QrcodeScanActivity.class);
                                }
                            }, true, true, true, 0, R.color.text_333,
                            false)
                            .show();
                } else {
                    startScan(QrcodeScanActivity.class);
                }


                break;
            case R.id.member_pays_layout://支付

                // Blocks payment when the last pricing reply did not allow a purchase for a
                // non-booking product.
                if (!canClick) {
                    return;
                }

                CountlyUtil.recordEvent("确认订单支付按钮");

                gotoPayHandle("");
                break;
            case R.id.minus_layout:
                project_count_text = project_count_tv.getText().toString();
                try {
                    project_count_int = Integer.parseInt(project_count_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: a count of 3 becomes 2 and reprices. A count of 1 stays at 1 and makes
                // no request, and the button is greyed on the next check.
                if (project_count_int > 1) {
                    --project_count_int;
                    project_count_tv.setText(project_count_int + "");
                    project_count = project_count_int;
                    couponItem = null;
                    getAmountRequest();
                }

                if (project_count_int == 1) {
                    minus_layout.setBackgroundResource(R.drawable.round_edecec_4_shape);
                    minus_tv.setTextColor(0X47333333);
                }
                break;
            case R.id.num_layout:
                numLayoutClickHandle();
                break;
            case R.id.plus_layout:
                project_count_text = project_count_tv.getText().toString();
                try {
                    project_count_int = Integer.parseInt(project_count_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example: with limit 3 and count 3, the toast shows and nothing changes. A limit
                // of 0 means no cap.
                if (buy_rule != null && buy_rule.getLimit_single_buy_num() != 0 && project_count_int + 1 > buy_rule.getLimit_single_buy_num()) {
                    ToastUtil.showToast("单次购买商品最大数量：" + buy_rule.getLimit_single_buy_num());
                    return;
                }

                ++project_count_int;
                // After any increase the minus button gets its full-strength text colour again,
                // undoing the greyed colour set at count 1.
                if (project_count_int > 1) {
                    minus_layout.setBackgroundResource(R.drawable.round_edecec_4_shape);
                    minus_tv.setTextColor(0XFF333333);
                }

                project_count_tv.setText(project_count_int + "");
                project_count = project_count_int;
                couponItem = null;
                getAmountRequest();
                break;
            case R.id.update_home_time_layout:
                CountlyUtil.recordEvent("预定时间选择弹窗");
                showRoomDateDialog();
                break;
            case R.id.wechat_pay_layout://微信支付
                CountlyUtil.recordEvent("确认订单-微信");
                payType = Constant.WX_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                break;
            case R.id.tip_price_layout:
                PriceExplainDialog priceExplainDialog = new PriceExplainDialog(this);
                priceExplainDialog.show();
                break;
            case R.id.price_info_layout:
                RoomFeesExplainDialog roomFeesExplainDialog = new RoomFeesExplainDialog(this);
                roomFeesExplainDialog.show();
                // The dialog is shown before the data is set, and it receives the price_detail
                // from the last pricing reply, which may be null.
                roomFeesExplainDialog.setData(price_detail);
                break;
            case R.id.vip_layout:
                CountlyUtil.recordEvent("确认订单页面-会员购买");
                // Without a user this opens login instead of the membership purchase page.
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(NewMemberPayActivity.class);
                }
                break;
            case R.id.pay_passwd_root_layout://关闭键盘
                hideKeyBoard(password_code.getEditText());
                break;

        }
    }

    /**
     * Lists coupons for the current total and quantity. -1 marks that no coupon is chosen, and a
     * missing total is sent as an empty string.
     */
    private void requestCouponList() {
        String total_amount = price_detail != null && !TextUtils.isEmpty(price_detail.getTotal_amount())
                ? price_detail.getTotal_amount() : ""; //总金额

        int coupon_id = couponItem != null ? (couponItem.getId()) : -1;
        int user_coupon_id = couponItem != null ? (couponItem.getUser_coupon_id()) : -1;
        int number = project_count;
        new API(this).couponPlaceOrder(shop_id,
                product_id,
                total_amount,
                coupon_id, user_coupon_id, number);
    }

    /**
     * A reply that does not parse shows the no-coupons toast, and no dialog opens. The choice
     * comes back as event 90002.
     */
    private void showCouponDialog(CouponListModel couponListModel) {
        if (couponListModel == null) {
            ToastUtil.showToast("暂无可用优惠券");
            return;
        }
        couponBottomDialog = new CouponBottomDialog(ConfirmOrderNewActivity.this, couponListModel);
        couponBottomDialog.show(getSupportFragmentManager(), "CouponBottomDialog");

    }

    /**
     * Event 90002 brings the dialog's choice: a CouponModel, or anything else for no coupon. It
     * then reprices. Event 90005 reprices too, and event 900021 runs the login check again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        switch (message.getCode()) {
            case 90002:
                CountlyUtil.recordEvent("优惠券选择弹窗确定按钮");
                if (couponBottomDialog != null) couponBottomDialog.dismiss();
                Object obj = message.getObject();
                if (obj != null && obj instanceof CouponModel) {
                    couponItem = (CouponModel) obj;
                } else {
                    couponItem = null;
                }
                getAmountRequest();
            case 90005:
                getAmountRequest();
                break;
            case 900021:
                loginUI();
                break;
        }
    }

    /**
     * Checks what the field would hold after each edit and rejects edits that break the allowed
     * format or go past 1,000,000.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String dValue = dest.toString();
                // Rebuilds the text as it would be after the edit, with source replacing dest's
                // dstart..dend range. Example: dest "12.3", with "4" typed at the end, gives
                // "12.34".
                String inputText = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue.substring(dend);

                if (decimalDigits == 0) {
                    // With no decimals allowed, the text must be digits with at least one non-zero
                    // digit. "10" passes, while "0" and "1.5" are rejected.
                    if (!isValidInput(inputText, "^[0-9]*[1-9][0-9]*$")) {
                        return "";
                    }
                } else {
                    // Example for 2 digits: "12." and "12.34" pass, while "12.345" and ".5" are
                    // rejected because digits are needed before the point. A deletion passes
                    // anyway, since returning "" replaces an already empty source.
                    if (!isValidInput(inputText, "^\\d+(\\.\\d{0," + decimalDigits + "})?$")) {
                        return "";
                    }
                }

                // Example: "1000000" passes and "1000000.5" is rejected. Text that does not parse
                // as a number also fails here.
                if (!isValidLenghtInput(inputText)) {
                    return "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning null keeps the edit as typed. An exception while checking also ends here,
            // so the edit is allowed.
            return null;
        }

        // 判断是否是规定长度的输入,最大是1000000
        private boolean isValidLenghtInput(String inputText) {
            try {
                // Compares the parsed value, not the character count.
                return Double.parseDouble(inputText) <= 1000000.00;
            } catch (NumberFormatException e) {
                return false;
            }
        }


        // 验证是否是合法的输入
        private boolean isValidInput(String inputText, String regex) {
            // The pattern is compiled again for each keystroke, and matches() needs the whole text
            // to fit it.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(inputText);
            return matcher.matches();
        }
    }

    /**
     * Adds even gaps between the grid cells and none at the outer left and right edges, with a row
     * gap above every row but the first.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final String TAG = "GridSpaceItemDecoration";
        private int mRowSpacing;
        private int mColumnSpacing;
        private int mSpanCount;

        /**
         * @param spanCount     每行的个数
         * @param rowDecoration 行距
         * @param columnSpacing 列间距
         */
        public GridSpaceItemDecoration(int spanCount, int rowDecoration, int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowDecoration;
            mColumnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);

            //column item所在的列
            int column = pos % mSpanCount;
            // Splits one gap across the columns so each cell loses the same width. Example with 5
            // columns and 20 px: column 0 gets 0/16, column 1 gets 4/12, column 2 gets 8/8, column
            // 3 gets 12/4 and column 4 gets 16/0. Neighbours add up to 20 px.
            outRect.left = column * mColumnSpacing / mSpanCount;
            outRect.right = mColumnSpacing - ((column + 1) * mColumnSpacing / mSpanCount);
            Log.e(TAG, "position:" + pos + "    columnIndex: " + column + "    left,right ->" + outRect.left + "," + outRect.right);
            //不是第一行的时候，将上方的间离差值给上top
            if (pos >= mSpanCount) {
                // Positions 0 to 4 form the first row and get no top gap; every later row gets the
                // full row spacing above it.
                outRect.top = mRowSpacing;
            }
        }

    }
}
