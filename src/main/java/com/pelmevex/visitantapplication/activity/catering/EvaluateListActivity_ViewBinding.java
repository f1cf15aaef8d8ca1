/*
 * Connects an EvaluateListActivity's layout views to its fields and routes clicks on five of them
 * to its onViewClicked, then undoes both in unbind. The constructor looks up each id in the source
 * view, throws if a required view is missing, and casts it to the field's type. Clicks go through
 * ButterKnife's DebouncingOnClickListener, which ignores clicks that come in quick succession.
 * Each clickable view is kept in a view7f… field so unbind can detach its listener. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  /**
   * The five view7f… fields hold the clickable views, each listed in the order they are bound, so
   * unbind can remove their listeners after the activity's fields are cleared.
   */
  private View view7f0a00e9;

  private View view7f0a01e3;

  private View view7f0a0133;

  private View view7f0a08a7;

  private View view7f0a0ad0;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(final EvaluateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so that error says what failed to bind.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thrid = Utils.findRequiredViewAsType(source, R.id.thrid, "field 'thrid'", LinearLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // These two are bound as plain View, so no cast is needed.
    target.button_ll_public = Utils.findRequiredView(source, R.id.button_ll_public, "field 'button_ll_public'");
    target.button_ll = Utils.findRequiredView(source, R.id.button_ll, "field 'button_ll'");
    view = Utils.findRequiredView(source, R.id.blu_layout, "field 'blu_layout' and method 'onViewClicked'");
    target.blu_layout = view;
    view7f0a0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.person_et = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'person_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.public_comment_btn, "field 'public_comment_btn' and method 'onViewClicked'");
    target.public_comment_btn = Utils.castView(view, R.id.public_comment_btn, "field 'public_comment_btn'", TextView.class);
    view7f0a08a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    // submit_refund has no field in the activity; only its click listener is bound, and the view
    // is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.submit_refund, "method 'onViewClicked'");
    view7f0a0ad0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated call fail at the check above.
    this.target = null;

    target.backLayout = null;
    target.searchWord = null;
    target.clearButton = null;
    target.thrid = null;
    target.ivCancel = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.button_ll_public = null;
    target.button_ll = null;
    target.blu_layout = null;
    target.person_et = null;
    target.public_comment_btn = null;
    target.shop_name_tv = null;

    // Removing the listeners stops the views from holding on to the activity through the click
    // callbacks.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
    view7f0a08a7.setOnClickListener(null);
    view7f0a08a7 = null;
    view7f0a0ad0.setOnClickListener(null);
    view7f0a0ad0 = null;
  }
}
