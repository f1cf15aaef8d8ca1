/*
 * Shows one invoice request to the merchant and lets them issue the invoice by scanning a code.
 * initView reads the "id" extra and calls initData, which requests the bill detail through API;
 * the reply comes back in onComplete under request code 100059. onComplete parses it into entity
 * and fills the order, invoice and booking sections. The scan button asks for camera permission
 * and opens the scanner for result code 1. onActivityResult then sends a code starting with "01,"
 * to MerchantBillOpenActivity with the same id, or shows a dialog offering another scan.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.InvoiceDetial;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MerchantBillDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.flag_name_tv)
    TextView flagNameTv;
    @BindView(R.id.flag1)
    View flag1;
    @BindView(R.id.flag_two_tv)
    TextView flagTwoTv;
    @BindView(R.id.flag2)
    View flag2;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_status_tv2)
    TextView orderStatusTv2;
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;
    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;
    @BindView(R.id.in_day_tv)
    TextView inDayTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;
    @BindView(R.id.out_day_tv)
    TextView outDayTv;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.bill_class_tv)
    TextView billClassTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.bill_shop_name_show_tv)
    TextView billShopNameShowTv;
    @BindView(R.id.bill_shop_name_tv)
    TextView billShopNameTv;
    @BindView(R.id.address_show_tv)
    TextView addressShowTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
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
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.sacn_ll)
    LinearLayout sacnLl;
    /**
     * Bill id sent to getBillDetail and forwarded to MerchantBillOpenActivity. initView overwrites
     * it with the intent's "id" extra, and getStringExtra returns null when that extra is absent,
     * so "0" only holds before initView runs.
     */
    private String id = "0";
    /**
     * Last parsed detail response. It is null until the first successful reply with code 100059,
     * which is why the phone click checks it before dialing.
     */
    private InvoiceDetial entity;
    /**
     * Whether the description and remarks panel is expanded. It starts false, matching the
     * collapsed state, and each tap on down_ll flips it.
     */
    private boolean show = false;

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_bill_detial;
    }

    @Override
    protected String pageName() {
        return "商户端发票详情";
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票审核");
        id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * Builds a new API bound to this activity on each call. The response is delivered
     * asynchronously to onComplete, or a failure to onError, tagged with a request code.
     */
    public void initData() {
        API api = new API(this);
        api.getBillDetail(id);
    }

    @Override
    public void onComplete(String result, int requestCode) {

        super.onComplete(result, requestCode);
        if (requestCode == 100059) {
            // Replaces entity on every reply. The order, bill and booking parts are each
            // null-checked, so a missing part only skips its section.
            entity = JSON.parseObject(result, InvoiceDetial.class);
            if (entity != null) {
                //设置订单基本信息
                if (entity.getOrderInfo() != null) {
                    nameTv.setText(entity.getOrderInfo().getUser_nickname());
                    Glide.with(this).load(entity.getOrderInfo().getAvatar()).into(orderListIm);
                    orderSnTv.setText(entity.getOrderInfo().getOrder_no());
                    userNameTv.setText(entity.getOrderInfo().getUser_nickname());
                    phoneTv.setText(entity.getOrderInfo().getUser_phone());
                    payTypeTv.setText(entity.getOrderInfo().getPay_type());
                    // The yuan sign is prepended to whatever the amount getter returns, so a value
                    // of 12.5 shows as "￥12.5".
                    payPriceTv.setText("￥" + entity.getOrderInfo().getAmount_add_coin());
                }
                if (entity.getBillInfo() != null) {
                    //待处理 已开票
                    if (entity.getBillInfo().getBill_status() == 1) {
                        // Only bill_status 1 counts as pending: it shows the action buttons and
                        // hides the refund row. Any other status, including 0, is shown as already
                        // invoiced with the opposite visibility.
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
                    //1是企业 2是个人
                    billClassTv.setText(entity.getBillInfo().getTitle_type() == 2 ? "个人" : "企业");
                    // Title type 2 shows the personal label and every other value shows the
                    // enterprise label. The bill amount gets the same yuan prefix as the order
                    // amount.
                    billPriceTv.setText("￥" + entity.getBillInfo().getBill_amount());
                    // TextUtils.isEmpty treats both null and "" as empty, so any missing text
                    // field is shown as "--".
                    billShopNameTv.setText(TextUtils.isEmpty(entity.getBillInfo().getTitle_name()) ? "--" : entity.getBillInfo().getTitle_name());
                    billContactTv.setText(TextUtils.isEmpty(entity.getBillInfo().getPhone()) ? "--" : entity.getBillInfo().getPhone());
                    billEmialTv.setText(TextUtils.isEmpty(entity.getBillInfo().getEmail()) ? "--" : entity.getBillInfo().getEmail());
                    billTaxTv.setText(TextUtils.isEmpty(entity.getBillInfo().getCompany_duty()) ? "--" : entity.getBillInfo().getCompany_duty());
                    billAddressTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_address()) ? "--" : entity.getBillInfo().getReg_address());
                    billPhoneTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_phone()) ? "--" : entity.getBillInfo().getReg_phone());
                    billBankTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank()) ? "--" : entity.getBillInfo().getBank());
                    billAccountTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank_number()) ? "--" : entity.getBillInfo().getBank_number());
                    // Only title type 1 forces the tax, address, phone, bank and account rows
                    // visible. Nothing here hides them, so for other types they keep whatever
                    // visibility the layout or an earlier reply left. A type of 3, for example, is
                    // labelled as an enterprise but does not force these rows visible.
                    if ((entity.getBillInfo().getTitle_type()) == 1) {
                        taxRl.setVisibility(View.VISIBLE);
                        addressRl.setVisibility(View.VISIBLE);
                        phoneRl.setVisibility(View.VISIBLE);
                        bankRl.setVisibility(View.VISIBLE);
                        accountRl.setVisibility(View.VISIBLE);
                    }
                    billTypeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_type_name()) ? "--" : entity.getBillInfo().getBill_type_name());
                    billNumTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_number()) ? "--" : entity.getBillInfo().getBill_number());
                    billCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_code()) ? "--" : entity.getBillInfo().getBill_code());
                    // Unlike the text fields, the scanned amount gets no "--" fallback; it is
                    // concatenated directly after the yuan sign.
                    billTruePriceTv.setText("￥" + entity.getBillInfo().getBill_scan_amount());
                    billTimeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getOpen_bill_time()) ? "--" : entity.getBillInfo().getOpen_bill_time());
                    billCheckCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_check_code()) ? "--" : entity.getBillInfo().getBill_check_code());
                }
                //设置预订信息
                if (entity.getBookInfo() != null) {
                    // The booking section is shown only when booking info exists; the else branch
                    // at the end hides it again.
                    hotelLl.setVisibility(View.VISIBLE);
                    InvoiceDetial.BookInfoDTO detialInfoData = entity.getBookInfo();
                    inTimeTv.setText(detialInfoData.getStartTime());
                    inDayTv.setText(detialInfoData.getStartStr() + "入住");
                    outTimeTv.setText(detialInfoData.getEndTime());
                    outDayTv.setText(detialInfoData.getEndStr() + "离店");
                    // The tip row is hidden when StringUtils reports the tips as empty; otherwise
                    // both the row and the remark text view are made visible.
                    if (StringUtils.isEmpty(detialInfoData.getTips())) {
                        tipLl.setVisibility(View.GONE);
                    } else {
                        tipLl.setVisibility(View.VISIBLE);
                        remarkTv.setVisibility(View.VISIBLE);
                        remarkTv.setText(detialInfoData.getTips());
                    }
                    infoTv.setText(detialInfoData.getProjectName());
                    descTv.setText(detialInfoData.getDesc());
                    // JavaScript is enabled and zoom controls are turned off before any HTML is
                    // loaded, so the remark content renders with these settings.
                    WebSettings webSettings = remarkWebTv.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setSupportZoom(false);
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setDisplayZoomControls(false);
                    String content = detialInfoData.getRemark();
                    if (!TextUtils.isEmpty(content)) {
                        // The remark is loaded as HTML with a null base URL. When the remark is
                        // empty, nothing is loaded and the WebView keeps its earlier content.
                        remarkWebTv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    }
                    // The "".equals check runs first and is false for null, so the following null
                    // check alone rules out null without a NullPointerException. A non-empty end
                    // time picks the two-date check-in/check-out layout.
                    if (!"".equals(detialInfoData.getEndTime()) && detialInfoData.getEndTime() != null) {
                        oneTimeRl.setVisibility(View.GONE);
                        twoTimeLl.setVisibility(View.VISIBLE);
                    } else {
                        // With no end time, the single-date row shows the start time, or is hidden
                        // too when the start time is empty.
                        twoTimeLl.setVisibility(View.GONE);
                        if (StringUtils.isEmpty(detialInfoData.getStartTime())) {
                            oneTimeRl.setVisibility(View.GONE);
                        } else {
                            oneTimeRl.setVisibility(View.VISIBLE);
                            startTimeTwoTv.setText(detialInfoData.getStartTime());
                        }
                    }
                    // The count is a boxed number, so null is checked before comparing. A count of
                    // 3 shows "x3"; null, 0 or a negative value hides the row.
                    if (detialInfoData.getProjectCount() != null && detialInfoData.getProjectCount() > 0) {
                        countRl.setVisibility(View.VISIBLE);
                        countTv.setText("x" + detialInfoData.getProjectCount());
                    } else {
                        countRl.setVisibility(View.GONE);
                    }
                } else {
                    // Without booking info, both the count row and the booking section are hidden.
                    countRl.setVisibility(View.GONE);
                    hotelLl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        // Any failed request, whatever its code, shows the no-network status page over the
        // content.
        super.onError(e, requestCode);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Clicks on phone_iv, down_ll, left_LL and sacn_ll each have a case below. The other bound ids
     * reach the default branch and do nothing here.
     */
    @OnClick({R.id.phone_iv, R.id.left_LL, R.id.sacn_ll, R.id.refund_bt, R.id.agree_bt, R.id.down_ll})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.phone_iv:
                if (entity == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The number used is the invoice contact phone, not the order user's phone.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + entity.getBillInfo().getPhone()));
                startActivity(intent);
                break;
            case R.id.down_ll:
                // Toggles the remarks panel, keeping the label text and the arrow icon in step
                // with the show flag.
                if (show) {
                    show = false;
                    remarkLl.setVisibility(View.GONE);
                    downInfoTv.setText("查看描述与备注");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_down));
                } else {
                    show = true;
                    remarkLl.setVisibility(View.VISIBLE);
                    downInfoTv.setText("收起");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_up));
                }
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.sacn_ll:
                // Scanning goes through startScan so the camera permission is requested before the
                // scanner opens.
                startScan(QrcodeScanActivity.class);
                break;
            default:
                break;
        }

    }


    /**
     * requestEachCombined emits a single Permission that combines all requested permissions. With
     * only CAMERA requested, its granted flag reflects the camera alone.
     */
    private void startScan(Class to) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                // If the permission is denied, nothing happens and no message is shown. Request
                // code 1 must match the check in onActivityResult.
                if (permission.granted) {// 用户已经同意该权限
                    // 跳转二维码扫码界面
                    Intent scan = new Intent(MerchantBillDetailActivity.this,to);
                    startActivityForResult(scan, 1);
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
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 1) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("code");
                // Only text starting with "01," is accepted, e.g. "01,abc". The raw scanned string
                // and the bill id are both forwarded so the next screen can issue the invoice.
                if (result != null && result.startsWith("01,")) {
                    Intent intent = new Intent(this,MerchantBillOpenActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("code",result);
                    startActivity(intent);
                } else {
                    // A null or non-matching code shows a dialog. Its "close" button has no
                    // listener, and its "rescan" button calls startScan again, which re-requests
                    // the permission and reopens the scanner.
                    Dialog dialogTips = DialogUtil.showLoginDialog(this, "", "二维码不匹配，请重新扫码！", "关闭", null, "重新扫描", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startScan(QrcodeScanActivity.class);
                        }
                    }, true, true, true, 0, R.color.text_red, false);
                    dialogTips.show();
                }
            }
        }
    }
}
