package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * ListDTO is Serializable because serializing the outer bean also serializes every element of
     * its list.
     */
    public static class ListDTO implements Serializable {
        /**
         * coupon_id is a String here, unlike the int ids in the other coupon beans, so comparing
         * ids needs equals rather than ==.
         */
        private String coupon_id;
        private String free_name;
        private String month_price_label;
        private String order_sn;
        private String price_label;
        private String shop_name;
        /**
         * use_date reads 0 until set, so 0 is also what a missing value looks like.
         */
        private int use_date;
        private String use_date_label;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getFree_name() {
            return free_name;
        }

        public void setFree_name(String free_name) {
            this.free_name = free_name;
        }

        public String getMonth_price_label() {
            return month_price_label;
        }

        public void setMonth_price_label(String month_price_label) {
            this.month_price_label = month_price_label;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPrice_label() {
            return price_label;
        }

        public void setPrice_label(String price_label) {
            this.price_label = price_label;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getUse_date() {
            return use_date;
        }

        public void setUse_date(int use_date) {
            this.use_date = use_date;
        }

        public String getUse_date_label() {
            return use_date_label;
        }

        public void setUse_date_label(String use_date_label) {
            this.use_date_label = use_date_label;
        }
    }
}
