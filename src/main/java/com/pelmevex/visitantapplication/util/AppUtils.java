package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * Push switches and device id, keyboard, dp conversion, the chat time-label rule and the build
 * environment.
 */
public class AppUtils {
    /** Gap in ms between two chat messages after which a new time label shows. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000;

    /** Whether this build talks to the development environment (its sign keys, test pages). */
    public static boolean isDevelopEnv() {
        return false;
    }

    /** The push service's device id, sent at login so pushes reach this device. */
    public static String getRegistrationID(Context context) {
        CloudPushService service = PushServiceFactory.getCloudPushService();
        String id = service == null ? null : service.getDeviceId();
        return id == null ? "" : id;
    }

    public static void resumePush(Context context) {
        PushServiceFactory.getCloudPushService().turnOnPushChannel(new LogCallback("turnOnPushChannel"));
    }

    public static void stopPush(Context context) {
        PushServiceFactory.getCloudPushService().turnOffPushChannel(new LogCallback("turnOffPushChannel"));
    }

    /** Asks the push service whether its channel is off and tells the listener. */
    public static void isPushStopped(Context context, PushListenerStatus listener) {
        PushServiceFactory.getCloudPushService().checkPushChannelStatus(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                listener.isPushStopped("off".equals(response));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.e("AppUtils", "checkPushChannelStatus " + errorCode + " " + errorMessage);
            }
        });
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

    private static class LogCallback implements CommonCallback {
        private final String action;

        LogCallback(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(String response) {
            LogUtil.d("AppUtils", action + " " + response);
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            LogUtil.e("AppUtils", action + " " + errorCode + " " + errorMessage);
        }
    }
}
