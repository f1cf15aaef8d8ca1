/*
 * Carries one order record: a long run of scalar fields plus four static nested value types,
 * BookInfoDTO (which itself nests ShopVerifyInfoDTO), ButtonDTO, CouponDTO and a list of
 * RefundAuditLogDTO entries. Every class stores what its setter receives and returns it from its
 * getter, with no validation, parsing or derived fields. Every field named as an amount or a time
 * is text, while codes, counts and is_ fields are ints, and status data is spread over several
 * fields of both kinds. All classes implement Serializable, so serializing the order writes out
 * every nested object and list it holds.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default is computed from the class shape; adding,
 * removing or retyping any field here or in a nested type changes that class's id, and older
 * serialized copies no longer deserialize.
 */
public class MerchantOrderDetaiModel implements Serializable {
    /**
     * amount, clude_discount_amount, coin_amount, cost_amount, exclude_amount,
     * total_discount_amount and user_discount_amount are independent strings; nothing here sums
     * them or checks that they agree, so a caller doing arithmetic must parse each and handle
     * null.
     */
    private String amount;
    /**
     * An int code with no meaning defined here; unset reads as 0, as do all int fields in this
     * file.
     */
    private int apply_amount_type;
    private String avatar;
    /**
     * Null until set; book_info is the way into the nested ShopVerifyInfoDTO, so reaching it takes
     * two null checks, one per level.
     */
    private BookInfoDTO book_info;
    /**
     * Null until set; the three ButtonDTO flags can be read only after checking this for null.
     */
    private ButtonDTO button;
    private String clude_discount_amount;
    private String coin_amount;
    /**
     * coin_name sits beside coin_amount, which is text, while refund_actual_coin is an int, so
     * these coin values use different types and nothing here converts between them.
     */
    private String coin_name;
    private String cost_amount;
    private CouponDTO coupon;
    /**
     * coupon_deduct_type and coupon_deduct_type_label are set independently; nothing keeps the
     * label in step with the code.
     */
    private int coupon_deduct_type;
    private String coupon_deduct_type_label;
    private String created_at;
    private String exclude_amount;
    /**
     * The is_ fields here are ints rather than booleans; callers compare numbers, and a missing
     * value cannot be told apart from 0.
     */
    private int is_coin_amount;
    private int is_coupon_amount;
    private int is_discount_amount;
    /**
     * is_refund_num is an int while refund_num is a String; they are separate fields and neither
     * is derived from the other.
     */
    private int is_refund_num;
    /**
     * Status data is split across new_refund_status and order_status (ints) and order_status_name,
     * status, status_label_new and status_name_new (text); none is computed from another, so
     * changing one does not update the rest.
     */
    private int new_refund_status;
    private String nickname;
    private String order_no;
    private int order_status;
    private String order_status_name;
    private String out_refund_no;
    /**
     * pay_time, refund_apply_time, success_time and created_at are strings; comparing them as
     * strings gives time order only when they share one zero-padded format, otherwise they must be
     * parsed first.
     */
    private String pay_time;
    private String phone;
    /**
     * reason, result and refund_audit_name are free text; nothing here ties them to any refund
     * status field.
     */
    private String reason;
    private String refund_actual_amount_label;
    private int refund_actual_coin;
    private String refund_apply_amount_label;
    private String refund_apply_time;
    /**
     * Entries keep the order they were given in; null means never set, which differs from an empty
     * list.
     */
    private List<RefundAuditLogDTO> refund_audit_log;
    private String refund_audit_name;
    private String refund_cate;
    private String refund_exclude_amount_label;
    /**
     * An int, so a missing refund id reads as 0 rather than null.
     */
    private int refund_id;
    private String refund_include_amount_label;
    private String refund_num;
    private String refund_type;
    private String result;
    private String shop_name;
    /**
     * Unlike order_status this is a String, so compare it with equals, not ==.
     */
    private String status;
    private String status_label_new;
    private String status_name_new;
    private String success_time;
    private String total_discount_amount;
    /**
     * trade_type and refund_type are strings, so matching them means comparing with equals.
     */
    private String trade_type;
    private String user_discount_amount;
    private String voucher;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getApply_amount_type() {
        return apply_amount_type;
    }

