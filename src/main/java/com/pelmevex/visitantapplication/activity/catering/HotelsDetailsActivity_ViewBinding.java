/*
 * Fills the activity's annotated view fields by looking up each id in a source view, defaulting to
 * the window's decor view, and checking its type. It attaches debouncing click listeners on three
 * views that all forward to `onViewClicked`, keeping references to those views. `unbind` clears
 * every field and detaches those listeners; a second call throws because the target reference is
 * already null.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CustomeScrollView;

public class HotelsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; that null is what makes a second `unbind` fail.
   */
  private HotelsDetailsActivity target;

  /**
   * Kept only so `unbind` can detach the click listener from this view.
   */
  private View viewHotelsDetailsLayout;

  private View viewGroupBuyMoreList;

  private View viewHotelsRoomMoreLayout;

  public HotelsDetailsActivity_ViewBinding(HotelsDetailsActivity target) {
    // Binds against the whole window, so every id must be found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HotelsDetailsActivity_ViewBinding(final HotelsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent. The typed
    // variants also fail when the found view is not of the given class, so a layout change
    // surfaces here rather than as a later null.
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
    target.package_all_list = Utils.findRequiredViewAsType(source, R.id.package_all_list, "field 'package_all_list'", LinearLayout.class);
    target.group_buy_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
    target.other_tag_layout = Utils.findRequiredViewAsType(source, R.id.other_tag_layout, "field 'other_tag_layout'", RecyclerView.class);
    target.other_shop_layout = Utils.findRequiredViewAsType(source, R.id.other_shop_layout, "field 'other_shop_layout'", RecyclerView.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
    target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
    target.base_info_layout = Utils.findRequiredView(source, R.id.base_info_layout, "field 'base_info_layout'");
    target.predetermine_layout = Utils.findRequiredView(source, R.id.predetermine_layout, "field 'predetermine_layout'");
    target.group_buy_root_layout = Utils.findRequiredView(source, R.id.group_buy_root_layout, "field 'group_buy_root_layout'");
    target.other_layout = Utils.findRequiredView(source, R.id.other_layout, "field 'other_layout'");
    target.evaluate_layout = Utils.findRequiredView(source, R.id.evaluate_layout, "field 'evaluate_layout'");
    target.recommend_layout = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'");
    target.pre_title_layout = Utils.findRequiredView(source, R.id.pre_title_layout, "field 'pre_title_layout'");
    target.pack_splite = Utils.findRequiredView(source, R.id.pack_splite, "field 'pack_splite'");
    // The description names the method rather than a field, so a missing clickable view is
    // reported against `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.hotels_details_layout, "method 'onViewClicked'");
    viewHotelsDetailsLayout = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the target
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_buy_more_list, "method 'onViewClicked'");
    viewGroupBuyMoreList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotels_room_more_layout, "method 'onViewClicked'");
    viewHotelsRoomMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotelsDetailsActivity target = this.target;
    // Guards against double unbinding; the target is cleared before fields so a failure part-way
    // still marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the destroyed view tree.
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
    target.package_all_list = null;
    target.group_buy_layout = null;
    target.other_tag_layout = null;
    target.other_shop_layout = null;
    target.banner_layout = null;
    target.sub_content_layout = null;
    target.tablayout = null;
    target.shop_detail_content = null;
    target.base_info_layout = null;
    target.predetermine_layout = null;
    target.group_buy_root_layout = null;
    target.other_layout = null;
    target.evaluate_layout = null;
    target.recommend_layout = null;
    target.pre_title_layout = null;
    target.pack_splite = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewHotelsDetailsLayout.setOnClickListener(null);
    viewHotelsDetailsLayout = null;
    viewGroupBuyMoreList.setOnClickListener(null);
    viewGroupBuyMoreList = null;
    viewHotelsRoomMoreLayout.setOnClickListener(null);
    viewHotelsRoomMoreLayout = null;
  }
}
