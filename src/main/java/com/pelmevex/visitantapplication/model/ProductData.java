/*
 * Holds a product listing as a tree of plain mutable holders. ProductData carries a
 * MinAmountAndMinDiscount, whose Current holds one label string, and a Products with four
 * separately named lists of Product. Each Product carries identity, text and media fields plus
 * price data: SalePrice pairs a current and an upgrade Price, and level_diff_price reuses the same
 * Price shape on its own. None of the classes has a constructor, check or derived value, so every
 * reference field reads null and every int reads 0 until its setter runs, and no call order is
 * required. Every class in the tree implements Serializable, which Java serialization of the root
 * needs for each object it reaches.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Both fields are set independently and either may be null, so readers must
 * check each before walking further down.
 */
public class ProductData implements Serializable {

    private MinAmountAndMinDiscount minAmountAndMinDiscount;
    private Products products;

    public void setMinAmountAndMinDiscount(MinAmountAndMinDiscount minAmountAndMinDiscount) {
        this.minAmountAndMinDiscount = minAmountAndMinDiscount;
    }

    public MinAmountAndMinDiscount getMinAmountAndMinDiscount() {
        return minAmountAndMinDiscount;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public Products getProducts() {
        return products;
    }


    /**
     * Groups products into four lists that share the same Product type. The class gives them no
     * order, size limit or uniqueness rule, and any of them may be null as well as empty.
     */
    public static class Products implements Serializable {
        /**
         * Setters store the caller's list reference as is and getters hand the same reference
         * back, so adding to or removing from a list passed in or obtained here changes this
         * object's contents. For Java serialization the stored list instance must itself be
         * serializable, since the List interface does not guarantee that.
         */
        private List<Product> service_product;
        private List<Product> booking_product;
        private List<Product> on_store_product;
        private List<Product> check_product;

        public List<Product> getService_product() {
            return service_product;
        }

        public void setService_product(List<Product> service_product) {
            this.service_product = service_product;
        }

        public List<Product> getBooking_product() {
            return booking_product;
        }

        public void setBooking_product(List<Product> booking_product) {
            this.booking_product = booking_product;
        }

        public List<Product> getOn_store_product() {
            return on_store_product;
        }

        public void setOn_store_product(List<Product> on_store_product) {
            this.on_store_product = on_store_product;
        }

        public List<Product> getCheck_product() {
            return check_product;
        }

        public void setCheck_product(List<Product> check_product) {
            this.check_product = check_product;
        }

        /**
         * One product entry. product_id and vendor_num are primitive ints, so an unset value
         * cannot be told apart from a real 0, while every String and List field distinguishes
         * absent (null) from empty.
         */
        public static class Product implements Serializable {

            /**
             * Typed as SalePrice.Price, the same holder used for the current and upgrade prices,
             * so one routine that reads a Price can serve all three.
             */
            private SalePrice.Price level_diff_price;
            private int product_id;
            private String name;
            private int vendor_num;
            private String description;
            private SalePrice sale_price;
            private String introduce;
            /**
             * Both lists hold plain strings with no format enforced here, and they share the
             * caller's reference in the same way as the product lists above.
             */
            private List<String> media_gallery;
            private List<String> labels;

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getIntroduce() {
                return introduce;
            }

            public SalePrice.Price getLevel_diff_price() {
                return level_diff_price;
            }

            public void setLevel_diff_price(SalePrice.Price level_diff_price) {
                this.level_diff_price = level_diff_price;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getVendor_num() {
                return vendor_num;
            }

            public void setVendor_num(int vendor_num) {
                this.vendor_num = vendor_num;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public SalePrice getSale_price() {
                return sale_price;
            }

            public void setSale_price(SalePrice sale_price) {
                this.sale_price = sale_price;
            }

            public List<String> getMedia_gallery() {
                return media_gallery;
            }

            public void setMedia_gallery(List<String> media_gallery) {
                this.media_gallery = media_gallery;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }


            /**
             * Pairs two Price objects that are filled and read independently. Nothing here
             * requires upgrade to be present when current is, or the reverse.
             */
            public static class SalePrice implements Serializable {

                private Price current;
                private Price upgrade;

                public Price getCurrent() {
                    return current;
                }

                public void setCurrent(Price current) {
                    this.current = current;
                }

                public Price getUpgrade() {
                    return upgrade;
                }

                public void setUpgrade(Price upgrade) {
                    this.upgrade = upgrade;
                }

                /**
                 * Every amount, discount and id is kept as a String, so no arithmetic or rounding
                 * happens here and callers must parse the text themselves. amount, cross_amount,
                 * diff_amount and type each have a _label companion that is stored separately and
                 * never derived from it; for example, setting amount leaves amount_label
                 * unchanged.
                 */
                public static class Price implements Serializable {
                    private String discount;
                    private String group_id;
                    private String type;
                    private String type_label;
                    private String from; //优惠来源
                    private String amount;
                    private String cross_amount;
                    private String amount_label;
                    private String cross_amount_label;
                    /**
                     * diff_amount is its own field and is not computed from amount and
                     * cross_amount. It can disagree with them if only some of the setters are
                     * called.
                     */
                    private String diff_amount;
                    private String diff_amount_label;

                    public void setDiff_amount_label(String diff_amount_label) {
                        this.diff_amount_label = diff_amount_label;
                    }

                    public String getDiff_amount_label() {
                        return diff_amount_label;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getCross_amount() {
                        return cross_amount;
                    }

                    public void setCross_amount(String cross_amount) {
                        this.cross_amount = cross_amount;
                    }

                    public String getFrom() {
                        return from;
                    }

                    public void setFrom(String from) {
                        this.from = from;
                    }
                    public String getDiff_amount() {
                        return diff_amount;
                    }

                    public void setDiff_amount(String diff_amount) {
                        this.diff_amount = diff_amount;
                    }

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public String getGroup_id() {
                        return group_id;
                    }

                    public void setGroup_id(String group_id) {
                        this.group_id = group_id;
                    }

                    public String getType_label() {
                        return type_label;
                    }

                    public void setType_label(String type_label) {
                        this.type_label = type_label;
                    }

                    public String getAmount_label() {
                        return amount_label;
                    }

                    public void setAmount_label(String amount_label) {
                        this.amount_label = amount_label;
                    }

                    public String getCross_amount_label() {
                        return cross_amount_label;
                    }

                    public void setCross_amount_label(String cross_amount_label) {
                        this.cross_amount_label = cross_amount_label;
                    }
                }
            }
        }
    }


    /**
     * Wraps a single Current holder, so reading the label takes two null checks: first
     * getCurrent(), then getMin_amount_label().
     */
    public static class MinAmountAndMinDiscount implements Serializable {

        private Current current;

        public void setCurrent(Current current) {
            this.current = current;
        }

        public Current getCurrent() {
            return current;
        }

        /**
         * Shares the name Current with the current Price in SalePrice but is a distinct class, and
         * it carries only one label string.
         */
        public static class Current implements Serializable {

            private String min_amount_label;


            public void setMin_amount_label(String min_amount_label) {
                this.min_amount_label = min_amount_label;
            }

            public String getMin_amount_label() {
                return min_amount_label;
            }
        }
    }


}
