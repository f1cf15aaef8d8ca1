package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;

/**
 * The app's prompt dialogs, built on GuiKeJiaDialog: a message with one or two buttons (left
 * button first, right button second), a refund prompt with a link line, and a centred dialog that
 * shows a given view.
 *
 * In the long forms the trailing arguments are (cancelable, canceledOnTouchOutside,
 * dismissOnClick, contentGravity, linkColorRes, unused); GuiKeJiaDialog itself is never cancelable
 * and always closes on a click.
 */
public class DialogUtil {

    private static GuiKeJiaDialog create(Context context) {
        return new GuiKeJiaDialog((Activity) context, R.style.ActionSheetDialogStyle);
    }

    /** Message with a left and a right button. */
    public static Dialog showLoginDialog(Context context, String title, String content,
                                         String leftText, View.OnClickListener leftListener,
                                         String rightText, View.OnClickListener rightListener,
                                         boolean cancelable, boolean outsideCancelable, boolean dismissOnClick,
                                         int gravity, int colorRes, boolean bold) {
        GuiKeJiaDialog dialog = create(context);
        dialog.setData(title, content, rightText, leftText, rightListener, leftListener);
        return dialog;
    }

    /** The charge-stop prompt: same form as showLoginDialog. */
    public static Dialog showChargeDialog(Context context, String title, String content,
                                          String leftText, View.OnClickListener leftListener,
                                          String rightText, View.OnClickListener rightListener,
                                          boolean cancelable, boolean outsideCancelable, boolean dismissOnClick,
                                          int gravity, int colorRes, boolean bold) {
        return showLoginDialog(context, title, content, leftText, leftListener, rightText, rightListener,
                cancelable, outsideCancelable, dismissOnClick, gravity, colorRes, bold);
    }

    /** Message with one button. */
    public static Dialog showIosDialog(Context context, String title, String content,
                                       String buttonText, View.OnClickListener listener) {
        GuiKeJiaDialog dialog = create(context);
        dialog.setData(title, content, buttonText, listener);
        return dialog;
    }

    /** Message with a left and a right button. */
    public static Dialog showIosDialog(Context context, String title, String content,
                                       String leftText, View.OnClickListener leftListener,
                                       String rightText, View.OnClickListener rightListener,
                                       boolean cancelable, boolean outsideCancelable, boolean dismissOnClick,
                                       int gravity, int colorRes, boolean bold) {
        return showLoginDialog(context, title, content, leftText, leftListener, rightText, rightListener,
                cancelable, outsideCancelable, dismissOnClick, gravity, colorRes, bold);
    }

    /** Message with a left and a right button. */
    public static Dialog showIosDialog(Context context, String title, String content,
                                       String leftText, View.OnClickListener leftListener,
                                       String rightText, View.OnClickListener rightListener,
                                       boolean cancelable, boolean dismissOnClick,
                                       int gravity, int colorRes, boolean bold) {
        return showLoginDialog(context, title, content, leftText, leftListener, rightText, rightListener,
                cancelable, cancelable, dismissOnClick, gravity, colorRes, bold);
    }

    /** Refund prompt: a message followed by a coloured link text that calls linkListener. */
    public static Dialog showAfterSaleDialog(Context context, String title, String content,
                                             String leftText, View.OnClickListener leftListener,
                                             String rightText, View.OnClickListener rightListener,
                                             String linkText, View.OnClickListener linkListener,
                                             boolean cancelable, boolean outsideCancelable, boolean dismissOnClick,
                                             int gravity, int colorRes, boolean bold) {
        GuiKeJiaDialog dialog = create(context);
        dialog.setData(title, content, linkText, ContextCompat.getColor(context, colorRes),
                rightText, leftText, rightListener, leftListener, linkListener);
        return dialog;
    }

    /** One-button notice of the music screens; imageRes is the notice's picture. */
    public static Dialog showMusicDialog(Context context, int imageRes, String title, String content,
                                         String buttonText, View.OnClickListener listener) {
        GuiKeJiaDialog dialog = create(context);
        dialog.setData(title, content, buttonText, listener);
        return dialog;
    }

    /** A message alone with an OK button. */
    public static Dialog showRoomDialog(Context context, String message) {
        GuiKeJiaDialog dialog = create(context);
        dialog.setData(message, "确定", null);
        return dialog;
    }

    /** A dialog that shows view in the middle of the screen; the caller shows it. */
    public static Dialog showDialogCenter(Context context, View view, int gravity) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity | Gravity.CENTER);
        }
        return dialog;
    }
}
