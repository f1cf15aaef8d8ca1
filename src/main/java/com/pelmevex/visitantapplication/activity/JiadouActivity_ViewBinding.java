/*
 * Binds JiadouActivity's annotated view fields and its onViewClicked handler to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as root. Every lookup is required, so a missing id fails with an exception
 * naming the field or method. Clicks on the pinned month label, the back container and the
 * skeleton's back icon pass through DebouncingOnClickListener, which ignores rapid repeat clicks,
 * and then reach onViewClicked.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiadouActivity_ViewBinding implements Unbinder {
  private JiadouActivity target;

  /**
   * The three views that get click listeners are kept so unbind can remove those listeners.
   */
  private View tvAllTime2View;

  private View leftLLView;

  private View ivSkeletonLeftView;

  @UiThread
  public JiadouActivity_ViewBinding(JiadouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiadouActivity_ViewBinding(final JiadouActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_all_time2 is both a bound field and a click source, so it is looked up once, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_time2, "field 'tv_all_time2' and method 'onViewClicked'");
    target.tv_all_time2 = Utils.castView(view, R.id.tv_all_time2, "field 'tv_all_time2'", TextView.class);
    tvAllTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_count2 = Utils.findRequiredViewAsType(source, R.id.tv_total_count2, "field 'tv_total_count2'", TextView.class);
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    target.ll_top_header = Utils.findRequiredViewAsType(source, R.id.ll_top_header, "field 'll_top_header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skeleton_left, "method 'onViewClicked'");
    ivSkeletonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field and removes the three click listeners; target is cleared first, so a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    JiadouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.viewBar = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.header = null;
    target.iv_left = null;
    target.tv_title = null;
    target.tv_all_time2 = null;
    target.tv_total_count2 = null;
    target.include_skeleton = null;
    target.ll_top_header = null;

    tvAllTime2View.setOnClickListener(null);
    tvAllTime2View = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    ivSkeletonLeftView.setOnClickListener(null);
    ivSkeletonLeftView = null;
  }
}
