/*
 * Connects AddCarNumberActivity to its layout. The constructor finds each annotated view by id and
 * assigns it to the activity's field. It gives left_LL, add_car_tv and close_window a click
 * listener that forwards to onViewClicked. Those three views are also kept in the viewNNN fields
 * so that unbind can remove their listeners. unbind nulls all bound fields and listeners, and it
 * throws if called a second time.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.parkingwang.keyboard.view.InputView;

public class AddCarNumberActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddCarNumberActivity target;

  private View view2131363245;

  private View view2131362286;

  private View view2131361916;

  public AddCarNumberActivity_ViewBinding(AddCarNumberActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarNumberActivity_ViewBinding(final AddCarNumberActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view2131363245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // The lookup is typed InputView here, so the layout's input_view must be of that type or
    // binding throws.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'addCarTv' and method 'onViewClicked'");
    target.addCarTv = Utils.castView(view, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    // close_window is stored as a plain View with no cast, since the activity only needs its
    // reference and its clicks.
    view = Utils.findRequiredView(source, R.id.close_window, "field 'closeWindow' and method 'onViewClicked'");
    target.closeWindow = view;
    view2131362286 = view;
    // The same debouncing forwarder as the other two clickable views, so all three reach
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarNumberActivity target = this.target;
    // Stops a second unbind before it can null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.mInputView = null;
    target.addCarTv = null;
    target.tipsTv = null;
    target.closeWindow = null;

    // Listeners are removed so that, after unbind, the views no longer call back into the
    // activity.
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131362286.setOnClickListener(null);
    view2131362286 = null;
  }
}
