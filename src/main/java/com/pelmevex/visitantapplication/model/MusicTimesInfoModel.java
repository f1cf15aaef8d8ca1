/*
 * A serializable list entry pairing an id and display name with a mutable selection flag, so a
 * list of these can record which entries the user picked.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicTimesInfoModel implements Serializable {

    /**
     * Defaults to false, and nothing in this class keeps a single item selected, so single-choice
     * logic must reset the other items itself.
     */
    private boolean isSelected; //记录选中状态

    private String music_times_id;
    private String music_times_name;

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

    public String getMusic_times_name() {
        return music_times_name;
    }

    public void setMusic_times_name(String music_times_name) {
        this.music_times_name = music_times_name;
    }
}
