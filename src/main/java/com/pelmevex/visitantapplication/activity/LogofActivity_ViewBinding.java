/*
 * Binds views of a LogofActivity layout into the activity's fields and routes clicks on two views
 * to its onViewClicked, then undoes all of it in unbind. The constructor must run once before
 * unbind. The two clicked views are held here because the activity has no field for them, and
 * unbind needs them to detach their listeners.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class LogofActivity_ViewBinding implements Unbinder {
  private LogofActivity target;

  /**
   * Kept only so unbind can remove the left_LL click listener; viewSource1 does the same for
   * tv_log_of.
   */
  private View viewSource;

  private View viewSource1;

  /**
   * Looks the views up under the window's decor view, so this works only after the activity's
   * content view has been set.
   */
  public LogofActivity_ViewBinding(LogofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogofActivity_ViewBinding(final LogofActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, naming the field in the
    // message; the typed form also fails if the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reason_one_layout = Utils.findRequiredView(source, R.id.reason_one_layout, "field 'reason_one_layout'");
    target.reason_two_layout = Utils.findRequiredView(source, R.id.reason_two_layout, "field 'reason_two_layout'");
    target.reason_three_layout = Utils.findRequiredView(source, R.id.reason_three_layout, "field 'reason_three_layout'");
    target.reason_other_layout = Utils.findRequiredView(source, R.id.reason_other_layout, "field 'reason_other_layout'");
    target.reason_one_img = Utils.findRequiredViewAsType(source, R.id.reason_one_img, "field 'reason_one_img'", ImageView.class);
    target.reason_two_img = Utils.findRequiredViewAsType(source, R.id.reason_two_img, "field 'reason_two_img'", ImageView.class);
    target.reason_three_img = Utils.findRequiredViewAsType(source, R.id.reason_three_img, "field 'reason_three_img'", ImageView.class);
    target.reason_other_img = Utils.findRequiredViewAsType(source, R.id.reason_other_img, "field 'reason_other_img'", ImageView.class);
    target.reason_content_et = Utils.findRequiredViewAsType(source, R.id.reason_content_et, "field 'reason_content_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    viewSource = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_of, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogofActivity target = this.target;
    // A second unbind fails here rather than running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.reason_one_layout = null;
    target.reason_two_layout = null;
    target.reason_three_layout = null;
    target.reason_other_layout = null;
    target.reason_one_img = null;
    target.reason_two_img = null;
    target.reason_three_img = null;
    target.reason_other_img = null;
    target.reason_content_et = null;

    // Clearing the listeners drops the views' references back to the activity, whose fields were
    // nulled above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
