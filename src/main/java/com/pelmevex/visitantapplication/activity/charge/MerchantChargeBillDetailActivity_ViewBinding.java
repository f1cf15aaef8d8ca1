/*
 * Finds the detail screen's views under a root view, stores them in the activity's fields, and
 * sends taps on five of them to the activity's single onClickedView handler. The constructor looks
 * up each view by resource id and checks that it has the field's type. It also keeps the five
 * clickable views in this object's own fields, so that unbind can remove their listeners later.
 * The activity's view fields are valid only between construction and unbind. unbind may run once:
 * it clears target, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

/**
 * Implements Butter Knife's Unbinder, so the activity can release every binding through one
 * handle. It should do so when its views are no longer needed.
 */
public class MerchantChargeBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here marks the bindings as already
   * released.
   */
  private MerchantChargeBillDetailActivity target;

  /**
   * Untyped references to the five views that got click listeners. They are kept apart from the
   * activity's fields so that unbind can still detach the listeners after those fields are nulled.
   */
  private View leftLLView;
  private View phoneIvView;
  private View sacnLlView;
  private View cancelBtView;
  private View agreeBtView;

  /**
   * Searches the window's decor view, so it finds any view in the activity's content. It must run
   * after the content view is set, or the required lookups below throw.
   */
  public MerchantChargeBillDetailActivity_ViewBinding(MerchantChargeBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id throws IllegalStateException with the quoted field
   * description in its message. castView and findRequiredViewAsType also throw when the view has a
   * different class. Fields are assigned one after another, so a failure part way through leaves
   * the earlier fields set and the later ones unset.
   */
  public MerchantChargeBillDetailActivity_ViewBinding(final MerchantChargeBillDetailActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Reused for each clickable view, because each one must be both cast into a typed activity
    // field and kept untyped for listener removal.
    View view;
    // The description names both the field and the click method, so an error for this id points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick. It passes the tapped
    // view, so onClickedView must tell the five sources apart by the view it receives, for example
    // by its id. The anonymous class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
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
    // Second clickable view. It uses the same pattern as leftLL: typed field, saved raw view, and
    // a debounced listener that forwards to onClickedView.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.billClassTv = Utils.findRequiredViewAsType(source, R.id.bill_class_tv, "field 'billClassTv'", TextView.class);
    target.billPriceTv = Utils.findRequiredViewAsType(source, R.id.bill_price_tv, "field 'billPriceTv'", TextView.class);
    target.billShopNameShowTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_show_tv, "field 'billShopNameShowTv'", TextView.class);
    target.billShopNameTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_tv, "field 'billShopNameTv'", TextView.class);
    target.billTaxTv = Utils.findRequiredViewAsType(source, R.id.bill_tax_tv, "field 'billTaxTv'", TextView.class);
    target.taxRl = Utils.findRequiredViewAsType(source, R.id.tax_rl, "field 'taxRl'", RelativeLayout.class);
    target.addressShowTv = Utils.findRequiredViewAsType(source, R.id.address_show_tv, "field 'addressShowTv'", TextView.class);
    target.billAddressTv = Utils.findRequiredViewAsType(source, R.id.bill_address_tv, "field 'billAddressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.billPhoneTv = Utils.findRequiredViewAsType(source, R.id.bill_phone_tv, "field 'billPhoneTv'", TextView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.billBankTv = Utils.findRequiredViewAsType(source, R.id.bill_bank_tv, "field 'billBankTv'", TextView.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    target.billAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_account_tv, "field 'billAccountTv'", TextView.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    target.billContactTv = Utils.findRequiredViewAsType(source, R.id.bill_contact_tv, "field 'billContactTv'", TextView.class);
    target.billEmialTv = Utils.findRequiredViewAsType(source, R.id.bill_emial_tv, "field 'billEmialTv'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.chargeNameTv = Utils.findRequiredViewAsType(source, R.id.charge_name_tv, "field 'chargeNameTv'", TextView.class);
    target.chargeNumberTv = Utils.findRequiredViewAsType(source, R.id.charge_number_tv, "field 'chargeNumberTv'", TextView.class);
    target.chargeQianNumTv = Utils.findRequiredViewAsType(source, R.id.charge_qian_num_tv, "field 'chargeQianNumTv'", TextView.class);
    target.creatTimeTv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creatTimeTv'", TextView.class);
    target.yuTimeTv = Utils.findRequiredViewAsType(source, R.id.yu_time_tv, "field 'yuTimeTv'", TextView.class);
    target.jieTimeTv = Utils.findRequiredViewAsType(source, R.id.jie_time_tv, "field 'jieTimeTv'", TextView.class);
    target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
    target.youPriceTv = Utils.findRequiredViewAsType(source, R.id.you_price_tv, "field 'youPriceTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'billCodeTv'", TextView.class);
    target.billNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'billNumTv'", TextView.class);
    target.billTruePriceTv = Utils.findRequiredViewAsType(source, R.id.bill_true_price_tv, "field 'billTruePriceTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'billCheckCodeTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundBt = Utils.findRequiredViewAsType(source, R.id.refund_bt, "field 'refundBt'", TextView.class);
    // The id and field name are spelled as in the layout and the activity; changing either side
    // breaks this lookup at runtime.
    view = Utils.findRequiredView(source, R.id.sacn_ll, "field 'sacnLl' and method 'onClickedView'");
    target.sacnLl = Utils.castView(view, R.id.sacn_ll, "field 'sacnLl'", LinearLayout.class);
    sacnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // cancelBt and agreeBt are TextViews that act as buttons. Both go to the same handler as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    // Uses the app's own CommonStatusView type. The layout must declare that class at this id, or
    // the cast check throws.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the rest of the cleanup runs, and the
    // guard below can detect a repeat call.
    MerchantChargeBillDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so the old view hierarchy can be
    // collected. Activity code that reads these fields after unbind gets null and will throw
    // NullPointerException if it dereferences them.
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
    target.billClassTv = null;
    target.billPriceTv = null;
    target.billShopNameShowTv = null;
    target.billShopNameTv = null;
    target.billTaxTv = null;
    target.taxRl = null;
    target.addressShowTv = null;
    target.billAddressTv = null;
    target.addressRl = null;
    target.billPhoneTv = null;
    target.phoneRl = null;
    target.billBankTv = null;
    target.bankRl = null;
    target.billAccountTv = null;
    target.accountRl = null;
    target.billContactTv = null;
    target.billEmialTv = null;
    target.billLl = null;
    target.orderNumberTv = null;
    target.chargeNameTv = null;
    target.chargeNumberTv = null;
    target.chargeQianNumTv = null;
    target.creatTimeTv = null;
    target.yuTimeTv = null;
    target.jieTimeTv = null;
    target.zheTv = null;
    target.youPriceTv = null;
    target.payPriceTv = null;
    target.orderLl = null;
    target.billTypeTv = null;
    target.billCodeTv = null;
    target.billNumTv = null;
    target.billTruePriceTv = null;
    target.billTimeTv = null;
    target.billCheckCodeTv = null;
    target.refundLl = null;
    target.refundBt = null;
    target.sacnLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;
    target.statusPage = null;

    // The listeners are removed through the saved views, since the activity's fields are already
    // null. Leaving them attached would keep the activity reachable from these views through the
    // captured target.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    sacnLlView.setOnClickListener(null);
    sacnLlView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    // After this, this object holds no view or activity references. It cannot be rebound; a new
    // instance is needed to bind again.
    agreeBtView = null;
  }
}
