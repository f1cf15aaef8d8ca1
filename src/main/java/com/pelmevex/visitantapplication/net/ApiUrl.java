/*
 * Holds the relative endpoint paths for the app's requests as one flat table of string constants,
 * with no methods and no state. Each path has no scheme, host or leading slash, and its first
 * segment names a backend area such as auth, cloud, feed, pay, chat, charge or containers. A full
 * address therefore needs a base joined in front of it. Several features keep older and newer path
 * families side by side, told apart by segments such as v1, v2, v4, unify or 1056, and nothing
 * here chooses between them. Each field is a compile-time constant, so Java copies the literal
 * into every caller's bytecode, and a changed path reaches only classes that are recompiled.
 */
package com.pelmevex.visitantapplication.net;

/**
 * The class serves only as a namespace. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing; read the fields statically.
 */
public class ApiUrl {

    // 认证模块
    public static final String URL_AUTH_QUEUE_KEY = "auth/app-quick-login";
    /**
     * Three login and logout pairs exist: auth/auth here, the app-prefixed pair two lines down,
     * and feed/shop/login for merchants. Each is a separate literal, so swapping one for another
     * changes which route a request reaches.
     */
    public static final String URL_AUTH_LOGIN = "auth/auth/login";
    public static final String URL_AUTH_LOGOUT = "auth/auth/logout";
    /**
     * This path extends the app-quick-login value held by URL_AUTH_QUEUE_KEY two lines above by
     * appending -key. The two are different endpoints, so choose by value, not by the resemblance
     * of the names.
     */
    public static final String URL_AUTH_APP_QUICK_LOGIN_KEY = "auth/app-quick-login-key";
    public static final String URL_AUTH_APP_LOGIN = "auth/app-login";
    public static final String URL_AUTH_APP_LOGOUT = "auth/app-logout";
    /**
     * Token refresh uses the app- prefix under auth, matching the app login and logout paths above
     * it rather than the auth/auth pair.
     */
    public static final String URL_REFRESH = "auth/app-refresh-token";

    // cloud
    public static final String RLOG = "cloud/rlog";
    /**
     * Section headings are plain comments. This path sits under the cloud heading but starts with
     * feed, so read the first segment to learn which area a constant targets.
     */
    public static final String URL_SHOP_QRCODE = "feed/shop/business/qrcode";
    public static final String URL_CLOUD_BANNER = "cloud/banners";

    //短信
    public static final String URL_SMS_CODE = "cloud/sms/code";
    public static final String URL_SMS_VERIFY = "cloud/sms/verify";
    public static final String URL_UPLOAD_IMAGE = "cloud/upload/image";


    // feed
    public static final String URL_HOME_POP_UP = "feed/v2/home/popUp";

    //获取商家订单列表
    public static final String URL_SHOP_ORDER_LIST = "feed/shop/order/list";



    /**
     * User message paths are split across two prefixes. Class, subscribe, del, config, config-info
     * and read-status use auth/message, while the plain list and read use cloud/message.
     * URL_AUTH_MESSAGE_LIST is a second list path under auth.
     */
    public static final String URL_MESSAGE_CLASS = "auth/message/class";
    public static final String URL_MESSAGE_LIST = "cloud/message/list";
    public static final String URL_AUTH_MESSAGE_LIST = "auth/message/list";
    public static final String URL_MESSAGE_SUBSCRIBE = "auth/message/subscribe";
    public static final String URL_MESSAGE_DEL = "auth/message/del";
    public static final String URL_MESSAGE_CONFIG = "auth/message/config";
    public static final String URL_MESSAGE_CONFIG_INFO = "auth/message/config-info";
    public static final String URL_MESSAGE_READ_STATUS = "auth/message/read-status";
    public static final String URL_MESSAGE_READ = "cloud/message/read";

    // 商家后端模块
    public static final String URL_SHOP_LOGIN = "feed/shop/login";//登录接口
    /**
     * The merchant password change lives under feed/shop. It is separate from the user paths
     * auth/profile/password and auth/v4/profile/password further down.
     */
    public static final String URL_SHOP_CHANGE_PWD = "feed/shop/password";
    /**
     * Despite the name, this path ends in price/amount under feed/shop, in the same family as
     * store/amount on the next line.
     */
    public static final String URL_SHOP_INFO = "feed/shop/price/amount";
    public static final String URL_SHOP_STORE_AMOUNT = "feed/shop/store/amount";
    public static final String URL_SHOP_REPRINT = "feed/shop/reprint";
    public static final String URL_SHOP_ORDER_DETAIL = "feed/shop/order/detail";
    public static final String URL_SHOP_EXPORT_ORDER = "feed/shop/export/order";
    public static final String URL_SHOP_EXPORT_BILL = "feed/shop/export/bill";
    /**
     * Reading and submitting identity both use the feed/music_carnival/app prefix. Separators vary
     * across this file (underscores here, hyphens elsewhere), so copy them exactly when adding a
     * sibling path.
     */
    public static final String URL_IDENTITY_INFO = "feed/music_carnival/app/identity_info";//身份信息
    public static final String URL_REAL_NAME = "feed/music_carnival/app/to_identity_auth";
    /**
     * City lookup goes to cloud, while region detail and location go to feed, although all three
     * share the region segment.
     */
    public static final String URL_REGION_CITY = "cloud/region/city";
    public static final String URL_REGION_DETAIL = "feed/region/detail";
    public static final String URL_REGION_LOCATION = "feed/region/location";
    /**
     * The ticket upgrade group mixes separators: luck_upgrade, upgrade_tip and do_buy_upgrade use
     * underscores, but do-upgrade uses a hyphen.
     */
    public static final String URL_LUCK_UPGRADE = "feed/music_carnival/ticket/luck_upgrade";
    public static final String URL_LUCK_TIP = "feed/music_carnival/ticket/upgrade_tip";
    public static final String URL_DO_UPGRADE = "feed/music_carnival/ticket/do-upgrade";

