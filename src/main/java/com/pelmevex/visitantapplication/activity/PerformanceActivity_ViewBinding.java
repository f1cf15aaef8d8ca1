/*
 * Binds the channel screen's views with Butter Knife. It stores ten views, among them the tab
 * layout and the ViewPager, in the activity's fields. It attaches debounced click listeners to
 * rl_time, clear_tv, left_LL, search_in and code_ll, and all of them call onClickedView, which
 * branches on the view id. rl_time and clear_tv are used both as fields and as click targets, so
 * each comes from a single lookup that is then cast. unbind() runs once; it nulls every field,
 * detaches all five listeners and drops the stored view references.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  /**
   * These five view references exist only so unbind() can remove the listeners it attached.
   */
  private View rlTimeView;

  private View clearTvView;

  private View leftLLView;

  private View searchInView;

  private View codeLlView;

  public PerformanceActivity_ViewBinding(PerformanceActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceActivity_ViewBinding(final PerformanceActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One lookup feeds both the rlTime field and the listener; castView checks that the view is a
    // RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClickedView'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvJadouNum = Utils.findRequiredViewAsType(source, R.id.tv_jadou_num, "field 'tvJadouNum'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    target.orderXtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'orderXtabLayout'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.showTipsLl = Utils.findRequiredViewAsType(source, R.id.show_tips_ll, "field 'showTipsLl'", LinearLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    // Same double use for clear_tv, which must be a TextView.
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onClickedView'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // left_LL, search_in and code_ll have no activity fields; they are looked up only to receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_in, "method 'onClickedView'");
    searchInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_ll, "method 'onClickedView'");
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceActivity target = this.target;
    // After the first unbind() target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvJadouNum = null;
    target.codeIv = null;
    target.orderXtabLayout = null;
    target.orderFragemtPager = null;
    target.showTipsLl = null;
    target.codeTv = null;
    target.clearTv = null;

    // Clearing each listener breaks the view-to-activity reference held by the anonymous listener,
    // before the stored view references are dropped.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    searchInView.setOnClickListener(null);
    searchInView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
  }
}
