/*
 * Connects a CheerFilterListActivity to its layout through Butter Knife. Each listed view id is
 * looked up under a root view and stored in the matching activity field, and taps on the back and
 * clear controls go to onViewClicked. unbind reverses this by nulling the fields and detaching
 * both listeners. target also serves as the flag that stops unbind from running twice.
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

public class CheerFilterListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the binding is live while this is non-null.
   */
  private CheerFilterListActivity target;

  private View view7f0a00e9;

  /**
   * The clear_bt view is kept only so unbind can remove its listener; view7f0a00e9 plays the same
   * role for back_layout.
   */
  private View view7f0a01e3;

  @UiThread
  public CheerFilterListActivity_ViewBinding(CheerFilterListActivity target) {
    // Uses the decor view as the search root, so every required id must be inside the activity's
    // window when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheerFilterListActivity_ViewBinding(final CheerFilterListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it is the text of the exception if
    // back_layout is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    // clear_bt must be an ImageView; castView throws if the id resolves to a view of another type.
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    view7f0a01e3 = view;
    // Uses the same handler as the back button, so onViewClicked has to branch on the clicked
    // view's id.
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
    // Bound untyped as View, so any view type under this id is accepted.
    target.filter_skeleton_layout = Utils.findRequiredView(source, R.id.filter_skeleton_layout, "field 'filter_skeleton_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheerFilterListActivity target = this.target;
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

    // Detaching the listeners matters because each anonymous listener holds target; leaving them
    // in place would keep the activity reachable from these views.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
