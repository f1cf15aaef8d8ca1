/*
 * Wires MerchantChangePwdActivity's six view fields and sends clicks on the back area and the
 * commit button to onClickedView. The constructor finds each id under the given root and throws
 * with the quoted description if a view is missing or has the wrong type. The two clickable views
 * are kept here so that unbind can remove their listeners, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class MerchantChangePwdActivity_ViewBinding implements Unbinder {
  private MerchantChangePwdActivity target;

  private View viewLeftLL;

  private View viewTvCommit;

  public MerchantChangePwdActivity_ViewBinding(MerchantChangePwdActivity target) {
    // Takes the activity's decor view as the root, so binding has to happen after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChangePwdActivity_ViewBinding(final MerchantChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // left_LL is both a field and a click source, so the untyped view is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The EditTexts are fetched and cast in one step; a view with the wrong type fails here rather
    // than later when its text is read.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.newPasswordAgain = Utils.findRequiredViewAsType(source, R.id.new_password_again, "field 'newPasswordAgain'", EditText.class);
    // tv_commit has no field in the activity, only a click binding, so it is kept here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClickedView'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantChangePwdActivity target = this.target;
    // target doubles as the bound flag: once it is null, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.phone = null;
    target.password = null;
    target.newPassword = null;
    target.newPasswordAgain = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
