// Stand-in for the AMap map SDK (not served for this use: its renderer is native and draws map
// tiles from AMap's servers): a plain view that draws no tiles, only the markers, placed by the
// Web Mercator projection around the camera. A tap on a marker clicks it, a drag pans the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap mMap = new AMap(this);
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * These lifecycle calls do nothing in this stub; the SDK's MapView needs onCreate before its
     * map shows, and uses the others to pause, resume, save and free its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** World size in pixels at the camera's zoom. */
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, mMap.getCameraPosition().zoom);
    }

    private static PointF project(LatLng latLng, double world) {
        double x = (latLng.longitude + 180) / 360 * world;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new PointF((float) x, (float) y);
    }

    /** Where the position is on this view. */
    private PointF toScreen(LatLng latLng) {
        double world = worldSize();
        PointF point = project(latLng, world);
        PointF center = project(mMap.getCameraPosition().target, world);
        return new PointF(point.x - center.x + getWidth() / 2f, point.y - center.y + getHeight() / 2f);
    }

    private float[] bounds(Marker marker, Bitmap icon) {
        PointF at = toScreen(marker.getPosition());
        float left = at.x - icon.getWidth() * marker.getAnchorU();
        float top = at.y - icon.getHeight() * marker.getAnchorV();
        return new float[]{left, top, left + icon.getWidth(), top + icon.getHeight()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : mMap.markers) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            if (icon != null && marker.getPosition() != null) {
                float[] b = bounds(marker, icon);
                canvas.drawBitmap(icon, b[0], b[1], null);
            }
        }
    }

    /**
     * Only a tap and a drag are handled here, and a drag moves the camera once, on release; the
     * SDK pans while the finger moves and also zooms, rotates and tilts by gesture, which this
     * stub ignores along with those settings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = mMap.getUiSettings().scrollGesturesEnabled;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    pan(event.getX() - mDownX, event.getY() - mDownY);
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        for (int i = mMap.markers.size() - 1; i >= 0; i--) {
            Marker marker = mMap.markers.get(i);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            if (icon != null && marker.getPosition() != null) {
                float[] b = bounds(marker, icon);
                if (x >= b[0] && x < b[2] && y >= b[1] && y < b[3]) {
                    mMap.clickMarker(marker);
                    return;
                }
            }
        }
    }

    private void pan(float dx, float dy) {
        CameraPosition camera = mMap.getCameraPosition();
        double world = worldSize();
        PointF center = project(camera.target, world);
        double x = center.x - dx;
        double y = center.y - dy;
        double longitude = x / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        mMap.moveCamera(new CameraPosition(new LatLng(latitude, longitude), camera.zoom, camera.tilt, camera.bearing));
    }
}
