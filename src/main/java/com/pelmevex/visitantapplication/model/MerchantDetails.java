/*
 * Carries one record with a large set of scalar fields plus four nested value types, Live,
 * ProjectGood, RecommendGood and Video, each reached through its own getter. Every class here
 * stores what its setter is given and returns it from its getter, with no checks, parsing or
 * derived values. All five classes implement Serializable and the nested ones are static, so
 * serializing a MerchantDetails writes its Live, its two lists of goods and its Video as ordinary
 * fields. Prices, coordinates and discounts are kept as text, while fields whose names start with
 * is_ are plain ints.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it and previously serialized instances then fail to
 * read back with InvalidClassException.
 */
public class MerchantDetails implements Serializable {
    /**
     * Names stay in snake_case in fields, getters and setters alike; renaming one changes its name
     * in the default serialized form, and any code matching values by that name no longer finds
     * it.
     */
    private String address;
    private String address_detail;
    private String alert;
    /**
     * current_time is text, not a time type; no parsing or time zone handling happens here.
     */
    private String current_time;
    /**
     * discount, guest_discount, shop_discount and shop_guest_discount are four independent text
     * values; nothing here derives one from another or checks that they agree, so each must be set
     * on its own.
     */
    private String discount;
    private String distance;
    private String duration;
    private String graphic_details;
    private String guest_discount;
    /**
     * An int, so an unset id reads as 0 rather than null, and that cannot be told apart from a
     * real 0.
     */
    private int id;
    private String instructions;
    private String intro;
    /**
     * The is_ fields are ints, not booleans: callers compare numbers, and an unset field reads as
     * 0.
     */
    private int is_favorite;
    private int is_input;
    private int is_regular_discount;
    /**
     * Fields are declared in alphabetical order, which places live between lat and lng; both are
     * text, so a caller must parse each and handle null before using them as numbers.
     */
    private String lat;
    /**
     * Null unless set; getLive returns exactly what was stored, so code reading Live members must
     * check for null first.
     */
    private Live live;
    private String lng;
    private String logo;
    private String name;
    private String opening_hours_label;
    private String person_consume;
    private String phone;
    /**
     * project_goods, recommend_goods and shop_image stay null until set, which differs from an
     * empty list; callers iterating them need to handle both.
     */
    private List<ProjectGood> project_goods;
    private List<RecommendGood> recommend_goods;
    private String shop_discount;
    private String shop_guest_discount;
    private List<String> shop_image;
    private String sign_image;
    /**
     * status, time_style and vip_level are plain int codes whose meanings are not defined in this
     * class; unset ones read as 0.
     */
    private int status;
    private String time_limit;
    private int time_style;
    private Video video;
    private int vip_level;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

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

    public String getGraphic_details() {
        return graphic_details;
    }

    public void setGraphic_details(String graphic_details) {
        this.graphic_details = graphic_details;
    }

    public String getGuest_discount() {
        return guest_discount;
    }

