/*
 * Wires ChargeStationDetailsActivity's view fields to the views in its layout, and routes clicks
 * on a fixed set of them to the activity's single onClickedView handler. The constructor looks up
 * every view by resource id under a source view, casts it to the field's declared type and stores
 * it on the activity. For each clickable view it also keeps a reference in this binding and
 * attaches a debouncing click listener. unbind() reverses this by clearing the activity's fields,
 * detaching those listeners and dropping the binding's own references, and it may run only once
 * per binding.
 */
package com.pelmevex.visitantapplication.mobile.charge;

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
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

/**
 * Implements ButterKnife's Unbinder, so the owner gets back an object whose unbind() must be
 * called once when the views are no longer needed (typically as the activity is destroyed). The
 * binding holds two kinds of state: the activity it writes into, and its own references to the
 * views that received click listeners.
 */
public class ChargeStationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs. unbind() then sets it to null, and that null
     * is how a second unbind() call is detected and rejected.
     */
    private ChargeStationDetailsActivity target;

    /**
     * This field and the 20 like it below each keep one view that got a click listener in the
     * constructor, so unbind() can remove that listener later. Views without listeners are never
     * stored here; the activity's own fields hold them.
     */
    private View view7f0a0db3;

    private View view7f0a0096;

    private View view7f0a0176;

    private View view7f0a052f;

    private View view7f0a086f;

    private View view7f0a085a;

    private View view7f0a01aa;

    private View view7f0a0871;

    private View view7f0a0175;

    private View view7f0a0698;

    private View view7f0a08c2;

    private View view7f0a0183;

    private View view7f0a0a93;

    private View view7f0a0a12;

    private View view7f0a018d;

    private View view7f0a0860;

    private View view7f0a0255;

    private View view7f0a0793;

    private View view7f0a0874;

    private View view7f0a085d;

    private View view7f0a00e2;

    /**
     * Binds against the whole window by using the decor view as the search root. It only works
     * after the activity has set its content view; otherwise the first required lookup fails and
     * the constructor throws.
     */
    public ChargeStationDetailsActivity_ViewBinding(ChargeStationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all of the lookups, casts and listener wiring in one pass, stopping at the first
     * problem. ButterKnife's Utils throws IllegalStateException when a required id is missing
     * under source or the view is not of the expected class, so a layout that drops or retypes any
     * of these ids fails here instead of later with a null field.
     */
    public ChargeStationDetailsActivity_ViewBinding(final ChargeStationDetailsActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable view: it receives the uncast lookup,
        // feeds the typed field, and is then stored in the matching listener field.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; the quoted string only
        // feeds the error message, naming the field that could not be bound.
        target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
        // Clickable views are found untyped first, because the same View object is needed for the
        // listener as well as for the typed field. The description names both the field and
        // onClickedView, so a failure message points at the click binding too.
        view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechat_pay_layout' and method 'onClickedView'");
        // castView checks that the view is a LinearLayout and reports the field name if it is not;
        // the field gets the same object that the listener is attached to below.
        target.wechat_pay_layout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechat_pay_layout'", LinearLayout.class);
        // Stored before the listener is set so unbind() can find this exact view and detach its
        // listener.
        view7f0a0db3 = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a quick double
        // tap on a payment option produces one doClick call instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the final constructor parameter, not this.target, so the listener
                // keeps working regardless of the binding's field. Every listener in this class
                // calls the same method with the clicked view, so the activity has to tell the
                // sources apart from that view.
                target.onClickedView(p0);
            }
        });
        // Mirrors the previous block: a flag image plus a clickable layout, with the layout's
        // clicks sent to the same handler.
        target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'ali_pay_layout' and method 'onClickedView'");
        target.ali_pay_layout = Utils.castView(view, R.id.ali_pay_layout, "field 'ali_pay_layout'", LinearLayout.class);
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Bound as a plain View with no cast, so the layout may use any view class for this id;
        // only its presence is required.
        target.pay_mode_bg = Utils.findRequiredView(source, R.id.pay_mode_bg, "field 'pay_mode_bg'");
        // Cast to TextView, so the layout element for this id must be a TextView or a subclass, or
        // binding throws.
        view = Utils.findRequiredView(source, R.id.call_service_tv, "field 'call_service_tv' and method 'onClickedView'");
        target.call_service_tv = Utils.castView(view, R.id.call_service_tv, "field 'call_service_tv'", TextView.class);
        view7f0a0176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Also untyped, so any view class works for this id, as with pay_mode_bg.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // The only clickable view in the header group; the other header views below are bound
        // without listeners.
        view = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout' and method 'onClickedView'");
        target.iv_left_layout = Utils.castView(view, R.id.iv_left_layout, "field 'iv_left_layout'", FrameLayout.class);
        view7f0a052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The header text and container views are only looked up and typed here; any behaviour
        // they have is set up by the activity itself.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The three right-hand layouts are FrameLayouts without click bindings, so taps on them
        // never reach onClickedView through this class.
        target.iv_right1_layout = Utils.findRequiredViewAsType(source, R.id.iv_right1_layout, "field 'iv_right1_layout'", FrameLayout.class);
        target.iv_right2_layout = Utils.findRequiredViewAsType(source, R.id.iv_right2_layout, "field 'iv_right2_layout'", FrameLayout.class);
        target.iv_right3_layout = Utils.findRequiredViewAsType(source, R.id.iv_right3_layout, "field 'iv_right3_layout'", FrameLayout.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        // CommonStatusView is an app-specific view; the cast requires the layout to declare this
        // exact class or a subclass of it at this id.
        target.status_info_layout = Utils.findRequiredViewAsType(source, R.id.status_info_layout, "field 'status_info_layout'", CommonStatusView.class);
        target.content_root_layout = Utils.findRequiredViewAsType(source, R.id.content_root_layout, "field 'content_root_layout'", LinearLayout.class);
        // Both this RecyclerView and amount_detail_recy_list further down are only bound here;
        // adapters and layout managers are left to the activity.
        target.price_info_layout = Utils.findRequiredViewAsType(source, R.id.price_info_layout, "field 'price_info_layout'", RecyclerView.class);
        // Clickable price view; like every listener in this class, it forwards to onClickedView
        // rather than to a handler of its own.
        view = Utils.findRequiredView(source, R.id.price_ok_tv, "field 'price_ok_tv' and method 'onClickedView'");
        target.price_ok_tv = Utils.castView(view, R.id.price_ok_tv, "field 'price_ok_tv'", TextView.class);
        view7f0a086f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Untyped lookup again: only existence is checked for this container.
        target.charge_price_info = Utils.findRequiredView(source, R.id.charge_price_info, "field 'charge_price_info'");
        view = Utils.findRequiredView(source, R.id.price_customer_tv, "field 'price_customer_tv' and method 'onClickedView'");
        target.price_customer_tv = Utils.castView(view, R.id.price_customer_tv, "field 'price_customer_tv'", TextView.class);
        view7f0a085a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Bound without a listener; as an EditText it must be declared as EditText or a subclass
        // in the layout.
        target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
        // Unlike the other clickable views, no castView call is made because the field type is
        // View, so the raw lookup result goes straight into the field.
        view = Utils.findRequiredView(source, R.id.charge_price_bg, "field 'charge_price_bg' and method 'onClickedView'");
        target.charge_price_bg = view;
        view7f0a01aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.price_bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.price_bottom_price_tv, "field 'price_bottom_price_tv'", TextView.class);
        // The lookup is untyped; the castView call on the next line then requires a LinearLayout
        // for this id regardless of what the id's name suggests.
        view = Utils.findRequiredView(source, R.id.price_show_tv, "field 'price_show_tv' and method 'onClickedView'");
        target.price_show_tv = Utils.castView(view, R.id.price_show_tv, "field 'price_show_tv'", LinearLayout.class);
        view7f0a0871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The phone and location layouts are both FrameLayouts whose clicks go to the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'call_phone_layout' and method 'onClickedView'");
        target.call_phone_layout = Utils.castView(view, R.id.call_phone_layout, "field 'call_phone_layout'", FrameLayout.class);
        view7f0a0175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_layout, "field 'location_layout' and method 'onClickedView'");
        target.location_layout = Utils.castView(view, R.id.location_layout, "field 'location_layout'", FrameLayout.class);
        view7f0a0698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Another untyped clickable view: the field takes the raw View, and the listener is
        // attached to that same object.
        view = Utils.findRequiredView(source, R.id.queue_info_bg, "field 'queue_info_bg' and method 'onClickedView'");
        target.queue_info_bg = view;
        view7f0a08c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The cancel and start queue views are both TextViews with listeners; onClickedView
        // receives whichever one was tapped.
        view = Utils.findRequiredView(source, R.id.cancel_queue_btn, "field 'cancel_queue_btn' and method 'onClickedView'");
        target.cancel_queue_btn = Utils.castView(view, R.id.cancel_queue_btn, "field 'cancel_queue_btn'", TextView.class);
        view7f0a0183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_queue_btn, "field 'start_queue_btn' and method 'onClickedView'");
        target.start_queue_btn = Utils.castView(view, R.id.start_queue_btn, "field 'start_queue_btn'", TextView.class);
        view7f0a0a93 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The queue and car-selection text and container views here are read and updated by the
        // activity; none of them gets a listener from this binding.
        target.queue_info_layout = Utils.findRequiredViewAsType(source, R.id.queue_info_layout, "field 'queue_info_layout'", LinearLayout.class);
        target.select_car_tip_tv = Utils.findRequiredViewAsType(source, R.id.select_car_tip_tv, "field 'select_car_tip_tv'", TextView.class);
        target.car_num_tv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'car_num_tv'", TextView.class);
        target.car_branch_tv = Utils.findRequiredViewAsType(source, R.id.car_branch_tv, "field 'car_branch_tv'", TextView.class);
        target.select_car_info_layout = Utils.findRequiredViewAsType(source, R.id.select_car_info_layout, "field 'select_car_info_layout'", LinearLayout.class);
        // Only the outer FrameLayout of the car-selection area is clickable; the tip and info
        // layouts inside are plain bindings.
        view = Utils.findRequiredView(source, R.id.select_car_layout, "field 'select_car_layout' and method 'onClickedView'");
        target.select_car_layout = Utils.castView(view, R.id.select_car_layout, "field 'select_car_layout'", FrameLayout.class);
        view7f0a0a12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.select_car_tip_layout = Utils.findRequiredViewAsType(source, R.id.select_car_tip_layout, "field 'select_car_tip_layout'", LinearLayout.class);
        target.select_car_station_tv = Utils.findRequiredViewAsType(source, R.id.select_car_station_tv, "field 'select_car_station_tv'", TextView.class);
        // FrameLayout with a listener, bound between the station text views before and after it.
        view = Utils.findRequiredView(source, R.id.car_stations_options, "field 'car_stations_options' and method 'onClickedView'");
        target.car_stations_options = Utils.castView(view, R.id.car_stations_options, "field 'car_stations_options'", FrameLayout.class);
        view7f0a018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The station detail views that follow are all display-only TextViews, ImageViews and
        // layouts with no click handling.
        target.station_name_tv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'station_name_tv'", TextView.class);
        target.opening_hours_tv = Utils.findRequiredViewAsType(source, R.id.opening_hours_tv, "field 'opening_hours_tv'", TextView.class);
        target.cross_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
        target.station_space_count_tv = Utils.findRequiredViewAsType(source, R.id.station_space_count_tv, "field 'station_space_count_tv'", TextView.class);
        target.station_address_tv = Utils.findRequiredViewAsType(source, R.id.station_address_tv, "field 'station_address_tv'", TextView.class);
        target.discounted_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.discounted_amount_label_tv, "field 'discounted_amount_label_tv'", TextView.class);
        target.user_level_flag = Utils.findRequiredViewAsType(source, R.id.user_level_flag, "field 'user_level_flag'", ImageView.class);
        target.content_regin_layout = Utils.findRequiredViewAsType(source, R.id.content_regin_layout, "field 'content_regin_layout'", LinearLayout.class);
        target.waiting_num_tv = Utils.findRequiredViewAsType(source, R.id.waiting_num_tv, "field 'waiting_num_tv'", TextView.class);
        target.waiting_time_tv = Utils.findRequiredViewAsType(source, R.id.waiting_time_tv, "field 'waiting_time_tv'", TextView.class);
        // Despite the _tv suffix this field is cast to EditText, so the layout must provide an
        // EditText at this id.
        target.car_station_tv = Utils.findRequiredViewAsType(source, R.id.car_station_tv, "field 'car_station_tv'", EditText.class);
        target.tv_tip_queue_sub = Utils.findRequiredViewAsType(source, R.id.tv_tip_queue_sub, "field 'tv_tip_queue_sub'", TextView.class);
        // Clickable LinearLayout for the price detail area, wired like the other clickable
        // layouts.
        view = Utils.findRequiredView(source, R.id.price_detail_layout, "field 'price_detail_layout' and method 'onClickedView'");
        target.price_detail_layout = Utils.castView(view, R.id.price_detail_layout, "field 'price_detail_layout'", LinearLayout.class);
        view7f0a0860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The coupon display views are bound before the clickable coupon_layout below; each lookup
        // stands alone, so their order has no effect except on which missing id is reported first.
        target.open_detail_flag_img = Utils.findRequiredViewAsType(source, R.id.open_detail_flag_img, "field 'open_detail_flag_img'", ImageView.class);
        target.couponType_tv = Utils.findRequiredViewAsType(source, R.id.couponType_tv, "field 'couponType_tv'", TextView.class);
        target.couponText_tv = Utils.findRequiredViewAsType(source, R.id.couponText_tv, "field 'couponText_tv'", TextView.class);
        target.couponDisable_img = Utils.findRequiredViewAsType(source, R.id.couponDisable_img, "field 'couponDisable_img'", ImageView.class);
        // Taps on the coupon container reach onClickedView; the coupon text and image views above
        // are not clickable through this class.
        view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout' and method 'onClickedView'");
        target.coupon_layout = Utils.castView(view, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
        view7f0a0255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Seniorswitch is an app-specific view class; the cast fails unless the layout uses it or
        // a subclass at this id.
        target.set_defalut_bt = Utils.findRequiredViewAsType(source, R.id.set_defalut_bt, "field 'set_defalut_bt'", Seniorswitch.class);
        target.use_coin_text_tv = Utils.findRequiredViewAsType(source, R.id.use_coin_text_tv, "field 'use_coin_text_tv'", TextView.class);
        // Clickable LinearLayout, wired the same way as price_detail_layout above.
        view = Utils.findRequiredView(source, R.id.open_detail_layout, "field 'open_detail_layout' and method 'onClickedView'");
        target.open_detail_layout = Utils.castView(view, R.id.open_detail_layout, "field 'open_detail_layout'", LinearLayout.class);
        view7f0a0793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Field type is View, so like charge_price_bg it is assigned directly without castView.
        view = Utils.findRequiredView(source, R.id.price_top_layout, "field 'price_top_layout' and method 'onClickedView'");
        target.price_top_layout = view;
        view7f0a0874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Close button cast to ImageView; its clicks, like all others here, end in onClickedView.
        view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "field 'price_detail_close_btn' and method 'onClickedView'");
        target.price_detail_close_btn = Utils.castView(view, R.id.price_detail_close_btn, "field 'price_detail_close_btn'", ImageView.class);
        view7f0a085d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The amount breakdown views that follow are display-only and get no listeners.
        target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
        target.coupon_deducted_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.coupon_deducted_amount_label_tv, "field 'coupon_deducted_amount_label_tv'", TextView.class);
        target.coupon_deducted_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.coupon_deducted_amount_label_layout, "field 'coupon_deducted_amount_label_layout'", LinearLayout.class);
        target.use_coin_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.use_coin_amount_label_tv, "field 'use_coin_amount_label_tv'", TextView.class);
        target.use_coin_amount_label_layout = Utils.findRequiredViewAsType(source, R.id.use_coin_amount_label_layout, "field 'use_coin_amount_label_layout'", LinearLayout.class);
        target.real_amount_label_pop_tv = Utils.findRequiredViewAsType(source, R.id.real_amount_label_pop_tv, "field 'real_amount_label_pop_tv'", TextView.class);
        target.amount_detail_recy_list = Utils.findRequiredViewAsType(source, R.id.amount_detail_recy_list, "field 'amount_detail_recy_list'", RecyclerView.class);
        // Last of the 21 clickable views; its reference goes into view7f0a00e2, the final listener
        // field cleared in unbind().
        view = Utils.findRequiredView(source, R.id.back_btn_layout, "field 'back_btn_layout' and method 'onClickedView'");
        target.back_btn_layout = Utils.castView(view, R.id.back_btn_layout, "field 'back_btn_layout'", ImageView.class);
        view7f0a00e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The views from here on, including the custom VerifyCodeView, are bound without
        // listeners; any input handling on them is set up elsewhere.
        target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
        target.password_code = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'password_code'", VerifyCodeView.class);
        target.pay_passwd_root_layout = Utils.findRequiredViewAsType(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout'", LinearLayout.class);
        // Untyped like the other View-typed fields; only its existence under source is checked.
        target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
        target.img_vip_flag = Utils.findRequiredViewAsType(source, R.id.img_vip_flag, "field 'img_vip_flag'", ImageView.class);
        target.price_introduction_layout = Utils.findRequiredViewAsType(source, R.id.price_introduction_layout, "field 'price_introduction_layout'", LinearLayout.class);
        // The laibin, jiabin and guibin groups each bind the same six views: a period, a group
        // name, a charge price, a total price, a service amount text and a containing layout, all
        // without listeners.
        target.charging_period_laibin_tv = Utils.findRequiredViewAsType(source, R.id.charging_period_laibin_tv, "field 'charging_period_laibin_tv'", TextView.class);
        target.charge_price_laibin_tv = Utils.findRequiredViewAsType(source, R.id.charge_price_laibin_tv, "field 'charge_price_laibin_tv'", TextView.class);
        target.total_price_laibin_tv = Utils.findRequiredViewAsType(source, R.id.total_price_laibin_tv, "field 'total_price_laibin_tv'", TextView.class);
        target.service_ccy_laibin_tv = Utils.findRequiredViewAsType(source, R.id.service_ccy_laibin_tv, "field 'service_ccy_laibin_tv'", TextView.class);
        target.charging_period_jiabin_tv = Utils.findRequiredViewAsType(source, R.id.charging_period_jiabin_tv, "field 'charging_period_jiabin_tv'", TextView.class);
        target.charge_price_jiabin_tv = Utils.findRequiredViewAsType(source, R.id.charge_price_jiabin_tv, "field 'charge_price_jiabin_tv'", TextView.class);
        target.total_price_jiabin_tv = Utils.findRequiredViewAsType(source, R.id.total_price_jiabin_tv, "field 'total_price_jiabin_tv'", TextView.class);
        target.service_ccy_jiabin_tv = Utils.findRequiredViewAsType(source, R.id.service_ccy_jiabin_tv, "field 'service_ccy_jiabin_tv'", TextView.class);
        target.laibin_price_layout = Utils.findRequiredViewAsType(source, R.id.laibin_price_layout, "field 'laibin_price_layout'", LinearLayout.class);
        target.jiabin_price_layout = Utils.findRequiredViewAsType(source, R.id.jiabin_price_layout, "field 'jiabin_price_layout'", LinearLayout.class);
        target.group_name_laibin_tv = Utils.findRequiredViewAsType(source, R.id.group_name_laibin_tv, "field 'group_name_laibin_tv'", TextView.class);
        target.group_name_jiabin_tv = Utils.findRequiredViewAsType(source, R.id.group_name_jiabin_tv, "field 'group_name_jiabin_tv'", TextView.class);
        target.charging_period_guibin_tv = Utils.findRequiredViewAsType(source, R.id.charging_period_guibin_tv, "field 'charging_period_guibin_tv'", TextView.class);
        target.group_name_guibin_tv = Utils.findRequiredViewAsType(source, R.id.group_name_guibin_tv, "field 'group_name_guibin_tv'", TextView.class);
        target.charge_price_guibin_tv = Utils.findRequiredViewAsType(source, R.id.charge_price_guibin_tv, "field 'charge_price_guibin_tv'", TextView.class);
        target.total_price_guibin_tv = Utils.findRequiredViewAsType(source, R.id.total_price_guibin_tv, "field 'total_price_guibin_tv'", TextView.class);
        target.service_ccy_guibin_tv = Utils.findRequiredViewAsType(source, R.id.service_ccy_guibin_tv, "field 'service_ccy_guibin_tv'", TextView.class);
        target.guibin_price_layout = Utils.findRequiredViewAsType(source, R.id.guibin_price_layout, "field 'guibin_price_layout'", LinearLayout.class);
        // Final lookup; when it returns, every field listed in unbind() has been assigned and all
        // 21 listeners are attached.
        target.charge_station_coupon_flag = Utils.findRequiredViewAsType(source, R.id.charge_station_coupon_flag, "field 'charge_station_coupon_flag'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the activity's fields can still be cleared after this.target
        // is set to null.
        ChargeStationDetailsActivity target = this.target;
        // A second call finds null here and throws, so the owner must call unbind() exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first marks the binding as spent even if a later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the fields read null
        // after unbinding and any later use of them needs a null check.
        target.wechat_pay_flag = null;
        target.wechat_pay_layout = null;
        target.ali_pay_flag = null;
        target.ali_pay_layout = null;
        target.pay_mode_bg = null;
        target.call_service_tv = null;
        target.view_bar = null;
        target.iv_left_layout = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1_layout = null;
        target.iv_right2_layout = null;
        target.iv_right3_layout = null;
        target.right_LL = null;
        target.header = null;
        target.img_bg = null;
        target.content_layout = null;
        target.status_info_layout = null;
        target.content_root_layout = null;
        target.price_info_layout = null;
        target.price_ok_tv = null;
        target.charge_price_info = null;
        target.price_customer_tv = null;
        target.price_edit = null;
        target.charge_price_bg = null;
        target.price_tv = null;
        target.price_bottom_price_tv = null;
        target.price_show_tv = null;
        target.call_phone_layout = null;
        target.location_layout = null;
        target.queue_info_bg = null;
        target.cancel_queue_btn = null;
        target.start_queue_btn = null;
        target.queue_info_layout = null;
        target.select_car_tip_tv = null;
        target.car_num_tv = null;
        target.car_branch_tv = null;
        target.select_car_info_layout = null;
        target.select_car_layout = null;
        target.select_car_tip_layout = null;
        target.select_car_station_tv = null;
        target.car_stations_options = null;
        target.station_name_tv = null;
        target.opening_hours_tv = null;
        target.cross_amount_label_tv = null;
        target.station_space_count_tv = null;
        target.station_address_tv = null;
        target.discounted_amount_label_tv = null;
        target.user_level_flag = null;
        target.content_regin_layout = null;
        target.waiting_num_tv = null;
        target.waiting_time_tv = null;
        target.car_station_tv = null;
        target.tv_tip_queue_sub = null;
        target.price_detail_layout = null;
        target.open_detail_flag_img = null;
        target.couponType_tv = null;
        target.couponText_tv = null;
        target.couponDisable_img = null;
        target.coupon_layout = null;
        target.set_defalut_bt = null;
        target.use_coin_text_tv = null;
        target.open_detail_layout = null;
        target.price_top_layout = null;
        target.price_detail_close_btn = null;
        target.total_price_tv = null;
        target.coupon_deducted_amount_label_tv = null;
        target.coupon_deducted_amount_label_layout = null;
        target.use_coin_amount_label_tv = null;
        target.use_coin_amount_label_layout = null;
        target.real_amount_label_pop_tv = null;
        target.amount_detail_recy_list = null;
        target.back_btn_layout = null;
        target.error_tip_tv = null;
        target.password_code = null;
        target.pay_passwd_root_layout = null;
        target.skeleton_layout = null;
        target.img_vip_flag = null;
        target.price_introduction_layout = null;
        target.charging_period_laibin_tv = null;
        target.charge_price_laibin_tv = null;
        target.total_price_laibin_tv = null;
        target.service_ccy_laibin_tv = null;
        target.charging_period_jiabin_tv = null;
        target.charge_price_jiabin_tv = null;
        target.total_price_jiabin_tv = null;
        target.service_ccy_jiabin_tv = null;
        target.laibin_price_layout = null;
        target.jiabin_price_layout = null;
        target.group_name_laibin_tv = null;
        target.group_name_jiabin_tv = null;
        target.charging_period_guibin_tv = null;
        target.group_name_guibin_tv = null;
        target.charge_price_guibin_tv = null;
        target.total_price_guibin_tv = null;
        target.service_ccy_guibin_tv = null;
        target.guibin_price_layout = null;
        target.charge_station_coupon_flag = null;

        // Setting each listener to null removes the anonymous listener, which captured the
        // activity, from the view; nulling the field then drops this binding's own reference to
        // that view.
        view7f0a0db3.setOnClickListener(null);
        view7f0a0db3 = null;
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a0176.setOnClickListener(null);
        view7f0a0176 = null;
        view7f0a052f.setOnClickListener(null);
        view7f0a052f = null;
        view7f0a086f.setOnClickListener(null);
        view7f0a086f = null;
        view7f0a085a.setOnClickListener(null);
        view7f0a085a = null;
        view7f0a01aa.setOnClickListener(null);
        view7f0a01aa = null;
        view7f0a0871.setOnClickListener(null);
        view7f0a0871 = null;
        view7f0a0175.setOnClickListener(null);
        view7f0a0175 = null;
        view7f0a0698.setOnClickListener(null);
        view7f0a0698 = null;
        view7f0a08c2.setOnClickListener(null);
        view7f0a08c2 = null;
        view7f0a0183.setOnClickListener(null);
        view7f0a0183 = null;
        view7f0a0a93.setOnClickListener(null);
        view7f0a0a93 = null;
        view7f0a0a12.setOnClickListener(null);
        view7f0a0a12 = null;
        view7f0a018d.setOnClickListener(null);
        view7f0a018d = null;
        view7f0a0860.setOnClickListener(null);
        view7f0a0860 = null;
        view7f0a0255.setOnClickListener(null);
        view7f0a0255 = null;
        view7f0a0793.setOnClickListener(null);
        view7f0a0793 = null;
        view7f0a0874.setOnClickListener(null);
        view7f0a0874 = null;
        view7f0a085d.setOnClickListener(null);
        view7f0a085d = null;
        // Only the views that received listeners are cleared in this block; views bound without
        // listeners were handled by the field nulling above.
        view7f0a00e2.setOnClickListener(null);
        view7f0a00e2 = null;
    }
}
