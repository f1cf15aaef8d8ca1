/*
 * Carries one list entry's display data (image, title, time, address, price, sell-out and pay
 * flags, level and click target) and implements MultiItemEntity so a multi-type adapter can read
 * its item type. Nested objects are stored and returned by reference, with no copying.
 */
package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class MusicListBean implements Serializable, MultiItemEntity {
    /**
     * Returned by getItemType for the adapter's layout choice; it stays 0 until setItemType is
     * called, so every unset entry falls into the type-0 layout.
     */
    private int itemType;
    private ClickData click_data;
    private String img;
    /**
     * An int flag, while is_shop_pay just below is a String, so the two are tested differently: a
     * numeric comparison here, equals() there.
     */
    private int is_sell_out;
    private String is_shop_pay;
    private String music_address;
    private String music_time;
    private Price price;
    private String title;
    private ULevel u_level;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIs_sell_out() {
        return is_sell_out;
    }

    public void setIs_sell_out(int is_sell_out) {
        this.is_sell_out = is_sell_out;
    }

    public String getIs_shop_pay() {
        return is_shop_pay;
    }

    public void setIs_shop_pay(String is_shop_pay) {
        this.is_shop_pay = is_shop_pay;
    }

    public String getMusic_address() {
        return music_address;
    }

    public void setMusic_address(String music_address) {
        this.music_address = music_address;
    }

    public String getMusic_time() {
        return music_time;
    }

    public void setMusic_time(String music_time) {
        this.music_time = music_time;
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

    public ULevel getU_level() {
        return u_level;
    }

    public void setU_level(ULevel u_level) {
        this.u_level = u_level;
    }
}
