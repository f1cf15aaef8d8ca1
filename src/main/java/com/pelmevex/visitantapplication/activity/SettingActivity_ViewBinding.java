/*
 * Connects a SettingActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches debouncing click listeners to
 * thirteen views. All thirteen listeners forward to the single target.onViewClicked, which has to
 * tell them apart by the clicked view. This object keeps its own references to those thirteen
 * views so that unbind can detach their listeners later. The constructor must run first and unbind
 * only once; a second unbind throws because target is already null.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.Seniorswitch;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Held only so unbind can remove the listener. The activity's clKefu field points at the same
   * view.
   */
  private View clKefuClickView;

  private View clLogoffClickView;

  private View changeUserClickView;

  private View loginOutClickView;

  private View leftLLClickView;

  private View userInfoSetClickView;

  private View bindPhoneClickView;

  private View bindWxClickView;

  private View setPasClickView;

  private View clearCacheClickView;

  private View invoiceClickView;

  private View aboutClickView;

  private View setPayPasClickView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window
   * content. The layout must already be inflated into the window, or the lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, quoting the description string,
    // when the id is absent or the view is not of the stated class. One missing view aborts the
    // whole binding, but fields assigned before it stay set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserBirth = Utils.findRequiredViewAsType(source, R.id.tv_user_birth, "field 'tvUserBirth'", TextView.class);
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tvPhoneState'", TextView.class);
    target.tvWxState = Utils.findRequiredViewAsType(source, R.id.tv_wx_state, "field 'tvWxState'", TextView.class);
    target.tvPasState = Utils.findRequiredViewAsType(source, R.id.tv_pas_state, "field 'tvPasState'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // The lookup and the cast are split here because the same view serves both as a field and as a
    // click source. The raw view is also kept in clKefuClickView for unbind.
    view = Utils.findRequiredView(source, R.id.cl_kefu, "field 'clKefu' and method 'onViewClicked'");
    target.clKefu = Utils.castView(view, R.id.cl_kefu, "field 'clKefu'", ConstraintLayout.class);
    clKefuClickView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable step queued by the previous click. The flag is shared by all such listeners, so
    // rapid taps on two different rows also produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener below passes the clicked view on unchanged, so onViewClicked must branch
        // on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_logoff, "field 'clLogoff' and method 'onViewClicked'");
    target.clLogoff = Utils.castView(view, R.id.cl_logoff, "field 'clLogoff'", ConstraintLayout.class);
    clLogoffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setDefalutBt gets no listener here, so any toggle handling has to be attached by the
    // activity itself.
    target.setDefalutBt = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'setDefalutBt'", Seniorswitch.class);
    target.tvPayPasState = Utils.findRequiredViewAsType(source, R.id.tv_pay_pas_state, "field 'tvPayPasState'", TextView.class);
    // Views bound only for clicks have no field on the activity. This binding's own reference is
    // therefore the only handle unbind has for clearing their listeners.
    view = Utils.findRequiredView(source, R.id.change_user_rl, "method 'onViewClicked'");
    changeUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_info_set, "method 'onViewClicked'");
    userInfoSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bind_phone, "method 'onViewClicked'");
    bindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bind_wx, "method 'onViewClicked'");
    bindWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_set_pas, "method 'onViewClicked'");
    setPasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_clear_cache, "method 'onViewClicked'");
    clearCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_invoice, "method 'onViewClicked'");
    invoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_about, "method 'onViewClicked'");
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_set_pay_pas, "method 'onViewClicked'");
    setPayPasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the clearing below still reaches the
    // activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // touches them after unbind will find null.
    target.tvTitle = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserBirth = null;
    target.tvPhoneState = null;
    target.tvWxState = null;
    target.tvPasState = null;
    target.tvCache = null;
    target.tvVersionName = null;
    target.clKefu = null;
    target.clLogoff = null;
    target.setDefalutBt = null;
    target.tvPayPasState = null;

    // Each listener is removed before its view reference is dropped. Every listener holds the
    // activity through target, so leaving it attached would keep the activity reachable from the
    // views.
    clKefuClickView.setOnClickListener(null);
    clKefuClickView = null;
    clLogoffClickView.setOnClickListener(null);
    clLogoffClickView = null;
    changeUserClickView.setOnClickListener(null);
    changeUserClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    userInfoSetClickView.setOnClickListener(null);
    userInfoSetClickView = null;
    bindPhoneClickView.setOnClickListener(null);
    bindPhoneClickView = null;
    bindWxClickView.setOnClickListener(null);
    bindWxClickView = null;
    setPasClickView.setOnClickListener(null);
    setPasClickView = null;
    clearCacheClickView.setOnClickListener(null);
    clearCacheClickView = null;
    invoiceClickView.setOnClickListener(null);
    invoiceClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    setPayPasClickView.setOnClickListener(null);
    setPayPasClickView = null;
  }
}
