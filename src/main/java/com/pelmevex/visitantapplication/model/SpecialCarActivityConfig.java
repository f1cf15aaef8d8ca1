/*
 * Holds one activity setup: product_id and shop_id as ints, a product_amount string, an optional
 * recommended coupon of the separate CouponModel type, and an is_have_available_coupon flag.
 * Nothing ties the flag to the coupon field, so the flag can be true while recommend_coupon_info
 * is null, or the reverse.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class SpecialCarActivityConfig implements Serializable {
    private String product_amount;
    /**
     * Both ids read 0 when never set, so a 0 cannot be told apart from an unset id.
     */
    private int product_id;
    private CouponModel recommend_coupon_info;
    private int shop_id;
    private boolean is_have_available_coupon;

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public CouponModel getRecommend_coupon_info() {
        return recommend_coupon_info;
    }

    public void setRecommend_coupon_info(CouponModel recommend_coupon_info) {
        this.recommend_coupon_info = recommend_coupon_info;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public boolean isIs_have_available_coupon() {
        return is_have_available_coupon;
    }

    public void setIs_have_available_coupon(boolean is_have_available_coupon) {
        this.is_have_available_coupon = is_have_available_coupon;
    }
}
