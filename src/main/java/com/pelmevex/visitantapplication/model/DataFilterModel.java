/*
 * Bundles the lists of FilterModel entries that make up one filter set: place options split into
 * near and landmark, extra filters by category, per-category filter lists and a sort list. Getters
 * and setters only store and return List references, so a caller that mutates a returned list
 * changes this object too. Each list is null until its setter runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class DataFilterModel implements Serializable{

    private Place place;
    private ExtFilter ext_filter;
    /**
     * The category lists are independent fields; nothing here keeps them in step with the matching
     * lists inside ext_filter.
     */
    private List<FilterModel> catering_filter;
    private List<FilterModel> travel_filter;
    private List<FilterModel> leisure_filter;
    private List<FilterModel> hotel_filter;
    private List<FilterModel> sort;

    public List<FilterModel> getTravel_filter() {
        return travel_filter;
    }

    public void setTravel_filter(List<FilterModel> travel_filter) {
        this.travel_filter = travel_filter;
    }

    public List<FilterModel> getLeisure_filter() {
        return leisure_filter;
    }

    public void setLeisure_filter(List<FilterModel> leisure_filter) {
        this.leisure_filter = leisure_filter;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public List<FilterModel> getCatering_filter() {
        return catering_filter;
    }

    public void setCatering_filter(List<FilterModel> catering_filter) {
        this.catering_filter = catering_filter;
    }

    public List<FilterModel> getHotel_filter() {
        return hotel_filter;
    }

    public void setHotel_filter(List<FilterModel> hotel_filter) {
        this.hotel_filter = hotel_filter;
    }

    public List<FilterModel> getSort() {
        return sort;
    }

    public void setSort(List<FilterModel> sort) {
        this.sort = sort;
    }

    public ExtFilter getExt_filter() {
        return ext_filter;
    }

    public void setExt_filter(ExtFilter ext_filter) {
        this.ext_filter = ext_filter;
    }

    /**
     * As a non-static inner class, each Place holds a hidden reference to its enclosing
     * DataFilterModel and can only be built through one, so Java serialization of a Place also
     * writes that outer object.
     */
    public class Place implements Serializable{
        private List<FilterModel> near;
        private List<FilterModel> landmark;

        public List<FilterModel> getNear() {
            return near;
        }

        public void setNear(List<FilterModel> near) {
            this.near = near;
        }

        public List<FilterModel> getLandmark() {
            return landmark;
        }

        public void setLandmark(List<FilterModel> landmark) {
            this.landmark = landmark;
        }
    }
    /**
     * Same inner-class rule as Place: an ExtFilter is tied to one DataFilterModel instance, which
     * is serialized along with it.
     */
    public class ExtFilter implements Serializable{
        private List<FilterModel> catering;
        private List<FilterModel> hotel;
        private List<FilterModel> leisure;

        public List<FilterModel> getLeisure() {
            return leisure;
        }

        public void setLeisure(List<FilterModel> leisure) {
            this.leisure = leisure;
        }

        public List<FilterModel> getCatering() {
            return catering;
        }

        public void setCatering(List<FilterModel> catering) {
            this.catering = catering;
        }

        public List<FilterModel> getHotel() {
            return hotel;
        }

        public void setHotel(List<FilterModel> hotel) {
            this.hotel = hotel;
        }
    }
}
