/*
 * Click listener that carries an order-detail screen and its five rating star views, all captured
 * at construction. On each click it hands the five stars and the clicked view to the screen's
 * selectThreeStars. It keeps no state beyond those references.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;

public final class ThreeStarsClickListener implements android.view.View.OnClickListener {
    public final OrderDetailCarActivity activity;
    public final ImageView iv_evaluate_1;
    public final ImageView iv_evaluate_2;
    public final ImageView iv_evaluate_3;
    public final ImageView iv_evaluate_4;
    public final ImageView iv_evaluate_5;

    public ThreeStarsClickListener(OrderDetailCarActivity orderDetailCarActivity, ImageView iv_evaluate_1, ImageView iv_evaluate_2, ImageView iv_evaluate_3, ImageView iv_evaluate_4, ImageView iv_evaluate_5) {
        activity = orderDetailCarActivity;
        this.iv_evaluate_1 = iv_evaluate_1;
        this.iv_evaluate_2 = iv_evaluate_2;
        this.iv_evaluate_3 = iv_evaluate_3;
        this.iv_evaluate_4 = iv_evaluate_4;
        this.iv_evaluate_5 = iv_evaluate_5;
    }

    @Override
    public final void onClick(View view) {
        // The stars go in the fixed order 1 to 5, so the activity receives them by position,
        // followed by the view that was tapped.
        activity.selectThreeStars(iv_evaluate_1, iv_evaluate_2, iv_evaluate_3, iv_evaluate_4, iv_evaluate_5, view);
    }
}