    public void setApply_amount_type(int apply_amount_type) {
        this.apply_amount_type = apply_amount_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the stored object, not a copy, so changes made through it affect this order.
     */
    public BookInfoDTO getBook_info() {
        return book_info;
    }

    public void setBook_info(BookInfoDTO book_info) {
        this.book_info = book_info;
    }

    public ButtonDTO getButton() {
        return button;
    }

    public void setButton(ButtonDTO button) {
        this.button = button;
    }

    public String getClude_discount_amount() {
        return clude_discount_amount;
    }

    public void setClude_discount_amount(String clude_discount_amount) {
        this.clude_discount_amount = clude_discount_amount;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public CouponDTO getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDTO coupon) {
        this.coupon = coupon;
    }

    public int getCoupon_deduct_type() {
        return coupon_deduct_type;
    }

    public void setCoupon_deduct_type(int coupon_deduct_type) {
        this.coupon_deduct_type = coupon_deduct_type;
    }

    public String getCoupon_deduct_type_label() {
        return coupon_deduct_type_label;
    }

    public void setCoupon_deduct_type_label(String coupon_deduct_type_label) {
        this.coupon_deduct_type_label = coupon_deduct_type_label;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public int getIs_coin_amount() {
        return is_coin_amount;
    }

    public void setIs_coin_amount(int is_coin_amount) {
        this.is_coin_amount = is_coin_amount;
    }

    public int getIs_coupon_amount() {
        return is_coupon_amount;
    }

    public void setIs_coupon_amount(int is_coupon_amount) {
        this.is_coupon_amount = is_coupon_amount;
    }

    public int getIs_discount_amount() {
        return is_discount_amount;
    }

    public void setIs_discount_amount(int is_discount_amount) {
        this.is_discount_amount = is_discount_amount;
    }

    public int getIs_refund_num() {
        return is_refund_num;
    }

    public void setIs_refund_num(int is_refund_num) {
        this.is_refund_num = is_refund_num;
    }

    public int getNew_refund_status() {
        return new_refund_status;
    }

    public void setNew_refund_status(int new_refund_status) {
        this.new_refund_status = new_refund_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Returns the int as stored; its codes are not mapped to names here, and order_status_name is
     * a separately set string.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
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

    public String getRefund_actual_amount_label() {
        return refund_actual_amount_label;
    }

    public void setRefund_actual_amount_label(String refund_actual_amount_label) {
        this.refund_actual_amount_label = refund_actual_amount_label;
    }

    /**
     * Returns an int, so a missing value reads as 0 rather than null.
     */
    public int getRefund_actual_coin() {
        return refund_actual_coin;
    }

    public void setRefund_actual_coin(int refund_actual_coin) {
        this.refund_actual_coin = refund_actual_coin;
    }

    public String getRefund_apply_amount_label() {
        return refund_apply_amount_label;
    }

    public void setRefund_apply_amount_label(String refund_apply_amount_label) {
        this.refund_apply_amount_label = refund_apply_amount_label;
    }

    public String getRefund_apply_time() {
        return refund_apply_time;
    }

    public void setRefund_apply_time(String refund_apply_time) {
        this.refund_apply_time = refund_apply_time;
    }

    /**
     * Returns the stored list reference; serializing the order works only if that list
     * implementation is serializable, as ArrayList is.
     */
    public List<RefundAuditLogDTO> getRefund_audit_log() {
        return refund_audit_log;
    }

    public void setRefund_audit_log(List<RefundAuditLogDTO> refund_audit_log) {
        this.refund_audit_log = refund_audit_log;
    }

    public String getRefund_audit_name() {
        return refund_audit_name;
    }

    public void setRefund_audit_name(String refund_audit_name) {
        this.refund_audit_name = refund_audit_name;
    }

    public String getRefund_cate() {
        return refund_cate;
    }

    public void setRefund_cate(String refund_cate) {
        this.refund_cate = refund_cate;
    }

    public String getRefund_exclude_amount_label() {
        return refund_exclude_amount_label;
    }

    public void setRefund_exclude_amount_label(String refund_exclude_amount_label) {
        this.refund_exclude_amount_label = refund_exclude_amount_label;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_include_amount_label() {
        return refund_include_amount_label;
    }

    public void setRefund_include_amount_label(String refund_include_amount_label) {
        this.refund_include_amount_label = refund_include_amount_label;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

    public String getStatus_label_new() {
        return status_label_new;
    }

    public void setStatus_label_new(String status_label_new) {
        this.status_label_new = status_label_new;
    }

    public String getStatus_name_new() {
        return status_name_new;
    }

    public void setStatus_name_new(String status_name_new) {
        this.status_name_new = status_name_new;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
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

    public String getUser_discount_amount() {
        return user_discount_amount;
    }

    public void setUser_discount_amount(String user_discount_amount) {
        this.user_discount_amount = user_discount_amount;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * Static nested type reached through book_info; it keeps no reference to the outer order and
     * can be serialized as part of it or alone.
     */
    public static class BookInfoDTO implements Serializable {
        private String desc;
        /**
         * startStr, startTime, endStr and endTime are four independent strings; nothing parses
         * them, keeps each pair consistent or checks that start comes before end.
         */
        private String endStr;
        private String endTime;
        /**
         * project_class, is_click and project_count are ints; an unset one reads as 0, so a count
         * of 0 and a missing count look the same.
         */
        private int project_class;
        private int is_click;
        private int project_count;
        private String project_name;
        private String remark;
        /**
         * Nested one level further and null unless set, so callers must check both book_info and
         * this field before reading its fields.
         */
        private ShopVerifyInfoDTO shop_verify_info;
        private String startStr;
        private String startTime;
        private String tips;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEndStr() {
            return endStr;
        }

        public void setEndStr(String endStr) {
            this.endStr = endStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getProject_class() {
            return project_class;
        }

        public void setProject_class(int project_class) {
            this.project_class = project_class;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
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

        public ShopVerifyInfoDTO getShop_verify_info() {
            return shop_verify_info;
        }

        public void setShop_verify_info(ShopVerifyInfoDTO shop_verify_info) {
            this.shop_verify_info = shop_verify_info;
        }

        public String getStartStr() {
            return startStr;
        }

        public void setStartStr(String startStr) {
            this.startStr = startStr;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Static class nested inside BookInfoDTO, itself nested in the order; outside code refers
         * to it by the full MerchantOrderDetaiModel.BookInfoDTO.ShopVerifyInfoDTO name or through
         * an import.
         */
        public static class ShopVerifyInfoDTO implements Serializable {
            /**
             * available_count and refund_count are plain ints with no link enforced between them
             * or to any total.
             */
            private int available_count;
            /**
             * code_num and serial_no are text, so values with leading zeros or non-digit
             * characters keep their exact form.
             */
            private String code_num;
            private int refund_count;
            private String serial_no;
            /**
             * valid_time and valid_tip are separate strings; nothing here parses the time or
             * checks it against the current time.
             */
            private String valid_time;
            private String valid_tip;

            public int getAvailable_count() {
                return available_count;
            }

            public void setAvailable_count(int available_count) {
                this.available_count = available_count;
            }

            public String getCode_num() {
                return code_num;
            }

            public void setCode_num(String code_num) {
                this.code_num = code_num;
            }

            public int getRefund_count() {
                return refund_count;
            }

            public void setRefund_count(int refund_count) {
                this.refund_count = refund_count;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getValid_time() {
                return valid_time;
            }

            public void setValid_time(String valid_time) {
                this.valid_time = valid_time;
            }

            public String getValid_tip() {
                return valid_tip;
            }

            public void setValid_tip(String valid_tip) {
                this.valid_tip = valid_tip;
            }
        }
    }

    /**
     * One element of refund_audit_log, made of four text fields; it is static and Serializable, so
     * the whole log is written out with the order.
     */
    public static class RefundAuditLogDTO implements Serializable {
        private String operate;
        private String operate_time;
        private String operate_user;
        /**
         * Null unless set, which covers entries that carry no reject reason.
         */
        private String reject_reason;

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getOperate_time() {
            return operate_time;
        }

        public void setOperate_time(String operate_time) {
            this.operate_time = operate_time;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }
    }

    /**
     * Three int flags; an unset flag reads as 0, and because the holder field may be null the
     * caller must check it first.
     */
    public static class ButtonDTO implements Serializable {
        private int is_show_print;
        private int is_show_refund;
        private int is_show_refund_record;

        public int getIs_show_print() {
            return is_show_print;
        }

        public void setIs_show_print(int is_show_print) {
            this.is_show_print = is_show_print;
        }

        public int getIs_show_refund() {
            return is_show_refund;
        }

        public void setIs_show_refund(int is_show_refund) {
            this.is_show_refund = is_show_refund;
        }

        public int getIs_show_refund_record() {
            return is_show_refund_record;
        }

        public void setIs_show_refund_record(int is_show_refund_record) {
            this.is_show_refund_record = is_show_refund_record;
        }
    }

    /**
     * Two text fields; discount_value_label is a string, so it cannot be used in arithmetic
     * without parsing.
     */
    public static class CouponDTO implements Serializable {
        private String coupon_name;
        private String discount_value_label;

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }
    }
}
