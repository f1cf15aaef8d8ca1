/*
 * Mutable status holder for one download, filled in on a pool thread and handed to the listener on
 * the main thread. In AdDownloadManager its status goes from PENDING to DOWNLOADING, then to
 * COMPLETED or FAILED.
 */
package com.pelmevex.visitantapplication.download;

import java.io.File;

public class DownloadTask {
    public enum DownloadStatus {
        PENDING, DOWNLOADING, COMPLETED, FAILED, CANCELED
    }

    private  AdItem adItem;
    private DownloadStatus status;
    /**
     * Set only on failure, to the exception the worker caught.
     */
    private Throwable error;
    /**
     * Set to the copied target file on success, just before the status becomes COMPLETED.
     */
    private File downloadedFile;

    public AdItem getAdItem() {
        return adItem;
    }

    public void setAdItem(AdItem adItem) {
        this.adItem = adItem;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }

    public void setDownloadedFile(File downloadedFile) {
        this.downloadedFile = downloadedFile;
    }
}
