/*
 * Connects CouponListFragment's bound view fields and its confirm click to the inflated layout.
 * The constructor looks up each required view in source, assigns it to the fragment, and routes
 * taps on ok_layout through a debounced listener to onClickedView. unbind clears those fields and
 * removes the listener; it may run once, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  /**
   * Holds the ok_layout view so unbind can detach its listener, since that view has no field on
   * the fragment.
   */
  private View view7f0a0780;

  public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent from the layout or
    // the view has the wrong type.
    target.coupon_recycler = Utils.findRequiredViewAsType(source, R.id.coupon_recycler, "field 'coupon_recycler'", RecyclerView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_layout, "method 'onClickedView'");
    view7f0a0780 = view;
    // Debounced, so rapid repeat taps on the confirm area don't each post an event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponListFragment target = this.target;
    // Clearing target first makes any later call fail here instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_recycler = null;
    target.content_layout = null;
    target.status_page = null;
    target.bottom_layout = null;

    view7f0a0780.setOnClickListener(null);
    view7f0a0780 = null;
  }
}
