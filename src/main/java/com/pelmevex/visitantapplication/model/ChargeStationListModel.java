/*
 * Holds a list of charging stations with a single extra_info alongside it, reusing
 * ChargeStationDetailModel's ExtraInfoBean, DiscountBean and inner FeeBean as field types. Each
 * ListBean is a shorter station record carrying a station_id and one fee pair in place of the
 * detail model's time-slot list. No logic runs here; values stay null or 0 until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChargeStationListModel implements Serializable {
    private ChargeStationDetailModel.ExtraInfoBean extra_info;
    /**
     * Null until set, not empty; the getter returns the same list reference, so edits made through
     * it change this model.
     */
    private List<ListBean> list;

    public ChargeStationDetailModel.ExtraInfoBean getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(ChargeStationDetailModel.ExtraInfoBean extra_info) {
        this.extra_info = extra_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Mirrors a subset of ChargeStationDetailModel's fields with the same types, including dc_cnt
     * as the only int count, plus station_id, which the detail model does not have.
     */
    public static class ListBean implements Serializable {
        private String ac_cnt;
        private String ac_idle_cnt;
        private int dc_cnt;
        private String dc_idle_cnt;
        /**
         * Shares DiscountBean with the detail model, so a field added there appears here too.
         */
        private ChargeStationDetailModel.DiscountBean discount;
        private String distance;
        private String duration;
        private FeeBean fee;
        private String name;
        private String parking_fee_info;
        /**
         * station_id is a string; it is the only identifier in this record.
         */
        private String station_id;

        public String getAc_cnt() {
            return ac_cnt;
        }

        public void setAc_cnt(String ac_cnt) {
            this.ac_cnt = ac_cnt;
        }

        public String getAc_idle_cnt() {
            return ac_idle_cnt;
        }

        public void setAc_idle_cnt(String ac_idle_cnt) {
            this.ac_idle_cnt = ac_idle_cnt;
        }

        public int getDc_cnt() {
            return dc_cnt;
        }

        public void setDc_cnt(int dc_cnt) {
            this.dc_cnt = dc_cnt;
        }

        public String getDc_idle_cnt() {
            return dc_idle_cnt;
        }

        public void setDc_idle_cnt(String dc_idle_cnt) {
            this.dc_idle_cnt = dc_idle_cnt;
        }

        public ChargeStationDetailModel.DiscountBean getDiscount() {
            return discount;
        }

        public void setDiscount(ChargeStationDetailModel.DiscountBean discount) {
            this.discount = discount;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public FeeBean getFee() {
            return fee;
        }

        public void setFee(FeeBean fee) {
            this.fee = fee;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParking_fee_info() {
            return parking_fee_info;
        }

        public void setParking_fee_info(String parking_fee_info) {
            this.parking_fee_info = parking_fee_info;
        }

        public String getStation_id() {
            return station_id;
        }

        public void setStation_id(String station_id) {
            this.station_id = station_id;
        }

        /**
         * Holds actual and origin fees as two ChargeStationDetailModel fee beans, the same pair
         * each detail time slot has, but without begin_time, end_time or flag.
         */
        public static class FeeBean implements Serializable {
            /**
             * Both fields are null until set; calling getActual().getTotal() on an unset fee
             * throws NullPointerException.
             */
            private ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean actual;
            private ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean origin;

            public ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean getActual() {
                return actual;
            }

            public void setActual(ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean actual) {
                this.actual = actual;
            }

            public ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean getOrigin() {
                return origin;
            }

            public void setOrigin(ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean origin) {
                this.origin = origin;
            }
        }
    }
}
