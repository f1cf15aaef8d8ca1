/*
 * Binds thirteen views of CustomerLeaveMessageActivity's layout into the activity's fields and
 * routes clicks on left_LL and ok_btn to its onViewClicked(View); unbind reverses both. Each
 * lookup is required, so a missing id or a view of the wrong class stops binding with an
 * IllegalStateException that names the field.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class CustomerLeaveMessageActivity_ViewBinding implements Unbinder {
  private CustomerLeaveMessageActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View leftLLView;

  private View okBtnView;

  public CustomerLeaveMessageActivity_ViewBinding(CustomerLeaveMessageActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerLeaveMessageActivity_ViewBinding(final CustomerLeaveMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs. A quick
    // double tap on either view therefore reaches onViewClicked once, so ok_btn does not send the
    // message twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    target.work_time_tv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'work_time_tv'", TextView.class);
    target.work_day_tv = Utils.findRequiredViewAsType(source, R.id.work_day_tv, "field 'work_day_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.name_edit_tv = Utils.findRequiredViewAsType(source, R.id.name_edit_tv, "field 'name_edit_tv'", EditText.class);
    target.phone_edit_tv = Utils.findRequiredViewAsType(source, R.id.phone_edit_tv, "field 'phone_edit_tv'", EditText.class);
    target.content_edit_tv = Utils.findRequiredViewAsType(source, R.id.content_edit_tv, "field 'content_edit_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onViewClicked'");
    target.ok_btn = Utils.castView(view, R.id.ok_btn, "field 'ok_btn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerLeaveMessageActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.root_layout = null;
    target.work_time_tv = null;
    target.work_day_tv = null;
    target.phone_tv = null;
    target.name_edit_tv = null;
    target.phone_edit_tv = null;
    target.content_edit_tv = null;
    target.ok_btn = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
