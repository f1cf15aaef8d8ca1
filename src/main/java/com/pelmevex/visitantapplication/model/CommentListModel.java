/*
 * Describes a list of comments together with a score summary. The outer object holds a ScoreInfo,
 * a total count as text, an int industry value and a list of DataList rows. Each row can carry its
 * own CommentDetailInfo with a reply count and a first reply. All members are plain getters and
 * setters, and no value is computed or checked from another. Every nested class here implements
 * Serializable, so the whole object graph can go through Java serialization when the list
 * implementations are serializable.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CommentListModel implements Serializable {
    private ScoreInfo score_info;
    /**
     * total_count is a string kept apart from data_list. This class does not keep it equal to
     * data_list.size(), and it must be parsed before any numeric use.
     */
    private String total_count;
    /**
     * industry defaults to 0 until set, so code that branches on it cannot tell an unset value
     * from 0.
     */
    private int industry;
    private List<DataList> data_list;

    public ScoreInfo getScore_info() {
        return score_info;
    }

    public void setScore_info(ScoreInfo score_info) {
        this.score_info = score_info;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    /**
     * Returns the stored list or null. The reference is shared, so removing a row from the
     * returned list changes the model.
     */
    public List<DataList> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataList> data_list) {
        this.data_list = data_list;
    }

    /**
     * Holds one comment row: author fields, a score and text as strings, a time, browse_num,
     * optional images, an optional reply summary and pinglun_name.
     */
    public static class DataList implements Serializable {
        private int comment_id;
        private String user_nickname;
        private String user_avatar;
        private int user_level;
        private String user_level_label;
        private String comment_score;
        private String comment_text;
        private String comment_time;
        private int browse_num;
        /**
         * This is null when the row was built without a reply summary, so check it before reading
         * detail_count or detail_first_comment.
         */
        private CommentDetailInfo comment_detail_info;
        /**
         * Holds the image strings for the row. The list may be null or empty, and the setter keeps
         * the caller's list rather than a copy.
         */
        private List<String> comment_img;
        private String pinglun_name;

        public void setPinglun_name(String pinglun_name) {
            this.pinglun_name = pinglun_name;
        }

        public String getPinglun_name() {
            return pinglun_name;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getUser_level_label() {
            return user_level_label;
        }

        public void setUser_level_label(String user_level_label) {
            this.user_level_label = user_level_label;
        }

        public String getComment_score() {
            return comment_score;
        }

        public void setComment_score(String comment_score) {
            this.comment_score = comment_score;
        }

        public String getComment_text() {
            return comment_text;
        }

        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }

        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public CommentDetailInfo getComment_detail_info() {
            return comment_detail_info;
        }

        public void setComment_detail_info(CommentDetailInfo comment_detail_info) {
            this.comment_detail_info = comment_detail_info;
        }

        public List<String> getComment_img() {
            return comment_img;
        }

        public void setComment_img(List<String> comment_img) {
            this.comment_img = comment_img;
        }

        /**
         * Summarises the replies under one comment: their count (detail_count), the first reply's
         * text and nickname, and two ids.
         */
        public static class CommentDetailInfo implements Serializable {
            /**
             * This comment_id is separate from DataList.comment_id. The class does not keep the
             * two equal, so code that needs the row's id should take it from one source
             * consistently.
             */
            private int comment_id;
            /**
             * detail_count is 0 both when there are no replies and when it was never set. In
             * either case, detail_first_comment may still be null.
             */
            private int detail_count;
            private String detail_first_comment;
            private String detail_user_nickname;
            private int user_id;

            public void setDetail_user_nickname(String detail_user_nickname) {
                this.detail_user_nickname = detail_user_nickname;
            }

            public String getDetail_user_nickname() {
                return detail_user_nickname;
            }

            public int getComment_id() {
                return comment_id;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public int getDetail_count() {
                return detail_count;
            }

            public void setDetail_count(int detail_count) {
                this.detail_count = detail_count;
            }

            public String getDetail_first_comment() {
                return detail_first_comment;
            }

            public void setDetail_first_comment(String detail_first_comment) {
                this.detail_first_comment = detail_first_comment;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }

    /**
     * Holds eight score values, all strings. None is derived from the others, so total_score is
     * not computed from the rest here. Each is null until set, and any math needs parsing:
     * Double.parseDouble("4.5") gives 4.5, while a null field throws NullPointerException.
     */
    public static class ScoreInfo implements Serializable {
        private String total_score;
        private String taste_score;
        private String canteen_score;
        private String service_score;
        private String cost_performance_score;
        private String environment_score;
        private String hygiene_score;
        private String facility_score;

        public void setCost_performance_score(String cost_performance_score) {
            this.cost_performance_score = cost_performance_score;
        }

        public String getCost_performance_score() {
            return cost_performance_score;
        }

        public void setEnvironment_score(String environment_score) {
            this.environment_score = environment_score;
        }

        public String getEnvironment_score() {
            return environment_score;
        }

        public void setHygiene_score(String hygiene_score) {
            this.hygiene_score = hygiene_score;
        }

        public String getHygiene_score() {
            return hygiene_score;
        }

        public void setFacility_score(String facility_score) {
            this.facility_score = facility_score;
        }

        public String getFacility_score() {
            return facility_score;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getTaste_score() {
            return taste_score;
        }

        public void setTaste_score(String taste_score) {
            this.taste_score = taste_score;
        }

        public String getCanteen_score() {
            return canteen_score;
        }

        public void setCanteen_score(String canteen_score) {
            this.canteen_score = canteen_score;
        }

        public String getService_score() {
            return service_score;
        }

        public void setService_score(String service_score) {
            this.service_score = service_score;
        }
    }
}
