/*
 * Holds user-related data as a serializable bean: an id, tokens, profile strings, status flags, a
 * sort time and membership level, plus the nested GroupInfo, Banner and CoinMallCornerMark
 * holders. Nearly every member is a plain getter or setter. The two VIP getters instead prefer the
 * level held in group_info's current entry, and fall back to the flat vip_level fields only when
 * that object or its current entry is null. Users sort by currentTime through compareTo. Because
 * the class is Serializable, every non-null object reached from its fields must be serializable
 * too.
 */
package com.pelmevex.visitantapplication.model;

import android.text.TextUtils;

import com.pelmevex.visitantapplication.util.StringUtils;

import java.io.Serializable;
import java.math.BigInteger;

public class User implements Serializable, Comparable<User> {
    /**
     * Kept as a BigInteger so an id of any size fits; compare two ids with equals or compareTo,
     * not ==, since each is an object.
     */
    private BigInteger user_id;
    private String nickname;
    private String access_token;
    private String refresh_token;
    private String avatar;
    private String exp;
    private String save;
    private String phone;
    private int vip_level;
    private String vip_level_name;
    private String vip_end_time;
    private int sex;
    private String birthday;
    private int promotion_type;
    private int status_phone;
    private int status_wechat;
    private int status_password;
    private String status_phone_name;
    private String status_wechat_name;
    private String status_password_name;
    private int is_channel;
    /**
     * This is the only sort key for compareTo. It stays 0 until setCurrentTime is called, so an
     * unset user sorts before any user with a positive time.
     */
    private long currentTime;
    private int status_pay_password_val;
    private String status_pay_password_label;
    /**
     * This is the preferred source for the VIP level and level name. A null value here, or a null
     * current entry inside it, sends both getters to vip_level and vip_level_name.
     */
    private GroupInfo group_info;
    private String ht;
    /**
     * Banner and CoinMallCornerMark both hold a ClickData reference. Serializing a User whose
     * banner or corner mark is set also requires that ClickData object to be serializable.
     */
    private Banner banner;
    private CoinMallCornerMark coin_mall_corner_mark;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public CoinMallCornerMark getCoin_mall_corner_mark() {
        return coin_mall_corner_mark;
    }

    public void setCoin_mall_corner_mark(CoinMallCornerMark coin_mall_corner_mark) {
        this.coin_mall_corner_mark = coin_mall_corner_mark;
    }

    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setGroup_info(GroupInfo group_info) {
        this.group_info = group_info;
    }

    public GroupInfo getGroup_info() {
        return group_info;
    }

    public int getStatus_pay_password_val() {
        return status_pay_password_val;
    }

    public void setStatus_pay_password_val(int status_pay_password_val) {
        this.status_pay_password_val = status_pay_password_val;
    }

    public String getStatus_pay_password_label() {
        return status_pay_password_label;
    }

    public void setStatus_pay_password_label(String status_pay_password_label) {
        this.status_pay_password_label = status_pay_password_label;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public  void setPromotion_type(int type) {
        promotion_type = type;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    /**
     * Stores whatever value it is given, with no check; compareTo orders users by this value
     * alone.
     */
    public void setCurrentTime(long currentTimeMillis) {
        this.currentTime = currentTimeMillis;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSave() { return save; }

    public void setSave(String save) {
        this.save = save;
    }

    public int getStatus_phone() {
        return status_phone;
    }

    public void setStatus_phone(int status_phone) {
        this.status_phone = status_phone;
    }

    public int getStatus_wechat() {
        return status_wechat;
    }

    public void setStatus_wechat(int status_wechat) {
        this.status_wechat = status_wechat;
    }

    public int getStatus_password() {
        return status_password;
    }

    public void setStatus_password(int status_password) {
        this.status_password = status_password;
    }

    public String getStatus_phone_name() {
        return status_phone_name;
    }

    public void setStatus_phone_name(String status_phone_name) {
        this.status_phone_name = status_phone_name;
    }

    public String getStatus_wechat_name() {
        return status_wechat_name;
    }

    public void setStatus_wechat_name(String status_wechat_name) {
        this.status_wechat_name = status_wechat_name;
    }

    public String getStatus_password_name() {
        return status_password_name;
    }

    public void setStatus_password_name(String status_password_name) {
        this.status_password_name = status_password_name;
    }




    public BigInteger getUser_id() {
        return user_id;
    }

    public void setUser_id(BigInteger user_id) {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Example: vip_level is 1 and group_info's current entry has level 3, so 3 is returned; with
     * group_info null, or its current entry null, the result is 1. While a current entry exists, a
     * setVip_level call has no visible effect here.
     */
    public int getVip_level() {
        if (group_info != null && group_info.getCurrent() != null) {
            return group_info.getCurrent().getLevel();
        }
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * This never returns null. A null or empty name from the current entry becomes "", and that
     * branch does not fall back to vip_level_name even when it is set. Example: a current entry
     * with level_name null and vip_level_name "Gold" still yields "".
     */
    public String getVip_level_name() {
        if (group_info != null && group_info.getCurrent() != null) {
            return TextUtils.isEmpty(group_info.getCurrent().getLevel_name()) ? "" : group_info.getCurrent().getLevel_name();
        }
        // Reached only when group_info or its current entry is null; a name that
        // StringUtils.isEmpty reports as empty comes back as "".
        return StringUtils.isEmpty(vip_level_name) ? "" : vip_level_name;
    }

    public void setVip_level_name(String vip_level_name) {
        this.vip_level_name = vip_level_name;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    // Orders by currentTime, earlier first; equal times compare as 0
    @Override
    public int compareTo(User user) {
        // Long.compare avoids the overflow that subtracting two longs could cause, and a null
        // argument throws NullPointerException. equals is not overridden, so in a TreeSet or
        // TreeMap two users with the same currentTime count as one key, even though equals tells
        // them apart.
        return Long.compare(this.getCurrentTime(), user.getCurrentTime());
    }

    /**
     * Wraps a single Info entry; User reads it only through getCurrent.
     */
    public static class GroupInfo implements Serializable {
        private Info current;

        public void setCurrent(Info current) {
            this.current = current;
        }

        public Info getCurrent() {
            return current;
        }

        /**
         * Holds a level number and display name. The level is 0 when never set, and getVip_level
         * returns that 0 unchanged whenever this entry is present.
         */
        public static class Info implements Serializable{
            private int level;
            private String level_name;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }
        }
    }

    public static class Banner implements Serializable {
        private String url;
        private ClickData click_data;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }
    }

    /**
     * Has the same two fields as Banner but is a separate type; the setters store the given
     * ClickData reference without copying it.
     */
    public static class CoinMallCornerMark implements Serializable {
        private String url;
        private ClickData click_data;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }
    }
}
