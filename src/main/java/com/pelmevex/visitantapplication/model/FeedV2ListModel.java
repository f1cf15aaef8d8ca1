package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class FeedV2ListModel implements Serializable, MultiItemEntity {
    /**
     * itemType changes only through setItemType and defaults to 0. Entries built without calling
     * it all share view type 0.
     */
    private int itemType;
    private ClickData click_data;
    private List<Goods> goods;
    private String h_light_label;
    private String id;
    private String img;
    private int is_shop_pay;
    /**
     * label is a List<String> and goods a List<Goods>; either may be null when never set, so
     * iterating them needs a null check first.
     */
    private List<String> label;
    private Price price;
    private RankingLabel ranking_label;
    /**
     * score, status and unit_price are Strings, while is_shop_pay is an int that reads 0 when
     * unset.
     */
    private String score;
    private String status;
    private String tag;
    private String text;
    private String title;
    private ULevel u_level;
    private String unit_price;
    /**
     * edit and select are plain per-entry flags that change only through their setters. A change
     * meant for the whole list has to visit every entry.
     */
    private boolean edit;
    private boolean select;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ClickData getClick_data() {
        return click_data;
    }

    public void setClick_data(ClickData click_data) {
        this.click_data = click_data;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public String getH_light_label() {
        return h_light_label;
    }

    public void setH_light_label(String h_light_label) {
        this.h_light_label = h_light_label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIs_shop_pay() {
        return is_shop_pay;
    }

    public void setIs_shop_pay(int is_shop_pay) {
        this.is_shop_pay = is_shop_pay;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public RankingLabel getRanking_label() {
        return ranking_label;
    }

    public void setRanking_label(RankingLabel ranking_label) {
        this.ranking_label = ranking_label;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * RankingLabel pairs a text with its own ClickData. It is Serializable so the enclosing entry
     * can still be serialized when ranking_label is non-null.
     */
    public static class RankingLabel implements Serializable {
        private ClickData click_data;
        private String text;

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
