/*
 * Runs a ticket confirm-order screen. It loads the order page and a server-side price calculation,
 * lets the user choose audience members, a coupon, coin deduction, an optional combined membership
 * and WeChat or Alipay, then submits the order and hands off to a payment SDK. Setup starts a
 * location lookup whose callback sends the first calculation, and every onResume reloads the order
 * page. Replies come back through onComplete and are dispatched by integer tag to the UI setters.
 * Choices kept in fields (couponItem, combine_buy_vip, payType, is_force and the coin switch) feed
 * both the calculation and the order request, and a password overlay handles the server's
 * verification statuses before payment starts.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelmevex.visitantapplication.activity.GetCodeActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.PayPassSetActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertPersonActivity;
import com.pelmevex.visitantapplication.adapter.MusicSelAuthAdapter;
import com.pelmevex.visitantapplication.adapter.TicketAmountDetailAdapter;
import com.pelmevex.visitantapplication.adapter.TicketServiceAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.AudienceListBean;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.MusicConfirmOrder;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.TicketConfirmOrderPage;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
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
import com.pelmevex.visitantapplication.view.PriceExplainDialog;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the selection state between requests. The screen never computes prices itself: every
 * change of coupon, coin switch or membership option asks the server again through
 * getAmountRequest, and only the returned labels are shown.
 */
