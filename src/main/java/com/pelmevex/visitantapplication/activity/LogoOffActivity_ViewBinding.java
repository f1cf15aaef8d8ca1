/*
 * Binds LogoOffActivity's title, status-bar spacer and checkbox image to its fields. It routes
 * clicks on the checkbox, the back area, the notice link and the next button to onViewClicked.
 * References to these four clickable views are kept here so unbind can detach their listeners and
 * clear the three target fields. unbind works once; a second call throws because target is already
 * null.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class LogoOffActivity_ViewBinding implements Unbinder {
  private LogoOffActivity target;

  private View ivCheckViewRef;
  private View leftLlViewRef;
  private View tvNoticeViewRef;
  private View tvNextViewRef;

  public LogoOffActivity_ViewBinding(LogoOffActivity target) {
    // Searches the whole window, so the layout must already be set; a missing required id makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public LogoOffActivity_ViewBinding(final LogoOffActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_LL, tv_notice and tv_next get only a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    tvNoticeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBar = null;
    target.ivCheck = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    ivCheckViewRef.setOnClickListener(null);
    ivCheckViewRef = null;
    leftLlViewRef.setOnClickListener(null);
    leftLlViewRef = null;
    tvNoticeViewRef.setOnClickListener(null);
    tvNoticeViewRef = null;
    tvNextViewRef.setOnClickListener(null);
    tvNextViewRef = null;
  }
}
