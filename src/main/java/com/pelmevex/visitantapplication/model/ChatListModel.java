/*
 * Holds a list of MessageType items together with two ints, pos_msg_id and finish_button, which
 * default to 0 when unset. The list stays null until setList runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ChatListModel implements Serializable {

    private int pos_msg_id;
    private int finish_button;
    private List<MessageType> list;

    public int getPos_msg_id() {
        return pos_msg_id;
    }

    public void setPos_msg_id(int pos_msg_id) {
        this.pos_msg_id = pos_msg_id;
    }

    public int getFinish_button() {
        return finish_button;
    }

    public void setFinish_button(int finish_button) {
        this.finish_button = finish_button;
    }

    public List<MessageType> getList() {
        return list;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later edits to that list are visible
     * through getList.
     */
    public void setList(List<MessageType> list) {
        this.list = list;
    }
}
