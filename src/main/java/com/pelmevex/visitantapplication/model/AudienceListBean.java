/*
 * Serializable wrapper of a list of ListBean entries, each with id, identity number and name
 * strings plus a boolean sel.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class AudienceListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String identity_number;
        private String name;
        /**
         * Starts false and changes only through setSel.
         */
        private boolean sel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public void setIdentity_number(String identity_number) {
            this.identity_number = identity_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
