/*
 * Serializable brand detail with a brand name and a list of ListBean entries, each pairing a
 * car_brand_type_id with a vehicle_model_name. The list is null until setList is called, and both
 * ListBean fields are kept as Strings.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CarBrandDetailBean implements Serializable {
    private String brand_name;
    private List<ListBean> list;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable so that the outer bean and its list can be serialized.
     */
    public static class ListBean implements Serializable {
        private String car_brand_type_id;
        private String vehicle_model_name;

        public String getCar_brand_type_id() {
            return car_brand_type_id;
        }

        public void setCar_brand_type_id(String car_brand_type_id) {
            this.car_brand_type_id = car_brand_type_id;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public void setVehicle_model_name(String vehicle_model_name) {
            this.vehicle_model_name = vehicle_model_name;
        }
    }
}
