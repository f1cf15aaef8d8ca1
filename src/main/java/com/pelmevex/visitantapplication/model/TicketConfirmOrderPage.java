/*
 * Gathers the data an order confirmation shows: shop details, the chosen music times and product
 * with a count, service detail text, a contact phone, a VIP upgrade flag, the required audience
 * count and two lists of audience entries and service tag labels. All values are stored and
 * returned unchanged; require_audience_count is the one field given a starting value, and both
 * list fields stay null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this page also serializes each element of audience_list and service_tag_labels, so
 * those element types must be serializable at runtime for writeObject to succeed.
 */
public class TicketConfirmOrderPage implements Serializable {

    /**
     * shop_id is a String here while TicketPageModel keeps shop_id as an int, so matching the two
     * needs a conversion.
     */
    private String shop_id;
    private String shop_name;
    private String shop_logo;
    private String shop_district_area_name;
    private String shop_address;
    private String music_times_name;
    private String music_product_id;
    private String music_product_name;
    /**
     * An int that reads 0 when never set; nothing here checks it against the size of
     * audience_list.
     */
    private int music_product_count;
    private String music_shop_service_detail;
    /**
     * Starts at -1 rather than Java's default 0, so a page whose setter never ran can be told
     * apart from one given 0: a fresh instance returns -1 from getRequire_audience_count, and
     * after setRequire_audience_count(0) it returns 0.
     */
    private int require_audience_count = -1;
    private String music_contact_phone;
    private boolean upgrade_vip_flag;
    private List<AudienceListBean.ListBean> audience_list;
    private List<ServiceTagLabels> service_tag_labels;

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove audience entries
     * change this page's list directly.
     */
    public List<AudienceListBean.ListBean> getAudience_list() {
        return audience_list;
    }

    public void setAudience_list(List<AudienceListBean.ListBean> audience_list) {
        this.audience_list = audience_list;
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

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_district_area_name() {
        return shop_district_area_name;
    }

    public void setShop_district_area_name(String shop_district_area_name) {
        this.shop_district_area_name = shop_district_area_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getMusic_times_name() {
        return music_times_name;
    }

    public void setMusic_times_name(String music_times_name) {
        this.music_times_name = music_times_name;
    }

    public String getMusic_product_id() {
        return music_product_id;
    }

    public void setMusic_product_id(String music_product_id) {
        this.music_product_id = music_product_id;
    }

    public String getMusic_product_name() {
        return music_product_name;
    }

    public void setMusic_product_name(String music_product_name) {
        this.music_product_name = music_product_name;
    }

    public int getMusic_product_count() {
        return music_product_count;
    }

    public void setMusic_product_count(int music_product_count) {
        this.music_product_count = music_product_count;
    }

    public String getMusic_shop_service_detail() {
        return music_shop_service_detail;
    }

    public void setMusic_shop_service_detail(String music_shop_service_detail) {
        this.music_shop_service_detail = music_shop_service_detail;
    }

    public int getRequire_audience_count() {
        return require_audience_count;
    }

    public void setRequire_audience_count(int require_audience_count) {
        this.require_audience_count = require_audience_count;
    }

    public String getMusic_contact_phone() {
        return music_contact_phone;
    }

    public void setMusic_contact_phone(String music_contact_phone) {
        this.music_contact_phone = music_contact_phone;
    }

    public boolean isUpgrade_vip_flag() {
        return upgrade_vip_flag;
    }

    public void setUpgrade_vip_flag(boolean upgrade_vip_flag) {
        this.upgrade_vip_flag = upgrade_vip_flag;
    }

    public List<ServiceTagLabels> getService_tag_labels() {
        return service_tag_labels;
    }

    public void setService_tag_labels(List<ServiceTagLabels> service_tag_labels) {
        this.service_tag_labels = service_tag_labels;
    }
}
