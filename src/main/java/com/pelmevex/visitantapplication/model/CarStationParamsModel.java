/*
 * Serializable pair of the id and park_id strings.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CarStationParamsModel implements Serializable {
    private String id;
    private String park_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPark_id() {
        return park_id;
    }

    public void setPark_id(String park_id) {
        this.park_id = park_id;
    }
}
