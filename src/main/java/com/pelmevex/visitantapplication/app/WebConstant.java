/*
 * Holds the web page addresses the app opens, built once by joining one of two base hosts with a
 * page path. Every field is a public static String that is not final, filled in when the class is
 * first loaded. Changing BASE_URL or BASE_OFFICIAL_URL afterwards therefore does not update any
 * address already built from it.
 */
package com.pelmevex.visitantapplication.app;

public class WebConstant {

    public static String BASE_OFFICIAL_URL = "https://www.official.example/";
    public static String BASE_URL = "https://h5.activity.example/";
    public static String url_test_InvitePage = BASE_URL + "inviteArtTest";
    /**
     * Both invite fields hold the same string: the shared host followed by inviteArtTest.
     */
    public static String url_InvitePage = url_test_InvitePage;

    public static String url_InviteStrategy = BASE_URL + "inviteArtStrategy";
    public static String url_InviteRule = BASE_URL + "inviteArtRule";
    public static String url_mybeanRule = BASE_URL + "myBeanRule";

    public static String url_name_notes = BASE_URL + "nameNotes";

    /**
     * The privacy, agreement, download and member agreement pages are static pages on the official
     * host; the rest are on the activity host.
     */
    public static String url_policy = BASE_OFFICIAL_URL + "privacy.html";
    public static String url_agreement = BASE_OFFICIAL_URL + "agreement.html";
    public static String app_download = BASE_OFFICIAL_URL + "download.html";
    public static String url_vip_agree = BASE_OFFICIAL_URL + "memberAgreement.html";

    public static String url_real_name = BASE_URL + "music240825/nameAgreement";
    public static String url_ticketUpgrade = BASE_URL + "music240825/ticketUpgrade";//优惠升级规则
    public static String url_seat_selection = BASE_URL + "music240825/seatSelectionSerivce";

    public static String url_cancel_notice = BASE_URL + "cancellationNotice";//取消退线
    public static String url_service_des = BASE_URL + "music241005/serviceDescription";//服务说明前言
    public static String url_charging = BASE_URL + "charging";
    public static String url_grab_tickets_strategy = BASE_URL + "music250501/strategy";//抢票攻略
    public static String url_jiadou_agree = BASE_URL + "coinRule";//加豆协议

    public static String mobileCharging = BASE_URL + "mobileCharging";
    public static String partnerMerchant = BASE_URL + "partnerMerchant";//入驻商户

}
