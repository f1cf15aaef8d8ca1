/*
 * Holds one charging record as nineteen string fields: amounts, times, startSoc and endSoc
 * readings, station, equipment and connector identifiers, an order number, and phone, avatar and
 * nickname details. Every field, the numeric-looking ones included, is a String, so the class does
 * no arithmetic, formatting or time handling. Unlike most models here, its fields use camelCase
 * names, so the accessors read like getCarNumber().
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ShopChargeDetail implements Serializable {
    /**
     * amount, discountAmount and recordUserDiscount are separate strings, and nothing here derives
     * one from the others, so a caller computing a net value must parse each one and handle null
     * or non-numeric text.
     */
    private String amount;
    private String avatar;
    private String carNumber;
    private String connectorId;
    private String createdAt;
    private String discountAmount;
    /**
     * endServiceTime and endTime are two distinct fields, with no ordering check between them or
     * against startTime.
     */
    private String endServiceTime;
    /**
     * startSoc and endSoc are stored as given; the class does not check that the end value is at
     * least the start value.
     */
    private String endSoc;
    private String endTime;
    private String equipmentId;
    private String orderNo;
    private String payTime;
    /**
     * phone is held as set, with no masking or format check, so any reader gets the full string.
     */
    private String phone;
    private String recordUserDiscount;
    private String startSoc;
    private String startTime;
    private String stationName;
    /**
     * totalPower is text, so summing it across several records means parsing each value first.
     */
    private String totalPower;
    private String userNickname;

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

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getEndServiceTime() {
        return endServiceTime;
    }

    public void setEndServiceTime(String endServiceTime) {
        this.endServiceTime = endServiceTime;
    }

    public String getEndSoc() {
        return endSoc;
    }

    public void setEndSoc(String endSoc) {
        this.endSoc = endSoc;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecordUserDiscount() {
        return recordUserDiscount;
    }

    public void setRecordUserDiscount(String recordUserDiscount) {
        this.recordUserDiscount = recordUserDiscount;
    }

    public String getStartSoc() {
        return startSoc;
    }

    public void setStartSoc(String startSoc) {
        this.startSoc = startSoc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
