/*
 * Shows one charge order's details by reading an order id from the launching Intent, requesting
 * that order through API, and filling the screen's text and image views from the parsed
 * ShopChargeDetail once onComplete receives a reply tagged 100086. initView hides the billing,
 * invoice, status, service and bottom-button sections, keeps the user row visible, and then starts
 * the request. The parsed bean is kept in a field so the phone icon can later dial the stored
 * number. Each lifecycle override wraps its super call between a pre and a post notification to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ShopChargeDetail;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class MerChargeOrderDetailAcitvity extends BaseActivity {

    /**
     * Views are assigned by MerChargeOrderDetailAcitvity_ViewBinding, so these fields stay
     * package-private and non-final; several are bound here but never read by this class.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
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
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.left_flag)
    View leftFlag;
    @BindView(R.id.middle_flag)
    View middleFlag;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.right_flag)
    View rightFlag;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.zhe_tv)
    TextView zheTv;
    @BindView(R.id.you_price_tv)
    TextView youPriceTv;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.user_ll)
    RelativeLayout userLl;
    @BindView(R.id.start_dian_tv)
    TextView startDianTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.charge_dian_tv)
    TextView chargeDianTv;
    @BindView(R.id.end_dian_tv)
    TextView endDianTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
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
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.bill_name_tv)
    TextView billNameTv;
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
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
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
    @BindView(R.id.open_bill_ll)
    LinearLayout openBillLl;
    @BindView(R.id.button_tv)
    TextView buttonTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.open_bill_status_ll)
    LinearLayout openBillStatusLl;
    /**
     * Replaced in initData by the "id" extra, which getStringExtra returns as null when the Intent
     * lacks it, so the empty default does not survive once initData has run.
     */
    private String id = "";


    /**
     * Every id that the binding class looks up must exist in this layout, because a required
     * lookup that finds nothing throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_order_detail;
    }


    /**
     * All visibility changes happen before initData, so the request is sent only after the screen
     * has its fixed layout state.
     */
    @Override
    protected void initView() {
        tvTitle.setText("订单详情");
        openBillStatusLl.setVisibility(View.GONE);
        userLl.setVisibility(View.VISIBLE);
        billLl.setVisibility(View.GONE);
        openBillLl.setVisibility(View.GONE);
        tvKefu.setVisibility(View.GONE);
        bottomLl.setVisibility(View.GONE);
        statusTv.setVisibility(View.GONE);
        initData();
    }

    /**
     * One handler serves both bound click targets and branches on the clicked view's id.
     */
    @OnClick({R.id.left_LL, R.id.phone_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.phone_iv:
                // bean stays null until onComplete parses a reply, so a tap on the phone icon
                // before then does nothing.
                if (bean!=null){
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bean.getPhone());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reads the order id and sends the detail request; no view is filled here, because that
     * happens only when the reply reaches onComplete.
     */
    public void initData() {
        id = getIntent().getStringExtra("id");
        new API(this).shopChargeOrderDetail(id);
    }

    /**
     * Holds the most recent parsed reply; it is written by onComplete and read by the phone click.
     */
    private ShopChargeDetail bean;

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        if (requestCode == 100086) {
            // parseObject can return null, for example on an empty response, so every view update
            // below sits behind the null check.
            bean = JSON.parseObject(response, ShopChargeDetail.class);
            if (bean != null) {
                // The amount and discountAmount fields get a currency prefix, the discount gets a
                // 折 suffix, and totalPower gets a 度 suffix; the other fields are shown as
                // received.
                payPriceTv.setText("￥" + bean.getAmount());
                zheTv.setText(bean.getRecordUserDiscount() + "折");
                youPriceTv.setText("￥" + bean.getDiscountAmount());
                Glide.with(App.getInstance()).load(bean.getAvatar()).into(orderListIm);
                nameTv.setText(bean.getUserNickname());
                startDianTv.setText(bean.getStartSoc());
                // The length check prevents substring(5, 16) from throwing on short values. For a
                // 19-character timestamp it keeps characters 5 through 15, which is 11 characters,
                // dropping the first five and the trailing seconds. A null or shorter value shows
                // as empty.
                startTimeTv.setText(bean.getStartTime() != null && bean.getStartTime().length() >= 16 ? bean.getStartTime().substring(5, 16) : "");
                endDianTv.setText(bean.getEndSoc());
                endTimeTv.setText(bean.getEndTime() != null && bean.getEndTime().length() >= 16 ? bean.getEndTime().substring(5, 16) : "");
                chargeDianTv.setText(bean.getTotalPower() + "度");
                carNumTv.setText(bean.getCarNumber());
                orderNumberTv.setText(bean.getOrderNo());
                chargeNameTv.setText(bean.getStationName());
                chargeNumberTv.setText(bean.getEquipmentId());
                chargeQianNumTv.setText(bean.getConnectorId());
                // These three timestamps are shown in full, with none of the trimming applied to
                // the start and end times.
                creatTimeTv.setText(bean.getCreatedAt());
                yuTimeTv.setText(bean.getPayTime());
                jieTimeTv.setText(bean.getEndServiceTime());
            }
        }
    }

    /**
     * Each lifecycle override below follows the same order: notify the manager before super, call
     * super, then notify it after super.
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

    /**
     * Returns a fixed Chinese page label for the base class.
     */
    @Override
    protected String pageName() {
        return "商户端订单详情";
    }

}
