/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and wires
 * click handling; unbind later clears all of it. The one-argument constructor uses the window's
 * decor view as that root. The back layout and the clear button share one debounced listener path
 * into onViewClicked, which gets the clicked view so it can tell them apart. The two listener
 * views are kept so unbind can detach them, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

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
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sss.simpleDropMenu.SimpleDropMenu;

public class EntertainmentFilterListActivity_ViewBinding implements Unbinder {
  private EntertainmentFilterListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own field is
   * nulled.
   */
  private View backLayoutView;
  private View clearButtonView;

  public EntertainmentFilterListActivity_ViewBinding(EntertainmentFilterListActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EntertainmentFilterListActivity_ViewBinding(final EntertainmentFilterListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    backLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    clearButtonView = view;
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
    // No view type is given here, so the skeleton layout is stored as a plain View.
    target.filter_skeleton_layout = Utils.findRequiredView(source, R.id.filter_skeleton_layout, "field 'filter_skeleton_layout'");
  }

  @Override
  public void unbind() {
    EntertainmentFilterListActivity target = this.target;
    // Clearing target first makes a second unbind call hit this check and throw.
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

    // Removing the listeners stops the anonymous handlers, which hold the activity, from staying
    // reachable through these views.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
