/*
 * Binds ChargeOverActivity's progress bar and routes clicks on the ll_order_detail_left view to
 * onClickedView, then releases both in unbind, which may be called only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChargeOverActivity_ViewBinding implements Unbinder {
  private ChargeOverActivity target;

  private View llOrderDetailLeftView;

  public ChargeOverActivity_ViewBinding(ChargeOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeOverActivity_ViewBinding(final ChargeOverActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // That view has no field on the activity, so this binding keeps its only reference, needed to
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onClickedView'");
    llOrderDetailLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeOverActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    llOrderDetailLeftView.setOnClickListener(null);
    llOrderDetailLeftView = null;
  }
}
