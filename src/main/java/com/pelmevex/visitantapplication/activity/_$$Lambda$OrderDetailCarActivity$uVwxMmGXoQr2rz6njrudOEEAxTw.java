package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener that keeps the activity and five image views and forwards them, together with the
 * clicked view, to the activity's evaluate-dialog click method.
 */
public final class _$$Lambda$OrderDetailCarActivity$uVwxMmGXoQr2rz6njrudOEEAxTw implements android.view.View.OnClickListener {
    public final OrderDetailCarActivity f$0;
    public final ImageView f$1;
    public final ImageView f$2;
    public final ImageView f$3;
    public final ImageView f$4;
    public final ImageView f$5;

    /**
     * The five views are passed on in the order they are given here.
     */
    public _$$Lambda$OrderDetailCarActivity$uVwxMmGXoQr2rz6njrudOEEAxTw(OrderDetailCarActivity orderDetailCarActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        f$0 = orderDetailCarActivity;
        f$1 = imageView;
        f$2 = imageView2;
        f$3 = imageView3;
        f$4 = imageView4;
        f$5 = imageView5;
    }

    @Override
    public final void onClick(View view) {
        f$0._lambda$showEvaluateDialog$3$OrderDetailCarActivity(f$1, f$2, f$3, f$4, f$5, view);
    }
}
