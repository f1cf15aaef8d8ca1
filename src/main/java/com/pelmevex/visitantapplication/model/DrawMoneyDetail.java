package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class DrawMoneyDetail implements Serializable {
    private String account;
    /**
     * amount is a String, so sums or comparisons need it parsed first, and its decimal text is
     * kept exactly as given.
     */
    private String amount;
    private String fund_order_id;
    private String order_id;
    private String real_name;
    private String trans_time;
    private String transfer_no;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFund_order_id() {
        return fund_order_id;
    }

    public void setFund_order_id(String fund_order_id) {
        this.fund_order_id = fund_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getTrans_time() {
        return trans_time;
    }

    public void setTrans_time(String trans_time) {
        this.trans_time = trans_time;
    }

    public String getTransfer_no() {
        return transfer_no;
    }

    public void setTransfer_no(String transfer_no) {
        this.transfer_no = transfer_no;
    }
}
