/*
 * Holds one invoice detail as four separate parts: shop, bill, order and booking data. Each part
 * is a nested bean reached through a getter and setter on the outer object. The beans only store
 * values; nothing here validates, converts or cross-checks them, so callers must do any parsing of
 * times or of amounts held as text. Money values use BigDecimal and two user ids use BigInteger,
 * while most ids, statuses and types are plain ints that read 0 when never set. The outer class
 * and all four nested beans implement Serializable, so the whole object can go through Java
 * serialization as long as every value it references is serializable too.
 */
package com.pelmevex.visitantapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class InvoiceDetial implements Serializable {
    /**
     * Part fields start as null and stay null until a setter runs or a deserializer fills them.
     * With Gson's default naming the JSON keys would be the camelCase field names such as
     * shopInfo, unlike the snake_case names inside the beans.
     */
    private ShopInfoBean shopInfo;
    private BillInfoBean billInfo;
    private OrderInfoBean orderInfo;
    /**
     * BookInfoDTO implements Serializable, so Java serialization writes bookInfo along with the
     * other parts.
     */
    private BookInfoDTO bookInfo;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this invoice; callers must handle null.
     */
    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public BillInfoBean getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfoBean billInfo) {
        this.billInfo = billInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public BookInfoDTO getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfoDTO bookInfo) {
        this.bookInfo = bookInfo;
    }

    /**
     * Declared static, so new InvoiceDetial.ShopInfoBean() works without an enclosing
     * InvoiceDetial instance; the same holds for the other three nested beans.
     */
    public static class ShopInfoBean  implements Serializable{
        private String address;
        /**
         * Shop fields use snake_case names and have no SerializedName annotation, so Gson would
         * read them from JSON keys spelled exactly the same, e.g. shop_name.
         */
        private String shop_name;

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        /**
         * The field sits below its accessors, which is legal Java, since a field can be used
         * anywhere in its class regardless of where it is declared.
         */
        private String shop_image;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * A primitive int, so it reads 0 both when the shop id really is 0 and when it was never
         * set or was absent from the parsed data.
         */
        private int shop_id;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }
    }
    /**
     * Stores order values as received: money fields as BigDecimal, while counts, times, ids and
     * the coin add-on amount are plain Strings. No method computes anything, so relations such as
     * total_fee against cost_amount minus discount_amount are not enforced here.
     */
    public static class OrderInfoBean implements Serializable {
        private String amount_add_coin;
        private String avatar;
        /**
         * BigDecimal keeps decimal money exact: adding BigDecimal 0.1 three times gives exactly
         * 0.3, whereas double arithmetic gives 0.30000000000000004.
         */
        private  BigDecimal total_fee;
        private String order_no;
        private String user_phone;

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        /**
         * Held as a String, so using it as a number means parsing it, e.g.
         * Integer.parseInt(getProduct_num()), which throws NumberFormatException for null or
         * non-numeric text.
         */
        private String product_num;
        private BigDecimal cost_amount;
        /**
         * With a non-null coupon, Java serialization of this bean succeeds only if CouponItemBean
         * also implements Serializable; otherwise writeObject throws NotSerializableException.
         */
        private CouponItemBean coupon;//卡券实体

        public void setCoupon(CouponItemBean coupon) {
            this.coupon = coupon;
        }

        public CouponItemBean getCoupon() {
            return coupon;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        private String station_name;

        public String getConnector_id() {
            return connector_id;
        }

        public void setConnector_id(String connector_id) {
            this.connector_id = connector_id;
        }

        private String connector_id;

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        private String equipment_id;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Times are kept as the text received. Nothing here parses them, so their format is
         * whatever the source sends, and any comparison on them is a plain string comparison.
         */
        private String created_at;

        public String getEnd_service_time() {
            return end_service_time;
        }

        public void setEnd_service_time(String end_service_time) {
            this.end_service_time = end_service_time;
        }

        private String end_service_time;
        /**
         * BigDecimal fields are null when never set, so arithmetic such as
         * getCost_amount().subtract(getDiscount_amount()) needs null checks first.
         */
        private BigDecimal discount_amount;
        private String pay_time;
        private String pay_type;
        private BigDecimal coin_amount;

        public String getRecord_user_discount() {
            return record_user_discount;
        }

        public void setRecord_user_discount(String record_user_discount) {
            this.record_user_discount = record_user_discount;
        }

        private String record_user_discount;
        private String user_nickname;
        public void setCoin_amount(BigDecimal coin_amount) {
            this.coin_amount = coin_amount;
        }

        public BigDecimal getCoin_amount() {
            return coin_amount;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAmount_add_coin() {
            return amount_add_coin;
        }

        public void setAmount_add_coin(String amount_add_coin) {
            this.amount_add_coin = amount_add_coin;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public BigDecimal getCost_amount() {
            return cost_amount;
        }

        public void setCost_amount(BigDecimal cost_amount) {
            this.cost_amount = cost_amount;
        }
        /**
         * Compare amounts with compareTo rather than equals: new BigDecimal("1.0").equals(new
         * BigDecimal("1.00")) is false because the scales differ, while compareTo returns 0.
         */
        public BigDecimal getDiscount_amount() {
            return discount_amount;
        }
        public void setDiscount_amount(BigDecimal discount_amount) {
            this.discount_amount = discount_amount;
        }
        public BigDecimal getTotal_fee() {
            return total_fee;
        }
        public void setTotal_fee(BigDecimal total_fee) {
            this.total_fee = total_fee;
        }
    }

    /**
     * Stores bill data as received, mixing int codes, String texts, a BigDecimal amount and
     * BigInteger user ids. None of the setters checks consistency, e.g. bill_type against
     * bill_type_name.
     */
    public static class BillInfoBean implements Serializable {
        /**
         * Int fields such as account_id, bill_status, bill_type, id, shop_id and title_type read 0
         * when never set, so a 0 cannot tell a real zero from a missing value.
         */
        private int account_id;
        private String bank;
        private String bank_number;
        /**
         * The bill amount is an exact BigDecimal, but bill_scan_amount below is a String, so
         * comparing the two requires new BigDecimal(text), which throws NumberFormatException on
         * non-numeric input.
         */
        private BigDecimal bill_amount;
        private String bill_check_code;

        public String getBill_scan_amount() {
            return bill_scan_amount;
        }

        public void setBill_scan_amount(String bill_scan_amount) {
            this.bill_scan_amount = bill_scan_amount;
        }

        private String bill_scan_amount;
        private String bill_code;
        private String bill_image;
        private String bill_image_thump;
        private String bill_number;
        private int bill_status;
        private int bill_type;
        private String bill_type_name;
        private String company_duty;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        private String created_at;
        private String email;
        private int id;
        private String open_bill_time;
        private String open_time;
        /**
         * BigInteger has no upper bound, so ids above Long.MAX_VALUE (9223372036854775807) still
         * fit. Compare them with equals, not ==, because two BigInteger objects with equal value
         * are usually different references.
         */
        private BigInteger open_user_id;
        private String order_id;
        private String phone;
        private String reg_address;
        private String reg_phone;
        /**
         * Kept separately from ShopInfoBean.shop_id; nothing in this class copies one into the
         * other or checks that they match.
         */
        private int shop_id;
        private String title_name;
        private int title_type;

        public void setBill_check_code(String bill_check_code) {
            this.bill_check_code = bill_check_code;
        }

        public String getBill_check_code() {
            return bill_check_code;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public int getBill_type() {
            return bill_type;
        }

        public String getBill_type_name() {
            return bill_type_name;
        }

        public void setBill_type_name(String bill_type_name) {
            this.bill_type_name = bill_type_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTitle_type() {
            return title_type;
        }

        public void setTitle_type(int title_type) {
            this.title_type = title_type;
        }

        public String getTitle_name() {
            return title_name;
        }

        public void setTitle_name(String title_name) {
            this.title_name = title_name;
        }

        public String getCompany_duty() {
            return company_duty;
        }

        public void setCompany_duty(String company_duty) {
            this.company_duty = company_duty;
        }

        public String getReg_address() {
            return reg_address;
        }

        public void setReg_address(String reg_address) {
            this.reg_address = reg_address;
        }

        public String getReg_phone() {
            return reg_phone;
        }

        public void setReg_phone(String reg_phone) {
            this.reg_phone = reg_phone;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public BigDecimal getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(BigDecimal bill_amount) {
            this.bill_amount = bill_amount;
        }

        /**
         * Returns user_id, which is declared at the bottom of the class; like open_user_id it is a
         * BigInteger and is null until set.
         */
        public BigInteger getUser_id() {
            return user_id;
        }

        public void setUser_id(BigInteger user_id) {
            this.user_id = user_id;
        }

        public int getBill_status() {
            return bill_status;
        }

        public void setBill_status(int bill_status) {
            this.bill_status = bill_status;
        }

        public String getBill_image() {
            return bill_image;
        }

        public void setBill_image(String bill_image) {
            this.bill_image = bill_image;
        }

        public String getBill_image_thump() {
            return bill_image_thump;
        }

        public void setBill_image_thump(String bill_image_thump) {
            this.bill_image_thump = bill_image_thump;
        }

        public String getOpen_bill_time() {
            return open_bill_time;
        }

        public void setOpen_bill_time(String open_bill_time) {
            this.open_bill_time = open_bill_time;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public String getBill_number() {
            return bill_number;
        }

        public void setBill_number(String bill_number) {
            this.bill_number = bill_number;
        }

        public BigInteger getOpen_user_id() {
            return open_user_id;
        }

        public void setOpen_user_id(BigInteger open_user_id) {
            this.open_user_id = open_user_id;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        private BigInteger user_id;

    }

    /**
     * Unlike the other beans, this one maps snake_case JSON keys onto camelCase fields through
     * Gson's SerializedName. It uses boxed Integer, so a missing number stays null instead of
     * becoming 0.
     */
    public static class BookInfoDTO implements Serializable {
        @SerializedName("project_id")
        private Integer projectId;
        @SerializedName("project_name")
        private String projectName;

        /**
         * Returns null when project_count was absent; unboxing it into an int, as in int n =
         * getProjectCount(), then throws NullPointerException.
         */
        public Integer getProjectCount() {
            return projectCount;
        }

        public void setProjectCount(Integer projectCount) {
            this.projectCount = projectCount;
        }

        @SerializedName("project_count")
        private Integer projectCount;
        /**
         * The annotation value equals the field name here, so the key would be the same with or
         * without it.
         */
        @SerializedName("desc")
        private String desc;
        @SerializedName("remark")
        private String remark;
        @SerializedName("reason")
        private String reason;

        @SerializedName("is_click")
        private Integer isClick;
        /**
         * startStr and startTime, like endStr and endTime, are independent Strings; nothing keeps
         * each pair in step, so setting one leaves the other unchanged.
         */
        @SerializedName("start_str")
        private String startStr;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_str")
        private String endStr;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Boxed Integer whose unit is not defined in this class; it is null when the key is
         * missing or holds JSON null.
         */
        @SerializedName("refund_time_limit")
        private Integer refundTimeLimit;
        @SerializedName("tips")
        private String tips;
        /**
         * Holds the code_url string only; nothing here fetches or validates it.
         */
        @SerializedName("code_url")
        private String codeUrl;

        public Integer getProjectId() {
            return projectId;
        }

        public void setProjectId(Integer projectId) {
            this.projectId = projectId;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns Integer, not int. Checking getIsClick() == 1 unboxes the value and throws
         * NullPointerException when is_click was absent, while
         * Integer.valueOf(1).equals(getIsClick()) simply yields false.
         */
        public Integer getIsClick() {
            return isClick;
        }

        public void setIsClick(Integer isClick) {
            this.isClick = isClick;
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

        public Integer getRefundTimeLimit() {
            return refundTimeLimit;
        }

        public void setRefundTimeLimit(Integer refundTimeLimit) {
            this.refundTimeLimit = refundTimeLimit;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

}
