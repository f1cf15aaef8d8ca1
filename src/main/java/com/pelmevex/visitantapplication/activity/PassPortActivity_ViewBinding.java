/*
 * Finds the title and two image views of PassPortActivity under a root view and assigns them to
 * its fields. It sends debounced clicks on left_LL to onViewClicked. unbind clears the fields and
 * that listener and can run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PassPortActivity_ViewBinding implements Unbinder {
  private PassPortActivity target;

  /**
   * Kept only so unbind can remove the listener, since left_LL has no activity field.
   */
  private View leftLLView;

  public PassPortActivity_ViewBinding(PassPortActivity target) {
    // The root is the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PassPortActivity_ViewBinding(final PassPortActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPort1 = Utils.findRequiredViewAsType(source, R.id.iv_port_1, "field 'ivPort1'", ImageView.class);
    target.ivPort2 = Utils.findRequiredViewAsType(source, R.id.iv_port_2, "field 'ivPort2'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassPortActivity target = this.target;
    // A second call fails because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPort1 = null;
    target.ivPort2 = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
