/*
 * Connects ShopTypeListActivity to the views of its layout: each id is looked up under a root view
 * and stored in one of the activity's fields, and clicks on four views are sent to the activity's
 * onClickedView. The two-argument constructor does the work, and the one-argument form supplies
 * the window's decor view as the root. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind can only succeed once, because it clears target and a
 * second call finds it null and throws IllegalStateException.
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

public class ShopTypeListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ShopTypeListActivity target;

  /**
   * Holds the iv_left view so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view2131363117;

  /**
   * Holds the change_type_img view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131362206;

  /**
   * Holds the search_layout view; the activity has no field for it, so this is the only reference
   * unbind can use.
   */
  private View view2131364341;

  /**
   * Holds the scan_qrcode view; like search_layout, it is a click target with no field on the
   * activity.
   */
  private View view2131364297;

  public ShopTypeListActivity_ViewBinding(ShopTypeListActivity target) {
    // The decor view is the root for all lookups, so the activity's content must already be set; a
    // required id that cannot be found makes ButterKnife throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopTypeListActivity_ViewBinding(final ShopTypeListActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and also given the listener; the description string only appears in error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131363117 = view;
    // ButterKnife's debouncing listener drops a second click delivered before its posted reset
    // runs, so a fast double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The views that are only read, not clicked, use findRequiredViewAsType, which finds and casts
    // in one step and needs no holder field.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // change_type_img follows the same pattern as iv_left: a typed field plus a listener that
    // routes to the same onClickedView, so that method must tell the callers apart by view id.
    view = Utils.findRequiredView(source, R.id.change_type_img, "field 'change_type_img' and method 'onClickedView'");
    target.change_type_img = Utils.castView(view, R.id.change_type_img, "field 'change_type_img'", ImageView.class);
    view2131362206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // search_layout only needs a listener, so the view is kept in the holder field but not
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClickedView'");
    view2131364341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_qrcode, "method 'onClickedView'");
    view2131364297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopTypeListActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree after unbind.
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.status_page = null;
    target.order_recycler = null;
    target.refresh_layout = null;
    target.content_layout = null;
    target.change_type_img = null;

    // Each listener is removed before its holder is cleared, so these views no longer call back
    // into an activity whose fields are already null.
    view2131363117.setOnClickListener(null);
    view2131363117 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131364341.setOnClickListener(null);
    view2131364341 = null;
    view2131364297.setOnClickListener(null);
    view2131364297 = null;
  }
}
