/*
 * Holds a cover, a title and a url as plain strings; none is validated, so url may be null, empty
 * or not a well-formed address when read.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ServiceCoverModel implements Serializable {
    private String cover;
    private String title;
    private String url;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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
