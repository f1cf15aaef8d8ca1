/*
 * Serializable holder of lat, lng and userId. All three are strings, so the coordinates are never
 * parsed or range-checked here.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class AppSetH5Info implements Serializable {
    private String lat;
    private String lng;
    private String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
