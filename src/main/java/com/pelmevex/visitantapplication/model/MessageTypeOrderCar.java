/*
 * Holds five String fields (order_no, create_time, img, start and end) behind plain accessors with
 * no parsing or checks.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MessageTypeOrderCar implements Serializable {
    /**
     * create_time is kept as text and is never parsed as a date here.
     */
    private String create_time;
    /**
     * start and end are stored as given; no check relates them to each other or orders them.
     */
    private String end;
    private String img;
    private String order_no;
    private String start;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
