/*
 * Looks up each required view of CustomerServiceActivity's layout by id and stores it in the
 * matching activity field. Seven of those views also get a debouncing click listener, and every
 * listener calls the activity's single onViewClicked(View), which tells them apart by id. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. The seven clickable views are kept in private fields only so unbind() can
 * detach their listeners. unbind() also nulls every bound field and may run once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.OuterTouchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null here marks the bindings as already cleared.
   */
  private CustomerServiceActivity target;

  /**
   * This field and the six below keep the clickable views, so unbind() can clear their listeners
   * without a second lookup.
   */
  private View view775;

  private View view2067;

  private View view2127;

  private View view1329;

  private View view1637;

  private View view1649;

  private View view1638;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the decor view as the search root, so every id below must already exist in the inflated
    // content, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field description when the
    // id is missing. The typed variant also throws when the found view has a different class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // When a view is both a field and a click target, it is fetched untyped once. It is then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    view775 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables it, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.header_layout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", OuterTouchLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.input_message_tv = Utils.findRequiredViewAsType(source, R.id.input_message_tv, "field 'input_message_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_img_btn, "field 'add_img_btn' and method 'onViewClicked'");
    target.add_img_btn = Utils.castView(view, R.id.add_img_btn, "field 'add_img_btn'", ImageView.class);
    view2067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'onViewClicked'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", TextView.class);
    view2127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.end_customer_btn, "field 'end_customer_btn' and method 'onViewClicked'");
    // end_customer_btn is stored as a plain View, so no cast is done and any view class with this
    // id is accepted.
    target.end_customer_btn = view;
    view1329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.net_tip_layout = Utils.findRequiredViewAsType(source, R.id.net_tip_layout, "field 'net_tip_layout'", FrameLayout.class);
    target.emoji_recycler_view = Utils.findRequiredViewAsType(source, R.id.emoji_recycler_view, "field 'emoji_recycler_view'", RecyclerView.class);
    target.emoji_layout = Utils.findRequiredViewAsType(source, R.id.emoji_layout, "field 'emoji_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.emoji_img_btn, "field 'emoji_img_btn' and method 'onViewClicked'");
    target.emoji_img_btn = Utils.castView(view, R.id.emoji_img_btn, "field 'emoji_img_btn'", ImageView.class);
    view1637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bar is also kept untyped, and it gets no listener.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.self_service_view, "field 'self_service_view' and method 'onViewClicked'");
    target.self_service_view = Utils.castView(view, R.id.self_service_view, "field 'self_service_view'", LinearLayout.class);
    view1649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_send_layout, "field 'order_send_layout' and method 'onViewClicked'");
    target.order_send_layout = Utils.castView(view, R.id.order_send_layout, "field 'order_send_layout'", LinearLayout.class);
    view1638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above also trips on a retry after a later line
    // has thrown.
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy.
    target.tv_title = null;
    target.rlv = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_right = null;
    target.right_LL = null;
    target.header = null;
    target.header_layout = null;
    target.content_layout = null;
    target.bottom_layout = null;
    target.root_layout = null;
    target.input_message_tv = null;
    target.add_img_btn = null;
    target.send_btn = null;
    target.refresh_layout = null;
    target.end_customer_btn = null;
    target.net_tip_layout = null;
    target.emoji_recycler_view = null;
    target.emoji_layout = null;
    target.emoji_img_btn = null;
    target.view_bar = null;
    target.self_service_view = null;
    target.order_send_layout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view775.setOnClickListener(null);
    view775 = null;
    view2067.setOnClickListener(null);
    view2067 = null;
    view2127.setOnClickListener(null);
    view2127 = null;
    view1329.setOnClickListener(null);
    view1329 = null;
    view1637.setOnClickListener(null);
    view1637 = null;
    view1649.setOnClickListener(null);
    view1649 = null;
    view1638.setOnClickListener(null);
    view1638 = null;
  }
}
