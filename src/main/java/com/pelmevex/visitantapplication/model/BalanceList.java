/*
 * Serializable entry whose amount, dailyAmountSum and toAmount are Strings. Any arithmetic on them
 * needs parsing first. It also holds avatar, createdAt, shopName and userNickname strings and a
 * boolean head.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class BalanceList implements Serializable {
    private String amount;
    private String avatar;
    private String createdAt;
    private String dailyAmountSum;
    private String shopName;
    private String toAmount;
    private String userNickname;
    /**
     * Starts false and changes only through setHead.
     */
    private boolean head;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDailyAmountSum() {
        return dailyAmountSum;
    }

    public void setDailyAmountSum(String dailyAmountSum) {
        this.dailyAmountSum = dailyAmountSum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getToAmount() {
        return toAmount;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }
}
