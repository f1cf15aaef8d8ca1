/*
 * Wraps a single list of FeedV2ListModel items under data_list. The getter returns that list
 * itself, which is null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class RelateRecommendModel implements Serializable {
    private List<FeedV2ListModel> data_list;

    public void setData_list(List<FeedV2ListModel> data_list) {
        this.data_list = data_list;
    }

    public List<FeedV2ListModel> getData_list() {
        return data_list;
    }
}
