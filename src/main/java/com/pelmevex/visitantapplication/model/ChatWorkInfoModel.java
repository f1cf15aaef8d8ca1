/*
 * Holds three text values (a work time, a work day and a phone) behind plain getters and setters
 * that do no checking, and each field stays null until its setter runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChatWorkInfoModel implements Serializable{
    private String work_time;
    private String work_day;
    private String phone;

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
