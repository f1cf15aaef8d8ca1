/*
 * Connects ChargeStatusActivity to its layout. The constructor looks up every bound field by id
 * and wires three clickable views to onClickedView, and unbind undoes all of it. The three view
 * fields exist so unbind can remove their click listeners. Binding must happen before the activity
 * reads any view field, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.ChargeStatusProgress;

public class ChargeStatusActivity_ViewBinding implements Unbinder {
	/**
	 * Bound activity; it is null after unbind, which is how a second unbind is detected.
	 */
	private ChargeStatusActivity target;

	private View view7f0a00e7;
	private View view7f0a0abf;
	private View view7f0a00e6;

	public ChargeStatusActivity_ViewBinding(ChargeStatusActivity target) {
		// The single-argument form searches the whole window by using the decor view as the root,
		// so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public ChargeStatusActivity_ViewBinding(final ChargeStatusActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is absent under source or the view has another
		// type; the quoted text names the field in that error.
		target.gif_tip_img = Utils.findRequiredViewAsType(source, R.id.gif_tip_img, "field 'gif_tip_img'", ImageView.class);
		target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
		target.charge_status_progress = Utils.findRequiredViewAsType(source, R.id.charge_status_progress, "field 'charge_status_progress'", ChargeStatusProgress.class);
		target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
		target.actual_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.actual_fee_total_tv, "field 'actual_fee_total_tv'", TextView.class);
		target.discount_total_tv = Utils.findRequiredViewAsType(source, R.id.discount_total_tv, "field 'discount_total_tv'", TextView.class);
		target.voltage_tv = Utils.findRequiredViewAsType(source, R.id.voltage_tv, "field 'voltage_tv'", TextView.class);
		target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
		target.power_tv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'power_tv'", TextView.class);
		target.station_name_tv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'station_name_tv'", TextView.class);
		target.equipment_id_tv = Utils.findRequiredViewAsType(source, R.id.equipment_id_tv, "field 'equipment_id_tv'", TextView.class);
		target.parking_fee_info_tv = Utils.findRequiredViewAsType(source, R.id.parking_fee_info_tv, "field 'parking_fee_info_tv'", TextView.class);
		target.charge_time_length_tv = Utils.findRequiredViewAsType(source, R.id.charge_time_length_tv, "field 'charge_time_length_tv'", TextView.class);
		target.quantity_of_electricity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_of_electricity_tv, "field 'quantity_of_electricity_tv'", TextView.class);
		target.parking_fee_info_layout = Utils.findRequiredView(source, R.id.parking_fee_info_layout, "field 'parking_fee_info_layout'");
		// Click targets are found the same way, and each reference is kept so unbind can detach
		// its listener.
		view = Utils.findRequiredView(source, R.id.back_img, "method 'onClickedView'");
		view7f0a00e7 = view;
		// The debouncing listener ignores repeat taps that arrive before the first one has been
		// handled, so a quick double tap reaches onClickedView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickedView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.stop_charge_tv, "method 'onClickedView'");
		view7f0a0abf = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickedView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClickedView'");
		view7f0a00e6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickedView(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		ChargeStatusActivity target = this.target;
		// A second unbind fails loudly rather than doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops the activity's references to the view tree.
		target.gif_tip_img = null;
		target.view_bar = null;
		target.charge_status_progress = null;
		target.progress_tv = null;
		target.title_tv = null;
		target.actual_fee_total_tv = null;
		target.discount_total_tv = null;
		target.voltage_tv = null;
		target.current_tv = null;
		target.power_tv = null;
		target.station_name_tv = null;
		target.equipment_id_tv = null;
		target.parking_fee_info_tv = null;
		target.charge_time_length_tv = null;
		target.quantity_of_electricity_tv = null;
		target.parking_fee_info_layout = null;

		// Each listener captures target, so removing the listeners breaks the link from the views
		// back to the activity.
		view7f0a00e7.setOnClickListener(null);
		view7f0a00e7 = null;
		view7f0a0abf.setOnClickListener(null);
		view7f0a0abf = null;
		view7f0a00e6.setOnClickListener(null);
		view7f0a00e6 = null;
	}
}
