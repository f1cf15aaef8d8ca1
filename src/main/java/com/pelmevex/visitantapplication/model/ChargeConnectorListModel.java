/*
 * Wraps a list of ChargeConnector entries, each holding one connector's connector_id, name,
 * status, charge_soc, wait_time and max_kw as plain text. The outer class only stores and returns
 * the list. Each nested entry is a bean whose getter returns whatever its setter last stored, or
 * null if its setter has not run.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChargeConnectorListModel implements Serializable {

    /**
     * Stays null until setList runs, so callers must null-check it before iterating. setList keeps
     * the caller's list object itself rather than a copy, so later edits to that list show through
     * getList.
     */
    private List<ChargeConnector> list;

    public void setList(List<ChargeConnector> list) {
        this.list = list;
    }

    public List<ChargeConnector> getList() {
        return list;
    }

    /**
     * Every field is a String, so values such as charge_soc, wait_time and max_kw stay as received
     * text. Nothing here parses, range-checks or derives them.
     */
    public static class ChargeConnector implements Serializable {
        private String connector_id;
        private String name;
        private String status;
        private String charge_soc;
        private String wait_time;
        private String max_kw;

        public String getConnector_id() {
            return connector_id;
        }

        public void setConnector_id(String connector_id) {
            this.connector_id = connector_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCharge_soc() {
            return charge_soc;
        }

        public void setCharge_soc(String charge_soc) {
            this.charge_soc = charge_soc;
        }

        public String getWait_time() {
            return wait_time;
        }

        public void setWait_time(String wait_time) {
            this.wait_time = wait_time;
        }

        public String getMax_kw() {
            return max_kw;
        }

        public void setMax_kw(String max_kw) {
            this.max_kw = max_kw;
        }
    }
}
