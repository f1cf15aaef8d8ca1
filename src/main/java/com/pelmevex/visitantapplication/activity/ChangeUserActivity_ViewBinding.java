/*
 * Binds a ChangeUserActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor finds each required view by id, casts it and stores it in the activity's fields. It
 * also attaches debounced click listeners to three of those views, and all three forward to the
 * activity's onViewClicked. unbind undoes both steps and may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChangeUserActivity target;

  /**
   * Views that got click listeners are kept here so unbind can still reach them after the
   * activity's own fields have been cleared.
   */
  private View leftLLView;

  private View tvRightView;

  private View loginNewUserView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserActivity_ViewBinding(final ChangeUserActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field when the id is absent or the
    // view has another type. A layout that drops one of these ids therefore breaks binding at that
    // point, and fields bound before it stay set.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    // The debounced listener filters rapid repeated taps. All three sources call the same method
    // with the clicked view, so onViewClicked must tell them apart by that argument.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_new_user, "field 'login_new_user' and method 'onViewClicked'");
    target.login_new_user = Utils.castView(view, R.id.login_new_user, "field 'login_new_user'", LinearLayout.class);
    loginNewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching the activity.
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
    target.content_layout = null;
    target.login_new_user = null;

    // Each anonymous listener captures the activity, so detaching it drops the view's reference
    // back to the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    loginNewUserView.setOnClickListener(null);
    loginNewUserView = null;
  }
}
