/*
 * Serializable banner holding an id, a url and a ClickData object.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class BannersBean implements Serializable {
    /**
     * Serializing the banner also serializes this object, so it must be serializable whenever it
     * is set.
     */
    private ClickData click_data;
    private String id;
    private String url;

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
