/*
 * Serializable goods entry made of an icon string, a title and a nested Price object. Price must
 * itself be serializable for this object to serialize.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class Goods implements Serializable {
    private String icon;
    private Price price;
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
