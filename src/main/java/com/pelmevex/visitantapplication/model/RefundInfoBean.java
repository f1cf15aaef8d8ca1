/*
 * Carries a refund summary as a Serializable set of fields: an int type, refund, freight, fee,
 * commission and overall amounts as Strings, and a rule string. It has plain getters and setters
 * and does no computation. Nothing here ties amount to the other parts, so any total must be
 * worked out by the caller after parsing.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class RefundInfoBean implements Serializable {

    /**
     * A bare int with no range check; its meaning is decided by callers.
     */
    private int type;
    private String refund_amount;
    private String freight_amount;
    private String fee_amount;
    private String amount;
    private String commission;
    private String refund_rule_h5;

    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getFee_amount() {
        return fee_amount;
    }

    public void setFee_amount(String fee_amount) {
        this.fee_amount = fee_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(String freight_amount) {
        this.freight_amount = freight_amount;
    }
}
