/*
 * Holds everything shown about one shop. Plain scalar fields cover identity, hours, price, contact
 * and location, list fields hold labels and media, and nested value holders cover ranking, scores,
 * distance, menu, ticket tips, ticket notices, identity state and videos. The type and each nested
 * class implement Serializable, so the whole object graph can be written with Java serialization,
 * which needs every non-transient field value in it to be serializable too. All methods are plain
 * getters and setters that compute, validate and copy nothing, so every value read is exactly the
 * last one set. Ints and booleans start at 0 or false, and references start at null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's structure. Adding,
 * removing or retyping a field changes that value, and data serialized before the change then
 * fails to deserialize with InvalidClassException. The same applies to each nested class below.
 */
public class ShopV2DetailModel implements Serializable {

    private String description;

    /**
     * A primitive int, so a shop whose id was never set reads 0, indistinguishable from a real id
     * of 0.
     */
    private int id;
    private String name;
    private int industry_id;
    private String industry_flag;
    private Ranking ranking;
    private String opening_hours_text;
    /**
     * A primitive boolean, so when no value has been set it reads false, the same as an explicit
     * false.
     */
    private boolean current_opening;
    /**
     * The price and its label are both Strings stored side by side, and neither setter updates the
     * other. The label field is spelled uni_price_label, and its accessors follow that spelling
     * exactly.
     */
    private String unit_price;
    private String uni_price_label;
    private Score score;
    private String address;
    private String phone;
    private String sub_industry;
    private DistanceInfo distance_info;
    private MenuInfo menu_info;
    /**
     * These is_* flags are ints, while is_favorite further down is a boolean. Callers must compare
     * these two against numbers rather than treat them as truth values.
     */
    private int is_recommend_other_shop;
    private int is_comment;
    /**
     * Coordinates are kept as text, so any use that needs numbers must parse them and handle null
     * or non-numeric content; this class does no parsing.
     */
    private String longitude;
    private String latitude;
    private boolean is_favorite;
    /**
     * List fields start null, not empty, and their setters store the caller's list object itself,
     * so later changes to that list show through the getter. Readers should null-check before
     * iterating.
     */
    private List<String> biz_labels;
    private String instructions; // 使用说明
    private String guest_discount; // 客人优惠
    /**
     * Unlike the other fields, this one is camelCase, so its bean property name is recommendPrice
     * rather than an underscored form.
     */
    private String recommendPrice;
    private List<String> operating_labels;
    private List<String> media_gallery;
    private List<MediaVideo> media_video;
    private String logo;
    private String recommend_reason;
    private String music_shop_seat_image;
    private String music_shop_ticket_price;
    private String music_shop_activity_time;
    private IdentityInfo identity_info;
    /**
     * MusicAttendPageData and the element type of service_tag_labels are declared elsewhere.
     * Serializing this object succeeds only if those values are null or themselves serializable.
     */
    private MusicAttendPageData attend_info;
    private List<PartTicketNotice> part_ticket_notice_text;
    private TicketGuideTipsInfo ticket_guide_tips_info; // 心动购票文案
    /**
     * The status int and its label String are set separately, and no method maps one to the other.
     */
    private int sell_button_status;
    private String sell_button_status_label;
    private String music_shop_service_detail;
    /**
     * This boolean and ticket_guide_tips_info are set independently. The info object can be null
     * while this flag is true, so check the object before reading from it.
     */
    private boolean ticket_guide_tips;
    private List<ServiceTagLabels> service_tag_labels;

    public boolean isTicket_guide_tips() {
        return ticket_guide_tips;
    }

    public void setTicket_guide_tips(boolean ticket_guide_tips) {
        this.ticket_guide_tips = ticket_guide_tips;
    }

    public String getMusic_shop_service_detail() {
        return music_shop_service_detail;
    }

    public void setMusic_shop_service_detail(String music_shop_service_detail) {
        this.music_shop_service_detail = music_shop_service_detail;
    }

    public int getSell_button_status() {
        return sell_button_status;
    }

    public void setSell_button_status(int sell_button_status) {
        this.sell_button_status = sell_button_status;
    }

    public String getSell_button_status_label() {
        return sell_button_status_label;
    }

    public void setSell_button_status_label(String sell_button_status_label) {
        this.sell_button_status_label = sell_button_status_label;
    }

    public TicketGuideTipsInfo getTicket_guide_tips_info() {
        return ticket_guide_tips_info;
    }

    public void setTicket_guide_tips_info(TicketGuideTipsInfo ticket_guide_tips_info) {
        this.ticket_guide_tips_info = ticket_guide_tips_info;
    }

