/*
 * Serializable holder of one shelf code string, with a plain getter and setter and no checks on
 * the value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CreateOrderParameter implements Serializable {
    private String shelfCode;

    public String getShelfCode() {
        return shelfCode;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }
}
