/*
 * Connects RealNameActivity's annotated fields to views found under a root view. It routes clicks
 * on four views to onViewClicked through DebouncingOnClickListener, and unbind undoes both. Each
 * required lookup throws if the id is missing or the view has the wrong type, naming the field or
 * method in the message. The one-argument constructor searches the window's decor view, so it
 * needs the content view to be set already.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View commitView;
  private View leftView;
  private View agreementView;
  private View policyView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Searches the whole window, so every id below must exist in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_check_real_name, "field 'llChecked'", LinearLayout.class);
    // ll_commit is both a bound field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'onViewClicked'");
    target.llCommit = Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    commitView = view;
    // The debouncing listener drops a click that follows another before the first is handled. A
    // double tap therefore opens a single consent dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check_real_name, "field 'ivCheck'", ImageView.class);
    target.tip_text_tv = Utils.findRequiredViewAsType(source, R.id.tip_text_tv, "field 'tip_text_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_policy, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy, "method 'onViewClicked'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBar = null;
    target.etName = null;
    target.etAccountNumber = null;
    target.llChecked = null;
    target.llCommit = null;
    target.tvCommit = null;
    target.ivCheck = null;
    target.tip_text_tv = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
