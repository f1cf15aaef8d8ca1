/*
 * Builds a fixed message dialog in its constructor. It uses the same panel style, button factory
 * and 80%-wide transparent window as the refund dialogs of this package. It takes no listener, and
 * its single button only dismisses it.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Explains the guest-name field of a room booking; "我知道了" closes it.
 */
public class NameExplainDialog extends Dialog {

    public NameExplainDialog(Activity activity) {
        super(activity);
        // Called before setContentView, because a Dialog can't request window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // 16 dp in px, for example 48 at density 3. It is used for the outer padding and the
        // message padding.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(8 * density);
        // White fill with 8 dp corners. The window background is made transparent further down, so
        // these corners are what the user sees.
        root.setBackground(background);

        TextView title = new TextView(activity);
        title.setText("住客姓名说明");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(activity);
        message.setText("每间房只需填写1位住客姓名，姓名需与入住时所持证件上的姓名一致，以便酒店办理入住。");
        message.setTextColor(0xFF666666);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        // Added with the vertical layout's default params, so it spans the panel width and its
        // text is centred.
        TextView ok = MerchantRefundDialog.button(activity, "我知道了", 0xFFF03D38);
        root.addView(ok);
        setContentView(root);
        ok.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            // 80% of the screen width, matching the refund dialogs.
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }
}
