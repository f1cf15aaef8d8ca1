/*
 * Consent dialog that turns fixed character ranges of its layout message into tappable links to
 * the user agreement and privacy policy pages, and makes the tail of the message bold. Each link
 * opens WebActivity with a url and a title extra. The cancel and agree buttons are bound through
 * ButterKnife and report their view id to Listener. Only agree dismisses the dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.WebActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;

public  class FirstDialog extends Dialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Must be set before either button is tapped; a null listener throws NullPointerException.
     */
    public Listener listener;

    public FirstDialog(Context context) {
        super(context, R.style.dialogDim);
        setCanceledOnTouchOutside(false);
        // With this constructor, neither the back key nor an outside touch closes the dialog, so
        // one of the two buttons has to be used.
        setCancelable(false);
    }
    public void setListener(Listener listener){
        this.listener=listener;
    }

    public FirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FirstDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Link span for the user agreement range.
     */
    private class UserClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // The intent is built with the application context but started from the dialog's
            // context.
            Intent intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", WebConstant.url_agreement);
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#F03D38"));
        }
    }

    private class PrivateClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", WebConstant.url_policy);
            intent.putExtra("title", "隐私协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#F03D38"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_first, null);
        setContentView(contentView);
        //设置dialog的样式
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ButterKnife.bind(this, contentView);
        // Spans are placed on the message text exactly as the dialog_first layout supplies it.
        String msg = tvMsg.getText().toString();
        SpannableStringBuilder msgSPB = new SpannableStringBuilder(msg);
        ClickableSpan span = new PrivateClick();
        // The offsets are fixed: characters 11 to 16 link to the user agreement and 18 to 23 to
        // the privacy policy, with the end index exclusive. Editing the layout text therefore
        // shifts what gets linked.
        msgSPB.setSpan(new UserClick(), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgSPB.setSpan(span, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold runs from index 48 to the end. The message must be at least 48 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        msgSPB.setSpan(new StyleSpan(Typeface.BOLD), 48, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMsg.setText(msgSPB);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel leaves the dialog open and lets the listener decide what happens next.
                listener.onClick(view.getId());
                break;
            case R.id.tv_agree:
                dismiss();
                listener.onClick(view.getId());
                break;
        }
    }

    /**
     * Receives either R.id.tv_cancel or R.id.tv_agree.
     */
    public interface Listener {
        void onClick(int id);
    }
}
