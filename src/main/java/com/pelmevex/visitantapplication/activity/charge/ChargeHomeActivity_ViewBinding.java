/*
 * Binds ChargeHomeActivity's views and click handling. The constructor looks up each bound id
 * under the source view, assigns the activity's fields, and routes clicks on the four tab layouts
 * and the back area to onViewClicked through debounced listeners. unbind nulls those fields,
 * detaches the listeners and drops its own reference to the activity. Because the reference is
 * cleared, unbind can run only once; a second call throws.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ChargeHomeActivity_ViewBinding implements Unbinder {
  private ChargeHomeActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View homeLayoutView;

  private View scanLayoutView;

  private View orderLayoutView;

  private View vehicleLayoutView;

  private View leftLlStatusView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * or the required lookups below fail.
   */
  public ChargeHomeActivity_ViewBinding(ChargeHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeHomeActivity_ViewBinding(final ChargeHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", FrameLayout.class);
    target.home_img = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'home_img'", ImageView.class);
    target.home_tv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'home_tv'", TextView.class);
    // Looked up untyped first so the same view can be both cast into the field and kept for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'onViewClicked'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", LinearLayout.class);
    homeLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row, for example opening the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scan_img = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scan_img'", ImageView.class);
    target.scan_tv = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'scan_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_layout, "field 'scan_layout' and method 'onViewClicked'");
    target.scan_layout = Utils.castView(view, R.id.scan_layout, "field 'scan_layout'", LinearLayout.class);
    scanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'order_layout' and method 'onViewClicked'");
    target.order_layout = Utils.castView(view, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vehicle_img = Utils.findRequiredViewAsType(source, R.id.vehicle_img, "field 'vehicle_img'", ImageView.class);
    target.vehicle_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_tv, "field 'vehicle_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_layout, "field 'vehicle_layout' and method 'onViewClicked'");
    target.vehicle_layout = Utils.castView(view, R.id.vehicle_layout, "field 'vehicle_layout'", LinearLayout.class);
    vehicleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.charge_main_bottom = Utils.findRequiredViewAsType(source, R.id.charge_main_bottom, "field 'charge_main_bottom'", LinearLayout.class);
    target.scan_qrcode_layout = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_layout, "field 'scan_qrcode_layout'", LinearLayout.class);
    target.charge_status_layout = Utils.findRequiredViewAsType(source, R.id.charge_status_layout, "field 'charge_status_layout'", LinearLayout.class);
    // These two are declared as plain View in the activity, so no cast is needed.
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_view_layout = Utils.findRequiredView(source, R.id.status_view_layout, "field 'status_view_layout'");
    target.charge_tv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge_tv'", TextView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // This id has no field in the activity; the view is only kept here so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.left_LL_status, "method 'onViewClicked'");
    leftLlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeHomeActivity target = this.target;
    // The target is cleared right after this check, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.main_layout = null;
    target.home_img = null;
    target.home_tv = null;
    target.home_layout = null;
    target.scan_img = null;
    target.scan_tv = null;
    target.scan_layout = null;
    target.order_img = null;
    target.order_tv = null;
    target.order_layout = null;
    target.vehicle_img = null;
    target.vehicle_tv = null;
    target.vehicle_layout = null;
    target.charge_main_bottom = null;
    target.scan_qrcode_layout = null;
    target.charge_status_layout = null;
    target.content_layout = null;
    target.status_view_layout = null;
    target.charge_tv = null;
    target.status_page = null;

    // Listeners are removed from the retained views as well, because each listener refers to the
    // activity through target.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    scanLayoutView.setOnClickListener(null);
    scanLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    vehicleLayoutView.setOnClickListener(null);
    vehicleLayoutView = null;
    leftLlStatusView.setOnClickListener(null);
    leftLlStatusView = null;
  }
}
