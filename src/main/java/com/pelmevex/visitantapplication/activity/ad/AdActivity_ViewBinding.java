/*
 * Butter Knife binding that fills AdActivity's ad_image and skip_button from the given view; it
 * wires no listeners, since AdActivity sets them in initView.
 */
package com.pelmevex.visitantapplication.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required and throw if the id is missing or the view has another type.
   */
  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    target.ad_image = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'ad_image'", ImageView.class);
    target.skip_button = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skip_button'", TextView.class);
  }

  /**
   * Throws on a second call; otherwise nulls both fields so the activity stops holding the views.
   */
  @Override
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_image = null;
    target.skip_button = null;
  }
}
