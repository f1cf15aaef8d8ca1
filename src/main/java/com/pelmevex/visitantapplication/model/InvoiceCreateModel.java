/*
 * Holds one int bill_id, stored and returned unchanged and 0 when never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class InvoiceCreateModel implements Serializable{

    private int bill_id;

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_id() {
        return bill_id;
    }
}
