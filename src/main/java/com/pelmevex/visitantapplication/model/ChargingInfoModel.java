/*
 * Describes a charging session: an int charge_code and a string status at the top, and an InfoBean
 * with the car number, state of charge as a double, elapsed time, current, voltage, power, energy,
 * and station and equipment details. Its FeeBean holds an actual and a discount fee, both typed as
 * ChargeStationDetailModel's fee bean, so the total, ele and service split is shared with the
 * station models. No values are derived; each getter returns what was last set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChargingInfoModel implements Serializable {
    /**
     * charge_code is a primitive int while status is a String, so an unset code reads 0 and an
     * unset status reads null; the two are set independently.
     */
    private int charge_code;
    private InfoBean info;
    private String status;

    public int getCharge_code() {
        return charge_code;
    }

    public void setCharge_code(int charge_code) {
        this.charge_code = charge_code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class InfoBean implements Serializable {
        private String car_number;
        /**
         * charge_soc is the one double in this model; an unset value reads 0.0, and the other
         * measures such as current, voltage and power stay strings that need parsing.
         */
        private double charge_soc;
        /**
         * Elapsed time as a string; no unit or format is fixed here.
         */
        private String charge_time_length;
        private String current;
        private String equipment_id;
        private FeeBean fee;
        private String parking_fee_info;
        private String power;
        /**
         * Energy as a string, not linked in code to charge_soc; updating one does not change the
         * other.
         */
        private String quantity_of_electricity;
        private String station_name;
        private String voltage;

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public double getCharge_soc() {
            return charge_soc;
        }

        public void setCharge_soc(double charge_soc) {
            this.charge_soc = charge_soc;
        }

        public String getCharge_time_length() {
            return charge_time_length;
        }

        public void setCharge_time_length(String charge_time_length) {
            this.charge_time_length = charge_time_length;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        public FeeBean getFee() {
            return fee;
        }

        public void setFee(FeeBean fee) {
            this.fee = fee;
        }

        public String getParking_fee_info() {
            return parking_fee_info;
        }

        public void setParking_fee_info(String parking_fee_info) {
            this.parking_fee_info = parking_fee_info;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getQuantity_of_electricity() {
            return quantity_of_electricity;
        }

        public void setQuantity_of_electricity(String quantity_of_electricity) {
            this.quantity_of_electricity = quantity_of_electricity;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        /**
         * Pairs actual with discount, where the station models pair actual with origin, though
         * both fields use the same fee bean type.
         */
        public static class FeeBean implements Serializable {
            private ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean actual;
            /**
             * Null until set; its total is stored, not derived from the actual fee.
             */
            private ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean discount;

            public ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean getActual() {
                return actual;
            }

            public void setActual(ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean actual) {
                this.actual = actual;
            }

            public ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean getDiscount() {
                return discount;
            }

            public void setDiscount(ChargeStationDetailModel.FeeInfosBean.ListBean.FeeBean discount) {
                this.discount = discount;
            }
        }
    }
}
