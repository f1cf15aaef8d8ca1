/*
 * Binds views for OrderStatusListFragmentNew with Butter Knife. The constructor finds the recycler
 * and the refresh layout by id in the given root view and assigns them to the fragment's fields,
 * and unbind sets those fields back to null. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, naming the field in the message. commonStatusPage is not set here; the
 * fragment finds it itself in bindView.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderStatusListFragmentNew_ViewBinding implements Unbinder {
    private OrderStatusListFragmentNew target;

    public OrderStatusListFragmentNew_ViewBinding(OrderStatusListFragmentNew target, View source) {
        this.target = target;

        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStatusListFragmentNew target = this.target;
        // target is nulled by the first unbind, so calling it a second time throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecycler = null;
        target.refreshLayout = null;
    }
}
