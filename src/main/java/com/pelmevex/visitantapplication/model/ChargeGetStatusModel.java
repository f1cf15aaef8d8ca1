/*
 * Holds one field, refund_status, as a String. The getter returns null until the setter stores a
 * value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChargeGetStatusModel implements Serializable {

    private String refund_status;

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }
}
