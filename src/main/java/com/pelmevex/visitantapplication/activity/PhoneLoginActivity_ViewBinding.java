/*
 * Wires PhoneLoginActivity to its layout. The two-argument constructor looks up views by id under
 * a root view and stores six of them in the activity's fields. It also attaches a debounced click
 * listener to six views, each calling onClikedView, and keeps its own reference to every clicked
 * view. unbind reverses both steps, clearing the activity fields and detaching the listeners, and
 * works only once.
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

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. The null value is how unbind recognises a second
   * call.
   */
  private PhoneLoginActivity target;

  /**
   * Kept apart from target.iv_left so unbind can still reach the view after the activity fields
   * are cleared; the five view fields below follow the same pattern.
   */
  private View viewIvLeft;

  private View viewGetCode;

  private View viewPasswordLogin;

  private View viewUserAgreementPolicy;

  private View viewUserPolicy;

  private View viewContentLayout;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout without iv_left fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClikedView'");
    // castView checks the type of the view already found, so one lookup serves the field, the kept
    // reference and the listener.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debounce drops a click that arrives before the main thread has re-enabled clicks after
    // the previous debounced one, so a quick double tap reaches onClikedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'onClikedView'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    // password_login and the views after it have no activity field; the listener and the kept
    // reference are all that exist for them.
    view = Utils.findRequiredView(source, R.id.password_login, "method 'onClikedView'");
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_policy, "method 'onClikedView'");
    viewUserAgreementPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy, "method 'onClikedView'");
    viewUserPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onClikedView'");
    viewContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Throws on a second call instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.view_bar = null;
    target.iv_left = null;
    target.phone = null;
    target.get_code = null;
    target.check_box = null;

    // Each listener captured target, so detaching it removes the view's link to the activity;
    // dropping the reference alone would leave that link in place.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
    viewUserAgreementPolicy.setOnClickListener(null);
    viewUserAgreementPolicy = null;
    viewUserPolicy.setOnClickListener(null);
    viewUserPolicy = null;
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
  }
}
