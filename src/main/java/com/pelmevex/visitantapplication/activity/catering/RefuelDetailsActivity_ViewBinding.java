/*
 * Assigns the activity's annotated view fields and click handler by looking up each view id under
 * a root view, in the form ButterKnife generates. The constructor fills every field and attaches
 * debouncing click listeners that forward to onViewClicked. unbind reverses this by nulling the
 * fields and detaching those listeners. The binding keeps the target and both clicked views so
 * unbind can reach them, and it can be unbound only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.webkit.WebView;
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

public class RefuelDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the binding as already released.
     */
    private RefuelDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View hotelsDetailsLayoutView;
    private View groupBuyMoreListView;

    public RefuelDetailsActivity_ViewBinding(RefuelDetailsActivity target) {
        // Activity form: searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefuelDetailsActivity_ViewBinding(final RefuelDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing or, in the typed
        // form, has the wrong class. Layout mismatches therefore surface at bind time rather than
        // as null fields later.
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
        target.exchange_desc_webview = Utils.findRequiredViewAsType(source, R.id.exchange_desc_webview, "field 'exchange_desc_webview'", WebView.class);
        target.merchant_exchange_layout = Utils.findRequiredView(source, R.id.merchant_exchange_layout, "field 'merchant_exchange_layout'");
        // Click targets are not stored on the activity. The view is kept here only for unbind.
        view = Utils.findRequiredView(source, R.id.hotels_details_layout, "method 'onViewClicked'");
        hotelsDetailsLayoutView = view;
        // The debouncing listener ignores rapid repeat clicks, then passes the clicked view so
        // onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern for the second click target, which shares the same handler.
        view = Utils.findRequiredView(source, R.id.group_buy_more_list, "method 'onViewClicked'");
        groupBuyMoreListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RefuelDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object itself stays
        // alive.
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
        target.exchange_desc_webview = null;
        target.merchant_exchange_layout = null;

        // Removing the listeners drops the anonymous listeners that hold the target, so the views
        // no longer reference the activity.
        hotelsDetailsLayoutView.setOnClickListener(null);
        hotelsDetailsLayoutView = null;
        groupBuyMoreListView.setOnClickListener(null);
        groupBuyMoreListView = null;
    }
}
