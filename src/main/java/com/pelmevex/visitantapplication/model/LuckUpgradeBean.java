/*
 * Groups a luck ticket id with two nested parts: a page configuration holding display texts, image
 * references, expiry and button state, and a set of purchase parameters. All values are plain
 * fields read and written through accessors, with no logic or checks between them.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class LuckUpgradeBean implements Serializable {
    /**
     * The id is a String, so compare ids with equals, not ==.
     */
    private String luck_ticket_id;
    private PageConfigBean page_config;
    private BuyParamsBean buy_params;

    public String getLuck_ticket_id() {
        return luck_ticket_id;
    }

    public void setLuck_ticket_id(String luck_ticket_id) {
        this.luck_ticket_id = luck_ticket_id;
    }

    public PageConfigBean getPage_config() {
        return page_config;
    }

    public void setPage_config(PageConfigBean page_config) {
        this.page_config = page_config;
    }

    public BuyParamsBean getBuy_params() {
        return buy_params;
    }

    public void setBuy_params(BuyParamsBean buy_params) {
        this.buy_params = buy_params;
    }

    /**
     * Static nested, so it can be created without a LuckUpgradeBean instance. Images and times are
     * plain Strings, and need_buy is an int whose text label is kept separately in need_buy_label;
     * nothing links the two.
     */
    public static class PageConfigBean {
        private String head_img;
        private String ticket_type;
        private String text;
        private int need_buy;
        private String need_buy_label;
        private String info_img;
        private String intro;
        private String expire_time;
        /**
         * Primitive booleans default to false, so an unset is_expire or button_status reads the
         * same as an explicit false.
         */
        private boolean is_expire;
        private String seat;

        public String getButton_msg() {
            return button_msg;
        }

        public void setButton_msg(String button_msg) {
            this.button_msg = button_msg;
        }

        /**
         * The button text is kept separately from button_status; changing one leaves the other as
         * it was.
         */
        private String button_msg;
        private boolean button_status;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getNeed_buy() {
            return need_buy;
        }

        public void setNeed_buy(int need_buy) {
            this.need_buy = need_buy;
        }

        public String getNeed_buy_label() {
            return need_buy_label;
        }

        public void setNeed_buy_label(String need_buy_label) {
            this.need_buy_label = need_buy_label;
        }

        public String getInfo_img() {
            return info_img;
        }

        public void setInfo_img(String info_img) {
            this.info_img = info_img;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * The accessor keeps the field's is_ prefix, giving isIs_expire; renaming it would change
         * the property name that bean-style tools derive from it.
         */
        public boolean isIs_expire() {
            return is_expire;
        }

        public void setIs_expire(boolean is_expire) {
            this.is_expire = is_expire;
        }

        public boolean isButton_status() {
            return button_status;
        }

        public void setButton_status(boolean button_status) {
            this.button_status = button_status;
        }
    }
    /**
     * Purchase parameters as received: four int values that read 0 when unset, plus from and
     * buy_model as Strings. Nothing here validates a combination, so buy_days 0 with to_pay 1 is
     * stored as given.
     */
    public static class BuyParamsBean {
        private int need_ticket;
        private int buy_days;
        private int vip_type;
        private String from;
        private String buy_model;
        /**
         * to_pay is an int, not a boolean, so any value, not only 0 or 1, can be stored.
         */
        private int to_pay;

        public int getNeed_ticket() {
            return need_ticket;
        }

        public void setNeed_ticket(int need_ticket) {
            this.need_ticket = need_ticket;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public int getBuy_days() {
            return buy_days;
        }

        public void setBuy_days(int buy_days) {
            this.buy_days = buy_days;
        }

        public String getBuy_model() {
            return buy_model;
        }

        public void setBuy_model(String buy_model) {
            this.buy_model = buy_model;
        }

        public int getTo_pay() {
            return to_pay;
        }

        public void setTo_pay(int to_pay) {
            this.to_pay = to_pay;
        }
    }
}
