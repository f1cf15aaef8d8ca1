/*
 * Holds a phone, an int status and a list of CodeDataDTO entries, each pairing a qr_code with a
 * shop_id and shop_name; everything is plain get/set state with no checks. Both classes are
 * Serializable, but the list only serializes if the list object put into it does too.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChannelInfoBean implements Serializable {
    /**
     * Stored and returned as the same reference, so edits made through the getter change this
     * bean; it is null until set.
     */
    private List<CodeDataDTO> code_data;
    private String phone;
    private int status;

    public List<CodeDataDTO> getCode_data() {
        return code_data;
    }

    public void setCode_data(List<CodeDataDTO> code_data) {
        this.code_data = code_data;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class CodeDataDTO implements Serializable {
        private String qr_code;
        private String shop_id;
        private String shop_name;

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
