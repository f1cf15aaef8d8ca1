package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Implementing MultiItemEntity lets the adapter call getItemType on each row to pick its view
 * type.
 */
public class CustomerOrderListModel implements Serializable, MultiItemEntity {
    private String amount;
    private String create_time;
    /**
     * getItemType compares this int against 1, so a change to the values this field can take
     * changes which view type each row gets.
     */
    private int is_special_car_order;
    private String order_no;
    private String product_name;
    private String product_num;
    /**
     * sale_type and sub_sale_type are stored separately with no check between them, and both read
     * 0 when unset.
     */
    private int sale_type;
    private String shop_logo;
    private String shop_name;
    /**
     * Nothing ties this object to is_special_car_order. A row whose getItemType returns 8 can
     * still return null from getSpecial_car_order_data.
     */
    private SpecialCarOrderData special_car_order_data;
    private String status_name;
    private int sub_sale_type;
    private String total_amount;

    /**
     * Only the exact value 1 gives 8. The default 0 (field never set), 2 or any other number gives
     * 7. For example, is_special_car_order = 1 gives 8, and = 0 gives 7.
     */
    @Override
    public int getItemType() {
        // 专车订单用行程布局（8），其余订单用通用布局（7）
        return is_special_car_order == 1 ? 8 : 7;
    }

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

    public int getIs_special_car_order() {
        return is_special_car_order;
    }

    public void setIs_special_car_order(int is_special_car_order) {
        this.is_special_car_order = is_special_car_order;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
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

    public int getSub_sale_type() {
        return sub_sale_type;
    }

    public void setSub_sale_type(int sub_sale_type) {
        this.sub_sale_type = sub_sale_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * SpecialCarOrderData is Serializable because serializing the outer order also serializes it;
     * a non-null value of a non-Serializable type would throw NotSerializableException.
     */
    public static class SpecialCarOrderData implements Serializable {
        private String departure_name;
        private String destination_name;
        private String special_car_order_status_label;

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
