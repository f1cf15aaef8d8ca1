package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class DrawMoneyListBean implements Serializable {
    private String coins;
    private List<ListBean> list;
    private String money;
    private String scores;
    /**
     * total is text like the other summary values, so comparing it with a sum of list amounts
     * needs both sides parsed.
     */
    private String total;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * ListBean shares several field names with DrawMoneyDetail but is a separate class with no
     * conversion between them, so one cannot be passed where the other is expected.
     */
    public static class ListBean implements Serializable {
        private String amount;
        private String real_name;
        private String trans_time;
        private String transfer_no;
        /**
         * type is a String, not an int code, so it is matched by text.
         */
        private String type;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
