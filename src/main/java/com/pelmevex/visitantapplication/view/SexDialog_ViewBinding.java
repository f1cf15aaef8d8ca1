/*
 * Connects SexDialog's five view fields to the views with matching ids and routes their clicks to
 * onViewClicked. The constructor finds each view in the source, casts it into the dialog's field,
 * keeps its own reference and sets a debouncing listener. unbind reverses this and may run only
 * once, because the target reference it clears is what guards against a second call.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog target;

  private View ivCloseView;

  private View tvManView;

  private View tvWomanView;

  private View tvPrivateView;

  private View tvCancelView;

  /**
   * Uses the dialog window's decor view as the search root, so the window must already hold the
   * inflated layout.
   */
  public SexDialog_ViewBinding(SexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SexDialog_ViewBinding(final SexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the given class; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing wrapper filters rapid repeat clicks before calling doClick, so a fast double
    // tap does not normally deliver two selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onViewClicked'");
    target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tvWoman' and method 'onViewClicked'");
    target.tvWoman = Utils.castView(view, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.ivClose = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.tvPrivate = null;
    target.tvCancel = null;

    // The constructor's own view references are needed here because the dialog's fields were
    // already nulled above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
