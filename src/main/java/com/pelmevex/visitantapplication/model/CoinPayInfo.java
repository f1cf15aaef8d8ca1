/*
 * Carries a set of payment values behind plain getters and setters with no logic tying them
 * together. No field is computed from another and no range is checked. Unlike most of the models
 * beside it, this class does not implement Serializable.
 */
package com.pelmevex.visitantapplication.model;

public class CoinPayInfo {
    /**
     * Amounts such as this one, coins, available_coin, money and guest_price are kept as strings,
     * so any arithmetic needs the caller to parse them first and to handle null when a field was
     * never set.
     */
    private String available_money;
    /**
     * discount and normal_discount are doubles that start at 0.0, so an unset discount reads the
     * same as a real zero discount.
     */
    private double discount;
    private String guest_discount;
    private String coins;
    private String available_coin;
    private String money;
    /**
     * The int fields (vip_level, is_show, trans_min_amount and trans_prec) start at 0. is_show is
     * an int, not a boolean, so any test on it compares numbers.
     */
    private int vip_level;
    private int is_show;
    private String guest_price;
    private String guest_discount_type;
    private int trans_min_amount;
    private int trans_prec;
    private double normal_discount;
    private String shop_tips;

    public String getShop_tips() {
        return shop_tips;
    }

    public void setShop_tips(String shop_tips) {
        this.shop_tips = shop_tips;
    }

    public int getTrans_prec() {
        return trans_prec;
    }

    public void setTrans_prec(int trans_prec) {
        this.trans_prec = trans_prec;
    }

    public int getTrans_min_amount() {
        return trans_min_amount;
    }

    public void setTrans_min_amount(int trans_min_amount) {
        this.trans_min_amount = trans_min_amount;
    }

    public String getGuest_price() {
        return guest_price;
    }

    public void setGuest_price(String guest_price) {
        this.guest_price = guest_price;
    }

    public String getGuest_discount_type() {
        return guest_discount_type;
    }

    public void setGuest_discount_type(String guest_discount_type) {
        this.guest_discount_type = guest_discount_type;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getAvailable_money() {
        return available_money;
    }

    public void setAvailable_money(String available_money) {
        this.available_money = available_money;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getNormal_discount() {
        return normal_discount;
    }

    public void setNormal_discount(double normal_discount) {
        this.normal_discount = normal_discount;
    }

    public String getGuest_discount() {
        return guest_discount;
    }

    public void setGuest_discount(String guest_discount) {
        this.guest_discount = guest_discount;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getAvailable_coin() {
        return available_coin;
    }

    public void setAvailable_coin(String available_coin) {
        this.available_coin = available_coin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
