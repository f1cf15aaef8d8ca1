/*
 * Connects SubmitSuccessActivity's title field to tv_title and sends debounced clicks on iv_left
 * to onClikedView. unbind undoes both and throws if it is called a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  /**
   * Holds the iv_left view so unbind can remove its listener; the activity has no field for it.
   */
  private View view2131363117;

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // iv_left is only a click target, so it is found without a cast and is not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    view2131363117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    // Clearing target first means a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131363117.setOnClickListener(null);
    view2131363117 = null;
  }
}
