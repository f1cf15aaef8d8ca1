/*
 * Connects ConcertSeatImageActivity's tvTitle and banner fields to their views and sends left_LL
 * clicks to onClickedView through a debouncing listener. unbind nulls both fields, detaches that
 * listener, and throws if it is called twice.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.youth.banner.Banner;

public class ConcertSeatImageActivity_ViewBinding implements Unbinder {
  private ConcertSeatImageActivity target;

  private View view7f090154;

  public ConcertSeatImageActivity_ViewBinding(ConcertSeatImageActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertSeatImageActivity_ViewBinding(final ConcertSeatImageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if merchant_banner is missing from the layout or is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.merchant_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertSeatImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;

    // Detaching the listener drops the back row's reference to the cleared activity.
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
