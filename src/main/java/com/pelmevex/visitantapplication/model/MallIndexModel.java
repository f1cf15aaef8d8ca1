/*
 * Holds two lists, banner of BannersBean and benefit of Benefit. Each Benefit carries a name, an
 * introduce string, a media_gallery string, the int ids product_id and shop_id, and a CoinHumanNum
 * that pairs a unit with a value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MallIndexModel implements Serializable {
    /**
     * For this object to serialize, both the list implementation and BannersBean's class must be
     * serializable.
     */
    private List<BannersBean> banner;
    private List<Benefit> benefit;

    /**
     * Getters return the stored lists, so edits made through them change this object.
     */
    public List<BannersBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannersBean> banner) {
        this.banner = banner;
    }

    public List<Benefit> getBenefit() {
        return benefit;
    }

    public void setBenefit(List<Benefit> benefit) {
        this.benefit = benefit;
    }

    public static class Benefit implements Serializable {
        private CoinHumanNum coin_human_num;
        private String introduce;
        /**
         * media_gallery is one String, not a list; any splitting into items is left to callers.
         */
        private String media_gallery;
        private String name;
        /**
         * The ids are ints defaulting to 0, so an unset id reads as 0.
         */
        private int product_id;
        private int shop_id;

        public CoinHumanNum getCoin_human_num() {
            return coin_human_num;
        }

        public void setCoin_human_num(CoinHumanNum coin_human_num) {
            this.coin_human_num = coin_human_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getMedia_gallery() {
            return media_gallery;
        }

        public void setMedia_gallery(String media_gallery) {
            this.media_gallery = media_gallery;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        /**
         * value and unit are kept apart as strings; nothing here joins or parses them.
         */
        public static class CoinHumanNum implements Serializable {
            private String unit;
            private String value;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
