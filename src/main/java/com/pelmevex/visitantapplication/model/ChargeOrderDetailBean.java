/*
 * Describes one charge order's detail: top-level amount, discount and car-number strings plus an
 * int billStatus, and four nested groups for bill-request data, issued-bill data, order ids and
 * times, and the charge session's start and end readings. Each nested group is its own
 * Serializable static class, so the whole tree serializes together as long as every object it
 * reaches does. Nothing is computed here; callers fill it through setters and read it back. Any
 * nested group left unset stays null, so readers must null-check before drilling into it.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the value is derived from this class's members, so any
 * added, removed or renamed field or method breaks reading back instances written earlier; each
 * nested class has the same property on its own.
 */
public class ChargeOrderDetailBean implements Serializable {
    /**
     * Money values here and in the nested classes are strings, so any arithmetic needs parsing
     * first, and a null or non-numeric value fails at that parse, not here.
     */
    private String amount;
    private BillDataDTO billData;
    /**
     * Primitive int, so an unset bill status reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int billStatus;
    private String carNumber;
    private ChargeDataDTO chargeData;
    /**
     * discount and discountAmount are separate strings with no link kept between them; setting one
     * does not update the other.
     */
    private String discount;
    private String discountAmount;
    private OpenBillDataDTO openBillData;
    private OrderDataDTO orderData;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public BillDataDTO getBillData() {
        return billData;
    }

    public void setBillData(BillDataDTO billData) {
        this.billData = billData;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public ChargeDataDTO getChargeData() {
        return chargeData;
    }

    public void setChargeData(ChargeDataDTO chargeData) {
        this.chargeData = chargeData;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public OpenBillDataDTO getOpenBillData() {
        return openBillData;
    }

    public void setOpenBillData(OpenBillDataDTO openBillData) {
        this.openBillData = openBillData;
    }

    public OrderDataDTO getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataDTO orderData) {
        this.orderData = orderData;
    }

    /**
     * Groups ten string fields for a bill request, such as title name and type, bank and account
     * number, registered address and phone, email and phone; each is null until set.
     */
    public static class BillDataDTO implements Serializable {
        private String bank;
        private String bankNumber;
        private String billAmount;
        private String companyDuty;
        private String email;
        private String phone;
        private String regAddress;
        private String regPhone;
        /**
         * titleType is a free string; nothing here restricts it to a set of values.
         */
        private String titleName;
        private String titleType;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getCompanyDuty() {
            return companyDuty;
        }

        public void setCompanyDuty(String companyDuty) {
            this.companyDuty = companyDuty;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        public String getRegPhone() {
            return regPhone;
        }

        public void setRegPhone(String regPhone) {
            this.regPhone = regPhone;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getTitleType() {
            return titleType;
        }

        public void setTitleType(String titleType) {
            this.titleType = titleType;
        }
    }

    /**
     * Holds the fields of a bill once it exists: codes, number, type and type name, scanned amount
     * and open time.
     */
    public static class OpenBillDataDTO implements Serializable {
        private String billCheckCode;
        private String billCode;
        /**
         * billId is a boxed Integer, unlike the int fields elsewhere, so it can be null, and
         * unboxing it into an int while null throws NullPointerException.
         */
        private Integer billId;
        private String billNumber;
        private String billScanAmount;
        private String billType;
        private String billTypeName;
        /**
         * Times are stored as strings, so ordering or comparing them relies on the text format the
         * setter was given.
         */
        private String openBillTime;

        public String getBillCheckCode() {
            return billCheckCode;
        }

        public void setBillCheckCode(String billCheckCode) {
            this.billCheckCode = billCheckCode;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public Integer getBillId() {
            return billId;
        }

        public void setBillId(Integer billId) {
            this.billId = billId;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public String getBillScanAmount() {
            return billScanAmount;
        }

        public void setBillScanAmount(String billScanAmount) {
            this.billScanAmount = billScanAmount;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public void setBillTypeName(String billTypeName) {
            this.billTypeName = billTypeName;
        }

        public String getOpenBillTime() {
            return openBillTime;
        }

        public void setOpenBillTime(String openBillTime) {
            this.openBillTime = openBillTime;
        }
    }

    /**
     * Holds order identity and timing: connector and equipment ids, order number, station name,
     * and create, pay and done times as strings.
     */
    public static class OrderDataDTO implements Serializable {
        private String connectorId;
        private String createTime;
        /**
         * Like the other times, this is null until set, so a reader formatting it must handle
         * null.
         */
        private String doneTime;
        private String equipmentId;
        private String orderNo;
        private String payTime;
        private String stationName;

        public String getConnectorId() {
            return connectorId;
        }

        public void setConnectorId(String connectorId) {
            this.connectorId = connectorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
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

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    /**
     * Holds a charge session's two readings and the energy amount; start and done share the
     * StartDTO type, so one class serves both ends of the session.
     */
    public static class ChargeDataDTO implements Serializable {
        private StartDTO start;
        private StartDTO done;
        /**
         * Energy amount as a string; nothing here derives it from the start and done readings.
         */
        private String quantityOfElectricity;

        public StartDTO getStart() {
            return start;
        }

        public void setStart(StartDTO start) {
            this.start = start;
        }

        public StartDTO getDone() {
            return done;
        }

        public void setDone(StartDTO done) {
            this.done = done;
        }

        public String getQuantityOfElectricity() {
            return quantityOfElectricity;
        }

        public void setQuantityOfElectricity(String quantityOfElectricity) {
            this.quantityOfElectricity = quantityOfElectricity;
        }

        /**
         * Despite its name, this class also types the done field, so a change here alters both
         * readings.
         */
        public static class StartDTO implements Serializable {
            /**
             * Percentage held as a string, so a reader wanting a number must parse it; it is null
             * when unset.
             */
            private String thenQuantityOfElectricityPercentage;
            private String chargeDate;

            public String getThenQuantityOfElectricityPercentage() {
                return thenQuantityOfElectricityPercentage;
            }

            public void setThenQuantityOfElectricityPercentage(String thenQuantityOfElectricityPercentage) {
                this.thenQuantityOfElectricityPercentage = thenQuantityOfElectricityPercentage;
            }

            public String getChargeDate() {
                return chargeDate;
            }

            public void setChargeDate(String chargeDate) {
                this.chargeDate = chargeDate;
            }
        }
    }
}
