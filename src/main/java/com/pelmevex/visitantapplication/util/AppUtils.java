package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Push switch and push device id, keyboard, dp conversion, the chat time-label rule and the build
 * environment.
 */
public class AppUtils {
    /** Gap in ms between two chat messages after which a new time label shows. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000;
    private static final String PUSH_FILE = "push_setting";
    private static final String KEY_PUSH_STOPPED = "push_stopped";

    /** Whether this build talks to the development environment (its sign keys, test pages). */
    public static boolean isDevelopEnv() {
        return false;
    }

    /**
     * The id this device registers for push with; sent at log-in (channel "alipush") so the
     * server can address pushes to it.
     */
    public static String getRegistrationID(Context context) {
        return DeviceIdGenerator.getUniqueDeviceId(context);
    }

    /** The user's push switch (settings): pushes on. */
    public static void resumePush(Context context) {
        pushSettings(context).edit().putBoolean(KEY_PUSH_STOPPED, false).apply();
    }

    /** The user's push switch (settings): pushes off. */
    public static void stopPush(Context context) {
        pushSettings(context).edit().putBoolean(KEY_PUSH_STOPPED, true).apply();
    }

    /** Tells the listener whether the user turned pushes off. */
    public static void isPushStopped(Context context, PushListenerStatus listener) {
        listener.isPushStopped(pushSettings(context).getBoolean(KEY_PUSH_STOPPED, false));
    }

    private static SharedPreferences pushSettings(Context context) {
        return context.getSharedPreferences(PUSH_FILE, Context.MODE_PRIVATE);
    }

    public interface PushListenerStatus {
        void isPushStopped(boolean isStopPush);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideSoftKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Whether a time label goes above the later of two messages: true when their times are more
     * than five minutes apart or either can't be read.
     */
    public static boolean compareTime(String before, String current) {
        long a = DateUtils.dateToLong(before);
        long b = DateUtils.dateToLong(current);
        if (a == 0 || b == 0) {
            return true;
        }
        return Math.abs(b - a) > TIME_LABEL_GAP;
    }
}
