package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CouponFreeBean implements Serializable {
    /**
     * The ListDTO elements must stay Serializable; otherwise serializing this object would throw
     * NotSerializableException as soon as the list holds an element.
     */
    private List<ListDTO> list;
    private String valid_date_label;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * The accessor keeps the field's snake_case name, so bean-style mappers see the property as
     * valid_date_label, and renaming the getter or setter changes the key it binds to.
     */
    public String getValid_date_label() {
        return valid_date_label;
    }

    public void setValid_date_label(String valid_date_label) {
        this.valid_date_label = valid_date_label;
    }

    public static class ListDTO implements Serializable {
        private int free_id;
        private String free_name;
        private String suit_range_label;
        private String suit_time_label;

        public int getFree_id() {
            return free_id;
        }

        public void setFree_id(int free_id) {
            this.free_id = free_id;
        }

        public String getFree_name() {
            return free_name;
        }

        public void setFree_name(String free_name) {
            this.free_name = free_name;
        }

        public String getSuit_range_label() {
            return suit_range_label;
        }

        public void setSuit_range_label(String suit_range_label) {
            this.suit_range_label = suit_range_label;
        }

        public String getSuit_time_label() {
            return suit_time_label;
        }

        public void setSuit_time_label(String suit_time_label) {
            this.suit_time_label = suit_time_label;
        }
    }
}
