/*
 * Declares a broadcast receiver whose onReceive does nothing with any intent it gets.
 */
package com.pelmevex.visitantapplication.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
