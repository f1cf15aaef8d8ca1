/*
 * Holds one refund record with getters and setters only. Its types differ from RefundListModel:
 * refund_status, original_amount and exclude_amount are ints rather than Strings, so amounts must
 * fit the int range and carry no fractional part. The labels stay Strings set on their own. It has
 * no biz_id and is not Serializable.
 */
package com.pelmevex.visitantapplication.model;

public class RefundRecordBean {

    private int refund_status;
    private String refund_status_label;
    private int apply_amount_type;
    /**
     * As an int, the amount is a whole number, and a value such as 12.50 cannot be held. Whatever
     * unit it counts is fixed by whoever fills it, not by this class.
     */
    private int original_amount;
    private String original_amount_label;
    /**
     * exclude_amount and its label are independent, so changing one does not update the other.
     */
    private int exclude_amount;
    private String exclude_amount_label;
    private int is_apply_num;
    private int project_num;
    /**
     * out_refund_no is a String identifier with the same name as the field in the list and detail
     * models.
     */
    private String out_refund_no;
    private String apply_time;
    private String audit_result;

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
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

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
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

    public String getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(String audit_result) {
        this.audit_result = audit_result;
    }
}
