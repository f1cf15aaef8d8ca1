/*
 * Wires the views of an order screen layout into an OrderFragmentNew and later releases them. The
 * constructor looks each view up by id in the given root and stores it on the fragment. For the
 * three constraint-layout areas it also routes clicks to the fragment's onViewClicked, and unbind
 * reverses all of this. The binding needs an inflated root, and unbind may run only once, since a
 * second call throws.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class OrderFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the binding is already
   * cleared.
   */
  private OrderFragmentNew target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View clSearchView;
  private View clContainerView;
  private View clChargeView;

  public OrderFragmentNew_ViewBinding(final OrderFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent, so
    // a layout without this view cannot be bound.
    view = Utils.findRequiredView(source, R.id.cl_order_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_order_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_order_container, "field 'clContainer' and method 'onViewClicked'");
    target.clContainer = Utils.castView(view, R.id.cl_order_container, "field 'clContainer'", ConstraintLayout.class);
    clContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_order_charge, "field 'clCharge' and method 'onViewClicked'");
    target.clCharge = Utils.castView(view, R.id.cl_order_charge, "field 'clCharge'", ConstraintLayout.class);
    clChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound without any click handling.
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stlTab'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vpOrder'", ViewPager.class);
    target.vBar = Utils.findRequiredView(source, R.id.view_bar, "field 'vBar'");
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragmentNew target = this.target;
    // A second unbind reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.clContainer = null;
    target.clCharge = null;
    target.stlTab = null;
    target.vpOrder = null;
    target.vBar = null;
    target.statusPage = null;
    target.llOrderLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listener objects.
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    clContainerView.setOnClickListener(null);
    clContainerView = null;
    clChargeView.setOnClickListener(null);
    clChargeView = null;
  }
}
