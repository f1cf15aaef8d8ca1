/*
 * Room entity for one downloaded ad resource, written by AdDownloadManager after a successful copy
 * and read back by its lookup methods. Rows are keyed by the pair of adId and remoteUrl, and
 * localPath is indexed for queries on the stored file path.
 */
package com.pelmevex.visitantapplication.download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(
        tableName = "ad_download_records",
        primaryKeys = {"adId", "remoteUrl"},
        indices = {@Index("localPath")}
)
public class AdDownloadRecord {
    // Room requires primary-key columns to be non-null, so both key fields carry @NonNull.
    @NonNull
    private    String adId; // 广告ID
    @NonNull
    private   String remoteUrl; // 远程URL
    private String localPath; // 本地路径
    // Set from System.currentTimeMillis at the moment the record is saved.
    private    long downloadTime; // 下载时间
    // Filled from the file's leading bytes; Room reaches it through isGif() and setGif().
    private    boolean isGif; // 是否GIF

    // Copied unchanged from the AdItem, so it is null for items built without JSON.
    private String jsonData; // 用于存储JSON数据

    // Getter/Setter
    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }



    @Override
    public String toString() {
        return "AdDownloadRecord{" +
                "adId='" + adId + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", downloadTime=" + downloadTime +
                ", isGif=" + isGif +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }
}
