/*
 * Pairs a station space id with its number as two text values in a serializable bean; both stay
 * null until their setters run and are returned exactly as stored.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class StationSpaceOption implements Serializable {
    private String station_space_id;
    private String station_space_no;

    public String getStation_space_id() {
        return station_space_id;
    }

    public void setStation_space_id(String station_space_id) {
        this.station_space_id = station_space_id;
    }

    public String getStation_space_no() {
        return station_space_no;
    }

    public void setStation_space_no(String station_space_no) {
        this.station_space_no = station_space_no;
    }
}
