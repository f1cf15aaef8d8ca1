/*
 * Gathers what one VIP page shows into a single serializable object. It holds a login flag, a
 * short user profile, order totals, the current level, which purchases are allowed, the current
 * type and per-tier offer lists. Every method is a plain getter or setter with no checks, so nulls
 * and default values pass through unchanged. Amounts, counts, ids and dates are kept as text and
 * never parsed here, so callers that compute with them must parse them and handle bad input. The
 * nested types are static and serializable, so the whole tree can be serialized together.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class VipPageUserInfo implements Serializable {
    /**
     * An int rather than a boolean; it is 0 when never set, and any meaning of other values is
     * left to callers.
     */
    private int need_login;//是否显示登录
    private UserInfo user_info;
    private OrderStatistics order_statistics;
    private LevelInfo level_info;
    private BuyRule buy_rule;
    /**
     * Plain text with no fixed set of values checked here.
     */
    private String cur_type;
    private Config config;
    /**
     * An is_ prefixed boolean field gives a getter named isIs_have_ticket, and renaming either one
     * changes the bean property name.
     */
    private boolean is_have_ticket;

    public boolean isIs_have_ticket() {
        return is_have_ticket;
    }

    public void setIs_have_ticket(boolean is_have_ticket) {
        this.is_have_ticket = is_have_ticket;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void setCur_type(String cur_type) {
        this.cur_type = cur_type;
    }

    public String getCur_type() {
        return cur_type;
    }

    public void setBuy_rule(BuyRule buy_rule) {
        this.buy_rule = buy_rule;
    }

    public BuyRule getBuy_rule() {
        return buy_rule;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public int getNeed_login() {
        return need_login;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public OrderStatistics getOrder_statistics() {
        return order_statistics;
    }

    public void setOrder_statistics(OrderStatistics order_statistics) {
        this.order_statistics = order_statistics;
    }

    public LevelInfo getLevel_info() {
        return level_info;
    }

    public void setLevel_info(LevelInfo level_info) {
        this.level_info = level_info;
    }

    /**
     * Holds four independent flags, each false until set, so a BuyRule never filled in reports
     * every option as not buyable. Nothing here stops the flags from contradicting one another.
     */
    public static class BuyRule implements Serializable {
        private boolean is_can_buy_guest_2_year;
        private boolean is_can_buy_vip_2_year;
        private boolean is_can_buy_guest;
        private boolean is_can_buy_vip;

        public boolean isIs_can_buy_guest_2_year() {
            return is_can_buy_guest_2_year;
        }

        public void setIs_can_buy_guest_2_year(boolean is_can_buy_guest_2_year) {
            this.is_can_buy_guest_2_year = is_can_buy_guest_2_year;
        }

        public boolean isIs_can_buy_vip_2_year() {
            return is_can_buy_vip_2_year;
        }

        public void setIs_can_buy_vip_2_year(boolean is_can_buy_vip_2_year) {
            this.is_can_buy_vip_2_year = is_can_buy_vip_2_year;
        }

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
     * is_buy is a String, not a boolean, so callers must compare its text. group_id and end_time
     * are likewise strings that are never parsed.
     */
    public static class LevelInfo implements Serializable {
        private String group_id;
        private String is_buy;
        private String end_time;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Each amount has a matching label string. The two are set separately, and nothing keeps them
     * in step: setting order_sum_amount to "10.00" leaves order_sum_amount_label as it was.
     */
    public static class OrderStatistics implements Serializable {
        private String order_sum_amount;
        private String order_sum_amount_label;
        private String order_sum_num;
        private String save_sum_amount;
        private String save_sum_amount_label;

        public String getSave_sum_amount() {
            return save_sum_amount;
        }

        public void setSave_sum_amount(String save_sum_amount) {
            this.save_sum_amount = save_sum_amount;
        }

        public String getSave_sum_amount_label() {
            return save_sum_amount_label;
        }

        public void setSave_sum_amount_label(String save_sum_amount_label) {
            this.save_sum_amount_label = save_sum_amount_label;
        }

        public String getOrder_sum_num() {
            return order_sum_num;
        }

        public void setOrder_sum_num(String order_sum_num) {
            this.order_sum_num = order_sum_num;
        }

        public String getOrder_sum_amount() {
            return order_sum_amount;
        }

        public void setOrder_sum_amount(String order_sum_amount) {
            this.order_sum_amount = order_sum_amount;
        }

        public String getOrder_sum_amount_label() {
            return order_sum_amount_label;
        }

        public void setOrder_sum_amount_label(String order_sum_amount_label) {
            this.order_sum_amount_label = order_sum_amount_label;
        }
    }

    /**
     * A trimmed profile kept apart from User. Its user_id is a String, whereas User keeps the id
     * as a BigInteger, so matching the two needs a conversion.
     */
    public static class UserInfo implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        private boolean is_real_name;

        public boolean isIs_real_name() {
            return is_real_name;
        }

        public void setIs_real_name(boolean is_real_name) {
            this.is_real_name = is_real_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Holds two offer lists, one for guest and one for vip, each null until set. The getters
     * return the very list stored, so changes a caller makes to it show up here as well.
     */
    public static class Config implements Serializable {
        private List<ItemData> guest;
        private List<ItemData> vip;

        public List<ItemData> getGuest() {
            return guest;
        }

        public void setGuest(List<ItemData> guest) {
            this.guest = guest;
        }

        public List<ItemData> getVip() {
            return vip;
        }

        public void setVip(List<ItemData> vip) {
            this.vip = vip;
        }

        /**
         * Display text for a single offer. price and cur_money are separate strings, and nothing
         * here ties them together; tip, title and subtitle may each stay null.
         */
        public static class ItemData implements Serializable {
            private String img;
            private String price;
            private String cur_money;
            private String title;
            private String subtitle;
            private String tip;

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getTip() {
                return tip;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCur_money() {
                return cur_money;
            }

            public void setCur_money(String cur_money) {
                this.cur_money = cur_money;
            }
        }
    }
}
