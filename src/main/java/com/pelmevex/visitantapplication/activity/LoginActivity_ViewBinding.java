/*
 * Binds the login screen's views into LoginActivity's fields and wires seven clickable views to
 * its single onClikedView handler; unbind undoes both. The constructor looks up each view by id
 * under a root view, casts it to the field's widget type and stores it on the target. Views that
 * carry a click handler are also kept in private fields here so unbind can later detach their
 * listeners. Construction must happen after the activity's layout is in place, because every
 * lookup is required to succeed. unbind works once: it clears the target reference first, so a
 * second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private LoginActivity target;

  /**
   * Views holding a click listener, kept so unbind can remove each listener. sms_login and
   * content_layout have only a listener and no field on the target.
   */
  private View hideShowViewRef;
  private View agreementPolicyViewRef;
  private View userPolicyViewRef;
  private View ivLeftViewRef;
  private View loginBtViewRef;
  private View smsLoginViewRef;
  private View contentLayoutViewRef;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hide_show, "field 'hideShow' and method 'onClikedView'");
    target.hideShow = Utils.castView(view, R.id.hide_show, "field 'hideShow'", ImageView.class);
    hideShowViewRef = view;
    // Every listener forwards to the same onClikedView, so that method must tell the seven views
    // apart by the clicked view's id. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_policy, "field 'agreementPolicy' and method 'onClikedView'");
    target.agreementPolicy = Utils.castView(view, R.id.user_agreement_policy, "field 'agreementPolicy'", TextView.class);
    agreementPolicyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy, "field 'userPolicy' and method 'onClikedView'");
    target.userPolicy = Utils.castView(view, R.id.user_policy, "field 'userPolicy'", TextView.class);
    userPolicyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClikedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'login_bt' and method 'onClikedView'");
    target.login_bt = Utils.castView(view, R.id.login_bt, "field 'login_bt'", TextView.class);
    loginBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    // Looked up only to attach the click handler; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.sms_login, "method 'onClikedView'");
    smsLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onClikedView'");
    contentLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail fast instead of
    // touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.password = null;
    target.hideShow = null;
    target.agreementPolicy = null;
    target.userPolicy = null;
    target.view_bar = null;
    target.iv_left = null;
    target.header = null;
    target.check_box = null;
    target.login_bt = null;

    // Detaches each anonymous listener, each of which captures the target, before dropping the
    // view reference.
    hideShowViewRef.setOnClickListener(null);
    hideShowViewRef = null;
    agreementPolicyViewRef.setOnClickListener(null);
    agreementPolicyViewRef = null;
    userPolicyViewRef.setOnClickListener(null);
    userPolicyViewRef = null;
    ivLeftViewRef.setOnClickListener(null);
    ivLeftViewRef = null;
    loginBtViewRef.setOnClickListener(null);
    loginBtViewRef = null;
    smsLoginViewRef.setOnClickListener(null);
    smsLoginViewRef = null;
    contentLayoutViewRef.setOnClickListener(null);
    contentLayoutViewRef = null;
  }
}
