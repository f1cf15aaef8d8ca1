/*
 * Shows a read-only summary of an invoice request and submits it after the user confirms. initView
 * reads the invoice header, the order and a flag from the launching Intent and fills the labels,
 * showing the company block only for title type 1. Tapping submit checks the displayed amount,
 * then opens a bottom confirmation popup; confirming sends createInvoice through API with this
 * activity as the callback. The reply arrives in onComplete, which closes the loading dialog,
 * posts an EventBus message and, when flag is 1, opens the invoice detail screen for the new bill
 * id.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.pelmevex.visitantapplication.model.InvoiceCreateModel;
import com.pelmevex.visitantapplication.model.InvoiceList;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ConfirmInvoiceActivity
 * @Description:确认发票信息界面
 */
public class ConfirmInvoiceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;         //标题
    @BindView(R.id.e_meial)
    TextView e_meial;       //邮箱
    @BindView(R.id.title_type_tv)
    TextView title_type_tv; //抬头类型
    @BindView(R.id.invoice_head_text)
    TextView invoiceHead;   //发票抬头
    @BindView(R.id.tax_number_text)
    TextView taxNumber;     //公司税号
    @BindView(R.id.registered_address_text)
    TextView registeredAddress;     //注册地址
    @BindView(R.id.registered_phone_text)
    TextView registeredPhone;    //注册电话
    @BindView(R.id.account_bank_text)
    TextView accountBank;     //开户银行
    @BindView(R.id.bank_account_text)
    TextView bankAccount;     //银行账号
    @BindView(R.id.phone_number_text)
    TextView phoneNumber;     //电话号码
    @BindView(R.id.company_layout)
    View companyLayout;
    @BindView(R.id.order_sn)
    TextView orderSN;
    @BindView(R.id.amount_paid)
    TextView amountPaid;
    /**
     * Order passed in under Constant.ORDER_DETIAL; it supplies the order number and amount shown,
     * and may be null, in which case those labels keep their layout text.
     */
    private OrderDetialModel order;
    /**
     * Invoice header read from Constant.COMMON_USE_BEAN_KEY; every submit path below requires it
     * to be non-null.
     */
    private InvoiceList invoice;
    /**
     * Copied from the "flag" extra, default 1; forwarded to createInvoice and, when 1, makes a
     * successful submit open the detail screen.
     */
    private int flag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_invoice;
    }

    @Override
    protected void initView() {
        title.setText("发票申请");
        App.addActivity(this);
        // A missing extra gives null here, which the null checks below handle instead of failing.
        invoice = (InvoiceList) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);
        order = (OrderDetialModel) getIntent().getSerializableExtra(Constant.ORDER_DETIAL);
        flag = getIntent().getIntExtra("flag", 1);
        if (order != null) {
            orderSN.setText(order.getOrder_no());
            amountPaid.setText(order.getAmount_add_coin());
        }
        if (invoice != null) {
            // Null or empty strings display as "--" here and for each field below, so a blank
            // value shows a placeholder rather than nothing.
            invoiceHead.setText(TextUtils.isEmpty(invoice.getTitle_name()) ? "--" : invoice.getTitle_name());
            phoneNumber.setText(TextUtils.isEmpty(invoice.getPhone()) ? "--" : invoice.getPhone());
            if (!TextUtils.isEmpty(invoice.getEmail())) {
                e_meial.setText(invoice.getEmail());
            } else {
                e_meial.setText("--");
            }
            // Type 1 shows and fills the company block and type 2 hides it; any other value leaves
            // both the block's visibility and the type label as the layout set them.
            if (1 == invoice.getTitle_type()) {   //抬头类型 1企业 2个人
                title_type_tv.setText("企业");
                taxNumber.setText(TextUtils.isEmpty(invoice.getCompany_duty()) ? "--" : invoice.getCompany_duty());
                companyLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(invoice.getReg_address())) {
                    registeredAddress.setText(invoice.getReg_address());
                } else {
                    registeredAddress.setText("--");
                }
                if (!TextUtils.isEmpty(invoice.getReg_phone())) {
                    registeredPhone.setText(invoice.getReg_phone());
                } else {
                    registeredPhone.setText("--");
                }
                if (!TextUtils.isEmpty(invoice.getBank())) {
                    accountBank.setText(invoice.getBank());
                } else {
                    accountBank.setText("--");
                }
                if (!TextUtils.isEmpty(invoice.getBank_number())) {
                    bankAccount.setText(invoice.getBank_number());
                } else {
                    bankAccount.setText("--");
                }
            } else if (2 == invoice.getTitle_type()) {
                companyLayout.setVisibility(View.GONE);
                title_type_tv.setText("个人");
            }
        }
    }

    @Override
    public void onComplete(String response, int type) {
        super.onComplete(response, type);
        // Runs for every response type, so the dialog opened on confirm is closed whichever
        // request answered.
        closeLoadingDialog();
        // 创建发票请求返回
        if (type == 100028) {
            // Only the reply tagged 100028 is handled; a null parse result is reported as failure.
            InvoiceCreateModel model = JSON.parseObject(response, InvoiceCreateModel.class);
            if (model != null) {
                showToast("申请成功");
                // The activity finishes before the detail screen starts, so going back from that
                // screen does not land here; EventBus subscribers for message 11111 are notified
                // in between.
                finishAnim();
                EventBus.getDefault().post(new EventMessage(11111));
                // With any flag other than 1 the user simply leaves this screen; otherwise the
                // intent uses the application context and passes the bill id under
                // Constant.COMMON_ID.
                if (flag == 1) {
                    Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                    intent.putExtra(Constant.COMMON_ID, model.getBill_id());
                    goActivity(intent);
                }
            } else {
                showToast("申请失败");
            }
        }
    }

    @OnClick({R.id.submit_invoice, R.id.iv_left})
    public void onClikedView(View v) {
        switch (v.getId()) {
            case R.id.submit_invoice:
                // The amount comes from the label filled from the order, not from typing, so when
                // no order was passed the label's layout text is what gets checked.
                String amount = amountPaid.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                try {
                    // Parsing only validates: "0.00" parses to 0.0 and is rejected, "12.50"
                    // passes, and text such as "--" throws NumberFormatException into the catch.
                    // The unparsed string, not the double, is what gets sent.
                    double account = Double.parseDouble(amount);
                    if (account == 0) {
                        ToastUtil.showToast("开票金额不能为0");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("请输入正确的金额");
                    return;
                }
                showOpenBill(amount);
                break;
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    //开票提示
    private void showOpenBill(String amount) {
        // Inflated without a parent because PopupUtils.createPopup2 hosts it as a full-width popup
        // anchored at the bottom of the decor view.
        View view = LayoutInflater.from(this).inflate(R.layout.choose_open_bill_layout, null);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView sureTv = view.findViewById(R.id.sure_tv);
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),
                R.style.AnimationFadeBottom);
        //取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; no request is sent.
                navigationpop.dismiss();
            }
        });
        //确定
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                // The loading dialog is shown under the same title-type test that decides below
                // whether a request is sent, so it appears only when createInvoice is called;
                // onComplete closes it.
                if (invoice != null && (1 == invoice.getTitle_type() || 2 == invoice.getTitle_type())) {
                    loadingDialog.show();
                }
                // The order number is read back from its label, which initView filled from the
                // order extra.
                String orderNo = orderSN.getText().toString();
                String from = getIntent().getStringExtra("from");
                // The analytics event is recorded only when the launching Intent has no "from"
                // extra or an empty one.
                if (TextUtils.isEmpty(from)) {
                    CountlyUtil.recordEvent("申请发票-提交按钮");
                }
                if (invoice != null) {
                    if (1 == invoice.getTitle_type()) {
                        new API(ConfirmInvoiceActivity.this).createInvoice(orderNo, amount, invoice.getTitle_type(),
                                invoice.getTitle_name(), invoice.getPhone(), invoice.getReg_address(), invoice.getReg_phone(),
                                invoice.getBank(), invoice.getBank_number(), invoice.getCompany_duty(), invoice.getEmail(),
                                invoice.getIs_check(), flag);
                    } else if (2 == invoice.getTitle_type()) {
                        // Personal invoices send empty strings in the registered address,
                        // registered phone, bank, account number and tax number positions, while
                        // email, is_check and flag are still passed.
                        new API(ConfirmInvoiceActivity.this).createInvoice(orderNo, amount, invoice.getTitle_type(),
                                invoice.getTitle_name(), invoice.getPhone(), "", "", "",
                                "", "", invoice.getEmail(), invoice.getIs_check(), flag);
                    }
                }
            }
        });
    }

    /**
     * Builds a bottom info popup: type 1 shows the title-type explanation with the second line
     * hidden, any other value shows the company-information text with both lines. The close icon
     * is the only dismiss handler set here, and the layout is inflated with the application
     * context.
     */
    public void showPrompt(int type) {     //1 抬头类型信息提示 2 公司信息
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.prompt_layout, null);
        TextView promptHead = view.findViewById(R.id.prompt_head);
        TextView promptWord = view.findViewById(R.id.prompt_word);
        TextView promptWord2 = view.findViewById(R.id.prompt_word2);
        ImageView closeWindow = view.findViewById(R.id.close_window);
        final PopupWindow promptPopwindow = PopupUtils.createPopup2(view, getWindow().getDecorView(),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),
                R.style.AnimationFadeBottom);
        closeWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptPopwindow.dismiss();
            }
        });
        if (1 == type) {
            promptHead.setText(getResources().getString(R.string.invoce_type_prompt));
            promptWord.setText(getResources().getString(R.string.invoce_type_prompt_content));
            promptWord2.setVisibility(View.GONE);
        } else {
            promptWord2.setVisibility(View.VISIBLE);
            promptHead.setText(getResources().getString(R.string.invoce_prompt));
            promptWord.setText(getResources().getString(R.string.invoce_prompt_content));
            promptWord2.setText(getResources().getString(R.string.invoce_prompt_content2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, so the monitor sees both edges of every transition;
        // keep super between the two calls when editing.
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
        return "选择发票信息";
    }
}
