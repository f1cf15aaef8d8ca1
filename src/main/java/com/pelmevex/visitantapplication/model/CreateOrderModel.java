package com.pelmevex.visitantapplication.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

public class CreateOrderModel implements Serializable {
    private String mch_id;
    private String nonce_str;
    private String out_trade_no;
    @JSONField(name = "package") private String packageX;
    private String sign;
    private String sign_type;
    /**
     * timestamp is kept as a String, so its text is passed through exactly as it was set, with no
     * parsing or reformatting.
     */
    private String timestamp;

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
