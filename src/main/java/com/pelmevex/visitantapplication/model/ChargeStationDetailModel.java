/*
 * Describes one charging station: location, name and address, AC and DC counts and idle counts,
 * travel distance and duration, images, parking and service-time text. It also has three nested
 * groups for discounts, the user's level and time-slotted fees. The nested DiscountBean,
 * ExtraInfoBean and the fee bean inside FeeInfosBean.ListBean are also used as field types by
 * ChargeStationListModel and ChargingInfoModel, so a change to them changes those models too. All
 * state is set and read through plain accessors with no validation.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChargeStationDetailModel implements Serializable {
    /**
     * ac_cnt, ac_idle_cnt and dc_idle_cnt are strings while dc_cnt is an int, so code comparing or
     * adding counts must parse some and not others; an unset dc_cnt reads 0, and an unset string
     * reads null.
     */
    private String ac_cnt;
    private String ac_idle_cnt;
    private String add_info;
    private String address;
    private int dc_cnt;
    private String dc_idle_cnt;
    /**
     * Null until set; the same DiscountBean type is the discount field of each station in
     * ChargeStationListModel.
     */
    private DiscountBean discount;
    /**
     * distance and duration are strings stored as given; no unit or format is applied here.
     */
    private String distance;
    private String duration;
    private ExtraInfoBean extra_info;
    private FeeInfosBean fee_infos;
    /**
     * The list is stored and returned as the same reference and only serializes if its runtime
     * class does; it is null, not empty, until set.
     */
    private List<String> img_urls;
    /**
     * Coordinates are strings; a map or distance calculation needs them parsed, and a null or
     * blank value fails at that parse.
     */
    private String lat;
    private String lng;
    private String name;
    private String parking_fee_info;
    private String service_time;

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

    public String getAdd_info() {
        return add_info;
    }

    public void setAdd_info(String add_info) {
        this.add_info = add_info;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountBean discount) {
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

    public ExtraInfoBean getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(ExtraInfoBean extra_info) {
        this.extra_info = extra_info;
    }

    public FeeInfosBean getFee_infos() {
        return fee_infos;
    }

    public void setFee_infos(FeeInfosBean fee_infos) {
        this.fee_infos = fee_infos;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(List<String> img_urls) {
        this.img_urls = img_urls;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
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

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    /**
     * Three independent discount strings; nothing here picks which one applies, for example by the
     * user's level in ExtraInfoBean.
     */
    public static class DiscountBean implements Serializable {
        private String guest_discount;
        private String vip_discount;
        private String normal_discount;

        public String getGuest_discount() {
            return guest_discount;
        }

        public void setGuest_discount(String guest_discount) {
            this.guest_discount = guest_discount;
        }

        public String getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(String vip_discount) {
            this.vip_discount = vip_discount;
        }

        public String getNormal_discount() {
            return normal_discount;
        }

        public void setNormal_discount(String normal_discount) {
            this.normal_discount = normal_discount;
        }
    }

    /**
     * Wraps only a user object; the list model reuses this class for its own extra_info.
     */
    public static class ExtraInfoBean implements Serializable {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * level is a primitive int, so an absent level reads as 0.
         */
        public static class UserBean implements Serializable {
            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }

    /**
     * Nothing ties current_slot to the list; both are set independently, and an unset slot reads
     * 0.
     */
    public static class FeeInfosBean implements Serializable {
        private int current_slot;
        private List<ListBean> list;

        public int getCurrent_slot() {
            return current_slot;
        }

        public void setCurrent_slot(int current_slot) {
            this.current_slot = current_slot;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One fee period, from begin_time to end_time as strings, with an actual and an origin fee
         * of the same FeeBean type and an int flag whose meaning is not defined here.
         */
        public static class ListBean implements Serializable {
            private FeeBean actual;
            private String begin_time;
            private String end_time;
            /**
             * Primitive int, so an unset flag reads 0.
             */
            private int flag;
            private FeeBean origin;

            public FeeBean getActual() {
                return actual;
            }

            public void setActual(FeeBean actual) {
                this.actual = actual;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public FeeBean getOrigin() {
                return origin;
            }

            public void setOrigin(FeeBean origin) {
                this.origin = origin;
            }

            /**
             * Splits a fee into total, ele and service strings; total is stored, not computed, so
             * nothing keeps it equal to the sum of the other two.
             */
            public static class FeeBean implements Serializable {
                private String total;
                private String ele;
                private String service;

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getEle() {
                    return ele;
                }

                public void setEle(String ele) {
                    this.ele = ele;
                }

                public String getService() {
                    return service;
                }

                public void setService(String service) {
                    this.service = service;
                }
            }
        }
    }
}
