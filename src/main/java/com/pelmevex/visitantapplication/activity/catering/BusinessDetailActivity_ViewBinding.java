/*
 * Binds the activity's view fields by ID from a root view and wires the back area's click to the
 * activity, then reverses both in unbind. Construction must happen after the layout is set,
 * because each lookup is required and fails when a view is missing or of the wrong type. unbind
 * may run only once, clearing every field and the stored click listener.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.youth.banner.Banner;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BusinessDetailActivity target;

  /**
   * Back-area view kept so that unbind can remove the click listener installed on it.
   */
  private View view7f0a05ad;

  /**
   * Uses the window's decor view as the lookup root, so every ID is searched across the whole
   * window.
   */
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // The left_LL view is looked up once and used for the field, the listener and view7f0a05ad.
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onClickedView'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    view7f0a05ad = view;
    // Clicks pass through DebouncingOnClickListener, which suppresses a rapid second click, before
    // reaching onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", ScrollView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", CommonStatusView.class);
    target.opening_hours_text_list = Utils.findRequiredViewAsType(source, R.id.opening_hours_text_list, "field 'opening_hours_text_list'", FlexboxLayout.class);
    target.opening_hours_text_layout = Utils.findRequiredViewAsType(source, R.id.opening_hours_text_layout, "field 'opening_hours_text_layout'", LinearLayout.class);
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", TextView.class);
    target.description_layout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'description_layout'", LinearLayout.class);
    target.license_img = Utils.findRequiredViewAsType(source, R.id.license_img, "field 'license_img'", ImageView.class);
    target.license_layout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'license_layout'", LinearLayout.class);
    target.attribute_view = Utils.findRequiredViewAsType(source, R.id.attribute_view, "field 'attribute_view'", AttributeView.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", LinearLayout.class);
  }

  /**
   * Reads and clears target first, so a second call throws instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to views after unbinding.
    target.header = null;
    target.banner = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_right = null;
    target.right_LL = null;
    target.banner_layout = null;
    target.content_layout = null;
    target.status_layout = null;
    target.opening_hours_text_list = null;
    target.opening_hours_text_layout = null;
    target.description_tv = null;
    target.description_layout = null;
    target.license_img = null;
    target.license_layout = null;
    target.attribute_view = null;
    target.img_layout = null;

    // Removing the listener stops taps on the view from reaching the activity through
    // onClickedView after unbinding.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
