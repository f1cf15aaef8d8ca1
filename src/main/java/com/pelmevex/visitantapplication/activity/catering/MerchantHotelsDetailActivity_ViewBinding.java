/*
 * Connects the activity's annotated view fields to views found under a root view, and routes
 * clicks on the back row to onClickedView; unbind clears all of them. The single-argument
 * constructor uses the window's decor view as that root, so it works only once the activity's
 * content view is set. Every lookup is required, so a missing or wrongly typed view fails binding
 * at once rather than leaving a null field.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.youth.banner.Banner;

public class MerchantHotelsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private MerchantHotelsDetailActivity target;

    /**
     * Keeps the back row so that unbind can remove the click listener set on it.
     */
    private View view7f0a05ad;

    @UiThread
    public MerchantHotelsDetailActivity_ViewBinding(MerchantHotelsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantHotelsDetailActivity_ViewBinding(final MerchantHotelsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The back row is looked up once and used for both the field and the click listener, which
        // is why it is cast separately instead of through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        view7f0a05ad = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call
        // onClickedView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        // The field name banner differs from the view id merchant_banner; the description string
        // names the field for error messages.
        target.banner = Utils.findRequiredViewAsType(source, R.id.merchant_banner, "field 'banner'", Banner.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
        target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'licenseLayout'", LinearLayout.class);
        target.base_info_layout = Utils.findRequiredViewAsType(source, R.id.base_info_layout, "field 'base_info_layout'", FlexboxLayout.class);
        target.facilities_layout = Utils.findRequiredViewAsType(source, R.id.facilities_layout, "field 'facilities_layout'", LinearLayout.class);
        target.facilities_other_layout = Utils.findRequiredViewAsType(source, R.id.facilities_other_layout, "field 'facilities_other_layout'", LinearLayout.class);
        target.policy_layout = Utils.findRequiredViewAsType(source, R.id.policy_layout, "field 'policy_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchantHotelsDetailActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the activity holds no views after unbind.
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.header = null;
        target.banner = null;
        target.bannerLayout = null;
        target.licenseLayout = null;
        target.base_info_layout = null;
        target.facilities_layout = null;
        target.facilities_other_layout = null;
        target.policy_layout = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
    }
}
