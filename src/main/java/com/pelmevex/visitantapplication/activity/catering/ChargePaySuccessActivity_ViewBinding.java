/*
 * Binds ChargePaySuccessActivity's view_bar and back_layout fields with Butter Knife and sends
 * taps on back_layout and order_details_tv to onClickedView; unbind clears the fields and removes
 * both listeners.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChargePaySuccessActivity_ViewBinding implements Unbinder {
  private ChargePaySuccessActivity target;

  private View view7f0a00e9;

  /**
   * order_details_tv has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View view7f0a07a4;

  @UiThread
  public ChargePaySuccessActivity_ViewBinding(ChargePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargePaySuccessActivity_ViewBinding(final ChargePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // view_bar is bound only as a field, with no click handling and no type cast.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClickedView'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", FrameLayout.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Looked up only for its click listener; a layout without this id fails here with an exception
    // naming onClickedView.
    view = Utils.findRequiredView(source, R.id.order_details_tv, "method 'onClickedView'");
    view7f0a07a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargePaySuccessActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.back_layout = null;

    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a07a4.setOnClickListener(null);
    view7f0a07a4 = null;
  }
}
