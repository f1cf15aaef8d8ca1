/*
 * Connects the views of a merchant details screen to fields of MerchantDetailsNewActivity and
 * routes taps on 22 of them to the activity's single onViewClicked handler, using ButterKnife's
 * Utils lookups and its Unbinder contract. The two-argument constructor searches the view tree
 * under a given root, finds each required view by resource id, and narrows its type where the
 * field needs it. It stores each view in the activity, and for each clickable view it also keeps a
 * private copy of the reference and attaches a debouncing click listener. unbind reverses this: it
 * drops the activity reference, sets every bound activity field to null, then uses the private
 * copies to detach each listener. The binding has to be built once the activity's layout is in
 * place, because every lookup is required, and unbind may run only once.
 */
package com.pelmevex.visitantapplication.activity.catering;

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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommentItemView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

/**
 * Implements ButterKnife's Unbinder. It keeps the activity plus one plain View per click binding,
 * because unbind nulls the activity's fields before it detaches listeners and so cannot read those
 * views back from the activity.
 */
public class MerchantDetailsNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value is how unbind
     * detects that it has already run.
     */
    private MerchantDetailsNewActivity target;

    /**
     * This and the 21 fields after it each mirror one view that received a click listener. They
     * are kept as plain View even where the activity field is a TextView or LinearLayout, because
     * unbind only needs setOnClickListener on them.
     */
    private View iv_left_layout_view;
    private View iv_right1_layout_view;
    private View iv_right2_layout_view;
    private View iv_right3_layout_view;
    private View book_more_layout_view;
    private View group_buy_more_layout_view;
    private View goods_buy_more_layout_view;
    private View recommend_more_btn_view;
    private View ranking_label_layout_view;
    private View ranking_label_two_layout_view;
    private View is_comment_layout_view;
    private View goto_details_layout_view;
    private View call_phone_layout_view;
    private View location_layout_view;
    private View vip_layout_view;
    private View date_layout_one_view;
    private View recommend_product_more_view;
    private View more_comment_list_layout_view;
    private View goto_comment_view;
    private View total_count_layout_view;
    private View date_layout_two_view;
    private View member_pays_layout_view;

    /**
     * Uses the window's decor view as the search root, so the ids may sit anywhere in the
     * activity's window. If this is called before the layout has been set on the window, the first
     * required lookup fails.
     */
    public MerchantDetailsNewActivity_ViewBinding(MerchantDetailsNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is absent under source, ButterKnife's Utils throws
     * IllegalStateException, and the message includes the quoted description. The typed lookups
     * and castView also fail with a message naming the field when the view has a different class.
     * The quoted strings only feed those error messages, and nothing else reads them.
     */
    public MerchantDetailsNewActivity_ViewBinding(final MerchantDetailsNewActivity target, View source) {
        // Stored first so that unbind can later find which activity's fields to clear.
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same reference can
        // go to the activity field, the private mirror and the listener setup.
        View view;
        // This is an untyped lookup because the activity field is a plain View, so no cast is
        // needed.
        view = Utils.findRequiredView(source, R.id.iv_left_layout, "field 'iv_left_layout' and method 'onViewClicked'");
        // The activity and the binding now refer to the same view object, so clearing one
        // reference does not clear the other.
        target.iv_left_layout = view;
        iv_left_layout_view = view;
        // The anonymous listener captures the final target parameter, not the field, so it keeps
        // reaching the activity until unbind removes it from the view. ButterKnife's debouncing
        // listener ignores a click that arrives before the previous one has been handled and
        // re-enabled on the main thread. That gate is shared by all such listeners, so two
        // near-simultaneous taps on different bound views produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 22 listeners call this same handler with the tapped view, so onViewClicked
                // has to tell them apart by the view's id. A clickable view added here needs a
                // matching branch there.
                target.onViewClicked(v);
            }
        });
        // Same three-way wiring as the left view: activity field, private mirror and listener all
        // hold one View.
        view = Utils.findRequiredView(source, R.id.iv_right1_layout, "field 'iv_right1_layout' and method 'onViewClicked'");
        target.iv_right1_layout = view;
        iv_right1_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View like its neighbours, so any layout element class under this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.iv_right2_layout, "field 'iv_right2_layout' and method 'onViewClicked'");
        target.iv_right2_layout = view;
        iv_right2_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the four header tap targets. Its taps reach the same handler as the other
        // three.
        view = Utils.findRequiredView(source, R.id.iv_right3_layout, "field 'iv_right3_layout' and method 'onViewClicked'");
        target.iv_right3_layout = view;
        iv_right3_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain findRequiredView is used wherever the activity field is typed View, so only the
        // id's presence is checked and the element's class is not.
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        // findRequiredViewAsType casts to the given class. If the layout switches this element to
        // another class, the error surfaces here at bind time rather than later, when the activity
        // first uses the field.
        target.book_all_list = Utils.findRequiredViewAsType(source, R.id.book_all_list, "field 'book_all_list'", LinearLayout.class);
        target.group_buy_layout = Utils.findRequiredViewAsType(source, R.id.group_buy_layout, "field 'group_buy_layout'", LinearLayout.class);
        // These two lists must be androidx RecyclerView instances, or a subclass, for the cast to
        // succeed.
        target.other_tag_layout = Utils.findRequiredViewAsType(source, R.id.other_tag_layout, "field 'other_tag_layout'", RecyclerView.class);
        target.other_shop_layout = Utils.findRequiredViewAsType(source, R.id.other_shop_layout, "field 'other_shop_layout'", RecyclerView.class);
        // banner_layout must be a FrameLayout. banner, banner_default_layout and the banner flag
        // views are bound separately further down.
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
        target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        // The scroll container must be CustomeScrollView or a subclass. A plain ScrollView under
        // this id fails the cast.
        target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
        target.base_info_layout = Utils.findRequiredView(source, R.id.base_info_layout, "field 'base_info_layout'");
        target.book_layout = Utils.findRequiredView(source, R.id.book_layout, "field 'book_layout'");
        // The first of several section-level tap targets. Its listener is attached right away, so
        // taps can arrive as soon as the view is laid out, even before the activity has filled the
        // section.
        view = Utils.findRequiredView(source, R.id.book_more_layout, "field 'book_more_layout' and method 'onViewClicked'");
        target.book_more_layout = view;
        book_more_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Wired like book_more_layout. Only the view's id lets onViewClicked tell the two apart.
        view = Utils.findRequiredView(source, R.id.group_buy_more_layout, "field 'group_buy_more_layout' and method 'onViewClicked'");
        target.group_buy_more_layout = view;
        group_buy_more_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Several section containers follow as plain View fields with no listeners. The activity
        // can change their visibility or contents, but taps on them are not routed here.
        target.group_buy_root_layout = Utils.findRequiredView(source, R.id.group_buy_root_layout, "field 'group_buy_root_layout'");
        target.other_layout = Utils.findRequiredView(source, R.id.other_layout, "field 'other_layout'");
        target.evaluate_layout = Utils.findRequiredView(source, R.id.evaluate_layout, "field 'evaluate_layout'");
        // comment_info_layout must be CommentItemView or a subclass.
        target.comment_info_layout = Utils.findRequiredViewAsType(source, R.id.comment_info_layout, "field 'comment_info_layout'", CommentItemView.class);
        target.recommend_layout = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'");
        target.pre_title_layout = Utils.findRequiredView(source, R.id.pre_title_layout, "field 'pre_title_layout'");
        target.pack_splite = Utils.findRequiredView(source, R.id.pack_splite, "field 'pack_splite'");
        target.goods_buy_root_layout = Utils.findRequiredView(source, R.id.goods_buy_root_layout, "field 'goods_buy_root_layout'");
        target.goods_buy_layout = Utils.findRequiredViewAsType(source, R.id.goods_buy_layout, "field 'goods_buy_layout'", LinearLayout.class);
        target.recommend_goods_layout = Utils.findRequiredViewAsType(source, R.id.recommend_goods_layout, "field 'recommend_goods_layout'", LinearLayout.class);
        target.shop_detail_bottom = Utils.findRequiredView(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom'");
        target.u_level_price_layout = Utils.findRequiredView(source, R.id.u_level_price_layout, "field 'u_level_price_layout'");
        // The price area mixes an ImageView, a LinearLayout and TextViews. Each has its own class
        // check, so each can fail independently.
        target.price_vip_flag = Utils.findRequiredViewAsType(source, R.id.price_vip_flag, "field 'price_vip_flag'", ImageView.class);
        target.dec_price_layout = Utils.findRequiredViewAsType(source, R.id.dec_price_layout, "field 'dec_price_layout'", LinearLayout.class);
        target.dec_price_tv = Utils.findRequiredViewAsType(source, R.id.dec_price_tv, "field 'dec_price_tv'", TextView.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
        target.recommend_like_list = Utils.findRequiredViewAsType(source, R.id.recommend_like_list, "field 'recommend_like_list'", RecyclerView.class);
        // Clickable and untyped. It is wired separately from goods_buy_more_list, which is bound
        // later without a listener.
        view = Utils.findRequiredView(source, R.id.goods_buy_more_layout, "field 'goods_buy_more_layout' and method 'onViewClicked'");
        target.goods_buy_more_layout = view;
        goods_buy_more_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The week, date and day views come as _one and _two pairs, each bound to its own field.
        // The activity has to fill both sets, and date_layout_one and date_layout_two later get
        // their own click bindings.
        target.start_week_tv_one = Utils.findRequiredViewAsType(source, R.id.start_week_tv_one, "field 'start_week_tv_one'", TextView.class);
        target.start_week_tv_two = Utils.findRequiredViewAsType(source, R.id.start_week_tv_two, "field 'start_week_tv_two'", TextView.class);
        target.end_week_tv_one = Utils.findRequiredViewAsType(source, R.id.end_week_tv_one, "field 'end_week_tv_one'", TextView.class);
        target.end_week_tv_two = Utils.findRequiredViewAsType(source, R.id.end_week_tv_two, "field 'end_week_tv_two'", TextView.class);
        target.start_date_tv_one = Utils.findRequiredViewAsType(source, R.id.start_date_tv_one, "field 'start_date_tv_one'", TextView.class);
        target.start_date_tv_two = Utils.findRequiredViewAsType(source, R.id.start_date_tv_two, "field 'start_date_tv_two'", TextView.class);
        target.end_date_tv_one = Utils.findRequiredViewAsType(source, R.id.end_date_tv_one, "field 'end_date_tv_one'", TextView.class);
        target.end_date_tv_two = Utils.findRequiredViewAsType(source, R.id.end_date_tv_two, "field 'end_date_tv_two'", TextView.class);
        target.day_tv_one = Utils.findRequiredViewAsType(source, R.id.day_tv_one, "field 'day_tv_one'", TextView.class);
        target.day_tv_two = Utils.findRequiredViewAsType(source, R.id.day_tv_two, "field 'day_tv_two'", TextView.class);
        // recommend_product_layout is a plain View here, while recommend_product_list_layout is
        // narrowed to LinearLayout, so only the second can be used with LinearLayout-specific
        // calls without a cast.
        target.recommend_product_layout = Utils.findRequiredView(source, R.id.recommend_product_layout, "field 'recommend_product_layout'");
        target.recommend_count_tv = Utils.findRequiredViewAsType(source, R.id.recommend_count_tv, "field 'recommend_count_tv'", TextView.class);
        target.recommend_product_list_layout = Utils.findRequiredViewAsType(source, R.id.recommend_product_list_layout, "field 'recommend_product_list_layout'", LinearLayout.class);
        // This is looked up untyped first so the mirror and listener get the plain View. The next
        // line narrows it to TextView for the activity field, and a non-TextView under this id
        // fails there with an error naming the field.
        view = Utils.findRequiredView(source, R.id.recommend_more_btn, "field 'recommend_more_btn' and method 'onViewClicked'");
        target.recommend_more_btn = Utils.castView(view, R.id.recommend_more_btn, "field 'recommend_more_btn'", TextView.class);
        recommend_more_btn_view = view;
        // The listener is attached to the same object that was just cast, so taps on the TextView
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are rating-area views. score_andrating_bar has to be per.wsj.library's
        // AndRatingBar, and the rest are plain Views or TextViews.
        target.comment_tip_layout = Utils.findRequiredView(source, R.id.comment_tip_layout, "field 'comment_tip_layout'");
        target.total_score_tv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'total_score_tv'", TextView.class);
        target.total_count_tv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'total_count_tv'", TextView.class);
        target.score_andrating_bar = Utils.findRequiredViewAsType(source, R.id.score_andrating_bar, "field 'score_andrating_bar'", AndRatingBar.class);
        target.score_info_layout = Utils.findRequiredView(source, R.id.score_info_layout, "field 'score_info_layout'");
        target.other_score = Utils.findRequiredView(source, R.id.other_score, "field 'other_score'");
        // Three title/value TextView pairs, each pair bound field by field. A missing id in any
        // one of them aborts the whole constructor.
        target.first_title_tv = Utils.findRequiredViewAsType(source, R.id.first_title_tv, "field 'first_title_tv'", TextView.class);
        target.first_value_tv = Utils.findRequiredViewAsType(source, R.id.first_value_tv, "field 'first_value_tv'", TextView.class);
        target.second_title_tv = Utils.findRequiredViewAsType(source, R.id.second_title_tv, "field 'second_title_tv'", TextView.class);
        target.second_value_tv = Utils.findRequiredViewAsType(source, R.id.second_value_tv, "field 'second_value_tv'", TextView.class);
        target.third_title_tv = Utils.findRequiredViewAsType(source, R.id.third_title_tv, "field 'third_title_tv'", TextView.class);
        target.third_value_tv = Utils.findRequiredViewAsType(source, R.id.third_value_tv, "field 'third_value_tv'", TextView.class);
        target.menu_image_layout = Utils.findRequiredView(source, R.id.menu_image_layout, "field 'menu_image_layout'");
        target.menus_count_tv = Utils.findRequiredViewAsType(source, R.id.menus_count_tv, "field 'menus_count_tv'", TextView.class);
        target.menus_list_root_layout = Utils.findRequiredView(source, R.id.menus_list_root_layout, "field 'menus_list_root_layout'");
        // menus_list_layout is a RecyclerView, while menus_list_root_layout is a plain View, so
        // the activity can toggle the container without touching the list.
        target.menus_list_layout = Utils.findRequiredViewAsType(source, R.id.menus_list_layout, "field 'menus_list_layout'", RecyclerView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.industry_id_one_layout = Utils.findRequiredView(source, R.id.industry_id_one_layout, "field 'industry_id_one_layout'");
        target.industry_id_two_layout = Utils.findRequiredView(source, R.id.industry_id_two_layout, "field 'industry_id_two_layout'");
        target.current_opening_one_tv = Utils.findRequiredViewAsType(source, R.id.current_opening_one_tv, "field 'current_opening_one_tv'", TextView.class);
        target.current_opening_two_tv = Utils.findRequiredViewAsType(source, R.id.current_opening_two_tv, "field 'current_opening_two_tv'", TextView.class);
        // A clickable plain View. Its text sits in ranking_label_tv, which is bound separately
        // without a listener.
        view = Utils.findRequiredView(source, R.id.ranking_label_layout, "field 'ranking_label_layout' and method 'onViewClicked'");
        target.ranking_label_layout = view;
        ranking_label_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ranking_label_tv = Utils.findRequiredViewAsType(source, R.id.ranking_label_tv, "field 'ranking_label_tv'", TextView.class);
        // The second ranking label follows the same field-plus-TextView pattern as the first, with
        // its own listener and mirror.
        view = Utils.findRequiredView(source, R.id.ranking_label_two_layout, "field 'ranking_label_two_layout' and method 'onViewClicked'");
        target.ranking_label_two_layout = view;
        ranking_label_two_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ranking_label_two_tv = Utils.findRequiredViewAsType(source, R.id.ranking_label_two_tv, "field 'ranking_label_two_tv'", TextView.class);
        target.opening_hours_text_tv = Utils.findRequiredViewAsType(source, R.id.opening_hours_text_tv, "field 'opening_hours_text_tv'", TextView.class);
        target.uni_price_label_tv = Utils.findRequiredViewAsType(source, R.id.uni_price_label_tv, "field 'uni_price_label_tv'", TextView.class);
        // operating_labels_layout must be a FlexboxLayout from the Google flexbox library.
        target.operating_labels_layout = Utils.findRequiredViewAsType(source, R.id.operating_labels_layout, "field 'operating_labels_layout'", FlexboxLayout.class);
        // A tap target with its own mirror, so unbind can remove its listener after the activity
        // field is null.
        view = Utils.findRequiredView(source, R.id.is_comment_layout, "field 'is_comment_layout' and method 'onViewClicked'");
        target.is_comment_layout = view;
        is_comment_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.total_score_one_tv = Utils.findRequiredViewAsType(source, R.id.total_score_one_tv, "field 'total_score_one_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.recomment_price_layout = Utils.findRequiredView(source, R.id.recomment_price_layout, "field 'recomment_price_layout'");
        target.recommend_reason_layout = Utils.findRequiredView(source, R.id.recommend_reason_layout, "field 'recommend_reason_layout'");
        target.recommend_reason_tv = Utils.findRequiredViewAsType(source, R.id.recommend_reason_tv, "field 'recommend_reason_tv'", TextView.class);
        // status_page must be CommonStatusView or a subclass.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        // From here on, several clickable views are narrowed with castView to LinearLayout or
        // TextView for the activity. The mirror always keeps the untyped reference.
        view = Utils.findRequiredView(source, R.id.goto_details_layout, "field 'goto_details_layout' and method 'onViewClicked'");
        target.goto_details_layout = Utils.castView(view, R.id.goto_details_layout, "field 'goto_details_layout'", LinearLayout.class);
        goto_details_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.total_score_label_tv = Utils.findRequiredViewAsType(source, R.id.total_score_label_tv, "field 'total_score_label_tv'", TextView.class);
        target.duration_label_tv = Utils.findRequiredViewAsType(source, R.id.duration_label_tv, "field 'duration_label_tv'", TextView.class);
        // Bound like goto_details_layout. Whatever happens on tap is decided solely in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'call_phone_layout' and method 'onViewClicked'");
        target.call_phone_layout = Utils.castView(view, R.id.call_phone_layout, "field 'call_phone_layout'", LinearLayout.class);
        call_phone_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Must be a LinearLayout, or castView throws and binding stops here.
        view = Utils.findRequiredView(source, R.id.location_layout, "field 'location_layout' and method 'onViewClicked'");
        target.location_layout = Utils.castView(view, R.id.location_layout, "field 'location_layout'", LinearLayout.class);
        location_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Narrowed to LinearLayout for the activity field, with the untyped view stored in
        // vip_layout_view for unbind.
        view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vip_layout' and method 'onViewClicked'");
        target.vip_layout = Utils.castView(view, R.id.vip_layout, "field 'vip_layout'", LinearLayout.class);
        vip_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The first of the two date tap targets. date_layout_two is bound the same way near the
        // end.
        view = Utils.findRequiredView(source, R.id.date_layout_one, "field 'date_layout_one' and method 'onViewClicked'");
        target.date_layout_one = Utils.castView(view, R.id.date_layout_one, "field 'date_layout_one'", LinearLayout.class);
        date_layout_one_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both more-list containers are narrowed to LinearLayout with no listeners. Taps are taken
        // only by their separate *_more_layout views.
        target.group_buy_more_list = Utils.findRequiredViewAsType(source, R.id.group_buy_more_list, "field 'group_buy_more_list'", LinearLayout.class);
        target.goods_buy_more_list = Utils.findRequiredViewAsType(source, R.id.goods_buy_more_list, "field 'goods_buy_more_list'", LinearLayout.class);
        // Clickable and narrowed to LinearLayout. Its listener goes to the shared handler like all
        // the others.
        view = Utils.findRequiredView(source, R.id.recommend_product_more, "field 'recommend_product_more' and method 'onViewClicked'");
        target.recommend_product_more = Utils.castView(view, R.id.recommend_product_more, "field 'recommend_product_more'", LinearLayout.class);
        recommend_product_more_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout tap target. It is wired separately from comment_count_layout, which is
        // bound below without a listener.
        view = Utils.findRequiredView(source, R.id.more_comment_list_layout, "field 'more_comment_list_layout' and method 'onViewClicked'");
        target.more_comment_list_layout = Utils.castView(view, R.id.more_comment_list_layout, "field 'more_comment_list_layout'", LinearLayout.class);
        more_comment_list_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Narrowed to TextView rather than LinearLayout. The class in the layout must match this.
        view = Utils.findRequiredView(source, R.id.goto_comment, "field 'goto_comment' and method 'onViewClicked'");
        target.goto_comment = Utils.castView(view, R.id.goto_comment, "field 'goto_comment'", TextView.class);
        goto_comment_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout. total_count_tv, bound earlier, is a separate TextView with no
        // listener.
        view = Utils.findRequiredView(source, R.id.total_count_layout, "field 'total_count_layout' and method 'onViewClicked'");
        target.total_count_layout = Utils.castView(view, R.id.total_count_layout, "field 'total_count_layout'", LinearLayout.class);
        total_count_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second date tap target, mirroring date_layout_one. Both send their clicks to the
        // shared handler, which can tell them apart only by id.
        view = Utils.findRequiredView(source, R.id.date_layout_two, "field 'date_layout_two' and method 'onViewClicked'");
        target.date_layout_two = Utils.castView(view, R.id.date_layout_two, "field 'date_layout_two'", LinearLayout.class);
        date_layout_two_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title bar views are bound with no listeners. Taps on the left and right areas are
        // handled only through the iv_left_layout and iv_right*_layout bindings above.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        // member_pays is the TextView, and member_pays_layout is the clickable container bound
        // next.
        target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
        // The last click binding in the constructor. Its mirror is also the last one cleared in
        // unbind.
        view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onViewClicked'");
        target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);
        member_pays_layout_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shop_detail_back = Utils.findRequiredViewAsType(source, R.id.shop_detail_back, "field 'shop_detail_back'", TextView.class);
        // not_found_shop and content_layout are both narrowed to LinearLayout so the activity can
        // switch between them with LinearLayout-typed fields.
        target.not_found_shop = Utils.findRequiredViewAsType(source, R.id.not_found_shop, "field 'not_found_shop'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.comment_count_tv = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'comment_count_tv'", TextView.class);
        target.comment_count_layout = Utils.findRequiredViewAsType(source, R.id.comment_count_layout, "field 'comment_count_layout'", LinearLayout.class);
        target.handpick_comment_tv = Utils.findRequiredViewAsType(source, R.id.handpick_comment_tv, "field 'handpick_comment_tv'", TextView.class);
        // banner must be com.youth.banner's Banner. The default layout and the flag views beside
        // it are bound as separate fields.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_default_layout = Utils.findRequiredViewAsType(source, R.id.banner_default_layout, "field 'banner_default_layout'", FrameLayout.class);
        target.banner_flag_video_tv = Utils.findRequiredViewAsType(source, R.id.banner_flag_video_tv, "field 'banner_flag_video_tv'", TextView.class);
        target.banner_flag_img_tv = Utils.findRequiredViewAsType(source, R.id.banner_flag_img_tv, "field 'banner_flag_img_tv'", TextView.class);
        target.banner_flag_layout = Utils.findRequiredViewAsType(source, R.id.banner_flag_layout, "field 'banner_flag_layout'", LinearLayout.class);
        target.base_info_top_layout = Utils.findRequiredViewAsType(source, R.id.base_info_top_layout, "field 'base_info_top_layout'", LinearLayout.class);
        // discount_m_tv must be BebaseNeueTextView, while its neighbour discount_z_tv only needs
        // to be a TextView.
        target.discount_m_tv = Utils.findRequiredViewAsType(source, R.id.discount_m_tv, "field 'discount_m_tv'", BebaseNeueTextView.class);
        target.discount_z_tv = Utils.findRequiredViewAsType(source, R.id.discount_z_tv, "field 'discount_z_tv'", TextView.class);
        // relate_recommend_layout must be RelateRecommendView or a subclass.
        target.relate_recommend_layout = Utils.findRequiredViewAsType(source, R.id.relate_recommend_layout, "field 'relate_recommend_layout'", RelateRecommendView.class);
        // exchange_desc_webview and info_desc_webview, further down, must both be
        // android.webkit.WebView instances.
        target.exchange_desc_webview = Utils.findRequiredViewAsType(source, R.id.exchange_desc_webview, "field 'exchange_desc_webview'", WebView.class);
        target.merchant_exchange_layout = Utils.findRequiredViewAsType(source, R.id.merchant_exchange_layout, "field 'merchant_exchange_layout'", LinearLayout.class);
        target.comment_data_layout = Utils.findRequiredViewAsType(source, R.id.comment_data_layout, "field 'comment_data_layout'", LinearLayout.class);
        target.comment_no_layout = Utils.findRequiredViewAsType(source, R.id.comment_no_layout, "field 'comment_no_layout'", FrameLayout.class);
        target.merchant_info_layout = Utils.findRequiredView(source, R.id.merchant_info_layout, "field 'merchant_info_layout'");
        // The field name differs from the resource id. The quoted description follows the field
        // name, so errors mention llRootView while the lookup uses ll_root_view.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.info_desc_webview = Utils.findRequiredViewAsType(source, R.id.info_desc_webview, "field 'info_desc_webview'", WebView.class);
        // The final lookup. A missing skeleton_layout still fails the whole constructor after all
        // earlier fields and listeners have been set.
        target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    }

    /**
     * Part of ButterKnife's Unbinder contract. It must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // Reads the activity into a local first so the field can be nulled at once while the
        // method keeps working with the local.
        MerchantDetailsNewActivity target = this.target;
        // A second call finds target already null and throws, so the owner must keep this binding
        // and call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so any later call fails the check above.
        this.target = null;

        // Nulls each activity field assigned in the constructor, in the same order. Afterwards,
        // activity code that reads any of these fields gets null and must not assume a bound view.
        target.iv_left_layout = null;
        target.iv_right1_layout = null;
        target.iv_right2_layout = null;
        target.iv_right3_layout = null;
        target.header = null;
        target.book_all_list = null;
        target.group_buy_layout = null;
        target.other_tag_layout = null;
        target.other_shop_layout = null;
        target.banner_layout = null;
        target.sub_content_layout = null;
        target.tablayout = null;
        target.shop_detail_content = null;
        target.base_info_layout = null;
        target.book_layout = null;
        target.book_more_layout = null;
        target.group_buy_more_layout = null;
        target.group_buy_root_layout = null;
        target.other_layout = null;
        target.evaluate_layout = null;
        target.comment_info_layout = null;
        target.recommend_layout = null;
        target.pre_title_layout = null;
        target.pack_splite = null;
        target.goods_buy_root_layout = null;
        target.goods_buy_layout = null;
        target.recommend_goods_layout = null;
        target.shop_detail_bottom = null;
        target.u_level_price_layout = null;
        target.price_vip_flag = null;
        target.dec_price_layout = null;
        target.dec_price_tv = null;
        target.discount_tv = null;
        target.recommend_like_list = null;
        target.goods_buy_more_layout = null;
        target.start_week_tv_one = null;
        target.start_week_tv_two = null;
        target.end_week_tv_one = null;
        target.end_week_tv_two = null;
        target.start_date_tv_one = null;
        target.start_date_tv_two = null;
        target.end_date_tv_one = null;
        target.end_date_tv_two = null;
        target.day_tv_one = null;
        target.day_tv_two = null;
        target.recommend_product_layout = null;
        target.recommend_count_tv = null;
        target.recommend_product_list_layout = null;
        target.recommend_more_btn = null;
        target.comment_tip_layout = null;
        target.total_score_tv = null;
        target.total_count_tv = null;
        target.score_andrating_bar = null;
        target.score_info_layout = null;
        target.other_score = null;
        target.first_title_tv = null;
        target.first_value_tv = null;
        target.second_title_tv = null;
        target.second_value_tv = null;
        target.third_title_tv = null;
        target.third_value_tv = null;
        target.menu_image_layout = null;
        target.menus_count_tv = null;
        target.menus_list_root_layout = null;
        target.menus_list_layout = null;
        target.name_tv = null;
        target.industry_id_one_layout = null;
        target.industry_id_two_layout = null;
        target.current_opening_one_tv = null;
        target.current_opening_two_tv = null;
        target.ranking_label_layout = null;
        target.ranking_label_tv = null;
        target.ranking_label_two_layout = null;
        target.ranking_label_two_tv = null;
        target.opening_hours_text_tv = null;
        target.uni_price_label_tv = null;
        target.operating_labels_layout = null;
        target.is_comment_layout = null;
        target.total_score_one_tv = null;
        target.address_tv = null;
        target.recomment_price_layout = null;
        target.recommend_reason_layout = null;
        target.recommend_reason_tv = null;
        target.status_page = null;
        target.goto_details_layout = null;
        target.total_score_label_tv = null;
        target.duration_label_tv = null;
        target.call_phone_layout = null;
        target.location_layout = null;
        target.vip_layout = null;
        target.date_layout_one = null;
        target.group_buy_more_list = null;
        target.goods_buy_more_list = null;
        target.recommend_product_more = null;
        target.more_comment_list_layout = null;
        target.goto_comment = null;
        target.total_count_layout = null;
        target.date_layout_two = null;
        target.view_bar = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.right_LL = null;
        target.member_pays = null;
        target.member_pays_layout = null;
        target.shop_detail_back = null;
        target.not_found_shop = null;
        target.content_layout = null;
        target.comment_count_tv = null;
        target.comment_count_layout = null;
        target.handpick_comment_tv = null;
        target.banner = null;
        target.banner_default_layout = null;
        target.banner_flag_video_tv = null;
        target.banner_flag_img_tv = null;
        target.banner_flag_layout = null;
        target.base_info_top_layout = null;
        target.discount_m_tv = null;
        target.discount_z_tv = null;
        target.relate_recommend_layout = null;
        target.exchange_desc_webview = null;
        target.merchant_exchange_layout = null;
        target.comment_data_layout = null;
        target.comment_no_layout = null;
        target.merchant_info_layout = null;
        target.llRootView = null;
        target.info_desc_webview = null;
        target.skeleton_layout = null;

        // Detaching needs the private mirrors because the activity fields were nulled above.
        // Setting the listener to null drops the anonymous listener and the activity reference it
        // captured, so a view kept alive elsewhere no longer reaches the activity through it.
        iv_left_layout_view.setOnClickListener(null);
        // Nulling the mirror as well leaves the binding holding no view references once unbind
        // returns.
        iv_left_layout_view = null;
        iv_right1_layout_view.setOnClickListener(null);
        iv_right1_layout_view = null;
        iv_right2_layout_view.setOnClickListener(null);
        iv_right2_layout_view = null;
        iv_right3_layout_view.setOnClickListener(null);
        iv_right3_layout_view = null;
        book_more_layout_view.setOnClickListener(null);
        book_more_layout_view = null;
        group_buy_more_layout_view.setOnClickListener(null);
        group_buy_more_layout_view = null;
        goods_buy_more_layout_view.setOnClickListener(null);
        goods_buy_more_layout_view = null;
        // The mirror holds the plain View even though the activity's field was a TextView.
        // setOnClickListener needs only View.
        recommend_more_btn_view.setOnClickListener(null);
        recommend_more_btn_view = null;
        ranking_label_layout_view.setOnClickListener(null);
        ranking_label_layout_view = null;
        ranking_label_two_layout_view.setOnClickListener(null);
        ranking_label_two_layout_view = null;
        is_comment_layout_view.setOnClickListener(null);
        is_comment_layout_view = null;
        // goto_details_layout_view was cast for the activity but stored untyped here, so no cast
        // is needed to detach it.
        goto_details_layout_view.setOnClickListener(null);
        goto_details_layout_view = null;
        call_phone_layout_view.setOnClickListener(null);
        call_phone_layout_view = null;
        location_layout_view.setOnClickListener(null);
        location_layout_view = null;
        vip_layout_view.setOnClickListener(null);
        vip_layout_view = null;
        date_layout_one_view.setOnClickListener(null);
        date_layout_one_view = null;
        recommend_product_more_view.setOnClickListener(null);
        recommend_product_more_view = null;
        more_comment_list_layout_view.setOnClickListener(null);
        more_comment_list_layout_view = null;
        goto_comment_view.setOnClickListener(null);
        goto_comment_view = null;
        total_count_layout_view.setOnClickListener(null);
        total_count_layout_view = null;
        date_layout_two_view.setOnClickListener(null);
        date_layout_two_view = null;
        // The last listener removed. After this, none of the 22 clickable views refers back to the
        // activity through this binding.
        member_pays_layout_view.setOnClickListener(null);
        member_pays_layout_view = null;
    }
}
