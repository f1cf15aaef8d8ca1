/*
 * ButterKnife binding for ConcertAddressActivity. The constructor looks up each annotated view in
 * the source view, casts it and stores it in the activity's fields. It routes taps on the three
 * clickable views to onClickedView through DebouncingOnClickListener. unbind later nulls those
 * fields and detaches the listeners.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.Seniorswitch;

public class ConcertAddressActivity_ViewBinding implements Unbinder {
  private ConcertAddressActivity target;

  private View cityRlClick;

  private View leftLlClick;

  private View submitTvClick;

  /**
   * Uses the window's decor view as the search root, so every id must be present anywhere in the
   * activity's layout.
   */
  public ConcertAddressActivity_ViewBinding(ConcertAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConcertAddressActivity_ViewBinding(final ConcertAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.personEt = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'personEt'", EditText.class);
    target.personPhoneEt = Utils.findRequiredViewAsType(source, R.id.person_phone_et, "field 'personPhoneEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.toSel = Utils.findRequiredViewAsType(source, R.id.to_sel, "field 'toSel'", ImageView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city_rl, "field 'cityRl' and method 'onClickedView'");
    target.cityRl = Utils.castView(view, R.id.city_rl, "field 'cityRl'", RelativeLayout.class);
    // The clickable views are kept here so that unbind can remove their listeners.
    cityRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.setDefalutBt = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'setDefalutBt'", Seniorswitch.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClickedView'");
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertAddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.personEt = null;
    target.personPhoneEt = null;
    target.cityTv = null;
    target.toSel = null;
    target.addressEt = null;
    target.cityRl = null;
    target.setDefalutBt = null;

    cityRlClick.setOnClickListener(null);
    cityRlClick = null;
    leftLlClick.setOnClickListener(null);
    leftLlClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
  }
}
