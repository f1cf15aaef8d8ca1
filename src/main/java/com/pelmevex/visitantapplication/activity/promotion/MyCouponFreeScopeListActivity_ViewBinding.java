/*
 * Binds the views of a MyCouponFreeScopeListActivity to its fields and routes taps on the back row
 * to its onViewClicked method, and unbind undoes both steps. The constructor must run after the
 * activity's layout is set, because each lookup searches under the given root view.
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

public class MyCouponFreeScopeListActivity_ViewBinding implements Unbinder {
  private MyCouponFreeScopeListActivity target;

  private View leftLLView;

  public MyCouponFreeScopeListActivity_ViewBinding(MyCouponFreeScopeListActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponFreeScopeListActivity_ViewBinding(final MyCouponFreeScopeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException naming the field if the id
    // is absent, so a layout without left_LL fails here at bind time.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    leftLLView = view;
    // The debouncing listener ignores further clicks for the rest of the frame, so a double tap
    // reaches onViewClicked once.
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
    MyCouponFreeScopeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.time_tv = null;

    // The listener is cleared on the saved view because target.leftLL was already set to null
    // above.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
