/*
 * Connects a ReceiptPocketActivity to its layout. It looks up the title, bar, tips, tab and pager
 * views by id and stores them in the activity's fields. It wires only the back area's click to
 * onViewClicked, through a debouncing listener. unbind clears the fields and that listener, and it
 * throws if it is called a second time.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;

public class ReceiptPocketActivity_ViewBinding implements Unbinder {
    private ReceiptPocketActivity target;

    /**
     * Holds the back area view so unbind can remove its click listener.
     */
    private View view7f0a05ad;

    public ReceiptPocketActivity_ViewBinding(ReceiptPocketActivity target) {
        // With no root given, ids are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptPocketActivity_ViewBinding(final ReceiptPocketActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_pocket_tips, "field 'llTips'", LinearLayout.class);
        target.tvPocketTips = Utils.findRequiredViewAsType(source, R.id.tv_pocket_tips, "field 'tvPocketTips'", TextView.class);
        target.stlReceipt = Utils.findRequiredViewAsType(source, R.id.receipt_xtabLayout, "field 'stlReceipt'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.receipt_fragemt_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        view7f0a05ad = view;
        // Rapid repeated taps are filtered out before the click reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiptPocketActivity target = this.target;
        // Clearing target first makes any second call fail here instead of running the cleanup
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.viewBar = null;
        target.llTips = null;
        target.tvPocketTips = null;
        target.stlReceipt = null;
        target.viewPager = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
    }
}
