/*
 * Downloads ad resources in the background and keeps a database record of where each one was
 * stored. downloadAds queues one task per AdItem on a fixed thread pool. Each task fetches the
 * resource through Glide's file cache, copies it to the item's localPath, replaces any earlier
 * record for that adId and reports to the listener on the main thread. Running futures are kept by
 * adId in a shared map, locked on the map itself, so cancelAllDownloads can interrupt them. The
 * lookup methods read those records back, and getDownloadedAdImage decodes a stored file into a
 * Bitmap.
 */
package com.pelmevex.visitantapplication.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AdDownloadManager {
    private static final String TAG ="AdDownloadManager";
    /**
     * Size of the fixed thread pool; any tasks beyond ten wait in the executor's queue and are not
     * rejected.
     */
    private static final int MAX_CONCURRENT_DOWNLOADS = 10;
    /**
     * Created lazily and shared across the process; only the context passed on the first
     * getInstance call is used.
     */
    private static AdDownloadManager instance;
    private final Context context;
    private final ExecutorService executorService;
    /**
     * Maps adId to its pending or running future, so a second download for the same adId
     * overwrites the entry. Every access locks on the map because worker threads remove entries.
     */
    private final Map<String, Future<?>> downloadFutures;
    private final Handler mainHandler;
    private final AdDownloadDao adDownloadDao;

    private AdDownloadManager(Context context) {
        // Keeps the application context so the long-lived singleton does not hold on to an
        // Activity passed in by a caller.
        this.context = context.getApplicationContext();
        this.executorService = Executors.newFixedThreadPool(MAX_CONCURRENT_DOWNLOADS);
        this.downloadFutures = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());

        AdDatabase db = AdDatabase.getInstance(context);
        adDownloadDao = db.adDownloadDao();
    }

    /**
     * Synchronized so two first callers at once cannot build two pools and two handlers.
     */
    public static synchronized AdDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdDownloadManager(context);
        }
        return instance;
    }

    /**
     * Returns at once; results arrive later through the listener, one callback per item. An empty
     * list queues nothing and triggers no callback.
     */
    public void downloadAds(List<AdItem> adItems, DownloadListener listener) {
        for (AdItem item : adItems) {
            downloadAd(item, listener);
        }
    }

    private void downloadAd(AdItem item, DownloadListener listener) {
        final String adId = item.getAdId();
        final DownloadTask task = new DownloadTask();
        task.setAdItem(item);
        task.setStatus(DownloadTask.DownloadStatus.PENDING);

        // Submitting and storing the future under the same lock means the worker's finally block,
        // which needs this lock too, cannot remove the entry before it has been put.
        synchronized (downloadFutures) {
        Future<?> future = executorService.submit(() -> {
            try {
                // The worker then blocks on Glide's future until the resource is in Glide's cache,
                // so each download occupies a pool thread for its whole run.
                task.setStatus(DownloadTask.DownloadStatus.DOWNLOADING);

                Log.d(TAG,"开始下载广告：广告adId="+adId+" ="+adId+" 广告链接："+item.getResourceUrl() );

                // 1. 使用Glide获取File对象
                File cachedFile = Glide.with(context)
                        .asFile()
                        .load(item.getResourceUrl())
                        .submit()
                        .get();

                // 2. 复制到目标路径
                File targetFile = new File(item.getLocalPath());
                File parent = targetFile.getParentFile();
                // Creates missing directories before the copy; the mkdirs result is not checked,
                // so a failure surfaces as an exception from copyFile.
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                copyFile(cachedFile, targetFile);

                // The task is marked COMPLETED before the database write; if that write throws,
                // the catch switches it to FAILED even though the file was already copied.
                task.setDownloadedFile(targetFile);
                task.setStatus(DownloadTask.DownloadStatus.COMPLETED);

                //先删除
                AdDownloadRecord localRsouceRecordLocal=adDownloadDao.findRecordByAdId(adId);
                // Deleting the record found by adId before inserting leaves the new row as the one
                // adId lookups return, even if the resource URL changed.
                if(localRsouceRecordLocal!=null){
                    adDownloadDao.deleteRecord(adId);
                }

                //保存数据库
                saveDownloadRecord(item, targetFile);

                Log.d(TAG,"广告下载成功：广告adId="+adId+" ="+adId+" 广告链接："+item.getResourceUrl()+" 本地的路径："+targetFile.getAbsolutePath() );

                if (listener != null) {
                    // Posted to the main looper, so listener code runs on the main thread and not
                    // on the pool thread.
                    mainHandler.post(() -> listener.onDownloadComplete(task));
                }
            } catch (Exception e) {
                // Any exception from Glide, the copy or the database ends up here, including an
                // interruption from cancelAllDownloads while the worker waits on Glide.
                task.setStatus(DownloadTask.DownloadStatus.FAILED);
                task.setError(e);


                if (listener != null) {
                    mainHandler.post(() -> listener.onDownloadFailed(task));
                }

                Log.d(TAG,"广告下载失败：广告adId="+adId+" ="+adId+" 广告链接："+item.getResourceUrl() );

            } finally {
                synchronized (downloadFutures) {
                    downloadFutures.remove(adId);
                }
            }
        });

        downloadFutures.put(adId, future);
        }
    }



    /**
     * The path is stored as absolute, the time in epoch milliseconds, and the GIF flag comes from
     * the file's header bytes, not its name or URL.
     */
    private void saveDownloadRecord(AdItem item, File file) {
        AdDownloadRecord record = new AdDownloadRecord();
        record.setAdId(item.getAdId());
        record.setRemoteUrl(item.getResourceUrl());
        record.setLocalPath(file.getAbsolutePath());
        record.setDownloadTime(System.currentTimeMillis());
        record.setGif(isGifFile(file));
        record.setJsonData(item.getJsonData());


        adDownloadDao.insertRecord(record);
    }

    /**
     * Matches on both parts of the primary key; null when no row matches.
     */
    public String findLocalPath(String adId, String imageUrl) {
       AdDownloadRecord record = adDownloadDao.findRecord(adId, imageUrl);
        return record != null ? record.getLocalPath() : null;
    }

    //查询本地adId的广告
    public String findLocalPathByAdId(String adId) {
        AdDownloadRecord record = adDownloadDao.findRecordByAdId(adId);
        return record != null ? record.getLocalPath() : null;
    }
    //返回本地广告
    public AdDownloadRecord findLocalAdDownloadRecordByAdId(String adId) {
        return  adDownloadDao.findRecordByAdId(adId);

    }
    //查询所有的广告
    public List<AdDownloadRecord> findRecordAll() {
        return adDownloadDao.findRecordAll();
    }


    /**
     * 删除指定广告ID的记录
     * @param adId 广告ID
     */
    public void deleteRecord(String adId) {
        adDownloadDao.deleteRecord(adId);
    }

    /**
     * 观察指定广告ID的本地路径
     * @param adId 广告ID
     * @return LiveData对象，包含匹配的记录或null
     */
    public LiveData<AdDownloadRecord> findLocalPathByAdIdLiveData(String adId) {
        return adDownloadDao.findRecordByAdIdLiveData(adId);
    }
    /**
     * Reads up to six bytes and tests for a leading "GIF"; a file shorter than three bytes or any
     * read error gives false.
     */
    private boolean isGifFile(File file) {
        // 检查文件头是否为GIF
        try {
            byte[] header = new byte[6];
            FileInputStream fis = new FileInputStream(file);
            fis.read(header);
            fis.close();

            // GIF文件头为"GIF87a"或"GIF89a"
            return new String(header).startsWith("GIF");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies in 8 KB chunks; FileOutputStream truncates an existing destination, so a re-download
     * overwrites the old file. Both streams close even when a read or write throws.
     */
    private void copyFile(File source, File dest) throws IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * Holds the map lock for the whole pass, so no new future is added between cancelling and
     * clearing. cancel(true) interrupts running workers, and queued tasks never run, so they never
     * call the listener.
     */
    public void cancelAllDownloads() {
        synchronized (downloadFutures) {
        try {
            // 创建副本避免ConcurrentModificationException
            List<Map.Entry<String, Future<?>>> entries = new ArrayList<>(downloadFutures.entrySet());
            for (Map.Entry<String, Future<?>> entry : entries) {
                Future<?> future = entry.getValue();
                if (future != null && !future.isDone()) {
                    future.cancel(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        downloadFutures.clear();
        }
    }

    /**
     * Blocks the calling thread until Glide decodes the stored file; returns null when adId has no
     * record or the load throws.
     */
    public Bitmap getDownloadedAdImage(String adId) {
        String localPath = findLocalPathByAdId(adId);
        if (localPath != null) {
            try {
                // 使用Glide加载图片
                return Glide.with(context)
                        .asBitmap()
                        .load(new File(localPath))
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Both callbacks run on the main thread and receive the same DownloadTask the worker filled
     * in.
     */
    public interface DownloadListener {
        void onDownloadComplete(DownloadTask task);
        void onDownloadFailed(DownloadTask task);
    }
}
