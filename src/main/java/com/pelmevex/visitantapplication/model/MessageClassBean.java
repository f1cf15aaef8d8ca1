/*
 * Models three levels: an outer object holding a list, a ListDTO for each entry, and an optional
 * InfoDTO inside each entry. A ListDTO carries an id, a name, an image, a status, an unread count
 * and the InfoDTO, which holds a title and a created_at_label string. All three are plain getter
 * and setter beans. The list and the nested info are kept by reference and are null until set, so
 * reading getInfo().getTitle() needs a null check on info first.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MessageClassBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private int id;
        private String image;
        /**
         * info may be null for any entry; nothing here fills in a default.
         */
        private InfoDTO info;
        private String name;
        private int status;
        /**
         * An int, so an absent count reads as 0; nothing here bounds it or keeps it non-negative.
         */
        private int unread;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        /**
         * Static and Serializable like its parent, so a ListDTO can be serialized together with
         * its info.
         */
        public static class InfoDTO implements Serializable {
            private String title;
            /**
             * created_at_label is a ready-made string; nothing here formats or parses it.
             */
            private String created_at_label;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreated_at_label() {
                return created_at_label;
            }

            public void setCreated_at_label(String created_at_label) {
                this.created_at_label = created_at_label;
            }
        }
    }
}
