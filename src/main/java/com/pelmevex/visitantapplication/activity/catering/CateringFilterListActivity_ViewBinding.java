/*
 * Binds a CateringFilterListActivity to its layout with Butter Knife and forwards taps on the back
 * and clear controls to the activity's onViewClicked. The constructor looks up each required view
 * under a root view and stores it in the matching activity field. unbind later empties those
 * fields and detaches both click listeners, so each call happens once and in that order.
 */
package com.pelmevex.visitantapplication.activity.catering;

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
import com.sss.simpleDropMenu.SimpleDropMenu;

public class CateringFilterListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here marks the binding as already cleared.
   */
  private CateringFilterListActivity target;

  /**
   * The back_layout view is kept so unbind can detach its click listener; view7f0a01e3 does the
   * same for clear_bt.
   */
  private View view7f0a00e9;

  private View view7f0a01e3;

  @UiThread
  public CateringFilterListActivity_ViewBinding(CateringFilterListActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateringFilterListActivity_ViewBinding(final CateringFilterListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a layout change shows up at binding time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    view7f0a00e9 = view;
    // Both listeners call the same onViewClicked, which has to tell back and clear apart by the
    // clicked view's id; the debouncing listener keeps a rapid double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thrid = Utils.findRequiredViewAsType(source, R.id.thrid, "field 'thrid'", LinearLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", SimpleDropMenu.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // filter_skeleton_layout is bound as a plain View with no type cast, unlike the fields above
    // it.
    target.filter_skeleton_layout = Utils.findRequiredView(source, R.id.filter_skeleton_layout, "field 'filter_skeleton_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CateringFilterListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.searchWord = null;
    target.clearButton = null;
    target.thrid = null;
    target.ivCancel = null;
    target.head = null;
    target.dropDownMenu = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.filter_skeleton_layout = null;

    // Listeners are removed as well as fields cleared, because each anonymous listener captures
    // target and would otherwise keep the activity reachable through its view.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
