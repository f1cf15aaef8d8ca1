/*
 * Splits coupons into an available list and an unusable list of CouponModel. Each list is stored
 * and returned by reference and is null until set, and nothing here stops the same coupon from
 * appearing in both.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CouponListModel implements Serializable {
    private List<CouponModel> available_list;
    private List<CouponModel> unusable_list;

    public List<CouponModel> getAvailable_list() {
        return available_list;
    }

    public void setAvailable_list(List<CouponModel> available_list) {
        this.available_list = available_list;
    }

    public List<CouponModel> getUnusable_list() {
        return unusable_list;
    }

    public void setUnusable_list(List<CouponModel> unusable_list) {
        this.unusable_list = unusable_list;
    }
}
