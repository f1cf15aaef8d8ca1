/*
 * Serializable record of one address, made of contact, full address, id, phone and an int default
 * marker. It also carries a separate boolean check that no method ties to the other fields.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String contact_name;
    private String full_address;
    private String id;
    /**
     * An int, so an unset value reads 0.
     */
    private int is_default;
    private String phone;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
