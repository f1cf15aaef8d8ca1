/*
 * Holds one order list row: amount texts, an order number, int order and refund codes with a
 * refund status name, a status name, and the shop's logo, name and tag image. Callers fill it
 * through the setters and read it back through the getters, and nothing checks or converts a value
 * along the way.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OrderListModel implements Serializable {
    /**
     * amount and cost_amount are kept as text, so any arithmetic needs parsing by the caller, and
     * a null or non-numeric value has to be handled there.
     */
    private String amount;
    private String cost_amount;
    private String order_no;
    /**
     * order_type and refund_status are primitive ints, so an instance that never had them set
     * reports 0 rather than null, and a real code of 0 cannot be told apart from an unset one.
     */
    private int order_type;
    private int refund_status;
    private String refund_status_name;
    private String shop_logo;
    private String shop_name;
    private String shop_tag_img;
    private String status_name;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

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

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public void setRefund_status_name(String refund_status_name) {
        this.refund_status_name = refund_status_name;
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

    public String getShop_tag_img() {
        return shop_tag_img;
    }

    public void setShop_tag_img(String shop_tag_img) {
        this.shop_tag_img = shop_tag_img;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
