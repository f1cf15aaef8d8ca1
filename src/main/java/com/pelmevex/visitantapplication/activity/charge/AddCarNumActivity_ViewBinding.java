/*
 * Connects AddCarNumActivity to its layout. The constructor looks up each annotated view by id and
 * stores it in the activity's field. It also gives left_LL, add_car_tv, ll_car_brand and main a
 * click listener that forwards to onViewClicked. The four viewNNN fields keep those clickable
 * views so that unbind can detach their listeners. unbind nulls every field and listener, and it
 * may be called only once.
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
import com.parkingwang.keyboard.view.NewInputView;

public class AddCarNumActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AddCarNumActivity target;

  /**
   * Holds the left_LL view only so unbind can remove its listener; the next three fields do the
   * same for add_car_tv, ll_car_brand and main.
   */
  private View view2131363245;

  private View view2131361916;

  private View view2131363301;

  private View view2131363493;

  public AddCarNumActivity_ViewBinding(AddCarNumActivity target) {
    // Uses the window's decor view as the root, so every bound id must be found somewhere under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarNumActivity_ViewBinding(final AddCarNumActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails at bind time rather than later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view2131363245 = view;
    // The debouncing listener drops clicks that arrive again before it resets, so a quick double
    // tap reaches onViewClicked once.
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
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", NewInputView.class);
    view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'addCarTv' and method 'onViewClicked'");
    target.addCarTv = Utils.castView(view, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", TextView.class);
    // ll_car_brand and main have no field in the activity; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_car_brand, "method 'onViewClicked'");
    view2131363301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main, "method 'onViewClicked'");
    view2131363493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarNumActivity target = this.target;
    // A second call fails here instead of touching fields that were already cleared.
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
    target.tv_car_brand = null;

    // Removing the listeners stops the views from reaching the activity through them after unbind.
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131363301.setOnClickListener(null);
    view2131363301 = null;
    view2131363493.setOnClickListener(null);
    view2131363493 = null;
  }
}
