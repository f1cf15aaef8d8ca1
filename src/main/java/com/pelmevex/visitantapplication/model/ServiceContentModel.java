/*
 * Pairs a tab_content string with an int type; type reads 0 when unset, and its values are not
 * checked here.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ServiceContentModel implements Serializable {
    private String tab_content;
    private int type;

    public String getTab_content() {
        return tab_content;
    }

    public void setTab_content(String tab_content) {
        this.tab_content = tab_content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
