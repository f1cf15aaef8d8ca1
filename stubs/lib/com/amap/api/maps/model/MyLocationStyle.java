// Stand-in for the AMap map SDK (not served for this use): how the "my location" dot looks.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /**
     * These settings are only stored and nothing is drawn from them, whereas the SDK draws the
     * location dot in this style.
     */
    private long interval;
    private int myLocationType;
    private BitmapDescriptor myLocationIcon;
    private boolean showMyLocation = true;
    private float strokeWidth;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
