/*
 * Binds MembershipCardActivity's layout views to its fields and sends clicks on five views to the
 * activity's single onViewClicked handler, then undoes both in unbind. The constructor looks up
 * each view by resource id under the source view and casts it to the field's type. It also keeps
 * its own reference to each clickable view so unbind can remove that view's listener later. unbind
 * may run only once, and afterwards every view field it set on the activity is null.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MembershipCardActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MembershipCardActivity target;

  /**
   * These clickable views are held here so unbind can clear their listeners. left_LL, sacn_ll,
   * coupon_layout and price_tip_layout have no field on the activity, so these are the only
   * references to them.
   */
  private View purchaseOrderView;
  private View leftLlView;
  private View sacnLlView;
  private View couponLayoutView;
  private View priceTipLayoutView;

  /**
   * Binds against the window's decor view, so a view anywhere in the activity's window can be
   * found by id.
   */
  public MembershipCardActivity_ViewBinding(MembershipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembershipCardActivity_ViewBinding(final MembershipCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source, with the
    // quoted description in the message. A layout without one of these ids therefore fails here
    // rather than leaving a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.et_commend_code = Utils.findRequiredViewAsType(source, R.id.et_commend_code, "field 'et_commend_code'", EditText.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase_order, "field 'purchase_order' and method 'onViewClicked'");
    target.purchase_order = Utils.castView(view, R.id.purchase_order, "field 'purchase_order'", TextView.class);
    purchaseOrderView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // dispatched, so a fast double tap on purchase_order produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipShuo = Utils.findRequiredViewAsType(source, R.id.vip_show_tv, "field 'tvVipShuo'", TextView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // content_layout is stored as a plain View with no cast, so any view type with that id is
    // accepted.
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.couponType_tv = Utils.findRequiredViewAsType(source, R.id.couponType_tv, "field 'couponType_tv'", TextView.class);
    target.couponText_tv = Utils.findRequiredViewAsType(source, R.id.couponText_tv, "field 'couponText_tv'", TextView.class);
    target.couponDisable_img = Utils.findRequiredViewAsType(source, R.id.couponDisable_img, "field 'couponDisable_img'", ImageView.class);
    target.tv_flag_price = Utils.findRequiredViewAsType(source, R.id.tv_flag_price, "field 'tv_flag_price'", TextView.class);
    target.price_tip_tv = Utils.findRequiredViewAsType(source, R.id.price_tip_tv, "field 'price_tip_tv'", TextView.class);
    // These four views only get a click listener. All five handlers pass the clicked view to the
    // same onViewClicked, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sacn_ll, "method 'onViewClicked'");
    sacnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "method 'onViewClicked'");
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tip_layout, "method 'onViewClicked'");
    priceTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipCardActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws here and never touches the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.tvVipPrice = null;
    target.tvTotalPrice = null;
    target.tvRealPrice = null;
    target.et_commend_code = null;
    target.tip_tv = null;
    target.purchase_order = null;
    target.tvVipShuo = null;
    target.status_page = null;
    target.content_layout = null;
    target.couponType_tv = null;
    target.couponText_tv = null;
    target.couponDisable_img = null;
    target.tv_flag_price = null;
    target.price_tip_tv = null;

    // Each anonymous handler captures the activity, so removing the listeners stops the views from
    // referencing it.
    purchaseOrderView.setOnClickListener(null);
    purchaseOrderView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    sacnLlView.setOnClickListener(null);
    sacnLlView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    priceTipLayoutView.setOnClickListener(null);
    priceTipLayoutView = null;
  }
}
