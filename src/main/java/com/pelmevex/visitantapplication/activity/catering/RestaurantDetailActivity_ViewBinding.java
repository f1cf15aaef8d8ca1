/*
 * Connects RestaurantDetailActivity's view fields to the views with matching ids, and clears them
 * again. A constructor looks up each id under a source view, by default the activity window's
 * decor view, and stores the result in the field, checking the type where the field is narrower
 * than View; a missing id ends construction with an exception that names the field. unbind sets
 * every field back to null and drops the activity reference, and works once per binding.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CustomeScrollView;

public class RestaurantDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private RestaurantDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the activity's
     * whole view tree.
     */
    public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view can serve as the root; an id that is not under it makes its lookup fail.
     */
    public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target, View source) {
        this.target = target;

        // Fields typed View use plain lookups; the AsType calls also check the found view against
        // the given class, so a widget of the wrong type fails here rather than at first use in
        // the activity.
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
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
        target.sub_content_layout = Utils.findRequiredViewAsType(source, R.id.sub_content_layout, "field 'sub_content_layout'", LinearLayout.class);
        target.package_list_layout = Utils.findRequiredViewAsType(source, R.id.package_list_layout, "field 'package_list_layout'", LinearLayout.class);
        target.recommend_goods_list = Utils.findRequiredViewAsType(source, R.id.recommend_goods_list, "field 'recommend_goods_list'", RecyclerView.class);
        target.recommend_like_list = Utils.findRequiredViewAsType(source, R.id.recommend_like_list, "field 'recommend_like_list'", RecyclerView.class);
        target.env_layout = Utils.findRequiredViewAsType(source, R.id.env_layout, "field 'env_layout'", LinearLayout.class);
        target.service_layout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'service_layout'", LinearLayout.class);
        target.package_all_list = Utils.findRequiredView(source, R.id.package_all_list, "field 'package_all_list'");
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        // Must be the custom scroll view, since the activity registers its translucency listener
        // and scroll callbacks on it.
        target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", CustomeScrollView.class);
        // The five anchor sections are bound as plain Views, as the activity only reads their
        // getTop().
        target.info_layout = Utils.findRequiredView(source, R.id.info_layout, "field 'info_layout'");
        target.package_layout = Utils.findRequiredView(source, R.id.package_layout, "field 'package_layout'");
        target.recommend_layout = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'");
        target.shop_layout = Utils.findRequiredView(source, R.id.shop_layout, "field 'shop_layout'");
        target.evaluate_layout = Utils.findRequiredView(source, R.id.evaluate_layout, "field 'evaluate_layout'");
    }

    @Override
    public void unbind() {
        // Reads the field into a local so it can be cleared first; a second call then finds null
        // and throws.
        RestaurantDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views; any later use of these
        // fields in the activity will meet null.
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
        target.banner_layout = null;
        target.sub_content_layout = null;
        target.package_list_layout = null;
        target.recommend_goods_list = null;
        target.recommend_like_list = null;
        target.env_layout = null;
        target.service_layout = null;
        target.package_all_list = null;
        target.tablayout = null;
        target.shop_detail_content = null;
        target.info_layout = null;
        target.package_layout = null;
        target.recommend_layout = null;
        target.shop_layout = null;
        target.evaluate_layout = null;
    }
}
