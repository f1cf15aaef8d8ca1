/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * each id up in the source view, casts it to the field's type and assigns it into target. For
 * left_LL, change_car, be_guest_rl and start_charge_bt it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind may run only once; it nulls
 * every bound field and detaches those four listeners through the view references kept here.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class StartChargingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private StartChargingActivity target;

  /**
   * Holds left_LL so unbind can remove its click listener.
   */
  private View view2131363245;

  /**
   * Holds change_car so unbind can remove its click listener.
   */
  private View view2131362203;

  /**
   * Holds be_guest_rl so unbind can remove its click listener.
   */
  private View view2131362057;

  /**
   * Holds start_charge_bt so unbind can remove its click listener.
   */
  private View view2131364492;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  public StartChargingActivity_ViewBinding(StartChargingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartChargingActivity_ViewBinding(final StartChargingActivity target, View source) {
    this.target = target;

    View view;
    // Requires the view to exist with the given type; the quoted text names the field in the error
    // raised when it does not.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are first fetched untyped, so one reference serves both the cast field and
    // the stored listener target.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view2131363245 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
    // switches on the view id.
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
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.guestDiscount = Utils.findRequiredViewAsType(source, R.id.guest_discount, "field 'guestDiscount'", TextView.class);
    target.vipDiscount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vipDiscount'", TextView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.guestDiscount2 = Utils.findRequiredViewAsType(source, R.id.guest_discount2, "field 'guestDiscount2'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.moneyGrid = Utils.findRequiredViewAsType(source, R.id.money_grid, "field 'moneyGrid'", GridView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_car, "field 'changeCar' and method 'onViewClicked'");
    target.changeCar = Utils.castView(view, R.id.change_car, "field 'changeCar'", TextView.class);
    view2131362203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fastIv = Utils.findRequiredViewAsType(source, R.id.fast_iv, "field 'fastIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'stationNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'oldPriceTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
    target.beGuestShowTv = Utils.findRequiredViewAsType(source, R.id.be_guest_show_tv, "field 'beGuestShowTv'", TextView.class);
    target.guestPriceTv = Utils.findRequiredViewAsType(source, R.id.guest_price_tv, "field 'guestPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.be_guest_rl, "field 'beGuestRl' and method 'onViewClicked'");
    target.beGuestRl = Utils.castView(view, R.id.be_guest_rl, "field 'beGuestRl'", RelativeLayout.class);
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_charge_bt, "field 'startChargeBt' and method 'onViewClicked'");
    target.startChargeBt = Utils.castView(view, R.id.start_charge_bt, "field 'startChargeBt'", TextView.class);
    view2131364492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countPriceTv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'countPriceTv'", TextView.class);
    // content_layout is declared as a plain View, so no type cast is applied.
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    StartChargingActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call hits the guard above.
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
    target.discount = null;
    target.guestDiscount = null;
    target.vipDiscount = null;
    target.showLl = null;
    target.guestDiscount2 = null;
    target.bottomRl = null;
    target.moneyGrid = null;
    target.moneyEt = null;
    target.changeCar = null;
    target.fastIv = null;
    target.nameTv = null;
    target.stationNameTv = null;
    target.priceTv = null;
    target.oldPriceTv = null;
    target.carNumTv = null;
    target.carInfoTv = null;
    target.beGuestShowTv = null;
    target.guestPriceTv = null;
    target.beGuestRl = null;
    target.startChargeBt = null;
    target.countPriceTv = null;
    target.content_layout = null;
    target.status_page = null;

    // Detaching the listeners drops their references to target, since each anonymous listener
    // captures the activity.
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
    view2131362203.setOnClickListener(null);
    view2131362203 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131364492.setOnClickListener(null);
    view2131364492 = null;
  }
}
