/*
 * Binds the views of a HotelsFilterListActivity layout onto the activity's fields by resource id,
 * using ButterKnife's Utils lookups, which fail with the quoted field description when a view is
 * missing or has the wrong type. The back layout and the clear button also get debounced click
 * listeners that forward to the activity's onViewClicked. Their views are kept here so unbind can
 * detach those listeners. unbind clears every field it set and may run only once per binder.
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

public class HotelsFilterListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null while the bindings are live, and unbind uses null to
   * detect a second call.
   */
  private HotelsFilterListActivity target;

  /**
   * This and the next field keep the two clickable views, because unbind nulls the activity's
   * fields before it removes their listeners.
   */
  private View view7f0a00e9;

  private View view7f0a01e3;

  @UiThread
  public HotelsFilterListActivity_ViewBinding(HotelsFilterListActivity target) {
    // Looks views up from the window's decor view, so it only finds them once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelsFilterListActivity_ViewBinding(final HotelsFilterListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    view7f0a00e9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both clickable views route to the same
    // onViewClicked, which must tell them apart by the view passed in.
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
    // Bound as a plain View with no type check, unlike the typed fields above.
    target.filter_skeleton_layout = Utils.findRequiredView(source, R.id.filter_skeleton_layout, "field 'filter_skeleton_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelsFilterListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