    public static final String URL_TICKET_DO_BUY_UPGRADE = "feed/music_carnival/ticket/do_buy_upgrade";//ticket 支付成功后，会员升级状态
    public static final String URL_FEED_MATERIAL_ICON = "feed/material/icon";//版本兼容性获取图标

    public static final String URL_FEED_DICT_INFO = "feed/v2/dict/info";//字典信息

    public static final String URL_CHANNEL_LIST = "auth/channel/list";//渠道列表
    public static final String URL_CHANNEL_INFO = "auth/channel/get-channel-info";//渠道信息
    public static final String URL_FEE_MALL_INDEX = "feed/mall/index";//商城首页主板块
    public static final String URL_FEED_MALL_RECOMMEND_PRODUCT = "feed/mall/recommend_product";//商城首页为你推荐列表数据
    public static final String URL_FEED_V2_CHANNEL_BUZZWORD = "feed/v2/channel/buzzword";//商城搜索词推荐
    /**
     * feed/v2/home is also the prefix of the pop-up and splash-ad paths, which append popUp and
     * splashAd in camel case. Path case must be kept as written.
     */
    public static final String URL_FEED_V2_HOME = "feed/v2/home";//商城首页推荐
    public static final String URL_FEED_V2_LIST = "feed/v2/list";
    public static final String URL_PAY_INFO = "auth/pay/info";//自定义商品信息
    /**
     * pay appears twice here: first as the area, then as a sub-route. The same shape recurs in
     * pay/pay/unify, charge, amount and continue further down.
     */
    public static final String URL_PAY_PAY_COUPON = "pay/pay/coupon";//获取指定商品最适合的优惠券(核销码和优惠券id，必须一个为空)

    //商家订单相关
    public static final String URL_SHOP_REFUND_DETAIL = "feed/shop/refund/detail";//退款详情
    /**
     * Merchant refund actions are sibling segments directly under feed/shop (refund, refuse,
     * pass). The refund detail view sits one level deeper, at feed/shop/refund/detail.
     */
    public static final String URL_SHOP_REFUND = "feed/shop/refund";//商家退款
    public static final String URL_SHOP_REFUSE = "feed/shop/refuse";
    public static final String URL_SHOP_PASS = "feed/shop/pass";
    public static final String URL_SHOP_AUDIT_WARNIG = "feed/shop/audit_warning";

    /**
     * The four booking actions share the feed/shop/book prefix and differ only in their last
     * segment.
     */
    public static final String URL_SHOP_BOOK_LIST = "feed/shop/book/list";//店员预约单列表
    public static final String URL_SHOP_BOOK_PASS = "feed/shop/book/pass";//店员预约单审核通过
    public static final String URL_SHOP_BOOK_REFUSE = "feed/shop/book/refuse";//店员预约单审核不通过
    public static final String URL_SHOP_BOOK_CONFIRM = "feed/shop/book/confirm";//店员预约单核销

    /**
     * Merchant message paths repeat the user message suffixes under a single prefix,
     * feed/shop-message. Unlike the user side, there is no read path in this group.
     */
    public static final String URL_SHOP_MESSAGE_CLASS = "feed/shop-message/class";
    public static final String URL_SHOP_MESSAGE_LIST = "feed/shop-message/list";
    public static final String URL_SHOP_MESSAGE_DEL = "feed/shop-message/del";
    public static final String URL_SHOP_MESSAGE_CONFIG = "feed/shop-message/config";
    public static final String URL_SHOP_MESSAGE_CONFIG_INFO = "feed/shop-message/config-info";
    public static final String URL_SHOP_MESSAGE_READ_STATUS = "feed/shop-message/read-status";


