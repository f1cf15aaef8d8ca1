/*
 * Holds a page of shops: a count string and a list of ShopList entries, each describing one shop
 * with an int id, name, address, phone, logo, latitude, longitude and total_score, plus ready-made
 * labels for distance, duration, opening, rank, district, sub-industry and unit price. Nearly all
 * values are text for display, and id is the only numeric field. count is stored apart from the
 * list and is not kept equal to its size.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class SuitShopsModel implements Serializable {
    /**
     * count is a String, so comparing it with list.size() means parsing it first and handling
     * null.
     */
    private String count;
    private List<ShopList> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ShopList> getList() {
        return list;
    }

    public void setList(List<ShopList> list) {
        this.list = list;
    }

    public static class ShopList implements Serializable {
        private String address;
        private String biz_district_label;
        /**
         * distance_label and duration_label are finished text, and no raw distance or time is
         * kept, so sorting shops by distance from this object alone means parsing the labels.
         */
        private String distance_label;
        private String duration_label;
        /**
         * id reads 0 when unset, so a 0 id can come from a missing value.
         */
        private int id;
        /**
         * is_opening_label is text, not a boolean, despite its is_ prefix; its accessors are
         * getIs_opening_label and setIs_opening_label.
         */
        private String is_opening_label;
        /**
         * latitude and longitude are separate strings, so turning them into a position means
         * parsing both, and either may be null or non-numeric.
         */
        private String latitude;
        private String logo;
        private String longitude;
        private String name;
        /**
         * operating_labels is a list of strings that is stored and returned as the same object; it
         * is null until set.
         */
        private List<String> operating_labels;
        private String phone;
        private String rank_label;
        /**
         * rank_label_jump is a second string beside rank_label and is neither checked against it
         * nor derived from it.
         */
        private String rank_label_jump;
        private String sub_industry_label;
        private String total_score;
        private String unit_price_label;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBiz_district_label() {
            return biz_district_label;
        }

        public void setBiz_district_label(String biz_district_label) {
            this.biz_district_label = biz_district_label;
        }

        public String getDistance_label() {
            return distance_label;
        }

        public void setDistance_label(String distance_label) {
            this.distance_label = distance_label;
        }

        public String getDuration_label() {
            return duration_label;
        }

        public void setDuration_label(String duration_label) {
            this.duration_label = duration_label;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIs_opening_label() {
            return is_opening_label;
        }

        public void setIs_opening_label(String is_opening_label) {
            this.is_opening_label = is_opening_label;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getOperating_labels() {
            return operating_labels;
        }

        public void setOperating_labels(List<String> operating_labels) {
            this.operating_labels = operating_labels;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRank_label() {
            return rank_label;
        }

        public void setRank_label(String rank_label) {
            this.rank_label = rank_label;
        }

        public String getRank_label_jump() {
            return rank_label_jump;
        }

        public void setRank_label_jump(String rank_label_jump) {
            this.rank_label_jump = rank_label_jump;
        }

        public String getSub_industry_label() {
            return sub_industry_label;
        }

        public void setSub_industry_label(String sub_industry_label) {
            this.sub_industry_label = sub_industry_label;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getUnit_price_label() {
            return unit_price_label;
        }

        public void setUnit_price_label(String unit_price_label) {
            this.unit_price_label = unit_price_label;
        }
    }
}
