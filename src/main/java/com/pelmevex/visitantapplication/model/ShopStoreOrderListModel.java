/*
 * Describes one store order: amount strings, an order_id, a pay_time, an int platform, a list of
 * DetailBean goods lines and an allShow flag. Each DetailBean holds a goods name, logo, count,
 * total_amount, gkj_payment_amount and refund_status_str. Money values are strings throughout, so
 * the class never checks that the line totals add up to order_total_amount, or that payment_amount
 * equals the total minus merchant_discount.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ShopStoreOrderListModel implements Serializable {
    /**
     * detail holds the goods lines of this order; getDetail() returns the stored list itself, so a
     * caller that edits it changes this order.
     */
    private List<DetailBean> detail;
    private String merchant_discount;
    private String order_id;
    private String order_total_amount;
    private String pay_time;
    private String payment_amount;
    /**
     * platform reads 0 when unset, and its values are not interpreted here.
     */
    private int platform;
    /**
     * allShow starts false and changes only through setAllShow; unlike the other fields it is
     * camelCase, so its accessors are isAllShow and setAllShow.
     */
    private boolean allShow;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getMerchant_discount() {
        return merchant_discount;
    }

    public void setMerchant_discount(String merchant_discount) {
        this.merchant_discount = merchant_discount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_total_amount() {
        return order_total_amount;
    }

    public void setOrder_total_amount(String order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isAllShow() {
        return allShow;
    }

    public void setAllShow(boolean allShow) {
        this.allShow = allShow;
    }

    public static class DetailBean implements Serializable {
        private String gkj_payment_amount;
        /**
         * goods_count is text rather than an int, so multiplying it by a price means parsing it
         * and handling null or non-numeric values.
         */
        private String goods_count;
        private String goods_logo;
        private String goods_name;
        /**
         * refund_status_str is a ready-made string with no status code stored beside it.
         */
        private String refund_status_str;
        private String total_amount;

        public String getGkj_payment_amount() {
            return gkj_payment_amount;
        }

        public void setGkj_payment_amount(String gkj_payment_amount) {
            this.gkj_payment_amount = gkj_payment_amount;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_logo() {
            return goods_logo;
        }

        public void setGoods_logo(String goods_logo) {
            this.goods_logo = goods_logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getRefund_status_str() {
            return refund_status_str;
        }

        public void setRefund_status_str(String refund_status_str) {
            this.refund_status_str = refund_status_str;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
