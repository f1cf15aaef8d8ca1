/*
 * Holds four string identifiers (refund id, bill id, transfer number and sn) with plain getters
 * and setters. Every field starts null until it is set. Unlike its neighbours, this class does not
 * implement Serializable.
 */
package com.pelmevex.visitantapplication.model;

public class ParamsBeanAliPush {
    /**
     * 退款单号
     */
    private String refund_id;

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    /**
     * 订单号
     */
    private String bill_id;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    private String transfer_no;

    public String getTransfer_no() {
        return transfer_no;
    }

    public void setTransfer_no(String transfer_no) {
        this.transfer_no = transfer_no;
    }

    private String sn;
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
