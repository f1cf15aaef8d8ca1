/*
 * Holds the data of one order as a plain, mutable object graph. A top-level record carries order,
 * billing, refund, payment and status values, and nested records carry booking, code card,
 * live-event and shop details. Nothing here computes, checks or converts a value: each private
 * field is read and written only through its own getter and setter, and a getter returns exactly
 * what the matching setter last stored. No call order is needed; a field that was never set reads
 * as 0 if numeric, false if boolean, and null if a reference.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level order record; every class declared in it implements Serializable, so a full instance
 * can go through Java serialization as long as the objects placed in its reference fields can too.
 * Accessor names keep each field's snake_case spelling, so renaming a field without its getter and
 * setter leaves the two under different names.
 */
public class OrderDetialModel implements Serializable {
    /**
     * Independent of Shop.address; setting either one never touches the other, so both must be
     * updated where they are meant to agree.
     */
    private String address;
    /**
     * Money values in this class are kept as String, not as a number. Nothing here parses them, so
     * code doing arithmetic must parse first and deal with null or non-numeric text itself; for
     * example "12.50" plus "3" yields "12.503" if joined as strings.
     */
    private String amount;
    private String amount_add_coin;
    /**
     * Flags such as this are plain int, not boolean; the class gives no value a meaning, and an
     * unset flag reads as 0.
     */
    private int bill_button;
    /**
     * Text shown with bill_button is stored apart from it; neither is derived from the other.
     */
    private String bill_button_label;
    /**
     * An unset id reads as 0, so a real id of 0 cannot be told apart from a missing one.
     */
    private int bill_id;
    private int bill_limit;
    private String bill_limit_label;
    private int bill_status;
    /**
     * Nested booking details; null until set, so readers must check before calling its getters.
     */
    private BookInfo book_info;
    /**
     * The only time value held as a long; the other time fields are String, so comparing
     * close_time with any of them needs a conversion done elsewhere.
     */
    private long close_time;
    /**
     * Holds the list reference it was given, not a copy.
     */
    private List<CnpcItem> cnpc;
    private String coin;
    private String coin_amount;
    private String commission;
    private String cost_amount;
    /**
     * Stored exactly as passed to setCoupon; its type is declared outside this file.
     */
    private CouponItemBean coupon;
    private String created_at;
    /**
     * Kept as text like the other times here; no clock is read by this class, so the value is only
     * what was last set.
     */
    private String current_time;
    private String discount_amount;
    private String freight_amount;
    private int is_book;
    /**
     * The field name keeps this spelling, and so do its getter and setter; a corrected spelling
     * would be a different property.
     */
    private int is_exchage_button;
    private int is_pay_countdown;
    private Live live;
    private String logo;
    /**
     * Held apart from the String refund_status field; setting one leaves the other unchanged.
     */
    private int new_refund_status;
    private String new_refund_status_name;
    private String order_no;
    private int order_type;
    private String out_refund_no;
    private String pay_time;
    private String phone;
    private String reason;
    /**
     * Like amount, a String that callers must parse before comparing it with amount or
     * cost_amount.
     */
    private String refund_amount;
    private String refund_apply_time;
    private int refund_button;
    private String refund_button_label;
    private String refund_cate;
    private int refund_id;
    private int refund_limit;
    private String refund_limit_label;
    private String refund_rule_h5;
    /**
     * A String, unlike the int new_refund_status, so the two cannot be compared without
     * conversion.
     */
    private String refund_status;
    private String refund_type;
    private String refuse_time;
    private String result;
    /**
     * Nested Shop carries its own shop_id, shop_name, phone and address, separate from the
     * top-level fields of the same names.
     */
    private Shop shop;
    /**
     * Defaults to 0 and is not kept in step with shop.shop_id.
     */
    private int shop_id;
    private String shop_logo;
    private String shop_name;
    private String status;
    private String status_detail_new;
    private String status_name;
    private String status_txt_new;
    private String success_time;
    private String trade_type;
    private String voucher;
    /**
     * The only boolean field; it defaults to false until setCan_refund(true) is called.
     */
    private boolean can_refund;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_add_coin() {
        return amount_add_coin;
    }

