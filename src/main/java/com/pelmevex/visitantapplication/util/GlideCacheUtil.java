package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image disk cache (the "clear cache" entry of the settings).
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /** The cache size as text, such as "0.00MB" or "1.25MB". */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /** Empties the disk cache (off the main thread, as Glide requires). */
    public void clearImageDiskCache(Context context) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private String formatSize(long bytes) {
        double mb = bytes / 1024.0 / 1024.0;
        if (mb < 1 && bytes >= 1024) {
            return new BigDecimal(bytes / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
    }
}
