/*
 * Shows one charging order, loaded by the order number passed in the intent, and runs its actions:
 * paying, cancelling, ending a charge, refunds and invoices. getNet sends the detail request, and
 * onComplete receives each response by request code. It parses the detail into bean, hides every
 * optional section and then lets the order status choose which sections, labels and buttons
 * appear. The bottom button's click handler reads the same bean and status, so it does nothing
 * until a detail response has arrived. Payment goes through PayModeDialog, a unified pay request
 * and then the Alipay or WeChat SDK; success ends in paySuccess, while a non-success Alipay status
 * or a WeChat cancel reloads the detail. Pull-to-refresh, returning from the refund or charge-over
 * pages, and the countdown timer for unpaid orders also call getNet; the timer is replaced on each
 * refresh and cancelled on destroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.ChargePaySuccessActivity;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ChargeDetailBean;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.PayModeDialog;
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
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity supplies the request callbacks (onComplete, onhttpFailed, onError) that this class
 * overrides. Each `new API(this)` call delivers its response to them, because API takes an
 * SNRequestListener.
 */
public class ChargeDetailActivity extends BaseActivity{
    /**
     * Wraps the placeholder skeleton views. initView shows it, and it is hidden again by the first
     * detail response, an HTTP failure or an error.
     */
    @BindView(R.id.fl_include_skeleton)
    FrameLayout fl_include_skeleton;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_order_detail_bar)
    View vHeader;
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    /**
     * The compact title bar. The scroll listener in initView shows it only once the page has
     * scrolled past a threshold derived from the status bar height.
     */
    @BindView(R.id.ll_order_detail_title)
    LinearLayout ll_order_detail_title;
    @BindView(R.id.inside_order_detail_bar)
    View vInsideHeader;
    @BindView(R.id.tv_title_status)
    TextView tv_title_status;
    @BindView(R.id.tv_title_status_time)
    TextView tv_title_status_time;
    /**
     * Queue tips row (waiting people and waiting time), shown only for status "1" when at least
     * one person is waiting.
     */
    @BindView(R.id.ll_charge_tips)
    LinearLayout ll_charge_tips;
    @BindView(R.id.tv_tips_people)
    TextView tv_tips_people;
    @BindView(R.id.tv_tips_time)
    TextView tv_tips_time;
    /**
     * Refund entry, made visible only when the refund button status is "2"; tapping it opens the
     * refund list for this order.
     */
    @BindView(R.id.ll_charge_refund)
    LinearLayout ll_charge_refund;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_car_detail)
    LinearLayout ll_car_detail;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_car_park)
    TextView tv_car_park;
    @BindView(R.id.tv_car_location)
    TextView tv_car_location;
    @BindView(R.id.ll_charge_money)
    LinearLayout ll_charge_money;
    @BindView(R.id.tv_charge_money)
    TextView tv_charge_money;
    @BindView(R.id.ll_charge_detail)
    LinearLayout ll_charge_detail;
    @BindView(R.id.tv_charge_details_time)
    TextView tv_charge_details_time;
    @BindView(R.id.tv_charge_details_electricity)
    TextView tv_charge_details_electricity;
    @BindView(R.id.tv_electricity_money)
    TextView tv_electricity_money;
    @BindView(R.id.tv_charge_details_money)
    TextView tv_charge_details_money;
    @BindView(R.id.tv_charge_details_ormoney)
    TextView tv_charge_details_ormoney;
    @BindView(R.id.tv_charge_service_amount)
    TextView tv_charge_service_amount;
    @BindView(R.id.ll_real_money)
    LinearLayout ll_real_money;
    @BindView(R.id.tv_real_ormoney)
    TextView tv_real_ormoney;
    @BindView(R.id.ll_charge_order)
    LinearLayout ll_charge_order;
    @BindView(R.id.tv_charge_order_number)
    TextView tv_charge_order_number;
    @BindView(R.id.tv_charge_order_no)
    TextView tv_charge_order_no;
    @BindView(R.id.tv_charge_order_start)
    TextView tv_charge_order_start;
    @BindView(R.id.tv_charge_order_end)
    TextView tv_charge_order_end;
    @BindView(R.id.tv_charge_order_reason)
    TextView tv_charge_order_reason;
    @BindView(R.id.ll_cost_detail)
    LinearLayout ll_cost_detail;
    @BindView(R.id.tv_car_order_amount)
    TextView tv_car_order_amount;
    @BindView(R.id.tv_car_order_coupon)
    TextView tv_car_order_coupon;
    @BindView(R.id.car_order_coupon_layout)
    View car_order_coupon_layout;
    @BindView(R.id.tv_car_order_settlement_amount)
    TextView tv_car_order_settlement_amount;
    @BindView(R.id.tv_car_order_reback_amount)
    TextView tv_car_order_reback_amount;
    @BindView(R.id.tv_car_order_jiadou)
    TextView tv_car_order_jiadou;
    @BindView(R.id.tv_car_order_pay_amount)
    TextView tv_car_order_pay_amount;
    @BindView(R.id.refund_coin_num_layout)
    View refund_coin_num_layout;
    @BindView(R.id.tv_refund_coin_num)
    TextView tv_refund_coin_num;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.refund_coupon_layout)
    View refund_coupon_layout;



    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_charge_over)
    TextView tv_charge_over;

    @BindView(R.id.srl_order_detail)
    SmartRefreshLayout srl_order_detail;
    @BindView(R.id.order_coupon_layout)
    View order_coupon_layout;


    /**
     * Contact number taken from the last detail response. It stays empty until that response
     * arrives, so a dial before then carries no number.
     */
    private String phone = "";
    /**
     * Pay mode picked in PayModeDialog. It is kept until the pay-order response comes back, so
     * that response handling and payHandle know which SDK to call.
     */
    private int payType;

    /**
     * One handler for all bound clicks, dispatched on the view id; the four back buttons share a
     * single branch.
     */
    @OnClick({R.id.tv_charge_over,R.id.ll_order_detail_left,R.id.tv_cancel, R.id.ll_phone,  R.id.ll_charge_refund,R.id.iv_car_order_cost_tips,R.id.iv_inside_left,R.id.iv_skeleton_left,R.id.iv_chargeing_skeleton_left})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail_left:
            case R.id.iv_inside_left:
            case R.id.iv_skeleton_left:
            case R.id.iv_chargeing_skeleton_left:
                finishAnim();
                break;
            case R.id.tv_cancel:
                showCancelOrder();
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
            case R.id.tv_charge_over:
                // Before the first detail response, bean is null and the bottom button does
                // nothing.
                if (bean == null || bean.getOrder_status() == null) break;
                switch (bean.getOrder_status()) {
                   // Unpaid order: builds a minimal order model from the trade number and
                   // paid-amount label and hands it to the pay-mode dialog.
                   case "0":{
                       if(bean!=null){
                           OrderDetialModel orderDetialModel = new OrderDetialModel();
                           orderDetialModel.setOrder_no(bean.getOut_trade_no());
                           orderDetialModel.setAmount(bean.getAmount_label());
                           gotoPayMode(orderDetialModel);
                       }
                   }
                   break;
                    case "1":
                    case "3": {
                        // Statuses "1" and "3" ask for confirmation first. Only the confirm
                        // callback shows the loading dialog and sends cancelCharge for this order
                        // number; the other callback just closes the dialog.
                        GuiKeJiaDialog customizeDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        customizeDialog.setData("\u6e29\u99a8\u63d0\u793a",
                                "\u60a8\u786e\u5b9a\u8981\u7ed3\u675f\u5145\u7535\u5417", "\u786e\u8ba4",
                                "\u53d6\u6d88", v -> {
                                    customizeDialog.dismiss();
                                    loadingDialog.show();
                                    new API(this).cancelCharge(orderSn);
                                }, v -> customizeDialog.dismiss());
                        customizeDialog.show();
                    }
                    break;
                    case "4":{
                        // 充电结束 跳转发票页面
                        if(bean.getButton()!=null  &&  bean.getButton().getBill()!=null){
                            if("1".equals(bean.getButton().getBill().getStatus())){
                                // When the bill limit flag is "1", the server's limit label is
                                // shown as a toast and the invoice page is not opened.
                                if(bean.getButton().getBill().getBill_limit().equals("1")){
                                    ToastUtil.showToast(bean.getButton().getBill().getBill_limit_label());
                                    return;
                                }
                                OrderDetialModel orderDetialModel = new OrderDetialModel();
                                orderDetialModel.setOrder_no(bean.getOut_trade_no());
                                orderDetialModel.setAmount_add_coin(bean.getAmount_label());
                                Intent intent = new Intent(App.getInstance(), InvoiceActivity.class);
                                intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderDetialModel);
                                goActivity(intent);
                            }else if("2".equals(bean.getButton().getBill().getStatus())){
                                if(bean.getBill()==null){ ToastUtil.showToast("数据错误"); return; }
                                Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                                // The invoice id is sent as an int, and an empty bill_id becomes
                                // 0.
                                intent.putExtra(Constant.COMMON_ID,!TextUtils.isEmpty(bean.getBill().getBill_id())?Integer.parseInt(bean.getBill().getBill_id()):0);
                                goActivity(intent);
                            }
                        }else{
                            ToastUtil.showToast("数据错误");
                        }
                    }
                    break;
                }
                break;
            case R.id.ll_charge_refund:
                if (bean != null && !TextUtils.isEmpty(bean.getOut_trade_no())) {
                    Intent intent = new Intent(App.getInstance(), RefundListActivity.class);
                    intent.putExtra(Constant.ORDER_SN, bean.getOut_trade_no());
                    // Started with request code 10001, so a RESULT_OK return reloads the detail in
                    // onActivityResult.
                    goActivityForResult(intent, 10001);
                }
                break;
            case R.id.iv_car_order_cost_tips:
                View popView = LayoutInflater.from(this).inflate(R.layout.cost_tips_layout,null);
                ImageView iv_cancel = popView.findViewById(R.id.iv_cancel);
                // Colours the first five characters of each tips line, and six for the coupon
                // line. Each text must be at least that long, or setSpan throws.
                setCostTipsLayout(popView,R.id.total_charge_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_order_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_pay_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_settlement_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_back_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_jiadou_tv,5);
                setCostTipsLayout(popView,R.id.total_cost_cou_tv,6);
                // Bottom-anchored popup over the whole window, with width matching the parent and
                // height wrapping the content; its close icon dismisses it.
                PopupWindow popupwindow  = PopupUtils.createPopup2(popView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),R.style.AnimationFadeBottom);
                iv_cancel.setOnClickListener(v -> popupwindow.dismiss());
                break;
        }
    }

    /**
     * Asks for confirmation before cancelling an unpaid order. Only the confirm button shows the
     * loading dialog and sends cancelOrderNew for orderSn; the other button just closes the popup.
     */
    private void showCancelOrder() {
        View view = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_layout,null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView sure_tv = view.findViewById(R.id.sure_tv);
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),R.style.AnimationFadeBottom);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                new API(ChargeDetailActivity.this).cancelOrderNew(orderSn);
            }
        });
    }

    /**
     * Shows the pay-mode chooser. When the user picks a mode, it is stored in payType before the
     * unified pay request is sent, because the response handling reads payType.
     */
    private void gotoPayMode(OrderDetialModel orderDetialModel) {
        PayModeDialog payModeDialog = new PayModeDialog(this);
        payModeDialog.show();
        payModeDialog.setData(orderDetialModel, new PayModeDialog.Click() {
            @Override
            public void onClick(int payMode) {
                loadingDialog.show();
                payType = payMode;
                API api = new API(ChargeDetailActivity.this);
                api.payUnifyV4(orderDetialModel.getOrder_no(), payMode);
            }
        });
    }
    /**
     * Replaces the text of the view with the given id by a spannable copy in which characters 0 to
     * length-1 are drawn in dark grey.
     */
    private void setCostTipsLayout(View popView,int id,int length){
        TextView tv = popView.findViewById(id);
        String text = tv.getText().toString();
        SpannableString word = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff3d3d3d);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the span.
        word.setSpan(colorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(word);
    }
    @BindView(R.id.rl_charge_detail)
    RelativeLayout rl_charge_detail;
    @BindView(R.id.iv_charge_detail)
    ImageView iv_charge_detail;
    @BindView(R.id.tv_charge_details_order)
    TextView tv_charge_details_order;
    @BindView(R.id.tv_use_electricity)
    TextView tv_use_electricity;
    @BindView(R.id.tv_charge_time)
    TextView tv_charge_time;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_charge_gl)
    TextView tv_charge_gl;
    @BindView(R.id.tv_charge_dl)
    TextView tv_charge_dl;
    @BindView(R.id.tv_charge_dy)
    TextView tv_charge_dy;
    /**
     * Routes every successful response by request code. The loading dialog and refresh indicators
     * are closed first, so every code, including ones not handled below, ends the spinner.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
        switch (requestCode) {
            case 100083:
                // A null parse result leaves the skeleton hidden and the previous sections
                // untouched.
                bean = JSON.parseObject(result,ChargeDetailBean.class);
                fl_include_skeleton.setVisibility(View.GONE);
                 if(bean!=null){
                     setTitleUI();
                     setCarUI();
                     setOrderUI();
                     // Every optional section, and the cancel button, is hidden and the bottom bar
                     // reset before the status switch. A refresh that changes the status therefore
                     // never leaves sections from the old status visible.
                     rl_charge_detail.setVisibility(View.GONE);
                     ll_charge_detail.setVisibility(View.GONE);
                     ll_charge_order.setVisibility(View.GONE);
                     ll_cost_detail.setVisibility(View.GONE);
                     tv_cancel.setVisibility(View.GONE);
                     ll_bottom.setVisibility(View.VISIBLE);
                     ll_phone.setVisibility(View.VISIBLE);
                     phone = bean.getContact_phone();
                     // Status decides the extras: "0" shows cancel and a pay button and hides the
                     // phone; "1" and "3" label the button as end charging, with "3" also showing
                     // live charging data; "4" shows the invoice button, charge detail and cost
                     // detail; "5" hides the bottom bar. Other values keep the reset layout.
                     switch (bean.getOrder_status()){
                         case "0":{
                             tv_cancel.setVisibility(View.VISIBLE);
                             ll_phone.setVisibility(View.GONE);
                             tv_charge_over.setText("去支付");
                         }
                         break;
                         case "1":{
                             tv_charge_over.setText("结束充电");
                         }
                         break;
                         case "3":{
                             tv_charge_over.setText("结束充电");
                             setChargeGifUI();
                         }
                         break;
                         case "4":{
                             // The server's bill button name is used when present, otherwise a
                             // default apply-for-invoice label.
                             tv_charge_over.setText(TextUtils.isEmpty(bean.getButton().getBill().getName())?"申请发票": bean.getButton().getBill().getName());
                             setChargeUI();
                             setCostUI();
                         }
                         break;
                         case "5":{
                             ll_bottom.setVisibility(View.GONE);
                         }
                         break;
                     }
                 }
                break;
            case 101125: {
                // Pay-order response. Payment starts only when it has order data and a non-empty
                // client pay request; otherwise a data-error toast is shown.
                orderV4Model = JSON.parseObject(result, OrderV4Model.class);
                if(orderV4Model!=null && orderV4Model.getOrder_data()!=null && !TextUtils.isEmpty(orderV4Model.getClient_pay_req())){
                    // With WeChat chosen and the WeChat app not installed, the flow stops at a
                    // toast and no pay request is made.
                    if(payType== Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()){
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    out_trade_no = orderV4Model.getOrder_data().getOut_trade_no();
                    payHandle(orderV4Model.getClient_pay_req());
                }else{
                    ToastUtil.showToast("数据错误");
                }
            }
            break;
            case 101124: {
                // Reloads the order detail so the page reflects the new state.
                getNet();
            }
           break;
            case 101164:{
                // Opens the charge-over page for this trade number. Its RESULT_OK return, under
                // request code 10001, reloads the detail.
                Intent intent = new Intent(this, ChargeOverActivity.class);
                intent.putExtra("out_trade_no",bean.getOut_trade_no());
                goActivityForResult(intent, 10001);
            }
            break;
        }
    }

    /*从退款列表或结束充电页返回后重新走数据*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the refund list and the charge-over page use 10001. Any other request code, or a
        // cancelled result, leaves the page as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            getNet();
        }

    }

    /**
     * Fills the header from bean: status name, refund entry, tip lines and, for unpaid orders, the
     * payment countdown.
     */
    private void setTitleUI() {
        tv_title_status.setText(bean.getOrder_status_name());

        // 退款信息
        if (bean.getButton()!=null && bean.getButton().getRefund()!=null) {
            // Refund status "2" shows the refund entry and "0" or "1" hide it. Any other value, or
            // a missing refund button, leaves its visibility unchanged.
            switch (bean.getButton().getRefund().getStatus()) {
                case "0":
                    ll_charge_refund.setVisibility(View.GONE);
                    break;
                case "1":
                    ll_charge_refund.setVisibility(View.GONE);
                    break;
                case "2":
                    ll_charge_refund.setVisibility(View.VISIBLE);
                    break;
            }
        }
        ll_charge_tips.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
        tv_title_status_time.setText("");
        // Any timer from an earlier response is stopped before a new one may start. Without this,
        // repeated refreshes would stack timers, each calling getNet when it finishes.
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
        switch (bean.getOrder_status()) {
            case "0": {
                // The countdown runs only when is_pay_countdown is "1".
                if ("1".equals(bean.getIs_pay_countdown())) {
                    ll_tips.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setText(bean.getOrder_status_content());
                    // countdown_time is in seconds. For example, "90" gives 90000 ms with one tick
                    // per second, so the label starts near "，剩余01:30" and counts down.
                    long millisGroup = Long.parseLong(bean.getCountdown_time()) * 1000;
                    countDownTimer = new CountDownTimer(millisGroup, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.getDefault());
                            // The remaining time is formatted as if it were an instant after the
                            // epoch. With UTC the mm:ss fields equal the remaining minutes and
                            // seconds; a local zone with a half-hour offset would add 30 minutes.
                            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = new Date(millisUntilFinished);
                            tv_title_status_time.setText("，剩余" + formatter.format(date));
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out, the detail is reloaded so the server's new
                            // status replaces the unpaid layout.
                            getNet();
                        }
                    }.start();
                } else {
                    ll_tips.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.GONE);
                    tv_title_status_time.setText("");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
            break;
            case "1": {
                ll_tips.setVisibility(View.VISIBLE);
                // An empty or below-one waiting count shows the preparing text. Otherwise the
                // queue row shows the waiting people and time as the server sent them.
                if (TextUtils.isEmpty(bean.getWaiting_people()) || Integer.parseInt(bean.getWaiting_people()) < 1) {
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setText("充电工作准备中....");
                } else {
                    ll_charge_tips.setVisibility(View.VISIBLE);
                    tv_tips_people.setText(bean.getWaiting_people());
                    tv_tips_time.setText(bean.getWaiting_time());
                }
            }
            break;
            case "3":{
                ll_tips.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("正在充电中....");
            }
            break;
            // Every status other than "0", "1" and "3" hides the tips row.
            default:
                ll_tips.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Each lifecycle override brackets the super call with the matching pre and post hooks of
     * EnhancedActivityLifeCycleManager.
     */
    @Override
    protected void onDestroy() {	//代码插桩
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("订单详情");
        // Cancelling here stops a pending countdown from calling getNet after the activity is
        // gone.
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

    /**
     * The car block appears only when car_info is present. Its charge amount row is hidden for
     * finished orders (status "4"), which show the cost detail instead.
     */
    private void setCarUI() {
        // 车辆信息
        if(bean.getCar_info()!=null){
            ll_car_detail.setVisibility(View.VISIBLE);
            tv_car_number.setText(bean.getCar_info().getPlate_no());
            tv_car_park.setText(bean.getCar_info().getStation_name());
            tv_car_location.setText(bean.getCar_info().getSpace_no());
            if ("4".equals(bean.getOrder_status())){
                ll_charge_money.setVisibility(View.GONE);
            } else {
                ll_charge_money.setVisibility(View.VISIBLE);
                tv_charge_money.setText(bean.getCar_info().getTotal_amount_label() + "元");
            }
        }else{
            ll_car_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the order info block from bean. Amounts are prefixed with the currency sign, and the
     * coin deduction is always written with a minus, e.g. a label of "1.50" becomes "-￥1.50".
     */
    private void setOrderUI() {
        ChargeDetailBean.Coupon coupon = bean.getCoupon();
        tv_order_number.setText(bean.getOut_trade_no());
        tv_order_time.setText(bean.getCreated_at());
        tv_pay_time.setText(bean.getPay_time());
        tv_pay_status.setText(bean.getTrade_type());
        tv_order_money.setText("￥" + bean.getTotal_amount_label());
        tv_pay_money.setText("￥" + bean.getAmount_label());

        // The coupon row appears only when the coupon has a non-empty discount label; the type
        // badge beside it needs its own non-empty label.
        if(coupon!=null && !TextUtils.isEmpty(coupon.getDiscount_value_label())){
            order_coupon_layout.setVisibility(View.VISIBLE);
            tv_order_coupon.setText(coupon==null?"":String.format("-￥%s",coupon.getDiscount_value_label()));
            if (!TextUtils.isEmpty(coupon.getCoupon_type_label())) {
                tv_order_coupon_im.setVisibility(View.VISIBLE);
                tv_order_coupon_im.setText(coupon.getCoupon_type_label());
            } else {
                tv_order_coupon_im.setVisibility(View.GONE);
            }
        }else{
            order_coupon_layout.setVisibility(View.GONE);
        }
        // 加豆
        tv_order_jiadou.setText(String.format("-￥%s",bean.getCoin_amount_label()));
    }

    @BindView(R.id.tv_order_coupon_im)
    TextView tv_order_coupon_im;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_order_coupon)
    TextView tv_order_coupon;
    @BindView(R.id.tv_order_jiadou)
    TextView tv_order_jiadou;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;

    /**
     * Cost breakdown for finished orders. Fields that come from charging_info become empty strings
     * when charging_info is null, and money values get a "元" suffix.
     */
    private void setCostUI() {
        ChargeDetailBean.ChargingInfoBean charging_info = bean.getCharging_info();
        ChargeDetailBean.Coupon coupon = bean.getCoupon();
        ll_cost_detail.setVisibility(View.VISIBLE);
        tv_car_order_amount.setText(charging_info==null?"":String.format("%s元",charging_info.getTotal_amount_label()));

        if(coupon!=null && !TextUtils.isEmpty(coupon.getDiscount_value_label())){
            car_order_coupon_layout.setVisibility(View.VISIBLE);
            tv_car_order_coupon.setText(coupon==null?"":String.format("-%s元",coupon.getDiscount_value_label()));
        }else{
            car_order_coupon_layout.setVisibility(View.GONE);
        }

        // The coin deduction and the paid amount are written unconditionally, straight from bean.
        tv_car_order_jiadou.setText(String.format("-%s元",bean.getCoin_amount_label()));
        tv_car_order_pay_amount.setText(String.format("%s元",bean.getAmount_label()));
        tv_car_order_settlement_amount.setText(charging_info==null?"":String.format("%s元",charging_info.getSettle_amount_label()));
        tv_car_order_reback_amount.setText(charging_info==null?"":String.format("%s元",charging_info.getRefund_amount_label()));

        // The refunded-coin row is shown only for a non-empty count other than "0".
        if(charging_info!=null && !TextUtils.isEmpty(charging_info.getRefund_coin_num()) && !"0".equals(charging_info.getRefund_coin_num())){
            refund_coin_num_layout.setVisibility(View.VISIBLE);
            tv_refund_coin_num.setText(charging_info.getRefund_coin_num());
        }else{
            refund_coin_num_layout.setVisibility(View.GONE);
        }

        // The refunded-coupon row needs a non-empty refund_coupon_id other than "0" and also a
        // coupon with a discount label. That label is the amount shown.
        if(charging_info!=null && !TextUtils.isEmpty(charging_info.getRefund_coupon_id()) && !"0".equals(charging_info.getRefund_coupon_id())){
            if(coupon!=null && !TextUtils.isEmpty(coupon.getDiscount_value_label())){
                refund_coupon_layout.setVisibility(View.VISIBLE);
                tv_coupon.setText(String.format("-%s元",coupon.getDiscount_value_label()));
            }else{
                refund_coupon_layout.setVisibility(View.GONE);
            }
        }else{
            refund_coupon_layout.setVisibility(View.GONE);
        }

    }
    /**
     * Finished-order charging and charge-order details. If charging_info is null, nothing is
     * written and both sections stay hidden from the reset in onComplete.
     */
    private void setChargeUI(){
        // 充电明细
        if(bean.getCharging_info()!=null){
            ll_charge_detail.setVisibility(View.VISIBLE);
            ll_charge_order.setVisibility(View.VISIBLE);
            tv_charge_details_time.setText(bean.getCharging_info().getDuration());
            tv_charge_details_electricity.setText(bean.getCharging_info().getCharged_power());
            tv_electricity_money.setText(bean.getCharging_info().getE_price());
            tv_charge_details_money.setText(bean.getCharging_info().getService_price()+"元");
            tv_charge_details_ormoney.setText(bean.getCharging_info().getE_price_total()+"元");
            tv_charge_service_amount.setText(bean.getCharging_info().getService_price_total()+"元");
            // The actual-amount row is shown only when its label is non-empty.
            if (!TextUtils.isEmpty(bean.getCharging_info().getActual_amount_label())) {
                ll_real_money.setVisibility(View.VISIBLE);
                tv_real_ormoney.setText(bean.getCharging_info().getActual_amount_label()+"元");
            } else {
                ll_real_money.setVisibility(View.GONE);
            }
            tv_charge_order_number.setText(bean.getCharging_info().getCharge_order_no());
            tv_charge_order_no.setText(bean.getCharging_info().getDevice_id());
            tv_charge_order_start.setText(bean.getCharging_info().getStart_time());
            tv_charge_order_end.setText(bean.getCharging_info().getEnd_time());
            tv_charge_order_reason.setText(bean.getCharging_info().getOver_reason());
        }
    }

    /**
     * Live view while charging (status "3"): shows the charge number, readings and an animated
     * GIF.
     */
    private void setChargeGifUI(){
        // 充电明细
        if(bean.getCharging_info()!=null){
            rl_charge_detail.setVisibility(View.VISIBLE);
            tv_charge_details_order.setText("充电编号："+bean.getCharging_info().getCharge_order_no());
            String Charged_power =   bean.getCharging_info().getCharged_power();
            // Each reading that the server has not sent yet shows a calculating placeholder
            // instead of a blank.
            tv_use_electricity.setText(TextUtils.isEmpty(Charged_power)?"计算中":Charged_power);
            String Duration =   bean.getCharging_info().getDuration();
            tv_charge_time.setText(TextUtils.isEmpty(Duration)?"计算中":Duration);
            String Charge_amount_label =   bean.getCharging_info().getCharge_amount_label();
            tv_total_money.setText(TextUtils.isEmpty(Charge_amount_label)?"计算中":Charge_amount_label);
            String Power =   bean.getCharging_info().getPower();
            tv_charge_gl.setText(TextUtils.isEmpty(Power)?"计算中":Power);
            String Current =   bean.getCharging_info().getCurrent();
            tv_charge_dl.setText(TextUtils.isEmpty(Current)?"计算中":Current);
            String Voltage =   bean.getCharging_info().getVoltage();
            tv_charge_dy.setText(TextUtils.isEmpty(Voltage)?"计算中":Voltage);
            // DiskCacheStrategy.RESOURCE caches the decoded GIF resource, not source data, when
            // the animation is loaded again on refresh.
            Glide.with(this).asGif().load(R.drawable.dongxiao).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_charge_detail);
        }

    }

    /**
     * Single entry point for reloading. It shows the loading dialog, which onComplete,
     * onhttpFailed or onError later dismiss.
     */
    private void getNet() {
        loadingDialog.show();
        new API(this).chargeOrderDetails(orderSn);
    }
    /**
     * Latest parsed order detail. It is null until the first detail response, and the click
     * handler and the status-driven UI read it.
     */
    private ChargeDetailBean bean;
    /**
     * Order number from the intent, used by every detail, cancel and end-charge request.
     */
    private String orderSn;
    /**
     * Latest pay-order response. paySuccess reads it to pick the success page and passes it along.
     */
    private OrderV4Model orderV4Model;
    private String out_trade_no;
    /**
     * Payment countdown for unpaid orders. setTitleUI replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Message id tying the Alipay worker thread's result to the handler below.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is being constructed on the main thread, so it runs on the main
     * looper. The Alipay result therefore reaches paySuccess or payCancel on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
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
            }
        }
    };

    /**
     * Reads the order number, sizes both header spacers to the status bar, installs the scroll and
     * refresh listeners, starts the first load and shows the skeleton until data arrives.
     */
    @Override
    protected void initView() {
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, vHeader);
        ViewUtils.setLinearViewBarHeight(this, vInsideHeader);
        // Scroll threshold in pixels: 75dp minus the status bar. For example, at density 3 this is
        // 225px, and with a 72px status bar the threshold is 153px.
        int statusBarHeight =  StatusBarUtil.getStatusBarHeight(this);
        int vipmallheight = ScreenUtils.dip2px(this,75f);
        final int dynamic = vipmallheight-statusBarHeight;
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the compact
        // title never appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > dynamic) {
                    ll_order_detail_title.setVisibility(View.VISIBLE);
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                    if(bean!=null){
                        tv_title.setText(bean.getOrder_status_name());
                    }
                } else {
                    ll_order_detail_title.setVisibility(View.GONE);
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                    tv_title.setText("");
                }
            });
        }
        srl_order_detail.setOnRefreshListener(refreshLayout -> {
            getNet();
        });
        srl_order_detail.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // The page is a single detail, so only pull-to-refresh is enabled.
        srl_order_detail.setEnableLoadMore(false);
        getNet();
        // 骨架屏
        String oder_status =  getIntent().getStringExtra("oder_status");
        fl_include_skeleton.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(oder_status)){
            charge_skeleton.setVisibility(View.VISIBLE);
        }else{
            switch (oder_status){
                case "3":{
                    chargeing_skeleton.setVisibility(View.VISIBLE);
                }
                break;
                default:{
                    charge_skeleton.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        // Paired with CountlyUtil.stopView in onDestroy under the same view name.
        CountlyUtil.startView("订单详情");
    }
    @BindView(R.id.charge_skeleton)
    View charge_skeleton;
    @BindView(R.id.chargeing_skeleton)
    View chargeing_skeleton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_detail;
    }
    /**
     * 支付宝支付
     */
    public void aliPay(final String data) {
        // An empty order string stops here with a toast, and the SDK is never called.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeDetailActivity.this);
                // payV2 blocks until the user leaves the Alipay screen, which is why it runs on a
                // separate thread. The second argument asks the SDK to show its own loading UI.
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result == null ? "" : result.toString());

                // The result is handed to mHandler rather than handled here, because paySuccess
                // and payCancel touch views and start activities.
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

    /*微信付款*/
    public void wXpay(PayVipBean.DataBean bean) {
        // Builds the request from the server-signed fields in the pay bean.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        // WeChat app pay requires this fixed package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        msgApi.sendReq(request);
        // The result comes back through a callback registered statically on WXPayEntryActivity.
        // Success and cancel are forwarded, while fail does nothing.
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
     * After a successful payment, picks the success page. Orders whose sub-sale type is one of the
     * two codes checked, for a logged-in user, first refresh the user profile and then go to
     * ChargePaySuccessActivity. Every other order goes straight to PaySuccessNewActivity.
     */
    private void paySuccess() {
        //支付成功
        if(orderV4Model!=null  && orderV4Model.getOrder_data()!=null){
            String product_sub_sale_type = orderV4Model.getOrder_data().getProduct_sub_sale_type();
            if(("400000".equals(product_sub_sale_type) ||  "400001".equals(product_sub_sale_type))  && mUser.getUser()!=null){
                loadingDialog.show();
                new API(new SNRequestListener() {
                    @Override
                    public void onComplete(String result, int requestCode) {
                        // The anonymous listener calls BaseActivity's handlers, not this class's
                        // onComplete, so the request-code switch above does not run for the
                        // profile response.
                        ChargeDetailActivity.super.onComplete(result, requestCode);
                        User user = JSON.parseObject(result,User.class);
                        if(user!=null  && mUser.getUser()!=null){
                            // The profile response replaces the stored user, but the current
                            // access and refresh tokens are copied onto it first so the session is
                            // kept.
                            user.setAccess_token(mUser.getUser().getAccess_token());
                            user.setRefresh_token(mUser.getUser().getRefresh_token());
                            mUser.setUser(user);
                        }
                        // The success page opens even when parsing the profile gave null; only the
                        // stored user update is skipped.
                        Intent intent = new Intent(ChargeDetailActivity.this, ChargePaySuccessActivity.class);
                        Log.d("orderV4Model",orderV4Model+"------");
                        intent.putExtra("tag","vip");
                        if(orderV4Model!=null) intent.putExtra("orderV4Model",orderV4Model);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage(1003));
                        EventBus.getDefault().post(new EventMessage(90005));
                    }
                    @Override
                    public void onhttpFailed(String code, String msg, int requestCode) {
                        ChargeDetailActivity.super.onhttpFailed(code, msg, requestCode);

                    }

                    @Override
                    public void onError(Exception error, int requestCode) {
                        ChargeDetailActivity.super.onError(error, requestCode);

                    }
                }).getUserInfo();
                return;
            }
        }
        // Default success path. Both branches post event 1003, and this one also posts 1004, for
        // other screens to react to.
        Intent intent = new Intent(ChargeDetailActivity.this, PaySuccessNewActivity.class);
        Log.d("orderV4Model",orderV4Model+"------");
        intent.putExtra("order_type",0);
        if(orderV4Model!=null) intent.putExtra("orderV4Model",orderV4Model);
        startActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));
        EventBus.getDefault().post(new EventMessage(1004));
    }

    private void payCancel() {
        // 取消支付重新请求一次数据
        getNet();
    }


    /**
     * Sends the client pay string to the SDK that matches payType. WeChat needs it parsed into its
     * request fields, while Alipay takes the raw order string. Any other pay type does nothing.
     */
    private void payHandle(String payStr) {
        if (TextUtils.isEmpty(payStr)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            PayVipBean.DataBean dataBean = JSON.parseObject(payStr, PayVipBean.DataBean.class);
            wXpay(dataBean);
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(payStr);
        }
    }
    /**
     * Failure path: the skeleton, loading dialog and refresh indicators are cleared, so the page
     * never stays stuck in a loading state. onError does the same.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        fl_include_skeleton.setVisibility(View.GONE);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
    }

    @Override
    public void onError(Exception error, int requestCode) {
        super.onError(error, requestCode);
        fl_include_skeleton.setVisibility(View.GONE);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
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
