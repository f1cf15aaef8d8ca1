/*
 * Links MerchantStateMentHomeListFragment's three view fields to views found by id under the given
 * root view, and clears those fields again on unbind.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantStateMentHomeListFragment_ViewBinding implements Unbinder {
    private MerchantStateMentHomeListFragment target;

    public MerchantStateMentHomeListFragment_ViewBinding(MerchantStateMentHomeListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view found there has
        // another type.
        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    }

    @Override
    public void unbind() {
        MerchantStateMentHomeListFragment target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecycler = null;
        target.refreshLayout = null;
        target.statusPage = null;
    }
}
