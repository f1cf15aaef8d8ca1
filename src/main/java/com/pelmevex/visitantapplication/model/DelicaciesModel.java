/*
 * Serializable bean for one food listing. It holds strings for title, text, tag, image and
 * highlight label, plus nested ClickData, Price and ULevel objects. Each field is read and written
 * only through its getter and setter, with no defaults or checks, so any field may be null until
 * it is set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class DelicaciesModel implements Serializable {
    /**
     * Java serialization also writes the nested ClickData, Price and ULevel objects, so each must
     * be serializable or writing this object fails; setters store them by reference without
     * copying.
     */
    private ClickData click_data;
    private String h_light_label;
    private String img;
    private Price price;
    private String tag;
    private String text;
    private String title;
    private ULevel u_level;

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public String getH_light_label() {
        return h_light_label;
    }

    public void setH_light_label(String h_light_label) {
        this.h_light_label = h_light_label;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ULevel getU_level() {
        return u_level;
    }

    public void setU_level(ULevel u_level) {
        this.u_level = u_level;
    }
}
