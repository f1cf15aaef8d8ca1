/*
 * Invoice detail screen: it reads an invoice id and an order type from the launching intent,
 * requests the invoice details, and fills the shop, invoice header, invoice status, order and
 * coupon sections from the reply. Network replies arrive in onComplete, which branches on a
 * numeric request key. The detail reply drives which sections are shown or hidden. The confirm
 * button of a bottom popup sends a cancel request for the same id, and the reply to that request
 * closes the screen and posts an EventBus message. Each lifecycle override wraps the base call in
 * pre and post notifications to a lifecycle monitor.
 */
package com.pelmevex.visitantapplication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.InvoiceDetial;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class InvoiceDetialActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tip_msg_tv)
    TextView tip_msg_tv;

    @BindView(R.id.start_line)
    TextView startLine;
    @BindView(R.id.invoice_ing)
    ImageView invoiceIng;

    @BindView(R.id.invoice_succsse_im)
    ImageView invoiceIm;
    @BindView(R.id.invoice_succsse_tv)
    TextView invoiceSuccsse;
    @BindView(R.id.invoice_amount)
    TextView invoiceAmount;
    @BindView(R.id.merchant_img)
    ImageView merchantImg;
    @BindView(R.id.merchant_name)
    TextView merchantName;
    @BindView(R.id.merchant_address)
    TextView merchantAddress;
    @BindView(R.id.invoce_head_type)
    TextView headType;
    @BindView(R.id.invoce_head_name)
    TextView headName;
    @BindView(R.id.tax_number)
    TextView taxNumber;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.e_meial)
    TextView e_meial;
    @BindView(R.id.company_layout)
    View companyLayout;
    @BindView(R.id.cancel_invoice)
    TextView cancel_invoice;
    @BindView(R.id.bill_type_tv)
    TextView bill_type_tv;
    @BindView(R.id.bill_code_tv)
    TextView bill_code_tv;
    @BindView(R.id.open_bill_time_tv)
    TextView open_bill_time_tv;
    @BindView(R.id.bill_number_tv)
    TextView bill_number_tv;
    @BindView(R.id.bill_check_code_tv)
    TextView bill_check_code_tv;
    @BindView(R.id.bill_amount_tv)
    TextView bill_amount_tv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.order_sn)
    TextView orderSN;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.pay_statu)
    TextView payStatu;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.start)
    ImageView start;

    @BindView(R.id.cost_amount)
    TextView costAmount;
    @BindView(R.id.discounted_price)
    TextView discountedPrice;
    @BindView(R.id.other_coupon_layout)
    View other_coupon_layout;
    @BindView(R.id.tv_order_coupon_im)
    TextView tv_order_coupon_im;
    @BindView(R.id.tv_order_coupon)
    TextView tv_order_coupon;
    @BindView(R.id.coupon_layout)
    View coupon_layout;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.jiadou_ll)
    LinearLayout jiadouLl;
    @BindView(R.id.coin_amount_tv)
    TextView coin_amount_tv;
    @BindView(R.id.bill_info_layout)
    View bill_info_layout;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.account_bank)
    TextView accountBank;
    @BindView(R.id.reg_phone)
    TextView regPhone;
    @BindView(R.id.reg_address)
    TextView regAddress;

    @BindView(R.id.project_count_layout)
    View project_count_layout;

    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    //用户名称
    @BindView(R.id.user_nickname_tv)
    TextView user_nickname_tv;
    @BindView(R.id.jiadou_tip)
    View jiadou_tip;
    /**
     * Read from the "ORDER_TYPE" extra and defaults to 0 when it is absent. Only the value 4
     * changes anything: it hides the jiadouLl row in the detail reply handler.
     */
    private int orderType = 0;

    @Override
    protected void initView() {
        title.setText("开票详情");
        // Falls back to -1 when the extra is missing, and that -1 is then sent unchanged both in
        // the detail request and in any later cancel request.
        id = getIntent().getIntExtra(Constant.COMMON_ID, -1);
        orderType = getIntent().getIntExtra("ORDER_TYPE", 0);
        loadingDialog.show();
        new API(this).invoiceDetail(id);

    }

    /**
     * One handler serves three views: the cancel-invoice text, the back arrow, and the jiadou
     * image that toggles the jiadou_tip view.
     */
    @OnClick({R.id.cancel_invoice, R.id.iv_left,R.id.jiadou_img})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.cancel_invoice:
                showCancelOpenBill();
                break;
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.jiadou_img:
                // Toggles between VISIBLE and GONE only. A tip left INVISIBLE by the layout counts
                // as not visible, so the first tap makes it VISIBLE.
                if(jiadou_tip.getVisibility() == View.VISIBLE) {
                    jiadou_tip.setVisibility(View.GONE);
                }else{
                    jiadou_tip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //是否取消开票--- 弹窗
    private void showCancelOpenBill() {
        @SuppressLint("InflateParams")
        View popupView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_open_bill_layout, null);
        TextView cancelTv = popupView.findViewById(R.id.cancel_tv);
        TextView sureTv = popupView.findViewById(R.id.sure_tv);

        // The popup spans the full width, takes its content height, sits at the bottom of the
        // decor view with zero offsets, and uses the fade-from-bottom animation style.
        PopupWindow navigationpop = PopupUtils.createPopup2(popupView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        //取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        //确定
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                new API(InvoiceDetialActivity.this).invoiceCancel(id);
            }
        });


    }

    /**
     * Invoice id shared by the detail request in initView and the cancel request in the popup's
     * confirm handler.
     */
    private int id;

    /**
     * Writes a coupon line into couponText and hides the layout when the coupon is null. The line
     * always starts with the coupon's type label, and the suffix depends on coupon_type. Type 2
     * appends the discount rate and the discount value: a label L, a rate 8.5 and a value 10 give
     * "L(8.5折)-￥10". Type 3 appends "-￥" and coupon_con_new. Type 4, and any other type, leaves
     * the label alone.
     */
    @SuppressLint("SetTextI18n")
    private void couponUIHandle(CouponItemBean coupon, View layout, TextView couponText) {
        if (coupon == null) {
            layout.setVisibility(View.GONE);
        } else {

            layout.setVisibility(View.VISIBLE);
            int coupon_type = coupon.getCoupon_type();
            String coupon_con_new = coupon.getCoupon_con_new();
            StringBuilder sb = new StringBuilder();
            sb.append(coupon.getCoupon_type_label());
            if (2 == coupon_type) {
                sb.append("(" + coupon_con_new + "折)-￥" + coupon.getDiscount_value_label());
            } else if (3 == coupon_type) {
                sb.append("-￥" + coupon_con_new);

            } else if (4 == coupon_type) {
                sb.append("");

            }
            couponText.setText(sb.toString());
        }
    }


    @Override
    public void onComplete(String result, int requestKey) {
        super.onComplete(result, requestKey);
        loadingDialog.dismiss();
        switch (requestKey) {
            case 100025:
                // Parses the reply with fastjson. Each sub-object (shop, bill, order, book info)
                // is null-checked on its own, so a reply missing a section leaves that section's
                // views at their previous or layout values.
                InvoiceDetial detial = JSON.parseObject(result, InvoiceDetial.class);
                if (detial != null) {
                    //商家信息
                    if (detial.getShopInfo() != null) {
                        ImageUtils.loadImage(App.getInstance(), merchantImg, detial.getShopInfo().getShop_image(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        merchantName.setText(detial.getShopInfo().getShop_name());
                        merchantAddress.setText(detial.getShopInfo().getAddress());
                    }
                    //发票抬头信息

                    if (detial.getBillInfo() != null) {
                        invoiceAmount.setText("¥" + detial.getBillInfo().getBill_amount());
                        // Empty or null header fields show "--" in place of a blank line. The
                        // enterprise-only fields below follow the same rule.
                        headName.setText(TextUtils.isEmpty(detial.getBillInfo().getTitle_name()) ? "--" : detial.getBillInfo().getTitle_name());
                        phoneNumber.setText(TextUtils.isEmpty(detial.getBillInfo().getPhone()) ? "--" : detial.getBillInfo().getPhone());
                        e_meial.setText(TextUtils.isEmpty(detial.getBillInfo().getEmail()) ? "--" : detial.getBillInfo().getEmail());
                        // Title type 1 fills and shows the company block, and type 2 hides it and
                        // shows the personal label. Any other value changes neither headType nor
                        // companyLayout, so both keep their layout defaults.
                        if (1 == detial.getBillInfo().getTitle_type()) {
                            headType.setText("企业");
                            taxNumber.setText(TextUtils.isEmpty(detial.getBillInfo().getCompany_duty()) ? "--" : detial.getBillInfo().getCompany_duty());
                            companyLayout.setVisibility(View.VISIBLE);
                            //企业
                            if (!TextUtils.isEmpty(detial.getBillInfo().getReg_address())) {
                                regAddress.setText(detial.getBillInfo().getReg_address());
                            } else {
                                regAddress.setText("--");
                            }
                            if (!TextUtils.isEmpty(detial.getBillInfo().getReg_phone())) {
                                regPhone.setText(detial.getBillInfo().getReg_phone());
                            } else {
                                regPhone.setText("--");
                            }
                            if (!TextUtils.isEmpty(detial.getBillInfo().getBank())) {
                                accountBank.setText(detial.getBillInfo().getBank());
                            } else {
                                accountBank.setText("--");
                            }
                            if (!TextUtils.isEmpty(detial.getBillInfo().getBank_number())) {
                                bankAccount.setText(detial.getBillInfo().getBank_number());
                            } else {
                                bankAccount.setText("--");
                            }

                        } else if (2 == detial.getBillInfo().getTitle_type()) {//个人
                            companyLayout.setVisibility(View.GONE);
                            headType.setText(getResources().getString(R.string.personal));
                        }

                        //开票成功的UI处理,
                        if (2 == detial.getBillInfo().getBill_status()) {//开票成功
                            start.setImageResource(R.drawable.round_f03d38_9_shape);
                            startLine.setBackgroundColor(getResources().getColor(R.color.color_F03D38));
                            invoiceIng.setBackgroundResource(R.drawable.round_f03d38_9_shape);
                            invoiceIm.setImageResource(R.drawable.round_f03d38_9_shape);
                            invoiceSuccsse.setBackgroundColor(getResources().getColor(R.color.color_F03D38));
                            tip_msg_tv.setVisibility(View.VISIBLE);
                            statusTv.setText("开票成功");
                            bill_info_layout.setVisibility(View.VISIBLE);
                            bill_type_tv.setText(TextUtils.isEmpty(detial.getBillInfo().getBill_type_name()) ?
                                    "" : detial.getBillInfo().getBill_type_name());
                            // Appending an empty string turns the bill code into text, whatever
                            // type its getter returns.
                            bill_code_tv.setText(detial.getBillInfo().getBill_code() + "");
                            bill_number_tv.setText(detial.getBillInfo().getBill_number());
                            bill_amount_tv.setText("¥" + detial.getBillInfo().getBill_scan_amount());
                            open_bill_time_tv.setText(detial.getBillInfo().getOpen_bill_time());
                            bill_check_code_tv.setText(detial.getBillInfo().getBill_check_code());
                        } else {//开票中
                            bill_info_layout.setVisibility(View.GONE);
                            start.setImageResource(R.drawable.round_f03d38_9_shape);
                            startLine.setBackgroundColor(getResources().getColor(R.color.color_F03D38));
                            invoiceIng.setBackgroundResource(R.drawable.round_f03d38_9_shape);
                            invoiceIm.setImageResource(R.drawable.round_dadada_15_shape);
                            invoiceSuccsse.setBackgroundColor(getResources().getColor(R.color.color_DADADA));
                            tip_msg_tv.setVisibility(View.GONE);
                            statusTv.setText("开票中");
                        }
                        // The cancel button is shown only for status 1. A status-3 invoice shows
                        // the in-progress text but no cancel button, and a status-2 invoice shows
                        // neither.
                        if (1 != detial.getBillInfo().getBill_status()) {//开票取消按钮显示或隐藏
                            cancel_invoice.setVisibility(View.GONE);
                        } else {
                            cancel_invoice.setVisibility(View.VISIBLE);
                        }
                    }

                    //交易订单详情

                    if (detial.getOrderInfo() != null) {
                        //用户名称
                        user_nickname_tv.setText(detial.getOrderInfo().getUser_nickname());
                        orderSN.setText(detial.getOrderInfo().getOrder_no());
                        orderPhone.setText(detial.getOrderInfo().getUser_phone());
                        payStatu.setText(detial.getOrderInfo().getPay_type());
                        // The total, cost, discount and coin amounts are joined to the currency
                        // sign exactly as the model returns them, with no formatting. The discount
                        // and coin amounts carry a leading minus.
                        amount.setText("¥" + detial.getOrderInfo().getTotal_fee());
                        costAmount.setText("¥" + detial.getOrderInfo().getCost_amount());
                        discountedPrice.setText("-¥" + detial.getOrderInfo().getDiscount_amount());

                        coin_amount_tv.setText("-¥" + detial.getOrderInfo().getCoin_amount());
                        //优惠券
                        CouponItemBean coupon = detial.getOrderInfo().getCoupon();
                        if(coupon == null){
                            coupon_layout.setVisibility(View.GONE);
                        }
                        else {
                            coupon_layout.setVisibility(View.VISIBLE);

                            tv_order_coupon_im.setText(
                                    TextUtils.isEmpty(coupon.getCoupon_type_label())?"":coupon.getCoupon_type_label());
                            this.tv_order_coupon.setText("-￥" + coupon.getDiscount_value_label());
                        }
                    }

                    InvoiceDetial.BookInfoDTO bookInfo = detial.getBookInfo();
                    // The project count is checked for null before it is unboxed into an int,
                    // since unboxing null would throw. A missing book info, a null count or a
                    // count of zero or less all hide the row. A count of 3 shows "x3".
                    if (bookInfo != null && bookInfo.getProjectCount() != null) {
                        int projectCount = bookInfo.getProjectCount();
                        if (projectCount <= 0) {
                            project_count_layout.setVisibility(View.GONE);
                        }else{
                            project_count_layout.setVisibility(View.VISIBLE);
                            project_count_tv.setText("x"+bookInfo.getProjectCount());
                        }
                    }else{
                        project_count_layout.setVisibility(View.GONE);
                    }
                    // Runs only after a non-null detail reply, so when parsing yields null the
                    // jiadouLl row keeps its layout visibility.
                    if(orderType == 4 ){
                        jiadouLl.setVisibility(View.GONE);
                    }else{
                        jiadouLl.setVisibility(View.VISIBLE);
                    }


                }
                break;
            // The reply that this branch treats as a successful cancel. The screen finishes before
            // the event is posted, and the post still runs because finishing does not stop the
            // current method. Listeners for event code 11112 get the message.
            case 100061:
                ToastUtil.showToast("取消成功");
                finishAnim();

                EventBus.getDefault().post(new EventMessage(11112));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override follows the same pattern: notify the monitor before the base
        // call, make the base call, then notify it after. The base work is therefore bracketed by
        // the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The pre-destroy notification is sent while the base class still holds its state, and the
        // post-destroy notification only after the base teardown has finished.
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
    protected String pageName() {
        return "开票详情";
    }
}
