/*
 * Models a list of message entries. Each entry carries text (title, body, created_at_label), int
 * flags (id, is_show, redirect_type, status), a url and two optional nested objects: ParamsDTO
 * with the sn and bill_id strings, and ShowInfoDTO with a tag image, a tag name and a logo. Data
 * only passes through setters and getters; nothing here reads redirect_type or url to decide
 * anything. The list and the nested objects are null until set and are shared by reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String body;
        private String created_at_label;
        private int id;
        /**
         * An int flag, so an absent value reads as 0; nothing here restricts it to 0 or 1.
         */
        private int is_show;
        /**
         * params may be null, so check it before calling getSn or getBill_id.
         */
        private ParamsDTO params;
        /**
         * redirect_type and url are independent fields; no check ties a url to any particular
         * redirect_type.
         */
        private int redirect_type;
        /**
         * show_info may be null as well; check it before reading the tag or logo fields.
         */
        private ShowInfoDTO show_info;
        private int status;
        private String title;
        /**
         * The url is stored exactly as given and is never validated or parsed here.
         */
        private String url;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getCreated_at_label() {
            return created_at_label;
        }

        public void setCreated_at_label(String created_at_label) {
            this.created_at_label = created_at_label;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public ShowInfoDTO getShow_info() {
            return show_info;
        }

        public void setShow_info(ShowInfoDTO show_info) {
            this.show_info = show_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Static and Serializable so it serializes with its entry. sn and bill_id are both
         * Strings, so ids with leading zeros or non-digits keep their exact form.
         */
        public static class ParamsDTO implements Serializable {
            private String sn;
            private String bill_id;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }
        }

        /**
         * Holds only display strings; nothing here loads or validates the image references in
         * tag_img and logo.
         */
        public static class ShowInfoDTO implements Serializable {
            private String tag_img;
            private String tag_name;
            private String logo;

            public String getTag_img() {
                return tag_img;
            }

            public void setTag_img(String tag_img) {
                this.tag_img = tag_img;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