    /**
     * The mobile-charging group spans two areas. Cancel, order detail, order list and order status
     * go to pay/mobile-charging, while car brands and binding go to feed/mobile-charging.
     */
    public static final String CANCEL_CHARGE_URL = "pay/mobile-charging/cancel-charge";//充电取消
    public static final String GET_CAR_BRAND_TYPE_URL = "feed/mobile-charging/car-manage/get-car-brand-type-list";//车辆品牌列表
    public static final String GET_CAR_BRAND_DETAIL_URL = "feed/mobile-charging/car-manage/get-car-brand-type-detail";//车辆品牌型号详情
    public static final String BIND_CAR_URL = "feed/mobile-charging/car-manage/bind-car";//绑定新车
    public static final String CHARGE_ORDER_DETAILS_URL = "pay/mobile-charging/order/detail";//充电详情
    /**
     * Four distinct charge order list paths exist: this one, pay/charge/order_list,
     * feed/shop/charge/order/list and chat/api/chat/charge-order-list. Pick the one by its value.
     */
    public static final String CHARGE_ORDER_LIST_URL = "pay/mobile-charging/order/list";//充电订单列表
    public static final String MUSIC_LIST_URL = "feed/music/list";//  演出列表
    public static final String ORDER_STATUS_URL = "pay/mobile-charging/order-status";//订单信息查询
    /**
     * This path and the open-door path below share an fe segment but begin with different areas
     * (pay and containers). URL_CONTAINERS_FE_GET_ENTRANCE_INFO near the end of the class also
     * uses containers/fe.
     */
    public static final String CREATE_ORDER = "pay/fe/create_order";//音乐节创建音乐节订单
    public static final String CREATE_FE_OPEN_DOOR = "containers/fe/open_door";



    public static final String URL_SHOP_CHARGE_ORDER_LIST = "feed/shop/charge/order/list";
    public static final String URL_SHOP_CHARGE_ORDER_DETAIL = "feed/shop/charge/order/detail";

    /**
     * Shop comments are spread over several constants under feed/v2/shop: comment_list,
     * comment_detail and continue_comment here, plus URL_SHOP_COMMENT (feed/v2/shop/comment)
     * further down.
     */
    public static final String URL_FEED_SHOP_COMMENT_LIST = "feed/v2/shop/comment_list";//获取评论列表
    public static final String URL_FEED_V2_SHOP_CONTINUE_COMMENT = "feed/v2/shop/continue_comment";//用户追加评论
    public static final String URL_FEED_V2_SHOP_INFO = "feed/v2/shop/info";
    public static final String URL_FEED_SHOP_COMMENT_DETAIL = "feed/v2/shop/comment_detail";
    public static final String URL_FEED_V2_RELATE_RECOMMEND = "feed/v2/shop/relate_recommend";
    public static final String URL_FEED_V2_SHOP_DETAIL = "feed/v2/shop/detail";
    public static final String URL_FEED_SET_LIKE = "feed/set-like";
    /**
     * The feed/music/unify prefix groups the attend, ticket, my-ticket and audience paths. The
     * feed/music_carnival paths just below form a separate family with their own friend and
     * ticket-record routes.
     */
    public static final String URL_FEED_MUSIC_UNIFY_ATTEND_PAGE_DATA = "feed/music/unify/attend/page_data";
    public static final String URL_FEED_MUSIC_TICKET_PAGE = "feed/music/unify/ticket/page";
    public static final String URL_FEED_MUSIC_TICKET_RECORD = "feed/music_carnival/ticket-record";
    public static final String URL_FEED_MUSIC_MY_FRIENDS = "feed/music_carnival/my-friends";
    public static final String URL_FEED_MUSIC_ADD_FRIENDS = "feed/music_carnival/add-friends";
    public static final String URL_FEED_MUSIC_INVITE_OP = "feed/music_carnival/invite-op";
    public static final String URL_FEED_MUSIC_INVITE_DELETE_AND_REMOVE = "feed/music_carnival/op-friends";
    public static final String URL_FEED_MUSIC_UNIFY_TICKET_GET_TICKET_BY_TIMES = "feed/music/unify/ticket/get_ticket_by_times";
    public static final String URL_FEED_MUSIC_UNIFY_TICKET_CHECKED_DATA = "feed/music/unify/ticket/checked_data";
    /**
     * The pay/music1056 segment also prefixes URL_PAY_MUSIC_CONFIRM_ORDER further down. If that
     * segment changes, both literals need editing.
     */
    public static final String URL_PAY_MUSIC_SHOW_PRODUCT = "pay/music1056/show-product";
    /**
     * This path, feed/coupon/free, has the same tail as URL_COUPON_FREE (auth/coupon/free) but a
     * different first segment, so the two reach different areas.
     */
    public static final String URL_COUPON_FREE_DETAIL = "feed/coupon/free";//免费券的详情
    public static final String URL_SHOP_CALCULATE_AMOUNT = "feed/shop/calculate-amount";//买单 计算金额

