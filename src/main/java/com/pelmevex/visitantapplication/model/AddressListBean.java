/*
 * Serializable wrapper of a list of AddressBean. The list is null until setList is called.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }

    public void setList(List<AddressBean> list) {
        this.list = list;
    }
}
