/*
 * Holds one price entry: a value and its label, a del_val, a discount, a unit and an int type
 * code, all set and read through plain accessors with no conversion.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class Price implements Serializable {
    private String del_val;
    private String discount;
    /**
     * type is an int that reads 0 until set; the other fields are Strings, so numeric work on val
     * or discount needs parsing by the caller.
     */
    private int type;
    private String unit;
    private String val;
    private String val_label;

    public String getDel_val() {
        return del_val;
    }

    public void setDel_val(String del_val) {
        this.del_val = del_val;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getVal_label() {
        return val_label;
    }

    public void setVal_label(String val_label) {
        this.val_label = val_label;
    }
}
