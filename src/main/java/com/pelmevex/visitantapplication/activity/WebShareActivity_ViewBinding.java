/*
 * Butter Knife binding for WebShareActivity: it fills tvTitle, tv_left, iv_right3, web and
 * progress_bar from the given view. Taps on tv_left and iv_left both go to onViewClicked(View),
 * which receives the tapped view so the activity can tell them apart. iv_left has no field on the
 * activity; only its view is kept here so unbind can clear its listener.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class WebShareActivity_ViewBinding implements Unbinder {
  private WebShareActivity target;

  private View tvLeftView;

  private View ivLeftView;

  public WebShareActivity_ViewBinding(WebShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, naming the field or
   * method in the message.
   */
  public WebShareActivity_ViewBinding(final WebShareActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_left is both a field and a click target, so it is fetched once, cast for the field, and
    // kept as tvLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws when called twice; clears the five view fields, then detaches both listeners and drops
   * the stored views.
   */
  @Override
  public void unbind() {
    WebShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_left = null;
    target.iv_right3 = null;
    target.web = null;
    target.progress_bar = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
