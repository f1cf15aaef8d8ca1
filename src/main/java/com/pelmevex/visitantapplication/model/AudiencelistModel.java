/*
 * Holds one list of ConcertUserBean items, which stays null until setList runs and is handed back
 * as the same reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class AudiencelistModel implements Serializable {

    private List<ConcertUserBean> list;

    public void setList(List<ConcertUserBean> list) {
        this.list = list;
    }

    public List<ConcertUserBean> getList() {
        return list;
    }
}