    /**
     * URL_RECEIPT_DETAIL uses feed/music_carnival/1056/ticket-folder/detail, while this path goes
     * through feed/music/unify/my-ticket. The pairing repeats for the ticket folder lists.
     */
    public static final String URL_RECEIPT_DETAIL_NEW = "feed/music/unify/my-ticket/detail";
    public static final String URL_PAY_PRODUCT_DETAIL = "pay/product/detail";
    public static final String URL_PAY_PRODUCT_SUIT_SHOPS = "pay/product/suit-shops";
    /**
     * URL_PAY_ORDER_TYPE_V4 holds the v4 counterpart of this path. The two differ only by the
     * inserted v4 segment.
     */
    public static final String URL_PAY_ORDER_TYPE = "pay/order/type";
    public static final String URL_BILL_OPEN = "pay/bill/order/open";
    public static final String URL_BILL_LIST = "pay/bill/order/list";
    public static final String URL_BILL_CANCEL = "pay/bill/order/cancel";
    /**
     * URL_MER_BILL_DETAIL in the invoice section holds the same literal, pay/bill/order/detail.
     * They are separate fields, so editing one leaves the other unchanged.
     */
    public static final String URL_BILL_DETAIL = "pay/bill/order/detail";
    /**
     * Bill templates have list, create, update and drop paths. Deletion is named drop here, not
     * del as in the contacts and message groups.
     */
    public static final String URL_BILL_TEMPLATE_LIST = "pay/bill/template/list";
    public static final String URL_BILL_TEMPLATE_DROP = "pay/bill/template/drop";
    public static final String URL_BILL_TEMPLATE_CREATE = "pay/bill/template/create";
    public static final String URL_BILL_TEMPLATE_UPDATE = "pay/bill/template/update";
    public static final String URL_BILL_CREATE = "pay/bill/order/create";


    // 注销账号
    public static final String URL_LOGOFF = "auth/v1/auth/writeoff";
    public static final String URL_V2_COUPON_TO_USE = "feed/v2/coupon/to_use";//指定商品优惠券（核销码和优惠券id，必须一个为空）
    public static final String URL_SHOP_COMMENT = "feed/v2/shop/comment";//提交评论


    /**
     * Every chat path here uses chat/api/chat, except the two homepage enter and leave paths,
     * which use chat/stat.
     */
    public static final String URL_CHAT_LIST = "chat/api/chat/list";//聊天渲染接口
    public static final String URL_CHAT_SEND = "chat/api/chat/send";//聊天发送文字接口
    public static final String URL_CHAT_GET_WORK_INFO = "chat/api/chat/get-work-info";//获取客服工作时间
    public static final String URL_CHAT_MARK_READ = "chat/api/chat/mark-read";//客户标记已读
    public static final String URL_CHAT_COMPLETE_CONSULT = "chat/api/chat/complete-consult";//标记问题已咨询并已解决
    public static final String URL_CHAT_BUTTON_MENU = "chat/api/chat/button-menu";//一级菜单列表
    public static final String URL_CHAT_KEY_WORDS_LIST = "chat/api/chat/keywords-list";//二级菜单列表
    public static final String URL_CHAT_INDEX = "chat/api/chat/index";//聊天的时候点进头像
    public static final String URL_CHAT_SELF_SERVICE = "chat/api/chat/self-service";//自助服务退出人工
    public static final String URL_CHAT_STAT_ENTER_CUSTOMER_HOMEPAGE = "chat/stat/enter-customer-homepage";//进入店铺主页的时候
    public static final String URL_CHAT_STAT_LEAVE_CUSTOMER_HOMEPAGE = "chat/stat/leave-customer-homepage";//退出会话的时候
    public static final String URL_CHAT_SAVE_LEAVE_MESSAGE = "chat/api/chat/save-leave-message";//提交留言
    public static final String URL_CHAT_ORDER_LIST = "chat/api/chat/order-list";//订单列表
    public static final String URL_CHAT_CHARGE_ORDER_LIST = "chat/api/chat/charge-order-list";//充电订单列表




    // =====================================================================
    //                               商超
    // =====================================================================

    // ===================  ---------  商超 -- 商品   ---------  ============
    public static final String URL_CLOUD_AD_BANNER = "cloud/ad/banners";
    /**
     * Three ad-related paths differ: cloud/banners near the top, cloud/ad/banners held by
     * URL_CLOUD_AD_BANNER, and this feed/ad.
     */
    public static final String URL_AD = "feed/ad";

    // ===================  ---------  商超 -- 车票   ---------  ============
    public static final String URL_CAR_ORDER_CANCEL = "pay/special_car/order_cancel";
    /**
     * Special car order cancel and detail go to pay/special_car. The bookable time scope uses
     * feed/special_car, and comment labels and submission use auth/special_car.
     */
    public static final String URL_SPECIAL_CAR_DETAIL = "pay/special_car/order_detail";

    // =====================  =====  商超 -- 地点  ====   =========
    public static final String URL_STATION_DETAILS = "charge/station_details";   //站详情
    public static final String URL_STATION_LIST = "charge/station_list";   //站列表
    /**
     * Although it sits under the location heading, this is an order path under pay/order,
     * alongside list, detail and exchange.
     */
    public static final String URL_ORDER_EXPRESS = "pay/order/express";
    public static final String URL_CONECTOR_LIST = "charge/connector_list";   //充电枪列表
    public static final String URL_STATION_SPACE_OPTIONS = "feed/mobile-charging/station-space/options";

    // ===================  ---------  商超 -- 门票   ---------  ============
    public static final String URL_LIVE_DETAIL = "feed/live/detail";
    public static final String URL_LIVE_CONFIRM = "feed/live/confirm";
    public static final String URL_LIVE_TICKET = "feed/live/ticket";

