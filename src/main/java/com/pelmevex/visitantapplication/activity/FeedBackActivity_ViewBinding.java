/*
 * Connects FeedBackActivity's fields to views of its layout and sends taps on the back area, both
 * category tabs and the submit button to onClickedView. The constructor finds every view by id
 * under a root view, assigns the fields and attaches debounced listeners. The four clickable views
 * are also stored here so unbind can remove their listeners. unbind clears the activity fields and
 * listeners and throws if called a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View leftLLView;

  private View unitView;

  private View pesonalView;

  private View submitFeedbakView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here with the quoted field name, stopping
    // construction before any listener is attached.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The message names both the field and the handler because this view serves as both; a missing
    // view fails the bind either way.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // Each listener passes on the tapped view itself, and onClickedView's switch uses that view's
    // id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // unit_text goes into the field named unit and pesonal_text into pesonal; the activity's
    // switch tells the tabs apart by id, not by these fields.
    view = Utils.findRequiredView(source, R.id.unit_text, "field 'unit' and method 'onClickedView'");
    target.unit = Utils.castView(view, R.id.unit_text, "field 'unit'", TextView.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pesonal_text, "field 'pesonal' and method 'onClickedView'");
    target.pesonal = Utils.castView(view, R.id.pesonal_text, "field 'pesonal'", TextView.class);
    pesonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_feedbak, "field 'submitFeedbak' and method 'onClickedView'");
    target.submitFeedbak = Utils.castView(view, R.id.submit_feedbak, "field 'submitFeedbak'", TextView.class);
    submitFeedbakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran; throwing here avoids a second pass over the view
    // fields, which are already null.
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
    target.unit = null;
    target.pesonal = null;
    target.toolbar = null;
    target.contentEt = null;
    target.submitFeedbak = null;

    // Clearing each listener drops the anonymous class's reference to the activity, which it holds
    // through the final target parameter.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    pesonalView.setOnClickListener(null);
    pesonalView = null;
    submitFeedbakView.setOnClickListener(null);
    submitFeedbakView = null;
  }
}
