/*
 * Wraps a single List of DelicaciesModel, which is null until setList is called and is returned by
 * reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class DelicaciesListModel implements Serializable{

    private List<DelicaciesModel> list;

    public List<DelicaciesModel> getList() {
        return list;
    }

    public void setList(List<DelicaciesModel> list) {
        this.list = list;
    }
}
