/*
 * Shows one invoice request to the merchant and lets the merchant move on to opening it by
 * scanning a QR code. initView reads the "id" extra and passes it to API.getBillDetail. onComplete
 * parses responses tagged 100059 into InvoiceDetial, keeps the result in entity and fills the
 * order and invoice views from it. onError shows the no-network status page. The scan area asks
 * for camera permission and starts QrcodeScanActivity with request code 1. onActivityResult then
 * sends a code starting with "01," and the id to MerchantBillOpenActivity, or offers a rescan. The
 * phone icon dials the number from the stored entity.
 */
package com.pelmevex.visitantapplication.activity.charge;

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

/**
 * 商户端发票详情
 */
public class MerchantChargeBillDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.sacn_ll)
    LinearLayout sacnLl;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.bill_class_tv)
    TextView billClassTv;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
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
    @BindView(R.id.zhe_tv)
    TextView zheTv;
    @BindView(R.id.you_price_tv)
    TextView youPriceTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.bill_shop_name_tv)
    TextView billShopNameTv;
    @BindView(R.id.bill_shop_name_show_tv)
    TextView billShopNameShowTv;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.address_show_tv)
    TextView addressShowTv;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_num_tv)
    TextView billNumTv;
    @BindView(R.id.bill_true_price_tv)
    TextView billTruePriceTv;
    @BindView(R.id.bill_time_tv)
    TextView billTimeTv;
    @BindView(R.id.bill_check_code_tv)
    TextView billCheckCodeTv;
    @BindView(R.id.bill_code_tv)
    TextView billCodeTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    /**
     * Starts as "0", but initView overwrites it with the intent extra, and getStringExtra returns
     * null when that extra is absent.
     */
    private String id = "0";
    /**
     * Stays null until a 100059 response parses. The phone click checks it before use.
     */
    private InvoiceDetial entity;

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_charge_bill_detial;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票审核");
        // Read before initData so the request uses it. It is used again to send the scanned code
        // to MerchantBillOpenActivity.
        id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * Builds a new API on this activity and returns nothing. In the code shown, results are read
     * only in this activity's onComplete and onError overrides.
     */
    public void initData() {
        API mapi = new API(this);
        mapi.getBillDetail(id);
    }

    @OnClick({R.id.phone_iv, R.id.sacn_ll, R.id.cancel_bt, R.id.agree_bt, R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.phone_iv:
                // Before the details arrive, or when they have no order info, the tap is ignored.
                if (entity == null || entity.getOrderInfo() == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is requested.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // A user phone of "12345", for example, becomes the URI "tel:12345".
                Uri data = Uri.parse("tel:" + entity.getOrderInfo().getUser_phone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.sacn_ll:
                //拉取二维码扫描界面(相机)
                startScan(QrcodeScanActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestId) {
        // The superclass handles the response first, then this switch acts only on the ids it
        // knows.
        super.onComplete(data, requestId);
        switch (requestId) {
            // Only responses with this request id are parsed here, and any other id falls through
            // without changes.
            case 100059:
                // The null check covers data that parses to nothing, in which case every view
                // keeps its previous content.
                entity = JSON.parseObject(data, InvoiceDetial.class);
                if (entity != null) {
                    //订单信息
                    if (entity.getOrderInfo() != null) {
                        nameTv.setText(entity.getOrderInfo().getUser_nickname());
                        Glide.with(this).load(entity.getOrderInfo().getAvatar()).into(orderListIm);
                        orderNumberTv.setText(entity.getOrderInfo().getOrder_no());
                        chargeNameTv.setText(entity.getOrderInfo().getStation_name());
                        chargeNumberTv.setText(entity.getOrderInfo().getEquipment_id());
                        chargeQianNumTv.setText(entity.getOrderInfo().getConnector_id());
                        creatTimeTv.setText(entity.getOrderInfo().getCreated_at());
                        // Pay time and end time fall back to "--" when missing. The other order
                        // fields are set as received.
                        yuTimeTv.setText(entity.getOrderInfo().getPay_time() != null ? entity.getOrderInfo().getPay_time() : "--");
                        jieTimeTv.setText(entity.getOrderInfo().getEnd_service_time() != null ? entity.getOrderInfo().getEnd_service_time() : "--");
                        // Suffixes are appended as raw text: a discount of 8.5 shows as "8.5折" and
                        // a total_fee of 30 shows as "30元".
                        zheTv.setText(entity.getOrderInfo().getRecord_user_discount() + "折");
                        youPriceTv.setText(entity.getOrderInfo().getDiscount_amount() + "元");
                        payPriceTv.setText(entity.getOrderInfo().getTotal_fee() + "元");
                    }

                    if (entity.getBillInfo() != null) {
                        // A bill_status of 1 counts as pending: it shows "待处理", shows the button
                        // row and hides the refund row. Every other value is shown as "已开票", with
                        // the rows swapped.
                        if (entity.getBillInfo().getBill_status() == 1) {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                            orderStatusTv.setText("待处理");
                            buttonLl.setVisibility(View.VISIBLE);
                            refundLl.setVisibility(View.GONE);
                        } else {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                            orderStatusTv.setText("已开票");
                            buttonLl.setVisibility(View.GONE);
                            refundLl.setVisibility(View.VISIBLE);
                        }
                        //抬头
                        //抬头类型，1：企业，2：个人
                        billClassTv.setText(entity.getBillInfo().getTitle_type() == 2 ? "个人" : "企业");
                        // The amount gets a "￥" prefix with no empty check, unlike the title
                        // fields below, which fall back to "--".
                        billPriceTv.setText("￥" + entity.getBillInfo().getBill_amount());
                        //抬头名称
                        billShopNameTv.setText(TextUtils.isEmpty(entity.getBillInfo().getTitle_name()) ? "--" : entity.getBillInfo().getTitle_name());
                        //手机
                        billContactTv.setText(TextUtils.isEmpty(entity.getBillInfo().getPhone()) ? "--" : entity.getBillInfo().getPhone());
                        //邮箱
                        billEmialTv.setText(TextUtils.isEmpty(entity.getBillInfo().getEmail()) ? "--" : entity.getBillInfo().getEmail());
                        //企业表
                        //税
                        billTaxTv.setText(TextUtils.isEmpty(entity.getBillInfo().getCompany_duty()) ? "--" : entity.getBillInfo().getCompany_duty());
                        //地址
                        billAddressTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_address()) ? "--" : entity.getBillInfo().getReg_address());
                        //注册电话
                        billPhoneTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_phone()) ? "--" : entity.getBillInfo().getReg_phone());
                        //开户银行
                        billBankTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank()) ? "--" : entity.getBillInfo().getBank());
                        //银行账户
                        billAccountTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank_number()) ? "--" : entity.getBillInfo().getBank_number());
                        // The company-only rows (tax, address, registered phone, bank, account)
                        // are shown only when title_type is exactly 1. A value of 2, or any other
                        // value, hides all five.
                        if (entity.getBillInfo().getTitle_type() == 1) {
                            taxRl.setVisibility(View.VISIBLE);
                            addressRl.setVisibility(View.VISIBLE);
                            phoneRl.setVisibility(View.VISIBLE);
                            bankRl.setVisibility(View.VISIBLE);
                            accountRl.setVisibility(View.VISIBLE);

                        } else {
                            // The hidden rows have already had their text set above, so making
                            // them visible again would show those values or "--" without another
                            // request.
                            taxRl.setVisibility(View.GONE);
                            addressRl.setVisibility(View.GONE);
                            phoneRl.setVisibility(View.GONE);
                            bankRl.setVisibility(View.GONE);
                            accountRl.setVisibility(View.GONE);

                        }
                        //发票类型
                        billTypeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_type_name()) ? "--" : entity.getBillInfo().getBill_type_name());
                        //发票号码
                        billNumTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_number()) ? "--" : entity.getBillInfo().getBill_number());
                        //发票代码
                        billCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_code()) ? "--" : entity.getBillInfo().getBill_code());
                        //发票金额
                        billTruePriceTv.setText("￥" + entity.getBillInfo().getBill_scan_amount());
                        //开票时间
                        billTimeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getOpen_bill_time()) ? "--" : entity.getBillInfo().getOpen_bill_time());
                        //校验码
                        billCheckCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_check_code()) ? "--" : entity.getBillInfo().getBill_check_code());


                    }

                }
                break;
        }
    }

    @Override
    public void onError(Exception e, int requestId) {
        super.onError(e, requestId);
        // Runs for a failure of any request id and switches the status page to its no-network
        // mode.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Takes the activity class to launch, which lets the rescan dialog reuse the same path through
     * the permission request.
     */
    private void startScan(Class mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for all the requested permissions.
        // With only CAMERA requested, that result is the camera result.
        rxPermissions.requestEachCombined(
                Manifest.permission.CAMERA
        ).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                // When the permission is denied nothing happens, since the other observer
                // callbacks are empty as well.
                if (permission.granted) {
                    // User granted the permission.
                    //用户同意了必须同意的权限，则去拉取二维码扫描界面
                    Intent intent = new Intent(MerchantChargeBillDetailActivity.this,
                            mClass);
                    // Request code 1 matches the single case handled in onActivityResult.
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
        // A cancelled scan or a result with no intent is ignored without feedback.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                switch (requestCode) {
                    case 1: {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String code = bundle.getString("code");
                            // Only text that starts with exactly "01," is accepted. For example,
                            // "01,xx" opens the invoice screen, while "02,xx" or a missing code
                            // leads to the mismatch dialog.
                            if (code != null && code.startsWith("01,")) {
                                Intent intent = new Intent(this, MerchantBillOpenActivity.class);
                                // Forwards the invoice id together with the full scanned text, so
                                // the next screen gets both the request and the code.
                                intent.putExtra("id", id);
                                intent.putExtra("code", code);
                                startActivity(intent);
                            } else {
                                // The "重新扫描" button restarts the flow through startScan, which
                                // asks for camera permission again before scanning.
                                DialogUtil.showLoginDialog(this, "", "二维码不匹配，请重新扫码！", "关闭", null, "重新扫描", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }, true,
                                        true, true, 0, R.color.text_red, false).show();
                            }
                        }
                        break;
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks bracket each superclass lifecycle call, in the same
        // order in every override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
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
        // Overrides BaseActivity's pageName with this screen's label.
        return "商户端发票详情";
    }
}
