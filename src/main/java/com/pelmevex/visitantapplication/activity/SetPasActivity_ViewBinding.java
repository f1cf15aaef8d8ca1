/*
 * Connects SetPasActivity's annotated fields to views looked up by id, and forwards clicks on the
 * commit button and on the back area to onViewClicked. The lookup helpers fail when an id is
 * missing or the view has the wrong type, so the layout must contain every bound view. unbind
 * reverses this work once and refuses to run a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class SetPasActivity_ViewBinding implements Unbinder {
  private SetPasActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0a0c0a;

  private View view7f0a05ad;

  public SetPasActivity_ViewBinding(SetPasActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasActivity_ViewBinding(final SetPasActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPas = Utils.findRequiredViewAsType(source, R.id.et_pas, "field 'etPas'", EditText.class);
    target.etPasAgain = Utils.findRequiredViewAsType(source, R.id.et_pas_again, "field 'etPasAgain'", EditText.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view7f0a0c0a = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it has been re-enabled on
    // the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPas = null;
    target.etPasAgain = null;
    target.view_bar = null;
    target.iv_left = null;
    target.tv_commit = null;
    target.header = null;

    view7f0a0c0a.setOnClickListener(null);
    view7f0a0c0a = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
