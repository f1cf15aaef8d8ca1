/*
 * Wraps one String status, null until set; compare it with equals().
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class NorthStarStatusModel implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
