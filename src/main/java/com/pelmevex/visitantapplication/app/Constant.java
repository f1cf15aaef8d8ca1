package com.pelmevex.visitantapplication.app;

/**
 * Constants shared by the screens: the WeChat app id, pay types, server codes, order-status
 * values, intent-extra keys and storage keys.
 */
public class Constant {

    /** WeChat open-platform app id (placeholder; the real one is issued by WeChat). */
    public static final String WX_APPID = "wx_app_id_placeholder";

    /** pay_type sent to the pay APIs. */
    public static final int WX_PAY_TYPE = 1;
    public static final int ALI_PAY_TYPE = 2;

    /** device_type sent at login. */
    public static final String DEVICE_TYPE = "android";

    /** Licence images shown by PassPortActivity. */
    public static final String url_zizhizhengzhao_1 = "https://www.official.example/licence_1.png";
    public static final String url_zizhizhengzhao_2 = "https://www.official.example/licence_2.png";

    /** Envelope code of a lost user session (MCBaseAPI.CODELOGIN). */
    public static final String NOT_LOGGED = "401";
    /** Envelope code of a lost merchant session. */
    public static final String SHOP_NOT_LOGGED = "403";

    /** Order status values. */
    public static final String FOR_PAY = "FOR_PAY";
    public static final String CLOSED = "CLOSED";
    public static final String SUCCESS = "SUCCESS";
    /** Refund status value. */
    public static final String NO_REFUND = "NO_REFUND";

    /** Intent-extra keys. */
    public static final String ORDER_SN = "order_sn";
    public static final String ORDER_STATU = "oder_status";
    public static final String ORDER_DETIAL = "order_detial";
    public static final String COMMON_USE_BEAN_KEY = "common_use_bean_key";
    public static final String COMMON_ID = "common_id";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String MERCHANT_NAME = "merchant_name";
    public static final String MERCHANT_DETIAL_BEAN = "merchant_detial_bean";
    public static final String SHOP_NAME = "shop_name";
    public static final String PHONE = "phone";
    public static final String REFUND_ID = "refund_id";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String CONFUSE = "confuse";

    /** SharedPreferences files. */
    public static final String SEARCH_HISTORY = "search_history";
    public static final String USER_INFO_ALL = "user_info_all";

    /** Time of the last redirect to login after a lost session, and the gap between two. */
    public static long logout_lose_start_time = 0;
    public static long Logout_time = 3 * 1000;
}
