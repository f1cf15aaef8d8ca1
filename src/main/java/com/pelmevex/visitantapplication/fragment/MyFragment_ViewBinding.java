/*
 * Connects a MyFragment instance to the views of its inflated layout. The constructor looks up
 * each required view by id under source and stores it in the fragment's fields. For thirteen of
 * those views it also installs a debounced click listener that forwards to target.onClickedView,
 * and keeps the view in a private field of this binder so the listener can be removed later.
 * unbind is meant to run once after the constructor: it nulls the fragment's view fields and
 * detaches every listener, and a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.GridViewGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private MyFragment target;

  /**
   * Each ...ClickView field keeps the view that received a listener so unbind can remove it. Views
   * bound only for their click, such as wait_payment, get no fragment field, so these fields are
   * the only references this binder holds to them.
   */
  private View userHeadClickView;

  private View noticeClickView;

  private View informationClickView;

  private View jiadouActivityClickView;

  private View waitPaymentClickView;

  private View discountLayoutClickView;

  private View loginSetClickView;

  private View refundedClickView;

  private View allOrderClickView;

  private View infoLayoutClickView;

  private View customerBtnClickView;

  private View orderOkLayoutClickView;

  private View orderUseLayoutClickView;

  /**
   * source is the root searched for every id, for example the fragment's inflated view. If an id
   * is not found under source, findRequiredView throws IllegalStateException quoting the
   * description string. If the view has a different class, castView throws. Either way, a layout
   * change that drops or retypes one of these views fails here at bind time rather than later when
   * the field is used.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // The same local is reused for each clickable lookup, so one found view can go to the fragment
    // field, the ClickView field and setOnClickListener.
    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // The description names both the field and the method, so a missing-view error lists
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onClickedView'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", ImageView.class);
    userHeadClickView = view;
    // DebouncingOnClickListener passes only the first of several clicks that land in quick
    // succession to doClick, so a double tap does not run onClickedView twice. Every listener here
    // hands the clicked view to the same method, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "field 'ivNotice' and method 'onClickedView'");
    target.ivNotice = Utils.castView(view, R.id.notice, "field 'ivNotice'", ImageView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vipCategory = Utils.findRequiredViewAsType(source, R.id.vip_category, "field 'vipCategory'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    // informationView is stored as a plain View, so no castView type check is made for it.
    view = Utils.findRequiredView(source, R.id.information_view, "field 'informationView' and method 'onClickedView'");
    target.informationView = view;
    informationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Plain View fields such as loginLayout, line and include_skeleton need no cast, so any view
    // class at these ids is accepted.
    target.loginLayout = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
    target.loginGo = Utils.findRequiredViewAsType(source, R.id.go_login, "field 'loginGo'", TextView.class);
    target.statuVipTv = Utils.findRequiredViewAsType(source, R.id.statu_vip_tv, "field 'statuVipTv'", TextView.class);
    target.tvVipMsg = Utils.findRequiredViewAsType(source, R.id.tv_vip_msg, "field 'tvVipMsg'", TextView.class);
    target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    target.iv_vip_more = Utils.findRequiredViewAsType(source, R.id.iv_vip_more, "field 'iv_vip_more'", ImageView.class);
    target.ll_vip_bg = Utils.findRequiredViewAsType(source, R.id.ll_vip_bg, "field 'll_vip_bg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.discount_img = Utils.findRequiredViewAsType(source, R.id.discount_img, "field 'discount_img'", ImageView.class);
    // Field names do not match the ids here: discount fills discountLaibin, guest_discount fills
    // discountJiabin, and vip_discount fills discountGuibin.
    target.discountLaibin = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discountLaibin'", TextView.class);
    target.discountJiabin = Utils.findRequiredViewAsType(source, R.id.guest_discount, "field 'discountJiabin'", TextView.class);
    target.discountGuibin = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'discountGuibin'", TextView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    target.discount_status = Utils.findRequiredViewAsType(source, R.id.discount_status, "field 'discount_status'", FrameLayout.class);
    target.top_root_layout = Utils.findRequiredViewAsType(source, R.id.top_root_layout, "field 'top_root_layout'", LinearLayout.class);
    // The three grid containers and the refresh layout must be declared with exactly these classes
    // in the layout, or castView fails.
    target.person_info_grid_view_layout = Utils.findRequiredViewAsType(source, R.id.person_info_grid_view_layout, "field 'person_info_grid_view_layout'", GridViewGroup.class);
    target.person_setting_grid_view_layout = Utils.findRequiredViewAsType(source, R.id.person_setting_grid_view_layout, "field 'person_setting_grid_view_layout'", GridViewGroup.class);
    target.person_service_grid_view_layout = Utils.findRequiredViewAsType(source, R.id.person_service_grid_view_layout, "field 'person_service_grid_view_layout'", GridViewGroup.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jiadou_activity, "field 'iv_jiadou_activity' and method 'onClickedView'");
    target.iv_jiadou_activity = Utils.castView(view, R.id.iv_jiadou_activity, "field 'iv_jiadou_activity'", ImageView.class);
    jiadouActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    target.iv_save_money = Utils.findRequiredViewAsType(source, R.id.iv_save_money, "field 'iv_save_money'", ImageView.class);
    // From here on, views are bound for their click only. The fragment gets no field for them, and
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.wait_payment, "method 'onClickedView'");
    waitPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_layout, "method 'onClickedView'");
    discountLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_set, "method 'onClickedView'");
    loginSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refunded, "method 'onClickedView'");
    refundedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order, "method 'onClickedView'");
    allOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_layout, "method 'onClickedView'");
    infoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_btn, "method 'onClickedView'");
    customerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ok_layout, "method 'onClickedView'");
    orderOkLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_use_layout, "method 'onClickedView'");
    orderUseLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the rest of the method still
    // reaches the fragment while this binder already counts as unbound.
    MyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the old view hierarchy be released even if the fragment
    // object itself stays alive.
    target.viewBar = null;
    target.userHead = null;
    target.ivNotice = null;
    target.userName = null;
    target.vipCategory = null;
    target.userDesc = null;
    target.vipIcon = null;
    target.informationView = null;
    target.loginLayout = null;
    target.loginGo = null;
    target.statuVipTv = null;
    target.tvVipMsg = null;
    target.tvOpenVip = null;
    target.iv_vip_more = null;
    target.ll_vip_bg = null;
    target.line = null;
    target.discount_img = null;
    target.discountLaibin = null;
    target.discountJiabin = null;
    target.discountGuibin = null;
    target.top_layout = null;
    target.edit_text = null;
    target.discount_status = null;
    target.top_root_layout = null;
    target.person_info_grid_view_layout = null;
    target.person_setting_grid_view_layout = null;
    target.person_service_grid_view_layout = null;
    target.refresh_layout = null;
    target.iv_jiadou_activity = null;
    target.include_skeleton = null;
    target.iv_save_money = null;

    // Removing each listener drops the anonymous listener's reference to target, so a view kept
    // alive elsewhere no longer holds the fragment. The constructor assigns all thirteen ClickView
    // fields, so none is null here on the first unbind.
    userHeadClickView.setOnClickListener(null);
    userHeadClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    informationClickView.setOnClickListener(null);
    informationClickView = null;
    jiadouActivityClickView.setOnClickListener(null);
    jiadouActivityClickView = null;
    waitPaymentClickView.setOnClickListener(null);
    waitPaymentClickView = null;
    discountLayoutClickView.setOnClickListener(null);
    discountLayoutClickView = null;
    loginSetClickView.setOnClickListener(null);
    loginSetClickView = null;
    refundedClickView.setOnClickListener(null);
    refundedClickView = null;
    allOrderClickView.setOnClickListener(null);
    allOrderClickView = null;
    infoLayoutClickView.setOnClickListener(null);
    infoLayoutClickView = null;
    customerBtnClickView.setOnClickListener(null);
    customerBtnClickView = null;
    orderOkLayoutClickView.setOnClickListener(null);
    orderOkLayoutClickView = null;
    orderUseLayoutClickView.setOnClickListener(null);
    orderUseLayoutClickView = null;
  }
}
