/*
 * Groups a StatisticsModel with a list of FeedV2ListModel shop cards. Both are set and read
 * independently, and the list getter returns the stored list itself rather than a copy.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ServiceShopCardModel implements Serializable {
    private StatisticsModel statistics;
    private List<FeedV2ListModel> shop_card;

    public StatisticsModel getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsModel statistics) {
        this.statistics = statistics;
    }

    public List<FeedV2ListModel> getShop_card() {
        return shop_card;
    }

    public void setShop_card(List<FeedV2ListModel> shop_card) {
        this.shop_card = shop_card;
    }
}
