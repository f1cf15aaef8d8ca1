/*
 * Connects the DrawMoneySuccessActivity fields to views found under a root view and sends clicks
 * on two of those views to onViewClicked. unbind reverses all of it. The one-argument constructor
 * uses the window's decor view as the root. Click listeners are DebouncingOnClickListener
 * instances, and the clicked views are kept in the two view fields so unbind can detach their
 * listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class DrawMoneySuccessActivity_ViewBinding implements Unbinder {
  private DrawMoneySuccessActivity target;

  private View view7f0a0595;

  private View view7f0a05ad;

  public DrawMoneySuccessActivity_ViewBinding(DrawMoneySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneySuccessActivity_ViewBinding(final DrawMoneySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted text names the field or method the view serves and appears in the error raised
    // when the id is missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both the refundDetial field and a click target, so it is looked up once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.jump_refund_detial, "field 'refundDetial' and method 'onViewClicked'");
    target.refundDetial = Utils.castView(view, R.id.jump_refund_detial, "field 'refundDetial'", TextView.class);
    view7f0a0595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textHitOne = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textHitOne'", TextView.class);
    target.textHitTwo = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textHitTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawMoneySuccessActivity target = this.target;
    // A second unbind throws because the first one cleared target. Nulling the fields and
    // listeners drops the references the views and the binding held to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refundDetial = null;
    target.textHitOne = null;
    target.textHitTwo = null;

    view7f0a0595.setOnClickListener(null);
    view7f0a0595 = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
