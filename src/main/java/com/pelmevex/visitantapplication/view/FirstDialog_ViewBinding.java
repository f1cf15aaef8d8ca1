/*
 * ButterKnife binding for FirstDialog. The constructor finds the message text view and the cancel
 * and agree buttons in a source view. It routes both buttons through debouncing listeners to the
 * single onViewClicked method, which tells them apart by the view passed in. unbind clears the
 * field and both listeners, and it can run only once.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class FirstDialog_ViewBinding implements Unbinder {
  private FirstDialog target;

  private View tvCancelView;

  private View tvAgreeView;

  @UiThread
  public FirstDialog_ViewBinding(FirstDialog target) {
    // Looks up the views from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstDialog_ViewBinding(final FirstDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 gives onViewClicked the clicked view, which its id switch needs.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstDialog target = this.target;
    // Unbinding twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
