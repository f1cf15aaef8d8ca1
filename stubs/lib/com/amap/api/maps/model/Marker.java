// Stand-in for the AMap map SDK (not served for this use): a marker on the map, with the app's own
// object attached.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions mOptions;
    private final Runnable mOnChange;
    private Object mObject;
    private boolean mInfoWindowEnable = true;

    public Marker(MarkerOptions options, Runnable onChange) {
        mOptions = options;
        mOnChange = onChange;
    }

    public LatLng getPosition() {
        return mOptions.position;
    }

    public BitmapDescriptor getIcon() {
        return mOptions.icon;
    }

    public float getAnchorU() {
        return mOptions.anchorU;
    }

    public float getAnchorV() {
        return mOptions.anchorV;
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon = icon;
        mOnChange.run();
    }

    public void setInfoWindowEnable(boolean enable) {
        mInfoWindowEnable = enable;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public Object getObject() {
        return mObject;
    }
}
