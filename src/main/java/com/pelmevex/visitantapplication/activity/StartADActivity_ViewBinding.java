/*
 * Connects StartADActivity's ivAd and tvSkip fields to the iv_ad and tv_skip views and sends
 * clicks on both to onViewClicked, which tells them apart by id. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class StartADActivity_ViewBinding implements Unbinder {
  private StartADActivity target;

  /**
   * Holds the iv_ad view so unbind can remove its click listener.
   */
  private View view2131363062;

  /**
   * Holds the tv_skip view for the same reason.
   */
  private View view2131365092;

  public StartADActivity_ViewBinding(StartADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartADActivity_ViewBinding(final StartADActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found once as a View, cast into the typed field and given a debounced listener,
    // so one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view2131363062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131365092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartADActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvSkip = null;

    view2131363062.setOnClickListener(null);
    view2131363062 = null;
    view2131365092.setOnClickListener(null);
    view2131365092 = null;
  }
}
