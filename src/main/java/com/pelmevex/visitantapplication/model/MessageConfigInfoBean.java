/*
 * Holds a list of entries, each with an image, a name, a status stored as a String and an int
 * type_id, all set and read through plain accessors.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MessageConfigInfoBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String image;
        private String name;
        /**
         * A String here, unlike the int status in the other message beans, so any numeric
         * comparison needs parsing first.
         */
        private String status;
        /**
         * An int, so an entry without a type_id reads as 0.
         */
        private int type_id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }
    }
}
