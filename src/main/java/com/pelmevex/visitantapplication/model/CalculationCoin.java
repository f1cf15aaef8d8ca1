/*
 * A flat serializable record of coin, coupon and discount values, with plain accessors and no
 * logic. Most values are Strings, discount_amount and guest_discount_amount are doubles, and
 * coupon_available is an int, so callers deal with three representations. current_coupon holds a
 * CouponItemBean reference exactly as it was set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one changes whenever fields change. Data
 * serialized under the old layout then fails to deserialize with InvalidClassException.
 */
public class CalculationCoin implements Serializable {

    /**
     * A binary double defaulting to 0.0. Adding 0.1 and 0.2 gives 0.30000000000000004, so sums
     * shown to users need rounding.
     */
    private double discount_amount;
    private String freight_amount_label;
    //是否可以券
    private int coupon_available;
    private String coin;
    private String coin_amount;
    private String default_coin;
    private String project_original_total_label;
    private String default_coin_amount;
    private String final_discount_amount;
    private String amount;
    private String final_discount_amount_title;
    /**
     * Formula text and amount are plain Strings; nothing here fills the template with the amount.
     */
    private String formula_amount;
    private String total_amount;
    private String exclude_amount;
    private String without_coupon_amount;
    //团员折扣
    private double guest_discount_amount;
    /**
     * Null until set. When this object is serialized, the referenced coupon must itself be
     * serializable, or writeObject throws NotSerializableException.
     */
    private CouponItemBean current_coupon;

    /**
     * The discount and its type are separate Strings set independently.
     */
    private String tobe_guest_discount;

    private String tobe_guest_discount_type;
    public String getProject_original_total_label() {
        return project_original_total_label;
    }

    public void setProject_original_total_label(String project_original_total_label) {
        this.project_original_total_label = project_original_total_label;
    }


    public String getTobe_guest_discount() {
        return tobe_guest_discount;
    }

    public void setTobe_guest_discount(String tobe_guest_discount) {
        this.tobe_guest_discount = tobe_guest_discount;
    }

    public String getTobe_guest_discount_type() {
        return tobe_guest_discount_type;
    }

    public void setTobe_guest_discount_type(String tobe_guest_discount_type) {
        this.tobe_guest_discount_type = tobe_guest_discount_type;
    }
   public void setWithout_coupon_amount(String without_coupon_amount) {
        this.without_coupon_amount = without_coupon_amount;
    }
    public String getWithout_coupon_amount() {
        return without_coupon_amount;
    }

    public void setCoupon_available(int coupon_available) {
        this.coupon_available = coupon_available;
    }

    public int getCoupon_available() {
        return coupon_available;
    }

    public String getFormula_template() {
        return formula_template;
    }

    public void setFormula_template(String formula_template) {
        this.formula_template = formula_template;
    }

    /**
     * Declared below its accessors, which has no effect on behaviour.
     */
    private String formula_template;

    public String getFormula_amount() {
        return formula_amount;
    }

    public void setFormula_amount(String formula_amount) {
        this.formula_amount = formula_amount;
    }

    public void setCurrent_coupon(CouponItemBean current_coupon) {
        this.current_coupon = current_coupon;
    }

    public CouponItemBean getCurrent_coupon() {
        return current_coupon;
    }

    public String getDefault_coin() {
        return default_coin;
    }

    public void setDefault_coin(String default_coin) {
        this.default_coin = default_coin;
    }

    public String getDefault_coin_amount() {
        return default_coin_amount;
    }

    public void setDefault_coin_amount(String default_coin_amount) {
        this.default_coin_amount = default_coin_amount;
    }
    public  void  setFinal_discount_amount(String final_discount_amount)
    {
        this.final_discount_amount = final_discount_amount;
    }
    public String getFinal_discount_amount() {
        return final_discount_amount;
    }
    public  void  setFinal_discount_amount_title(String final_discount_amount_title){
        this.final_discount_amount_title = final_discount_amount_title;
    }
    public String getFinal_discount_amount_title() {
        return final_discount_amount_title;
    }
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public double getGuest_discount_amount() {
        return guest_discount_amount;
    }

    public void setGuest_discount_amount(double guest_discount_amount) {
        this.guest_discount_amount = guest_discount_amount;
    }
    public String getFreight_amount_label() {
        return freight_amount_label;
    }

    public void setFreight_amount_label(String freight_amount_label) {
        this.freight_amount_label = freight_amount_label;
    }
}
