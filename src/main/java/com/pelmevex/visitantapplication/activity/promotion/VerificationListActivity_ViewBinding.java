/*
 * Binds VerificationListActivity's annotated view fields to views found in a given root. Clicks on
 * left_LL and rl_time are routed to its onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as root, so the content view must be set
 * first. unbind clears every bound field and both click listeners, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerificationListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private VerificationListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View leftLLView;

  private View rlTimeView;

  public VerificationListActivity_ViewBinding(VerificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationListActivity_ViewBinding(final VerificationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", LinearLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.selRl = Utils.findRequiredViewAsType(source, R.id.sel_rl, "field 'selRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerificationListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.yearTv = null;
    target.monthTv = null;
    target.rlTime = null;
    target.countTv = null;
    target.recyclerList = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.selRl = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
