package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelmevex.visitantapplication.net.Tool;

import java.util.UUID;

/**
 * A 32-character id of this install, made once (from ANDROID_ID, or a random UUID when the system
 * gives none) and kept in SharedPreferences.
 */
public class DeviceIdGenerator {
    private static final String FILE = "device_id";
    private static final String KEY = "unique_device_id";

    public static synchronized String getUniqueDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId;
        id = Tool.getMD5(seed);
        sp.edit().putString(KEY, id).apply();
        return id;
    }
}
