package com.pelmevex.visitantapplication.util;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

/**
 * Analytics of the screens through Countly (ly.count.android:sdk 20.11): events, page views and
 * log-ins. Until init has run (after the privacy consent) the calls record nothing.
 */
public class CountlyUtil {
    /** Countly server and app key (placeholders). */
    public static final String SERVER_URL = "https://countly.example";
    public static final String APP_KEY = "countly_app_key_placeholder";

    public static void init(Application application) {
        if (Countly.sharedInstance().isInitialized()) {
            return;
        }
        CountlyConfig config = new CountlyConfig(application, APP_KEY, SERVER_URL);
        Countly.sharedInstance().init(config);
    }

    private static boolean ready() {
        return Countly.sharedInstance().isInitialized();
    }

    public static void recordEvent(String key) {
        recordEvent(key, new HashMap<>());
    }

    public static void recordEvent(String key, Map<String, Object> segmentation) {
        if (!ready()) {
            return;
        }
        Countly.sharedInstance().events().recordEvent(key, segmentation);
    }

    /** A page became visible. */
    public static void startView(String name) {
        startView(name, new HashMap<>());
    }

    public static void startView(String name, Map<String, Object> segmentation) {
        if (!ready()) {
            return;
        }
        Countly.sharedInstance().views().recordView(name, segmentation);
    }

    /**
     * The page opened with startView(name) was left. Countly closes a view itself, with its
     * duration, when the next view is recorded or the app goes to the background (onStop), so
     * there is nothing to send here.
     */
    public static void stopView(String name) {
        stopView(name, new HashMap<>());
    }

    public static void stopView(String name, Map<String, Object> segmentation) {
    }

    /**
     * A user logged in: this device's data is merged under the user id, and the event
     * "login_success" is recorded with the given segments.
     */
    public static void loginSuccess(String userId, Map<String, String> segmentation) {
        if (!ready()) {
            return;
        }
        Countly.sharedInstance().changeDeviceIdWithMerge(userId);
        Map<String, Object> map = new HashMap<>();
        if (segmentation != null) {
            map.putAll(segmentation);
        }
        map.put("user_id", userId);
        recordEvent("login_success", map);
    }
}
