/*
 * Describes one coupon through plain getters and setters: two ids, a name, an end-time string,
 * several amounts and labels kept as text, an int type and a selected flag. The class computes and
 * checks none of these values.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CouponBestModel implements Serializable{
    private String id;
    private String user_coupon_id;
    private String name;
    private String to_at;
    /**
     * amount, max_amount and reach_amount are strings, each with a separate label string beside
     * it. No label is derived from its amount, so setting one leaves the other unchanged.
     */
    private String amount;
    private String amount_label;
    private String max_amount;
    private String reach_amount;
    private String reach_amount_label;
    /**
     * type defaults to 0 until set, so an unset type reads the same as a real 0.
     */
    private int type;
    /**
     * selected starts false and is the only boolean in this class. setSelected flips it without
     * touching any other field.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(String user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTo_at() {
        return to_at;
    }

    public void setTo_at(String to_at) {
        this.to_at = to_at;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getReach_amount() {
        return reach_amount;
    }

    public void setReach_amount(String reach_amount) {
        this.reach_amount = reach_amount;
    }

    public String getReach_amount_label() {
        return reach_amount_label;
    }

    public void setReach_amount_label(String reach_amount_label) {
        this.reach_amount_label = reach_amount_label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
