/*
 * Models a full order detail: a status code with its name and content, order and pay times, amount
 * labels, coupon and discount data, check codes, tickets, per-date price rows, the product with
 * its packages and buying notes, and the shop with its location and contact. Many number-like
 * values (counts, amounts, countdown, coordinates) are kept as Strings, so any code that
 * calculates with them must parse them first. The nested bean types are static and Serializable,
 * so a whole detail object serializes as one graph, provided every AttributeArrModel entry is
 * serializable too. Every accessor stores or returns references directly, with no copying or
 * validation.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailNewModel implements Serializable {
    private String amount_label;
    private String available_date;
    private BillBean bill;
    private String book_time_begin;
    /**
     * Holds the bill and refund button data; is_show_button further down is a separate boolean, so
     * the two can disagree.
     */
    private ButtonBean button;
    /**
     * A count kept as a String; Integer.parseInt is needed before comparing it with
     * check_code.size(), and that call throws NumberFormatException on null or non-digit text.
     */
    private String can_check_code_count;
    /**
     * A list of CheckCodeBean entries, each with its own int status; nothing here keeps its size
     * equal to can_check_code_count.
     */
    private List<CheckCodeBean> check_code;
    private CnpcBean cnpc;
    /**
     * Like the other *_label fields, an amount held as display text; nothing here adds the labels
     * up into total_amount_label.
     */
    private String coin_amount_label;
    private String confirm_code;
    /**
     * A String, so a countdown timer must parse it; for example, Long.parseLong on "900" yields
     * 900, while an empty string throws NumberFormatException.
     */
    private String countdown_time;
    /**
     * coupon holds labels only; the coupon amount shown for the order is the separate
     * coupon_amount_label string, and the two are not linked here.
     */
    private CouponBean coupon;
    private String coupon_amount_label;
    private String discount_amount_label;
    /**
     * A String flag, while is_music further down is a boolean; test this one with equals() and the
     * other directly.
     */
    private String is_music1005;
    /**
     * An int, while most of the other is_ flags are booleans; it reads 0 when never set.
     */
    private int is_pay_countdown;
    /**
     * Plain text held as one String; nothing splits or formats it here.
     */
    private String music_refund_rules;
    /**
     * Null until set, so iterate only after a null check; each MusicTicket carries its own status
     * and refund flag.
     */
    private List<MusicTicket> music_ticket;
    private String order_no;
    /**
     * The numeric status code, kept apart from the display strings order_status_name and
     * order_status_content; nothing here keeps them consistent.
     */
    private int order_status;
    private String order_status_content;
    private String order_status_name;
    /**
     * order_time and pay_time are separate Strings; pay_time stays null until set, so a missing
     * payment time reads as null, not as empty text.
     */
    private String order_time;
    private String pay_time;
    /**
     * Rows of amount, date, description and num, all Strings; summing amounts means parsing each
     * one, for example "12.50" and "7.50" parse to 12.5 and 7.5 for a total of 20.0.
     */
    private List<PriceListBean> price_list;
    /**
     * A single ProductBean whose parts (attributes, packages, buying notes, detail) are each
     * separately nullable.
     */
    private ProductBean product;
    /**
     * Separate from product above: this is a list of entries with a name, a media gallery and a
     * cross amount, while product holds one nested product structure.
     */
    private List<ProductInfos> product_infos;
    private String refuse_reason;
    /**
     * An int that defaults to 0, so an unset value cannot be told apart from type 0.
     */
    private int sale_type;
    /**
     * Null until set; its lat and lng strings need parsing before any distance or map use.
     */
    private ShopBean shop;
    private String total_amount_label;
    /**
     * Unlike the *_label amounts it is named as a plain value, yet it is still a String, so
     * numeric use needs parsing.
     */
    private String total_discount_amount;
    private String trade_type;
    /**
     * These five booleans all default to false, so any flag missing from the source data reads as
     * false rather than unknown.
     */
    private boolean is_combine_order;
    private boolean is_continue_refund;
    private boolean is_music;
    private boolean is_refunding;
    private boolean is_show_button;

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getAvailable_date() {
        return available_date;
    }

    public void setAvailable_date(String available_date) {
        this.available_date = available_date;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public String getBook_time_begin() {
        return book_time_begin;
    }

    public void setBook_time_begin(String book_time_begin) {
        this.book_time_begin = book_time_begin;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public String getCan_check_code_count() {
        return can_check_code_count;
    }

    public void setCan_check_code_count(String can_check_code_count) {
        this.can_check_code_count = can_check_code_count;
    }

    public List<CheckCodeBean> getCheck_code() {
        return check_code;
    }

    public void setCheck_code(List<CheckCodeBean> check_code) {
        this.check_code = check_code;
    }

    public CnpcBean getCnpc() {
        return cnpc;
    }

    public void setCnpc(CnpcBean cnpc) {
        this.cnpc = cnpc;
    }

    public String getCoin_amount_label() {
        return coin_amount_label;
    }

    public void setCoin_amount_label(String coin_amount_label) {
        this.coin_amount_label = coin_amount_label;
    }

    public String getConfirm_code() {
        return confirm_code;
    }

    public void setConfirm_code(String confirm_code) {
        this.confirm_code = confirm_code;
    }

    public String getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(String countdown_time) {
        this.countdown_time = countdown_time;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getCoupon_amount_label() {
        return coupon_amount_label;
    }

    public void setCoupon_amount_label(String coupon_amount_label) {
        this.coupon_amount_label = coupon_amount_label;
    }

    public String getDiscount_amount_label() {
        return discount_amount_label;
    }

    public void setDiscount_amount_label(String discount_amount_label) {
        this.discount_amount_label = discount_amount_label;
    }

    public String getIs_music1005() {
        return is_music1005;
    }

    public void setIs_music1005(String is_music1005) {
        this.is_music1005 = is_music1005;
    }

    public int getIs_pay_countdown() {
        return is_pay_countdown;
    }

    public void setIs_pay_countdown(int is_pay_countdown) {
        this.is_pay_countdown = is_pay_countdown;
    }

    public String getMusic_refund_rules() {
        return music_refund_rules;
    }

    public void setMusic_refund_rules(String music_refund_rules) {
        this.music_refund_rules = music_refund_rules;
    }

    public List<MusicTicket> getMusic_ticket() {
        return music_ticket;
    }

    public void setMusic_ticket(List<MusicTicket> music_ticket) {
        this.music_ticket = music_ticket;
    }

    public String getOrder_no() {
        return order_no;
    }

    /**
     * Stored as given, with no trim or format check.
     */
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    /**
     * Only updates the code; order_status_name and order_status_content keep their old text until
     * they are set too.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_content() {
        return order_status_content;
    }

    public void setOrder_status_content(String order_status_content) {
        this.order_status_content = order_status_content;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    /**
     * Returns the live list, so sorting the result also reorders this order's price rows.
     */
    public List<PriceListBean> getPrice_list() {
        return price_list;
    }

    public void setPrice_list(List<PriceListBean> price_list) {
        this.price_list = price_list;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public List<ProductInfos> getProduct_infos() {
        return product_infos;
    }

    public void setProduct_infos(List<ProductInfos> product_infos) {
        this.product_infos = product_infos;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getTotal_amount_label() {
        return total_amount_label;
    }

    public void setTotal_amount_label(String total_amount_label) {
        this.total_amount_label = total_amount_label;
    }

    public String getTotal_discount_amount() {
        return total_discount_amount;
    }

    public void setTotal_discount_amount(String total_discount_amount) {
        this.total_discount_amount = total_discount_amount;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * The getter names repeat the is prefix because the fields already start with is_;
     * JavaBeans-style tools derive property names from these accessors.
     */
    public boolean isIs_combine_order() {
        return is_combine_order;
    }

    public void setIs_combine_order(boolean is_combine_order) {
        this.is_combine_order = is_combine_order;
    }

    public boolean isIs_continue_refund() {
        return is_continue_refund;
    }

    public void setIs_continue_refund(boolean is_continue_refund) {
        this.is_continue_refund = is_continue_refund;
    }

    public boolean isIs_music() {
        return is_music;
    }

    public void setIs_music(boolean is_music) {
        this.is_music = is_music;
    }

    public boolean isIs_refunding() {
        return is_refunding;
    }

    public void setIs_refunding(boolean is_refunding) {
        this.is_refunding = is_refunding;
    }

    public boolean isIs_show_button() {
        return is_show_button;
    }

    public void setIs_show_button(boolean is_show_button) {
        this.is_show_button = is_show_button;
    }

    /**
     * Holds only an int bill_id, which is 0 when unset, so a zero id cannot be told apart from a
     * missing bill; the order's bill reference itself is also null until set.
     */
    public static class BillBean implements Serializable {
        private int bill_id;

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }
    }

    /**
     * The two slots, bill and refund, share the ButtonItemBean type, so both carry the same name,
     * int status and limit fields; either slot may be null on its own.
     */
    public static class ButtonBean implements Serializable {
        private ButtonItemBean bill;
        private ButtonItemBean refund;

        public ButtonItemBean getBill() {
            return bill;
        }

        public void setBill(ButtonItemBean bill) {
            this.bill = bill;
        }

        public ButtonItemBean getRefund() {
            return refund;
        }

        public void setRefund(ButtonItemBean refund) {
            this.refund = refund;
        }

        public static class ButtonItemBean implements Serializable {
            /**
             * bill_limit and bill_limit_label are both Strings kept side by side; nothing here
             * derives the label from the limit, so updating one leaves the other stale.
             */
            private String bill_limit;
            private String bill_limit_label;
            private String name;
            /**
             * Defaults to 0; the meaning of each value is decided by callers, not by this class.
             */
            private int status;

            public String getBill_limit() {
                return bill_limit;
            }

            public void setBill_limit(String bill_limit) {
                this.bill_limit = bill_limit;
            }

            public String getBill_limit_label() {
                return bill_limit_label;
            }

            public void setBill_limit_label(String bill_limit_label) {
                this.bill_limit_label = bill_limit_label;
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
        }
    }

    /**
     * One code string with an int status; the status is per code, so a single order can mix codes
     * in different states.
     */
    public static class CheckCodeBean implements Serializable {
        private String code;
        private int status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Wraps a list of CodeBean entries, each with a card number, a code and an expiry string; the
     * outer bean has no other data.
     */
    public static class CnpcBean implements Serializable {
        private List<CodeBean> code;

        public List<CodeBean> getCode() {
            return code;
        }

        public void setCode(List<CodeBean> code) {
            this.code = code;
        }

        /**
         * Static nested, so codes can be built or serialized without a CnpcBean around them.
         */
        public static class CodeBean implements Serializable {
            private String card_no;
            private String code;
            /**
             * Kept as text; comparing it with the current time needs parsing with a pattern that
             * matches whatever format the source sends.
             */
            private String code_expiration_date;

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode_expiration_date() {
                return code_expiration_date;
            }

            public void setCode_expiration_date(String code_expiration_date) {
                this.code_expiration_date = code_expiration_date;
            }
        }
    }

    /**
     * Holds two display strings only, a type label and a value label; it stores no number to
     * compute with.
     */
    public static class CouponBean implements Serializable {
        private String coupon_type_label;
        private String discount_value_label;

        public String getCoupon_type_label() {
            return coupon_type_label;
        }

        public void setCoupon_type_label(String coupon_type_label) {
            this.coupon_type_label = coupon_type_label;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }
    }

    /**
     * One ticket line with an amount label, a contact name and certification number, a serial
     * number, a String status with its label, a refund-visibility flag and an optional GroupBean.
     */
    public static class MusicTicket implements Serializable {
        private String amount_label;
        private String certification_number;
        private String contact_name;
        private GroupBean group;
        /**
         * A String id, unlike BillBean's int bill_id, so the two cannot be compared directly
         * without conversion.
         */
        private String id;
        private String serial_num;
        /**
         * A String, unlike the int status of CheckCodeBean, so comparisons must use equals(); ==
         * on Strings tests identity and can fail on equal text.
         */
        private String status;
        private String status_label;
        /**
         * Per ticket, so refund visibility can differ between the tickets of one order; defaults
         * to false.
         */
        private boolean is_show_refund_ticket;

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerial_num() {
            return serial_num;
        }

        public void setSerial_num(String serial_num) {
            this.serial_num = serial_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public boolean isIs_show_refund_ticket() {
            return is_show_refund_ticket;
        }

        public void setIs_show_refund_ticket(boolean is_show_refund_ticket) {
            this.is_show_refund_ticket = is_show_refund_ticket;
        }

        /**
         * Three independent String lists; nothing here ties their lengths together, so reading
         * name.get(i) with an index taken from id needs a bounds check; for example, an id list of
         * size 3 with a name list of size 2 throws at i = 2.
         */
        public static class GroupBean implements Serializable {
            private List<String> id;
            private List<String> name;
            private List<String> no;

            public List<String> getId() {
                return id;
            }

            public void setId(List<String> id) {
                this.id = id;
            }

            public List<String> getName() {
                return name;
            }

            public void setName(List<String> name) {
                this.name = name;
            }

            public List<String> getNo() {
                return no;
            }

            public void setNo(List<String> no) {
                this.no = no;
            }
        }
    }

    /**
     * One price row in which amount, date, description and num are all Strings, so a product such
     * as amount times num needs both parsed; for example, "30" and "2" give 60.
     */
    public static class PriceListBean implements Serializable {
        private String amount;
        private String date;
        private String description;
        private String num;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * A lighter product summary than ProductBean: a name, a cross amount label and a media gallery
     * list.
     */
    public static class ProductInfos implements Serializable {
        private String cross_amount_label;
        /**
         * Null until set and returned by reference; check for null and empty before reading the
         * first entry.
         */
        private List<String> media_gallery;
        private String name;

        public String getCross_amount_label() {
            return cross_amount_label;
        }

        public void setCross_amount_label(String cross_amount_label) {
            this.cross_amount_label = cross_amount_label;
        }

        public List<String> getMedia_gallery() {
            return media_gallery;
        }

        public void setMedia_gallery(List<String> media_gallery) {
            this.media_gallery = media_gallery;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Shop name, logo, address, phone, distance, instructions and coordinates, all stored as
     * Strings.
     */
    public static class ShopBean implements Serializable {
        private String address;
        private String distance;
        private String exchage_instructions;
        /**
         * lat and lng are Strings, so mapping code must parse both; for example,
         * Double.parseDouble("31.23") gives 31.23, and a null value throws NullPointerException.
         */
        private String lat;
        private String lng;
        private String logo;
        private String phone;
        private String shop_id;
        private String shop_name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getExchage_instructions() {
            return exchage_instructions;
        }

        public void setExchage_instructions(String exchage_instructions) {
            this.exchage_instructions = exchage_instructions;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * Groups the product's attribute list, buying-knowledge attrs, package list and detail block;
     * each part is null until set and independent of the others.
     */
    public static class ProductBean implements Serializable {
        /**
         * Serializing this bean succeeds only if every AttributeArrModel entry is serializable as
         * well.
         */
        private List<AttributeArrModel> attributes;
        private BuyingKnowledgeBean buying_knowledge;
        private List<PackageBean> package_detail;
        private ProductDetailBean product_detail;

        public List<AttributeArrModel> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributeArrModel> attributes) {
            this.attributes = attributes;
        }

        public BuyingKnowledgeBean getBuying_knowledge() {
            return buying_knowledge;
        }

        public void setBuying_knowledge(BuyingKnowledgeBean buying_knowledge) {
            this.buying_knowledge = buying_knowledge;
        }

        public List<PackageBean> getPackage_detail() {
            return package_detail;
        }

        public void setPackage_detail(List<PackageBean> package_detail) {
            this.package_detail = package_detail;
        }

        public ProductDetailBean getProduct_detail() {
            return product_detail;
        }

        public void setProduct_detail(ProductDetailBean product_detail) {
            this.product_detail = product_detail;
        }

        /**
         * Only wraps a list of AttrsBean; that list type is a sibling class inside ProductBean,
         * not nested here.
         */
        public static class BuyingKnowledgeBean implements Serializable {
            private List<AttrsBean> attrs;

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public void setAttrs(List<AttrsBean> attrs) {
                this.attrs = attrs;
            }
        }

        /**
         * An icon, a name and a ValueBean holding the text; reading the text takes two hops,
         * getValue().getText(), and value may be null.
         */
        public static class AttrsBean implements Serializable {
            private String icon;
            private String name;
            private ValueBean value;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

            public static class ValueBean implements Serializable {
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * A named group of GroupDetailBean rows, each pairing a product name with an amount label.
         */
        public static class PackageBean implements Serializable {
            /**
             * Null until set and returned by reference.
             */
            private List<GroupDetailBean> group_detail;
            private String group_name;

            public List<GroupDetailBean> getGroup_detail() {
                return group_detail;
            }

            public void setGroup_detail(List<GroupDetailBean> group_detail) {
                this.group_detail = group_detail;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public static class GroupDetailBean implements Serializable {
                /**
                 * amount_label is display text; nothing here totals the rows, so a package sum
                 * means parsing each label.
                 */
                private String amount_label;
                private String product_name;

                public String getAmount_label() {
                    return amount_label;
                }

                public void setAmount_label(String amount_label) {
                    this.amount_label = amount_label;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }
            }
        }

        /**
         * The detailed product block: name, intro, labels, media gallery, start and end values in
         * two forms each, a project count and total nights, all as text or lists of text.
         */
        public static class ProductDetailBean implements Serializable {
            private String cross_amount_label;
            /**
             * end_str and end_time, like start_str and start_time, are separate Strings; nothing
             * keeps each pair in step, so setting one does not update its partner.
             */
            private String end_str;
            private String end_time;
            private String introduce;
            /**
             * Stored and returned as the same list; null until set.
             */
            private List<String> labels;
            /**
             * media_gallery here and in ProductInfos are separate lists; filling one does not fill
             * the other.
             */
            private List<String> media_gallery;
            private String name;
            private String product_id;
            /**
             * project_count and total_nights are Strings, so parse them before arithmetic; for
             * example, Integer.parseInt turns "3" into 3, and non-digit text throws
             * NumberFormatException.
             */
            private String project_count;
            private String start_str;
            private String start_time;
            private String total_nights;

            public String getCross_amount_label() {
                return cross_amount_label;
            }

            public void setCross_amount_label(String cross_amount_label) {
                this.cross_amount_label = cross_amount_label;
            }

            public String getEnd_str() {
                return end_str;
            }

            public void setEnd_str(String end_str) {
                this.end_str = end_str;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }

            public List<String> getMedia_gallery() {
                return media_gallery;
            }

            public void setMedia_gallery(List<String> media_gallery) {
                this.media_gallery = media_gallery;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProject_count() {
                return project_count;
            }

            public void setProject_count(String project_count) {
                this.project_count = project_count;
            }

            public String getStart_str() {
                return start_str;
            }

            public void setStart_str(String start_str) {
                this.start_str = start_str;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTotal_nights() {
                return total_nights;
            }

            public void setTotal_nights(String total_nights) {
                this.total_nights = total_nights;
            }
        }
    }
}
