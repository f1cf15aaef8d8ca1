/*
 * Wraps one item string, null until setItem stores a value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ItemHistory implements Serializable {
    private String item;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
