/*
 * Holds one row of a charge order list. Its Gson @SerializedName annotations bind snake_case JSON
 * keys to camelCase fields, so the annotation strings fix the wire keys while the Java names can
 * change freely. All values except billStatus are Strings kept as received.
 */
package com.pelmevex.visitantapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeOrderListBean implements Serializable {

    /**
     * Amount, electricity quantity, charge time length and done time are all text. Nothing here
     * parses or formats them.
     */
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("amount")
    private String amount;
    @SerializedName("station_name")
    private String stationName;
    @SerializedName("quantity_of_electricity")
    private String quantityOfElectricity;
    @SerializedName("charge_time_length")
    private String chargeTimeLength;
    @SerializedName("done_time")
    private String doneTime;
    /**
     * A boxed Integer, unlike the String fields, so it is null when the key is absent.
     * Auto-unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("bill_status")
    private Integer billStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getQuantityOfElectricity() {
        return quantityOfElectricity;
    }

    public void setQuantityOfElectricity(String quantityOfElectricity) {
        this.quantityOfElectricity = quantityOfElectricity;
    }

    public String getChargeTimeLength() {
        return chargeTimeLength;
    }

    public void setChargeTimeLength(String chargeTimeLength) {
        this.chargeTimeLength = chargeTimeLength;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }
}
