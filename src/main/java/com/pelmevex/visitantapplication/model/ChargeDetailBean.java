/*
 * Holds the detail of one charging order as a tree of serializable beans. The top level carries
 * the order number, a status code with its display name, timestamps, amount and label pairs, and
 * countdown and queue fields. It links to a Coupon, a CarInfoBean, a ChargingInfoBean, a BillBean
 * and a ButtonBean. Every leaf value is a String, so amounts, times and flags arrive as text that
 * nothing here parses, checks or derives. Each getter returns what its setter last stored, or null
 * if never set, and no setter validates or copies its argument.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java computes one from the
 * class structure. Adding, removing or retyping a field changes it, and instances serialized
 * before the change then fail to deserialize. Every nested type also implements Serializable,
 * which Java serialization needs for each object reachable from this one.
 */
public class ChargeDetailBean implements Serializable {

    private String out_trade_no;
    private Coupon coupon;
    /**
     * order_status is the raw code and order_status_name its display text. They are set
     * independently, so nothing keeps them consistent if only one of them changes.
     */
    private String order_status;
    private String order_status_name;
    private String created_at;
    private String pay_time;
    private String trade_type;
    /**
     * Each amount comes as a raw String plus a separate label String. No label is formatted from
     * its raw value here, so code that changes one must set the other as well.
     */
    private String amount;
    private String amount_label;
    private String total_amount;
    private String total_amount_label;
    /**
     * No relation such as amount = total_amount - discount_amount is computed or checked here. For
     * example, a total of 10.00 and a discount of 2.00 give an amount of 8.00 only if the sender
     * set it that way.
     */
    private String discount_amount;
    private String discount_amount_label;
    /**
     * current_time, close_time and countdown_time are independent strings. Any remaining time has
     * to be worked out by the caller after parsing them.
     */
    private String current_time;
    private String close_time;
    private String countdown_time;
    /**
     * A String rather than a boolean, so a flag test must compare text with equals, and null means
     * the value was never set.
     */
    private String is_pay_countdown;
    private String user_id;
    /**
     * waiting_people and waiting_time, which is declared further down, are both text. A count or
     * duration has to be parsed before any numeric comparison.
     */
    private String waiting_people;
    /**
     * The nested beans stay null until their setters run. Callers must null-check car_info,
     * charging_info, bill and button before reading through them.
     */
    private CarInfoBean car_info;
    private ChargingInfoBean charging_info;
    /**
     * A BillBean, which is a different type from ButtonBean.BillBeanX stored under
     * ButtonBean.bill. The two share a field name but no fields or state.
     */
    private BillBean bill;
    private ButtonBean button;
    /**
     * Set separately from order_status and order_status_name, so it can disagree with them if only
     * some of the three are updated.
     */
    private String order_status_content;
    private String contact_phone;
    /**
     * These two labels have no raw value beside them at this level, so only display text is
     * available for the coupon and coin amounts.
     */
    private String coupon_amount_label;
    private String coin_amount_label;

    /**
     * Returns the stored Coupon reference itself, so changes made through the returned object show
     * up in this bean.
     */
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Passing null clears the coupon. A non-null argument is kept by reference, not copied.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getOrder_status_content() {
        return order_status_content;
    }

