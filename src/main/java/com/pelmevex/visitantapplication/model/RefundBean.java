/*
 * Carries one refund id as an int, which reads 0 until set.
 */
package com.pelmevex.visitantapplication.model;

public class RefundBean {
    private int refund_id;  //退款单id

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }
}
