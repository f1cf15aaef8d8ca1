/*
 * Holds a search result: a list of PoiSearch entries, a msg string and an is_filter flag, where
 * each entry has an address, a location, a name and an int type. location is one string rather
 * than separate coordinates, so splitting it into parts is left to whoever reads it.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class RegionPoiSearchModel implements Serializable {
    private List<PoiSearch> list;
    private String msg;
    /**
     * The flag reads false when never set; its accessor prefixes the raw field name, giving
     * isIs_filter().
     */
    private boolean is_filter;

    public List<PoiSearch> getList() {
        return list;
    }

    public void setList(List<PoiSearch> list) {
        this.list = list;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isIs_filter() {
        return is_filter;
    }

    public void setIs_filter(boolean is_filter) {
        this.is_filter = is_filter;
    }

    public static class PoiSearch implements Serializable {
        private String address;
        private String location;
        private String name;
        private int type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
