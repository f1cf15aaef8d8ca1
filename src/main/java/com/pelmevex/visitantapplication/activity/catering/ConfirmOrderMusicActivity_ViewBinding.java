/*
 * Looks up the order-confirmation screen's views by resource id, stores each in the matching field
 * of a ConfirmOrderMusicActivity, and routes clicks on fifteen of those views to the activity's
 * single onViewClicked handler. Binding happens in full inside the constructor, and unbind later
 * reverses it: it nulls every bound field on the activity and detaches each listener it installed.
 * The object owns the target reference and one View reference per clickable view between those two
 * calls. unbind may run only once; a second call throws because the target has already been
 * cleared.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the instance and later call unbind()
 * to release all view references at one point in its lifecycle.
 */
public class ConfirmOrderMusicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() clears it first and uses null as its
   * already-unbound marker.
   */
  private ConfirmOrderMusicActivity target;

  /**
   * Each of these fifteen fields keeps the view that got a click listener. unbind() uses them to
   * remove those listeners, because the activity's own fields are nulled before that step runs.
   */
  private View leftLlClickView;
  private View wechatPayLayoutClickView;
  private View aliPayLayoutClickView;
  private View openDetailLayoutClickView;
  private View memberPaysLayoutClickView;
  private View priceDetailLayoutClickView;
  private View priceDetailCloseBtnClickView;
  private View authAddLayoutClickView;
  private View serviceDesLayoutClickView;
  private View vipViewLayoutClickView;
  private View couponLayoutClickView;
  private View tipPriceLayoutClickView;
  private View priceTopLayoutClickView;
  private View backBtnLayoutClickView;
  private View payPasswdRootLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. The content view must already be set, or the required lookups fail.
   */
  public ConfirmOrderMusicActivity_ViewBinding(ConfirmOrderMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pass any root view to search. Every lookup below is required, so a layout
   * missing any one of these ids fails at the first absent view instead of leaving a null field.
   */
  public ConfirmOrderMusicActivity_ViewBinding(final ConfirmOrderMusicActivity target,
      View source) {
    // Stored before any lookup so unbind() can later reach the same activity whose fields were
    // filled here.
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The quoted description names
    // the field, so the error message says which binding failed.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // findRequiredViewAsType also checks the view's class. An id whose view is not an ImageView
    // fails here with the field name in the message, not later with a bare ClassCastException.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // The description names both the field and the click method because this one view serves both,
    // and a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    // castView checks the type on the view already found, so the same View instance is both the
    // typed field and the click source.
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    // Kept in a field here because unbind() nulls target.left_LL before it detaches listeners and
    // so can no longer reach the view through the activity.
    leftLlClickView = view;
    // DebouncingOnClickListener filters a rapid repeat click before it reaches doClick, so a
    // double tap does not trigger the handler twice. This anonymous listener captures target, so
    // the view holds a reference to the activity until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through unchanged. All fifteen clickable views call this one
        // method, so the activity must tell them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // Plain fields like this get no listener and need no extra reference here; unbind() only nulls
    // them on the activity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The requested class can be a project view type as well as a platform widget. The check
    // applies the same way to CommonStatusView.
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
    // Follows the same four steps as left_LL: required lookup, checked cast, saved reference,
    // debouncing listener. Every later clickable view repeats that pattern.
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechat_pay_layout' and method 'onViewClicked'");
    target.wechat_pay_layout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechat_pay_layout'", LinearLayout.class);
    wechatPayLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'ali_pay_layout' and method 'onViewClicked'");
    target.ali_pay_layout = Utils.castView(view, R.id.ali_pay_layout, "field 'ali_pay_layout'", LinearLayout.class);
    aliPayLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    target.pay_mode_bg = Utils.findRequiredView(source, R.id.pay_mode_bg, "field 'pay_mode_bg'");
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.open_detail_flag_img = Utils.findRequiredViewAsType(source, R.id.open_detail_flag_img, "field 'open_detail_flag_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_detail_layout, "field 'open_detail_layout' and method 'onViewClicked'");
    target.open_detail_layout = Utils.castView(view, R.id.open_detail_layout, "field 'open_detail_layout'", LinearLayout.class);
    openDetailLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onViewClicked'");
    target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);
    memberPaysLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookups run in the order written. If two ids were missing, only the first one reached would
    // be reported.
    target.ll_add_friends_layout = Utils.findRequiredViewAsType(source, R.id.ll_add_friends_layout, "field 'll_add_friends_layout'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    // The price-detail container is both a bound field and a click target, so tapping the
    // container itself also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.price_detail_layout, "field 'price_detail_layout' and method 'onViewClicked'");
    target.price_detail_layout = Utils.castView(view, R.id.price_detail_layout, "field 'price_detail_layout'", LinearLayout.class);
    priceDetailLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.price_detail_center_layout = Utils.findRequiredViewAsType(source, R.id.price_detail_center_layout, "field 'price_detail_center_layout'", LinearLayout.class);
    target.cover_img = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'cover_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.sub_title_tv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'sub_title_tv'", TextView.class);
    target.product_title_tv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'product_title_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.product_time_scope_tv = Utils.findRequiredViewAsType(source, R.id.product_time_scope_tv, "field 'product_time_scope_tv'", TextView.class);
    // The clickable views are not all layouts: this close button is cast to ImageView, and
    // auth_add_layout below to TextView. castView enforces whichever class each one names.
    view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "field 'price_detail_close_btn' and method 'onViewClicked'");
    target.price_detail_close_btn = Utils.castView(view, R.id.price_detail_close_btn, "field 'price_detail_close_btn'", ImageView.class);
    priceDetailCloseBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // RecyclerView comes from androidx. A layout that uses a different RecyclerView class under
    // this id fails the type check.
    target.services_recycler_list = Utils.findRequiredViewAsType(source, R.id.services_recycler_list, "field 'services_recycler_list'", RecyclerView.class);
    target.real_auth_recycler_list = Utils.findRequiredViewAsType(source, R.id.real_auth_recycler_list, "field 'real_auth_recycler_list'", RecyclerView.class);
    target.real_auth_layout = Utils.findRequiredViewAsType(source, R.id.real_auth_layout, "field 'real_auth_layout'", LinearLayout.class);
    target.auth_tip_tv = Utils.findRequiredViewAsType(source, R.id.auth_tip_tv, "field 'auth_tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_add_layout, "field 'auth_add_layout' and method 'onViewClicked'");
    target.auth_add_layout = Utils.castView(view, R.id.auth_add_layout, "field 'auth_add_layout'", TextView.class);
    authAddLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as EditText, not TextView. A layout view that is only a TextView fails the check even
    // though the name ends in _tv.
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", EditText.class);
    target.real_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_tv, "field 'real_amount_label_tv'", TextView.class);
    target.amount_detail_recy_list = Utils.findRequiredViewAsType(source, R.id.amount_detail_recy_list, "field 'amount_detail_recy_list'", RecyclerView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_des_layout, "field 'service_des_layout' and method 'onViewClicked'");
    target.service_des_layout = Utils.castView(view, R.id.service_des_layout, "field 'service_des_layout'", LinearLayout.class);
    serviceDesLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_view_layout, "field 'vip_view_layout' and method 'onViewClicked'");
    target.vip_view_layout = Utils.castView(view, R.id.vip_view_layout, "field 'vip_view_layout'", LinearLayout.class);
    vipViewLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.level_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.level_amount_label_tv, "field 'level_amount_label_tv'", TextView.class);
    target.level_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.level_amount_label_layout, "field 'level_amount_label_layout'", LinearLayout.class);
    target.couponType_tv = Utils.findRequiredViewAsType(source, R.id.couponType_tv, "field 'couponType_tv'", TextView.class);
    target.couponText_tv = Utils.findRequiredViewAsType(source, R.id.couponText_tv, "field 'couponText_tv'", TextView.class);
    target.couponDisable_img = Utils.findRequiredViewAsType(source, R.id.couponDisable_img, "field 'couponDisable_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout' and method 'onViewClicked'");
    target.coupon_layout = Utils.castView(view, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    couponLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name set_defalut_bt appears in the description exactly as the activity declares
    // it. The description must match for the error message to name the right field.
    target.set_defalut_bt = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'set_defalut_bt'", Seniorswitch.class);
    target.use_coin_text_tv = Utils.findRequiredViewAsType(source, R.id.use_coin_text_tv, "field 'use_coin_text_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_price_layout, "field 'tip_price_layout' and method 'onViewClicked'");
    // Although the id ends in _layout, the view is required to be an ImageView.
    target.tip_price_layout = Utils.castView(view, R.id.tip_price_layout, "field 'tip_price_layout'", ImageView.class);
    tipPriceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the other clickable views, this one is assigned without castView, so any View under
    // price_top_layout is accepted.
    view = Utils.findRequiredView(source, R.id.price_top_layout, "field 'price_top_layout' and method 'onViewClicked'");
    // The same View instance serves as the field value, the saved click reference and the listener
    // owner.
    target.price_top_layout = view;
    priceTopLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pay_vip_flag_img = Utils.findRequiredViewAsType(source, R.id.pay_vip_flag_img, "field 'pay_vip_flag_img'", ImageView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.cross_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
    target.count_bottom_tv = Utils.findRequiredViewAsType(source, R.id.count_bottom_tv, "field 'count_bottom_tv'", TextView.class);
    target.level_amount_no_tv = Utils.findRequiredViewAsType(source, R.id.level_amount_no_tv, "field 'level_amount_no_tv'", TextView.class);
    target.level_amount_label_img = Utils.findRequiredViewAsType(source, R.id.level_amount_label_img, "field 'level_amount_label_img'", ImageView.class);
    target.bottom_level_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.bottom_level_amount_label_tv, "field 'bottom_level_amount_label_tv'", TextView.class);
    target.bottom_level_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.bottom_level_amount_label_layout, "field 'bottom_level_amount_label_layout'", LinearLayout.class);
    target.vip_product_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.vip_product_amount_label_tv, "field 'vip_product_amount_label_tv'", TextView.class);
    target.coupon_deducted_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.coupon_deducted_amount_label_tv, "field 'coupon_deducted_amount_label_tv'", TextView.class);
    target.use_coin_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.use_coin_amount_label_tv, "field 'use_coin_amount_label_tv'", TextView.class);
    target.real_amount_label_pop_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_pop_tv, "field 'real_amount_label_pop_tv'", TextView.class);
    target.combine_buy_vip_layout = Utils.findRequiredViewAsType(source, R.id.combine_buy_vip_layout, "field 'combine_buy_vip_layout'", LinearLayout.class);
    target.upgrade_info_text_tv = Utils.findRequiredViewAsType(source, R.id.upgrade_info_text_tv, "field 'upgrade_info_text_tv'", TextView.class);
    // Another clickable view that must be an ImageView; it is wired like the rest.
    view = Utils.findRequiredView(source, R.id.back_btn_layout, "field 'back_btn_layout' and method 'onViewClicked'");
    target.back_btn_layout = Utils.castView(view, R.id.back_btn_layout, "field 'back_btn_layout'", ImageView.class);
    backBtnLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
    // VerifyCodeView is type-checked like the platform widgets. Only the binding happens here; its
    // input handling lives in that class.
    target.password_code = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'password_code'", VerifyCodeView.class);
    // The root layout of the payment-password area also takes clicks, so taps on its background
    // reach onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout' and method 'onViewClicked'");
    target.pay_passwd_root_layout = Utils.castView(view, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout'", LinearLayout.class);
    payPasswdRootLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last two lookups bind plain LinearLayouts after the final listener. Once the constructor
    // returns, every field is set and all fifteen listeners are in place.
    target.coupon_deducted_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.coupon_deducted_amount_label_layout, "field 'coupon_deducted_amount_label_layout'", LinearLayout.class);
    target.use_coin_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.use_coin_amount_label_layout, "field 'use_coin_amount_label_layout'", LinearLayout.class);
  }

  /**
   * The activity should call this once, at the end of the view lifecycle. Afterwards every bound
   * field on the activity is null, so code that still touches those views would get a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so the method can clear the field at once and still null the
    // activity's fields through the local.
    ConfirmOrderMusicActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // running against a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a second call is rejected even if this one fails partway
    // through.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. The list covers every
    // field the constructor assigned, in the same order.
    target.view_bar = null;
    target.iv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.ll_title = null;
    target.status_page = null;
    target.wechat_pay_flag = null;
    target.wechat_pay_layout = null;
    target.ali_pay_flag = null;
    target.ali_pay_layout = null;
    target.pay_mode_bg = null;
    target.discount_tv = null;
    target.open_detail_flag_img = null;
    target.open_detail_layout = null;
    target.member_pays = null;
    target.member_pays_layout = null;
    target.ll_add_friends_layout = null;
    target.main = null;
    target.price_detail_layout = null;
    target.price_detail_center_layout = null;
    target.cover_img = null;
    target.title_tv = null;
    target.sub_title_tv = null;
    target.product_title_tv = null;
    target.count_tv = null;
    target.product_time_scope_tv = null;
    target.price_detail_close_btn = null;
    target.services_recycler_list = null;
    target.real_auth_recycler_list = null;
    target.real_auth_layout = null;
    target.auth_tip_tv = null;
    target.auth_add_layout = null;
    target.phone_tv = null;
    target.real_amount_label_tv = null;
    target.amount_detail_recy_list = null;
    target.name_tv = null;
    target.service_des_layout = null;
    target.vip_view_layout = null;
    target.level_amount_label_tv = null;
    target.level_amount_label_layout = null;
    target.couponType_tv = null;
    target.couponText_tv = null;
    target.couponDisable_img = null;
    target.coupon_layout = null;
    target.set_defalut_bt = null;
    target.use_coin_text_tv = null;
    target.tip_price_layout = null;
    // price_top_layout is nulled like the rest, even though it was bound without a cast.
    target.price_top_layout = null;
    target.pay_vip_flag_img = null;
    target.total_price_tv = null;
    target.product_name_tv = null;
    target.cross_amount_label_tv = null;
    target.count_bottom_tv = null;
    target.level_amount_no_tv = null;
    target.level_amount_label_img = null;
    target.bottom_level_amount_label_tv = null;
    target.bottom_level_amount_label_layout = null;
    target.vip_product_amount_label_tv = null;
    target.coupon_deducted_amount_label_tv = null;
    target.use_coin_amount_label_tv = null;
    target.real_amount_label_pop_tv = null;
    target.combine_buy_vip_layout = null;
    target.upgrade_info_text_tv = null;
    target.back_btn_layout = null;
    target.error_tip_tv = null;
    target.password_code = null;
    target.pay_passwd_root_layout = null;
    target.coupon_deducted_amount_label_layout = null;
    target.use_coin_amount_label_layout = null;

    // Removing the listener drops the anonymous listener, and with it that listener's captured
    // reference to the activity, from the view. The saved field is the only remaining path to the
    // view, because the activity's own field is already null.
    leftLlClickView.setOnClickListener(null);
    // Clearing the saved reference afterwards releases this object's hold on the view as well.
    leftLlClickView = null;
    wechatPayLayoutClickView.setOnClickListener(null);
    wechatPayLayoutClickView = null;
    aliPayLayoutClickView.setOnClickListener(null);
    aliPayLayoutClickView = null;
    openDetailLayoutClickView.setOnClickListener(null);
    openDetailLayoutClickView = null;
    memberPaysLayoutClickView.setOnClickListener(null);
    memberPaysLayoutClickView = null;
    priceDetailLayoutClickView.setOnClickListener(null);
    priceDetailLayoutClickView = null;
    priceDetailCloseBtnClickView.setOnClickListener(null);
    priceDetailCloseBtnClickView = null;
    authAddLayoutClickView.setOnClickListener(null);
    authAddLayoutClickView = null;
    serviceDesLayoutClickView.setOnClickListener(null);
    serviceDesLayoutClickView = null;
    vipViewLayoutClickView.setOnClickListener(null);
    vipViewLayoutClickView = null;
    couponLayoutClickView.setOnClickListener(null);
    couponLayoutClickView = null;
    tipPriceLayoutClickView.setOnClickListener(null);
    tipPriceLayoutClickView = null;
    priceTopLayoutClickView.setOnClickListener(null);
    priceTopLayoutClickView = null;
    backBtnLayoutClickView.setOnClickListener(null);
    backBtnLayoutClickView = null;
    payPasswdRootLayoutClickView.setOnClickListener(null);
    // All fifteen saved views end up null and listener-free, matching the fifteen listeners the
    // constructor installed.
    payPasswdRootLayoutClickView = null;
  }
}
