/*
 * Holds a message, nickname, phone and integer status as one serializable value object with plain
 * get/set pairs; nothing is validated, so the strings start null and status starts at 0 until a
 * setter runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicAddFriendsModel implements Serializable {
    private String msg;
    private String nickname;
    private String phone;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
