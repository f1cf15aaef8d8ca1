/*
 * Carries the figures of one created order as plain strings, ints and a nested AmountContainer.
 * Its getters and setters only store and return exactly what they are given. Most money values
 * come in pairs, a raw amount and a matching _label string, and the class never derives one from
 * the other or checks that either parses as a number. AmountContainer repeats the real, discount
 * and save figures beside the top-level ones and adds an Explain block of a title plus coloured
 * text items. Every nested type implements Serializable, so the whole tree can go through Java
 * serialization as long as the List held in Explain is a serializable implementation.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CreateOrderV4Model implements Serializable{

    /**
     * Kept as a String while product_sale_type below is an int, so the two cannot be compared
     * without a conversion.
     */
    private String product_sub_sale_type;
    private String music_ticket;
    private String coupon_amount_label;
    /**
     * The int ids default to 0 until a setter runs, so here a real id of 0 cannot be told apart
     * from one that was never set.
     */
    private int store_id;
    private int shop_id;
    private int product_id;
    private String out_trade_no;
    private String product_name;
    private String order_title;
    private String shop_name;
    private String total_amount;//总金额
    /**
     * Each _label field is set separately from its amount, so changing total_amount leaves this
     * text as it was; callers must set both.
     */
    private String total_amount_label;
    private String discount_amount;//优惠的钱
    private String discount_amount_label;
    private String coupon;//优惠信息
    private String coupon_label;
    /**
     * count is a String, so any arithmetic on it needs parsing by the caller, which must handle
     * null and non-numeric text.
     */
    private String count;
    private String coin_amount;
    private String coin_amount_label;
    private String real_amount;//商品需支付金额
    private String real_amount_label;
    /**
     * Not derived from total_amount or discount_amount; the getter returns only the value last
     * passed to the setter.
     */
    private String save_total_amount;
    private String save_total_amount_label;
    /**
     * An int that defaults to 0 when never set, unlike the String product_sub_sale_type.
     */
    private int product_sale_type;
    /**
     * Null until setAmount_container is called; its real, discount and save fields are separate
     * copies of the same-named fields here, so setting one side leaves the other unchanged.
     */
    private AmountContainer amount_container;

    public AmountContainer getAmount_container() {
        return amount_container;
    }

    public void setAmount_container(AmountContainer amount_container) {
        this.amount_container = amount_container;
    }

    public void setProduct_sub_sale_type(String product_sub_sale_type) {
        this.product_sub_sale_type = product_sub_sale_type;
    }

    public String getProduct_sub_sale_type() {
        return product_sub_sale_type;
    }

    public void setMusic_ticket(String music_ticket) {
        this.music_ticket = music_ticket;
    }

    public String getMusic_ticket() {
        return music_ticket;
    }

    public void setCoupon_amount_label(String coupon_amount_label) {
        this.coupon_amount_label = coupon_amount_label;
    }

    public String getCoupon_amount_label() {
        return coupon_amount_label;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_amount_label() {
        return total_amount_label;
    }

    public void setTotal_amount_label(String total_amount_label) {
        this.total_amount_label = total_amount_label;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getDiscount_amount_label() {
        return discount_amount_label;
    }

    public void setDiscount_amount_label(String discount_amount_label) {
        this.discount_amount_label = discount_amount_label;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCoupon_label() {
        return coupon_label;
    }

    public void setCoupon_label(String coupon_label) {
        this.coupon_label = coupon_label;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getCoin_amount_label() {
        return coin_amount_label;
    }

    public void setCoin_amount_label(String coin_amount_label) {
        this.coin_amount_label = coin_amount_label;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getReal_amount_label() {
        return real_amount_label;
    }

    public void setReal_amount_label(String real_amount_label) {
        this.real_amount_label = real_amount_label;
    }

    public String getSave_total_amount() {
        return save_total_amount;
    }

    public void setSave_total_amount(String save_total_amount) {
        this.save_total_amount = save_total_amount;
    }

    public String getSave_total_amount_label() {
        return save_total_amount_label;
    }

    public void setSave_total_amount_label(String save_total_amount_label) {
        this.save_total_amount_label = save_total_amount_label;
    }

    public int getProduct_sale_type() {
        return product_sale_type;
    }

    public void setProduct_sale_type(int product_sale_type) {
        this.product_sale_type = product_sale_type;
    }

    /**
     * Static nested, so it can be created without a CreateOrderV4Model instance and carries no
     * hidden reference to one.
     */
    public static class AmountContainer implements Serializable{

        private String real_amount;
        private String real_amount_label;
        private String discount_amount;
        private String discount_amount_label;
        private String save_total_amount;
        private String save_total_amount_label;
        private String sub_sale_type_flag;
        /**
         * Null unless setExplain is called, so code reading explain.getItem() must check both
         * levels for null.
         */
        private Explain explain;



        public String getSub_sale_type_flag() {
            return sub_sale_type_flag;
        }

        public void setSub_sale_type_flag(String sub_sale_type_flag) {
            this.sub_sale_type_flag = sub_sale_type_flag;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getReal_amount_label() {
            return real_amount_label;
        }

        public void setReal_amount_label(String real_amount_label) {
            this.real_amount_label = real_amount_label;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount_amount_label() {
            return discount_amount_label;
        }

        public void setDiscount_amount_label(String discount_amount_label) {
            this.discount_amount_label = discount_amount_label;
        }

        public String getSave_total_amount() {
            return save_total_amount;
        }

        public void setSave_total_amount(String save_total_amount) {
            this.save_total_amount = save_total_amount;
        }

        public String getSave_total_amount_label() {
            return save_total_amount_label;
        }

        public void setSave_total_amount_label(String save_total_amount_label) {
            this.save_total_amount_label = save_total_amount_label;
        }

        public Explain getExplain() {
            return explain;
        }

        public void setExplain(Explain explain) {
            this.explain = explain;
        }

        /**
         * Groups a title with an ordered list of Items; setItem stores the List reference itself,
         * so later changes to that list show through getItem.
         */
        public static class Explain implements Serializable{

            private String title;
            /**
             * For Java serialization of the enclosing order to succeed, this must be a
             * serializable List implementation such as ArrayList.
             */
            private List<Item> item;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<Item> getItem() {
                return item;
            }

            public void setItem(List<Item> item) {
                this.item = item;
            }

            /**
             * Pairs a color string with a text string; the color is stored unparsed, so any format
             * check happens wherever it is read.
             */
            public static class Item implements Serializable {

                private String color;
                private String text;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
