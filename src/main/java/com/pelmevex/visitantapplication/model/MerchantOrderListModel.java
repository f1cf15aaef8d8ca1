/*
 * Holds one record as thirteen String fields, each read and written through a plain getter and
 * setter pair with no checks or conversion. No field is derived from another, so callers may set
 * them in any order. Any field never set stays null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID declared, so the JVM computes one from the
 * class shape; adding, removing or retyping a field stops data serialized before the change from
 * being read back.
 */
public class MerchantOrderListModel implements Serializable {
    private String amountAddCoin;
    private String avatar;
    private String createdAt;
    private String durata;
    private String id;
    private String mobile;
    private String nickname;
    private String orderNo;
    private String shopName;
    private String stationName;
    /**
     * status and statusName are set independently, and nothing here keeps them consistent with
     * each other.
     */
    private String status;
    private String statusName;
    /**
     * totalPower, like amountAddCoin and durata, is text, so a caller doing arithmetic must parse
     * it and handle null or non-numeric values itself.
     */
    private String totalPower;

    public String getAmountAddCoin() {
        return amountAddCoin;
    }

    public void setAmountAddCoin(String amountAddCoin) {
        this.amountAddCoin = amountAddCoin;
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

    public String getDurata() {
        return durata;
    }

    public void setDurata(String durata) {
        this.durata = durata;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }
}
