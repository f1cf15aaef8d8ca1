/*
 * Runs the membership purchase screen. After login it asks the server for the sale page, fills one
 * of two membership tabs from the returned MemberPayModel, and turns a tap on either pay button
 * into a charge request. The charge response, an OrderV4Model, either asks for more verification
 * such as a payment password, or carries a client payment request that goes to the WeChat or
 * Alipay SDK; orders with no amount to pay finish at once. Success and cancel both reload the sale
 * page, then open a success screen or an order-detail screen. Every charge request reads the
 * coupon ids, vip_type, buy_days, from and the invite code, which are filled in from the sale-page
 * response and the invite field.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.MemberPayModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.model.UserInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.view.VipEquityComparisonLayout;
import com.pelmevex.visitantapplication.view.VipServiceEquityLayout;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员支付页面
 */
public class NewMemberPayActivity extends BaseActivity {
    /**
     * Skeleton placeholder, shown while the sale page loads and hidden when its data arrives or a
     * request fails.
     */
    @BindView(R.id.include_skeleton)
    View include_skeleton;
    /**
     * Switch that shows or hides the invite-code row; the code is sent with a charge only while
     * this switch is on.
     */
    @BindView(R.id.recommend_defalut_bt)
    Seniorswitch recommend_defalut_bt;
    @BindView(R.id.sacn_ll)
    RelativeLayout sacn_ll;
    /**
     * Invite-code input. The watcher set in initView keeps it digits-only, and scanning or a
     * user_id extra can also fill it.
     */
    @BindView(R.id.et_commend_code)
    EditText et_commend_code;
    @BindView(R.id.sao_iv)
    ImageView sao_iv;
    @BindView(R.id.wechat_pay_layout)
    LinearLayout wechat_pay_layout;
    @BindView(R.id.ali_pay_layout)
    LinearLayout ali_pay_layout;
    /**
     * Payment-password input. When its input completes, the entered password goes straight into a
     * new charge request.
     */
    @BindView(R.id.password_code)
    VerifyCodeView password_code;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;
    /**
     * Container for the password input. It becomes visible only when a charge response asks for a
     * password.
     */
    @BindView(R.id.pay_passwd_root_layout)
    LinearLayout pay_passwd_root_layout;
    @BindView(R.id.wechat_pay_flag)
    ImageView wechat_pay_flag;
    @BindView(R.id.ali_pay_flag)
    ImageView ali_pay_flag;
    /**
     * Status view that shows the no-login page when there is no user; it is switched to the
     * no-data mode once a user exists.
     */
    @BindView(R.id.status_info_layout)
    CommonStatusView status_info_layout;
    @BindView(R.id.status_info_layout_root)
    View status_info_layout_root;
    @BindView(R.id.main)
    View main;

