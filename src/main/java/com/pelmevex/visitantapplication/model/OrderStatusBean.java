/*
 * Wraps a single order status as text; the value is null until setOrder_status stores one, and
 * nothing checks its form.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OrderStatusBean implements Serializable {
    private String order_status;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
