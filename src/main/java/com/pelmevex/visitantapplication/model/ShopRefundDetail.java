/*
 * Holds the details of one refund as flat scalar fields plus three nested value holders for the
 * commission, coupon and coin parts. Each field is written and read only through its matching
 * setter and getter. No method computes, validates or cross-checks anything, so every value read
 * back is exactly what a caller or a mapper last set. Int fields read 0 and String or
 * nested-object fields read null until they are set. Numeric amounts and their *_label strings,
 * and the is_* ints and the values they sit beside, are stored independently, so whoever fills the
 * object must keep them consistent.
 */
package com.pelmevex.visitantapplication.model;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and an instance starts
 * with all ints at 0 and all references null. Unlike ShopV2DetailModel, this class does not
 * implement Serializable, so writing it to an ObjectOutputStream throws NotSerializableException.
 */
public class ShopRefundDetail {
    private String out_trade_no;
    /**
     * Kept as a primitive int, so an absent value cannot be told apart from a real 0; the same
     * holds for every int field here.
     */
    private int refund_id;
    private int refund_status;
    private String refund_status_label;
    private int refund_type;
    private String refund_type_label;
    private String refund_tips;
    private String out_refund_no;
    private String refund_apply_time;
    private int apply_amount_type;
    /**
     * The amount is an int and its display form is a separate String. setOriginal_amount does not
     * touch original_amount_label, so after changing one the caller must set the other, or the two
     * will disagree. exclude_amount, freight_amount and refund_amount behave the same way with
     * their labels.
     */
    private int original_amount;
    private String original_amount_label;
    private int exclude_amount;
    private String exclude_amount_label;
    private int is_apply_num;
    private int project_num;
    private int is_freight;
    private int freight_amount;
    private String freight_amount_label;
    /**
     * is_commission is an int, not a boolean, and nothing ties it to the commission object below.
     * commission can be null while is_commission is nonzero, or the reverse, so a reader should
     * check both before dereferencing. is_refund_coupon with refund_coupon, and is_refund_coin
     * with refund_coin, are paired just as loosely.
     */
    private int is_commission;
    private CommissionDTO commission;
    private RefundCouponDTO refund_coupon;
    private int is_refund_coupon;
    private RefundCoinDTO refund_coin;
    private int is_refund_coin;
    private int is_refund_amount;
    private int refund_amount;
    private String refund_amount_label;
    private String voucher;
    private String refund_cate;
    private int is_refund_success;

    public int getIs_refund_success() {
        return is_refund_success;
    }

    public void setIs_refund_success(int is_refund_success) {
        this.is_refund_success = is_refund_success;
    }

    /**
     * Reads refund_rule_h5, which is declared below this accessor. Java resolves field names
     * across the whole class body, so where the declaration sits does not matter.
     */
    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
    }

    private String refund_rule_h5;
    private String trade_type;
    private String reason;
    private String description;
    private String result;
    private String refuse_time;
    private String success_time;
    private int button;
    private String button_label;
    /**
     * Accessor names keep the field's underscores. Bean introspection drops the get/set prefix and
     * lower-cases the first letter, which yields the property name out_trade_no, the same as the
     * field.
     */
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

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_type_label() {
        return refund_type_label;
    }

    public void setRefund_type_label(String refund_type_label) {
        this.refund_type_label = refund_type_label;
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

    public int getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(int original_amount) {
        this.original_amount = original_amount;
    }

    public String getOriginal_amount_label() {
        return original_amount_label;
    }

    public void setOriginal_amount_label(String original_amount_label) {
        this.original_amount_label = original_amount_label;
    }

    public int getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(int exclude_amount) {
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

    public int getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(int freight_amount) {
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
     * Returns the held nested object itself, not a copy, so changes made through it change this
     * refund's data. The result is null if no commission was set.
     */
    public CommissionDTO getCommission() {
        return commission;
    }

    /**
     * Stores the given reference as is, null included; later changes the caller makes to that
     * object show through getCommission.
     */
    public void setCommission(CommissionDTO commission) {
        this.commission = commission;
    }

    public int getIs_refund_coupon() {
        return is_refund_coupon;
    }

    public void setIs_refund_coupon(int is_refund_coupon) {
        this.is_refund_coupon = is_refund_coupon;
    }

    public RefundCouponDTO getRefund_coupon() {
        return refund_coupon;
    }

    public void setRefund_coupon(RefundCouponDTO refund_coupon) {
        this.refund_coupon = refund_coupon;
    }

    public int getIs_refund_coin() {
        return is_refund_coin;
    }

    public void setIs_refund_coin(int is_refund_coin) {
        this.is_refund_coin = is_refund_coin;
    }

    public RefundCoinDTO getRefund_coin() {
        return refund_coin;
    }

    public void setRefund_coin(RefundCoinDTO refund_coin) {
        this.refund_coin = refund_coin;
    }

    public int getIs_refund_amount() {
        return is_refund_amount;
    }

    public void setIs_refund_amount(int is_refund_amount) {
        this.is_refund_amount = is_refund_amount;
    }

    public int getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(int refund_amount) {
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
     * Declared static so it can be created without an enclosing ShopRefundDetail instance; a
     * non-static inner class would need an outer object to construct it. ratio is kept as text,
     * while amount is an int whose display form is held separately in amount_label.
     */
    public static class CommissionDTO {
        private String ratio;
        private int amount;
        private String amount_label;

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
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
     * discount_value and discount_value_label are stored separately, as the outer class's amounts
     * are. coupon_id reads 0 when unset, which looks the same as an explicit 0.
     */
    public static class RefundCouponDTO {
        private int coupon_id;
        private String coupon_name;
        private int discount_value;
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

        public int getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(int discount_value) {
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
     * coin_num and coin_amount are independent ints, and this class does not derive one from the
     * other. A count and an amount read back are only as consistent as the values that were set.
     */
    public static class RefundCoinDTO {
        private int coin_num;
        private int coin_amount;
        private String coin_amount_label;

        public int getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(int coin_num) {
            this.coin_num = coin_num;
        }

        public int getCoin_amount() {
            return coin_amount;
        }

        public void setCoin_amount(int coin_amount) {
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
