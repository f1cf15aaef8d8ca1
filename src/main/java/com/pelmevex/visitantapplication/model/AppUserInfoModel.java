/*
 * Serializable holder of the sign, timestamp and type strings. They are stored as given, and
 * nothing here computes or checks the sign.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class AppUserInfoModel implements Serializable {
    private String sign;
    private String timestamp;
    private String type;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
