/*
 * Gathers the inputs for confirming an order: product_id, shop_id and from as ints, and start and
 * end dates, weekdays and times plus an allDay flag as strings. Fields mix camelCase and
 * snake_case names, and the accessors follow each field's name, so getEnd_time and getEndDate
 * return different values.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ConfirmOrderParamModel implements Serializable {
    /**
     * allDay is a string, not a boolean, so checks against it compare text.
     */
    private String allDay;
    private String endDate;
    private String endWeek;
    /**
     * Nothing here checks that the start date and time come before the end ones.
     */
    private String end_time;
    /**
     * The three int fields read 0 when never set, which cannot be told apart from a real 0.
     */
    private int from;
    private int product_id;
    private int shop_id;
    private String startDate;
    private String startWeek;
    private String start_time;

    public String getAllDay() {
        return allDay;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
