/*
 * Carries the parameters of a membership purchase order: membership type, purchase mode, day
 * count, source page and a ticket flag. The values are plain fields set by callers, with no checks
 * or defaults beyond Java's own null and 0.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * 会员支付下单model
 */
public class PayMemberModel implements Serializable {
    /**
     * 会员类型
     */
    private String vip_type;
    /**
     * 购买模式
     */
    private String buy_model;
    /**
     * 购买天数
     */
    private String buy_days;
    /**
     * 来源页面
     */
    private String from;
    /**
     * 是否需要小票
     */
    private int need_ticket;


    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getBuy_model() {
        return buy_model;
    }

    public void setBuy_model(String buy_model) {
        this.buy_model = buy_model;
    }

    /**
     * The day count is a string, so this class applies no number or range check to it.
     */
    public String getBuy_days() {
        return buy_days;
    }

    public void setBuy_days(String buy_days) {
        this.buy_days = buy_days;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * An int flag rather than a boolean; it reads 0 when never set.
     */
    public int getNeed_ticket() {
        return need_ticket;
    }

    public void setNeed_ticket(int need_ticket) {
        this.need_ticket = need_ticket;
    }
}
