/*
 * Connects an ADDialog to its views: it fills the ivAd field and sends clicks on the image and on
 * the close area to onViewClicked. Each click goes through a DebouncingOnClickListener, which
 * ignores quick repeat taps. unbind undoes all of this and can only succeed once.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ADDialog_ViewBinding implements Unbinder {
  private ADDialog target;

  private View ivAdView;

  private View llCloseView;

  @UiThread
  public ADDialog_ViewBinding(ADDialog target) {
    // Looks the views up in the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADDialog_ViewBinding(final ADDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    llCloseView = view;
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
    ADDialog target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and both listeners drops the references to the dialog, so it is no longer
    // held through its views.
    target.ivAd = null;

    ivAdView.setOnClickListener(null);
    ivAdView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
