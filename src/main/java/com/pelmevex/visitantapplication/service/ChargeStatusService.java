/*
 * Polls a charging-progress request every 20 seconds on a background thread for as long as the
 * service exists. onCreate starts a single worker, which calls requestData, sleeps, and repeats
 * until onDestroy clears the flags and interrupts it. Each response is parsed with fastjson into a
 * ChargingInfoModel and posted on the default EventBus with code 31000. An HTTP failure posts code
 * 32000 with its message. onBind returns null, so the service is started rather than bound.
 */
package com.pelmevex.visitantapplication.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ChargingInfoModel;
import com.pelmevex.visitantapplication.net.API;

import org.greenrobot.eventbus.EventBus;

/**
 * 充电中  每20s 请求一次进度接口
 */
public class ChargeStatusService extends Service {
    public static final String TAG = "ChargeStatusService";

    /** 循环间隔 */
    private static final long time = 20 * 1000;

    /** 代表线程是否正在循环的标志位 */
    private volatile boolean threadRunFlag = false;

    /**
     * The current worker, kept so stopThread can interrupt it.
     */
    private Thread thread;

    /**
     * Read by the worker at the top of each loop. It is set true just before the thread starts and
     * false by stopThread.
     */
    private boolean flag = false;

    @Override
    public void onCreate() {
        super.onCreate();
        startThread();
    }

    /**
     * Synchronized with stopThread, so checking threadRunFlag, setting it and creating the thread
     * happen as one step. A second call while the worker is running only logs.
     */
    private synchronized void startThread() {
        if (!threadRunFlag) {
            threadRunFlag = true;
            flag = true;
            thread = new Thread(new ChargeStatusRunnable());
            thread.start();
        } else {
            Log.d(TAG, "线程已经启动");
        }
    }

    /**
     * The interrupt makes a pending Thread.sleep throw InterruptedException, so a sleeping worker
     * ends at once. Otherwise the flag checks stop it on its next pass.
     */
    private synchronized void stopThread() {
        threadRunFlag = false;
        try {
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        flag = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopThread();
    }

    /**
     * Each pass checks, requests, then sleeps. So the first request goes out as soon as the thread
     * starts, and an interrupt during the sleep ends the loop with no further request.
     */
    private class ChargeStatusRunnable implements Runnable {
        @Override
        public void run() {
            Log.d(TAG, "新的线程启动---"+ Thread.currentThread().getName());
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                if (!flag) {
                    break;
                }
                requestData();
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    Log.d(TAG, "线程收到中断指令");
                    break;
                }
            }
        }
    }

    /**
     * Skips the call only when the cache exists but holds no user; if UserInfoCache.init returns
     * null, the request is still sent. Nothing is returned: results reach the app only through the
     * EventBus posts in the listener.
     */
    private void requestData() {
        UserInfoCache userInfoCache = UserInfoCache.init();
        if (userInfoCache != null && userInfoCache.getUser() == null) {
            Log.d(TAG, "用户未登录");
            return;
        }
        Log.d(TAG, "请求charging_info");
        API api = new API(new SNRequestListener() {
            public void onError(Exception paramException, int paramInt) {
                Log.d(TAG, "" + "charging_info onError " + paramException);
            }

            public void onComplete(String paramString, int paramInt) {
                Log.d(TAG, "" + "charging_info onComplete " + paramString);
                ChargingInfoModel info = JSON.parseObject(paramString, ChargingInfoModel.class);
                EventBus.getDefault().post(new EventMessage(31000, info));
            }

            public void onhttpFailed(String paramString1, String paramString2, int paramInt) {
                Log.d(TAG, "" + "charging_info onhttpFailed " + paramString2);
                EventBus.getDefault().post(new EventMessage(32000, paramString2));
            }
        });
        api.charging_info();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
