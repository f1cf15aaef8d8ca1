/*
 * Connects HomeFragmentNew's view fields and click handling to its inflated layout. The
 * constructor finds each required view in source, casts it where the field has a specific type,
 * and assigns it to the fragment. Six views, image_coupon_permanent, search_layout, scan_btn,
 * open_location_service, recommend_layout_view and beiguozhixing_layout_view, also get a debounced
 * listener that passes the tapped view to onViewClicked. The binding keeps its own reference to
 * each of those six views so unbind can remove the listeners after the fragment fields have been
 * set to null. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can clear its listener.
   */
  private View view7f0a0477;

  private View view7f0a09f5;

  private View view7f0a09c3;

  private View view7f0a0795;

  private View view7f0a08f7;

  private View view7f0a0110;

  /**
   * Every lookup is required, so a layout without any one of these ids makes binding fail rather
   * than leave a field null.
   */
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the view is found once, then cast for
    // the field and reused for the listener; the quoted text names both in the failure message.
    view = Utils.findRequiredView(source, R.id.image_coupon_permanent, "field 'image_coupon_permanent' and method 'onViewClicked'");
    target.image_coupon_permanent = Utils.castView(view, R.id.image_coupon_permanent, "field 'image_coupon_permanent'", ImageView.class);
    view7f0a0477 = view;
    // The tapped view is passed through, so onViewClicked receives whichever of the six views
    // fired and can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and typed in one call and need no entry among the
    // listener fields.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'search_layout' and method 'onViewClicked'");
    target.search_layout = Utils.castView(view, R.id.search_layout, "field 'search_layout'", ImageView.class);
    view7f0a09f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn, "field 'scan_btn' and method 'onViewClicked'");
    // scan_btn's field is a plain View, so no cast step is needed before assigning it.
    target.scan_btn = view;
    view7f0a09c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", TextView.class);
    target.ll_root_view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'll_root_view'");
    target.loadding_layout = Utils.findRequiredView(source, R.id.loadding_layout, "field 'loadding_layout'");
    target.recommend_tv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend_tv'", TextView.class);
    target.recommend_flag_img = Utils.findRequiredViewAsType(source, R.id.recommend_flag_img, "field 'recommend_flag_img'", ImageView.class);
    target.beiguo_img = Utils.findRequiredViewAsType(source, R.id.beiguo_img, "field 'beiguo_img'", ImageView.class);
    target.beiguo_flag_img = Utils.findRequiredViewAsType(source, R.id.beiguo_flag_img, "field 'beiguo_flag_img'", ImageView.class);
    target.ll_location_tips = Utils.findRequiredViewAsType(source, R.id.ll_location_tips, "field 'll_location_tips'", LinearLayout.class);
    target.recommend_search_layout = Utils.findRequiredViewAsType(source, R.id.recommend_search_layout, "field 'recommend_search_layout'", LinearLayout.class);
    target.merchant_recycler = Utils.findRequiredViewAsType(source, R.id.merchant_recycler, "field 'merchant_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    // Same find, cast and listen pattern as image_coupon_permanent, here typed as a FrameLayout.
    view = Utils.findRequiredView(source, R.id.open_location_service, "field 'open_location_service' and method 'onViewClicked'");
    target.open_location_service = Utils.castView(view, R.id.open_location_service, "field 'open_location_service'", FrameLayout.class);
    view7f0a0795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", FrameLayout.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.recommend_root_view = Utils.findRequiredViewAsType(source, R.id.recommend_root_view, "field 'recommend_root_view'", FrameLayout.class);
    target.beiguozhixin_root_view = Utils.findRequiredViewAsType(source, R.id.beiguozhixin_root_view, "field 'beiguozhixin_root_view'", FrameLayout.class);
    // recommend_layout_view and beiguozhixing_layout_view are bound as LinearLayouts and both
    // share onViewClicked with the other clickable views.
    view = Utils.findRequiredView(source, R.id.recommend_layout_view, "field 'recommend_layout_view' and method 'onViewClicked'");
    target.recommend_layout_view = Utils.castView(view, R.id.recommend_layout_view, "field 'recommend_layout_view'", LinearLayout.class);
    view7f0a08f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beiguozhixing_layout_view, "field 'beiguozhixing_layout_view' and method 'onViewClicked'");
    target.beiguozhixing_layout_view = Utils.castView(view, R.id.beiguozhixing_layout_view, "field 'beiguozhixing_layout_view'", LinearLayout.class);
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are looked up for fields only; recommend_bg_view stays a plain View.
    target.recommend_bg_view = Utils.findRequiredView(source, R.id.recommend_bg_view, "field 'recommend_bg_view'");
    target.all_root_layout = Utils.findRequiredViewAsType(source, R.id.all_root_layout, "field 'all_root_layout'", FrameLayout.class);
    target.top_layout_view = Utils.findRequiredViewAsType(source, R.id.top_layout_view, "field 'top_layout_view'", LinearLayout.class);
    target.beiguozhixing_recyclerView = Utils.findRequiredViewAsType(source, R.id.beiguozhixing_recyclerView, "field 'beiguozhixing_recyclerView'", RecyclerView.class);
    target.refresh_beiguo_layout = Utils.findRequiredViewAsType(source, R.id.refresh_beiguo_layout, "field 'refresh_beiguo_layout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the fragment's references to views so they are not held after the view is torn down.
   */
  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // target is nulled before anything else, which is what turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; a field added to one list needs a
    // matching entry in the other.
    target.image_coupon_permanent = null;
    target.cityName = null;
    target.search_layout = null;
    target.scan_btn = null;
    target.view_bar = null;
    target.title_layout = null;
    target.search_img = null;
    target.search_btn = null;
    target.status_page = null;
    target.content_layout = null;
    target.search_tv = null;
    target.ll_root_view = null;
    target.loadding_layout = null;
    target.recommend_tv = null;
    target.recommend_flag_img = null;
    target.beiguo_img = null;
    target.beiguo_flag_img = null;
    target.ll_location_tips = null;
    target.recommend_search_layout = null;
    target.merchant_recycler = null;
    target.refresh_layout = null;
    target.open_location_service = null;
    target.content_container = null;
    target.iv_ad = null;
    target.recommend_root_view = null;
    target.beiguozhixin_root_view = null;
    target.recommend_layout_view = null;
    target.beiguozhixing_layout_view = null;
    target.recommend_bg_view = null;
    target.all_root_layout = null;
    target.top_layout_view = null;
    target.beiguozhixing_recyclerView = null;
    target.refresh_beiguo_layout = null;

    // Listeners are removed through the binding's own references, since the fragment fields above
    // are already null.
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
    view7f0a09c3.setOnClickListener(null);
    view7f0a09c3 = null;
    view7f0a0795.setOnClickListener(null);
    view7f0a0795 = null;
    view7f0a08f7.setOnClickListener(null);
    view7f0a08f7 = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
