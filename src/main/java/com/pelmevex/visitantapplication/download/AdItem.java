/*
 * Describes one ad to download: its id, the URL to fetch and the file path to write, plus optional
 * JSON that is carried into the saved record.
 */
package com.pelmevex.visitantapplication.download;

public class AdItem {
    private String adId;
    private String resourceUrl;
    /**
     * The manager copies the downloaded resource here, creating missing parent directories first.
     */
    private String localPath; // 目标存储路径

    private String jsonData; // 用于存储JSON数据


    /**
     * Leaves jsonData null, and that null is what the database record stores.
     */
    public AdItem(String adId, String resourceUrl, String localPath) {
        this.adId = adId;
        this.resourceUrl = resourceUrl;
        this.localPath = localPath;
    }

    public AdItem(String adId, String resourceUrl, String localPath, String jsonData) {
        this.adId = adId;
        this.resourceUrl = resourceUrl;
        this.localPath = localPath;
        this.jsonData = jsonData;
    }

    public String getAdId() {
        return adId;
    }
    public void setAdId(String adId) {
        this.adId = adId;
    }
    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getLocalPath() {
        return localPath;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
