/*
 * Holds a channel_code string and an int id that reads 0 when never set; its accessors store and
 * return values unchanged.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class H5OpenAppShopModel implements Serializable{

    private String channel_code;
    private int id;

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
