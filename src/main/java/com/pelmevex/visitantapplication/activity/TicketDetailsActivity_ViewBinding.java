/*
 * Looks up the views that TicketDetailsActivity's screen uses under one root view and stores each
 * in a field of the activity. It also routes clicks from thirteen of those views to the activity's
 * single onViewClicked handler. The constructor must run after the activity's layout is in place,
 * because every lookup is required and fails when an id is absent or the view has an unexpected
 * class. The clickable views are also kept in this object's own fields, so that unbind can still
 * detach their listeners after it has nulled the activity's fields. unbind undoes the
 * constructor's work and can succeed only once per instance.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Holds the link between one activity instance and its views; as an Unbinder it is the object the
 * activity keeps and later calls unbind on.
 */
public class TicketDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses null here as its marker that
   * bindings were already cleared.
   */
  private TicketDetailsActivity target;

  /**
   * This field and the twelve View fields after it keep each clickable view in a second reference,
   * independent of the activity's fields, so unbind can still reach them after nulling those
   * fields.
   */
  private View backBtnImgView;

  private View spectatorAddBtnView;

  private View gotoAllInfoLayoutView;

  private View calendarBtnLayoutView;

  private View gotoBuyLayoutView;

  private View addCalendarBtnView;

  private View attendLayoutView;

  private View musicShopSeatImageLayoutView;

  private View locationLayoutView;

  private View serviceTagLabelsRootLayoutView;

  private View isFavoriteLayoutView;

  private View gradTicketViewView;

  private View priorityPurchaseLayoutView;

  /**
   * Uses the window's decor view as the search root, so an id placed anywhere in the window's
   * hierarchy is found; calling this before the activity has set its content view would make the
   * first required lookup fail.
   */
  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in one pass; if any id is missing or mistyped, an exception stops the
   * constructor partway and the fields assigned before it stay set.
   */
  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because the lookup, the cast into the typed field
    // and the listener registration all need the same untyped reference.
    View view;
    // findRequiredViewAsType finds the view by id and checks its class in one step; the quoted
    // description only feeds the exception message raised when either step fails.
    target.relate_recommend_layout = Utils.findRequiredViewAsType(source, R.id.relate_recommend_layout, "field 'relate_recommend_layout'", RelateRecommendView.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    // No class check here because the activity field takes a plain View, so any view type under
    // view_bar is accepted.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.calendar_layout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendar_layout'", LinearLayout.class);
    target.top_bg_img = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'top_bg_img'", ImageView.class);
    target.basic_info_layout = Utils.findRequiredViewAsType(source, R.id.basic_info_layout, "field 'basic_info_layout'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view reports that
    // both bindings depend on it.
    view = Utils.findRequiredView(source, R.id.back_btn_img, "field 'back_btn_img' and method 'onViewClicked'");
    // castView runs the class check separately from the lookup, letting the untyped reference be
    // kept for the listener while the activity gets an ImageView.
    target.back_btn_img = Utils.castView(view, R.id.back_btn_img, "field 'back_btn_img'", ImageView.class);
    // Without this copy, unbind could not remove the listener once it has set target.back_btn_img
    // to null.
    backBtnImgView = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted after the previous accepted click. That state is shared by every such
    // listener, so a fast tap on a second button is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument, so
        // onViewClicked must tell the thirteen sources apart from that view. The anonymous class
        // captures target, so while registered it keeps the activity reachable from the view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spectator_add_btn, "field 'spectator_add_btn' and method 'onViewClicked'");
    target.spectator_add_btn = Utils.castView(view, R.id.spectator_add_btn, "field 'spectator_add_btn'", TextView.class);
    spectatorAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.num_tip_tv = Utils.findRequiredViewAsType(source, R.id.num_tip_tv, "field 'num_tip_tv'", TextView.class);
    // The lookup requires a MarqueeView exactly as imported from that library; a plain TextView
    // under num_tip_view would fail the class check.
    target.num_tip_view = Utils.findRequiredViewAsType(source, R.id.num_tip_view, "field 'num_tip_view'", MarqueeView.class);
    target.desc_webview = Utils.findRequiredViewAsType(source, R.id.desc_webview, "field 'desc_webview'", WebView.class);
    target.action_flag = Utils.findRequiredViewAsType(source, R.id.action_flag, "field 'action_flag'", ImageView.class);
    // goto_all_info_layout must be a FrameLayout in the layout file, unlike most clickable layouts
    // here, which are checked as LinearLayout.
    view = Utils.findRequiredView(source, R.id.goto_all_info_layout, "field 'goto_all_info_layout' and method 'onViewClicked'");
    target.goto_all_info_layout = Utils.castView(view, R.id.goto_all_info_layout, "field 'goto_all_info_layout'", FrameLayout.class);
    gotoAllInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_btn_layout, "field 'calendar_btn_layout' and method 'onViewClicked'");
    target.calendar_btn_layout = Utils.castView(view, R.id.calendar_btn_layout, "field 'calendar_btn_layout'", LinearLayout.class);
    calendarBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calendar_bottom_layout = Utils.findRequiredViewAsType(source, R.id.calendar_bottom_layout, "field 'calendar_bottom_layout'", FrameLayout.class);
    // Despite the _layout suffix, this id must resolve to a TextView, and calendar_btn_img_layout
    // on the next line to an ImageView.
    target.calendar_btn_tv_layout = Utils.findRequiredViewAsType(source, R.id.calendar_btn_tv_layout, "field 'calendar_btn_tv_layout'", TextView.class);
    target.calendar_btn_img_layout = Utils.findRequiredViewAsType(source, R.id.calendar_btn_img_layout, "field 'calendar_btn_img_layout'", ImageView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is attached in this
    // class.
    target.services_recycler_list = Utils.findRequiredViewAsType(source, R.id.services_recycler_list, "field 'services_recycler_list'", RecyclerView.class);
    target.attend_num_tv = Utils.findRequiredViewAsType(source, R.id.attend_num_tv, "field 'attend_num_tv'", TextView.class);
    target.is_attend_img = Utils.findRequiredViewAsType(source, R.id.is_attend_img, "field 'is_attend_img'", ImageView.class);
    target.is_attend_tv = Utils.findRequiredViewAsType(source, R.id.is_attend_tv, "field 'is_attend_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_buy_layout, "field 'goto_buy_layout' and method 'onViewClicked'");
    target.goto_buy_layout = Utils.castView(view, R.id.goto_buy_layout, "field 'goto_buy_layout'", LinearLayout.class);
    gotoBuyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_calendar_btn, "field 'add_calendar_btn' and method 'onViewClicked'");
    target.add_calendar_btn = Utils.castView(view, R.id.add_calendar_btn, "field 'add_calendar_btn'", TextView.class);
    addCalendarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logo_img = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logo_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.music_shop_activity_time_tv = Utils.findRequiredViewAsType(source, R.id.music_shop_activity_time_tv, "field 'music_shop_activity_time_tv'", TextView.class);
    target.music_shop_ticket_price_tv = Utils.findRequiredViewAsType(source, R.id.music_shop_ticket_price_tv, "field 'music_shop_ticket_price_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.distance_info_tv = Utils.findRequiredViewAsType(source, R.id.distance_info_tv, "field 'distance_info_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attend_layout, "field 'attend_layout' and method 'onViewClicked'");
    // attend_layout is checked as a FrameLayout while its child views attend_num_tv, is_attend_img
    // and is_attend_tv were bound just above as plain fields.
    target.attend_layout = Utils.castView(view, R.id.attend_layout, "field 'attend_layout'", FrameLayout.class);
    attendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_shop_seat_image_layout, "field 'music_shop_seat_image_layout' and method 'onViewClicked'");
    target.music_shop_seat_image_layout = Utils.castView(view, R.id.music_shop_seat_image_layout, "field 'music_shop_seat_image_layout'", LinearLayout.class);
    musicShopSeatImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'location_layout' and method 'onViewClicked'");
    target.location_layout = Utils.castView(view, R.id.location_layout, "field 'location_layout'", LinearLayout.class);
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tag_labels_root_layout, "field 'service_tag_labels_root_layout' and method 'onViewClicked'");
    target.service_tag_labels_root_layout = Utils.castView(view, R.id.service_tag_labels_root_layout, "field 'service_tag_labels_root_layout'", LinearLayout.class);
    serviceTagLabelsRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound untyped, like view_bar and space_layout, so the view under this id may be of any
    // class.
    target.service_tag_labels_root_new_layout = Utils.findRequiredView(source, R.id.service_tag_labels_root_new_layout, "field 'service_tag_labels_root_new_layout'");
    target.part_ticket_notice_text_layout = Utils.findRequiredViewAsType(source, R.id.part_ticket_notice_text_layout, "field 'part_ticket_notice_text_layout'", LinearLayout.class);
    target.part_ticket_notice_text_root_layout = Utils.findRequiredViewAsType(source, R.id.part_ticket_notice_text_root_layout, "field 'part_ticket_notice_text_root_layout'", LinearLayout.class);
    target.space_layout = Utils.findRequiredView(source, R.id.space_layout, "field 'space_layout'");
    // day_tv, hour_tv, minute_tv and second_tv are four separate TextViews; any value shown in
    // them is written by the activity, not here.
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.hour_tv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hour_tv'", TextView.class);
    target.minute_tv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minute_tv'", TextView.class);
    target.second_tv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'second_tv'", TextView.class);
    target.ticket_grade_time_tv = Utils.findRequiredViewAsType(source, R.id.ticket_grade_time_tv, "field 'ticket_grade_time_tv'", TextView.class);
    target.is_priority_purchase_layout = Utils.findRequiredViewAsType(source, R.id.is_priority_purchase_layout, "field 'is_priority_purchase_layout'", LinearLayout.class);
    target.is_favorite_img = Utils.findRequiredViewAsType(source, R.id.is_favorite_img, "field 'is_favorite_img'", ImageView.class);
    target.sell_button_status_tv = Utils.findRequiredViewAsType(source, R.id.sell_button_status_tv, "field 'sell_button_status_tv'", TextView.class);
    target.sell_button_status_label_tv = Utils.findRequiredViewAsType(source, R.id.sell_button_status_label_tv, "field 'sell_button_status_label_tv'", TextView.class);
    target.music_shop_ticket_price_flag_tv = Utils.findRequiredViewAsType(source, R.id.music_shop_ticket_price_flag_tv, "field 'music_shop_ticket_price_flag_tv'", TextView.class);
    // Requires the SmartRefreshLayout class from the imported library; no refresh listener is set
    // in this class.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.like_tip_tv = Utils.findRequiredViewAsType(source, R.id.like_tip_tv, "field 'like_tip_tv'", TextView.class);
    target.spectator_add_layout = Utils.findRequiredViewAsType(source, R.id.spectator_add_layout, "field 'spectator_add_layout'", LinearLayout.class);
    // The container is the click target, while is_favorite_img, bound earlier, is only a field
    // with no listener of its own.
    view = Utils.findRequiredView(source, R.id.is_favorite_layout, "field 'is_favorite_layout' and method 'onViewClicked'");
    target.is_favorite_layout = Utils.castView(view, R.id.is_favorite_layout, "field 'is_favorite_layout'", LinearLayout.class);
    isFavoriteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_root_view is looked up under source like every other id, so the search root must contain
    // it rather than be it.
    target.fl_root_view = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'fl_root_view'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.grad_ticket_view, "field 'grad_ticket_view' and method 'onViewClicked'");
    target.grad_ticket_view = Utils.castView(view, R.id.grad_ticket_view, "field 'grad_ticket_view'", ImageView.class);
    gradTicketViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priority_purchase_layout, "field 'priority_purchase_layout' and method 'onViewClicked'");
    // Despite its name, the view under priority_purchase_layout must be an ImageView, or castView
    // throws; the related is_priority_purchase_layout is checked as a LinearLayout.
    target.priority_purchase_layout = Utils.castView(view, R.id.priority_purchase_layout, "field 'priority_purchase_layout'", ImageView.class);
    priorityPurchaseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the object is marked unbound as soon as it passes the
    // check.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no
    // references into the view hierarchy after unbinding.
    target.relate_recommend_layout = null;
    target.recommend_layout = null;
    target.view_bar = null;
    target.calendar_layout = null;
    target.top_bg_img = null;
    target.basic_info_layout = null;
    target.back_btn_img = null;
    target.spectator_add_btn = null;
    target.num_tip_tv = null;
    target.num_tip_view = null;
    target.desc_webview = null;
    target.action_flag = null;
    target.goto_all_info_layout = null;
    target.calendar_btn_layout = null;
    target.calendar_bottom_layout = null;
    target.calendar_btn_tv_layout = null;
    target.calendar_btn_img_layout = null;
    target.services_recycler_list = null;
    target.attend_num_tv = null;
    target.is_attend_img = null;
    target.is_attend_tv = null;
    target.goto_buy_layout = null;
    target.add_calendar_btn = null;
    target.logo_img = null;
    target.name_tv = null;
    target.music_shop_activity_time_tv = null;
    target.music_shop_ticket_price_tv = null;
    target.address_tv = null;
    target.distance_info_tv = null;
    target.attend_layout = null;
    target.music_shop_seat_image_layout = null;
    target.location_layout = null;
    target.service_tag_labels_root_layout = null;
    target.service_tag_labels_root_new_layout = null;
    target.part_ticket_notice_text_layout = null;
    target.part_ticket_notice_text_root_layout = null;
    target.space_layout = null;
    target.day_tv = null;
    target.hour_tv = null;
    target.minute_tv = null;
    target.second_tv = null;
    target.ticket_grade_time_tv = null;
    target.is_priority_purchase_layout = null;
    target.is_favorite_img = null;
    target.sell_button_status_tv = null;
    target.sell_button_status_label_tv = null;
    target.music_shop_ticket_price_flag_tv = null;
    target.refresh_layout = null;
    target.like_tip_tv = null;
    target.spectator_add_layout = null;
    target.is_favorite_layout = null;
    target.fl_root_view = null;
    target.grad_ticket_view = null;
    target.priority_purchase_layout = null;

    // Listeners are removed through this object's own copies because the activity's fields are
    // already null; removing them breaks the view, listener and activity chain that the captured
    // target creates.
    backBtnImgView.setOnClickListener(null);
    // Dropping the copy too leaves this object holding no views; each of the thirteen views is
    // handled by the same pair of steps.
    backBtnImgView = null;
    spectatorAddBtnView.setOnClickListener(null);
    spectatorAddBtnView = null;
    gotoAllInfoLayoutView.setOnClickListener(null);
    gotoAllInfoLayoutView = null;
    calendarBtnLayoutView.setOnClickListener(null);
    calendarBtnLayoutView = null;
    gotoBuyLayoutView.setOnClickListener(null);
    gotoBuyLayoutView = null;
    addCalendarBtnView.setOnClickListener(null);
    addCalendarBtnView = null;
    attendLayoutView.setOnClickListener(null);
    attendLayoutView = null;
    musicShopSeatImageLayoutView.setOnClickListener(null);
    musicShopSeatImageLayoutView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
    serviceTagLabelsRootLayoutView.setOnClickListener(null);
    serviceTagLabelsRootLayoutView = null;
    isFavoriteLayoutView.setOnClickListener(null);
    isFavoriteLayoutView = null;
    gradTicketViewView.setOnClickListener(null);
    gradTicketViewView = null;
    priorityPurchaseLayoutView.setOnClickListener(null);
    priorityPurchaseLayoutView = null;
  }
}
