/*
 * Groups one main comment, a count and a list of follow-up comments, each in its own nested
 * holder. The outer object points to a MainCommentInfo and to a list of CommentDetailList entries.
 * Callers read the main comment from the first and the follow-ups from the second. Every member is
 * a plain getter and setter pair with no checks.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CommentDetailModel implements Serializable {
    private MainCommentInfo main_comment_info;
    /**
     * The count is stored apart from the list, and nothing here keeps it equal to
     * comment_detail_list.size(), so a displayed total and a loop over the list may disagree.
     */
    private int comment_detail_count;
    private List<CommentDetailList> comment_detail_list;

    /**
     * Returns the stored reference, or null when no main comment was set, so check for null before
     * reading its fields.
     */
    public MainCommentInfo getMain_comment_info() {
        return main_comment_info;
    }

    public void setMain_comment_info(MainCommentInfo main_comment_info) {
        this.main_comment_info = main_comment_info;
    }

    public int getComment_detail_count() {
        return comment_detail_count;
    }

    public void setComment_detail_count(int comment_detail_count) {
        this.comment_detail_count = comment_detail_count;
    }

    public List<CommentDetailList> getComment_detail_list() {
        return comment_detail_list;
    }

    /**
     * Stores the list reference itself, not a copy, so later changes to the caller's list show
     * through getComment_detail_list.
     */
    public void setComment_detail_list(List<CommentDetailList> comment_detail_list) {
        this.comment_detail_list = comment_detail_list;
    }

    /**
     * Holds the main comment's fields: author nickname, avatar, level and level name, score text,
     * body, time, browse_num and a list of image strings.
     */
    public static class MainCommentInfo {
        private String main_comment_user_nickname;
        /**
         * total_score is text, not a number, so sorting or averaging by score needs parsing first.
         */
        private String total_score;
        private String comment;
        private int browse_num;
        /**
         * img_arr is null until set and may also be empty, so loops over it need to check both
         * cases.
         */
        private List<String> img_arr;
        private String main_comment_time;
        private String main_comment_user_avatar;
        /**
         * The level is kept twice, as an int and as a name string, and nothing ties the two
         * together.
         */
        private int main_comment_user_level;
        private String main_comment_user_level_name;

        public void setMain_comment_user_level(int main_comment_user_level) {
            this.main_comment_user_level = main_comment_user_level;
        }

        public int getMain_comment_user_level() {
            return main_comment_user_level;
        }

        public String getMain_comment_user_avatar() {
            return main_comment_user_avatar;
        }

        public void setMain_comment_user_avatar(String main_comment_user_avatar) {
            this.main_comment_user_avatar = main_comment_user_avatar;
        }

        public String getMain_comment_user_nickname() {
            return main_comment_user_nickname;
        }

        public void setMain_comment_user_nickname(String main_comment_user_nickname) {
            this.main_comment_user_nickname = main_comment_user_nickname;
        }

        public String getMain_comment_user_level_name() {
            return main_comment_user_level_name;
        }

        public void setMain_comment_user_level_name(String main_comment_user_level_name) {
            this.main_comment_user_level_name = main_comment_user_level_name;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public String getMain_comment_time() {
            return main_comment_time;
        }

        public void setMain_comment_time(String main_comment_time) {
            this.main_comment_time = main_comment_time;
        }

        public List<String> getImg_arr() {
            return img_arr;
        }

        public void setImg_arr(List<String> img_arr) {
            this.img_arr = img_arr;
        }
    }

    /**
     * Holds one follow-up entry: its own int id plus the author's nickname, level, level name and
     * avatar, and the entry's text and time.
     */
    public static class CommentDetailList {
        private String detail_comment_user_nickname;
        private String detail_comment_user_level_name;
        private String detail_comment;
        private String detail_comment_time;
        private String detail_comment_user_avatar;
        /**
         * id and the level default to 0 until set, so an entry built without them cannot be told
         * apart from one whose id really is 0.
         */
        private int id;
        private int detail_comment_user_level;

        public void setDetail_comment_user_level(int detail_comment_user_level) {
            this.detail_comment_user_level = detail_comment_user_level;
        }

        public int getDetail_comment_user_level() {
            return detail_comment_user_level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDetail_comment_user_avatar() {
            return detail_comment_user_avatar;
        }

        public void setDetail_comment_user_avatar(String detail_comment_user_avatar) {
            this.detail_comment_user_avatar = detail_comment_user_avatar;
        }

        public String getDetail_comment_user_nickname() {
            return detail_comment_user_nickname;
        }

        public void setDetail_comment_user_nickname(String detail_comment_user_nickname) {
            this.detail_comment_user_nickname = detail_comment_user_nickname;
        }

        public String getDetail_comment_user_level_name() {
            return detail_comment_user_level_name;
        }

        public void setDetail_comment_user_level_name(String detail_comment_user_level_name) {
            this.detail_comment_user_level_name = detail_comment_user_level_name;
        }

        public String getDetail_comment() {
            return detail_comment;
        }

        public void setDetail_comment(String detail_comment) {
            this.detail_comment = detail_comment;
        }

        public String getDetail_comment_time() {
            return detail_comment_time;
        }

        public void setDetail_comment_time(String detail_comment_time) {
            this.detail_comment_time = detail_comment_time;
        }
    }
}
