/*
 * Wires MerChargeHomeActivity's views to its fields and sends clicks on the back area, the bill
 * row and the change row to its one onViewClicked handler. The constructor looks up each id under
 * the given root and fails at once if a view is missing or has the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.pelmevex.visitantapplication.activity.charge;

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

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class MerChargeHomeActivity_ViewBinding implements Unbinder {
  private MerChargeHomeActivity target;

  private View viewLeftLL;

  private View viewBillLl;

  private View viewChangeLl;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  public MerChargeHomeActivity_ViewBinding(MerChargeHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerChargeHomeActivity_ViewBinding(final MerChargeHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    viewLeftLL = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has moved on, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.billCountTv = Utils.findRequiredViewAsType(source, R.id.bill_count_tv, "field 'billCountTv'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // bill_ll and change_ll have no field in the activity, so only the click is bound; the view is
    // kept here just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.bill_ll, "method 'onViewClicked'");
    viewBillLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_ll, "method 'onViewClicked'");
    viewChangeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerChargeHomeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.billCountTv = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewBillLl.setOnClickListener(null);
    viewBillLl = null;
    viewChangeLl.setOnClickListener(null);
    viewChangeLl = null;
  }
}
