/*
 * Holds one shared instance that starts ChargeStatusService and keeps the Intent it used, so a
 * later call can stop that same service; each start stops the previous one first.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.visitantapplication.service.ChargeStatusService;

/**
 * 充电状态服务的启动与停止
 */
public class ChargeStatusMonitor {
    private Intent intent = null;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static ChargeStatusMonitor chargeStatusMonitor = null;

    public static ChargeStatusMonitor getInstance() {
        if (chargeStatusMonitor == null) {
            synchronized (ChargeStatusMonitor.class) {
                if (chargeStatusMonitor == null) {
                    chargeStatusMonitor = new ChargeStatusMonitor();
                }
            }
        }
        return chargeStatusMonitor;
    }

    public void startChargeStatusService(Context context) {
        stopChargeStatusService(context);
        intent = new Intent(context, ChargeStatusService.class);
        context.startService(intent); //启动服务
    }

    public void stopChargeStatusService(Context context) {
        if (intent != null) {
            try {
                // Failures from stopService are printed and swallowed so a following start can
                // still go ahead.
                context.stopService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
