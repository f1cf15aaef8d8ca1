/*
 * Connects OneKeyLoginDialogActivity's view fields to views found under a root view, and sends
 * clicks on two of them to its onViewClicked method. Construction looks up each required view by
 * id and stores it on the target. For the clickable views it also keeps a private reference here,
 * so unbind can remove their listeners later. unbind undoes the work exactly once: it nulls the
 * target's fields, detaches both listeners and throws on a second call.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class OneKeyLoginDialogActivity_ViewBinding implements Unbinder {
  private OneKeyLoginDialogActivity target;

  private View view7f090693;

  private View view7f090586;

  @UiThread
  public OneKeyLoginDialogActivity_ViewBinding(OneKeyLoginDialogActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginDialogActivity_ViewBinding(final OneKeyLoginDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with the quoted field and method text when
    // the id is absent, so a layout missing this view fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tip_top_layout, "field 'tip_top_layout' and method 'onViewClicked'");
    target.tip_top_layout = view;
    view7f090693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ok_pays = Utils.findRequiredViewAsType(source, R.id.ok_pays, "field 'ok_pays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_layout, "field 'ok_layout' and method 'onViewClicked'");
    target.ok_layout = Utils.castView(view, R.id.ok_layout, "field 'ok_layout'", LinearLayout.class);
    view7f090586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tip_detail_layout = Utils.findRequiredViewAsType(source, R.id.tip_detail_layout, "field 'tip_detail_layout'", LinearLayout.class);
    target.tip_text_tv = Utils.findRequiredViewAsType(source, R.id.tip_text_tv, "field 'tip_text_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyLoginDialogActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind stops here instead of calling
    // setOnClickListener on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip_top_layout = null;
    target.ok_pays = null;
    target.ok_layout = null;
    target.tip_detail_layout = null;
    target.tip_text_tv = null;

    view7f090693.setOnClickListener(null);
    view7f090693 = null;
    view7f090586.setOnClickListener(null);
    view7f090586 = null;
  }
}
