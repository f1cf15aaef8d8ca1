/*
 * Butter Knife binding for ConcertDetailActivity. It resolves about thirty required views under a
 * root and assigns them to the activity's fields. It also sends clicks on six controls to a single
 * onClickedView, which tells them apart by view id. Every clickable view is kept in a field so
 * that unbind can remove its listener. unbind also nulls each field it assigned and can run only
 * once.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ConcertDetailActivity_ViewBinding implements Unbinder {
  private ConcertDetailActivity target;

  private View view2131362155;

  private View view2131363155;

  private View view2131363157;

  private View view2131363119;

  private View view2131363634;

  private View view2131364356;

  public ConcertDetailActivity_ViewBinding(ConcertDetailActivity target) {
    // The decor view is the root, so this constructor needs the activity's content view already
    // set. A missing required id fails with an exception that names the field.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertDetailActivity_ViewBinding(final ConcertDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View for fields declared as View. findRequiredViewAsType
    // also casts, failing if the layout's view is a different class.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.top_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
    target.service_layout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'service_layout'", RecyclerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);
    target.center_layout = Utils.findRequiredView(source, R.id.center_layout, "field 'center_layout'");
    target.cover_img = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'cover_img'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.min_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.min_amount_label_tv, "field 'min_amount_label_tv'", TextView.class);
    target.max_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.max_amount_label_tv, "field 'max_amount_label_tv'", TextView.class);
    target.date_range_tv = Utils.findRequiredViewAsType(source, R.id.date_range_tv, "field 'date_range_tv'", TextView.class);
    target.time_duration_label_tv = Utils.findRequiredViewAsType(source, R.id.time_duration_label_tv, "field 'time_duration_label_tv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // address_layout is bound as a TextView, so the layout element with this id must be a TextView
    // subclass or the cast fails.
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", TextView.class);
    target.merchant_distance = Utils.findRequiredViewAsType(source, R.id.merchant_distance, "field 'merchant_distance'", TextView.class);
    target.time_arrival = Utils.findRequiredViewAsType(source, R.id.time_arrival, "field 'time_arrival'", TextView.class);
    // buy_btn is both a bound field and a click source, so one lookup serves the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buy_btn' and method 'onClickedView'");
    target.buy_btn = Utils.castView(view, R.id.buy_btn, "field 'buy_btn'", TextView.class);
    view2131362155 = view;
    // All six listeners are debouncing wrappers that forward to onClickedView, so a rapid double
    // tap triggers it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // iv_right2_layout and iv_right3_layout are stored uncast as View fields as well as wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout' and method 'onClickedView'");
    target.iv_right2_layout = view;
    view2131363155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout' and method 'onClickedView'");
    target.iv_right3_layout = view;
    view2131363157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
    target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    // iv_left_layout, navigation_map and seat_image_btn only take clicks. They get no activity
    // field, only the view fields here used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_layout, "method 'onClickedView'");
    view2131363119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_map, "method 'onClickedView'");
    view2131363634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seat_image_btn, "method 'onClickedView'");
    view2131364356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertDetailActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity holds no view references
    // after unbinding.
    target.viewBar = null;
    target.iv_left = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_title = null;
    target.toolbar = null;
    target.top_layout = null;
    target.service_layout = null;
    target.app_bar_layout = null;
    target.top_bg = null;
    target.center_layout = null;
    target.cover_img = null;
    target.tabLayout = null;
    target.status_page = null;
    target.content_layout = null;
    target.name_tv = null;
    target.min_amount_label_tv = null;
    target.max_amount_label_tv = null;
    target.date_range_tv = null;
    target.time_duration_label_tv = null;
    target.address = null;
    target.address_layout = null;
    target.merchant_distance = null;
    target.time_arrival = null;
    target.buy_btn = null;
    target.iv_right2_layout = null;
    target.iv_right3_layout = null;
    target.recycler_list = null;
    target.skeleton_layout = null;

    // Listeners are cleared on the stored views, which still exist after the activity's fields are
    // nulled, so the views no longer call back into the activity.
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131363155.setOnClickListener(null);
    view2131363155 = null;
    view2131363157.setOnClickListener(null);
    view2131363157 = null;
    view2131363119.setOnClickListener(null);
    view2131363119 = null;
    view2131363634.setOnClickListener(null);
    view2131363634 = null;
    view2131364356.setOnClickListener(null);
    view2131364356 = null;
  }
}
