/*
 * Runs a membership purchase screen. It reads the purchase parameters from the launching intent,
 * fetches the user's purchase eligibility and a server-side price calculation, and shows the
 * prices and coupon state that come back. Requests made with the activity itself as listener
 * return through onComplete, which branches on the command code to fill prices, the referrer field
 * or the coupon list. The amount is recalculated on every resume and after each coupon pick posted
 * on the event bus, and the chosen coupon is kept in couponItem between calls. The order button
 * forwards the same parameters, plus price, coupon and referrer code, to PayModeActivity, while a
 * camera scan can fill the referrer code.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.model.UserInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.NetStateCheck;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CouponBottomDialog;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MembershipCardActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.content_layout)
    View content_layout;

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.tv_flag_price)
    TextView tv_flag_price;

    @BindView(R.id.vip_show_tv)
    TextView tvVipShuo;

    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;

    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.et_commend_code)
    EditText et_commend_code;

    @BindView(R.id.purchase_order)
    TextView purchase_order;

    @BindView(R.id.tip_tv)
    TextView tip_tv;

    @BindView(R.id.price_tip_tv)
    TextView price_tip_tv;

    @BindView(R.id.couponType_tv)
    TextView couponType_tv;

    @BindView(R.id.couponText_tv)
    TextView couponText_tv;

    @BindView(R.id.couponDisable_img)
    ImageView couponDisable_img;

    /**
     * Referrer user id. It starts from the intent extra, which may be null and then replaces this
     * empty default. A scanned code can overwrite it, and a non-empty value triggers a lookup of
     * the referrer's mobile for the code field.
     */
    private String user_id = "";
    /**
     * Copied from the user-info response. A value of 0 makes the order button do nothing, and
     * since it stays 0 until that response arrives, ordering is blocked before then.
     */
    private int is_buy;

    /**
     * Real amount label from the last calculation. It is shown in two price fields and passed to
     * payment, and it stays null until a calculation with a non-empty label arrives.
     */
    private String price;
    /**
     * Replaced on every amount response. A response that parses to null sets this to null but
     * leaves the previous price_detail and buy_rule in place.
     */
    private CalcAmountV4Model calcAmountV4Model;
    private CalcAmountV4Model.PriceDetail price_detail;
    private CouponBottomDialog couponBottomDialog;
    /**
     * Coupon picked in the bottom dialog, or null when none is picked. With null, the amount and
     * payment requests send empty strings for both ids and the coupon list request sends -1.
     */
    private CouponModel couponItem;
    private int from;
    private String vip_type;
    private String buy_model;
    private String buy_days;
    private int is_buy_vip;
    private String vip_from;
    private int need_ticket;
    private String luck_ticket_id;
    private CalcAmountV4Model.BuyRule buy_rule;
    /**
     * Set only by setCouponUI, so it stays false and coupon-row taps are ignored until the first
     * amount result has been handled.
     */
    private boolean canCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership_card;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to from 0, is_buy_vip 1 and need_ticket 0. The string extras
        // may be null and are passed on to the requests unchanged.
        from = getIntent().getIntExtra("from", 0);
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        user_id = getIntent().getStringExtra("user_id");
        vip_type = getIntent().getStringExtra("vip_type");
        buy_model = getIntent().getStringExtra("buy_model");
        buy_days = getIntent().getStringExtra("buy_days");
        is_buy_vip = getIntent().getIntExtra("is_buy_vip", 1);
        vip_from = getIntent().getStringExtra("vip_from");
        need_ticket = getIntent().getIntExtra("need_ticket", 0);
        luck_ticket_id = getIntent().getStringExtra("luck_ticket_id");
        title.setText("会员中心");
        // Only a buy_model of "patch" switches the label to the difference-amount wording. Any
        // other value, null included, gets the amount-paid wording.
        if ("patch".equals(buy_model)) {
            price_tip_tv.setText("补差金额");
        } else {
            price_tip_tv.setText("实付金额");
        }
        // Without a logged-in user the content stays hidden and login opens. Event 1001 later
        // reveals the content and loads the data.
        if (mUser.getUser() == null) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            goActivity(OneKeyLoginActivity.class);
        } else {
            content_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            initData(true);
        }
        // Only vip_type "1" gets the annual label; null or any other value gets the guest-member
        // label.
        if ("1".equals(vip_type)) {
            tvVipShuo.setText("贵宾年权益");
        } else {
            tvVipShuo.setText("嘉宾会员");
        }
    }

    /**
     * Runs on the main thread because every branch touches views. Code 1001 shows the content and
     * loads data with the delayed registration path. Code 1002 hides the content behind the status
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        int code = message.getCode();
        switch (code) {
            case 1001:
                status_page.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                initData(false);
                break;

            case 1002:
                status_page.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;

            // Coupon selection result. A null or non-CouponModel payload clears the selection.
            // Either way the amount is recalculated, so the prices and the coupon row follow the
            // choice.
            case 90002:
                if (couponBottomDialog != null) {
                    couponBottomDialog.dismiss();
                }
                Object object = message.getObject();
                if (object != null && object instanceof CouponModel) {
                    couponItem = (CouponModel) object;
                } else {
                    couponItem = null;
                }
                getAmountRequest();
                break;

        }
    }

    /**
     * Every lifecycle override wraps its super call between a pre and a post notification to the
     * lifecycle monitor; keep that order when adding work to these methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Recalculates on each resume, the first included, so prices refresh whenever the screen
        // comes back. This also runs when no user is logged in.
        getAmountRequest();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Shows the loading dialog and sends the current purchase parameters with the coupon ids as
     * strings. For example, a coupon with id 12 and user coupon id 34 sends "12" and "34", and no
     * coupon sends "" and "". The result reaches onComplete under the amount branch.
     */
    private void getAmountRequest() {
        loadingDialog.show();
        String couponId = couponItem != null ? "" + couponItem.getId() : "";
        String user_coupon_id = couponItem != null ? "" + couponItem.getUser_coupon_id() : "";
        API api = new API(this);
        api.calcAmountV4Member(couponId, user_coupon_id, vip_type, buy_model, buy_days, is_buy_vip, vip_from, need_ticket);
    }

    /**
     * Registers the activity with App right away on the direct path, or one second later when
     * reached from the 1001 event. It then requests user info for the logged-in user and, if a
     * referrer id is known, the referrer's info.
     */
    private void initData(boolean isLogin) {
        if (isLogin) {
            App.addActivity(this);
        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    App.addActivity(MembershipCardActivity.this);
                }
            }, 1000);
        }
        // Falls back to an empty id when mUser, its user or the user id is missing, instead of
        // throwing.
        String userId = mUser != null && mUser.getUser() != null && mUser.getUser().getUser_id() != null ? mUser.getUser().getUser_id().toString() : "";
        // A separate listener, so this user-info result is handled here and not in the activity's
        // onComplete branches.
        SNRequestListener userInfoListener = new SNRequestListener() {

            @Override
            public void onError(Exception e, int cmd) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The timeout toast appears only when the device reports no connection; other
                // exceptions are only printed.
                if (!NetStateCheck.isNetworkConnected(MembershipCardActivity.this)) {
                    showToast("网络访问超时，请检查网络是否中断!");
                }
                e.printStackTrace();
            }

            @Override
            public void onhttpFailed(String code, String message, int cmd) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A not-logged-in code reopens login; any other failure shows the server's
                // message.
                if (Constant.NOT_LOGGED.equals(code)) {
                    // 未登录
                    Intent intent = new Intent(App.getInstance(), OneKeyLoginActivity.class);
                    startActivity(intent);
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onComplete(String result, int cmd) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // An unparsable or empty body gives a null model, and the method returns after the
                // dialog is closed, leaving the tip and button as they were.
                UserInfoModel model = JSON.parseObject(result, UserInfoModel.class);
                if (model == null) {
                    return;
                }
                String vip_buy_msg = model.getVip_buy_msg();
                if (TextUtils.isEmpty(vip_buy_msg)) {
                    tip_tv.setVisibility(View.GONE);
                } else {
                    tip_tv.setVisibility(View.VISIBLE);
                    tip_tv.setText(vip_buy_msg);
                }
                int is_buy = model.getIs_buy();
                MembershipCardActivity.this.is_buy = is_buy;
                // Only is_buy 1 gets the red style and any other value greys the button, while the
                // tap check in onViewClicked rejects only 0.
                if (is_buy == 1) {
                    //红色
                    purchase_order.setBackgroundResource(R.drawable.tv5_red_shape);
                    purchase_order.setTextColor(0xffffffff);
                } else {
                    //灰色
                    purchase_order.setBackgroundResource(R.drawable.tv5_f2f2f2_shape);
                    purchase_order.setTextColor(0xffbfbfbf);
                }
            }

        };

        API api = new API(userInfoListener);
        api.userInfo(userId, vip_type);

        // Looks up the referrer from the intent through the activity listener, so its result is
        // handled in onComplete.
        if (!TextUtils.isEmpty(user_id)) {
            API api_info = new API(this);
            api_info.userInfo(user_id);
        }

    }

    /**
     * Sends the total amount from the last calculation, or an empty string if there is none,
     * together with the selected coupon ids, or -1 for each when nothing is selected. The response
     * is handled in onComplete and opens the coupon dialog.
     */
    private void requestCouponList(){
        String amount = "";
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getTotal_amount())){
            amount = price_detail.getTotal_amount();
        }
        int couponId = couponItem != null ? couponItem.getId() : -1;
        int user_coupon_id = couponItem != null ? couponItem.getUser_coupon_id() : -1;

        API api = new API(this);
        api.couponPlaceOrderMember(amount, couponId, user_coupon_id, 1, is_buy_vip, vip_type);
    }


    /**
     * Shows msg in a popup at the bottom of the window and does nothing for null or empty text.
     * The close view's click handler is the only dismiss action set here.
     */
    private void showTrueReview(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.vip_amount_tip_layout, null);
        View closeView = contentView.findViewById(R.id.close_dialog);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        content_tv.setText(msg);
        @SuppressLint("WrongConstant")
        PopupWindow disPopupWindow = PopupUtils.createPopup2(contentView, this.getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0,
                Gravity.BOTTOM, this.getWindow(), R.style.AnimationFadeBottom);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disPopupWindow.dismiss();
            }
        });
    }

    @OnClick({R.id.left_LL, R.id.purchase_order, R.id.sacn_ll, R.id.price_tip_layout, R.id.coupon_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ignored until setCouponUI has found an applied or available coupon.
            case R.id.coupon_layout:
                if (canCoupon) {
                    requestCouponList();
                }
                break;
            // Opens the rule popup only after a calculation has arrived and its buy rule carries a
            // non-empty message.
            case R.id.price_tip_layout:
                if (calcAmountV4Model != null) {
                    CalcAmountV4Model.BuyRule buy_rule = calcAmountV4Model.getBuy_rule();
                    if (buy_rule != null && !TextUtils.isEmpty(buy_rule.getBuy_vip_msg())) {
                        showTrueReview(calcAmountV4Model.getBuy_rule().getBuy_vip_msg());
                    }

                }

                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.purchase_order:
                // is_buy 0, which is also its value before user info returns, blocks ordering.
                if (is_buy == 0) {
                    return;
                }
                Properties properties = new Properties();
                if (mUser.getUser() != null) {
                    properties.setProperty("user_id", mUser.getUser().getUser_id() != null ? mUser.getUser().getUser_id().toString() : "");
                    properties.setProperty("user_name", mUser.getUser().getNickname() != null ? mUser.getUser().getNickname() : "");
                }
                Intent intent = new Intent(this, PayModeActivity.class);
                intent.putExtra("tag", "vip");
                // Trimmed text of the referrer field, which a scan or referrer lookup may have
                // filled; empty if untouched.
                intent.putExtra("invite_id", et_commend_code.getText().toString().trim());
                intent.putExtra("price", price);
                intent.putExtra("from", from);
                intent.putExtra("vip_type", vip_type);
                intent.putExtra("buy_model", buy_model);
                intent.putExtra("buy_days", buy_days);
                intent.putExtra("vip_from", vip_from);
                intent.putExtra("need_ticket", need_ticket);
                // Same string form as getAmountRequest, so payment receives the coupon the shown
                // price was calculated with.
                String couponId = couponItem != null ? "" + couponItem.getId() : "";
                String user_coupon_id = couponItem != null ? "" + couponItem.getUser_coupon_id() : "";
                intent.putExtra("coupon_id", couponId);
                intent.putExtra("user_coupon_id", user_coupon_id);
                intent.putExtra("luck_ticket_id", luck_ticket_id);
                goActivity(intent);
                break;
            case R.id.sacn_ll:
                // The consent dialog appears until the user agrees once, because agreeing stores 1
                // in SPUtils and later taps skip straight to the scan. Choosing no leaves the flag
                // at 0, so the dialog shows again.
                if (SPUtils.getInstance().getInt("camera_member_ship", 0) == 0) {
                    DialogUtil.showLoginDialog(this, "", "扫一扫功能，需要使用手机的相机权限，是否同意继续？", "否", null, "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.getInstance().put("camera_member_ship", 1);
                            startScan(QrcodeScanActivity.class);
                        }
                    }, true, true, true, 0, R.color.text_333, false).show();

                } else {
                    startScan(QrcodeScanActivity.class);
                }

                break;
        }
    }

    /**
     * Asks for camera permission, and only a granted result launches the scanner, using request
     * code 1, which onActivityResult checks. A denial or an error does nothing.
     */
    private void startScan(Class intentClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent(MembershipCardActivity.this, intentClass);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data, request code 1 and non-null extras is processed; anything
        // else returns silently.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (requestCode == 1) {//二维码扫面
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String code = bundle.getString("code");
                // A code containing GKJ is parsed as JSON. Its mobile goes straight into the
                // referrer field and its user_id into the field, with no lookup. If parsing
                // throws, a toast appears and both values stay unchanged.
                if (code.contains("GKJ")) {

                    try {
                        JSONObject jsonObject = JSONObject.parseObject(code);
                        et_commend_code.setText( jsonObject.getString("mobile"));
                        user_id = jsonObject.getString("user_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                    }
                }else if (code.startsWith("https://invite.example")) {
                    boolean isVIP = false;
                    try{
                        Uri uri = Uri.parse(code);
                        List<String> segments = uri.getPathSegments();
                        if (segments != null && !segments.isEmpty() && segments.size() == 1){
                            String path = segments.get(0);
                            if ("payvip".equals(path)){
                                String user_id = uri.getQueryParameter("user_id");
                                if (!TextUtils.isEmpty(user_id)){
                                    isVIP = true;
                                    // The local user_id shadows the field, so this qualifier is
                                    // what stores the scanned id.
                                    this.user_id = user_id;
                                    loadingDialog.show();
                                    API api_info = new API(this);
                                    api_info.userInfo(user_id);
                                }
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!isVIP) {
                        Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other scanned content is rejected with the same toast.
                    Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onComplete(String result, int cmd) {
        super.onComplete(result, cmd);
        // Amount branch. Price fields change only for non-empty labels, so old text stays
        // otherwise. For example, a real label "99.00" puts "￥99.00" into both the real and total
        // fields and into price. setCouponUI runs on every pass through this branch.
        if (cmd == 101120) {
            CalcAmountV4Model data = JSON.parseObject(result, CalcAmountV4Model.class);
            calcAmountV4Model = data;
            if (data != null) {
                buy_rule = data.getBuy_rule();
                price_detail = data.getPrice_detail();
            }
            if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())) {
                price = price_detail.getReal_amount_label();
                tvRealPrice.setText("￥" + price);
                tvTotalPrice.setText("￥" + price);
            }

            if (price_detail != null && !TextUtils.isEmpty(price_detail.getTotal_amount_label())) {
                tvVipPrice.setText("￥" + price_detail.getTotal_amount_label());
            }
            setCouponUI();

        } else if (cmd == 100080) {
            UserInfoModel model = JSON.parseObject(result, UserInfoModel.class);
            if (model == null) {
                return;
            }
            et_commend_code.setText(TextUtils.isEmpty(model.getMobile()) ? "" : model.getMobile());
        } else if (cmd == 101121){
            CouponListModel data = JSON.parseObject(result, CouponListModel.class);
            showCouponDialog(data);
        }
    }

    private void showCouponDialog(CouponListModel data) {
        if (data == null) {
            ToastUtil.showToast("暂无可用优惠券");
            return;
        }
        // Kept in a field so the coupon selection event can dismiss it before recalculating.
        couponBottomDialog = new CouponBottomDialog(this, data);
        couponBottomDialog.show(getSupportFragmentManager(), "CouponBottomDialog");
    }

    /**
     * Three cases, checked in order. An applied coupon (coupon_id above 0) shows its type label
     * and deduction, so a deducted label "8.00" becomes "-¥8.00". Failing that, a rule that
     * reports available coupons shows the available text. Otherwise the row reads none available
     * and canCoupon turns false. The first two cases enable the row and colour it red; the last
     * greys it.
     */
    private void setCouponUI() {
        // 优惠券标签
        String couponLabel = "";
        String couponName = "";
        boolean couponDisable = true;
        if (price_detail != null && price_detail.getCoupon_info() != null && price_detail.getCoupon_info().getCoupon_id() > 0) {
            // 有优惠券
            couponLabel = price_detail.getCoupon_info().getCoupon_type_label();
            couponName = "-¥" + price_detail.getCoupon_info().getCoupon_deducted_amount_label();
            canCoupon = true;
            couponDisable = false;
        } else if (buy_rule != null && buy_rule.isIs_have_available_coupon()) {
            // 无优惠券，但有可用的
            canCoupon = true;
            couponName = "可用";
            couponDisable = false;
        } else {
            // 无优惠券，也无可用的，不能点击选择优惠券
            canCoupon = false;
            couponName = "暂无可用";
        }

        // The type tag shows only when an applied coupon supplied a non-empty label, so in the
        // other two cases it is hidden.
        if (TextUtils.isEmpty(couponLabel)) {
            couponType_tv.setVisibility(View.GONE);
        } else {
            couponType_tv.setVisibility(View.VISIBLE);
            couponType_tv.setText(couponLabel);
        }
        couponText_tv.setText(couponName);

        // 设置灰度
        if (!couponDisable) {
            couponText_tv.setTextColor(0xffee473e);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_flag);
        } else {
            couponText_tv.setTextColor(0xff999999);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_detail_arrow);
        }
    }

    @Override
    protected String pageName() {
        return "嘉宾开通";
    }
}
