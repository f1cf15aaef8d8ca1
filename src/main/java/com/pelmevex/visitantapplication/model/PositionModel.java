/*
 * Describes a map point: an id, a name, latitude and longitude, an int resFlag, an attached
 * SuitShopsModel.ShopList and a showTitle switch, all set by the constructor.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class PositionModel implements Serializable {
    private String id;
    private String name;
    private double latitude;
    private double longitude;
    private int resFlag;
    private SuitShopsModel.ShopList shopList;
    private boolean showTitle;

    /**
     * Stores the shopList reference directly, so changes made to that object elsewhere show up
     * through getShopList.
     */
    public PositionModel(String id, String name, double latitude, double longitude, int resFlag, SuitShopsModel.ShopList shopList, boolean showTitle) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.resFlag = resFlag;
        this.shopList = shopList;
        this.showTitle = showTitle;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getResFlag() {
        return resFlag;
    }

    /**
     * Only resFlag and showTitle have setters; id, name and the coordinates stay as constructed.
     */
    public void setResFlag(int resFlag) {
        this.resFlag = resFlag;
    }

    public SuitShopsModel.ShopList getShopList() {
        return shopList;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
