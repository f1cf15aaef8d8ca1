/*
 * Connects ShopStroeOrderDetailActivity's view fields to the views of a layout, and undoes that
 * link. The constructors look up each id in a source view, fail if any is missing or of the wrong
 * type, and store the views in the activity's fields. They also attach a debounced click listener
 * on iv_left that calls onClickedView. unbind nulls those fields and removes the listener; it can
 * run only once, because a second call finds target null and throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ShopStroeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as released.
   */
  private ShopStroeOrderDetailActivity target;

  /**
   * Kept separately because unbind nulls target.ivLeft before it removes the click listener.
   */
  private View ivLeftView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this constructor runs.
   */
  public ShopStroeOrderDetailActivity_ViewBinding(ShopStroeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopStroeOrderDetailActivity_ViewBinding(final ShopStroeOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the id is not found; the one view
    // found here serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickedView'");
    // castView throws if the found view is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The remaining fields bind without listeners; each call checks that the id exists and casts
    // to the field's declared type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.countPriceTv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'countPriceTv'", TextView.class);
    target.youPriceTv = Utils.findRequiredViewAsType(source, R.id.you_price_tv, "field 'youPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payStatu = Utils.findRequiredViewAsType(source, R.id.pay_statu, "field 'payStatu'", TextView.class);
    target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
    target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShopStroeOrderDetailActivity target = this.target;
    // The local copy lets this.target be cleared first, and the null check makes a second unbind
    // fail loudly.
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
    target.orderRecycler = null;
    target.countPriceTv = null;
    target.youPriceTv = null;
    target.priceTv = null;
    target.orderSn = null;
    target.payTime = null;
    target.payStatu = null;
    target.costAmount = null;
    target.discountedPrice = null;
    target.amount = null;
    target.scrollView = null;

    // Removes the listener through the saved view, since target.ivLeft is already null at this
    // point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
