/*
 * Binds the views of a JiadouSuccessActivity and routes clicks. The constructor looks up the views
 * in the source view, stores two of them in the activity's fields, and gives three views
 * debouncing click listeners that all call the activity's onViewClicked. unbind undoes this in
 * reverse: it clears the fields and listeners, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class JiadouSuccessActivity_ViewBinding implements Unbinder {
  private JiadouSuccessActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View view7f0a05ad;

  private View view7f0a0d0d;

  private View view7f0a0c2c;

  public JiadouSuccessActivity_ViewBinding(JiadouSuccessActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // before this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public JiadouSuccessActivity_ViewBinding(final JiadouSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.tv_jiadou = Utils.findRequiredViewAsType(source, R.id.tv_jiadou, "field 'tv_jiadou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    // All three listeners share the one onViewClicked method, which has to tell the views apart by
    // the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view, "method 'onViewClicked'");
    view7f0a0d0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    view7f0a0c2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JiadouSuccessActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.tv_jiadou = null;

    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a0d0d.setOnClickListener(null);
    view7f0a0d0d = null;
    view7f0a0c2c.setOnClickListener(null);
    view7f0a0c2c = null;
  }
}