    //充电
    public static final String URL_CHARGEING_INFO = "charge/charging_info";
    /**
     * Plate numbers use charge/carnumber (list, add, del, setdef). Vehicles under
     * feed/mobile-charging/car-manage, held by the URL_CAR_MANGE constants at the end of the
     * class, form a separate set of paths.
     */
    public static final String URL_CHARGE_SCAN_CODE = "charge/scan_code";    //扫码选择充电设备
    public static final String URL_CAR_NUMBER_LIST = "charge/carnumber/list";   //车牌列表
    public static final String URL_CAR_NUMBER_ADD = "charge/carnumber/add";   //车牌添加
    public static final String URL_CONNECTOR_PRE_CHARGING = "charge/connector_pre_charging";   //充电枪选择

    public static final String URL_CAR_NUMBER_DEL = "charge/carnumber/del";   //车牌删除
    public static final String URL_CAR_NUMBER_SET_DEF = "charge/carnumber/setdef";   //车牌默认

    /**
     * These four go through pay/pay. URL_PAY_CHARGE (pay/pay/charge) differs from
     * URL_CHARGE_PAY_CHARGE (pay/charge/pay_charge) in both segment order and separator.
     */
    public static final String URL_PAY_UNIFY = "pay/pay/unify";   //自定义支付创建订单
    public static final String URL_PAY_CHARGE = "pay/pay/charge";   //充电支付
    public static final String URL_PAY_AMOUNT = "pay/pay/amount";
    public static final String URL_PAY_CONTINUE = "pay/pay/continue";

    /**
     * Stopping a charge and querying stop status are both under pay/charge, not under the charge
     * area used for stations and plates.
     */
    public static final String URL_PAY_CHARGE_STOP_CHARGING = "pay/charge/stop_charging";   //停止充电
    public static final String URL_PAY_CHARGE_GET_STOP_CHARGING_STATUS = "pay/charge/get_stop_charging_status";   //停止充电状态

    public static final String URL_CHARGE_ORDER_LIST = "pay/charge/order_list";   //充电订单列表
    public static final String URL_CHARGE_ORDER_DETAIL = "pay/charge/order_detail";   //充电订单详情
    public static final String URL_CHARGE_PAY_CHARGE = "pay/charge/pay_charge";   //继续支付下一次充电款

    //店铺会员
    public static final String URL_AUTH_USER_RIGHT_INFO = "auth/user/rights-info";//会员信息



    // 个人主页
    public static final String URL_PROFILE = "auth/profile";
    /**
     * Two user password paths coexist: this v4 one and URL_PROFILE_PASSWORD
     * (auth/profile/password) near the version check, which has no version segment.
     */
    public static final String URL_PROFILE_PASSWORD_NEW = "auth/v4/profile/password";
    public static final String URL_AUTH_V1_USER_INFO = "auth/v1/user/info";
    public static final String URL_PROFILE_INFO = "auth/profile/info";
    public static final String URL_PROFILE_COUPON = "auth/profile/coupon";
    /**
     * The three promotion paths share auth/profile/promotion and differ only in their last
     * segment.
     */
    public static final String URL_PROMOTION_STATISTICS = "auth/profile/promotion/statistics";
    public static final String URL_PROMOTION_LIST = "auth/profile/promotion/list";
    public static final String URL_PROMOTION_TEAM = "auth/profile/promotion/team";
    /**
     * This path sits in the profile section but belongs to the feed area.
     */
    public static final String URL_RECOMMEND_GOODS = "feed/recommend-goods";

    //验证支付密码
    public static final String URL_VERIFY_PAY_PWD = "auth/verify-pay-pwd";
    //设置支付密码
    public static final String URL_SET_PAY_PWD = "auth/set-pay-pwd";


    public static final String URL_PROFILE_PHONE = "auth/profile/phone";
    public static final String URL_MODIFY_USER = "auth/profile/modify/user";

    // 通讯录
    public static final String URL_CONTACTS_LIST = "auth/contacts/list";
    /**
     * Contacts follow a list, show, save and del pattern under auth/contacts. This is the same
     * shape as the auth/audience paths.
     */
    public static final String URL_CONTACTS_SHOW = "auth/contacts/show";
    public static final String URL_CONTACTS_SAVE = "auth/contacts/save";
    public static final String URL_CONTACTS_DEL = "auth/contacts/del";

    // 搜索页面
    public static final String URL_SEARCH_FIND = "feed/search/find";    //search

    // =====================================================================
    //                               线下场
    // =====================================================================
    public static final String URL_DETAIL = "feed/detail";


    // =====================================================================
    //                               场馆民宿
    // =====================================================================

    //费用预估
    public static final String URL_GUEST_PRICE = "auth/guest/price";


    // =====================================================================
    //                               订单
    // =====================================================================

