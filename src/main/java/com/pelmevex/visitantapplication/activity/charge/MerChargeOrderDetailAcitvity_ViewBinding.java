/*
 * Connects MerChargeOrderDetailAcitvity's annotated fields to views in its layout and routes
 * clicks on left_LL and phone_iv to onViewClicked. The two-argument constructor looks up each id
 * under a root view, checks its type, and writes it into the activity's field. It also keeps the
 * two clickable views so it can detach their listeners later. unbind must come after construction
 * and may run only once: it clears the activity reference, nulls every bound field, and removes
 * both click listeners.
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

public class MerChargeOrderDetailAcitvity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released, which unbind checks to reject a second call.
   */
  private MerChargeOrderDetailAcitvity target;

  /**
   * Keeps the left_LL view after binding so unbind can remove its click listener, even though the
   * activity's own field has already been nulled.
   */
  private View view7f0a05ad;

  /**
   * Keeps the phone_iv view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0a0828;

  /**
   * Uses the activity window's decor view as the root, so lookups search the whole window content.
   */
  public MerChargeOrderDetailAcitvity_ViewBinding(MerChargeOrderDetailAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view searched for every id; the first missing id or mismatched view type
   * throws, and any fields after it in this constructor are then left unassigned.
   */
  public MerChargeOrderDetailAcitvity_ViewBinding(final MerChargeOrderDetailAcitvity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the exception message when the view is missing
    // or of the wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is fetched as a plain View first, because the same object is both cast into the
    // leftLL field and given a click listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0a05ad = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // onViewClicked, which then tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // These four fields are declared as plain View, so findRequiredView is enough and no type cast
    // or check is needed.
    target.leftFlag = Utils.findRequiredView(source, R.id.left_flag, "field 'leftFlag'");
    target.middleFlag = Utils.findRequiredView(source, R.id.middle_flag, "field 'middleFlag'");
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.rightFlag = Utils.findRequiredView(source, R.id.right_flag, "field 'rightFlag'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
    target.youPriceTv = Utils.findRequiredViewAsType(source, R.id.you_price_tv, "field 'youPriceTv'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // phone_iv follows the same find, cast, keep and listen pattern as left_LL; its clicks reach
    // the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onViewClicked'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    view7f0a0828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // userLl is declared as a RelativeLayout, so the view with this id in the layout must be a
    // RelativeLayout or the lookup throws.
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", RelativeLayout.class);
    target.startDianTv = Utils.findRequiredViewAsType(source, R.id.start_dian_tv, "field 'startDianTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.chargeDianTv = Utils.findRequiredViewAsType(source, R.id.charge_dian_tv, "field 'chargeDianTv'", TextView.class);
    target.endDianTv = Utils.findRequiredViewAsType(source, R.id.end_dian_tv, "field 'endDianTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.chargeNameTv = Utils.findRequiredViewAsType(source, R.id.charge_name_tv, "field 'chargeNameTv'", TextView.class);
    target.chargeNumberTv = Utils.findRequiredViewAsType(source, R.id.charge_number_tv, "field 'chargeNumberTv'", TextView.class);
    target.chargeQianNumTv = Utils.findRequiredViewAsType(source, R.id.charge_qian_num_tv, "field 'chargeQianNumTv'", TextView.class);
    target.creatTimeTv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creatTimeTv'", TextView.class);
    target.yuTimeTv = Utils.findRequiredViewAsType(source, R.id.yu_time_tv, "field 'yuTimeTv'", TextView.class);
    target.jieTimeTv = Utils.findRequiredViewAsType(source, R.id.jie_time_tv, "field 'jieTimeTv'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    // The bill and open-bill views are bound even though the activity hides their containers; the
    // ids must still be present in the layout.
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billPriceTv = Utils.findRequiredViewAsType(source, R.id.bill_price_tv, "field 'billPriceTv'", TextView.class);
    target.billNameTv = Utils.findRequiredViewAsType(source, R.id.bill_name_tv, "field 'billNameTv'", TextView.class);
    target.billTaxTv = Utils.findRequiredViewAsType(source, R.id.bill_tax_tv, "field 'billTaxTv'", TextView.class);
    target.billAddressTv = Utils.findRequiredViewAsType(source, R.id.bill_address_tv, "field 'billAddressTv'", TextView.class);
    target.billPhoneTv = Utils.findRequiredViewAsType(source, R.id.bill_phone_tv, "field 'billPhoneTv'", TextView.class);
    target.billBankTv = Utils.findRequiredViewAsType(source, R.id.bill_bank_tv, "field 'billBankTv'", TextView.class);
    target.billAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_account_tv, "field 'billAccountTv'", TextView.class);
    target.billContactTv = Utils.findRequiredViewAsType(source, R.id.bill_contact_tv, "field 'billContactTv'", TextView.class);
    target.billEmialTv = Utils.findRequiredViewAsType(source, R.id.bill_emial_tv, "field 'billEmialTv'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.openBillTypeTv = Utils.findRequiredViewAsType(source, R.id.open_bill_type_tv, "field 'openBillTypeTv'", TextView.class);
    target.openBillNumTv = Utils.findRequiredViewAsType(source, R.id.open_bill_num_tv, "field 'openBillNumTv'", TextView.class);
    target.openBillNumberTv = Utils.findRequiredViewAsType(source, R.id.open_bill_number_tv, "field 'openBillNumberTv'", TextView.class);
    target.openBillPriceTv = Utils.findRequiredViewAsType(source, R.id.open_bill_price_tv, "field 'openBillPriceTv'", TextView.class);
    target.openBillTimeTv = Utils.findRequiredViewAsType(source, R.id.open_bill_time_tv, "field 'openBillTimeTv'", TextView.class);
    target.openBillCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.open_bill_check_code_tv, "field 'openBillCheckCodeTv'", TextView.class);
    target.openBillLl = Utils.findRequiredViewAsType(source, R.id.open_bill_ll, "field 'openBillLl'", LinearLayout.class);
    target.buttonTv = Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'buttonTv'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // This is the last binding; once it succeeds, every annotated field in the activity is
    // non-null.
    target.openBillStatusLl = Utils.findRequiredViewAsType(source, R.id.open_bill_status_ll, "field 'openBillStatusLl'", LinearLayout.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    MerChargeOrderDetailAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a second unbind fails the null check
    // above even if the first call had stopped partway through.
    this.target = null;

    // Every field assigned in the constructor is nulled so the activity no longer holds these
    // views; using any of them after unbind fails on null.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.leftFlag = null;
    target.middleFlag = null;
    target.statusView = null;
    target.rightFlag = null;
    target.statusTv = null;
    target.payPriceTv = null;
    target.zheTv = null;
    target.youPriceTv = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneIv = null;
    target.userLl = null;
    target.startDianTv = null;
    target.startTimeTv = null;
    target.chargeDianTv = null;
    target.endDianTv = null;
    target.endTimeTv = null;
    target.carNumTv = null;
    target.orderNumberTv = null;
    target.chargeNameTv = null;
    target.chargeNumberTv = null;
    target.chargeQianNumTv = null;
    target.creatTimeTv = null;
    target.yuTimeTv = null;
    target.jieTimeTv = null;
    target.tvKefu = null;
    target.billTypeTv = null;
    target.billPriceTv = null;
    target.billNameTv = null;
    target.billTaxTv = null;
    target.billAddressTv = null;
    target.billPhoneTv = null;
    target.billBankTv = null;
    target.billAccountTv = null;
    target.billContactTv = null;
    target.billEmialTv = null;
    target.billLl = null;
    target.openBillTypeTv = null;
    target.openBillNumTv = null;
    target.openBillNumberTv = null;
    target.openBillPriceTv = null;
    target.openBillTimeTv = null;
    target.openBillCheckCodeTv = null;
    target.openBillLl = null;
    target.buttonTv = null;
    target.bottomLl = null;
    target.openBillStatusLl = null;

    // Removing the listeners separates the kept views from the anonymous listeners, which capture
    // target. The stored references are then dropped as well.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a0828.setOnClickListener(null);
    view7f0a0828 = null;
  }
}
