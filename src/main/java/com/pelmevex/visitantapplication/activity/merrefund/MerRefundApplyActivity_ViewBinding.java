/*
 * Wires the refund application screen's views into a MerRefundApplyActivity. The constructor looks
 * up each required view by id in a source view tree, casts it to its widget type and stores it in
 * the activity's fields. Clickable views also get a debounced listener that forwards to the
 * activity's single onClickedView handler. Those clickable views are kept in this object so that
 * unbind can detach their listeners and clear the activity's fields, which it allows only once.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerRefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; a null value marks the bindings as already cleared.
   */
  private MerRefundApplyActivity target;

  /**
   * The clickable views are held as plain View references because unbind needs them to remove
   * listeners; for left_LL and rule_tv these are the only references, since the activity has no
   * field for them.
   */
  private View leftTvView;

  private View rightTvView;

  private View refundNumReduceImgView;

  private View refundNumAddImgView;

  private View submitBtView;

  private View leftLlView;

  private View ruleTvView;

  public MerRefundApplyActivity_ViewBinding(MerRefundApplyActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public MerRefundApplyActivity_ViewBinding(final MerRefundApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable view is found once as a plain View, then cast for the activity field, and the
    // same object is kept for listener removal. The description string names both the field and
    // the method so a missing id produces a readable error.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClickedView'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    leftTvView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable post runs on the
    // main thread, so a double tap calls onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to this one handler, which must tell the source apart by the
        // clicked view, for example its id.
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClickedView'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view whose layout type differs
    // from the declared class, such as a TextView where EditText is expected, fails here at bind
    // time instead of later.
    target.tabTopLl = Utils.findRequiredViewAsType(source, R.id.tab_top_ll, "field 'tabTopLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_num_reduce_img, "field 'refundNumReduceImg' and method 'onClickedView'");
    target.refundNumReduceImg = Utils.castView(view, R.id.refund_num_reduce_img, "field 'refundNumReduceImg'", ImageView.class);
    refundNumReduceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_num_add_img, "field 'refundNumAddImg' and method 'onClickedView'");
    target.refundNumAddImg = Utils.castView(view, R.id.refund_num_add_img, "field 'refundNumAddImg'", ImageView.class);
    refundNumAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.applyNumLl = Utils.findRequiredViewAsType(source, R.id.apply_num_ll, "field 'applyNumLl'", RelativeLayout.class);
    // The amount inputs are bound as EditText, each paired with an ImageView and a containing
    // LinearLayout. These are assigned only; any text handling is the activity's job.
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", EditText.class);
    target.totalClearImg = Utils.findRequiredViewAsType(source, R.id.total_clear_img, "field 'totalClearImg'", ImageView.class);
    target.totalLl = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'totalLl'", LinearLayout.class);
    target.originalAmountPrice = Utils.findRequiredViewAsType(source, R.id.original_amount_price, "field 'originalAmountPrice'", EditText.class);
    target.originalClearImg = Utils.findRequiredViewAsType(source, R.id.original_clear_img, "field 'originalClearImg'", ImageView.class);
    target.originalAmountLl = Utils.findRequiredViewAsType(source, R.id.original_amount_ll, "field 'originalAmountLl'", LinearLayout.class);
    target.excludeAmountEt = Utils.findRequiredViewAsType(source, R.id.exclude_amount_et, "field 'excludeAmountEt'", EditText.class);
    target.excludeClearImg = Utils.findRequiredViewAsType(source, R.id.exclude_clear_img, "field 'excludeClearImg'", ImageView.class);
    target.noShareDiscount = Utils.findRequiredViewAsType(source, R.id.no_share_discount, "field 'noShareDiscount'", LinearLayout.class);
    target.excludeAmountLl = Utils.findRequiredViewAsType(source, R.id.exclude_amount_ll, "field 'excludeAmountLl'", LinearLayout.class);
    target.resLayout = Utils.findRequiredViewAsType(source, R.id.res_layout, "field 'resLayout'", LinearLayout.class);
    target.contentTwoEt = Utils.findRequiredViewAsType(source, R.id.content_two_et, "field 'contentTwoEt'", EditText.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.refundCouponTv = Utils.findRequiredViewAsType(source, R.id.refund_coupon_tv, "field 'refundCouponTv'", TextView.class);
    target.refundCouponRl = Utils.findRequiredViewAsType(source, R.id.refund_coupon_rl, "field 'refundCouponRl'", RelativeLayout.class);
    target.refundCoinTv = Utils.findRequiredViewAsType(source, R.id.refund_coin_tv, "field 'refundCoinTv'", TextView.class);
    target.refundCoinRl = Utils.findRequiredViewAsType(source, R.id.refund_coin_rl, "field 'refundCoinRl'", RelativeLayout.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountTv'", TextView.class);
    target.refundAmountRl = Utils.findRequiredViewAsType(source, R.id.refund_amount_rl, "field 'refundAmountRl'", RelativeLayout.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    // The submit button follows the same find, cast and listen pattern as left_tv, with TextView
    // as its widget type.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // These two views are bound for clicks only, so their description mentions only the method and
    // no field is assigned on the target.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'onClickedView'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerRefundApplyActivity target = this.target;
    // A second unbind call finds target null and throws instead of dereferencing cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling every assigned field stops the activity from keeping views alive after its layout is
    // gone.
    target.tvTitle = null;
    target.leftTv = null;
    target.rightTv = null;
    target.tabTopLl = null;
    target.refundNumReduceImg = null;
    target.refundNumTv = null;
    target.refundNumAddImg = null;
    target.applyNumLl = null;
    target.totalPrice = null;
    target.totalClearImg = null;
    target.totalLl = null;
    target.originalAmountPrice = null;
    target.originalClearImg = null;
    target.originalAmountLl = null;
    target.excludeAmountEt = null;
    target.excludeClearImg = null;
    target.noShareDiscount = null;
    target.excludeAmountLl = null;
    target.resLayout = null;
    target.contentTwoEt = null;
    target.rightLl = null;
    target.tabLl = null;
    target.refundCouponTv = null;
    target.refundCouponRl = null;
    target.refundCoinTv = null;
    target.refundCoinRl = null;
    target.refundAmountTv = null;
    target.refundAmountRl = null;
    target.showLl = null;
    target.submitBt = null;

    // The anonymous listeners capture target, so removing them breaks the path from each view back
    // to the activity. Each held view reference is nulled after its listener is removed.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    refundNumReduceImgView.setOnClickListener(null);
    refundNumReduceImgView = null;
    refundNumAddImgView.setOnClickListener(null);
    refundNumAddImgView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
  }
}
