/*
 * Connects a MerchantAmuseDetailActivity to the views of its layout, and later detaches them, by
 * implementing ButterKnife's Unbinder. The constructor finds each required view by id under the
 * source view, casts it to its field's type and stores it on the activity. The left_LL view also
 * gets a debounced click listener that forwards to onClickedView. unbind reverses this once: it
 * clears every bound field and removes that listener.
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

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.youth.banner.Banner;

public class MerchantAmuseDetailActivity_ViewBinding implements Unbinder {
  private MerchantAmuseDetailActivity target;

  /**
   * Keeps the left_LL view so unbind can remove its click listener; the other views get no
   * listener here and need no such handle.
   */
  private View view7f0a05ad;

  public MerchantAmuseDetailActivity_ViewBinding(MerchantAmuseDetailActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAmuseDetailActivity_ViewBinding(final MerchantAmuseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Looked up once into a local because the same view serves as the leftLL field and as the
    // click target; the description names both, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0a05ad = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onClickedView once.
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
    target.base_info_layout = Utils.findRequiredViewAsType(source, R.id.base_info_layout, "field 'base_info_layout'", FlexboxLayout.class);
    target.policy_layout = Utils.findRequiredViewAsType(source, R.id.policy_layout, "field 'policy_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantAmuseDetailActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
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
    target.base_info_layout = null;
    target.policy_layout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