    public List<PartTicketNotice> getPart_ticket_notice_text() {
        return part_ticket_notice_text;
    }

    public void setPart_ticket_notice_text(List<PartTicketNotice> part_ticket_notice_text) {
        this.part_ticket_notice_text = part_ticket_notice_text;
    }

    public MusicAttendPageData getAttend_info() {
        return attend_info;
    }

    public void setAttend_info(MusicAttendPageData attend_info) {
        this.attend_info = attend_info;
    }

    public IdentityInfo getIdentity_info() {
        return identity_info;
    }

    public void setIdentity_info(IdentityInfo identity_info) {
        this.identity_info = identity_info;
    }

    public List<ServiceTagLabels> getService_tag_labels() {
        return service_tag_labels;
    }

    public void setService_tag_labels(List<ServiceTagLabels> service_tag_labels) {
        this.service_tag_labels = service_tag_labels;
    }

    public String getMusic_shop_seat_image() {
        return music_shop_seat_image;
    }

    public void setMusic_shop_seat_image(String music_shop_seat_image) {
        this.music_shop_seat_image = music_shop_seat_image;
    }

    public String getMusic_shop_ticket_price() {
        return music_shop_ticket_price;
    }

    public void setMusic_shop_ticket_price(String music_shop_ticket_price) {
        this.music_shop_ticket_price = music_shop_ticket_price;
    }

    public String getMusic_shop_activity_time() {
        return music_shop_activity_time;
    }

