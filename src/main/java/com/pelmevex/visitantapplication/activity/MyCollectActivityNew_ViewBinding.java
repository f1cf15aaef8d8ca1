/*
 * Connects MyCollectActivityNew's annotated fields and click handler to the views in its layout.
 * The constructor looks up each id, casts the view and stores it in the activity. It routes taps
 * on tv_right, tv_delete and left_LL through DebouncingOnClickListener to onViewClicked. unbind
 * later clears those fields and listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivityNew_ViewBinding implements Unbinder {
  private MyCollectActivityNew target;

  private View tvRightView;

  private View tvDeleteView;

  private View leftLLView;

  /**
   * Uses the window's decor view as the search root, so it can find the views only after the
   * activity's layout has been set.
   */
  public MyCollectActivityNew_ViewBinding(MyCollectActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivityNew_ViewBinding(final MyCollectActivityNew target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or the view has another type; the
    // description string names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Clickable views are kept so unbind can remove their listeners.
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // left_LL has no field in the activity; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivityNew target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tv_delete = null;
    target.rlv = null;
    target.refresh_layout = null;
    target.content_layout = null;
    target.status_page = null;

    // Removing the listeners stops these views from holding references back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
