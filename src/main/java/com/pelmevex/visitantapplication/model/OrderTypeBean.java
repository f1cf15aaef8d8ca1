/*
 * Pairs an order number with an int order type; an unset type reads as 0, so 0 cannot be told
 * apart from a missing value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OrderTypeBean implements Serializable {
    private String order_no;
    private int order_type;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
}