public class ConfirmOrderMusicActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cover_img)
    ImageView cover_img;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.sub_title_tv)
    TextView sub_title_tv;

    @BindView(R.id.back_btn_layout)
    ImageView back_btn_layout;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.couponText_tv)
    TextView couponText_tv;
    @BindView(R.id.couponType_tv)
    TextView couponType_tv;
    @BindView(R.id.couponDisable_img)
    ImageView couponDisable_img;
    @BindView(R.id.product_title_tv)
    TextView product_title_tv;
    @BindView(R.id.product_time_scope_tv)
    TextView product_time_scope_tv;
    @BindView(R.id.services_recycler_list)
    RecyclerView services_recycler_list;
    /**
     * Adapter for the horizontal service tags from the order page. Tapping any tag opens the same
     * service detail popup as the service row.
     */
    private TicketServiceAdapter ticketServiceAdapter;
    @BindView(R.id.auth_tip_tv)
    TextView auth_tip_tv;
    @BindView(R.id.real_auth_recycler_list)
    RecyclerView real_auth_recycler_list;
    /**
     * Lists the audience members of the order page. Each item's sel flag is the only record of
     * which members are chosen, and getAuthSel reads it back.
     */
    private MusicSelAuthAdapter musicSelAuthAdapter;
    @BindView(R.id.amount_detail_recy_list)
    RecyclerView amount_detail_recy_list;
    private TicketAmountDetailAdapter ticketAmountDetailAdapter;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    /**
     * Overlay over the payment-method rows. setCalceUI shows it only when the calculated real
     * amount parses as zero, and its empty click listener takes the taps so the method can't
     * change then.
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

    @BindView(R.id.real_auth_layout)
    LinearLayout real_auth_layout;
    @BindView(R.id.service_des_layout)
    LinearLayout service_des_layout;
    @BindView(R.id.vip_view_layout)
    LinearLayout vip_view_layout;
    @BindView(R.id.phone_tv)
    EditText phone_tv;
    @BindView(R.id.tip_price_layout)
    ImageView tip_price_layout;
    @BindView(R.id.name_tv)
    EditText name_tv;
    @BindView(R.id.auth_add_layout)
    TextView auth_add_layout;
    @BindView(R.id.ll_add_friends_layout)
    LinearLayout ll_add_friends_layout;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.bottom_level_amount_label_tv)
    TextView bottom_level_amount_label_tv;
    @BindView(R.id.bottom_level_amount_label_layout)
    LinearLayout bottom_level_amount_label_layout;
    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;
    @BindView(R.id.price_detail_layout)
    LinearLayout price_detail_layout;
    @BindView(R.id.price_top_layout)
    View price_top_layout;
    @BindView(R.id.price_detail_center_layout)
    LinearLayout price_detail_center_layout;
    @BindView(R.id.price_detail_close_btn)
    ImageView price_detail_close_btn;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.count_bottom_tv)
    TextView count_bottom_tv;
    @BindView(R.id.level_amount_label_layout)
    LinearLayout level_amount_label_layout;
    @BindView(R.id.level_amount_label_tv)
    TextView level_amount_label_tv;
    @BindView(R.id.level_amount_label_img)
    ImageView level_amount_label_img;
    @BindView(R.id.coupon_deducted_amount_label_layout)
    LinearLayout coupon_deducted_amount_label_layout;
    @BindView(R.id.coupon_deducted_amount_label_tv)
    TextView coupon_deducted_amount_label_tv;
    @BindView(R.id.use_coin_text_tv)
    TextView use_coin_text_tv;
    @BindView(R.id.use_coin_amount_label_layout)
    LinearLayout use_coin_amount_label_layout;
    @BindView(R.id.use_coin_amount_label_tv)
    TextView use_coin_amount_label_tv;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.real_amount_label_tv)
    TextView real_amount_label_tv;
    @BindView(R.id.real_amount_label_pop_tv)
    TextView real_amount_label_pop_tv;
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;
    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.coupon_layout)
    LinearLayout coupon_layout;
    @BindView(R.id.level_amount_no_tv)
    TextView level_amount_no_tv;
    @BindView(R.id.main)
    FrameLayout main;
    /**
     * Coin-deduction switch. Checked means use_coin_flag 1 in both the calculation and the order
     * request. setPriceDetailUI disables and unchecks it whenever the buy rule's can_use_coin is
     * not 1.
     */
    @BindView(R.id.set_defalut_bt)
    Seniorswitch set_defalut_bt;
    @BindView(R.id.open_detail_layout)
    LinearLayout open_detail_layout;
    @BindView(R.id.open_detail_flag_img)
    ImageView open_detail_flag_img;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Payment-password entry inside pay_passwd_root_layout. Once input is complete, its content is
     * sent with a new order request.
     */
    @BindView(R.id.password_code)
    VerifyCodeView password_code;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;
    @BindView(R.id.pay_passwd_root_layout)
    LinearLayout pay_passwd_root_layout;
    @BindView(R.id.pay_vip_flag_img)
    ImageView pay_vip_flag_img;
    @BindView(R.id.upgrade_info_text_tv)
    TextView upgrade_info_text_tv;
    @BindView(R.id.combine_buy_vip_layout)
    LinearLayout combine_buy_vip_layout;
    @BindView(R.id.vip_product_amount_label_tv)
    TextView vip_product_amount_label_tv;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    /**
     * Chosen payment channel; it stays WeChat until the Alipay row is tapped. payHandle reads it
     * to pick the SDK, while gotoPayHandle sends -1 instead when the real amount is zero.
     */
    private int payType = Constant.WX_PAY_TYPE;

    /**
     * Sent with every order request. It starts at 0 and becomes 1 once the user confirms the
     * status-1 dialog, then stays 1 for later submissions on this screen.
     */
    private int is_force = 0;

    private User userInfo;

    private String shop_id;

    private String music_product_id;

    private int music_product_count;

    /**
     * Both are -1 until the location callback fills them with the device position or the fixed
     * fallback pair. getAmountRequest sends them as text, so a calculation sent before location
     * arrives carries "-1.0".
     */
    private double lng = -1;
    private double lat = -1;
    /**
     * Text copies of the coordinates. On location failure they are set to empty strings, while
     * lat/lng get the fallback values.
     */
    private String currentLat;
    private String currentLng;

    /**
     * Order page from the server. Its require_audience_count sets the selection limit and the
     * exact count checked at submission; -1 or 0 means there is no audience section.
     */
    private TicketConfirmOrderPage ticketConfirmOrderPage;
    private AudienceListBean audienceListBean;
    private MusicConfirmOrder musicConfirmOrder;

    /**
     * Latest server calculation. setCalceUI splits it into the five part fields below, which the
     * UI setters and requestCouponList read.
     */
    private CalcAmountV4Model calcAmountV4Model;
    private CalcAmountV4Model.ProductInfo product_info;
    private CalcAmountV4Model.BuyRule buy_rule;
    private CalcAmountV4Model.PriceDetail price_detail;
    private CalcAmountV4Model.UpgradeInfo upgrade_info;
    private CalcAmountV4Model.VipProductInfo vip_product_info;

    /**
     * Coupon picked in the bottom dialog, or null for none. Its id and user_coupon_id go as text
     * into the calculation and order requests, or as empty strings when null; the coupon list
     * request gets -1 instead.
     */
    private CouponModel couponItem;

    /**
     * False until the first calculation reaches setCouponUI, which sets it true in every branch.
     * While it is false, tapping the coupon row does nothing.
     */
    private boolean canCoupon;
    //不合并购买会员 0 ； 合并购买会员 2
    private int combine_buy_vip = 0;


    @Override
    protected void initView( ) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        StatusBarUtil.titleNobackground(ConfirmOrderMusicActivity.this.getWindow());
        ViewUtils.setLinearViewBarHeight(ConfirmOrderMusicActivity.this, view_bar);

        userInfo = mUser.getUser();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        shop_id = getIntent().getStringExtra("shop_id");
        music_product_id = getIntent().getStringExtra("music_product_id");
        music_product_count = getIntent().getIntExtra("music_product_count",0);

        ticketServiceAdapter = new TicketServiceAdapter(R.layout.item_music_service_label);
        services_recycler_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        services_recycler_list.setAdapter(ticketServiceAdapter);
        ticketServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                gotoService();
            }
        });

        musicSelAuthAdapter = new MusicSelAuthAdapter(R.layout.item_music_auth_label);
        real_auth_recycler_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        real_auth_recycler_list.setAdapter(musicSelAuthAdapter);

        ticketAmountDetailAdapter = new TicketAmountDetailAdapter(R.layout.item_music_amount_label);
        amount_detail_recy_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        amount_detail_recy_list.setAdapter(ticketAmountDetailAdapter);

        // The flags have to match payType before any calculation arrives; setCalceUI repaints them
        // later depending on the amount.
        if (payType == Constant.WX_PAY_TYPE){
            wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
            ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
        }else {
            wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
            ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
        }

        // Toggles one audience member. Deselecting has no check. A new selection is refused when
        // it would exceed require_audience_count: with 2 required and 2 already chosen, 2 + 1 > 2
        // shows a toast and nothing changes.
        musicSelAuthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AudienceListBean.ListBean model = (AudienceListBean.ListBean) adapter.getData().get(position);
                if (model == null){
                    return;
                }
                boolean isSel = model.isSel();
                if (isSel){
                    model.setSel(false);
                }else {
                    List<AudienceListBean.ListBean> authSelList = getAuthSel();

                    int max = 0;
                    int authSelListSize = 0;
                    if (authSelList != null){
                        authSelListSize = authSelList.size();
                    }
                    // max stays 0 when the page hasn't loaded or asks for no audience, so every
                    // selection attempt is refused in that state.
                    if (ticketConfirmOrderPage != null && ticketConfirmOrderPage.getRequire_audience_count() > 0){
                        max = ticketConfirmOrderPage.getRequire_audience_count();
                    }
                    if (authSelListSize + 1 > max){
                        ToastUtil.showToast("不能超过最大数量");
                        return;
                    }

                    model.setSel(true);
                }
                // Only the model flag changed, so the whole list is redrawn to show the new check
                // state.
                musicSelAuthAdapter.notifyDataSetChanged();
            }
        });

        // Any flip of the coin switch asks the server for a new calculation with the updated
        // use_coin_flag.
        set_defalut_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getAmountRequest();
            }
        });

        // Filling the entry resubmits the order with the typed password; invalidContent does
        // nothing.
        password_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String code = password_code.getEditContent();
                gotoPayHandle(code);
            }

            @Override
            public void invalidContent() {

            }
        });

        // The amount request waits for the location callback, so lat/lng are set before the first
        // calculation goes out.
        requestAmount();

        // 拦截支付方式区域的点击
        pay_mode_bg.setOnClickListener(new View.OnClickListener() {
            // The empty handler takes taps on the overlay, so the payment rows under it don't
            // react while the amount is zero.
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Shows the password overlay with a cleared, invisible error line and a darker status bar,
     * then focuses the entry. hidePwdHandle undoes both the overlay and the bar colour.
     */
    private void showPwdHandle(){
        getWindow().setStatusBarColor(0xFF5F5F5F);
        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);
        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        showKeyPwd();
    }

    /**
     * Clears and focuses the entry, then toggles the soft keyboard after 200 ms. The delay lets
     * focus settle before the input method is asked; because the call toggles, a keyboard that is
     * already open would close.
     */
    private void showKeyPwd(){
        password_code.getEditText().setText("");
        password_code.getEditText().requestFocus();
        password_code.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null){
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        },200);
    }

    /**
     * Hides the overlay and restores the white status bar. Order replies with status 1, 3 or 5
     * call it before raising their dialog.
     */
    private void hidePwdHandle(){
        pay_passwd_root_layout.setVisibility(View.GONE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    }

    /**
     * Collects the selected audience members. It returns null when no list is loaded or the list
     * is empty, and otherwise a list that may be empty, so callers count null as zero.
     */
    private List<AudienceListBean.ListBean> getAuthSel(){
        if (audienceListBean == null || audienceListBean.getList() == null || audienceListBean.getList().isEmpty()){
            return null;
        }
        List<AudienceListBean.ListBean> selList = new ArrayList<>();
        for (AudienceListBean.ListBean item : audienceListBean.getList()){
            if (item == null){
                continue;
            }
            if (item.isSel()){
                selList.add(item);
            }
        }
        return selList;
    }

    @Override
    protected void onResume() {
        // Each lifecycle override brackets the superclass call with the monitor's pre and post
        // hooks for the same phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // The order page is reloaded on every resume, including a return from the person screen.
        // setUI keeps earlier selections through syncAuthSelStatus.
        requestConfirmOrderPage();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Shows loading and asks LocationUtils for a location. The callback records either the real
     * coordinates or the fallback pair, then on the UI thread dismisses loading, clears couponItem
     * and sends the first calculation.
     */
    private void requestAmount(){
        loadingDialog.show();
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //可在其中解析amapLocation获取相应内容。
                        lat = aMapLocation.getLatitude();//定位纬度
                        lng = aMapLocation.getLongitude();//定位经度
                        currentLat = lat + "";
                        currentLng = lng + "";
                        Log.d("requestAllRequest","定位成功：" + "lat:" + lat + " lng" + lng );
                    } else {
                        //默认坐标
                        lat = 38.03142;
                        // A failed fix with an error code and a null location end the same way:
                        // fixed fallback coordinates and empty text copies.
                        lng = 114.482328;
                        currentLat = "";
                        currentLng = "";
                        Log.d("requestAllRequest","定位失败：" + aMapLocation.getErrorInfo());
                    }
                }else {
                    lat = 38.03142;
                    lng = 114.482328;
                    currentLat = "";
                    currentLng = "";
                    Log.d("requestAllRequest","定位失败：" + "未知");
                }
                // The follow-up touches the dialog and views, so it is posted to the UI thread.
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
     * Builds the calculation request from current state: product id and count from the intent,
     * coupon ids from couponItem, use_coin_flag from the switch, then coordinates and
     * combine_buy_vip as text. For example, no coupon, switch on and membership added give "", "",
     * 1 and "2".
     */
    private void getAmountRequest(){
        String product_id = music_product_id;
        int product_count = music_product_count;
        String coupon_id = couponItem != null ? couponItem.getId()+"" : "";
        String user_coupon_id = couponItem != null ? couponItem.getUser_coupon_id()+"" : "";
        int use_coin_flag = 0;
        if (set_defalut_bt.isChecked()){
            use_coin_flag = 1;
        }else {
            use_coin_flag = 0;
        }
        // This local string shadows the int field, which is read through the outer-class
        // reference.
        String combine_buy_vip = "" + ConfirmOrderMusicActivity.this.combine_buy_vip;
        loadingDialog.show();
        new API(this).calcAmountV4(shop_id, product_id + "", "", product_count, "", "", coupon_id, user_coupon_id, use_coin_flag, lng + "", lat+"", combine_buy_vip);
    }

    /**
     * Shows loading and requests the confirm-order product data; onComplete matches the reply by
     * its tag.
     */
    private void requestMusic1056ShowProduct(){
        loadingDialog.show();
        new API(this).music1056ConfirmOrder(shop_id, music_product_id,music_product_count);
    }

    /**
     * Shows loading and fetches the order page that supplies ticketConfirmOrderPage to setUI.
     */
    private void requestConfirmOrderPage(){
        loadingDialog.show();
        new API(this).confirmOrderPage(shop_id,music_product_id,music_product_count);
    }

    private void requestAudienceList(){
        loadingDialog.show();
        new API(this).audienceList();
    }

    @Override
    public void onComplete(String json, int tag) {
        super.onComplete(json, tag);

        if (tag == 101120) {
            calcAmountV4Model = JSON.parseObject(json, CalcAmountV4Model.class);
            if (calcAmountV4Model == null){
                return;
            }
            // A parsed calculation hides the status page before the price views are refreshed.
            status_page.setVisibility(View.GONE);
            setCalceUI();
        }else if (tag == 101121){
            //优惠券列表
            CouponListModel couponListModel = JSON.parseObject(json, CouponListModel.class);
            showCouponDialog(couponListModel);
        }else if (tag == 101183) {
            ticketConfirmOrderPage = JSON.parseObject(json, TicketConfirmOrderPage.class);
            if (ticketConfirmOrderPage == null){
                return;
            }
            setUI();
        } else if (tag == 101149) {
            musicConfirmOrder = JSON.parseObject(json, MusicConfirmOrder.class);
            if (musicConfirmOrder == null){
                return;
            }
            setUI();
        }else if (tag == 101147) {
            // Earlier selections are carried over by id before audienceListBean is replaced,
            // because syncAuthSelStatus reads the previous list. A null reply empties the adapter
            // and the stored list.
            AudienceListBean audienceBean = JSON.parseObject(json, AudienceListBean.class);
            if (audienceBean != null){
                syncAuthSelStatus(audienceBean.getList());
                musicSelAuthAdapter.setList(audienceBean.getList());
            }else {
                musicSelAuthAdapter.setList(null);
            }
            ConfirmOrderMusicActivity.this.audienceListBean = audienceBean;
        }else if (tag == 101122) {
            // Order result. A verify status from 1 to 5 is handled as a check and returns. An
            // absent verify or any other status goes on to payment with order_data.
            orderV4Model = JSON.parseObject(json, OrderV4Model.class);
            if (orderV4Model != null){
                OrderV4Model.Verify verify = orderV4Model.getVerify();
                if (verify != null){
                    int status = verify.getStatus();
                    if (status == 1){
                        // The typed password is read before hidePwdHandle hides the overlay; after
                        // hiding, the visibility check would yield an empty password for the
                        // forced resubmission.
                        String pwd = pay_passwd_root_layout.getVisibility() == View.VISIBLE ? password_code.getEditContent() : "";
                        hidePwdHandle();
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ConfirmOrderMusicActivity.this, R.style.ActionSheetDialogStyle);
                        String msg = "";
                        if (!TextUtils.isEmpty(verify.getMsg())){
                            msg = verify.getMsg();
                        }
                        // Confirming marks the purchase as forced and resubmits with the same
                        // password. Cancelling offers to open the order named by the verify data's
                        // out_trade_no, or an empty number when that data is missing.
                        dialog.setData("提示", msg, "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //强制购买
                                is_force = 1;
                                gotoPayHandle(pwd);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String out_trade_no = verify.getData() == null ? "" : verify.getData().getOut_trade_no();
                                showTipOrderDetail(out_trade_no);
                            }
                        });
                        dialog.show();
                        return;
                    }else if(2 == status){
                        //输入支付密码
                        showPwdHandle();
                        // Status 2 asks for the payment password; finishing the entry resubmits
                        // through inputComplete.
                        return;
                    }else if(3 == status){
                        //没设置密码  手机验证码设置支付密码
                        hidePwdHandle();
                        // Status 3 means no password is set yet. The single button opens the code
                        // screen with the user's phone and PayPassSetActivity's tag.
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ConfirmOrderMusicActivity.this, R.style.ActionSheetDialogStyle);
                        String msg = "";
                        if (!TextUtils.isEmpty(verify.getMsg())){
                            msg = verify.getMsg();
                        }
                        dialog.setData("提示",msg, "去设置",null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                intent.putExtra("tag", PayPassSetActivity.TAG);
                                goActivity(intent);
                            }
                        },null);
                        dialog.show();
                        return;
                    }else if(4 == status){
                        //支付密码错误
                        password_code.clear();
                        // Status 4 keeps the overlay open, clears the entry and shows the server
                        // message. Focus and keyboard return after 200 ms, the same way as in
                        // showKeyPwd.
                        password_code.getEditText().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                password_code.getEditText().requestFocus();
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputManager != null){
                                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        },200);
                        error_tip_tv.setVisibility(View.VISIBLE);
                        String msg = "";
                        if (!TextUtils.isEmpty(verify.getMsg())){
                            msg = verify.getMsg();
                        }
                        error_tip_tv.setText(msg);
                        return;
                    }else if(5 == status){
                        //支付密码错误
                        hidePwdHandle();
                        // Status 5 hides the overlay. Its dialog's close button does nothing, and
                        // the other button leads to the same password-setting route as status 3.
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ConfirmOrderMusicActivity.this, R.style.ActionSheetDialogStyle);
                        String msg = "";
                        if (!TextUtils.isEmpty(verify.getMsg())){
                            msg = verify.getMsg();
                        }
                        dialog.setData("提示",msg, "关闭", "忘记密码", new View.OnClickListener() {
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
                        dialog.show();
                        return;
                    }
                }
                hidePwdHandle();
                CreateOrderV4Model orderInfo = orderV4Model.getOrder_data();
                if (orderInfo == null){
                    ToastUtil.showToast("订单创建失败");
                    return;
                }
                // A missing or unparsable real_amount counts as 0. Any amount of 0 or below is
                // treated as paid: the screen closes and the success page opens with no payment
                // step.
                double realAmount = 0;
                try {
                    realAmount = Double.parseDouble(orderInfo.getReal_amount());
                }catch (Exception e){
                    e.printStackTrace();
                    realAmount = 0;
                }
                if (realAmount <= 0){
                    finishAnim();
                    Intent intent = new Intent(this, PaySuccessNewActivity.class);
                    intent.putExtra("orderV4Model", orderV4Model);
                    startActivity(intent);
                }else {
                    // A payable order with empty client_pay_req stops here with a toast.
                    if(TextUtils.isEmpty(orderV4Model.getClient_pay_req())){
                        ToastUtil.showToast("数据错误");
                        return;
                    }
                    // The installed-client check runs again against the current payType before the
                    // SDK is started.
                    if (payType == Constant.WX_PAY_TYPE){
                        //判断是否安装微信客户端
                        if (!App.getInstance().getWxApi().isWXAppInstalled()) {
                            showToast("您还未安装微信客户端");
                            return;
                        }
                    }
                    // The order number is stored before payment starts so payCancel can open this
                    // order's detail.
                    out_trade_no = orderInfo.getOut_trade_no();
                    //data 是支付数据对象json
                    String data = orderV4Model.getClient_pay_req();
                    payHandle(data);
                }
            }else {
                ToastUtil.showToast("下单失败");
            }
        }
    }

    /**
     * Asks whether to view the given order. Confirming opens the order detail with that number and
     * an empty status; cancelling only closes the dialog.
     */
    private void showTipOrderDetail(String out_trade_no){
        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ConfirmOrderMusicActivity.this, R.style.ActionSheetDialogStyle);
        dialog.setData("提示","是否查看该笔订单", "确认", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderMusicActivity.this, OrderDetailNewActivity.class);
                intent.putExtra(Constant.ORDER_SN, out_trade_no);
                intent.putExtra(Constant.ORDER_STATU, "");
                goActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    private CouponBottomDialog couponBottomDialog;
    /**
     * A null list only shows a toast. Otherwise a new bottom dialog replaces the stored one, which
     * eventMsg dismisses once a coupon is chosen.
     */
    private void showCouponDialog(CouponListModel couponListModel){
        if (couponListModel == null){
            ToastUtil.showToast("暂无可用优惠券");
            return;
        }
        couponBottomDialog = new CouponBottomDialog(ConfirmOrderMusicActivity.this,couponListModel);
        couponBottomDialog.show(getSupportFragmentManager(),"CouponBottomDialog");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        int code = message.getCode();
        if (code == 90002){
            //选择优惠券
            if (couponBottomDialog != null){
                couponBottomDialog.dismiss();
            }
            Object object = message.getObject();
            // A payload that is null or not a CouponModel clears the coupon, so the next request
            // goes without one.
            if (object != null && object instanceof CouponModel){
                couponItem = (CouponModel) object;
            }else {
                couponItem = null;
            }
            getAmountRequest();
        }else if (code != 90005){
            return;
        }
        getAmountRequest();
    }

    /**
     * Stores the calculation parts, refreshes the price detail and bottom bar, then sets payment
     * availability from real_amount_label and updates the upgrade hint. If the label fails to
     * parse, the pay-mode views stay as they were.
     */
    private void setCalceUI(){
        if (calcAmountV4Model == null){
            return;
        }
        product_info = calcAmountV4Model.getProduct_info();

        buy_rule = calcAmountV4Model.getBuy_rule();
        price_detail = calcAmountV4Model.getPrice_detail();
        upgrade_info = calcAmountV4Model.getUpgrade_info();
        vip_product_info = calcAmountV4Model.getVip_product_info();
        setBaseUI();
        setBottomBtnUI();
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())){
            try {
                // For example, "0" or "0.00" parses to 0, which shows the blocking overlay and
                // clears both flags; "12.5" hides the overlay and repaints the flags from payType.
                double realAmount = Double.parseDouble(price_detail.getReal_amount_label());
                //根据金额是否为零设置支付方式
                if (realAmount != 0){
                    pay_mode_bg.setVisibility(View.GONE);
                    if (payType == Constant.WX_PAY_TYPE){
                        wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                        ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                    }else {
                        wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                        ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                    }
                }else {
                    pay_mode_bg.setVisibility(View.VISIBLE);
                    wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                    ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A null upgrade_info leaves the hint as it was; empty upgrade text hides it.
        if (upgrade_info != null){
           String upgrade_text = upgrade_info.getUpgrade_text();
            if (!TextUtils.isEmpty(upgrade_text)){
                upgrade_info_text_tv.setVisibility(View.VISIBLE);
                //设置字体颜色
                if (upgrade_info.getUpgrade_intro() != null) {
                    String save_amount_label = upgrade_info.getUpgrade_intro().getSave_amount_label();
                    if (!TextUtils.isEmpty(save_amount_label)) {
                        if (upgrade_text.contains(save_amount_label)) {
                            // The saved amount is coloured red inside the hint. For example, text
                            // "Save ¥20 now" with label "¥20" gives start 5 and end 8.
                            int startIndex = upgrade_text.indexOf(save_amount_label);
                            int endIndex = startIndex + save_amount_label.length();
                            int highlightColor = 0xFFF03E39;
                            SpannableString spannableString = new SpannableString(upgrade_text);
                            if (startIndex != -1) {
                                spannableString.setSpan(new ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            upgrade_info_text_tv.setText(spannableString);
                        }else {
                            upgrade_info_text_tv.setText(upgrade_text);
                        }
                    }else {
                        upgrade_info_text_tv.setText(upgrade_text);
                    }
                }else {
                    upgrade_info_text_tv.setText(upgrade_text);
                }
            }else {
                upgrade_info_text_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the bottom bar and the pop-up detail from product_info and price_detail. Each
     * deduction shows "0" when its raw amount is exactly the string "0", otherwise a
     * minus-prefixed label; a level amount "5" with label "5.00" shows "-¥5.00".
     */
    private void setBottomBtnUI(){
        if (calcAmountV4Model == null){
            return;
        }

        if (product_info != null){
            //设置商品描述
            product_name_tv.setText(product_info.getProduct_name());
            cross_amount_label_tv.setText("¥" + product_info.getCross_amount_label());
        }
        if (price_detail != null) {
            total_price_tv.setText("¥" + price_detail.getTotal_amount_label());
            count_bottom_tv.setText("x" + price_detail.getCount());
            String youhui = "0".equals(price_detail.getLevel_amount()) ? "0" : "-¥" + price_detail.getLevel_amount_label();
            level_amount_no_tv.setText(youhui);

            // The coupon row shows "0" when there is no coupon info or the deducted amount is "0".
            String coupon = "0";
            if (price_detail.getCoupon_info() != null){
                if (!"0".equals(price_detail.getCoupon_info().getCoupon_deducted_amount())){
                    coupon = "-¥" + price_detail.getCoupon_info().getCoupon_deducted_amount_label();
                }
            }
            coupon_deducted_amount_label_tv.setText(coupon);

            String dikou = "0".equals(price_detail.getUse_coin_amount()) ? "0" : "-¥" + price_detail.getUse_coin_amount_label();
            use_coin_amount_label_tv.setText(dikou);

            real_amount_label_pop_tv.setText("¥" + price_detail.getReal_amount_label());
            discount_tv.setText(price_detail.getReal_amount_label());
        }
        // With combined membership confirmed by the server and a membership product present, the
        // membership price row appears and the coupon and coin rows are hidden; otherwise the
        // reverse.
        if (calcAmountV4Model.isIs_combine_buy_vip() == 2 && vip_product_info != null){
            combine_buy_vip_layout.setVisibility(View.VISIBLE);
            vip_product_amount_label_tv.setText("¥" + vip_product_info.getAmount_label());
            coupon_deducted_amount_label_layout.setVisibility(View.GONE);
            use_coin_amount_label_layout.setVisibility(View.GONE);
        }else {
            combine_buy_vip_layout.setVisibility(View.GONE);
            coupon_deducted_amount_label_layout.setVisibility(View.VISIBLE);
            use_coin_amount_label_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // The view name given to CountlyUtil here has to match the one in onStop so the same view
        // is closed.
        CountlyUtil.startView("音乐节票务确认订单页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("音乐节票务确认订单页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    private void setBaseUI(){
        setPriceDetailUI();
    }

    /**
     * Shows the price block only when price_detail exists. It hides the level row when the label
     * is empty, updates the coupon row, and enables the coin switch only when can_use_coin is 1,
     * otherwise also unchecking it. It then shows the coin text and the real amount.
     */
    private void setPriceDetailUI( ) {
        if (price_detail != null){
            price_detail_center_layout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(price_detail.getLevel_amount_label())){
                level_amount_label_layout.setVisibility(View.GONE);
            }else {
                level_amount_label_layout.setVisibility(View.VISIBLE);
                level_amount_label_tv.setText("-¥" + price_detail.getLevel_amount_label());
            }
            setCouponUI();
            if (buy_rule != null && buy_rule.getCan_use_coin() == 1) {
                set_defalut_bt.setEnabled(true);
            }else {
                set_defalut_bt.setEnabled(false);
                set_defalut_bt.setChecked(false);
            }
            use_coin_text_tv.setText(TextUtils.isEmpty(price_detail.getUse_coin_text()) ? "" : price_detail.getUse_coin_text());
            real_amount_label_tv.setText(price_detail.getReal_amount_label());
        }else {
            price_detail_center_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three coupon row states. An applied coupon (coupon_id > 0) shows its deduction
     * and type label. An available coupon shows "可用". Otherwise the row shows a reason, depending
     * on combined membership, and couponItem is cleared so later requests send no coupon.
     */
    private void setCouponUI(){
        boolean disable = true;
        String couponAmount = "";
        String couponType = "";
        if (price_detail != null && price_detail.getCoupon_info() != null && price_detail.getCoupon_info().getCoupon_id() > 0){
            disable = false;
            couponAmount = "-¥" + (price_detail.getCoupon_info().getCoupon_deducted_amount_label());
            canCoupon = true;
            couponType = price_detail.getCoupon_info().getCoupon_type_label();
        }else {
            if (buy_rule != null && buy_rule.isIs_have_available_coupon()){
                disable = false;
                couponAmount = "可用";
                canCoupon = true;
            }else {
                disable = true;
                if (calcAmountV4Model != null && calcAmountV4Model.isIs_combine_buy_vip() == 2){
                    couponAmount = "不可与会员优惠叠加使用";
                }else {
                    couponAmount = "暂无可用";
                }
                canCoupon = true;
                couponItem = null;
            }
        }
        // Only an applied coupon sets a type label, so the type view is hidden in the other two
        // states.
        if (TextUtils.isEmpty(couponType)){
            couponType_tv.setVisibility(View.GONE);
        }else {
            couponType_tv.setVisibility(View.VISIBLE);
            couponType_tv.setText(couponType);
        }

        couponText_tv.setText(couponAmount);
        // Red text and the coupon icon mark a usable row; grey text and a plain arrow mark a
        // disabled one.
        if (disable == false){
            couponText_tv.setTextColor(0xFFEE473E);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_flag);
        }else {
            couponText_tv.setTextColor(0xFF999999);
            couponDisable_img.setBackgroundResource(R.mipmap.icon_detail_arrow);
        }
    }

    /**
     * Fills the shop and product headings from the order page; the address line is the district
     * name followed directly by the address. The caller must have checked ticketConfirmOrderPage
     * for null, as onComplete does before calling.
     */
    private void setUI() {
        ImageUtils.loadImage(App.getInstance(), cover_img, ticketConfirmOrderPage.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        title_tv.setText(TextUtils.isEmpty(ticketConfirmOrderPage.getShop_name()) ? "" : ticketConfirmOrderPage.getShop_name());
        sub_title_tv.setText(ticketConfirmOrderPage.getShop_district_area_name() + ticketConfirmOrderPage.getShop_address());
        product_title_tv.setText(TextUtils.isEmpty(ticketConfirmOrderPage.getMusic_product_name()) ? "" : ticketConfirmOrderPage.getMusic_product_name());
        count_tv.setText(String.format("x%s",ticketConfirmOrderPage.getMusic_product_count()));
        product_time_scope_tv.setText(TextUtils.isEmpty(ticketConfirmOrderPage.getMusic_times_name()) ? "" : ticketConfirmOrderPage.getMusic_times_name());

        if (ticketConfirmOrderPage.getService_tag_labels() != null && !ticketConfirmOrderPage.getService_tag_labels().isEmpty()){
            service_des_layout.setVisibility(View.VISIBLE);
            ticketServiceAdapter.setList(ticketConfirmOrderPage.getService_tag_labels());
        }else {
            service_des_layout.setVisibility(View.GONE);
        }

        boolean is_have_audience = true;
        // A require_audience_count of -1 or 0 hides the audience section and leaves the audience
        // list untouched.
        if (ticketConfirmOrderPage.getRequire_audience_count() == -1 || ticketConfirmOrderPage.getRequire_audience_count() == 0){
            is_have_audience = false;
        }
        real_auth_layout.setVisibility(is_have_audience ? View.VISIBLE : View.GONE);
        if (is_have_audience){
            auth_tip_tv.setText(String.format("仅需选择%s位；入场需携带对应证件", ticketConfirmOrderPage.getRequire_audience_count()));
            AudienceListBean authBean = new AudienceListBean();
            authBean.setList(ticketConfirmOrderPage.getAudience_list());
            // Runs before audienceListBean is replaced, since the earlier selections are read from
            // the list being replaced.
            syncAuthSelStatus(authBean.getList());
            musicSelAuthAdapter.setList(authBean.getList());
            ConfirmOrderMusicActivity.this.audienceListBean = authBean;
        }

        vip_view_layout.setVisibility(ticketConfirmOrderPage.isUpgrade_vip_flag() ? View.VISIBLE : View.GONE);
        phone_tv.setText(TextUtils.isEmpty(ticketConfirmOrderPage.getMusic_contact_phone()) ? "" : ticketConfirmOrderPage.getMusic_contact_phone());
    }

    /**
     * Opens a bottom popup showing the service detail image named by the order page; with no page
     * or an empty image value it only shows a toast. The cancel icon dismisses the popup.
     */
    private void gotoService(){
        if (ticketConfirmOrderPage == null || TextUtils.isEmpty(ticketConfirmOrderPage.getMusic_shop_service_detail())){
            ToastUtil.showToast("暂无信息");
            return;
        }
        View help = LayoutInflater.from(this).inflate(R.layout.layout_music_service_view, null);
        PopupWindow popupWindow = PopupUtils.createPopup2(help, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        ImageView iv_music_cancel = help.findViewById(R.id.iv_music_cancel);
        ImageView iv_music_service = help.findViewById(R.id.iv_music_service);
        ImageUtils.loadImage(App.getInstance(), iv_music_service, ticketConfirmOrderPage.getMusic_shop_service_detail(), 0,0);
        iv_music_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    @OnClick({R.id.left_LL, R.id.tip_price_layout, R.id.service_des_layout, R.id.ll_add_friends_layout, R.id.coupon_layout, R.id.back_btn_layout, R.id.wechat_pay_layout, R.id.ali_pay_layout,
            R.id.open_detail_layout, R.id.price_top_layout, R.id.price_detail_close_btn, R.id.member_pays_layout, R.id.pay_passwd_root_layout, R.id.vip_view_layout, R.id.auth_add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The person screen opens for a result with request code 4000 and tag "music"; the new
            // audience list then comes in through onResume's page reload.
            case R.id.auth_add_layout:
                Intent intent = new Intent(this, ConcertPersonActivity.class);
                intent.putExtra("tag", "music");
                goActivityForResult(intent, 4000);
                break;
            // A tap on the overlay background hides the keyboard but keeps the overlay open.
            case R.id.pay_passwd_root_layout:
                hideKeyBoard(password_code.getEditText());
                break;
            case R.id.back_btn_layout:
                // Choosing "放弃" only hides the password overlay and the screen stays open; the
                // other button does nothing.
                GuiKeJiaDialog dialog = new GuiKeJiaDialog(ConfirmOrderMusicActivity.this, R.style.ActionSheetDialogStyle);
                dialog.setData("提示","是否放弃本次支付？", "放弃", "继续支付", new View.OnClickListener() {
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
            case R.id.coupon_layout:

                if (canCoupon == true) {

                    // The row opens the coupon list only after the first calculation and when
                    // membership is not combined.
                    if (calcAmountV4Model != null && calcAmountV4Model.isIs_combine_buy_vip() == 2){
                        //合并购买会员时不能选择优惠券
                        return;
                    }
                    //请求优惠券列表
                    requestCouponList();
                }
                break;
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
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tip_price_layout:
                new PriceExplainDialog(this).show();
                break;
            case R.id.vip_view_layout:
                CountlyUtil.recordEvent("音乐节下单页面会员选中按钮");

                // Flips between 0 and 2, repaints the check flag and recalculates, so the price
                // gains or drops the membership.
                combine_buy_vip = (combine_buy_vip == 0) ? 2 : 0;
                if (combine_buy_vip == 0){
                    pay_vip_flag_img.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                }else {
                    pay_vip_flag_img.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                }
                getAmountRequest();
                break;
            case R.id.service_des_layout:
                gotoService();
                break;
            case R.id.open_detail_layout:
                // Toggles the price detail panel; the arrow image points down while the panel is
                // open.
                if (price_detail_layout.getVisibility() == View.GONE){
                    price_detail_layout.setVisibility(View.VISIBLE);
                    open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_down);
                }else {
                    price_detail_layout.setVisibility(View.GONE);
                    open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_up);
                }
                break;
            case R.id.price_top_layout:
            case R.id.price_detail_close_btn:
                price_detail_layout.setVisibility(View.GONE);
                open_detail_flag_img.setBackgroundResource(R.mipmap.icon_confirm_music_detail_tip_up);
                break;
            case R.id.member_pays_layout:
                // The pay button submits with an empty password. If the server needs one it
                // answers with status 2, which opens the password overlay.
                gotoPayHandle("");
                break;

        }
    }

    /**
     * Validates the form, then sends the order with the current coupon, coin, force and membership
     * state. password is "" from the pay button or the code typed into the overlay. Any failed
     * check shows a toast and sends nothing.
     */
    private void gotoPayHandle(String password){
        if (ticketConfirmOrderPage == null){
            ToastUtil.showToast("数据错误");
            return;
        }
        boolean is_have_audience = true;
        if (ticketConfirmOrderPage.getRequire_audience_count() == -1 || ticketConfirmOrderPage.getRequire_audience_count() == 0){
            is_have_audience = false;
        }
        String check_person_ids = "";
        if (is_have_audience){
            List<AudienceListBean.ListBean> listBeanList = getAuthSel();
            int size = 0;
            if (listBeanList != null){
                size = listBeanList.size();
            }
            int require = ticketConfirmOrderPage.getRequire_audience_count();
            // The count has to equal the requirement exactly. The item handler only caps the
            // maximum, so too few selections are caught here.
            if (size != require){
                ToastUtil.showToast("共需选择" + require + "位观演人");
                return;
            }
            if (listBeanList != null) {
                for (int i = 0; i < listBeanList.size(); i++) {
                    AudienceListBean.ListBean item = listBeanList.get(i);
                    if (item != null) {
                        // Selected ids are joined with commas, so ids "3" and "7" give "3,7".
                        check_person_ids += item.getId();
                        if (i != listBeanList.size() - 1) {
                            check_person_ids += ",";
                        }
                    }
                }
            }
        }
        String name = name_tv.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String phone = phone_tv.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // Only the length is checked, so any text of exactly 11 characters passes.
        if (phone.length() != 11){
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }

        String coupon_id = couponItem != null ? couponItem.getId()+"" : "";
        String user_coupon_id = couponItem != null ? couponItem.getUser_coupon_id()+"" : "";
        int use_coin_flag = 0;
        if (set_defalut_bt.isChecked()){
            use_coin_flag = 1;
        }else {
            use_coin_flag = 0;
        }

        //实付金额为零时支付方式传 -1
        int payType = -1;
        // The channel sent is -1 when real_amount_label parses to 0 (for example "0.00"). It is
        // the chosen payType when the amount is nonzero, unparsable or absent. A nonzero amount
        // with WeChat chosen and no client installed stops here.
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getReal_amount_label())){
            try {
                double realAmount = Double.parseDouble(price_detail.getReal_amount_label());
                if (realAmount != 0){
                    if (this.payType == Constant.WX_PAY_TYPE){
                        //判断是否安装微信客户端
                        if (!App.getInstance().getWxApi().isWXAppInstalled()) {
                            showToast("您还未安装微信客户端");
                            return;
                        }
                    }
                    payType = this.payType;
                }
            }catch (Exception e){
                e.printStackTrace();
                payType = this.payType;
            }
        }else {
            payType = this.payType;
        }

        // The contact is sent as name and phone joined by "|", so a name "A" gives "A|" followed
        // by the 11 phone characters.
        String person_list = name + "|" + phone;
        String is_vip = combine_buy_vip+"";
        loadingDialog.show();
        // The reply comes back to onComplete as an order result, where verify statuses and payment
        // are handled.
        new API(this).createOrder("",shop_id,music_product_id,"",music_product_count,"", "", coupon_id, user_coupon_id, use_coin_flag, is_force, payType, person_list, password, "","", check_person_ids, is_vip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_music;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    /**
     * what value that marks Alipay result messages in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number from the last order reply that went to payment; payCancel opens its detail.
     */
    private String out_trade_no;

    private OrderV4Model orderV4Model;

    /**
     * Created together with the activity on the main thread, so results posted from the Alipay
     * worker thread are handled there. The result map is wrapped in PayResult, and its status
     * chooses between paySuccess and payCancel.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        // Any status other than "9000", including a failure, is handled like a
                        // cancellation and opens the order detail.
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
     * Picks the SDK from payType. For WeChat the data is parsed as a PayVipBean.DataBean prepay
     * object; Alipay gets the raw order string; any other payType does nothing.
     */
    private void payHandle(String data) {
        if (TextUtils.isEmpty(data)){
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE){
            PayVipBean.DataBean model = JSON.parseObject(data, PayVipBean.DataBean.class);
            wXpay(model);
        }else if (payType == Constant.ALI_PAY_TYPE){
            aliPay(data);
        }
    }
    /**
     * 支付宝支付
     *
     * @param data  支付参数
     */
    public void aliPay(final String data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
        // back to the main thread through mHandler with SDK_PAY_FLAG.
        if (TextUtils.isEmpty(data)){
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderMusicActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result == null ? "" : result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param dataBean
     */
    public void wXpay(PayVipBean.DataBean dataBean) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        PayReq request = new PayReq();
        request.appId = dataBean.getAppid();
        // 商户号
        request.partnerId = dataBean.getPartnerid();
        // 预支付订单号
        request.prepayId = dataBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = dataBean.getNoncestr();
        // 时间戳
        request.timeStamp = dataBean.getTimestamp();
        // 签名
        request.sign = dataBean.getSign();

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
     * Copies selection state from the current audienceListBean to a new list by id. For example,
     * an old list with "3" selected and a new list holding "3" and "9" ends with only "3"
     * selected. Entries with empty ids are skipped, no selection is ever cleared, and a null or
     * empty list on either side changes nothing.
     */
    private void syncAuthSelStatus(List<AudienceListBean.ListBean> nextList){
        if (nextList == null || nextList.isEmpty()){
            return;
        }
        if (audienceListBean == null || audienceListBean.getList() == null || audienceListBean.getList().isEmpty()){
            return;
        }
        Set<String> selIdSet = new HashSet<>();
        for (AudienceListBean.ListBean item : audienceListBean.getList()){
            if (item == null){
                continue;
            }
            if (item.isSel()){
                selIdSet.add(item.getId());
            }
        }
        for (AudienceListBean.ListBean next : nextList){
            if (TextUtils.isEmpty(next.getId())){
                continue;
            }
            if (selIdSet.contains(next.getId())){
                next.setSel(true);
            }
        }
    }

    /**
     * Closes the screen and opens the success page with order_type 0 and the last order reply when
     * present. It then posts EventMessage codes 1003 and 1004 on EventBus.
     */
    private void paySuccess(){
        finishAnim();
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
     * Closes the screen, opens the order detail for out_trade_no with an empty status and posts
     * only code 1003.
     */
    private void payCancel(){
        finishAnim();
        Intent intent = new Intent(this, OrderDetailNewActivity.class);
        intent.putExtra(Constant.ORDER_SN, out_trade_no);
        intent.putExtra(Constant.ORDER_STATU, "");
        goActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));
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

    /**
     * Requests the coupons usable for this product. It passes total_amount, empty when unknown,
     * and the current coupon's ids or -1 for none; onComplete shows the reply in the coupon
     * dialog.
     */
    private void requestCouponList(){
        CalcAmountV4Model.PriceDetail price_detail = this.price_detail;
        String total_amount = "";
        if (price_detail != null && !TextUtils.isEmpty(price_detail.getTotal_amount())){
            total_amount = price_detail.getTotal_amount();
        }
        int product_count = music_product_count;
        String product_id = music_product_id;
        new API(this).couponPlaceOrderMusic(shop_id, product_id, total_amount, couponItem == null ? -1 : couponItem.getId(), couponItem == null ? -1 : couponItem.getUser_coupon_id(), product_count);
    }


}
