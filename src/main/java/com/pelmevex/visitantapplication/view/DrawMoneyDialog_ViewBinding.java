/*
 * ButterKnife binding for DrawMoneyDialog. The constructor looks up the four views bound to fields
 * and the submit view in a source view, and routes submit taps to onViewClicked; unbind clears
 * them all. The dialog's call ButterKnife.bind(this, contentView) uses the two-argument
 * constructor with the inflated layout.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class DrawMoneyDialog_ViewBinding implements Unbinder {
  private DrawMoneyDialog target;

  private View tvDrawMoneyView;

  @UiThread
  public DrawMoneyDialog_ViewBinding(DrawMoneyDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawMoneyDialog_ViewBinding(final DrawMoneyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the id is not found in source.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvDrawMoneyRule = Utils.findRequiredViewAsType(source, R.id.tv_draw_money_rule, "field 'tvDrawMoneyRule'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_money, "method 'onViewClicked'");
    tvDrawMoneyView = view;
    // The debouncing listener ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawMoneyDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvDrawMoneyRule = null;
    target.etName = null;
    target.etAccount = null;

    tvDrawMoneyView.setOnClickListener(null);
    tvDrawMoneyView = null;
  }
}
