/*
 * Holds a sell button's numeric status, its display label and a per-purchase limit, all returned
 * exactly as set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class TicketCheckData implements Serializable {

    /**
     * Both ints read 0 when never set, so a status or limit of 0 cannot be told apart from a
     * missing value in this class; the label is not derived from the status.
     */
    private int sell_button_status;
    private String sell_button_status_label;
    private int limit_single_buy_num;

    public int getSell_button_status() {
        return sell_button_status;
    }

    public void setSell_button_status(int sell_button_status) {
        this.sell_button_status = sell_button_status;
    }

    public String getSell_button_status_label() {
        return sell_button_status_label;
    }

    public void setSell_button_status_label(String sell_button_status_label) {
        this.sell_button_status_label = sell_button_status_label;
    }

    public int getLimit_single_buy_num() {
        return limit_single_buy_num;
    }

    public void setLimit_single_buy_num(int limit_single_buy_num) {
        this.limit_single_buy_num = limit_single_buy_num;
    }
}
