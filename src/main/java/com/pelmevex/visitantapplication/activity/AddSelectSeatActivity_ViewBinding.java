/*
 * Binds an AddSelectSeatActivity to its views. It stores the back layout, the title and the
 * recycler on the activity, and forwards clicks on the back layout and the add button to
 * onViewClicked through debouncing listeners. It keeps both clicked views itself so unbind can
 * remove their listeners, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class AddSelectSeatActivity_ViewBinding implements Unbinder {
  private AddSelectSeatActivity target;

  /**
   * add_btn has no activity field, so viewAddBtn is the only reference that lets unbind detach its
   * listener.
   */
  private View viewLeftLL;

  private View viewAddBtn;

  /**
   * Looks up views under the window's decor view, so it needs the content view to be set already.
   */
  public AddSelectSeatActivity_ViewBinding(AddSelectSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSelectSeatActivity_ViewBinding(final AddSelectSeatActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the constructor throw IllegalStateException, with
    // this description in the message.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    viewLeftLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if this binding was already unbound. Otherwise it clears the three activity fields and
   * both listeners, and the listeners no longer keep the activity reachable.
   */
  @Override
  public void unbind() {
    AddSelectSeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.tvTitle = null;
    target.recyclerList = null;

    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
  }
}
