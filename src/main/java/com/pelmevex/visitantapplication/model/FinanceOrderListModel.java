/*
 * Maps a page of bill records, a total count and an email string from JSON through Gson's
 * @SerializedName, which lets snake_case keys such as bill_no fill camelCase fields such as
 * billNo. Each ListDTO entry carries one bill's number, account date, balance labels and confirm
 * status, all as strings. A Java field can be renamed without harm while its annotation stays, but
 * changing an annotation value changes which key fills that field.
 */
package com.pelmevex.visitantapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinanceOrderListModel implements Serializable {

    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Integer rather than int, so it stays null when the key is absent, and unboxing getTotal()
     * into an int then throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        @SerializedName("bill_no")
        private String billNo;
        @SerializedName("account_date")
        private String accountDate;
        @SerializedName("last_balance_label")
        private String lastBalanceLabel;
        @SerializedName("current_balance_label")
        private String currentBalanceLabel;
        /**
         * A plain String; the set of values it may hold is not defined here.
         */
        @SerializedName("confirm_status")
        private String confirmStatus;

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public String getLastBalanceLabel() {
            return lastBalanceLabel;
        }

        public void setLastBalanceLabel(String lastBalanceLabel) {
            this.lastBalanceLabel = lastBalanceLabel;
        }

        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }
    }
}
