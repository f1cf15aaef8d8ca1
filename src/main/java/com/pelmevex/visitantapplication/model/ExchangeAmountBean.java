/*
 * Holds the figures for an exchange offer: amounts and prompt text as strings, plus int fields for
 * the amount label and for can_exchange. Accessors only store and return values with no parsing,
 * so string amounts must be converted by the caller and the ints read 0 when never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ExchangeAmountBean implements Serializable {

    private String available_exchange_amount;
    private String available_exchange_amount_prompt;
    /**
     * Unlike the String amount fields this one is an int, so it defaults to 0 and can never be
     * null.
     */
    private int available_exchange_amount_label;
    private String coin_num;
    private String op_code;
    private String op_msg;
    private String coin_num_amount;

    /**
     * An int rather than a boolean, so callers compare it against specific numbers, and 0 is also
     * what an unset field returns.
     */
    private int can_exchange;

    public String getOp_tip() {
        return op_tip;
    }

    public void setOp_tip(String op_tip) {
        this.op_tip = op_tip;
    }

    /**
     * Declared after its own accessors, which Java allows; it acts like the other String fields
     * and is null until set.
     */
    private String op_tip;

    public int getCan_exchange() {
        return can_exchange;
    }

    public void setCan_exchange(int can_exchange) {
        this.can_exchange = can_exchange;
    }



    public String getCoin_num_amount() {
        return coin_num_amount;
    }

    public void setCoin_num_amount(String coin_num_amount) {
        this.coin_num_amount = coin_num_amount;
    }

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



    public String getAvailable_exchange_amount() {
        return available_exchange_amount;
    }

    public void setAvailable_exchange_amount(String available_exchange_amount) {
        this.available_exchange_amount = available_exchange_amount;
    }

    public String getAvailable_exchange_amount_prompt() {
        return available_exchange_amount_prompt;
    }

    public void setAvailable_exchange_amount_prompt(String available_exchange_amount_prompt) {
        this.available_exchange_amount_prompt = available_exchange_amount_prompt;
    }

    public int getAvailable_exchange_amount_label() {
        return available_exchange_amount_label;
    }

    public void setAvailable_exchange_amount_label(int available_exchange_amount_label) {
        this.available_exchange_amount_label = available_exchange_amount_label;
    }
}
