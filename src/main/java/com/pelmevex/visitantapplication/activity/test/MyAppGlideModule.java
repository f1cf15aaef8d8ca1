/*
 * Registers a loader factory with Glide so that requests whose model is a GlideUrl can be fetched
 * as an InputStream by GzipHttpUrlGlideUrlLoader.
 */
package com.pelmevex.visitantapplication.activity.test;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this factory ahead of Glide's built-in loaders for the same model and data
        // types, so it is tried first.
        registry.prepend(GlideUrl.class, InputStream.class, new GzipHttpUrlGlideUrlLoader.Factory());
    }
}
