/*
 * Binds an OrderDetialActivity to its order detail views. The constructor looks up each id under a
 * root view, casts it to the type of the activity's field and stores it there. It wraps 23 views
 * in debouncing listeners that all forward to onClickedView, and keeps those 23 views in its own
 * fields. unbind clears the activity's fields, then removes those listeners, and may run only
 * once. Every lookup is required, so the layout must contain all these ids, including sections a
 * given order never shows.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class OrderDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind sees that null and
   * throws.
   */
  private OrderDetialActivity target;

  /**
   * One field for each of the 23 views that get a click listener. Fifteen of them are also stored
   * on the activity. The other eight have no activity field, so unbind can only reach them through
   * these fields.
   */
  private View viewIvLeft;

  private View viewRequestLeftBt;

  private View viewAfterSaleView;

  private View viewRequestRightBt;

  private View viewCancelInvoice;

  private View viewMerchantDetail;

  private View viewMovieCopyLl;

  /**
   * phone_iv and dao_iv are both fields on the activity and click targets, like most of the views
   * in this group.
   */
  private View viewPhoneIv;

  private View viewDaoIv;

  private View viewProjectNameTv;

  private View viewJiadouImg;

  private View viewUseShowLl;

  private View viewRefundRecordDetail;

  private View viewDownQrcodeLl;

  /**
   * right_LL is kept both here and, uncast, as a plain View field on the activity.
   */
  private View viewRightLL;

  private View viewGoExchangeTv;

  /**
   * From viewGoExchangeTv on, the views are click-only: the activity has no field for
   * go_exchange_tv, go_pay_page_tv, go_shop_list_layout, action_layout, petro_addr_iv,
   * petro_phone, oil_after_sale_tv or cancel_order_tv.
   */
  private View viewGoPayPageTv;

  private View viewGoShopListLayout;

  private View viewActionLayout;

  private View viewPetroAddrIv;

  private View viewPetroPhone;

  private View viewOilAfterSaleTv;

  private View viewCancelOrderTv;

  /**
   * Takes the window's decor view as the root for every lookup, so it must run after the activity
   * has set its content view.
   */
  public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes this constructor throw IllegalStateException,
   * and the quoted description names the field and method that needed the view. No field is
   * half-bound silently: the first failure stops the whole binding.
   */
  public OrderDetialActivity_ViewBinding(final OrderDetialActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched once, cast into ivBack, kept for unbind and given a listener that
    // calls onClickedView with the icon itself, so the handler sees the iv_left id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
    viewIvLeft = view;
    // All 23 listeners send clicks to the same onClickedView, so that method has to branch on the
    // view id. The debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The left and right request buttons are TextViews bound as fields and click targets; both go
    // through the shared handler.
    view = Utils.findRequiredView(source, R.id.request_left_bt, "field 'requestLeft' and method 'onClickedView'");
    target.requestLeft = Utils.castView(view, R.id.request_left_bt, "field 'requestLeft'", TextView.class);
    viewRequestLeftBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // after_sale_view is fetched without castView, so the activity field only needs the View type;
    // the same holds for merchant_detail, jiadou_img, refund_record_detail and right_LL.
    view = Utils.findRequiredView(source, R.id.after_sale_view, "field 'after_sale_view' and method 'onClickedView'");
    target.after_sale_view = view;
    viewAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_right_bt, "field 'requestRight' and method 'onClickedView'");
    target.requestRight = Utils.castView(view, R.id.request_right_bt, "field 'requestRight'", TextView.class);
    viewRequestRightBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // From here on, plain fields with no click: each lookup is checked against the field's type. A
    // layout that used another widget for one of these ids would throw here.
    target.statuTv = Utils.findRequiredViewAsType(source, R.id.statu_tv, "field 'statuTv'", TextView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // remark_tv is cast to WebView despite its name, so the layout must declare a WebView under
    // that id; exchange_remark_tv below is a WebView in the same way.
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", WebView.class);
    target.code_url_img = Utils.findRequiredViewAsType(source, R.id.code_url_img, "field 'code_url_img'", ImageView.class);
    target.code_url_layout = Utils.findRequiredView(source, R.id.code_url_layout, "field 'code_url_layout'");
    // tags_layout must be a FlexboxLayout from the flexbox library, and status_page must be a
    // CommonStatusView.
    target.tags_layout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tags_layout'", FlexboxLayout.class);
    // room_date_layout, project_count_layout and the other ids fetched with findRequiredView alone
    // only have to exist; any view type satisfies their View fields.
    target.room_date_layout = Utils.findRequiredView(source, R.id.room_date_layout, "field 'room_date_layout'");
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    target.project_count_layout = Utils.findRequiredView(source, R.id.project_count_layout, "field 'project_count_layout'");
    target.single_start_time = Utils.findRequiredViewAsType(source, R.id.single_start_time, "field 'single_start_time'", TextView.class);
    target.room_date_single_layout = Utils.findRequiredView(source, R.id.room_date_single_layout, "field 'room_date_single_layout'");
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.refundLayout = Utils.findRequiredView(source, R.id.refund_layout, "field 'refundLayout'");
    target.noRefundLayout = Utils.findRequiredView(source, R.id.no_refund_layout, "field 'noRefundLayout'");
    // cancel_invoice is a TextView stored on the activity that also takes clicks.
    view = Utils.findRequiredView(source, R.id.cancel_invoice, "field 'cancelInvoice' and method 'onClickedView'");
    target.cancelInvoice = Utils.castView(view, R.id.cancel_invoice, "field 'cancelInvoice'", TextView.class);
    viewCancelInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The merchant, order, payment and refund views come next. Each is required, so refund views
    // must exist in the layout even for orders without a refund.
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
    target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
    target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", ImageView.class);
    target.orderSN = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSN'", TextView.class);
    target.payStatu = Utils.findRequiredViewAsType(source, R.id.pay_statu, "field 'payStatu'", TextView.class);
    target.refundOrderSn = Utils.findRequiredViewAsType(source, R.id.refund_order_sn, "field 'refundOrderSn'", TextView.class);
    target.refundStatu = Utils.findRequiredViewAsType(source, R.id.refund_statu, "field 'refundStatu'", TextView.class);
    target.movieHeIv = Utils.findRequiredViewAsType(source, R.id.movie_he_iv, "field 'movieHeIv'", ImageView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    target.refundExplanation = Utils.findRequiredViewAsType(source, R.id.refund_explanation, "field 'refundExplanation'", TextView.class);
    // refund_voucher_recycler is stored under the field name refundVoucher; the id and the field
    // name differ, and the description string uses the field name.
    target.refundVoucher = Utils.findRequiredViewAsType(source, R.id.refund_voucher_recycler, "field 'refundVoucher'", RecyclerView.class);
    target.movieLl = Utils.findRequiredViewAsType(source, R.id.movie_ll, "field 'movieLl'", LinearLayout.class);
    target.codeNumTv = Utils.findRequiredViewAsType(source, R.id.code_num_tv, "field 'codeNumTv'", TextView.class);
    target.confirmCodeTv = Utils.findRequiredViewAsType(source, R.id.confirm_code_tv, "field 'confirmCodeTv'", TextView.class);
    target.created_at_tv = Utils.findRequiredViewAsType(source, R.id.created_at_tv, "field 'created_at_tv'", TextView.class);
    // The merchant detail area is bound uncast as merchantDetailLayout and forwards its clicks
    // like the other targets.
    view = Utils.findRequiredView(source, R.id.merchant_detail, "field 'merchantDetailLayout' and method 'onClickedView'");
    target.merchantDetailLayout = view;
    viewMerchantDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.requestTime = Utils.findRequiredViewAsType(source, R.id.request_time, "field 'requestTime'", TextView.class);
    // movie_copy_ll is a LinearLayout field as well as a click target.
    view = Utils.findRequiredView(source, R.id.movie_copy_ll, "field 'movieCopyLl' and method 'onClickedView'");
    target.movieCopyLl = Utils.castView(view, R.id.movie_copy_ll, "field 'movieCopyLl'", LinearLayout.class);
    viewMovieCopyLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.qcodeIv = Utils.findRequiredViewAsType(source, R.id.qcode_iv, "field 'qcodeIv'", ImageView.class);
    // The phone and dao_iv icons are ImageView fields that also forward clicks.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    viewPhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dao_iv, "field 'daoIv' and method 'onClickedView'");
    target.daoIv = Utils.castView(view, R.id.dao_iv, "field 'daoIv'", ImageView.class);
    viewDaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // More field-only views: layouts, labels and images whose lookups only need to match their
    // field types.
    target.sureLl = Utils.findRequiredViewAsType(source, R.id.sure_ll, "field 'sureLl'", LinearLayout.class);
    target.qcodeLl = Utils.findRequiredViewAsType(source, R.id.qcode_ll, "field 'qcodeLl'", LinearLayout.class);
    target.movieTipsTv = Utils.findRequiredViewAsType(source, R.id.movie_tips_tv, "field 'movieTipsTv'", TextView.class);
    target.projectImg = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'projectImg'", ImageView.class);
    // project_name_tv is the one TextView in this part that also takes clicks; project_name, bound
    // earlier, is a different id and is not clickable.
    view = Utils.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv' and method 'onClickedView'");
    target.projectNameTv = Utils.castView(view, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    viewProjectNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.exchangeRemarkTv = Utils.findRequiredViewAsType(source, R.id.exchange_remark_tv, "field 'exchangeRemarkTv'", WebView.class);
    target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", TextView.class);
    target.projectIv = Utils.findRequiredViewAsType(source, R.id.project_iv, "field 'projectIv'", ImageView.class);
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.action_img = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'action_img'", ImageView.class);
    target.action_tv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'action_tv'", TextView.class);
    target.tips_layout = Utils.findRequiredView(source, R.id.tips_layout, "field 'tips_layout'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.room_date_root_layout = Utils.findRequiredView(source, R.id.room_date_root_layout, "field 'room_date_root_layout'");
    // jiadou_img is stored as a plain View, so any widget under that id works; it also forwards
    // clicks.
    view = Utils.findRequiredView(source, R.id.jiadou_img, "field 'jiadou_img' and method 'onClickedView'");
    target.jiadou_img = view;
    viewJiadouImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // qcode_rl and he_rl must be RelativeLayouts, while the qcode_ll and sure_ll bound earlier
    // must be LinearLayouts.
    target.qcodeRl = Utils.findRequiredViewAsType(source, R.id.qcode_rl, "field 'qcodeRl'", RelativeLayout.class);
    target.heRl = Utils.findRequiredViewAsType(source, R.id.he_rl, "field 'heRl'", RelativeLayout.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.hexiaoFlag = Utils.findRequiredViewAsType(source, R.id.hexiao_flag, "field 'hexiaoFlag'", TextView.class);
    target.jiadou_tip = Utils.findRequiredView(source, R.id.jiadou_tip, "field 'jiadou_tip'");
    target.other_coupon_layout = Utils.findRequiredView(source, R.id.other_coupon_layout, "field 'other_coupon_layout'");
    target.notes_layout = Utils.findRequiredView(source, R.id.notes_layout, "field 'notes_layout'");
    // service_layout is cast to RecyclerView despite its layout-style name.
    target.service_layout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'service_layout'", RecyclerView.class);
    target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
    target.end_week_tv = Utils.findRequiredViewAsType(source, R.id.end_week_tv, "field 'end_week_tv'", TextView.class);
    target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
    target.start_week_tv = Utils.findRequiredViewAsType(source, R.id.start_week_tv, "field 'start_week_tv'", TextView.class);
    target.exchangeLl = Utils.findRequiredViewAsType(source, R.id.exchange_ll, "field 'exchangeLl'", LinearLayout.class);
    // use_show_ll is a LinearLayout field and a click target.
    view = Utils.findRequiredView(source, R.id.use_show_ll, "field 'useShowLl' and method 'onClickedView'");
    target.useShowLl = Utils.castView(view, R.id.use_show_ll, "field 'useShowLl'", LinearLayout.class);
    viewUseShowLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.oilView = Utils.findRequiredViewAsType(source, R.id.oil_view, "field 'oilView'", LinearLayout.class);
    // refund_record_detail is another uncast View that forwards clicks.
    view = Utils.findRequiredView(source, R.id.refund_record_detail, "field 'refund_record_detail' and method 'onClickedView'");
    target.refund_record_detail = view;
    viewRefundRecordDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The pay section: pay_view and pay_tip_layout are plain Views, and pay_count_down_tv is the
    // TextView shown with them.
    target.pay_view = Utils.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
    target.pay_count_down_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_down_tv, "field 'pay_count_down_tv'", TextView.class);
    target.pay_tip_layout = Utils.findRequiredView(source, R.id.pay_tip_layout, "field 'pay_tip_layout'");
    target.downQrcodeIv = Utils.findRequiredViewAsType(source, R.id.down_qrcode_iv, "field 'downQrcodeIv'", ImageView.class);
    // down_qrcode_ll is clickable and stored as a LinearLayout; its image and label next to it are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.down_qrcode_ll, "field 'downQrcodeLl' and method 'onClickedView'");
    target.downQrcodeLl = Utils.castView(view, R.id.down_qrcode_ll, "field 'downQrcodeLl'", LinearLayout.class);
    viewDownQrcodeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.downQrcodeTv = Utils.findRequiredViewAsType(source, R.id.down_qrcode_tv, "field 'downQrcodeTv'", TextView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.book_no_layout = Utils.findRequiredView(source, R.id.book_no_layout, "field 'book_no_layout'");
    // right_LL is fetched uncast and stored on the activity as a View before its listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.right_LL, "field 'right_LL' and method 'onClickedView'");
    target.right_LL = view;
    viewRightLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tipsLayoutMovie = Utils.findRequiredViewAsType(source, R.id.tips_layout_movie, "field 'tipsLayoutMovie'", LinearLayout.class);
    target.verifyCodeNameTv = Utils.findRequiredViewAsType(source, R.id.verify_code_name_tv, "field 'verifyCodeNameTv'", TextView.class);
    target.verifyCodeNumTv = Utils.findRequiredViewAsType(source, R.id.verify_code_num_tv, "field 'verifyCodeNumTv'", TextView.class);
    // The petro_china views are all required. petro_china_action_layout must be a FrameLayout, and
    // the other container ids here need only be Views.
    target.petro_china_layout = Utils.findRequiredView(source, R.id.petro_china_layout, "field 'petro_china_layout'");
    target.petrol_project_layout = Utils.findRequiredView(source, R.id.petrol_project_layout, "field 'petrol_project_layout'");
    target.petro_china_action_layout = Utils.findRequiredViewAsType(source, R.id.petro_china_action_layout, "field 'petro_china_action_layout'", FrameLayout.class);
    target.petro_china_action_flag = Utils.findRequiredViewAsType(source, R.id.petro_china_action_flag, "field 'petro_china_action_flag'", ImageView.class);
    target.petro_china_action_text = Utils.findRequiredViewAsType(source, R.id.petro_china_action_text, "field 'petro_china_action_text'", TextView.class);
    target.petro_china_password_list_layout = Utils.findRequiredViewAsType(source, R.id.petro_china_password_list_layout, "field 'petro_china_password_list_layout'", LinearLayout.class);
    target.petro_china_password_layout = Utils.findRequiredView(source, R.id.petro_china_password_layout, "field 'petro_china_password_layout'");
    target.petro_project_img = Utils.findRequiredViewAsType(source, R.id.petro_project_img, "field 'petro_project_img'", ImageView.class);
    target.petro_project_name = Utils.findRequiredViewAsType(source, R.id.petro_project_name, "field 'petro_project_name'", TextView.class);
    target.petro_project_count = Utils.findRequiredViewAsType(source, R.id.petro_project_count, "field 'petro_project_count'", TextView.class);
    target.petro_shop_logo = Utils.findRequiredViewAsType(source, R.id.petro_shop_logo, "field 'petro_shop_logo'", ImageView.class);
    target.petro_shop_name = Utils.findRequiredViewAsType(source, R.id.petro_shop_name, "field 'petro_shop_name'", TextView.class);
    target.petro_shop_addr = Utils.findRequiredViewAsType(source, R.id.petro_shop_addr, "field 'petro_shop_addr'", TextView.class);
    // The last field-only view; the eight lookups after it set no activity field.
    target.new_refund_status_name_tv = Utils.findRequiredViewAsType(source, R.id.new_refund_status_name_tv, "field 'new_refund_status_name_tv'", TextView.class);
    // The click-only bindings start here: the view is fetched only to attach a listener and is
    // kept solely in this object.
    view = Utils.findRequiredView(source, R.id.go_exchange_tv, "method 'onClickedView'");
    viewGoExchangeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay_page_tv, "method 'onClickedView'");
    viewGoPayPageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop_list_layout, "method 'onClickedView'");
    viewGoShopListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // action_layout takes the clicks, while action_img and action_tv inside it were bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.action_layout, "method 'onClickedView'");
    viewActionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // petro_addr_iv and petro_phone forward clicks, but unlike phone_iv and dao_iv they have no
    // activity fields.
    view = Utils.findRequiredView(source, R.id.petro_addr_iv, "method 'onClickedView'");
    viewPetroAddrIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petro_phone, "method 'onClickedView'");
    viewPetroPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_after_sale_tv, "method 'onClickedView'");
    viewOilAfterSaleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // cancel_order_tv is the last of the 23 listeners; like the others it calls onClickedView.
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "method 'onClickedView'");
    viewCancelOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it releases the activity, clears its fields and detaches every
   * listener.
   */
  @Override
  public void unbind() {
    OrderDetialActivity target = this.target;
    // Reading target into a local and nulling the field first means a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled here, so the activity no longer
    // holds views from a layout that is being torn down; the eight click-only views never had
    // fields, so they do not appear in this list.
    target.ivBack = null;
    target.title = null;
    target.requestLeft = null;
    target.after_sale_view = null;
    target.requestRight = null;
    target.statuTv = null;
    target.status_page = null;
    target.remark_tv = null;
    target.code_url_img = null;
    target.code_url_layout = null;
    target.tags_layout = null;
    target.room_date_layout = null;
    target.project_name = null;
    target.desc_tv = null;
    target.project_count_layout = null;
    target.single_start_time = null;
    target.room_date_single_layout = null;
    target.refundMoney = null;
    target.phoneNumber = null;
    target.refundLayout = null;
    target.noRefundLayout = null;
    target.cancelInvoice = null;
    target.merchantName = null;
    target.merchantAddress = null;
    target.merchantImg = null;
    target.orderSN = null;
    target.payStatu = null;
    target.refundOrderSn = null;
    target.refundStatu = null;
    target.movieHeIv = null;
    target.payTime = null;
    target.refundReason = null;
    target.refundExplanation = null;
    target.refundVoucher = null;
    target.movieLl = null;
    target.codeNumTv = null;
    target.confirmCodeTv = null;
    target.created_at_tv = null;
    target.merchantDetailLayout = null;
    target.requestTime = null;
    target.movieCopyLl = null;
    target.amount = null;
    target.costAmount = null;
    target.coin = null;
    target.qcodeIv = null;
    target.phoneIv = null;
    target.daoIv = null;
    target.sureLl = null;
    target.qcodeLl = null;
    target.movieTipsTv = null;
    target.projectImg = null;
    target.projectNameTv = null;
    target.projectTv = null;
    target.exchangeRemarkTv = null;
    target.discountedPrice = null;
    target.projectIv = null;
    target.project_count_tv = null;
    target.action_img = null;
    target.action_tv = null;
    target.tips_layout = null;
    target.tips_tv = null;
    target.room_date_root_layout = null;
    target.jiadou_img = null;
    target.qcodeRl = null;
    target.heRl = null;
    target.coupon_price = null;
    target.hexiaoFlag = null;
    target.jiadou_tip = null;
    target.other_coupon_layout = null;
    target.notes_layout = null;
    target.service_layout = null;
    target.end_date_tv = null;
    target.end_week_tv = null;
    target.start_date_tv = null;
    target.start_week_tv = null;
    target.exchangeLl = null;
    target.useShowLl = null;
    target.oilView = null;
    target.refund_record_detail = null;
    target.pay_view = null;
    target.pay_count_down_tv = null;
    target.pay_tip_layout = null;
    target.downQrcodeIv = null;
    target.downQrcodeLl = null;
    target.downQrcodeTv = null;
    target.content_layout = null;
    target.book_no_layout = null;
    target.right_LL = null;
    target.tipsLayoutMovie = null;
    target.verifyCodeNameTv = null;
    target.verifyCodeNumTv = null;
    target.petro_china_layout = null;
    target.petrol_project_layout = null;
    target.petro_china_action_layout = null;
    target.petro_china_action_flag = null;
    target.petro_china_action_text = null;
    target.petro_china_password_list_layout = null;
    target.petro_china_password_layout = null;
    target.petro_project_img = null;
    target.petro_project_name = null;
    target.petro_project_count = null;
    target.petro_shop_logo = null;
    target.petro_shop_name = null;
    target.petro_shop_addr = null;
    target.new_refund_status_name_tv = null;

    // Each listener captures target, so removing all 23 listeners stops the views from keeping the
    // activity reachable after unbind.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRequestLeftBt.setOnClickListener(null);
    viewRequestLeftBt = null;
    viewAfterSaleView.setOnClickListener(null);
    viewAfterSaleView = null;
    viewRequestRightBt.setOnClickListener(null);
    viewRequestRightBt = null;
    viewCancelInvoice.setOnClickListener(null);
    viewCancelInvoice = null;
    viewMerchantDetail.setOnClickListener(null);
    viewMerchantDetail = null;
    viewMovieCopyLl.setOnClickListener(null);
    viewMovieCopyLl = null;
    viewPhoneIv.setOnClickListener(null);
    viewPhoneIv = null;
    viewDaoIv.setOnClickListener(null);
    viewDaoIv = null;
    viewProjectNameTv.setOnClickListener(null);
    viewProjectNameTv = null;
    viewJiadouImg.setOnClickListener(null);
    viewJiadouImg = null;
    viewUseShowLl.setOnClickListener(null);
    viewUseShowLl = null;
    viewRefundRecordDetail.setOnClickListener(null);
    viewRefundRecordDetail = null;
    viewDownQrcodeLl.setOnClickListener(null);
    viewDownQrcodeLl = null;
    viewRightLL.setOnClickListener(null);
    viewRightLL = null;
    viewGoExchangeTv.setOnClickListener(null);
    viewGoExchangeTv = null;
    viewGoPayPageTv.setOnClickListener(null);
    viewGoPayPageTv = null;
    viewGoShopListLayout.setOnClickListener(null);
    viewGoShopListLayout = null;
    viewActionLayout.setOnClickListener(null);
    viewActionLayout = null;
    viewPetroAddrIv.setOnClickListener(null);
    viewPetroAddrIv = null;
    viewPetroPhone.setOnClickListener(null);
    viewPetroPhone = null;
    viewOilAfterSaleTv.setOnClickListener(null);
    viewOilAfterSaleTv = null;
    viewCancelOrderTv.setOnClickListener(null);
    viewCancelOrderTv = null;
  }
}
