/*
 * Butter Knife binding that fills the activity's @BindView fields from a root view and routes
 * clicks on iv_left to onViewClicked. unbind nulls those fields and removes the click listener,
 * and it may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class RightsAndInterestsInfoActivity_ViewBinding implements Unbinder {
  private RightsAndInterestsInfoActivity target;

  private View view2131363117;

  public RightsAndInterestsInfoActivity_ViewBinding(
      RightsAndInterestsInfoActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set, or
    // findRequiredView throws for a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public RightsAndInterestsInfoActivity_ViewBinding(final RightsAndInterestsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // view_bar is kept as a plain View; the other fields are cast to their declared types.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // Keeps the clicked view so unbind can remove its listener.
    view2131363117 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RightsAndInterestsInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.ll_title = null;
    target.status_page = null;
    target.view_pager = null;
    target.main = null;
    target.content_layout = null;

    view2131363117.setOnClickListener(null);
    view2131363117 = null;
  }
}
