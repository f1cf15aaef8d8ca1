/*
 * Connects a ShopStoreOrderListActivity to its views. The constructor finds each required id under
 * a root view and writes it into the activity's fields. Only iv_left also gets a debouncing click
 * listener, which forwards to onClickedView. unbind reverses both steps once; a second call throws
 * because target is already null.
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

public class ShopStoreOrderListActivity_ViewBinding implements Unbinder {
  private ShopStoreOrderListActivity target;

  /**
   * Kept so that unbind can remove the listener. It is the same view as target.iv_left.
   */
  private View ivLeftClickView;

  public ShopStoreOrderListActivity_ViewBinding(ShopStoreOrderListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated into the
    // window before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStoreOrderListActivity_ViewBinding(final ShopStoreOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split because iv_left is both a field and a click source. A
    // missing id, or a view that is not an ImageView, throws IllegalStateException naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The remaining views are bound as fields only. The activity's initView uses tv_title,
    // order_recycler, refresh_layout and status_page straight away, so binding must finish before
    // it runs.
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
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the field clearing below still reaches
    // the activity.
    ShopStoreOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listener holds the activity through target, so it is detached before the view reference
    // is dropped.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
