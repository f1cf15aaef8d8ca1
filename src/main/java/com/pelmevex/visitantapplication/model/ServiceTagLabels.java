/*
 * Pairs a label string with an int status that reads 0 until set; no status values are defined or
 * checked here.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ServiceTagLabels implements Serializable {
    private String label;
    private int status;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
