/*
 * Wraps a list of MusicTicketInfoModel entries together with the id, held as text, of the product
 * the user has checked.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class TicketByTimesModel implements Serializable {

    private String user_checked_music_product_id;

    public String getUser_checked_music_product_id() {
        return user_checked_music_product_id;
    }

    public void setUser_checked_music_product_id(String user_checked_music_product_id) {
        this.user_checked_music_product_id = user_checked_music_product_id;
    }

    /**
     * Kept by reference and null until setList runs, so iterating an unset list throws
     * NullPointerException.
     */
    private List<MusicTicketInfoModel> list;

    public List<MusicTicketInfoModel> getList() {
        return list;
    }

    public void setList(List<MusicTicketInfoModel> list) {
        this.list = list;
    }

}
