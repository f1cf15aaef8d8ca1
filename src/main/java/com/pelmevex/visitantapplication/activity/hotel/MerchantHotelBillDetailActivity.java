/*
 * Shows a merchant's view of one invoice request and lets the merchant scan an issued invoice's QR
 * code to continue. initView reads the record id from the launching intent, and initData asks API
 * for the bill detail. The reply is handled in onComplete under request code 100059: it is parsed
 * into entity and bound to the order, status and invoice views. Failures go to onError, which
 * shows a no-network status page. A scan needs camera permission first; a returned code starting
 * with "01," is passed on with the id to MerchantBillOpenActivity, and any other code opens a
 * dialog that offers a rescan.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillOpenActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.InvoiceDetial;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MerchantHotelBillDetailActivity extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.bill_class_tv)
    TextView billClassTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.bill_shop_name_tv)
    TextView billShopNameTv;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_num_tv)
    TextView billNumTv;
    @BindView(R.id.bill_code_tv)
    TextView billCodeTv;
    @BindView(R.id.bill_true_price_tv)
    TextView billTruePriceTv;
    @BindView(R.id.bill_time_tv)
    TextView billTimeTv;
    @BindView(R.id.bill_check_code_tv)
    TextView billCheckCodeTv;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;

    /**
     * Starts as "0" but initView overwrites it with the "id" intent extra, which is null when the
     * extra is missing. The same value is sent to the server and forwarded to
     * MerchantBillOpenActivity after a valid scan.
     */
    private String id = "0";
    /**
     * Stays null until the detail reply parses; the dial handler checks it so a tap before loading
     * finishes does nothing.
     */
    private InvoiceDetial entity;
    @BindView(R.id.sacn_ll)
    LinearLayout sacnLl;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_hotel_bill_detial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override follows this pattern: notify the monitor before the super call,
        // run it, then notify after, so the monitor's pre and post events bracket the base class
        // work.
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
    protected String pageName() { return "商户端发票详情"; }

    @Override
    protected void initView() {
        tvTitle.setText("发票审核");
        // Must run before initData, because the request reads this field.
        id = getIntent().getStringExtra("id");
        initData();
    }

    public void initData() {
        // Only starts the request; the views are filled later, when the reply or error comes back
        // through onComplete or onError.
        new API(this).getBillDetail(id);
    }

    @OnClick({R.id.left_LL, R.id.phone_iv, R.id.sacn_ll, R.id.refund_bt, R.id.agree_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.phone_iv:
                // Both the entity and its bill info must exist, because the number to dial comes
                // from bill info.
                if (entity == null || entity.getBillInfo() == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. The number is the invoice contact phone, not the order's
                // user phone shown in phoneTv.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + entity.getBillInfo().getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.sacn_ll:
                // Goes through the camera permission request; the scanner starts only once
                // permission is granted.
                startScan(QrcodeScanActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // Only the bill-detail reply is handled here; other request codes are left to the base
        // class.
        if (requestCode == 100059) {
            // Keeps the parsed object in the field so later clicks, such as dialing, can read it.
            entity = JSON.parseObject(data, InvoiceDetial.class);
            if (entity != null) {
                // Order info and bill info are filled independently, so a reply missing one still
                // shows the other.
                if (entity.getOrderInfo() != null) {
                    nameTv.setText(entity.getOrderInfo().getUser_nickname());
                    Glide.with(this).load(entity.getOrderInfo().getAvatar())
                            .into(orderListIm);
                    orderSnTv.setText(entity.getOrderInfo().getOrder_no());
                    userNameTv.setText(entity.getOrderInfo().getUser_nickname());
                    phoneTv.setText(entity.getOrderInfo().getUser_phone());
                    payTypeTv.setText(entity.getOrderInfo().getPay_type());
                    // The amount is joined to the currency sign as returned, with no number
                    // formatting.
                    payPriceTv.setText("￥" + entity.getOrderInfo().getAmount_add_coin());
                }
                if (entity.getBillInfo() != null) {
                    // Status 1 means pending: the action buttons show and the refund row is
                    // hidden. Every other value is shown as issued, with the red icon and the
                    // refund row instead of the buttons.
                    if (entity.getBillInfo().getBill_status() == 1) {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                        orderStatusTv.setTextColor(getResources().getColor(R.color.color_1CBC84));
                        orderStatusTv.setText("待处理");
                        buttonLl.setVisibility(View.VISIBLE);
                        refundLl.setVisibility(View.GONE);
                    } else {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                        orderStatusTv.setTextColor(getResources().getColor(R.color.color_F03D38));
                        orderStatusTv.setText("已开票");
                        buttonLl.setVisibility(View.GONE);
                        refundLl.setVisibility(View.VISIBLE);
                    }
                    // Title type 2 is shown as personal; any other value, 1 included, is shown as
                    // enterprise.
                    billClassTv.setText(entity.getBillInfo().getTitle_type() == 2 ? "个人" : "企业");
                    billPriceTv.setText("￥" + entity.getBillInfo().getBill_amount());
                    // Each optional text field falls back to "--" when null or empty, so no row is
                    // left blank.
                    billShopNameTv.setText(TextUtils.isEmpty(entity.getBillInfo().getTitle_name()) ? "--" : entity.getBillInfo().getTitle_name());
                    billContactTv.setText(TextUtils.isEmpty(entity.getBillInfo().getPhone()) ? "--" : entity.getBillInfo().getPhone());
                    billEmialTv.setText(TextUtils.isEmpty(entity.getBillInfo().getEmail()) ? "--" : entity.getBillInfo().getEmail());
                    billTaxTv.setText(TextUtils.isEmpty(entity.getBillInfo().getCompany_duty()) ? "--" : entity.getBillInfo().getCompany_duty());
                    billAddressTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_address()) ? "--" : entity.getBillInfo().getReg_address());
                    billPhoneTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_phone()) ? "--" : entity.getBillInfo().getReg_phone());
                    billBankTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank()) ? "--" : entity.getBillInfo().getBank());
                    billAccountTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank_number()) ? "--" : entity.getBillInfo().getBank_number());
                    // Only title type 1 makes the tax, address, phone, bank and account rows
                    // visible. They are never hidden here, so for other types they keep the
                    // visibility the layout gives them.
                    if (entity.getBillInfo().getTitle_type() == 1) {
                        taxRl.setVisibility(View.VISIBLE);
                        addressRl.setVisibility(View.VISIBLE);
                        phoneRl.setVisibility(View.VISIBLE);
                        bankRl.setVisibility(View.VISIBLE);
                        accountRl.setVisibility(View.VISIBLE);
                    }
                    billTypeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_type_name()) ? "--" : entity.getBillInfo().getBill_type_name());
                    billNumTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_number()) ? "--" : entity.getBillInfo().getBill_number());
                    billCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_code()) ? "--" : entity.getBillInfo().getBill_code());
                    // This is the scanned invoice amount, distinct from the requested amount bound
                    // to billPriceTv above.
                    billTruePriceTv.setText("￥" + entity.getBillInfo().getBill_scan_amount());
                    billTimeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getOpen_bill_time()) ? "--" : entity.getBillInfo().getOpen_bill_time());
                    billCheckCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_check_code()) ? "--" : entity.getBillInfo().getBill_check_code());
                }
            }
        }
    }

    @Override
    public void onError(Exception exception, int requestCode) {
        super.onError(exception, requestCode);
        // Runs for any failed request, whatever its code, and replaces the content with the
        // no-network page.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    // 调用扫描二维码
    private void startScan(Class<?> mClass) {
        // The permission helper is bound to this activity, so the system prompt is shown over it.
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission for the requested set, so onNext runs once per
        // request. A denial emits a non-granted result and nothing happens.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    Intent intent = new Intent(MerchantHotelBillDetailActivity.this, mClass);
                    // Request code 1 is the one onActivityResult checks for, so the two values
                    // must stay in step.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scanner or a result without an intent is ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanner returns its text under the "code" extra; a missing extra
                        // yields null and ends up in the mismatch branch.
                        String content = bundle.getString("code");
                        // Only text with the "01," prefix is accepted. For example, "01,abc" opens
                        // the invoicing screen, while "02,abc" or a plain link shows the mismatch
                        // dialog.
                        if (content != null && content.startsWith("01,")) {
                            Intent intent = new Intent(this, MerchantBillOpenActivity.class);
                            // The bill id and the full scanned text are both passed on, so the
                            // next screen can tie the scanned invoice to this request.
                            intent.putExtra("id", id);
                            intent.putExtra("code", content);
                            startActivity(intent);
                        } else {
                            //二维码不匹配弹窗
                            DialogUtil.showLoginDialog(MerchantHotelBillDetailActivity.this, "", "二维码不匹配，请重新扫码！"
                                    , "关闭", null
                                    , "重新扫描",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Rescan re-runs the permission request and scanner,
                                            // so a merchant can retry without leaving this screen.
                                            startScan(QrcodeScanActivity.class);
                                        }
                                    }, true, true, true, 0, R.color.text_red, false).show();
                        }
                    }
                    break;
            }
        }
    }
}
