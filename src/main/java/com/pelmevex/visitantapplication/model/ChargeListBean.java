/*
 * Carries one charge-order entry as seven strings: time, order status, trade number, shop logo and
 * name, a status label and a total-amount label. There is no logic; each getter returns exactly
 * what its setter stored, or null if it was never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming
 * members stops instances written earlier from reading back.
 */
public class ChargeListBean implements Serializable {
    private String created_at;
    /**
     * order_status is a String, so checks against it must use equals rather than ==.
     */
    private String order_status;
    private String out_trade_no;
    private String shop_logo;
    private String shop_name;
    private String status_name;
    private String total_amount_label;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getTotal_amount_label() {
        return total_amount_label;
    }

    public void setTotal_amount_label(String total_amount_label) {
        this.total_amount_label = total_amount_label;
    }
}
