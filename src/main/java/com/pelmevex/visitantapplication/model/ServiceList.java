/*
 * Holds an intro, a label and an int status; ServiceTagLabels has the same label and status pair
 * without the intro. status reads 0 when never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ServiceList implements Serializable {
    private String intro;
    private String label;
    private int status;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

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
