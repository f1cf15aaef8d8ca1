/*
 * Holds one coupon's data as plain fields with matching getters and setters and no logic between
 * them. Ids, type and range codes, tips type and max_amount are ints. Most amounts, dates and
 * labels are strings, check and to_use_show are booleans, and clickData refers to a ClickData
 * object. Paired fields such as discount_value and discount_value_label, or max_amount and
 * max_amount_label, are set separately, so updating one never updates the other.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

//优惠券
public class CouponItemBean implements Serializable {
    /**
     * coupon_free_id, coupon_id and detail_id are three separate ints that all default to 0, so a
     * 0 cannot be told apart from an id that was never set.
     */
    private int coupon_free_id;
    /**
     * discount_value and discount_price are strings, so comparing or adding them needs parsing
     * first, and each is null until set.
     */
    private String discount_value;
    private String discount_value_label;
    /**
     * check starts false, and its setter changes only this flag.
     */
    private boolean check;
    private int coupon_id;
    private int coupon_type;
    private String coupon_type_label;
    private String coupon_con;
    /**
     * The validity start and end are kept as raw strings, with valid_date_label as a third string.
     * This class neither parses them nor checks that the start comes before the end.
     */
    private String valid_date_start;
    private String valid_date_end;
    private String valid_date_label;
    private String suit_time_label;
    /**
     * suit_range_type and tips_type are int codes with label strings beside them, and the class
     * keeps no mapping between a code and its label.
     */
    private int suit_range_type;
    private String suit_range_label;
    private int tips_type;
    private String tips_label;
    private String order_sn; //订单号
    private int detail_id; //可定类优惠券订单唯一ID
    private String discount_price; //立减金额
    private String discount_price_label; //立减金额Label
    private String coupon_con_new; // 优惠券标题（【仅限外卖】7折券）
    /**
     * Unlike the other amounts, max_amount is an int, so setting it from a decimal value needs a
     * conversion by the caller. It defaults to 0.
     */
    private int max_amount; // 最大优惠券金额
    private String max_amount_label;  // 最大优惠券金额label
    /**
     * suit_min_amount_label is only a label, and no numeric minimum is stored beside it in this
     * class.
     */
    private String suit_min_amount_label;

    /**
     * used_order_type is a string, though the other type fields are ints, so compare it with
     * equals rather than ==.
     */
    private String used_order_type;

    /**
     * use_instruction and expiration_remind are free text, each null until set.
     */
    private String use_instruction;

    private String expiration_remind;


    /**
     * Keeps the given ClickData reference without copying it, and is null until setClickData runs.
     */
    private ClickData clickData;// 消息对象
    private String use_limit_label;//使用限制
    private String coupon_title;// 优惠券标题

    /**
     * Defaults to false, so the flag stays off for any coupon that never had it set.
     */
    private boolean to_use_show; // 是否显示去使用字段
    public void setUsed_order_type(String used_order_type) {
        this.used_order_type = used_order_type;
    }

    public String getUsed_order_type() {
        return used_order_type;
    }

    public void setClickData(ClickData clickData) {
        this.clickData = clickData;
    }

    public ClickData getClickData() {
        return clickData;
    }

    public String getExpiration_remind() {
        return expiration_remind;
    }

    public void setExpiration_remind(String expiration_remind) {
        this.expiration_remind = expiration_remind;
    }

    public String getUse_instruction() {
        return use_instruction;
    }

    public void setUse_instruction(String use_instruction) {
        this.use_instruction = use_instruction;
    }

    public String getSuit_min_amount_label() {
        return suit_min_amount_label;
    }

    public void setSuit_min_amount_label(String suit_min_amount_label) {
        this.suit_min_amount_label = suit_min_amount_label;
    }

    public boolean isTo_use_show() {
        return to_use_show;
    }

    public void setTo_use_show(boolean to_use_show) {
        this.to_use_show = to_use_show;
    }

    public void setCoupon_con_new(String coupon_con_new) {
        this.coupon_con_new = coupon_con_new;
    }

    public String getCoupon_con_new() {
        return coupon_con_new;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setUse_limit_label(String use_limit_label) {
        this.use_limit_label = use_limit_label;
    }

    public String getUse_limit_label() {
        return use_limit_label;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public String getMax_amount_label() {
        return max_amount_label;
    }

    public void setMax_amount_label(String max_amount_label) {
        this.max_amount_label = max_amount_label;
    }

    public void setCoupon_free_id(int coupon_free_id) {
        this.coupon_free_id = coupon_free_id;
    }

    public int getCoupon_free_id() {
        return coupon_free_id;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_type_label() {
        return coupon_type_label;
    }

    public void setCoupon_type_label(String coupon_type_label) {
        this.coupon_type_label = coupon_type_label;
    }

    public String getCoupon_con() {
        return coupon_con;
    }

    public void setCoupon_con(String coupon_con) {
        this.coupon_con = coupon_con;
    }

    public String getValid_date_start() {
        return valid_date_start;
    }

    public void setValid_date_start(String valid_date_start) {
        this.valid_date_start = valid_date_start;
    }

    public String getValid_date_end() {
        return valid_date_end;
    }

    public void setValid_date_end(String valid_date_end) {
        this.valid_date_end = valid_date_end;
    }

    public String getValid_date_label() {
        return valid_date_label;
    }

    public void setValid_date_label(String valid_date_label) {
        this.valid_date_label = valid_date_label;
    }

    public String getSuit_time_label() {
        return suit_time_label;
    }

    public void setSuit_time_label(String suit_time_label) {
        this.suit_time_label = suit_time_label;
    }

    public int getSuit_range_type() {
        return suit_range_type;
    }

    public void setSuit_range_type(int suit_range_type) {
        this.suit_range_type = suit_range_type;
    }

    public String getSuit_range_label() {
        return suit_range_label;
    }

    public void setSuit_range_label(String suit_range_label) {
        this.suit_range_label = suit_range_label;
    }

    public int getTips_type() {
        return tips_type;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    public String getTips_label() {
        return tips_label;
    }

    public void setTips_label(String tips_label) {
        this.tips_label = tips_label;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getDiscount_price_label() {
        return discount_price_label;
    }

    public void setDiscount_price_label(String discount_price_label) {
        this.discount_price_label = discount_price_label;
    }
}
