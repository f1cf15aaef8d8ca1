/*
 * Binds DrawMoneyActivity's five view fields by id. Clicks on left_LL and tv_draw_money go through
 * debouncing listeners to its onViewClicked(View), which switches on the view id. The two clicked
 * views are not activity fields, so they are kept here only to detach their listeners in unbind().
 * unbind() also nulls the five fields and throws if run twice.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class DrawMoneyActivity_ViewBinding implements Unbinder {
  private DrawMoneyActivity target;

  private View view775;

  private View view1540;

  public DrawMoneyActivity_ViewBinding(DrawMoneyActivity target) {
    // Binding against the decor view requires the layout to be inflated first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyActivity_ViewBinding(final DrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJiadouNum = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_num, "field 'tvJiadouNum'", TextView.class);
    target.tvJiadouMsg = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_msg, "field 'tvJiadouMsg'", TextView.class);
    target.tvCanDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_draw_money, "field 'tvCanDrawMoney'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // The description names only the method because this view has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw_money, "method 'onViewClicked'");
    view1540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawMoneyActivity target = this.target;
    // A repeated unbind() throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvJiadouNum = null;
    target.tvJiadouMsg = null;
    target.tvCanDrawMoney = null;
    target.rlv = null;

    // Detaching the listeners releases their captured reference to the activity.
    view775.setOnClickListener(null);
    view775 = null;
    view1540.setOnClickListener(null);
    view1540 = null;
  }
}
