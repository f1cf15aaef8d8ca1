/*
 * Groups image, title and url strings in one serializable object; each is stored and returned as
 * given, and reads null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class H5ShareModel implements Serializable {
    private String image;
    private String title;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
