/*
 * Serializable set of five string lists, named feed, home_page, hotel, relaxation and scenic_spot.
 * Each list is null until its setter runs, and the getters return the stored list itself, so
 * callers must handle null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChannelBuzzwordModel implements Serializable {
    private List<String> feed;
    private List<String> home_page;
    private List<String> hotel;
    private List<String> relaxation;
    private List<String> scenic_spot;

    public List<String> getFeed() {
        return feed;
    }

    public void setFeed(List<String> feed) {
        this.feed = feed;
    }

    public List<String> getHome_page() {
        return home_page;
    }

    public void setHome_page(List<String> home_page) {
        this.home_page = home_page;
    }

    public List<String> getHotel() {
        return hotel;
    }

    public void setHotel(List<String> hotel) {
        this.hotel = hotel;
    }

    public List<String> getRelaxation() {
        return relaxation;
    }

    public void setRelaxation(List<String> relaxation) {
        this.relaxation = relaxation;
    }

    public List<String> getScenic_spot() {
        return scenic_spot;
    }

    public void setScenic_spot(List<String> scenic_spot) {
        this.scenic_spot = scenic_spot;
    }
}
