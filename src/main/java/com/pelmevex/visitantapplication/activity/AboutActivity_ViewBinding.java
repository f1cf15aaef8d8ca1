/*
 * Connects AboutActivity to its layout. The constructor looks up three text views and stores them
 * in the activity's fields, then finds nine clickable rows and gives each a listener that forwards
 * the click to onViewClicked. Each row is also kept in a field here, so unbind can detach its
 * listener and drop the reference. Binding needs the layout already in place and runs on the UI
 * thread, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private AboutActivity target;

  /**
   * Row views are kept only so unbind can remove their listeners; each matches one id handled in
   * onViewClicked.
   */
  private View leftLLView;
  private View foodRuleView;
  private View serviceRuleView;
  private View appMarkView;
  private View versionUpdateView;
  private View passportView;
  private View filingsBtnView;
  private View merchantAgreementView;
  private View consumerAgreementView;


  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails here with an exception naming
    // the field, instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.filings_btn = Utils.findRequiredViewAsType(source, R.id.filings_btn, "field 'filings_btn'", TextView.class);

    leftLLView = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    // The debouncing listener ignores a further click that arrives before the main thread has
    // moved on from the last one, so a quick double tap acts once.
    leftLLView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    foodRuleView = Utils.findRequiredView(source, R.id.ll_food_rule, "method 'onViewClicked'");
    foodRuleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    serviceRuleView = Utils.findRequiredView(source, R.id.ll_service_rule, "method 'onViewClicked'");
    serviceRuleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    appMarkView = Utils.findRequiredView(source, R.id.ll_app_mark, "method 'onViewClicked'");
    appMarkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    versionUpdateView = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onViewClicked'");
    versionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    passportView = Utils.findRequiredView(source, R.id.ll_passport, "method 'onViewClicked'");
    passportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    filingsBtnView = Utils.findRequiredView(source, R.id.ll_filings_btn, "method 'onViewClicked'");
    filingsBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    merchantAgreementView = Utils.findRequiredView(source, R.id.ll_merchant_agreement, "method 'onViewClicked'");
    merchantAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });

    consumerAgreementView = Utils.findRequiredView(source, R.id.ll_consumer_agreement, "method 'onViewClicked'");
    consumerAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target null and throws, which makes unbind single-use.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the check above catches any repeat call even if this one fails
    // later on.
    this.target = null;

    target.tvTitle = null;
    target.tv_version_name = null;
    target.filings_btn = null;

    // Removing each listener breaks the link from the row view back to the activity, and nulling
    // the field releases the view itself.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    foodRuleView.setOnClickListener(null);
    foodRuleView = null;
    serviceRuleView.setOnClickListener(null);
    serviceRuleView = null;
    appMarkView.setOnClickListener(null);
    appMarkView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    passportView.setOnClickListener(null);
    passportView = null;
    filingsBtnView.setOnClickListener(null);
    filingsBtnView = null;
    merchantAgreementView.setOnClickListener(null);
    merchantAgreementView = null;
    consumerAgreementView.setOnClickListener(null);
    consumerAgreementView = null;
  }
}
