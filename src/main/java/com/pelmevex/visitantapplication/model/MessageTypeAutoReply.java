/*
 * Holds a text content plus a list of buttons, each a name with an int type. Both classes are
 * plain beans; the list is kept by reference and is null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MessageTypeAutoReply implements Serializable {
    private List<Button> button;
    private String content;

    public List<Button> getButton() {
        return button;
    }

    public void setButton(List<Button> button) {
        this.button = button;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class Button implements Serializable {
        private String name;
        /**
         * An int, so a button without a type reads as 0; nothing here maps type values to actions.
         */
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
