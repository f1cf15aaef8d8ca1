/*
 * Holds the details of one receipt as plain mutable properties: ticket, show, audience and
 * location details, an image string for attention_img, and a VIP flag. The class has no logic, so
 * each String reads null and vip_flag reads false until set. The setters accept any value,
 * including null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ReceiptDetailsModel implements Serializable {
    private String show_ticket_no;
    private String show_ticket_folder_title;
    /**
     * show_time is a String with no format enforced here, so any date handling belongs to the
     * reader.
     */
    private String show_time;
    private String show_address;
    private String show_img;
    private String audience_user;
    /**
     * Two separate identity number fields are kept, audience_identity_number and identity_number.
     * They are set independently, and nothing here keeps them equal.
     */
    private String audience_identity_number;
    private String identity_number;

    private String attention_img;
    /**
     * Because vip_flag is a boolean property, its JavaBeans getter is isVip_flag rather than
     * getVip_flag.
     */
    private boolean vip_flag;
    /**
     * The coordinates are kept as strings, so any numeric use must parse them and handle null or
     * non-numeric text. A missing longitude does not imply a missing latitude.
     */
    private String longitude;
    private String latitude;




    public String getAudience_identity_number() {
        return audience_identity_number;
    }

    public void setAudience_identity_number(String audience_identity_number) {
        this.audience_identity_number = audience_identity_number;
    }

  public String getShow_ticket_no() {
        return show_ticket_no;
    }

    public void setShow_ticket_no(String show_ticket_no) {
        this.show_ticket_no = show_ticket_no;
    }

    public boolean isVip_flag() {
        return vip_flag;
    }

    public void setVip_flag(boolean vip_flag) {
        this.vip_flag = vip_flag;
    }

  public String getIdentity_number() {
        return identity_number;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }



    public String getShow_ticket_folder_title() {
        return show_ticket_folder_title;
    }

    public void setShow_ticket_folder_title(String show_ticket_folder_title) {
        this.show_ticket_folder_title = show_ticket_folder_title;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getShow_address() {
        return show_address;
    }

    public void setShow_address(String show_address) {
        this.show_address = show_address;
    }

    public String getShow_img() {
        return show_img;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    public String getAudience_user() {
        return audience_user;
    }

    public void setAudience_user(String audience_user) {
        this.audience_user = audience_user;
    }

    public String getAttention_img() {
        return attention_img;
    }

    public void setAttention_img(String attention_img) {
        this.attention_img = attention_img;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
