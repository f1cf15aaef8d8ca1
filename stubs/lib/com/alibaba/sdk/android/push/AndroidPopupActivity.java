// Stand-in for Aliyun EMAS push (not served by the registry): the activity a tapped system
// notification opens. It reads the notice from its intent extras "title", "summary" and "extMap"
// (a JSON object of strings), as a test or a run hands them in.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null || (!intent.hasExtra("title") && !intent.hasExtra("summary") && !intent.hasExtra("extMap"))) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        try {
            String json = intent.getStringExtra("extMap");
            if (json != null) {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extMap.put(key, object.optString(key));
                }
            }
        } catch (JSONException e) {
            onParseFailed(intent);
            return;
        }
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }
}
