/*
 * Holds a flat record of eleven fields, eight strings and three ints (id, is_check, title_type),
 * each reached through a plain getter and setter; nothing is validated, so an email, phone or bank
 * number is kept exactly as passed, null included.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class InvoiceList implements Serializable {
    private String bank;
    /**
     * Stored as a String, so leading zeros and digit runs too long for an int survive unchanged.
     */
    private String bank_number;
    private String company_duty;
    private String email;
    /**
     * An unset id reads 0, the same as an explicit 0, so 0 alone cannot tell an unset id from a
     * real one.
     */
    private int id;
    /**
     * is_check is an int rather than a boolean; any value is accepted, with 0 as the default.
     */
    private int is_check;
    private String phone;
    private String reg_address;
    private String reg_phone;
    private String title_name;
    /**
     * title_type also takes any int; nothing ties it to which of the company fields are filled.
     */
    private int title_type;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getCompany_duty() {
        return company_duty;
    }

    public void setCompany_duty(String company_duty) {
        this.company_duty = company_duty;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReg_address() {
        return reg_address;
    }

    public void setReg_address(String reg_address) {
        this.reg_address = reg_address;
    }

    public String getReg_phone() {
        return reg_phone;
    }

    public void setReg_phone(String reg_phone) {
        this.reg_phone = reg_phone;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public int getTitle_type() {
        return title_type;
    }

    public void setTitle_type(int title_type) {
        this.title_type = title_type;
    }
}
