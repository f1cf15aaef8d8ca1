/*
 * Holds a title, a list of Question items and a separate bottom Question; each Question carries
 * only a title string.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MessageTypeQuestion implements Serializable {
    /**
     * bottom is a single Question kept apart from list; it isn't added to the list or checked
     * against it.
     */
    private Question bottom;
    private List<Question> list;
    private String title;

    public Question getBottom() {
        return bottom;
    }

    public void setBottom(Question bottom) {
        this.bottom = bottom;
    }

    public List<Question> getList() {
        return list;
    }

    public void setList(List<Question> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Used for both the list entries and bottom; static and Serializable so it serializes with the
     * outer object.
     */
    public static class Question implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
