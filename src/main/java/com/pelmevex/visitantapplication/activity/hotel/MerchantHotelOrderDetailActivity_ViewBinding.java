/*
 * Binds the widgets of a MerchantHotelOrderDetailActivity's layout to the activity's fields and
 * sends taps on eight of them to its onClickedView method, following ButterKnife's Unbinder
 * contract. The constructor looks up each required widget by resource id under a root view, checks
 * and casts it to the field's type, and stores it on the activity. For each clickable widget it
 * also keeps the view in a private field and installs a debouncing click listener. unbind() undoes
 * all of this: it nulls every bound field, detaches the listeners and drops the kept views, and it
 * throws if called a second time. The layout must already be inflated when binding starts, because
 * a required id that cannot be found fails at once.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

/**
 * Holds the activity plus one extra reference per clickable widget, so that unbind() can detach
 * listeners without searching the view tree again.
 */
public class MerchantHotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() clears it and treats null as the sign that
   * the bindings are already gone.
   */
  private MerchantHotelOrderDetailActivity target;

  /**
   * Clickable widgets, typed as plain View because only setOnClickListener is needed on them
   * later; each is set in the constructor and cleared in unbind().
   */
  private View leftLLView;
  private View refundBtView;
  private View phoneIvView;
  private View cancelBtView;
  private View agreeBtView;
  private View printBtView;
  private View downLlView;
  private View sureBtView;

  /**
   * Uses the activity window's decor view as the search root, so any id anywhere in the window's
   * hierarchy can be found; call it only after the content view is set.
   */
  public MerchantHotelOrderDetailActivity_ViewBinding(MerchantHotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is "required": if the id is missing under source, or the widget is not of
   * the requested class, ButterKnife throws an IllegalStateException whose message includes the
   * quoted field description.
   */
  public MerchantHotelOrderDetailActivity_ViewBinding(final MerchantHotelOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget: it holds the untyped lookup result so the same reference
    // can be cast into the activity field, kept for unbind(), and given a listener.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable widgets are fetched as a plain View first and cast afterwards, unlike the single
    // findRequiredViewAsType call used for widgets that only display data.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // A DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
    // been handled, so a quick double tap on any of these widgets runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight clickable widgets call the same method with the tapped view, so the activity
        // has to tell them apart itself, for example by the view's id.
        target.onClickedView(clickedView);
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
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.refundTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_time_tv, "field 'refundTimeTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    // Same pattern as the left container: untyped lookup, cast to TextView into refundBt, kept in
    // refundBtView, then a listener that calls onClickedView.
    view = Utils.findRequiredView(source, R.id.refund_bt, "field 'refundBt' and method 'onClickedView'");
    target.refundBt = Utils.castView(view, R.id.refund_bt, "field 'refundBt'", TextView.class);
    refundBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    target.merRefundPriceTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_price_tv, "field 'merRefundPriceTv'", TextView.class);
    target.merRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_reason_tv, "field 'merRefundReasonTv'", TextView.class);
    target.merRefundLl = Utils.findRequiredViewAsType(source, R.id.mer_refund_ll, "field 'merRefundLl'", LinearLayout.class);
    // The phone icon is clickable, but the phone number text bound above it gets no listener; only
    // the icon reaches onClickedView.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // Bound as a RelativeLayout even though its neighbours are LinearLayouts; if the layout
    // element is of a different class, the cast check fails with an exception.
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", RelativeLayout.class);
    target.merRefundShowTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_show_tv, "field 'merRefundShowTv'", TextView.class);
    target.payTruePriceTv = Utils.findRequiredViewAsType(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    // The grid is bound like any other view; filling it with items is the activity's job.
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // Cancel and agree buttons are bound one after the other, each with its own kept view and
    // listener, and both go to the same handler.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.topRefundResonTv = Utils.findRequiredViewAsType(source, R.id.top_refund_reson_tv, "field 'topRefundResonTv'", TextView.class);
    // The cast check is against the app's own CommonStatusView class, so the layout element with
    // this id must be that class or a subclass of it.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.excludePriceTv = Utils.findRequiredViewAsType(source, R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
    target.excludeRl = Utils.findRequiredViewAsType(source, R.id.exclude_rl, "field 'excludeRl'", RelativeLayout.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.actualRl = Utils.findRequiredViewAsType(source, R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
    // The print button follows the same listener-and-keep pattern, so it too is detached in
    // unbind().
    view = Utils.findRequiredView(source, R.id.print_bt, "field 'printBt' and method 'onClickedView'");
    target.printBt = Utils.castView(view, R.id.print_bt, "field 'printBt'", TextView.class);
    printBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.coinAmountTv = Utils.findRequiredViewAsType(source, R.id.coin_amount_tv, "field 'coinAmountTv'", TextView.class);
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.downInfoTv = Utils.findRequiredViewAsType(source, R.id.down_info_tv, "field 'downInfoTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
    // The container with this id is the clickable target; the text and icon bound just above it
    // get no listeners of their own.
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onClickedView'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.saleStatusLl = Utils.findRequiredViewAsType(source, R.id.sale_status_ll, "field 'saleStatusLl'", LinearLayout.class);
    target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
    target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
    target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
    target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
    target.startTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.start_time_two_tv, "field 'startTimeTwoTv'", TextView.class);
    target.oneTimeRl = Utils.findRequiredViewAsType(source, R.id.one_time_rl, "field 'oneTimeRl'", RelativeLayout.class);
    target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
    // The last clickable widget; after this, eight views are kept for unbind(), matching the eight
    // private View fields.
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onClickedView'");
    target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", TextView.class);
    sureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // Bound and cast as a WebView, not a TextView, so the element with this id in the layout must
    // be a WebView.
    target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    // By this point every field the activity expects has been set; if any lookup failed, the
    // constructor threw before reaching here, and the activity has to be bound again from scratch.
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the shared field can be cleared first while the fields are still
    // reached through this local reference.
    MerchantHotelOrderDetailActivity target = this.target;
    // A second call to unbind() fails here instead of running into the already-nulled View fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding is marked as used even if a later step throws.
    this.target = null;

    // After these assignments the activity no longer holds its widgets, so any later use of these
    // fields inside the activity gets a NullPointerException and must be guarded.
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
    target.shopNameTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.orderLl = null;
    target.refundTimeTv = null;
    target.refundPriceTv = null;
    target.refundReasonTv = null;
    target.refundLl = null;
    target.refundBt = null;
    target.buttonLl = null;
    target.merRefundPriceTv = null;
    target.merRefundReasonTv = null;
    target.merRefundLl = null;
    target.phoneIv = null;
    target.userLl = null;
    target.merRefundShowTv = null;
    target.payTruePriceTv = null;
    target.refundImagesLl = null;
    target.orderListIm = null;
    target.refundNumTv = null;
    target.refundApplyTimeTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundTypeTv = null;
    target.gvHome = null;
    target.nameTv = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.topRefundResonTv = null;
    target.statusPage = null;
    target.excludePriceTv = null;
    target.excludeRl = null;
    target.discountPriceTv = null;
    target.discountRl = null;
    target.actualPriceTv = null;
    target.actualRl = null;
    target.printBt = null;
    target.coinAmountTv = null;
    target.remarkLl = null;
    target.downInfoTv = null;
    target.downIv = null;
    target.downLl = null;
    target.statusTv = null;
    target.saleStatusLl = null;
    target.inTimeTv = null;
    target.inDayTv = null;
    target.outTimeTv = null;
    target.outDayTv = null;
    target.remarkTv = null;
    target.infoTv = null;
    target.descTv = null;
    target.remarkInfoTv = null;
    target.startTimeTwoTv = null;
    target.oneTimeRl = null;
    target.twoTimeLl = null;
    target.hotelLl = null;
    target.sureBt = null;
    target.remarkWebTv = null;
    target.countTv = null;
    target.countRl = null;

    // Each kept view is non-null here, since the constructor would have thrown before finishing if
    // a required lookup had failed. Removing the listener also drops the anonymous listener's
    // captured reference to the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    refundBtView.setOnClickListener(null);
    refundBtView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
    printBtView.setOnClickListener(null);
    printBtView = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
    // Last of the eight detach-and-clear pairs; a new clickable binding added to the constructor
    // needs a matching pair here, or its listener keeps pointing at the activity after unbind.
    sureBtView.setOnClickListener(null);
    sureBtView = null;
  }
}
