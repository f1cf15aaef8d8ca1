/*
 * Describes a charging session quote mapped by Gson from snake_case JSON keys onto camelCase
 * fields through @SerializedName. The top level holds discounts, fees, maximum power, car number
 * and equipment, connector and station ids and names. Fees split into origin and actual blocks,
 * each with electricity, service and total amounts. extra_info.user.level carries the user's
 * level. All amounts are strings, so nothing here adds them up or checks that they agree.
 */
package com.pelmevex.visitantapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreChargingBean implements Serializable {

    /**
     * The annotation string is the JSON key, so renaming the Java field keeps the mapping, but
     * changing the string breaks it.
     */
    @SerializedName("discount")
    private DiscountDTO discount;
    @SerializedName("fee")
    private FeeDTO fee;
    /**
     * Maximum power is kept as text; callers must parse it before any numeric use.
     */
    @SerializedName("max_kw")
    private String maxKw;
    @SerializedName("car_number")
    private String carNumber;
    @SerializedName("equipment_id")
    private String equipmentId;
    @SerializedName("equipment_name")
    private String equipmentName;

    /**
     * The full chain getExtraInfo().getUser().getLevel() can hit null at each step when a JSON
     * object or key is missing.
     */
    public ExtraInfoDTO getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfoDTO extraInfo) {
        this.extraInfo = extraInfo;
    }

    @SerializedName("extra_info")
    private ExtraInfoDTO extraInfo;


    @SerializedName("connector_id")
    private String connectorId;
    @SerializedName("connector_name")
    private String connectorName;
    @SerializedName("station_id")
    private String stationId;
    @SerializedName("station_name")
    private String stationName;

    public DiscountDTO getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountDTO discount) {
        this.discount = discount;
    }

    public FeeDTO getFee() {
        return fee;
    }

    public void setFee(FeeDTO fee) {
        this.fee = fee;
    }

    public String getMaxKw() {
        return maxKw;
    }

    public void setMaxKw(String maxKw) {
        this.maxKw = maxKw;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Wraps only the user object found under extra_info.
     */
    public static class ExtraInfoDTO implements Serializable {

        @SerializedName("user")
        private UserDTO user;

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public static class UserDTO implements Serializable {

            /**
             * A boxed Integer, so a missing level stays null; unboxing it into an int throws a
             * NullPointerException.
             */
            @SerializedName("level")
            private Integer level;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }
        }
    }

    /**
     * Three discount values, normal, guest and VIP, all kept as strings and none chosen or applied
     * here.
     */
    public static class DiscountDTO implements Serializable {

        @SerializedName("normal_discount")
        private String normalDiscount;
        @SerializedName("guest_discount")
        private String guestDiscount;
        @SerializedName("vip_discount")
        private String vipDiscount;

        public String getNormalDiscount() {
            return normalDiscount;
        }

        public void setNormalDiscount(String normalDiscount) {
            this.normalDiscount = normalDiscount;
        }

        public String getGuestDiscount() {
            return guestDiscount;
        }

        public void setGuestDiscount(String guestDiscount) {
            this.guestDiscount = guestDiscount;
        }

        public String getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(String vipDiscount) {
            this.vipDiscount = vipDiscount;
        }
    }

    /**
     * Holds the price twice, as origin and actual; the two blocks have the same keys but are
     * separate classes filled independently.
     */
    public static class FeeDTO implements Serializable {

        @SerializedName("origin")
        private OriginDTO origin;

        public OriginDTO getOrigin() {
            return origin;
        }

        public void setOrigin(OriginDTO origin) {
            this.origin = origin;
        }

        @SerializedName("actual")
        private ActualDTO actual;

        public ActualDTO getActual() {
            return actual;
        }

        public void setActual(ActualDTO actual) {
            this.actual = actual;
        }

        /**
         * The actual amounts; total is read from its own key, not computed, so electricity 10.00
         * and service 2.00 alongside a total of 12.50 are all kept as given.
         */
        public static class ActualDTO implements Serializable {

            @SerializedName("ele_amount")
            private String eleAmount;
            @SerializedName("service_amount")
            private String serviceAmount;
            @SerializedName("total")
            private String total;

            public String getEleAmount() {
                return eleAmount;
            }

            public void setEleAmount(String eleAmount) {
                this.eleAmount = eleAmount;
            }

            public String getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(String serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            /**
             * Returns the stored text as is, and null when the JSON had no total key.
             */
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Same three keys as ActualDTO; Gson fills it from the origin object by key name alone.
         */
        public static class OriginDTO implements Serializable {

            @SerializedName("ele_amount")
            private String eleAmount;
            @SerializedName("service_amount")
            private String serviceAmount;
            @SerializedName("total")
            private String total;

            public String getEleAmount() {
                return eleAmount;
            }

            public void setEleAmount(String eleAmount) {
                this.eleAmount = eleAmount;
            }

            public String getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(String serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
