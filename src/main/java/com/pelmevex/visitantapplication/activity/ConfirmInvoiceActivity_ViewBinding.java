/*
 * Connects ConfirmInvoiceActivity's annotated fields to views looked up by ID and routes clicks on
 * the submit button and back icon to onClikedView. The constructor runs all lookups once; unbind
 * reverses them, nulling each field and detaching both listeners. The two click views are kept in
 * fields so unbind can reach them.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ConfirmInvoiceActivity_ViewBinding implements Unbinder {
  private ConfirmInvoiceActivity target;

  private View viewSubmitInvoice;

  private View viewIvLeft;

  public ConfirmInvoiceActivity_ViewBinding(ConfirmInvoiceActivity target) {
    // Without an explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmInvoiceActivity_ViewBinding(final ConfirmInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the ID is missing or the view
    // has another type, so layout changes surface at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.e_meial = Utils.findRequiredViewAsType(source, R.id.e_meial, "field 'e_meial'", TextView.class);
    target.title_type_tv = Utils.findRequiredViewAsType(source, R.id.title_type_tv, "field 'title_type_tv'", TextView.class);
    target.invoiceHead = Utils.findRequiredViewAsType(source, R.id.invoice_head_text, "field 'invoiceHead'", TextView.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumber'", TextView.class);
    target.registeredAddress = Utils.findRequiredViewAsType(source, R.id.registered_address_text, "field 'registeredAddress'", TextView.class);
    target.registeredPhone = Utils.findRequiredViewAsType(source, R.id.registered_phone_text, "field 'registeredPhone'", TextView.class);
    target.accountBank = Utils.findRequiredViewAsType(source, R.id.account_bank_text, "field 'accountBank'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account_text, "field 'bankAccount'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_text, "field 'phoneNumber'", TextView.class);
    target.companyLayout = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.orderSN = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSN'", TextView.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.amount_paid, "field 'amountPaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_invoice, "method 'onClikedView'");
    viewSubmitInvoice = view;
    // DebouncingOnClickListener drops clicks arriving right after one is handled, which keeps a
    // quick double tap from opening two confirmation popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmInvoiceActivity target = this.target;
    // A second unbind throws because target is cleared first, marking the binding as spent before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.e_meial = null;
    target.title_type_tv = null;
    target.invoiceHead = null;
    target.taxNumber = null;
    target.registeredAddress = null;
    target.registeredPhone = null;
    target.accountBank = null;
    target.bankAccount = null;
    target.phoneNumber = null;
    target.companyLayout = null;
    target.orderSN = null;
    target.amountPaid = null;

    // Removing the listeners stops the views from keeping a path back to the activity.
    viewSubmitInvoice.setOnClickListener(null);
    viewSubmitInvoice = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
