/*
 * Gathers the data of one rights page into a single Serializable tree: ads, an icon text, the
 * rights and service-tab lists, the user, and the VIP card, whose nested classes hold the buy rule
 * and the level. Each class only stores and returns references, with no checks and no copies, so a
 * caller that edits a list taken from a getter edits the model itself. Java serialization of the
 * whole tree also needs every referenced type outside this file to be Serializable.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class UserRightsPageModel implements Serializable {
    private VipPageAdsModel ads;
    private String invite_earn_icon_ad;
    /**
     * Both lists stay null until their setters run, so an empty page and a page never filled look
     * different to callers.
     */
    private List<RightsBean> rights_data;
    private List<ServiceTabData> service_tab_data;
    private UserData user_data;
    private VipCardData vip_card_data;

    public VipPageAdsModel getAds() {
        return ads;
    }

    public void setAds(VipPageAdsModel ads) {
        this.ads = ads;
    }

    public String getInvite_earn_icon_ad() {
        return invite_earn_icon_ad;
    }

    public void setInvite_earn_icon_ad(String invite_earn_icon_ad) {
        this.invite_earn_icon_ad = invite_earn_icon_ad;
    }

    /**
     * Returns the stored list itself rather than a copy; adding or removing items through it
     * changes this model.
     */
    public List<RightsBean> getRights_data() {
        return rights_data;
    }

    public void setRights_data(List<RightsBean> rights_data) {
        this.rights_data = rights_data;
    }

    public List<ServiceTabData> getService_tab_data() {
        return service_tab_data;
    }

    public void setService_tab_data(List<ServiceTabData> service_tab_data) {
        this.service_tab_data = service_tab_data;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }

    public VipCardData getVip_card_data() {
        return vip_card_data;
    }

    public void setVip_card_data(VipCardData vip_card_data) {
        this.vip_card_data = vip_card_data;
    }

    /**
     * One service tab, with its id and name both kept as text.
     */
    public static class ServiceTabData implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * login_status is a primitive, so it reads false until set, while avatar and nickname read
     * null.
     */
    public static class UserData implements Serializable {
        private String avatar;
        private String nickname;
        private boolean login_status;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isLogin_status() {
            return login_status;
        }

        public void setLogin_status(boolean login_status) {
            this.login_status = login_status;
        }
    }

    /**
     * Card content. buy_rule, level and statistics are separate nested objects, and each stays
     * null until its setter runs, so readers must check each one before use.
     */
    public static class VipCardData implements Serializable {
        private String background_img;
        private String button_label;
        private BuyRule buy_rule;
        private Level level;
        private StatisticsModel statistics;

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public String getButton_label() {
            return button_label;
        }

        public void setButton_label(String button_label) {
            this.button_label = button_label;
        }

        public BuyRule getBuy_rule() {
            return buy_rule;
        }

        public void setBuy_rule(BuyRule buy_rule) {
            this.buy_rule = buy_rule;
        }

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        public StatisticsModel getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsModel statistics) {
            this.statistics = statistics;
        }

        /**
         * Two independent booleans, one for guests and one for VIP. Both read false until set, and
         * nothing here keeps them consistent with each other.
         */
        public static class BuyRule implements Serializable {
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

        public static class Level implements Serializable {
            /**
             * end_time is kept as unparsed text; any date reading or comparison is left to the
             * caller.
             */
            private String end_time;
            private String group_id;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }
        }
    }
}
