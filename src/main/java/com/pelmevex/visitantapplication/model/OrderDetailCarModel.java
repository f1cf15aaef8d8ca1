/*
 * Holds one dedicated-car order's details as a tree of serializable beans. The top level keeps the
 * numeric status, its display label, the cancel-button state and the system order number. Four
 * nested groups, each reached through its getter, cover trip basics, driver, the user's rating and
 * cancellation. Any group that was never set is null, so callers must check before reading into
 * it. Every nested class also implements Serializable, which Java serialization needs in order to
 * write the whole object graph.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专车订单详情 model
 */
public class OrderDetailCarModel implements Serializable {

    /**
     * Kept as text rather than a boolean, so callers must compare it against the exact string
     * value that was stored.
     */
    private String cancel_button_status;

    public String getCancel_button_status() {
        return cancel_button_status;
    }

    public void setCancel_button_status(String cancel_button_status) {
        this.cancel_button_status = cancel_button_status;
    }

    /**
     * 专车订单状态
     */
    private int special_car_order_status;
    /**
     * Display text for special_car_order_status; the code and the label are set separately, and
     * nothing here keeps them in agreement.
     */
    private String special_car_order_status_label;

    public int getSpecial_car_order_status() {
        return special_car_order_status;
    }

    public void setSpecial_car_order_status(int special_car_order_status) {
        this.special_car_order_status = special_car_order_status;
    }

    public String getSpecial_car_order_status_label() {
        return special_car_order_status_label;
    }

    public void setSpecial_car_order_status_label(String special_car_order_status_label) {
        this.special_car_order_status_label = special_car_order_status_label;
    }

    /**
     * 系统单号
     */
    private String out_trade_no;

    /**
     * A second out_trade_no also lives in SpecialCarBaseDataBean; the two fields are independent,
     * and either can be null while the other is set.
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }


    /**
     *  订单基础信息
     */
    private SpecialCarBaseDataBean special_car_base_data;

    /**
     * Returns null until setSpecial_car_base_data is called, so chained calls such as
     * getSpecial_car_base_data().getDeparture_name() need a null check first.
     */
    public SpecialCarBaseDataBean getSpecial_car_base_data() {
        return special_car_base_data;
    }

    public void setSpecial_car_base_data(SpecialCarBaseDataBean special_car_base_data) {
        this.special_car_base_data = special_car_base_data;
    }

    /**
     * Trip basics for the order; the passenger count and both time fields are strings, so no
     * numeric or date checks happen here.
     */
    public static class SpecialCarBaseDataBean implements Serializable {
        /**
         * 出发地名称
         */
        private String departure_name;
        /**
         * 目的地名称
         */
        private String destination_name;
        /**
         * 预约出发时间
         */
        private String departure_time;
        /**
         * 乘车人数
         */
        private String passenger_count;
        /**
         * 是否带儿童
         */
        private int with_children;
        /**
         * 订单编号
         */
        private String out_trade_no;
        /**
         * 预约时间
         */
        private String appoint_time;
        /**
         * 预约类型
         */
        private String appoint_way;

        public String getDeparture_name() {
            return departure_name;
        }

        public void setDeparture_name(String departure_name) {
            this.departure_name = departure_name;
        }

        public String getDestination_name() {
            return destination_name;
        }

        public void setDestination_name(String destination_name) {
            this.destination_name = destination_name;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(String departure_time) {
            this.departure_time = departure_time;
        }

        public String getPassenger_count() {
            return passenger_count;
        }

        public void setPassenger_count(String passenger_count) {
            this.passenger_count = passenger_count;
        }

        /**
         * An int flag rather than a boolean; it reads 0 when it was never set.
         */
        public int getWith_children() {
            return with_children;
        }

        public void setWith_children(int with_children) {
            this.with_children = with_children;
        }

        /**
         * Same name as the outer order number but a separate field, filled on its own.
         */
        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getAppoint_time() {
            return appoint_time;
        }

        public void setAppoint_time(String appoint_time) {
            this.appoint_time = appoint_time;
        }

        /**
         * The booking type is kept as free text, with no fixed set of values enforced by this
         * class.
         */
        public String getAppoint_way() {
            return appoint_way;
        }

        public void setAppoint_way(String appoint_way) {
            this.appoint_way = appoint_way;
        }
    }


    /**
     *  司机信息
     */
    private SpecialCarDriverDataBean special_car_driver_data;

    /**
     * Null until a driver group is set, so callers must check before reading driver name, plate or
     * phone.
     */
    public SpecialCarDriverDataBean getSpecial_car_driver_data() {
        return special_car_driver_data;
    }

    public void setSpecial_car_driver_data(SpecialCarDriverDataBean special_car_driver_data) {
        this.special_car_driver_data = special_car_driver_data;
    }

    /**
     * Driver details; the full and hidden phone numbers sit side by side as separate strings.
     */
    public static class SpecialCarDriverDataBean implements Serializable {
        /**
         * 司机姓名
         */
        private String driver_name;
        /**
         * 车牌号
         */
        private String car_number;
        /**
         * 手机号
         */
        private String mobile;
        private String hidden_mobile;
        /**
         * 改派提示语
         */
        private String change_reason;

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Stored separately from mobile; this class does not derive one value from the other.
         */
        public String getHidden_mobile() {
            return hidden_mobile;
        }

        public void setHidden_mobile(String hidden_mobile) {
            this.hidden_mobile = hidden_mobile;
        }

        /**
         * Text explaining a driver reassignment; it is null when none was set.
         */
        public String getChange_reason() {
            return change_reason;
        }

        public void setChange_reason(String change_reason) {
            this.change_reason = change_reason;
        }
    }


    /**
     *  用户评价信息
     */
    private UserCommentDataBean user_comment_data;

    /**
     * Null when the order has no rating group set.
     */
    public UserCommentDataBean getUser_comment_data() {
        return user_comment_data;
    }

    public void setUser_comment_data(UserCommentDataBean user_comment_data) {
        this.user_comment_data = user_comment_data;
    }

    /**
     * The user's rating of the trip: an int score that reads 0 when unset, a comment text and a
     * list of service labels.
     */
    public static class UserCommentDataBean implements Serializable {
        /**
         * 用户评分
         */
        private int score;
        /**
         * 用户评论
         */
        private String comment_content;
        /**
         * 服务标签
         */
        private List<String> labels_data;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller also change this
         * object; it is null when never set.
         */
        public List<String> getLabels_data() {
            return labels_data;
        }

        /**
         * Keeps the passed list reference as is, so later changes to that list by the caller show
         * up here.
         */
        public void setLabels_data(List<String> labels_data) {
            this.labels_data = labels_data;
        }
    }

    /**
     * 取消信息
     */
    private SpecialCarCancelDataBean special_car_cancel_data;

    /**
     * Null when the order carries no cancellation group, so check before reading the reason or
     * operator.
     */
    public SpecialCarCancelDataBean getSpecial_car_cancel_data() {
        return special_car_cancel_data;
    }

    public void setSpecial_car_cancel_data(SpecialCarCancelDataBean special_car_cancel_data) {
        this.special_car_cancel_data = special_car_cancel_data;
    }

    /**
     * Cancellation details: why the order was cancelled and who cancelled it, both as plain
     * strings.
     */
    public static class SpecialCarCancelDataBean implements Serializable {
        /**
         * 取消原因
         */
        private String cancel_reason;
        /**
         * 取消操作人
         */
        private String cancel_operator;

        public String getCancel_operator() {
            return cancel_operator;
        }

        public void setCancel_operator(String cancel_operator) {
            this.cancel_operator = cancel_operator;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }
    }




}
