/*
 * Binds the views of a hotel order detail screen to fields of MerHotelReviewDetailActivity and
 * routes clicks on six of them to the activity's onClikedView. The constructor looks up each view
 * by resource id in a source view tree, stores it on the activity, and keeps a private reference
 * to each clickable view. unbind reverses this: it clears every field on the activity and removes
 * the click listeners. The two calls must be paired, with unbind called at most once per binding
 * instance.
 */
package com.pelmevex.visitantapplication.activity.hotel;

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

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind when the activity's views should be released.
 */
public class MerHotelReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and a null value is how a repeated
   * unbind is detected.
   */
  private MerHotelReviewDetailActivity target;

  /**
   * References to the six clickable views, kept so unbind can detach their listeners even after
   * the activity's own fields have been cleared.
   */
  private View leftLLViewRef;
  private View phoneIvViewRef;
  private View downLlViewRef;
  private View cancelOrderTvViewRef;
  private View goPayPageTvViewRef;
  private View refundRecordDetailViewRef;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view is set; before that the lookups below fail with an exception rather than returning null
   * fields.
   */
  public MerHotelReviewDetailActivity_ViewBinding(MerHotelReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup in this constructor throws IllegalStateException if the id is missing from source
   * or the view has an unexpected type, so a layout change that drops or retypes one of these ids
   * fails here at bind time, not later with a NullPointerException.
   */
  public MerHotelReviewDetailActivity_ViewBinding(final MerHotelReviewDetailActivity target,
      View source) {
    // Recorded first so unbind has something to clear even though it is only used there.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast; the quoted field name only appears
    // in the exception message when the view is missing or of the wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Reused for each clickable view, because those need the untyped View kept both for the
    // listener and for the private reference.
    View view;
    // For clickable views the lookup and cast are split: findRequiredView gets the raw view, whose
    // message also names the click method, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClikedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept separately because unbind nulls target.leftLL before it removes listeners, and the
    // listener has to be removed from this same view.
    leftLLViewRef = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before the
    // previous click has been re-enabled on the main thread, so a double tap reaches onClikedView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so the single onClikedView method can serve all six
        // clickable views and tell them apart by the view it receives.
        target.onClikedView(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.saleStatusTv = Utils.findRequiredViewAsType(source, R.id.sale_status_tv, "field 'saleStatusTv'", TextView.class);
    target.saleTimeTv = Utils.findRequiredViewAsType(source, R.id.sale_time_tv, "field 'saleTimeTv'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClikedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikedView(v);
      }
    });
    target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
    target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
    target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
    target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
    target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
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
    // Same split lookup, stored reference and debounced listener as for leftLL; only the id and
    // field differ.
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onClikedView'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikedView(v);
      }
    });
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
    target.shopNameFlagTv = Utils.findRequiredViewAsType(source, R.id.shop_name_flag_tv, "field 'shopNameFlagTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.nikeNameTv = Utils.findRequiredViewAsType(source, R.id.nike_name_tv, "field 'nikeNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.excludePriceTv = Utils.findRequiredViewAsType(source, R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
    target.excludeRl = Utils.findRequiredViewAsType(source, R.id.exclude_rl, "field 'excludeRl'", RelativeLayout.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.actualRl = Utils.findRequiredViewAsType(source, R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
    target.payTruePriceTv = Utils.findRequiredViewAsType(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    // Cancel and pay controls follow the same click pattern, so both end up in onClikedView like
    // the header and phone views.
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'cancelOrderTv' and method 'onClikedView'");
    target.cancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    cancelOrderTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay_page_tv, "field 'goPayPageTv' and method 'onClikedView'");
    target.goPayPageTv = Utils.castView(view, R.id.go_pay_page_tv, "field 'goPayPageTv'", TextView.class);
    goPayPageTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikedView(v);
      }
    });
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
    target.statusTimeLl = Utils.findRequiredViewAsType(source, R.id.status_time_ll, "field 'statusTimeLl'", LinearLayout.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
    // Typed as WebView despite the Tv suffix; if the layout uses a TextView under this id,
    // castView throws here.
    target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
    target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
    target.couponTypeRl = Utils.findRequiredViewAsType(source, R.id.coupon_type_rl, "field 'couponTypeRl'", RelativeLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
    target.enjoyDiscountTv = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_tv, "field 'enjoyDiscountTv'", TextView.class);
    target.enjoyDiscountRl = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_rl, "field 'enjoyDiscountRl'", RelativeLayout.class);
    target.userDiscountTwoTv = Utils.findRequiredViewAsType(source, R.id.user_discount_two_tv, "field 'userDiscountTwoTv'", TextView.class);
    target.userDiscountTwoRl = Utils.findRequiredViewAsType(source, R.id.user_discount_two_rl, "field 'userDiscountTwoRl'", RelativeLayout.class);
    target.userCouponTwoTv = Utils.findRequiredViewAsType(source, R.id.user_coupon_two_tv, "field 'userCouponTwoTv'", TextView.class);
    target.userCouponTwoRl = Utils.findRequiredViewAsType(source, R.id.user_coupon_two_rl, "field 'userCouponTwoRl'", RelativeLayout.class);
    target.userBeansTwoTv = Utils.findRequiredViewAsType(source, R.id.user_beans_two_tv, "field 'userBeansTwoTv'", TextView.class);
    target.userBeansTwoRl = Utils.findRequiredViewAsType(source, R.id.user_beans_two_rl, "field 'userBeansTwoRl'", RelativeLayout.class);
    target.enjoyDiscountLl = Utils.findRequiredViewAsType(source, R.id.enjoy_discount_ll, "field 'enjoyDiscountLl'", LinearLayout.class);
    target.notEnjoyDiscountTv = Utils.findRequiredViewAsType(source, R.id.not_enjoy_discount_tv, "field 'notEnjoyDiscountTv'", TextView.class);
    target.notEnjoyDiscountRl = Utils.findRequiredViewAsType(source, R.id.not_enjoy_discount_rl, "field 'notEnjoyDiscountRl'", RelativeLayout.class);
    target.userDiscountTv = Utils.findRequiredViewAsType(source, R.id.user_discount_tv, "field 'userDiscountTv'", TextView.class);
    target.userDiscountRl = Utils.findRequiredViewAsType(source, R.id.user_discount_rl, "field 'userDiscountRl'", RelativeLayout.class);
    target.userCouponTv = Utils.findRequiredViewAsType(source, R.id.user_coupon_tv, "field 'userCouponTv'", TextView.class);
    target.userCouponRl = Utils.findRequiredViewAsType(source, R.id.user_coupon_rl, "field 'userCouponRl'", RelativeLayout.class);
    target.userBeansTv = Utils.findRequiredViewAsType(source, R.id.user_beans_tv, "field 'userBeansTv'", TextView.class);
    target.userBeansRl = Utils.findRequiredViewAsType(source, R.id.user_beans_rl, "field 'userBeansRl'", RelativeLayout.class);
    target.favorableTv = Utils.findRequiredViewAsType(source, R.id.favorable_tv, "field 'favorableTv'", TextView.class);
    // The last clickable view; every one of the six is wired to the same handler, and each has a
    // matching listener removal at the end of unbind.
    view = Utils.findRequiredView(source, R.id.refund_record_detail, "field 'refundRecordDetail' and method 'onClikedView'");
    target.refundRecordDetail = Utils.castView(view, R.id.refund_record_detail, "field 'refundRecordDetail'", LinearLayout.class);
    refundRecordDetailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikedView(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it must run only after a successful construction,
   * because it dereferences all six stored view references without null checks.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the fields below are still
    // reachable through the local.
    MerHotelReviewDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind is strictly one-shot per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so if a later step throws, a retry still fails with the
    // clear "already cleared" message instead of running partway again.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity stops referring to
    // its views; a field added to the constructor needs a matching line in this list.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.statusTv = null;
    target.saleStatusTv = null;
    target.saleTimeTv = null;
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
    target.shopNameFlagTv = null;
    target.shopNameTv = null;
    target.nikeNameTv = null;
    target.phoneTv = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.excludePriceTv = null;
    target.excludeRl = null;
    target.discountPriceTv = null;
    target.discountRl = null;
    target.actualPriceTv = null;
    target.actualRl = null;
    target.payTruePriceTv = null;
    target.orderLl = null;
    target.cancelOrderTv = null;
    target.goPayPageTv = null;
    target.botoomLl = null;
    target.statusTimeLl = null;
    target.tipLl = null;
    target.remarkWebTv = null;
    target.couponTypeTv = null;
    target.couponTypeRl = null;
    target.countTv = null;
    target.countRl = null;
    target.enjoyDiscountTv = null;
    target.enjoyDiscountRl = null;
    target.userDiscountTwoTv = null;
    target.userDiscountTwoRl = null;
    target.userCouponTwoTv = null;
    target.userCouponTwoRl = null;
    target.userBeansTwoTv = null;
    target.userBeansTwoRl = null;
    target.enjoyDiscountLl = null;
    target.notEnjoyDiscountTv = null;
    target.notEnjoyDiscountRl = null;
    target.userDiscountTv = null;
    target.userDiscountRl = null;
    target.userCouponTv = null;
    target.userCouponRl = null;
    target.userBeansTv = null;
    target.userBeansRl = null;
    target.favorableTv = null;
    target.refundRecordDetail = null;

    // Each anonymous listener captures the final target parameter, so a view that outlives the
    // activity would keep it reachable; clearing the listener breaks that link before the stored
    // reference is dropped.
    leftLLViewRef.setOnClickListener(null);
    leftLLViewRef = null;
    phoneIvViewRef.setOnClickListener(null);
    phoneIvViewRef = null;
    downLlViewRef.setOnClickListener(null);
    downLlViewRef = null;
    cancelOrderTvViewRef.setOnClickListener(null);
    cancelOrderTvViewRef = null;
    goPayPageTvViewRef.setOnClickListener(null);
    goPayPageTvViewRef = null;
    // Removed last, mirroring the order in which the constructor attached the listeners; the order
    // has no other effect because each pair only touches its own view.
    refundRecordDetailViewRef.setOnClickListener(null);
    refundRecordDetailViewRef = null;
  }
}
