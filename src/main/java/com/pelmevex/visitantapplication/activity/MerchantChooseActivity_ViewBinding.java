/*
 * Connects MerchantChooseActivity's annotated fields to the views in its layout and sends clicks
 * on nine views to the activity's onViewClicked, then reverses this in unbind. The constructor
 * finds each view by resource id and casts it to the field's type. For clickable views it also
 * keeps a private reference so unbind can detach the listener later. unbind works once: the first
 * call nulls the activity's view fields and these references, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantChooseActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as already released.
   */
  private MerchantChooseActivity target;

  /**
   * Seven of these views are also stored on the activity. statementLlView and verificationLlView
   * exist only here because the activity has no field for them.
   */
  private View ivLeftWhiteView;
  private View changeLlView;
  private View detailLlView;
  private View codeLlView;
  private View canRlView;
  private View chargeRlView;
  private View hotalRlView;
  private View statementLlView;
  private View verificationLlView;

  public MerchantChooseActivity_ViewBinding(MerchantChooseActivity target) {
    // Looks up views in the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChooseActivity_ViewBinding(final MerchantChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, if
    // iv_left_white is absent. castView throws the same way if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left_white, "field 'ivLeftWhite' and method 'onViewClicked'");
    target.ivLeftWhite = Utils.castView(view, R.id.iv_left_white, "field 'ivLeftWhite'", ImageView.class);
    ivLeftWhiteView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // dispatched, so a fast double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_ll, "field 'changeLl' and method 'onViewClicked'");
    target.changeLl = Utils.castView(view, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
    changeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_ll, "field 'detailLl' and method 'onViewClicked'");
    target.detailLl = Utils.castView(view, R.id.detail_ll, "field 'detailLl'", LinearLayout.class);
    detailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.can_rl, "field 'canRl' and method 'onViewClicked'");
    target.canRl = Utils.castView(view, R.id.can_rl, "field 'canRl'", RelativeLayout.class);
    canRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.charge_rl, "field 'chargeRl' and method 'onViewClicked'");
    target.chargeRl = Utils.castView(view, R.id.charge_rl, "field 'chargeRl'", RelativeLayout.class);
    chargeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag3 = Utils.findRequiredViewAsType(source, R.id.flag3, "field 'flag3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotal_rl, "field 'hotalRl' and method 'onViewClicked'");
    target.hotalRl = Utils.castView(view, R.id.hotal_rl, "field 'hotalRl'", RelativeLayout.class);
    hotalRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flag4 and leRl are bound but get no click listener here, so le_rl clicks never reach
    // onViewClicked through this class.
    target.flag4 = Utils.findRequiredViewAsType(source, R.id.flag4, "field 'flag4'", ImageView.class);
    target.leRl = Utils.findRequiredViewAsType(source, R.id.le_rl, "field 'leRl'", RelativeLayout.class);
    // These two views are bound only for clicks, and the shared handler tells them apart from the
    // other seven clickable views by id.
    view = Utils.findRequiredView(source, R.id.statement_ll, "method 'onViewClicked'");
    statementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onViewClicked'");
    verificationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantChooseActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftWhite = null;
    target.titleTv = null;
    target.changeLl = null;
    target.priceTv = null;
    target.detailLl = null;
    target.codeLl = null;
    target.flag1 = null;
    target.canRl = null;
    target.flag2 = null;
    target.chargeRl = null;
    target.flag3 = null;
    target.hotalRl = null;
    target.flag4 = null;
    target.leRl = null;

    // Each anonymous handler holds the activity, so detaching the listeners removes the views'
    // references to it.
    ivLeftWhiteView.setOnClickListener(null);
    ivLeftWhiteView = null;
    changeLlView.setOnClickListener(null);
    changeLlView = null;
    detailLlView.setOnClickListener(null);
    detailLlView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    canRlView.setOnClickListener(null);
    canRlView = null;
    chargeRlView.setOnClickListener(null);
    chargeRlView = null;
    hotalRlView.setOnClickListener(null);
    hotalRlView = null;
    statementLlView.setOnClickListener(null);
    statementLlView = null;
    verificationLlView.setOnClickListener(null);
    verificationLlView = null;
  }
}
