/*
 * Describes a shop for display: name and description text, a list of attribute entries,
 * license_arr strings, media_video entries pairing a cover with a video string, and
 * opening_hours_text entries pairing a week_text with an hour_text. Opening hours stay as display
 * text, so working out whether the shop is open at a given moment would require parsing these
 * strings. AttributeArrModel is a separate type, and this class only holds the list of them.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ShopInfoModel implements Serializable {
    private List<AttributeArrModel> attribute;
    private String description;
    private List<String> license_arr;
    /**
     * Each list field is null until set and is returned as the same stored object, with no copy or
     * emptiness check, so code that iterates must check for null first.
     */
    private List<MediaVideo> media_video;
    private String name;
    private List<OpeningHoursText> opening_hours_text;

    public List<AttributeArrModel> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<AttributeArrModel> attribute) {
        this.attribute = attribute;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getLicense_arr() {
        return license_arr;
    }

    public void setLicense_arr(List<String> license_arr) {
        this.license_arr = license_arr;
    }

    public List<MediaVideo> getMedia_video() {
        return media_video;
    }

    public void setMedia_video(List<MediaVideo> media_video) {
        this.media_video = media_video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OpeningHoursText> getOpening_hours_text() {
        return opening_hours_text;
    }

    public void setOpening_hours_text(List<OpeningHoursText> opening_hours_text) {
        this.opening_hours_text = opening_hours_text;
    }

    public static class MediaVideo implements Serializable {
        private String cover;
        private String video;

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
    }

    /**
     * One opening-hours row, in which week_text and hour_text are separate strings with no link to
     * a calendar or clock type.
     */
    public static class OpeningHoursText implements Serializable {
        private String hour_text;
        private String week_text;

        public String getHour_text() {
            return hour_text;
        }

        public void setHour_text(String hour_text) {
            this.hour_text = hour_text;
        }

        public String getWeek_text() {
            return week_text;
        }

        public void setWeek_text(String week_text) {
            this.week_text = week_text;
        }
    }
}
