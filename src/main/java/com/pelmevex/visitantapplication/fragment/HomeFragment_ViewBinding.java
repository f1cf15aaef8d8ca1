/*
 * Connects HomeFragment's view fields and click handling to its inflated layout. The constructor
 * finds each required view in source and assigns it to the fragment, sometimes under a field name
 * that differs from the layout id, such as merchantRecy for merchant_recycler or localService for
 * open_location_service. Seven views get a debounced listener that forwards the tapped view to
 * onViewClicked; two of them, msg_notification and scan_qrcode_img, are click targets only and
 * have no field. unbind clears every field and listener and throws IllegalStateException if called
 * a second time.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * One field per clickable view, seven in all, kept so unbind can clear each listener even where
   * the fragment has no field for it.
   */
  private View view7f0a0699;

  private View view7f0a0477;

  private View view7f0a0795;

  private View view7f0a04f6;

  private View view7f0a01cd;

  private View view7f0a070c;

  private View view7f0a09ca;

  /**
   * Every lookup is required, so any id missing from the layout makes binding fail here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.merchantRecy = Utils.findRequiredViewAsType(source, R.id.merchant_recycler, "field 'merchantRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // The field and the id differ in spelling; the quoted text uses the field name so a failure
    // points at the fragment member.
    view = Utils.findRequiredView(source, R.id.location_yes, "field 'locationyes' and method 'onViewClicked'");
    target.locationyes = view;
    view7f0a0699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_coupon_permanent, "field 'image_coupon_permanent' and method 'onViewClicked'");
    target.image_coupon_permanent = Utils.castView(view, R.id.image_coupon_permanent, "field 'image_coupon_permanent'", ImageView.class);
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_location_service, "field 'localService' and method 'onViewClicked'");
    target.localService = view;
    view7f0a0795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAd is both a field and a click target, so the found view is cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view7f0a04f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.citys_show, "field 'citysShow' and method 'onViewClicked'");
    target.citysShow = view;
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.default_layout = Utils.findRequiredView(source, R.id.default_layout, "field 'default_layout'");
    // These views are bound as plain View fields with no cast and no listener.
    target.content_container = Utils.findRequiredView(source, R.id.content_container, "field 'content_container'");
    target.image_default_merchant_grid = Utils.findRequiredView(source, R.id.image_default_merchant_grid, "field 'image_default_merchant_grid'");
    target.image_default_merchant_list = Utils.findRequiredView(source, R.id.image_default_merchant_list, "field 'image_default_merchant_list'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // Only a click target: nothing is assigned on the fragment, and view7f0a070c is the sole
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.msg_notification, "method 'onViewClicked'");
    view7f0a070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like msg_notification, this view is bound only for its click and is tracked only through
    // view7f0a09ca.
    view = Utils.findRequiredView(source, R.id.scan_qrcode_img, "method 'onViewClicked'");
    view7f0a09ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is nulled right after this check, calling unbind twice always ends in this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fifteen fields cleared here match those assigned in the constructor, including
    // content_layout and status_page.
    target.merchantRecy = null;
    target.refreshLayout = null;
    target.viewBar = null;
    target.locationyes = null;
    target.cityName = null;
    target.image_coupon_permanent = null;
    target.localService = null;
    target.ivAd = null;
    target.citysShow = null;
    target.content_layout = null;
    target.default_layout = null;
    target.content_container = null;
    target.image_default_merchant_grid = null;
    target.image_default_merchant_list = null;
    target.status_page = null;

    // Listeners go through the stored view references, covering the two views that have no
    // fragment field.
    view7f0a0699.setOnClickListener(null);
    view7f0a0699 = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a0795.setOnClickListener(null);
    view7f0a0795 = null;
    view7f0a04f6.setOnClickListener(null);
    view7f0a04f6 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a070c.setOnClickListener(null);
    view7f0a070c = null;
    view7f0a09ca.setOnClickListener(null);
    view7f0a09ca = null;
  }
}
