/*
 * Builds its whole view in the constructor: a rounded white panel with the amount message and a
 * cancel and agree row made by MerchantRefundDialog.button, in a window 80% of the screen wide.
 * Cancel only dismisses. Agree dismisses first and then calls onAgreeClick, so the listener runs
 * after the dialog is closed. There is no input field, so agree needs no check.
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
 * Merchant confirms that a refund of the order amount is agreed; "同意" closes the dialog and
 * tells the listener.
 */
public class MerchantAlertRefundDialog extends Dialog {

    public MerchantAlertRefundDialog(Activity activity, ClickLis clickLis, Object amount) {
        super(activity);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView message = new TextView(activity);
        // The amount is shown through string concatenation, and null shows no amount. For example,
        // 12.5 gives 确认同意退款￥12.5？.
        message.setText("确认同意退款￥" + (amount == null ? "" : amount) + "？");
        message.setTextSize(16);
        message.setTextColor(0xFF333333);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = MerchantRefundDialog.button(activity, "取消", 0xFF999999);
        TextView agree = MerchantRefundDialog.button(activity, "同意", 0xFFF03D38);
        // Width 0 with weight 1 gives each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        agree.setOnClickListener(v -> {
            dismiss();
            if (clickLis != null) {
                clickLis.onAgreeClick();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // A transparent window background shows only the panel's rounded corners instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 80% of the screen width; for example, 1080 px gives 864 px.
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    /**
     * Called once for each agree tap, after the dialog is dismissed. A null listener leaves agree
     * just closing the dialog.
     */
    public interface ClickLis {
        void onAgreeClick();
    }
}
