/*
 * Connects AddConcertPersonActivity's annotated fields to views looked up by id under a root view,
 * and routes clicks on left_LL and tv_add_person to onClickedView. The click views are kept so
 * unbind can remove their listeners and clear every bound field.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddConcertPersonActivity_ViewBinding implements Unbinder {
  private AddConcertPersonActivity target;

  private View leftLLClickView;

  private View tvAddPersonClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public AddConcertPersonActivity_ViewBinding(AddConcertPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddConcertPersonActivity_ViewBinding(final AddConcertPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout without
    // left_LL breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept only so unbind can detach the listener later.
    leftLLClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the add screen
    // or finishes the activity just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'recycler'", RecyclerView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_person, "field 'tv_add_person' and method 'onClickedView'");
    target.tv_add_person = Utils.castView(view, R.id.tv_add_person, "field 'tv_add_person'", TextView.class);
    tvAddPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddConcertPersonActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.leftLL = null;
    target.tvTitle = null;
    target.recycler = null;
    target.viewBar = null;
    target.refreshLayout = null;
    target.commonStatusPage = null;
    target.tv_add_person = null;

    // Listeners are cleared so the views no longer hold a callback into the activity.
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    tvAddPersonClickView.setOnClickListener(null);
    tvAddPersonClickView = null;
  }
}
