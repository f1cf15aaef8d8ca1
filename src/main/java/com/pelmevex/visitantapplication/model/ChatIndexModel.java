/*
 * Holds three values: an h5_url string and the ints new_message and to_page, which read as 0 when
 * never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChatIndexModel implements Serializable {
    private String h5_url;
    /**
     * Primitive ints cannot be null, so a missing value and an explicit 0 look the same to
     * callers.
     */
    private int new_message;
    private int to_page;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getNew_message() {
        return new_message;
    }

    public void setNew_message(int new_message) {
        this.new_message = new_message;
    }

    public int getTo_page() {
        return to_page;
    }

    public void setTo_page(int to_page) {
        this.to_page = to_page;
    }
}
