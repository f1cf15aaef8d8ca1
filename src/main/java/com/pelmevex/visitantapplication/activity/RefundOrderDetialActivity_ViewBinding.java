/*
 * Binds the views of RefundOrderDetialActivity's layout to the activity's fields with ButterKnife,
 * and wires ten views to one click handler. The constructor looks up each id under a root view,
 * casts it to the field's type and stores it on the activity. Each clickable view also gets a
 * DebouncingOnClickListener that forwards the click to target.onClickedView. The binding keeps its
 * own reference to each of those ten views so that unbind can detach their listeners. unbind may
 * run only once after construction; a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Implements Unbinder, so the caller can hold one object and undo every binding the constructor
 * made by calling unbind().
 */
public class RefundOrderDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind and null afterwards,
   * which is how unbind detects a second call.
   */
  private RefundOrderDetialActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener. They are kept so unbind
   * can remove that listener, including for a view the activity itself has no field for.
   */
  private View merFeeImgTwoView;

  private View merFreightImgTwoView;

  private View feeImgTwoView;

  private View freightImgTwoView;

  private View leftLLView;

  private View cancelBtnTvView;

  private View jiadouImgTwoView;

  private View jiadouImgOneView;

  private View refundAmountLabelImgView;

  /**
   * Held only here. The ll_left_skeleton view is wired for clicks but never stored on the
   * activity, so this field is the only way to reach it when unbinding.
   */
  private View llLeftSkeletonView;

  /**
   * Binds against the window's decor view, which holds the activity's whole hierarchy. Call this
   * only after the content view is set, since each required id below must already be present or
   * its lookup throws.
   */
  public RefundOrderDetialActivity_ViewBinding(RefundOrderDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds using any root view as the search scope, so the lookups can run against a hierarchy
   * other than the decor view. target is final because the anonymous click listeners capture it.
   */
  public RefundOrderDetialActivity_ViewBinding(final RefundOrderDetialActivity target,
      View source) {
    // Stored so unbind can reach the activity again; the lookups below use the parameter directly.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class. The quoted string names the field in that error, so a
    // layout that drops an id fails here at bind time rather than later as a null field.
    target.jiadouLl = Utils.findRequiredViewAsType(source, R.id.jiadou_ll, "field 'jiadouLl'", LinearLayout.class);
    target.jiadouTwoLl = Utils.findRequiredViewAsType(source, R.id.jiadou_two_ll, "field 'jiadouTwoLl'", LinearLayout.class);
    // Scratch variable reused for every clickable view, so the same view can be both cast onto the
    // activity field and saved for unbinding.
    View view;
    // Clickable views are found untyped first and cast second. The untyped View gets the listener
    // and is stored in the binding, while castView supplies the typed ImageView for the activity
    // field.
    view = Utils.findRequiredView(source, R.id.mer_fee_img_two, "field 'merFeeImgTwo' and method 'onClickedView'");
    target.merFeeImgTwo = Utils.castView(view, R.id.mer_fee_img_two, "field 'merFeeImgTwo'", ImageView.class);
    merFeeImgTwoView = view;
    // DebouncingOnClickListener drops a click that arrives before a posted task re-enables clicks
    // after the previous one, so a fast double tap calls the handler once. The flag is shared by
    // all such listeners, so a tap on one clickable view here also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onClickedView and passes the tapped View. That
        // argument is the only thing telling the handler which of the ten views was pressed.
        target.onClickedView(v);
      }
    });
    // Each amount TextView is bound right after its image view but only stored; only the image
    // responds to clicks.
    target.merFeeAmountTv = Utils.findRequiredViewAsType(source, R.id.mer_fee_amount_tv, "field 'merFeeAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mer_freight_img_two, "field 'merFreightImgTwo' and method 'onClickedView'");
    target.merFreightImgTwo = Utils.castView(view, R.id.mer_freight_img_two, "field 'merFreightImgTwo'", ImageView.class);
    merFreightImgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.merFreightAmountTv = Utils.findRequiredViewAsType(source, R.id.mer_freight_amount_tv, "field 'merFreightAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fee_img_two, "field 'feeImgTwo' and method 'onClickedView'");
    target.feeImgTwo = Utils.castView(view, R.id.fee_img_two, "field 'feeImgTwo'", ImageView.class);
    feeImgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.feeAmountTv = Utils.findRequiredViewAsType(source, R.id.fee_amount_tv, "field 'feeAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.freight_img_two, "field 'freightImgTwo' and method 'onClickedView'");
    target.freightImgTwo = Utils.castView(view, R.id.freight_img_two, "field 'freightImgTwo'", ImageView.class);
    freightImgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.freightAmountTv = Utils.findRequiredViewAsType(source, R.id.freight_amount_tv, "field 'freightAmountTv'", TextView.class);
    // Header views such as these are looked up without a listener; left_LL below is the one header
    // element given the click handler.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onClickedView'");
    // left_LL is cast to LinearLayout, so the layout must declare it as a LinearLayout or a
    // subclass, or castView throws.
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
    target.start_line = Utils.findRequiredViewAsType(source, R.id.start_line, "field 'start_line'", TextView.class);
    target.invoice_ing = Utils.findRequiredViewAsType(source, R.id.invoice_ing, "field 'invoice_ing'", ImageView.class);
    target.invoice_succsse_tv = Utils.findRequiredViewAsType(source, R.id.invoice_succsse_tv, "field 'invoice_succsse_tv'", TextView.class);
    target.invoice_succsse_im = Utils.findRequiredViewAsType(source, R.id.invoice_succsse_im, "field 'invoice_succsse_im'", ImageView.class);
    target.progress_refund_layout = Utils.findRequiredViewAsType(source, R.id.progress_refund_layout, "field 'progress_refund_layout'", LinearLayout.class);
    target.business_info_top_layout = Utils.findRequiredViewAsType(source, R.id.business_info_top_layout, "field 'business_info_top_layout'", LinearLayout.class);
    target.coin_amount_tv = Utils.findRequiredViewAsType(source, R.id.coin_amount_tv, "field 'coin_amount_tv'", TextView.class);
    target.business_info_down_layout = Utils.findRequiredViewAsType(source, R.id.business_info_down_layout, "field 'business_info_down_layout'", LinearLayout.class);
    target.refund_info_layout = Utils.findRequiredViewAsType(source, R.id.refund_info_layout, "field 'refund_info_layout'", LinearLayout.class);
    // The RecyclerView is only found and stored here; this binding sets no adapter or layout
    // manager on it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imges_info_layout = Utils.findRequiredViewAsType(source, R.id.imges_info_layout, "field 'imges_info_layout'", LinearLayout.class);
    // cancel_btn_tv is a TextView that acts as a button: it is both stored, typed, on the activity
    // and given the shared click handler.
    view = Utils.findRequiredView(source, R.id.cancel_btn_tv, "field 'cancel_btn_tv' and method 'onClickedView'");
    target.cancel_btn_tv = Utils.castView(view, R.id.cancel_btn_tv, "field 'cancel_btn_tv'", TextView.class);
    cancelBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.out_refund_no_tv = Utils.findRequiredViewAsType(source, R.id.out_refund_no_tv, "field 'out_refund_no_tv'", TextView.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    target.refund_apply_time_tv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refund_apply_time_tv'", TextView.class);
    target.cost_amount_tv = Utils.findRequiredViewAsType(source, R.id.cost_amount_tv, "field 'cost_amount_tv'", TextView.class);
    target.coin_amount_one_tv = Utils.findRequiredViewAsType(source, R.id.coin_amount_one_tv, "field 'coin_amount_one_tv'", TextView.class);
    target.refund_type_tv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refund_type_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.refuse_time_tv = Utils.findRequiredViewAsType(source, R.id.refuse_time_tv, "field 'refuse_time_tv'", TextView.class);
    target.amount_one_tv = Utils.findRequiredViewAsType(source, R.id.amount_one_tv, "field 'amount_one_tv'", TextView.class);
    target.reason_one_tv = Utils.findRequiredViewAsType(source, R.id.reason_one_tv, "field 'reason_one_tv'", TextView.class);
    target.refund_status_tv = Utils.findRequiredViewAsType(source, R.id.refund_status_tv, "field 'refund_status_tv'", TextView.class);
    target.refund_flag_img = Utils.findRequiredViewAsType(source, R.id.refund_flag_img, "field 'refund_flag_img'", ImageView.class);
    target.tip_des_tv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'tip_des_tv'", TextView.class);
    // The two jiadou image views each get the handler, while their neighbouring tip TextViews are
    // only stored.
    view = Utils.findRequiredView(source, R.id.jiadou_img_two, "field 'jiadou_img_two' and method 'onClickedView'");
    target.jiadou_img_two = Utils.castView(view, R.id.jiadou_img_two, "field 'jiadou_img_two'", ImageView.class);
    jiadouImgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.jiadou_tip_two = Utils.findRequiredViewAsType(source, R.id.jiadou_tip_two, "field 'jiadou_tip_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiadou_img_one, "field 'jiadou_img_one' and method 'onClickedView'");
    target.jiadou_img_one = Utils.castView(view, R.id.jiadou_img_one, "field 'jiadou_img_one'", ImageView.class);
    jiadouImgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.jiadou_tip_one = Utils.findRequiredViewAsType(source, R.id.jiadou_tip_one, "field 'jiadou_tip_one'", TextView.class);
    // Containers found with findRequiredView are stored as plain View, so only View's own methods
    // are available on those fields without a cast.
    target.other_coupon_one_layout = Utils.findRequiredView(source, R.id.other_coupon_one_layout, "field 'other_coupon_one_layout'");
    target.coupon_amount_one_tv = Utils.findRequiredViewAsType(source, R.id.coupon_amount_one_tv, "field 'coupon_amount_one_tv'", TextView.class);
    target.other_coupon_two_layout = Utils.findRequiredView(source, R.id.other_coupon_two_layout, "field 'other_coupon_two_layout'");
    target.coupon_amount_two_tv = Utils.findRequiredViewAsType(source, R.id.coupon_amount_two_tv, "field 'coupon_amount_two_tv'", TextView.class);
    target.project_count_layout = Utils.findRequiredView(source, R.id.project_count_layout, "field 'project_count_layout'");
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.project_count_one_layout = Utils.findRequiredView(source, R.id.project_count_one_layout, "field 'project_count_one_layout'");
    target.project_count_one_tv = Utils.findRequiredViewAsType(source, R.id.project_count_one_tv, "field 'project_count_one_tv'", TextView.class);
    target.refund_status_label_tv = Utils.findRequiredViewAsType(source, R.id.refund_status_label_tv, "field 'refund_status_label_tv'", TextView.class);
    target.refund_tips_tv = Utils.findRequiredViewAsType(source, R.id.refund_tips_tv, "field 'refund_tips_tv'", TextView.class);
    target.out_refund_no_new_tv = Utils.findRequiredViewAsType(source, R.id.out_refund_no_new_tv, "field 'out_refund_no_new_tv'", TextView.class);
    target.refund_apply_time_new_tv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_new_tv, "field 'refund_apply_time_new_tv'", TextView.class);
    target.project_num_layout = Utils.findRequiredView(source, R.id.project_num_layout, "field 'project_num_layout'");
    target.project_num_tv = Utils.findRequiredViewAsType(source, R.id.project_num_tv, "field 'project_num_tv'", TextView.class);
    target.original_amount_label_layout = Utils.findRequiredView(source, R.id.original_amount_label_layout, "field 'original_amount_label_layout'");
    target.original_amount_label_title_tv = Utils.findRequiredViewAsType(source, R.id.original_amount_label_title_tv, "field 'original_amount_label_title_tv'", TextView.class);
    target.original_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.original_amount_label_tv, "field 'original_amount_label_tv'", TextView.class);
    target.exclude_amount_label_layout = Utils.findRequiredView(source, R.id.exclude_amount_label_layout, "field 'exclude_amount_label_layout'");
    target.exclude_amount_label_title_tv = Utils.findRequiredViewAsType(source, R.id.exclude_amount_label_title_tv, "field 'exclude_amount_label_title_tv'", TextView.class);
    target.exclude_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.exclude_amount_label_tv, "field 'exclude_amount_label_tv'", TextView.class);
    target.commission_layout = Utils.findRequiredView(source, R.id.commission_layout, "field 'commission_layout'");
    target.commission_tv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'commission_tv'", TextView.class);
    target.freight_amount_label_layout = Utils.findRequiredView(source, R.id.freight_amount_label_layout, "field 'freight_amount_label_layout'");
    target.freight_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.freight_amount_label_tv, "field 'freight_amount_label_tv'", TextView.class);
    target.refund_coin_layout = Utils.findRequiredView(source, R.id.refund_coin_layout, "field 'refund_coin_layout'");
    target.refund_coin_tv = Utils.findRequiredViewAsType(source, R.id.refund_coin_tv, "field 'refund_coin_tv'", TextView.class);
    target.refund_coupon_layout = Utils.findRequiredView(source, R.id.refund_coupon_layout, "field 'refund_coupon_layout'");
    target.refund_coupon_tv = Utils.findRequiredViewAsType(source, R.id.refund_coupon_tv, "field 'refund_coupon_tv'", TextView.class);
    target.refund_amount_label_layout = Utils.findRequiredView(source, R.id.refund_amount_label_layout, "field 'refund_amount_label_layout'");
    target.refund_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.refund_amount_label_tv, "field 'refund_amount_label_tv'", TextView.class);
    target.refund_cate_layout = Utils.findRequiredView(source, R.id.refund_cate_layout, "field 'refund_cate_layout'");
    target.refund_cate_tv = Utils.findRequiredViewAsType(source, R.id.refund_cate_tv, "field 'refund_cate_tv'", TextView.class);
    target.trade_type_layout = Utils.findRequiredView(source, R.id.trade_type_layout, "field 'trade_type_layout'");
    target.trade_type_tv = Utils.findRequiredViewAsType(source, R.id.trade_type_tv, "field 'trade_type_tv'", TextView.class);
    target.reason_layout = Utils.findRequiredView(source, R.id.reason_layout, "field 'reason_layout'");
    target.reason_new_tv = Utils.findRequiredViewAsType(source, R.id.reason_new_tv, "field 'reason_new_tv'", TextView.class);
    // include_skeleton is stored as a plain View; the ll_left_skeleton click target inside the
    // same area is bound separately at the end.
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    // refund_amount_label_img is the last view that is stored on the activity and also clickable.
    view = Utils.findRequiredView(source, R.id.refund_amount_label_img, "field 'refund_amount_label_img' and method 'onClickedView'");
    target.refund_amount_label_img = Utils.castView(view, R.id.refund_amount_label_img, "field 'refund_amount_label_img'", ImageView.class);
    refundAmountLabelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // This description mentions only the method, because no activity field receives this view. If
    // the id is missing, the error names onClickedView instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_left_skeleton, "method 'onClickedView'");
    llLeftSkeletonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  /**
   * Reverses the constructor: it clears every view field on the activity and removes all ten click
   * listeners. A second call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity after this.target is nulled.
    RefundOrderDetialActivity target = this.target;
    // A null target means unbind already ran. Failing here stops a second pass from calling
    // setOnClickListener on the listener fields, which the first pass set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line threw, a retry would stop at the
    // check above.
    this.target = null;

    // Nulling each field drops the activity's references to views in the bound hierarchy. Any use
    // of these fields after unbind reads null.
    target.jiadouLl = null;
    target.jiadouTwoLl = null;
    target.merFeeImgTwo = null;
    target.merFeeAmountTv = null;
    target.merFreightImgTwo = null;
    target.merFreightAmountTv = null;
    target.feeImgTwo = null;
    target.feeAmountTv = null;
    target.freightImgTwo = null;
    target.freightAmountTv = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_right = null;
    target.right_LL = null;
    target.header = null;
    target.start = null;
    target.start_line = null;
    target.invoice_ing = null;
    target.invoice_succsse_tv = null;
    target.invoice_succsse_im = null;
    target.progress_refund_layout = null;
    target.business_info_top_layout = null;
    target.coin_amount_tv = null;
    target.business_info_down_layout = null;
    target.refund_info_layout = null;
    target.recycler = null;
    target.imges_info_layout = null;
    target.cancel_btn_tv = null;
    target.out_refund_no_tv = null;
    target.reason_tv = null;
    target.refund_apply_time_tv = null;
    target.cost_amount_tv = null;
    target.coin_amount_one_tv = null;
    target.refund_type_tv = null;
    target.amount_tv = null;
    target.refuse_time_tv = null;
    target.amount_one_tv = null;
    target.reason_one_tv = null;
    target.refund_status_tv = null;
    target.refund_flag_img = null;
    target.tip_des_tv = null;
    target.jiadou_img_two = null;
    target.jiadou_tip_two = null;
    target.jiadou_img_one = null;
    target.jiadou_tip_one = null;
    target.other_coupon_one_layout = null;
    target.coupon_amount_one_tv = null;
    target.other_coupon_two_layout = null;
    target.coupon_amount_two_tv = null;
    target.project_count_layout = null;
    target.project_count_tv = null;
    target.project_count_one_layout = null;
    target.project_count_one_tv = null;
    target.refund_status_label_tv = null;
    target.refund_tips_tv = null;
    target.out_refund_no_new_tv = null;
    target.refund_apply_time_new_tv = null;
    target.project_num_layout = null;
    target.project_num_tv = null;
    target.original_amount_label_layout = null;
    target.original_amount_label_title_tv = null;
    target.original_amount_label_tv = null;
    target.exclude_amount_label_layout = null;
    target.exclude_amount_label_title_tv = null;
    target.exclude_amount_label_tv = null;
    target.commission_layout = null;
    target.commission_tv = null;
    target.freight_amount_label_layout = null;
    target.freight_amount_label_tv = null;
    target.refund_coin_layout = null;
    target.refund_coin_tv = null;
    target.refund_coupon_layout = null;
    target.refund_coupon_tv = null;
    target.refund_amount_label_layout = null;
    target.refund_amount_label_tv = null;
    target.refund_cate_layout = null;
    target.refund_cate_tv = null;
    target.trade_type_layout = null;
    target.trade_type_tv = null;
    target.reason_layout = null;
    target.reason_new_tv = null;
    target.include_skeleton = null;
    target.refund_amount_label_img = null;

    // setOnClickListener(null) removes the anonymous listener, which holds the activity through
    // its captured target, so the views no longer keep the activity reachable. The binding's own
    // reference to each view is then dropped.
    merFeeImgTwoView.setOnClickListener(null);
    merFeeImgTwoView = null;
    merFreightImgTwoView.setOnClickListener(null);
    merFreightImgTwoView = null;
    feeImgTwoView.setOnClickListener(null);
    feeImgTwoView = null;
    freightImgTwoView.setOnClickListener(null);
    freightImgTwoView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    cancelBtnTvView.setOnClickListener(null);
    cancelBtnTvView = null;
    jiadouImgTwoView.setOnClickListener(null);
    jiadouImgTwoView = null;
    jiadouImgOneView.setOnClickListener(null);
    jiadouImgOneView = null;
    refundAmountLabelImgView.setOnClickListener(null);
    refundAmountLabelImgView = null;
    // The ll_left_skeleton view is cleaned up like the rest, even though the activity never had a
    // field for it.
    llLeftSkeletonView.setOnClickListener(null);
    llLeftSkeletonView = null;
  }
}
