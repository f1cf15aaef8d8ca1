/*
 * Aggregates thirteen fields: lists of AmountDetailBean, RightsBean and RightsDiffBean, seven
 * single nested objects (BestCoupon, BuyCard, BuyVipRule, ChargeParams, CouponPop,
 * PaddingRuleText, UserData) and three strings. Every nested class is a static Serializable holder
 * with plain accessors; nothing computes amounts, checks rules or links one part to another, so,
 * for example, vip_type appears both here and in ChargeParams and the two are set independently.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class members; adding, removing or
 * renaming members changes it, and streams written before the change fail to read back.
 */
public class MemberPayModel implements Serializable {
    private List<AmountDetailBean> amount_detail;
    /**
     * The single-object fields read null until set, so callers must check before chaining, since
     * getBest_coupon().getCorner_mark() throws a NullPointerException when best_coupon is unset.
     */
    private BestCoupon best_coupon;
    /**
     * buy_button_label and upgrade_tip are strings stored and returned unchanged, null until set.
     */
    private String buy_button_label;
    private BuyCard buy_card;
    private BuyVipRule buy_vip_rule;
    /**
     * charge_params carries its ids and buy_days as strings; this class does not fill it from
     * best_coupon or from any other field.
     */
    private ChargeParams charge_params;
    private CouponPop coupon_pop;
    private PaddingRuleText padding_rule_text;
    /**
     * RightsBean instances must be serializable for this object to serialize; rights and
     * rights_diff are separate lists with no link between their entries.
     */
    private List<RightsBean> rights;
    private List<RightsDiffBean> rights_diff;
    private String upgrade_tip;
    private UserData user_data;
    /**
     * Independent of charge_params.vip_type; setting one leaves the other as it was.
     */
    private String vip_type;

    /**
     * Returns the stored list itself; an unset list is null, not empty.
     */
    public List<AmountDetailBean> getAmount_detail() {
        return amount_detail;
    }

    public void setAmount_detail(List<AmountDetailBean> amount_detail) {
        this.amount_detail = amount_detail;
    }

    public BestCoupon getBest_coupon() {
        return best_coupon;
    }

    public void setBest_coupon(BestCoupon best_coupon) {
        this.best_coupon = best_coupon;
    }

    public String getBuy_button_label() {
        return buy_button_label;
    }

    public void setBuy_button_label(String buy_button_label) {
        this.buy_button_label = buy_button_label;
    }

    public BuyCard getBuy_card() {
        return buy_card;
    }

    public void setBuy_card(BuyCard buy_card) {
        this.buy_card = buy_card;
    }

    public BuyVipRule getBuy_vip_rule() {
        return buy_vip_rule;
    }

    public void setBuy_vip_rule(BuyVipRule buy_vip_rule) {
        this.buy_vip_rule = buy_vip_rule;
    }

    public ChargeParams getCharge_params() {
        return charge_params;
    }

    public void setCharge_params(ChargeParams charge_params) {
        this.charge_params = charge_params;
    }

    public CouponPop getCoupon_pop() {
        return coupon_pop;
    }

    public void setCoupon_pop(CouponPop coupon_pop) {
        this.coupon_pop = coupon_pop;
    }

    public PaddingRuleText getPadding_rule_text() {
        return padding_rule_text;
    }

    public void setPadding_rule_text(PaddingRuleText padding_rule_text) {
        this.padding_rule_text = padding_rule_text;
    }

    public List<RightsBean> getRights() {
        return rights;
    }

    public void setRights(List<RightsBean> rights) {
        this.rights = rights;
    }

    public List<RightsDiffBean> getRights_diff() {
        return rights_diff;
    }

    public void setRights_diff(List<RightsDiffBean> rights_diff) {
        this.rights_diff = rights_diff;
    }

    public String getUpgrade_tip() {
        return upgrade_tip;
    }

