// Stand-in for Aliyun EMAS push (not served by the registry): the receiver the app extends. No
// push channel runs here; a push arrives only when a test or a run broadcasts one to the receiver
// (or calls onReceive), with the extra "type" naming the callback and the other extras its
// arguments: "title", "content", "extra" (a string), "messageId", "extraMap" (a JSON object of
// strings), "openType" (int), "openActivity", "openUrl".
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if ("notification".equals(type)) {
            onNotification(context, title, content, extraMap(intent));
        } else if ("message".equals(type)) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, content));
        } else if ("notificationOpened".equals(type)) {
            onNotificationOpened(context, title, content, intent.getStringExtra("extra"));
        } else if ("notificationClickedWithNoAction".equals(type)) {
            onNotificationClickedWithNoAction(context, title, content, intent.getStringExtra("extra"));
        } else if ("notificationRemoved".equals(type)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if ("notificationReceivedInApp".equals(type)) {
            onNotificationReceivedInApp(context, title, content, extraMap(intent), intent.getIntExtra("openType", 0),
                    intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        }
    }

    private static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        String json = intent.getStringExtra("extraMap");
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
