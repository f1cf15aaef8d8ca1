// Stand-in for the AMap map SDK (not served for this use): which controls and gestures the map has.
package com.amap.api.maps;

public class UiSettings {

    /**
     * No controls are drawn and only scrollGesturesEnabled is read, by MapView; the SDK shows
     * these controls and honours each gesture setting.
     */
    boolean zoomControlsEnabled = true;
    boolean compassEnabled;
    boolean myLocationButtonEnabled;
    boolean scaleControlsEnabled;
    boolean zoomGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean tiltGesturesEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }
}
