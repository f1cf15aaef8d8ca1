/*
 * Connects a JiaDouExchangeSuccessActivity to its layout. The constructor finds five required
 * views under a root view, writes them into the activity's fields, and gives the three clickable
 * ones debounced listeners that call onViewClicked. Those three views are also held here so unbind
 * can detach their listeners. unbind then clears all five fields and may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class JiaDouExchangeSuccessActivity_ViewBinding implements Unbinder {
  private JiaDouExchangeSuccessActivity target;

  private View ivLeftClick;

  private View tvScanClick;

  private View tvContinueClick;

  public JiaDouExchangeSuccessActivity_ViewBinding(JiaDouExchangeSuccessActivity target) {
    // Searches from the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public JiaDouExchangeSuccessActivity_ViewBinding(final JiaDouExchangeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // Each clickable view is found once: the reference gets the listener and is kept for unbind,
    // while the cast copy becomes the activity field. A missing ID or a view of the wrong class
    // throws here, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClick = view;
    // The debounced listener drops repeat taps until it re-enables itself on the main thread. It
    // captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan_tv, "field 'tv_scan_tv' and method 'onViewClicked'");
    target.tv_scan_tv = Utils.castView(view, R.id.tv_scan_tv, "field 'tv_scan_tv'", TextView.class);
    tvScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_tv, "field 'tv_continue_tv' and method 'onViewClicked'");
    target.tv_continue_tv = Utils.castView(view, R.id.tv_continue_tv, "field 'tv_continue_tv'", TextView.class);
    tvContinueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JiaDouExchangeSuccessActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.title_layout = null;
    target.tv_scan_tv = null;
    target.tv_continue_tv = null;

    // Removing the listeners drops the activity reference that each view holds through its
    // listener.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvScanClick.setOnClickListener(null);
    tvScanClick = null;
    tvContinueClick.setOnClickListener(null);
    tvContinueClick = null;
  }
}
