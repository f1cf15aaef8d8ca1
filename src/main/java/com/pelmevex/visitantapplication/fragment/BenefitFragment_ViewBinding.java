/*
 * Butter Knife binding for BenefitFragment. The constructor looks up each annotated view in source
 * and assigns it to the target's fields; a missing view or a wrong type throws. It also routes
 * clicks on item_parent through a debouncing listener to onViewClicked. unbind clears every field
 * and detaches the listener, and it may run only once.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class BenefitFragment_ViewBinding implements Unbinder {
  private BenefitFragment target;

  /**
   * Holds the clickable view so unbind can later remove its listener.
   */
  private View view7f0a04e2;

  @UiThread
  public BenefitFragment_ViewBinding(final BenefitFragment target, View source) {
    this.target = target;

    View view;
    target.media_gallery_img = Utils.findRequiredViewAsType(source, R.id.media_gallery_img, "field 'media_gallery_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.introduce_tv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduce_tv'", TextView.class);
    target.coin_num_value_tv = Utils.findRequiredViewAsType(source, R.id.coin_num_value_tv, "field 'coin_num_value_tv'", TextView.class);
    target.coin_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.coin_num_unit_tv, "field 'coin_num_unit_tv'", TextView.class);
    // The description string names both the field and the click method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.item_parent, "field 'item_parent' and method 'onViewClicked'");
    target.item_parent = Utils.castView(view, R.id.item_parent, "field 'item_parent'", FrameLayout.class);
    view7f0a04e2 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media_gallery_img = null;
    target.name_tv = null;
    target.introduce_tv = null;
    target.coin_num_value_tv = null;
    target.coin_num_unit_tv = null;
    target.item_parent = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
  }
}
