/*
 * Fills MyCouponScopeActivity's annotated view fields by finding each id under a source view, and
 * routes clicks on the back layout to onViewClicked through a debouncing listener. unbind clears
 * those fields and that listener, and a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponScopeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private MyCouponScopeActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's leftLL
   * field has been set to null.
   */
  private View leftLLView;

  @UiThread
  public MyCouponScopeActivity_ViewBinding(MyCouponScopeActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponScopeActivity_ViewBinding(final MyCouponScopeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponScopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind fails fast.
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.statusPage = null;
    target.orderRecycler = null;
    target.refreshLayout = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
