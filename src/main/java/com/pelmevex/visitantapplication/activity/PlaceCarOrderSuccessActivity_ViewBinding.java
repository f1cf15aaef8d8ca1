/*
 * Binds PlaceCarOrderSuccessActivity's header views to its fields and sends clicks on iv_left,
 * order_detail_btn and back_home_btn to its onViewClicked. Every lookup searches under one root
 * view and fails with IllegalStateException when an id is missing or has the wrong view type.
 * unbind undoes both the field assignments and the listeners, and may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PlaceCarOrderSuccessActivity_ViewBinding implements Unbinder {
  private PlaceCarOrderSuccessActivity target;

  private View iv_left_view;

  private View order_detail_btn_view;

  private View back_home_btn_view;

  /**
   * Searches the whole window through the decor view, so the activity's layout must already be in
   * place.
   */
  public PlaceCarOrderSuccessActivity_ViewBinding(PlaceCarOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceCarOrderSuccessActivity_ViewBinding(PlaceCarOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.bg_top_img = Utils.findRequiredViewAsType(source, R.id.bg_top_img, "field 'bg_top_img'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // iv_left is both a field and a click target. The found view is cast for the field and also
    // kept in iv_left_view so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    iv_left_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    // order_detail_btn and back_home_btn have no activity field. Their views are held only here,
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.order_detail_btn, "method 'onViewClicked'");
    order_detail_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home_btn, "method 'onViewClicked'");
    back_home_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field makes a second unbind throw at once,
    // while this call still finishes clearing the activity.
    PlaceCarOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_top_img = null;
    target.content_layout = null;
    target.view_bar = null;
    target.iv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.ll_title = null;
    target.main = null;

    // The debouncing listeners capture target, so both the listeners and the stored views are
    // removed. That cuts every link from the view tree back to the activity.
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
    order_detail_btn_view.setOnClickListener(null);
    order_detail_btn_view = null;
    back_home_btn_view.setOnClickListener(null);
    back_home_btn_view = null;
  }
}
