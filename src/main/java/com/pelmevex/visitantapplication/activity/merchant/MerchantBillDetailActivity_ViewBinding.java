/*
 * Connects a MerchantBillDetailActivity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity. It also attaches click handlers
 * to six of those views, and all six forward to the activity's single onClickedView method. unbind
 * must later be called once: it clears those activity fields and detaches the listeners. The
 * binding keeps its activity in target and the six clickable views in their own fields only so
 * that unbind can reach them. A required view that is missing from the layout, or has the wrong
 * type, stops the constructor with an exception instead of leaving a null field.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MerchantBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind resets it to null, so null marks
   * a binding that has already been cleared and makes a second unbind call throw.
   */
  private MerchantBillDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the left_LL view; the activity's own
   * leftLL field is cleared separately.
   */
  private View boundLeftLLView;

  /**
   * Like boundLeftLLView, this field and the next four each hold a view that got a click listener
   * in the constructor, so unbind can detach it afterwards.
   */
  private View boundPhoneIvView;

  private View boundDownLlView;

  private View boundSacnLlView;

  private View boundCancelBtView;

  private View boundAgreeBtView;

  /**
   * Convenience form for an activity that uses the window's decor view as the search root, so any
   * view inside the activity's content can be found. It must run after the activity has set its
   * content view, or the required lookups below fail.
   */
  public MerchantBillDetailActivity_ViewBinding(MerchantBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in one pass against source and writes straight into the activity's
   * package-visible fields. The description strings passed to Utils only appear in the exception
   * message when a view is missing or has the wrong type.
   */
  public MerchantBillDetailActivity_ViewBinding(final MerchantBillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views that also carry a click handler are fetched untyped first and then cast with castView.
    // The untyped reference is the one kept for unbind and the one that receives the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    boundLeftLLView = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the previous
    // click has run on the main thread, so a quick double tap calls onClickedView once. All six
    // listeners pass the clicked view, so onClickedView has to branch on its id.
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
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv2 = Utils.findRequiredViewAsType(source, R.id.order_status_tv2, "field 'orderStatusTv2'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The phone icon goes through the same lookup, store and listener steps as left_LL, and its
    // clicks reach the same onClickedView.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    boundPhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
    target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
    target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
    target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
    target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
    // flag2, and flag1 below, are bound as plain View with no type check, so a widget of any type
    // with that id satisfies the lookup.
    target.flag2 = Utils.findRequiredView(source, R.id.flag2, "field 'flag2'");
    target.flagTwoTv = Utils.findRequiredViewAsType(source, R.id.flag_two_tv, "field 'flagTwoTv'", TextView.class);
    target.startTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.start_time_two_tv, "field 'startTimeTwoTv'", TextView.class);
    target.oneTimeRl = Utils.findRequiredViewAsType(source, R.id.one_time_rl, "field 'oneTimeRl'", RelativeLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.flag1 = Utils.findRequiredView(source, R.id.flag1, "field 'flag1'");
    target.flagNameTv = Utils.findRequiredViewAsType(source, R.id.flag_name_tv, "field 'flagNameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.downInfoTv = Utils.findRequiredViewAsType(source, R.id.down_info_tv, "field 'downInfoTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
    // The third clickable view; like the others, it is kept in boundDownLlView so its listener can
    // be removed on unbind.
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onClickedView'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    boundDownLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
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
    target.refundBt = Utils.findRequiredViewAsType(source, R.id.refund_bt, "field 'refundBt'", TextView.class);
    // The id and the field both use the spelling sacn, so renaming only one side breaks the lookup
    // or the field assignment.
    view = Utils.findRequiredView(source, R.id.sacn_ll, "field 'sacnLl' and method 'onClickedView'");
    target.sacnLl = Utils.castView(view, R.id.sacn_ll, "field 'sacnLl'", LinearLayout.class);
    boundSacnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // cancel_bt and agree_bt below also route to onClickedView, which tells them apart from
    // left_LL, phone_iv, down_ll and sacn_ll by view id.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    boundCancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    boundAgreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    // The layout must use a CommonStatusView at status_page; castView rejects any other class with
    // an exception.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // remarkWebTv is bound as a WebView despite its Tv suffix, so the layout must put a WebView at
    // remark_web_tv.
    target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
  }

  /**
   * Must be called exactly once after binding. It swaps target out first, so a repeated call hits
   * the null check and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    MerchantBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding stops referencing the activity; the local copy is used for the
    // field resets below.
    this.target = null;

    // Every field set in the constructor is reset here, so activity code that touches these views
    // after unbind gets null. Any binding added to the constructor needs a matching reset here.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.orderStatusTv = null;
    target.orderStatusIcon = null;
    target.orderStatusTv2 = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneIv = null;
    target.inTimeTv = null;
    target.inDayTv = null;
    target.outTimeTv = null;
    target.outDayTv = null;
    target.twoTimeLl = null;
    target.flag2 = null;
    target.flagTwoTv = null;
    target.startTimeTwoTv = null;
    target.oneTimeRl = null;
    target.remarkTv = null;
    target.flag1 = null;
    target.flagNameTv = null;
    target.infoTv = null;
    target.descTv = null;
    target.remarkInfoTv = null;
    target.remarkLl = null;
    target.downInfoTv = null;
    target.downIv = null;
    target.downLl = null;
    target.hotelLl = null;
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
    target.sacnLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;
    target.statusPage = null;
    target.remarkWebTv = null;
    target.tipLl = null;
    target.countTv = null;
    target.countRl = null;

    // Each anonymous listener captured the activity as target, so removing the listeners stops the
    // views from holding on to it. These fields are always set once the constructor completes, so
    // they are not null when unbind runs.
    boundLeftLLView.setOnClickListener(null);
    boundLeftLLView = null;
    boundPhoneIvView.setOnClickListener(null);
    boundPhoneIvView = null;
    boundDownLlView.setOnClickListener(null);
    boundDownLlView = null;
    boundSacnLlView.setOnClickListener(null);
    boundSacnLlView = null;
    boundCancelBtView.setOnClickListener(null);
    boundCancelBtView = null;
    boundAgreeBtView.setOnClickListener(null);
    boundAgreeBtView = null;
  }
}
