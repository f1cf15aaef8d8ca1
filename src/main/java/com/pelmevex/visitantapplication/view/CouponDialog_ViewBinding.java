/*
 * Connects a CouponDialog to its views in the ButterKnife style. The constructor finds the ad
 * image and the close area, stores the image in the dialog's ivAd field, and sends clicks on both
 * views to the dialog's onViewClicked. It keeps the dialog and both clicked views until unbind
 * releases them.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class CouponDialog_ViewBinding implements Unbinder {
    private CouponDialog target;
    private View view1;
    private View view2;

    /**
     * Searches for the views starting from the dialog window's decor view.
     */
    public CouponDialog_ViewBinding(CouponDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponDialog_ViewBinding(final CouponDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the string names the field
        // and method for that error message.
        View view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
        target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close area gets no field, only a click handler. It shares onViewClicked with the
        // image, which receives the clicked view to tell the two apart.
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDialog target = this.target;
        // Because target is set to null on the first call, a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAd = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
