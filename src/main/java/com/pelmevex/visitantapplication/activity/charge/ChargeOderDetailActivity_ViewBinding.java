/*
 * Binds each view field of ChargeOderDetailActivity to its widget in a layout tree and sends
 * clicks on two of those widgets to the activity's onViewClicked. The constructor looks up every
 * id under the given root and writes the result straight into the activity's fields. The layout
 * must therefore contain every id, or construction fails part way. The binding keeps the activity
 * and the two clickable views so that unbind can later null all those fields and detach both
 * listeners. unbind works once, and a second call throws.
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

public class ChargeOderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ChargeOderDetailActivity target;

  /**
   * The left_LL view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0a05ad;

  /**
   * The button_tv view, kept for the same reason as the left_LL view above.
   */
  private View view7f0a016a;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content view must already be set, or the required lookups below fail.
   */
  public ChargeOderDetailActivity_ViewBinding(ChargeOderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. Each one throws as soon as an id is missing or the widget has
   * the wrong type, leaving the fields before it filled and those after it untouched.
   */
  public ChargeOderDetailActivity_ViewBinding(final ChargeOderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the error message when this lookup fails.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // A clickable view is first fetched as a plain View so that the same reference can be cast
    // into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Stored here so unbind can still reach this view after it has nulled the activity's leftLL
    // field.
    view7f0a05ad = view;
    // The debouncing listener ignores further clicks until the main thread has run its reset, so
    // quick repeated taps are collapsed. The clicked view is passed on so the activity can tell
    // left_LL and button_tv apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // These four lookups request no widget type, so the fields stay plain View and any widget
    // class in the layout is accepted.
    target.leftFlag = Utils.findRequiredView(source, R.id.left_flag, "field 'leftFlag'");
    target.middleFlag = Utils.findRequiredView(source, R.id.middle_flag, "field 'middleFlag'");
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.rightFlag = Utils.findRequiredView(source, R.id.right_flag, "field 'rightFlag'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
    target.youPriceTv = Utils.findRequiredViewAsType(source, R.id.you_price_tv, "field 'youPriceTv'", TextView.class);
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
    // The second clickable view, wired the same way as left_LL. Both listeners call the single
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.button_tv, "field 'buttonTv' and method 'onViewClicked'");
    target.buttonTv = Utils.castView(view, R.id.button_tv, "field 'buttonTv'", TextView.class);
    view7f0a016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.openBillStatusLl = Utils.findRequiredViewAsType(source, R.id.open_bill_status_ll, "field 'openBillStatusLl'", LinearLayout.class);
    target.tipMsgTv = Utils.findRequiredViewAsType(source, R.id.tip_msg_tv, "field 'tipMsgTv'", TextView.class);
    target.taxRl = Utils.findRequiredViewAsType(source, R.id.tax_rl, "field 'taxRl'", RelativeLayout.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor in three steps: it clears the activity reference, nulls each bound
   * field so the activity no longer holds the widgets, and then detaches both click listeners.
   */
  @Override
  public void unbind() {
    ChargeOderDetailActivity target = this.target;
    // A null target means unbind has already run. This check stops a second pass over fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the check above.
    this.target = null;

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
    target.tipMsgTv = null;
    target.taxRl = null;
    target.addressRl = null;
    target.phoneRl = null;
    target.bankRl = null;
    target.accountRl = null;

    // Listeners are removed through the saved view references because target.leftLL and
    // target.buttonTv were just set to null. Without this step the views would still call into the
    // activity.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;
  }
}
