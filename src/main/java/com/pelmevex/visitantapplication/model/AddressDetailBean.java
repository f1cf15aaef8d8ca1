/*
 * Wraps one address detail in a nested ContentDTO, which content holds. Until setContent is
 * called, getContent returns null, so callers have to check it before reading fields. ContentDTO
 * keeps each place level (province, city and district) as an int id paired with a String name. It
 * also holds the street address, contact name, phone and an int default marker. No method links an
 * id to its name or checks that they agree.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class AddressDetailBean implements Serializable {
    private ContentDTO content;

    public ContentDTO getContent() {
        return content;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    /**
     * The nested class has to be Serializable too, or serializing the outer bean fails when
     * content is not null.
     */
    public static class ContentDTO implements Serializable {
        private String address;
        /**
         * Each place level keeps its id and name separately, and nothing checks that they match.
         */
        private int city_id;
        private String city_name;
        private String contact_name;
        private int district_id;
        private String district_name;
        /**
         * An int, so an unset value reads 0.
         */
        private int is_default;
        private String phone;
        private int province_id;
        private String province_name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
