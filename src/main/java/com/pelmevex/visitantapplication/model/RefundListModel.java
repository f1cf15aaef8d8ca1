/*
 * Holds one row of a refund list as plain fields with getters and setters. Unlike
 * RefundDetailModel, it stores refund_status as a String rather than an int, adds biz_id and
 * audit_result, and does not implement Serializable. Copying values between the two classes
 * therefore needs a conversion of the status. Amounts are Strings paired with separate label
 * Strings, each set independently.
 */
package com.pelmevex.visitantapplication.model;

/**
 * Not Serializable, so placing an instance inside a Java-serialized object graph throws
 * NotSerializableException.
 */
public class RefundListModel {

    private String out_refund_no;
    private String biz_id;
    /**
     * A String status. Comparing it with the int status of the detail model needs Integer.parseInt
     * or similar at the call site, which throws NumberFormatException on null or non-numeric text.
     */
    private String refund_status;
    private String refund_status_label;
    private String apply_time;

    /**
     * apply_amount_type, is_apply_num and project_num carry no range check here.
     */
    private int apply_amount_type;
    private String original_amount;
    private String original_amount_label;
    private String exclude_amount;
    private String exclude_amount_label;
    private int is_apply_num;
    private int project_num;
    /**
     * audit_result is free text stored as given.
     */
    private String audit_result;

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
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

    public String getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(String audit_result) {
        this.audit_result = audit_result;
    }
}
