/*
 * Binds the activity's view fields from a source view and routes taps on five views to its
 * onViewClicked, each through a DebouncingOnClickListener. Every view that gets a listener is also
 * kept in a view7f… field, so unbind can detach listeners even from views with no field on the
 * activity. The constructors need the activity's layout to be in place already, because each
 * lookup requires its view to exist. unbind then nulls the activity fields and the listeners, and
 * it may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ReceiptUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private ReceiptUpgradeActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f0a0641;

  private View view7f0a0c02;

  private View view7f0a0557;

  private View view7f0a0507;

  private View view7f0a0d00;

  @UiThread
  public ReceiptUpgradeActivity_ViewBinding(ReceiptUpgradeActivity target) {
    // Looks views up from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptUpgradeActivity_ViewBinding(final ReceiptUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field description when the id is absent, so a missing view
    // fails at bind time instead of on first use.
    target.vHeader = Utils.findRequiredView(source, R.id.view_order_detail_bar, "field 'vHeader'");
    target.ivUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_upgrade, "field 'ivUpgrade'", ImageView.class);
    target.llCheckUpgrade = Utils.findRequiredViewAsType(source, R.id.ll_check_upgrade, "field 'llCheckUpgrade'", LinearLayout.class);
    // One lookup serves both the field and the click handler; castView checks the view against
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_check_upgrade, "field 'ivCheckUpgrade' and method 'onViewClicked'");
    target.ivCheckUpgrade = Utils.castView(view, R.id.iv_check_upgrade, "field 'ivCheckUpgrade'", ImageView.class);
    view7f0a0507 = view;
    // Quick repeated taps are filtered before onViewClicked runs, so a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIllustrate = Utils.findRequiredViewAsType(source, R.id.iv_illustrate, "field 'ivIllustrate'", ImageView.class);
    target.ivMiniBg = Utils.findRequiredViewAsType(source, R.id.iv_receipt_upgrade_bg, "field 'ivMiniBg'", ImageView.class);
    target.nsvReceiptUpgrade = Utils.findRequiredViewAsType(source, R.id.nsv_receipt_upgrade, "field 'nsvReceiptUpgrade'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_upgarde, "field 'tvUpgrade' and method 'onViewClicked'");
    target.tvUpgrade = Utils.castView(view, R.id.tv_upgarde, "field 'tvUpgrade'", TextView.class);
    view7f0a0d00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_title_bg, "field 'ivTitleBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_seat_image, "field 'ivSeat' and method 'onViewClicked'");
    target.ivSeat = Utils.castView(view, R.id.iv_seat_image, "field 'ivSeat'", ImageView.class);
    view7f0a0557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUpgrade = Utils.findRequiredViewAsType(source, R.id.ll_upgrade, "field 'llUpgrade'", RelativeLayout.class);
    target.llUpgradeNull = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_null, "field 'llUpgradeNull'", LinearLayout.class);
    // This view and tv_check_grade have no activity field; the view field here is their only
    // reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onViewClicked'");
    view7f0a0641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_grade, "method 'onViewClicked'");
    view7f0a0c02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptUpgradeActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeader = null;
    target.ivUpgrade = null;
    target.llCheckUpgrade = null;
    target.ivCheckUpgrade = null;
    target.ivIllustrate = null;
    target.ivMiniBg = null;
    target.nsvReceiptUpgrade = null;
    target.tvUpgrade = null;
    target.ivTitleBg = null;
    target.ivSeat = null;
    target.llUpgrade = null;
    target.llUpgradeNull = null;

    // Listeners are removed so these views no longer hold references back to the released
    // activity.
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
    view7f0a0d00.setOnClickListener(null);
    view7f0a0d00 = null;
    view7f0a0557.setOnClickListener(null);
    view7f0a0557 = null;
    view7f0a0641.setOnClickListener(null);
    view7f0a0641 = null;
    view7f0a0c02.setOnClickListener(null);
    view7f0a0c02 = null;
  }
}
