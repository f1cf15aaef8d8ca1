/*
 * Connects a MerchantDetailsActivity to the views of its layout and routes their clicks, then
 * undoes both on request. The constructor looks up each view by its R.id under a source view and
 * stores it in a field of the activity. For each clickable view it attaches a listener that
 * forwards to target.onClickedView and keeps its own reference to that view. unbind() nulls the
 * activity's fields and detaches every listener through those kept references, so it can run only
 * after the constructor has completed, and only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.webkit.WebView;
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
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object and release all bound
 * views through a single unbind() call.
 */
public class MerchantDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind(), which is how a
     * second unbind() call is detected and rejected.
     */
    private MerchantDetailsActivity target;

    /**
     * Each of the twelve view fields keeps one clickable view so unbind() can remove its listener.
     * Four of them (shop_detail_back, member_pays_layout, call_phone, navigation_map) are not
     * stored in any activity field, so these references are the only handle unbind() has on them.
     */
    private View view2131296303;

    private View view2131296305;

    private View view2131296308;

    private View view2131296762;

    private View view2131297271;

    private View view2131297118;

    private View view2131296761;

    private View view2131296304;

    private View view2131297358;

    private View view2131297287;

    private View view2131362164;

    private View view2131363634;

    /**
     * Searches the activity's whole window by using its decor view as the source. The layout must
     * already be in the window when this runs, because every lookup below is a required one.
     */
    public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every ids is searched for under source. findRequiredView and findRequiredViewAsType throw
     * when an id is missing, so a layout lacking any one of these ids fails the whole bind. The
     * quoted string only names the field or method in that exception's message.
     */
    public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, since that view is needed both for the field assignment
        // and for attaching its listener.
        View view;
        // Finds the view and casts it to ImageView in one step. A view of another type makes the
        // call throw instead of assigning.
        target.leftBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftBack'", ImageView.class);
        // The same container view is stored in the activity field and also serves as the click
        // target.
        view = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout' and method 'onClickedView'");
        target.iv_left_layout = view;
        // Kept so unbind() can later detach the listener from this exact view.
        view2131296303 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being handled. doClick therefore runs at most once per burst of
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view on this screen calls the same method, so onClickedView has
                // to tell the views apart, for example by p0's id.
                target.onClickedView(p0);
            }
        });
        target.addFavorites = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'addFavorites'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout' and method 'onClickedView'");
        target.iv_right1_layout = view;
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout' and method 'onClickedView'");
        target.iv_right2_layout = view;
        view2131296308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.morePop = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'morePop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout' and method 'onClickedView'");
        target.iv_right3_layout = view;
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The field name is kept as the activity declares it. The description string must match it
        // only for the error message.
        target.tilteLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tilteLeft'", TextView.class);
        // Fields declared as plain View need no cast, so the untyped lookup is enough here.
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.merchant_banner, "field 'banner'", Banner.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.discountInformation = Utils.findRequiredViewAsType(source, R.id.discount_information, "field 'discountInformation'", TextView.class);
        // The view with id is_vip_view is both assigned to the isVip field and made clickable.
        view = Utils.findRequiredView(source, R.id.is_vip_view, "field 'isVip' and method 'onClickedView'");
        target.isVip = view;
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The remaining lookups up to the next clickable view only assign fields. They add no
        // listeners, so unbind() needs only to null them.
        target.merchantDesc = Utils.findRequiredViewAsType(source, R.id.merchant_desc, "field 'merchantDesc'", TextView.class);
        target.merchant_desc_layout = Utils.findRequiredView(source, R.id.merchant_desc_layout, "field 'merchant_desc_layout'");
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.guestDiscount = Utils.findRequiredViewAsType(source, R.id.guest_discount, "field 'guestDiscount'", TextView.class);
        target.merchantTips = Utils.findRequiredViewAsType(source, R.id.merchant_tips, "field 'merchantTips'", TextView.class);
        target.merchant_tips_layout = Utils.findRequiredView(source, R.id.merchant_tips_layout, "field 'merchant_tips_layout'");
        target.engageActivities = Utils.findRequiredViewAsType(source, R.id.engage_activities, "field 'engageActivities'", ImageView.class);
        target.l_not_found_shop = Utils.findRequiredViewAsType(source, R.id.not_found_shop, "field 'l_not_found_shop'", LinearLayout.class);
        target.tv_name_merchant = Utils.findRequiredViewAsType(source, R.id.tv_name_merchant, "field 'tv_name_merchant'", TextView.class);
        target.merchant_distance = Utils.findRequiredViewAsType(source, R.id.merchant_distance, "field 'merchant_distance'", TextView.class);
        target.time_arrival = Utils.findRequiredViewAsType(source, R.id.time_arrival, "field 'time_arrival'", TextView.class);
        target.person_consume_tv = Utils.findRequiredViewAsType(source, R.id.person_consume_tv, "field 'person_consume_tv'", TextView.class);
        target.status_time_tv = Utils.findRequiredViewAsType(source, R.id.status_time_tv, "field 'status_time_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.image_txt_info = Utils.findRequiredViewAsType(source, R.id.image_txt_info, "field 'image_txt_info'", LinearLayout.class);
        target.image_text_info_root = Utils.findRequiredViewAsType(source, R.id.image_text_info_root, "field 'image_text_info_root'", LinearLayout.class);
        target.img_txt_tv = Utils.findRequiredViewAsType(source, R.id.img_txt_tv, "field 'img_txt_tv'", TextView.class);
        target.merchant_exchange_layout = Utils.findRequiredViewAsType(source, R.id.merchant_exchange_layout, "field 'merchant_exchange_layout'", LinearLayout.class);
        target.exchange_desc_webview = Utils.findRequiredViewAsType(source, R.id.exchange_desc_webview, "field 'exchange_desc_webview'", WebView.class);
        target.guest_discount_center = Utils.findRequiredViewAsType(source, R.id.guest_discount_center, "field 'guest_discount_center'", TextView.class);
        target.img_txt_webview = Utils.findRequiredViewAsType(source, R.id.img_txt_webview, "field 'img_txt_webview'", WebView.class);
        target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
        target.tips_single_tv = Utils.findRequiredViewAsType(source, R.id.tips_single_tv, "field 'tips_single_tv'", TextView.class);
        target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        // The activity field is a LinearLayout while the click target only needs to be a View. The
        // found view is therefore looked up untyped first and then cast for the field.
        view = Utils.findRequiredView(source, R.id.recommend_goods_layout, "field 'recommend_goods_layout' and method 'onClickedView'");
        // castView throws if the view is not a LinearLayout. Both the field and view refer to the
        // same object, so the listener below is attached to the view the field points at.
        target.recommend_goods_layout = Utils.castView(view, R.id.recommend_goods_layout, "field 'recommend_goods_layout'", LinearLayout.class);
        view2131297118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // This parameter shadows the local variable view. Inside doClick it means the clicked
            // view.
            @Override
            public void doClick(View view) {
                target.onClickedView(view);
            }
        });
        target.recommend_goods_list = Utils.findRequiredViewAsType(source, R.id.recommend_goods_list, "field 'recommend_goods_list'", RecyclerView.class);
        target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
        target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
        target.room_list_layout = Utils.findRequiredViewAsType(source, R.id.room_list_layout, "field 'room_list_layout'", LinearLayout.class);
        target.room_tools_layout = Utils.findRequiredViewAsType(source, R.id.room_tools_layout, "field 'room_tools_layout'", FrameLayout.class);
        target.room_tools_tv = Utils.findRequiredViewAsType(source, R.id.room_tools_tv, "field 'room_tools_tv'", TextView.class);
        target.room_tools_img = Utils.findRequiredViewAsType(source, R.id.room_tools_img, "field 'room_tools_img'", ImageView.class);
        target.start_week_tv = Utils.findRequiredViewAsType(source, R.id.start_week_tv, "field 'start_week_tv'", TextView.class);
        target.end_week_tv = Utils.findRequiredViewAsType(source, R.id.end_week_tv, "field 'end_week_tv'", TextView.class);
        target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
        target.time_date_tv = Utils.findRequiredViewAsType(source, R.id.time_date_tv, "field 'time_date_tv'", TextView.class);
        // Two separate date layouts, room_date_layout and room_date_single_layout, both route to
        // onClickedView. The activity must handle either id.
        view = Utils.findRequiredView(source, R.id.room_date_layout, "field 'room_date_layout' and method 'onClickedView'");
        target.room_date_layout = view;
        view2131297358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickedView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_date_single_layout, "field 'room_date_single_layout' and method 'onClickedView'");
        target.room_date_single_layout = view;
        view2131297287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickedView(view);
            }
        });
        target.shop_detail_bottom = Utils.findRequiredView(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom'");
        // Bound only for its click, so no activity field is touched and the kept reference is the
        // sole link to the view.
        view = Utils.findRequiredView(source, R.id.shop_detail_back, "method 'onClickedView'");
        view2131296304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Like the back view above, this view is bound only for its click and has no activity
        // field.
        view = Utils.findRequiredView(source, R.id.member_pays_layout, "method 'onClickedView'");
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClickedView'");
        view2131362164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_map, "method 'onClickedView'");
        view2131363634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    /**
     * Steps run in this order: read target, reject a missing one, clear this.target, null the
     * activity's fields, then detach each listener and drop its view. Each listener captures
     * target, so detaching them stops the views from keeping the activity reachable through their
     * listeners.
     */
    @Override
    public void unbind() {
        MerchantDetailsActivity target = this.target;
        // A second unbind() call, or one after the target was already released, fails here rather
        // than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding is marked released even if a later
        // step throws.
        this.target = null;

        // All 57 activity fields set in the constructor are nulled, including the four-layout,
        // banner and WebView fields, so the activity holds no view after unbinding.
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
        target.banner = null;
        target.address = null;
        target.discountInformation = null;
        target.isVip = null;
        target.merchantDesc = null;
        target.merchant_desc_layout = null;
        target.discount = null;
        target.guestDiscount = null;
        target.merchantTips = null;
        target.merchant_tips_layout = null;
        target.engageActivities = null;
        target.l_not_found_shop = null;
        target.tv_name_merchant = null;
        target.merchant_distance = null;
        target.time_arrival = null;
        target.person_consume_tv = null;
        target.status_time_tv = null;
        target.time_tv = null;
        target.image_txt_info = null;
        target.image_text_info_root = null;
        target.img_txt_tv = null;
        target.merchant_exchange_layout = null;
        target.exchange_desc_webview = null;
        target.guest_discount_center = null;
        target.img_txt_webview = null;
        target.tips_tv = null;
        target.tips_single_tv = null;
        target.content_layout = null;
        target.status_page = null;
        target.recommend_goods_layout = null;
        target.recommend_goods_list = null;
        target.shop_detail_content = null;
        target.viewBar = null;
        target.banner_layout = null;
        target.sub_content_layout = null;
        target.room_list_layout = null;
        target.room_tools_layout = null;
        target.room_tools_tv = null;
        target.room_tools_img = null;
        target.start_week_tv = null;
        target.end_week_tv = null;
        target.start_date_tv = null;
        target.end_date_tv = null;
        target.time_date_tv = null;
        target.room_date_layout = null;
        target.room_date_single_layout = null;
        target.shop_detail_bottom = null;

        // Removing the listener matters more than nulling the reference. The anonymous listener
        // holds target, and the view would otherwise keep pointing at it.
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
        view2131297118.setOnClickListener(null);
        view2131297118 = null;
        view2131297358.setOnClickListener(null);
        view2131297358 = null;
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        // These four views are detached here even though the activity never had fields for them.
        // This is the reason the binding keeps its own references.
        view2131296304.setOnClickListener(null);
        view2131296304 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131362164.setOnClickListener(null);
        view2131362164 = null;
        view2131363634.setOnClickListener(null);
        view2131363634 = null;
    }
}
