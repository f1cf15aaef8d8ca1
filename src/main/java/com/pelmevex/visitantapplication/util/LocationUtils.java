/*
 * Fetches a single location fix through the AMap location client and delivers it to a caller's
 * listener. getLocationInfo first asks the nested PermissionUtils whether a GPS or network
 * provider is on and whether fine or coarse location permission is granted. If not, or if setting
 * up the client throws, the listener gets null. Otherwise a new client is built on the application
 * context for this call and started. Its own callback forwards the result, then stops and destroys
 * the client.
 */
package com.pelmevex.visitantapplication.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.app.App;

/**
 *
 * 定位辅助类
 */
public class LocationUtils {

    public static final double DEFAULT_LAT = 38.031420;
    public static final double DEFAULT_LNG = 114.482328;

    public static void getLocationInfo(final AMapLocationListener mLocationListener) {

        try {
            if (!PermissionUtils.checkLocationAvailability()) {
                if (null != mLocationListener) {
                    Log.d("getLocationInfo","====没有权限===");
                    mLocationListener.onLocationChanged(null);
                }
                return;
            }


            // A fresh client is built for each request and released in the callback below, so
            // callers need not hold or destroy it.
            final AMapLocationClient mLocationClient = new AMapLocationClient(App.getInstance().getApplicationContext());


            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            //设置是否开启缓存
            option.setLocationCacheEnable(true);
            //设置网络请求超时时间
            option.setHttpTimeOut(10000);
            mLocationClient.setLocationOption(option);
            mLocationClient.disableBackgroundLocation(true);

            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != mLocationListener) {
                        // The result is forwarded unchanged before the client is torn down. A
                        // teardown failure is only printed and does not reach the caller.
                        mLocationListener.onLocationChanged(aMapLocation);
                    }

                    try {
                        mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                        mLocationClient.onDestroy(); //如果AMapLocationClient是在当前Activity实例化的，
                        //在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getLocationInfo","====出现了异常==="+e.getMessage());
            // Any exception from building or starting the client reaches the caller as a null
            // location, the same signal as missing permission or disabled providers.
            if (null != mLocationListener) {
                mLocationListener.onLocationChanged(null);
            }

        }

    }


    public static class PermissionUtils {
        /**
         * Returns false when providers are off or permission is missing. If the check itself
         * throws, it returns true, so the request is still attempted.
         */
        private static boolean checkLocationAvailability() {
            try {
                Context mContext = App.getInstance().getApplicationContext();
                if (!isLocServiceEnable(mContext)) {
                    return false;
                }
                if (!isLocationPermissionGranted(mContext)) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            return true;
        }

        private static boolean isLocServiceEnable(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Either provider being enabled counts as available.
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps || network) {
                return true;
            }
            return false;
        }

        public static boolean isLocationPermissionGranted(@NonNull Context context) {
            // Coarse permission alone is enough to pass.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;
        }
    }
}
