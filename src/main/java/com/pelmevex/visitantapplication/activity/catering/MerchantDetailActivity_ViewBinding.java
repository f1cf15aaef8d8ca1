/*
 * Binds MerchantDetailActivity's annotated fields to views found by id, and later releases them,
 * by implementing ButterKnife's Unbinder. The constructor finds every required view under the
 * source, casts it to the field's type and assigns it, including the three section containers that
 * MerchantDetailActivity refills. left_LL also gets a debounced listener that calls onClickedView.
 * unbind may run only once: it nulls all fields and detaches that listener.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.youth.banner.Banner;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  private MerchantDetailActivity target;

  /**
   * Holds left_LL only so unbind can clear its click listener.
   */
  private View view7f0a05ad;

  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    // Searches from the decor view, so the window must already hold the inflated layout when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // If left_LL is missing, this required lookup throws with a message naming both the field and
    // the method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0a05ad = view;
    // The debounced listener ignores a click that follows another too quickly, so a double tap
    // cannot call finishAnim twice through onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.merchant_banner, "field 'banner'", Banner.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
    target.envLayout = Utils.findRequiredViewAsType(source, R.id.env_layout, "field 'envLayout'", LinearLayout.class);
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'licenseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // Guards against a repeat call: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.header = null;
    target.banner = null;
    target.bannerLayout = null;
    target.serviceLayout = null;
    target.envLayout = null;
    target.licenseLayout = null;

    // The listener must be detached because the anonymous listener holds a reference to the
    // activity.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
