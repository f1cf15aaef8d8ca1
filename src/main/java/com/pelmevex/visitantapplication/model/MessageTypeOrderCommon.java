/*
 * Holds the fields of an order summary: order number, create time, image, product name, a num
 * string, a preformatted amount_label and two int codes, sale_type and sub_sale_type. Each sits
 * behind plain accessors with no conversion.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MessageTypeOrderCommon implements Serializable {
    /**
     * amount_label is display text and isn't derived from num or from any other field here.
     */
    private String amount_label;
    private String create_time;
    private String img;
    /**
     * num is a String, so quantity math must parse it first.
     */
    private String num;
    private String order_no;
    private String product_name;
    /**
     * Both int codes read as 0 when unset; nothing here checks sub_sale_type against sale_type.
     */
    private int sale_type;
    private int sub_sale_type;

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public int getSub_sale_type() {
        return sub_sale_type;
    }

    public void setSub_sale_type(int sub_sale_type) {
        this.sub_sale_type = sub_sale_type;
    }
}
