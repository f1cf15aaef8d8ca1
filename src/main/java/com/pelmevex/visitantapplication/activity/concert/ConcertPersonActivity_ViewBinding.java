/*
 * Connects ConcertPersonActivity's annotated fields to views in the inflated layout and sends
 * clicks on notice_tv, submit_tv, left_LL and sure_ll to its onClickedView through debouncing
 * listeners. The constructor does all the lookups and wiring. unbind reverses it by nulling the
 * fields and detaching the four listeners, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ConcertPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the guard that rejects a second unbind.
   */
  private ConcertPersonActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View view7f090154;

  private View view7f0902e8;

  private View view7f090390;

  private View view7f090424;

  public ConcertPersonActivity_ViewBinding(ConcertPersonActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertPersonActivity_ViewBinding(final ConcertPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.personEt = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'personEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // notice_tv is both a field and a click source, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.notice_tv, "field 'noticeTv' and method 'onClickedView'");
    target.noticeTv = Utils.castView(view, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    view7f0902e8 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClickedView'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'tvShow'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    // left_LL and sure_ll have no field in the activity. Only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_ll, "method 'onClickedView'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertPersonActivity target = this.target;
    // Calling unbind a second time fails fast here instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.personEt = null;
    target.numberEt = null;
    target.checkBox = null;
    target.noticeTv = null;
    target.submitTv = null;
    target.tvShow = null;
    target.tv_name_title = null;

    // Detaching the listeners drops the views' references to the target activity.
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
