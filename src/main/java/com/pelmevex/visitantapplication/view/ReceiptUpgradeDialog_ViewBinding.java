/*
 * Connects ReceiptUpgradeDialog's annotated fields and its click handler to the views in a layout.
 * The constructor looks up each id, throwing when a required view is missing or has the wrong
 * type, stores the views in the dialog's package-private fields, and installs debouncing click
 * listeners that all call onViewClicked. unbind reverses this: it nulls the dialog's fields,
 * detaches the listeners and marks the binding as cleared, so a second call throws.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ReceiptUpgradeDialog_ViewBinding implements Unbinder {
  /**
   * A null target marks this binding as already cleared; unbind checks it before doing anything.
   */
  private ReceiptUpgradeDialog target;

  /**
   * Kept so unbind can detach the click listeners after the dialog's own fields have been nulled.
   */
  private View tvCommitView;
  private View tvCancelView;
  private View tvGroupView;
  private View tvSelfView;
  private View ivCancelView;

  @UiThread
  public ReceiptUpgradeDialog_ViewBinding(ReceiptUpgradeDialog target) {
    // When no source view is given, ids are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptUpgradeDialog_ViewBinding(final ReceiptUpgradeDialog target, View source) {
    this.target = target;

    // Views that only need a field are found and cast in one step, and a missing id or a wrong
    // type throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    target.rvDialog = Utils.findRequiredViewAsType(source, R.id.upgrade_dialog_recycler, "field 'rvDialog'", RecyclerView.class);
    View view;
    // For clickable views the lookup and the cast are separate, so one view reference can be kept
    // for unbinding and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before its reset runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self, "field 'tvSelf' and method 'onViewClicked'");
    target.tvSelf = Utils.castView(view, R.id.tv_self, "field 'tvSelf'", TextView.class);
    tvSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'llSelf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiptUpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvDialog = null;
    target.tvCommit = null;
    target.tvCancel = null;
    target.tvGroup = null;
    target.tvSelf = null;
    target.llGroup = null;
    target.llSelf = null;
    target.ivCancel = null;

    // Removing each listener drops the anonymous class's reference to the dialog held by the
    // still-live view.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvSelfView.setOnClickListener(null);
    tvSelfView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
