/*
 * Carries coins, money and sum as strings plus a list of ListBean entries, each holding avatar,
 * group_id, time and user_name strings. Both classes are plain holders: setters store the given
 * reference and getters return it unchanged, with no validation or copying.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class InviteInfoBean implements Serializable {
    /**
     * Amounts are kept as text, so sums or comparisons need parsing first; a null reads back as
     * null.
     */
    private String coins;
    private List<ListBean> list;
    private String money;
    private String sum;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Static, so entries can be built without an outer instance; being Serializable lets the list
     * be written along with the outer object.
     */
    public static class ListBean implements Serializable {
        private String avatar;
        private String group_id;
        private String time;
        private String user_name;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
