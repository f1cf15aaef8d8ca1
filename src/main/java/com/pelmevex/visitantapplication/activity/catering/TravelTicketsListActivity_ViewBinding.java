/*
 * Connects TravelTicketsListActivity's thirteen view fields to their views and clears them again,
 * implementing ButterKnife's Unbinder. The constructor assigns each field from a lookup under a
 * root view. unbind nulls the same thirteen fields and drops the activity reference, and it throws
 * if called a second time.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelTicketsListActivity_ViewBinding implements Unbinder {
  private TravelTicketsListActivity target;

  public TravelTicketsListActivity_ViewBinding(TravelTicketsListActivity target) {
    // When only the activity is given, the search root is the window's decor view, so the layout
    // must already be installed when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TravelTicketsListActivity_ViewBinding(TravelTicketsListActivity target, View source) {
    this.target = target;

    // Every field here goes through findRequiredViewAsType, so a missing id or a view of the wrong
    // class throws with the quoted field name. The layout's views must match the field types;
    // header, for example, must be a RelativeLayout.
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.group_buy_recycler = Utils.findRequiredViewAsType(source, R.id.group_buy_recycler, "field 'group_buy_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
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
    TravelTicketsListActivity target = this.target;
    // Reaching here a second time finds target null and throws, so the instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the binding holds no views. Any later use of these fields from the
    // activity will find null.
    target.status_page = null;
    target.group_buy_recycler = null;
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
  }
}
