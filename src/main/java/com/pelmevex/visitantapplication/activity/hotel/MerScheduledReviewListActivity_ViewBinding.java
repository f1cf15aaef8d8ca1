/*
 * Connects MerScheduledReviewListActivity to its layout. The constructor finds each bound view by
 * id, checks its type and stores it in the matching activity field. It attaches debouncing click
 * listeners that call onViewClicked to the back container and to the search field. Those two views
 * are kept here so that unbind can detach their listeners after clearing the fields. unbind may be
 * called only once.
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
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MerScheduledReviewListActivity_ViewBinding implements Unbinder {
  private MerScheduledReviewListActivity target;

  /**
   * Holds the two clickable views so unbind can remove their listeners.
   */
  private View view7f0903e0;

  private View view7f090283;

  public MerScheduledReviewListActivity_ViewBinding(MerScheduledReviewListActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MerScheduledReviewListActivity_ViewBinding(final MerScheduledReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The back tap is bound on left_LL; iv_left only gets a field and no listener of its own.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.billXtabLayout = Utils.findRequiredViewAsType(source, R.id.bill_xtabLayout, "field 'billXtabLayout'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
    // The status view must be a CommonStatusView, or the cast check throws at bind time.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // search_et has no activity field, so it gets only a listener with no cast; its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.search_et, "method 'onViewClicked'");
    view7f090283 = view;
    // The debouncing listener shares ButterKnife's gate with the back listener, so a quick tap on
    // one can block a tap on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerScheduledReviewListActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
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
    target.billXtabLayout = null;
    target.orderFragemtPager = null;
    target.datasListRl = null;
    target.statusPage = null;

    // Detaching the listeners removes the views' link back to the activity through the anonymous
    // listeners.
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
