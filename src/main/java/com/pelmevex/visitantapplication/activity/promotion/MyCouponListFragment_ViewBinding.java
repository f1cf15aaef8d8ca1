/*
 * Looks up the coupon list fragment's recycler, refresh layout and status view in the given root
 * view and assigns them to the fragment's fields; unbind nulls those fields and throws if called a
 * second time.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponListFragment_ViewBinding implements Unbinder {
  private MyCouponListFragment target;

  /**
   * Each lookup throws when its id is missing or the view has another type, so the fragment's
   * layout must contain all three views.
   */
  public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MyCouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail.
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
