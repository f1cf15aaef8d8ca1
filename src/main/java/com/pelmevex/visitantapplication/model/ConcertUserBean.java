/*
 * Holds a person's int id, identity_number and name strings, and a select flag toggled through
 * setSelect.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ConcertUserBean implements Serializable {
    private int id;
    private String identity_number;
    private String name;
    /**
     * Defaults to false, so a new bean is unselected until setSelect(true) is called; nothing here
     * clears other beans' flags.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
