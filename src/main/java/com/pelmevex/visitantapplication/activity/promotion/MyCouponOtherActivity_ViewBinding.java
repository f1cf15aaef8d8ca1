/*
 * Butter Knife binding for MyCouponOtherActivity. The constructor looks up each required view
 * under the source view and assigns it to the activity's fields. It also routes clicks on the back
 * area to onClickedView through a debouncing listener. unbind clears those fields and the listener
 * so the activity no longer holds views; it works once, and a second call throws
 * IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class MyCouponOtherActivity_ViewBinding implements Unbinder {
  private MyCouponOtherActivity target;

  private View leftLLView;

  @UiThread
  public MyCouponOtherActivity_ViewBinding(MyCouponOtherActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponOtherActivity_ViewBinding(final MyCouponOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so removing the
    // view from the layout breaks binding at once.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    // Kept separately so unbind can detach the click listener after the activity's field has been
    // cleared.
    leftLLView = view;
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
  @CallSuper
  public void unbind() {
    MyCouponOtherActivity target = this.target;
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
