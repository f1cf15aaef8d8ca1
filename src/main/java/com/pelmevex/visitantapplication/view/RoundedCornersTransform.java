/*
 * Draws the source bitmap through a shader into a same-size bitmap from Glide's pool, clipped to a
 * rounded rectangle whose corners each get radius or 0. equals, hashCode and the disk cache key
 * all come from one string of the class id, the radius and the four corner flags. Glide therefore
 * treats two transforms with the same settings as equal and caches their results together. Because
 * setNeedCorner changes that string, a corner change also changes the transform's cache identity.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of a picture by the given radius (px).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed prefix of the key, so keys of other transformations can't match it.
     */
    private static final String ID = "com.pelmevex.visitantapplication.view.RoundedCornersTransform";

    private final float radius;
    /**
     * All four corners are rounded until setNeedCorner says otherwise.
     */
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * context is not used. The radius is in bitmap pixels, not dp.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded. */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source bitmap's size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ARGB_8888 has an alpha channel, so the area outside the rounded path can stay
        // see-through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader is at the bitmap's own size, so it maps pixel for pixel and painting the path
        // shows the image only inside the rounded shape.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float lt = leftTop ? radius : 0;
        float rt = rightTop ? radius : 0;
        float rb = rightBottom ? radius : 0;
        float lb = leftBottom ? radius : 0;
        Path path = new Path();
        // The radii go in x,y pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. For example, radius 20 with only the top corners gives
        // {20,20,20,20,0,0,0,0}.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    private String key() {
        // For example, radius 8 with only the top corners gives the ID followed by
        // 8.0truetruefalsefalse.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same string that equals uses, in UTF-8, so disk cache entries differ whenever the
        // radius or a corner flag differs.
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