    public static final String URL_ORDER_LIST = "pay/order/list";   //订单列表
    /**
     * This older cancel path is pay/order/order_cancel. Its v4 counterpart, URL_ORDER_CANCEL_NEW,
     * uses pay/v4/unify/cancel-order instead.
     */
    public static final String URL_ORDER_CANCEL = "pay/order/order_cancel";   //订单取消(未支付)
    public static final String URL_ORDER_DETAIL = "pay/order/detail";   //订单详情 --设备补充信息 （支付成功和退款成功才能获取设备信息）

    /**
     * The unversioned refund family. A parallel v4 family follows, and each constant there adds a
     * v4 segment.
     */
    public static final String URL_REFUND_APPLY = "pay/refund/apply";   //创建订单退款
    public static final String URL_REFUND_CANCEL = "pay/refund/cancel";   //撤销订单退款
    public static final String URL_REFUND_LIST = "pay/refund/list";   //退款订单列表
    public static final String URL_REFUND_DETAIL = "pay/refund/detail";   //退款详情
    public static final String URL_REFUND_AMOUNT = "pay/refund/amount";   //退款金额计算

    public static final String URL_V4_REFUND_APPLY = "pay/v4/refund/apply";   //创建订单退款
    public static final String URL_V4_REFUND_CANCEL = "pay/v4/refund/cancel";   //撤销订单退款
    public static final String URL_V4_REFUND_LIST = "pay/v4/refund/list";   //退款订单列表
    public static final String URL_V4_REFUND_DETAIL = "pay/v4/refund/detail";   //退款详情
    /**
     * This v4 amount path does not follow the pay/v4/refund pattern of its neighbours; it sits
     * directly under pay/v4 as calc-refund-amount, like URL_PAY_V4_CALC_AMOUNT.
     */
    public static final String URL_v4_REFUND_AMOUNT = "pay/v4/calc-refund-amount";   //退款金额计算

    public static final String URL_FEEDBACK = "feed/feedback";   //申请售后
    public static final String URL_ORDER_EXCHANGE = "pay/order/exchange";   //申请换货
    public static final String URL_PAY_REFUND_INFO = "pay/refund/info";   //退款信息


    /**
     * The v4 order detail and list insert v4 after pay. The v4 cancel path moves to the unify
     * segment.
     */
    public static final String URL_ORDER_DETAIL_NEW = "pay/v4/order/detail";
    public static final String URL_ORDER_LIST_NEW = "pay/v4/order/list";
    public static final String URL_ORDER_CANCEL_NEW = "pay/v4/unify/cancel-order";

    /**
     * v4 billing covers type, apply, detail and cancel. The unversioned set uses pay/bill/order
     * with open, list, create and cancel.
     */
    public static final String URL_PAY_ORDER_TYPE_V4 = "pay/v4/order/type";
    public static final String URL_V4_BILL_APPLY = "pay/v4/bill/apply";
    public static final String URL_V4_BILL_DETAIL = "pay/v4/bill/detail";
    public static final String URL_V4_BILL_CANCEL = "pay/v4/bill/cancel";

    public static final String URL_PAY_SUCCESS = "pay/v4/unify/pay-success";

    /**
     * Creating an order, paying, cancelling and reporting payment success all share the
     * pay/v4/unify prefix.
     */
    public static final String URL_PAY_V4_CREATE_ORDER = "pay/v4/unify/create-order";
    public static final String URL_PAY_V4_UNIFY_TO_PAY = "pay/v4/unify/to-pay";
    public static final String URL_PAY_VIP_CHARGE = "pay/v4/vip-charge";
    public static final String URL_PAY_SPECIAL_CAR_ACTIVITY_CONFIG = "pay/special_car/activity/config";
    public static final String URL_PAY_V4_CALC_AMOUNT = "pay/v4/calc-amount";
    public static final String URL_PAY_V4_ORDER_REFUND_VALIDATE = "pay/v4/order/refund-validate";
    public static final String URL_PAY_MUSIC_CONFIRM_ORDER = "pay/music1056/confirm-order";
    /**
     * Both unread counters sit under pay/bill/unread. The charge counter ends in charge rather
     * than number.
     */
    public static final String URL_SHOP_UNREAD_NUM = "pay/bill/unread/number";
    public static final String URL_SHOP_CHARGE_UNREAD_NUM = "pay/bill/unread/charge";

    // =====================================================================
    //                               收藏
    // =====================================================================
    public static final String URL_FAVORITE_LIST = "auth/favorite/list";   //收藏列表
    /**
     * Favorites use list, add and cancel under auth/favorite. The v4 list below inserts v4 after
     * auth.
     */
    public static final String URL_FAVORITE_ADD = "auth/favorite/add";   //添加收藏
    public static final String URL_FAVORITE_CANCEL = "auth/favorite/cancel";   //取消收藏
    public static final String URL_V4_FAVORITE_LIST = "auth/v4/favorite/list";   //旅居，美食，车票

    // =====================================================================
    //                               已发货 确认收货
    // =====================================================================
    public static final String URL_RECEIPT_DETAIL = "feed/music_carnival/1056/ticket-folder/detail";//详情
    /**
     * This list and the detail path above it share feed/music_carnival/1056/ticket-folder.
     * URL_TICKET_FOLDER_NEW moves to feed/music/unify/my-ticket/list.
     */
    public static final String URL_TICKET_FOLDER = "feed/music_carnival/1056/ticket-folder/list";//已发货列表