    public void setMusic_shop_activity_time(String music_shop_activity_time) {
        this.music_shop_activity_time = music_shop_activity_time;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setBiz_labels(List<String> biz_labels) {
        this.biz_labels = biz_labels;
    }

    public List<String> getBiz_labels() {
        return biz_labels;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setGuest_discount(String guest_discount) {
        this.guest_discount = guest_discount;
    }

    public String getGuest_discount() {
        return guest_discount;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(int industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_flag() {
        return industry_flag;
    }

    public void setIndustry_flag(String industry_flag) {
        this.industry_flag = industry_flag;
    }

    public Ranking getRanking() {
        return ranking;
    }

    public void setRanking(Ranking ranking) {
        this.ranking = ranking;
    }

    public String getOpening_hours_text() {
        return opening_hours_text;
    }

    public void setOpening_hours_text(String opening_hours_text) {
        this.opening_hours_text = opening_hours_text;
    }

    public boolean isCurrent_opening() {
        return current_opening;
    }

    public void setCurrent_opening(boolean current_opening) {
        this.current_opening = current_opening;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUni_price_label() {
        return uni_price_label;
    }

    public void setUni_price_label(String uni_price_label) {
        this.uni_price_label = uni_price_label;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSub_industry() {
        return sub_industry;
    }

    public void setSub_industry(String sub_industry) {
        this.sub_industry = sub_industry;
    }

    public DistanceInfo getDistance_info() {
        return distance_info;
    }

    public void setDistance_info(DistanceInfo distance_info) {
        this.distance_info = distance_info;
    }

    public MenuInfo getMenu_info() {
        return menu_info;
    }

    public void setMenu_info(MenuInfo menu_info) {
        this.menu_info = menu_info;
    }

    public int getIs_recommend_other_shop() {
        return is_recommend_other_shop;
    }

    public void setIs_recommend_other_shop(int is_recommend_other_shop) {
        this.is_recommend_other_shop = is_recommend_other_shop;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRecommend_reason() {
        return recommend_reason;
    }

    public void setRecommend_reason(String recommend_reason) {
        this.recommend_reason = recommend_reason;
    }

    /**
     * Boolean getters take the is prefix, giving isIs_favorite here. Bean introspection strips
     * "is" and lower-cases the rest, so the property name still comes out as is_favorite.
     */
    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public List<String> getOperating_labels() {
        return operating_labels;
    }

    public void setOperating_labels(List<String> operating_labels) {
        this.operating_labels = operating_labels;
    }

    public List<String> getMedia_gallery() {
        return media_gallery;
    }

    public void setMedia_gallery(List<String> media_gallery) {
        this.media_gallery = media_gallery;
    }

    public List<MediaVideo> getMedia_video() {
        return media_video;
    }

    public void setMedia_video(List<MediaVideo> media_video) {
        this.media_video = media_video;
    }

    /**
     * count_down_seconds is a long, so it can hold values beyond the int range. It is only a
     * stored number: nothing here counts it down or ties it to ticket_grade_time, which is kept as
     * text.
     */
    public static class TicketGuideTipsInfo implements Serializable {
        private long count_down_seconds;
        private String ticket_grade_time;
        private boolean is_priority_purchase;

        public long getCount_down_seconds() {
            return count_down_seconds;
        }

        public void setCount_down_seconds(long count_down_seconds) {
            this.count_down_seconds = count_down_seconds;
        }

        public String getTicket_grade_time() {
            return ticket_grade_time;
        }

        public void setTicket_grade_time(String ticket_grade_time) {
            this.ticket_grade_time = ticket_grade_time;
        }

        public boolean isIs_priority_purchase() {
            return is_priority_purchase;
        }

        public void setIs_priority_purchase(boolean is_priority_purchase) {
            this.is_priority_purchase = is_priority_purchase;
        }
    }

    /**
     * One entry of part_ticket_notice_text: a tag name and its text, both Strings, either of which
     * may be null independently of the other.
     */
    public static class PartTicketNotice implements Serializable {
        private String notice_tag_name;
        private String notice_tag_text;

        public String getNotice_tag_name() {
            return notice_tag_name;
        }

        public void setNotice_tag_name(String notice_tag_name) {
            this.notice_tag_name = notice_tag_name;
        }

        public String getNotice_tag_text() {
            return notice_tag_text;
        }

        public void setNotice_tag_text(String notice_tag_text) {
            this.notice_tag_text = notice_tag_text;
        }
    }

    /**
     * Both flags are primitive booleans, so an instance built without them set reports false for
     * each.
     */
    public static class IdentityInfo implements Serializable {
        private boolean audience_identity_status;
        private boolean is_pop_identity_tips;

        public boolean isAudience_identity_status() {
            return audience_identity_status;
        }

        public void setAudience_identity_status(boolean audience_identity_status) {
            this.audience_identity_status = audience_identity_status;
        }

        public boolean isIs_pop_identity_tips() {
            return is_pop_identity_tips;
        }

        public void setIs_pop_identity_tips(boolean is_pop_identity_tips) {
            this.is_pop_identity_tips = is_pop_identity_tips;
        }
    }

    /**
     * One entry of media_video, pairing a cover string with a video string. Neither is checked
     * against the other, and media_gallery holds plain strings rather than these pairs.
     */
    public static class MediaVideo implements Serializable {
        private String cover;
        private String video;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * rankingLabelJump is camelCase, unlike label, and its ClickData type is declared elsewhere. A
     * Ranking serializes only if that value is null or serializable.
     */
    public static class Ranking implements Serializable {
        private String label;
        private ClickData rankingLabelJump;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ClickData getRankingLabelJump() {
            return rankingLabelJump;
        }

        public void setRankingLabelJump(ClickData rankingLabelJump) {
            this.rankingLabelJump = rankingLabelJump;
        }

    }

    /**
     * All scores and the comment count are Strings, so arithmetic or sorting needs parsing first,
     * and a missing score reads null rather than 0. Setters and getters appear in mixed order,
     * which has no effect on behaviour.
     */
    public static class Score implements Serializable {
        private String total_score;
        private String taste_score;
        private String canteen_score;
        private String service_score;
        private String total_score_label;
        private String handpick_comment;
        private String comment_count;

        public void setHandpick_comment(String handpick_comment) {
            this.handpick_comment = handpick_comment;
        }

        public String getHandpick_comment() {
            return handpick_comment;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setTotal_score_label(String total_score_label) {
            this.total_score_label = total_score_label;
        }

        public String getTotal_score_label() {
            return total_score_label;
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

    /**
     * The raw distance and duration and their *_label display forms are four independent Strings;
     * setting one leaves the others unchanged.
     */
    public static class DistanceInfo implements Serializable {
        private String distance;
        private String duration;
        private String distance_label;
        private String duration_label;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDistance_label() {
            return distance_label;
        }

        public void setDistance_label(String distance_label) {
            this.distance_label = distance_label;
        }

        public String getDuration_label() {
            return duration_label;
        }

        public void setDuration_label(String duration_label) {
            this.duration_label = duration_label;
        }
    }

    /**
     * menus_count is stored apart from menus_list, and no method keeps it equal to the list size.
     * menus_list may be null while menus_count is nonzero, so code that iterates the list must
     * guard against null rather than rely on the count.
     */
    public static class MenuInfo implements Serializable {
        private int menus_count;
        private List<String> menus_list;

        public int getMenus_count() {
            return menus_count;
        }

        public void setMenus_count(int menus_count) {
            this.menus_count = menus_count;
        }

        public List<String> getMenus_list() {
            return menus_list;
        }

        public void setMenus_list(List<String> menus_list) {
            this.menus_list = menus_list;
        }
    }
}
