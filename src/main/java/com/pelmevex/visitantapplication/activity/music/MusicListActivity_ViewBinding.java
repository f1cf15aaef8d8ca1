/*
 * Binds MusicListActivity's annotated view fields to views found in its layout, and routes clicks
 * on left_LL to onClickedView. The one-argument constructor searches from the window's decor view,
 * and each required lookup fails if the view is missing or has the wrong type. unbind nulls every
 * bound field and removes the click listener, and it can run only once.
 */
package com.pelmevex.visitantapplication.activity.music;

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

public class MusicListActivity_ViewBinding implements Unbinder {
  private MusicListActivity target;

  private View leftLLView;

  public MusicListActivity_ViewBinding(MusicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicListActivity_ViewBinding(final MusicListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept separately so unbind can detach the listener from this view even after target.leftLL
    // has been nulled.
    leftLLView = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a quick
    // double tap calls onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'recycler'", RecyclerView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MusicListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.recycler = null;
    target.viewBar = null;
    target.refreshLayout = null;
    target.commonStatusPage = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
