/*
 * Binds the shop list screen's views to the activity's fields and forwards taps on the back row to
 * onViewClicked, which closes the screen through finishAnim. Each required view is looked up by id
 * under the given root and cast to its field type. unbind nulls every field and detaches the click
 * listener, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponFreeScopeShopListActivity_ViewBinding implements Unbinder {
  private MyCouponFreeScopeShopListActivity target;

  private View leftLLView;

  public MyCouponFreeScopeShopListActivity_ViewBinding(MyCouponFreeScopeShopListActivity target) {
    // Searches the whole window from its decor view. This suits an activity whose content view is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponFreeScopeShopListActivity_ViewBinding(
      final MyCouponFreeScopeShopListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an IllegalStateException that names the field, so
    // layout mismatches surface when the binding is created.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener ignores further clicks for the rest of the frame, so a double tap
    // closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponFreeScopeShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.time_tv = null;

    // The stored view is used here because target.leftLL was nulled above.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