    /**
     * Refund records for merchants sit under feed/shop/order, not under the pay refund paths.
     */
    public static final String URL_REFUND_RECORD = "feed/shop/order/refund-record";//旅居退款记录

    // =====================================================================
    //                               商家后台
    // =====================================================================
    public static final String URL_SHOP_FINANCE_ORDER_LIST = "feed/finance/order-list";   //商家后台 财务列表
    /**
     * The finance paths (order list, send email, confirm bill) all share feed/finance.
     */
    public static final String URL_SHOP_FINANCE_SEND_EMAIL = "feed/finance/send-email";   //商家后台 发送邮件
    public static final String URL_SHOP_FINANCE_CONFIRM_BILL = "feed/finance/confirm-bill";   //商家后台 确认


    //==============观演人======================
    public static final String URL_AUDIENCE_LIST = "auth/audience/list";   //观演人列表
    /**
     * Three audience families exist. auth/audience uses save, while
     * feed/music_carnival/1056/audience and feed/music/unify/audience use add. All three have list
     * and del.
     */
    public static final String URL_AUDIENCE_SAVE = "auth/audience/save";   //观演人保存
    public static final String URL_AUDIENCE_DEL = "auth/audience/del";   //观演人删除
    public static final String URL_AUDIENCE_LIST_NEW = "feed/music_carnival/1056/audience/list";
    public static final String URL_AUDIENCE_ADD_NEW = "feed/music_carnival/1056/audience/add";
    public static final String URL_AUDIENCE_DEL_NEW = "feed/music_carnival/1056/audience/del";
    public static final String URL_AUDIENCE_LIST_MUSIC = "feed/music/unify/audience/list";
    public static final String URL_AUDIENCE_ADD_MUSIC = "feed/music/unify/audience/add";
    public static final String URL_AUDIENCE_DEL_MUSIC = "feed/music/unify/audience/del";


    // =====================================================================
    //                               卡劵
    // =====================================================================
    public static final String URL_COUPON_LIST = "feed/shop/coupon/check";//卡劵列表

    // =====================================================================
    //                               发票
    // =====================================================================
    public static final String URL_MER_BILL_DETAIL = "pay/bill/order/detail";

    public static final String URL_VERSION_ANDROID = "feed/version/android";//检测更新
    /**
     * The unversioned user password path. See URL_PROFILE_PASSWORD_NEW for the v4 one.
     */
    public static final String URL_PROFILE_PASSWORD = "auth/profile/password";//修改密码

    /////////////////////////////////////会员续费/////////////////
    public static final String URL_AUTH_USER_RIGHT_PAGE = "auth/user/rights-page";
    /**
     * The rights and VIP page paths all share auth/user.
     */
    public static final String URL_AUTH_USER_RIGHT_PAGE_SERVICE_CONTENT = "auth/user/rights-page-service-content";
    public static final String URL_AUTH_USER_VIP_PAGE_ADS = "auth/user/vip-page-ads";
    public static final String URL_AUTH_USER_VIP_PAGE_USER_INFO = "auth/user/vip-page-user-info";
    public static final String URL_AUTH_USER_VIP_PAGE_RECOMMEND_SHOP = "auth/user/vip-page-recommend-shop";
    public static final String URL_VIP_SALE_PAGE = "auth/user/vip-sale-page";
    /**
     * Save-amount reads (page-header, record) go to auth/save-amount, while exchange and its
     * calculation go to pay/save-amount.
     */
    public static final String URL_AUTH_SAVE_AMOUNT = "auth/save-amount/page-header";

    public static final String URL_SAVE_AMOUNT_LIST = "auth/save-amount/record";//金额记录
    public static final String URL_DO_EXCHANGE_AMOUNT = "pay/save-amount/do-exchange-amount";//金额转换
    public static final String URL_CALE_EXCHANGE_AMOUNT = "pay/save-amount/calc-exchange-amount";//金额试算
    /**
     * Coin paths use auth/coin, with an extra v4 segment only for the budget record.
     */
    public static final String URL_COIN_BUDGET = "auth/coin/budget";//金币首页头部
    public static final String URL_V4_COIN_BUDGET_RECORD = "auth/v4/coin/budget_record";
    public static final String URL_COIN_INVITE = "auth/coin/invite";
    public static final String URL_COIN_CASH_LIST = "auth/coin/cash/list";//余额列表
    public static final String URL_COIN_CASH_DETAIL = "auth/coin/cash/detail";//现金详情
    public static final String URL_COIN_SAVE_VIP = "auth/coin/save/vip";//金币充值
    public static final String URL_COIN_CASH_ALIPAY = "coin/cash/alipay";//现金转账

    ///////////////////////////////nc热点///////////////////
    public static final String URL_NORTH_STAR_STATUS = "feed/north-star/status";//是否开通北极星

