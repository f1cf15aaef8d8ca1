/*
 * Holds the data for one charging station page: station identity, contact, address, coordinates
 * and opening hours. It also holds counts, the selected space and car, a price introduction,
 * preset charging amounts and a custom-amount placeholder. Most values are Strings.
 * station_space_count, user_level and the group ids in PriceIntroduction and PriceDetail are ints,
 * so they read as 0 rather than null when unset. PriceIntroduction owns a list of PriceDetail
 * rows, and the setters store their arguments without validation or copying.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so changing any field changes the computed one,
 * and previously serialized instances then fail to load. The nested types are Serializable too, so
 * the whole object graph can be written.
 */
public class ChargeStationPageModel implements Serializable {

    private String station_id;
    private String logo;
    private String station_service_tel;
    private String station_name;
    private String station_address;
    /**
     * The coordinates are Strings, so a caller needing numbers must parse them. Null or malformed
     * text fails at that parse, not here.
     */
    private String station_longitude;
    private String station_latitude;
    private String cross_amount_label;
    private String opening_hours;
    /**
     * A primitive int, so an absent value reads as 0, the same as a station with zero spaces.
     * user_level behaves the same way.
     */
    private int station_space_count;
    private int user_level;
    private String discounted_amount_label;
    /**
     * The selected space and car are split across separate strings with no link enforced. Setting
     * charge_car_id does not update the car number, brand or vehicle, nor the space fields.
     */
    private String station_space_id;
    private String station_space_no;
    private String charge_car_id;
    private String charge_car_number;
    private String charge_car_brand;
    private String charge_car_vehicle;
    private CustomChargingAmount custom_charging_amount;
    /**
     * Preset amounts as a list of Strings. The setter keeps the given list itself, so later
     * changes to it show through the getter, and a null list stays null rather than becoming
     * empty.
     */
    private List<String> charging_amount_arr;
    private PriceIntroduction price_introduction;


    public PriceIntroduction getPrice_introduction() {
        return price_introduction;
    }

    public void setPrice_introduction(PriceIntroduction price_introduction) {
        this.price_introduction = price_introduction;
    }

    /**
     * Groups a title, the current group id and the rows of price_detail. The list stays null until
     * set, so callers must check it before iterating.
     */
    public static class PriceIntroduction implements Serializable {
        private String title;

        /**
         * Both this and PriceDetail.group_id default to 0 when unset. An absent cur_group_id
         * therefore equals the id of any row whose group_id is also absent or 0.
         */
        private int cur_group_id;
        private List<PriceDetail> price_detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCur_group_id() {
            return cur_group_id;
        }

        public void setCur_group_id(int cur_group_id) {
            this.cur_group_id = cur_group_id;
        }

        public List<PriceDetail> getPrice_detail() {
            return price_detail;
        }

        public void setPrice_detail(List<PriceDetail> price_detail) {
            this.price_detail = price_detail;
        }
    }

    /**
     * One price row. total_price and charge_price are separate strings, and total_price is not
     * computed from charge_price or any other field here.
     */
    public static class PriceDetail implements Serializable {
        private int group_id;
        private String group_name;
        private String charging_period;
        private String total_price;
        private String charge_price;
        private String service_ccy;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getCharging_period() {
            return charging_period;
        }

        public void setCharging_period(String charging_period) {
            this.charging_period = charging_period;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getCharge_price() {
            return charge_price;
        }

        public void setCharge_price(String charge_price) {
            this.charge_price = charge_price;
        }

        public String getService_ccy() {
            return service_ccy;
        }

        public void setService_ccy(String service_ccy) {
            this.service_ccy = service_ccy;
        }
    }

    /**
     * Carries only placeholder text and no amount value.
     */
    public static class CustomChargingAmount implements Serializable {
        private String placeholder;

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }
    }


    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStation_service_tel() {
        return station_service_tel;
    }

    public void setStation_service_tel(String station_service_tel) {
        this.station_service_tel = station_service_tel;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getStation_address() {
        return station_address;
    }

    public void setStation_address(String station_address) {
        this.station_address = station_address;
    }

    public String getStation_longitude() {
        return station_longitude;
    }

    public void setStation_longitude(String station_longitude) {
        this.station_longitude = station_longitude;
    }

    public String getStation_latitude() {
        return station_latitude;
    }

    public void setStation_latitude(String station_latitude) {
        this.station_latitude = station_latitude;
    }

    public String getCross_amount_label() {
        return cross_amount_label;
    }

    public void setCross_amount_label(String cross_amount_label) {
        this.cross_amount_label = cross_amount_label;
    }

    public String getOpening_hours() {
        return opening_hours;
    }

    public void setOpening_hours(String opening_hours) {
        this.opening_hours = opening_hours;
    }

    public int getStation_space_count() {
        return station_space_count;
    }

    public void setStation_space_count(int station_space_count) {
        this.station_space_count = station_space_count;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getDiscounted_amount_label() {
        return discounted_amount_label;
    }

    public void setDiscounted_amount_label(String discounted_amount_label) {
        this.discounted_amount_label = discounted_amount_label;
    }

    public String getStation_space_id() {
        return station_space_id;
    }

    public void setStation_space_id(String station_space_id) {
        this.station_space_id = station_space_id;
    }

    public String getStation_space_no() {
        return station_space_no;
    }

    public void setStation_space_no(String station_space_no) {
        this.station_space_no = station_space_no;
    }

    public String getCharge_car_id() {
        return charge_car_id;
    }

    public void setCharge_car_id(String charge_car_id) {
        this.charge_car_id = charge_car_id;
    }

    public String getCharge_car_number() {
        return charge_car_number;
    }

    public void setCharge_car_number(String charge_car_number) {
        this.charge_car_number = charge_car_number;
    }

    public String getCharge_car_brand() {
        return charge_car_brand;
    }

    public void setCharge_car_brand(String charge_car_brand) {
        this.charge_car_brand = charge_car_brand;
    }

    public String getCharge_car_vehicle() {
        return charge_car_vehicle;
    }

    public void setCharge_car_vehicle(String charge_car_vehicle) {
        this.charge_car_vehicle = charge_car_vehicle;
    }


    public CustomChargingAmount getCustom_charging_amount() {
        return custom_charging_amount;
    }

    public void setCustom_charging_amount(CustomChargingAmount custom_charging_amount) {
        this.custom_charging_amount = custom_charging_amount;
    }

    public List<String> getCharging_amount_arr() {
        return charging_amount_arr;
    }

    public void setCharging_amount_arr(List<String> charging_amount_arr) {
        this.charging_amount_arr = charging_amount_arr;
    }
}
