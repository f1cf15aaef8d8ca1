/*
 * Wraps a single list of MessageTypeQuestion.Question items; the getter returns the stored list
 * itself, or null if it was never set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class KeyWordListModel implements Serializable {
    public List<MessageTypeQuestion.Question> getList() {
        return list;
    }

    public void setList(List<MessageTypeQuestion.Question> list) {
        this.list = list;
    }

    private List<MessageTypeQuestion.Question> list;
}
