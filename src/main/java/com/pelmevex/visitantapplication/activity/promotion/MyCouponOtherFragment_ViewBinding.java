/*
 * Butter Knife binding for MyCouponOtherFragment. The constructor finds the recycler, refresh
 * layout, status page, content area and button bar under the fragment's inflated view and assigns
 * them to its fields. It then routes submit-button clicks to onViewClicked through a debouncing
 * listener. Every lookup is required, so the fragment layout must contain all these ids in both
 * tabs, even though the unusable tab hides the button bar. unbind clears the fields and the
 * listener once; a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponOtherFragment_ViewBinding implements Unbinder {
  private MyCouponOtherFragment target;

  /**
   * Held so unbind can remove the click listener, because the submit button has no field of its
   * own in the fragment.
   */
  private View submitButtonView;

  @UiThread
  public MyCouponOtherFragment_ViewBinding(final MyCouponOtherFragment target, View source) {
    this.target = target;

    View view;
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.button_ll = Utils.findRequiredView(source, R.id.button_ll, "field 'button_ll'");
    // Looked up only to attach the click handler; the description names the method to report if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.content_layout = null;
    target.button_ll = null;

    // Removing the listener drops its reference to the fragment, after which the binding holds no
    // views.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
