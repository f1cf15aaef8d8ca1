/*
 * Connects an InvoiceDetialActivity to its layout. The constructor looks up each required view by
 * resource ID under one root view, stores it in the matching activity field, and attaches
 * debounced click listeners that forward to the activity's onClikedView. The three clickable views
 * are also kept in this object so that unbind can detach their listeners later. unbind reverses
 * the binding and may run only once per instance: it clears every field the constructor set and
 * removes each listener.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class InvoiceDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private InvoiceDetialActivity target;

  /**
   * Kept only so unbind can remove the cancel-invoice listener. The same view is also exposed to
   * the activity as target.cancel_invoice.
   */
  private View cancelInvoiceClick;

  /**
   * The back view and the jiadou_img view get listeners but no activity field, so this field and
   * the next are unbind's only handles on them.
   */
  private View ivLeftClick;

  private View jiadouImgClick;

  public InvoiceDetialActivity_ViewBinding(InvoiceDetialActivity target) {
    // Uses the window's decor view as the search root, so every ID below is looked up across the
    // whole activity window rather than one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetialActivity_ViewBinding(final InvoiceDetialActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the ID is not found under source or the view is
    // not of the given class, and the quoted string names the field in that error. A layout
    // missing any of these IDs therefore fails the whole binding at construction rather than
    // leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", ImageView.class);
    target.orderSN = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSN'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.payStatu = Utils.findRequiredViewAsType(source, R.id.pay_statu, "field 'payStatu'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
    target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.invoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'invoiceAmount'", TextView.class);
    target.headType = Utils.findRequiredViewAsType(source, R.id.invoce_head_type, "field 'headType'", TextView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.invoce_head_name, "field 'headName'", TextView.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.tax_number, "field 'taxNumber'", TextView.class);
    target.regAddress = Utils.findRequiredViewAsType(source, R.id.reg_address, "field 'regAddress'", TextView.class);
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", TextView.class);
    target.accountBank = Utils.findRequiredViewAsType(source, R.id.account_bank, "field 'accountBank'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
    target.e_meial = Utils.findRequiredViewAsType(source, R.id.e_meial, "field 'e_meial'", TextView.class);
    // findRequiredView does no cast, so companyLayout and the other plain-View lookups below only
    // need the ID to exist.
    target.companyLayout = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
    target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
    target.user_nickname_tv = Utils.findRequiredViewAsType(source, R.id.user_nickname_tv, "field 'user_nickname_tv'", TextView.class);
    target.coin_amount_tv = Utils.findRequiredViewAsType(source, R.id.coin_amount_tv, "field 'coin_amount_tv'", TextView.class);
    target.jiadou_tip = Utils.findRequiredView(source, R.id.jiadou_tip, "field 'jiadou_tip'");
    target.invoiceIm = Utils.findRequiredViewAsType(source, R.id.invoice_succsse_im, "field 'invoiceIm'", ImageView.class);
    target.invoiceSuccsse = Utils.findRequiredViewAsType(source, R.id.invoice_succsse_tv, "field 'invoiceSuccsse'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
    target.startLine = Utils.findRequiredViewAsType(source, R.id.start_line, "field 'startLine'", TextView.class);
    target.invoiceIng = Utils.findRequiredViewAsType(source, R.id.invoice_ing, "field 'invoiceIng'", ImageView.class);
    // cancel_invoice is both a field and a click target. It is found once, and the cast copy
    // becomes the field while the same reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.cancel_invoice, "field 'cancel_invoice' and method 'onClikedView'");
    target.cancel_invoice = Utils.castView(view, R.id.cancel_invoice, "field 'cancel_invoice'", TextView.class);
    cancelInvoiceClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onClikedView once. The anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the single handler shared by all three listeners can
        // tell the sources apart by ID.
        target.onClikedView(clicked);
      }
    });
    target.bill_type_tv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'bill_type_tv'", TextView.class);
    target.bill_code_tv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'bill_code_tv'", TextView.class);
    target.bill_number_tv = Utils.findRequiredViewAsType(source, R.id.bill_number_tv, "field 'bill_number_tv'", TextView.class);
    target.bill_amount_tv = Utils.findRequiredViewAsType(source, R.id.bill_amount_tv, "field 'bill_amount_tv'", TextView.class);
    target.open_bill_time_tv = Utils.findRequiredViewAsType(source, R.id.open_bill_time_tv, "field 'open_bill_time_tv'", TextView.class);
    target.bill_check_code_tv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'bill_check_code_tv'", TextView.class);
    target.tip_msg_tv = Utils.findRequiredViewAsType(source, R.id.tip_msg_tv, "field 'tip_msg_tv'", TextView.class);
    target.bill_info_layout = Utils.findRequiredView(source, R.id.bill_info_layout, "field 'bill_info_layout'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.other_coupon_layout = Utils.findRequiredView(source, R.id.other_coupon_layout, "field 'other_coupon_layout'");
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.project_count_layout = Utils.findRequiredView(source, R.id.project_count_layout, "field 'project_count_layout'");
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.jiadouLl = Utils.findRequiredViewAsType(source, R.id.jiadou_ll, "field 'jiadouLl'", LinearLayout.class);
    target.coupon_layout = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout'");
    target.tv_order_coupon_im = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_im, "field 'tv_order_coupon_im'", TextView.class);
    target.tv_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tv_order_coupon'", TextView.class);
    // iv_left and jiadou_img are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    ivLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiadou_img, "method 'onClikedView'");
    jiadouImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetialActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding drops its own reference to the activity, while the
    // local copy is still used below.
    this.target = null;

    // Nulling every view field lets the views be collected even if the activity object outlives
    // its layout. Any later use of these fields in the activity will hit null.
    target.title = null;
    target.merchantImg = null;
    target.orderSN = null;
    target.orderPhone = null;
    target.payStatu = null;
    target.amount = null;
    target.costAmount = null;
    target.discountedPrice = null;
    target.phoneNumber = null;
    target.invoiceAmount = null;
    target.headType = null;
    target.headName = null;
    target.taxNumber = null;
    target.regAddress = null;
    target.regPhone = null;
    target.accountBank = null;
    target.bankAccount = null;
    target.e_meial = null;
    target.companyLayout = null;
    target.merchantName = null;
    target.merchantAddress = null;
    target.user_nickname_tv = null;
    target.coin_amount_tv = null;
    target.jiadou_tip = null;
    target.invoiceIm = null;
    target.invoiceSuccsse = null;
    target.start = null;
    target.startLine = null;
    target.invoiceIng = null;
    target.cancel_invoice = null;
    target.bill_type_tv = null;
    target.bill_code_tv = null;
    target.bill_number_tv = null;
    target.bill_amount_tv = null;
    target.open_bill_time_tv = null;
    target.bill_check_code_tv = null;
    target.tip_msg_tv = null;
    target.bill_info_layout = null;
    target.statusTv = null;
    target.other_coupon_layout = null;
    target.coupon_price = null;
    target.project_count_layout = null;
    target.project_count_tv = null;
    target.jiadouLl = null;
    target.coupon_layout = null;
    target.tv_order_coupon_im = null;
    target.tv_order_coupon = null;

    // Removing the listeners breaks the chain from view to listener to activity. Each stored view
    // reference is then cleared because nothing else needs it.
    cancelInvoiceClick.setOnClickListener(null);
    cancelInvoiceClick = null;
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    jiadouImgClick.setOnClickListener(null);
    jiadouImgClick = null;
  }
}
