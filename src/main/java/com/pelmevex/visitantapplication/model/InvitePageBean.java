/*
 * Describes an invite page as a tree: the page has a title, image URL, rule description and tip
 * strings, then a list of InviteRulesBean, each naming an activity and listing ActivityInfoBean
 * prize entries. All levels are static nested and Serializable, and every accessor stores or
 * returns its value as given, so list references are shared with the caller and each list is null
 * until set. Amounts, dates and limits are held as strings; prize_type is the only int.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class InvitePageBean implements Serializable {

    private String title;
    private String image_url;
    private String invite_rule_description;
    /**
     * Each tip String is held as given, in the List's own order.
     */
    private List<String> invite_tips;
    private List<InviteRulesBean> invite_rules;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getInvite_rule_description() {
        return invite_rule_description;
    }

    public void setInvite_rule_description(String invite_rule_description) {
        this.invite_rule_description = invite_rule_description;
    }

    public List<String> getInvite_tips() {
        return invite_tips;
    }

    public void setInvite_tips(List<String> invite_tips) {
        this.invite_tips = invite_tips;
    }

    public List<InviteRulesBean> getInvite_rules() {
        return invite_rules;
    }

    public void setInvite_rules(List<InviteRulesBean> invite_rules) {
        this.invite_rules = invite_rules;
    }

    /**
     * Static nested, so it can be created on its own without an InvitePageBean instance.
     */
    public static class InviteRulesBean implements Serializable {

        private String activity_name;
        private List<ActivityInfoBean> activity_info;

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public List<ActivityInfoBean> getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(List<ActivityInfoBean> activity_info) {
            this.activity_info = activity_info;
        }

        public static class ActivityInfoBean implements Serializable {
            private String prize_name;
            /**
             * An int with no constants defined here; it defaults to 0 when unset, so 0 cannot be
             * told apart from a missing value.
             */
            private int prize_type;
            /**
             * Text, unlike the int prize_type, so any arithmetic on the amount needs parsing by
             * the caller.
             */
            private String prize_amount;
            private String valid_date_label;
            /**
             * Both limit labels are strings, not numbers, so they cannot be compared against
             * amounts without parsing.
             */
            private String suit_min_amount_label;
            private String max_amount_label;

            public String getPrize_name() {
                return prize_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }


            public int getPrize_type() {
                return prize_type;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public String getPrize_amount() {
                return prize_amount;
            }

            public void setPrize_amount(String prize_amount) {
                this.prize_amount = prize_amount;
            }

            public String getValid_date_label() {
                return valid_date_label;
            }

            public void setValid_date_label(String valid_date_label) {
                this.valid_date_label = valid_date_label;
            }

            public String getSuit_min_amount_label() {
                return suit_min_amount_label;
            }

            public void setSuit_min_amount_label(String suit_min_amount_label) {
                this.suit_min_amount_label = suit_min_amount_label;
            }

            public String getMax_amount_label() {
                return max_amount_label;
            }

            public void setMax_amount_label(String max_amount_label) {
                this.max_amount_label = max_amount_label;
            }
        }
    }
}
