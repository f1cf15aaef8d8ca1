/*
 * Connects AddFriendActivity's annotated fields to views in a layout and routes their clicks to
 * onViewClicked. The constructor looks up each id under the given root, casts the view and assigns
 * it to the target's field. For left_LL, ok_btn and clear_bt it also installs a debouncing click
 * listener and keeps the view, so unbind can detach the listener later. unbind clears the target's
 * fields and those listeners, and it can succeed only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  private View view7f0a05ad;

  private View view7f0a077f;

  private View view7f0a01e3;

  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this throw instead of leaving the field null.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // Looked up untyped first because the same view both fills the field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    view7f0a05ad = view;
    // The debouncing listener ignores a click that comes before the previous one has finished
    // being handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onViewClicked'");
    target.ok_btn = Utils.castView(view, R.id.ok_btn, "field 'ok_btn'", LinearLayout.class);
    view7f0a077f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clear_bt' and method 'onViewClicked'");
    target.clear_bt = Utils.castView(view, R.id.clear_bt, "field 'clear_bt'", ImageView.class);
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_right = null;
    target.right_LL = null;
    target.header = null;
    target.phone_tv = null;
    target.ok_btn = null;
    target.clear_bt = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a077f.setOnClickListener(null);
    view7f0a077f = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
