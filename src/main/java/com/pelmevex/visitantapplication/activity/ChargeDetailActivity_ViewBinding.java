/*
 * Binds a ChargeDetailActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor resolves every required view by id into the activity's fields and wires debounced
 * click listeners on nine views, all of which forward to onClickedView. Four of those clickable
 * views are also stored as activity fields; the other five are held only by this binding, for
 * removing their listeners later. unbind clears every field the constructor set, then detaches the
 * nine listeners, and it can run only once per binding instance.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null so that a second call can be rejected.
     */
    private ChargeDetailActivity target;

    /**
     * Each View field below holds a view that received a click listener. Five of them have no
     * activity field, and the other four are nulled on the activity before unbind reaches the
     * listeners.
     */
    private View llChargeRefundView;

    private View tvChargeOverView;

    private View tvCancelView;

    private View llPhoneView;

    private View llOrderDetailLeftView;

    private View ivInsideLeftView;

    private View ivCarOrderCostTipsView;

    private View ivSkeletonLeftView;

    private View ivChargeingSkeletonLeftView;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run before this
     * binding is created.
     */
    public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. Lookups run in order,
     * and the first missing or mistyped view throws, leaving the activity partly bound.
     */
    public ChargeDetailActivity_ViewBinding(final ChargeDetailActivity target, View source) {
        this.target = target;

        target.ll_order_detail_title = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_title, "field 'll_order_detail_title'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted. The
        // field name differs from the id, and the error message quotes the field name.
        target.vHeader = Utils.findRequiredView(source, R.id.view_order_detail_bar, "field 'vHeader'");
        target.vInsideHeader = Utils.findRequiredView(source, R.id.inside_order_detail_bar, "field 'vInsideHeader'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
        target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
        // Cast to the SmartRefreshLayout library class, so a layout that declares a different view
        // type under this id fails the type check here.
        target.srl_order_detail = Utils.findRequiredViewAsType(source, R.id.srl_order_detail, "field 'srl_order_detail'", SmartRefreshLayout.class);
        target.tv_car_location = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'tv_car_location'", TextView.class);
        target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
        target.tv_car_park = Utils.findRequiredViewAsType(source, R.id.tv_car_park, "field 'tv_car_park'", TextView.class);
        target.tv_charge_money = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tv_charge_money'", TextView.class);
        target.ll_charge_money = Utils.findRequiredViewAsType(source, R.id.ll_charge_money, "field 'll_charge_money'", LinearLayout.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
        target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.rl_charge_detail = Utils.findRequiredViewAsType(source, R.id.rl_charge_detail, "field 'rl_charge_detail'", RelativeLayout.class);
        target.tv_use_electricity = Utils.findRequiredViewAsType(source, R.id.tv_use_electricity, "field 'tv_use_electricity'", TextView.class);
        target.tv_charge_time = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tv_charge_time'", TextView.class);
        target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        // Clickable views take two steps: findRequiredView fetches the view once, then castView
        // checks its type for the field. The same instance therefore receives the field, the saved
        // reference and the listener.
        View view = Utils.findRequiredView(source, R.id.ll_charge_refund, "field 'll_charge_refund' and method 'onClickedView'");
        target.ll_charge_refund = Utils.castView(view, R.id.ll_charge_refund, "field 'll_charge_refund'", LinearLayout.class);
        llChargeRefundView = view;
        // Debounced so rapid repeated taps are filtered. The clicked view is passed through, and
        // that argument is the only way onClickedView can tell the nine sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.tv_charge_details_time = Utils.findRequiredViewAsType(source, R.id.tv_charge_details_time, "field 'tv_charge_details_time'", TextView.class);
        target.tv_charge_details_electricity = Utils.findRequiredViewAsType(source, R.id.tv_charge_details_electricity, "field 'tv_charge_details_electricity'", TextView.class);
        target.tv_electricity_money = Utils.findRequiredViewAsType(source, R.id.tv_electricity_money, "field 'tv_electricity_money'", TextView.class);
        target.tv_charge_details_money = Utils.findRequiredViewAsType(source, R.id.tv_charge_details_money, "field 'tv_charge_details_money'", TextView.class);
        target.tv_charge_details_ormoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_details_ormoney, "field 'tv_charge_details_ormoney'", TextView.class);
        target.ll_real_money = Utils.findRequiredViewAsType(source, R.id.ll_real_money, "field 'll_real_money'", LinearLayout.class);
        target.tv_real_ormoney = Utils.findRequiredViewAsType(source, R.id.tv_real_ormoney, "field 'tv_real_ormoney'", TextView.class);
        target.tv_charge_service_amount = Utils.findRequiredViewAsType(source, R.id.tv_charge_service_amount, "field 'tv_charge_service_amount'", TextView.class);
        target.ll_charge_detail = Utils.findRequiredViewAsType(source, R.id.ll_charge_detail, "field 'll_charge_detail'", LinearLayout.class);
        target.ll_charge_order = Utils.findRequiredViewAsType(source, R.id.ll_charge_order, "field 'll_charge_order'", LinearLayout.class);
        target.tv_charge_order_number = Utils.findRequiredViewAsType(source, R.id.tv_charge_order_number, "field 'tv_charge_order_number'", TextView.class);
        target.tv_charge_order_no = Utils.findRequiredViewAsType(source, R.id.tv_charge_order_no, "field 'tv_charge_order_no'", TextView.class);
        target.tv_charge_order_start = Utils.findRequiredViewAsType(source, R.id.tv_charge_order_start, "field 'tv_charge_order_start'", TextView.class);
        target.tv_charge_order_end = Utils.findRequiredViewAsType(source, R.id.tv_charge_order_end, "field 'tv_charge_order_end'", TextView.class);
        target.tv_charge_order_reason = Utils.findRequiredViewAsType(source, R.id.tv_charge_order_reason, "field 'tv_charge_order_reason'", TextView.class);
        target.tv_charge_details_order = Utils.findRequiredViewAsType(source, R.id.tv_charge_details_order, "field 'tv_charge_details_order'", TextView.class);
        target.tv_charge_gl = Utils.findRequiredViewAsType(source, R.id.tv_charge_gl, "field 'tv_charge_gl'", TextView.class);
        target.tv_charge_dl = Utils.findRequiredViewAsType(source, R.id.tv_charge_dl, "field 'tv_charge_dl'", TextView.class);
        target.tv_charge_dy = Utils.findRequiredViewAsType(source, R.id.tv_charge_dy, "field 'tv_charge_dy'", TextView.class);
        // Reuses the local view variable; its previous value is already saved in
        // llChargeRefundView, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.tv_charge_over, "field 'tv_charge_over' and method 'onClickedView'");
        target.tv_charge_over = Utils.castView(view, R.id.tv_charge_over, "field 'tv_charge_over'", TextView.class);
        tvChargeOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // tv_cancel follows the same pattern and shares onClickedView with ll_charge_refund and
        // tv_charge_over.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClickedView'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_charge_detail = Utils.findRequiredViewAsType(source, R.id.iv_charge_detail, "field 'iv_charge_detail'", ImageView.class);
        target.ll_charge_tips = Utils.findRequiredViewAsType(source, R.id.ll_charge_tips, "field 'll_charge_tips'", LinearLayout.class);
        target.tv_tips_people = Utils.findRequiredViewAsType(source, R.id.tv_tips_people, "field 'tv_tips_people'", TextView.class);
        target.tv_tips_time = Utils.findRequiredViewAsType(source, R.id.tv_tips_time, "field 'tv_tips_time'", TextView.class);
        target.tv_title_status_time = Utils.findRequiredViewAsType(source, R.id.tv_title_status_time, "field 'tv_title_status_time'", TextView.class);
        target.ll_cost_detail = Utils.findRequiredViewAsType(source, R.id.ll_cost_detail, "field 'll_cost_detail'", LinearLayout.class);
        target.tv_car_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_order_amount, "field 'tv_car_order_amount'", TextView.class);
        target.tv_car_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_car_order_coupon, "field 'tv_car_order_coupon'", TextView.class);
        // Another binding with no type check, so the layout may place any kind of view under this
        // id.
        target.car_order_coupon_layout = Utils.findRequiredView(source, R.id.car_order_coupon_layout, "field 'car_order_coupon_layout'");
        target.tv_car_order_jiadou = Utils.findRequiredViewAsType(source, R.id.tv_car_order_jiadou, "field 'tv_car_order_jiadou'", TextView.class);
        target.tv_car_order_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_order_pay_amount, "field 'tv_car_order_pay_amount'", TextView.class);
        target.tv_car_order_settlement_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_order_settlement_amount, "field 'tv_car_order_settlement_amount'", TextView.class);
        target.tv_car_order_reback_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_order_reback_amount, "field 'tv_car_order_reback_amount'", TextView.class);
        target.tv_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tv_order_coupon'", TextView.class);
        target.tv_order_coupon_im = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_im, "field 'tv_order_coupon_im'", TextView.class);
        target.tv_order_jiadou = Utils.findRequiredViewAsType(source, R.id.tv_order_jiadou, "field 'tv_order_jiadou'", TextView.class);
        target.ll_car_detail = Utils.findRequiredViewAsType(source, R.id.ll_car_detail, "field 'll_car_detail'", LinearLayout.class);
        // Both skeleton views and fl_include_skeleton are required lookups, so each must exist in
        // the inflated hierarchy.
        target.charge_skeleton = Utils.findRequiredView(source, R.id.charge_skeleton, "field 'charge_skeleton'");
        target.chargeing_skeleton = Utils.findRequiredView(source, R.id.chargeing_skeleton, "field 'chargeing_skeleton'");
        target.fl_include_skeleton = Utils.findRequiredViewAsType(source, R.id.fl_include_skeleton, "field 'fl_include_skeleton'", FrameLayout.class);
        // ll_phone is the last view that is both an activity field and a click source; the click
        // sources after it are click-only.
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onClickedView'");
        target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        llPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Bound without a cast, so the activity can call only View methods on these fields unless
        // it casts them itself.
        target.order_coupon_layout = Utils.findRequiredView(source, R.id.order_coupon_layout, "field 'order_coupon_layout'");
        target.refund_coin_num_layout = Utils.findRequiredView(source, R.id.refund_coin_num_layout, "field 'refund_coin_num_layout'");
        target.refund_coupon_layout = Utils.findRequiredView(source, R.id.refund_coupon_layout, "field 'refund_coupon_layout'");
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.tv_refund_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_coin_num, "field 'tv_refund_coin_num'", TextView.class);
        // Click-only binding: the description names just the method and no activity field receives
        // this view, so the reference saved here is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onClickedView'");
        llOrderDetailLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_inside_left, "method 'onClickedView'");
        ivInsideLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Every listener here calls the one method onClickedView, so a view added as a click
        // source also has to be handled there.
        view = Utils.findRequiredView(source, R.id.iv_car_order_cost_tips, "method 'onClickedView'");
        ivCarOrderCostTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The two skeleton back views are wired the same way. If either is missing, construction
        // throws here, after every field above has already been set.
        view = Utils.findRequiredView(source, R.id.iv_skeleton_left, "method 'onClickedView'");
        ivSkeletonLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chargeing_skeleton_left, "method 'onClickedView'");
        ivChargeingSkeletonLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    /**
     * Call at most once; afterwards all of the activity's view fields are null, so code that runs
     * later must not read them.
     */
    @Override
    public void unbind() {
        ChargeDetailActivity target = this.target;
        // The null check runs before any clearing, so a second unbind throws and leaves the
        // activity untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first also means this binding no longer holds the activity once
        // unbind returns.
        this.target = null;

        // Nulls every activity field set in the constructor, so the view hierarchy can be released
        // even while the activity object lives on. The click-only views have no activity field and
        // are handled below.
        target.ll_order_detail_title = null;
        target.vHeader = null;
        target.vInsideHeader = null;
        target.tv_title = null;
        target.tv_title_status = null;
        target.sv_main_title = null;
        target.srl_order_detail = null;
        target.tv_car_location = null;
        target.tv_car_number = null;
        target.tv_car_park = null;
        target.tv_charge_money = null;
        target.ll_charge_money = null;
        target.tv_order_number = null;
        target.tv_order_time = null;
        target.tv_pay_time = null;
        target.tv_pay_status = null;
        target.tv_order_money = null;
        target.tv_pay_money = null;
        target.ll_tips = null;
        target.tv_tips = null;
        target.rl_charge_detail = null;
        target.tv_use_electricity = null;
        target.tv_charge_time = null;
        target.tv_total_money = null;
        target.ll_charge_refund = null;
        target.tv_charge_details_time = null;
        target.tv_charge_details_electricity = null;
        target.tv_electricity_money = null;
        target.tv_charge_details_money = null;
        target.tv_charge_details_ormoney = null;
        target.ll_real_money = null;
        target.tv_real_ormoney = null;
        target.tv_charge_service_amount = null;
        target.ll_charge_detail = null;
        target.ll_charge_order = null;
        target.tv_charge_order_number = null;
        target.tv_charge_order_no = null;
        target.tv_charge_order_start = null;
        target.tv_charge_order_end = null;
        target.tv_charge_order_reason = null;
        target.tv_charge_details_order = null;
        target.tv_charge_gl = null;
        target.tv_charge_dl = null;
        target.tv_charge_dy = null;
        target.tv_charge_over = null;
        target.tv_cancel = null;
        target.ll_bottom = null;
        target.iv_charge_detail = null;
        target.ll_charge_tips = null;
        target.tv_tips_people = null;
        target.tv_tips_time = null;
        target.tv_title_status_time = null;
        target.ll_cost_detail = null;
        target.tv_car_order_amount = null;
        target.tv_car_order_coupon = null;
        target.car_order_coupon_layout = null;
        target.tv_car_order_jiadou = null;
        target.tv_car_order_pay_amount = null;
        target.tv_car_order_settlement_amount = null;
        target.tv_car_order_reback_amount = null;
        target.tv_order_coupon = null;
        target.tv_order_coupon_im = null;
        target.tv_order_jiadou = null;
        target.ll_car_detail = null;
        target.charge_skeleton = null;
        target.chargeing_skeleton = null;
        target.fl_include_skeleton = null;
        target.ll_phone = null;
        target.order_coupon_layout = null;
        target.refund_coin_num_layout = null;
        target.refund_coupon_layout = null;
        target.tv_coupon = null;
        target.tv_refund_coin_num = null;

        // Removing each listener drops the activity reference captured in it, which the view would
        // otherwise keep. The saved references are then nulled so this binding holds no views
        // either.
        llChargeRefundView.setOnClickListener(null);
        llChargeRefundView = null;
        tvChargeOverView.setOnClickListener(null);
        tvChargeOverView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llPhoneView.setOnClickListener(null);
        llPhoneView = null;
        llOrderDetailLeftView.setOnClickListener(null);
        llOrderDetailLeftView = null;
        ivInsideLeftView.setOnClickListener(null);
        ivInsideLeftView = null;
        ivCarOrderCostTipsView.setOnClickListener(null);
        ivCarOrderCostTipsView = null;
        ivSkeletonLeftView.setOnClickListener(null);
        ivSkeletonLeftView = null;
        ivChargeingSkeletonLeftView.setOnClickListener(null);
        ivChargeingSkeletonLeftView = null;
    }
}
