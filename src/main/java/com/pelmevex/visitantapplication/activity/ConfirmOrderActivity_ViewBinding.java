/*
 * Binds the views of ConfirmOrderActivity's layout into its fields and routes clicks on eleven
 * views to its single onViewClicked(View) handler; unbind undoes both. The constructor looks up
 * each id under a root view and casts it when the field has a concrete type. It keeps a private
 * reference to every clickable view so unbind can later detach that view's listener. Binding has
 * to wait until the layout is in place, because every lookup is required. Unbind may run only
 * once, and afterwards the activity's bound fields are null.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

/**
 * Implements Butter Knife's Unbinder so the owner can release its view references and click
 * listeners when the screen is done with them.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * These View fields exist only so unbind can remove each listener. The activity's own fields are
   * nulled separately, and three clickable views (the back button layout, the amount tip image and
   * the add button) have no activity field at all.
   */
  private View ivBackView;

  private View purchaseOrderView;

  private View noDiscountImgView;

  private View vipLayoutView;

  private View otherCouponRootLayoutView;

  private View reduceBtnView;

  private View payPasswdRootLayoutView;

  private View tipLayoutView;

  private View backBtnLayoutView;

  private View imgOrderConfirmAmountTipView;

  private View addBtnView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so binding can also search a subtree. A missing id or a view of the
   * wrong class throws IllegalStateException naming the field, and fields assigned before that
   * point stay assigned.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both an activity field and a click listener.
    View view;
    // The description string is used only in the exception message when iv_left is absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores clicks on any debounced view that arrive before
    // its posted re-enable runs on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method and pass the clicked view, so onViewClicked
        // has to tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.cost_price, "field 'costPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", EditText.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.openGeustPrice = Utils.findRequiredViewAsType(source, R.id.open_geust_price, "field 'openGeustPrice'", TextView.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.amount_paid, "field 'amountPaid'", TextView.class);
    // Fields declared as plain View use findRequiredView with no cast; only typed fields go
    // through the AsType or castView path.
    target.openLayout = Utils.findRequiredView(source, R.id.open_vip_layout, "field 'openLayout'");
    view = Utils.findRequiredView(source, R.id.purchase_order, "field 'purchaseOrder' and method 'onViewClicked'");
    target.purchaseOrder = Utils.castView(view, R.id.purchase_order, "field 'purchaseOrder'", TextView.class);
    purchaseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swithcButton = Utils.findRequiredViewAsType(source, R.id.swithc_bt, "field 'swithcButton'", Switch.class);
    target.useCoinText = Utils.findRequiredViewAsType(source, R.id.use_coin_text, "field 'useCoinText'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.no_discount_et = Utils.findRequiredViewAsType(source, R.id.no_discount_et, "field 'no_discount_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.no_discount_img, "field 'no_discount_img' and method 'onViewClicked'");
    target.no_discount_img = Utils.castView(view, R.id.no_discount_img, "field 'no_discount_img'", ImageView.class);
    noDiscountImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coupon_flag_layout = Utils.findRequiredView(source, R.id.coupon_flag_layout, "field 'coupon_flag_layout'");
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.no_share_discount = Utils.findRequiredView(source, R.id.no_share_discount, "field 'no_share_discount'");
    target.vip_level_label_tv = Utils.findRequiredViewAsType(source, R.id.vip_level_label_tv, "field 'vip_level_label_tv'", TextView.class);
    // vip_layout is a plain View field, so the same object goes into the field and the
    // listener-tracking reference with no cast.
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vip_layout' and method 'onViewClicked'");
    target.vip_layout = view;
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vip_msg_tv = Utils.findRequiredViewAsType(source, R.id.vip_msg_tv, "field 'vip_msg_tv'", TextView.class);
    target.vip_discount_tv = Utils.findRequiredViewAsType(source, R.id.vip_discount_tv, "field 'vip_discount_tv'", TextView.class);
    target.vip_price_tv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vip_price_tv'", TextView.class);
    target.res_layout = Utils.findRequiredView(source, R.id.res_layout, "field 'res_layout'");
    target.pre_layout = Utils.findRequiredView(source, R.id.pre_layout, "field 'pre_layout'");
    target.predetermine_tv = Utils.findRequiredViewAsType(source, R.id.predetermine_tv, "field 'predetermine_tv'", TextView.class);
    target.other_use_flag_view = Utils.findRequiredViewAsType(source, R.id.other_use_flag_view, "field 'other_use_flag_view'", TextView.class);
    target.other_coupon_value_view = Utils.findRequiredViewAsType(source, R.id.other_coupon_value_view, "field 'other_coupon_value_view'", TextView.class);
    target.other_coupon_value_img = Utils.findRequiredViewAsType(source, R.id.other_coupon_value_img, "field 'other_coupon_value_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.other_coupon_root_layout, "field 'other_coupon_root_layout' and method 'onViewClicked'");
    target.other_coupon_root_layout = view;
    otherCouponRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_tip_tv = Utils.findRequiredViewAsType(source, R.id.title_tip_tv, "field 'title_tip_tv'", TextView.class);
    target.title_sub_tip_tv = Utils.findRequiredViewAsType(source, R.id.title_sub_tip_tv, "field 'title_sub_tip_tv'", TextView.class);
    target.amout_tip_tv = Utils.findRequiredViewAsType(source, R.id.amout_tip_tv, "field 'amout_tip_tv'", TextView.class);
    target.img_order_confirm_amount_layout = Utils.findRequiredView(source, R.id.img_order_confirm_amount_layout, "field 'img_order_confirm_amount_layout'");
    target.formula_template_tv = Utils.findRequiredViewAsType(source, R.id.formula_template_tv, "field 'formula_template_tv'", TextView.class);
    target.formula_amount_tv = Utils.findRequiredViewAsType(source, R.id.formula_amount_tv, "field 'formula_amount_tv'", TextView.class);
    target.other_coupon_layout = Utils.findRequiredView(source, R.id.other_coupon_layout, "field 'other_coupon_layout'");
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduce_btn' and method 'onViewClicked'");
    target.reduce_btn = Utils.castView(view, R.id.reduce_btn, "field 'reduce_btn'", ImageView.class);
    reduceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.num_item_layout = Utils.findRequiredView(source, R.id.num_item_layout, "field 'num_item_layout'");
    // passwordCode is a VerifyCodeView, and the typed lookup fails if the view at this id in the
    // layout is a different class.
    target.passwordCode = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'passwordCode'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout' and method 'onViewClicked'");
    target.pay_passwd_root_layout = view;
    payPasswdRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_layout, "field 'tip_layout' and method 'onViewClicked'");
    target.tip_layout = view;
    tipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tip_pay_tv = Utils.findRequiredViewAsType(source, R.id.tip_pay_tv, "field 'tip_pay_tv'", TextView.class);
    // back_btn_layout, img_order_confirm_amount_tip and add_btn are bound for clicks only; the
    // activity keeps no field for them, and the private reference is the only handle on them.
    view = Utils.findRequiredView(source, R.id.back_btn_layout, "method 'onViewClicked'");
    backBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_confirm_amount_tip, "method 'onViewClicked'");
    imgOrderConfirmAmountTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the member, so its fields can still be nulled
    // after this.target is null.
    ConfirmOrderActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already dropped the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views even if the activity object outlives its
    // layout. Any code that reads these fields afterwards gets null.
    target.ivBack = null;
    target.title = null;
    target.costPrice = null;
    target.totalPrice = null;
    target.discountPrice = null;
    target.openGeustPrice = null;
    target.amountPaid = null;
    target.openLayout = null;
    target.purchaseOrder = null;
    target.swithcButton = null;
    target.useCoinText = null;
    target.discount = null;
    target.no_discount_et = null;
    target.no_discount_img = null;
    target.coupon_flag_layout = null;
    target.num_tv = null;
    target.no_share_discount = null;
    target.vip_level_label_tv = null;
    target.vip_layout = null;
    target.vip_msg_tv = null;
    target.vip_discount_tv = null;
    target.vip_price_tv = null;
    target.res_layout = null;
    target.pre_layout = null;
    target.predetermine_tv = null;
    target.other_use_flag_view = null;
    target.other_coupon_value_view = null;
    target.other_coupon_value_img = null;
    target.other_coupon_root_layout = null;
    target.title_tip_tv = null;
    target.title_sub_tip_tv = null;
    target.amout_tip_tv = null;
    target.img_order_confirm_amount_layout = null;
    target.formula_template_tv = null;
    target.formula_amount_tv = null;
    target.other_coupon_layout = null;
    target.reduce_btn = null;
    target.num_item_layout = null;
    target.passwordCode = null;
    target.pay_passwd_root_layout = null;
    target.error_tip_tv = null;
    target.tip_layout = null;
    target.tip_pay_tv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through its view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    purchaseOrderView.setOnClickListener(null);
    purchaseOrderView = null;
    noDiscountImgView.setOnClickListener(null);
    noDiscountImgView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    otherCouponRootLayoutView.setOnClickListener(null);
    otherCouponRootLayoutView = null;
    reduceBtnView.setOnClickListener(null);
    reduceBtnView = null;
    payPasswdRootLayoutView.setOnClickListener(null);
    payPasswdRootLayoutView = null;
    tipLayoutView.setOnClickListener(null);
    tipLayoutView = null;
    backBtnLayoutView.setOnClickListener(null);
    backBtnLayoutView = null;
    imgOrderConfirmAmountTipView.setOnClickListener(null);
    imgOrderConfirmAmountTipView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
