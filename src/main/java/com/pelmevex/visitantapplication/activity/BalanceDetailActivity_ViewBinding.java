/*
 * Connects BalanceDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id, casts it to the field type and assigns it
 * into the activity. It also routes the month row, day row and back area to onViewClicked through
 * debouncing listeners. The clickable views are kept so unbind can detach their listeners and null
 * every bound field.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  private View rlDayTimeView;

  private View leftLlView;

  private View rlTimeView;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvJadouNum = Utils.findRequiredViewAsType(source, R.id.tv_jadou_num, "field 'tvJadouNum'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    // The day row is both a bound field and a click source, so the found view is cast for the
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_day_time, "field 'rlDayTime' and method 'onViewClicked'");
    target.rlDayTime = Utils.castView(view, R.id.rl_day_time, "field 'rlDayTime'", RelativeLayout.class);
    rlDayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area and month row have no field and are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvInviteNum = null;
    target.tvJadouNum = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.tvDayTime = null;
    target.rlDayTime = null;

    rlDayTimeView.setOnClickListener(null);
    rlDayTimeView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
