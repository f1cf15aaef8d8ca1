/*
 * Describes a ticket page: shop identity and address, a priority purchase flag, marketing text,
 * the ids of the music times and product the user has checked, a sell button status with its
 * label, lists of music times and ticket info, and a save-money tips flag. Fields are stored and
 * returned unchanged, and no lookup here links the checked ids to entries in the two lists.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class TicketPageModel implements Serializable {

    /**
     * An int here but a String in TicketConfirmOrderPage; an unset id reads 0.
     */
    private int shop_id;
    private String shop_name;
    private String shop_logo;
    private String shop_address;
    /**
     * The field keeps its is_ prefix, so the boolean accessor becomes isIs_priority_purchase;
     * renaming either one changes the property name that reflection-based tools derive from it.
     */
    private boolean is_priority_purchase;
    private String marketing_copy;
    private String user_checked_music_times_id;
    private String user_checked_music_product_id;
    /**
     * The same int status and label pair as TicketCheckData; the label is not derived from the
     * number, so both must be set together.
     */
    private int sell_button_status;
    private String sell_button_status_label;
    /**
     * Both lists are stored by reference and stay null until set, so iterating an unset list
     * throws NullPointerException.
     */
    private List<MusicTimesInfoModel> music_times_info;
    private List<MusicTicketInfoModel> music_ticket_info;

    /**
     * Declared apart from the other fields but serialized like them; an unset flag reads false.
     */
    private boolean save_money_tips;

    public boolean isSave_money_tips() {
        return save_money_tips;
    }

    public void setSave_money_tips(boolean save_money_tips) {
        this.save_money_tips = save_money_tips;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }


    public boolean isIs_priority_purchase() {
        return is_priority_purchase;
    }

    public void setIs_priority_purchase(boolean is_priority_purchase) {
        this.is_priority_purchase = is_priority_purchase;
    }

    public String getMarketing_copy() {
        return marketing_copy;
    }

    public void setMarketing_copy(String marketing_copy) {
        this.marketing_copy = marketing_copy;
    }

    public String getUser_checked_music_times_id() {
        return user_checked_music_times_id;
    }

    public void setUser_checked_music_times_id(String user_checked_music_times_id) {
        this.user_checked_music_times_id = user_checked_music_times_id;
    }

    public String getUser_checked_music_product_id() {
        return user_checked_music_product_id;
    }

    public void setUser_checked_music_product_id(String user_checked_music_product_id) {
        this.user_checked_music_product_id = user_checked_music_product_id;
    }

    public int getSell_button_status() {
        return sell_button_status;
    }

    public void setSell_button_status(int sell_button_status) {
        this.sell_button_status = sell_button_status;
    }

    public String getSell_button_status_label() {
        return sell_button_status_label;
    }

    public void setSell_button_status_label(String sell_button_status_label) {
        this.sell_button_status_label = sell_button_status_label;
    }

    public List<MusicTimesInfoModel> getMusic_times_info() {
        return music_times_info;
    }

    public void setMusic_times_info(List<MusicTimesInfoModel> music_times_info) {
        this.music_times_info = music_times_info;
    }

    public List<MusicTicketInfoModel> getMusic_ticket_info() {
        return music_ticket_info;
    }

    public void setMusic_ticket_info(List<MusicTicketInfoModel> music_ticket_info) {
        this.music_ticket_info = music_ticket_info;
    }
}
