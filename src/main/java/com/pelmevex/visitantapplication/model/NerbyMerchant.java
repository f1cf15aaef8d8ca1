/*
 * Describes one merchant row for a list built with the adapter library's multi-type support.
 * getItemType returns show_type, so whatever setShow_type stored chooses between the normal layout
 * (TYPE_ITEM_ONE) and the launch-event layout (TYPE_ITEM_TWO). Every other field is a plain value
 * with a getter and setter, filled from outside and read when a row is bound. Coordinates,
 * distance, duration and most discounts stay as text, so no arithmetic or validation happens here.
 */
package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity is what lets the adapter ask each item for its layout type through
 * getItemType.
 */
public class NerbyMerchant implements MultiItemEntity {
    /**
     * These are the values show_type is expected to hold; an unset show_type is the int default 0,
     * which matches neither constant.
     */
    public static final int TYPE_ITEM_ONE = 1;//普通布局
    public static final int TYPE_ITEM_TWO = 2;//发布会布局


    private String distance;
    private String duration;
    private String discount;
    /**
     * Kept as an int, unlike the String discount text next to it, so callers compare it as a
     * number rather than as text.
     */
    private int is_discount;
    /**
     * Latitude and longitude are strings, so a caller must parse them before using them in any
     * distance or map calculation.
     */
    private String latitude;
    private String longitude;
    private String logo;
    private String name;
    private String simple_name;
    private String intro;
    private String address;

    private String live_min_amount_label;

    private String live_date_range;

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    /**
     * Declared below its accessors; Java lets members refer to a field before its position in the
     * class body, so this order has no effect.
     */
    private String address_detail;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLive_min_amount_label() {
        return live_min_amount_label;
    }

    public void setLive_min_amount_label(String live_min_amount_label) {
        this.live_min_amount_label = live_min_amount_label;
    }

    public String getLive_date_range() {
        return live_date_range;
    }

    public void setLive_date_range(String live_date_range) {
        this.live_date_range = live_date_range;
    }

    //show_type 即列表布局类型，取 TYPE_ITEM_ONE 或 TYPE_ITEM_TWO
    private int show_type, shop_type;
    /**
     * This is the only place show_type changes, and getItemType returns it directly, so it must be
     * set before the item reaches the adapter.
     */
    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getShow_type() {
        return show_type;
    }

    /**
     * Unlike show_type, shop_type plays no part in getItemType and does not affect the row layout.
     */
    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public int getShop_type() {
        return shop_type;
    }

    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * A separate int flag from is_discount; the two are set independently and nothing here keeps
     * them consistent.
     */
    private int is_regular_discount;

    public void setIs_regular_discount(int is_regular_discount) {
        this.is_regular_discount = is_regular_discount;
    }

    public int getIs_regular_discount() {
        return is_regular_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public int getIs_discount() {
        return is_discount;
    }

    private int vip_level;

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getVip_level() {
        return vip_level;
    }

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    private String person_consume;

    public void setPerson_consume(String person_consume) {
        this.person_consume = person_consume;
    }

    public String getPerson_consume() {
        return person_consume;
    }

    /**
     * Reads the id field declared further down, which is 0 when it was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSimple_name() {
        return simple_name;
    }

    public void setSimple_name(String simple_name) {
        this.simple_name = simple_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * guest_discount is text, while vip_discount is a double, so the two discounts must be handled
     * differently by callers.
     */
    public String getGuest_discount() {
        return guest_discount;
    }

    public void setGuest_discount(String guest_discount) {
        this.guest_discount = guest_discount;
    }

    private int id;
    private String guest_discount;




    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
    //VIP折扣
    private double vip_discount;

    /**
     * Being a primitive double, an unset VIP discount reads as 0.0 rather than null.
     */
    public void setVip_discount(double vip_discount) {
        this.vip_discount = vip_discount;
    }

    public double getVip_discount() {
        return vip_discount;
    }

    /**
     * Returns show_type unchanged, with no check against the two constants: show_type 2 picks the
     * TYPE_ITEM_TWO layout, while an unset field gives 0.
     */
    @Override
    public int getItemType() {
        return show_type;
    }
}
