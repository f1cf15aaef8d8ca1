/*
 * Represents one section of an index page with a name, a content_type code, a list of image
 * strings and a banner list, and implements MultiItemEntity so a multi-type adapter picks a layout
 * for each section.
 */
package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class NorthStarIndexPageModel implements Serializable, MultiItemEntity {
    /**
     * Separate from content_type: only this value reaches the adapter through getItemType, so a
     * caller that wants content_type to drive the layout must copy it here.
     */
    private int itemType;
    private List<BannersBean> ad_arr;
    private int content_type;
    private List<String> img_arr;
    private String name;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<BannersBean> getAd_arr() {
        return ad_arr;
    }

    public void setAd_arr(List<BannersBean> ad_arr) {
        this.ad_arr = ad_arr;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public List<String> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<String> img_arr) {
        this.img_arr = img_arr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
