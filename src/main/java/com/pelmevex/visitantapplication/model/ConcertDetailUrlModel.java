/*
 * Pairs a url with an int type, both fixed by the constructor because no setters exist; neither is
 * checked for null or range.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ConcertDetailUrlModel implements Serializable {
    private String url;
    private int type;

    public ConcertDetailUrlModel(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
