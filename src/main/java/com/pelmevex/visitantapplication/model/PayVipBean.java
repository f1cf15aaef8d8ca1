/*
 * Holds the reply of a payment request: amount texts, a data string, an out_trade_no, a shop name,
 * a need_pay int and an Exists block. It also declares a static DataBean type with appid,
 * noncestr, partnerid, prepayid, sign and timestamp fields. Every member is a plain getter or
 * setter with no checks, so whatever is stored is returned unchanged.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class PayVipBean implements Serializable {
    private String amount;
    /**
     * data is held as one String, not as a DataBean, so turning it into structured fields is left
     * to the caller.
     */
    private String data;
    private Exists exists;
    /**
     * need_pay is a primitive int that reads 0 until set, so a caller branching on it cannot tell
     * an explicit 0 from a missing value.
     */
    private int need_pay;
    private String out_trade_no;
    private String shop_name;
    private String total_amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Exists getExists() {
        return exists;
    }

    public void setExists(Exists exists) {
        this.exists = exists;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Static nested, so it needs no PayVipBean instance. Every field, timestamp included, is a
     * String, so the values keep their exact text form; for example, leading zeros survive.
     */
    public static class DataBean implements Serializable {
        private String appid;
        private String noncestr;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Static nested holder for msg, its own out_trade_no and an int status. status defaults to 0,
     * and this out_trade_no is a separate field from the outer one, so the two are set
     * independently.
     */
    public static class Exists implements Serializable {
        private String msg;
        private String out_trade_no;
        private int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
