/*
 * Looks up the views of the charge-detail screen by id inside a given root and stores each in the
 * matching field of a ChargeDetailActivity. Clicks on six of them (iv_left, time_price_layout,
 * charge_gun_layout, qrcode_scan_layout, fee_infos_layout, addr_layout) all go to the activity's
 * single onViewClicked method. The constructor must run once the layout is in place: every lookup
 * is required, so a missing id or a wrong view type throws at once. The six clickable views are
 * also kept in private fields so that unbind can detach their listeners after nulling the
 * activity's fields, and unbind works only once.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.youth.banner.Banner;

public class ChargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChargeDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so that unbind can clear
   * their listeners; addrLayoutView has no activity field at all.
   */
  private View ivLeftView;

  private View timePriceLayoutView;

  private View chargeGunLayoutView;

  private View qrcodeScanLayoutView;

  private View feeInfosLayoutView;

  private View addrLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * call it after the content view is set, or the required lookups fail.
   */
  public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeDetailActivity_ViewBinding(final ChargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message text names the field and method and is used only in the exception thrown if the
    // id is absent; castView then checks the type and throws if iv_left is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast repeat tap does not call onViewClicked twice; the activity tells
    // the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain required lookups with a type check and no listener.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.time_price_layout, "field 'time_price_layout' and method 'onViewClicked'");
    target.time_price_layout = Utils.castView(view, R.id.time_price_layout, "field 'time_price_layout'", LinearLayout.class);
    timePriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", ScrollView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.charge_gun_layout, "field 'charge_gun_layout' and method 'onViewClicked'");
    target.charge_gun_layout = Utils.castView(view, R.id.charge_gun_layout, "field 'charge_gun_layout'", LinearLayout.class);
    chargeGunLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_scan_layout, "field 'qrcode_scan_layout' and method 'onViewClicked'");
    target.qrcode_scan_layout = Utils.castView(view, R.id.qrcode_scan_layout, "field 'qrcode_scan_layout'", FrameLayout.class);
    qrcodeScanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.default_banner_img = Utils.findRequiredViewAsType(source, R.id.default_banner_img, "field 'default_banner_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.service_time_tv = Utils.findRequiredViewAsType(source, R.id.service_time_tv, "field 'service_time_tv'", TextView.class);
    target.speed_img = Utils.findRequiredViewAsType(source, R.id.speed_img, "field 'speed_img'", ImageView.class);
    target.idle_tv = Utils.findRequiredViewAsType(source, R.id.idle_tv, "field 'idle_tv'", TextView.class);
    target.cnt_tv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'cnt_tv'", TextView.class);
    target.parking_fee_info_tv = Utils.findRequiredViewAsType(source, R.id.parking_fee_info_tv, "field 'parking_fee_info_tv'", TextView.class);
    target.add_info_tv = Utils.findRequiredViewAsType(source, R.id.add_info_tv, "field 'add_info_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.actual_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.actual_fee_total_tv, "field 'actual_fee_total_tv'", TextView.class);
    target.origin_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.origin_fee_total_tv, "field 'origin_fee_total_tv'", TextView.class);
    target.normal_discount_tv = Utils.findRequiredViewAsType(source, R.id.normal_discount_tv, "field 'normal_discount_tv'", TextView.class);
    target.guest_discount_tv = Utils.findRequiredViewAsType(source, R.id.guest_discount_tv, "field 'guest_discount_tv'", TextView.class);
    target.vip_discount_tv = Utils.findRequiredViewAsType(source, R.id.vip_discount_tv, "field 'vip_discount_tv'", TextView.class);
    target.next_price_info_tv = Utils.findRequiredViewAsType(source, R.id.next_price_info_tv, "field 'next_price_info_tv'", TextView.class);
    // fee_infos_layout is bound as a plain View, so no cast is made and any view type with this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.fee_infos_layout, "field 'fee_infos_layout' and method 'onViewClicked'");
    target.fee_infos_layout = view;
    feeInfosLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are also plain View fields with no cast.
    target.discount_layout = Utils.findRequiredView(source, R.id.discount_layout, "field 'discount_layout'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.parking_fee_info_layout = Utils.findRequiredView(source, R.id.parking_fee_info_layout, "field 'parking_fee_info_layout'");
    target.add_info_layout = Utils.findRequiredView(source, R.id.add_info_layout, "field 'add_info_layout'");
    // addr_layout only needs a listener: it is looked up and wired but not stored on the activity,
    // so addrLayoutView is its sole reference here.
    view = Utils.findRequiredView(source, R.id.addr_layout, "method 'onViewClicked'");
    addrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, then nulls the field before clearing, so a repeat call hits the
    // check and throws IllegalStateException instead of clearing again.
    ChargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding the view tree after unbinding;
    // activity code that reads these fields afterwards sees null.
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
    target.time_price_layout = null;
    target.shop_detail_content = null;
    target.content_layout = null;
    target.banner = null;
    target.charge_gun_layout = null;
    target.qrcode_scan_layout = null;
    target.default_banner_img = null;
    target.name_tv = null;
    target.address_tv = null;
    target.distance_tv = null;
    target.service_time_tv = null;
    target.speed_img = null;
    target.idle_tv = null;
    target.cnt_tv = null;
    target.parking_fee_info_tv = null;
    target.add_info_tv = null;
    target.time_tv = null;
    target.actual_fee_total_tv = null;
    target.origin_fee_total_tv = null;
    target.normal_discount_tv = null;
    target.guest_discount_tv = null;
    target.vip_discount_tv = null;
    target.next_price_info_tv = null;
    target.fee_infos_layout = null;
    target.discount_layout = null;
    target.title_layout = null;
    target.parking_fee_info_layout = null;
    target.add_info_layout = null;

    // Each listener captures target, so removing it drops the views' reference to the activity;
    // these fields are non-null here because the constructor set all six or threw.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    timePriceLayoutView.setOnClickListener(null);
    timePriceLayoutView = null;
    chargeGunLayoutView.setOnClickListener(null);
    chargeGunLayoutView = null;
    qrcodeScanLayoutView.setOnClickListener(null);
    qrcodeScanLayoutView = null;
    feeInfosLayoutView.setOnClickListener(null);
    feeInfosLayoutView = null;
    addrLayoutView.setOnClickListener(null);
    addrLayoutView = null;
  }
}
