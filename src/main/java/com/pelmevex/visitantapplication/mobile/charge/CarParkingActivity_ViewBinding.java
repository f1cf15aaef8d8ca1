/*
 * Binds the activity's view fields by id from a root view and attaches debounced click listeners
 * to left_LL and clear_bt, both forwarding to onViewClicked. It keeps those two views only so
 * unbind can detach their listeners. unbind nulls every bound field and the target, and a second
 * call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.mobile.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarParkingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is how a repeated unbind is
   * detected.
   */
  private CarParkingActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View leftLLView;
  private View clearBtView;

  @UiThread
  public CarParkingActivity_ViewBinding(CarParkingActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkingActivity_ViewBinding(final CarParkingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clear_bt' and method 'onViewClicked'");
    target.clear_bt = Utils.castView(view, R.id.clear_bt, "field 'clear_bt'", ImageView.class);
    clearBtView = view;
    // Same forwarding as left_LL; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.station_recycler = Utils.findRequiredViewAsType(source, R.id.station_recycler, "field 'station_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    target.search_word_et = Utils.findRequiredViewAsType(source, R.id.search_word_et, "field 'search_word_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkingActivity target = this.target;
    // Guards against unbinding twice, because the fields and listeners below would already be
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.ll_title = null;
    target.clear_bt = null;
    target.station_recycler = null;
    target.refresh_layout = null;
    target.status_page = null;
    target.content_layout = null;
    target.main = null;
    target.search_word_et = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    clearBtView.setOnClickListener(null);
    clearBtView = null;
  }
}
