/*
 * Binds the payment result screen's views with Butter Knife. It assigns tv_title and
 * pay_success_tip to the activity's fields. It also attaches debounced click listeners to iv_left,
 * vip_center and order_detial, and all three call onClikedView, which tells them apart by view id.
 * unbind() can run once; it clears the fields and the listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PaySucssceActivity_ViewBinding implements Unbinder {
  private PaySucssceActivity target;

  /**
   * These three views are stored only so unbind() can remove their listeners.
   */
  private View ivLeftView;

  private View vipCenterView;

  private View orderDetialView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set.
   */
  public PaySucssceActivity_ViewBinding(PaySucssceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucssceActivity_ViewBinding(final PaySucssceActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pay_success_tip = Utils.findRequiredViewAsType(source, R.id.pay_success_tip, "field 'pay_success_tip'", TextView.class);
    // None of the three click views is assigned to an activity field; each is looked up only to
    // attach its listener.
    View view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_center, "method 'onClikedView'");
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detial, "method 'onClikedView'");
    orderDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucssceActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pay_success_tip = null;

    // Detaches the listeners so the views no longer hold the activity through them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    orderDetialView.setOnClickListener(null);
    orderDetialView = null;
  }
}