    public void setUpgrade_tip(String upgrade_tip) {
        this.upgrade_tip = upgrade_tip;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * Each row holds four strings; value is text, so totals across rows need parsing by the
     * caller, and flag is stored as given with no meaning assigned here.
     */
    public static class AmountDetailBean implements Serializable {
        private String flag;
        private String name;
        private String title;
        private String value;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Pairs a name and an int status with a Level of three booleans.
     */
    public static class RightsDiffBean implements Serializable {
        /**
         * level is null until set, so reading its flags needs a null check first.
         */
        private Level level;
        private String name;
        /**
         * status is an int with no range check; 0 when unset.
         */
        private int status;

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Three independent booleans, all false by default; nothing stops several, or none, from
         * being true.
         */
        public static class Level implements Serializable {
            /**
             * norma is the field's own spelling, and isNorma and setNorma follow it, so renaming
             * the field means renaming the accessors and their callers.
             */
            private boolean norma;
            private boolean guest;
            private boolean vip;

            public boolean isNorma() {
                return norma;
            }

            public void setNorma(boolean norma) {
                this.norma = norma;
            }

            public boolean isGuest() {
                return guest;
            }

            public void setGuest(boolean guest) {
                this.guest = guest;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }
        }
    }

    /**
     * Holds only corner_mark, null until set.
     */
    public static class BestCoupon implements Serializable {
        private String corner_mark;

        public String getCorner_mark() {
            return corner_mark;
        }

        public void setCorner_mark(String corner_mark) {
            this.corner_mark = corner_mark;
        }
    }

    /**
     * background_img and bottom_msg are independent strings, stored as given.
     */
    public static class BuyCard implements Serializable {
        private String background_img;
        private String bottom_msg;

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public String getBottom_msg() {
            return bottom_msg;
        }

        public void setBottom_msg(String bottom_msg) {
            this.bottom_msg = bottom_msg;
        }
    }

    /**
     * Both booleans default to false when never set; the accessor names keep the is_ prefix,
     * giving isIs_can_buy_guest and isIs_can_buy_vip.
     */
    public static class BuyVipRule implements Serializable {
        private boolean is_can_buy_guest;
        private boolean is_can_buy_vip;

        public boolean isIs_can_buy_guest() {
            return is_can_buy_guest;
        }

        public void setIs_can_buy_guest(boolean is_can_buy_guest) {
            this.is_can_buy_guest = is_can_buy_guest;
        }

        public boolean isIs_can_buy_vip() {
            return is_can_buy_vip;
        }

        public void setIs_can_buy_vip(boolean is_can_buy_vip) {
            this.is_can_buy_vip = is_can_buy_vip;
        }
    }

    /**
     * All five values, buy_days included, are strings, so a day count must be parsed before any
     * arithmetic, and nothing checks that coupon_id and user_coupon_id agree.
     */
    public static class ChargeParams implements Serializable {
        private String coupon_id;
        private String user_coupon_id;
        private String vip_type;
        private String buy_days;
        /**
         * from is a legal field name because it is not a Java keyword.
         */
        private String from;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setUser_coupon_id(String user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }

        public String getVip_type() {
            return vip_type;
        }

        public void setVip_type(String vip_type) {
            this.vip_type = vip_type;
        }

        public String getBuy_days() {
            return buy_days;
        }

        public void setBuy_days(String buy_days) {
            this.buy_days = buy_days;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }

    /**
     * Every field is text, time_to_live included, so any countdown or amount math needs parsing
     * first.
     */
    public static class CouponPop implements Serializable {
        private String amount_label;
        private String button_label;
        private String name;
        private String time_to_live;
        /**
         * type is a String here, unlike the int type fields in other models, so compare it with
         * equals.
         */
        private String type;
        private String unit;

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getButton_label() {
            return button_label;
        }

        public void setButton_label(String button_label) {
            this.button_label = button_label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime_to_live() {
            return time_to_live;
        }

        public void setTime_to_live(String time_to_live) {
            this.time_to_live = time_to_live;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Exactly three fixed slots, rule1 to rule3; a fourth rule needs a new field and accessors.
     */
    public static class PaddingRuleText implements Serializable {
        private String rule1;
        private String rule2;
        private String rule3;

        public String getRule1() {
            return rule1;
        }

        public void setRule1(String rule1) {
            this.rule1 = rule1;
        }

        public String getRule2() {
            return rule2;
        }

        public void setRule2(String rule2) {
            this.rule2 = rule2;
        }

        public String getRule3() {
            return rule3;
        }

        public void setRule3(String rule3) {
            this.rule3 = rule3;
        }
    }

    /**
     * group_id is a String here, as in InviteInfoBean.ListBean, so compare values with equals.
     */
    public static class UserData implements Serializable {
        private String avatar;
        private String group_id;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
