/*
 * Binds the travel detail activity's views by resource ID onto its fields, including the four
 * section anchors and the tab layout that initView relies on. It also routes clicks on the hotel
 * details layout and the group-buy "more" list to onViewClicked. All lookups happen in the
 * constructor, which fails if any required ID is missing. unbind clears every field and removes
 * both click listeners, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CustomeScrollView;

public class TravelDetailsActivity_ViewBinding implements Unbinder {
	private TravelDetailsActivity target;
	/**
	 * Kept only so unbind can detach the listeners; these two clickable views are not exposed as
	 * activity fields.
	 */
	private View hotelsDetailsLayoutView;
	private View groupBuyMoreListView;

	/**
	 * Uses the window's decor view, so the activity's content must be set before this runs.
	 */
	public TravelDetailsActivity_ViewBinding(TravelDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TravelDetailsActivity_ViewBinding(final TravelDetailsActivity target, View source) {
		this.target = target;
		// Fields typed as View are fetched without a cast. Typed fields go through
		// findRequiredViewAsType, which fails when the widget class does not match.
		target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
		target.leftBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftBack'", ImageView.class);
		target.iv_left_layout = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout'");
		target.addFavorites = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'addFavorites'", ImageView.class);
		target.iv_right1_layout = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout'");
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight'", ImageView.class);
		target.iv_right2_layout = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout'");
		target.morePop = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'morePop'", ImageView.class);
		target.iv_right3_layout = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout'");
		target.tilteLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tilteLeft'", TextView.class);
		target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
		target.group_buy_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
		target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
		target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
		target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
		target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
		target.base_info_layout = Utils.findRequiredView(source, R.id.base_info_layout, "field 'base_info_layout'");
		target.group_buy_root_layout = Utils.findRequiredView(source, R.id.group_buy_root_layout, "field 'group_buy_root_layout'");
		target.evaluate_layout = Utils.findRequiredView(source, R.id.evaluate_layout, "field 'evaluate_layout'");
		target.recommend_layout = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'");
		// The message names only the method because no field is bound to this view.
		View view = Utils.findRequiredView(source, R.id.hotels_details_layout, "method 'onViewClicked'");
		this.hotelsDetailsLayoutView = view;
		// Debounced: repeated taps that arrive before clicks are re-enabled are dropped instead of
		// reaching onViewClicked again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		View view2 = Utils.findRequiredView(source, R.id.group_buy_more_list, "method 'onViewClicked'");
		this.groupBuyMoreListView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		TravelDetailsActivity target = this.target;
		// A second unbind throws instead of returning quietly.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.viewBar = null;
			target.leftBack = null;
			target.iv_left_layout = null;
			target.addFavorites = null;
			target.iv_right1_layout = null;
			target.ivRight = null;
			target.iv_right2_layout = null;
			target.morePop = null;
			target.iv_right3_layout = null;
			target.tilteLeft = null;
			target.header = null;
			target.group_buy_layout = null;
			target.banner_layout = null;
			target.sub_content_layout = null;
			target.tablayout = null;
			target.shop_detail_content = null;
			target.base_info_layout = null;
			target.group_buy_root_layout = null;
			target.evaluate_layout = null;
			target.recommend_layout = null;
			// Listeners are cleared before the references are dropped, so these views stop calling
			// into the activity.
			this.hotelsDetailsLayoutView.setOnClickListener(null);
			this.hotelsDetailsLayoutView = null;
			this.groupBuyMoreListView.setOnClickListener(null);
			this.groupBuyMoreListView = null;
		}
	}
}
