/*
 * Binds ConvertFlowActivity's title, status page and RecyclerView from the decor view, and sends
 * clicks on left_LL through a debouncing listener to onClickedView. unbind nulls those fields and
 * removes the listener, and it throws if called a second time.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ConvertFlowActivity_ViewBinding implements Unbinder {
  private ConvertFlowActivity target;

  /**
   * Kept only so unbind can remove the click listener set on left_LL.
   */
  private View leftLLView;

  public ConvertFlowActivity_ViewBinding(ConvertFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvertFlowActivity_ViewBinding(final ConvertFlowActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    // left_LL has no field on the activity, so it is only looked up and given a listener.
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
    ConvertFlowActivity target = this.target;
    // A second unbind fails here, before it reaches the already-nulled leftLLView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusPage = null;
    target.orderRecycler = null;

    // Removing the listener drops its captured reference to the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
