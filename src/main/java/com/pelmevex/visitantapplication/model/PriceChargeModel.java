/*
 * Pairs a display name with a selected flag; the name is fixed at construction, while setSelected
 * lets a caller change the choice in place.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class PriceChargeModel implements Serializable {
    private String name;
    private boolean selected;

    public PriceChargeModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
