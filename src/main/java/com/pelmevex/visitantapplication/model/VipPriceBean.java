/*
 * Serializable holder of a banner text and three prices: guest, plain and VIP.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class VipPriceBean implements Serializable {
    private String banner;
    /**
     * All prices are kept as strings, so any number parsing, arithmetic or formatting falls to the
     * caller; an unset price reads null.
     */
    private String guest_price;
    private String price;
    private String vip_price;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getGuest_price() {
        return guest_price;
    }

    public void setGuest_price(String guest_price) {
        this.guest_price = guest_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }
}
