/*
 * Binds the filter-list activity's views by resource ID onto its fields, and routes clicks on the
 * back layout and the clear button to the activity's onViewClicked. The constructor does every
 * lookup at once from a root view and fails if any required ID is absent. It also keeps the two
 * clickable views so that unbind can later detach their listeners. unbind nulls every bound field
 * and may run only once; a second call throws.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sss.simpleDropMenu.SimpleDropMenu;

public class TourismFilterListActivity_ViewBinding implements Unbinder {
	private TourismFilterListActivity target;
	/**
	 * Held only so unbind can remove the click listener; the activity's backLayout field points at
	 * the same view.
	 */
	private View backLayoutView;
	private View clearButtonView;

	/**
	 * Uses the window's decor view as the root, so the activity's content view must already be set
	 * or the required lookups fail.
	 */
	public TourismFilterListActivity_ViewBinding(TourismFilterListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TourismFilterListActivity_ViewBinding(final TourismFilterListActivity target, View source) {
		this.target = target;
		View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
		target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
		this.backLayoutView = view;
		// Debounced listener: repeated taps that arrive before clicks are re-enabled are dropped.
		// onViewClicked must tell the back layout from the clear button by view ID.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
		View view2 = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
		target.clearButton = Utils.castView(view2, R.id.clear_bt, "field 'clearButton'", ImageView.class);
		this.clearButtonView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.thrid = Utils.findRequiredViewAsType(source, R.id.thrid, "field 'thrid'", LinearLayout.class);
		target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
		target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
		target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", SimpleDropMenu.class);
		target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
		// Bound as a plain View with no cast, so any widget type under this ID is accepted.
		target.filter_skeleton_layout = Utils.findRequiredView(source, R.id.filter_skeleton_layout, "field 'filter_skeleton_layout'");
	}

	@Override
	public void unbind() {
		TourismFilterListActivity target = this.target;
		// Clearing twice is treated as an error rather than ignored.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.backLayout = null;
			target.searchWord = null;
			target.clearButton = null;
			target.thrid = null;
			target.ivCancel = null;
			target.head = null;
			target.dropDownMenu = null;
			target.orderRecycler = null;
			target.refreshLayout = null;
			target.statusPage = null;
			target.filter_skeleton_layout = null;
			// Listeners are removed before the references are dropped, so the anonymous listeners
			// stop calling into the activity.
			this.backLayoutView.setOnClickListener(null);
			this.backLayoutView = null;
			this.clearButtonView.setOnClickListener(null);
			this.clearButtonView = null;
		}
	}
}
