/*
 * Binds ConcertServiceListActivity's title text, recycler and back control from a source view,
 * throwing during construction if any id is missing, and sends debounced back clicks to
 * onClickedView. unbind clears the two fields and the listener, and throws if it is called a
 * second time.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ConcertServiceListActivity_ViewBinding implements Unbinder {
  private ConcertServiceListActivity target;

  /**
   * Kept only so unbind can remove the back control's listener, since the activity itself stores
   * no reference to that view.
   */
  private View viewLeftLL;

  public ConcertServiceListActivity_ViewBinding(ConcertServiceListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertServiceListActivity_ViewBinding(final ConcertServiceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
  }

  @Override
  public void unbind() {
    ConcertServiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.orderRecycler = null;

    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
  }
}
