/*
 * Fills the activity's view fields by looking up their ids under a root view. It also sends clicks
 * on the back, month and team views to onViewClicked through DebouncingOnClickListener, which
 * drops rapid repeat clicks. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls the activity's view fields and can run only once.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class MyPromotionActivity_ViewBinding implements Unbinder {
  private MyPromotionActivity target;

  private View viewLeftLL;

  private View viewRlTime;

  private View viewTeamLl;

  public MyPromotionActivity_ViewBinding(MyPromotionActivity target) {
    // The window's decor view is the root, so the lookup covers the whole screen content.
    this(target, target.getWindow().getDecorView());
  }

  public MyPromotionActivity_ViewBinding(final MyPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before assigning it.
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept so unbind can remove this view's click listener.
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    viewRlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_ll, "method 'onViewClicked'");
    viewTeamLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPromotionActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.yearTv = null;
    target.monthTv = null;
    target.countTv = null;
    target.recyclerList = null;
    target.refreshLayout = null;
    target.statusPage = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewRlTime.setOnClickListener(null);
    viewRlTime = null;
    viewTeamLl.setOnClickListener(null);
    viewTeamLl = null;
  }
}
