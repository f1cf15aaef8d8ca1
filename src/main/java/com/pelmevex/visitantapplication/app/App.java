package com.pelmevex.visitantapplication.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: gives every screen its context, holds the WeChat API, keeps the list of
 * screens of a flow (login, pay) that are closed together, and starts analytics once the user has
 * agreed to the privacy terms (initSdk).
 */
public class App extends Application {
    private static final String TAG = "App";
    /** Umeng app key (placeholder). */
    public static final String UMENG_APPKEY = "umeng_app_key_placeholder";
    public static final String CHANNEL = "official";

    private static App instance;
    private static final List<Activity> activities = new ArrayList<>();
    private IWXAPI wxApi;
    private boolean sdkReady;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        synchronized (activities) {
            activities.clear();
        }
        Constant.logout_lose_start_time = 0;
        UserInfoCache.init();
        wxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        try {
            // Umeng only keeps the key here; it starts reporting in initSdk.
            UMConfigure.preInit(this, UMENG_APPKEY, CHANNEL);
        } catch (Throwable e) {
            Log.e(TAG, "umeng preInit", e);
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Starts analytics (Umeng, Countly). Called once the user has agreed to the privacy terms;
     * later calls do nothing.
     */
    public synchronized void initSdk() {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        try {
            UMConfigure.init(this, UMENG_APPKEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        } catch (Throwable e) {
            Log.e(TAG, "umeng init", e);
        }
        CountlyUtil.init(this);
    }

    /** Adds a screen to the flow that exitActivity closes. */
    public static void addActivity(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /** Closes every screen added with addActivity. */
    public static void exitActivity() {
        List<Activity> list;
        synchronized (activities) {
            list = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : list) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
