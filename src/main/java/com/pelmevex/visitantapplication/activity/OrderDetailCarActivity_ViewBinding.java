/*
 * Binds the views of the car order detail screen into the fields of OrderDetailCarActivity and
 * sends clicks from five of those views to its onClickedView. The constructor looks up each id
 * under a root view, casts it to the field's type and assigns it. It also keeps the clickable
 * views in its own fields. unbind later clears the activity's fields and detaches those listeners.
 * The object holds its target until unbind, which can run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared, and unbind uses this to reject a second call.
   */
  private OrderDetailCarActivity target;

  /**
   * These five View fields keep the click sources so that unbind can remove their listeners; they
   * are stored as plain View, apart from any typed field on the activity.
   */
  private View llDriverPhoneView;

  private View rlEvaluateView;

  private View tvCarCancelView;

  /**
   * This view and tvCarServiceView have no matching activity field and are kept only so their
   * listeners can be removed.
   */
  private View llOrderDetailLeftView;

  private View tvCarServiceView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched in the whole window
   * hierarchy.
   */
  public OrderDetailCarActivity_ViewBinding(OrderDetailCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field if an id is missing, and
   * findRequiredViewAsType or castView throw if the view has another class, so a layout lacking
   * any of these ids fails here instead of later when the field is used.
   */
  public OrderDetailCarActivity_ViewBinding(final OrderDetailCarActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one variable carries the found view into its cast, its
    // stored field and its listener.
    View view;
    target.ll_order_detail_title = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_title, "field 'll_order_detail_title'", LinearLayout.class);
    // vHeader and include_skeleton are kept as plain View, so no type check is made for them.
    target.vHeader = Utils.findRequiredView(source, R.id.view_order_detail_bar, "field 'vHeader'");
    target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_car_start = Utils.findRequiredViewAsType(source, R.id.tv_car_start, "field 'tv_car_start'", TextView.class);
    target.tv_car_end = Utils.findRequiredViewAsType(source, R.id.tv_car_end, "field 'tv_car_end'", TextView.class);
    target.tv_car_time = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tv_car_time'", TextView.class);
    target.tv_car_people = Utils.findRequiredViewAsType(source, R.id.tv_car_people, "field 'tv_car_people'", TextView.class);
    target.tv_car_child = Utils.findRequiredViewAsType(source, R.id.tv_car_child, "field 'tv_car_child'", TextView.class);
    target.rl_car_driver = Utils.findRequiredViewAsType(source, R.id.rl_car_driver, "field 'rl_car_driver'", RelativeLayout.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_number = Utils.findRequiredViewAsType(source, R.id.tv_driver_number, "field 'tv_driver_number'", TextView.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_car_or = Utils.findRequiredViewAsType(source, R.id.tv_car_or, "field 'tv_car_or'", TextView.class);
    target.tv_car_or_time = Utils.findRequiredViewAsType(source, R.id.tv_car_or_time, "field 'tv_car_or_time'", TextView.class);
    target.tv_car_or_type = Utils.findRequiredViewAsType(source, R.id.tv_car_or_type, "field 'tv_car_or_type'", TextView.class);
    // For views that are both stored and clickable, the view is found once, cast for the field,
    // and the same instance gets the listener; the description names both uses so an error points
    // to the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_driver_phone, "field 'll_driver_phone' and method 'onClickedView'");
    target.ll_driver_phone = Utils.castView(view, R.id.ll_driver_phone, "field 'll_driver_phone'", LinearLayout.class);
    llDriverPhoneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset runs,
    // so a quick double tap calls onClickedView once; p0 is the clicked view, which lets
    // onClickedView tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rl_evaluate' and method 'onClickedView'");
    target.rl_evaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rl_evaluate'", RelativeLayout.class);
    rlEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.iv_evaluate_title = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_title, "field 'iv_evaluate_title'", ImageView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_chuxingtiyan = Utils.findRequiredViewAsType(source, R.id.ll_chuxingtiyan, "field 'll_chuxingtiyan'", LinearLayout.class);
    target.iv_evaluate1 = Utils.findRequiredViewAsType(source, R.id.iv_evaluate1, "field 'iv_evaluate1'", ImageView.class);
    target.iv_evaluate2 = Utils.findRequiredViewAsType(source, R.id.iv_evaluate2, "field 'iv_evaluate2'", ImageView.class);
    target.iv_evaluate3 = Utils.findRequiredViewAsType(source, R.id.iv_evaluate3, "field 'iv_evaluate3'", ImageView.class);
    target.iv_evaluate4 = Utils.findRequiredViewAsType(source, R.id.iv_evaluate4, "field 'iv_evaluate4'", ImageView.class);
    target.iv_evaluate5 = Utils.findRequiredViewAsType(source, R.id.iv_evaluate5, "field 'iv_evaluate5'", ImageView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.ll_evaluate_line = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_line, "field 'll_evaluate_line'", LinearLayout.class);
    target.fl_car_labels = Utils.findRequiredViewAsType(source, R.id.fl_car_labels, "field 'fl_car_labels'", FlexboxLayout.class);
    target.tv_evaluate_content_other = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content_other, "field 'tv_evaluate_content_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_cancel, "field 'tv_car_cancel' and method 'onClickedView'");
    target.tv_car_cancel = Utils.castView(view, R.id.tv_car_cancel, "field 'tv_car_cancel'", TextView.class);
    tvCarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
    target.tv_title_tips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tv_title_tips'", TextView.class);
    target.tv_change_reason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tv_change_reason'", TextView.class);
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    target.srl_order_detail = Utils.findRequiredViewAsType(source, R.id.srl_order_detail, "field 'srl_order_detail'", SmartRefreshLayout.class);
    // ll_order_detail_left and tv_car_service are click sources only, and no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onClickedView'");
    llOrderDetailLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_service, "method 'onClickedView'");
    tvCarServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailCarActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy; after this, any
    // activity code that reads these fields gets null.
    target.ll_order_detail_title = null;
    target.vHeader = null;
    target.sv_main_title = null;
    target.tv_title = null;
    target.tv_car_start = null;
    target.tv_car_end = null;
    target.tv_car_time = null;
    target.tv_car_people = null;
    target.tv_car_child = null;
    target.rl_car_driver = null;
    target.tv_driver_name = null;
    target.tv_driver_number = null;
    target.tv_driver_phone = null;
    target.tv_car_or = null;
    target.tv_car_or_time = null;
    target.tv_car_or_type = null;
    target.ll_driver_phone = null;
    target.rl_evaluate = null;
    target.iv_evaluate_title = null;
    target.ll_evaluate = null;
    target.ll_chuxingtiyan = null;
    target.iv_evaluate1 = null;
    target.iv_evaluate2 = null;
    target.iv_evaluate3 = null;
    target.iv_evaluate4 = null;
    target.iv_evaluate5 = null;
    target.tv_evaluate = null;
    target.ll_evaluate_line = null;
    target.fl_car_labels = null;
    target.tv_evaluate_content_other = null;
    target.tv_car_cancel = null;
    target.tv_title_status = null;
    target.tv_title_tips = null;
    target.tv_change_reason = null;
    target.include_skeleton = null;
    target.srl_order_detail = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target, and then the stored reference is dropped.
    llDriverPhoneView.setOnClickListener(null);
    llDriverPhoneView = null;
    rlEvaluateView.setOnClickListener(null);
    rlEvaluateView = null;
    tvCarCancelView.setOnClickListener(null);
    tvCarCancelView = null;
    llOrderDetailLeftView.setOnClickListener(null);
    llOrderDetailLeftView = null;
    tvCarServiceView.setOnClickListener(null);
    tvCarServiceView = null;
  }
}
