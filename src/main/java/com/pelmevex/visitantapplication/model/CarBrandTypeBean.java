/*
 * Serializable holder of a list of lists of ItemArrBean. Each ItemArrBean is a brand_id and
 * brand_name pair of strings.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CarBrandTypeBean implements Serializable {
    /**
     * Two levels: the outer index picks an inner list, and the inner index picks an item.
     */
    private List<List<ItemArrBean>> itemArr;

    public List<List<ItemArrBean>> getItemArr() {
        return itemArr;
    }

    public void setItemArr(List<List<ItemArrBean>> itemArr) {
        this.itemArr = itemArr;
    }

    public static class ItemArrBean implements Serializable {
        private String brand_id;
        private String brand_name;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
