/*
 * Binds a VersionUpdateDialog's views to its fields and sends clicks on three of them to its
 * onViewClicked handler. unbind later reverses this. The one-argument constructor searches the
 * dialog window's decor view. The two-argument constructor fills tvMsg, tvUpdate, browser_update
 * and ivClose, and keeps the three clickable views in its own fields so unbind can detach their
 * listeners. unbind works only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;
  private View tvUpdateView;
  private View browserUpdateView;
  private View ivCloseView;

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
    // getWindow() is called before any lookup, so the dialog's window and its content must already
    // exist when this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // A required lookup fails if the id is missing. Its error text names both the field and the
    // handler tied to this id.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // The view is also kept here so unbind can still reach it after the dialog's field has been
    // set to null.
    tvUpdateView = view;
    // All three views share one handler, so onViewClicked must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.browser_update, "field 'browser_update' and method 'onViewClicked'");
    target.browser_update = Utils.castView(view, R.id.browser_update, "field 'browser_update'", TextView.class);
    browserUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    // This guard makes a repeated unbind fail loudly instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvUpdate = null;
    target.browser_update = null;
    target.ivClose = null;

    // Listeners are removed through the saved references, because the dialog's own fields were
    // nulled just above.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    browserUpdateView.setOnClickListener(null);
    browserUpdateView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
