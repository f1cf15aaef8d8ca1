/*
 * Binds DrawMoneyDetailActivity's eight text views by id. It wires left_LL, through a debouncing
 * listener, to the activity's no-argument onViewClicked(). The clicked view has no activity field,
 * so it is kept here only so unbind() can remove its listener after nulling the eight fields. A
 * second unbind() throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class DrawMoneyDetailActivity_ViewBinding implements Unbinder {
  private DrawMoneyDetailActivity target;

  private View view775;

  public DrawMoneyDetailActivity_ViewBinding(DrawMoneyDetailActivity target) {
    // The decor view must already hold the inflated layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyDetailActivity_ViewBinding(final DrawMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvShopId = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tvShopId'", TextView.class);
    target.tvAccountInvite = Utils.findRequiredViewAsType(source, R.id.tv_account_invite, "field 'tvAccountInvite'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This lookup checks only that the view exists, with no cast, because no field receives it.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DrawMoneyDetailActivity target = this.target;
    // Guards against a second unbind(), which would otherwise act on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvAccount = null;
    target.tvId = null;
    target.tvShopId = null;
    target.tvAccountInvite = null;
    target.tvName = null;
    target.tvTime = null;

    view775.setOnClickListener(null);
    view775 = null;
  }
}
