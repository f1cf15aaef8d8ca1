/*
 * Wraps one nested ButtonMenu holding two int flags; getButton_menu returns null until
 * setButton_menu runs, so readers must check it before reading the flags.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ButtonMenuModel implements Serializable{

    private ButtonMenu button_menu;

    public ButtonMenu getButton_menu() {
        return button_menu;
    }

    public void setButton_menu(ButtonMenu button_menu) {
        this.button_menu = button_menu;
    }

    /**
     * Static, so it can be created and serialized without an outer ButtonMenuModel; both flags
     * default to 0.
     */
    public static class ButtonMenu implements Serializable {

        private int auto_reply;
        private int send_order;

        public int getSend_order() {
            return send_order;
        }

        public void setSend_order(int send_order) {
            this.send_order = send_order;
        }
        public int getAuto_reply() {
            return auto_reply;
        }

        public void setAuto_reply(int auto_reply) {
            this.auto_reply = auto_reply;
        }
    }
}
