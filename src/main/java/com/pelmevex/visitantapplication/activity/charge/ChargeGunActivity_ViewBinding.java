/*
 * Fills the view fields of a ChargeGunActivity from a root view and sends left_LL's clicks to
 * onViewClicked; unbind nulls those fields and removes that listener. Each lookup is required, so
 * an absent id or a view of the wrong type throws during construction, and unbind may be called
 * only once.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeGunActivity_ViewBinding implements Unbinder {
  private ChargeGunActivity target;

  /**
   * Kept so unbind can remove the click listener from left_LL after the activity's own field has
   * been nulled.
   */
  private View leftLLView;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set.
   */
  public ChargeGunActivity_ViewBinding(ChargeGunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeGunActivity_ViewBinding(final ChargeGunActivity target, View source) {
    this.target = target;

    View view;
    // view_bar is stored as a plain View without a type check; initView passes it to
    // ViewUtils.setLinearViewBarHeight.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    // Debounced: a repeat tap is ignored until the re-enable posted to the main thread has run, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind finds null and throws
    // IllegalStateException.
    ChargeGunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.status_page = null;
    target.rlv = null;
    target.refresh_layout = null;
    target.content_layout = null;

    // The listener captures target; removing it stops left_LL from keeping the activity reachable
    // after unbinding.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
