/*
 * Connects an AddInvoiceActivity to its views. The constructor looks up each required id under a
 * root view, casts it to the type of the activity's field and stores it there. It also wraps every
 * clickable view in a debouncing listener that forwards to onClikedView. The clickable views are
 * kept in this object as well, so unbind can detach their listeners after it has already cleared
 * the activity's fields. unbind may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddInvoiceActivity target;

  /**
   * Each of these seven fields holds one view that got a click listener. Two of them (iv_left and
   * submit_invoice) have no field on the activity, so this object is the only place that can reach
   * them to detach the listener.
   */
  private View viewUnitText;

  private View viewPesonalText;

  private View viewHeadChange;

  private View viewPhoneChange;

  private View viewTaxChange;

  private View viewIvLeft;

  private View viewSubmitInvoice;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set when this runs; otherwise the required lookups fail.
   */
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if the layout under source lacks an id, or the view has another
   * type than the field, the constructor throws IllegalStateException, with the quoted description
   * naming the field or method that needed it.
   */
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.invoiceHead = Utils.findRequiredViewAsType(source, R.id.invoice_head_text, "field 'invoiceHead'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_text, "field 'phoneNumber'", EditText.class);
    target.e_meial = Utils.findRequiredViewAsType(source, R.id.e_meial, "field 'e_meial'", EditText.class);
    // The unit text is both a field and a click target, so the view is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.unit_text, "field 'unit' and method 'onClikedView'");
    target.unit = Utils.castView(view, R.id.unit_text, "field 'unit'", TextView.class);
    viewUnitText = view;
    // All seven listeners call the same onClikedView, so that handler has to tell the clicks apart
    // by the id of the view it receives. The debouncing listener drops a click that arrives while
    // an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pesonal_text, "field 'pesonal' and method 'onClikedView'");
    target.pesonal = Utils.castView(view, R.id.pesonal_text, "field 'pesonal'", TextView.class);
    viewPesonalText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    // The switch and the company section are only stored here. companyLayout is fetched without a
    // cast, so its field only needs the plain View type.
    target.setDefalut = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'setDefalut'", Switch.class);
    target.companyLayout = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumber'", EditText.class);
    target.registeredAddress = Utils.findRequiredViewAsType(source, R.id.registered_address_text, "field 'registeredAddress'", EditText.class);
    target.registeredPhone = Utils.findRequiredViewAsType(source, R.id.registered_phone_text, "field 'registeredPhone'", EditText.class);
    target.accountBank = Utils.findRequiredViewAsType(source, R.id.account_bank_text, "field 'accountBank'", EditText.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account_text, "field 'bankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.head_change, "field 'headChange' and method 'onClikedView'");
    target.headChange = Utils.castView(view, R.id.head_change, "field 'headChange'", ImageView.class);
    viewHeadChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_change, "field 'phoneChange' and method 'onClikedView'");
    target.phoneChange = Utils.castView(view, R.id.phone_change, "field 'phoneChange'", ImageView.class);
    viewPhoneChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_change, "field 'taxChange' and method 'onClikedView'");
    target.taxChange = Utils.castView(view, R.id.tax_change, "field 'taxChange'", ImageView.class);
    viewTaxChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // iv_left and submit_invoice are click targets only: no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_invoice, "method 'onClikedView'");
    viewSubmitInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  /**
   * Clears the bindings made by the constructor and lets go of the activity.
   */
  @Override
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to a layout that is
    // going away.
    target.invoiceHead = null;
    target.phoneNumber = null;
    target.e_meial = null;
    target.unit = null;
    target.pesonal = null;
    target.setDefalut = null;
    target.companyLayout = null;
    target.taxNumber = null;
    target.registeredAddress = null;
    target.registeredPhone = null;
    target.accountBank = null;
    target.bankAccount = null;
    target.headChange = null;
    target.phoneChange = null;
    target.taxChange = null;
    target.title = null;

    // Each listener holds the activity through the captured target, so removing the listeners
    // keeps the views from holding the activity after unbind.
    viewUnitText.setOnClickListener(null);
    viewUnitText = null;
    viewPesonalText.setOnClickListener(null);
    viewPesonalText = null;
    viewHeadChange.setOnClickListener(null);
    viewHeadChange = null;
    viewPhoneChange.setOnClickListener(null);
    viewPhoneChange = null;
    viewTaxChange.setOnClickListener(null);
    viewTaxChange = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewSubmitInvoice.setOnClickListener(null);
    viewSubmitInvoice = null;
  }
}
