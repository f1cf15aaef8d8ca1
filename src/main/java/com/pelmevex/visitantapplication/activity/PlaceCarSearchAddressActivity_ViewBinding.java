/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id in the source view, casts it to the field's type and stores it
 * on the target. It attaches listeners that forward to onViewClicked to the three clickable views.
 * unbind reverses this and may run once per binding.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlaceCarSearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PlaceCarSearchAddressActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View iv_left_view;

  private View search_btn_view;

  private View clear_bt_view;

  public PlaceCarSearchAddressActivity_ViewBinding(PlaceCarSearchAddressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceCarSearchAddressActivity_ViewBinding(final PlaceCarSearchAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or wrong type fails here with the quoted field description
    // instead of leaving a null field.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    iv_left_view = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    search_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.recommend_recycler = Utils.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'recommend_recycler'", RecyclerView.class);
    target.recommend_refresh_layout = Utils.findRequiredViewAsType(source, R.id.recommend_refresh_layout, "field 'recommend_refresh_layout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.search_result_layout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'search_result_layout'", FrameLayout.class);
    target.search_result_no_flag_img = Utils.findRequiredViewAsType(source, R.id.search_result_no_flag_img, "field 'search_result_no_flag_img'", ImageView.class);
    target.search_result_no_tip_tv = Utils.findRequiredViewAsType(source, R.id.search_result_no_tip_tv, "field 'search_result_no_tip_tv'", TextView.class);
    target.search_result_no_layout = Utils.findRequiredViewAsType(source, R.id.search_result_no_layout, "field 'search_result_no_layout'", FrameLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clear_bt' and method 'onViewClicked'");
    target.clear_bt = Utils.castView(view, R.id.clear_bt, "field 'clear_bt'", ImageView.class);
    clear_bt_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a plain View, so a view of any type with this id satisfies it.
    target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
  }

  @Override
  public void unbind() {
    PlaceCarSearchAddressActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.address_et = null;
    target.search_btn = null;
    target.ll_title = null;
    target.recommend_recycler = null;
    target.recommend_refresh_layout = null;
    target.recycler = null;
    target.refresh_layout = null;
    target.search_result_layout = null;
    target.search_result_no_flag_img = null;
    target.search_result_no_tip_tv = null;
    target.search_result_no_layout = null;
    target.content_layout = null;
    target.main = null;
    target.clear_bt = null;
    target.skeleton_layout = null;

    // Removing the listeners drops their references to the activity, since each anonymous listener
    // captures target.
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
    search_btn_view.setOnClickListener(null);
    search_btn_view = null;
    clear_bt_view.setOnClickListener(null);
    clear_bt_view = null;
  }
}
