/*
 * Binds the header, icon slots and three content containers of a HotelsGroupBuyActivity layout
 * onto the activity's fields by resource id. It fails with the quoted field description if a view
 * is missing or of the wrong type. No click listeners are attached, so unbind only has to null the
 * fields it set. unbind may run once; after that the target is cleared and a further call throws.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class HotelsGroupBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null.
   */
  private HotelsGroupBuyActivity target;

  @UiThread
  public HotelsGroupBuyActivity_ViewBinding(HotelsGroupBuyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelsGroupBuyActivity_ViewBinding(HotelsGroupBuyActivity target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftBack'", ImageView.class);
    // The header, viewBar and the *_layout slots are bound as plain View with no cast, while their
    // icons are typed as ImageView.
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
  @CallSuper
  public void unbind() {
    HotelsGroupBuyActivity target = this.target;
    // A repeated call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
