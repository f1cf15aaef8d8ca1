/*
 * Shows one concert order's detail screen. It fetches the order by the order number taken from the
 * launching intent, fills the booking, live-show, coupon, price and refund sections, and offers
 * pay, cancel, invoice and refund actions. initView stores orderSn and calls initData. onComplete
 * with id 100011 parses the reply into orderdetail, live and book_info, which the click handlers
 * read later; the pay, refund, invoice and after-sale handlers therefore do nothing until that
 * reply has arrived. An unpaid booking order starts a one-second countdown on countDownhandler
 * that asks for the detail again at zero. Actions that change the order lead back to initData
 * through onActivityResult request codes, onComplete ids or EventBus messages.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.activity.RefundOrderDetialActivity;
import com.pelmevex.visitantapplication.activity.RequestRefundActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.adapter.ConcertActorAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.BaseAllJosn;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.RefundInfoBean;
import com.pelmevex.visitantapplication.model.ServiceList;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ListViewForScrollView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one fetched order at a time; every reload replaces orderdetail, live, book_info and
 * is_book and redraws the views from them.
 */
public class ConcertOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.actor_listview)
    ListViewForScrollView actorListview;
    @BindView(R.id.to_safe_tv)
    TextView toSafeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.session_tv)
    TextView sessionTv;
    @BindView(R.id.icket_line_tv)
    TextView icketLineTv;
    @BindView(R.id.grandstand_count_tv)
    TextView grandstandCountTv;
    @BindView(R.id.to_ticket_tv)
    TextView toTicketTv;
    @BindView(R.id.distribution_type_tv)
    TextView distributionTypeTv;
    @BindView(R.id.distribution_type_you_tv)
    TextView distributionTypeYouTv;
    @BindView(R.id.to_see_flow)
    TextView toSeeFlow;
    @BindView(R.id.post_type_flag_tv)
    TextView postTypeFlagTv;
    @BindView(R.id.distribution_address_tv)
    TextView distributionAddressTv;
    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    @BindView(R.id.project_count_layout)
    View project_count_layout;


    /**
     * Last successfully parsed order detail; null until the first id-100011 reply parses, and
     * handlers guard on it before reading status, bill or refund fields.
     */
    private OrderDetialModel orderdetail;

    /**
     * Live-show part of orderdetail, reassigned on every detail reply; the service-list,
     * seat-image and ticket-notice handlers skip their work while it is null.
     */
    private OrderDetialModel.Live live;
    /**
     * Booking part of orderdetail; when non-null it switches the header to the booking layout and
     * drives the project count and the invoice time-limit check.
     */
    private OrderDetialModel.BookInfo book_info;

    @BindView(R.id.order_sn)
    TextView orderSN;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.discounted_price)
    TextView discountedPrice;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.cost_amount)
    TextView costAmount;
    @BindView(R.id.pay_statu)
    TextView payStatu;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.refund_layout)
    View refundLayout;
    @BindView(R.id.refund_order_sn)
    TextView refundOrderSn;
    @BindView(R.id.request_time)
    TextView requestTime;
    @BindView(R.id.refund_statu)
    TextView refundStatu;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.refund_explanation)
    TextView refundExplanation;
    @BindView(R.id.refund_voucher_recycler)
    RecyclerView refundVoucher;

    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;

    @BindView(R.id.request_left_bt)
    TextView requestLeft;
    @BindView(R.id.request_right_bt)
    TextView requestRight;
    @BindView(R.id.merchant_show)
    ImageView merchantShow;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.refund_tv)
    TextView refundTv;
    @BindView(R.id.no_refund_layout)
    View noRefundLayout;
    @BindView(R.id.statu_tv)
    TextView statuTv;
    @BindView(R.id.statu_book_tv)
    TextView statu_book_tv;
    @BindView(R.id.post_type_ll)
    RelativeLayout postTypeLl;
    @BindView(R.id.post_pay_price_ll)
    RelativeLayout postPayPriceLl;
    @BindView(R.id.ticket_yes_ll)
    LinearLayout ticketYesLl;
    @BindView(R.id.pay_tip_layout)
    View pay_tip_layout;

    @BindView(R.id.pay_count_down_tv)
    TextView pay_count_down_tv;
    @BindView(R.id.cancel_invoice)
    TextView cancelInvoice;
    @BindView(R.id.jiadou_tip)
    View jiadou_tip;
    @BindView(R.id.jiadou_img)
    View jiadou_img;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.after_sale_view)
    View after_sale_view;

    @BindView(R.id.pay_view)
    View pay_view;
    @BindView(R.id.book_no_layout)
    View book_no_layout;
    @BindView(R.id.book_layout)
    View book_layout;
    @BindView(R.id.book_status_detail_tv)
    TextView book_status_detail_tv;
    @BindView(R.id.created_at_tv)
    TextView created_at_tv;
    @BindView(R.id.new_refund_status_name_tv)
    TextView new_refund_status_name_tv;
    /**
     * Order number read from the intent extra in initView; every detail, cancel and refund-info
     * request uses it.
     */
    private String orderSn = "";
    /**
     * Remaining payment time that the countdown shows, counted down by one per handler tick, so it
     * is in seconds.
     */
    private long time;
    /**
     * Copy of orderdetail.getOrder_type(); showAfterSale blocks the invoice action when it is 2
     * and the booking's bill time limit is 1.
     */
    private int is_book;
    /**
     * Horizontal image adapter for the refund voucher list; each item is bound as a String image
     * path.
     */
    private BaseLoadMoreAdapter mAdapter;
    @BindView(R.id.other_coupon_layout)
    View other_coupon_layout;
    @BindView(R.id.coupon_price)
    TextView coupon_price;//优惠券价格

    /**
     * Drives the payment countdown: each message either decrements time and reschedules through
     * countHandle, or, once time is zero or below, requests the detail again so the page picks up
     * the order's new status.
     */
    private final Handler countDownhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reaching zero sends no further message here, so the countdown stops until a new
            // detail reply calls countHandle again.
            if (time <= 0) {
                //支付倒计时结束 刷新订单详情
                new API(ConcertOrderDetailActivity.this).getOrderDetail(orderSn);
            } else {
                // Decrement before countHandle, which writes time back and posts the next tick one
                // second later; 3 goes to 2, 1, 0, and the following tick triggers the reload.
                time--;
                countHandle(time);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // Must be set before initData below, since the detail request reads this field.
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        title.setText(getResources().getString(R.string.order_detial));
        initData();
        initRefundAdapter();
        // The status page replaces the content after a failed detail request; tapping it shows the
        // loading dialog and repeats the same request.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                //点击重新加载数据
                new API(ConcertOrderDetailActivity.this).getOrderDetail(orderSn);
            }
        });
        // Starts the named Countly view only when opened with from=Coupon; onDestroy stops the
        // same view under the same condition, so the two stay paired.
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            //页面统计、优惠券详情查看订单
            CountlyUtil.startView("优惠券查看订单");
        }
    }


    /**
     * Builds the refund voucher adapter and attaches it with a horizontal LinearLayoutManager;
     * item clicks are accepted but do nothing.
     */
    private void initRefundAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.refund_img_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                // The cast assumes every item added to this adapter is a String; each one is
                // loaded with the loading image as both placeholder and error image.
                String path = (String) item;
                ImageView img = holder.getView(R.id.refund_img);
                ImageUtils.loadImage(App.getInstance(), img, path, R.mipmap.loading, R.mipmap.loading);
            }
        };
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        refundVoucher.setLayoutManager(layoutManager);
        refundVoucher.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Shows the loading dialog and requests the order detail; every refresh path in this class
     * goes through here, and onComplete dismisses the dialog for any reply id.
     */
    public void initData() {
        loadingDialog.show();
        new API(this).getOrderDetail(orderSn);
    }

    @OnClick(value = {R.id.left_LL, R.id.request_left_bt, R.id.request_right_bt, R.id.service_layout, R.id.service_ll, R.id.to_see_flow, R.id.to_ticket_tv,
            R.id.to_seat_tv,
            R.id.go_pay_page_tv,
            R.id.to_notice_tv, R.id.to_safe_tv, R.id.cancel_invoice, R.id.jiadou_img, R.id.after_sale_view, R.id.cancel_order_tv})
    public void onClickedView(View view) {
        // One handler for all bound clicks; the pay, refund and invoice branches depend on
        // orderdetail's status string matching Constant.FOR_PAY or Constant.SUCCESS.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.after_sale_view:
                showAfterSale();
                break;
            case R.id.request_left_bt:
                // For an unpaid order the left button cancels it; for a paid one it opens
                // invoicing, and any other status does nothing.
                if (orderdetail != null) {
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                        new API(this).cancelOrder(orderSn);
                        loadingDialog.show();
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {
                        // Bill status 0 opens the invoice application with the whole order; 1 or
                        // more opens invoice detail by bill id with ORDER_TYPE 4; a negative value
                        // falls through with no action.
                        int billStatus = orderdetail.getBill_status();
                        if (billStatus == 0) {
                            Intent invoiceIntent = new Intent(App.getInstance(), InvoiceActivity.class);//发票申请
                            invoiceIntent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                            goActivity(invoiceIntent);
                        } else if (billStatus >= 1) {
                            //查看发票进度
                            Intent invoiceDetailIntent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                            invoiceDetailIntent.putExtra("ORDER_TYPE", 4);
                            invoiceDetailIntent.putExtra(Constant.COMMON_ID, orderdetail.getBill_id());
                            goActivity(invoiceDetailIntent);
                        }
                    }
                }
                break;
            case R.id.request_right_bt:
                if (orderdetail != null) {
                    // Unpaid orders open the pay mode screen with request code 11111;
                    // onActivityResult reloads the detail when it returns RESULT_OK.
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                        //待付款：立即支付
                        Intent payModeIntent = new Intent(App.getInstance(), PayModeActivity.class);
                        payModeIntent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                        goActivityForResult(payModeIntent, 11111);
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {
                        //已支付
                        if (orderdetail.isCan_refund()) {
                            //申请退款
                            if (Constant.NO_REFUND.equals(orderdetail.getRefund_status())) {
                                //未退款，进入退款申请页面
                                Intent refundIntent = new Intent(App.getInstance(), RequestRefundActivity.class);
                                refundIntent.putExtra("ORDER_TYPE", 4);
                                refundIntent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                                // Request code 10001 also reloads the detail on RESULT_OK in
                                // onActivityResult.
                                goActivityForResult(refundIntent, 10001);
                            } else {
                                //已申请退款，进入退款详情页面
                                Intent refundDetailIntent = new Intent(App.getInstance(), RefundOrderDetialActivity.class);
                                refundDetailIntent.putExtra("ORDER_TYPE", 4);
                                refundDetailIntent.putExtra(Constant.REFUND_ID, orderdetail.getRefund_id() + "");
                                // The refund id is passed as a String built by concatenation;
                                // request code 1 reloads on RESULT_OK.
                                goActivityForResult(refundDetailIntent, 1);
                            }
                        } else {
                            // Paid orders whose can_refund flag is false only get this toast.
                            showToast("购买会员订单不可退款");
                        }
                    }
                }
                break;
            case R.id.service_layout:
            case R.id.service_ll:
                // The service list is passed as an ArrayList extra, so the cast needs
                // getService_list to hold an ArrayList.
                if (live != null) {
                    Intent intent = new Intent(App.getInstance(), ConcertServiceListActivity.class);
                    intent.putExtra("data", (ArrayList<ServiceList>) live.getService_list());
                    goActivity(intent);
                }
                break;
            case R.id.to_see_flow:
            case R.id.to_ticket_tv:
                // Both the logistics link and the ticket link open the same flow screen, keyed
                // only by orderSn, so they work even before the detail has loaded.
                Intent flowIntent = new Intent(App.getInstance(), ConvertFlowActivity.class);
                flowIntent.putExtra("sn", orderSn);
                goActivity(flowIntent);
                break;
            case R.id.cancel_order_tv:
                showCancelOrder();
                break;
            case R.id.to_seat_tv: {
                //查看座位图
                Intent seatIntent = new Intent(ConcertOrderDetailActivity.this, ConcertSeatImageActivity.class);
                // The title comes from orderdetail, and the seat image list is added only when
                // live is present.
                seatIntent.putExtra("title", orderdetail.getShop_name());
                if (live != null) {
                    seatIntent.putExtra("seat_image", (ArrayList<String>) live.getSeat_image());
                }
                goActivity(seatIntent);
            }
            break;
            case R.id.go_pay_page_tv: {
                //前往支付页面
                Intent payIntent = new Intent(App.getInstance(), PayModeActivity.class);
                // Unlike the right button, this path also sends order_type 4; both share request
                // code 11111 and the same reload on return.
                payIntent.putExtra("order_type", 4);
                payIntent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                goActivityForResult(payIntent, 11111);
            }
            break;
            case R.id.to_notice_tv: {
                //前往  购票须知 h5页面
                if (live != null) {
                    Intent intentNotice = new Intent(this, WebShareActivity.class);
                    intentNotice.putExtra("url", live.getTicketing_instruction());
                    intentNotice.putExtra("tag", "");
                    intentNotice.putExtra("title", "购票须知");
                    goActivity(intentNotice);
                }
            }
            break;
            case R.id.to_safe_tv:
                showAfterSale();
                break;
            // Toggles the tip between VISIBLE and GONE; any state other than VISIBLE, such as
            // INVISIBLE, becomes VISIBLE.
            case R.id.jiadou_img: {
                //点击加斗图标，切换加斗说明tip的显示
                if (jiadou_tip.getVisibility() == View.VISIBLE) {
                    jiadou_tip.setVisibility(View.GONE);
                } else {
                    jiadou_tip.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.cancel_invoice: {
                //取消退款申请
                new API(this).cancelRefund(orderdetail.getRefund_id());
                loadingDialog.show();
            }
            break;
        }
    }

    /**
     * Shows a bottom popup that asks for confirmation; only the confirm button sends cancelOrder,
     * after closing the popup and showing the loading dialog.
     */
    private void showCancelOrder() {
        View cancelPopView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_layout, null);

        TextView cancel = cancelPopView.findViewById(R.id.cancel_tv);
        TextView sure = cancelPopView.findViewById(R.id.sure_tv);
        PopupWindow navigationpop = PopupUtils.createPopup2(cancelPopView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                new API(ConcertOrderDetailActivity.this).cancelOrder(orderSn);
            }
        });
    }

    /**
     * Builds the after-sale popup with an invoice item and a refund item; each label is chosen
     * from the order's current bill and refund status, and each click routes by those statuses.
     */
    private void showAfterSale() {
        if (orderdetail == null) {
            return;
        }
        View invoicePopView = LayoutInflater.from(this).inflate(R.layout.choose_after_sales_for_concert_layout, null);

        TextView applyInvoice = invoicePopView.findViewById(R.id.bill_item_layout);
        int billStatus = orderdetail.getBill_status();
        // Bill status 0 or 4 labels the item as an invoice application; any other value labels it
        // as invoice details.
        if (0 == billStatus || 4 == billStatus) {
            //1、订单未开票时为“申请发票”
            applyInvoice.setText("申请发票");
        } else {
            applyInvoice.setText("发票详情");
        }

        TextView refundOrder = invoicePopView.findViewById(R.id.drawback_item_layout);
        int newRefundStatus = orderdetail.getNew_refund_status();
        // This value is captured when the popup is built, so the refund click below routes by the
        // status at that moment even if a reload has changed orderdetail since.
        if (0 == newRefundStatus || 7 == newRefundStatus) {
            //2、订单未退款时为“申请退款”
            refundOrder.setText("申请退款");
        } else {
            refundOrder.setText("查看退款进度");
        }

        // Full-width bottom popup over the window's decor view; both item clicks dismiss it before
        // acting.
        PopupWindow navigationpop = PopupUtils.createPopup2(invoicePopView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        applyInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                // Booking orders with bill time limit 1 and no refund in progress stop here with a
                // toast and never reach the invoice screens.
                if (is_book == 2 && book_info != null && book_info.getBill_time_limit() == 1 && orderdetail.getNew_refund_status() == 0) {
                    ToastUtil.showToast("订单完成才可申请开票");
                    return;
                }
                int new_refund_status = orderdetail.getNew_refund_status();
                int bill_status = orderdetail.getBill_status();
                // Refund status 0, 7 or 8 counts as no blocking refund and goes to the normal
                // invoice routing; for any other value only status 6 with an existing invoice
                // (bill status not 0 or 4) still opens invoice detail. For example, refund 6 with
                // bill 2 opens the detail, and refund 6 with bill 0 shows the toast.
                if (0 != new_refund_status && 8 != new_refund_status && 7 != new_refund_status) {
                    if (6 == new_refund_status && (0 != bill_status && 4 != bill_status)) {
                        Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                        intent.putExtra("ORDER_TYPE", 4);
                        intent.putExtra(Constant.COMMON_ID, orderdetail.getBill_id());
                        goActivity(intent);
                    } else {
                        ToastUtil.showToast("此订单在申请退款或已退款，不支持开票！");
                    }
                } else {
                    // Bill status not 0 or 4 means an invoice exists, so its detail opens by bill
                    // id; otherwise the application screen opens with the whole order.
                    if (0 != bill_status && 4 != bill_status) {
                        Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                        intent.putExtra(Constant.COMMON_ID, orderdetail.getBill_id());
                        goActivity(intent);
                    } else {
                        Intent intent = new Intent(App.getInstance(), InvoiceActivity.class);
                        intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                        goActivity(intent);
                    }
                }
            }
        });
        refundOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 or 7 asks the server for refund terms first, and onComplete picks the
                // dialog; any other status opens the refund progress screen with request code 1 so
                // it reloads on return.
                navigationpop.dismiss();
                //未退款时先查询退款信息，否则进入退款进度页面
                if (0 == newRefundStatus || 7 == newRefundStatus) {
                    new API(ConcertOrderDetailActivity.this).refundInfo(orderSn);
                } else {
                    Intent intent = new Intent(App.getInstance(), RefundOrderDetialActivity.class);
                    intent.putExtra(Constant.REFUND_ID, "" + orderdetail.getRefund_id());
                    intent.putExtra(Constant.ORDER_SN, orderSn);
                    intent.putExtra("ORDER_TYPE", 4);
                    goActivityForResult(intent, 1);
                }
            }
        });
    }


    /**
     * Stores the remaining seconds, shows them as minutes and seconds, and schedules the next
     * tick; the handler calls it again each second until time reaches zero.
     */
    private void countHandle(long leaveTime) {
        time = leaveTime;
        // Integer division and remainder split seconds; 125 gives minute 2 and second 5, shown as
        // 剩余2:5 because %s does not pad.
        long minute = leaveTime / 60;
        long second = leaveTime % 60;
        pay_count_down_tv.setText(String.format("剩余%s:%s", minute, second));
        // Clearing pending message 1 first keeps a single tick in flight when a reload calls this
        // while a countdown is already running.
        countDownhandler.removeMessages(1);
        countDownhandler.sendEmptyMessageDelayed(1, 1000);
    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Drops any queued countdown tick so the handler cannot request a reload after the page is
        // gone.
        countDownhandler.removeMessages(1);
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            //页面统计校验、优惠券详情查看订单
            CountlyUtil.stopView("优惠券查看订单");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected String pageName() {
        return "订单详情";
    }


    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        // Only a failure of the detail request (id 100011) swaps the content for the no-network
        // page; other ids get only the base class handling.
        if (requestCode == 100011) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int id) {
        super.onhttpFailed(code, msg, id);
        // The same swap for a server-side failure of the detail request, shown as the no-data
        // page; tapping either page reloads through the listener set in initView.
        if (id == 100011) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    /**
     * Hides the coupon row when the order has no coupon; otherwise it shows the type label
     * followed by text chosen by coupon type.
     */
    private void couponUIHandle(CouponItemBean bean, View coupon_layout, TextView coupon_tv) {
        if (bean == null) {
            coupon_layout.setVisibility(View.GONE);
            return;
        } else {
            coupon_layout.setVisibility(View.VISIBLE);
        }
        int type = bean.getCoupon_type();
        String coupon_con_new = bean.getCoupon_con_new();
        StringBuilder sb = new StringBuilder();
        sb.append(bean.getCoupon_type_label());
        // Type 2 gives, for example, label L, con 8.5 and discount label 10 as "L (8.5折) -¥10";
        // type 3 appends " -¥" and the con value; type 4 and any other type show only the label.
        if (2 == type) {
            sb.append(" (" + coupon_con_new + "折" + ") -¥" + bean.getDiscount_value_label());
        } else if (3 == type) {
            sb.append(" -¥" + coupon_con_new);
        } else if (4 == type) {
            sb.append("");
        }
        coupon_tv.setText(sb.toString());
    }

    @Override
    public void onComplete(String result, int id) {
        super.onComplete(result, id);
        // The dialog is dismissed for every reply id, including ones not handled in the switch
        // below.
        loadingDialog.dismiss();
        switch (id) {
            case 100011:
                try {
                    // If parsing throws, orderdetail keeps its previous value; before any earlier
                    // success that is null and leads to the no-data page below.
                    orderdetail = JSON.parseObject(result, OrderDetialModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (orderdetail != null) {
                    couponUIHandle(orderdetail.getCoupon(), other_coupon_layout, coupon_price);
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    // Read before the branches below, because is_book and book_info are used later
                    // by showAfterSale's invoice check.
                    is_book = orderdetail.getOrder_type();
                    book_info = orderdetail.getBook_info();
                    payTime.setText(TextUtils.isEmpty(orderdetail.getPay_time()) ? "--" : orderdetail.getPay_time());
                    payStatu.setText(!TextUtils.isEmpty(orderdetail.getTrade_type()) ? orderdetail.getTrade_type() : "--");
                    if (book_info != null) {
                        book_no_layout.setVisibility(View.GONE);
                        book_layout.setVisibility(View.VISIBLE);
                        statu_book_tv.setText(TextUtils.isEmpty(book_info.getBook_status_txt()) ? "" : book_info.getBook_status_txt());
                        statuTv.setText(!TextUtils.isEmpty(book_info.getBook_status_txt()) ? book_info.getBook_status_txt() : "");

                        // Unpaid booking orders switch back to the non-booking header and show the
                        // payment bar and tips; closed orders hide pay, ticket and after-sale
                        // views and show the order's status name; all other statuses show the
                        // ticket section.
                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            book_no_layout.setVisibility(View.VISIBLE);
                            book_layout.setVisibility(View.GONE);
                            //剩余支付时间 = 关闭时长 - 已过去的时长
                            long mCreateTime = DateUtils.dateToLong(orderdetail.getCreated_at()) / 1000;
                            // Remaining = close_time − (current − created), with both timestamps
                            // divided by 1000 to match the per-second countdown. For example,
                            // close_time 900, with current 300 after created, leaves 600.
                            long mCurrentTime = DateUtils.dateToLong(orderdetail.getCurrent_time()) / 1000;
                            long mCloseTime = orderdetail.getClose_time();
                            long mRemainTime = mCloseTime - (mCurrentTime - mCreateTime);
                            // A remaining time of zero or less hides the countdown and starts no
                            // ticks.
                            if (mRemainTime > 0) {
                                pay_count_down_tv.setVisibility(View.VISIBLE);
                                countHandle(mRemainTime);
                            } else {
                                pay_count_down_tv.setVisibility(View.GONE);
                            }
                            pay_view.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                            pay_tip_layout.setVisibility(View.VISIBLE);
                        } else if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.GONE);
                            ticketYesLl.setVisibility(View.GONE);
                            statu_book_tv.setText(orderdetail.getStatus_name());
                        } else {
                            pay_view.setVisibility(View.GONE);
                            ticketYesLl.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                            pay_tip_layout.setVisibility(View.GONE);
                            int status = orderdetail.getBill_status();
                        }
                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            //待付款：立即支付
                            pay_view.setVisibility(View.VISIBLE);
                            ticketYesLl.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.GONE);
                        } else if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.GONE);
                            ticketYesLl.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.GONE);
                        } else {
                            pay_view.setVisibility(View.GONE);
                            ticketYesLl.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                        }
                    }

                    // The project count row shows only for booking orders with a positive count,
                    // as "x" plus the count; non-booking orders always hide it.
                    if (book_info != null) {
                        if (book_info.getProject_count() <= 0){
                            project_count_layout.setVisibility(View.GONE);
                        }else{
                            project_count_layout.setVisibility(View.VISIBLE);
                            project_count_tv.setText("x"+book_info.getProject_count());
                        }
                    }else{
                        project_count_layout.setVisibility(View.GONE);
                    }

                    // Everything that depends on the live section, including tips, delivery,
                    // audience and service icons, is updated only when live is present; otherwise
                    // those views keep their previous content.
                    live = orderdetail.getLive();
                    if (live != null) {
                        nameTv.setText(orderdetail.getShop_name());
                        addressTv.setText(orderdetail.getAddress());
                        ImageUtils.loadImage(App.getInstance(), merchantShow, orderdetail.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        timeTv.setText(live.getDate_range());
                        sessionTv.setText(live.getActivity_time());
                        icketLineTv.setText(live.getTicket_name());
                        grandstandCountTv.setText("x" + live.getProject_num());
                        distributionTypeTv.setText(live.getPost_type_label());
                        distributionTypeYouTv.setText(live.getPost_type_label());
                        String audience_short_tips = live.getAudience_short_tips();
                        String audience_tips = live.getAudience_tips();
                        // Enlarges the short tip inside the full tip to 14dp when it occurs there.
                        // With tips "ABCD" and short "BC", the index is 1 and the span covers 1 to
                        // 3; an index of -1 leaves the text plain.
                        int i = audience_tips.indexOf(audience_short_tips);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(audience_tips);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
                        if (i >= 0) {
                            spannableStringBuilder.setSpan(absoluteSizeSpan, i, i + audience_short_tips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        tipsTv.setText(spannableStringBuilder);
                        // Post types 1, 2 and 3 show the delivery row; only type 3 also shows the
                        // freight price prefixed with ￥.
                        if (live.getPost_type() == 1 || live.getPost_type() == 2 || live.getPost_type() == 3) {
                            postTypeLl.setVisibility(View.VISIBLE);
                        } else {
                            postTypeLl.setVisibility(View.GONE);
                        }
                        if (live.getPost_type() == 3) {
                            postPayPriceLl.setVisibility(View.VISIBLE);
                            distributionTypeTv.setVisibility(View.VISIBLE);
                            distributionTypeYouTv.setVisibility(View.GONE);
                            postTypeFlagTv.setVisibility(View.GONE);
                            toSeeFlow.setVisibility(View.GONE);
                            distributionAddressTv.setText("￥" + live.getFreight_amount_label());
                        } else {
                            postPayPriceLl.setVisibility(View.GONE);
                            distributionTypeTv.setVisibility(View.VISIBLE);
                            distributionTypeYouTv.setVisibility(View.GONE);
                            postTypeFlagTv.setVisibility(View.GONE);
                            toSeeFlow.setVisibility(View.GONE);
                        }
                        // The audience list gets a new adapter on every detail reply, so a reload
                        // shows the refreshed list.
                        ConcertActorAdapter actorAdapter = new ConcertActorAdapter(live.getAudience(), this);
                        actorListview.setAdapter(actorAdapter);
                        // Adds one service view per entry. Status 0 gets the "supported" icon and
                        // any other status the other icon. Every item after the first gets a 12dp
                        // left margin. Those of an earlier load are removed first (the first
                        // child is the layout's 服务说明 heading).
                        serviceLayout.removeViews(1, serviceLayout.getChildCount() - 1);
                        for (int i1 = 0; i1 < live.getService_list().size(); i1++) {
                            View view = LayoutInflater.from(this).inflate(R.layout.item_concert_service, null);
                            ImageView serviceImg = view.findViewById(R.id.service_img);
                            TextView serviceSupport = view.findViewById(R.id.service_text);
                            serviceSupport.setText(live.getService_list().get(i1).getLabel());
                            serviceImg.setBackgroundResource(live.getService_list().get(i1).getStatus() == 0 ? R.mipmap.icon_concert_server_support_yes : R.mipmap.icon_concert_server_support_nor);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (i1 != 0) {
                                layoutParams.leftMargin = ScreenUtils.dip2px(this, 12);
                            }
                            serviceLayout.addView(view, layoutParams);
                        }
                    }
                    orderSN.setText(orderdetail.getOrder_no());
                    phoneNumber.setText(orderdetail.getPhone());
                    // Coin and discount are shown as deductions with a -¥ prefix, and amount and
                    // cost with ¥, concatenating the model values as they are.
                    coin.setText("-¥" + orderdetail.getCoin_amount());
                    amount.setText("¥" + orderdetail.getAmount());
                    costAmount.setText("¥" + orderdetail.getCost_amount());
                    discountedPrice.setText("-¥" + orderdetail.getDiscount_amount());

                    created_at_tv.setText(orderdetail.getCreated_at());

                    // The refund status badge shows only for a positive new_refund_status; 0 or
                    // negative hides it.
                    if (orderdetail.getNew_refund_status() > 0) {
                        refundTv.setVisibility(View.VISIBLE);
                        refundTv.setText(orderdetail.getNew_refund_status_name());
                    } else {
                        refundTv.setVisibility(View.GONE);
                    }
                } else {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                }
                break;
            // On this id the reply is parsed, a success toast is shown, the page closes, and event
            // 10101 is posted to the EventBus.
            case 100015:
                BaseAllJosn cancle = JSON.parseObject(result, BaseAllJosn.class);
                showToast("取消成功");
                finishAnim();
                EventBus.getDefault().post(new EventMessage(10101));
                break;//取消成功后发送刷新列表广播
            // Parses refund terms and chooses a confirmation dialog by type; types other than 0, 1
            // and 2 show nothing.
            case 100708:
                RefundInfoBean bean = JSON.parseObject(result, RefundInfoBean.class);
                if (bean != null) {
                    // Type 0 offers only a link to the refund rule page; types 1 and 2 open the
                    // refund request screen with the order, the terms and ORDER_TYPE 4 under
                    // request code 10001, so a successful refund reloads this page.
                    int refundType = bean.getType();
                    switch (refundType) {
                        case 0:
                            //不支持退款，提示并可查看退款规则
                            DialogUtil.showAfterSaleDialog(this, "", "很抱歉，当前不支持退款，具体请", "取消", null, "确定", null, "查看退款规则", v -> {
                                Intent i = new Intent(ConcertOrderDetailActivity.this, WebShareActivity.class);
                                i.putExtra("url", bean.getRefund_rule_h5());
                                i.putExtra("tag", "");
                                i.putExtra("title", "退款规则");
                                goActivity(i);
                            }, true, true, true, 0, R.color.text_red, false).show();
                            break;
                        case 1:
                            //全退：确认后跳转至申请退款页面
                            DialogUtil.showIosDialog(this, "请问是否确认退款？", "", "取消", null, "确定", v -> {
                                Intent refundIntent = new Intent(App.getInstance(), RequestRefundActivity.class);
                                refundIntent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                                refundIntent.putExtra("REFUNDINFO", bean);
                                refundIntent.putExtra("ORDER_TYPE", 4);
                                goActivityForResult(refundIntent, 10001);
                            }, true, true, true, 0, R.color.text_red, false).show();
                            break;
                        // The message combines commission, fee and refund amount. For example,
                        // commission 5%, fee 10 and refund 190 read as
                        // "收取您5%手续费，金额为10元，预计退还金额190元".
                        case 2:
                            //收取手续费：展示手续费和预计退还金额，确认后跳转申请退款页面；可查看退款规则h5
                            DialogUtil.showAfterSaleDialog(this, "", "当前退款需收取您" + bean.getCommission() + "手续费，金额为" + bean.getFee_amount() + "元，预计退还金额" + bean.getRefund_amount() + "元，请问是否确认退款", "取消", null, "确定", v -> {
                                Intent refundIntent = new Intent(App.getInstance(), RequestRefundActivity.class);
                                refundIntent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                                refundIntent.putExtra("REFUNDINFO", bean);
                                refundIntent.putExtra("ORDER_TYPE", 4);
                                goActivityForResult(refundIntent, 10001);
                            }, "查看退款规则", v -> {
                                Intent i = new Intent(ConcertOrderDetailActivity.this, WebShareActivity.class);
                                i.putExtra("url", bean.getRefund_rule_h5());
                                i.putExtra("tag", "");
                                i.putExtra("title", "退款规则");
                                goActivity(i);
                            }, true, true, true, 0, R.color.text_red, false).show();
                            break;
                    }
                }
                break;
            // On this id the detail is reloaded behind the loading dialog, and event 10101 is
            // posted so other listeners can refresh too.
            case 100041:
                new API(this).getOrderDetail(orderSn);
                loadingDialog.show();
                EventBus.getDefault().post(new EventMessage(10101));
                break;
        }
    }

    /**
     * Runs on the main thread, so initData can show the dialog and start the request directly;
     * codes 1004 and 11111 to 11114 call isForeground before reloading, and 1001 reloads without
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
                initData();
                break;
            case 1004:
            case 11111:
            case 11112:
            case 11113:
            case 11114:
                isForeground(this);
                initData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of request codes 10001, 11111 and 1 reloads only on RESULT_OK; a cancelled return
        // leaves the shown detail as it was.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 11111 && resultCode == RESULT_OK) {
            //支付成功 刷新状态
            initData();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //退款详情返回 刷新接口
            initData();
        }
    }


    /**
     * Like onCreate, onStart, onPause, onStop and onDestroy, it reports pre and post hooks to
     * EnhancedActivityLifeCycleManager around the super call, keeping that order.
     */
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
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
