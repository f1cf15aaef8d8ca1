/*
 * Serializable pair of a message and a status, both plain strings with no parsing or defaults, so
 * either may be null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class DoUpgradeBean implements Serializable {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
