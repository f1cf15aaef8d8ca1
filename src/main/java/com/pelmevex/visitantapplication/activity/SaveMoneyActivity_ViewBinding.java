/*
 * Butter Knife binding for SaveMoneyActivity. It looks up its views under a root view, stores the
 * ones the activity declares as fields, and routes clicks from seven views to the single
 * onViewClicked method. The views that take clicks are also kept in this class, so unbind can
 * remove their listeners after nulling the activity's fields. Three clickable views (tv_all_time2,
 * tv_all_status2 and tv_all_time_record2) are both fields and click sources. Four (left_LL,
 * ll_exchange_total, ll_exchange_record and iv_skeleton_left) are bound only for clicks.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaveMoneyActivity_ViewBinding implements Unbinder {
  private SaveMoneyActivity target;

  /**
   * Each of these seven fields holds a view whose click listener was set in the constructor, so
   * unbind can clear it.
   */
  private View view2131364802;

  private View view2131364800;

  private View view2131364804;

  private View view2131363245;

  private View view2131363338;

  private View view2131363337;

  private View view2131363163;

  public SaveMoneyActivity_ViewBinding(SaveMoneyActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SaveMoneyActivity_ViewBinding(final SaveMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_exchange_total2 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_total2, "field 'tv_exchange_total2'", TextView.class);
    // view_exchange_total2 and view_exchange_record2 are stored as plain Views, with no cast.
    target.view_exchange_total2 = Utils.findRequiredView(source, R.id.view_exchange_total2, "field 'view_exchange_total2'");
    target.tv_exchange_record2 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record2, "field 'tv_exchange_record2'", TextView.class);
    target.view_exchange_record2 = Utils.findRequiredView(source, R.id.view_exchange_record2, "field 'view_exchange_record2'");
    // One lookup serves both the field and the click handler: the view is cast for the field, then
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_all_time2, "field 'tv_all_time2' and method 'onViewClicked'");
    target.tv_all_time2 = Utils.castView(view, R.id.tv_all_time2, "field 'tv_all_time2'", TextView.class);
    view2131364802 = view;
    // Every click source forwards the clicked view to the same onViewClicked, so the activity can
    // tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_status2, "field 'tv_all_status2' and method 'onViewClicked'");
    target.tv_all_status2 = Utils.castView(view, R.id.tv_all_status2, "field 'tv_all_status2'", TextView.class);
    view2131364800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_record2 = Utils.findRequiredViewAsType(source, R.id.ll_record2, "field 'll_record2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_time_record2, "field 'tv_all_time_record2' and method 'onViewClicked'");
    target.tv_all_time_record2 = Utils.castView(view, R.id.tv_all_time_record2, "field 'tv_all_time_record2'", TextView.class);
    view2131364804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_exchange2 = Utils.findRequiredViewAsType(source, R.id.ll_exchange2, "field 'll_exchange2'", LinearLayout.class);
    // include_skeleton is kept as a plain View; its back icon is wired separately further down.
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    // The activity has no field for left_LL, so the view is stored only here for clearing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view2131363245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_total, "method 'onViewClicked'");
    view2131363338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_record, "method 'onViewClicked'");
    view2131363337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skeleton back icon gets the same handler as the other sources.
    view = Utils.findRequiredView(source, R.id.iv_skeleton_left, "method 'onViewClicked'");
    view2131363163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveMoneyActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.viewBar = null;
    target.tv_title = null;
    target.refresh_layout = null;
    target.tv_exchange_total2 = null;
    target.view_exchange_total2 = null;
    target.tv_exchange_record2 = null;
    target.view_exchange_record2 = null;
    target.tv_all_time2 = null;
    target.tv_all_status2 = null;
    target.scrollView = null;
    target.ll_top = null;
    target.rl_title = null;
    target.ll_record2 = null;
    target.tv_all_time_record2 = null;
    target.ll_exchange2 = null;
    target.include_skeleton = null;

    // Listeners are removed only after the activity's fields are nulled, and each view reference
    // is dropped right after.
    view2131364802.setOnClickListener(null);
    view2131364802 = null;
    view2131364800.setOnClickListener(null);
    view2131364800 = null;
    view2131364804.setOnClickListener(null);
    view2131364804 = null;
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
    view2131363338.setOnClickListener(null);
    view2131363338 = null;
    view2131363337.setOnClickListener(null);
    view2131363337 = null;
    view2131363163.setOnClickListener(null);
    view2131363163 = null;
  }
}
