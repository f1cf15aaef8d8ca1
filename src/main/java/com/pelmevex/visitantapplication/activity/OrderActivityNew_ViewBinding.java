/*
 * Binds OrderActivityNew's fields to views under a root view and forwards clicks on four views to
 * its onViewClicked. Three clickable views are also stored as fields on the activity; the back
 * control is wired only for clicks. This class holds references to all four clickable views, so
 * unbind can detach their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class OrderActivityNew_ViewBinding implements Unbinder {
  private OrderActivityNew target;

  private View view7f0902ba;

  private View view7f0902b9;

  private View view7f0902b8;

  private View view7f0904c4;

  @UiThread
  public OrderActivityNew_ViewBinding(OrderActivityNew target) {
    // Searches from the window's decor view, so ids are resolved across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivityNew_ViewBinding(final OrderActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView
    // throws if the found view is not a ConstraintLayout, so a layout mismatch fails during
    // binding.
    view = Utils.findRequiredView(source, R.id.cl_order_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_order_search, "field 'clSearch'", ConstraintLayout.class);
    view7f0902ba = view;
    // DebouncingOnClickListener drops any further click that arrives before the main thread
    // processes its next message, so a fast double tap starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_order_container, "field 'clContainer' and method 'onViewClicked'");
    target.clContainer = Utils.castView(view, R.id.cl_order_container, "field 'clContainer'", ConstraintLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_order_charge, "field 'clCharge' and method 'onViewClicked'");
    target.clCharge = Utils.castView(view, R.id.cl_order_charge, "field 'clCharge'", ConstraintLayout.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stlTab'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vpOrder'", ViewPager.class);
    // view_bar is bound as a plain View, so no type check applies.
    target.vBar = Utils.findRequiredView(source, R.id.view_bar, "field 'vBar'");
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.clOrderLayout = Utils.findRequiredViewAsType(source, R.id.cl_order_layout, "field 'clOrderLayout'", ConstraintLayout.class);
    // Bound only for its click; the activity has no field for ll_order_new_back.
    view = Utils.findRequiredView(source, R.id.ll_order_new_back, "method 'onViewClicked'");
    view7f0904c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind reaches the throw above.
    this.target = null;

    target.clSearch = null;
    target.clContainer = null;
    target.clCharge = null;
    target.stlTab = null;
    target.vpOrder = null;
    target.vBar = null;
    target.statusPage = null;
    target.clOrderLayout = null;

    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
  }
}
