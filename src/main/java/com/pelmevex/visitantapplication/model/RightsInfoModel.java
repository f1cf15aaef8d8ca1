/*
 * Describes one rights item by id, name, icon and content text, all strings that stay null until
 * set. It differs from RightsBean by holding content instead of description and by having no flag,
 * so the two types are not interchangeable.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class RightsInfoModel implements Serializable {
    private String content;
    private String icon;
    private String id;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
