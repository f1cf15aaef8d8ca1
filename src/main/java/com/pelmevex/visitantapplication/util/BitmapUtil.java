package com.pelmevex.visitantapplication.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the WeChat share: encoded size check, scaling and encoding to bytes.
 */
public class BitmapUtil {

    /** The bitmap as PNG bytes. */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** True when the PNG bytes of the bitmap exceed maxKb kilobytes. */
    public static boolean isOverSize(Bitmap bitmap, int maxKb) {
        return Bitmap2Bytes(bitmap).length > maxKb * 1024;
    }

    /** The bitmap scaled to width x height. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
