/*
 * Serializable holder of an ad entry: an int enable flag, a picture string and a url string, with
 * no checks or derived values.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ADBean implements Serializable {
    /**
     * An int, so an unset value reads 0.
     */
    private int enable;
    private String picture;
    private String url;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
