/*
 * Serializable pair of a banner list and an introduce text.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class VipPageAdsModel implements Serializable {
    private List<BannersBean> banners;
    private String introduce;

    /**
     * Returns the stored list itself, which stays null until setBanners runs.
     */
    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
