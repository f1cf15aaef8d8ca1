/*
 * Connects PerformanceSearchActivity to its layout. It looks up each annotated view by id, casts
 * it to the field's type and assigns it. It also attaches click listeners that send taps on the
 * back, clear and search views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the lookup root. unbind reverses all of this once, nulling the fields and
 * detaching the three listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class PerformanceSearchActivity_ViewBinding implements Unbinder {
    private PerformanceSearchActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove them.
     */
    private View view7f0a00e9;
    private View view7f0a01e3;
    private View view7f0a0b6b;

    @UiThread
    public PerformanceSearchActivity_ViewBinding(PerformanceSearchActivity target) {
        // Looks up views across the whole window, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformanceSearchActivity_ViewBinding(final PerformanceSearchActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, quoting the field and method names, when the id is absent. A
        // layout missing any of these views therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        view7f0a00e9 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
        target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
        target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
        view7f0a01e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
        target.thrid = Utils.findRequiredViewAsType(source, R.id.thrid, "field 'thrid'", LinearLayout.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
        // to_search_tv has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.to_search_tv, "method 'onViewClicked'");
        view7f0a0b6b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
      }

  @Override
  @CallSuper
  public void unbind() {
        PerformanceSearchActivity target = this.target;
        // A second unbind throws instead of silently passing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backLayout = null;
        target.searchWord = null;
        target.clearButton = null;
        target.thrid = null;
        target.ivCancel = null;
        target.orderRecycler = null;
        target.refreshLayout = null;
        target.statusPage = null;

        // Removing each listener drops the view's reference to the anonymous class holding the
        // activity.
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
        view7f0a01e3.setOnClickListener(null);
        view7f0a01e3 = null;
        view7f0a0b6b.setOnClickListener(null);
        view7f0a0b6b = null;
      }
}
