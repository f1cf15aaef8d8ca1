/*
 * Keeps two independent lists of BannersBean, head and ad, each null until set and returned by
 * reference, so editing a returned list changes this object.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class BannersBeans implements Serializable {

    private List<BannersBean> head;

    private List<BannersBean> ad;

    public List<BannersBean> getHead() {
        return head;
    }

    public void setHead(List<BannersBean> head) {
        this.head = head;
    }

    public List<BannersBean> getAd() {
        return ad;
    }

    public void setAd(List<BannersBean> ad) {
        this.ad = ad;
    }
}
