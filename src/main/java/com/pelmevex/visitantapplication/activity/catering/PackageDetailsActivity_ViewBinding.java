/*
 * Binds the package detail screen's layout views into fields of a PackageDetailsActivity through
 * ButterKnife's Unbinder contract, and releases them again. The one-argument constructor uses the
 * window's decor view as the lookup root. The two-argument constructor resolves each id with a
 * required-view lookup, which throws if the id is missing or, for the typed lookups, if the view
 * has a different class. unbind may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private PackageDetailsActivity target;

  public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target) {
    // The decor view is the root of the whole window, so any id inflated into the activity's
    // content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target, View source) {
    this.target = target;

    // viewBar and adapter_shop_layout are looked up as plain View, so no class check applies to
    // them, only presence.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
    target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
    target.group_buy_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
    target.buy_notice_layout = Utils.findRequiredViewAsType(source, R.id.buy_notice_layout, "field 'buy_notice_layout'", LinearLayout.class);
    target.more_group_layout = Utils.findRequiredViewAsType(source, R.id.more_group_layout, "field 'more_group_layout'", RecyclerView.class);
    target.adapter_shop_layout = Utils.findRequiredView(source, R.id.adapter_shop_layout, "field 'adapter_shop_layout'");
  }

  @Override
  public void unbind() {
    PackageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the guard above and throws.
    this.target = null;

    target.viewBar = null;
    target.banner_layout = null;
    target.sub_content_layout = null;
    target.group_buy_layout = null;
    target.buy_notice_layout = null;
    target.more_group_layout = null;
    target.adapter_shop_layout = null;
  }
}