    public void setOrder_status_content(String order_status_content) {
        this.order_status_content = order_status_content;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getCoupon_amount_label() {
        return coupon_amount_label;
    }

    public void setCoupon_amount_label(String coupon_amount_label) {
        this.coupon_amount_label = coupon_amount_label;
    }

    public String getCoin_amount_label() {
        return coin_amount_label;
    }

    public void setCoin_amount_label(String coin_amount_label) {
        this.coin_amount_label = coin_amount_label;
    }

    /**
     * Declared apart from the other fields, but like them it is a plain String, read by
     * getWaiting_time and written by setWaiting_time.
     */
    private String waiting_time;


    /**
     * Pairs a raw discount_value with discount_value_label, and coupon_type with
     * coupon_type_label. Each label is stored, not derived, so a raw value and its label can
     * disagree when only one is set.
     */
    public static class Coupon implements Serializable{
        private String coupon_id;
        private String discount_value;
        private String discount_value_label;
        private String coupon_type;
        private String coupon_type_label;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getCoupon_type_label() {
            return coupon_type_label;
        }

        public void setCoupon_type_label(String coupon_type_label) {
            this.coupon_type_label = coupon_type_label;
        }
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    /**
     * The code comes back as text, so compare it with equals. Using == on String tests object
     * identity, not content.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_amount_label() {
        return total_amount_label;
    }

    public void setTotal_amount_label(String total_amount_label) {
        this.total_amount_label = total_amount_label;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getDiscount_amount_label() {
        return discount_amount_label;
    }

    public void setDiscount_amount_label(String discount_amount_label) {
        this.discount_amount_label = discount_amount_label;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(String countdown_time) {
        this.countdown_time = countdown_time;
    }

    /**
     * Returns null when the flag was never set, so a test like "1".equals(getIs_pay_countdown())
     * is null-tolerant while calling equals on the returned value is not.
     */
    public String getIs_pay_countdown() {
        return is_pay_countdown;
    }

    public void setIs_pay_countdown(String is_pay_countdown) {
        this.is_pay_countdown = is_pay_countdown;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWaiting_people() {
        return waiting_people;
    }

    public void setWaiting_people(String waiting_people) {
        this.waiting_people = waiting_people;
    }

    public String getWaiting_time() {
        return waiting_time;
    }

    public void setWaiting_time(String waiting_time) {
        this.waiting_time = waiting_time;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    public ChargingInfoBean getCharging_info() {
        return charging_info;
    }

    public void setCharging_info(ChargingInfoBean charging_info) {
        this.charging_info = charging_info;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    /**
     * Its total_amount_label is a separate field from the top-level one and from
     * ChargingInfoBean's. No code here keeps the three in step.
     */
    public static class CarInfoBean implements Serializable {

        private String plate_no;
        private String station_name;
        private String space_no;
        private String total_amount_label;

        public String getPlate_no() {
            return plate_no;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getSpace_no() {
            return space_no;
        }

        public void setSpace_no(String space_no) {
            this.space_no = space_no;
        }

        public String getTotal_amount_label() {
            return total_amount_label;
        }

        public void setTotal_amount_label(String total_amount_label) {
            this.total_amount_label = total_amount_label;
        }
    }

    /**
     * Every value here, including times, readings and prices, is a String. Number formats are
     * therefore whatever the sender wrote, and nothing converts or checks them.
     */
    public static class ChargingInfoBean implements Serializable {

        /**
         * charge_order_no is a separate field from the top-level out_trade_no, and nothing here
         * links the two.
         */
        private String charge_order_no;
        private String device_id;
        /**
         * start_time, end_time and duration are independent text. duration is not computed from
         * the two times here, so the three can disagree.
         */
        private String start_time;
        private String end_time;
        /**
         * Readings such as soc, power, current and voltage are stored with no range check. A blank
         * or non-numeric value survives until a caller tries to parse it.
         */
        private String soc;
        private String charged_capacity;
        private String charged_power;
        private String e_price;
        private String duration;
        private String power;
        private String current;
        private String voltage;
        /**
         * The raw totals and their labels are kept separately. No difference between total_amount
         * and charge_amount is computed, so any comparison happens in the caller after parsing.
         */
        private String total_amount;
        private String total_amount_label;
        private String charge_amount;
        private String charge_amount_label;
        /**
         * actual_amount_label, like settle_amount_label and refund_amount_label, has no raw
         * counterpart, so only display text exists for these amounts.
         */
        private String actual_amount_label;
        private String over_reason;
        /**
         * e_price and service_price sit next to e_price_total and service_price_total. None of the
         * totals is computed from a price here.
         */
        private String e_price_total;
        private String service_price;
        private String service_price_total;
        private String settle_amount_label;
        private String refund_amount_label;
        /**
         * refund_coin_num and refund_coupon_id are text like the other fields. refund_coupon_id is
         * declared below its accessors, which Java allows because methods can use a field declared
         * anywhere in the class.
         */
        private String refund_coin_num;

        public String getRefund_coupon_id() {
            return refund_coupon_id;
        }

        public void setRefund_coupon_id(String refund_coupon_id) {
            this.refund_coupon_id = refund_coupon_id;
        }

        private String refund_coupon_id;

        public String getRefund_coin_num() {
            return refund_coin_num;
        }

        public void setRefund_coin_num(String refund_coin_num) {
            this.refund_coin_num = refund_coin_num;
        }

        public String getSettle_amount_label() {
            return settle_amount_label;
        }

        public void setSettle_amount_label(String settle_amount_label) {
            this.settle_amount_label = settle_amount_label;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getService_price_total() {
            return service_price_total;
        }

        public void setService_price_total(String service_price_total) {
            this.service_price_total = service_price_total;
        }

        public String getE_price_total() {
            return e_price_total;
        }

        public void setE_price_total(String e_price_total) {
            this.e_price_total = e_price_total;
        }

        public String getRefund_amount_label() {
            return refund_amount_label;
        }

        public void setRefund_amount_label(String refund_amount_label) {
            this.refund_amount_label = refund_amount_label;
        }

        public String getCharge_order_no() {
            return charge_order_no;
        }

        public void setCharge_order_no(String charge_order_no) {
            this.charge_order_no = charge_order_no;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getCharged_capacity() {
            return charged_capacity;
        }

        public void setCharged_capacity(String charged_capacity) {
            this.charged_capacity = charged_capacity;
        }

        public String getCharged_power() {
            return charged_power;
        }

        public void setCharged_power(String charged_power) {
            this.charged_power = charged_power;
        }

        public String getE_price() {
            return e_price;
        }

        public void setE_price(String e_price) {
            this.e_price = e_price;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_amount_label() {
            return total_amount_label;
        }

        public void setTotal_amount_label(String total_amount_label) {
            this.total_amount_label = total_amount_label;
        }

        public String getCharge_amount() {
            return charge_amount;
        }

        public void setCharge_amount(String charge_amount) {
            this.charge_amount = charge_amount;
        }

        public String getCharge_amount_label() {
            return charge_amount_label;
        }

        public void setCharge_amount_label(String charge_amount_label) {
            this.charge_amount_label = charge_amount_label;
        }

        public String getActual_amount_label() {
            return actual_amount_label;
        }

        public void setActual_amount_label(String actual_amount_label) {
            this.actual_amount_label = actual_amount_label;
        }

        /**
         * Null until set. No reason text is inferred from the times or readings.
         */
        public String getOver_reason() {
            return over_reason;
        }

        public void setOver_reason(String over_reason) {
            this.over_reason = over_reason;
        }
    }

    /**
     * bill_status is a code and bill_status_name its display text. Both are Strings set
     * separately, so they can disagree.
     */
    public static class BillBean implements Serializable {

        private String bill_id;
        private String bill_status;
        private String bill_status_name;

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getBill_status_name() {
            return bill_status_name;
        }

        public void setBill_status_name(String bill_status_name) {
            this.bill_status_name = bill_status_name;
        }
    }

    /**
     * Groups two action states, bill and refund, each as its own nested type. Either stays null
     * until its setter runs.
     */
    public static class ButtonBean implements Serializable {

        private BillBeanX bill;
        private RefundBean refund;

        /**
         * Returns a BillBeanX, not the outer BillBean that ChargeDetailBean.getBill returns, so
         * the two getBill methods cannot be used in place of each other.
         */
        public BillBeanX getBill() {
            return bill;
        }

        public void setBill(BillBeanX bill) {
            this.bill = bill;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        /**
         * A separate type from the outer BillBean: it carries status, name, bill_limit and
         * bill_limit_label instead of an id.
         */
        public static class BillBeanX implements Serializable {

            private String status;
            private String name;
            /**
             * bill_limit and bill_limit_label are stored separately. The label is not formatted
             * from the limit here.
             */
            private String bill_limit;
            private String bill_limit_label;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBill_limit() {
                return bill_limit;
            }

            public void setBill_limit(String bill_limit) {
                this.bill_limit = bill_limit;
            }

            public String getBill_limit_label() {
                return bill_limit_label;
            }

            public void setBill_limit_label(String bill_limit_label) {
                this.bill_limit_label = bill_limit_label;
            }
        }

        /**
         * Has the same status and name fields as BillBeanX but is a distinct type, so no value is
         * shared between the two.
         */
        public static class RefundBean implements Serializable {

            private String status;
            private String name;
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
