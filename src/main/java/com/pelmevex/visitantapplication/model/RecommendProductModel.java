/*
 * Carries a page of recommended products: a count string next to a list of RecommendProduct
 * entries, each with a name, introduce text, a media_gallery of strings, like data and a sale
 * price. The sale price reuses the nested SalePrice type from ProductDetailModel, so any change to
 * that type changes what this class holds and serializes. count is kept apart from the list, and
 * nothing here keeps it equal to list.size().
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class RecommendProductModel implements Serializable {
    private String count;
    private List<RecommendProduct> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<RecommendProduct> getList() {
        return list;
    }

    public void setList(List<RecommendProduct> list) {
        this.list = list;
    }

    public static class RecommendProduct implements Serializable {
        private String introduce;
        /**
         * is_like is an int, not a boolean, and reads 0 when never set; no allowed values are
         * checked here.
         */
        private int is_like;
        /**
         * likes is text, unlike is_like, so a caller that needs a number must parse it and handle
         * null.
         */
        private String likes;
        private List<String> media_gallery;
        private String name;
        private int recommend_id;
        private ProductDetailModel.ProductDetail.SalePrice sale_price;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public List<String> getMedia_gallery() {
            return media_gallery;
        }

        public void setMedia_gallery(List<String> media_gallery) {
            this.media_gallery = media_gallery;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRecommend_id() {
            return recommend_id;
        }

        public void setRecommend_id(int recommend_id) {
            this.recommend_id = recommend_id;
        }

        public ProductDetailModel.ProductDetail.SalePrice getSale_price() {
            return sale_price;
        }

        public void setSale_price(ProductDetailModel.ProductDetail.SalePrice sale_price) {
            this.sale_price = sale_price;
        }
    }
}
