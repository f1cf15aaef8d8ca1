/*
 * Groups product, purchase-rule, price-breakdown, upgrade and VIP fields into one serializable
 * tree, each part held in a static nested class. Nothing here computes anything: every getter
 * returns exactly what its setter last stored. Unset references read as null, and unset int and
 * boolean fields read as 0 and false. Amount fields such as amount, real_amount and total_amount
 * are Strings, most paired with a matching *_label String, so any arithmetic must parse them
 * elsewhere. PriceDetail nests further into coupon and per-day classes, and MallCoinNumLabel is
 * shared by ProductInfo and PriceDetail.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to deserialize
 * with InvalidClassException. The same holds for every nested class.
 */
public class CalcAmountV4Model implements Serializable {

    /**
     * The three core sections start as null. Because getters return the stored reference rather
     * than a copy, changing a returned section changes this model too.
     */
    private ProductInfo product_info;
    private BuyRule buy_rule;
    private PriceDetail price_detail;

    /**
     * The upgrade_info field is declared further down. Java resolves instance fields regardless of
     * where they appear, so reordering members does not change behaviour.
     */
    public UpgradeInfo getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(UpgradeInfo upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    private UpgradeInfo upgrade_info;
    /**
     * Stored as an int rather than a boolean and defaults to 0. Whatever number the setter
     * receives, for example 2, comes back unchanged.
     */
    private int is_combine_buy_vip;

    /**
     * Despite the is-prefix this returns an int, so Java will not accept it directly as a
     * condition. Callers must compare it with a number.
     */
    public int isIs_combine_buy_vip() {
        return is_combine_buy_vip;
    }

    public void setIs_combine_buy_vip(int is_combine_buy_vip) {
        this.is_combine_buy_vip = is_combine_buy_vip;
    }

    public VipProductInfo getVip_product_info() {
        return vip_product_info;
    }

    public void setVip_product_info(VipProductInfo vip_product_info) {
        this.vip_product_info = vip_product_info;
    }

    /**
     * Null until setVip_product_info runs. Its only content is a single amount_label String.
     */
    private VipProductInfo vip_product_info;


    public ProductInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfo product_info) {
        this.product_info = product_info;
    }

    public BuyRule getBuy_rule() {
        return buy_rule;
    }

    public void setBuy_rule(BuyRule buy_rule) {
        this.buy_rule = buy_rule;
    }

    public PriceDetail getPrice_detail() {
        return price_detail;
    }

    public void setPrice_detail(PriceDetail price_detail) {
        this.price_detail = price_detail;
    }

    public static class ProductInfo implements Serializable{
        /**
         * Defaults to 0. BuyRule has its own can_use_coin int, and nothing in this class keeps the
         * two in step.
         */
        private int use_coin_switch;
        /**
         * Uses the same MallCoinNumLabel type as PriceDetail. Whether both fields point to one
         * object depends only on what the caller passed to each setter.
         */
        private MallCoinNumLabel mall_coin_num_label;
        /**
         * Both sale-type flags are Strings. Comparing them needs equals, because == only checks
         * whether two references are identical.
         */
        private String sub_sale_type_flag;
        private String shop_id;
        private String product_id;
        private String sale_type_flag;

        private String shop_name;
        private String product_name;

        private String introduce;

        /**
         * The amount and its label are separate Strings. Updating one setter leaves the other
         * unchanged, so callers must set both to keep them consistent.
         */
        private String cross_amount;

        private String cross_amount_label;

        /**
         * Stored as text. Parsing "12.50" with BigDecimal keeps it exact, while Double.parseDouble
         * yields the nearest binary double.
         */
        private String amount;

        /**
         * The amount_label field is declared below these accessors, which has no effect on
         * behaviour.
         */
        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        private String amount_label;

        /**
         * Both lists are kept by reference. A list that was never set reads as null, which is
         * different from an empty list and needs its own check.
         */
        private List<String> media_gallery;

        private List<String> labels;

        public int getUse_coin_switch() {
            return use_coin_switch;
        }

        public void setUse_coin_switch(int use_coin_switch) {
            this.use_coin_switch = use_coin_switch;
        }

        public MallCoinNumLabel getMall_coin_num_label() {
            return mall_coin_num_label;
        }

        public void setMall_coin_num_label(MallCoinNumLabel mall_coin_num_label) {
            this.mall_coin_num_label = mall_coin_num_label;
        }

        public String getSub_sale_type_flag() {
            return sub_sale_type_flag;
        }

