/*
 * Runs a pay-the-merchant screen. The customer enters an amount, sees server-computed discounts,
 * coin offsets and coupons, then submits the order. onStart leads to getPayInfo, whose reply (code
 * 100034) sets input precision, member labels and coin text and then asks getPayAmount for totals.
 * Each totals reply (100035) refreshes the price, coupon and formula views and stores
 * coinCalculation, which submission needs. Submitting calls payfist, and its reply (100037) either
 * shows a dialog or the password pad, or opens the success or pay-mode screen. Fields such as
 * price, exclude_amount, use_coin, auto_coupon, coupon_id, coupon_free_id and project_count hold
 * the request parameters that every call reuses.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GetCodeActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.activity.PayPassSetActivity;
import com.pelmevex.visitantapplication.activity.PaySucssceActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponOtherActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CalculationCoin;
import com.pelmevex.visitantapplication.model.CoinPayInfo;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.model.VipPriceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.SoftKeyBoardListener;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Works in two modes chosen by the "from" extra: 0 shows the resource layout with no quantity row,
 * any other value shows the pre layout with a quantity row. Several branches test from == 1
 * specifically, so they send getPayAmount without needing a typed amount.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Holds the amount that gets the discount when is_show is 1, and the whole amount otherwise.
     * Its text is copied into price just before each request.
     */
    @BindView(R.id.total_price)
    EditText totalPrice;
    // ==============================折扣信息================================
    @BindView(R.id.vip_layout)
    View vip_layout;
    @BindView(R.id.vip_level_label_tv)
    TextView vip_level_label_tv;
    @BindView(R.id.vip_price_tv)
    TextView vip_price_tv;
    @BindView(R.id.vip_msg_tv)
    TextView vip_msg_tv;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.vip_discount_tv)
    TextView vip_discount_tv;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    // 共X个，可用X抵￥X
    @BindView(R.id.use_coin_text)
    TextView useCoinText;
    /**
     * Stays disabled until the first 100034 reply arrives. Its checked state is mirrored into
     * use_coin (1 or 0) by the listener set in initData.
     */
    @BindView(R.id.swithc_bt)
    Switch swithcButton;           // 是否使用斗币
    @BindView(R.id.tip_layout)
    View tip_layout;
    @BindView(R.id.tip_pay_tv)
    TextView tip_pay_tv;
    // ==========================结算信息====================================
    @BindView(R.id.cost_price)
    TextView costPrice;
    @BindView(R.id.open_geust_price)
    TextView openGeustPrice;
    // 开通散客会员
    @BindView(R.id.open_vip_layout)
    View openLayout;
    // 支付密码输入布局
    @BindView(R.id.pay_passwd_root_layout)
    View pay_passwd_root_layout;
    /**
     * When all digits are entered, the content goes straight to payRequestHandle. This skips the
     * amount checks in payHandler, so the pad should only be visible after the server has asked
     * for a password.
     */
    @BindView(R.id.password_code)
    VerifyCodeView passwordCode;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;

    // 限时折扣层布局
    @BindView(R.id.pre_layout)
    View pre_layout;
    // 原套餐，资源直接下单无此布局
    @BindView(R.id.res_layout)
    View res_layout;
    @BindView(R.id.predetermine_tv)
    TextView predetermine_tv;
    @BindView(R.id.amount_paid)
    TextView amountPaid;
    // 确认购单，实际支付金额显示
    @BindView(R.id.purchase_order)
    TextView purchaseOrder;

    // 享受折扣价格，不支持折扣价格视图
    @BindView(R.id.no_share_discount)
    View no_share_discount;
    /**
     * Whether this field is enabled decides whether a no-discount amount is included.
     * calculateAmoutRequest, payHandler and updateStatus all branch on isEnabled(), not on its
     * text alone.
     */
    @BindView(R.id.no_discount_et)
    EditText no_discount_et;
    @BindView(R.id.no_discount_img)
    ImageView no_discount_img;
    @BindView(R.id.amout_tip_tv)
    TextView amout_tip_tv;
    @BindView(R.id.title_sub_tip_tv)
    TextView title_sub_tip_tv;

    // 数量布局
    @BindView(R.id.num_item_layout)
    View num_item_layout;
    @BindView(R.id.reduce_btn)
    ImageView reduce_btn;
    /**
     * Holds the quantity as text. It is parsed in numClickHandle and copied into project_count,
     * and it never goes below 1 through the buttons.
     */
    @BindView(R.id.num_tv)
    TextView num_tv;

    // 优惠券布局
    @BindView(R.id.other_coupon_root_layout)
    View other_coupon_root_layout;
    @BindView(R.id.coupon_flag_layout)
    View coupon_flag_layout;
    @BindView(R.id.other_coupon_value_img)
    ImageView other_coupon_value_img;
    @BindView(R.id.other_coupon_value_view)
    TextView other_coupon_value_view;
    @BindView(R.id.other_use_flag_view)
    TextView other_use_flag_view;
    @BindView(R.id.other_coupon_layout)
    View other_coupon_layout;

    @BindView(R.id.img_order_confirm_amount_layout)
    View img_order_confirm_amount_layout;
    @BindView(R.id.title_tip_tv)
    TextView title_tip_tv;


    @BindView(R.id.formula_template_tv)
    TextView formula_template_tv;
    @BindView(R.id.formula_amount_tv)
    TextView formula_amount_tv;

    /**
     * Set by parsing the amount from each 100035 reply, and reset to 0 by updateStatus when the
     * required inputs are emptied.
     */
    private double actual_payment_price;

    /**
     * Undoes showPwdHandle by hiding the pad and restoring the white status bar that showPwdHandle
     * darkened. It does not clear the digits already typed.
     */
    private void hidePwdHandle() {
        pay_passwd_root_layout.setVisibility(View.GONE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    }

    private MerchantDetails merchantDetails;
    /**
     * Holds the latest totals reply. It is set to null before every new getPayAmount call, so
     * payHandler and payGoHandle refuse to submit until a fresh reply has arrived.
     */
    private CalculationCoin coinCalculation;
    private User userInfo;
    private VipPriceBean vipPriceBean;
    /**
     * Taken from the 100034 reply. Values 1 and 2 hide the guest-member upsell, and 0 also lets
     * each totals reply refresh the upsell text.
     */
    private int vip_level;
    private int vipLevel;
    /**
     * Read once from the intent in initView. 0 selects the resource layout and the
     * calculateAmoutRequest path.
     */
    private int from = 0;
    /**
     * Sent as the discountable amount. It is cleared to "" when the keyboard-hide check finds the
     * total below the merchant minimum.
     */
    private String price = "";

    /**
     * Sent as the amount that gets no discount. calculateAmoutRequest forces it to "" unless
     * is_show is 1 and no_discount_et is enabled.
     */
    private String exclude_amount = "";
    private int use_coin = 0;
    /**
     * Starts at 0 and is not assigned anywhere else in this class, so every getPayAmount and
     * payfist call here sends 0.
     */
    private int with_charge = 0;
    private String start_time;// 开始时间
    private String end_time;// 结束时间
    private String project_id;
    float payPprice = 0;
    /**
     * 1 lets the server pick a coupon. 0 is set after the user returns from the coupon screen, so
     * that choice, or an explicit "none", is kept. It goes back to 1 on any reset recalculation or
     * quantity change.
     */
    private int auto_coupon = 1;
    private String coupon_id;// 优惠劵ID
    /**
     * Starts as the initial num_tv text and is updated on every quantity click. Both getPayAmount
     * and payfist send it.
     */
    private String project_count;
    private String coupon_free_id;// 代替券ID

    private String formula_template;
    private String formula_amount;
    /**
     * Updated from each totals reply or from the coupon screen's result, and passed back to that
     * screen so it can mark the current choice.
     */
    private CouponItemBean current_coupon;
    private String without_coupon_amount = "";
    private float cache1;
    private float cache2;
    /**
     * Copied from the 100034 reply. When it is 1, the no-discount input row is shown and its value
     * takes part in validation and requests.
     */
    private int is_show;
    /**
     * Starts at 0 and becomes 1 after the user confirms the status-1 dialog. From then on, every
     * payfist call from this screen sends 1.
     */
    private int is_force = 0;
    /**
     * Kept from the 100034 reply. Besides the UI it sets there, it supplies the coin count for the
     * 100035 coin text and trans_min_amount for the keyboard-hide minimum check.
     */
    private CoinPayInfo coinPayInfo;
    private float canUseCoin;
    private float inputCoin;
    private String channel_code;

    /**
     * Both coordinates start at -1 and are passed as they are to getPayInfo in requestData.
     */
    private double latP = -1d;
    private double lngp = -1d;
    /**
     * Created in initData and released in onDestroy.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override in this class brackets its super call with matching pre and
        // post callbacks on the same manager singleton.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void initView() {
        // mUser comes from BaseActivity. The phone number of this user is later put into the
        // password-setting intents for statuses 3 and 5.
        userInfo = mUser.getUser();
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Reads the quantity before any click, so project_count matches the layout's initial text
        // from the start.
        project_count = num_tv.getText().toString();

        // Keeps the keyboard closed when the screen opens. It also pans the window instead of
        // resizing it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Without this extra, initData attaches no listeners or filters, and the later getId()
        // calls on merchantDetails would have nothing to read.
        merchantDetails = (MerchantDetails) getIntent().getSerializableExtra(Constant.MERCHANT_DETIAL_BEAN);
        from = getIntent().getIntExtra("from", 0);
        channel_code = getIntent().getStringExtra("channel_code");
        Log.d("channel_code", "channel_code:" + channel_code);
        // In resource mode project_id is never read, so it stays null in every request. Only the
        // time window and amounts are sent.
        if (from == 0) {
            res_layout.setVisibility(View.VISIBLE);
            pre_layout.setVisibility(View.GONE);
            start_time = getIntent().getStringExtra("start_time");
            end_time = getIntent().getStringExtra("end_time");
            num_item_layout.setVisibility(View.GONE);
        } else {
            res_layout.setVisibility(View.GONE);
            pre_layout.setVisibility(View.VISIBLE);
            project_id = getIntent().getStringExtra("project_id");
            start_time = getIntent().getStringExtra("start_time");
            end_time = getIntent().getStringExtra("end_time");
            num_item_layout.setVisibility(View.VISIBLE);
        }
        // Must run after the mode fields are set, because the listeners it installs read from,
        // start_time and end_time.
        initData();
        passwordCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = passwordCode.getEditContent();
                payRequestHandle(editContent);
            }

            @Override
            public void invalidContent() {

            }
        });


    }

    /**
     * Wires the coin switch, both amount watchers and filters, and the keyboard-hide
     * recalculation. Everything here is skipped when merchantDetails is null.
     */
    private void initData() {
        if (merchantDetails != null) {
            title.setText(merchantDetails.getName());

            // Adds the strike-through flag to the paint's existing flags, so the original price
            // shows crossed out.
            costPrice.getPaint().setFlags(costPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Set to unchecked before the listener is attached, so this call does not fire a
            // request.
            swithcButton.setChecked(false);
            swithcButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For from == 1, it requests totals at once because the quantity drives the
                    // price. Other modes need a typed amount: either field is enough when the
                    // no-discount field is enabled, otherwise totalPrice is required.
                    if (isChecked) {
                        if (from == 1) {
                            MobclickAgentUtils.gkj_list_details_confirm_jd(ConfirmOrderActivity.this, "打开");
                            use_coin = 1;
                            new API(ConfirmOrderActivity.this).getPayAmount(
                                    merchantDetails.getId(),
                                    price,
                                    exclude_amount,
                                    use_coin,
                                    with_charge,
                                    project_id,
                                    start_time,
                                    end_time,
                                    auto_coupon,
                                    coupon_id,
                                    coupon_free_id,
                                    project_count
                            );
                        } else {
                            if (is_show == 1) {
                                if (no_discount_et.isEnabled()) {
                                    if (TextUtils.isEmpty(totalPrice.getText().toString()) && TextUtils.isEmpty(no_discount_et.getText().toString())) {
                                        // Unchecking the switch here runs the listener again with
                                        // false. That sets use_coin to 0 and calls
                                        // calculateAmoutRequest, which returns without a request
                                        // because the amounts are empty.
                                        showToast("请输入金额");
                                        swithcButton.setChecked(false);
                                    } else {
                                        use_coin = 1;
                                        MobclickAgentUtils.gkj_list_details_confirm_jd(ConfirmOrderActivity.this, "打开");
                                        calculateAmoutRequest();
                                    }

                                } else {
                                    if (TextUtils.isEmpty(totalPrice.getText().toString())) {
                                        showToast("请输入金额");
                                        swithcButton.setChecked(false);
                                    } else {
                                        use_coin = 1;
                                        MobclickAgentUtils.gkj_list_details_confirm_jd(ConfirmOrderActivity.this, "打开");
                                        calculateAmoutRequest();
                                    }
                                }
                            } else {
                                if (TextUtils.isEmpty(totalPrice.getText().toString())) {
                                    showToast("请输入金额");
                                    swithcButton.setChecked(false);
                                } else {
                                    use_coin = 1;
                                    MobclickAgentUtils.gkj_list_details_confirm_jd(ConfirmOrderActivity.this, "打开");
                                    calculateAmoutRequest();
                                }
                            }

                        }

                    } else {
                        // Turning coins off always recalculates, and it does not check for an
                        // empty amount the way the on branch does.
                        MobclickAgentUtils.gkj_list_details_confirm_jd(ConfirmOrderActivity.this, "关闭");
                        if (from == 1) {
                            use_coin = 0;

                            new API(ConfirmOrderActivity.this).getPayAmount(
                                    merchantDetails.getId(),
                                    price,
                                    exclude_amount,
                                    use_coin,
                                    with_charge,
                                    project_id,
                                    start_time,
                                    end_time,
                                    auto_coupon,
                                    coupon_id,
                                    coupon_free_id,
                                    project_count
                            );
                        } else {
                            use_coin = 0;
                            calculateAmoutRequest();
                        }
                    }
                }
            });

            // Enabled again only in the 100034 handler, once coin balance and precision are known.
            swithcButton.setEnabled(false);
            // Both fields share one watcher type. Typing only refreshes the zeroed state through
            // updateStatus, and the server request waits until the keyboard hides.
            totalPrice.addTextChangedListener(new MyTextWater());
            no_discount_et.addTextChangedListener(new MyTextWater());

            // Two decimals is the starting limit. The 100034 reply replaces both filters with the
            // merchant's own precision.
            totalPrice.setFilters(new InputFilter[]{
                    new DecimalDigitsInputFilter(2),
            });
            no_discount_et.setFilters(new InputFilter[]{
                    new DecimalDigitsInputFilter(2),
            });
            purchaseOrder.setText("¥0.00 确认买单");

            // When the keyboard hides, the focused amount field is checked against the merchant
            // minimum, and then a reset recalculation runs.
            softKeyBoardListener = new SoftKeyBoardListener(this);
            softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    Log.d("SoftKeyBoardListener","软件盘显示");
                }

                @Override
                public void keyBoardHide(int height) {

                    Log.d("SoftKeyBoardListener","软件盘隐藏"+getCurrentFocus());
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null&&currentFocus.getId() == R.id.total_price) {
                        if (!TextUtils.isEmpty(totalPrice.getText()) && coinPayInfo != null) {
                            try {
                                double total = Double.parseDouble(totalPrice.getText().toString());
                                int trans_min_amount = coinPayInfo.getTrans_min_amount();
                                // trans_min_amount is in hundredths of a yuan, since it is
                                // compared with total*100 and shown after dividing by 100. For
                                // example, a minimum of 500 and a typed 3.5 give 350 < 500, so the
                                // toast shows 5.00 and the field is cleared.
                                if(total*100 < trans_min_amount){
                                    ToastUtil.showToast(String.format("此商户的支付金额不可小于%.2f元，请重新输入!",trans_min_amount/100f));
                                    // Clearing the field fires the watcher, which zeroes the
                                    // displayed totals through updateStatus. The following
                                    // calculateAmoutRequest(true) then returns early if no amount
                                    // is left.
                                    totalPrice.setText("");
                                    price = "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (currentFocus != null&&currentFocus.getId() == R.id.no_discount_et) {
                        if (!TextUtils.isEmpty(no_discount_et.getText()) && coinPayInfo != null) {
                            try {
                                double total = Double.parseDouble(no_discount_et.getText().toString());
                                int trans_min_amount = coinPayInfo.getTrans_min_amount();
                                if(total*100 < trans_min_amount){
                                    ToastUtil.showToast(String.format("此商户的支付金额不可小于%.2f元，请重新输入!",trans_min_amount/100f));
                                    no_discount_et.setText("");
                                    exclude_amount = "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Runs after every keyboard hide, whichever field had focus. With isReset set
                    // to true, a coupon the user picked earlier is dropped and the server chooses
                    // again.
                    calculateAmoutRequest(true);
                }
            });
        }
    }

    /**
     * 全局变量记得及时销毁
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The listener is released after super.onDestroy, so it does not outlive the screen.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.destroy();
        }
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void calculateAmoutRequest() {
        calculateAmoutRequest(false);
    }

    /**
     * Reads the current field values and decides whether exclude_amount is sent. It returns
     * without a request when the required amount is empty. Otherwise it clears coinCalculation,
     * clears the coupon choice if isReset is true, and asks for totals, which arrive as code
     * 100035.
     */
    private void calculateAmoutRequest(boolean isReset) {
        price = totalPrice.getText().toString();
        if (is_show == 1) {
            if (no_discount_et.isEnabled()) {
                exclude_amount = no_discount_et.getText().toString();
                if (TextUtils.isEmpty(price) && TextUtils.isEmpty(exclude_amount)) {
                    return;
                }

                // Setting coinCalculation to null blocks payHandler until this request's reply
                // replaces it.
                coinCalculation = null;
                if (isReset) {
                    auto_coupon = 1;
                    coupon_id = "";
                    coupon_free_id = "";
                }
                new API(this).getPayAmount(
                        merchantDetails.getId(),
                        price,
                        exclude_amount,
                        use_coin,
                        with_charge,
                        project_id,
                        start_time,
                        end_time,
                        auto_coupon,
                        coupon_id,
                        coupon_free_id,
                        project_count

                );

            } else {

                // A value typed earlier into the no-discount field is dropped here, so a disabled
                // field never adds to the order.
                exclude_amount = "";
                if (TextUtils.isEmpty(price)) {
                    return;
                }
                coinCalculation = null;
                if (isReset) {
                    auto_coupon = 1;
                    coupon_id = "";
                    coupon_free_id = "";
                }
                new API(this).getPayAmount(
                        merchantDetails.getId(),
                        price,
                        exclude_amount,
                        use_coin,
                        with_charge,
                        project_id,
                        start_time,
                        end_time,
                        auto_coupon,
                        coupon_id,
                        coupon_free_id,
                        project_count
                );
            }
        } else {

            exclude_amount = "";
            if (TextUtils.isEmpty(price)) {
                return;
            }
            coinCalculation = null;
            if (isReset) {
                auto_coupon = 1;
                coupon_id = "";
                coupon_free_id = "";
            }
            new API(this).getPayAmount(
                    merchantDetails.getId(),
                    price,
                    exclude_amount,
                    use_coin,
                    with_charge,
                    project_id,
                    start_time,
                    end_time,
                    auto_coupon,
                    coupon_id,
                    coupon_free_id,
                    project_count
            );
        }



    }

    @Override
    protected String pageName() {
        return "买单";
    }

    // 获取定位权限,静默获取权限
    private void requestResultLocation() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        boolean locationEnabled = false;
        if (isLocationEnabled(this) && EasyPermissions.hasPermissions(this, permissions)) {   // 有定位权限
            startLocation();
            locationEnabled = true;
        }
        if (!locationEnabled) {
            requestData(true);
        }
    }


    /**
     * On KitKat and later it reads LOCATION_MODE and treats any non-zero mode as on, and a missing
     * setting counts as off. Older versions count location as on when the allowed-providers string
     * is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return mode != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

    }

    /**
     * When isStart is true, a loading dialog is shown, and a failure while showing it is only
     * logged. The getPayInfo reply comes back as code 100034.
     */
    private void requestData(boolean isStart) {
        if (isStart) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new API(this).getPayInfo(merchantDetails.getId(), project_id, start_time, end_time, lngp, latP);
    }
    /**
     * Runs on every start, including returns from the coupon, member and payment screens. Each
     * time it asks for pay info again, and that reply triggers a new totals request.
     */
    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        requestPayInfo();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    private void requestPayInfo() {
        requestResultLocation();
    }

    public void startLocation() {

    }

    /**
     * Used outside from == 1. It needs a totals reply and then the same amount rule as the coin
     * switch: either field when the no-discount field is enabled, otherwise price.
     */
    private void payHandler(String password) {
        if (coinCalculation == null) {
            showToast("请输入消费金额");
            return;
        }
        if (is_show == 1) {
            if (no_discount_et.isEnabled()) {
                if (!TextUtils.isEmpty(price) || !TextUtils.isEmpty(exclude_amount)) {
                    gotoPayPage(password);
                }else{
                    showToast("请输入消费金额");
                }

            } else {
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入消费金额");
                } else {
                    gotoPayPage(password);
                }
            }
        } else {
            if (TextUtils.isEmpty(price)) {
                showToast("请输入消费金额");
            } else {
                gotoPayPage(password);
            }
        }


    }

    private void gotoPayPage(String password) {
        payRequestHandle(password);
    }

    /**
     * Submits the order with the current request fields. The password is "" from the purchase
     * button, the pad's digits on completion, or the saved digits after a status-1 confirmation.
     * The reply arrives as code 100037.
     */
    private void payRequestHandle(String password) {
        loadingDialog.show();
        new API(this).payfist(merchantDetails.getId(),
                price,
                exclude_amount,
                use_coin,
                with_charge,
                project_id,
                start_time,
                end_time,
                coupon_id,
                coupon_free_id,
                project_count,
                is_force,
                password
        );
    }

    /**
     * Darkens the status bar under the overlay and hides any earlier error. It then shows the pad
     * and opens the keyboard on it.
     */
    private void showPwdHandle() {
        getWindow().setStatusBarColor(0xFF5F5F5F);

        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);

        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        showKeyPwd();
    }

    private void showKeyPwd() {
        passwordCode.getEditText().setText("");
        passwordCode.getEditText().requestFocus();
        // The keyboard toggle runs 200 ms after the cleared field has asked for focus.
        passwordCode.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    @OnClick({
            R.id.iv_left,
            R.id.add_btn,
            R.id.reduce_btn,
            R.id.purchase_order,
            R.id.no_discount_img,
            R.id.back_btn_layout,
            R.id.pay_passwd_root_layout,
            R.id.other_coupon_root_layout,
            R.id.img_order_confirm_amount_tip,
            R.id.vip_layout
    })
    public void onViewClicked(View view) {
        // Dispatches the click targets bound by the annotation above. Each case forwards to the
        // handler for that view.
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.img_order_confirm_amount_tip:
                showTrueReview(formula_template,formula_amount);
                break;
            case R.id.vip_layout:
                Intent intent = new Intent(this, NewMemberPayActivity.class);
                intent.putExtra("from", 3);
                goActivity(intent);
                break;
            // Flips whether the no-discount amount counts and updates its check icon. It then
            // refreshes the zeroed state and recalculates without a reset, so the chosen coupon is
            // kept.
            case R.id.no_discount_img:
                if (no_discount_et.isEnabled()) {
                    no_discount_et.setEnabled(false);
                    no_discount_img.setBackgroundResource(R.mipmap.icon_order_confirm_check_nor);
                } else {
                    no_discount_et.setEnabled(true);
                    no_discount_et.setFocusable(true);
                    no_discount_et.setFocusableInTouchMode(true);
                    no_discount_et.requestFocus();
                    no_discount_img.setBackgroundResource(R.mipmap.icon_order_confirm_check_sel);
                }
                updateStatus();
                calculateAmoutRequest();
                break;
            case R.id.add_btn:
                numClickHandle(1);
                break;
            case R.id.reduce_btn:
                numClickHandle(0);
                break;
            // Taps on the pad's background only close the keyboard; the pad itself stays open.
            case R.id.pay_passwd_root_layout:
                hideKeyBoard(passwordCode.getEditText());
                break;
            case R.id.purchase_order:
                // Submits with no password. If one is needed, the server answers with status 2 and
                // the pad opens.
                payGoHandle("");
                break;
            case R.id.back_btn_layout:
                // Confirming "放弃" only closes the pad. No request is cancelled and the screen
                // stays open.
                GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                guiKeJiaDialog.setData("提示", "是否放弃本次支付？", "放弃", "继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePwdHandle();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                guiKeJiaDialog.show();
                break;
            // Opens the coupon picker for request code 3000. It sends the current coupon and
            // totals, and total_amount is "" when no totals reply is held.
            case R.id.other_coupon_root_layout:
                MobclickAgentUtils.gkj_list_details_confirm_xq(ConfirmOrderActivity.this);
                if (merchantDetails == null) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                Intent couponIntent = new Intent(this, MyCouponOtherActivity.class);
                couponIntent.putExtra("current_coupon", current_coupon);
                couponIntent.putExtra("shop_id", merchantDetails.getId());
                couponIntent.putExtra("project_id", project_id);
                couponIntent.putExtra("total_amount", coinCalculation != null ? coinCalculation.getTotal_amount() : "");
                couponIntent.putExtra("without_coupon_amount", without_coupon_amount);
                goActivityForResult(couponIntent, 3000);
                break;
        }
    }

    /**
     * In from == 1 mode, only a totals reply is required. Other modes go through the amount checks
     * in payHandler. The status-1 confirmation also calls this to resubmit.
     */
    private void payGoHandle(String password) {
        MobclickAgentUtils.gkj_list_details_confirm(ConfirmOrderActivity.this);
        if (from == 1) {
            if (coinCalculation == null) {
                return;
            }
            gotoPayPage(password);
        } else {
            payHandler(password);
        }
    }

    /**
     * type 1 adds one, and any other value removes one with a floor of 1. For example, "3" gives
     * 2, "1" returns with nothing changed, and "0" becomes 1. A value that cannot be parsed is
     * only logged.
     */
    private void numClickHandle(int type) {
        String num = num_tv.getText().toString();
        if (TextUtils.isEmpty(num)) {
            return;
        }
        try {
            long number = Long.parseLong(num);
            if (type == 1) {
                number++;
            } else {
                if (number <= 1) {
                    if (number == 1) {
                        return;
                    }
                    number = 1;
                } else {
                    number--;
                }
            }
            // The grey reduce icon shows that 1 is the minimum.
            if (number == 1) {
                reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce_gray);
            } else {
                reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce);
            }
            num_tv.setText(number + "");
            project_count = num_tv.getText().toString();
            // Both branches reset the coupon choice. The from == 0 path may return without a
            // request when no amount is typed. The other path always requests and shows the
            // loading dialog.
            if (from == 0) {
                calculateAmoutRequest(true);
            } else {

                auto_coupon = 1;
                coupon_id = "";
                coupon_free_id ="";
                loadingDialog.show();
                new API(this).getPayAmount(
                        merchantDetails.getId(),
                        price,
                        exclude_amount,
                        use_coin,
                        with_charge,
                        project_id,
                        start_time,
                        end_time,
                        auto_coupon,
                        coupon_id,
                        coupon_free_id,
                        project_count
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the server's formula texts in a bottom popup, and shows nothing when both texts are
     * empty. The TextViews here belong to the popup layout and shadow the fields with the same
     * names.
     */
    private void showTrueReview(String formula_template, String formula_amount) {

        if (TextUtils.isEmpty(formula_template) && TextUtils.isEmpty(formula_amount)) {
            // 不显示视图
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.confirm_amount_tip_layout, null);
        View closeView = view.findViewById(R.id.close_dialog);
        TextView formula_template_tv = view.findViewById(R.id.formula_template_tv);
        TextView formula_amount_tv = view.findViewById(R.id.formula_amount_tv);
        formula_template_tv.setText(formula_template);
        formula_amount_tv.setText(formula_amount);


        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

    }

    /**
     * Fills useCoinText with the same total, usable-coin and offset pattern that the 100034
     * handler builds, using the given values.
     */
    private void jiadouUIHandler(String coins, String coin, String coin_amount) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("共");
        buffer.append(coins);
        buffer.append("个，");
        buffer.append("可用");
        buffer.append(coin);
        buffer.append("抵");
        buffer.append("¥");
        buffer.append(coin_amount);
        useCoinText.setText(buffer.toString());
    }

    /**
     * 各种状态请求时的回调都会走这里
     */
    @Override
    public void onComplete(String result, int code) {
        super.onComplete(result, code);
        // The loading dialog is dismissed for every reply before its code is checked, including
        // codes this switch does not handle.
        loadingDialog.dismiss();
        switch (code) {
            case 100034:  // 获取斗币信息
                coinPayInfo = JSON.parseObject(result, CoinPayInfo.class);
                // If parsing fails, the handler stops here, so the coin switch stays disabled and
                // no totals are requested.
                if (coinPayInfo == null) {
                    return;
                }

                if(TextUtils.isEmpty(coinPayInfo.getShop_tips())){
                    tip_layout.setVisibility(View.GONE);
                }else{
                    tip_layout.setVisibility(View.VISIBLE);
                    tip_pay_tv.setText(coinPayInfo.getShop_tips());
                }

                // trans_prec picks the number of decimal places for both inputs. 0 allows only
                // whole yuan, 1 allows one decimal, and any other value allows two with no hint
                // text. For example, with trans_prec 1, "12.3" is accepted and "12.34" is refused.
                int trans_prec = coinPayInfo.getTrans_prec();
                int place = 0;
                if (trans_prec == 0) {
                    place = 0;
                    amout_tip_tv.setText("(精确到元、四舍五入)");
                    title_sub_tip_tv.setText("本店“消费金额”只支持单位到元");
                } else if (trans_prec == 1) {
                    place = 1;
                    amout_tip_tv.setText("(精确到角、四舍五入)");
                    title_sub_tip_tv.setText("本店“消费金额”只支持单位到角");
                } else {
                    place = 2;
                    amout_tip_tv.setText("");
                    title_sub_tip_tv.setText("");
                }


                totalPrice.setFilters(new InputFilter[]{
                        new DecimalDigitsInputFilter(place),
                });
                no_discount_et.setFilters(new InputFilter[]{
                        new DecimalDigitsInputFilter(place),
                });
                StringBuffer buffer = new StringBuffer();
                buffer.append("共");
                buffer.append(coinPayInfo.getCoins());
                buffer.append("个，");
                buffer.append("可用");
                buffer.append(coinPayInfo.getAvailable_coin());
                buffer.append("抵");
                buffer.append("¥");
                buffer.append(coinPayInfo.getAvailable_money());
                useCoinText.setText(buffer.toString());

                int vip_level1 = coinPayInfo.getVip_level();
                // Only from this point can the coin switch be used.
                swithcButton.setEnabled(true);
                is_show = coinPayInfo.getIs_show();

                if (coinPayInfo.getIs_show() == 1) {
                    no_share_discount.setVisibility(View.VISIBLE);
                    totalPrice.setHint("享受折扣部分的金额");
                } else {
                    no_share_discount.setVisibility(View.GONE);
                    totalPrice.setHint("请输入金额");
                }

                vip_level = coinPayInfo.getVip_level();
                // Levels 1 and 2 only change the label. Any other level shows the member upsell
                // with the guest price and a message set by guest_discount_type: "1" as a discount
                // rate, "2" as an amount off, and anything else as generic text.
                if (1 == vip_level) {
                    vip_level_label_tv.setText("贵宾优惠");
                    vip_layout.setVisibility(View.GONE);
                } else if (2 == vip_level) {
                    vip_level_label_tv.setText("嘉宾优惠");
                    vip_layout.setVisibility(View.GONE);
                } else {
                    vip_level_label_tv.setText("折扣优惠");
                    vip_layout.setVisibility(View.VISIBLE);
                    vip_price_tv.setText("￥" + coinPayInfo.getGuest_price());


                    String guest_discount_type = coinPayInfo.getGuest_discount_type();
                    if ("1".equals(guest_discount_type)) {
                        vip_msg_tv.setText(String.format("成为嘉宾会员本单约打%s折", coinPayInfo.getGuest_discount()));
                        vip_discount_tv.setText(String.format("%s折", coinPayInfo.getGuest_discount()));
                    } else if ("2".equals(guest_discount_type)) {
                        vip_msg_tv.setText(String.format("成为嘉宾会员本单再优惠￥%s", coinPayInfo.getGuest_discount()));
                        vip_discount_tv.setText("优惠");
                    }else{
                        vip_msg_tv.setText("成为嘉宾会员享受更多优惠");
                        vip_discount_tv.setText("优惠");
                    }
                }
                // Each pay-info reply ends with a totals request. In from == 0 mode, that request
                // waits for a typed amount.
                if (from == 0) { // 原套餐
                    calculateAmoutRequest();
                } else { // 限时折扣
                    new API(this).getPayAmount(
                            merchantDetails.getId(),
                            price,
                            exclude_amount,
                            use_coin,
                            with_charge,
                            project_id,
                            start_time,
                            end_time,
                            auto_coupon,
                            coupon_id,
                            coupon_free_id,
                            project_count

                    );
                }
                break;
            case 100035:// 查询金额
                coinCalculation = JSON.parseObject(result, CalculationCoin.class);
                if (coinCalculation == null) {
                    return;
                }

                amountPaid.setText("¥" + coinCalculation.getAmount()); // 最终实际支付金额 显示

                try {
                    // If the amount cannot be parsed, actual_payment_price keeps its previous
                    // value.
                    actual_payment_price = Double.parseDouble(coinCalculation.getAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                predetermine_tv.setText(coinCalculation.getTotal_amount() + "");

                vip_level_label_tv.setText(coinCalculation.getFinal_discount_amount_title());
                discountPrice.setText("-¥" + coinCalculation.getFinal_discount_amount());
                purchaseOrder.setText("¥" + coinCalculation.getAmount() + getString(R.string.purchase_order));


                if (coinPayInfo != null) {
                    // With coins off, the text shows the default coin figures the server offers.
                    // With coins on, it shows the coins actually applied.
                    if (use_coin == 0) {
                        jiadouUIHandler(coinPayInfo.getCoins(), coinCalculation.getDefault_coin(), coinCalculation.getDefault_coin_amount());
                    } else {
                        jiadouUIHandler(coinPayInfo.getCoins(), coinCalculation.getCoin(), coinCalculation.getCoin_amount());
                    }
                }

                current_coupon = coinCalculation.getCurrent_coupon();

                // When coupons are available, the server's current coupon becomes coupon_id and
                // coupon_free_id. That way the next request and payfist send the same coupon the
                // screen shows.
                if (coinCalculation.getCoupon_available() == 0) { // 0 不显示
                    coupon_id = "";
                    coupon_free_id = "";
                    other_coupon_root_layout.setVisibility(View.GONE);
                } else {
                    other_coupon_root_layout.setVisibility(View.VISIBLE);
                    if (current_coupon != null) {
                        coupon_id = current_coupon.getCoupon_id() + "";
                        coupon_free_id = current_coupon.getCoupon_free_id() + "";
                        showSelectCouponUI(current_coupon);
                    } else {
                        coupon_id = "";
                        coupon_free_id = "";
                        showNorSelectCouponUI();
                    }
                }

                // Kept for the popup opened from img_order_confirm_amount_tip. The inline block
                // below is shown when at least one text is present.
                formula_template = coinCalculation.getFormula_template();
                formula_amount = coinCalculation.getFormula_amount();

                without_coupon_amount = coinCalculation.getWithout_coupon_amount();
                if (TextUtils.isEmpty(formula_template) && TextUtils.isEmpty(formula_amount)) {
                    img_order_confirm_amount_layout.setVisibility(View.GONE);
                } else {
                    img_order_confirm_amount_layout.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(formula_template)) {
                        formula_template_tv.setVisibility(View.GONE);
                    } else {
                        formula_template_tv.setVisibility(View.VISIBLE);
                        formula_template_tv.setText("计算公式：" + formula_template);
                    }

                    if (TextUtils.isEmpty(formula_amount)) {
                        formula_amount_tv.setVisibility(View.GONE);
                    } else {
                        formula_amount_tv.setVisibility(View.VISIBLE);
                        formula_amount_tv.setText(formula_amount);
                    }
                }

                // Only level 0 gets the upsell refreshed from the totals. Levels other than 0, 1
                // and 2 keep the text from the pay-info reply.
                if (vip_level == 0) {
                    String tobe_guest_discount_type = coinCalculation.getTobe_guest_discount_type();
                    if ("1".equals(tobe_guest_discount_type)) {
                        vip_msg_tv.setText(String.format("成为嘉宾会员本单约打%s折", coinCalculation.getTobe_guest_discount()));
                        vip_discount_tv.setText(String.format("%s折", coinCalculation.getTobe_guest_discount()));
                    } else if ("2".equals(tobe_guest_discount_type)) {
                        vip_msg_tv.setText(String.format("成为嘉宾会员本单再优惠￥%s", coinCalculation.getTobe_guest_discount()));
                        vip_discount_tv.setText("优惠");
                    }else{
                        vip_msg_tv.setText("成为嘉宾会员享受更多优惠");
                        vip_discount_tv.setText("优惠");
                    }
                }
                break;
            case 100038:// 会员价格

                vipPriceBean = JSON.parseObject(result, VipPriceBean.class);
                if (vipPriceBean != null) {
                    vip_price_tv.setText("￥" + vipPriceBean.getPrice());
                }
                break;
            case 100037:    // 购单

                // The status in exists decides the path: 1 is a confirm dialog, 2 opens the pad, 3
                // leads to password setup, 4 shows a retry on the pad, and 5 offers a
                // forgot-password dialog. A missing exists, or any other status, falls through to
                // the success path below.
                final PayVipBean payVipBean = JSON.parseObject(result, PayVipBean.class);
                if (payVipBean != null) {
                    final PayVipBean.Exists exists = payVipBean.getExists();
                    if (exists != null) {
                        int status = exists.getStatus();
                        if (status == 1) {
                            // The pad's digits are saved before hidePwdHandle runs, because the
                            // visibility check would fail once the pad is gone. Confirming
                            // resubmits with these digits and is_force set to 1.
                            final String pwd = pay_passwd_root_layout.getVisibility() == View.VISIBLE ? passwordCode.getEditContent() : "";
                            hidePwdHandle();
                            GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(exists.getMsg()) ? exists.getMsg() : "", "确认", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_force = 1;
                                    payGoHandle(pwd);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining offers to open the order given by the out_trade_no
                                    // in the reply.
                                    showTipOrderDetail(exists.getOut_trade_no());
                                }
                            });
                            guiKeJiaDialog.show();
                            return;
                        } else if (2 == status) {
                            showPwdHandle();
                            return;
                        } else if (3 == status) {
                            hidePwdHandle();
                            GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(exists.getMsg()) ? exists.getMsg() : "", "去设置", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                    intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                    intent.putExtra("tag", PayPassSetActivity.TAG);
                                    goActivity(intent);
                                }
                            }, null);
                            guiKeJiaDialog.show();
                            return;
                        } else if (4 == status) {
                            // Clears the pad and opens the keyboard again after 200 ms, then shows
                            // the server's message as the error. The pad stays open so the user
                            // can retry.
                            passwordCode.clear();
                            passwordCode.getEditText().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    passwordCode.getEditText().requestFocus();
                                    InputMethodManager inputMethodManager = (InputMethodManager) ConfirmOrderActivity.this.getSystemService(ConfirmOrderActivity.INPUT_METHOD_SERVICE);
                                    if (inputMethodManager != null) {
                                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                }
                            }, 200);
                            error_tip_tv.setVisibility(View.VISIBLE);
                            error_tip_tv.setText(!TextUtils.isEmpty(exists.getMsg()) ? exists.getMsg() : "");
                            return;
                        } else if (5 == status) {
                            hidePwdHandle();
                            GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            guiKeJiaDialog.setData("提示", !TextUtils.isEmpty(exists.getMsg()) ? exists.getMsg() : "", "关闭", "忘记密码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                    // Here the order is accepted. If need_pay is 0, the success screen opens.
                    // Otherwise the pay-mode screen opens for request code 11111 with the order
                    // number and amount. Either way, event 1003 is posted.
                    hidePwdHandle();
                    finishAnim();

                    if (payVipBean.getNeed_pay() == 0) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, PaySucssceActivity.class);
                        intent.putExtra(Constant.ORDER_SN, payVipBean.getOut_trade_no());
                        intent.putExtra(Constant.TOTAL_AMOUNT, payVipBean.getTotal_amount());
                        intent.putExtra(Constant.SHOP_NAME, payVipBean.getShop_name());
                        startActivity(intent);
                    } else {
                        OrderDetialModel orderDetialModel = new OrderDetialModel();
                        orderDetialModel.setOrder_no(payVipBean.getOut_trade_no());
                        orderDetialModel.setAmount(payVipBean.getAmount());
                        Intent intent = new Intent(App.getInstance(), PayModeActivity.class);
                        intent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderDetialModel);
                        goActivityForResult(intent, 11111);
                    }
                    EventBus.getDefault().post(new EventMessage(1003));
                    return;
                }
                // Reached only when the reply could not be parsed into a PayVipBean.
                showToast("下单错误");
                break;
        }
    }

    /**
     * Asks whether to view the order, and opens the order-detail screen with the given number and
     * an empty status if confirmed.
     */
    private void showTipOrderDetail(String out_trade_no) {

        final GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        guiKeJiaDialog.setData("提示", "是否查看该笔订单", "确认", "取消", new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, OrderDetailNewActivity.class);
                        intent.putExtra(Constant.ORDER_SN, out_trade_no);
                        intent.putExtra(Constant.ORDER_STATU, "");
                        goActivity(intent);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        guiKeJiaDialog.show();

    }

    /**
     * Shows the coupon row in its "nothing selected" state, with the coupon badge hidden and the
     * use prompt visible.
     */
    private void showNorSelectCouponUI() {
        other_coupon_root_layout.setVisibility(View.VISIBLE);
        coupon_flag_layout.setVisibility(View.GONE);
        other_use_flag_view.setVisibility(View.VISIBLE);
    }

    // 显示选择优惠带UI
    private void showSelectCouponUI(CouponItemBean current_coupon) {
        other_coupon_root_layout.setVisibility(View.VISIBLE);
        coupon_flag_layout.setVisibility(View.VISIBLE);
        other_use_flag_view.setVisibility(View.GONE);

        int coupon_type = current_coupon.getCoupon_type();
        String coupon_con_new = current_coupon.getCoupon_con_new();

        if (2 == coupon_type) {
            // 折扣券
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_coupon_flag);
            other_coupon_value_view.setText(coupon_con_new+"折");
        } else if (3 == coupon_type) {
            // 现金券
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_voucher_flag);
            other_coupon_value_view.setText("-¥" + coupon_con_new);
        } else if (4 == coupon_type) {
            // 代替券
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_free_flag);
            other_coupon_value_view.setText(coupon_con_new);
        } else {
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_coupon_flag);
            other_coupon_value_view.setText(coupon_con_new);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3000 (the coupon picker) is handled, and only with RESULT_OK. Results for
        // 11111 pass to super only.
        if (requestCode == 3000) {
            if (resultCode == RESULT_OK) {
                Serializable picked = data.getSerializableExtra("data");
                // Both branches set auto_coupon to 0. A returned coupon becomes the choice, and a
                // missing one means the user explicitly chose no coupon, so the server does not
                // pick one.
                if (picked != null && picked instanceof CouponItemBean) {
                    CouponItemBean coupon = (CouponItemBean) picked;
                    auto_coupon = 0;
                    coupon_free_id = "" + coupon.getCoupon_free_id();
                    coupon_id = "" + coupon.getCoupon_id();
                    current_coupon = coupon;
                    showSelectCouponUI(coupon);
                } else {
                    auto_coupon = 0;
                    coupon_free_id = "";
                    coupon_id = "";
                    current_coupon = null;
                    showNorSelectCouponUI();
                }
                // The recalculation here does not reset, so the coupon just picked is sent with
                // it.
                if(from == 1){
                    new API(this).getPayAmount(
                            merchantDetails.getId(),
                            price,
                            exclude_amount,
                            use_coin,
                            with_charge,
                            project_id,
                            start_time,
                            end_time,
                            auto_coupon,
                            coupon_id,
                            coupon_free_id,
                            project_count

                    );
                }else{
                    calculateAmoutRequest();
                }
            }
        }
    }

    public void stopLocation() {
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
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Zeroes the displayed totals and hides the formula and coupon rows when the required amount
     * inputs are empty. Otherwise it leaves the display alone until the next totals reply. It runs
     * on every text change in either amount field.
     */
    private void updateStatus() {
        String totalPriceText = totalPrice.getText().toString();
        String noDiscountText = no_discount_et.getText().toString();
        if (is_show == 1) {
            if (no_discount_et.isEnabled()) {

                if (TextUtils.isEmpty(totalPriceText) && TextUtils.isEmpty(noDiscountText)) {
                    amountPaid.setText("¥0.00");
                    actual_payment_price = 0;
                    purchaseOrder.setText("¥0.00 确认买单");
                    discountPrice.setText("-¥0.00");
                    img_order_confirm_amount_layout.setVisibility(View.GONE);
                    other_coupon_root_layout.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(totalPriceText)) {
                    amountPaid.setText("¥0.00");
                    actual_payment_price = 0;
                    purchaseOrder.setText("¥0.00 确认买单");
                    discountPrice.setText("-¥0.00");
                    img_order_confirm_amount_layout.setVisibility(View.GONE);
                    other_coupon_root_layout.setVisibility(View.GONE);
                }
            }
        } else {
            if (TextUtils.isEmpty(totalPriceText)) {
                amountPaid.setText("¥0.00");
                actual_payment_price = 0;
                purchaseOrder.setText("¥0.00 确认买单");
                discountPrice.setText("-¥0.00");
                img_order_confirm_amount_layout.setVisibility(View.GONE);
                other_coupon_root_layout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Checks the text an edit would produce. It refuses the edit by returning "" when that text
     * breaks the decimal pattern or goes over 1,000,000, and returns null to let the edit through.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String currentString = dest.toString();
                // Builds the text as it would be after the edit. Returning "" replaces the edited
                // range with nothing, so deletions always go through and only insertions can be
                // refused.
                String result = currentString.substring(0, dstart) + source.subSequence(start, end) + currentString.substring(dend);

                // 判断输入的字符是否符合格式
                if (decimalDigits == 0) {
                    // With 0 decimals, the text must have at least one non-zero digit and no
                    // point. "0" and "1.5" are refused, while "10" and "05" are accepted.
                    if (!isValidInput(result,"^[0-9]*[1-9][0-9]*$")) {
                        return "";
                    }
                } else {
                    // With n decimals, a digit must come before the point, and a trailing point is
                    // allowed. With n = 2, "12." and "12.34" pass, while ".5" and "12.345" are
                    // refused.
                    if (!isValidInput(result,"^\\d+(\\.\\d{0," + decimalDigits + "})?$")) {
                        return "";
                    }
                }

                // 判断输入值是否超过100万
                if (!isValidLenghtInput(result)) {
                    return "";
                }
            } catch (Exception e) {
                // If any exception is thrown, the filter falls through to null and the edit is
                // allowed.
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Text that cannot be parsed counts as invalid. Exactly 1000000 passes, and 1000000.01
         * does not.
         */
        private boolean isValidLenghtInput(String input) {
            try {
                // 判断输入的字符是否可以转换为数字
                double value = Double.parseDouble(input);

                return value <= 1000000;
            } catch (NumberFormatException e) {
                // 输入的字符无法转换为数字，则返回false
                return false;
            }
        }

        private boolean isValidInput(String input,String reg) {
            return input.matches(reg);
        }
    }

    /**
     * On each change it refreshes the zeroed totals, then clears the field if the trimmed text
     * parses as a negative number. Text that does not parse is only logged.
     */
    public class MyTextWater implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String priceStr = s.toString().trim();
            if(priceStr.isEmpty()){
                return;
            }
            try {
                double price = Double.parseDouble(priceStr);
                if (price < 0) {
                    s.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * event bus
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        // Event 1001 fetches pay info again, which also recalculates the totals. Events 20088 and
        // 32001 close this screen.
        int code = event.getCode();
        switch (code) {
            case 1001:
                requestPayInfo();
                break;
            case 20088:
                finish();
                break;
            case 32001:
                finish();
                break;
        }
    }

}
