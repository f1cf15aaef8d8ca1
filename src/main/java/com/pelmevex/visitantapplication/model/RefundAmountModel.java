/*
 * Holds the figures a refund screen works from: amounts with their display labels, counts of items
 * and of items applied for, the project being refunded, and optional coupon and coin parts, each
 * paired with an int flag. All values arrive through setters and are read back unchanged. There is
 * no arithmetic, so totals such as refund_amount are never derived from the other amounts. Neither
 * this class nor its three nested classes implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
package com.pelmevex.visitantapplication.model;

public class RefundAmountModel {
    /**
     * is_ticket is a boolean, while readonly is held as a String rather than a boolean, and no
     * allowed values are defined for it here.
     */
    private  boolean is_ticket;
    private  String readonly;
    /**
     * Service and ticket amounts are plain text. No parsing or sum is taken here, so callers must
     * convert them and handle null.
     */
    private String service_amount;
    private String service_fee;
    private String ticket_amount;
    /**
     * refund_method, apply_amount_type and type are plain ints with no named constants or range
     * check. An unset value reads 0 and cannot be told apart from a 0 that was set.
     */
    private int refund_method;   //退款方式
    private int apply_amount_type;

    /**
     * Each amount has a matching _label field that is stored separately. Setting original_amount
     * does not update original_amount_label, so the two must be set together to stay consistent.
     */
    private String  original_amount;   //项目总价
    private String  original_amount_label;
    private String  exclude_amount;   //除优惠名售退金额
    private String  exclude_amount_label;

    /**
     * The counts default to 0. Nothing here checks that is_apply_num or apply_project_num stay
     * within project_num, so any caller comparing them must do that check itself.
     */
    private int project_num;  //项目数量
    private int is_apply_num;  //退款数量
    /**
     * Reads null when not set. ProjectInfo.num is a separate count from project_num and is not
     * kept in step with it.
     */
    private ProjectInfo project_info;  //项目信息

    /**
     * Each int flag is independent of its object: is_refund_coupon can be nonzero while
     * refund_coupon is null, and the reverse. Readers should check both before showing a coupon
     * part.
     */
    private int  is_refund_coupon;
    private RefundCoupon refund_coupon;

    /**
     * The coin flag and RefundCoin object follow the same independence rule as the coupon pair
     * above.
     */
    private int  is_refund_coin;
    private RefundCoin refund_coin;

    /**
     * is_refund_amount is another independent int flag. refund_amount is stored as given and is
     * not computed from the other amounts or from the coupon or coin values.
     */
    private int is_refund_amount;
    private String refund_amount;
    private String refund_amount_label;
    /**
     * refund_rule_h5 is held as an opaque string and passed through unchanged.
     */
    private String refund_rule_h5;
    private int trans_prec;
    private String apply_original_amount_label;
    private String apply_exclude_amount_label;
    private int apply_project_num;
    private int type;

    public String getReadonly() {
        return readonly;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    /**
     * JavaBeans naming for a boolean property called is_ticket produces the doubled getter name
     * isIs_ticket.
     */
    public boolean isIs_ticket() {
        return is_ticket;
    }

    public void setIs_ticket(boolean is_ticket) {
        this.is_ticket = is_ticket;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getTicket_amount() {
        return ticket_amount;
    }

    public void setTicket_amount(String ticket_amount) {
        this.ticket_amount = ticket_amount;
    }

    public void setRefund_method(int refund_method) {
        this.refund_method = refund_method;
    }

    public int getRefund_method() {
        return refund_method;
    }

    public int getTrans_prec() {
        return trans_prec;
    }

    public void setTrans_prec(int trans_prec) {
        this.trans_prec = trans_prec;
    }

    public String getApply_original_amount_label() {
        return apply_original_amount_label;
    }

    public void setApply_original_amount_label(String apply_original_amount_label) {
        this.apply_original_amount_label = apply_original_amount_label;
    }

    public String getApply_exclude_amount_label() {
        return apply_exclude_amount_label;
    }

    public void setApply_exclude_amount_label(String apply_exclude_amount_label) {
        this.apply_exclude_amount_label = apply_exclude_amount_label;
    }

    public int getApply_project_num() {
        return apply_project_num;
    }

    public void setApply_project_num(int apply_project_num) {
        this.apply_project_num = apply_project_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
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

    public ProjectInfo getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfo project_info) {
        this.project_info = project_info;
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


    /**
     * Describes the coupon part of a refund. The id and discount value are strings, so no numeric
     * check happens, and whoever sets discount_value must also keep discount_value_label in step.
     */
    public static class RefundCoupon {
        private String coupon_id;
        private String coupon_name;
        private String discount_value;
        private String discount_value_label;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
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
     * Holds the coin part of a refund. coin_num is a String rather than an int, so the reader
     * parses the count, and coin_amount_label is set separately from coin_amount.
     */
    public static class RefundCoin {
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

    /**
     * Describes the refunded project for display. num is an int that defaults to 0, and main_pic
     * is a plain string with no format check.
     */
    public static class ProjectInfo {
       private String shop_name;
       private String name;
       private int num;
       private String main_pic;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }
    }
}
