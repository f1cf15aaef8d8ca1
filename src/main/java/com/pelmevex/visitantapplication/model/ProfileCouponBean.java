/*
 * Wraps a CouponItemBean list, storing and returning the caller's reference unchanged; it reads
 * null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ProfileCouponBean implements Serializable {

    private List<CouponItemBean> list;

    public List<CouponItemBean> getList() {
        return list;
    }

    public void setList(List<CouponItemBean> list) {
        this.list = list;
    }
}
