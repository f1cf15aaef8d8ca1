/*
 * Binds the views of PlaceCarOrderActivity's layout to its fields and routes clicks on sixteen of
 * those views to the activity's single onViewClicked method. The constructor looks up each id
 * under one root view and casts it to the field's type. For each clickable view it also keeps the
 * found View in a private field here, so unbind can detach that listener later. unbind may run
 * only once; afterwards the activity's bound fields are null again and no bound view holds a
 * listener that points back at the activity.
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
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.view.WheelRecyclerView;

public class PlaceCarOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses null
   * here as its already-cleared marker.
   */
  private PlaceCarOrderActivity target;

  /**
   * Each of these View fields keeps the raw view that was given a click listener, so unbind can
   * remove that listener even after the matching activity field has been nulled.
   * back_skeleton_view has no activity field behind it at all.
   */
  private View iv_left_view;

  private View reduce_btn_view;

  private View add_btn_view;

  private View carry_yes_btn_view;

  private View carry_yes_nor_view;

  private View start_address_layout_view;

  private View end_address_layout_view;

  private View place_order_view;

  private View iv_options_cancel_view;

  private View tv_options_select_view;

  private View select_date_time_layout_view;

  private View time_date_show_layout_view;

  private View coupon_layout_view;

  private View back_btn_layout_view;

  private View pay_passwd_root_layout_view;

  private View back_skeleton_view;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The layout must already be inflated into the window, or the required lookups
   * fail.
   */
  public PlaceCarOrderActivity_ViewBinding(PlaceCarOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method from its
   * description string when the id is absent under source. castView throws the same way when the
   * view is not of the field's type. So a layout that lacks any of these ids, or has the wrong
   * view class, fails here rather than on first use.
   */
  public PlaceCarOrderActivity_ViewBinding(PlaceCarOrderActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, carried from its lookup to its cast into the activity
    // field and then to listener registration.
    View view;
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // For a view that is both a field and a click target, the untyped lookup comes first. That
    // lets the same View object be cast for the field, stored in iv_left_view and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    iv_left_view = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending, so a quick double tap runs onViewClicked once. The callback passes the
    // clicked view along, which is how one handler can serve every view bound here.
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
    target.bg_top_img = Utils.findRequiredViewAsType(source, R.id.bg_top_img, "field 'bg_top_img'", ImageView.class);
    target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
    // Neither button beside num_tv gets a handler of its own; both land in onViewClicked like
    // every other click target in this class.
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduce_btn' and method 'onViewClicked'");
    target.reduce_btn = Utils.castView(view, R.id.reduce_btn, "field 'reduce_btn'", ImageView.class);
    reduce_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'onViewClicked'");
    target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", ImageView.class);
    add_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carry_yes_btn and carry_yes_nor are cast to TextView, so their layout entries must be
    // TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.carry_yes_btn, "field 'carry_yes_btn' and method 'onViewClicked'");
    target.carry_yes_btn = Utils.castView(view, R.id.carry_yes_btn, "field 'carry_yes_btn'", TextView.class);
    carry_yes_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carry_yes_nor, "field 'carry_yes_nor' and method 'onViewClicked'");
    target.carry_yes_nor = Utils.castView(view, R.id.carry_yes_nor, "field 'carry_yes_nor'", TextView.class);
    carry_yes_nor_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.start_address_tv = Utils.findRequiredViewAsType(source, R.id.start_address_tv, "field 'start_address_tv'", TextView.class);
    // The click target is the enclosing LinearLayout, not start_address_tv, which is bound
    // separately above. A tap anywhere in that layout reaches onViewClicked with the layout as its
    // view.
    view = Utils.findRequiredView(source, R.id.start_address_layout, "field 'start_address_layout' and method 'onViewClicked'");
    target.start_address_layout = Utils.castView(view, R.id.start_address_layout, "field 'start_address_layout'", LinearLayout.class);
    start_address_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.end_address_tv = Utils.findRequiredViewAsType(source, R.id.end_address_tv, "field 'end_address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_address_layout, "field 'end_address_layout' and method 'onViewClicked'");
    target.end_address_layout = Utils.castView(view, R.id.end_address_layout, "field 'end_address_layout'", LinearLayout.class);
    end_address_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_order, "field 'place_order' and method 'onViewClicked'");
    target.place_order = Utils.castView(view, R.id.place_order, "field 'place_order'", TextView.class);
    place_order_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_options_cancel, "field 'iv_options_cancel' and method 'onViewClicked'");
    target.iv_options_cancel = Utils.castView(view, R.id.iv_options_cancel, "field 'iv_options_cancel'", ImageView.class);
    iv_options_cancel_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wheel pickers and their container optionspicker are bound without listeners.
    // Around them, only iv_options_cancel and tv_options_select take clicks.
    target.recycler_day = Utils.findRequiredViewAsType(source, R.id.recycler_day, "field 'recycler_day'", WheelRecyclerView.class);
    target.recycler_hour = Utils.findRequiredViewAsType(source, R.id.recycler_hour, "field 'recycler_hour'", WheelRecyclerView.class);
    target.recycler_minu = Utils.findRequiredViewAsType(source, R.id.recycler_minu, "field 'recycler_minu'", WheelRecyclerView.class);
    target.optionspicker = Utils.findRequiredViewAsType(source, R.id.optionspicker, "field 'optionspicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_options_select, "field 'tv_options_select' and method 'onViewClicked'");
    target.tv_options_select = Utils.castView(view, R.id.tv_options_select, "field 'tv_options_select'", TextView.class);
    tv_options_select_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date/time layouts route to onViewClicked, but one is cast to FrameLayout and the other
    // to LinearLayout, and each cast must match the layout's actual view type.
    view = Utils.findRequiredView(source, R.id.select_date_time_layout, "field 'select_date_time_layout' and method 'onViewClicked'");
    target.select_date_time_layout = Utils.castView(view, R.id.select_date_time_layout, "field 'select_date_time_layout'", FrameLayout.class);
    select_date_time_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_date_show_layout, "field 'time_date_show_layout' and method 'onViewClicked'");
    target.time_date_show_layout = Utils.castView(view, R.id.time_date_show_layout, "field 'time_date_show_layout'", LinearLayout.class);
    time_date_show_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.date_time_start_tv = Utils.findRequiredViewAsType(source, R.id.date_time_start_tv, "field 'date_time_start_tv'", TextView.class);
    target.coupon_name_tv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'coupon_name_tv'", TextView.class);
    target.coupon_name_flag_img = Utils.findRequiredViewAsType(source, R.id.coupon_name_flag_img, "field 'coupon_name_flag_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout' and method 'onViewClicked'");
    target.coupon_layout = Utils.castView(view, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    coupon_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn_layout, "field 'back_btn_layout' and method 'onViewClicked'");
    target.back_btn_layout = Utils.castView(view, R.id.back_btn_layout, "field 'back_btn_layout'", ImageView.class);
    back_btn_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
    // password_code is cast to the app's VerifyCodeView, so the layout entry must be that class or
    // a subclass for the cast to pass.
    target.password_code = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'password_code'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout' and method 'onViewClicked'");
    target.pay_passwd_root_layout = Utils.castView(view, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout'", LinearLayout.class);
    pay_passwd_root_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // skeleton_layout is bound as a plain View with no cast, so any view type in the layout is
    // accepted.
    target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    // back_skeleton is looked up only to attach the click listener. The activity has no field for
    // it, so back_skeleton_view holds the only reference.
    view = Utils.findRequiredView(source, R.id.back_skeleton, "method 'onViewClicked'");
    back_skeleton_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field. A second call then trips the
    // already-cleared check at once, while this call still has the activity to null out.
    PlaceCarOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree. Any activity
    // code that reads these fields after unbind sees null.
    target.content_layout = null;
    target.view_bar = null;
    target.iv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.ll_title = null;
    target.main = null;
    target.bg_top_img = null;
    target.sub_content_layout = null;
    target.reduce_btn = null;
    target.num_tv = null;
    target.add_btn = null;
    target.carry_yes_btn = null;
    target.carry_yes_nor = null;
    target.start_address_tv = null;
    target.start_address_layout = null;
    target.end_address_tv = null;
    target.end_address_layout = null;
    target.place_order = null;
    target.iv_options_cancel = null;
    target.recycler_day = null;
    target.recycler_hour = null;
    target.recycler_minu = null;
    target.optionspicker = null;
    target.tv_options_select = null;
    target.select_date_time_layout = null;
    target.time_date_show_layout = null;
    target.date_time_start_tv = null;
    target.coupon_name_tv = null;
    target.coupon_name_flag_img = null;
    target.coupon_layout = null;
    target.back_btn_layout = null;
    target.error_tip_tv = null;
    target.password_code = null;
    target.pay_passwd_root_layout = null;
    target.skeleton_layout = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from reaching the activity after unbind. The stored View is then dropped as well.
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
    reduce_btn_view.setOnClickListener(null);
    reduce_btn_view = null;
    add_btn_view.setOnClickListener(null);
    add_btn_view = null;
    carry_yes_btn_view.setOnClickListener(null);
    carry_yes_btn_view = null;
    carry_yes_nor_view.setOnClickListener(null);
    carry_yes_nor_view = null;
    start_address_layout_view.setOnClickListener(null);
    start_address_layout_view = null;
    end_address_layout_view.setOnClickListener(null);
    end_address_layout_view = null;
    place_order_view.setOnClickListener(null);
    place_order_view = null;
    iv_options_cancel_view.setOnClickListener(null);
    iv_options_cancel_view = null;
    tv_options_select_view.setOnClickListener(null);
    tv_options_select_view = null;
    select_date_time_layout_view.setOnClickListener(null);
    select_date_time_layout_view = null;
    time_date_show_layout_view.setOnClickListener(null);
    time_date_show_layout_view = null;
    coupon_layout_view.setOnClickListener(null);
    coupon_layout_view = null;
    back_btn_layout_view.setOnClickListener(null);
    back_btn_layout_view = null;
    pay_passwd_root_layout_view.setOnClickListener(null);
    pay_passwd_root_layout_view = null;
    back_skeleton_view.setOnClickListener(null);
    back_skeleton_view = null;
  }
}
