/*
 * Holds the full detail of one refund request as plain fields with getters and setters and no
 * logic of its own. Money values are kept as Strings beside a separate *_label String, so the
 * number and its display text are set independently and nothing here parses or formats them.
 * Several int fields named is_* sit next to the part they describe (freight, commission, refund
 * coupon, refund coin, refund amount), and no method links a flag to its part. Three nested static
 * classes carry the commission, coupon and coin breakdowns and share the outer class's
 * Serializable contract.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so Java computes one from the class
 * shape. Adding, removing or renaming a field changes it, and instances serialized before the
 * change then fail to deserialize with InvalidClassException. Field names are also the names used
 * in the default serialized form.
 */
public class RefundDetailModel implements Serializable {

    /**
     * out_trade_no and out_refund_no are Strings while refund_id is an int; the class keeps these
     * identifiers separate and never derives one from another.
     */
    private String out_trade_no;
    private int refund_id;
    /**
     * refund_status is the int code and refund_status_label its display text. Each has its own
     * setter, so updating one leaves the other unchanged unless the caller sets both.
     */
    private int refund_status;
    private String refund_status_label;
    private String refund_tips;
    private String out_refund_no;
    private String refund_apply_time;

    /**
     * apply_amount_type, is_apply_num and project_num are ints with no range enforced here, so any
     * meaning of their values lies with the code that reads them.
     */
    private int apply_amount_type;
    /**
     * Amounts are Strings, not numbers, so arithmetic on them needs a parse at the call site. A
     * null or non-numeric value passes through the setters unchanged.
     */
    private String original_amount;
    private String original_amount_label;
    private String exclude_amount;
    private String exclude_amount_label;
    private int is_apply_num;
    private int project_num;
    private int is_freight;
    private String freight_amount;
    private String freight_amount_label;

    /**
     * Each int is_* field in this group travels with the object declared after it. The object may
     * be null whatever the flag holds, so null-check the object rather than relying on the flag
     * alone.
     */
    private int is_commission;
    private Commission commission;
    private int is_refund_coupon;
    private RefundCoupon refund_coupon;
    private int is_refund_coin;
    private RefundCoin refund_coin;

    /**
     * is_refund_amount, refund_amount and refund_amount_label are three independent values.
     * Setting the amount neither sets the flag nor refreshes the label.
     */
    private int is_refund_amount;
    private String refund_amount;
    private String refund_amount_label;
    private String voucher;
    private String refund_rule_h5;
    /**
     * An int rather than a boolean, so any value is stored as given, not just two states.
     */
    private int is_refund_success;

    /**
     * Text fields from refund_cate down to success_time are stored as received.
     */
    private String refund_cate;
    private String trade_type;
    private String reason;
    private String description;
    /**
     * result, refuse_time and success_time are not tied to refund_status by any code here. Because
     * the times are Strings, ordering or comparing them needs parsing outside this class.
     */
    private String result;
    private String refuse_time;
    private String success_time;

    /**
     * button pairs an int code with button_label text, and the two are set separately.
     */
    private int button;
    private String button_label;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_status_label() {
        return refund_status_label;
    }

    public void setRefund_status_label(String refund_status_label) {
        this.refund_status_label = refund_status_label;
    }

    public String getRefund_tips() {
        return refund_tips;
    }

    public void setRefund_tips(String refund_tips) {
        this.refund_tips = refund_tips;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getRefund_apply_time() {
        return refund_apply_time;
    }

    public void setRefund_apply_time(String refund_apply_time) {
        this.refund_apply_time = refund_apply_time;
    }

    public int getApply_amount_type() {
        return apply_amount_type;
    }

    public void setApply_amount_type(int apply_amount_type) {
        this.apply_amount_type = apply_amount_type;
    }

    public String getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
    }

    public String getOriginal_amount_label() {
        return original_amount_label;
    }

