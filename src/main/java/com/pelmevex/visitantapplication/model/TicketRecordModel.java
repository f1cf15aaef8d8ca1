/*
 * Stores one ticket record as six text values: a type with its display label, a target inventory
 * id with its label, an out trade number and a creation time. Nothing is parsed, so created_at
 * must be parsed before records are ordered by time, and type and type_label are independent
 * fields, so setting one does not change the other.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class TicketRecordModel implements Serializable {
    private String type;
    private String to_inventory_id;
    private String out_trade_no;
    private String created_at;
    private String type_label;
    private String inventory_label;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTo_inventory_id() {
        return to_inventory_id;
    }

    public void setTo_inventory_id(String to_inventory_id) {
        this.to_inventory_id = to_inventory_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getType_label() {
        return type_label;
    }

    public void setType_label(String type_label) {
        this.type_label = type_label;
    }

    public String getInventory_label() {
        return inventory_label;
    }

    public void setInventory_label(String inventory_label) {
        this.inventory_label = inventory_label;
    }
}
