/*
 * Connects PaySuccessNewActivity to its layout. The two-argument constructor fills 36 view fields
 * from a root view and attaches debounced click listeners to 13 views, each forwarding the clicked
 * view to onClikedView. Every clicked view is also kept in a private field of this class. unbind
 * clears the activity fields, then detaches every listener through those private references, and
 * it can run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class PaySuccessNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and rejects the
   * call.
   */
  private PaySuccessNewActivity target;

  /**
   * Holds the same view as target.iv_left, so unbind can still detach its listener after the
   * activity fields have been nulled.
   */
  private View viewIvLeft;

  private View viewOrderDetial;

  private View viewOrderDetialTicket;

  /**
   * From back_home onward the clicked views have no activity field, so these private references
   * are the only handle unbind has on them.
   */
  private View viewBackHome;

  private View viewTvReturnVipCenter;

  private View viewTvBackHome;

  private View viewTvOrderDetails;

  private View viewScanTicketBtn;

  private View viewPriceDetailCloseBtn;

  private View viewPriceDetailTipImg;

  private View viewPriceTopLayout;

  private View viewScanOrderInfo;

  private View viewScanVipInfo;

  public PaySuccessNewActivity_ViewBinding(PaySuccessNewActivity target) {
    // With the decor view as root, an id anywhere in the window can be found, provided the content
    // view was set before this call.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessNewActivity_ViewBinding(final PaySuccessNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view is of another class.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The layout element must be a BebaseNeueTextView or a subclass; a plain TextView under this
    // id fails the cast check at bind time.
    target.real_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_tv, "field 'real_amount_label_tv'", BebaseNeueTextView.class);
    target.items_layout = Utils.findRequiredViewAsType(source, R.id.items_layout, "field 'items_layout'", LinearLayout.class);
    // Untyped lookups return a plain View, so view_bar, discount_amount_layout,
    // vip_music_pay_success_layout and price_detail_layout are bound as View whatever their layout
    // class.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left_layout = Utils.findRequiredViewAsType(source, R.id.iv_left_layout, "field 'iv_left_layout'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup feeds three uses: the activity field after the cast, the private reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClikedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debounce drops a click that arrives before the main thread has re-enabled clicks after
    // an earlier debounced one, so a quick double tap calls onClikedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.iv_right1_layout = Utils.findRequiredViewAsType(source, R.id.iv_right1_layout, "field 'iv_right1_layout'", FrameLayout.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2_layout = Utils.findRequiredViewAsType(source, R.id.iv_right2_layout, "field 'iv_right2_layout'", FrameLayout.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3_layout = Utils.findRequiredViewAsType(source, R.id.iv_right3_layout, "field 'iv_right3_layout'", FrameLayout.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.coupon_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.coupon_amount_label_tv, "field 'coupon_amount_label_tv'", TextView.class);
    target.coin_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.coin_amount_label_tv, "field 'coin_amount_label_tv'", TextView.class);
    target.save_total_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.save_total_amount_label_tv, "field 'save_total_amount_label_tv'", TextView.class);
    target.discount_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.discount_amount_label_tv, "field 'discount_amount_label_tv'", TextView.class);
    target.total_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.total_amount_label_tv, "field 'total_amount_label_tv'", TextView.class);
    target.discount_amount_layout = Utils.findRequiredView(source, R.id.discount_amount_layout, "field 'discount_amount_layout'");
    target.discount_amount_label = Utils.findRequiredViewAsType(source, R.id.discount_amount_label, "field 'discount_amount_label'", TextView.class);
    target.normal_order_layout = Utils.findRequiredViewAsType(source, R.id.normal_order_layout, "field 'normal_order_layout'", LinearLayout.class);
    target.vip_music_pay_success_layout = Utils.findRequiredView(source, R.id.vip_music_pay_success_layout, "field 'vip_music_pay_success_layout'");
    target.count_layout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'count_layout'", LinearLayout.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.name_value_tv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'name_value_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detial, "field 'order_detial' and method 'onClikedView'");
    // The type check runs on the view already found, so a wrong class is reported against the
    // field name order_detial.
    target.order_detial = Utils.castView(view, R.id.order_detial, "field 'order_detial'", TextView.class);
    viewOrderDetial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detial_ticket, "field 'order_detial_ticket' and method 'onClikedView'");
    // No cast here: the field takes the plain View, so any element carrying this id is accepted.
    target.order_detial_ticket = view;
    viewOrderDetialTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    // The field name svPaySuccess differs from the id sv_pay_success; only the id decides which
    // view is bound.
    target.svPaySuccess = Utils.findRequiredViewAsType(source, R.id.sv_pay_success, "field 'svPaySuccess'", ScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.llVipPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_success, "field 'llVipPaySuccess'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    // Bound as a field with no listener, unlike price_top_layout, price_detail_close_btn and
    // price_detail_tip_img below.
    target.price_detail_layout = Utils.findRequiredView(source, R.id.price_detail_layout, "field 'price_detail_layout'");
    // The description names only the method, as no field receives this view; a missing back_home
    // still throws at bind time.
    view = Utils.findRequiredView(source, R.id.back_home, "method 'onClikedView'");
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    // Required even if the layout keeps it hidden: each id bound here must exist in the view tree,
    // or construction throws before any later view is bound.
    view = Utils.findRequiredView(source, R.id.tv_return_vip_center, "method 'onClikedView'");
    viewTvReturnVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClikedView'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details, "method 'onClikedView'");
    viewTvOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ticket_btn, "method 'onClikedView'");
    viewScanTicketBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "method 'onClikedView'");
    viewPriceDetailCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail_tip_img, "method 'onClikedView'");
    viewPriceDetailTipImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_top_layout, "method 'onClikedView'");
    viewPriceTopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_order_info, "method 'onClikedView'");
    viewScanOrderInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_vip_info, "method 'onClikedView'");
    viewScanVipInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessNewActivity target = this.target;
    // The check runs before anything is cleared, so a second call throws instead of failing on the
    // already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the detach step below uses the private references,
    // not these fields, so this order does not affect it.
    target.title_tv = null;
    target.real_amount_label_tv = null;
    target.items_layout = null;
    target.view_bar = null;
    target.iv_left_layout = null;
    target.tv_title = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.iv_right1_layout = null;
    target.iv_right1 = null;
    target.iv_right2_layout = null;
    target.iv_right2 = null;
    target.iv_right3_layout = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.coupon_amount_label_tv = null;
    target.coin_amount_label_tv = null;
    target.save_total_amount_label_tv = null;
    target.discount_amount_label_tv = null;
    target.total_amount_label_tv = null;
    target.discount_amount_layout = null;
    target.discount_amount_label = null;
    target.normal_order_layout = null;
    target.vip_music_pay_success_layout = null;
    target.count_layout = null;
    target.count_tv = null;
    target.name_tv = null;
    target.name_value_tv = null;
    target.order_detial = null;
    target.order_detial_ticket = null;
    target.svPaySuccess = null;
    target.header = null;
    target.llVipPaySuccess = null;
    target.llSuccess = null;
    target.price_detail_layout = null;

    // Each anonymous listener captured target, so detaching it removes the last link from the view
    // back to the activity; nulling the reference alone would leave the listener attached.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewOrderDetial.setOnClickListener(null);
    viewOrderDetial = null;
    viewOrderDetialTicket.setOnClickListener(null);
    viewOrderDetialTicket = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
    viewTvReturnVipCenter.setOnClickListener(null);
    viewTvReturnVipCenter = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
    viewTvOrderDetails.setOnClickListener(null);
    viewTvOrderDetails = null;
    viewScanTicketBtn.setOnClickListener(null);
    viewScanTicketBtn = null;
    viewPriceDetailCloseBtn.setOnClickListener(null);
    viewPriceDetailCloseBtn = null;
    viewPriceDetailTipImg.setOnClickListener(null);
    viewPriceDetailTipImg = null;
    viewPriceTopLayout.setOnClickListener(null);
    viewPriceTopLayout = null;
    viewScanOrderInfo.setOnClickListener(null);
    viewScanOrderInfo = null;
    viewScanVipInfo.setOnClickListener(null);
    viewScanVipInfo = null;
  }
}
