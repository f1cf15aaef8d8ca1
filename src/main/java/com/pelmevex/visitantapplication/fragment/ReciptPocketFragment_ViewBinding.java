/*
 * Looks up the ticket folder fragment's recycler, refresh layout and status view by id and assigns
 * them to its fields, and unbind nulls them again. unbind works only once: the target is dropped
 * first, so a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReciptPocketFragment_ViewBinding implements Unbinder {
  private ReciptPocketFragment target;

  @UiThread
  public ReciptPocketFragment_ViewBinding(ReciptPocketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and the error names the field.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.receipt_pocket_recycler, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciptPocketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.commonStatusPage = null;
  }
}
