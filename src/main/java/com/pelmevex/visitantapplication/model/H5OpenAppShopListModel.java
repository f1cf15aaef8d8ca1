/*
 * Wraps a single int type, which reads 0 until setType is called.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class H5OpenAppShopListModel implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
