/*
 * Connects a ConcertOrderDetailActivity to the views of its layout and later disconnects them. The
 * constructor looks up each view by resource id under one root view and stores it in a field of
 * the activity. For fifteen of those views it also installs a click listener that forwards to the
 * activity's onClickedView. Those fifteen views are also kept in this object's own fields, because
 * unbind must reach them again to remove the listeners. The calls must run in order: construct
 * once after the layout's views exist, then unbind once; a second unbind throws.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ListViewForScrollView;

/**
 * Holds the activity only between construction and unbind, so the Unbinder contract is what lets
 * the activity drop its view references when it is done with them.
 */
public class ConcertOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on this field being null to
   * detect a repeated call.
   */
  private ConcertOrderDetailActivity target;

  /**
   * Each View field below is one view that received a click listener, kept only so unbind can
   * detach that listener and drop the reference.
   */
  private View requestLeftView;

  private View requestRightView;

  private View cancelInvoiceView;

  private View afterSaleView;

  private View jiadouImgView;

  private View serviceLayoutView;

  private View toSeeFlowView;

  private View toSafeTvView;

  private View toTicketTvView;

  /**
   * This view and the five after it have no matching field on the activity, so these binding
   * fields are the only handle unbind has to clear their listeners.
   */
  private View cancelOrderTvView;

  private View goPayPageTvView;

  private View leftLLView;

  private View serviceLlView;

  private View toSeatTvView;

  private View toNoticeTvView;

  /**
   * Binds against the whole window by using its decor view as the search root. This only works
   * once the activity's content has been set, since every lookup below is required.
   */
  public ConcertOrderDetailActivity_ViewBinding(ConcertOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view lookup below that fails throws and aborts the constructor. Views already wired before
   * the failure keep their listeners, and no binding object is returned to unbind them.
   */
  public ConcertOrderDetailActivity_ViewBinding(final ConcertOrderDetailActivity target,
      View source) {
    // Stored before any lookup so the object is in its bound state; the listeners below capture
    // the final parameter rather than this field.
    this.target = target;

    // Reused scratch variable: for clickable views the raw View is needed twice, once for the
    // typed field and once to attach the listener and keep it for unbind.
    View view;
    // The quoted text names the field. ButterKnife's Utils puts it in the exception message if the
    // id is missing or the view is not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.statuTv = Utils.findRequiredViewAsType(source, R.id.statu_tv, "field 'statuTv'", TextView.class);
    // The description mentions both the field and the method because this one view feeds both a
    // typed field and a click handler.
    view = Utils.findRequiredView(source, R.id.request_left_bt, "field 'requestLeft' and method 'onClickedView'");
    // Casts the already-found view instead of looking it up again, so the field and the listener
    // share the same instance.
    target.requestLeft = Utils.castView(view, R.id.request_left_bt, "field 'requestLeft'", TextView.class);
    // Keeping the untyped reference here is what unbind uses, independent of whether the activity
    // later changes its own field.
    requestLeftView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method. The view passed in is the
        // only thing that tells the clicks apart.
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_right_bt, "field 'requestRight' and method 'onClickedView'");
    target.requestRight = Utils.castView(view, R.id.request_right_bt, "field 'requestRight'", TextView.class);
    requestRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Plain display fields: looked up and cast but given no listener, so unbind only needs to null
    // them on the activity.
    target.orderSN = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSN'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payStatu = Utils.findRequiredViewAsType(source, R.id.pay_statu, "field 'payStatu'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
    target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", TextView.class);
    target.refundOrderSn = Utils.findRequiredViewAsType(source, R.id.refund_order_sn, "field 'refundOrderSn'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    target.refundExplanation = Utils.findRequiredViewAsType(source, R.id.refund_explanation, "field 'refundExplanation'", TextView.class);
    // Typed as RecyclerView, so a layout that uses another class for this id fails here at bind
    // time rather than later.
    target.refundVoucher = Utils.findRequiredViewAsType(source, R.id.refund_voucher_recycler, "field 'refundVoucher'", RecyclerView.class);
    target.requestTime = Utils.findRequiredViewAsType(source, R.id.request_time, "field 'requestTime'", TextView.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundStatu = Utils.findRequiredViewAsType(source, R.id.refund_statu, "field 'refundStatu'", TextView.class);
    // Stored as plain View with no cast, so any view type at this id is accepted.
    target.refundLayout = Utils.findRequiredView(source, R.id.refund_layout, "field 'refundLayout'");
    target.noRefundLayout = Utils.findRequiredView(source, R.id.no_refund_layout, "field 'noRefundLayout'");
    target.pay_count_down_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_down_tv, "field 'pay_count_down_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_invoice, "field 'cancelInvoice' and method 'onClickedView'");
    target.cancelInvoice = Utils.castView(view, R.id.cancel_invoice, "field 'cancelInvoice'", TextView.class);
    cancelInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.created_at_tv = Utils.findRequiredViewAsType(source, R.id.created_at_tv, "field 'created_at_tv'", TextView.class);
    target.new_refund_status_name_tv = Utils.findRequiredViewAsType(source, R.id.new_refund_status_name_tv, "field 'new_refund_status_name_tv'", TextView.class);
    target.pay_view = Utils.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
    // No castView step here or at jiadou_img: the field receives the raw View directly, and the
    // same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.after_sale_view, "field 'after_sale_view' and method 'onClickedView'");
    target.after_sale_view = view;
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.pay_tip_layout = Utils.findRequiredView(source, R.id.pay_tip_layout, "field 'pay_tip_layout'");
    // Both this view and jiadou_tip below are bound. Only this one receives a click listener.
    view = Utils.findRequiredView(source, R.id.jiadou_img, "field 'jiadou_img' and method 'onClickedView'");
    target.jiadou_img = view;
    jiadouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.jiadou_tip = Utils.findRequiredView(source, R.id.jiadou_tip, "field 'jiadou_tip'");
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.statu_book_tv = Utils.findRequiredViewAsType(source, R.id.statu_book_tv, "field 'statu_book_tv'", TextView.class);
    target.book_status_detail_tv = Utils.findRequiredViewAsType(source, R.id.book_status_detail_tv, "field 'book_status_detail_tv'", TextView.class);
    target.book_no_layout = Utils.findRequiredView(source, R.id.book_no_layout, "field 'book_no_layout'");
    target.book_layout = Utils.findRequiredView(source, R.id.book_layout, "field 'book_layout'");
    // Must be a CommonStatusView or a subclass; otherwise the cast check throws.
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.other_coupon_layout = Utils.findRequiredView(source, R.id.other_coupon_layout, "field 'other_coupon_layout'");
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.project_count_layout = Utils.findRequiredView(source, R.id.project_count_layout, "field 'project_count_layout'");
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.sessionTv = Utils.findRequiredViewAsType(source, R.id.session_tv, "field 'sessionTv'", TextView.class);
    target.icketLineTv = Utils.findRequiredViewAsType(source, R.id.icket_line_tv, "field 'icketLineTv'", TextView.class);
    target.grandstandCountTv = Utils.findRequiredViewAsType(source, R.id.grandstand_count_tv, "field 'grandstandCountTv'", TextView.class);
    target.distributionTypeTv = Utils.findRequiredViewAsType(source, R.id.distribution_type_tv, "field 'distributionTypeTv'", TextView.class);
    target.distributionAddressTv = Utils.findRequiredViewAsType(source, R.id.distribution_address_tv, "field 'distributionAddressTv'", TextView.class);
    target.postPayPriceLl = Utils.findRequiredViewAsType(source, R.id.post_pay_price_ll, "field 'postPayPriceLl'", RelativeLayout.class);
    // Cast check against ListViewForScrollView; any other list class at this id makes binding
    // fail.
    target.actorListview = Utils.findRequiredViewAsType(source, R.id.actor_listview, "field 'actorListview'", ListViewForScrollView.class);
    // Bound as a LinearLayout and clickable; its sibling at service_ll further down is also
    // clickable but gets no activity field.
    view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onClickedView'");
    target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
    serviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.merchantShow = Utils.findRequiredViewAsType(source, R.id.merchant_show, "field 'merchantShow'", ImageView.class);
    target.postTypeLl = Utils.findRequiredViewAsType(source, R.id.post_type_ll, "field 'postTypeLl'", RelativeLayout.class);
    target.distributionTypeYouTv = Utils.findRequiredViewAsType(source, R.id.distribution_type_you_tv, "field 'distributionTypeYouTv'", TextView.class);
    target.postTypeFlagTv = Utils.findRequiredViewAsType(source, R.id.post_type_flag_tv, "field 'postTypeFlagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_see_flow, "field 'toSeeFlow' and method 'onClickedView'");
    target.toSeeFlow = Utils.castView(view, R.id.to_see_flow, "field 'toSeeFlow'", TextView.class);
    toSeeFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_safe_tv, "field 'toSafeTv' and method 'onClickedView'");
    target.toSafeTv = Utils.castView(view, R.id.to_safe_tv, "field 'toSafeTv'", TextView.class);
    toSafeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_ticket_tv, "field 'toTicketTv' and method 'onClickedView'");
    target.toTicketTv = Utils.castView(view, R.id.to_ticket_tv, "field 'toTicketTv'", TextView.class);
    toTicketTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.ticketYesLl = Utils.findRequiredViewAsType(source, R.id.ticket_yes_ll, "field 'ticketYesLl'", LinearLayout.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    // The description names only the method: this view is wired for clicks but never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "method 'onClickedView'");
    cancelOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay_page_tv, "method 'onClickedView'");
    goPayPageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ll, "method 'onClickedView'");
    serviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_seat_tv, "method 'onClickedView'");
    toSeatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Last required lookup; once this succeeds, the constructor has bound all fifteen clickable
    // views and every display field.
    view = Utils.findRequiredView(source, R.id.to_notice_tv, "method 'onClickedView'");
    toNoticeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  /**
   * Must run at most once and only after a successful constructor. It nulls the activity's view
   * fields first, then detaches every listener that was installed.
   */
  @Override
  public void unbind() {
    ConcertOrderDetailActivity target = this.target;
    // A repeated unbind lands here because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup below, so even a failure later in this method
    // leaves the binding marked as used.
    this.target = null;

    // Nulls each field the constructor assigned on the activity. Code in the activity that reads
    // these fields afterwards will see null.
    target.ivBack = null;
    target.title = null;
    target.statuTv = null;
    target.requestLeft = null;
    target.requestRight = null;
    target.orderSN = null;
    target.phoneNumber = null;
    target.payTime = null;
    target.payStatu = null;
    target.amount = null;
    target.costAmount = null;
    target.discountedPrice = null;
    target.refundOrderSn = null;
    target.refundReason = null;
    target.refundExplanation = null;
    target.refundVoucher = null;
    target.requestTime = null;
    target.refundMoney = null;
    target.refundStatu = null;
    target.refundLayout = null;
    target.noRefundLayout = null;
    target.pay_count_down_tv = null;
    target.cancelInvoice = null;
    target.coin = null;
    target.created_at_tv = null;
    target.new_refund_status_name_tv = null;
    target.pay_view = null;
    target.after_sale_view = null;
    target.pay_tip_layout = null;
    target.jiadou_img = null;
    target.jiadou_tip = null;
    target.content_layout = null;
    target.statu_book_tv = null;
    target.book_status_detail_tv = null;
    target.book_no_layout = null;
    target.book_layout = null;
    target.status_page = null;
    target.other_coupon_layout = null;
    target.coupon_price = null;
    target.project_count_layout = null;
    target.project_count_tv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.sessionTv = null;
    target.icketLineTv = null;
    target.grandstandCountTv = null;
    target.distributionTypeTv = null;
    target.distributionAddressTv = null;
    target.postPayPriceLl = null;
    target.actorListview = null;
    target.serviceLayout = null;
    target.merchantShow = null;
    target.postTypeLl = null;
    target.distributionTypeYouTv = null;
    target.postTypeFlagTv = null;
    target.toSeeFlow = null;
    target.toSafeTv = null;
    target.toTicketTv = null;
    target.ticketYesLl = null;
    target.tipsTv = null;
    target.refundTv = null;

    // Each listener holds the activity through the captured constructor parameter. Removing it
    // breaks that link from the view back to the activity, and then the binding's own reference is
    // dropped.
    requestLeftView.setOnClickListener(null);
    requestLeftView = null;
    requestRightView.setOnClickListener(null);
    requestRightView = null;
    cancelInvoiceView.setOnClickListener(null);
    cancelInvoiceView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;
    jiadouImgView.setOnClickListener(null);
    jiadouImgView = null;
    serviceLayoutView.setOnClickListener(null);
    serviceLayoutView = null;
    toSeeFlowView.setOnClickListener(null);
    toSeeFlowView = null;
    toSafeTvView.setOnClickListener(null);
    toSafeTvView = null;
    toTicketTvView.setOnClickListener(null);
    toTicketTvView = null;
    // These six views exist on no activity field, so this is the only place their listeners are
    // removed.
    cancelOrderTvView.setOnClickListener(null);
    cancelOrderTvView = null;
    goPayPageTvView.setOnClickListener(null);
    goPayPageTvView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    serviceLlView.setOnClickListener(null);
    serviceLlView = null;
    toSeatTvView.setOnClickListener(null);
    toSeatTvView = null;
    // After this line the binding holds no views and no activity. Nothing in it can be rebound; a
    // new binding must be constructed.
    toNoticeTvView.setOnClickListener(null);
    toNoticeTvView = null;
  }
}
