/*
 * Connects GoodsItemListActivity's annotated fields to views in its layout and routes taps on
 * left_LL to onViewClicked. The constructor must run after the content view is set, since it looks
 * up every id and throws if one is missing or has the wrong type. unbind reverses all of this, may
 * run once, and throws on a second call.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class GoodsItemListActivity_ViewBinding implements Unbinder {
  private GoodsItemListActivity target;

  /**
   * Keeps the left_LL view so unbind can remove the click listener installed on it.
   */
  private View view7f0a05ad;

  @UiThread
  public GoodsItemListActivity_ViewBinding(GoodsItemListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsItemListActivity_ViewBinding(final GoodsItemListActivity target, View source) {
    this.target = target;

    View view;
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.group_buy_recycler = Utils.findRequiredViewAsType(source, R.id.group_buy_recycler, "field 'group_buy_recycler'", RecyclerView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // left_LL is looked up untyped first because the same view serves both the field and the click
    // listener; the message names both uses, so a missing id reports each one.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    view7f0a05ad = view;
    // The debouncing listener drops repeated taps that come too close together before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    GoodsItemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.group_buy_recycler = null;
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

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
