/*
 * Looks up content_layout under the activity's decor view or under a given root, and stores it in
 * the activity's field. unbind nulls that field once and throws if called again.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChargeOrderActivity_ViewBinding implements Unbinder {
  private ChargeOrderActivity target;

  public ChargeOrderActivity_ViewBinding(ChargeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeOrderActivity_ViewBinding(ChargeOrderActivity target, View source) {
    this.target = target;

    // Throws if the layout has no content_layout.
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
  }

  @Override
  public void unbind() {
    ChargeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;
  }
}
