/*
 * Serializable pair of a car number and an id, with isDefault kept as a String.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CarNumberBean implements Serializable {
    private String carNumber;
    private String id;
    /**
     * A String here, unlike the int is_default in CarInfoModel, so comparisons must be string
     * comparisons.
     */
    private String isDefault;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
