/*
 * Connects MerChargeSafesAfterActivity's view fields to the views found by id under a source view,
 * and sends clicks on left_LL to the activity's onClickedView. The one-argument constructor uses
 * the window's decor view as the source, and the two-argument one does the lookups. Each lookup
 * fails with the quoted field description if the view is missing or has the wrong type. unbind
 * undoes the binding once: it clears the fields and the click listener, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelmevex.visitantapplication.R;

public class MerChargeSafesAfterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the bindings as cleared.
   */
  private MerChargeSafesAfterActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target.leftLL has been
   * nulled.
   */
  private View leftLLView;

  @UiThread
  public MerChargeSafesAfterActivity_ViewBinding(MerChargeSafesAfterActivity target) {
    // The decor view spans the whole window, so the ids resolve only once the activity's layout
    // has been placed in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerChargeSafesAfterActivity_ViewBinding(final MerChargeSafesAfterActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is fetched without a cast first because it serves as both a field and a click
    // source, and the error description names both.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // Clicks pass through the debouncing listener, which holds back repeats that arrive in quick
    // succession before calling onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.billXtabLayout = Utils.findRequiredViewAsType(source, R.id.bill_xtabLayout, "field 'billXtabLayout'", XTabLayout.class);
    // fengViewBill is declared as a plain View, so no type check or cast is needed.
    target.fengViewBill = Utils.findRequiredView(source, R.id.feng_view_bill, "field 'fengViewBill'");
    target.billFragemtPager = Utils.findRequiredViewAsType(source, R.id.bill_fragemt_pager, "field 'billFragemtPager'", ViewPager.class);
    target.billDatasListRl = Utils.findRequiredViewAsType(source, R.id.bill_datas_list_rl, "field 'billDatasListRl'", RelativeLayout.class);
    target.billDataLl = Utils.findRequiredViewAsType(source, R.id.bill_data_ll, "field 'billDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerChargeSafesAfterActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a target that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields so that any re-entry reaches the guard above.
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
    target.fengViewBill = null;
    target.billFragemtPager = null;
    target.billDatasListRl = null;
    target.billDataLl = null;

    // Removes the listener so the view no longer holds the callback that references the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
