/*
 * Butter Knife binding for ConcertAddressListActivity. It looks up the title, status page, list
 * and submit views in the given root and assigns them to the activity's fields. Clicks on
 * submit_tv and left_LL are routed to onClickedView. Views that get click listeners are kept in
 * fields so that unbind can detach the listeners and null the activity's view references.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ConcertAddressListActivity_ViewBinding implements Unbinder {
  private ConcertAddressListActivity target;

  private View view2131364561;

  private View view2131363245;

  public ConcertAddressListActivity_ViewBinding(ConcertAddressListActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    // Otherwise the required lookups throw because the ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertAddressListActivity_ViewBinding(final ConcertAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    // submit_tv is both a bound field and a click source, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClickedView'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131364561 = view;
    // The debouncing listener collapses rapid repeat clicks, so one burst of taps makes only one
    // onClickedView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view2131363245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertAddressListActivity target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusPage = null;
    target.orderRecycler = null;
    target.submitTv = null;

    view2131364561.setOnClickListener(null);
    view2131364561 = null;
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
  }
}
