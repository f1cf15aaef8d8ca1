/*
 * Butter Knife binding for ChargeListFragment. The constructor finds the required recycler and
 * refresh layout in source and assigns them to the target, throwing if either is missing or of the
 * wrong type. No click listeners are set, because the fragment wires its own. unbind clears both
 * fields.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeListFragment_ViewBinding implements Unbinder {
  private ChargeListFragment target;

  @UiThread
  public ChargeListFragment_ViewBinding(ChargeListFragment target, View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeListFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
  }
}