    public void setGuest_discount(String guest_discount) {
        this.guest_discount = guest_discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_input() {
        return is_input;
    }

    public void setIs_input(int is_input) {
        this.is_input = is_input;
    }

    public int getIs_regular_discount() {
        return is_regular_discount;
    }

    public void setIs_regular_discount(int is_regular_discount) {
        this.is_regular_discount = is_regular_discount;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public Live getLive() {
        return live;
    }

    public void setLive(Live live) {
        this.live = live;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpening_hours_label() {
        return opening_hours_label;
    }

    public void setOpening_hours_label(String opening_hours_label) {
        this.opening_hours_label = opening_hours_label;
    }

    public String getPerson_consume() {
        return person_consume;
    }

    public void setPerson_consume(String person_consume) {
        this.person_consume = person_consume;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object, and serializing it needs a serializable list implementation such as ArrayList.
     */
    public List<ProjectGood> getProject_goods() {
        return project_goods;
    }

    public void setProject_goods(List<ProjectGood> project_goods) {
        this.project_goods = project_goods;
    }

    public List<RecommendGood> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<RecommendGood> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public String getShop_discount() {
        return shop_discount;
    }

    public void setShop_discount(String shop_discount) {
        this.shop_discount = shop_discount;
    }

    public String getShop_guest_discount() {
        return shop_guest_discount;
    }

    public void setShop_guest_discount(String shop_guest_discount) {
        this.shop_guest_discount = shop_guest_discount;
    }

    public List<String> getShop_image() {
        return shop_image;
    }

    public void setShop_image(List<String> shop_image) {
        this.shop_image = shop_image;
    }

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public int getTime_style() {
        return time_style;
    }

    public void setTime_style(int time_style) {
        this.time_style = time_style;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Static nested value type held by the outer live field; being static it keeps no reference to
     * a MerchantDetails and can be created and serialized on its own.
     */
    public static class Live implements Serializable {
        /**
         * The List<String> fields here (activity_intro, actor_intro, fans_welfare, seat_image,
         * ticket_intro) hold text entries in the order supplied, with null meaning never set.
         */
        private List<String> activity_intro;
        private List<String> actor_intro;
        /**
         * The name is kept exactly as alert_ticke_intro, and the getter and setter use the same
         * spelling, so a rename has to change all three together.
         */
        private String alert_ticke_intro;
        private String buy_button;
        private String date_range;
        private List<String> fans_welfare;
        /**
         * This id belongs to the Live value and is separate from the outer MerchantDetails id;
         * both default to 0.
         */
        private int id;
        /**
         * The min and max amount labels are two independent strings; nothing checks that one is
         * below the other or that either parses as a number.
         */
        private String max_amount_label;
        private String min_amount_label;
        /**
         * An int code, not a boolean; unset reads as 0.
         */
        private int real_name_alert;
        private List<String> seat_image;
        /**
         * Live is Serializable, so serializing one with a non-empty service_list needs each
         * ServiceList element to be serializable too, or NotSerializableException is thrown.
         */
        private List<ServiceList> service_list;
        private List<String> ticket_intro;
        private String time_duration_label;

        public List<String> getActivity_intro() {
            return activity_intro;
        }

        public void setActivity_intro(List<String> activity_intro) {
            this.activity_intro = activity_intro;
        }

        public List<String> getActor_intro() {
            return actor_intro;
        }

        public void setActor_intro(List<String> actor_intro) {
            this.actor_intro = actor_intro;
        }

        public String getAlert_ticke_intro() {
            return alert_ticke_intro;
        }

        public void setAlert_ticke_intro(String alert_ticke_intro) {
            this.alert_ticke_intro = alert_ticke_intro;
        }

        public String getBuy_button() {
            return buy_button;
        }

        public void setBuy_button(String buy_button) {
            this.buy_button = buy_button;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public List<String> getFans_welfare() {
            return fans_welfare;
        }

        public void setFans_welfare(List<String> fans_welfare) {
            this.fans_welfare = fans_welfare;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMax_amount_label() {
            return max_amount_label;
        }

        public void setMax_amount_label(String max_amount_label) {
            this.max_amount_label = max_amount_label;
        }

        public String getMin_amount_label() {
            return min_amount_label;
        }

        public void setMin_amount_label(String min_amount_label) {
            this.min_amount_label = min_amount_label;
        }

        public int getReal_name_alert() {
            return real_name_alert;
        }

        public void setReal_name_alert(int real_name_alert) {
            this.real_name_alert = real_name_alert;
        }

        public List<String> getSeat_image() {
            return seat_image;
        }

        public void setSeat_image(List<String> seat_image) {
            this.seat_image = seat_image;
        }

        public List<ServiceList> getService_list() {
            return service_list;
        }

        public void setService_list(List<ServiceList> service_list) {
            this.service_list = service_list;
        }

        public List<String> getTicket_intro() {
            return ticket_intro;
        }

        public void setTicket_intro(List<String> ticket_intro) {
            this.ticket_intro = ticket_intro;
        }

        public String getTime_duration_label() {
            return time_duration_label;
        }

        public void setTime_duration_label(String time_duration_label) {
            this.time_duration_label = time_duration_label;
        }
    }

    /**
     * One entry of the project_goods list; like the other nested types it is static and
     * Serializable, so the list is written out with its outer object.
     */
    public static class ProjectGood implements Serializable {
        private String buy_button_txt;
        /**
         * discount_money, discounted_price and original_price are separate text values; no
         * arithmetic ties them, so for example discounted_price is not recomputed when
         * original_price changes.
         */
        private String discount_money;
        private String discounted_price;
        private String guest_price_label;
        private int id;
        private String info;
        /**
         * An int code rather than a boolean; unset reads as 0.
         */
        private int is_limit_buy;
        private String name;
        private String original_price;
        /**
         * pics and tag are lists of text, null until set; the getters return the stored lists, not
         * copies.
         */
        private List<String> pics;
        private String remarks;
        private List<String> tag;
        private String vip_level_txt;

        public String getBuy_button_txt() {
            return buy_button_txt;
        }

        public void setBuy_button_txt(String buy_button_txt) {
            this.buy_button_txt = buy_button_txt;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public String getDiscounted_price() {
            return discounted_price;
        }

        public void setDiscounted_price(String discounted_price) {
            this.discounted_price = discounted_price;
        }

        public String getGuest_price_label() {
            return guest_price_label;
        }

        public void setGuest_price_label(String guest_price_label) {
            this.guest_price_label = guest_price_label;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getIs_limit_buy() {
            return is_limit_buy;
        }

        public void setIs_limit_buy(int is_limit_buy) {
            this.is_limit_buy = is_limit_buy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getVip_level_txt() {
            return vip_level_txt;
        }

        public void setVip_level_txt(String vip_level_txt) {
            this.vip_level_txt = vip_level_txt;
        }
    }

    /**
     * One entry of recommend_goods, with five plain fields and no logic.
     */
    public static class RecommendGood implements Serializable {
        private String discount_price;
        private String goods_logo;
        private String goods_name;
        /**
         * is_discount is an int kept next to both price and discount_price; this class stores both
         * prices and does not choose between them.
         */
        private int is_discount;
        private String price;

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getGoods_logo() {
            return goods_logo;
        }

        public void setGoods_logo(String goods_logo) {
            this.goods_logo = goods_logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(int is_discount) {
            this.is_discount = is_discount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Three text fields with no parsing; size is text as well, so any numeric use needs parsing
     * and a null check.
     */
    public static class Video implements Serializable {
        private String cover;
        private String size;
        private String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
