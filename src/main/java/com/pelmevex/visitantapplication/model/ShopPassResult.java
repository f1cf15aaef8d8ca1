/*
 * Serializable result that carries only a tips string, which stays null until setTips is called.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ShopPassResult implements Serializable {
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
