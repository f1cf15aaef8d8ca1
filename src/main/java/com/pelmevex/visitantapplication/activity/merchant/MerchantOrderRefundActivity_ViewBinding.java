/*
 * Butter Knife binding for the refund screen. It looks up each annotated view by ID under a root
 * view and stores it in the activity's fields. It gives left_LL and submit_bt debounced click
 * listeners that forward to onViewClicked. unbind reverses this: it nulls every field and removes
 * both listeners, and it may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantOrderRefundActivity_ViewBinding implements Unbinder {
    private MerchantOrderRefundActivity target;

    /**
     * Keeps the left_LL view so that unbind can detach the click listener set on it.
     */
    private View view7f0a05ad;

    /**
     * Keeps the submit_bt view so that unbind can detach its click listener.
     */
    private View view7f0a0acb;

    /**
     * Uses the activity window's decor view as the root, so every ID is searched for across the
     * whole window.
     */
    public MerchantOrderRefundActivity_ViewBinding(MerchantOrderRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantOrderRefundActivity_ViewBinding(final MerchantOrderRefundActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the ID is absent or the view has another type. The
        // quoted text names the field in the error message.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // left_LL is fetched as a plain View first because it fills a field and also takes the
        // click listener. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        view7f0a05ad = view;
        // Clicks pass through Butter Knife's debouncing listener and reach onViewClicked, which
        // switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
        view7f0a0acb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchantOrderRefundActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // writing to a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.priceTv = null;
        target.contentEt = null;
        target.submitBt = null;
        target.botoomLl = null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // activity reachable.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a0acb.setOnClickListener(null);
        view7f0a0acb = null;
    }
}
