/*
 * Binds views from a BannerDetailActivity layout to the activity's fields and sends clicks on
 * three of them to its onClickedView method. The constructor looks up each required view under a
 * source view (by default the window's decor view) and casts it to the field's type. It keeps the
 * three clickable views so unbind can detach their listeners. unbind nulls the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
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

public class BannerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect bindings that are already cleared.
   */
  private BannerDetailActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove
   * listeners after it nulls those fields.
   */
  private View leftLLView;
  private View videoBtView;
  private View picBtView;

  public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
    // The decor view is the root of the whole window, so every id lookup searches the full content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BannerDetailActivity_ViewBinding(final BannerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view is looked up once and cast separately so the raw reference can be saved for the
    // listener; the description string names both the field and the method for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap makes one call to
    // onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_bt, "field 'videoBt' and method 'onClickedView'");
    target.videoBt = Utils.castView(view, R.id.video_bt, "field 'videoBt'", TextView.class);
    videoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_bt, "field 'picBt' and method 'onClickedView'");
    target.picBt = Utils.castView(view, R.id.pic_bt, "field 'picBt'", TextView.class);
    picBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.catering_banner_video = Utils.findRequiredViewAsType(source, R.id.catering_banner_video, "field 'catering_banner_video'", FrameLayout.class);
    target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'dataRecycler'", RecyclerView.class);
    target.cateringPicLl = Utils.findRequiredViewAsType(source, R.id.catering_pic_ll, "field 'cateringPicLl'", LinearLayout.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    // Bound as a plain View, so no cast or type check is made.
    target.tab_white_view = Utils.findRequiredView(source, R.id.tab_white_view, "field 'tab_white_view'");
  }

  @Override
  public void unbind() {
    BannerDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.videoBt = null;
    target.picBt = null;
    target.header = null;
    target.catering_banner_video = null;
    target.dataRecycler = null;
    target.cateringPicLl = null;
    target.allLl = null;
    target.statusPage = null;
    target.tab_white_view = null;

    // Clearing listeners through the saved references stops these views from calling into the
    // released activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    videoBtView.setOnClickListener(null);
    videoBtView = null;
    picBtView.setOnClickListener(null);
    picBtView = null;
  }
}
