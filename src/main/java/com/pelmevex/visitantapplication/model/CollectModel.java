/*
 * Wraps one list of FeedV2ListModel items. The setter stores the list reference as given, and the
 * getter returns that same list, which is null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CollectModel implements Serializable {
    private List<FeedV2ListModel> data_list;

    public void setData_list(List<FeedV2ListModel> data_list) {
        this.data_list = data_list;
    }

    public List<FeedV2ListModel> getData_list() {
        return data_list;
    }
}
