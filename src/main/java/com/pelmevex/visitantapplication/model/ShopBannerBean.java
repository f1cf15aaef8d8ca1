/*
 * Describes one banner slide: each constructor sets one of imageUrl, imageRes or video, leaves the
 * other two null, and records title and viewType. Static helpers produce random "#RRGGBB" color
 * strings.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShopBannerBean implements Serializable  {
    /**
     * The fields are public and mutable, so any caller can change the slide after construction.
     */
    public Integer imageRes;
    public MerchantDetails.Video video;
    public String imageUrl;
    public String title;
    public int viewType;

    public static final int VIEW_TYPE_IMAGE = 1;
    public static final int VIEW_TYPE_VIDEO = 2;

    /**
     * A literal null as the first argument is ambiguous among the three overloads and will not
     * compile, so cast the null to pick one. viewType is not checked against VIEW_TYPE_IMAGE or
     * VIEW_TYPE_VIDEO.
     */
    public ShopBannerBean(String imageUrl, String title , int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    public ShopBannerBean(Integer imageRes, String title , int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public ShopBannerBean(MerchantDetails.Video video, String title , int viewType) {
        this.video = video;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Returns count colors from repeated getRandColor calls; a count of zero or less returns an
     * empty list.
     */
    public static List<String> getColors(int count){
        List<String> colorlist =new ArrayList<String>();
        for (int i=0;i<count;i++){
            colorlist.add(getRandColor());
        }
        return colorlist;
    }

    /**
     * Each channel is drawn from 0..255, turned to upper-case hex and padded to two digits. For
     * example, 10 gives "A" then "0A" and 255 gives "FF", so a result looks like "#0AFF3C". A new
     * Random is created on every call.
     */
    public static String getRandColor() {
        Random random = new Random();
        String r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String b = Integer.toHexString(random.nextInt(256)).toUpperCase();
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return "#" + r + g + b;
    }
}
