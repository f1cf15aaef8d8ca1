/*
 * Pairs a url string with a ClickData object; for Java serialization to succeed, the ClickData
 * instance held must itself be serializable.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class HomePopUpModel implements Serializable {
    private ClickData click_data;
    private String url;

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
