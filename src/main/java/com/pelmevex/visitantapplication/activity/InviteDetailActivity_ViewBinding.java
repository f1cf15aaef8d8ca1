/*
 * Butter Knife binding for InviteDetailActivity. The constructor stores six views in the
 * activity's fields and attaches debounced listeners on left_LL and rl_time that forward to
 * onViewClicked. unbind nulls the fields and removes both listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  /**
   * left_LL and rl_time have no fields on the activity, so these references exist only so unbind
   * can detach the listeners.
   */
  private View leftLLClick;
  private View rlTimeClick;

  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    // The lookup root is the decor view, so the content layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvJadouNum = Utils.findRequiredViewAsType(source, R.id.tv_jadou_num, "field 'tvJadouNum'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    View view;
    // Only the method is bound for this view, so a missing left_LL produces an error that names
    // just onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeClick = view;
    // Debouncing drops rapid repeat taps, so a double tap does not run the pvTime null check twice
    // before the picker shows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvInviteNum = null;
    target.tvJadouNum = null;
    target.rlv = null;
    target.statusPage = null;

    // Removing the listeners drops the captured reference to target held by each anonymous
    // listener.
    leftLLClick.setOnClickListener(null);
    leftLLClick = null;
    rlTimeClick.setOnClickListener(null);
    rlTimeClick = null;
  }
}
