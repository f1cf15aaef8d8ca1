/*
 * Carries a single order_no string, null until set, with a plain getter and setter and no other
 * state.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChargeingStopModel implements Serializable {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
