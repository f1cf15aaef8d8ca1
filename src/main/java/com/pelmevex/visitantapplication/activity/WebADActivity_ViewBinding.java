/*
 * Connects WebADActivity to its layout: it fills the title and WebView fields, and routes clicks
 * on left_LL to onViewClicked through a debouncing listener. unbind clears the fields and removes
 * the listener, and throws if it is called a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class WebADActivity_ViewBinding implements Unbinder {
  private WebADActivity target;

  /**
   * Kept so that unbind can remove the click listener from left_LL.
   */
  private View view2131363245;

  public WebADActivity_ViewBinding(WebADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required; a missing id or a wrong view type makes the lookup fail instead of
   * leaving the field null.
   */
  public WebADActivity_ViewBinding(final WebADActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // left_LL gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view2131363245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.web = null;

    view2131363245.setOnClickListener(null);
    view2131363245 = null;
  }
}
