/*
 * Binds the views of ProjectDetailActivity's layout into the activity's fields and routes clicks
 * on seven of those views to the activity's single onViewClicked method, following ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id under a source view, casts
 * it where the field needs a specific type, and writes it straight into the activity. Views that
 * get a click listener are also kept in this binding's own fields, because unbind() needs them to
 * detach the listeners. unbind() clears the activity's fields and then the listeners, and it may
 * run only once per binding. Every lookup is required, so the layout must already be inflated when
 * the binding is built.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

/**
 * Holds the bound activity and the clickable views for as long as the binding is live; nothing
 * here is reused after unbind().
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null as the cleared state and
     * refuses to run again.
     */
    private ProjectDetailActivity target;

    /**
     * These seven fields each keep one view that received a click listener, stored as plain View
     * because only setOnClickListener is needed on them later; each is set once in the constructor
     * and set to null in unbind().
     */
    private View view7f0a08c7;
    private View view7f0a03e6;
    private View view7f0a05ad;
    private View view7f0a06b8;
    private View view7f0a08f9;
    private View view7f0a0706;
    private View view7f0a0a49;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the window's hierarchy
     * are found; if this runs before the content view is set, the first required lookup fails and
     * construction throws.
     */
    public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view may be any root that contains every listed id. target is final because the
     * anonymous click listeners below capture it and call into it.
     */
    public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view: it carries the found view from lookup,
        // through the optional cast, into the binding field and onto the listener.
        View view;
        // findRequiredView returns an uncast View and fails with an IllegalStateException when the
        // id is absent; the quoted text names the field so the error points at what was expected.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.iv_left_layout = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout'");
        target.iv_right1_layout = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout'");
        target.iv_right2_layout = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout'");
        target.iv_right3_layout = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout'");
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong
        // class also fails, with the quoted text naming the field.
        target.group_buy_notice_layout = Utils.findRequiredViewAsType(source,
            R.id.group_buy_notice_layout, "field 'group_buy_notice_layout'", LinearLayout.class);
        target.suit_shops_layout = Utils.findRequiredView(source, R.id.suit_shops_layout, "field 'suit_shops_layout'");
        target.sub_industry_tv = Utils.findRequiredViewAsType(source, R.id.sub_industry_tv,
            "field 'sub_industry_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.total_score_tv = Utils.findRequiredViewAsType(source, R.id.total_score_tv,
            "field 'total_score_tv'", TextView.class);
        target.logo_img = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logo_img'",
                ImageView.class);
        target.score_andrating_bar = Utils.findRequiredViewAsType(source,
            R.id.score_andrating_bar, "field 'score_andrating_bar'", AndRatingBar.class);
        target.duration_label_tv = Utils.findRequiredViewAsType(source,
            R.id.duration_label_tv, "field 'duration_label_tv'", TextView.class);
        target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'",
                TextView.class);
        target.unit_price_tv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv,
            "field 'unit_price_tv'", TextView.class);
        target.is_opening_label_tv = Utils.findRequiredViewAsType(source,
            R.id.is_opening_label_tv, "field 'is_opening_label_tv'", TextView.class);
        // The description names both the field and onViewClicked, since this one view serves both;
        // the view is stored uncast, unlike the other clickable views that go through castView.
        view = Utils.findRequiredView(source, R.id.ranking_label_layout,
            "field 'ranking_label_layout' and method 'onViewClicked'");
        target.ranking_label_layout = view;
        // Kept so unbind() can remove the listener set on the next line.
        view7f0a08c7 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick. All
        // seven listeners forward to the same onViewClicked, so the activity has to tell the
        // sources apart, for example by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ranking_label_tv = Utils.findRequiredViewAsType(source,
            R.id.ranking_label_tv, "field 'ranking_label_tv'", TextView.class);
        target.label_layout = Utils.findRequiredViewAsType(source, R.id.label_layout,
            "field 'label_layout'", LinearLayout.class);
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page,
            "field 'status_page'", CommonStatusView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'",
                Banner.class);
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout,
            "field 'banner_layout'", FrameLayout.class);
        // Lookup and cast are split here because the uncast view is still needed afterwards for
        // the binding field and the listener.
        view = Utils.findRequiredView(source, R.id.goMap_layout, "field 'goMap_layout' and method 'onViewClicked'");
        // castView fails with the quoted field text if the found view is not a LinearLayout, so
        // both the activity field and the listener refer to the same, type-checked view.
        target.goMap_layout = Utils.castView(view, R.id.goMap_layout, "field 'goMap_layout'", LinearLayout.class);
        view7f0a03e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A project view class is bound by type the same way as the platform widgets; the cast
        // checks against that exact class.
        target.relate_recommend_layout = Utils.findRequiredViewAsType(source,
            R.id.relate_recommend_layout, "field 'relate_recommend_layout'",
            RelateRecommendView.class);
        target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout,
            "field 'recommend_layout'", LinearLayout.class);
        target.sub_content_layout = Utils.findRequiredViewAsType(source,
            R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
        target.shop_detail_content = Utils.findRequiredViewAsType(source,
            R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'",
                ImageView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'",
                TextView.class);
        // The left layout of the title bar is clickable, while right_LL further down is bound
        // without a listener; clicks there are not routed through this binding.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
        target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'",
            LinearLayout.class);
        // Kept for unbind(), like the other clickable views.
        view7f0a05ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title-bar text and the three right-hand icons are bound by type only; their matching
        // *_layout containers were bound earlier as plain views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
                TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'",
                ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'",
                ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'",
                ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'",
            LinearLayout.class);
        target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays,
                "field 'member_pays'", TextView.class);
        // Clickable layout whose field is typed as a LinearLayout; its text child member_pays was
        // bound just above as a separate field.
        view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onViewClicked'");
        target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'",
            LinearLayout.class);
        // Kept so unbind() can detach this listener.
        view7f0a06b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here a long run of non-clickable views is bound by type; the order matches the
        // field order cleared in unbind().
        target.shop_detail_bottom = Utils.findRequiredViewAsType(source,
            R.id.shop_detail_bottom, "field 'shop_detail_bottom'", RelativeLayout.class);
        target.shop_detail_back = Utils.findRequiredViewAsType(source, R.id.shop_detail_back,
            "field 'shop_detail_back'", TextView.class);
        target.not_found_shop = Utils.findRequiredViewAsType(source, R.id.not_found_shop,
            "field 'not_found_shop'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout,
            "field 'content_layout'", LinearLayout.class);
        target.banner_default_layout = Utils.findRequiredViewAsType(source,
            R.id.banner_default_layout, "field 'banner_default_layout'", FrameLayout.class);
        target.banner_flag_tv = Utils.findRequiredViewAsType(source, R.id.banner_flag_tv,
            "field 'banner_flag_tv'", TextView.class);
        target.banner_flag_layout = Utils.findRequiredViewAsType(source,
            R.id.banner_flag_layout, "field 'banner_flag_layout'", FrameLayout.class);
        // BebaseNeueTextView is a project TextView class; the lookup checks this exact type, so
        // changing the layout tag to a plain TextView would fail here.
        target.amount_label_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_tv,
            "field 'amount_label_tv'", BebaseNeueTextView.class);
        target.cross_amount_label_tv = Utils.findRequiredViewAsType(source,
            R.id.cross_amount_label_tv, "field 'cross_amount_label_tv'", TextView.class);
        target.diff_amount_label_tv = Utils.findRequiredViewAsType(source,
            R.id.diff_amount_label_tv, "field 'diff_amount_label_tv'", TextView.class);
        target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv,
            "field 'product_name_tv'", TextView.class);
        target.service_value_tv = Utils.findRequiredViewAsType(source,
            R.id.service_value_tv, "field 'service_value_tv'", TextView.class);
        target.notice_value_tv = Utils.findRequiredViewAsType(source,
            R.id.notice_value_tv, "field 'notice_value_tv'", TextView.class);
        target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv,
            "field 'shop_name_tv'", TextView.class);
        target.group_buy_layout = Utils.findRequiredViewAsType(source,
            R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
        target.package_detail_layout = Utils.findRequiredViewAsType(source,
            R.id.package_detail_layout, "field 'package_detail_layout'", LinearLayout.class);
        target.group_buy_notice_root_layout = Utils.findRequiredViewAsType(source,
            R.id.group_buy_notice_root_layout, "field 'group_buy_notice_root_layout'",
            LinearLayout.class);
        target.package_more_layout = Utils.findRequiredViewAsType(source,
            R.id.package_more_layout, "field 'package_more_layout'", LinearLayout.class);
        target.package_more_root_layout = Utils.findRequiredViewAsType(source,
            R.id.package_more_root_layout, "field 'package_more_root_layout'",
            LinearLayout.class);
        target.recommend_product_list_layout = Utils.findRequiredViewAsType(source,
            R.id.recommend_product_list_layout, "field 'recommend_product_list_layout'",
            LinearLayout.class);
        // The clickable view here is a TextView rather than a layout, so castView checks
        // TextView.class.
        view = Utils.findRequiredView(source, R.id.recommend_more_btn, "field 'recommend_more_btn' and method 'onViewClicked'");
        target.recommend_more_btn = Utils.castView(view, R.id.recommend_more_btn, "field 'recommend_more_btn'",
            TextView.class);
        // Kept so unbind() can detach this listener.
        view7f0a08f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the RecyclerView reference is bound here; this class sets no adapter or layout
        // manager on it.
        target.more_group_recycler = Utils.findRequiredViewAsType(source,
            R.id.more_group_recycler, "field 'more_group_recycler'", RecyclerView.class);
        // Clickable layout; its click reaches the same onViewClicked as every other listener in
        // this class.
        view = Utils.findRequiredView(source, R.id.more_pack_layout, "field 'more_pack_layout' and method 'onViewClicked'");
        target.more_pack_layout = Utils.castView(view, R.id.more_pack_layout, "field 'more_pack_layout'",
            LinearLayout.class);
        // Kept for unbind().
        view7f0a0706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three discount views bound in sequence, two of them using the custom number text view
        // type and the third a plain TextView.
        target.discount_m_tv = Utils.findRequiredViewAsType(source, R.id.discount_m_tv,
            "field 'discount_m_tv'", BebaseNeueTextView.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv,
            "field 'discount_tv'", BebaseNeueTextView.class);
        target.discount_z_tv = Utils.findRequiredViewAsType(source, R.id.discount_z_tv,
            "field 'discount_z_tv'", TextView.class);
        target.price_vip_flag = Utils.findRequiredViewAsType(source, R.id.price_vip_flag,
            "field 'price_vip_flag'", ImageView.class);
        target.dec_price_tv = Utils.findRequiredViewAsType(source, R.id.dec_price_tv,
            "field 'dec_price_tv'", TextView.class);
        target.dec_price_layout = Utils.findRequiredViewAsType(source, R.id.dec_price_layout,
            "field 'dec_price_layout'", LinearLayout.class);
        target.u_level_price_layout = Utils.findRequiredViewAsType(source,
            R.id.u_level_price_layout, "field 'u_level_price_layout'", LinearLayout.class);
        // The last clickable view bound; together with the six above it gives the seven listeners
        // that unbind() removes.
        view = Utils.findRequiredView(source, R.id.shop_name_tv_layout, "field 'shop_name_tv_layout' and method 'onViewClicked'");
        target.shop_name_tv_layout = Utils.castView(view, R.id.shop_name_tv_layout, "field 'shop_name_tv_layout'",
            LinearLayout.class);
        // Kept so unbind() can detach this listener.
        view7f0a0a49 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.score_no_tv = Utils.findRequiredViewAsType(source, R.id.score_no_tv,
            "field 'score_no_tv'", TextView.class);
        target.diff_amount_layout = Utils.findRequiredViewAsType(source,
            R.id.diff_amount_layout, "field 'diff_amount_layout'", FrameLayout.class);
        target.merchant_exchange_layout = Utils.findRequiredViewAsType(source,
            R.id.merchant_exchange_layout, "field 'merchant_exchange_layout'",
            LinearLayout.class);
        // The WebView is bound like any other view; unbind() only drops this field's reference to
        // it.
        target.exchange_desc_webview = Utils.findRequiredViewAsType(source,
            R.id.exchange_desc_webview, "field 'exchange_desc_webview'", WebView.class);
        target.amount_label_tips_tv = Utils.findRequiredViewAsType(source,
            R.id.amount_label_tips_tv, "field 'amount_label_tips_tv'", TextView.class);
        target.jiadou_label_tv = Utils.findRequiredViewAsType(source, R.id.jiadou_label_tv,
            "field 'jiadou_label_tv'", TextView.class);
        target.discount_jiadou_tv = Utils.findRequiredViewAsType(source,
            R.id.discount_jiadou_tv, "field 'discount_jiadou_tv'", TextView.class);
        target.discount_u_jiadou_tv = Utils.findRequiredViewAsType(source,
            R.id.discount_u_jiadou_tv, "field 'discount_u_jiadou_tv'", TextView.class);
        target.jiadou_label_u_tv = Utils.findRequiredViewAsType(source,
            R.id.jiadou_label_u_tv, "field 'jiadou_label_u_tv'", TextView.class);
        // Bound last, as a plain View with no cast; it is also the last field cleared in unbind().
        target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    }

    /**
     * Releases everything the constructor set up; a second call throws instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the clearing below after the field itself
        // is set to null.
        ProjectDetailActivity target = this.target;
        // The null check is what enforces the once-only rule, since the next line clears the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means a second call fails even if a later line in this method
        // throws.
        this.target = null;

        // Setting the activity's fields to null drops its references to the views; any activity
        // code that reads one of these fields afterwards gets null.
        target.view_bar = null;
        target.iv_left_layout = null;
        target.iv_right1_layout = null;
        target.iv_right2_layout = null;
        target.iv_right3_layout = null;
        target.header = null;
        target.group_buy_notice_layout = null;
        target.suit_shops_layout = null;
        target.sub_industry_tv = null;
        target.name_tv = null;
        target.total_score_tv = null;
        target.logo_img = null;
        target.score_andrating_bar = null;
        target.duration_label_tv = null;
        target.tag_tv = null;
        target.unit_price_tv = null;
        target.is_opening_label_tv = null;
        target.ranking_label_layout = null;
        target.ranking_label_tv = null;
        target.label_layout = null;
        target.status_page = null;
        target.banner = null;
        target.banner_layout = null;
        target.goMap_layout = null;
        target.relate_recommend_layout = null;
        target.recommend_layout = null;
        target.sub_content_layout = null;
        target.shop_detail_content = null;
        target.iv_left = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1 = null;
        target.iv_right2 = null;
        target.iv_right3 = null;
        target.right_LL = null;
        target.member_pays = null;
        target.member_pays_layout = null;
        target.shop_detail_bottom = null;
        target.shop_detail_back = null;
        target.not_found_shop = null;
        target.content_layout = null;
        target.banner_default_layout = null;
        target.banner_flag_tv = null;
        target.banner_flag_layout = null;
        target.amount_label_tv = null;
        target.cross_amount_label_tv = null;
        target.diff_amount_label_tv = null;
        target.product_name_tv = null;
        target.service_value_tv = null;
        target.notice_value_tv = null;
        target.shop_name_tv = null;
        target.group_buy_layout = null;
        target.package_detail_layout = null;
        target.group_buy_notice_root_layout = null;
        target.package_more_layout = null;
        target.package_more_root_layout = null;
        target.recommend_product_list_layout = null;
        target.recommend_more_btn = null;
        target.more_group_recycler = null;
        target.more_pack_layout = null;
        target.discount_m_tv = null;
        target.discount_tv = null;
        target.discount_z_tv = null;
        target.price_vip_flag = null;
        target.dec_price_tv = null;
        target.dec_price_layout = null;
        target.u_level_price_layout = null;
        target.shop_name_tv_layout = null;
        target.score_no_tv = null;
        target.diff_amount_layout = null;
        target.merchant_exchange_layout = null;
        target.exchange_desc_webview = null;
        target.amount_label_tips_tv = null;
        target.jiadou_label_tv = null;
        target.discount_jiadou_tv = null;
        target.discount_u_jiadou_tv = null;
        target.jiadou_label_u_tv = null;
        target.skeleton_layout = null;

        // Each listener captured the activity through target, so removing them means these views
        // no longer hold a reference to the activity; the order of the seven pairs does not
        // matter.
        view7f0a08c7.setOnClickListener(null);
        // Nulling the field after detaching drops this binding's own reference to the view.
        view7f0a08c7 = null;
        view7f0a03e6.setOnClickListener(null);
        view7f0a03e6 = null;
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a06b8.setOnClickListener(null);
        view7f0a06b8 = null;
        view7f0a08f9.setOnClickListener(null);
        view7f0a08f9 = null;
        view7f0a0706.setOnClickListener(null);
        view7f0a0706 = null;
        // The last listener removed; after this the binding holds no views and no activity.
        view7f0a0a49.setOnClickListener(null);
        view7f0a0a49 = null;
    }
}
