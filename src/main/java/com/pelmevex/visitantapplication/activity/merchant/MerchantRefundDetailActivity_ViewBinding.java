/*
 * Connects the activity's annotated fields and its click handler to real views, and later
 * disconnects them. The constructor finds each id under a root view, checks its type, and stores
 * it into the target's field. For the two buttons it also keeps the view locally and installs a
 * debounced listener that forwards to onClickedView. unbind reverses all of this exactly once: it
 * nulls every field and removes both listeners. The constructor must run after the activity's
 * content is set, and a second unbind throws.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that bindings are
   * already cleared.
   */
  private MerchantRefundDetailActivity target;

  /**
   * The button views are kept here as well as in the target's fields, so unbind can still reach
   * them to clear their listeners after the target reference is dropped.
   */
  private View cancelBtView;
  private View agreeBtView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity window can be
   * found; it needs setContentView to have already run.
   */
  public MerchantRefundDetailActivity_ViewBinding(MerchantRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantRefundDetailActivity_ViewBinding(final MerchantRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message; because lookups run in order, a failure leaves the earlier fields already assigned.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    // Lookup and cast are split here because the same view serves as both a field and a click
    // source, and the description string names both uses.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    // The debouncing listener absorbs rapid repeat clicks, so for example a double tap on cancel
    // opens a single popup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    agreeBtView = view;
    // Same debounced forwarding for agree_bt, which ends up in the same method with a different
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
  }

  /**
   * Should be called once, when the activity's views go away, so the activity stops holding them.
   */
  @Override
  public void unbind() {
    MerchantRefundDetailActivity target = this.target;
    // A second call hits the cleared target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a partial failure below still marks
    // these bindings as released.
    this.target = null;

    // Each field is nulled so the activity object keeps no reference to views from the layout it
    // has finished with.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.orderStatusIcon = null;
    target.orderStatusTv = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneIv = null;
    target.shopNameTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.orderLl = null;
    target.refundNumTv = null;
    target.refundApplyTimeTv = null;
    target.refundReasonTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundPriceTv = null;
    target.refundTypeTv = null;
    target.refundLl = null;
    target.gvHome = null;
    target.refundImagesLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;

    // Both listener classes capture target, so removing them also drops the views' references back
    // to the activity; the local copies are then nulled.
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
