/*
 * Pairs an int type with a Params object carrying id, shop_id, url and coupon_id strings; nothing
 * here ties which params are filled to the type value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ClickData implements Serializable {
    /**
     * Primitive int, so an unset type reads 0 and matches any branch a caller keys on 0.
     */
    private int type;
    private Params params;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Params is null until set, so calling getParams().getUrl() on an unset click throws
     * NullPointerException.
     */
    public static class Params implements Serializable {
        private String id;
        private String shop_id;
        private String url;
        private String coupon_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }
    }
}
