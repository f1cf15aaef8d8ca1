/*
 * Connects RefundListActivity's annotated fields to views found by id under a root view, and
 * routes iv_left's clicks to onViewClicked; unbind reverses both. Each lookup uses Butter Knife's
 * required-view helpers, which throw if the id is absent or the view has a different type. The
 * layout must therefore contain every listed id.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  private View ivLeftClickView;

  /**
   * With only the activity given, lookups start at its window's decor view, so the activity's
   * layout must already be set on the window.
   */
  public RefundListActivity_ViewBinding(RefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.goods_recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goods_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    View view;
    // iv_left is fetched once and then cast, because the same view is stored in the field and also
    // kept in ivLeftClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on a previous one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefundListActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.goods_recycler = null;
    target.refresh_layout = null;
    target.content_layout = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;

    // Clearing the listener stops the view from holding the activity through the anonymous click
    // listener.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