    /**
     * The north-star paths share feed/north-star. indexPage uses camel case, while the other
     * north-star paths use hyphens.
     */
    public static final String URL_NORTH_START_BANNER = "feed/north-star/banner";
    public static final String URL_NORTH_START_INDEX_PAGE = "feed/north-star/indexPage";
    public static final String URL_NORTH_START_COOPER_MERCH_OR_DELICACIES = "feed/north-star/cooper-merch-or-delicacies";//合作商家和地方美食数据

    //////////////////////车票接口////////////////////////
    public static final String URL_GET_BOOKABLE_TIME_SCOPE = "feed/special_car/get_bookable_time_scope";//可预约时间范围

    //////////////////////运营/////////////////////////////
    public static final String URL_FEED_V2_HOME_SPLASH_AD = "feed/v2/home/splashAd";//启动页广告接口
    public static final String URL_TICKET_FOLDER_NEW = "feed/music/unify/my-ticket/list";//新版的云上ticket
    /**
     * Free-entry sign-up, ticket grabbing and the confirm page share feed/music/unify with the
     * ticket paths earlier in the class.
     */
    public static final String URL_FEED_MUSIC_UNIFY_ATTEND_TO_ATTEND = "feed/music/unify/attend/to_attend";//免费入场报名
    public static final String URL_FEED_MUSIC_UNIFY_TICKET_GRAB_SUBSCRIBE = "feed/music/unify/ticket/grab_subscribe";//抢票
    public static final String URL_FEED_MUSIC_UNIFY_TICKET_CONFIRM_ORDER_PAGE = "feed/music/unify/ticket/confirm_order_page";//抢票确认页

    public static final String URL_OFFICIAL_ACCOUNT_SUB_STATUS = "auth/official-account/sub-status";//获取订阅状态

    //// ====================APP启动页面跳转==================================
    public static final String URL_REWARD_REMIND = "auth/reward/remind";//奖励提醒

    public static final String URL_MOBILE_CHARGE_PAGE = "feed/mobile-charging/page";//查询充电列表

    //广告

    public static final String URL_FEED_V2_OPERATION_AD = "feed/v2/operation_ad";

    //甄选
    public static final String URL_INVITE_PAGE = "auth/invite/page";
    /**
     * The invite QR code uses cloud/v1/tool, unlike the merchant QR code path
     * feed/shop/business/qrcode near the top.
     */
    public static final String URL_INVITE_QRCODE = "cloud/v1/tool/qrcode";
    /**
     * Account removal spans three auth paths: auth/auth/applyoff here, auth/app-apply-withdraw
     * below, and auth/v1/auth/writeoff held by URL_LOGOFF.
     */
    public static final String URL_APPLY_OFF = "auth/auth/applyoff";
    public static final String URL_APPLY_OFF_WITHDRAW = "auth/app-apply-withdraw";




    /**
     * Nearby results come from feed, while POI search goes to cloud.
     */
    public static final String URL_NEARBY = "feed/nearby";
    public static final String URL_CLOUD_REGION_POI_SEARCH = "cloud/region-poi-search";


    /**
     * Coupon place-order paths share auth/coupon/place-order. The get-best path just below also
     * uses this prefix.
     */
    public static final String URL_AUTH_COUPON_PLACE_ORDER_LIST = "auth/coupon/place-order/list";
    public static final String URL_COUPON_MY_COUPON_BG = "auth/coupon/my-coupon-bag";
    public static final String URL_AUTH_COMMENT_LABELS = "auth/special_car/get_comment_labels";
    public static final String URL_COMMENT_SUBMIT = "auth/special_car/comment_submit";


    //优惠券
    public static final String URL_COUPON_GET_BEST = "auth/coupon/place-order/get-best";//根据条件获取商品最佳卡券
    public static final String URL_COUPON_FREE = "auth/coupon/free";// 免费券列表

    /**
     * Both shop product management paths sit under pay/shop and use underscores.
     */
    public static final String URL_PAY_SHOP_PRODUCT_DATA = "pay/shop/product_data";//商家商品管理--(查询店铺下的商品,并插入排除数据)
    public static final String URL_PAY_SHOP_RECOMMEND_PRODUCTS = "pay/shop/recommend_products";//商家商品管理--(商品推荐列表)
    public static final String URL_CONTAINERS_FE_GET_ENTRANCE_INFO = "containers/fe/get_entrance_info";

    /**
     * The containers area appears only in this path and the fe paths.
     */
    public static final String URL_CONTAINERS_USER_ORDER_LIST = "containers/user/order_list";
    /**
     * The car-manage paths share feed/mobile-charging/car-manage with the brand and bind paths
     * near the middle of the class.
     */
    public static final String URL_CAR_MANGE_MY_CAR = "feed/mobile-charging/car-manage/my-car";//车辆列表
    public static final String URL_CAR_MANGE_DEL_CAR = "feed/mobile-charging/car-manage/del-car";//删除车辆
    public static final String URL_CAR_MANGE_SET_DEFAULT = "feed/mobile-charging/car-manage/set-default";//设置车辆默认

}
