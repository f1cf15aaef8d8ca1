/*
 * Binds OrderActivity's view fields and routes clicks from six views to its onClickedView method.
 * The not-logged-in panel is both a field and a click source. The back, login, charge, store and
 * search views are click-only, and this class keeps references to them just so unbind can remove
 * their listeners. unbind must run once: it nulls the activity's eight view fields, detaches all
 * six listeners and throws if called again.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view7f090504;

  private View view7f0905a3;

  private View view7f090783;

  private View view7f090168;

  private View view7f090213;

  private View view7f090198;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the decor view, so this constructor must run after the activity's layout is
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws, naming the quoted field, if the id is missing or the view is not
    // the requested class, for example if the tab id points at something other than a
    // SlidingTabLayout.
    target.framentPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'framentPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The quoted text names both the field and the method, so a missing panel reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.order_not_login, "field 'ordersNo' and method 'onClickedView'");
    target.ordersNo = Utils.castView(view, R.id.order_not_login, "field 'ordersNo'", LinearLayout.class);
    view7f090504 = view;
    // Each clickable view gets its own debouncing listener, and all of them call onClickedView,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    // viewBar and header are plain Views, so only their presence is checked.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    // left_LL2 has no field on the activity; this private reference is the only handle unbind has
    // for clearing its listener.
    view = Utils.findRequiredView(source, R.id.left_LL2, "method 'onClickedView'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickedView'");
    view7f090783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_order_layout, "method 'onClickedView'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_order_layout, "method 'onClickedView'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_in, "method 'onClickedView'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framentPager = null;
    target.tvTitle = null;
    target.ordersNo = null;
    target.tabLayout = null;
    target.viewBar = null;
    target.header = null;
    target.top_layout = null;
    target.searchEt = null;

    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f090783.setOnClickListener(null);
    view7f090783 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
