/*
 * Displays one charging order's details and its invoice state, and lets the user request or cancel
 * an invoice for it. Each onResume calls initData, which sends the stored order number through
 * API. The response arrives in onComplete, which parses it into bean, copies status and billId
 * from it, and fills the price, charge, order, invoice-request and issued-invoice sections. The
 * bottom button reads the status field set by that last response: with status 1 it asks to confirm
 * a cancellation, with status 2 it only hides the bar, and otherwise it opens InvoiceActivity. A
 * cancel response shows a toast, closes the screen and posts an EventBus message.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChargeOrderDetailBean;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class ChargeOderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_flag)
    View rightFlag;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_flag)
    View leftFlag;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.middle_flag)
    View middleFlag;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.zhe_tv)
    TextView zheTv;
    @BindView(R.id.you_price_tv)
    TextView youPriceTv;
    @BindView(R.id.start_dian_tv)
    TextView startDianTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_dian_tv)
    TextView endDianTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.charge_dian_tv)
    TextView chargeDianTv;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.charge_name_tv)
    TextView chargeNameTv;
    @BindView(R.id.charge_number_tv)
    TextView chargeNumberTv;
    @BindView(R.id.charge_qian_num_tv)
    TextView chargeQianNumTv;
    @BindView(R.id.creat_time_tv)
    TextView creatTimeTv;
    @BindView(R.id.yu_time_tv)
    TextView yuTimeTv;
    @BindView(R.id.jie_time_tv)
    TextView jieTimeTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.button_tv)
    TextView buttonTv;

    /**
     * Starts as an empty string, but getStringExtra returns null when the intent has no "orderno"
     * extra, so this can become null.
     */
    private String order_no = "";
    private int status = 0; //1开票中 2开票成功
    /**
     * Filled only from openBillData in the detail response and sent to invoiceCancel, so it stays
     * 0 until a response carries a bill id.
     */
    private int billId = 0;

    @Override
    protected void initView() {
        tvTitle.setText("订单详情");
        // order_no has to be set here before initData runs, because initData sends whatever value
        // this field holds.
        order_no = getIntent().getStringExtra("orderno");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_order_detail;
    }

    /**
     * The manager is told before and after super.onResume. initData sits between those calls, so
     * the details are fetched again each time the screen returns to the foreground, for example
     * after InvoiceActivity closes.
     */
    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The button's action depends on the status stored by the most recent detail response, not on
     * what the button currently shows.
     */
    @OnClick({R.id.left_LL, R.id.button_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.button_tv:
                // Status 1 resets the bar to its cancel label and shows a confirmation dialog.
                // Only the dialog's confirm listener calls invoiceCancel, passing the billId saved
                // from openBillData.
                if (status == 1) {
                    bottomLl.setVisibility(View.VISIBLE);
                    buttonTv.setText("取消申请发票");
                    DialogUtil.showLoginDialog(this, "", "确认取消发票",
                            "取消", null, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new API(ChargeOderDetailActivity.this).invoiceCancel(billId);
                                }
                            }, true, true, true, 0, R.color.text_red, false).show();
                } else if (status == 2) {
                    // Status 2 has no button action and only hides the bottom bar.
                    bottomLl.setVisibility(View.GONE);
                } else {
                    bottomLl.setVisibility(View.VISIBLE);
                    buttonTv.setText("申请发票");
                    Intent intent = new Intent(App.getInstance(), InvoiceActivity.class);
                    OrderDetialModel model = new OrderDetialModel();
                    model.setOrder_no(order_no);
                    intent.putExtra("flag", 2);
                    // The amount comes from bean, which is set only after a detail response has
                    // been parsed.
                    model.setAmount_add_coin(bean.getAmount());
                    intent.putExtra(Constant.COMMON_USE_BEAN_KEY, model);
                    goActivity(intent);
                }
                break;
        }
    }

    /**
     * Holds the last parsed detail response. The button handler reads its amount when it builds
     * the invoice request.
     */
    private ChargeOrderDetailBean bean;

    /**
     * Sends the detail request only; the result comes back asynchronously through onComplete.
     */
    public void initData() {
        new API(this).chargeOrderDetail(order_no);
    }

    /**
     * Both handled branches are chosen by requestCode. Any other code only reaches
     * super.onComplete.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        switch (requestCode) {
            // On this code the activity calls finish and then still posts EventMessage 11112,
            // because finish does not stop the rest of the method from running.
            case 100061:
                ToastUtil.showToast("取消申请发票成功");
                finish();
                EventBus.getDefault().post(new EventMessage(11112));
                break;
            // Parses the response into bean and stores its billStatus in status. Both the view
            // states below and later button clicks read that field.
            case 100083:
                bean = JSON.parseObject(result, ChargeOrderDetailBean.class);
                status = bean.getBillStatus();
                // Status 1 shows the cancel button and a status label and hides the tip text.
                if (status == 1) {
                    bottomLl.setVisibility(View.VISIBLE);
                    buttonTv.setText("取消申请发票");
                    tipMsgTv.setVisibility(View.GONE);
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("开票中");
                } else if (status == 2) {
                    tipMsgTv.setVisibility(View.VISIBLE);
                    statusTv.setText("开票成功");
                    statusTv.setVisibility(View.VISIBLE);
                    bottomLl.setVisibility(View.GONE);
                } else {
                    bottomLl.setVisibility(View.VISIBLE);
                    buttonTv.setText("申请发票");
                    tipMsgTv.setVisibility(View.GONE);
                    statusTv.setVisibility(View.GONE);
                }
                if (bean != null) {
                    payPriceTv.setText("￥" + bean.getAmount());
                    zheTv.setText(bean.getDiscount() + "折");
                    youPriceTv.setText("￥" + bean.getDiscountAmount());

                    startDianTv.setText(bean.getChargeData().getStart().getThenQuantityOfElectricityPercentage());
                    // The length check of 16 keeps substring(5, 16) from throwing. Substring keeps
                    // the eleven characters after the first five, so a "yyyy-MM-dd HH:mm:ss" value
                    // would show as "MM-dd HH:mm", and a shorter or null value shows as blank.
                    startTimeTv.setText(bean.getChargeData().getStart().getChargeDate() != null
                            && bean.getChargeData().getStart().getChargeDate().length() >= 16
                            ? bean.getChargeData().getStart().getChargeDate().substring(5, 16) : "");
                    endDianTv.setText(bean.getChargeData().getDone().getThenQuantityOfElectricityPercentage());
                    endTimeTv.setText(bean.getChargeData().getDone().getChargeDate() != null
                            && bean.getChargeData().getDone().getChargeDate().length() >= 16
                            ? bean.getChargeData().getDone().getChargeDate().substring(5, 16) : "");
                    // Appends the unit to the charged quantity; a null quantity would print as
                    // "null度".
                    chargeDianTv.setText(bean.getChargeData().getQuantityOfElectricity() + "度");
                    carNumTv.setText(bean.getCarNumber());
                    if (bean.getOrderData() != null) {
                        ChargeOrderDetailBean.OrderDataDTO orderData = bean.getOrderData();
                        orderNumberTv.setText(orderData.getOrderNo());
                        chargeNameTv.setText(orderData.getStationName());
                        chargeNumberTv.setText(orderData.getEquipmentId());
                        chargeQianNumTv.setText(orderData.getConnectorId());
                        // Only the creation time falls back to "--" when null or empty. Pay time
                        // and done time are set as they are.
                        creatTimeTv.setText(orderData.getCreateTime() != null && !"".equals(orderData.getCreateTime()) ? orderData.getCreateTime() : "--");
                        yuTimeTv.setText(orderData.getPayTime());
                        jieTimeTv.setText(orderData.getDoneTime());
                    }
                    if (bean.getBillData() != null) {
                        ChargeOrderDetailBean.BillDataDTO billData = bean.getBillData();
                        // The invoice-request section is shown only when a title type exists and
                        // the status is 1 or 2; every other case sets billLl to GONE.
                        if (billData.getTitleType() != null) {
                            if (status == 1 || status == 2) {
                                billLl.setVisibility(View.VISIBLE);
                                // Title type "1" is shown as a company and reveals the tax,
                                // address, phone, bank and account rows. Any other non-null value
                                // is shown as personal and hides those five rows, although their
                                // text is still filled below.
                                if ("1".equals(billData.getTitleType())) {
                                    billTypeTv.setText("企业");
                                    taxRl.setVisibility(View.VISIBLE);
                                    addressRl.setVisibility(View.VISIBLE);
                                    phoneRl.setVisibility(View.VISIBLE);
                                    bankRl.setVisibility(View.VISIBLE);
                                    accountRl.setVisibility(View.VISIBLE);
                                } else {
                                    billTypeTv.setText("个人");
                                    taxRl.setVisibility(View.GONE);
                                    addressRl.setVisibility(View.GONE);
                                    phoneRl.setVisibility(View.GONE);
                                    bankRl.setVisibility(View.GONE);
                                    accountRl.setVisibility(View.GONE);
                                }
                                billPriceTv.setText("￥" + billData.getBillAmount());
                                billNameTv.setText(billData.getTitleName());
                                billTaxTv.setText(billData.getCompanyDuty());
                                // Each optional field shows "--" when null or empty. For example,
                                // a bank value of "" is shown as "--".
                                billAddressTv.setText(billData.getRegAddress() != null && !"".equals(billData.getRegAddress()) ? billData.getRegAddress() : "--");
                                billPhoneTv.setText(billData.getRegPhone() != null && !"".equals(billData.getRegPhone()) ? billData.getRegPhone() : "--");
                                billBankTv.setText(billData.getBank() != null && !"".equals(billData.getBank()) ? billData.getBank() : "--");
                                billAccountTv.setText(billData.getBankNumber() != null && !"".equals(billData.getBankNumber()) ? billData.getBankNumber() : "--");
                                billContactTv.setText(billData.getPhone() != null && !"".equals(billData.getPhone()) ? billData.getPhone() : "--");
                                billEmialTv.setText(billData.getEmail() != null && !"".equals(billData.getEmail()) ? billData.getEmail() : "--");
                            } else {
                                billLl.setVisibility(View.GONE);
                            }
                        } else {
                            billLl.setVisibility(View.GONE);
                        }
                    }
                    if (bean.getOpenBillData() != null) {
                        ChargeOrderDetailBean.OpenBillDataDTO openBillData = bean.getOpenBillData();
                        // billId is replaced only when the response carries a non-null id, so a
                        // response without one keeps the earlier value.
                        if (openBillData != null && openBillData.getBillId() != null) {
                            billId = openBillData.getBillId();
                        }
                        // Issued-invoice details are shown only when a bill type exists and the
                        // status is 2. In all other cases, including status 1, openBillLl is
                        // hidden.
                        if (openBillData.getBillType() != null && status == 2) {
                            openBillLl.setVisibility(View.VISIBLE);
                            openBillTypeTv.setText(openBillData.getBillTypeName());
                            // Unlike the request section, these fields fall back to "--" only on
                            // null, so an empty string is displayed as empty.
                            openBillNumTv.setText(openBillData.getBillCode() != null ? openBillData.getBillCode() : "--");
                            openBillNumberTv.setText(openBillData.getBillNumber() != null ? openBillData.getBillNumber() : "--");
                            openBillPriceTv.setText("￥" + openBillData.getBillScanAmount());
                            openBillTimeTv.setText(openBillData.getOpenBillTime() != null ? openBillData.getOpenBillTime() : "--");
                            openBillCheckCodeTv.setText(openBillData.getBillCheckCode() != null ? openBillData.getBillCheckCode() : "--");
                        } else {
                            openBillLl.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each lifecycle override below notifies EnhancedActivityLifeCycleManager before and after the
     * matching super call, keeping the framework's own work between the two notifications.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

    /**
     * Returns the page title shown in tvTitle and passes it to the base class.
     */
    @Override
    protected String pageName() {
        return "订单详情";
    }

    /**
     * These views are declared after the methods but are bound like the fields above. onComplete
     * relies on statusTv and tipMsgTv being bound for every status branch.
     */
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.tip_msg_tv)
    TextView tipMsgTv;

    /**
     * The invoice-request section. Its rows are shown or hidden according to the title type.
     */
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.bill_name_tv)
    TextView billNameTv;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;

    /**
     * The issued-invoice section, shown only for status 2 when a bill type is present.
     */
    @BindView(R.id.open_bill_ll)
    LinearLayout openBillLl;
    @BindView(R.id.open_bill_type_tv)
    TextView openBillTypeTv;
    @BindView(R.id.open_bill_num_tv)
    TextView openBillNumTv;
    @BindView(R.id.open_bill_number_tv)
    TextView openBillNumberTv;
    @BindView(R.id.open_bill_price_tv)
    TextView openBillPriceTv;
    @BindView(R.id.open_bill_time_tv)
    TextView openBillTimeTv;
    @BindView(R.id.open_bill_check_code_tv)
    TextView openBillCheckCodeTv;
    @BindView(R.id.open_bill_status_ll)
    LinearLayout openBillStatusLl;

}
