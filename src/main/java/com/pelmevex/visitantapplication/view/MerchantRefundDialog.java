/*
 * Builds the dialog in its constructor: a title, the amount line, a multi-line input and a cancel
 * and agree row. It shares its button factory with the other dialogs of the package. Agree trims
 * the input, and if nothing is left it shows a toast and keeps the dialog open. Otherwise agree
 * dismisses the dialog and then passes the trimmed text to the listener. Cancel just dismisses
 * without calling the listener.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.visitantapplication.util.ToastUtil;

/**
 * Merchant agrees to a refund: shows the order amount and asks how the refund is handled; "同意"
 * hands the entered text to the listener and closes the dialog.
 */
public class MerchantRefundDialog extends Dialog {
    /**
     * May be null; agree then still checks the input and closes the dialog.
     */
    private final ClickLis clickLis;

    public MerchantRefundDialog(Activity activity, ClickLis clickLis, Object amount) {
        super(activity);
        this.clickLis = clickLis;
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

        TextView title = new TextView(activity);
        title.setText("同意退款");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView amountTv = new TextView(activity);
        // A null amount leaves only the label and the currency sign.
        amountTv.setText("退款金额：￥" + (amount == null ? "" : amount));
        amountTv.setTextColor(0xFF333333);
        amountTv.setPadding(0, pad, 0, pad / 2);
        root.addView(amountTv);

        EditText content = new EditText(activity);
        content.setHint("请输入处理意见");
        content.setMinLines(3);
        // Text starts at the top-left of the box instead of being vertically centred, which suits
        // a field of at least three lines.
        content.setGravity(Gravity.TOP | Gravity.START);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        TextView cancel = button(activity, "取消", 0xFF999999);
        TextView agree = button(activity, "同意", 0xFFF03D38);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        agree.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so it is rejected. The listener
            // always gets the text without surrounding whitespace.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast("请输入处理意见");
                return;
            }
            // Dismisses before the callback, so the dialog is already closed when the listener
            // runs.
            dismiss();
            if (this.clickLis != null) {
                this.clickLis.onAgreeClick(text);
            }
        });
        Window window = getWindow();
        if (window != null) {
            // Transparent background and 80% width, the same as in MerchantAlertRefundDialog and
            // NameExplainDialog.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    /**
     * Used by MerchantAlertRefundDialog and NameExplainDialog as well. It builds centred 16 sp
     * text with 10 dp top and bottom padding, converted to px by the screen density; for example,
     * 30 px at density 3. It sets no background, so the text colour is the only visual cue.
     */
    static TextView button(Activity activity, String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(0, pad, 0, pad);
        return button;
    }

    /**
     * Receives the trimmed, non-empty text from the input.
     */
    public interface ClickLis {
        void onAgreeClick(String content);
    }
}
