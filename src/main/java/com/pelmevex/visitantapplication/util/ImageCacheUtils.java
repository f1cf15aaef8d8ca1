/*
 * Downloads an image URL through Glide's download-only path and returns the cached original file,
 * blocking the calling thread until it arrives. Both methods catch any failure, print it and
 * return null.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {

    /**
     * 获取Glide原图
     */
    public static File getCacheFileTo4x(Context mContext, String url) {
        try {
            return Glide.with(mContext).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取Glide原图
     */
    public static File getCacheFileTo3x(Context mContext, String url) {
        try {
            // Gets the same result through the RequestBuilder form, asking for the original size
            // in both dimensions.
            return Glide.with(mContext).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
