/*
 * ButterKnife view binding for HomePopUpDialog. It finds the ad image and the close area in a
 * source view, stores the image in target.ivAd, and sends clicks on both to target.onViewClicked
 * through DebouncingOnClickListener, which ignores repeat clicks in quick succession. unbind
 * clears the field and both listeners, and calling it a second time throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class HomePopUpDialog_ViewBinding implements Unbinder {
  private HomePopUpDialog target;

  private View ivAdView;

  private View llCloseView;

  public HomePopUpDialog_ViewBinding(HomePopUpDialog target) {
    // Searches the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomePopUpDialog_ViewBinding(final HomePopUpDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, using the description string in the message.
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
  public void unbind() {
    HomePopUpDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;

    ivAdView.setOnClickListener(null);
    ivAdView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
