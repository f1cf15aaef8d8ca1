/*
 * Butter Knife binding for InviteCodeActivity. The constructor looks up each bound view under
 * source and stores it in the activity's field. It attaches debounced click listeners on left_LL,
 * submit_invite and rule_iv that forward to onClickedView, and unbind clears all of it.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private InviteCodeActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View leftLLClick;
  private View submitInviteClick;
  private View ruleIvClick;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The decor view is the lookup root, so the layout must already be in the window, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view produces an error
    // that names both.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_invite, "field 'submitInvite' and method 'onClickedView'");
    target.submitInvite = Utils.castView(view, R.id.submit_invite, "field 'submitInvite'", RelativeLayout.class);
    submitInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_iv, "field 'ruleIv' and method 'onClickedView'");
    target.ruleIv = Utils.castView(view, R.id.rule_iv, "field 'ruleIv'", ImageView.class);
    ruleIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.codeIv = null;
    target.submitInvite = null;
    target.ruleIv = null;

    // The anonymous listeners capture target, so they are removed to stop the views from holding
    // the activity after unbind.
    leftLLClick.setOnClickListener(null);
    leftLLClick = null;
    submitInviteClick.setOnClickListener(null);
    submitInviteClick = null;
    ruleIvClick.setOnClickListener(null);
    ruleIvClick = null;
  }
}
