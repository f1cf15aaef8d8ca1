/*
 * Connects AdapterShopActivity's view fields and its click handler to the views of an inflated
 * layout, then releases them again. The constructor looks up fourteen views by resource id and
 * stores them in the activity's fields. It then attaches click listeners to three more views, and
 * all three call onViewClicked. unbind reverses both steps and may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelmevex.visitantapplication.R;

public class AdapterShopActivity_ViewBinding implements Unbinder {
  private AdapterShopActivity target;

  /**
   * These private fields keep the three views that receive click listeners, so that unbind can
   * detach those listeners later.
   */
  private View view7f0a05ad;

  private View view7f0a0698;

  private View view7f0a0829;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * set. Any required id absent from the window makes the lookup throw.
   */
  public AdapterShopActivity_ViewBinding(AdapterShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdapterShopActivity_ViewBinding(final AdapterShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found and names the field in the message. The
    // AsType variants also throw when the view is of another class, so a layout change fails at
    // bind time rather than showing up later as a null.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.right_LL = Utils.findRequiredView(source, R.id.right_LL, "field 'right_LL'");
    target.shop_list_layout = Utils.findRequiredViewAsType(source, R.id.shop_list_layout, "field 'shop_list_layout'", RecyclerView.class);
    target.shop_list_info_layout = Utils.findRequiredView(source, R.id.shop_list_info_layout, "field 'shop_list_info_layout'");
    target.shop_info_layout = Utils.findRequiredView(source, R.id.shop_info_layout, "field 'shop_info_layout'");
    target.close_info_btn = Utils.findRequiredView(source, R.id.close_info_btn, "field 'close_info_btn'");
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.total_score_tv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'total_score_tv'", TextView.class);
    target.unit_price_label_tv = Utils.findRequiredViewAsType(source, R.id.unit_price_label_tv, "field 'unit_price_label_tv'", TextView.class);
    target.is_opening_label_tv = Utils.findRequiredViewAsType(source, R.id.is_opening_label_tv, "field 'is_opening_label_tv'", TextView.class);
    target.distance_label_tv = Utils.findRequiredViewAsType(source, R.id.distance_label_tv, "field 'distance_label_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    // The view is stored in a field before its listener is set so that unbind can detach it later.
    // The local variable view is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // doClick runs. onViewClicked must tell the three sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onViewClicked'");
    view7f0a0698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
    view7f0a0829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdapterShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.mMapView = null;
    target.right_LL = null;
    target.shop_list_layout = null;
    target.shop_list_info_layout = null;
    target.shop_info_layout = null;
    target.close_info_btn = null;
    target.count_tv = null;
    target.name_tv = null;
    target.total_score_tv = null;
    target.unit_price_label_tv = null;
    target.is_opening_label_tv = null;
    target.distance_label_tv = null;
    target.address_tv = null;

    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a0698.setOnClickListener(null);
    view7f0a0698 = null;
    view7f0a0829.setOnClickListener(null);
    view7f0a0829 = null;
  }
}
