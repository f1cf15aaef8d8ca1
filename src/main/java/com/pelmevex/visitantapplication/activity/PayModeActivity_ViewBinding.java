/*
 * Binds PayModeActivity's title, commit button, the two payment flag images and the price text to
 * views found under a root view. Clicks on the commit button, left_LL and the two payment layouts
 * all go to the activity's single onViewClicked method. The constructor must run before the
 * activity reads those fields. unbind nulls the fields, detaches the four click listeners and can
 * succeed only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PayModeActivity_ViewBinding implements Unbinder {
  private PayModeActivity target;

  /**
   * Each viewXXX field keeps a clicked view so unbind can remove its listener; for left_LL and the
   * two payment layouts this is the only reference, since the target has no field for them.
   */
  private View view7f0a0c0a;

  private View view7f0a05ad;

  private View view7f0a0db3;

  private View view7f0a0096;

  public PayModeActivity_ViewBinding(PayModeActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PayModeActivity_ViewBinding(final PayModeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_commit is looked up once and serves both as the tvCommit field and as a click target, so
    // the same View is cast and also stored here.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0a0c0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
    target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "method 'onViewClicked'");
    view7f0a0db3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'onViewClicked'");
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayModeActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCommit = null;
    target.wechat_pay_flag = null;
    target.ali_pay_flag = null;
    target.price_tv = null;

    view7f0a0c0a.setOnClickListener(null);
    view7f0a0c0a = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a0db3.setOnClickListener(null);
    view7f0a0db3 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
  }
}
