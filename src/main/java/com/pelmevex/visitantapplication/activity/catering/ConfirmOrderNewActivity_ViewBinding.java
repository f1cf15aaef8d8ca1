/*
 * Connects the views of an order-confirmation screen to fields of a ConfirmOrderNewActivity and
 * wires its click handling. The constructor looks up each view by resource id inside a source
 * view, checks its type and stores it in a target field. For 17 of those views it also attaches a
 * debounced click listener, and every one of them forwards to the single target.onClickedView
 * method. The object holds the target plus its own reference to each clickable view, so unbind can
 * later clear the target's fields and detach every listener. The constructor must run after the
 * activity's content view holds all these ids, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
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
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

/**
 * Implements ButterKnife's Unbinder so the owning activity can keep the returned object and
 * release every binding through one unbind() call.
 */
public class ConfirmOrderNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. It doubles as the "still bound" flag: null means
   * unbind has already run, and a second unbind call throws.
   */
  private ConfirmOrderNewActivity target;

  /**
   * Copy of the clickable view that unbind uses to detach its listener. It is needed because
   * unbind nulls target.left_LL before it reaches the listener step. Each private View field below
   * plays the same role for one clickable id.
   */
  private View left_LL;

  private View tip_price_layout;

  private View vip_layout;

  private View member_pays_layout;

  private View num_layout;

  private View price_info_layout;

  private View coupon_layout;

  private View minus_layout;

  private View plus_layout;

  /**
   * Held as a plain View because unbind only calls setOnClickListener on it. The target field gets
   * the ImageView-typed cast instead.
   */
  private View sao_iv;

  private View back_btn_layout;

  private View pay_passwd_root_layout;

  private View update_home_time_layout;

  private View wechat_pay_layout;

  private View ali_pay_layout;

  /**
   * Like the other clickable copies, this field is assigned only after castView succeeds. So a
   * non-null value means the matching listener was attached.
   */
  private View back_skeleton;

  private View left_ll_login_no;

  /**
   * Convenience constructor for an activity. It searches the whole window's decor view, which
   * means setContentView must already have run. Otherwise the first required lookup, status_page,
   * throws an IllegalStateException.
   */
  public ConfirmOrderNewActivity_ViewBinding(ConfirmOrderNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order. Each Utils.findRequiredView* call throws IllegalStateException when the
   * id is absent, and the cast helpers throw when the view is the wrong class. If that happens
   * partway through, fields and listeners bound earlier stay set. The quoted strings only feed
   * those exception messages.
   */
  public ConfirmOrderNewActivity_ViewBinding(final ConfirmOrderNewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener. It is
    // reassigned before each use, so it never carries a stale view from one binding to the next.
    View view;
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // Bound with findRequiredView and no type argument, so any View class is accepted for this id.
    // The same holds for recommend_et_layout, pay_mode_bg, mall_price_layout,
    // common_service_product_layout, pay_type_layout and skeleton_layout.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left_layout = Utils.findRequiredViewAsType(source, R.id.iv_left_layout, "field 'iv_left_layout'", FrameLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // Clickable views take three steps: an untyped lookup, then a cast for the target field, then
    // the raw view kept in this binder's own field. Only the typed field is handed to the
    // activity.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onClickedView'");
    // castView checks that the found view is a LinearLayout. A layout change that uses another
    // class for left_LL makes this line throw, even though the lookup above succeeded.
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    left_LL = view;
    // ButterKnife's DebouncingOnClickListener swallows a click that arrives while an earlier one
    // is still pending on the main thread. So a fast double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binder calls this same method. onClickedView must therefore
        // tell the sources apart by v, for example by v.getId().
        target.onClickedView(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1_layout = Utils.findRequiredViewAsType(source, R.id.iv_right1_layout, "field 'iv_right1_layout'", FrameLayout.class);
    target.iv_right2_layout = Utils.findRequiredViewAsType(source, R.id.iv_right2_layout, "field 'iv_right2_layout'", FrameLayout.class);
    target.iv_right3_layout = Utils.findRequiredViewAsType(source, R.id.iv_right3_layout, "field 'iv_right3_layout'", FrameLayout.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.room_recyclerview = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'room_recyclerview'", RecyclerView.class);
    target.name_layout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'name_layout'", LinearLayout.class);
    // Seniorswitch is a custom view class. The layout must declare this id with that class or a
    // subclass, or the type check throws.
    target.set_defalut_bt = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'set_defalut_bt'", Seniorswitch.class);
    target.recommend_defalut_bt = Utils.findRequiredViewAsType(source, R.id.recommend_defalut_bt, "field 'recommend_defalut_bt'", Seniorswitch.class);
    target.recommend_et_layout = Utils.findRequiredView(source, R.id.recommend_et_layout, "field 'recommend_et_layout'");
    view = Utils.findRequiredView(source, R.id.tip_price_layout, "field 'tip_price_layout' and method 'onClickedView'");
    // The id tip_price_layout must be an ImageView in the layout. The cast enforces this even
    // though the name suggests a container.
    target.tip_price_layout = Utils.castView(view, R.id.tip_price_layout, "field 'tip_price_layout'", ImageView.class);
    tip_price_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vip_layout' and method 'onClickedView'");
    target.vip_layout = Utils.castView(view, R.id.vip_layout, "field 'vip_layout'", LinearLayout.class);
    vip_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // member_pays is only looked up and gets no listener. Taps on it are handled only if they
    // reach member_pays_layout, bound next.
    target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onClickedView'");
    target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);
    member_pays_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.shop_detail_bottom = Utils.findRequiredViewAsType(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom'", LinearLayout.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.room_flag_img = Utils.findRequiredViewAsType(source, R.id.room_flag_img, "field 'room_flag_img'", ImageView.class);
    // num_layout is clickable, but num_tv and room_flag_img bound just before it are not. Clicks
    // are wired at the layout level only.
    view = Utils.findRequiredView(source, R.id.num_layout, "field 'num_layout' and method 'onClickedView'");
    target.num_layout = Utils.castView(view, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    num_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.info_flag_img = Utils.findRequiredViewAsType(source, R.id.info_flag_img, "field 'info_flag_img'", ImageView.class);
    // As with num_layout, only the container price_info_layout forwards clicks. info_flag_img
    // above is bound for display only.
    view = Utils.findRequiredView(source, R.id.price_info_layout, "field 'price_info_layout' and method 'onClickedView'");
    target.price_info_layout = Utils.castView(view, R.id.price_info_layout, "field 'price_info_layout'", LinearLayout.class);
    price_info_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.content_root_layout = Utils.findRequiredViewAsType(source, R.id.content_root_layout, "field 'content_root_layout'", FrameLayout.class);
    target.couponType_tv = Utils.findRequiredViewAsType(source, R.id.couponType_tv, "field 'couponType_tv'", TextView.class);
    target.couponText_tv = Utils.findRequiredViewAsType(source, R.id.couponText_tv, "field 'couponText_tv'", TextView.class);
    target.couponDisable_img = Utils.findRequiredViewAsType(source, R.id.couponDisable_img, "field 'couponDisable_img'", ImageView.class);
    // payValue_tv is typed as EditText, not TextView, so the activity can read typed input from
    // it. A plain TextView with this id would fail the type check.
    target.payValue_tv = Utils.findRequiredViewAsType(source, R.id.payValue_tv, "field 'payValue_tv'", EditText.class);
    target.shop_tip_distance_tv = Utils.findRequiredViewAsType(source, R.id.shop_tip_distance_tv, "field 'shop_tip_distance_tv'", TextView.class);
    target.shop_tip_distance_layout = Utils.findRequiredViewAsType(source, R.id.shop_tip_distance_layout, "field 'shop_tip_distance_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout' and method 'onClickedView'");
    target.coupon_layout = Utils.castView(view, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    coupon_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    target.on_store_product_layout = Utils.findRequiredViewAsType(source, R.id.on_store_product_layout, "field 'on_store_product_layout'", LinearLayout.class);
    target.service_product_layout = Utils.findRequiredViewAsType(source, R.id.service_product_layout, "field 'service_product_layout'", LinearLayout.class);
    target.booking_product_layout = Utils.findRequiredViewAsType(source, R.id.booking_product_layout, "field 'booking_product_layout'", LinearLayout.class);
    target.media_gallery_img = Utils.findRequiredViewAsType(source, R.id.media_gallery_img, "field 'media_gallery_img'", ImageView.class);
    target.service_product_info_layout = Utils.findRequiredViewAsType(source, R.id.service_product_info_layout, "field 'service_product_info_layout'", LinearLayout.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    // FlexboxLayout comes from the Google flexbox library. That library must be on the classpath
    // and used for this id in the layout.
    target.labels_layout = Utils.findRequiredViewAsType(source, R.id.labels_layout, "field 'labels_layout'", FlexboxLayout.class);
    // BebaseNeueTextView is a custom class. amount_label_tv, real_amount_label_tv and
    // real_amount_label_bottom_tv must all be declared with it.
    target.amount_label_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_tv, "field 'amount_label_tv'", BebaseNeueTextView.class);
    target.cross_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
    target.amount_label_price_flag_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_price_flag_tv, "field 'amount_label_price_flag_tv'", TextView.class);
    target.minus_tv = Utils.findRequiredViewAsType(source, R.id.minus_tv, "field 'minus_tv'", TextView.class);
    // minus_layout and plus_layout both forward to onClickedView. The count shown in
    // project_count_tv is not changed here, so any counting happens in the activity's handler.
    view = Utils.findRequiredView(source, R.id.minus_layout, "field 'minus_layout' and method 'onClickedView'");
    target.minus_layout = Utils.castView(view, R.id.minus_layout, "field 'minus_layout'", LinearLayout.class);
    minus_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.plus_tv = Utils.findRequiredViewAsType(source, R.id.plus_tv, "field 'plus_tv'", TextView.class);
    // Registered separately from minus_layout. The shared debouncer still throttles a minus tap
    // and a plus tap made in quick succession, not only repeats of the same button.
    view = Utils.findRequiredView(source, R.id.plus_layout, "field 'plus_layout' and method 'onClickedView'");
    target.plus_layout = Utils.castView(view, R.id.plus_layout, "field 'plus_layout'", LinearLayout.class);
    plus_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.startDate_tv = Utils.findRequiredViewAsType(source, R.id.startDate_tv, "field 'startDate_tv'", TextView.class);
    target.startWeek_tv = Utils.findRequiredViewAsType(source, R.id.startWeek_tv, "field 'startWeek_tv'", TextView.class);
    target.allDay_tv = Utils.findRequiredViewAsType(source, R.id.allDay_tv, "field 'allDay_tv'", TextView.class);
    target.endDate_tv = Utils.findRequiredViewAsType(source, R.id.endDate_tv, "field 'endDate_tv'", TextView.class);
    target.endWeek_tv = Utils.findRequiredViewAsType(source, R.id.endWeek_tv, "field 'endWeek_tv'", TextView.class);
    target.product_name_book_tv = Utils.findRequiredViewAsType(source, R.id.product_name_book_tv, "field 'product_name_book_tv'", TextView.class);
    target.introduce_tv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduce_tv'", TextView.class);
    target.level_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.level_amount_label_tv, "field 'level_amount_label_tv'", TextView.class);
    target.level_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.level_amount_label_layout, "field 'level_amount_label_layout'", LinearLayout.class);
    target.price_detail_layout = Utils.findRequiredViewAsType(source, R.id.price_detail_layout, "field 'price_detail_layout'", LinearLayout.class);
    target.use_coin_text_tv = Utils.findRequiredViewAsType(source, R.id.use_coin_text_tv, "field 'use_coin_text_tv'", TextView.class);
    target.real_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_tv, "field 'real_amount_label_tv'", BebaseNeueTextView.class);
    target.real_amount_label_bottom_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_bottom_tv, "field 'real_amount_label_bottom_tv'", BebaseNeueTextView.class);
    target.room_info_layout = Utils.findRequiredViewAsType(source, R.id.room_info_layout, "field 'room_info_layout'", LinearLayout.class);
    // et_commend_code is bound as EditText. The sao_iv listener bound next is the only click
    // wiring near it.
    target.et_commend_code = Utils.findRequiredViewAsType(source, R.id.et_commend_code, "field 'et_commend_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sao_iv, "field 'sao_iv' and method 'onClickedView'");
    target.sao_iv = Utils.castView(view, R.id.sao_iv, "field 'sao_iv'", ImageView.class);
    sao_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // contact_phone_tv is an EditText despite the _tv suffix. The activity may read it as editable
    // text.
    target.contact_phone_tv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contact_phone_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn_layout, "field 'back_btn_layout' and method 'onClickedView'");
    // back_btn_layout is cast to ImageView, so the layout must use an image view for this id.
    target.back_btn_layout = Utils.castView(view, R.id.back_btn_layout, "field 'back_btn_layout'", ImageView.class);
    back_btn_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
    // VerifyCodeView is a custom class. Only the view reference is bound here; no input listener
    // is attached to it by this binder.
    target.password_code = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'password_code'", VerifyCodeView.class);
    // pay_passwd_root_layout gets a click listener on the whole container. Taps that its children
    // don't consume reach onClickedView with this root view as v.
    view = Utils.findRequiredView(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout' and method 'onClickedView'");
    target.pay_passwd_root_layout = Utils.castView(view, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout'", LinearLayout.class);
    pay_passwd_root_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
    target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
    target.pay_mode_bg = Utils.findRequiredView(source, R.id.pay_mode_bg, "field 'pay_mode_bg'");
    // Here the found view goes straight into the target with no castView. That only compiles
    // because target.update_home_time_layout is declared with a type that accepts a plain View, so
    // any view class works for this id.
    view = Utils.findRequiredView(source, R.id.update_home_time_layout, "field 'update_home_time_layout' and method 'onClickedView'");
    target.update_home_time_layout = view;
    update_home_time_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.mall_price_layout = Utils.findRequiredView(source, R.id.mall_price_layout, "field 'mall_price_layout'");
    target.product_mall_value_tv = Utils.findRequiredViewAsType(source, R.id.product_mall_value_tv, "field 'product_mall_value_tv'", TextView.class);
    target.product_mall_unit_tv = Utils.findRequiredViewAsType(source, R.id.product_mall_unit_tv, "field 'product_mall_unit_tv'", TextView.class);
    target.common_service_product_layout = Utils.findRequiredView(source, R.id.common_service_product_layout, "field 'common_service_product_layout'");
    target.pay_type_layout = Utils.findRequiredView(source, R.id.pay_type_layout, "field 'pay_type_layout'");
    // wechat_pay_layout and ali_pay_layout both route to the same handler. Choosing between them,
    // and updating wechat_pay_flag or ali_pay_flag, is left to onClickedView.
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechat_pay_layout' and method 'onClickedView'");
    target.wechat_pay_layout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechat_pay_layout'", LinearLayout.class);
    wechat_pay_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'ali_pay_layout' and method 'onClickedView'");
    target.ali_pay_layout = Utils.castView(view, R.id.ali_pay_layout, "field 'ali_pay_layout'", LinearLayout.class);
    ali_pay_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.price_detail_mall_value_tv = Utils.findRequiredViewAsType(source, R.id.price_detail_mall_value_tv, "field 'price_detail_mall_value_tv'", TextView.class);
    target.price_detail_mall_unit_tv = Utils.findRequiredViewAsType(source, R.id.price_detail_mall_unit_tv, "field 'price_detail_mall_unit_tv'", TextView.class);
    target.price_detail_mall_price_layout = Utils.findRequiredViewAsType(source, R.id.price_detail_mall_price_layout, "field 'price_detail_mall_price_layout'", LinearLayout.class);
    target.real_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.real_amount_label_layout, "field 'real_amount_label_layout'", LinearLayout.class);
    target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    // back_skeleton sits beside skeleton_layout and is clickable. A back tap is therefore
    // delivered even while the skeleton view is shown.
    view = Utils.findRequiredView(source, R.id.back_skeleton, "field 'back_skeleton' and method 'onClickedView'");
    target.back_skeleton = Utils.castView(view, R.id.back_skeleton, "field 'back_skeleton'", FrameLayout.class);
    back_skeleton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    target.status_info_layout = Utils.findRequiredViewAsType(source, R.id.status_info_layout, "field 'status_info_layout'", CommonStatusView.class);
    // left_ll_login_no must be a RelativeLayout. It is the 17th and last view given a listener,
    // which matches the 17 private fields cleared in unbind.
    view = Utils.findRequiredView(source, R.id.left_ll_login_no, "field 'left_ll_login_no' and method 'onClickedView'");
    target.left_ll_login_no = Utils.castView(view, R.id.left_ll_login_no, "field 'left_ll_login_no'", RelativeLayout.class);
    left_ll_login_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Last lookup. Once this returns, every target field bound here is non-null and all 17
    // listeners are attached.
    target.status_info_layout_root = Utils.findRequiredViewAsType(source, R.id.status_info_layout_root, "field 'status_info_layout_root'", FrameLayout.class);
  }

  /**
   * Reverses the constructor in two phases. First it nulls every target field, so the activity
   * stops holding the views. Then it detaches the listeners through this binder's own copies. A
   * second call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the method keeps using the
    // activity.
    ConfirmOrderNewActivity target = this.target;
    // Guards against a double unbind. After the first call this.target is null, so the second call
    // fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binder stops referencing the activity and the guard
    // above trips on any later call.
    this.target = null;

    // Every target field assigned in the constructor is set back to null here. This includes
    // update_home_time_layout, which was assigned without a cast. Touching a field after unbind
    // therefore gives null rather than a detached view.
    target.status_page = null;
    target.content_layout = null;
    target.view_bar = null;
    target.iv_left_layout = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1_layout = null;
    target.iv_right2_layout = null;
    target.iv_right3_layout = null;
    target.right_LL = null;
    target.header = null;
    target.iv_left = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.room_recyclerview = null;
    target.name_layout = null;
    target.set_defalut_bt = null;
    target.recommend_defalut_bt = null;
    target.recommend_et_layout = null;
    target.tip_price_layout = null;
    target.vip_layout = null;
    target.member_pays = null;
    target.member_pays_layout = null;
    target.shop_detail_bottom = null;
    target.num_tv = null;
    target.room_flag_img = null;
    target.num_layout = null;
    target.info_flag_img = null;
    target.price_info_layout = null;
    target.content_root_layout = null;
    target.couponType_tv = null;
    target.couponText_tv = null;
    target.couponDisable_img = null;
    target.payValue_tv = null;
    target.shop_tip_distance_tv = null;
    target.shop_tip_distance_layout = null;
    target.coupon_layout = null;
    target.shop_name_tv = null;
    target.on_store_product_layout = null;
    target.service_product_layout = null;
    target.booking_product_layout = null;
    target.media_gallery_img = null;
    target.service_product_info_layout = null;
    target.product_name_tv = null;
    target.labels_layout = null;
    target.amount_label_tv = null;
    target.cross_amount_label_tv = null;
    target.amount_label_price_flag_tv = null;
    target.minus_tv = null;
    target.minus_layout = null;
    target.project_count_tv = null;
    target.plus_tv = null;
    target.plus_layout = null;
    target.startDate_tv = null;
    target.startWeek_tv = null;
    target.allDay_tv = null;
    target.endDate_tv = null;
    target.endWeek_tv = null;
    target.product_name_book_tv = null;
    target.introduce_tv = null;
    target.level_amount_label_tv = null;
    target.level_amount_label_layout = null;
    target.price_detail_layout = null;
    target.use_coin_text_tv = null;
    target.real_amount_label_tv = null;
    target.real_amount_label_bottom_tv = null;
    target.room_info_layout = null;
    target.et_commend_code = null;
    target.sao_iv = null;
    target.contact_phone_tv = null;
    target.back_btn_layout = null;
    target.error_tip_tv = null;
    target.password_code = null;
    target.pay_passwd_root_layout = null;
    target.wechat_pay_flag = null;
    target.ali_pay_flag = null;
    target.pay_mode_bg = null;
    target.update_home_time_layout = null;
    target.mall_price_layout = null;
    target.product_mall_value_tv = null;
    target.product_mall_unit_tv = null;
    target.common_service_product_layout = null;
    target.pay_type_layout = null;
    target.wechat_pay_layout = null;
    target.ali_pay_layout = null;
    target.price_detail_mall_value_tv = null;
    target.price_detail_mall_unit_tv = null;
    target.price_detail_mall_price_layout = null;
    target.real_amount_label_layout = null;
    target.skeleton_layout = null;
    target.back_skeleton = null;
    target.main = null;
    target.status_info_layout = null;
    target.left_ll_login_no = null;
    target.status_info_layout_root = null;

    // Listeners are removed through the private copies because the target's typed fields were
    // nulled above. Each removal drops the anonymous listener, which holds a reference to the
    // activity through target.
    left_LL.setOnClickListener(null);
    left_LL = null;
    tip_price_layout.setOnClickListener(null);
    tip_price_layout = null;
    vip_layout.setOnClickListener(null);
    vip_layout = null;
    member_pays_layout.setOnClickListener(null);
    member_pays_layout = null;
    num_layout.setOnClickListener(null);
    num_layout = null;
    price_info_layout.setOnClickListener(null);
    price_info_layout = null;
    coupon_layout.setOnClickListener(null);
    coupon_layout = null;
    minus_layout.setOnClickListener(null);
    minus_layout = null;
    plus_layout.setOnClickListener(null);
    plus_layout = null;
    sao_iv.setOnClickListener(null);
    sao_iv = null;
    back_btn_layout.setOnClickListener(null);
    back_btn_layout = null;
    pay_passwd_root_layout.setOnClickListener(null);
    pay_passwd_root_layout = null;
    // update_home_time_layout is detached the same way as the cast views, because its private copy
    // was saved in the constructor like the others.
    update_home_time_layout.setOnClickListener(null);
    update_home_time_layout = null;
    wechat_pay_layout.setOnClickListener(null);
    wechat_pay_layout = null;
    ali_pay_layout.setOnClickListener(null);
    ali_pay_layout = null;
    back_skeleton.setOnClickListener(null);
    back_skeleton = null;
    // The last of the 17 detach-and-clear pairs. Afterwards this binder holds no views and no
    // activity, so it can be discarded.
    left_ll_login_no.setOnClickListener(null);
    left_ll_login_no = null;
  }
}
