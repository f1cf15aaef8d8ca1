// Stand-in for the AMap location SDK (not served for this use: it needs the device's location
// hardware and AMap's servers). This device has a position only when the setting gives one: the
// system property amap.location = "latitude,longitude[,city]". Without the location permission the
// answer is error 12, without a position error 13, as the SDK reports them.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class AMapLocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;
    private boolean mBackgroundDisabled;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /**
     * Only a flag is set and the argument is ignored; the SDK turns off its background location
     * and, when the argument is true, removes its notification.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
        mBackgroundDisabled = true;
    }

    /**
     * Each call gives at most one answer, even when onceLocation is off, whereas the SDK keeps
     * reporting at its interval until stopped.
     */
    public void startLocation() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStarted && mListener != null) {
                    AMapLocation location = locate();
                    if (mOption.isOnceLocation()) {
                        mStarted = false;
                    }
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        String setting = System.getProperty("amap.location");
        String[] parts = setting == null ? new String[0] : setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length > 2) {
                location.setCity(parts[2].trim());
            }
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("定位失败，当前没有可用的定位来源");
        }
        return location;
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        mStarted = false;
        mListener = null;
    }
}
