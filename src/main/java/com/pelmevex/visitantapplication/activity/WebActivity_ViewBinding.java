/*
 * Butter Knife binding for WebActivity: it looks up tvTitle and web in the given view, routes
 * left_LL taps to onViewClicked, and unbind releases them.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View leftLLView;

  /**
   * Searches the window's decor view, so it must run after the layout is set, or the required
   * lookups throw.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    // DebouncingOnClickListener ignores further taps until its posted re-enable runs, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws; the fields and listener are cleared so the activity no longer holds
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.web = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
