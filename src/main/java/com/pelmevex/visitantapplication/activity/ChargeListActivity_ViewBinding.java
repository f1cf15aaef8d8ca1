/*
 * Wires ChargeListActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that wiring in unbind. The constructor must run after the activity's layout is
 * set, because each lookup is required and fails on a missing id.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class ChargeListActivity_ViewBinding implements Unbinder {
  private ChargeListActivity target;

  private View leftLLView;

  public ChargeListActivity_ViewBinding(ChargeListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeListActivity_ViewBinding(final ChargeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // Debounced listener drops rapid repeat taps and forwards the click on the back area to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stlTab'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChargeListActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.stlTab = null;
    target.vpOrder = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
