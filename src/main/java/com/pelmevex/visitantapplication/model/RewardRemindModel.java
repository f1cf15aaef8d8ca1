/*
 * Holds two reward entries, window and attach, each a RewardItem with a background image string
 * and a url string. Either entry may be null, and nothing here validates the url. The nested class
 * is static and Serializable so the outer model stays serializable.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class RewardRemindModel implements Serializable {

    private RewardItem window;
    private RewardItem attach;

    public RewardItem getWindow() {
        return window;
    }

    public void setWindow(RewardItem window) {
        this.window = window;
    }

    public RewardItem getAttach() {
        return attach;
    }

    public void setAttach(RewardItem attach) {
        this.attach = attach;
    }

    public static class  RewardItem implements Serializable {

        private String bgimg;
        private String url;

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
