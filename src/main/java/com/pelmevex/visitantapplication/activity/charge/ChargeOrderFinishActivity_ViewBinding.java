/*
 * Binds tv_title and attaches a click listener to iv_left that calls
 * ChargeOrderFinishActivity.onClickedView. It keeps the iv_left view so unbind can detach the
 * listener later. The activity has no field for iv_left, so this binding's own field is the only
 * place the code keeps that view. unbind nulls tv_title, removes the listener, and throws on a
 * second call.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChargeOrderFinishActivity_ViewBinding implements Unbinder {
  private ChargeOrderFinishActivity target;

  private View view7f0a052d;

  public ChargeOrderFinishActivity_ViewBinding(ChargeOrderFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeOrderFinishActivity_ViewBinding(final ChargeOrderFinishActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickedView'");
    view7f0a052d = view;
    // The listener is debounced, so rapid repeated taps on iv_left are collapsed before they reach
    // onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeOrderFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f0a052d.setOnClickListener(null);
    view7f0a052d = null;
  }
}
