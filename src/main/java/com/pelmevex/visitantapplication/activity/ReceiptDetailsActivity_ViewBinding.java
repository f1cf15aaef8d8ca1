/*
 * Connects a ReceiptDetailsActivity to its layout. It looks up each bound view by id under a root
 * view and stores it in the activity's field. It also attaches listeners to the back area and the
 * location row that forward clicks to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class ReceiptDetailsActivity_ViewBinding implements Unbinder {
    private ReceiptDetailsActivity target;

    /**
     * Kept so unbind can detach the back area's listener; the next field does the same for the
     * location row.
     */
    private View view7f0a05ad;
    private View view7f0a098a;

    public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target) {
        // With no root given, the activity window's decor view is used, so all ids are searched in
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptDetailsActivity_ViewBinding(final ReceiptDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, and the quoted text names the field in that
        // error.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
        target.ivIm = Utils.findRequiredViewAsType(source, R.id.iv_receipt_detail_im, "field 'ivIm'", ImageView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt_detail, "field 'tvReceipt'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_receipt_detail_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_receipt_id, "field 'tvId'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_receipt_location, "field 'tvLocation'", TextView.class);
        target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into_bg, "field 'ivInto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        view7f0a05ad = view;
        // The debouncing listener drops clicks that come too close after the previous one before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
        view7f0a098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiptDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.tvTitle = null;
        target.commonStatusPage = null;
        target.ivIm = null;
        target.tvReceipt = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvId = null;
        target.tvLocation = null;
        target.ivInto = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which capture
        // the activity.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a098a.setOnClickListener(null);
        view7f0a098a = null;
    }
}
