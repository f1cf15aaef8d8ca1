/*
 * Holds one saved entry's details (name, logo, intro, distance, duration, discounts, spend per
 * person, status and VIP level) plus two boolean flags, edit and select, that are stored and
 * serialized alongside the data. Every value is set and read directly, with no checks and no
 * derived results.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MyCollectBean implements Serializable {
    /**
     * The discount values are Strings, so any comparison or sum needs parsing; Double.parseDouble
     * throws NullPointerException on a null value and NumberFormatException on non-numeric text.
     */
    private String discount;
    private String distance;
    private String duration;
    private String guest_discount;
    private int id;
    private String intro;
    /**
     * An int, unlike the String discount fields, so it is tested numerically; it reads 0 when
     * unset.
     */
    private int is_regular_discount;
    private String logo;
    private String name;
    private String person_consume;
    private int status;
    private int vip_level;
    /**
     * Both flags default to false and change only through their setters; nothing couples them, so
     * select can stay true after edit is turned off unless the caller resets it.
     */
    private boolean edit;
    private boolean select;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGuest_discount() {
        return guest_discount;
    }

    public void setGuest_discount(String guest_discount) {
        this.guest_discount = guest_discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_regular_discount() {
        return is_regular_discount;
    }

    public void setIs_regular_discount(int is_regular_discount) {
        this.is_regular_discount = is_regular_discount;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerson_consume() {
        return person_consume;
    }

    public void setPerson_consume(String person_consume) {
        this.person_consume = person_consume;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
