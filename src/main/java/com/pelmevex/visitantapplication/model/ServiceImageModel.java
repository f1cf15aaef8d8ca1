/*
 * Holds one image string, stored and returned without checks; it is null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ServiceImageModel implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
