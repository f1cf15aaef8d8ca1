/*
 * Connects TravelGroupBuyActivity's view fields to the views in its layout and releases them
 * again, implementing ButterKnife's Unbinder. The constructor looks up each id under a root view
 * and assigns it to the matching field. unbind drops the stored activity and nulls every field,
 * and it may run only once per instance.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class TravelGroupBuyActivity_ViewBinding implements Unbinder {
  private TravelGroupBuyActivity target;

  public TravelGroupBuyActivity_ViewBinding(TravelGroupBuyActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so the content
    // view must already be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public TravelGroupBuyActivity_ViewBinding(TravelGroupBuyActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the quoted field, if the id is absent under source. The
    // AsType variants also cast the view to the given class.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftBack'", ImageView.class);
    target.iv_left_layout = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout'");
    target.addFavorites = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'addFavorites'", ImageView.class);
    target.iv_right1_layout = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight'", ImageView.class);
    target.iv_right2_layout = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout'");
    target.morePop = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'morePop'", ImageView.class);
    target.iv_right3_layout = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout'");
    target.tilteLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tilteLeft'", TextView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.group_buy_notice_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_notice_layout, "field 'group_buy_notice_layout'", LinearLayout.class);
    target.more_like_layout = Utils.findRequiredViewAsType(source, R.id.more_like_layout, "field 'more_like_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TravelGroupBuyActivity target = this.target;
    // A second unbind call arrives here with target already null and throws, so each binding
    // instance is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    target.viewBar = null;
    target.leftBack = null;
    target.iv_left_layout = null;
    target.addFavorites = null;
    target.iv_right1_layout = null;
    target.ivRight = null;
    target.iv_right2_layout = null;
    target.morePop = null;
    target.iv_right3_layout = null;
    target.tilteLeft = null;
    target.header = null;
    target.group_buy_notice_layout = null;
    target.more_like_layout = null;
  }
}
