/*
 * Holds a list of ListBean records, each with a created_at string, a name, a frozen_status_label
 * and a save_amount_label. All four are display text: created_at is not parsed into a date and the
 * amount label is not a number, so sorting or summing needs parsing first.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class SaveAmountListBean implements Serializable {
    /**
     * getList() returns the same list object that was passed to setList, so edits through either
     * reference are seen by both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String created_at;
        private String frozen_status_label;
        private String name;
        private String save_amount_label;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getFrozen_status_label() {
            return frozen_status_label;
        }

        public void setFrozen_status_label(String frozen_status_label) {
            this.frozen_status_label = frozen_status_label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSave_amount_label() {
            return save_amount_label;
        }

        public void setSave_amount_label(String save_amount_label) {
            this.save_amount_label = save_amount_label;
        }
    }
}
