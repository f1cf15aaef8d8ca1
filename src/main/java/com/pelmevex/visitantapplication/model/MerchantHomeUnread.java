/*
 * Holds four boxed Integer values read from the JSON keys book_exists, refund_exists, bill_exists
 * and total through SerializedName; missing keys leave the matching field null.
 */
package com.pelmevex.visitantapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantHomeUnread implements Serializable {
    @SerializedName("book_exists")
    private Integer bookExists;

    /**
     * Unboxing a null result from any of these getters into an int throws NullPointerException.
     */
    public Integer getRefundExists() {
        return refundExists;
    }

    public void setRefundExists(Integer refundExists) {
        this.refundExists = refundExists;
    }

    @SerializedName("refund_exists")
    private Integer refundExists;
    @SerializedName("bill_exists")
    private Integer billExists;
    /**
     * total is stored as received; nothing here derives it from the other three, so it can
     * disagree with their sum.
     */
    @SerializedName("total")
    private Integer total;

    public Integer getBillExists() {
        return billExists;
    }

    public void setBillExists(Integer billExists) {
        this.billExists = billExists;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getBookExists() {
        return bookExists;
    }

    public void setBookExists(Integer bookExists) {
        this.bookExists = bookExists;
    }

}
