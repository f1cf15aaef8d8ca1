/*
 * Binds MyPromotionTeamActivity's annotated fields to views from its layout and routes clicks on
 * left_LL and rl_time to onViewClicked. The constructor looks up each ID under the source view and
 * casts it to the field's type. unbind reverses this by nulling the fields and detaching the two
 * click listeners.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPromotionTeamActivity_ViewBinding implements Unbinder {
  private MyPromotionTeamActivity target;

  /**
   * Kept so unbind can detach the click listener after target.leftLL has been cleared.
   */
  private View leftLLView;

  /**
   * Kept for the same reason, for the rl_time listener.
   */
  private View rlTimeView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set. Any
   * required ID that is missing makes the lookup fail.
   */
  public MyPromotionTeamActivity_ViewBinding(MyPromotionTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPromotionTeamActivity_ViewBinding(final MyPromotionTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MyPromotionTeamActivity target = this.target;
    // Unbinding works only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.yearTv = null;
    target.monthTv = null;
    target.rlTime = null;
    target.countTv = null;
    target.lineChart = null;
    target.recyclerList = null;
    target.refreshLayout = null;
    target.statusPage = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
