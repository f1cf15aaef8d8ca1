package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  private MerchantOrderDetailActivity target;

  private View viewLeftLL;

  private View viewPhoneIv;

  private View viewAgreeBt;

  private View viewRefundBt;

  private View viewCancelBt;

  private View viewPrintBt;

  private View viewDownLl;

  private View viewRefundListBt;

  private View viewOilCopyLl;

  private View viewSureBt;

  private View viewRefundRecordDetail;

  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantOrderDetailActivity_ViewBinding(final MerchantOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    viewPhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.refundTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_time_tv, "field 'refundTimeTv'", TextView.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.merRefundPriceTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_price_tv, "field 'merRefundPriceTv'", TextView.class);
    target.merRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_reason_tv, "field 'merRefundReasonTv'", TextView.class);
    target.merRefundLl = Utils.findRequiredViewAsType(source, R.id.mer_refund_ll, "field 'merRefundLl'", LinearLayout.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.favorableTv = Utils.findRequiredViewAsType(source, R.id.favorable_tv, "field 'favorableTv'", TextView.class);
    target.payTruePriceTv = Utils.findRequiredViewAsType(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    viewAgreeBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_bt, "field 'refundBt' and method 'onClickedView'");
    target.refundBt = Utils.castView(view, R.id.refund_bt, "field 'refundBt'", TextView.class);
    viewRefundBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    viewCancelBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectBuyTv = Utils.findRequiredViewAsType(source, R.id.project_buy_tv, "field 'projectBuyTv'", TextView.class);
    target.projectRefundNumTv = Utils.findRequiredViewAsType(source, R.id.project_refund_num_tv, "field 'projectRefundNumTv'", TextView.class);
    target.canVerifyNumTv = Utils.findRequiredViewAsType(source, R.id.can_verify_num_tv, "field 'canVerifyNumTv'", TextView.class);
    target.projectVerifyTv = Utils.findRequiredViewAsType(source, R.id.project_verify_tv, "field 'projectVerifyTv'", TextView.class);
    target.projectRefundNumRl = Utils.findRequiredViewAsType(source, R.id.project_refund_num_rl, "field 'projectRefundNumRl'", RelativeLayout.class);
    target.canVerifyNumRl = Utils.findRequiredViewAsType(source, R.id.can_verify_num_rl, "field 'canVerifyNumRl'", RelativeLayout.class);
    target.projectNameRl = Utils.findRequiredViewAsType(source, R.id.project_name_rl, "field 'projectNameRl'", RelativeLayout.class);
    target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
    target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
    target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
    target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.merRefundShowTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_show_tv, "field 'merRefundShowTv'", TextView.class);
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.print_bt, "field 'printBt' and method 'onClickedView'");
    target.printBt = Utils.castView(view, R.id.print_bt, "field 'printBt'", TextView.class);
    viewPrintBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.oneTimeRl = Utils.findRequiredViewAsType(source, R.id.one_time_rl, "field 'oneTimeRl'", RelativeLayout.class);
    target.startTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.start_time_two_tv, "field 'startTimeTwoTv'", TextView.class);
    target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onClickedView'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    viewDownLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
    target.downInfoTv = Utils.findRequiredViewAsType(source, R.id.down_info_tv, "field 'downInfoTv'", TextView.class);
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
    target.couponTypeRl = Utils.findRequiredViewAsType(source, R.id.coupon_type_rl, "field 'couponTypeRl'", RelativeLayout.class);
    target.userDiscountTv = Utils.findRequiredViewAsType(source, R.id.user_discount_tv, "field 'userDiscountTv'", TextView.class);
    target.userDiscountRl = Utils.findRequiredViewAsType(source, R.id.user_discount_rl, "field 'userDiscountRl'", RelativeLayout.class);
    target.userCouponTv = Utils.findRequiredViewAsType(source, R.id.user_coupon_tv, "field 'userCouponTv'", TextView.class);
    target.userCouponRl = Utils.findRequiredViewAsType(source, R.id.user_coupon_rl, "field 'userCouponRl'", RelativeLayout.class);
    target.userBeansTv = Utils.findRequiredViewAsType(source, R.id.user_beans_tv, "field 'userBeansTv'", TextView.class);
    target.userBeansRl = Utils.findRequiredViewAsType(source, R.id.user_beans_rl, "field 'userBeansRl'", RelativeLayout.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
    target.excludePriceTv = Utils.findRequiredViewAsType(source, R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
    target.excludeRl = Utils.findRequiredViewAsType(source, R.id.exclude_rl, "field 'excludeRl'", RelativeLayout.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.actualRl = Utils.findRequiredViewAsType(source, R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
    target.refundReasonFlagTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_flag_tv, "field 'refundReasonFlagTv'", TextView.class);
    target.merRefundReasonFlagTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_reason_flag_tv, "field 'merRefundReasonFlagTv'", TextView.class);
    target.enjoyDiscountTv = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_tv, "field 'enjoyDiscountTv'", TextView.class);
    target.enjoyDiscountRl = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_rl, "field 'enjoyDiscountRl'", RelativeLayout.class);
    target.notEnjoyDiscountTv = Utils.findRequiredViewAsType(source, R.id.not_enjoy_discount_tv, "field 'notEnjoyDiscountTv'", TextView.class);
    target.notEnjoyDiscountRl = Utils.findRequiredViewAsType(source, R.id.not_enjoy_discount_rl, "field 'notEnjoyDiscountRl'", RelativeLayout.class);
    target.enjoyDiscountLl = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_ll, "field 'enjoyDiscountLl'", LinearLayout.class);
    target.flagNameTv = Utils.findRequiredViewAsType(source, R.id.flag_name_tv, "field 'flagNameTv'", TextView.class);
    target.flagTwoTv = Utils.findRequiredViewAsType(source, R.id.flag_two_tv, "field 'flagTwoTv'", TextView.class);
    target.userCouponTwoTv = Utils.findRequiredViewAsType(source, R.id.user_coupon_two_tv, "field 'userCouponTwoTv'", TextView.class);
    target.userCouponTwoRl = Utils.findRequiredViewAsType(source, R.id.user_coupon_two_rl, "field 'userCouponTwoRl'", RelativeLayout.class);
    target.userBeansTwoTv = Utils.findRequiredViewAsType(source, R.id.user_beans_two_tv, "field 'userBeansTwoTv'", TextView.class);
    target.userBeansTwoRl = Utils.findRequiredViewAsType(source, R.id.user_beans_two_rl, "field 'userBeansTwoRl'", RelativeLayout.class);
    target.userDiscountTwoTv = Utils.findRequiredViewAsType(source, R.id.user_discount_two_tv, "field 'userDiscountTwoTv'", TextView.class);
    target.userDiscountTwoRl = Utils.findRequiredViewAsType(source, R.id.user_discount_two_rl, "field 'userDiscountTwoRl'", RelativeLayout.class);
    target.refundEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_rl, "field 'refundEnjoyRl'", RelativeLayout.class);
    target.refundEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_tv, "field 'refundEnjoyTv'", TextView.class);
    target.refundNotEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_rl, "field 'refundNotEnjoyRl'", RelativeLayout.class);
    target.refundNotEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_tv, "field 'refundNotEnjoyTv'", TextView.class);
    target.applyPriceRl = Utils.findRequiredViewAsType(source, R.id.apply_price_rl, "field 'applyPriceRl'", RelativeLayout.class);
    target.applyPriceTv = Utils.findRequiredViewAsType(source, R.id.apply_price_tv, "field 'applyPriceTv'", TextView.class);
    target.shopNameFlagTv = Utils.findRequiredViewAsType(source, R.id.shop_name_flag_tv, "field 'shopNameFlagTv'", TextView.class);
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", RelativeLayout.class);
    target.trueBeansTv = Utils.findRequiredViewAsType(source, R.id.true_beans_tv, "field 'trueBeansTv'", TextView.class);
    target.trueBeansRl = Utils.findRequiredViewAsType(source, R.id.true_beans_rl, "field 'trueBeansRl'", RelativeLayout.class);
    target.projectVerifyRl = Utils.findRequiredViewAsType(source, R.id.project_verify_rl, "field 'projectVerifyRl'", RelativeLayout.class);
    target.serialNumberTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'serialNumberTv'", TextView.class);
    target.oilValidityTv = Utils.findRequiredViewAsType(source, R.id.oil_validity_tv, "field 'oilValidityTv'", TextView.class);
    target.getPriceTv = Utils.findRequiredViewAsType(source, R.id.get_price_tv, "field 'getPriceTv'", TextView.class);
    target.getPriceRl = Utils.findRequiredViewAsType(source, R.id.get_price_rl, "field 'getPriceRl'", RelativeLayout.class);
    target.refundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
    target.refundCountRl = Utils.findRequiredViewAsType(source, R.id.refund_count_rl, "field 'refundCountRl'", RelativeLayout.class);
    target.oilLl = Utils.findRequiredViewAsType(source, R.id.oil_ll, "field 'oilLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_list_bt, "field 'refundListBt' and method 'onClickedView'");
    target.refundListBt = Utils.castView(view, R.id.refund_list_bt, "field 'refundListBt'", TextView.class);
    viewRefundListBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.refundStepLl = Utils.findRequiredViewAsType(source, R.id.refund_step_ll, "field 'refundStepLl'", LinearLayout.class);
    target.oilNoLl = Utils.findRequiredViewAsType(source, R.id.oil_no_ll, "field 'oilNoLl'", LinearLayout.class);
    target.oilTimeLl = Utils.findRequiredViewAsType(source, R.id.oil_time_ll, "field 'oilTimeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oil_copy_ll, "field 'oilCopyLl' and method 'onClickedView'");
    target.oilCopyLl = Utils.castView(view, R.id.oil_copy_ll, "field 'oilCopyLl'", LinearLayout.class);
    viewOilCopyLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.flag1 = Utils.findRequiredView(source, R.id.flag1, "field 'flag1'");
    target.flag2 = Utils.findRequiredView(source, R.id.flag2, "field 'flag2'");
    target.refundZhuCountTv = Utils.findRequiredViewAsType(source, R.id.refund_zhu_count_tv, "field 'refundZhuCountTv'", TextView.class);
    target.refundZhuCountRl = Utils.findRequiredViewAsType(source, R.id.refund_zhu_count_rl, "field 'refundZhuCountRl'", RelativeLayout.class);
    target.topRefundResonTv = Utils.findRequiredViewAsType(source, R.id.top_refund_reson_tv, "field 'topRefundResonTv'", TextView.class);
    target.movieTipsTv = Utils.findRequiredViewAsType(source, R.id.movie_tips_tv, "field 'movieTipsTv'", TextView.class);
    target.movieLl = Utils.findRequiredViewAsType(source, R.id.movie_ll, "field 'movieLl'", LinearLayout.class);
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
    target.tipsLayoutMovie = Utils.findRequiredViewAsType(source, R.id.tips_layout_movie, "field 'tipsLayoutMovie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onClickedView'");
    target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", TextView.class);
    viewSureBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_record_detail, "field 'refundRecordDetail' and method 'onClickedView'");
    target.refundRecordDetail = Utils.castView(view, R.id.refund_record_detail, "field 'refundRecordDetail'", LinearLayout.class);
    viewRefundRecordDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.rightLL = null;
    target.tvRight = null;
    target.ivRight3 = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.statusPage = null;
    target.shopNameTv = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.phoneIv = null;
    target.orderLl = null;
    target.refundTimeTv = null;
    target.orderStatusIcon = null;
    target.orderStatusTv = null;
    target.merRefundPriceTv = null;
    target.merRefundReasonTv = null;
    target.merRefundLl = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.favorableTv = null;
    target.payTruePriceTv = null;
    target.refundLl = null;
    target.agreeBt = null;
    target.refundImagesLl = null;
    target.refundNumTv = null;
    target.refundApplyTimeTv = null;
    target.refundReasonTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundPriceTv = null;
    target.refundTypeTv = null;
    target.buttonLl = null;
    target.refundBt = null;
    target.cancelBt = null;
    target.gvHome = null;
    target.userNameTv = null;
    target.orderRecycler = null;
    target.projectNameTv = null;
    target.projectBuyTv = null;
    target.projectRefundNumTv = null;
    target.canVerifyNumTv = null;
    target.projectVerifyTv = null;
    target.projectRefundNumRl = null;
    target.canVerifyNumRl = null;
    target.projectNameRl = null;
    target.inTimeTv = null;
    target.inDayTv = null;
    target.outTimeTv = null;
    target.outDayTv = null;
    target.remarkTv = null;
    target.remarkInfoTv = null;
    target.tipLl = null;
    target.infoTv = null;
    target.descTv = null;
    target.remarkWebTv = null;
    target.ivRight2 = null;
    target.showLl = null;
    target.merRefundShowTv = null;
    target.countRl = null;
    target.countTv = null;
    target.printBt = null;
    target.oneTimeRl = null;
    target.startTimeTwoTv = null;
    target.twoTimeLl = null;
    target.downLl = null;
    target.downIv = null;
    target.downInfoTv = null;
    target.remarkLl = null;
    target.couponTypeTv = null;
    target.couponTypeRl = null;
    target.userDiscountTv = null;
    target.userDiscountRl = null;
    target.userCouponTv = null;
    target.userCouponRl = null;
    target.userBeansTv = null;
    target.userBeansRl = null;
    target.discountPriceTv = null;
    target.discountRl = null;
    target.excludePriceTv = null;
    target.excludeRl = null;
    target.actualPriceTv = null;
    target.actualRl = null;
    target.refundReasonFlagTv = null;
    target.merRefundReasonFlagTv = null;
    target.enjoyDiscountTv = null;
    target.enjoyDiscountRl = null;
    target.notEnjoyDiscountTv = null;
    target.notEnjoyDiscountRl = null;
    target.enjoyDiscountLl = null;
    target.flagNameTv = null;
    target.flagTwoTv = null;
    target.userCouponTwoTv = null;
    target.userCouponTwoRl = null;
    target.userBeansTwoTv = null;
    target.userBeansTwoRl = null;
    target.userDiscountTwoTv = null;
    target.userDiscountTwoRl = null;
    target.refundEnjoyRl = null;
    target.refundEnjoyTv = null;
    target.refundNotEnjoyRl = null;
    target.refundNotEnjoyTv = null;
    target.applyPriceRl = null;
    target.applyPriceTv = null;
    target.shopNameFlagTv = null;
    target.userLl = null;
    target.trueBeansTv = null;
    target.trueBeansRl = null;
    target.projectVerifyRl = null;
    target.serialNumberTv = null;
    target.oilValidityTv = null;
    target.getPriceTv = null;
    target.getPriceRl = null;
    target.refundCountTv = null;
    target.refundCountRl = null;
    target.oilLl = null;
    target.refundListBt = null;
    target.refundStepLl = null;
    target.oilNoLl = null;
    target.oilTimeLl = null;
    target.oilCopyLl = null;
    target.flag1 = null;
    target.flag2 = null;
    target.refundZhuCountTv = null;
    target.refundZhuCountRl = null;
    target.topRefundResonTv = null;
    target.movieTipsTv = null;
    target.movieLl = null;
    target.hotelLl = null;
    target.tipsLayoutMovie = null;
    target.sureBt = null;
    target.refundRecordDetail = null;

    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewPhoneIv.setOnClickListener(null);
    viewPhoneIv = null;
    viewAgreeBt.setOnClickListener(null);
    viewAgreeBt = null;
    viewRefundBt.setOnClickListener(null);
    viewRefundBt = null;
    viewCancelBt.setOnClickListener(null);
    viewCancelBt = null;
    viewPrintBt.setOnClickListener(null);
    viewPrintBt = null;
    viewDownLl.setOnClickListener(null);
    viewDownLl = null;
    viewRefundListBt.setOnClickListener(null);
    viewRefundListBt = null;
    viewOilCopyLl.setOnClickListener(null);
    viewOilCopyLl = null;
    viewSureBt.setOnClickListener(null);
    viewSureBt = null;
    viewRefundRecordDetail.setOnClickListener(null);
    viewRefundRecordDetail = null;
  }
}
