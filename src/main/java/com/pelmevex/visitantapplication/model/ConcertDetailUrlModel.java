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

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
