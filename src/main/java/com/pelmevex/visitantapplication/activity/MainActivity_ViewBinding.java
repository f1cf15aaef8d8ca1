/*
 * Connects a MainActivity to its layout. The constructor looks up eleven views by id into the
 * activity's fields and attaches a debounced click listener to each of five more views, all
 * forwarding to the activity's onViewClicked. unbind reverses both steps: it nulls the activity's
 * view fields and detaches the listeners. The object holds the activity and the five clickable
 * views between the two calls, and unbind may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind reads this to refuse a second call.
     */
    private MainActivity target;

    /**
     * These five views are kept only so unbind can remove the listeners set on them; the
     * activity's own fields never hold them.
     */
    private View view7f0a05d1;
    private View view7f0a0a92;
    private View view7f0a05d0;
    private View view7f0a05d4;
    private View view7f0a05d2;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set,
     * or the required lookups below fail.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source, and the quoted text names
        // the field in that error. The AsType variant also checks the view's class.
        target.mainBottom = Utils.findRequiredView(source, R.id.main_bottom, "field 'mainBottom'");
        target.noLoaction = Utils.findRequiredView(source, R.id.no_loaction, "field 'noLoaction'");
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'fragmentLayout'", FrameLayout.class);
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home_mainActivity, "field 'imgHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home_mainActivity, "field 'tvHome'", TextView.class);
        target.imgMember = Utils.findRequiredViewAsType(source, R.id.img_member_mainActivity, "field 'imgMember'", ImageView.class);
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member_mainActivity, "field 'tvMember'", TextView.class);
        target.imgOrder = Utils.findRequiredViewAsType(source, R.id.img_order_mainActivity, "field 'imgOrder'", ImageView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_mainActivity, "field 'tvOrder'", TextView.class);
        target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my_mainActivity, "field 'imgMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my_mainActivity, "field 'tvMy'", TextView.class);
        // All five clicks reach the same onViewClicked, which has to tell them apart by the
        // clicked view. The debouncing listener drops repeat clicks that arrive in quick
        // succession. The local view is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.linear_member_mainActivity, "method 'onViewClicked'");
        view7f0a05d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_loaction, "method 'onViewClicked'");
        view7f0a0a92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_home_mainActivity, "method 'onViewClicked'");
        view7f0a05d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_order_mainActivity, "method 'onViewClicked'");
        view7f0a05d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_my_mainActivity, "method 'onViewClicked'");
        view7f0a05d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means any later call to unbind throws
        // IllegalStateException at the check above.
        this.target = null;

        target.mainBottom = null;
        target.noLoaction = null;
        target.fragmentLayout = null;
        target.imgHome = null;
        target.tvHome = null;
        target.imgMember = null;
        target.tvMember = null;
        target.imgOrder = null;
        target.tvOrder = null;
        target.imgMy = null;
        target.tvMy = null;

        // Each anonymous listener captures the activity, so detaching it stops these views from
        // keeping the activity reachable after unbinding.
        view7f0a05d1.setOnClickListener(null);
        view7f0a05d1 = null;
        view7f0a0a92.setOnClickListener(null);
        view7f0a0a92 = null;
        view7f0a05d0.setOnClickListener(null);
        view7f0a05d0 = null;
        view7f0a05d4.setOnClickListener(null);
        view7f0a05d4 = null;
        view7f0a05d2.setOnClickListener(null);
        view7f0a05d2 = null;
    }
}
