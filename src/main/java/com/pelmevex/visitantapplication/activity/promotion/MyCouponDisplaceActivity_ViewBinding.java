/*
 * Binds MyCouponDisplaceActivity's six views into its fields and sends clicks on left_LL to
 * onViewClicked. The constructor finds each view under source and fails if one is missing or of
 * the wrong type; the one-argument form searches the window decor view. unbind clears the fields
 * and that view's listener, and it throws if called a second time.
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

public class MyCouponDisplaceActivity_ViewBinding implements Unbinder {
  private MyCouponDisplaceActivity target;

  /**
   * Keeps the clicked view so its listener can still be removed after target.leftLL has been
   * nulled.
   */
  private View view7f0a05ad;

  public MyCouponDisplaceActivity_ViewBinding(MyCouponDisplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponDisplaceActivity_ViewBinding(final MyCouponDisplaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0a05ad = view;
    // Debounced, so rapid repeat taps on the back area are filtered before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponDisplaceActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.buttonLl = null;

    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
