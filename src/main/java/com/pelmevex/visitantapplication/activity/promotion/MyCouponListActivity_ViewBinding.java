/*
 * Binds the coupon list activity's views into its fields and routes clicks on the left_LL view to
 * onClickedView; unbind detaches that listener and nulls every bound field, and may run only once
 * per binding.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View leftLLView;

  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method when left_LL is missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept so unbind can still remove the click listener after the activity's own field has been
    // cleared.
    leftLLView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderXtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'orderXtabLayout'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.orderXtabLayout = null;
    target.orderFragemtPager = null;
    target.datasListRl = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
