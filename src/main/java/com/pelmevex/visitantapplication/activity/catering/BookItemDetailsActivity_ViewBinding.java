/*
 * Binds the views of the item details screen to fields of BookItemDetailsActivity, wires two of
 * them to its onViewClicked handler, and undoes all of it in unbind. The constructor looks up each
 * view by resource id under the given root and stores it on the activity. It also keeps the two
 * clickable views in its own fields. unbind later uses those fields to detach the listeners, and
 * it nulls every activity field the constructor set. Construction must come first, and unbind may
 * run only once per instance.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.youth.banner.Banner;

public class BookItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value here means the
     * bindings are already gone.
     */
    private BookItemDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, because by then the
     * activity's own fields for them have already been nulled.
     */
    private View view7f0a05ad;
    private View view7f0a06b8;

    /**
     * Binds against the window's decor view, so each id is searched in the whole window hierarchy.
     * If the activity's content is not in place yet, the first required lookup fails.
     */
    public BookItemDetailsActivity_ViewBinding(BookItemDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws IllegalStateException naming the field from
     * the quoted description, and the AsType variants also throw if the view is not of the given
     * class. A layout change that drops or retypes any of these views therefore fails here instead
     * of later as a null dereference.
     */
    public BookItemDetailsActivity_ViewBinding(final BookItemDetailsActivity target, View source) {
        this.target = target;

        // These lookups return the view without any class check, unlike the AsType calls below.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.iv_left_layout = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout'");
        target.iv_right1_layout = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout'");
        target.iv_right2_layout = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout'");
        target.iv_right3_layout = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout'");
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
        target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
        target.pre_title_layout = Utils.findRequiredViewAsType(source, R.id.pre_title_layout, "field 'pre_title_layout'", LinearLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // The left button is fetched once as a plain View, so the same instance is cast for the
        // field, remembered for unbind and given the listener. The description names both the
        // field and the method, so an error message points at both uses.
        View view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
        target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        view7f0a05ad = view;
        // ButterKnife's debouncing listener drops further clicks that arrive before the first one
        // has been dispatched, so a fast double tap reaches onViewClicked once. The anonymous
        // class captures target, which keeps the activity reachable until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
        // Same pattern as the left button. Both clicks go to the single onViewClicked, which
        // receives the clicked view and has to tell the two apart by its id.
        view =Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onViewClicked'");
        target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);

        view7f0a06b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shop_detail_bottom = Utils.findRequiredViewAsType(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom'", RelativeLayout.class);
        target.shop_detail_back = Utils.findRequiredViewAsType(source, R.id.shop_detail_back, "field 'shop_detail_back'", TextView.class);
        target.not_found_shop = Utils.findRequiredViewAsType(source, R.id.not_found_shop, "field 'not_found_shop'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
        target.banner_flag_tv = Utils.findRequiredViewAsType(source, R.id.banner_flag_tv, "field 'banner_flag_tv'", TextView.class);
        target.banner_flag_layout = Utils.findRequiredViewAsType(source, R.id.banner_flag_layout, "field 'banner_flag_layout'", FrameLayout.class);
        target.banner_default_layout = Utils.findRequiredViewAsType(source, R.id.banner_default_layout, "field 'banner_default_layout'", FrameLayout.class);
        target.discount_m_tv = Utils.findRequiredViewAsType(source, R.id.discount_m_tv, "field 'discount_m_tv'", BebaseNeueTextView.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", BebaseNeueTextView.class);
        target.discount_z_tv = Utils.findRequiredViewAsType(source, R.id.discount_z_tv, "field 'discount_z_tv'", TextView.class);
        target.price_vip_flag = Utils.findRequiredViewAsType(source, R.id.price_vip_flag, "field 'price_vip_flag'", ImageView.class);
        target.dec_price_tv = Utils.findRequiredViewAsType(source, R.id.dec_price_tv, "field 'dec_price_tv'", TextView.class);
        target.dec_price_layout = Utils.findRequiredViewAsType(source, R.id.dec_price_layout, "field 'dec_price_layout'", LinearLayout.class);
        target.u_level_price_layout = Utils.findRequiredViewAsType(source, R.id.u_level_price_layout, "field 'u_level_price_layout'", LinearLayout.class);
        target.cross_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
        target.diff_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.diff_amount_label_tv, "field 'diff_amount_label_tv'", BebaseNeueTextView.class);
        target.diff_amount_label_tip_tv = Utils.findRequiredViewAsType(source, R.id.diff_amount_label_tip_tv, "field 'diff_amount_label_tip_tv'", TextView.class);
        target.amount_label_info_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_info_tv, "field 'amount_label_info_tv'", TextView.class);
        target.sale_price_info = Utils.findRequiredViewAsType(source, R.id.sale_price_info, "field 'sale_price_info'", LinearLayout.class);
        target.attribute_view = Utils.findRequiredViewAsType(source, R.id.attribute_view, "field 'attribute_view'", AttributeView.class);
        target.merchant_exchange_layout = Utils.findRequiredViewAsType(source, R.id.merchant_exchange_layout, "field 'merchant_exchange_layout'", LinearLayout.class);
        target.exchange_desc_webview = Utils.findRequiredViewAsType(source, R.id.exchange_desc_webview, "field 'exchange_desc_webview'", WebView.class);
    }

    @Override
    public void unbind() {
        // Copying into a local and clearing the field first makes a second unbind throw instead of
        // writing nulls into a target that may already be gone.
        BookItemDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its view tree, so the views are
        // not kept alive through these fields after the screen is torn down.
        target.view_bar = null;
        target.iv_left_layout = null;
        target.iv_right1_layout = null;
        target.iv_right2_layout = null;
        target.iv_right3_layout = null;
        target.tv_left = null;
        target.header = null;
        target.status_page = null;
        target.banner = null;
        target.banner_layout = null;
        target.shop_detail_content = null;
        target.pre_title_layout = null;
        target.iv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1 = null;
        target.iv_right2 = null;
        target.iv_right3 = null;
        target.right_LL = null;
        target.tablayout = null;
        target.member_pays = null;
        target.member_pays_layout = null;
        target.shop_detail_bottom = null;
        target.shop_detail_back = null;
        target.not_found_shop = null;
        target.content_layout = null;
        target.sub_content_layout = null;
        target.banner_flag_tv = null;
        target.banner_flag_layout = null;
        target.banner_default_layout = null;
        target.discount_m_tv = null;
        target.discount_tv = null;
        target.discount_z_tv = null;
        target.price_vip_flag = null;
        target.dec_price_tv = null;
        target.dec_price_layout = null;
        target.u_level_price_layout = null;
        target.cross_amount_label_tv = null;
        target.diff_amount_label_tv = null;
        target.diff_amount_label_tip_tv = null;
        target.amount_label_info_tv = null;
        target.sale_price_info = null;
        target.attribute_view = null;
        target.merchant_exchange_layout = null;
        target.exchange_desc_webview = null;

        // Detaching the listeners releases the anonymous classes and the target they captured.
        // Both fields are non-null here because a constructed instance always set them.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a06b8.setOnClickListener(null);
        view7f0a06b8 = null;
    }
}
