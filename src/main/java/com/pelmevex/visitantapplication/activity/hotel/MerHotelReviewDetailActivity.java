/*
 * Shows a merchant's view of one hotel booking that is waiting for review, and lets the merchant
 * approve it, refuse it, call the guest or open its refund records. initView reads the order
 * number from the launching Intent, and every onResume asks API for the order detail. onComplete
 * with type 100052 parses the reply into MerchantOrderDetaiModel and fills the layout. The confirm
 * popup sends MerchantBookPass, and its reply, type 100304, shows a toast, posts EventMessage
 * 20001 on EventBus and closes the screen. Each lifecycle override wraps its super call between
 * EnhancedActivityLifeCycleManager pre and post hooks.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundHisListActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderDetaiModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class MerHotelReviewDetailActivity extends BaseActivity {

    /**
     * Open state of the description and remarks panel; false means collapsed. Only the down_ll
     * branch of the click handler flips it, together with the label and arrow icon.
     */
    private boolean show=false;
    /**
     * Order number shared by every request and every screen launched from here. It starts empty
     * and is replaced in initView; if the Intent lacks the extra, getStringExtra leaves it null.
     */
    private String orderSnStr = "";
    /**
     * Last parsed order detail, null until the first 100052 reply arrives. It is overwritten on
     * every reply, so a reply that parses to null clears it again and the dial button stops
     * responding.
     */
    private MerchantOrderDetaiModel merchantInfo = null;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;

    @BindView(R.id.flag1)
    View flag1;
    @BindView(R.id.flag2)
    View flag2;
    @BindView(R.id.flag_name_tv)
    TextView flagNameTv;
    @BindView(R.id.flag_two_tv)
    TextView flagTwoTv;
    @BindView(R.id.shop_name_flag_tv)
    TextView shopNameFlagTv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.sale_status_tv)
    TextView saleStatusTv;
    @BindView(R.id.sale_time_tv)
    TextView saleTimeTv;
    @BindView(R.id.status_time_ll)
    LinearLayout statusTimeLl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.nike_name_tv)
    TextView nikeNameTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;

    /**
     * Check-in and check-out dates with their day labels, filled from the booking info when it is
     * present.
     */
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;
    @BindView(R.id.in_day_tv)
    TextView inDayTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;
    @BindView(R.id.out_day_tv)
    TextView outDayTv;
    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.favorable_tv)
    TextView favorableTv;

    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.pay_true_price_tv)
    TextView payTruePriceTv;
    /**
     * Bottom action bar holding the refuse and approve buttons; onComplete hides it for order
     * status 3 or 4.
     */
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.coupon_type_rl)
    RelativeLayout couponTypeRl;
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.user_discount_rl)
    RelativeLayout userDiscountRl;
    @BindView(R.id.user_discount_tv)
    TextView userDiscountTv;
    @BindView(R.id.user_discount_two_tv)
    TextView userDiscountTwoTv;
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.exclude_rl)
    RelativeLayout excludeRl;
    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;
    @BindView(R.id.user_coupon_rl)
    RelativeLayout userCouponRl;
    @BindView(R.id.user_coupon_tv)
    TextView userCouponTv;
    @BindView(R.id.user_beans_rl)
    RelativeLayout userBeansRl;
    @BindView(R.id.user_beans_tv)
    TextView userBeansTv;

    /**
     * Second set of discount rows, used only when apply_amount_type is 3, where the amount is
     * split into a part that takes discounts and a part that does not.
     */
    @BindView(R.id.user_discount_two_rl)
    RelativeLayout userDiscountTwoRl;
    @BindView(R.id.user_coupon_two_rl)
    RelativeLayout userCouponTwoRl;
    @BindView(R.id.user_coupon_two_tv)
    TextView userCouponTwoTv;
    @BindView(R.id.user_beans_two_rl)
    RelativeLayout userBeansTwoRl;
    @BindView(R.id.user_beans_two_tv)
    TextView userBeansTwoTv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;
    @BindView(R.id.not_enjoy_discount_rl)
    RelativeLayout notEnjoyDiscountRl;
    @BindView(R.id.enjoy_discount_rl)
    RelativeLayout enjoyDiscountRl;
    @BindView(R.id.enjoy_discount_ll)
    LinearLayout enjoyDiscountLl;
    @BindView(R.id.not_enjoy_discount_tv)
    TextView notEnjoyDiscountTv;
    @BindView(R.id.enjoy_discount_tv)
    TextView enjoyDiscountTv;
    /**
     * Single-date row, shown instead of twoTimeLl when the booking has a start time but no end
     * time.
     */
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.count_tv)
    TextView countTv;

    /**
     * Entry to the refund history; visible only when the order's button flags ask for it.
     */
    @BindView(R.id.refund_record_detail)
    LinearLayout refundRecordDetail;
    @BindView(R.id.go_pay_page_tv)
    TextView goPayPageTv;

    @Override
    protected void initView() {
        // Hard-coded screen title.
        tvTitle.setText("预订审核");
         // Read once here; initData sends this value with each detail request.
         orderSnStr = getIntent().getStringExtra(Constant.ORDER_SN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_hotel_review_detail;
    }



    /**
     * One handler for all clickable views, dispatched on view id.
     */
    @OnClick({R.id.left_LL, R.id.cancel_order_tv, R.id.down_ll,R.id.go_pay_page_tv,R.id.refund_record_detail,R.id.phone_iv})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.phone_iv:
                // Dialing is ignored until the detail reply has set merchantInfo, so the tel URI
                // is never built from a missing model.
                if (merchantInfo == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + merchantInfo.getPhone()));
                startActivity(intent);
                break;
            case R.id.go_pay_page_tv:
                showTrueReview();
                break;
            case R.id.refund_record_detail:
                Intent refund_intent = new Intent(this, MerRefundHisListActivity.class);
                // The refund list receives the order number under the literal key "sn", while the
                // refuse screen below gets it under Constant.ORDER_SN; each target reads its own
                // key.
                refund_intent.putExtra("sn",orderSnStr);
                goActivity(refund_intent);
                break;
            case R.id.cancel_order_tv:
                Intent refuseIntent = new Intent(this, MerHotelReviewRefundActivity.class);
                refuseIntent.putExtra(Constant.ORDER_SN, orderSnStr);
                goActivity(refuseIntent);
                break;
            // Toggles the remarks panel: when open it collapses, restores the "view description
            // and remarks" label and the down arrow; otherwise it expands, shows "collapse" and
            // the up arrow.
            case R.id.down_ll:
                if (show) {
                    show=false;
                    remarkLl.setVisibility(View.GONE);
                    downInfoTv.setText("查看描述与备注");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_down));
                } else {
                    show=true;
                    remarkLl.setVisibility(View.VISIBLE);
                    downInfoTv.setText("收起");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_up));
                }
                break;

        }
    }
    /**
     * Views of the collapsible description and remarks panel; remarkWebTv renders the HTML remark
     * from the booking info.
     */
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;






    /**
     * Builds the approval confirmation as a full-width popup at the bottom of the decor view.
     * Cancel only dismisses it. Confirm sends MerchantBookPass for orderSnStr and dismisses; the
     * server reply returns later through onComplete as type 100304.
     */
    private void showTrueReview() {
        View v = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);

        TextView cancel_tv = v.findViewById(R.id.cancel_tv);
        TextView sure_tv = v.findViewById(R.id.sure_tv);

        // Assigned once, so both click listeners can capture it as an effectively final local.
        PopupWindow navigationpop;
        navigationpop = PopupUtils.createPopup2(v, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new API(MerHotelReviewDetailActivity.this).MerchantBookPass(orderSnStr);
                navigationpop.dismiss();
            }
        });
    }

    /**
     * Starts the detail request; the reply arrives asynchronously in onComplete with type 100052.
     */
    public void initData() {
        new API(this).MerchantOrderDetail(orderSnStr);
    }

    /**
     * Reloading on each resume refreshes status, bottom bar and refund entry after returning from
     * the refuse or refund screens.
     */
    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Handles API replies by request type: 100052 fills the detail views, 100304 completes the
     * approval.
     */
    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        switch (type) {
            case 100052:
                // Local variable shadows the field; the next line copies it into the field so the
                // click handler can use it.
                MerchantOrderDetaiModel merchantInfo = JSON.parseObject(result, MerchantOrderDetaiModel.class);//订单模型
                this.merchantInfo = merchantInfo;

                if (merchantInfo != null) {
                    // Statuses 4 and 3 hide the action bar; any other status, for example 1, shows
                    // it.
                    if(merchantInfo.getOrder_status() == 4){
                        botoomLl.setVisibility(View.GONE);
                    }else{
                        if(merchantInfo.getOrder_status() == 3){
                            botoomLl.setVisibility(View.GONE);
                        }else{
                            botoomLl.setVisibility(View.VISIBLE);
                        }
                    }

                    shopNameTv.setText(merchantInfo.getShop_name());
                    nikeNameTv.setText(merchantInfo.getNickname());
                    Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);

                    nameTv.setText(merchantInfo.getNickname());
                    phoneTv.setText(merchantInfo.getPhone());
                    orderSnTv.setText(merchantInfo.getOrder_no());
                    buyTimeTv.setText(merchantInfo.getCreated_at());
                    payTimeTv.setText(merchantInfo.getPay_time());
                    payTypeTv.setText(merchantInfo.getTrade_type());
                    // The first price line shows clude_discount_amount and the second shows
                    // amount.
                    payPriceTv.setText("￥" +merchantInfo.getClude_discount_amount());
                    payTruePriceTv.setText("￥" + merchantInfo.getAmount());
                    // The coupon deduction type row appears only when the deduct type equals 2,
                    // showing the server's label for it.
                    if(merchantInfo.getCoupon_deduct_type()==2){
                        couponTypeRl.setVisibility(View.VISIBLE);
                        couponTypeTv.setText(merchantInfo.getCoupon_deduct_type_label());
                    }else{
                        couponTypeRl.setVisibility(View.GONE);
                    }
                    // Chooses which discount rows appear. Type 1 uses the first row set for
                    // discount, coupon and coin; type 2 shows only the non-discountable amount;
                    // type 3 shows both amounts plus the second row set. Any other value matches
                    // no case and leaves these rows as they were.
                    switch (merchantInfo.getApply_amount_type()){
                        case 1:
                            notEnjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            enjoyDiscountRl.setVisibility(View.GONE);

                            // Each of these three rows is shown only when its is_* flag equals 1,
                            // prefixed with a minus sign before the amount.
                            if(merchantInfo.getIs_discount_amount()==1){
                                userDiscountRl.setVisibility(View.VISIBLE);
                                userDiscountTv.setText("-￥"+merchantInfo.getUser_discount_amount());
                            }
                            else{
                                userDiscountRl.setVisibility(View.GONE);
                            }
                            if(merchantInfo.getIs_coupon_amount()==1){
                                userCouponRl.setVisibility(View.VISIBLE);
                                // Relies on getCoupon() being non-null whenever is_coupon_amount
                                // is 1.
                                userCouponTv.setText(merchantInfo.getCoupon().getCoupon_name() +"-￥"+ merchantInfo.getCoupon().getDiscount_value_label());
                            }
                            else{
                                userCouponRl.setVisibility(View.GONE);
                            }
                            if(merchantInfo.getIs_coin_amount()==1){
                                userBeansRl.setVisibility(View.VISIBLE);
                                userBeansTv.setText(merchantInfo.getCoin_name() +"-￥" +merchantInfo.getCoin_amount());
                            }
                            else{
                                userBeansRl.setVisibility(View.GONE);
                            }

                            break;
                        case 2:
                            // Type 2 hides every discount row and shows only the amount that takes
                            // no discount.
                            enjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            break;
                        case 3:
                            // Type 3 shows both the excluded and the discountable parts and routes
                            // the discount, coupon and coin rows into the second set, hiding the
                            // first.
                            enjoyDiscountRl.setVisibility(View.VISIBLE);
                            enjoyDiscountLl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);

                            if(merchantInfo.getIs_discount_amount()==1){
                                userDiscountTwoRl.setVisibility(View.VISIBLE);
                                userDiscountTwoTv.setText("-￥"+merchantInfo.getUser_discount_amount());
                            }
                            else{
                                userDiscountTwoRl.setVisibility(View.GONE);
                            }
                            if(merchantInfo.getIs_coupon_amount()==1){
                                userCouponTwoRl.setVisibility(View.VISIBLE);
                                userCouponTwoTv.setText(merchantInfo.getCoupon().getCoupon_name() +"-￥"+ merchantInfo.getCoupon().getDiscount_value_label());
                            }
                            else{
                                userCouponTwoRl.setVisibility(View.GONE);
                            }
                            if(merchantInfo.getIs_coin_amount()==1){
                                userBeansTwoRl.setVisibility(View.VISIBLE);
                                userBeansTwoTv.setText(merchantInfo.getCoin_name() +"-￥" +merchantInfo.getCoin_amount());
                            }
                            else{
                                userBeansTwoRl.setVisibility(View.GONE);
                            }
                            // In the split layout, exclude_amount shows as the part without
                            // discounts and clude_discount_amount as the part with them.
                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            enjoyDiscountTv.setText("￥" + merchantInfo.getClude_discount_amount());
                            break;
                    }
                    // Total discount is always written, whatever the apply type.
                    favorableTv.setText("￥" + merchantInfo.getTotal_discount_amount());
                    // Refund record entry is visible only if the button object exists and its flag
                    // is 1; a missing button object hides it.
                    if(merchantInfo.getButton() != null){
                        if(merchantInfo.getButton().getIs_show_refund_record() == 1){
                            refundRecordDetail.setVisibility(View.VISIBLE);
                        }else{
                            refundRecordDetail.setVisibility(View.GONE);
                        }
                    }else{
                        refundRecordDetail.setVisibility(View.GONE);
                    }
                    // Status text and the status label line are each shown only when non-empty and
                    // hidden otherwise.
                    if(!StringUtils.isEmpty(merchantInfo.getStatus_name_new())){
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(merchantInfo.getStatus_name_new());
                    }else{
                        statusTv.setVisibility(View.GONE);
                    }
                    if(!StringUtils.isEmpty(merchantInfo.getStatus_label_new())){
                        statusTimeLl.setVisibility(View.VISIBLE);
                        saleStatusTv.setText(merchantInfo.getStatus_label_new());
                    }else{
                        statusTimeLl.setVisibility(View.GONE);
                    }
                }
                // Booking block, checked separately from the detail above, so a detail without
                // booking info hides the hotel section and the count row.
                if(merchantInfo != null && merchantInfo.getBook_info() != null){
                    hotelLl.setVisibility(View.VISIBLE);
                    MerchantOrderDetaiModel.BookInfoDTO infoBean= merchantInfo.getBook_info();
                    inTimeTv.setText(infoBean.getStartTime());
                    // Day labels get fixed suffixes: check-in for the start and check-out for the
                    // end.
                    inDayTv.setText(infoBean.getStartStr()+"入住");
                    outTimeTv.setText(infoBean.getEndTime());
                    outDayTv.setText(infoBean.getEndStr()+"离店");

                    // Empty tips hide the tip area; otherwise the tip area and remark text are
                    // both made visible.
                    if(StringUtils.isEmpty(infoBean.getTips())){
                        tipLl.setVisibility(View.GONE);
                    }else{
                        tipLl.setVisibility(View.VISIBLE);
                        remarkTv.setVisibility(View.VISIBLE);
                        remarkTv.setText(infoBean.getTips());
                    }
                    infoTv.setText(infoBean.getProject_name());
                    descTv.setText(infoBean.getDesc());

                    // JavaScript is enabled for the remark HTML, and every zoom option is turned
                    // off.
                    WebSettings webSettings = remarkWebTv.getSettings();
                    webSettings.setJavaScriptEnabled(true);//设置是否允许加载Js或js代码
                    webSettings.setSupportZoom(false);//设置是否支持缩放
                    webSettings.setBuiltInZoomControls(false);//屏幕缩放控制,false为禁止缩放
                    webSettings.setDisplayZoomControls(false);

                    String baseContent = infoBean.getRemark();
                    // Only a non-empty remark is loaded; with an empty one the WebView keeps
                    // whatever it showed before.
                    if (!TextUtils.isEmpty(baseContent)) {
                        // A null base URL with text/html and utf-8 renders the remark string
                        // directly as page content.
                        remarkWebTv.loadDataWithBaseURL(null, baseContent, "text/html", "utf-8", null);
                    }

                    // A non-empty end time selects the two-date layout. Otherwise, if the end time
                    // is empty and the start time is non-empty, the single row shows the start
                    // time; with both empty, neither layout shows.
                    if(!"".equals(infoBean.getEndTime()) && infoBean.getEndTime() != null){
                        oneTimeRl.setVisibility(View.GONE);
                        twoTimeLl.setVisibility(View.VISIBLE);
                    }else{
                        twoTimeLl.setVisibility(View.GONE);

                        if(StringUtils.isEmpty(infoBean.getStartTime())){
                            oneTimeRl.setVisibility(View.GONE);
                        }else{
                            oneTimeRl.setVisibility(View.VISIBLE);
                            startTimeTwoTv.setText(infoBean.getStartTime());
                        }
                    }

                    // Positive project counts show as a quantity, for example 2 becomes "x2"; zero
                    // or less hides the row.
                    if(merchantInfo.getBook_info().getProject_count() > 0){
                        countRl.setVisibility(View.VISIBLE);
                        countTv.setText("x" + merchantInfo.getBook_info().getProject_count());
                    }else{
                        countRl.setVisibility(View.GONE);
                    }
                }else{
                    countRl.setVisibility(View.GONE);
                    hotelLl.setVisibility(View.GONE);
                }
                break;
            // Approval confirmed: toast "booking succeeded", post event 20001 so subscribers
            // elsewhere can react, then close this screen.
            case 100304:
                showToast("预订成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
        }
    }

    /**
     * Creation is bracketed by the monitor's pre and post hooks around the framework call; the
     * other lifecycle overrides below follow the same pattern.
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
     * Fixed page name this activity reports to BaseActivity.
     */
    @Override
    protected String pageName() {
        return "预订详情";
    }
}
