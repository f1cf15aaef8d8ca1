/*
 * Exposes an int visible through a getter only; it defaults to 0.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ImageItemModel implements Serializable {
    private int visible;

    public int getVisible() {
        return visible;
    }
}
