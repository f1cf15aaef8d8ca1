/*
 * Describes a promotional block: a business title, a title, content, an image, an is_show flag, a
 * click target and a list of Goods, each with its own image, name, title, price and click target.
 * Both levels reference ClickData and Goods also references Price, so serializing an instance
 * succeeds only if those referenced objects are serializable too.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class OperationAdModel implements Serializable {
    private String biz_title;
    private ClickData click_data;
    private String content;
    /**
     * Stored and returned as the same list object, so a caller adding to the result changes this
     * model; the value is null until set.
     */
    private List<Goods> goods;
    private String image;
    /**
     * An int that defaults to 0 when never set, so an unfilled instance cannot be told apart from
     * one explicitly set to 0.
     */
    private int is_show;
    private String title;

    public String getBiz_title() {
        return biz_title;
    }

    public void setBiz_title(String biz_title) {
        this.biz_title = biz_title;
    }

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested type with its own click_data, so each good and the enclosing block hold
     * separate ClickData references that may differ.
     */
    public static class Goods implements Serializable {
        private ClickData click_data;
        private String img;
        private String name;
        private Price price;
        private String title;

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Price getPrice() {
            return price;
        }

        public void setPrice(Price price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
