/*
 * Serializable holder of one path string from an image upload; it stays null until setPath runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class UploadImgResult implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
