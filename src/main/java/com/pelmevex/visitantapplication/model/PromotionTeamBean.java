/*
 * Holds one team listing result: a list of ListDTO rows and one month_total string, with each row
 * carrying a day_sum, a day_time_label and a user_name. Every value is text, so the class does no
 * summing, and month_total is stored as given without being checked against the rows.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class PromotionTeamBean implements Serializable {
    private List<ListDTO> list;
    private String month_total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getMonth_total() {
        return month_total;
    }

    public void setMonth_total(String month_total) {
        this.month_total = month_total;
    }

    /**
     * The row type is Serializable on its own, so a list of rows can be serialized together with
     * the outer object.
     */
    public static class ListDTO implements Serializable {
        private String day_sum;
        private String day_time_label;
        private String user_name;

        public String getDay_sum() {
            return day_sum;
        }

        public void setDay_sum(String day_sum) {
            this.day_sum = day_sum;
        }

        public String getDay_time_label() {
            return day_time_label;
        }

        public void setDay_time_label(String day_time_label) {
            this.day_time_label = day_time_label;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
