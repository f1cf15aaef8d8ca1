/*
 * Pairs a name with an amount, both held as text and null until set; the class does no parsing or
 * checking.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MerchantInfo implements Serializable {
    private String amount;
    private String name;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
