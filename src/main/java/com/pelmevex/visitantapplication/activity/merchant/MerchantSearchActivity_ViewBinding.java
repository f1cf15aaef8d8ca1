/*
 * Connects MerchantSearchActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it to the activity's field; the back and clear
 * views also get click listeners that forward to onViewClicked. unbind nulls those fields, removes
 * both listeners and drops the activity reference, so a second unbind throws. The single-argument
 * constructor binds against the activity window's decor view.
 */
package com.pelmevex.visitantapplication.activity.merchant;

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

public class MerchantSearchActivity_ViewBinding implements Unbinder {
  private MerchantSearchActivity target;

  private View backLayoutView;

  private View clearButtonView;

  @UiThread
  public MerchantSearchActivity_ViewBinding(MerchantSearchActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSearchActivity_ViewBinding(final MerchantSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so removing a view from
    // the layout breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    backLayoutView = view;
    // The debouncing listener wraps the forwarding call so that rapid repeated taps are not all
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    clearButtonView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSearchActivity target = this.target;
    // A null target means unbind already ran; it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.searchWord = null;
    target.clearButton = null;
    target.thrid = null;
    target.ivCancel = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;

    // Removing the listeners stops taps from reaching an activity whose fields have been cleared.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
