/*
 * Binds the title, list and status page of MerRefundHisListActivity's layout to its fields, and
 * sends left_LL clicks to onClickedView through a debouncing listener. unbind nulls those fields,
 * detaches the stored left_LL listener, and throws if it is called again.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MerRefundHisListActivity_ViewBinding implements Unbinder {
  private MerRefundHisListActivity target;

  private View leftLlView;

  public MerRefundHisListActivity_ViewBinding(MerRefundHisListActivity target) {
    // Lookups start from the window's decor view, so the content view must be set first or a
    // required id fails.
    this(target, target.getWindow().getDecorView());
  }

  public MerRefundHisListActivity_ViewBinding(final MerRefundHisListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerRefundHisListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.orderRecycler = null;
    target.statusPage = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
