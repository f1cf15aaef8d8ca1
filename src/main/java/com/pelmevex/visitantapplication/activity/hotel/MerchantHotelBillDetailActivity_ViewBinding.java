/*
 * Binds the hotel bill detail activity's views for ButterKnife. The constructor looks up each view
 * in the source tree by resource id, casts it to the field's declared type and assigns it straight
 * into the activity's fields. Five of the views (left_LL, phone_iv, cancel_bt, agree_bt and
 * sacn_ll) also get a debouncing click listener that forwards the clicked view to
 * target.onClickedView. Those five views are kept in fields here so that unbind can detach their
 * listeners later. unbind clears every bound field and may be called only once per binding.
 */
package com.pelmevex.visitantapplication.activity.hotel;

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

public class MerchantHotelBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MerchantHotelBillDetailActivity target;

  /**
   * This field and the four like it below hold the clickable views so unbind can remove their
   * listeners without asking the activity, whose fields it will already have nulled.
   */
  private View leftLLView;

  private View phoneIvView;

  private View cancelBtView;

  private View agreeBtView;

  private View sacnLlView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public MerchantHotelBillDetailActivity_ViewBinding(MerchantHotelBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes ButterKnife's
   * Utils throw, naming the field from the quoted description. Fields are assigned in order, so a
   * failure leaves the earlier ones set and the later ones untouched.
   */
  public MerchantHotelBillDetailActivity_ViewBinding(final MerchantHotelBillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same reference is
    // stored in the activity field, kept in leftLLView and given the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until a reset posted to the
    // main thread has run, so a quick double tap calls onClickedView only once. All five listeners
    // call the same method, which has to tell them apart by the view it receives.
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
    target.billShopNameTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_tv, "field 'billShopNameTv'", TextView.class);
    target.billTaxTv = Utils.findRequiredViewAsType(source, R.id.bill_tax_tv, "field 'billTaxTv'", TextView.class);
    target.billAddressTv = Utils.findRequiredViewAsType(source, R.id.bill_address_tv, "field 'billAddressTv'", TextView.class);
    target.billPhoneTv = Utils.findRequiredViewAsType(source, R.id.bill_phone_tv, "field 'billPhoneTv'", TextView.class);
    target.billBankTv = Utils.findRequiredViewAsType(source, R.id.bill_bank_tv, "field 'billBankTv'", TextView.class);
    target.billAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_account_tv, "field 'billAccountTv'", TextView.class);
    target.billContactTv = Utils.findRequiredViewAsType(source, R.id.bill_contact_tv, "field 'billContactTv'", TextView.class);
    target.billEmialTv = Utils.findRequiredViewAsType(source, R.id.bill_emial_tv, "field 'billEmialTv'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'billCodeTv'", TextView.class);
    target.billNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'billNumTv'", TextView.class);
    target.billTruePriceTv = Utils.findRequiredViewAsType(source, R.id.bill_true_price_tv, "field 'billTruePriceTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'billCheckCodeTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    // refundBt is only bound as a TextView; no click listener is attached to it here, unlike
    // cancelBt and agreeBt just below.
    target.refundBt = Utils.findRequiredViewAsType(source, R.id.refund_bt, "field 'refundBt'", TextView.class);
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
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    target.taxRl = Utils.findRequiredViewAsType(source, R.id.tax_rl, "field 'taxRl'", RelativeLayout.class);
    // The id and the field are both spelled sacn; the view, the stored reference and the listener
    // all follow the same pattern as leftLL above.
    view = Utils.findRequiredView(source, R.id.sacn_ll, "field 'sacnLl' and method 'onClickedView'");
    target.sacnLl = Utils.castView(view, R.id.sacn_ll, "field 'sacnLl'", LinearLayout.class);
    sacnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The status page is bound as the custom CommonStatusView type, so the layout element must be
    // that class or the cast check throws.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantHotelBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.orderStatusIcon = null;
    target.orderStatusTv = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneIv = null;
    target.billClassTv = null;
    target.billPriceTv = null;
    target.billShopNameTv = null;
    target.billTaxTv = null;
    target.billAddressTv = null;
    target.billPhoneTv = null;
    target.billBankTv = null;
    target.billAccountTv = null;
    target.billContactTv = null;
    target.billEmialTv = null;
    target.billLl = null;
    target.orderSnTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.payTypeTv = null;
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
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;
    target.addressRl = null;
    target.phoneRl = null;
    target.bankRl = null;
    target.accountRl = null;
    target.taxRl = null;
    target.sacnLl = null;
    target.statusPage = null;

    // Listeners are removed only after the fields are cleared, and the stored views are nulled
    // after that. This relies on the constructor having set all five, which it does or else throws
    // before finishing.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
    sacnLlView.setOnClickListener(null);
    sacnLlView = null;
  }
}
