/*
 * Connects VerificationCodeActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's matching field, and attaches click listeners to the resend view, the back
 * icon and the login button; each of these listeners forwards the clicked view to onClikedView.
 * unbind reverses all of this and can run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.pelmevex.visitantapplication.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * These fields keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131365220;
  private View view2131363117;
  private View view2131363882;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity before
   * this runs.
   */
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has the
    // wrong type, instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // One view lookup serves both the verifyCode field and the click handler.
    view = Utils.findRequiredView(source, R.id.verify_code, "field 'verifyCode' and method 'onClikedView'");
    target.verifyCode = Utils.castView(view, R.id.verify_code, "field 'verifyCode'", TextView.class);
    view2131365220 = view;
    // Debouncing listeners drop rapid repeated clicks, so a quick double tap does not run
    // onClikedView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.codesLayout = Utils.findRequiredViewAsType(source, R.id.codes_layout, "field 'codesLayout'", SplitEditTextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClikedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131363117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    // The login button gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClikedView'");
    view2131363882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phone = null;
    target.verifyCode = null;
    target.codesLayout = null;
    target.view_bar = null;
    target.iv_left = null;
    target.header = null;

    // Removing the listeners drops their references to the activity.
    view2131365220.setOnClickListener(null);
    view2131365220 = null;
    view2131363117.setOnClickListener(null);
    view2131363117 = null;
    view2131363882.setOnClickListener(null);
    view2131363882 = null;
  }
}
