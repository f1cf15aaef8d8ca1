/*
 * Shows messages through one shared Toast. The first call creates it, and later calls only change
 * its text and duration, so a new message replaces the visible one instead of queuing behind it.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.widget.Toast;

import com.pelmevex.visitantapplication.app.App;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(String s) {
        if (toast == null) {
            toast = Toast.makeText(App.getInstance().getApplicationContext(), s, Toast.LENGTH_SHORT);
        }
        toast.setText(s);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastLong(String s) {
        if (toast == null) {
            toast = Toast.makeText(App.getInstance().getApplicationContext(), s, Toast.LENGTH_LONG);
        }
        toast.setText(s);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    /**
     * The given context is used only when no Toast exists yet. Otherwise the Toast created earlier
     * is reused with its original context.
     */
    public static void showToast(Context context, CharSequence msg, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }

}
