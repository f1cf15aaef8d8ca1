/*
 * Binds the views of ChargeStopActivity's layout to the activity's fields and sends taps on four
 * of them (iv_left, sumbit_btn, back_home_tv and order_go_tv) to the activity's onClickedView. The
 * constructor looks up each required view by id under the source view, casts it to the field's
 * type and stores it on the target. The views that get a listener are also kept in this object's
 * own fields. unbind then nulls every target field and detaches those four listeners. Construction
 * must happen after the layout is in place, and unbind may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ChargeStopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind throws instead of clearing fields
   * twice.
   */
  private ChargeStopActivity target;

  /**
   * Kept apart from target.iv_left because unbind nulls the target's fields first and still needs
   * this reference to remove the listener.
   */
  private View ivLeftView;

  private View sumbitBtnView;

  private View backHomeTvView;

  private View orderGoTvView;

  public ChargeStopActivity_ViewBinding(ChargeStopActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content
    // layout can be found; the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeStopActivity_ViewBinding(final ChargeStopActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Every listener here calls the same onClickedView, which tells the views apart by id; the
    // debouncing listener drops a repeat tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "field 'sumbit_btn' and method 'onClickedView'");
    target.sumbit_btn = Utils.castView(view, R.id.sumbit_btn, "field 'sumbit_btn'", TextView.class);
    sumbitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.show_tip_tv = Utils.findRequiredViewAsType(source, R.id.show_tip_tv, "field 'show_tip_tv'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view class for action_layout.
    target.action_layout = Utils.findRequiredView(source, R.id.action_layout, "field 'action_layout'");
    // back_home_tv is bound only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClickedView'");
    backHomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_go_tv, "method 'onClickedView'");
    orderGoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeStopActivity target = this.target;
    // Throws on a second call because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a failure later in unbind still leaves this binding marked as used.
    this.target = null;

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
    target.content_layout = null;
    target.sumbit_btn = null;
    target.show_tip_tv = null;
    target.action_layout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer back to it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    sumbitBtnView.setOnClickListener(null);
    sumbitBtnView = null;
    backHomeTvView.setOnClickListener(null);
    backHomeTvView = null;
    orderGoTvView.setOnClickListener(null);
    orderGoTvView = null;
  }
}
