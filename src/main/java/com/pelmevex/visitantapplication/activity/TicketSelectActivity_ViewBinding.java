/*
 * Looks up every view that TicketSelectActivity uses under one root view, stores each in a field
 * of the activity, and wires twelve clickable views so that a tap on any of them calls the
 * activity's single onClickedView method with the tapped view. The constructor does all of this in
 * one pass. A missing id or a view of the wrong class throws during construction instead of
 * leaving a null field to fail later. Each clickable view is also kept in one of this object's
 * private view7f0a fields, so that unbind, Butter Knife's Unbinder method, can detach the
 * listeners again. unbind may run only once: it nulls the activity's fields first and then this
 * object's own references.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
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
import com.pelmevex.visitantapplication.view.CommonStatusView;

/**
 * Implements Unbinder so the owner can release every view reference and click listener held on the
 * activity with a single unbind call.
 */
public class TicketSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
   * that the bindings were already released.
   */
  private TicketSelectActivity target;

  /**
   * Each of the twelve view7f0a fields keeps one clickable view only so unbind can detach its
   * listener; unbind nulls the activity's fields before it reaches the listeners, so it cannot
   * read these views back from the activity.
   */
  private View view7f0a06ab;

  private View view7f0a00e1;

  private View view7f0a0079;

  private View view7f0a0078;

  private View view7f0a0866;

  private View view7f0a06b8;

  private View view7f0a0a3e;

  private View view7f0a0868;

  private View view7f0a085d;

  private View view7f0a0867;

  private View view7f0a06b7;

  private View view7f0a087a;

  /**
   * Binds against the decor view, so every id is searched in the whole window; the activity's
   * content must already be inflated when this runs, or the required lookups throw.
   */
  public TicketSelectActivity_ViewBinding(TicketSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView puts the quoted field and method text into its exception message when the id
   * is absent; findRequiredViewAsType and castView also check that the view found has the stated
   * class.
   */
  public TicketSelectActivity_ViewBinding(final TicketSelectActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw lookup so the same instance can be cast
    // into the activity field, saved for unbind and given a listener.
    View view;
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.top_bg_img = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'top_bg_img'", ImageView.class);
    target.logo_img = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logo_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.sub_title_tv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'sub_title_tv'", TextView.class);
    target.basic_info_layout = Utils.findRequiredViewAsType(source, R.id.basic_info_layout, "field 'basic_info_layout'", LinearLayout.class);
    target.ticket_time_layout = Utils.findRequiredViewAsType(source, R.id.ticket_time_layout, "field 'ticket_time_layout'", LinearLayout.class);
    target.marketing_copy_tv = Utils.findRequiredViewAsType(source, R.id.marketing_copy_tv, "field 'marketing_copy_tv'", TextView.class);
    // Clickable views follow a fixed four-step pattern: find, cast into the activity field,
    // remember in a view7f0a field, then attach the listener. Dropping the third step would leave
    // unbind unable to detach that listener.
    view = Utils.findRequiredView(source, R.id.marketing_copy_view, "field 'marketing_copy_view' and method 'onClickedView'");
    target.marketing_copy_view = Utils.castView(view, R.id.marketing_copy_view, "field 'marketing_copy_view'", LinearLayout.class);
    view7f0a06ab = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind replaces the listener with null; Butter Knife's
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler with itself as the argument, so the
        // activity has to tell the twelve sources apart, for example by the view's id.
        target.onClickedView(p0);
      }
    });
    target.ticket_list = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticket_list'", RecyclerView.class);
    // Bound with findRequiredView alone, so any view class is accepted here; the same holds for
    // sub_num_layout, bottom_space_layout, view_bar and bottom_detail_default_layout.
    target.priority_purchase_space_view = Utils.findRequiredView(source, R.id.priority_purchase_space_view, "field 'priority_purchase_space_view'");
    target.sub_num_layout = Utils.findRequiredView(source, R.id.sub_num_layout, "field 'sub_num_layout'");
    target.bottom_space_layout = Utils.findRequiredView(source, R.id.bottom_space_layout, "field 'bottom_space_layout'");
    target.center_layout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'center_layout'", LinearLayout.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.back_btn_img, "field 'back_btn_img' and method 'onClickedView'");
    target.back_btn_img = Utils.castView(view, R.id.back_btn_img, "field 'back_btn_img'", ImageView.class);
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.priority_purchase_view = Utils.findRequiredViewAsType(source, R.id.priority_purchase_view, "field 'priority_purchase_view'", LinearLayout.class);
    target.num_tip_tv = Utils.findRequiredViewAsType(source, R.id.num_tip_tv, "field 'num_tip_tv'", TextView.class);
    // Despite the _tv suffix, castView requires an ImageView here; if the layout element became a
    // TextView, construction would throw.
    view = Utils.findRequiredView(source, R.id.add_action_reduce_tv, "field 'add_action_reduce_tv' and method 'onClickedView'");
    target.add_action_reduce_tv = Utils.castView(view, R.id.add_action_reduce_tv, "field 'add_action_reduce_tv'", ImageView.class);
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // Same rule as the reduce control: this element must also be an ImageView.
    view = Utils.findRequiredView(source, R.id.add_action_add_tv, "field 'add_action_add_tv' and method 'onClickedView'");
    target.add_action_add_tv = Utils.castView(view, R.id.add_action_add_tv, "field 'add_action_add_tv'", ImageView.class);
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.num_layout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.price_detail_flag_img = Utils.findRequiredViewAsType(source, R.id.price_detail_flag_img, "field 'price_detail_flag_img'", ImageView.class);
    // The price-details controls (this layout, the mask, the close button and the details layout
    // further down) all report to the same onClickedView, so the activity must use the view it is
    // passed to decide whether to open or close the details.
    view = Utils.findRequiredView(source, R.id.price_details_action_layout, "field 'price_details_action_layout' and method 'onClickedView'");
    target.price_details_action_layout = Utils.castView(view, R.id.price_details_action_layout, "field 'price_details_action_layout'", LinearLayout.class);
    view7f0a0866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
    target.member_tip_pays = Utils.findRequiredViewAsType(source, R.id.member_tip_pays, "field 'member_tip_pays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onClickedView'");
    target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);
    view7f0a06b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.bottom_price_details_view = Utils.findRequiredViewAsType(source, R.id.bottom_price_details_view, "field 'bottom_price_details_view'", LinearLayout.class);
    target.member_button_pays = Utils.findRequiredViewAsType(source, R.id.member_button_pays, "field 'member_button_pays'", TextView.class);
    target.member_tip__button_p = Utils.findRequiredViewAsType(source, R.id.member_tip__button_p, "field 'member_tip__button_p'", TextView.class);
    target.bottom_price_button_view = Utils.findRequiredViewAsType(source, R.id.bottom_price_button_view, "field 'bottom_price_button_view'", FrameLayout.class);
    target.bottom_detail_layout = Utils.findRequiredViewAsType(source, R.id.bottom_detail_layout, "field 'bottom_detail_layout'", LinearLayout.class);
    // castView requires a RelativeLayout for this element; the other layouts here are LinearLayout
    // or FrameLayout, and each must keep its stated class.
    view = Utils.findRequiredView(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom' and method 'onClickedView'");
    target.shop_detail_bottom = Utils.castView(view, R.id.shop_detail_bottom, "field 'shop_detail_bottom'", RelativeLayout.class);
    view7f0a0a3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    // There is no castView step before the field is assigned, so this clickable view may be of any
    // class; it is still saved and given a listener like the others.
    view = Utils.findRequiredView(source, R.id.price_details_mask, "field 'price_details_mask' and method 'onClickedView'");
    target.price_details_mask = view;
    view7f0a0868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "field 'price_detail_close_btn' and method 'onClickedView'");
    target.price_detail_close_btn = Utils.castView(view, R.id.price_detail_close_btn, "field 'price_detail_close_btn'", ImageView.class);
    view7f0a085d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.calendar_layout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendar_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_details_layout, "field 'price_details_layout' and method 'onClickedView'");
    target.price_details_layout = Utils.castView(view, R.id.price_details_layout, "field 'price_details_layout'", LinearLayout.class);
    view7f0a0867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.member_pays_button_layout, "field 'member_pays_button_layout' and method 'onClickedView'");
    target.member_pays_button_layout = Utils.castView(view, R.id.member_pays_button_layout, "field 'member_pays_button_layout'", LinearLayout.class);
    view7f0a06b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.cross_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.level_amount_no_tv = Utils.findRequiredViewAsType(source, R.id.level_amount_no_tv, "field 'level_amount_no_tv'", TextView.class);
    target.level_amount_label_img = Utils.findRequiredViewAsType(source, R.id.level_amount_label_img, "field 'level_amount_label_img'", ImageView.class);
    target.level_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.level_amount_label_tv, "field 'level_amount_label_tv'", TextView.class);
    target.level_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.level_amount_label_layout, "field 'level_amount_label_layout'", LinearLayout.class);
    target.real_amount_label_pop_window_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_pop_window_tv, "field 'real_amount_label_pop_window_tv'", TextView.class);
    target.bg_view = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bg_view'", FrameLayout.class);
    // The last clickable view; together with the eleven before it, this fills all twelve view7f0a
    // fields that unbind later clears.
    view = Utils.findRequiredView(source, R.id.priorityPurchase_img, "field 'priorityPurchase_img' and method 'onClickedView'");
    target.priorityPurchase_img = Utils.castView(view, R.id.priorityPurchase_img, "field 'priorityPurchase_img'", ImageView.class);
    view7f0a087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The final lookup. If an earlier required id is missing, the constructor throws before
    // reaching here, leaving the earlier fields set and the later ones null.
    target.bottom_detail_default_layout = Utils.findRequiredView(source, R.id.bottom_detail_default_layout, "field 'bottom_detail_default_layout'");
  }

  @Override
  public void unbind() {
    TicketSelectActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above, even if something
    // below throws.
    this.target = null;

    // From here on, any use of these fields by the activity meets null rather than a view of the
    // released layout.
    target.status_page = null;
    target.top_bg_img = null;
    target.logo_img = null;
    target.title_tv = null;
    target.sub_title_tv = null;
    target.basic_info_layout = null;
    target.ticket_time_layout = null;
    target.marketing_copy_tv = null;
    target.marketing_copy_view = null;
    target.ticket_list = null;
    target.priority_purchase_space_view = null;
    target.sub_num_layout = null;
    target.bottom_space_layout = null;
    target.center_layout = null;
    target.view_bar = null;
    target.back_btn_img = null;
    target.priority_purchase_view = null;
    target.num_tip_tv = null;
    target.add_action_reduce_tv = null;
    target.num_tv = null;
    target.add_action_add_tv = null;
    target.num_layout = null;
    target.discount_tv = null;
    target.price_detail_flag_img = null;
    target.price_details_action_layout = null;
    target.member_pays = null;
    target.member_tip_pays = null;
    target.member_pays_layout = null;
    target.bottom_price_details_view = null;
    target.member_button_pays = null;
    target.member_tip__button_p = null;
    target.bottom_price_button_view = null;
    target.bottom_detail_layout = null;
    target.shop_detail_bottom = null;
    target.content_layout = null;
    target.price_details_mask = null;
    target.price_detail_close_btn = null;
    target.calendar_layout = null;
    target.price_details_layout = null;
    target.ll_root_view = null;
    target.member_pays_button_layout = null;
    target.product_name_tv = null;
    target.cross_amount_label_tv = null;
    target.count_tv = null;
    target.level_amount_no_tv = null;
    target.level_amount_label_img = null;
    target.level_amount_label_tv = null;
    target.level_amount_label_layout = null;
    target.real_amount_label_pop_window_tv = null;
    target.bg_view = null;
    target.priorityPurchase_img = null;
    target.bottom_detail_default_layout = null;

    // Listeners are removed through this object's own copies. Setting each listener to null drops
    // the anonymous class that holds the activity, and nulling the copy drops this object's last
    // reference to the view.
    view7f0a06ab.setOnClickListener(null);
    view7f0a06ab = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a0866.setOnClickListener(null);
    view7f0a0866 = null;
    view7f0a06b8.setOnClickListener(null);
    view7f0a06b8 = null;
    view7f0a0a3e.setOnClickListener(null);
    view7f0a0a3e = null;
    view7f0a0868.setOnClickListener(null);
    view7f0a0868 = null;
    view7f0a085d.setOnClickListener(null);
    view7f0a085d = null;
    view7f0a0867.setOnClickListener(null);
    view7f0a0867 = null;
    view7f0a06b7.setOnClickListener(null);
    view7f0a06b7 = null;
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
  }
}
