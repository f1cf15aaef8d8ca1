/*
 * Holds a list of tickets, each a TicketsBean carrying its id, shop, type, price, entry and show
 * times, ticket number and status, audience member, cover image, address, area and set, seat
 * details, button states and folder cover and title. Every ticket value is a String except
 * seat_status, an int, and vip_flag, a boolean; nothing here parses, checks or derives values, so
 * a field reads back exactly what its setter received, or null, 0 or false when never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding or
 * renaming any ticket field changes it and stops earlier serialized instances from being read
 * back.
 */
public class TicketFolderBean implements Serializable {

    /**
     * Kept by reference: getList returns the same list object passed to setList, so edits through
     * either side affect this bean; null until set, and an empty list is stored as is.
     */
    private List<TicketsBean> list;

    public List<TicketsBean> getList() {
        return list;
    }

    public void setList(List<TicketsBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so a TicketsBean can be created and serialized without any outer
     * TicketFolderBean instance.
     */
    public static class TicketsBean implements Serializable {

        private String id;
        private String shop_id;
        private String ticket_type;
        /**
         * Prices, here and in seat_price, are text, so they need parsing before sums or numeric
         * comparison; compared as Strings, "9".compareTo("12") is positive because characters are
         * compared one at a time.
         */
        private String show_ticket_price;
        /**
         * entry_time, show_time and show_label_time are raw strings; ordering tickets by time or
         * doing date arithmetic needs them parsed first.
         */
        private String entry_time;
        private String show_time;
        private String show_ticket_no;
        /**
         * The status is held twice, as a code string and a separate display label; setting one
         * does not update the other, so both must be set together.
         */
        private String show_ticket_status;
        private String show_ticket_status_label;
        private String audience_user;
        private String show_cover_img;
        private String show_address;
        private String show_ticket_area;
        private String show_ticket_set;
        private String seat_status_label;
        /**
         * An int while the neighbouring seat_status_label is text; an unset seat_status reads 0,
         * which cannot be told apart from an explicit 0.
         */
        private int seat_status;
        private String choose_tip;
        /**
         * Button states here are Strings, unlike the int sell_button_status in TicketCheckData, so
         * they must be compared with equals rather than ==; the same holds for
         * choose_seat_button_status and upgrade_ticket_button.
         */
        private String add_watcher_button_status;
        private String show_label_time;
        private String seat_price;
        private String choose_seat_button_status;
        private String show_ticket_folder_cover;
        private String show_ticket_folder_title;
        private String show_ticket_area_seat;
        private String upgrade_ticket_button;
        /**
         * A primitive boolean, so an unset flag reads false.
         */
        private boolean vip_flag;

        public String getShow_ticket_area_seat() {
            return show_ticket_area_seat;
        }

        public void setShow_ticket_area_seat(String show_ticket_area_seat) {
            this.show_ticket_area_seat = show_ticket_area_seat;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public boolean isVip_flag() {
            return vip_flag;
        }

        public void setVip_flag(boolean vip_flag) {
            this.vip_flag = vip_flag;
        }

        public String getShow_ticket_price() {
            return show_ticket_price;
        }

        public void setShow_ticket_price(String show_ticket_price) {
            this.show_ticket_price = show_ticket_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getShow_ticket_no() {
            return show_ticket_no;
        }

        public void setShow_ticket_no(String show_ticket_no) {
            this.show_ticket_no = show_ticket_no;
        }

        public String getAudience_user() {
            return audience_user;
        }

        public void setAudience_user(String audience_user) {
            this.audience_user = audience_user;
        }

        public String getShow_ticket_status() {
            return show_ticket_status;
        }

        public void setShow_ticket_status(String show_ticket_status) {
            this.show_ticket_status = show_ticket_status;
        }

        public String getShow_ticket_status_label() {
            return show_ticket_status_label;
        }

        public void setShow_ticket_status_label(String show_ticket_status_label) {
            this.show_ticket_status_label = show_ticket_status_label;
        }

        public String getSeat_price() {
            return seat_price;
        }

        public void setSeat_price(String seat_price) {
            this.seat_price = seat_price;
        }

        public String getShow_label_time() {
            return show_label_time;
        }

        public void setShow_label_time(String show_label_time) {
            this.show_label_time = show_label_time;
        }

        public String getShow_cover_img() {
            return show_cover_img;
        }

        public void setShow_cover_img(String show_cover_img) {
            this.show_cover_img = show_cover_img;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_ticket_area() {
            return show_ticket_area;
        }

        public void setShow_ticket_area(String show_ticket_area) {
            this.show_ticket_area = show_ticket_area;
        }

        public String getShow_ticket_set() {
            return show_ticket_set;
        }

        public void setShow_ticket_set(String show_ticket_set) {
            this.show_ticket_set = show_ticket_set;
        }

        public String getChoose_seat_button_status() {
            return choose_seat_button_status;
        }

        public void setChoose_seat_button_status(String choose_seat_button_status) {
            this.choose_seat_button_status = choose_seat_button_status;
        }

        public String getShow_ticket_folder_cover() {
            return show_ticket_folder_cover;
        }

        public void setShow_ticket_folder_cover(String show_ticket_folder_cover) {
            this.show_ticket_folder_cover = show_ticket_folder_cover;
        }

        public String getShow_ticket_folder_title() {
            return show_ticket_folder_title;
        }

        public void setShow_ticket_folder_title(String show_ticket_folder_title) {
            this.show_ticket_folder_title = show_ticket_folder_title;
        }

        public String getUpgrade_ticket_button() {
            return upgrade_ticket_button;
        }

        public void setUpgrade_ticket_button(String upgrade_ticket_button) {
            this.upgrade_ticket_button = upgrade_ticket_button;
        }

        public int getSeat_status() {
            return seat_status;
        }

        public void setSeat_status(int seat_status) {
            this.seat_status = seat_status;
        }

        public String getAdd_watcher_button_status() {
            return add_watcher_button_status;
        }

        public void setAdd_watcher_button_status(String add_watcher_button_status) {
            this.add_watcher_button_status = add_watcher_button_status;
        }

        public String getChoose_tip() {
            return choose_tip;
        }

        public void setChoose_tip(String choose_tip) {
            this.choose_tip = choose_tip;
        }

        public String getSeat_status_label() {
            return seat_status_label;
        }

        public void setSeat_status_label(String seat_status_label) {
            this.seat_status_label = seat_status_label;
        }
    }

}
