/*
 * Holds a text list, the shopToken string and a boxed type code, each null until its setter runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MerchantLogin implements Serializable {
    private List<String> bizModel;
    private String shopToken;
    /**
     * A boxed Integer, so getType can return null; unboxing that into an int throws
     * NullPointerException.
     */
    private Integer type;

    public List<String> getBizModel() {
        return bizModel;
    }

    public void setBizModel(List<String> bizModel) {
        this.bizModel = bizModel;
    }

    public String getShopToken() {
        return shopToken;
    }

    public void setShopToken(String shopToken) {
        this.shopToken = shopToken;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
