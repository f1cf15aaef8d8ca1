/*
 * Binds the views of MerRefundDetailActivity's layout into the activity's fields, wires two click
 * targets to it, and can undo both. The constructor looks up each id under a root view, checks it
 * against the declared widget type and assigns it to the matching activity field. The one-argument
 * constructor uses the window's decor view as that root. Clicks on left_LL and h5_tv both go to
 * the activity's onClickedView along with the clicked view. unbind nulls every field set here,
 * removes both listeners, and can succeed only once.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MerRefundDetailActivity target;

  /**
   * Kept so unbind can remove the click listener installed on left_LL.
   */
  private View leftLlView;

  /**
   * Kept so unbind can remove the click listener installed on h5_tv.
   */
  private View h5TvView;

  /**
   * Looks views up from the decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public MerRefundDetailActivity_ViewBinding(MerRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given type. The
   * quoted text names the field or method in that error, so a layout change that drops or retypes
   * one of these ids fails at bind time rather than later when the field is used.
   */
  public MerRefundDetailActivity_ViewBinding(final MerRefundDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundCountFlagTv = Utils.findRequiredViewAsType(source, R.id.refund_count_flag_tv, "field 'refundCountFlagTv'", TextView.class);
    target.refundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
    target.refundCountRl = Utils.findRequiredViewAsType(source, R.id.refund_count_rl, "field 'refundCountRl'", RelativeLayout.class);
    target.applyPriceTv = Utils.findRequiredViewAsType(source, R.id.apply_price_tv, "field 'applyPriceTv'", TextView.class);
    target.applyPriceRl = Utils.findRequiredViewAsType(source, R.id.apply_price_rl, "field 'applyPriceRl'", RelativeLayout.class);
    target.refundEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_tv, "field 'refundEnjoyTv'", TextView.class);
    target.refundEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_rl, "field 'refundEnjoyRl'", RelativeLayout.class);
    target.refundNotEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_tv, "field 'refundNotEnjoyTv'", TextView.class);
    target.refundNotEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_rl, "field 'refundNotEnjoyRl'", RelativeLayout.class);
    target.handlingTv = Utils.findRequiredViewAsType(source, R.id.handling_tv, "field 'handlingTv'", TextView.class);
    target.handlingBeansRl = Utils.findRequiredViewAsType(source, R.id.handling_beans_rl, "field 'handlingBeansRl'", RelativeLayout.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.freightRl = Utils.findRequiredViewAsType(source, R.id.freight_rl, "field 'freightRl'", RelativeLayout.class);
    target.trueBeansTv = Utils.findRequiredViewAsType(source, R.id.true_beans_tv, "field 'trueBeansTv'", TextView.class);
    target.trueBeansRl = Utils.findRequiredViewAsType(source, R.id.true_beans_rl, "field 'trueBeansRl'", RelativeLayout.class);
    target.getPriceTv = Utils.findRequiredViewAsType(source, R.id.get_price_tv, "field 'getPriceTv'", TextView.class);
    target.getPriceRl = Utils.findRequiredViewAsType(source, R.id.get_price_rl, "field 'getPriceRl'", RelativeLayout.class);
    target.refundReasonFlagTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_flag_tv, "field 'refundReasonFlagTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundToTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_to_type_tv, "field 'refundToTypeTv'", TextView.class);
    target.refundToWhereTv = Utils.findRequiredViewAsType(source, R.id.refund_to_where_tv, "field 'refundToWhereTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.refundPriceRl = Utils.findRequiredViewAsType(source, R.id.refund_price_rl, "field 'refundPriceRl'", RelativeLayout.class);
    target.refundToTypeRl = Utils.findRequiredViewAsType(source, R.id.refund_to_type_rl, "field 'refundToTypeRl'", RelativeLayout.class);
    target.refundToWhereRl = Utils.findRequiredViewAsType(source, R.id.refund_to_where_rl, "field 'refundToWhereRl'", RelativeLayout.class);
    // One local is reused for both click targets, and each is also stored in a field so unbind can
    // still reach it after the constructor returns.
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    // The debouncing listener drops a repeat click that arrives right after one it has already
    // passed on, so a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // h5_tv is routed to the same onClickedView as left_LL, so the clicked view passed in is the
    // only thing that tells the two apart.
    view = Utils.findRequiredView(source, R.id.h5_tv, "method 'onClickedView'");
    h5TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared, so a second call sees
    // null and throws instead of clearing twice.
    MerRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.tvTitle = null;
    target.orderStatusTv = null;
    target.tipsTv = null;
    target.showLl = null;
    target.refundNumTv = null;
    target.refundApplyTimeTv = null;
    target.refundTypeTv = null;
    target.refundCountFlagTv = null;
    target.refundCountTv = null;
    target.refundCountRl = null;
    target.applyPriceTv = null;
    target.applyPriceRl = null;
    target.refundEnjoyTv = null;
    target.refundEnjoyRl = null;
    target.refundNotEnjoyTv = null;
    target.refundNotEnjoyRl = null;
    target.handlingTv = null;
    target.handlingBeansRl = null;
    target.freightTv = null;
    target.freightRl = null;
    target.trueBeansTv = null;
    target.trueBeansRl = null;
    target.getPriceTv = null;
    target.getPriceRl = null;
    target.refundReasonFlagTv = null;
    target.refundPriceTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundLl = null;
    target.refundToTypeTv = null;
    target.refundToWhereTv = null;
    target.refundReasonTv = null;
    target.gvHome = null;
    target.refundImagesLl = null;
    target.refundPriceRl = null;
    target.refundToTypeRl = null;
    target.refundToWhereRl = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive this binding.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    h5TvView.setOnClickListener(null);
    h5TvView = null;
  }
}
