/*
 * Puts the profile-editing activity's views into its fields by id. Taps on the avatar row, back
 * area, name, sex and birthday rows and save button all go to the activity's one click handler.
 * Each lookup fails at once if the id is missing or has the wrong type. The tapped views are kept
 * in this object's own fields so that unbind can detach their listeners. unbind also clears the
 * activity's view fields, and it may run only once because a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  private UserInfoSettingActivity target;

  private View clUserHeaderView;

  private View leftLLView;

  private View clNameView;

  private View clSexView;

  private View clBirthView;

  private View saveBtnView;

  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target) {
    // Looks views up from the decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    // The avatar row is both a field and a click target, so it is fetched once as a plain view.
    // That view is cast to LinearLayout for the field, and the uncast reference keeps the
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_user_header, "field 'clUserHeader' and method 'onViewClicked'");
    target.clUserHeader = Utils.castView(view, R.id.cl_user_header, "field 'clUserHeader'", LinearLayout.class);
    clUserHeaderView = view;
    // Every listener here is debouncing and only passes on the tapped view, so onViewClicked tells
    // the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.clId = Utils.findRequiredViewAsType(source, R.id.cl_id, "field 'clId'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_name, "method 'onViewClicked'");
    clNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex, "method 'onViewClicked'");
    clSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_birth, "method 'onViewClicked'");
    clBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoSettingActivity target = this.target;
    // target also works as the bound flag, and clearing it first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivUser = null;
    target.clUserHeader = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvId = null;
    target.clId = null;

    // Listeners are removed from the kept views so those views stop holding references to the
    // activity through them.
    clUserHeaderView.setOnClickListener(null);
    clUserHeaderView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    clNameView.setOnClickListener(null);
    clNameView = null;
    clSexView.setOnClickListener(null);
    clSexView = null;
    clBirthView.setOnClickListener(null);
    clBirthView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
