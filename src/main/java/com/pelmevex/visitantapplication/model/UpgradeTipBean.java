/*
 * Holds a list of ListBean entries, each wrapping one UserInfo with avatar, nickname and phone
 * strings. The wrapper adds a level of nesting, so reading a nickname goes through getList(), then
 * an entry's getUser_info(), then getNickname(), and any step may return null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class UpgradeTipBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private UserInfo user_info;

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        /**
         * UserInfo keeps phone as set, with no masking or format check, and is Serializable along
         * with its enclosing types.
         */
        public static class UserInfo implements Serializable {
            private String avatar;
            private String nickname;
            private String phone;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
