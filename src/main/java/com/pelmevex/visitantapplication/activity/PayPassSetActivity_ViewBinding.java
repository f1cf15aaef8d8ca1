/*
 * Binds PayPassSetActivity's title, three status lines, forgot-password text, done button and code
 * view from a root view, and sends clicks on the done button and left_LL to onViewClicked. The
 * fields hold views from construction until unbind, which nulls them, removes both listeners and
 * throws if called again.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

public class PayPassSetActivity_ViewBinding implements Unbinder {
  private PayPassSetActivity target;

  /**
   * Kept only so unbind can detach the done button's listener; view7f0a05ad does the same for
   * left_LL, which the activity does not store.
   */
  private View view7f0a02e8;

  private View view7f0a05ad;

  public PayPassSetActivity_ViewBinding(PayPassSetActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PayPassSetActivity_ViewBinding(final PayPassSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusOneTv = Utils.findRequiredViewAsType(source, R.id.status_one_tv, "field 'statusOneTv'", TextView.class);
    target.statusTwoTv = Utils.findRequiredViewAsType(source, R.id.status_two_tv, "field 'statusTwoTv'", TextView.class);
    target.statusThreeTv = Utils.findRequiredViewAsType(source, R.id.status_three_tv, "field 'statusThreeTv'", TextView.class);
    target.forgetPassTv = Utils.findRequiredViewAsType(source, R.id.forget_pass_tv, "field 'forgetPassTv'", TextView.class);
    // done_tv serves as both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.done_tv, "field 'doneTv' and method 'onViewClicked'");
    target.doneTv = Utils.castView(view, R.id.done_tv, "field 'doneTv'", TextView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordCode = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'passwordCode'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    // The debounced listener forwards the click to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPassSetActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusOneTv = null;
    target.statusTwoTv = null;
    target.statusThreeTv = null;
    target.forgetPassTv = null;
    target.doneTv = null;
    target.passwordCode = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
