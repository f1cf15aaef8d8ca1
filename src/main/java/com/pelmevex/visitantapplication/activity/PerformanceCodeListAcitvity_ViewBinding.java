/*
 * Connects PerformanceCodeListAcitvity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and routes clicks on the five clickable views to
 * onViewClicked through debouncing listeners. The clickable views are also kept here so that
 * unbind can detach their listeners and null every field, after which the binding is spent.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PerformanceCodeListAcitvity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and then serves as the already-cleared flag.
   */
  private PerformanceCodeListAcitvity target;

  /**
   * The click views are held only so unbind can remove their listeners.
   */
  private View ivLeftWhiteView;
  private View lastTvView;
  private View nextTvView;
  private View saveTvView;
  private View shareTvView;

  public PerformanceCodeListAcitvity_ViewBinding(PerformanceCodeListAcitvity target) {
    // Uses the window decor view as the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceCodeListAcitvity_ViewBinding(final PerformanceCodeListAcitvity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_white, "field 'ivLeftWhite' and method 'onViewClicked'");
    target.ivLeftWhite = Utils.castView(view, R.id.iv_left_white, "field 'ivLeftWhite'", ImageView.class);
    ivLeftWhiteView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread
    // re-enables them, so a rapid double tap cannot page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_title_white, "field 'tvTitleWhite'", TextView.class);
    target.leftLlWhite = Utils.findRequiredViewAsType(source, R.id.left_ll_white, "field 'leftLlWhite'", RelativeLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.last_tv, "field 'lastTv' and method 'onViewClicked'");
    target.lastTv = Utils.castView(view, R.id.last_tv, "field 'lastTv'", TextView.class);
    lastTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.codeDownIv = Utils.findRequiredViewAsType(source, R.id.code_down_iv, "field 'codeDownIv'", ImageView.class);
    target.shopDownNameTv = Utils.findRequiredViewAsType(source, R.id.shop_down_name_tv, "field 'shopDownNameTv'", TextView.class);
    // share_tv has no field in the activity, so it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceCodeListAcitvity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftWhite = null;
    target.tvTitleWhite = null;
    target.leftLlWhite = null;
    target.shopNameTv = null;
    target.codeIv = null;
    target.lastTv = null;
    target.nextTv = null;
    target.saveTv = null;
    target.codeDownIv = null;
    target.shopDownNameTv = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous click handlers.
    ivLeftWhiteView.setOnClickListener(null);
    ivLeftWhiteView = null;
    lastTvView.setOnClickListener(null);
    lastTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
