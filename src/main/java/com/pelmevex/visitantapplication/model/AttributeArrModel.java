/*
 * Serializable group of attributes with a group code, a group title and a list of nested Attrs.
 * Each Attrs has icon, name, value and value_type strings.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class AttributeArrModel implements Serializable {
    /**
     * Null until setAttrs is called. Each element must be serializable for the whole group to
     * serialize.
     */
    private List<Attrs> attrs;
    private String group_code;
    private String group_title;

    public List<Attrs> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<Attrs> attrs) {
        this.attrs = attrs;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    /**
     * Serializable so that a group holding its entries can be serialized.
     */
    public static class Attrs implements Serializable {
        private String icon;
        private String name;
        private String value;
        /**
         * value stays a String whatever value_type says, and this class does no conversion.
         */
        private String value_type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public String getValue_type() {
            return value_type;
        }

        public void setValue_type(String value_type) {
            this.value_type = value_type;
        }
    }
}
