/*
 * Carries three independent strings, address, lat and lng, through plain getters and setters with
 * no parsing or checks.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class H5OpenAppNavigation implements Serializable {
    private String address;
    /**
     * The coordinates stay text, so callers must parse them, and unset ones read null.
     */
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
