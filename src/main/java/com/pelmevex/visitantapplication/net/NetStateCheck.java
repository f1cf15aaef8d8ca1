/*
 * One static check with no state, safe to call with whatever context is at hand.
 */
package com.pelmevex.visitantapplication.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetStateCheck {

    public static boolean isNetworkConnected(Context context) {
        // A null context yields false instead of an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network gives null info and so false; being connected does not prove a server
        // is reachable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
