/*
 * Binds the views of a concert order confirmation layout to fields on ConcertOrderConfirmActivity
 * and sends clicks on ten views to that activity's single onClickedView method. The constructor
 * looks up every view by resource id under a root view, fills the activity's fields, and attaches
 * ButterKnife debouncing click listeners. It also keeps each clickable view in a field of its own.
 * unbind later reverses this: it clears the activity's fields, detaches the listeners and drops
 * those references. The activity's view fields are valid only between construction and unbind, and
 * unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ConcertOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only sign that the
   * bindings have already been cleared.
   */
  private ConcertOrderConfirmActivity target;

  /**
   * Each clickable view is held here apart from the activity's fields so unbind can remove its
   * listener. Five of these ten (iv_left_layout, price_detail_btn, price_detail_close_btn,
   * user_info_add, buy_btn) have no activity field and are reachable only through this object.
   */
  private View priceDetailInfoLayoutView;
  private View priceDetailTopLayoutView;
  private View addrNewLayoutView;
  private View addrItemLayoutView;
  private View otherCouponRootLayoutView;
  private View ivLeftLayoutView;
  private View priceDetailBtnView;
  private View priceDetailCloseBtnView;
  private View userInfoAddView;
  private View buyBtnView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content view must already be set, or the first required lookup fails because the
   * view is absent.
   */
  public ConcertOrderConfirmActivity_ViewBinding(ConcertOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and each one throws if its id is missing. A layout that lacks a
   * later id aborts binding partway, leaving the fields bound before it already set on the
   * activity.
   */
  public ConcertOrderConfirmActivity_ViewBinding(final ConcertOrderConfirmActivity target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View. The description string is only used to name the field
    // in the failure message.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // findRequiredViewAsType also casts to the given class and fails with the description if the
    // view found is of another type. For example, an iv_left that is not an ImageView stops
    // binding here.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.user_info_recycler = Utils.findRequiredViewAsType(source, R.id.user_info_recycler, "field 'user_info_recycler'", RecyclerView.class);
    target.service_layout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'service_layout'", RecyclerView.class);
    target.delivery_type_recycle_view = Utils.findRequiredViewAsType(source, R.id.delivery_type_recycle_view, "field 'delivery_type_recycle_view'", RecyclerView.class);
    // One local is reused for every view that also gets a click listener.
    View view;
    // The description names both the field and the method, so a missing price_detail_info_layout
    // is reported as needed by both bindings.
    view = Utils.findRequiredView(source, R.id.price_detail_info_layout, "field 'price_detail_info_layout' and method 'onClickedView'");
    target.price_detail_info_layout = view;
    // Stored before the listener is attached, so unbind has a reference even after target is
    // cleared.
    priceDetailInfoLayoutView = view;
    // The anonymous listener captures the final target parameter, not this.target. Nulling
    // this.target alone would not stop clicks from reaching the activity, which is why unbind
    // detaches each listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same method with the clicked view, so onClickedView has to
        // tell the sources apart from that view.
        target.onClickedView(clicked);
      }
    });
    // Bound as a plain View with no listener; it is only stored on the activity.
    target.price_detail_flag_img = Utils.findRequiredView(source, R.id.price_detail_flag_img, "field 'price_detail_flag_img'");
    view = Utils.findRequiredView(source, R.id.price_detail_top_layout, "field 'price_detail_top_layout' and method 'onClickedView'");
    target.price_detail_top_layout = view;
    priceDetailTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // addr_info_layout is bound without a listener, while the addr_new_layout and addr_item_layout
    // views below are clickable.
    target.addr_info_layout = Utils.findRequiredView(source, R.id.addr_info_layout, "field 'addr_info_layout'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.date_range_tv = Utils.findRequiredViewAsType(source, R.id.date_range_tv, "field 'date_range_tv'", TextView.class);
    target.ticket_name_tv = Utils.findRequiredViewAsType(source, R.id.ticket_name_tv, "field 'ticket_name_tv'", TextView.class);
    target.ticket_name_new_tv = Utils.findRequiredViewAsType(source, R.id.ticket_name_new_tv, "field 'ticket_name_new_tv'", TextView.class);
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.project_count_new_tv = Utils.findRequiredViewAsType(source, R.id.project_count_new_tv, "field 'project_count_new_tv'", TextView.class);
    target.delivery_type_layout = Utils.findRequiredView(source, R.id.delivery_type_layout, "field 'delivery_type_layout'");
    // Same field-plus-listener pattern as price_detail_info_layout, with the view kept in
    // addrNewLayoutView.
    view = Utils.findRequiredView(source, R.id.addr_new_layout, "field 'addr_new_layout' and method 'onClickedView'");
    target.addr_new_layout = view;
    addrNewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_item_layout, "field 'addr_item_layout' and method 'onClickedView'");
    target.addr_item_layout = view;
    addrItemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.contact_name_tv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.full_address_tv = Utils.findRequiredViewAsType(source, R.id.full_address_tv, "field 'full_address_tv'", TextView.class);
    target.project_count_tip_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tip_tv, "field 'project_count_tip_tv'", TextView.class);
    target.vip_level_label_tv = Utils.findRequiredViewAsType(source, R.id.vip_level_label_tv, "field 'vip_level_label_tv'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.discount_new_price = Utils.findRequiredViewAsType(source, R.id.discount_new_price, "field 'discount_new_price'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    // The coupon root is clickable, but the coupon_flag_layout and value views inside it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.other_coupon_root_layout, "field 'other_coupon_root_layout' and method 'onClickedView'");
    target.other_coupon_root_layout = view;
    otherCouponRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.coupon_flag_layout = Utils.findRequiredView(source, R.id.coupon_flag_layout, "field 'coupon_flag_layout'");
    target.other_use_flag_view = Utils.findRequiredViewAsType(source, R.id.other_use_flag_view, "field 'other_use_flag_view'", TextView.class);
    // Cast to ImageView, unlike its neighbouring value view, which is a TextView. A layout change
    // that swaps these types fails the cast.
    target.other_coupon_value_img = Utils.findRequiredViewAsType(source, R.id.other_coupon_value_img, "field 'other_coupon_value_img'", ImageView.class);
    target.other_coupon_value_view = Utils.findRequiredViewAsType(source, R.id.other_coupon_value_view, "field 'other_coupon_value_view'", TextView.class);
    target.freight_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.freight_amount_label_tv, "field 'freight_amount_label_tv'", TextView.class);
    target.project_original_total_label_tv = Utils.findRequiredViewAsType(source, R.id.project_original_total_label_tv, "field 'project_original_total_label_tv'", TextView.class);
    target.freight_amount_label_new_layout = Utils.findRequiredView(source, R.id.freight_amount_label_new_layout, "field 'freight_amount_label_new_layout'");
    target.freight_amount_label_new_tv = Utils.findRequiredViewAsType(source, R.id.freight_amount_label_new_tv, "field 'freight_amount_label_new_tv'", TextView.class);
    target.other_coupon_new_layout = Utils.findRequiredView(source, R.id.other_coupon_new_layout, "field 'other_coupon_new_layout'");
    target.other_new_price = Utils.findRequiredViewAsType(source, R.id.other_new_price, "field 'other_new_price'", TextView.class);
    // Last field-only binding. From here on, the views are bound for their click method only.
    target.channel_code_tv = Utils.findRequiredViewAsType(source, R.id.channel_code_tv, "field 'channel_code_tv'", TextView.class);
    // The description mentions only the method because iv_left_layout has no activity field.
    // ivLeftLayoutView is the sole reference this object keeps.
    view = Utils.findRequiredView(source, R.id.iv_left_layout, "method 'onClickedView'");
    ivLeftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail_btn, "method 'onClickedView'");
    priceDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "method 'onClickedView'");
    priceDetailCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_add, "method 'onClickedView'");
    userInfoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // buy_btn is bound last, so every other required view has already been found before any
    // purchase click can be wired.
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onClickedView'");
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  /**
   * Must run before the activity's views are discarded. It clears the activity's field references
   * first, then the listeners on the ten clickable views.
   */
  @Override
  public void unbind() {
    ConcertOrderConfirmActivity target = this.target;
    // A second call throws here, before it can reach the click-view fields that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so even if a later step fails, a repeated call
    // is rejected instead of retrying.
    this.target = null;

    // After this block, any activity code that reads these fields gets null. Using the fields
    // after unbind therefore needs a null check.
    target.viewBar = null;
    target.iv_left = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_title = null;
    target.header = null;
    target.user_info_recycler = null;
    target.service_layout = null;
    target.delivery_type_recycle_view = null;
    target.price_detail_info_layout = null;
    target.price_detail_flag_img = null;
    target.price_detail_top_layout = null;
    target.addr_info_layout = null;
    target.name_tv = null;
    target.address_tv = null;
    target.date_range_tv = null;
    target.ticket_name_tv = null;
    target.ticket_name_new_tv = null;
    target.project_count_tv = null;
    target.project_count_new_tv = null;
    target.delivery_type_layout = null;
    target.addr_new_layout = null;
    target.addr_item_layout = null;
    target.contact_name_tv = null;
    target.phone_tv = null;
    target.full_address_tv = null;
    target.project_count_tip_tv = null;
    target.vip_level_label_tv = null;
    target.discount_price = null;
    target.discount_new_price = null;
    target.amount_tv = null;
    target.other_coupon_root_layout = null;
    target.coupon_flag_layout = null;
    target.other_use_flag_view = null;
    target.other_coupon_value_img = null;
    target.other_coupon_value_view = null;
    target.freight_amount_label_tv = null;
    target.project_original_total_label_tv = null;
    target.freight_amount_label_new_layout = null;
    target.freight_amount_label_new_tv = null;
    target.other_coupon_new_layout = null;
    target.other_new_price = null;
    target.channel_code_tv = null;

    // Each detach must happen before its field is nulled, because the field is the only remaining
    // reference to that view here. Reversing the two steps would leave the listener attached to
    // the view.
    priceDetailInfoLayoutView.setOnClickListener(null);
    priceDetailInfoLayoutView = null;
    priceDetailTopLayoutView.setOnClickListener(null);
    priceDetailTopLayoutView = null;
    addrNewLayoutView.setOnClickListener(null);
    addrNewLayoutView = null;
    addrItemLayoutView.setOnClickListener(null);
    addrItemLayoutView = null;
    otherCouponRootLayoutView.setOnClickListener(null);
    otherCouponRootLayoutView = null;
    ivLeftLayoutView.setOnClickListener(null);
    ivLeftLayoutView = null;
    priceDetailBtnView.setOnClickListener(null);
    priceDetailBtnView = null;
    priceDetailCloseBtnView.setOnClickListener(null);
    priceDetailCloseBtnView = null;
    userInfoAddView.setOnClickListener(null);
    userInfoAddView = null;
    // buy_btn is detached last, mirroring its place as the final binding in the constructor.
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
