/*
 * Shows a centered prompt dialog that neither a touch outside nor the back key can cancel. The
 * setters and setData overloads store its text, button labels and callbacks in fields, and
 * onCreate applies them to the layout. Because onCreate reads the fields only when the dialog is
 * first created, set them before the first show(); later changes don't reach views already filled.
 * onCreate picks one subtitle view (showOnSub) or two stacked ones (showTwoSub), and a one-button
 * row (showOneBtn) or a two-button row (showTwoBtn). A non-empty no_title then replaces the title
 * and subtitles with one message, and every button dismisses the dialog before it calls its
 * callback.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.pelmevex.visitantapplication.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class GuiKeJiaDialog extends Dialog {


    private TextView cancel_btn;
    private TextView ok_btn;
    private TextView tvOk;
    private String title;
    private String sub_title;
    private String sub_two_title;
    private String sub_title2;
    private String sub_title3;
    /**
     * Color int for the highlighted subtitle segments and for the second stacked subtitle; only
     * the setData overloads that take it change it from 0.
     */
    private int textColor = 0;
    private Activity activity;
    private String okStr;
    private String cancelStr;
    private View.OnClickListener okOnClickListener;
    private View.OnClickListener cancelOnClickListener;
    /**
     * Used only in showOnSub's two-part case (sub_title2 set, sub_title3 empty), where a tap
     * anywhere on the subtitle view fires it.
     */
    private View.OnClickListener subTitleOnClickListener;
    private TextView title_tv;
    private TextView sub_title_tv;
    private TextView tvSubOne;
    private TextView tvSubTwo;
    private LinearLayout llOneBtn;
    private LinearLayout llTwoBtn;
    /**
     * Message-only mode: when non-empty, onCreate hides the title and all subtitle views and shows
     * this text alone.
     */
    private String no_title;
    private TextView tvNoTitle;
    /**
     * Receives the text of the tapped segment (sub_title2, sub_title3 or sub_two_title), not the
     * View.
     */
    private OnClickListener onClickListener;

    public GuiKeJiaDialog(Activity activity, int theme) {
        super(activity, theme);
        // Kept so onCreate can read the screen width for the dialog width.
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setOkStr(String okStr) {
        this.okStr = okStr;
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    public void setOkOnClickListener(View.OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
    }


    /**
     * With both okStr and cancelStr non-empty, onCreate shows two buttons; otherwise one.
     */
    public void setData(String title, String sub_title, String okStr, String cancelStr, View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
    }

    /**
     * sub_title2 is appended to sub_title in textColor, and the whole subtitle view becomes
     * clickable through subTitleOnClickListener.
     */
    public void setData(String title, String sub_title, String sub_title2, int textColor, String okStr, String cancelStr, View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener, View.OnClickListener subTitleOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.sub_title2 = sub_title2;
        this.textColor = textColor;
        this.subTitleOnClickListener = subTitleOnClickListener;
    }

    /**
     * When sub_two_title and sub_title are both non-empty, onCreate shows two stacked subtitle
     * views instead of one.
     */
    public void setData(String title, String sub_title, String sub_two_title, String okStr, String cancelStr, View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.sub_two_title = sub_two_title;
    }

    /**
     * sub_title2 and sub_title3 become two separately tappable colored segments, and each reports
     * its own text to onClickListener.
     */
    public void setData(String title, String sub_title, String sub_title2, String sub_title3, int textColor, String okStr, String cancelStr, View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener, OnClickListener onClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.sub_title2 = sub_title2;
        this.sub_title3 = sub_title3;
        this.textColor = textColor;
        this.onClickListener = onClickListener;
    }

    /**
     * No cancel label is stored, so onCreate uses the single-button row.
     */
    public void setData(String title, String sub_title, String okStr, View.OnClickListener okOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }

    /**
     * Only the message and one button are set, and onCreate hides the title for this mode.
     */
    public void setData(String no_title, String okStr, View.OnClickListener okOnClickListener) {
        this.no_title = no_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.guikejia_dialog_layout);
        //按空白处不能取消
        setCanceledOnTouchOutside(false);
        //按返回键不能取消
        setCancelable(false);
        Window dialogWindow = this.getWindow();
        // A transparent window background lets only the layout's own background show around the
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 74% of the screen, e.g. a 1080 px screen gives (int) 799.2 = 799 px.
        int width = (int) ((double) ScreenUtils.getScreenWidth(activity) * 0.74d);
        if (width != -1) {
            lp.width = width;
        }
        title_tv = findViewById(R.id.title_tv);
        // A null or empty title falls back to the default "提示".
        title_tv.setText(TextUtils.isEmpty(title) ? "提示" : title);
        tvSubOne = findViewById(R.id.sub_title_one_tv);
        tvSubTwo = findViewById(R.id.sub_title_two_tv);
        sub_title_tv = findViewById(R.id.sub_title_tv);
        // 如果只有提问有一个，则使用原来的方式
        if (TextUtils.isEmpty(sub_two_title)) {
            tvSubOne.setVisibility(View.GONE);
            tvSubTwo.setVisibility(View.GONE);
            showOnSub();
        }else {
            if (!TextUtils.isEmpty(sub_title)&&!TextUtils.isEmpty(sub_two_title)) {
                sub_title_tv.setVisibility(View.GONE);
                showTwoSub();
            }else {
                tvSubOne.setVisibility(View.GONE);
                tvSubTwo.setVisibility(View.GONE);
                showOnSub();
            }
        }


        llOneBtn = findViewById(R.id.ll_one_btn);
        llTwoBtn = findViewById(R.id.ll_two_btn);

        // The two-button row needs both labels. If either is empty, the single button is used,
        // labelled with okStr or the default.
        if (!TextUtils.isEmpty(okStr)&&!TextUtils.isEmpty(cancelStr)){
             // 两个按钮
            llOneBtn.setVisibility(View.GONE);
            llTwoBtn.setVisibility(View.VISIBLE);
            showTwoBtn();
        }else{
            // 一个按钮
            llOneBtn.setVisibility(View.VISIBLE);
            llTwoBtn.setVisibility(View.GONE);
            showOneBtn();
        }
        // 当数据只有一个提示信息的时候
        if (!TextUtils.isEmpty(no_title)) {
            tvNoTitle = findViewById(R.id.no_title_tv);
            tvNoTitle.setText(no_title);
            tvNoTitle.setVisibility(View.VISIBLE);
            title_tv.setVisibility(View.GONE);
            sub_title_tv.setVisibility(View.GONE);
            tvSubOne.setVisibility(View.GONE);
            tvSubTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the single subtitle view in one of four ways: hidden when sub_title is empty, plain
     * text when sub_title2 is empty, sub_title plus a colored sub_title2 with a whole-view click
     * when sub_title3 is empty, and otherwise two separately clickable colored segments.
     */
    private void showOnSub() {
        if (TextUtils.isEmpty(sub_title)) {
            sub_title_tv.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(sub_title2)) {
                sub_title_tv.setText(sub_title);
            } else {
                if (TextUtils.isEmpty(sub_title3)) {
                    SpannableString tts = textFormatColor(sub_title, "" + sub_title2, textColor);
                    sub_title_tv.setText(tts);
                    sub_title_tv.setGravity(Gravity.START);
                    // This is a plain view listener, not a span, so it needs no movement method
                    // and fires for a tap anywhere in the view.
                    sub_title_tv.setOnClickListener(v -> {
                        if (subTitleOnClickListener != null) subTitleOnClickListener.onClick(v);
                    });
                } else {
                    String content = sub_title + sub_title2 + sub_title3;
                    String cs = sub_title2 + sub_title3;
                    SpannableString tts = textFormatColor(sub_title, cs, textColor);
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    //设置部分文字点击事件
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClickListener != null) onClickListener.onClick(sub_title2);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(textColor);
                        }
                    };
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClickListener != null) onClickListener.onClick(sub_title3);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(textColor);
                        }
                    };

                    // Example: sub_title "Read " (5 chars), sub_title2 "Terms" (5), sub_title3
                    // "Policy" (6) gives the first span 5..10 and the second 10..16.
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the spans.
                    builder.setSpan(clickableSpan1, sub_title.length(), (sub_title + sub_title2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(clickableSpan2, (sub_title + sub_title2).length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sub_title_tv.setText(builder);
                    sub_title_tv.setGravity(Gravity.START);
                    // ClickableSpans get taps only through LinkMovementMethod; without it the
                    // segments would show their color but not respond.
                    sub_title_tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight hides the tint the movement method paints over a
                    // pressed span.
                    sub_title_tv.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        }
    }

    /**
     * Only reached when sub_title and sub_two_title are both non-empty.
     */
    private void showTwoSub() {
        // Without sub_title2, the first view shows sub_title as plain text and gets no click
        // listener. With it, a colored sub_title2 is appended, and a tap anywhere on the first
        // view reports sub_title2.
        if (TextUtils.isEmpty(sub_title2)) {
            tvSubOne.setVisibility(View.VISIBLE);
            tvSubOne.setText(sub_title);
        } else {
            SpannableString tts = textFormatColor(sub_title, "" + sub_title2, textColor);
            tvSubOne.setVisibility(View.VISIBLE);
            tvSubOne.setText(tts);
            tvSubOne.setGravity(Gravity.START);
            tvSubTwo.setGravity(Gravity.START);
            // The second view is drawn wholly in textColor only in this branch; otherwise it keeps
            // the layout's text color.
            tvSubTwo.setTextColor(textColor);
            tvSubOne.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onClick(sub_title2);
            });
        }
        tvSubTwo.setVisibility(View.VISIBLE);
        tvSubTwo.setText(sub_two_title);
        // The second view is always clickable and reports sub_two_title.
        tvSubTwo.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(sub_two_title);
        });
    }

    private void showOneBtn() {
        tvOk = findViewById(R.id.btn_ok);
        if (TextUtils.isEmpty(okStr)) {
            tvOk.setText("确定");
        } else {
            tvOk.setText(okStr);
        }
        tvOk.setOnClickListener(v -> {
            // Dismiss runs first, so the dialog closes even when no callback is set.
            dismiss();
            if (okOnClickListener != null) okOnClickListener.onClick(v);
        });
    }

    private void showTwoBtn() {
        // onCreate calls this only when both labels are non-empty, so from there the GONE branches
        // below are not taken.
        ok_btn = findViewById(R.id.ok_btn);
        // 当确定按钮有值得时候
        if (TextUtils.isEmpty(okStr)) {
            ok_btn.setVisibility(View.GONE);
        } else {
            ok_btn.setVisibility(View.VISIBLE);
            ok_btn.setText(okStr);
        }
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (okOnClickListener != null) okOnClickListener.onClick(v);
            }
        });
        cancel_btn = findViewById(R.id.cancel_btn);
        if (TextUtils.isEmpty(cancelStr)) {
            cancel_btn.setVisibility(View.GONE);
        } else {
            cancel_btn.setVisibility(View.VISIBLE);
            cancel_btn.setText(cancelStr);
        }
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelOnClickListener != null) cancelOnClickListener.onClick(v);
            }
        });
    }

    /**
     * 拼接字符串，并为后段字符串设置颜色
     *
     * @param front 前段字符串
     * @param ture  后段字符串,将设置颜色
     * @param color 后段字符串的颜色
     */
    public static SpannableString textFormatColor(String front, String ture, @ColorInt int color) {
        String content = front + ture;
        SpannableString spannableString = new SpannableString(content);
        // Example: front "Total: " (7 chars) and ture "12" give 9 chars with the color over 7..9.
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 7 take the color, while text appended at
        // the end does not. front must be non-null, since front.length() is called on it.
        spannableString.setSpan(new ForegroundColorSpan(color), front.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Carries the text of the tapped subtitle segment, as passed from showOnSub and showTwoSub.
     */
    public interface OnClickListener{
        void onClick(String url);
    }

}
