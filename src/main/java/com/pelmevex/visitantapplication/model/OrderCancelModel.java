/*
 * Holds a message, an integer status and a String popup_confirm_window_type; the class ties none
 * of them together, so status 0 and a null type are simply the defaults of an unfilled instance.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OrderCancelModel implements Serializable {
    private String msg;
    private String popup_confirm_window_type;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPopup_confirm_window_type() {
        return popup_confirm_window_type;
    }

    public void setPopup_confirm_window_type(String popup_confirm_window_type) {
        this.popup_confirm_window_type = popup_confirm_window_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
