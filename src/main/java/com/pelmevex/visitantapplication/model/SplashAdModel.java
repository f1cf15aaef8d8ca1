/*
 * Holds splash-screen advertising settings as a serializable bean: a top-level display value held
 * as text, a day_skip count and a system time string, plus a list of nested ADModel entries that
 * each carry their own media, timing, skip and click settings. Nothing here validates or derives
 * values, so each field reads back exactly what its setter received, and unset references stay
 * null while unset numbers stay 0.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field here or in ADModel stops streams written before the change from
 * being read back.
 */
public class SplashAdModel implements Serializable {

    private String display;
    private long day_skip;
    private String sys_time;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getDay_skip() {
        return day_skip;
    }

    public void setDay_skip(long day_skip) {
        this.day_skip = day_skip;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    /**
     * Stored and returned by reference without copying, so changes a caller makes to this list
     * after setList or through getList show up in this model; null until set.
     */
    private List<ADModel> list;

    public List<ADModel> getList() {
        return list;
    }

    public void setList(List<ADModel> list) {
        this.list = list;
    }

    /**
     * Serializing the outer model also serializes each entry, so the ClickData object reachable
     * from click_data must itself be serializable at runtime or writeObject throws
     * NotSerializableException.
     */
    public static class ADModel implements Serializable {
        private String version;
        private String id;
        private int type;
        private String cover;
        private String video;
        private long day_skip;
        private long jump_type;
        private ClickData click_data;
        /**
         * display_duration and closable_seconds are plain longs with no range check; both read 0
         * if never set, and no code here relates one to the other.
         */
        private long display_duration;
        private long closable_seconds;
        /**
         * A boolean here, whereas the outer SplashAdModel keeps its display as a String, so the
         * two cannot be compared without converting one of them.
         */
        private boolean display;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public long getDay_skip() {
            return day_skip;
        }

        public void setDay_skip(long day_skip) {
            this.day_skip = day_skip;
        }

        public long getJump_type() {
            return jump_type;
        }

        public void setJump_type(long jump_type) {
            this.jump_type = jump_type;
        }

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }

        public long getDisplay_duration() {
            return display_duration;
        }

        public void setDisplay_duration(long display_duration) {
            this.display_duration = display_duration;
        }

        public long getClosable_seconds() {
            return closable_seconds;
        }

        public void setClosable_seconds(long closable_seconds) {
            this.closable_seconds = closable_seconds;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }
}
