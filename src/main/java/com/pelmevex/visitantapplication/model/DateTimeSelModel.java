/*
 * Serializable tree node for a date or time choice: each node has a name, a value and child nodes
 * of the same type, so levels can nest to any depth.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class DateTimeSelModel implements Serializable {
    /**
     * Stored by reference as given, so a caller that keeps the list shares its changes.
     */
    private List<DateTimeSelModel> items;
    private String name;
    private String value;

    public List<DateTimeSelModel> getItems() {
        return items;
    }

    public void setItems(List<DateTimeSelModel> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
