/*
 * Receives callbacks from the Alibaba Cloud push SDK. Every callback only logs, except a click on
 * a notification with no action, which hands the title, content and extra string to PushHelper to
 * open a screen.
 */
package com.pelmevex.visitantapplication.emas;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class EmasPushMessageReceiver extends MessageReceiver {
    private static final String TAG = "EmasPushMessageReceiver";

    @Override
    protected void onNotification(Context context, String title, String content, Map<String, String> extraMap) {
        Log.d(TAG, "onNotification: title" + title + " content:" + content + " " + extraMap);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.d(TAG, "onMessage:" + cPushMessage);
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String content, String extra) {
        Log.d(TAG, "onNotificationOpened:" + extra);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String content, String extra) {
        Log.d(TAG, "onNotificationClickedWithNoAction" + extra);
        // extra is the JSON string PushHelper parses to choose the screen; any failure there is
        // caught inside PushHelper and never reaches the SDK.
        PushHelper.pushOpenHandler(context, title, content, extra);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.d(TAG, "onNotificationRemoved");
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.d(TAG, "onNotificationReceivedInApp");
    }


}
