/*
 * Wraps a list of rows: the outer object holds only the list, and each nested ListDTO holds the
 * fields of one row. The list is stored and returned by reference, so a change a caller makes to
 * it is seen through every holder of this object. The list stays null until setList is called. All
 * row fields are Strings except refundStatus, which is a boxed Integer.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MerchantOrderListV2Model implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be built without an outer instance. Serializable, because Java
     * serialization needs every object reached from the outer list to be serializable too.
     */
    public static class ListDTO implements Serializable {
        /**
         * amount is text; summing or comparing amounts needs parsing first.
         */
        private String amount;
        private String avatar;
        private String createdAt;
        private String mobile;
        private String orderNo;
        private String refundAuditName;
        /**
         * Integer rather than int, so a missing value stays null instead of reading as 0; unboxing
         * a null into an int throws NullPointerException.
         */
        private Integer refundStatus;
        /**
         * refundStatusName and refundAuditName are stored separately from refundStatus; nothing
         * here derives either of them from the code.
         */
        private String refundStatusName;
        private String shopName;
        private String statusName;
        private String userNickname;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRefundAuditName() {
            return refundAuditName;
        }

        public void setRefundAuditName(String refundAuditName) {
            this.refundAuditName = refundAuditName;
        }

        public Integer getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatusName() {
            return refundStatusName;
        }

        public void setRefundStatusName(String refundStatusName) {
            this.refundStatusName = refundStatusName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }
    }
}
