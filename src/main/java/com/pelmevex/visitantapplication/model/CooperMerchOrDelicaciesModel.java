/*
 * Pairs two independent lists, one of CooperMerchModel and one of DelicaciesModel, each stored and
 * returned by reference through plain accessors. Either list is null until its setter runs, and
 * neither affects the other.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CooperMerchOrDelicaciesModel implements Serializable {
    private List<CooperMerchModel> cooper_merch;
    private List<DelicaciesModel> nearby_delicious;

    public List<CooperMerchModel> getCooper_merch() {
        return cooper_merch;
    }

    public void setCooper_merch(List<CooperMerchModel> cooper_merch) {
        this.cooper_merch = cooper_merch;
    }

    public List<DelicaciesModel> getNearby_delicious() {
        return nearby_delicious;
    }

    public void setNearby_delicious(List<DelicaciesModel> nearby_delicious) {
        this.nearby_delicious = nearby_delicious;
    }
}
