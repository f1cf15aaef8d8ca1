/*
 * Connects MerchantSalesAfterListFragment's three annotated view fields to views in its inflated
 * layout and releases them. The constructor looks each one up by id and type, throwing if it is
 * absent or of another class; unbind clears the fields and the kept fragment.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantSalesAfterListFragment_ViewBinding implements Unbinder {
  private MerchantSalesAfterListFragment target;

  public MerchantSalesAfterListFragment_ViewBinding(MerchantSalesAfterListFragment target,
      View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantSalesAfterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind call fails at the check above.
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
