/*
 * Binds MerchantLoginActivity's header, credential fields and buttons from a root view into the
 * activity's fields. Clicks on three of them, left_LL, login_bt and change_pwd_tv, are routed to
 * onClickedView. unbind later clears the fields and detaches those listeners.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is rejected.
   */
  private MerchantLoginActivity target;

  private View leftLLClickView;

  private View loginBtClickView;

  private View changePwdTvClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  @UiThread
  public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantLoginActivity_ViewBinding(final MerchantLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLClickView = view;
    // The debounced listener forwards the clicked view to onClickedView, which switches on its id;
    // iv_right3 is bound only as a plain field here, without a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.passwordFlag = Utils.findRequiredViewAsType(source, R.id.password_flag, "field 'passwordFlag'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClickedView'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    loginBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_tv, "field 'changePwdTv' and method 'onClickedView'");
    target.changePwdTv = Utils.castView(view, R.id.change_pwd_tv, "field 'changePwdTv'", TextView.class);
    changePwdTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * Call at most once: target is nulled first, so a second call throws. Fields are cleared, then
   * the three kept views lose their listeners, which drops the listeners' captured reference to
   * the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.phone = null;
    target.passwordFlag = null;
    target.password = null;
    target.loginBt = null;
    target.changePwdTv = null;

    // The kept view references are needed here because the matching activity fields were already
    // nulled above.
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    loginBtClickView.setOnClickListener(null);
    loginBtClickView = null;
    changePwdTvClickView.setOnClickListener(null);
    changePwdTvClickView = null;
  }
}
