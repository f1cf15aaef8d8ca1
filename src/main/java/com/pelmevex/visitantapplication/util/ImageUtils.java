/*
 * Static helpers that load a URL into an ImageView with Glide, showing the given placeholder while
 * loading and the error resource on failure. The two Original methods request the image at its
 * full source size, and one of them turns disk caching off. The loadImage overloads keep Glide's
 * default sizing and caching and differ only in whether the placeholder is a resource id or a
 * Drawable.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageUtils {


    public static void loadImageOriginal(Context context, ImageView imageView, String url,int pher,int err) {
        RequestOptions options = new RequestOptions();
        // Nothing is written to or read from Glide's disk cache, so every call fetches the URL
        // again.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.placeholder(pher).error(err);
        // These options apply only to this load, not to the request manager for this context.
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void loadImageOriginalNew(Context context, ImageView imageView, String url,int pher,int err) {
        RequestOptions options = new RequestOptions();
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.placeholder(pher).error(err);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url,int pher,int err) {
        RequestBuilder<Drawable> requestBuilder =  Glide.with(context).load(url);

        requestBuilder.placeholder(pher).error(err).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url,Drawable pher,int err) {
        RequestBuilder<Drawable> requestBuilder =  Glide.with(context).load(url);
        requestBuilder.placeholder(pher).error(err).into(imageView);
    }

}
