/*
 * Binds views of the exchange screen's layout to fields of ExchangeJiadouActivity and sends taps
 * on seven views to its one onViewClicked handler. The constructor finds each view by resource id
 * under a root view and casts it where the activity field has a concrete type. It wraps every
 * click in a debouncing listener. The seven clickable views are also kept in private fields here
 * so that unbind can detach their listeners. The layout must be set before construction, and
 * unbind may run only once, because a second call throws.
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

public class ExchangeJiadouActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ExchangeJiadouActivity target;

  /**
   * Each private View field holds a clickable view only so that unbind can remove its listener;
   * views bound purely as activity fields need no entry, since nothing is attached to them.
   */
  private View tvExchangeAllView;

  private View tvExchangeView;

  private View leftLLView;

  private View ivAvailableAmountView;

  private View llAgreeView;

  private View tvPolicyView;

  private View ivSkeletonLeftView;

  public ExchangeJiadouActivity_ViewBinding(ExchangeJiadouActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeJiadouActivity_ViewBinding(final ExchangeJiadouActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup result can be cast into the activity
    // field and also kept for unbind.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from the layout, so a layout that drops a view fails here instead of leaving a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.et_exchange_amount = Utils.findRequiredViewAsType(source, R.id.et_exchange_amount, "field 'et_exchange_amount'", EditText.class);
    target.tv_available_amount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tv_available_amount'", TextView.class);
    target.tv_exchange_jiadou = Utils.findRequiredViewAsType(source, R.id.tv_exchange_jiadou, "field 'tv_exchange_jiadou'", TextView.class);
    target.rl_available_amount = Utils.findRequiredViewAsType(source, R.id.rl_available_amount, "field 'rl_available_amount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_all, "field 'tv_exchange_all' and method 'onViewClicked'");
    // The type check comes after the lookup, so a tv_exchange_all that is not a TextView fails
    // with a message naming the field.
    target.tv_exchange_all = Utils.castView(view, R.id.tv_exchange_all, "field 'tv_exchange_all'", TextView.class);
    tvExchangeAllView = view;
    // The debouncing listener ignores taps that arrive on any debounced view before the re-enable
    // posted by the previous tap has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.tv_available_tips = Utils.findRequiredViewAsType(source, R.id.tv_available_tips, "field 'tv_available_tips'", TextView.class);
    target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    // left_LL and the views after it have no field in the activity; they are looked up only to
    // attach the shared handler, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_available_amount, "method 'onViewClicked'");
    ivAvailableAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skeleton_left, "method 'onViewClicked'");
    ivSkeletonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    ExchangeJiadouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBar = null;
    target.et_exchange_amount = null;
    target.tv_available_amount = null;
    target.tv_exchange_jiadou = null;
    target.rl_available_amount = null;
    target.tv_exchange_all = null;
    target.tv_exchange = null;
    target.main = null;
    target.tv_available_tips = null;
    target.include_skeleton = null;
    target.iv_agree = null;

    // Removing each listener drops the anonymous class's reference to the activity, which it holds
    // through the final target parameter.
    tvExchangeAllView.setOnClickListener(null);
    tvExchangeAllView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    ivAvailableAmountView.setOnClickListener(null);
    ivAvailableAmountView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    ivSkeletonLeftView.setOnClickListener(null);
    ivSkeletonLeftView = null;
  }
}
