// Stand-in for the AMap map SDK (not served for this use): an icon for the map, a bitmap or a
// drawable resource.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {

    private final Bitmap mBitmap;
    private final int mResourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        mBitmap = bitmap;
        mResourceId = resourceId;
    }

    public Bitmap getBitmap(Context context) {
        return mBitmap != null ? mBitmap : BitmapFactory.decodeResource(context.getResources(), mResourceId);
    }
}
