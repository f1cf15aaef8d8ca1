/*
 * Attaches each annotated view field of `AmuseGroupBuyActivity` to the view with the matching id
 * under a root view, and `unbind` sets them all back to null. The one-argument constructor uses
 * the activity window's decor view as the root. Butter Knife's `findRequiredView` throws if an id
 * is not found, and the `AsType` form also checks the view's class. So a layout that lacks any of
 * these ids fails as soon as the binding is built. `unbind` works only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class AmuseGroupBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by `unbind`, so a null here marks the bindings as already
   * released.
   */
  private AmuseGroupBuyActivity target;

  public AmuseGroupBuyActivity_ViewBinding(AmuseGroupBuyActivity target) {
    // Delegates to the two-argument constructor with the decor view, so ids are looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AmuseGroupBuyActivity_ViewBinding(AmuseGroupBuyActivity target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // The `AsType` lookups fail if the view found under this id is not an `ImageView`, `TextView`,
    // `LinearLayout` or `RecyclerView` as declared.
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
    target.more_group_recycler = Utils.findRequiredViewAsType(source, R.id.more_group_recycler, "field 'more_group_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmuseGroupBuyActivity target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // points at the activity.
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
    target.more_group_recycler = null;
  }
}
