/*
 * Binds the car list screen's views to the activity's fields by id and routes clicks on the add
 * button and both back areas to onClickedView through debouncing listeners. The three clickable
 * views are kept so unbind can detach their listeners. unbind nulls every bound field and clears
 * the stored target, so a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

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

public class MyCarListActivity_ViewBinding implements Unbinder {
  private MyCarListActivity target;

  private View addCarTvView;

  private View leftLlSkeletonView;

  private View leftLlView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCarListActivity_ViewBinding(final MyCarListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'add_car_tv' and method 'onClickedView'");
    target.add_car_tv = Utils.castView(view, R.id.add_car_tv, "field 'add_car_tv'", TextView.class);
    addCarTvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the add screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_skeleton_bar = Utils.findRequiredView(source, R.id.view_skeleton_bar, "field 'view_skeleton_bar'");
    view = Utils.findRequiredView(source, R.id.left_LL_skeleton, "field 'left_LL_skeleton' and method 'onClickedView'");
    target.left_LL_skeleton = Utils.castView(view, R.id.left_LL_skeleton, "field 'left_LL_skeleton'", LinearLayout.class);
    leftLlSkeletonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // left_LL has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCarListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.status_page = null;
    target.add_car_tv = null;
    target.tv_title = null;
    target.view_skeleton_bar = null;
    target.left_LL_skeleton = null;
    target.include_skeleton = null;
    target.viewBar = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    addCarTvView.setOnClickListener(null);
    addCarTvView = null;
    leftLlSkeletonView.setOnClickListener(null);
    leftLlSkeletonView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
