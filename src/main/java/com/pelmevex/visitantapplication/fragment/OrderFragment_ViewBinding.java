/*
 * Binds the views of the older order screen into an OrderFragment: the tab bar, the pager, the
 * title, the header pieces, the login prompt, the content and status areas and a search text
 * field, all looked up by id in the inflated root. Five views get debounced click listeners. All
 * five forward to the same onViewClicked, so the fragment must tell the clicks apart by the view
 * passed in. unbind nulls every field and detaches those listeners, and it may run only once per
 * binding.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * These views are kept only so their listeners can be detached in unbind. Four of them
   * (tv_login, the charge and store order layouts, and search_in) are not stored on the fragment
   * at all.
   */
  private View notLoginView;
  private View loginView;
  private View chargeOrderLayoutView;
  private View storeOrderLayoutView;
  private View searchInView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.framentPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'framentPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewBar and header are bound as plain View with no cast, so a view of any type under these
    // ids is accepted.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout. A different widget type under this id makes castView fail.
    view = Utils.findRequiredView(source, R.id.order_not_login, "field 'not_login' and method 'onViewClicked'");
    target.not_login = Utils.castView(view, R.id.order_not_login, "field 'not_login'", LinearLayout.class);
    notLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    // The description names only the method because no fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_order_layout, "method 'onViewClicked'");
    chargeOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_order_layout, "method 'onViewClicked'");
    storeOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_in, "method 'onViewClicked'");
    searchInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.framentPager = null;
    target.tvTitle = null;
    target.viewBar = null;
    target.back = null;
    target.header = null;
    target.top_layout = null;
    target.not_login = null;
    target.content_layout = null;
    target.status_page = null;
    target.searchEt = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment before the
    // view field itself is released.
    notLoginView.setOnClickListener(null);
    notLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    chargeOrderLayoutView.setOnClickListener(null);
    chargeOrderLayoutView = null;
    storeOrderLayoutView.setOnClickListener(null);
    storeOrderLayoutView = null;
    searchInView.setOnClickListener(null);
    searchInView = null;
  }
}
