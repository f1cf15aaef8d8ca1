/*
 * Binds the title, list and status page of a MessageSetActivity layout to its fields and routes
 * taps on left_LL to onClickedView, which finishes the screen. unbind clears those fields,
 * detaches the listener and throws if it is called a second time.
 */
package com.pelmevex.visitantapplication.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  /**
   * Kept only so unbind can remove the click listener, since left_LL has no field on the activity.
   */
  private View leftLlView;

  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // The lookup throws at once if left_LL is missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.statusPage = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
