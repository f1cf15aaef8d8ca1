/*
 * Binds the views of MerchantHotelSalesAfterAcitvity's layout to its fields and routes clicks on
 * four of them to its onClickedView method. The constructor looks up each view by resource id
 * under a root view and assigns most of them straight into the activity's fields. The four
 * clickable views are also kept in this object so that their listeners can be removed later.
 * unbind reverses the work: it clears the activity's fields and detaches each listener. It can run
 * only once per binding because target is nulled first.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class MerchantHotelSalesAfterAcitvity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private MerchantHotelSalesAfterAcitvity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach this view and remove its
   * click listener after the field is nulled. The three view fields below follow the same rule.
   */
  private View leftLlView;

  private View refundLlView;

  private View billLlView;

  private View searchEtView;

  public MerchantHotelSalesAfterAcitvity_ViewBinding(MerchantHotelSalesAfterAcitvity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole window, and the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantHotelSalesAfterAcitvity_ViewBinding(final MerchantHotelSalesAfterAcitvity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in the message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Found as a plain View first because the same instance is needed for the cast field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLlView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so onClickedView
    // sees only one click of a rapid burst. The view passed in lets onClickedView tell the
    // clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.refundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_ll, "field 'refundLl' and method 'onClickedView'");
    target.refundLl = Utils.castView(view, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    refundLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.billTv = Utils.findRequiredViewAsType(source, R.id.bill_tv, "field 'billTv'", TextView.class);
    target.billCountTv = Utils.findRequiredViewAsType(source, R.id.bill_count_tv, "field 'billCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_ll, "field 'billLl' and method 'onClickedView'");
    target.billLl = Utils.castView(view, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    billLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.topBannerRl = Utils.findRequiredViewAsType(source, R.id.top_banner_rl, "field 'topBannerRl'", RelativeLayout.class);
    target.orderXtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'orderXtabLayout'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
    target.refundDataLl = Utils.findRequiredViewAsType(source, R.id.refund_data_ll, "field 'refundDataLl'", LinearLayout.class);
    target.billXtabLayout = Utils.findRequiredViewAsType(source, R.id.bill_xtabLayout, "field 'billXtabLayout'", SlidingTabLayout.class);
    // Kept as a plain View, so no type check is made.
    target.fengViewBill = Utils.findRequiredView(source, R.id.feng_view_bill, "field 'fengViewBill'");
    target.billFragemtPager = Utils.findRequiredViewAsType(source, R.id.bill_fragemt_pager, "field 'billFragemtPager'", ViewPager.class);
    target.billDatasListRl = Utils.findRequiredViewAsType(source, R.id.bill_datas_list_rl, "field 'billDatasListRl'", RelativeLayout.class);
    target.billDataLl = Utils.findRequiredViewAsType(source, R.id.bill_data_ll, "field 'billDataLl'", LinearLayout.class);
    // The search field only gets a click route to onClickedView; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.search_et, "method 'onClickedView'");
    searchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHotelSalesAfterAcitvity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.refundTv = null;
    target.refundCountTv = null;
    target.refundLl = null;
    target.billTv = null;
    target.billCountTv = null;
    target.billLl = null;
    target.topBannerRl = null;
    target.orderXtabLayout = null;
    target.orderFragemtPager = null;
    target.datasListRl = null;
    target.refundDataLl = null;
    target.billXtabLayout = null;
    target.fengViewBill = null;
    target.billFragemtPager = null;
    target.billDatasListRl = null;
    target.billDataLl = null;

    // Clearing the listeners releases the anonymous listeners' hold on the activity through
    // target.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    refundLlView.setOnClickListener(null);
    refundLlView = null;
    billLlView.setOnClickListener(null);
    billLlView = null;
    searchEtView.setOnClickListener(null);
    searchEtView = null;
  }
}
