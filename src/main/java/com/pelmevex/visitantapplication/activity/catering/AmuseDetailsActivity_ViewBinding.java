/*
 * Connects AmuseDetailsActivity's twenty annotated view fields and its onViewClicked handler to
 * views found under a root view, and undoes that in unbind. The constructor fills the fields in
 * declaration order. It then gives two views debouncing click listeners that forward to
 * onViewClicked, and keeps those views so unbind can remove the listeners. The activity's initView
 * reads these fields, so binding has to happen before it.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CustomeScrollView;

public class AmuseDetailsActivity_ViewBinding implements Unbinder {
  private AmuseDetailsActivity target;

  /**
   * Views that received click listeners, held only so that unbind can clear them.
   */
  private View view7f0a0458;

  private View view7f0a040a;

  /**
   * Searches the window's decor view, which requires the activity's content view to be set
   * already.
   */
  public AmuseDetailsActivity_ViewBinding(AmuseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmuseDetailsActivity_ViewBinding(final AmuseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing, and the AsType form also
    // throws if the view has another class. The types here, such as CustomeScrollView for
    // shop_detail_content, must match the activity's declared field types.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftBack'", ImageView.class);
    target.iv_left_layout = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout'");
    target.addFavorites = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'addFavorites'", ImageView.class);
    target.iv_right1_layout = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight'", ImageView.class);
    target.iv_right2_layout = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout'");
    target.morePop = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'morePop'", ImageView.class);
    target.iv_right3_layout = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout'");
    target.tilteLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tilteLeft'", TextView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.group_buy_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
    target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
    target.base_info_layout = Utils.findRequiredView(source, R.id.base_info_layout, "field 'base_info_layout'");
    target.group_buy_root_layout = Utils.findRequiredView(source, R.id.group_buy_root_layout, "field 'group_buy_root_layout'");
    target.evaluate_layout = Utils.findRequiredView(source, R.id.evaluate_layout, "field 'evaluate_layout'");
    target.recommend_layout = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'");
    // Both clickable views share onViewClicked, which switches on the view id. An id added here
    // without a matching case there would be silently ignored.
    view = Utils.findRequiredView(source, R.id.hotels_details_layout, "method 'onViewClicked'");
    view7f0a0458 = view;
    // The debouncing wrapper drops repeat clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_buy_more_list, "method 'onViewClicked'");
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw. The fields are then nulled
    // so the activity no longer refers to the views, and the listeners are removed so the views no
    // longer refer to the activity.
    AmuseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.leftBack = null;
    target.iv_left_layout = null;
    target.addFavorites = null;
    target.iv_right1_layout = null;
    target.ivRight = null;
    target.iv_right2_layout = null;
    target.morePop = null;
    target.iv_right3_layout = null;
    target.tilteLeft = null;
    target.header = null;
    target.group_buy_layout = null;
    target.banner_layout = null;
    target.sub_content_layout = null;
    target.tablayout = null;
    target.shop_detail_content = null;
    target.base_info_layout = null;
    target.group_buy_root_layout = null;
    target.evaluate_layout = null;
    target.recommend_layout = null;

    view7f0a0458.setOnClickListener(null);
    view7f0a0458 = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
  }
}
