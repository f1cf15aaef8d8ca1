/*
 * Finds the fragment's list, refresh layout and status page by id in the inflated view and stores
 * them in its fields. It fails if any of them is missing or of the wrong type, and unbind sets the
 * fields back to null.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantChargeSalesAfterListFragment_ViewBinding implements Unbinder {
  private MerchantChargeSalesAfterListFragment target;

  public MerchantChargeSalesAfterListFragment_ViewBinding(
      MerchantChargeSalesAfterListFragment target, View source) {
    this.target = target;

    // When a view is absent, findRequiredViewAsType names the field in its error.
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantChargeSalesAfterListFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
