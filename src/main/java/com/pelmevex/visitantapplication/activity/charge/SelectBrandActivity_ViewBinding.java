/*
 * Finds SelectBrandActivity's title, brand header and list by id in the given root view. It also
 * sends clicks on left_LL to onClickedView through a DebouncingOnClickListener, which drops quick
 * repeat clicks. The one-argument constructor searches from the activity window's decor view.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  private SelectBrandActivity target;

  private View leftLLView;

  public SelectBrandActivity_ViewBinding(SelectBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectBrandActivity_ViewBinding(final SelectBrandActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind sets target to null, so calling it a second time throws.
    this.target = null;

    target.tvTitle = null;
    target.tv_car_brand = null;
    target.orderRecycler = null;

    // Removes the click listener so later taps on the view no longer call into the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
