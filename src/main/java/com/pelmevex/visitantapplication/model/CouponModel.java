package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CouponModel implements Serializable {
    private String amount_label;
    /**
     * id and user_coupon_id are two separate ints. Both read 0 until set, so a 0 may simply mean
     * the value was never filled.
     */
    private int id;
    private String name;
    private String reach_amount_label;
    private String to_at;
    private int type;
    private int user_coupon_id;
    /**
     * selected is stored per instance only: setting it on one CouponModel changes no other.
     * Keeping a single choice across a list is therefore left to the code that holds the list.
     */
    private boolean selected;

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReach_amount_label() {
        return reach_amount_label;
    }

    public void setReach_amount_label(String reach_amount_label) {
        this.reach_amount_label = reach_amount_label;
    }

    public String getTo_at() {
        return to_at;
    }

    public void setTo_at(String to_at) {
        this.to_at = to_at;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(int user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
