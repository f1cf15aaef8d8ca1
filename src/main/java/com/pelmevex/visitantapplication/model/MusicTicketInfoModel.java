/*
 * Describes one music ticket option through four String ids and labels, and adds a local
 * isSelected flag, false by default, that callers toggle through setSelected.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicTicketInfoModel implements Serializable {
    private String music_times_id;
    private String music_product_id;
    private String music_product_name;
    private String music_tag;
    /**
     * Because the field is named isSelected, the getter is isSelected(), and the setter can assign
     * without this. since its parameter is named selected. Under Gson's default naming the JSON
     * key would be isSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMusic_times_id() {
        return music_times_id;
    }

    public void setMusic_times_id(String music_times_id) {
        this.music_times_id = music_times_id;
    }

    public String getMusic_product_id() {
        return music_product_id;
    }

    public void setMusic_product_id(String music_product_id) {
        this.music_product_id = music_product_id;
    }

    public String getMusic_product_name() {
        return music_product_name;
    }

    public void setMusic_product_name(String music_product_name) {
        this.music_product_name = music_product_name;
    }

    public String getMusic_tag() {
        return music_tag;
    }

    public void setMusic_tag(String music_tag) {
        this.music_tag = music_tag;
    }
}
