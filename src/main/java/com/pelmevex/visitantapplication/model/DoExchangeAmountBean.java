/*
 * Holds the three string fields op_code, op_msg and coin_num, each stored and returned unchanged;
 * coin_num is text, so callers must parse it before any arithmetic.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class DoExchangeAmountBean implements Serializable {

    private String op_code;
    private String op_msg;
    private String coin_num;

    public String getOp_code() {
        return op_code;
    }

    public void setOp_code(String op_code) {
        this.op_code = op_code;
    }

    public String getOp_msg() {
        return op_msg;
    }

    public void setOp_msg(String op_msg) {
        this.op_msg = op_msg;
    }

    public String getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }
}