    public void setOriginal_amount_label(String original_amount_label) {
        this.original_amount_label = original_amount_label;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public String getExclude_amount_label() {
        return exclude_amount_label;
    }

    public void setExclude_amount_label(String exclude_amount_label) {
        this.exclude_amount_label = exclude_amount_label;
    }

    public int getIs_apply_num() {
        return is_apply_num;
    }

    public void setIs_apply_num(int is_apply_num) {
        this.is_apply_num = is_apply_num;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }

    public int getIs_freight() {
        return is_freight;
    }

    public void setIs_freight(int is_freight) {
        this.is_freight = is_freight;
    }

    public String getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(String freight_amount) {
        this.freight_amount = freight_amount;
    }

    public String getFreight_amount_label() {
        return freight_amount_label;
    }

    public void setFreight_amount_label(String freight_amount_label) {
        this.freight_amount_label = freight_amount_label;
    }

    public int getIs_commission() {
        return is_commission;
    }

    public void setIs_commission(int is_commission) {
        this.is_commission = is_commission;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    public Commission getCommission() {
        return commission;
    }

    public void setCommission(Commission commission) {
        this.commission = commission;
    }

    public int getIs_refund_coupon() {
        return is_refund_coupon;
    }

    public void setIs_refund_coupon(int is_refund_coupon) {
        this.is_refund_coupon = is_refund_coupon;
    }

    public RefundCoupon getRefund_coupon() {
        return refund_coupon;
    }

    public void setRefund_coupon(RefundCoupon refund_coupon) {
        this.refund_coupon = refund_coupon;
    }

    public int getIs_refund_coin() {
        return is_refund_coin;
    }

    public void setIs_refund_coin(int is_refund_coin) {
        this.is_refund_coin = is_refund_coin;
    }

    public RefundCoin getRefund_coin() {
        return refund_coin;
    }

    public void setRefund_coin(RefundCoin refund_coin) {
        this.refund_coin = refund_coin;
    }

    public int getIs_refund_amount() {
        return is_refund_amount;
    }

    public void setIs_refund_amount(int is_refund_amount) {
        this.is_refund_amount = is_refund_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_amount_label() {
        return refund_amount_label;
    }

    public void setRefund_amount_label(String refund_amount_label) {
        this.refund_amount_label = refund_amount_label;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
    }

    public int getIs_refund_success() {
        return is_refund_success;
    }

    public void setIs_refund_success(int is_refund_success) {
        this.is_refund_success = is_refund_success;
    }

    public String getRefund_cate() {
        return refund_cate;
    }

    public void setRefund_cate(String refund_cate) {
        this.refund_cate = refund_cate;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRefuse_time() {
        return refuse_time;
    }

    public void setRefuse_time(String refuse_time) {
        this.refuse_time = refuse_time;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public String getButton_label() {
        return button_label;
    }

    public void setButton_label(String button_label) {
        this.button_label = button_label;
    }

    /**
     * Must be Serializable because it is a field of a Serializable outer class; otherwise writing
     * a model with a non-null commission would throw NotSerializableException. Being static, it
     * holds no reference to an outer instance.
     */
    public static class Commission implements Serializable {
        private String amount;
        private String amount_label;
        /**
         * ratio is a String like the amounts, so no percentage or fraction form is enforced.
         */
        private String ratio;

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }
    }

    /**
     * coupon_id is an int, while discount_value and its label are Strings that are set
     * independently.
     */
    public static class RefundCoupon implements Serializable {
        private int coupon_id;
        private String coupon_name;
        private String discount_value;
        private String discount_value_label;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }
    }

    /**
     * coin_num is a String rather than an int, so coin counts are not range-checked or summed
     * here.
     */
    public static class RefundCoin implements Serializable {
        private String coin_num;
        private String coin_amount;
        private String coin_amount_label;

        public String getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(String coin_num) {
            this.coin_num = coin_num;
        }

        public String getCoin_amount() {
            return coin_amount;
        }

        public void setCoin_amount(String coin_amount) {
            this.coin_amount = coin_amount;
        }

        public String getCoin_amount_label() {
            return coin_amount_label;
        }

        public void setCoin_amount_label(String coin_amount_label) {
            this.coin_amount_label = coin_amount_label;
        }
    }
}