    public void setAmount_add_coin(String amount_add_coin) {
        this.amount_add_coin = amount_add_coin;
    }

    public int getBill_button() {
        return bill_button;
    }

    public void setBill_button(int bill_button) {
        this.bill_button = bill_button;
    }

    public String getBill_button_label() {
        return bill_button_label;
    }

    public void setBill_button_label(String bill_button_label) {
        this.bill_button_label = bill_button_label;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_limit() {
        return bill_limit;
    }

    public void setBill_limit(int bill_limit) {
        this.bill_limit = bill_limit;
    }

    public String getBill_limit_label() {
        return bill_limit_label;
    }

    public void setBill_limit_label(String bill_limit_label) {
        this.bill_limit_label = bill_limit_label;
    }

    public int getBill_status() {
        return bill_status;
    }

    public void setBill_status(int bill_status) {
        this.bill_status = bill_status;
    }

    public BookInfo getBook_info() {
        return book_info;
    }

    /**
     * Passing null is accepted and clears the nested booking details.
     */
    public void setBook_info(BookInfo book_info) {
        this.book_info = book_info;
    }

    /**
     * Returns 0 when setClose_time was never called.
     */
    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }

    /**
     * Returns the stored list itself, or null if never set; adding to or removing from the result
     * changes this object's contents, and iterating needs a null check first.
     */
    public List<CnpcItem> getCnpc() {
        return cnpc;
    }

