/*
 * Looks up every view the merchant home screen needs inside a root view and stores each one into
 * the activity's fields. It also wires twelve views so that a click calls the activity's
 * onClickedView with the clicked view. The constructor does all lookups and listener setup at
 * once, so the activity's fields are usable only after it returns. unbind reverses this: it clears
 * those fields and detaches each listener. The binder holds the activity in target and keeps its
 * own reference to each clickable view, because unbind still needs those views after the
 * activity's fields are nulled.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MerchantHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MerchantHomeActivity target;

  /**
   * Clickable view kept here so unbind can remove its listener; each ClickView field below plays
   * the same role for its own view.
   */
  private View leftLLClickView;

  private View iv_right3ClickView;

  private View change_user_rlClickView;

  private View export_rlClickView;

  private View review_rlClickView;

  private View balance_list_tvClickView;

  private View code_list_tvClickView;

  private View yu_rlClickView;

  private View statement_llClickView;

  private View search_etClickView;

  private View scan_llClickView;

  /**
   * The verification view is never stored on the activity, so this field is the only handle unbind
   * has to it.
   */
  private View verification_llClickView;

  /**
   * Binds against the window's decor view, so every id below is searched through the whole
   * activity window; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public MerchantHomeActivity_ViewBinding(MerchantHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the id is
   * missing under source or the view is not of the requested class, and the message includes the
   * description string. A layout change that drops or retypes one of these ids therefore fails
   * here rather than later with a null field.
   */
  @UiThread
  public MerchantHomeActivity_ViewBinding(final MerchantHomeActivity target, View source) {
    this.target = target;

    // Shared scratch variable: each clickable view is looked up once, cast into the activity
    // field, saved into its ClickView field and given a listener, and then the variable is reused
    // for the next id.
    View view;
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onClickedView'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap reaches onClickedView once; the same pattern repeats for
    // every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the clicked view is passed on, so onClickedView must tell the twelve sources apart
        // by the view itself, for example by its id.
        target.onClickedView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'iv_right3' and method 'onClickedView'");
    target.iv_right3 = Utils.castView(view, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    iv_right3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_user_rl, "field 'change_user_rl' and method 'onClickedView'");
    target.change_user_rl = Utils.castView(view, R.id.change_user_rl, "field 'change_user_rl'", LinearLayout.class);
    change_user_rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.top_banner_rl = Utils.findRequiredViewAsType(source, R.id.top_banner_rl, "field 'top_banner_rl'", LinearLayout.class);
    target.order_xtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'order_xtabLayout'", SlidingTabLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted; the same
    // holds for feng_two_view below.
    target.feng_view = Utils.findRequiredView(source, R.id.feng_view, "field 'feng_view'");
    target.order_fragemt_pager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'order_fragemt_pager'", ViewPager.class);
    target.datas_list_rl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datas_list_rl'", RelativeLayout.class);
    target.feng_two_view = Utils.findRequiredView(source, R.id.feng_two_view, "field 'feng_two_view'");
    view = Utils.findRequiredView(source, R.id.export_rl, "field 'export_rl' and method 'onClickedView'");
    target.export_rl = Utils.castView(view, R.id.export_rl, "field 'export_rl'", LinearLayout.class);
    export_rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.review_show_tv = Utils.findRequiredViewAsType(source, R.id.review_show_tv, "field 'review_show_tv'", TextView.class);
    target.review_count_tv = Utils.findRequiredViewAsType(source, R.id.review_count_tv, "field 'review_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.review_rl, "field 'review_rl' and method 'onClickedView'");
    target.review_rl = Utils.castView(view, R.id.review_rl, "field 'review_rl'", RelativeLayout.class);
    review_rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.botoom_ll = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoom_ll'", LinearLayout.class);
    // Despite the _tv in its id, this view must be a LinearLayout or castView throws, and the
    // error message names the field balanceListTv; the same holds for code_list_tv below.
    view = Utils.findRequiredView(source, R.id.balance_list_tv, "field 'balanceListTv' and method 'onClickedView'");
    target.balanceListTv = Utils.castView(view, R.id.balance_list_tv, "field 'balanceListTv'", LinearLayout.class);
    balance_list_tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.code_list_tv, "field 'codeListTv' and method 'onClickedView'");
    target.codeListTv = Utils.castView(view, R.id.code_list_tv, "field 'codeListTv'", LinearLayout.class);
    code_list_tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.yuShowTv = Utils.findRequiredViewAsType(source, R.id.yu_show_tv, "field 'yuShowTv'", TextView.class);
    target.yuCountTv = Utils.findRequiredViewAsType(source, R.id.yu_count_tv, "field 'yuCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yu_rl, "field 'yuRl' and method 'onClickedView'");
    target.yuRl = Utils.castView(view, R.id.yu_rl, "field 'yuRl'", RelativeLayout.class);
    yu_rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_ll, "field 'statementLl' and method 'onClickedView'");
    target.statementLl = Utils.castView(view, R.id.statement_ll, "field 'statementLl'", LinearLayout.class);
    statement_llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onClickedView'");
    // Cast to TextView, so the layout may hold any TextView subclass here, an EditText included;
    // its click goes to onClickedView like the others.
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
    search_etClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onClickedView'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    scan_llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Only a click listener is set for this id, with no activity field, so unbind has no target
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onClickedView'");
    verification_llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, which is what makes a repeated call fail the check above.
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
    target.balance_tv = null;
    target.change_user_rl = null;
    target.top_banner_rl = null;
    target.order_xtabLayout = null;
    target.feng_view = null;
    target.order_fragemt_pager = null;
    target.datas_list_rl = null;
    target.feng_two_view = null;
    target.export_rl = null;
    target.review_show_tv = null;
    target.review_count_tv = null;
    target.review_rl = null;
    target.botoom_ll = null;
    target.balanceListTv = null;
    target.statusPage = null;
    target.codeListTv = null;
    target.yuShowTv = null;
    target.yuCountTv = null;
    target.yuRl = null;
    target.statementLl = null;
    target.searchEt = null;
    target.scanLl = null;

    // Removing the listener also drops the view's hold on the anonymous listener, which captured
    // the activity.
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    iv_right3ClickView.setOnClickListener(null);
    iv_right3ClickView = null;
    change_user_rlClickView.setOnClickListener(null);
    change_user_rlClickView = null;
    export_rlClickView.setOnClickListener(null);
    export_rlClickView = null;
    review_rlClickView.setOnClickListener(null);
    review_rlClickView = null;
    balance_list_tvClickView.setOnClickListener(null);
    balance_list_tvClickView = null;
    code_list_tvClickView.setOnClickListener(null);
    code_list_tvClickView = null;
    yu_rlClickView.setOnClickListener(null);
    yu_rlClickView = null;
    statement_llClickView.setOnClickListener(null);
    statement_llClickView = null;
    search_etClickView.setOnClickListener(null);
    search_etClickView = null;
    scan_llClickView.setOnClickListener(null);
    scan_llClickView = null;
    verification_llClickView.setOnClickListener(null);
    verification_llClickView = null;
  }
}
