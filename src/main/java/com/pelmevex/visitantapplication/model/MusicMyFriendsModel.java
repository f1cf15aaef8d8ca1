/*
 * Describes one member of a friend group as a status label, an is_self flag and a nested UserInfo
 * with avatar, nickname and phone. The outer class only namespaces Group and holds no fields.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicMyFriendsModel implements Serializable {
    public static class Group implements Serializable {
        private String status_label;
        /**
         * Null until set, so callers reading nickname or phone through it need a null check first.
         */
        private UserInfo user_info;
        private boolean is_self;

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        /**
         * The getter repeats the is prefix because the field is already named is_self, following
         * JavaBeans boolean style; the field defaults to false.
         */
        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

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
