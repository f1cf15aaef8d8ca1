/*
 * Serializable record of a car with brand icon and name, car number, id, model name and model
 * attribute strings, and an int default marker.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class CarInfoModel implements Serializable {
    private String brand_icon;
    private String brand_name;
    private String car_number;
    private String id;
    /**
     * An int here, so an unset value reads 0.
     */
    private int is_default;
    /**
     * Kept as a single String with no parsing in this class.
     */
    private String vehicle_model_attr;
    private String vehicle_model_name;

    public String getBrand_icon() {
        return brand_icon;
    }

    public void setBrand_icon(String brand_icon) {
        this.brand_icon = brand_icon;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getVehicle_model_attr() {
        return vehicle_model_attr;
    }

    public void setVehicle_model_attr(String vehicle_model_attr) {
        this.vehicle_model_attr = vehicle_model_attr;
    }

    public String getVehicle_model_name() {
        return vehicle_model_name;
    }

    public void setVehicle_model_name(String vehicle_model_name) {
        this.vehicle_model_name = vehicle_model_name;
    }
}