    /**
     * Keeps the caller's list; later edits the caller makes to it are visible here.
     */
    public void setCnpc(List<CnpcItem> cnpc) {
        this.cnpc = cnpc;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public CouponItemBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponItemBean coupon) {
        this.coupon = coupon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(String freight_amount) {
        this.freight_amount = freight_amount;
    }

    /**
     * Returns 0 when unset, the same as an explicit 0.
     */
    public int getIs_book() {
        return is_book;
    }

    public void setIs_book(int is_book) {
        this.is_book = is_book;
    }

    public int getIs_exchage_button() {
        return is_exchage_button;
    }

    public void setIs_exchage_button(int is_exchage_button) {
        this.is_exchage_button = is_exchage_button;
    }

    public int getIs_pay_countdown() {
        return is_pay_countdown;
    }

    public void setIs_pay_countdown(int is_pay_countdown) {
        this.is_pay_countdown = is_pay_countdown;
    }

    public Live getLive() {
        return live;
    }

    /**
     * Null is accepted and clears the live-event details.
     */
    public void setLive(Live live) {
        this.live = live;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getNew_refund_status() {
        return new_refund_status;
    }

    public void setNew_refund_status(int new_refund_status) {
        this.new_refund_status = new_refund_status;
    }

    public String getNew_refund_status_name() {
        return new_refund_status_name;
    }

    public void setNew_refund_status_name(String new_refund_status_name) {
        this.new_refund_status_name = new_refund_status_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Unset reads as 0; the class attaches no meaning to any order type value.
     */
    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_apply_time() {
        return refund_apply_time;
    }

    public void setRefund_apply_time(String refund_apply_time) {
        this.refund_apply_time = refund_apply_time;
    }

    public int getRefund_button() {
        return refund_button;
    }

    public void setRefund_button(int refund_button) {
        this.refund_button = refund_button;
    }

    public String getRefund_button_label() {
        return refund_button_label;
    }

    public void setRefund_button_label(String refund_button_label) {
        this.refund_button_label = refund_button_label;
    }

    public String getRefund_cate() {
        return refund_cate;
    }

    public void setRefund_cate(String refund_cate) {
        this.refund_cate = refund_cate;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public int getRefund_limit() {
        return refund_limit;
    }

    public void setRefund_limit(int refund_limit) {
        this.refund_limit = refund_limit;
    }

    public String getRefund_limit_label() {
        return refund_limit_label;
    }

    public void setRefund_limit_label(String refund_limit_label) {
        this.refund_limit_label = refund_limit_label;
    }

    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefuse_time() {
        return refuse_time;
    }

    public void setRefuse_time(String refuse_time) {
        this.refuse_time = refuse_time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Shop getShop() {
        return shop;
    }

    /**
     * Null is accepted and clears the nested shop.
     */
    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_detail_new() {
        return status_detail_new;
    }

    public void setStatus_detail_new(String status_detail_new) {
        this.status_detail_new = status_detail_new;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_txt_new() {
        return status_txt_new;
    }

    public void setStatus_txt_new(String status_txt_new) {
        this.status_txt_new = status_txt_new;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * Uses the is prefix, the JavaBeans form for a boolean getter, so the property name matches
     * the other accessors' pattern.
     */
    public boolean isCan_refund() {
        return can_refund;
    }

    public void setCan_refund(boolean can_refund) {
        this.can_refund = can_refund;
    }

    /**
     * Static nested type, so it keeps no reference to an enclosing order and can be created,
     * stored or serialized on its own.
     */
    public static class BookInfo implements Serializable {
        private int bill_time_limit;
        private int book_status;
        private String book_status_txt;
        /**
         * Separate from VerifyInfo.code_num and code_url; both pairs exist side by side and are
         * set independently.
         */
        private String code_num;
        private String code_url;
        private String confirm_code;
        private String desc;
        private String end_str;
        /**
         * Both end_time and end_str are plain text; neither is built from the other here.
         */
        private String end_time;
        private String main_pic;
        /**
         * Unset reads as 0, like every int in this type.
         */
        private int project_class;
        private int project_count;
        private String project_name;
        private String remark;
        private String start_str;
        private String start_time;
        /**
         * Holds the caller's list reference; null when never set.
         */
        private List<String> tag;
        private String tips;
        /**
         * Null until set, so two null checks are needed to reach a VerifyInfo field from an order.
         */
        private VerifyInfo verify_info;

        public int getBill_time_limit() {
            return bill_time_limit;
        }

        public void setBill_time_limit(int bill_time_limit) {
            this.bill_time_limit = bill_time_limit;
        }

        public int getBook_status() {
            return book_status;
        }

        public void setBook_status(int book_status) {
            this.book_status = book_status;
        }

        public String getBook_status_txt() {
            return book_status_txt;
        }

        public void setBook_status_txt(String book_status_txt) {
            this.book_status_txt = book_status_txt;
        }

        public String getCode_num() {
            return code_num;
        }

        public void setCode_num(String code_num) {
            this.code_num = code_num;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getConfirm_code() {
            return confirm_code;
        }

        public void setConfirm_code(String confirm_code) {
            this.confirm_code = confirm_code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public int getProject_class() {
            return project_class;
        }

        public void setProject_class(int project_class) {
            this.project_class = project_class;
        }

        public int getProject_count() {
            return project_count;
        }

        public void setProject_count(int project_count) {
            this.project_count = project_count;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * Returns the stored list itself, so changes through it affect this object.
         */
        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public VerifyInfo getVerify_info() {
            return verify_info;
        }

        public void setVerify_info(VerifyInfo verify_info) {
            this.verify_info = verify_info;
        }

        /**
         * Static nested two levels deep; like its enclosing types, it needs no outer instance to
         * exist.
         */
        public static class VerifyInfo implements Serializable {
            private String code_num;
            private String code_url;
            /**
             * Int flag with no meaning assigned in this class; unset reads as 0.
             */
            private int is_click;
            private String name;
            private String tip;

            public String getCode_num() {
                return code_num;
            }

            public void setCode_num(String code_num) {
                this.code_num = code_num;
            }

            public String getCode_url() {
                return code_url;
            }

            public void setCode_url(String code_url) {
                this.code_url = code_url;
            }

            public int getIs_click() {
                return is_click;
            }

            public void setIs_click(int is_click) {
                this.is_click = is_click;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }
    }

    /**
     * Element type of the top-level cnpc list. Each entry holds three String values;
     * code_expiration_date is text, so any expiry check must parse it elsewhere.
     */
    public static class CnpcItem implements Serializable {
        private String card_no;
        private String code;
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

    /**
     * Static nested record of live-event details, held by the order's live field.
     */
    public static class Live implements Serializable {
        private String activity_time;
        /**
         * List of AudienceDTO entries stored by reference; null when never set.
         */
        private List<AudienceDTO> audience;
        private String audience_short_tips;
        private String audience_tips;
        private String date_range;
        private String freight_amount_label;
        /**
         * An int stored apart from the text in post_type_label; changing one does not update the
         * other.
         */
        private int post_type;
        private String post_type_label;
        /**
         * Held as a String, not a count, so numeric use needs parsing.
         */
        private String project_num;
        /**
         * List of String entries, kept as given.
         */
        private List<String> seat_image;
        /**
         * Element type ServiceList is declared outside this file; the list reference is stored as
         * given.
         */
        private List<ServiceList> service_list;
        private String ticket_name;
        private String ticketing_instruction;
        /**
         * Separate from BookInfo.tips; an order may carry both with different text.
         */
        private String tips;

        public String getActivity_time() {
            return activity_time;
        }

        public void setActivity_time(String activity_time) {
            this.activity_time = activity_time;
        }

        /**
         * Returns the stored list, so edits through it change this object.
         */
        public List<AudienceDTO> getAudience() {
            return audience;
        }

        public void setAudience(List<AudienceDTO> audience) {
            this.audience = audience;
        }

        public String getAudience_short_tips() {
            return audience_short_tips;
        }

        public void setAudience_short_tips(String audience_short_tips) {
            this.audience_short_tips = audience_short_tips;
        }

        public String getAudience_tips() {
            return audience_tips;
        }

        public void setAudience_tips(String audience_tips) {
            this.audience_tips = audience_tips;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public String getFreight_amount_label() {
            return freight_amount_label;
        }

        public void setFreight_amount_label(String freight_amount_label) {
            this.freight_amount_label = freight_amount_label;
        }

        public int getPost_type() {
            return post_type;
        }

        public void setPost_type(int post_type) {
            this.post_type = post_type;
        }

        public String getPost_type_label() {
            return post_type_label;
        }

        public void setPost_type_label(String post_type_label) {
            this.post_type_label = post_type_label;
        }

        public String getProject_num() {
            return project_num;
        }

        public void setProject_num(String project_num) {
            this.project_num = project_num;
        }

        public List<String> getSeat_image() {
            return seat_image;
        }

        public void setSeat_image(List<String> seat_image) {
            this.seat_image = seat_image;
        }

        /**
         * Returns the stored list or null when unset.
         */
        public List<ServiceList> getService_list() {
            return service_list;
        }

        public void setService_list(List<ServiceList> service_list) {
            this.service_list = service_list;
        }

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public String getTicketing_instruction() {
            return ticketing_instruction;
        }

        public void setTicketing_instruction(String ticketing_instruction) {
            this.ticketing_instruction = ticketing_instruction;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Single-field entry; an unset name reads as null.
         */
        public static class AudienceDTO implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Static nested shop record, held by the order's shop field.
     */
    public static class Shop implements Serializable {
        private String address;
        /**
         * Keeps the same spelling as is_exchage_button, and its accessors follow it.
         */
        private String exchage_instructions;
        /**
         * Coordinates are Strings; parsing to a number is left to callers, who must handle null
         * and malformed text.
         */
        private String lat;
        private String lng;
        private String phone;
        /**
         * Independent of the top-level shop_id; unset reads as 0.
         */
        private int shop_id;
        private String shop_name;
        private String user_instructions;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getUser_instructions() {
            return user_instructions;
        }

        /**
         * Last setter of the model; like the others it stores the value without checking it.
         */
        public void setUser_instructions(String user_instructions) {
            this.user_instructions = user_instructions;
        }
    }
}