    @BindView(R.id.iv_check_pay)
    ImageView ivCheckPay;
    /**
     * Whether the agreement checkbox is ticked. The pay buttons read it, and both check icons are
     * redrawn from it in checkedSelect.
     */
    boolean isChecked = false;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_vip_pay_header)
    ImageView ivHeader;
    @BindView(R.id.tv_vip_pay_name)
    TextView tvName;
    @BindView(R.id.iv_vip_upgrade)
    ImageView ivVipUpgrade;
    @BindView(R.id.iv_jia_bin)
    ImageView ivJiaBin;
    @BindView(R.id.iv_lai_bin)
    ImageView ivLaiBin;
    @BindView(R.id.iv_gui_bin)
    ImageView ivGuiBin;
    @BindView(R.id.tv_vip_pay_desc)
    TextView tvPayDes;
    @BindView(R.id.tv_vip_pay)
    TextView tvPay;
    @BindView(R.id.ll_vip_pay)
    LinearLayout llVipPay;
    @BindView(R.id.tv_vip_pay_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_vip_pay_privacy)
    TextView tv_vip_pay_privacy;
    @BindView(R.id.ll_vip_pay_tab_select)
    LinearLayout llTabSelect;
    @BindView(R.id.tv_tab_select_left)
    TextView tvTabLeft;
    @BindView(R.id.iv_tab_select_left)
    ImageView ivTabSelectLeft;
    @BindView(R.id.tv_tab_select_right)
    TextView tvTabRight;
    /**
     * Second pay bar. The scroll listener shows it only after the page scrolls past about 575dp.
     */
    @BindView(R.id.ll_vip_pay_root2)
    LinearLayout ll_vip_pay_root2;
    @BindView(R.id.iv_check_pay2)
    ImageView iv_check_pay2;
    @BindView(R.id.ll_vip_pay2)
    LinearLayout ll_vip_pay2;
    @BindView(R.id.tv_vip_pay2)
    TextView tvPay2;
    @BindView(R.id.tv_vip_pay_policy2)
    TextView tvPolicy2;
    @BindView(R.id.tv_vip_pay_privacy2)
    TextView tv_vip_pay_privacy2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ndv_vip_pay)
    NestedScrollView ndvVipPay;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.cl_vip_pay_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_conpon_price)
    TextView tv_conpon_price;
    @BindView(R.id.tv_price_detail)
    TextView tv_price_detail;
    @BindView(R.id.tv_price_detail2)
    TextView tv_price_detail2;
    @BindView(R.id.iv_coupon_bg)
    ImageView iv_coupon_bg;
    @BindView(R.id.tv_bucha)
    TextView tv_bucha;
    @BindView(R.id.iv_bucha)
    ImageView iv_bucha;
    @BindView(R.id.ll_bucha)
    LinearLayout ll_bucha;
    @BindView(R.id.ll_service_equity)
    LinearLayout ll_service_equity;
    @BindView(R.id.ll_service_equity_item)
    LinearLayout ll_service_equity_item;
    @BindView(R.id.ll_equity_comparison)
    LinearLayout ll_equity_comparison;
    @BindView(R.id.ll_equity_comparison_item)
    LinearLayout ll_equity_comparison_item;
    @BindView(R.id.view_bottom)
    View view_bottom;


    /**
     * The message "what" that the Alipay worker thread uses to hand its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * User id passed in by the launching Intent. When it is present, that user's mobile is looked
     * up and put into the invite field.
     */
    private String user_id;

    /**
     * Which membership tab is active: true for the right (GuiBin) tab, false for the left one.
     * Each sale-page response resets it from vip_type.
     */
    boolean isGuiBinSelect = false;

    /**
     * Payment channel for the next charge, WeChat by default; the two pay-method rows switch it.
     * It is sent to the server and also decides how the returned pay request is launched.
     */
    private int payType = Constant.WX_PAY_TYPE;

    /**
     * Order number from the last charge that reached a payment SDK. payCancel uses it to open that
     * order's detail page.
     */
    private String out_trade_no;
    /**
     * coupon_id, user_coupon_id, vip_type, buy_days and from are copied from the sale page's
     * charge_params and sent unchanged with every charge request.
     */
    private String coupon_id;
    private String user_coupon_id;
    private String vip_type;
    private String buy_days;
    private String from;
    /**
     * Invite code sent with a charge. It is empty unless the switch is on and the field holds
     * text.
     */
    private String invite_id;
    /**
     * Both flags start true so that the tabs can be switched before any rule arrives. The
     * buy_vip_rule in each sale-page response overwrites them, and the two tab handlers refuse a
     * switch when the matching flag is false.
     */
    private boolean is_can_buy_vip = true;//是否可以购买会员
    private boolean is_can_buy_guest = true;//是否可以购买嘉宾会员
    /**
     * Last parsed sale-page data. The tab styling, the popups and the price details all read it,
     * so they must not run before it is set.
     */
    private MemberPayModel memberPayModel;
    /**
     * Last parsed charge response. paySuccess passes it on to the success page when it is not
     * null.
     */
    private OrderV4Model orderV4Model;
    /**
     * Makes sure the coupon popup is shown at most once per activity instance, even though the
     * sale page is reloaded after tab switches and payments.
     */
    private boolean showCouponPop = false;

    /**
     * Timer of the coupon popup. It is kept in a field so that onDestroy can cancel it and no tick
     * touches views that are gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        //设置深色字体
        StatusBarUtil.StatusBarDarkMode(this, 3);
        // The status-bar text mode is set before the layout id is handed back to the base class.
        return R.layout.activity_new_member_pay;
    }

    @Override
    protected void initView() {
        // Makes the title area transparent and sizes viewBar to match the status bar, so the
        // header can sit over the page's top background.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);

        et_commend_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips every non-digit and writes the rest back. Calling setText runs this
                // watcher again, but the second pass finds no non-digit and stops. Example: typing
                // gives "13a8", the field is rewritten to "138", and the cursor moves to its end.
                try {
                    Pattern nonDigit = Pattern.compile("[^0-9]");
                    if (nonDigit.matcher(editable).find()) {
                        String noNumber = editable.toString().replaceAll("[^0-9]", "");
                        et_commend_code.setText(noNumber);
                        et_commend_code.setSelection(noNumber.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starting look of the header: white title and back icon on a transparent bar. The scroll
        // listener below switches this look back and forth.
        tvTitle.setTextColor(Color.WHITE);
        header.setBackgroundColor(getResources().getColor(R.color.transparent));
        iv_left.setImageResource(R.mipmap.icon_back_white);
        int iStatusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Scroll offset at which the header turns solid. It is 55dp minus the status bar height;
        // at density 3 with a 72px status bar, 165 - 72 = 93px.
        int limitHeight = ScreenUtils.dip2px(this, 55) - iStatusBarHeight;
        int limitHeight2 = ScreenUtils.dip2px(this, 575);
        // Context.getColor(int), used inside the listener, needs API 23. Below that version the
        // header stays transparent and the second pay bar never appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ndvVipPay.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past the threshold the header turns white with dark text and a dark back
                    // icon, and it shows the page title; at or above it, the header goes back to
                    // transparent with white text and no title.
                    if (scrollY > limitHeight) {
                        header.setBackgroundColor(getResources().getColor(R.color.white));
                        iv_left.setImageResource(R.mipmap.back);
                        tvTitle.setTextColor(getColor(R.color.text_333));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        viewBar.setBackgroundResource(R.drawable.white_shape);
                        tvTitle.setText("会员购买");
                    } else {
                        header.setBackgroundColor(getResources().getColor(R.color.transparent));
                        iv_left.setImageResource(R.mipmap.icon_back_white);
                        tvTitle.setTextColor(getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                        viewBar.setBackgroundResource(R.drawable.transparent_shape);
                        tvTitle.setText("");
                    }
                    // The duplicate pay bar and the bottom spacer appear only once the scroll
                    // passes 575dp.
                    if (scrollY > limitHeight2) {
                        ll_vip_pay_root2.setVisibility(View.VISIBLE);
                        view_bottom.setVisibility(View.VISIBLE);
                    } else {
                        ll_vip_pay_root2.setVisibility(View.GONE);
                        view_bottom.setVisibility(View.GONE);
                    }
                }
            });
        }

        recommend_defalut_bt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sacn_ll.setVisibility(View.VISIBLE);
            } else {
                sacn_ll.setVisibility(View.GONE);
            }
        });
        // A complete password fires a charge at once. That charge reuses the invite and coupon
        // state kept from the charge that asked for the password.
        password_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String content = password_code.getEditContent();
                payVipCharge(content);
            }

            @Override
            public void invalidContent() {

            }
        });

        // Hides any keyboard that the password input may have raised while the layout was being
        // built. The 200ms delay lets the window token settle first.
        password_code.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(password_code.getWindowToken(), 0);
            }
        }, 200);

        user_id = getIntent().getStringExtra("user_id");
        // A user id from the Intent turns the invite switch on and starts a lookup; that response
        // writes the user's mobile into the invite field.
        if (!TextUtils.isEmpty(user_id)) {
            recommend_defalut_bt.setChecked(true);
            new API(this).userInfo(user_id);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarTextColor();
        }

        // loginUI decides whether the page loads at all. The skeleton is shown again right after
        // it, and onComplete, onError or onhttpFailed hides it.
        loginUI();
        include_skeleton.setVisibility(View.VISIBLE);
        CountlyUtil.startView("会员购买页面");

    }

    /**
     * With no logged-in user it shows only the no-login status page. Otherwise it shows the main
     * content, registers this activity with App once, and requests the sale page with key "0".
     */
    private void loginUI() {
        Log.d("loginUI", "---------------loginUI-------------" + mUser.getUser());
        if (mUser.getUser() == null) {
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            status_info_layout_root.setVisibility(View.VISIBLE);
            main.setVisibility(View.GONE);
            include_skeleton.setVisibility(View.GONE);
        } else {
            status_info_layout_root.setVisibility(View.GONE);
            main.setVisibility(View.VISIBLE);
            status_info_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            include_skeleton.setVisibility(View.VISIBLE);
            // isAddActivity stops the same instance from being added to App again when a login
            // event calls loginUI a second time.
            if (!isAddActivity) {
                isAddActivity = true;
                App.addActivity(this);
            }
            getReseponse();
        }
    }

    /**
     * Sale-page request. The loading dialog shown here is dismissed in onComplete for every
     * request; the key is "0" for a plain load and "1" or "2" when a tab is switched.
     */
    private void getReseponse(String key) {
        loadingDialog.show();
        new API(NewMemberPayActivity.this).vipSalePage(key);
    }

    private void getReseponse() {
        this.getReseponse("0");
    }

    /**
     * Despite its name, it sets SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN so the layout draws under the
     * status bar. setSystemUiVisibility replaces any other flags already set on the decor view.
     */
    public void setStatusBarTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                View decorView = this.getWindow().getDecorView();
                if (decorView != null) {
                    decorView.getSystemUiVisibility();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses one of four check icons from two flags: agreement ticked or not, and which tab is
     * active. Both pay bars get the same icon, so the two always match.
     */
    private void checkedSelect() {
        if (isChecked) {
            if (isGuiBinSelect) {
                ivCheckPay.setImageResource(R.mipmap.checkguibin);
                iv_check_pay2.setImageResource(R.mipmap.checkguibin);
            } else {
                ivCheckPay.setImageResource(R.mipmap.checkjiabin);
                iv_check_pay2.setImageResource(R.mipmap.checkjiabin);
            }
        } else {
            if (isGuiBinSelect) {
                ivCheckPay.setImageResource(R.mipmap.uncheckguibin);
                iv_check_pay2.setImageResource(R.mipmap.uncheckguibin);
            } else {
                ivCheckPay.setImageResource(R.mipmap.uncheckjiabin);
                iv_check_pay2.setImageResource(R.mipmap.uncheckjiabin);
            }
        }
    }

    /**
     * Restyles the page for the active tab and rebuilds the rights and comparison sections from
     * memberPayModel. That model must already be set, because it is read without a null check;
     * onComplete calls this only after its own null check.
     */
    private void vipTabSelect() {
        if (isGuiBinSelect) {
            llTitleBg.setBackgroundResource(R.mipmap.icon_user_guibing_bg);
            llTabSelect.setBackgroundResource(R.mipmap.vip_tab_select_right);
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvPayDes.setTextColor(getResources().getColor(R.color.color_B9B7B4));
            tv_conpon_price.setBackgroundResource(R.mipmap.icon_guibinlijianbg);
            tv_conpon_price.setTextColor(getResources().getColor(R.color.color_89464F));
            tv_bucha.setTextColor(getResources().getColor(R.color.color_FFE0BE));
            iv_bucha.setImageResource(R.mipmap.guibinbucha_icon);
            llVipPay.setBackgroundResource(R.mipmap.guibin_pay_icon);
            ll_vip_pay2.setBackgroundResource(R.mipmap.guibin_pay_icon);
            tvPay.setTextColor(getResources().getColor(R.color.white));
            tvPay2.setTextColor(getResources().getColor(R.color.white));
            tvTabLeft.getPaint().setFakeBoldText(false);
            tvTabLeft.setTextColor(getResources().getColor(R.color.color_848494));
            tvTabLeft.setTextSize(18);
            // On the right tab, the left tab label is dimmed and its icon changed when the rule
            // says the left membership can't be bought. Without a rule it keeps its normal look.
            if (memberPayModel.getBuy_vip_rule() != null) {
                if (!memberPayModel.getBuy_vip_rule().isIs_can_buy_guest()) {
                    ivTabSelectLeft.setImageResource(R.mipmap.unjiabinivip);
                    tvTabLeft.setTextColor(Color.argb(70, 84, 84, 94));
                }
            }
            tvTabRight.getPaint().setFakeBoldText(true);
            tvTabRight.setTextColor(getResources().getColor(R.color.color_000028));
            tvTabRight.setTextSize(20);
            tvPolicy.setTextColor(getResources().getColor(R.color.text_red));
            tvPolicy2.setTextColor(getResources().getColor(R.color.text_red));
            tv_vip_pay_privacy.setTextColor(getResources().getColor(R.color.text_red));
            tv_vip_pay_privacy2.setTextColor(getResources().getColor(R.color.text_red));
            checkedSelect();

            // Rights are cleared and rebuilt on each call, so a reload never stacks duplicate
            // rows. Tapping a row opens the detail page for that right's id.
            if (memberPayModel.getRights() != null && !memberPayModel.getRights().isEmpty()) {
                ll_service_equity.setVisibility(View.VISIBLE);
                ll_service_equity_item.removeAllViews();
                ll_service_equity_item.addView(new VipServiceEquityLayout(NewMemberPayActivity.this,VipServiceEquityLayout.MEMBER_PAY_GUIBIN,memberPayModel.getRights(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        jumpRightsInfoPage(memberPayModel.getRights().get(position).getId());
                    }
                }));
            } else {
                ll_service_equity.setVisibility(View.GONE);
            }

            // The comparison block shows only when rights_diff is non-empty and is rebuilt from
            // scratch each time.
            if (memberPayModel.getRights_diff() != null && !memberPayModel.getRights_diff().isEmpty()) {
                ll_equity_comparison.setVisibility(View.VISIBLE);
                ll_equity_comparison_item.removeAllViews();
                ll_equity_comparison_item.addView(new VipEquityComparisonLayout(NewMemberPayActivity.this,memberPayModel.getRights_diff()));
            } else {
                ll_equity_comparison.setVisibility(View.GONE);
            }

        } else {
            // Left-tab style. The left icon is always reset here, which undoes any dimming from
            // the right-tab branch.
            llTitleBg.setBackgroundResource(R.mipmap.jiabin_top_bg);
            llTabSelect.setBackgroundResource(R.mipmap.vip_tab_select_left);
            tvName.setTextColor(getResources().getColor(R.color.color_732F06));
            tvPayDes.setTextColor(getResources().getColor(R.color.color_9A5825));
            tv_conpon_price.setBackgroundResource(R.mipmap.icon_jaibinlijianbg);
            tv_conpon_price.setTextColor(getResources().getColor(R.color.white));
            tv_bucha.setTextColor(getResources().getColor(R.color.color_FF7325));
            iv_bucha.setImageResource(R.mipmap.jiabinbucha_icon);
            llVipPay.setBackgroundResource(R.mipmap.jiabin_pay_icon);
            ll_vip_pay2.setBackgroundResource(R.mipmap.jiabin_pay_icon);
            tvPay.setTextColor(getResources().getColor(R.color.color_C4591E));
            tvPay2.setTextColor(getResources().getColor(R.color.color_C4591E));
            tvTabLeft.getPaint().setFakeBoldText(true);
            tvTabLeft.setTextColor(getResources().getColor(R.color.color_000028));
            tvTabLeft.setTextSize(20);
            ivTabSelectLeft.setImageResource(R.mipmap.jiabinhvip);
            tvTabRight.getPaint().setFakeBoldText(false);
            tvTabRight.setTextColor(getResources().getColor(R.color.color_848494));
            tvTabRight.setTextSize(18);
            tvPolicy.setTextColor(getResources().getColor(R.color.color_F4AF95));
            tvPolicy2.setTextColor(getResources().getColor(R.color.color_F4AF95));
            tv_vip_pay_privacy.setTextColor(getResources().getColor(R.color.color_F4AF95));
            tv_vip_pay_privacy2.setTextColor(getResources().getColor(R.color.color_F4AF95));
            checkedSelect();

            if (memberPayModel.getRights() != null && !memberPayModel.getRights().isEmpty()) {
                ll_service_equity.setVisibility(View.VISIBLE);
                ll_service_equity_item.removeAllViews();
                // Same rights list as the right tab; only the style constant passed to
                // VipServiceEquityLayout differs.
                ll_service_equity_item.addView(new VipServiceEquityLayout(NewMemberPayActivity.this,VipServiceEquityLayout.MEMBER_PAY_JIABIN,memberPayModel.getRights(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        jumpRightsInfoPage(memberPayModel.getRights().get(position).getId());
                    }
                }));
            } else {
                ll_service_equity.setVisibility(View.GONE);
            }
            if (memberPayModel.getRights_diff() != null && !memberPayModel.getRights_diff().isEmpty()) {
                ll_equity_comparison.setVisibility(View.VISIBLE);
                ll_equity_comparison_item.removeAllViews();
                ll_equity_comparison_item.addView(new VipEquityComparisonLayout(NewMemberPayActivity.this,memberPayModel.getRights_diff()));
            } else {
                ll_equity_comparison.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the rights detail page for one right. The id comes from the row position in
     * memberPayModel's rights list.
     */
    private void jumpRightsInfoPage(String rightId) {
        Intent intent = new Intent(this, RightsAndInterestsInfoActivity.class);
        intent.putExtra("id", rightId);
        goActivity(intent);
    }

    /**
     * Asks for camera permission, then opens the scanner with request code 1, which
     * onActivityResult checks. requestEachCombined emits one combined result; when it is denied
     * nothing happens and the user gets no message.
     */
    private void startScan(Class<?> goActivity){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(NewMemberPayActivity.this, goActivity);
                            startActivityForResult(intent, 1);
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
     * Starts a charge with no password. The invite code counts only when the switch is on and the
     * field is non-empty; otherwise it is sent as an empty string.
     */
    private void goMembershipCardActivity() {
        if (!TextUtils.isEmpty(et_commend_code.getText().toString()) && recommend_defalut_bt.isChecked()) {
            invite_id = et_commend_code.getText().toString().trim();
        } else {
            invite_id = "";
        }
        loadingDialog.show();
        payVipCharge("");
    }

    //按支付方式调起支付
    private void payHandle(String pay_info) {
        // An empty pay request from the server stops here with a toast, before either SDK is
        // touched.
        if (TextUtils.isEmpty(pay_info)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        // The WeChat request arrives as JSON and is parsed into its fields. The Alipay request is
        // passed on as the raw order string.
        if (payType == Constant.WX_PAY_TYPE) {
            //微信支付
            PayVipBean.DataBean payInfoModel = JSON.parseObject(pay_info, PayVipBean.DataBean.class);
            wXpay(payInfoModel);
        } else if (payType == Constant.ALI_PAY_TYPE) {
            //支付宝支付
            aliPay(pay_info);
        }
    }

    /**
     * Runs the Alipay payment off the main thread. The result map comes back through mHandler, and
     * paySuccess or payCancel then runs on the main thread.
     */
    public void aliPay(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(NewMemberPayActivity.this);
                // payV2 blocks until the Alipay flow ends; passing true asks it to show its
                // loading UI.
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
     * Builds a WeChat PayReq from the server's fields and sends it; "Sign=WXPay" is the fixed
     * package value that WeChat's app payment expects. The result arrives later through the static
     * callback on WXPayEntryActivity. That callback is replaced on every call, so only the latest
     * payment is reported.
     */
    public void wXpay(PayVipBean.DataBean payInfoModel) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        PayReq request = new PayReq();
        request.appId = payInfoModel.getAppid();
        request.partnerId = payInfoModel.getPartnerid();
        request.prepayId = payInfoModel.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payInfoModel.getNoncestr();
        request.timeStamp = payInfoModel.getTimestamp();
        request.sign = payInfoModel.getSign();
        api.sendReq(request);
        /**
         * 结果通知
         */
        WXPayEntryActivity.setWxOnResp(new WXPayEntryActivity.WXOnResp() {
            @Override
            public void success() {
                paySuccess();
            }

            @Override
            public void cancel() {
                payCancel();
            }

            // A failed WeChat payment runs no follow-up here: the page is not reloaded and no
            // order page opens.
            @Override
            public void fail() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map that payV2 returned is wrapped in PayResult. Any status other than
                    // "9000", including a user cancel or an error, goes to payCancel.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        paySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
     * Ensures App.addActivity is called only once per instance.
     */
    private boolean isAddActivity = false;

    /**
     * Reloads the sale page, then fetches the user's profile again. The new profile keeps the
     * current access and refresh tokens, because the profile response is used only for user data.
     * The success page opens and events 1003 and 90005 are posted. If the profile request fails,
     * the success page never opens.
     */
    private void paySuccess() {
        CountlyUtil.recordEvent("会员购买成功页");
        getReseponse();
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, int requestId) {
                NewMemberPayActivity.super.onComplete(data, requestId);
                User newUser = JSON.parseObject(data, User.class);
                // The tokens are copied only when both the new and the current user exist, so a
                // logged-out state is not filled in by this response.
                if (newUser != null && mUser.getUser() != null) {
                    newUser.setAccess_token(mUser.getUser().getAccess_token());
                    newUser.setRefresh_token(mUser.getUser().getRefresh_token());
                    mUser.setUser(newUser);
                }
                Intent intent = new Intent(NewMemberPayActivity.this, PaySuccessNewActivity.class);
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
            public void onhttpFailed(String code, String msg, int requestId) {
                NewMemberPayActivity.super.onhttpFailed(code, msg, requestId);
            }

            @Override
            public void onError(Exception e, int requestId) {
                NewMemberPayActivity.super.onError(e, requestId);
            }
        }).getUserInfo();
    }

    /**
     * Used for non-success Alipay results and for a WeChat cancel. It reloads the sale page and
     * opens the order detail for out_trade_no, passing an empty status.
     */
    private void payCancel() {
        getReseponse();
        Intent intent = new Intent(this, OrderDetailNewActivity.class);
        intent.putExtra(Constant.ORDER_SN, out_trade_no);
        intent.putExtra(Constant.ORDER_STATU, "");
        goActivity(intent);
    }

    /**
     * Sends the current charge state. An empty pay_pwd asks the server to decide whether
     * verification is needed; a non-empty one carries the password the user typed.
     */
    private void payVipCharge(String pay_pwd) {
        new API(this).payVipCharge(coupon_id, user_coupon_id, payType, vip_type, invite_id, buy_days, from, pay_pwd);
    }

    /**
     * 补差说明弹窗
     */
    private void buchaDialog() {
        // Bottom popup with the rules. Nothing fills the text views when padding_rule_text is
        // null.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_member_bucha, null);
        ImageView ivClose = view.findViewById(R.id.iv_cloase);
        if (memberPayModel.getPadding_rule_text() != null) {
            TextView tv_1 = view.findViewById(R.id.tv_rule_1);
            TextView tv_2 = view.findViewById(R.id.tv_rule_2);
            TextView tv_3 = view.findViewById(R.id.tv_rule_3);
            TextView tv_four = view.findViewById(R.id.tv_buchafeiyong);
            try {
                // rule1 is split at its first newline: the first part goes into tv_1, the second
                // into tv_four. If there is no newline, split[1] throws, the catch swallows it and
                // tv_four keeps its layout text; tv_1 has been set already.
                String rule1 = memberPayModel.getPadding_rule_text().getRule1();
                String[] split = rule1.split("\n");
                tv_1.setText(split[0]);
                tv_four.setText(split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_2.setText(memberPayModel.getPadding_rule_text().getRule2());
            tv_3.setText(memberPayModel.getPadding_rule_text().getRule3());
        }

        // The close icon dismisses this popup. Tapping outside is left to how
        // PopupUtils.createPopup2 sets up the window.
        final PopupWindow[] buchaPop = {PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom)};

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buchaPop[0] != null) {
                    buchaPop[0].dismiss();
                }
            }
        });
    }

    /**
     * 优惠价格详情
     */
    private void couponDetail() {
        // Builds the price breakdown from amount_detail. The "final" entry fills the total row,
        // and every other entry adds one line.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_coupon_detail, null);
        ImageView ivClose = view.findViewById(R.id.iv_cloase);
        LinearLayout llCouponAdd = view.findViewById(R.id.ll_coupon_add);
        TextView tvTotalName = view.findViewById(R.id.tv_total_name);
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        // Clearing first means the list holds only this call's entries. The view is freshly
        // inflated each time, so this is a safeguard only.
        llCouponAdd.removeAllViews();
        for (MemberPayModel.AmountDetailBean amountDetailBean : memberPayModel.getAmount_detail()) {
            if ("final".equals(amountDetailBean.getFlag())) {
                tvTotalName.setText(amountDetailBean.getTitle());
                tvTotalPrice.setText(amountDetailBean.getValue());
            } else {
                View couponView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_detail_items, null);
                TextView tvCouponTitle = couponView.findViewById(R.id.tv_coupon_title);
                TextView tvCouponName = couponView.findViewById(R.id.tv_coupon_name);
                TextView tvCouponPrice = couponView.findViewById(R.id.tv_coupon_price);
                tvCouponTitle.setText(amountDetailBean.getTitle());
                tvCouponName.setText(amountDetailBean.getName());
                tvCouponPrice.setText(amountDetailBean.getValue());
                String flag = amountDetailBean.getFlag();
                // Lines flagged "coupon" show their price in red; "normal" and any other flag use
                // grey.
                switch (flag) {
                    case "normal":
                        tvCouponPrice.setTextColor(getResources().getColor(R.color.text_999));
                        break;
                    case "coupon":
                        tvCouponPrice.setTextColor(getResources().getColor(R.color.color_F03D38));
                        break;
                    default:
                        tvCouponPrice.setTextColor(getResources().getColor(R.color.text_999));
                        break;
                }
                llCouponAdd.addView(couponView);
            }
        }

        final PopupWindow[] couponPop = {PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom)};

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponPop[0] != null) {
                    couponPop[0].dismiss();
                }
            }
        });
    }

    /**
     * 优惠券弹窗
     */
    private void couponDialog() {
        // Coupon popup, filled from coupon_pop. It opens without the countdown; the timer is shown
        // only when time_to_live is a positive number of seconds.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_member_coupon_dialog, null);
        LinearLayout llTime = view.findViewById(R.id.ll_time);
        LinearLayout llBg = view.findViewById(R.id.ll_bg);
        ImageView ivClose = view.findViewById(R.id.iv_cloase);
        TextView tvOpen = view.findViewById(R.id.tv_open);
        TextView tvHour = view.findViewById(R.id.tv_time_hour);
        TextView tvMinute = view.findViewById(R.id.tv_time_minute);
        TextView tvSecond = view.findViewById(R.id.tv_time_second);
        TextView tvCouponPrice = view.findViewById(R.id.tv_coupon_price);
        TextView tvCouponPriceDes = view.findViewById(R.id.tv_coupon_price_des);
        TextView tvCouponName = view.findViewById(R.id.tv_coupon_name);
        TextView tvCouponNameDes = view.findViewById(R.id.tv_coupon_name_des);

        tvCouponPrice.setText(memberPayModel.getCoupon_pop().getAmount_label());
        tvCouponPriceDes.setText(memberPayModel.getCoupon_pop().getUnit());
        tvCouponName.setText(memberPayModel.getCoupon_pop().getName());
        tvCouponNameDes.setText(memberPayModel.getCoupon_pop().getType());
        tvOpen.setText(memberPayModel.getCoupon_pop().getButton_label());

        final PopupWindow[] couponPop = {PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, Gravity.CENTER, getWindow(), R.style.AnimationFadeBottom)};
        ivClose.setOnClickListener(v -> {
            if (couponPop[0] != null) {
                couponPop[0].dismiss();
            }
        });
        // The open button only closes the popup; it starts no other action.
        tvOpen.setOnClickListener(v -> {
            if (couponPop[0] != null) {
                couponPop[0].dismiss();
            }
        });
        llTime.setVisibility(View.GONE);
        llBg.setBackgroundResource(R.mipmap.youhuiquantanchaung_2bg);
        if (!TextUtils.isEmpty(memberPayModel.getCoupon_pop().getTime_to_live())) {
            // time_to_live is in seconds and is turned into milliseconds for the timer. For
            // example, "3725" gives 3,725,000ms and shows 01:02:05.
            long time = Long.parseLong(memberPayModel.getCoupon_pop().getTime_to_live());
            if (time > 0) {
                llTime.setVisibility(View.VISIBLE);
                llBg.setBackgroundResource(R.mipmap.youhuiquantanchaung_bg);
                setCountDownTimer(time * 1000, tvHour, tvMinute, tvSecond, couponPop[0]);
            }
        }
    }

    /**
     * 优惠券弹窗倒计时，结束后关闭弹窗并刷新页面
     *
     * @param date        倒计时（毫秒）
     * @param tvHour      时
     * @param tvMin       分
     * @param tvSec       秒
     * @param popupWindow 倒计时结束时关闭的弹窗
     */
    private void setCountDownTimer(long date, TextView tvHour, TextView tvMin, TextView tvSec, PopupWindow popupWindow) {
        //计算时，分，秒
        long h = date / (1000 * 60 * 60);
        long m = date % (1000 * 60 * 60) / (1000 * 60);
        long s = date % (1000 * 60) / 1000;
        tvHour.setText(h < 10 ? "0" + h + "" : h + "");
        tvMin.setText(m < 10 ? "0" + m + "" : m + "");
        tvSec.setText(s < 10 ? "0" + s + "" : s + "");
        // Ticks every second with the same arithmetic. Hours are not capped at 24, so 90,000,000ms
        // shows "25".
        countDownTimer = new CountDownTimer(date, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long h = millisUntilFinished / (1000 * 60 * 60);
                long m = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
                long s = millisUntilFinished % (1000 * 60) / 1000;
                tvHour.setText(h < 10 ? "0" + h + "" : h + "");
                tvMin.setText(m < 10 ? "0" + m + "" : m + "");
                tvSec.setText(s < 10 ? "0" + s + "" : s + "");
            }

            // When the countdown ends, the popup closes and the sale page reloads, so prices no
            // longer reflect the expired coupon. showCouponPop is already true, so the popup does
            // not come back.
            @Override
            public void onFinish() {
                popupWindow.dismiss();
                getReseponse();
            }
        };
        countDownTimer.start();

    }

    /**
     * Clears the old error text and opens the password panel with a fresh, focused input.
     */
    private void showPwdHandle() {
        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);
        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        showKeyPwd();
    }

    /**
     * The text is emptied first so that leftover digits can't complete at once and fire another
     * charge. The keyboard toggle waits 200ms for the panel to be laid out.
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
     * Hides the panel only. Any digits already typed stay until showKeyPwd clears them.
     */
    private void hidePwdHandle() {
        pay_passwd_root_layout.setVisibility(View.GONE);
    }

    /**
     * One handler for every clickable view. Each id maps to one case in the switch below.
     */
    @OnClick({R.id.wechat_pay_layout, R.id.ali_pay_layout, R.id.left_LL, R.id.ll_vip_pay_left_layout, R.id.ll_vip_pay_right_layout,
            R.id.left_ll_white, R.id.tv_vip_pay_policy, R.id.tv_vip_pay_privacy, R.id.sao_iv, R.id.left_ll_skeleton, R.id.left_ll_login_no, R.id.iv_check_pay, R.id.iv_check_pay2, R.id.ll_vip_pay, R.id.ll_vip_pay2, R.id.ll_bucha,
            R.id.tv_vip_pay_policy2, R.id.tv_vip_pay_privacy2, R.id.ll_price_details, R.id.ll_price_details2, R.id.back_btn_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // All four back buttons, one per page state (normal, white header, skeleton, not
            // logged in), close the screen the same way.
            case R.id.left_LL:
            case R.id.left_ll_white:
            case R.id.left_ll_skeleton:
            case R.id.left_ll_login_no:
                finishAnim();
                break;
            // Switching the channel only changes payType and the two radio icons. It takes effect
            // at the next charge request, not at once.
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
            // Confirmation before giving up the password step: the "放弃" action hides the password
            // panel, and the other action does nothing here.
            case R.id.back_btn_layout:
                GuiKeJiaDialog gkjDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                gkjDialog.setData("提示", "是否放弃本次支付？", "放弃", "继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hidePwdHandle();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                gkjDialog.show();
                break;
            // Left tab. A tap counts only when the right tab is active, the page data has loaded
            // and the left membership can be bought. isGuiBinSelect is set to false before the
            // ternary runs, so the key sent is always "2".
            case R.id.ll_vip_pay_left_layout:
                if (isGuiBinSelect) {
                    if (memberPayModel == null) {
                        return;
                    }
                    if (!is_can_buy_guest) {
                        return;
                    }
                    isGuiBinSelect = false;
                    getReseponse(isGuiBinSelect ? "1" : "2");
                } else {
                    return;
                }
                break;
            // Right tab, mirroring the left: once the flag is set to true, the key sent is always
            // "1". The response then sets isGuiBinSelect again from vip_type.
            case R.id.ll_vip_pay_right_layout:
                if (!isGuiBinSelect) {
                    if (memberPayModel == null) {
                        return;
                    }
                    if (!is_can_buy_vip) {
                        return;
                    }
                    isGuiBinSelect = true;
                    getReseponse(isGuiBinSelect ? "1" : "2");
                } else {
                    return;
                }
                break;
            // Before the first scan, a consent dialog explains the camera use. Agreeing stores 1
            // under "camera_member_ship", so later taps go straight to the permission request.
            case R.id.sao_iv:
                if (SPUtils.getInstance().getInt("camera_member_ship", 0) == 0) {
                    DialogUtil.showLoginDialog(this, "", "扫一扫功能，需要使用手机的相机权限，是否同意继续？", "否", null, "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.getInstance().put("camera_member_ship", 1);
                            startScan(QrcodeScanActivity.class);
                        }
                    }, true, true, true, 0, R.color.text_333, false).show();
                } else {
                    startScan(QrcodeScanActivity.class);
                }
                break;
            case R.id.ll_vip_pay:
            case R.id.ll_vip_pay2:
                //开通会员，未勾选协议时先弹窗确认
                if (isChecked) {
                    CountlyUtil.recordEvent("会员购买同意付款按钮");
                    goMembershipCardActivity();
                } else {
                    CountlyUtil.startView("会员购买勾选协议弹窗");
                    GuiKeJiaDialog confirmPayDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    confirmPayDialog.setData("确认支付", "我已阅读并同意", "《会员服务协议》", "《隐私协议》", getResources().getColor(R.color.color_EE473E), "继续开通", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CountlyUtil.recordEvent("会员购买勾选协议弹窗同意按钮");
                            isChecked = !isChecked;
                            checkedSelect();
                            goMembershipCardActivity();
                            confirmPayDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmPayDialog.dismiss();
                        }
                    }, new GuiKeJiaDialog.OnClickListener() {
                        @Override
                        public void onClick(String text) {
                            // The dialog reports which link text was tapped. The member agreement
                            // text opens its page; any other non-empty text opens the privacy
                            // page.
                            if (!TextUtils.isEmpty(text)) {
                                Intent intent = new Intent(NewMemberPayActivity.this, WebShareActivity.class);
                                if ("《会员服务协议》".equals(text)) {
                                    intent.putExtra("url", WebConstant.url_vip_agree);
                                    intent.putExtra("title", "");
                                    intent.putExtra("tag", "banner");
                                } else {
                                    intent.putExtra("url", WebConstant.url_policy);
                                    intent.putExtra("title", "");
                                    intent.putExtra("tag", "banner");
                                }
                                goActivity(intent);
                            }
                        }
                    });
                    confirmPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            CountlyUtil.stopView("会员购买勾选协议弹窗");
                        }
                    });
                    confirmPayDialog.show();
                }
                break;
            //勾选协议
            case R.id.iv_check_pay:
            case R.id.iv_check_pay2:
                // Flips the agreement state and redraws both check icons together.
                isChecked = !isChecked;
                checkedSelect();
                break;
            //协议跳转
            case R.id.tv_vip_pay_policy:
            case R.id.tv_vip_pay_policy2:
                intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_vip_agree);
                intent.putExtra("title", "会员服务协议");
                goActivity(intent);
                break;
            case R.id.tv_vip_pay_privacy:
            case R.id.tv_vip_pay_privacy2:
                intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_policy);
                intent.putExtra("title", "隐私协议");
                goActivity(intent);
                break;
            case R.id.ll_bucha:
                buchaDialog();
                break;
            case R.id.ll_price_details:
            case R.id.ll_price_details2:
                couponDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestId) {
        super.onComplete(data, requestId);
        loadingDialog.dismiss();
        switch (requestId) {
            //会员支付
            case 100040:
                OrderV4Model orderV4Model = JSON.parseObject(data, OrderV4Model.class);
                this.orderV4Model = orderV4Model;
                if (orderV4Model != null) {
                    CreateOrderV4Model order_data = orderV4Model.getOrder_data();
                    OrderV4Model.Verify verify = this.orderV4Model.getVerify();
                    if (verify != null) {
                        // Status 2 opens the password panel; the entered password later comes back
                        // here through payVipCharge.
                        if (2 == verify.getStatus()) {
                            showPwdHandle();
                        } else if (3 == verify.getStatus()) {
                            //跳转设置密码页面
                            hidePwdHandle();
                            GuiKeJiaDialog gkjDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            gkjDialog.setData("提示", TextUtils.isEmpty(verify.getMsg()) ? "" : verify.getMsg(), "去设置", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                    intent.putExtra(Constant.PHONE, mUser.getUser().getPhone());
                                    intent.putExtra("tag", PayPassSetActivity.TAG);
                                    goActivity(intent);
                                }
                            }, null);
                            gkjDialog.show();
                        } else if (4 == verify.getStatus()) {
                            password_code.clear();
                            password_code.getEditText().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    password_code.getEditText().requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm != null) {
                                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                }
                            }, 200);
                            error_tip_tv.setVisibility(View.VISIBLE);
                            error_tip_tv.setText(TextUtils.isEmpty(verify.getMsg()) ? "" : verify.getMsg());
                        } else if (5 == verify.getStatus()) {
                            //跳转重置密码页面
                            hidePwdHandle();
                            GuiKeJiaDialog gkjDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            gkjDialog.setData("提示", TextUtils.isEmpty(verify.getMsg()) ? "" : verify.getMsg(), "关闭", "忘记密码", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                    intent.putExtra(Constant.PHONE, mUser.getUser().getPhone());
                                    intent.putExtra("tag", PayPassSetActivity.TAG);
                                    goActivity(intent);
                                }
                            });
                            gkjDialog.show();
                        } else if (6 == verify.getStatus()) {
                            GuiKeJiaDialog gkjDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            gkjDialog.setData("提示", TextUtils.isEmpty(verify.getMsg()) ? "" : verify.getMsg(), "是", "否", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    payVipCharge("");
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            gkjDialog.show();
                        } else {
                            ToastUtil.showToast(TextUtils.isEmpty(verify.getMsg()) ? "数据错误" : verify.getMsg());
                        }
                    } else {
                        if (order_data != null) {
                            double real_amount = 0;
                            try {
                                real_amount = Double.parseDouble(order_data.getReal_amount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An amount of zero or less means nothing is left to pay: the panel
                            // closes and paySuccess runs without any payment SDK.
                            if (real_amount <= 0) {
                                hidePwdHandle();
                                paySuccess();
                            } else {
                                if (TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                                    ToastUtil.showToast("数据错误");
                                } else {
                                    // For WeChat, the app must be installed. Otherwise the method
                                    // returns before out_trade_no is saved, so a later cancel page
                                    // refers to the previous order.
                                    if (payType == Constant.WX_PAY_TYPE) {
                                        boolean isWXAppInstalledAndSupported = App.getInstance().getWxApi().isWXAppInstalled();
                                        if (!isWXAppInstalledAndSupported) {
                                            showToast("您还未安装微信客户端");
                                            return;
                                        }
                                    }
                                    out_trade_no = order_data.getOut_trade_no();
                                    payHandle(orderV4Model.getClient_pay_req());
                                }
                            }
                        } else {
                            ToastUtil.showToast("订单创建失败");
                        }
                    }
                } else {
                    ToastUtil.showToast("下单失败");
                }
                break;
            // Lookup response for an invite user. Only the mobile is put into the invite field,
            // and the field is cleared when there is no mobile.
            case 100080: {
                UserInfoModel user = JSON.parseObject(data, UserInfoModel.class);
                if (user == null) {
                    return;
                }
                String tip = "";
                if (!TextUtils.isEmpty(user.getMobile())) {
                    tip += user.getMobile();
                }
                et_commend_code.setText(tip);
                break;
            }
            // Sale-page response. It holds all the state and styling that later charges and tab
            // switches depend on.
            case 101150: {
                memberPayModel = JSON.parseObject(data, MemberPayModel.class);
                include_skeleton.setVisibility(View.GONE);
                // Hides the keyboard after each reload, such as the one after a payment, which
                // could leave it open from the password input.
                password_code.getEditText().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(password_code.getWindowToken(), 0);
                    }
                }, 200);

                if (memberPayModel == null) {
                    return;
                }
                if (memberPayModel.getUser_data() != null) {
                    ImageUtils.loadImage(App.getInstance(), ivHeader, memberPayModel.getUser_data().getAvatar(), R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
                    tvName.setText(memberPayModel.getUser_data().getNickname());
                    // group_id picks which one of three badges shows. The upgrade badge shows only
                    // for "2" when the rule allows buying the other membership; any other value
                    // leaves the badges as they were.
                    switch (memberPayModel.getUser_data().getGroup_id()) {
                        case "0":
                            ivLaiBin.setVisibility(View.VISIBLE);
                            ivGuiBin.setVisibility(View.GONE);
                            ivJiaBin.setVisibility(View.GONE);
                            ivVipUpgrade.setVisibility(View.GONE);
                            break;
                        case "1":
                            ivGuiBin.setVisibility(View.VISIBLE);
                            ivLaiBin.setVisibility(View.GONE);
                            ivJiaBin.setVisibility(View.GONE);
                            ivVipUpgrade.setVisibility(View.GONE);
                            break;
                        case "2":
                            ivJiaBin.setVisibility(View.VISIBLE);
                            ivLaiBin.setVisibility(View.GONE);
                            ivGuiBin.setVisibility(View.GONE);
                            ivVipUpgrade.setVisibility(View.GONE);
                            if (memberPayModel.getBuy_vip_rule() != null) {
                                if (memberPayModel.getBuy_vip_rule().isIs_can_buy_vip()) {
                                    ivVipUpgrade.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                    }
                }

                // The buy flags keep their previous values when a response carries no rule.
                if (memberPayModel.getBuy_vip_rule() != null) {
                    is_can_buy_vip = memberPayModel.getBuy_vip_rule().isIs_can_buy_vip();
                    is_can_buy_guest = memberPayModel.getBuy_vip_rule().isIs_can_buy_guest();
                }
                if (!TextUtils.isEmpty(memberPayModel.getUpgrade_tip())) {
                    tvPayDes.setText(memberPayModel.getUpgrade_tip());
                }
                if (!TextUtils.isEmpty(memberPayModel.getBuy_button_label())) {
                    tvPay.setText(memberPayModel.getBuy_button_label());
                    tvPay2.setText(memberPayModel.getBuy_button_label());
                }
                // With a best coupon, its corner mark labels the badge and both price-detail
                // links; without one, the badge hides and the links fall back to "费用明细".
                if (memberPayModel.getBest_coupon() != null) {
                    tv_conpon_price.setVisibility(View.VISIBLE);
                    tv_conpon_price.setText(memberPayModel.getBest_coupon().getCorner_mark());
                    tv_price_detail.setText(memberPayModel.getBest_coupon().getCorner_mark());
                    tv_price_detail2.setText(memberPayModel.getBest_coupon().getCorner_mark());
                } else {
                    tv_conpon_price.setVisibility(View.GONE);
                    tv_price_detail.setText("费用明细");
                    tv_price_detail2.setText("费用明细");
                }
                // The notice row is hidden on each reload and shown again only when buy_card
                // carries a bottom message.
                ll_bucha.setVisibility(View.GONE);
                if (memberPayModel.getBuy_card() != null) {
                    ImageUtils.loadImage(App.getInstance(), iv_coupon_bg, memberPayModel.getBuy_card().getBackground_img(), R.mipmap.icon_jiabinquanyi, R.mipmap.icon_jiabinquanyi);
                    if (!TextUtils.isEmpty(memberPayModel.getBuy_card().getBottom_msg())) {
                        ll_bucha.setVisibility(View.VISIBLE);
                        tv_bucha.setText(memberPayModel.getBuy_card().getBottom_msg());
                    }

                }

                if (memberPayModel.getCoupon_pop() != null && !showCouponPop) {
                    showCouponPop = true;
                    couponDialog();
                }

                // Copies the charge parameters used by payVipCharge. Without charge_params the
                // previous values stay in place.
                if (memberPayModel.getCharge_params() != null) {
                    coupon_id = memberPayModel.getCharge_params().getCoupon_id();
                    user_coupon_id = memberPayModel.getCharge_params().getUser_coupon_id();
                    vip_type = memberPayModel.getCharge_params().getVip_type();
                    buy_days = memberPayModel.getCharge_params().getBuy_days();
                    from = memberPayModel.getCharge_params().getFrom();
                }
                // The server's vip_type decides the active tab, so after a tab request the page
                // shows whatever tab the server returns.
                if ("1".equals(memberPayModel.getVip_type())) {
                    isGuiBinSelect = true;
                } else {
                    isGuiBinSelect = false;
                }
                // Styling runs last, after memberPayModel and the flags it reads are up to date.
                vipTabSelect();
                break;
            }
        }
    }

    /**
     * On failure the skeleton is hidden so the page doesn't stay stuck on the placeholder. Error
     * display is left to the base class.
     */
    @Override
    public void onError(Exception e, int requestId) {
        super.onError(e, requestId);
        include_skeleton.setVisibility(View.GONE);
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestId) {
        super.onhttpFailed(code, msg, requestId);
        include_skeleton.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // Only scanner results (request code 1) are handled here. They arrive as a "code"
                // string in the extras.
                if (requestCode == 1) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String code = bundle.getString("code");  //获取扫描到的数据
                    if (code == null) {
                        return;
                    }
                    // Codes containing "GKJ" are parsed as JSON and their "mobile" value fills the
                    // invite field. A parse failure shows the invalid-code toast.
                    if (code.contains("GKJ")) {
                        try {
                            JSONObject res = JSONObject.parseObject(code);
                            et_commend_code.setText(res.getString("mobile"));
                        } catch (Exception e) {
                            Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Link codes must have exactly one path segment, "payvip", and a non-empty
                        // user_id query parameter. That user is then looked up, and the response
                        // fills the invite field. Any other shape, or a parse error, shows the
                        // invalid-code toast.
                        if (code.startsWith("https://vip.memberpay.example")) {
                            boolean isMineQr = false;
                            try {
                                Uri uri = Uri.parse(code);
                                List<String> pathSegments = uri.getPathSegments();
                                if (pathSegments != null && !pathSegments.isEmpty() && pathSegments.size() == 1 && "payvip".equals(pathSegments.get(0))) {
                                    String tempUserId = uri.getQueryParameter("user_id");
                                    if (!TextUtils.isEmpty(tempUserId)) {
                                        isMineQr = true;
                                        loadingDialog.show();
                                        new API(this).userInfo(tempUserId);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!isMineQr) {
                                Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountlyUtil.stopView("会员购买页面");
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }

    }

    /**
     * Runs on the main thread because both cases touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msgEvent) {
        switch (msgEvent.getCode()) {
            // On a login event the whole screen is rebuilt through loginUI, which also reloads the
            // sale page.
            case 900021:
                //登录成功
                loginUI();
                break;
            // Resets to the left tab and reloads with key "0"; the response may still pick the
            // right tab through vip_type.
            case 90004:
                isGuiBinSelect = false;
                getReseponse();
                break;
            default:
                break;
        }
    }
}
