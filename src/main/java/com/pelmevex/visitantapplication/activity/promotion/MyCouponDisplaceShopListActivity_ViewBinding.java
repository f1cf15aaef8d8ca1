/*
 * Connects MyCouponDisplaceShopListActivity's bound view fields and its left_LL click handler to
 * views found under a root view, and clears them again in unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Every lookup is required, so a layout
 * missing any of these ids fails while binding instead of leaving a field null.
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

public class MyCouponDisplaceShopListActivity_ViewBinding implements Unbinder {
  private MyCouponDisplaceShopListActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View leftLLView;

  public MyCouponDisplaceShopListActivity_ViewBinding(MyCouponDisplaceShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponDisplaceShopListActivity_ViewBinding(final MyCouponDisplaceShopListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponDisplaceShopListActivity target = this.target;
    // A second unbind throws instead of clearing twice. The target is nulled first, so this
    // binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.buttonLl = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
