/*
 * Describes one rights item as text fields (id, name, description, icon) plus an is_light flag; id
 * is a String, so comparisons must use equals rather than ==.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class RightsBean implements Serializable {
    private String description;
    private String icon;
    private String id;
    private String name;
    /**
     * Unset, is_light is false; its getter is isIs_light() because the bean prefix is added to the
     * raw field name.
     */
    private boolean is_light;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIs_light() {
        return is_light;
    }

    public void setIs_light(boolean is_light) {
        this.is_light = is_light;
    }
}
