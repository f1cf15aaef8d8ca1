/*
 * Connects InvoiceActivity's fields and click handler to the views of a layout. The constructor
 * finds each required view in source and stores it on the activity, and routes clicks on
 * next_invoice and iv_left to onClikedView. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View view2131363641;

  private View view2131363117;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.noInvoice = Utils.findRequiredView(source, R.id.no_invoice, "field 'noInvoice'");
    target.invoiceRecycler = Utils.findRequiredViewAsType(source, R.id.invoice_recycler, "field 'invoiceRecycler'", ListView.class);
    view = Utils.findRequiredView(source, R.id.next_invoice, "field 'nextInvoice' and method 'onClikedView'");
    target.nextInvoice = Utils.castView(view, R.id.next_invoice, "field 'nextInvoice'", TextView.class);
    view2131363641 = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onClikedView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    view2131363117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws.
    this.target = null;

    target.title = null;
    target.hintText = null;
    target.noInvoice = null;
    target.invoiceRecycler = null;
    target.nextInvoice = null;

    view2131363641.setOnClickListener(null);
    view2131363641 = null;
    view2131363117.setOnClickListener(null);
    view2131363117 = null;
  }
}
