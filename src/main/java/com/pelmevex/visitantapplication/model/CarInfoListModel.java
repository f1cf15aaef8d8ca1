/*
 * Holds one list of CarInfoModel items, which is null until setList runs and is returned by
 * reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CarInfoListModel implements Serializable{

    private List<CarInfoModel> list;


    public List<CarInfoModel> getList() {
        return list;
    }

    public void setList(List<CarInfoModel> list) {
        this.list = list;
    }
}
