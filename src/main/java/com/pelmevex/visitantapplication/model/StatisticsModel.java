/*
 * Carries summary figures for saved and ordered amounts and an order count, with separate label
 * strings beside the amount fields. Every value, including the count, is a String, so no
 * arithmetic or formatting happens here; a caller that adds or compares these figures must parse
 * them first and deal with null for any field never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class StatisticsModel implements Serializable {
    private String save_sum_amount;
    /**
     * Each label is a separate field and is not built from its amount, so updating an amount
     * leaves its label unchanged.
     */
    private String save_sum_amount_label;
    private String order_sum_num;
    private String order_sum_amount;
    private String order_sum_amount_label;


    public String getSave_sum_amount() {
        return save_sum_amount;
    }

    public void setSave_sum_amount(String save_sum_amount) {
        this.save_sum_amount = save_sum_amount;
    }

    public String getSave_sum_amount_label() {
        return save_sum_amount_label;
    }

    public void setSave_sum_amount_label(String save_sum_amount_label) {
        this.save_sum_amount_label = save_sum_amount_label;
    }

    public String getOrder_sum_num() {
        return order_sum_num;
    }

    public void setOrder_sum_num(String order_sum_num) {
        this.order_sum_num = order_sum_num;
    }

    public String getOrder_sum_amount() {
        return order_sum_amount;
    }

    public void setOrder_sum_amount(String order_sum_amount) {
        this.order_sum_amount = order_sum_amount;
    }

    public String getOrder_sum_amount_label() {
        return order_sum_amount_label;
    }

    public void setOrder_sum_amount_label(String order_sum_amount_label) {
        this.order_sum_amount_label = order_sum_amount_label;
    }
}
