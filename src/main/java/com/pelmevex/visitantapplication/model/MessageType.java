/*
 * Models one chat message item for a BaseRecyclerViewAdapterHelper multi-type list. Through
 * MultiItemEntity, getItemType maps the string fields cate and msn_type plus the int is_self to a
 * view type from 0 to 8, which the adapter uses to pick the row layout. The other members are
 * plain accessors, and user_info holds only an avatar.
 */
package com.pelmevex.visitantapplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class MessageType implements Serializable, MultiItemEntity {
    private String cate;
    private String created_at;
    private String id;
    private String message;
    private String msn_type;
    private String type;
    /**
     * Only the value 1 counts as self in getItemType; 0, 2 or -1 are all treated alike.
     */
    private int is_self;
    private UserInfo user_info;

    @Override
    public int getItemType() {
        // 布局由 cate 与 msn_type 决定，文本和图片再按是否本人发送区分左右
        if ("tip".equals(cate)) {
            return 4;
        }
        // The checks run in order and the first match wins, so cate "tip" gives 4 whatever
        // msn_type is. For example, cate "tip" with msn_type "100" returns 4, not 5.
        if ("100".equals(msn_type)) {
            return 5;
        }
        if ("101".equals(msn_type)) {
            return 6;
        }
        if ("200".equals(msn_type)) {
            return 7;
        }
        if ("201".equals(msn_type)) {
            return 8;
        }
        // Calling equals on the literal keeps null cate or msn_type from throwing. msn_type "2"
        // returns 1 when is_self is 1 and 3 otherwise.
        if ("2".equals(msn_type)) {
            return is_self == 1 ? 1 : 3;
        }
        // Any other msn_type ends up here, including null or an unlisted code such as "3": the
        // result is 0 when is_self is 1 and 2 otherwise.
        return is_self == 1 ? 0 : 2;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsn_type() {
        return msn_type;
    }

    public void setMsn_type(String msn_type) {
        this.msn_type = msn_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public static class UserInfo implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
