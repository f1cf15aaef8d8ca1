/*
 * Looks up views by resource id in an activity's window or in a given root view, stores them into
 * fields of a RequestRefundActivity, and routes taps on ten of them to the activity's single
 * onClickedView method. The constructor does all binding at once; a missing id or a wrong view
 * type makes it throw, so the layout must contain every id listed. Clickable views are also kept
 * in this object's own fields, because unbind uses them to detach listeners after it has nulled
 * the activity's fields. unbind may run only once; a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and later release every
 * bound view through one call.
 */
public class RequestRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, which sets it to null and
   * then relies on that null to reject a repeat call.
   */
  private RequestRefundActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the activity's toShowOne field is
   * cleared separately and is already null by the time the listener is removed.
   */
  private View toShowOneView;

  private View toShowTwoView;

  /**
   * Same name as the activity's left_layout field but a separate reference; inside the constructor
   * the unqualified name means this one.
   */
  private View left_layout;

  private View right_layout;

  private View amount_tip_img;

  private View amount_tip_img_second;

  private View refund_num_reduce_img;

  private View refund_num_add_img;

  /**
   * iv_left and submit_refund get no field on the activity, so these two references are the only
   * way unbind can reach their listeners.
   */
  private View iv_left;

  private View submit_refund;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set, otherwise the required lookups find
   * nothing and throw.
   */
  public RequestRefundActivity_ViewBinding(RequestRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either returns a view of the requested type or throws IllegalStateException, with
   * the quoted description naming the field or method in the message; the constructor stops at the
   * first failure, leaving every later field unset.
   */
  public RequestRefundActivity_ViewBinding(final RequestRefundActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it holds the found view while it is cast
    // into the activity field, saved in this object and given its listener.
    View view;
    // findRequiredViewAsType both looks up and casts; a view with this id that is not a TextView
    // throws rather than leaving a wrongly typed object in the field.
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    // Plain findRequiredView stores the view untyped, so the matching activity field is filled
    // with whatever View subclass the layout holds.
    target.reasonLayout = Utils.findRequiredView(source, R.id.reason_layout, "field 'reasonLayout'");
    target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerImg'", RecyclerView.class);
    target.reasonJineLl = Utils.findRequiredViewAsType(source, R.id.reason_jine_ll, "field 'reasonJineLl'", LinearLayout.class);
    target.reason_jine_img = Utils.findRequiredViewAsType(source, R.id.reason_jine_img, "field 'reason_jine_img'", ImageView.class);
    target.reason_jine_tv = Utils.findRequiredViewAsType(source, R.id.reason_jine_tv, "field 'reason_jine_tv'", TextView.class);
    target.reason_wei_img = Utils.findRequiredViewAsType(source, R.id.reason_wei_img, "field 'reason_wei_img'", ImageView.class);
    target.reason_wei_tv = Utils.findRequiredViewAsType(source, R.id.reason_wei_tv, "field 'reason_wei_tv'", TextView.class);
    target.reason_qita_img = Utils.findRequiredViewAsType(source, R.id.reason_qita_img, "field 'reason_qita_img'", ImageView.class);
    target.reason_qita_tv = Utils.findRequiredViewAsType(source, R.id.reason_qita_tv, "field 'reason_qita_tv'", TextView.class);
    target.reasonWeiLl = Utils.findRequiredViewAsType(source, R.id.reason_wei_ll, "field 'reasonWeiLl'", LinearLayout.class);
    target.reasonQitaLl = Utils.findRequiredViewAsType(source, R.id.reason_qita_ll, "field 'reasonQitaLl'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.dorerMoney = Utils.findRequiredViewAsType(source, R.id.dorer_money, "field 'dorerMoney'", TextView.class);
    target.handlingMoney = Utils.findRequiredViewAsType(source, R.id.handling_money, "field 'handlingMoney'", TextView.class);
    target.freightMoney = Utils.findRequiredViewAsType(source, R.id.freight_money, "field 'freightMoney'", TextView.class);
    // The description names both the field and the method, so a missing id reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.to_show_one, "field 'toShowOne' and method 'onClickedView'");
    // castView checks the already found view against ImageView; the same object is then kept
    // untyped in toShowOneView for unbind.
    target.toShowOne = Utils.castView(view, R.id.to_show_one, "field 'toShowOne'", ImageView.class);
    toShowOneView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its posted reset
    // runs, so a quick double tap reaches onClickedView once. Every clickable view shares this one
    // handler, so onClickedView must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, the same object as view here, so the handler can compare its id
        // against the R.id values bound in this constructor.
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_show_two, "field 'toShowTwo' and method 'onClickedView'");
    target.toShowTwo = Utils.castView(view, R.id.to_show_two, "field 'toShowTwo'", ImageView.class);
    toShowTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.tab_select_layout = Utils.findRequiredView(source, R.id.tab_select_layout, "field 'tab_select_layout'");
    // left_layout and right_layout are stored as plain Views, unlike toShowOne, because no cast to
    // a narrower type is requested.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'left_layout' and method 'onClickedView'");
    target.left_layout = view;
    // The unqualified name is this binding's field, not the activity's; both now point at the same
    // view.
    left_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'onClickedView'");
    target.right_layout = view;
    right_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_sub_layout = Utils.findRequiredView(source, R.id.left_sub_layout, "field 'left_sub_layout'");
    target.right_sub_layout = Utils.findRequiredView(source, R.id.right_sub_layout, "field 'right_sub_layout'");
    target.project_root_layout = Utils.findRequiredView(source, R.id.project_root_layout, "field 'project_root_layout'");
    target.general_input_layout = Utils.findRequiredView(source, R.id.general_input_layout, "field 'general_input_layout'");
    target.general_root_layout = Utils.findRequiredView(source, R.id.general_root_layout, "field 'general_root_layout'");
    target.general_input_dis_layout = Utils.findRequiredView(source, R.id.general_input_dis_layout, "field 'general_input_dis_layout'");
    target.general_input_dis_nor_layout = Utils.findRequiredView(source, R.id.general_input_dis_nor_layout, "field 'general_input_dis_nor_layout'");
    target.general_input_dis_tv = Utils.findRequiredViewAsType(source, R.id.general_input_dis_tv, "field 'general_input_dis_tv'", TextView.class);
    target.general_input_dis_edt = Utils.findRequiredViewAsType(source, R.id.general_input_dis_edt, "field 'general_input_dis_edt'", EditText.class);
    target.general_input_dis_nor_tv = Utils.findRequiredViewAsType(source, R.id.general_input_dis_nor_tv, "field 'general_input_dis_nor_tv'", TextView.class);
    target.general_input_dis_nor_edt = Utils.findRequiredViewAsType(source, R.id.general_input_dis_nor_edt, "field 'general_input_dis_nor_edt'", EditText.class);
    target.general_input_dis_nor_line = Utils.findRequiredView(source, R.id.general_input_dis_nor_line, "field 'general_input_dis_nor_line'");
    target.general_input_dis_img = Utils.findRequiredView(source, R.id.general_input_dis_img, "field 'general_input_dis_img'");
    target.general_input_dis_nor_img = Utils.findRequiredView(source, R.id.general_input_dis_nor_img, "field 'general_input_dis_nor_img'");
    target.consult_clear_img = Utils.findRequiredView(source, R.id.consult_clear_img, "field 'consult_clear_img'");
    target.dis_info_layout = Utils.findRequiredView(source, R.id.dis_info_layout, "field 'dis_info_layout'");
    target.dis_info_layout_second = Utils.findRequiredView(source, R.id.dis_info_layout_second, "field 'dis_info_layout_second'");
    target.coupon_info_layout = Utils.findRequiredView(source, R.id.coupon_info_layout, "field 'coupon_info_layout'");
    target.coupon_info_layout_second = Utils.findRequiredView(source, R.id.coupon_info_layout_second, "field 'coupon_info_layout_second'");
    target.coupon_info_tv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'coupon_info_tv'", TextView.class);
    target.coupon_info_tv_second = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv_second, "field 'coupon_info_tv_second'", TextView.class);
    target.jiadou_layout = Utils.findRequiredView(source, R.id.jiadou_layout, "field 'jiadou_layout'");
    target.jiadou_layout_second = Utils.findRequiredView(source, R.id.jiadou_layout_second, "field 'jiadou_layout_second'");
    target.jiadou_tv = Utils.findRequiredViewAsType(source, R.id.jiadou_tv, "field 'jiadou_tv'", TextView.class);
    target.jiadou_tv_second = Utils.findRequiredViewAsType(source, R.id.jiadou_tv_second, "field 'jiadou_tv_second'", TextView.class);
    target.amount_layout = Utils.findRequiredView(source, R.id.amount_layout, "field 'amount_layout'");
    target.amount_layout_second = Utils.findRequiredView(source, R.id.amount_layout_second, "field 'amount_layout_second'");
    // Both amount tip images, this one and its second counterpart, feed the same onClickedView
    // handler as the other clickable views.
    view = Utils.findRequiredView(source, R.id.amount_tip_img, "field 'amount_tip_img' and method 'onClickedView'");
    target.amount_tip_img = Utils.castView(view, R.id.amount_tip_img, "field 'amount_tip_img'", ImageView.class);
    amount_tip_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_tip_img_second, "field 'amount_tip_img_second' and method 'onClickedView'");
    target.amount_tip_img_second = Utils.castView(view, R.id.amount_tip_img_second, "field 'amount_tip_img_second'", ImageView.class);
    amount_tip_img_second = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.amount_tv_second = Utils.findRequiredViewAsType(source, R.id.amount_tv_second, "field 'amount_tv_second'", TextView.class);
    target.project_info_layout = Utils.findRequiredView(source, R.id.project_info_layout, "field 'project_info_layout'");
    target.project_img = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'project_img'", ImageView.class);
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    target.project_name_tv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'project_name_tv'", TextView.class);
    target.project_num = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'project_num'", TextView.class);
    target.refund_num_tv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refund_num_tv'", TextView.class);
    target.consult_edit = Utils.findRequiredViewAsType(source, R.id.consult_edit, "field 'consult_edit'", EditText.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    // The reduce and add images both go to onClickedView; this binding keeps no count of its own
    // and only forwards the tapped view.
    view = Utils.findRequiredView(source, R.id.refund_num_reduce_img, "field 'refund_num_reduce_img' and method 'onClickedView'");
    target.refund_num_reduce_img = Utils.castView(view, R.id.refund_num_reduce_img, "field 'refund_num_reduce_img'", ImageView.class);
    refund_num_reduce_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_num_add_img, "field 'refund_num_add_img' and method 'onClickedView'");
    target.refund_num_add_img = Utils.castView(view, R.id.refund_num_add_img, "field 'refund_num_add_img'", ImageView.class);
    refund_num_add_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.ll_music_rate = Utils.findRequiredViewAsType(source, R.id.ll_music_rate, "field 'll_music_rate'", LinearLayout.class);
    target.tv_music_price = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tv_music_price'", TextView.class);
    target.tv_music_rate = Utils.findRequiredViewAsType(source, R.id.tv_music_rate, "field 'tv_music_rate'", TextView.class);
    target.tv_music_commission = Utils.findRequiredViewAsType(source, R.id.tv_music_commission, "field 'tv_music_commission'", TextView.class);
    // Method-only binding: the view is looked up and given a listener but never stored in the
    // activity, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickedView'");
    iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Like iv_left, submit_refund is bound only for its click, so the activity has no field
    // referring to this view.
    view = Utils.findRequiredView(source, R.id.submit_refund, "method 'onClickedView'");
    submit_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  /**
   * Releases bindings in a fixed order: take and clear target, null every activity field, then
   * detach listeners through this object's own view references.
   */
  @Override
  public void unbind() {
    RequestRefundActivity target = this.target;
    // A second call finds target already null and throws here, before reaching the
    // listener-removal steps whose view fields the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that once unbind returns this binding holds no reference
    // to the activity and any repeat call is rejected.
    this.target = null;

    // Nulling the activity's fields drops its hold on the views; the listeners still need removing
    // below, since the views in turn still point at them.
    target.refundMoney = null;
    target.title = null;
    target.reason = null;
    target.reasonLayout = null;
    target.recyclerImg = null;
    target.reasonJineLl = null;
    target.reason_jine_img = null;
    target.reason_jine_tv = null;
    target.reason_wei_img = null;
    target.reason_wei_tv = null;
    target.reason_qita_img = null;
    target.reason_qita_tv = null;
    target.reasonWeiLl = null;
    target.reasonQitaLl = null;
    target.contentEt = null;
    target.dorerMoney = null;
    target.handlingMoney = null;
    target.freightMoney = null;
    target.toShowOne = null;
    target.toShowTwo = null;
    target.tab_select_layout = null;
    target.left_layout = null;
    target.right_layout = null;
    target.left_tv = null;
    target.right_tv = null;
    target.left_sub_layout = null;
    target.right_sub_layout = null;
    target.project_root_layout = null;
    target.general_input_layout = null;
    target.general_root_layout = null;
    target.general_input_dis_layout = null;
    target.general_input_dis_nor_layout = null;
    target.general_input_dis_tv = null;
    target.general_input_dis_edt = null;
    target.general_input_dis_nor_tv = null;
    target.general_input_dis_nor_edt = null;
    target.general_input_dis_nor_line = null;
    target.general_input_dis_img = null;
    target.general_input_dis_nor_img = null;
    target.consult_clear_img = null;
    target.dis_info_layout = null;
    target.dis_info_layout_second = null;
    target.coupon_info_layout = null;
    target.coupon_info_layout_second = null;
    target.coupon_info_tv = null;
    target.coupon_info_tv_second = null;
    target.jiadou_layout = null;
    target.jiadou_layout_second = null;
    target.jiadou_tv = null;
    target.jiadou_tv_second = null;
    target.amount_layout = null;
    target.amount_layout_second = null;
    target.amount_tip_img = null;
    target.amount_tip_img_second = null;
    target.amount_tv = null;
    target.amount_tv_second = null;
    target.project_info_layout = null;
    target.project_img = null;
    target.shop_name_tv = null;
    target.project_name_tv = null;
    target.project_num = null;
    target.refund_num_tv = null;
    target.consult_edit = null;
    target.header = null;
    target.refund_num_reduce_img = null;
    target.refund_num_add_img = null;
    target.ll_music_rate = null;
    target.tv_music_price = null;
    target.tv_music_rate = null;
    target.tv_music_commission = null;

    // Each anonymous listener captured the final target parameter, so a view that keeps its
    // listener keeps the activity reachable; setting it to null breaks that link before the field
    // itself is cleared.
    toShowOneView.setOnClickListener(null);
    toShowOneView = null;
    toShowTwoView.setOnClickListener(null);
    toShowTwoView = null;
    left_layout.setOnClickListener(null);
    left_layout = null;
    right_layout.setOnClickListener(null);
    right_layout = null;
    amount_tip_img.setOnClickListener(null);
    amount_tip_img = null;
    amount_tip_img_second.setOnClickListener(null);
    amount_tip_img_second = null;
    refund_num_reduce_img.setOnClickListener(null);
    refund_num_reduce_img = null;
    refund_num_add_img.setOnClickListener(null);
    refund_num_add_img = null;
    // iv_left and submit_refund had no activity field to clear above, so removing their listeners
    // here is their only cleanup.
    iv_left.setOnClickListener(null);
    iv_left = null;
    submit_refund.setOnClickListener(null);
    submit_refund = null;
  }
}
