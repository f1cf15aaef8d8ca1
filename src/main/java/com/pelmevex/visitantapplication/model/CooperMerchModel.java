/*
 * Holds a name and a list of logo entries, each a plain field with accessors. The list stays null
 * until setList is called. The nested entry type is also Serializable, so the whole object graph
 * can be serialized together.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CooperMerchModel implements Serializable {
    private List<CooperMerchItem> list;
    private String name;

    public List<CooperMerchItem> getList() {
        return list;
    }

    public void setList(List<CooperMerchItem> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CooperMerchItem implements Serializable {
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
