/*
 * Carries one entry of an order list together with optional trip details: order identifiers,
 * status and refund texts, shop fields, product fields, a list of operating labels and a nested
 * SpecialCarOrderData. Every scalar, including the flags and counts, is a String, and the getters
 * hand back exactly what the setters stored, with no parsing or defaults. Walking down from
 * special_car_order_data to click_data needs a null check at each level. Java serialization of an
 * instance succeeds only if every object reachable through its fields is Serializable, including
 * the list and the ClickData.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class OrderListNewModel implements Serializable {
    private String amount;
    private String create_time;
    /**
     * is_music1005 and is_special_car_order are flags held as text, so compare them with equals,
     * because == on Strings checks identity; null is a separate case since nothing here supplies a
     * default.
     */
    private String is_music1005;
    private String is_special_car_order;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through the getter, and a null list stays null.
     */
    private List<String> operating_labels;
    private String order_category;
    private String order_no;
    private String pay_status;
    private String product_name;
    /**
     * product_num is a count kept as a String; converting it, e.g. Integer.parseInt("2") giving 2,
     * is left to callers, who must also handle null and NumberFormatException.
     */
    private String product_num;
    private String refund_status;
    private String refund_status_name;
    private String sale_type;
    private String shop_id;
    private String shop_logo;
    private String shop_name;
    /**
     * Stays null until setSpecial_car_order_data is called, so callers must null-check it before
     * reading the departure or destination names.
     */
    private SpecialCarOrderData special_car_order_data;
    private String status_name;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_music1005() {
        return is_music1005;
    }

    public void setIs_music1005(String is_music1005) {
        this.is_music1005 = is_music1005;
    }

    public String getIs_special_car_order() {
        return is_special_car_order;
    }

    public void setIs_special_car_order(String is_special_car_order) {
        this.is_special_car_order = is_special_car_order;
    }

    public List<String> getOperating_labels() {
        return operating_labels;
    }

    public void setOperating_labels(List<String> operating_labels) {
        this.operating_labels = operating_labels;
    }

    public String getOrder_category() {
        return order_category;
    }

    public void setOrder_category(String order_category) {
        this.order_category = order_category;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public void setRefund_status_name(String refund_status_name) {
        this.refund_status_name = refund_status_name;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public SpecialCarOrderData getSpecial_car_order_data() {
        return special_car_order_data;
    }

    public void setSpecial_car_order_data(SpecialCarOrderData special_car_order_data) {
        this.special_car_order_data = special_car_order_data;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing OrderListNewModel; it
     * groups the departure and destination names, a status label and click_data.
     */
    public static class SpecialCarOrderData implements Serializable {
        private ClickData click_data;
        private String departure_name;
        private String destination_name;
        private String special_car_order_status_label;

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }

        public String getDeparture_name() {
            return departure_name;
        }

        public void setDeparture_name(String departure_name) {
            this.departure_name = departure_name;
        }

        public String getDestination_name() {
            return destination_name;
        }

        public void setDestination_name(String destination_name) {
            this.destination_name = destination_name;
        }

        public String getSpecial_car_order_status_label() {
            return special_car_order_status_label;
        }

        public void setSpecial_car_order_status_label(String special_car_order_status_label) {
            this.special_car_order_status_label = special_car_order_status_label;
        }
    }
}
