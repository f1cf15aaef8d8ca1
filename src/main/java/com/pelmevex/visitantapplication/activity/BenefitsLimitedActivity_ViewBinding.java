/*
 * Connects BenefitsLimitedActivity's annotated view fields to the views in its layout and routes
 * clicks on the back arrow to onViewClicked. The constructor must run after the activity's content
 * view is set, because it looks up each id in the source view and fails with the field description
 * if one is missing. unbind reverses that work and may be called only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BenefitsLimitedActivity_ViewBinding implements Unbinder {
  private BenefitsLimitedActivity target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View ivLeftClickView;

  public BenefitsLimitedActivity_ViewBinding(BenefitsLimitedActivity target) {
    // Uses the window's decor view as the search root, since it contains the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitsLimitedActivity_ViewBinding(BenefitsLimitedActivity target, View source) {
    this.target = target;

    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FrameLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.benefits_recycler = Utils.findRequiredViewAsType(source, R.id.benefits_recycler, "field 'benefits_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", FrameLayout.class);
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", RelativeLayout.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    BenefitsLimitedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.view_bar = null;
    target.title_layout = null;
    target.status_page = null;
    target.benefits_recycler = null;
    target.refresh_layout = null;
    target.content_layout = null;
    target.content_container = null;
    target.ll_root_view = null;
    target.iv_left = null;

    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
