/*
 * Carries a list of per-order ListDTO records together with one success_amount_label summary
 * string. Every amount is a preformatted label String rather than a number, and the class does no
 * arithmetic. setList stores the list by reference, and getList returns null until one is set, so
 * callers that iterate must guard against null as well as an empty list.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class PerformanceBean implements Serializable {
    private List<ListDTO> list;
    private String success_amount_label;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getSuccess_amount_label() {
        return success_amount_label;
    }

    public void setSuccess_amount_label(String success_amount_label) {
        this.success_amount_label = success_amount_label;
    }

    /**
     * Static nested record for one order line. It holds the buyer's nickname, avatar and mobile,
     * plus the goods name, quantity, order number, status and creation time. It also holds the
     * amount, discount, unit and total labels. All twelve fields are Strings with plain accessors.
     */
    public static class ListDTO implements Serializable {
        private String amount_label;
        private String avatar;
        /**
         * created_at is kept as raw text with no parsing, so ordering records by time requires the
         * caller to parse it.
         */
        private String created_at;
        private String discount_amount_label;
        private String goods_name;
        private String mobile;
        /**
         * num is a quantity stored as a String; numeric use, e.g. Integer.parseInt("3") giving 3,
         * is up to the caller, who must handle null and NumberFormatException.
         */
        private String num;
        private String order_no;
        private String status;
        private String total_amount_label;
        private String unit_amount_label;
        private String user_nickname;

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDiscount_amount_label() {
            return discount_amount_label;
        }

        public void setDiscount_amount_label(String discount_amount_label) {
            this.discount_amount_label = discount_amount_label;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal_amount_label() {
            return total_amount_label;
        }

        public void setTotal_amount_label(String total_amount_label) {
            this.total_amount_label = total_amount_label;
        }

        public String getUnit_amount_label() {
            return unit_amount_label;
        }

        public void setUnit_amount_label(String unit_amount_label) {
            this.unit_amount_label = unit_amount_label;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
