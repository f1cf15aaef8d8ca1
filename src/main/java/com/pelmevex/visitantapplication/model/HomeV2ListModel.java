/*
 * Wraps one List of FeedV2ListModel, which is null until setList runs and is returned by
 * reference, so edits to it change this object.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

//目的地二级列表
public class HomeV2ListModel implements Serializable{

    private List<FeedV2ListModel> list;

    public List<FeedV2ListModel> getList() {
        return list;
    }

    public void setList(List<FeedV2ListModel> list) {
        this.list = list;
    }
}
