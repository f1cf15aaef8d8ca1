/*
 * Puts an upgrade-record screen's views into its activity's fields and sends taps on the back area
 * to the activity's click handler, and unbind undoes both. The constructor looks up each view by
 * id in the given root and fails at once if a view is missing or has the wrong type. It keeps the
 * tapped view so that unbind can detach its listener. unbind may run only once, because a second
 * call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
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

public class UpgradeRecordActivity_ViewBinding implements Unbinder {
  private UpgradeRecordActivity target;

  private View leftLLView;

  @UiThread
  public UpgradeRecordActivity_ViewBinding(UpgradeRecordActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeRecordActivity_ViewBinding(final UpgradeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.rvRecodr = Utils.findRequiredViewAsType(source, R.id.upgrade_record_recycler, "field 'rvRecodr'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    // The debouncing listener ignores taps that come too close behind one it has already handled,
    // and passes the tapped view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeRecordActivity target = this.target;
    // A null target means the bindings are already released, so a repeated unbind fails here
    // instead of working on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBar = null;
    target.rvRecodr = null;
    target.refreshLayout = null;
    target.commonStatusPage = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
