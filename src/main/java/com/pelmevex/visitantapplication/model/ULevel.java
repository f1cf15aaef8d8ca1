/*
 * Holds a level number, a description and the ClickData attached to it; level reads 0 and the
 * other two read null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ULevel implements Serializable {

    private int level;
    private String desc;
    /**
     * Serializing a ULevel also serializes this ClickData, so that type must be serializable at
     * runtime or writeObject fails.
     */
    private ClickData click_data;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
