// Stand-in for the AMap map SDK (not served for this use: its renderer is native): the map's state,
// the markers on it and where its camera looks, which MapView draws.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {

        void onMyLocationChange(Location location);
    }

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.904989, 116.405285), 10, 0, 0);
    private OnCameraChangeListener mCameraChangeListener;
    private OnMarkerClickListener mMarkerClickListener;
    private MyLocationStyle mMyLocationStyle;
    private boolean mMyLocationEnabled;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                mMapView.invalidate();
            }
        });
        markers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    /**
     * The camera jumps at once, and the finish callback follows on a later main-looper turn,
     * whereas the SDK animates the move over time before reporting its end.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update.position != null ? update.position
                : new CameraPosition(mCamera.target, update.zoom, mCamera.tilt, mCamera.bearing));
    }

    void moveCamera(final CameraPosition position) {
        mCamera = position;
        mMapView.invalidate();
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(position);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCameraChangeListener != null && mCamera == position) {
                    mCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    CameraPosition getCameraPosition() {
        return mCamera;
    }

    /** Tells the click listener; unless it handles the click, the camera centres on the marker. */
    void clickMarker(Marker marker) {
        if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
            moveCamera(new CameraPosition(marker.getPosition(), mCamera.zoom, mCamera.tilt, mCamera.bearing));
        }
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    /**
     * Only the flag is kept here: no location is sought and nothing is drawn, whereas the SDK
     * shows the user's position on the map when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }
}
