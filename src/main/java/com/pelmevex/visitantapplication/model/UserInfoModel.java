/*
 * Serializable holder of three account values: the int is_buy, a mobile text and a message text.
 * Setters store values unchecked, so is_buy reads 0 and both strings read null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    private int is_buy;
    private String mobile;
    private String vip_buy_msg;

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVip_buy_msg() {
        return vip_buy_msg;
    }

    public void setVip_buy_msg(String vip_buy_msg) {
        this.vip_buy_msg = vip_buy_msg;
    }
}
