/*
 * Stores an attend count as a long, an is_attend int and a list of tip strings; tips is null until
 * set, and the getter returns that same list.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MusicAttendPageData implements Serializable {
    /**
     * A long holds counts past the int limit of 2147483647 without overflowing.
     */
    private long attend_num;
    private int is_attend;
    private List<String> tips;

    public long getAttend_num() {
        return attend_num;
    }

    public void setAttend_num(long attend_num) {
        this.attend_num = attend_num;
    }

    public int getIs_attend() {
        return is_attend;
    }

    public void setIs_attend(int is_attend) {
        this.is_attend = is_attend;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

}
