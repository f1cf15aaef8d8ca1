/*
 * Binds the pay-password update screen's views with Butter Knife. The constructor looks up each
 * required view in the source view tree and stores it in the activity's fields, casting it to the
 * declared type. It also attaches debounced click listeners to forget_pass_tv and left_LL, and
 * both call the activity's onViewClicked. unbind() reverses this once by nulling the activity's
 * fields, detaching both listeners and dropping the stored view references.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

public class PayPassUpdateActivity_ViewBinding implements Unbinder {
  private PayPassUpdateActivity target;

  /**
   * Kept only so unbind() can remove the click listener attached to forget_pass_tv.
   */
  private View forgetPassTvView;

  /**
   * Same role as forgetPassTvView, for the left_LL view.
   */
  private View leftLLView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise required lookups fail.
   */
  public PayPassUpdateActivity_ViewBinding(PayPassUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPassUpdateActivity_ViewBinding(final PayPassUpdateActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusOneTv = Utils.findRequiredViewAsType(source, R.id.status_one_tv, "field 'statusOneTv'", TextView.class);
    target.statusTwoTv = Utils.findRequiredViewAsType(source, R.id.status_two_tv, "field 'statusTwoTv'", TextView.class);
    target.statusThreeTv = Utils.findRequiredViewAsType(source, R.id.status_three_tv, "field 'statusThreeTv'", TextView.class);
    // A single lookup serves both the field and the click listener, which is why the description
    // names both for the error message.
    View view = Utils.findRequiredView(source, R.id.forget_pass_tv, "field 'forgetPassTv' and method 'onViewClicked'");
    target.forgetPassTv = Utils.castView(view, R.id.forget_pass_tv, "field 'forgetPassTv'", TextView.class);
    forgetPassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doneTv = Utils.findRequiredViewAsType(source, R.id.done_tv, "field 'doneTv'", TextView.class);
    target.passwordCode = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'passwordCode'", VerifyCodeView.class);
    // left_LL gets no activity field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPassUpdateActivity target = this.target;
    // A second unbind() call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusOneTv = null;
    target.statusTwoTv = null;
    target.statusThreeTv = null;
    target.forgetPassTv = null;
    target.doneTv = null;
    target.passwordCode = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listener.
    forgetPassTvView.setOnClickListener(null);
    forgetPassTvView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
