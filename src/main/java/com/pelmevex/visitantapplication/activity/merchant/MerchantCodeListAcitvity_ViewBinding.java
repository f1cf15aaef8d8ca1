/*
 * Connects a MerchantCodeListAcitvity to its layout: the constructor looks up each required view
 * under a root view, stores it in the activity's fields and routes clicks on four of them to the
 * activity's onViewClicked. unbind later clears those fields and detaches the listeners. The
 * binding keeps its own references to the four clickable views so that unbind can still reach them
 * after the activity's fields are nulled.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantCodeListAcitvity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MerchantCodeListAcitvity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; each is set once in
   * the constructor.
   */
  private View view7f09036a;

  private View view7f090446;

  private View view7f0902f2;

  private View view7f0901ad;

  public MerchantCodeListAcitvity_ViewBinding(MerchantCodeListAcitvity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantCodeListAcitvity_ViewBinding(final MerchantCodeListAcitvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and castView then
    // checks that the view really is an ImageView; the description string only appears in those
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_left_white, "field 'ivLeftWhite' and method 'onViewClicked'");
    target.ivLeftWhite = Utils.castView(view, R.id.iv_left_white, "field 'ivLeftWhite'", ImageView.class);
    view7f09036a = view;
    // All four clickable views share the single onViewClicked handler, which must tell them apart
    // by the view passed in. The debouncing listener ignores further clicks until the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_title_white, "field 'tvTitleWhite'", TextView.class);
    target.leftLlWhite = Utils.findRequiredViewAsType(source, R.id.left_ll_white, "field 'leftLlWhite'", RelativeLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.last_tv, "field 'lastTv' and method 'onViewClicked'");
    target.lastTv = Utils.castView(view, R.id.last_tv, "field 'lastTv'", TextView.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeDownIv = Utils.findRequiredViewAsType(source, R.id.code_down_iv, "field 'codeDownIv'", ImageView.class);
    target.shopDownNameTv = Utils.findRequiredViewAsType(source, R.id.shop_down_name_tv, "field 'shopDownNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantCodeListAcitvity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling the
    // fields again.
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

    // Listeners are removed through the saved views because each anonymous listener holds the
    // activity.
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
