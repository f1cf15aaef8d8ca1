// Stand-in for the AMap location SDK (not served for this use: it needs the device's location
// hardware and AMap's servers): receives each location answer.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