        public void setSub_sale_type_flag(String sub_sale_type_flag) {
            this.sub_sale_type_flag = sub_sale_type_flag;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSale_type_flag() {
            return sale_type_flag;
        }

        public void setSale_type_flag(String sale_type_flag) {
            this.sale_type_flag = sale_type_flag;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getCross_amount() {
            return cross_amount;
        }

        public void setCross_amount(String cross_amount) {
            this.cross_amount = cross_amount;
        }

        public String getCross_amount_label() {
            return cross_amount_label;
        }

        public void setCross_amount_label(String cross_amount_label) {
            this.cross_amount_label = cross_amount_label;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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
    }

    /**
     * Purchase-rule values mix ints, one boolean and Strings. Every int reads 0 when unset, so an
     * unset value looks the same as an explicit 0.
     */
    public static class BuyRule implements Serializable{

        private String shop_tip_distance;
        private int pay_method;
        private int shop_transaction_precision;
        /**
         * A primitive boolean defaulting to false; its getter is isIs_have_available_coupon rather
         * than a get-prefixed name.
         */
        private boolean is_have_available_coupon;
        /**
         * Kept as a raw String; nothing here parses or validates it as a time.
         */
        private String sys_time;
        /**
         * Defaults to 0 when never set. This class cannot tell that apart from a limit that was
         * explicitly set to 0.
         */
        private int limit_single_buy_num;
        /**
         * An int, not a boolean, so checks must compare numbers. The stored value is returned
         * exactly as given.
         */
        private int is_allowed_to_buy;
        private int can_use_coin;
        private String buy_vip_msg;

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }
        public int getIs_allowed_to_buy() {
            return is_allowed_to_buy;
        }

        public void setIs_allowed_to_buy(int is_allowed_to_buy) {
            this.is_allowed_to_buy = is_allowed_to_buy;
        }

        public void setBuy_vip_msg(String buy_vip_msg) {
            this.buy_vip_msg = buy_vip_msg;
        }

        public String getBuy_vip_msg() {

            return buy_vip_msg;
        }

        public int getShop_transaction_precision() {
            return shop_transaction_precision;
        }

        public void setShop_transaction_precision(int shop_transaction_precision) {
            this.shop_transaction_precision = shop_transaction_precision;
        }

        public String getShop_tip_distance() {
            return shop_tip_distance;
        }

        public void setShop_tip_distance(String shop_tip_distance) {
            this.shop_tip_distance = shop_tip_distance;
        }


        public int getLimit_single_buy_num() {
            return limit_single_buy_num;
        }

        public void setLimit_single_buy_num(int limit_single_buy_num) {
            this.limit_single_buy_num = limit_single_buy_num;
        }

        public String getSys_time() {
            return sys_time;
        }

        public void setSys_time(String sys_time) {
            this.sys_time = sys_time;
        }

        public int getCan_use_coin() {
            return can_use_coin;
        }

        public void setCan_use_coin(int can_use_coin) {
            this.can_use_coin = can_use_coin;
        }


        public boolean isIs_have_available_coupon() {
            return is_have_available_coupon;
        }

        public void setIs_have_available_coupon(boolean is_have_available_coupon) {
            this.is_have_available_coupon = is_have_available_coupon;
        }
    }

    /**
     * Apart from group_level and the three references (mall_coin_num_label, coupon_info,
     * daily_amount), every field is a String, including count and both times. No ordering or
     * arithmetic happens in this class.
     */
    public static class PriceDetail implements Serializable{

        private MallCoinNumLabel mall_coin_num_label;
        private int group_level;
        private String count;
        /**
         * Start and end times are stored as given; nothing checks that start_time comes before
         * end_time.
         */
        private String start_time;
        private String end_time;
        /**
         * Null when no coupon was set, so getCoupon_info().getType() must be guarded.
         */
        private CouponInfo coupon_info;
        private String level_amount;
        private String level_amount_label;
        /**
         * The coin-related text, count and amount are independent Strings. Setting use_coin_count
         * does not recompute use_coin_amount or its label.
         */
        private String use_coin_text;
        private String real_amount;
        private String real_amount_label;
        private String use_coin_count;
        private String use_coin_amount;
        private String use_coin_amount_label;
        /**
         * Reaching a day entry goes through getDaily_amount().getCurrent().getDaily(), and any
         * link in that chain may be null. Each step needs its own check.
         */
        private DailyAmount daily_amount;
        /**
         * Like the other totals, stored as text with a separate label. Nothing derives it from
         * real_amount or the coupon deduction.
         */
        private String total_save_amount;
        private String total_save_amount_label;
        private String total_amount;
        private String total_amount_label;

        public MallCoinNumLabel getMall_coin_num_label() {
            return mall_coin_num_label;
        }

        public void setMall_coin_num_label(MallCoinNumLabel mall_coin_num_label) {
            this.mall_coin_num_label = mall_coin_num_label;
        }

        public int getGroup_level() {
            return group_level;
        }

        public void setGroup_level(int group_level) {
            this.group_level = group_level;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public CouponInfo getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(CouponInfo coupon_info) {
            this.coupon_info = coupon_info;
        }
        public String getLevel_amount() {
            return level_amount;
        }

        public void setLevel_amount(String level_amount) {
            this.level_amount = level_amount;
        }

        public String getLevel_amount_label() {
            return level_amount_label;
        }

        public void setLevel_amount_label(String level_amount_label) {
            this.level_amount_label = level_amount_label;
        }

        public String getUse_coin_text() {
            return use_coin_text;
        }

        public void setUse_coin_text(String use_coin_text) {
            this.use_coin_text = use_coin_text;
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

        public String getUse_coin_count() {
            return use_coin_count;
        }

        public void setUse_coin_count(String use_coin_count) {
            this.use_coin_count = use_coin_count;
        }

        public String getUse_coin_amount() {
            return use_coin_amount;
        }

        public void setUse_coin_amount(String use_coin_amount) {
            this.use_coin_amount = use_coin_amount;
        }

        public String getUse_coin_amount_label() {
            return use_coin_amount_label;
        }

        public void setUse_coin_amount_label(String use_coin_amount_label) {
            this.use_coin_amount_label = use_coin_amount_label;
        }

        public DailyAmount getDaily_amount() {
            return daily_amount;
        }

        public void setDaily_amount(DailyAmount daily_amount) {
            this.daily_amount = daily_amount;
        }

        public String getTotal_save_amount() {
            return total_save_amount;
        }

        public void setTotal_save_amount(String total_save_amount) {
            this.total_save_amount = total_save_amount;
        }

        public String getTotal_save_amount_label() {
            return total_save_amount_label;
        }

        public void setTotal_save_amount_label(String total_save_amount_label) {
            this.total_save_amount_label = total_save_amount_label;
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


        /**
         * Both ids are ints, so an id that was never set reads as 0 rather than null.
         */
        public static class CouponInfo implements Serializable{
            private int coupon_id;
            private int user_coupon_id;
            private int type;
            private String coupon_type_label;
            /**
             * The deducted amount and its label are Strings set independently of the enclosing
             * PriceDetail totals.
             */
            private String coupon_deducted_amount;
            private String coupon_deducted_amount_label;

            public int getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(int coupon_id) {
                this.coupon_id = coupon_id;
            }

            public int getUser_coupon_id() {
                return user_coupon_id;
            }

            public void setUser_coupon_id(int user_coupon_id) {
                this.user_coupon_id = user_coupon_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCoupon_type_label() {
                return coupon_type_label;
            }

            public void setCoupon_type_label(String coupon_type_label) {
                this.coupon_type_label = coupon_type_label;
            }

            public String getCoupon_deducted_amount() {
                return coupon_deducted_amount;
            }

            public void setCoupon_deducted_amount(String coupon_deducted_amount) {
                this.coupon_deducted_amount = coupon_deducted_amount;
            }

            public String getCoupon_deducted_amount_label() {
                return coupon_deducted_amount_label;
            }

            public void setCoupon_deducted_amount_label(String coupon_deducted_amount_label) {
                this.coupon_deducted_amount_label = coupon_deducted_amount_label;
            }
        }

        /**
         * Adds one level of nesting that only holds a Current, which is null until set.
         */
        public static class DailyAmount implements Serializable {

            private Current current;

            public Current getCurrent() {
                return current;
            }

            public void setCurrent(Current current) {
                this.current = current;
            }

            /**
             * Holds the summation, the end date and a list of Daily entries. The daily field
             * itself is declared after its accessors.
             */
            public static class Current implements Serializable{

                private Summation summation;
                private EndDate end_date;

                public Summation getSummation() {
                    return summation;
                }

                public void setSummation(Summation summation) {
                    this.summation = summation;
                }

                public EndDate getEnd_date() {
                    return end_date;
                }

                public void setEnd_date(EndDate end_date) {
                    this.end_date = end_date;
                }

                public List<Daily> getDaily() {
                    return daily;
                }

                public void setDaily(List<Daily> daily) {
                    this.daily = daily;
                }
                /**
                 * Stored by reference: null when unset, and an empty list when set to one.
                 */
                private List<Daily> daily;

                /**
                 * One entry of the per-day list. Every field is a String except the int type.
                 */
                public static class Daily implements Serializable{

                    private String date;
                    private String amount;
                    private String amount_label;
                    private int type;
                    private String cross_amount;
                    /**
                     * Unlike the int ids in CouponInfo, this id is a String, so comparisons here
                     * use equals.
                     */
                    private String group_id;
                    private String group_name;
                    /**
                     * Counts are Strings, so adding them up across Daily entries means parsing
                     * each value first.
                     */
                    private String vendor_count;
                    private String project_count;
                    private String cross_amount_label;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public String getAmount_label() {
                        return amount_label;
                    }

                    public void setAmount_label(String amount_label) {
                        this.amount_label = amount_label;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getCross_amount() {
                        return cross_amount;
                    }

                    public void setCross_amount(String cross_amount) {
                        this.cross_amount = cross_amount;
                    }

                    public String getGroup_id() {
                        return group_id;
                    }

                    public void setGroup_id(String group_id) {
                        this.group_id = group_id;
                    }

                    public String getGroup_name() {
                        return group_name;
                    }

                    public void setGroup_name(String group_name) {
                        this.group_name = group_name;
                    }

                    public String getVendor_count() {
                        return vendor_count;
                    }

                    public void setVendor_count(String vendor_count) {
                        this.vendor_count = vendor_count;
                    }

                    public String getProject_count() {
                        return project_count;
                    }

                    public void setProject_count(String project_count) {
                        this.project_count = project_count;
                    }

                    public String getCross_amount_label() {
                        return cross_amount_label;
                    }

                    public void setCross_amount_label(String cross_amount_label) {
                        this.cross_amount_label = cross_amount_label;
                    }
                }

                /**
                 * Its totals are stored, not calculated. Nothing here sums the Daily amounts, so
                 * they can disagree with those entries if set separately.
                 */
                public static class Summation implements Serializable{
                    private String total_cross_amount;
                    private String total_cross_amount_label;

                    public String getTotal_cross_amount() {
                        return total_cross_amount;
                    }

                    public void setTotal_cross_amount(String total_cross_amount) {
                        this.total_cross_amount = total_cross_amount;
                    }

                    public String getTotal_cross_amount_label() {
                        return total_cross_amount_label;
                    }

                    public void setTotal_cross_amount_label(String total_cross_amount_label) {
                        this.total_cross_amount_label = total_cross_amount_label;
                    }
                    /**
                     * These two fields are declared after the cross-amount accessors. Placement
                     * does not affect access or serialization.
                     */
                    private String total_amount;
                    private String total_amount_label;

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
                }

                /**
                 * A date and a description, both kept as raw Strings.
                 */
                public static class EndDate implements Serializable{

                    private String date;
                    private String desc;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }
            }
        }
    }
    /**
     * Keeps a value and its unit as separate Strings; the unit field is declared after its
     * accessors.
     */
    public static class MallCoinNumLabel implements Serializable{
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        private String unit;
    }

    /**
     * Combines an int flag, a text String and a nested UpgradeIntro, which is null until set.
     */
    public static class UpgradeInfo implements Serializable {

        private UpgradeIntro upgrade_intro;

        private int is_guide_upgrade;

        private String upgrade_text;

        /**
         * Static, so it is created on its own and attached through setUpgrade_intro.
         */
        public static class UpgradeIntro implements Serializable{

            private String save_amount_label;

            public String getSave_amount_label() {
                return save_amount_label;
            }

            public void setSave_amount_label(String save_amount_label) {
                this.save_amount_label = save_amount_label;
            }
        }


        public UpgradeIntro getUpgrade_intro() {
            return upgrade_intro;
        }

        public void setUpgrade_intro(UpgradeIntro upgrade_intro) {
            this.upgrade_intro = upgrade_intro;
        }

        public int getIs_guide_upgrade() {
            return is_guide_upgrade;
        }

        public void setIs_guide_upgrade(int is_guide_upgrade) {
            this.is_guide_upgrade = is_guide_upgrade;
        }

        public String getUpgrade_text() {
            return upgrade_text;
        }

        public void setUpgrade_text(String upgrade_text) {
            this.upgrade_text = upgrade_text;
        }
    }

    /**
     * Only one String. Its amount_label is a different field from the one in ProductInfo, even
     * though the name is the same.
     */
    public static class VipProductInfo implements Serializable{

        private String amount_label;

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }
    }
}
