/*
 * Wires PhoneBindActivity to its layout. The constructor finds each required view by id under a
 * root view, casts it and stores it in the activity's fields. It also hangs debouncing click
 * listeners on the three clickable views, and each one forwards to onViewClicked. unbind reverses
 * this by clearing the fields and detaching the listeners. It may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class PhoneBindActivity_ViewBinding implements Unbinder {
  private PhoneBindActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewVerifyCode;

  private View viewLeftLL;

  private View viewTvCommit;

  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // verify_code is both a field and a click target, so it is found once, then cast and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.verify_code, "field 'verifyCode' and method 'onViewClicked'");
    target.verifyCode = Utils.castView(view, R.id.verify_code, "field 'verifyCode'", TextView.class);
    viewVerifyCode = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot send two SMS
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_LL has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a call that fails further down still makes a retry throw.
    this.target = null;

    target.header = null;
    target.view_bar = null;
    target.iv_left = null;
    target.tvTitle = null;
    target.phone = null;
    target.etCode = null;
    target.verifyCode = null;

    // Detaching the listeners stops the views from calling back into a finished activity.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
