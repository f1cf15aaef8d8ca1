/*
 * Holds a banner, four amount strings (coins, money, scores, total) and a list of ListBean rows.
 * Each row carries ten fields, nine text values plus an int type, and neither class computes,
 * parses or checks anything; values go in and come out by reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class JiadouBudgetBean implements Serializable {
    /**
     * A single BannersBean here, unlike the list-typed banner in MallIndexModel; its class must be
     * serializable for this object to serialize.
     */
    private BannersBean banner;
    /**
     * Amounts are text; total is stored on its own and is not derived from the other amounts or
     * from the list.
     */
    private String coins;
    private List<ListBean> list;
    private String money;
    private String scores;
    private String total;

    public BannersBean getBanner() {
        return banner;
    }

    public void setBanner(BannersBean banner) {
        this.banner = banner;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    /**
     * Returns the stored list itself; an unset list is null, not empty.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One row; time and the start and end labels are plain strings, so their format and order are
     * not enforced.
     */
    public static class ListBean implements Serializable {
        private String number;
        /**
         * relate_data and relate_type are separate strings; nothing here ties one to the other.
         */
        private String relate_data;
        private String relate_type;
        /**
         * The suit and valid labels come in start and end pairs; nothing checks that a start
         * precedes its end.
         */
        private String suit_end_time_label;
        private String suit_start_time_label;
        private String time;
        private String title;
        /**
         * The only numeric field in the row; it reads 0 when unset.
         */
        private int type;
        private String valid_end_label;
        private String valid_start_label;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRelate_data() {
            return relate_data;
        }

        public void setRelate_data(String relate_data) {
            this.relate_data = relate_data;
        }

        public String getRelate_type() {
            return relate_type;
        }

        public void setRelate_type(String relate_type) {
            this.relate_type = relate_type;
        }

        public String getSuit_end_time_label() {
            return suit_end_time_label;
        }

        public void setSuit_end_time_label(String suit_end_time_label) {
            this.suit_end_time_label = suit_end_time_label;
        }

        public String getSuit_start_time_label() {
            return suit_start_time_label;
        }

        public void setSuit_start_time_label(String suit_start_time_label) {
            this.suit_start_time_label = suit_start_time_label;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValid_end_label() {
            return valid_end_label;
        }

        public void setValid_end_label(String valid_end_label) {
            this.valid_end_label = valid_end_label;
        }

        public String getValid_start_label() {
            return valid_start_label;
        }

        public void setValid_start_label(String valid_start_label) {
            this.valid_start_label = valid_start_label;
        }
    }
}
