/*
 * Builds the network requests for the app's user and merchant screens. Each public method makes a
 * fresh UrlParameters, sets a relative path, and adds form fields from its arguments. It then
 * passes the parameters and an int id from the nested whichAPI table to an inherited send helper
 * for a backend group: cloud, feed, auth, pay, charge or containers. Optional inputs are mostly
 * left out by sentinel (null or empty strings, -1, or 0), and refund amounts given in yuan are
 * converted to whole fen with BigDecimal. Merchant calls read the shop token and order type from
 * SPUtils on every call, so those values must be stored before such a call is made.
 */
package com.pelmevex.visitantapplication.net;

import android.text.TextUtils;

import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Every public method here returns void. Each one assembles its UrlParameters and hands it on with
 * a whichAPI id. Nothing in this class reads or parses a reply; only the parameters and the id
 * reach the inherited helpers.
 */
public class API extends MCBaseAPI {


    /**
     * The listener is passed to MCBaseAPI unchanged. This class keeps no reference to it and never
     * calls it.
     */
    public API(SNRequestListener snRequestListener) {
        super(snRequestListener);
    }

    /**
     * Java runs field initialisers after super(snRequestListener) returns, so UserInfoCache.init()
     * is called once per API instance, after MCBaseAPI is set up.
     */
    private UserInfoCache user = UserInfoCache.init();

//********************************************************************************* cloud ***************************************

    /**
     * 获取城市列表
     */
    public void getCitys() {
        // A new UrlParameters for each call keeps one request's fields out of the next. Almost
        // every builder below follows this pattern; updateUserInfo is the exception and reuses the
        // caller's object.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/region/city");
        // Sent through getCloud with no fields, so the path alone selects the city list.
        getCloud(parameters, whichAPI.citys);
    }

    /**
     * 发送手机验证码
     *
     * @param phone 传入手机号
     */
    public void sendSms(String phone) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/sms/code");
        // The phone number travels under the generic key data. checkCode instead sends its phone
        // under phone.
        parameters.add("data", phone);
        postCloud(parameters, whichAPI.send_code);
    }


    //********************************************************** feed **********************************************************

    /**
     * 通过定位获取城市信息
     *
     * @param latitude  传入纬度
     * @param longitude 传入经度
     */
    public void getLocation(String latitude, String longitude) {
        UrlParameters parameters = new UrlParameters();
        // Both coordinates are forwarded as the strings the caller produced. No parsing, rounding
        // or range check happens here, so an empty string is passed on as is.
        parameters.setUrl("feed/region/location");
        parameters.add("lat", latitude);
        parameters.add("lng", longitude);
        getFeed(parameters, whichAPI.location);

    }

    /**
     * 验证验证码证书是否正确
     *
     * @param phone            手机号
     * @param phoneCertificate 手机验证码
     */
    public void verificationCode(String phone, String phoneCertificate) {
        // Unlike its neighbours, this sends through the inherited get, which takes no backend
        // group, and it reports with location_detail.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("region/detail");
        parameters.add("phone", phone);
        parameters.add("code", phoneCertificate);
        get(parameters, whichAPI.location_detail);
    }

    /**
     * page, search and shop_type are always added. notform true leaves out only the field filled
     * from lat, while the field filled from lng is added in both cases.
     */
    public void nearby(int page, String search, double lat, double lng, boolean notform, int type) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/nearby");
        parameters.add("page", page);
        parameters.add("search", search);
        if (!notform) {
            parameters.add("lng", lat);
        }
        parameters.add("lat", lng);
        parameters.add("shop_type", type);
        // Reports with whichAPI.nearby, the same id nearByForCoupon uses, so the id alone does not
        // tell the two requests apart.
        postFeed(parameters, whichAPI.nearby);

    }


    /**
     * 地图找店新接口v2.0
     *
     * @param pageNum        页数
     * @param pageSize       页面大小
     * @param lat            经度
     * @param lng            纬度
     * @param currentLocName 当前区域名
     */
    public void feedV2Home(int pageNum, int pageSize, double lat, double lng, String currentLocName) {
        // Page number, page size and both doubles are always sent. Only the area name is optional.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/home");
        parameters.add("page", pageNum);
        parameters.add("page_size", pageSize);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        // Only a null name is skipped. An empty string still goes out as key_words, unlike the
        // TextUtils.isEmpty checks used elsewhere, which treat null and empty alike.
        if (!(currentLocName == null)) {
            parameters.add("key_words", currentLocName);
        }
        // Sent through getFeed, while the other v2 feed calls in this block mostly post.
        getFeed(parameters, whichAPI.feed_v2_home);
    }

    //商城首页推荐商品
    public void mallRecommendProduct(int pageNum, int pageSize, String latitude, String longitude) {
        // Both coordinates arrive as strings and go out with no empty check, alongside page and
        // page_size.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mall/recommend_product");
        parameters.add("page", pageNum);
        parameters.add("page_size", pageSize);
        parameters.add("lng", latitude);
        parameters.add("lat", longitude);
        postFeed(parameters, whichAPI.feed_v2_recommend_product);
    }

    //商城首页栏目列表
    public void mallIndex(int categoryCode, int page, int page_size) {
        // The numeric category code is always sent as type. Whether paging is added depends on
        // that code.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mall/index");
        parameters.add("type", categoryCode);
        // Category 0 sends type alone, and any other code adds page and page_size. For example,
        // mallIndex(0, 3, 20) posts only type=0, while mallIndex(5, 3, 20) posts type=5, page=3
        // and page_size=20.
        if (categoryCode != 0) {
            parameters.add("page", page);
            parameters.add("page_size", page_size);
        }
        postFeed(parameters, whichAPI.feed_mall_index);
    }

    //客服消息列表
    public void getChatList(int limit, String last_msg_id) {
        // Fetches a page of chat messages through the feed helper, even though the path starts
        // with chat.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/list");
        parameters.add("limit", limit);
        // The caller's last_msg_id goes out under the key pos_msg_id. markReadChat sends its id
        // under last_msg_id instead.
        parameters.add("pos_msg_id", last_msg_id);
        postFeed(parameters, whichAPI.chat_list);
    }

    //发送消息
    public void sendChat(String message, String msn_type, String cate) {
        // message, msn_type and cate are all forwarded with no empty check, so an empty message is
        // still posted.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/send");
        parameters.add("message", message);
        parameters.add("msn_type", msn_type);
        parameters.add("cate", cate);
        postFeed(parameters, whichAPI.chat_send);
    }

    //标记消息为已读
    public void markReadChat(String last_msg_id) {
        // Marks messages read through postFeed. The last_msg_id key is sent even when the value is
        // null or empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/mark-read");
        parameters.add("last_msg_id", last_msg_id);
        postFeed(parameters, whichAPI.chat_mark_read);
    }

    //结束客户咨询
    public void completeConsult() {
        // Carries no fields; only the path and the chat_complete_consult id reach postFeed.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/complete-consult");
        postFeed(parameters, whichAPI.chat_complete_consult);
    }

    //门店详情(店铺id)
    public void shopInfo(int id) {
        // Posts to the v2 shop info path with the int shop id as its only field.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/info");
        parameters.add("id", id);
        postFeed(parameters, whichAPI.feed_v2_shop_info);
    }

    //    百字热评
    public void channelBuzzword() {
        // Sent through getFeed with no fields; the reply is tagged feed_v2_channel_buzzword.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/channel/buzzword");
        getFeed(parameters, whichAPI.feed_v2_channel_buzzword);
    }

    /**
     * 搜索限定列表
     *
     * @param search 搜索词
     */
    public void feedV2List(String search, double lat, double lng, int shopType, int couponId, int page, int pageSize, int recommend, int category, int classify, int sort, String filter) {
        // Most filters here use a sentinel: a null or empty string, or exactly -1 for a number,
        // drops that field. shop_type, page and page_size are always sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/list");
        // TextUtils.isEmpty returns true for both null and "", so either one omits search.
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        // The double comparison is exact, so only -1.0 counts as absent. A value such as -1.5 or
        // 0.0 is still sent.
        if (lat != -1) {
            parameters.add("lng", lat);
        }
        if (lng != -1) {
            parameters.add("lat", lng);
        }
        parameters.add("shop_type", shopType);
        // couponId -1 means no coupon filter, so coupon_id is left out.
        if (couponId != -1) {
            parameters.add("coupon_id", couponId);
        }
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        // recommend is sent under the key position, and only when it is not -1.
        if (recommend != -1) {
            parameters.add("position", recommend);
        }
        // category and classify map to catering_class and catering_sub_class. Each is dropped on
        // its own at -1, so a sub-class can be sent without a class.
        if (category != -1) {
            parameters.add("catering_class", category);
        }
        if (classify != -1) {
            parameters.add("catering_sub_class", classify);
        }
        // sort -1 omits sort. For example, search "pizza", sort -1 and filter "" post search plus
        // shop_type, page, page_size and whichever coordinates are not -1.
        if (sort != -1) {
            parameters.add("sort", sort);
        }
        // filter is a free-form string forwarded only when non-empty.
        if (!TextUtils.isEmpty(filter)) {
            parameters.add("filter", filter);
        }
        // All of these filters report with the single id feed_v2_list, whatever combination was
        // sent.
        postFeed(parameters, whichAPI.feed_v2_list);
    }

    /**
     * 获取字典服务信息
     */
    public void feedDictInfo() {
        // Dictionary data is requested by path alone through getFeed.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/dict/info");
        getFeed(parameters, whichAPI.feed_dict_info);
    }

    /**
     * 直播详情
     */
    public void liveDetail(int shop_id, int time_id) {
        // Both ids are ints and always sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/detail");
        parameters.add("shop_id", shop_id);
        // The argument time_id is sent under the key live_id.
        parameters.add("live_id", time_id);
        postFeed(parameters, whichAPI.live_detail);

    }

    /**
     * 直播确认
     *
     * @param shop_id       门店ID
     * @param live_id       直播ID
     * @param project_id    套餐ID
     * @param project_count 套餐数量
     * @param time_id       时间ID
     * @param ticket_id     票ID
     */
    public void liveConfirm(int shop_id, int live_id, String project_id, String project_count, String time_id,
                            String ticket_id) {
        // The two int ids always go out. The four string ids follow with no empty check.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/confirm");
        parameters.add("shop_id", shop_id);
        parameters.add("live_id", live_id);
        // project_id and project_count are strings, so a caller can pass several values in one
        // string if the server accepts that format.
        parameters.add("project_id", project_id);
        parameters.add("project_count", project_count);
        parameters.add("time_id", time_id);
        parameters.add("ticket_id", ticket_id);
        postFeed(parameters, whichAPI.live_confirm);
    }

    /**
     * Requests live tickets for a shop through postFeed with two fields.
     */
    public void liveTicket(int shopId, String midnight) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/ticket");
        parameters.add("shop_id", shopId);
        // The second argument, named midnight, is sent under project_id.
        parameters.add("project_id", midnight);
        postFeed(parameters, whichAPI.live_ticket);
    }

    /**
     * Has the same shape as nearby, plus a coupon_id that is always sent, and posts to the coupon
     * to_use path instead of the nearby path.
     */
    public void nearByForCoupon(int page, String search, double lat, double lng, boolean notform, int type, int couponid) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/coupon/to_use");
        parameters.add("page", page);
        parameters.add("search", search);
        if (!notform) {
            parameters.add("lng", lat);
        }
        parameters.add("lat", lng);
        parameters.add("shop_type", type);
        parameters.add("coupon_id", couponid);
        // Reports with whichAPI.nearby, so a reply to this call carries the same id as a plain
        // nearby request.
        postFeed(parameters, whichAPI.nearby);

    }

    /**
     * A read-style call through getAuth with no fields.
     */
    public void rewardRemind() {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/reward/remind");
        getAuth(parameters, whichAPI.reward_remind);
    }

    /**
     * 获取首页弹窗的接口
     */
    public void homePopUp() {
        // Posts to the home pop-up path with no fields; the reply is tagged home_pop_up.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/home/popUp");
        postFeed(parameters, whichAPI.home_pop_up);
    }

    /**
     * 首页运营位广告接口
     */
    public void operationAd() {
        // Posts with no fields; the reply is tagged feed_v2_operation_ad.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/operation_ad");
        postFeed(parameters, whichAPI.feed_v2_operation_ad);
    }

    /**
     * 门店套餐数据
     *
     * @param shopId 门店Id
     * @param date   初始日期
     */
    public void productData(int shopId, String date) {
        // Goes to the pay group even though it returns shop package data.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/shop/product_data");
        parameters.add("shop_id", shopId);
        // A null or empty date omits the date field. shop_id is always sent.
        if (!TextUtils.isEmpty(date)) {
            parameters.add("date", date);
        }
        postPay(parameters, whichAPI.pay_shop_product_data);
    }

    /**
     * 套餐详情
     *
     * @param shop_id
     * @param product_id
     */
    public void productDetail(int shop_id, int product_id) {
        // Both ids are ints and always sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/product/detail");
        parameters.add("shop_id", shop_id);
        parameters.add("product_id", product_id);
        postPay(parameters, whichAPI.pay_shop_product_detail);
    }

    /**
     * This overload takes an int shop id. The String overload below posts to the same path with
     * the same id field and the same reply id.
     */
    public void shopDetail(int id, String lat, String lng) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/detail");
        parameters.add("id", id);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        postFeed(parameters, whichAPI.feed_v2_shop_detail);
    }

    /**
     * Takes the id as a String for callers that hold it as text. Both shopDetail overloads report
     * feed_v2_shop_detail.
     */
    public void shopDetail(String id, String lng, String lat) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/detail");
        parameters.add("id", id);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        postFeed(parameters, whichAPI.feed_v2_shop_detail);
    }


    /**
     * 拉取1056音乐节场次信息
     */
    public void music1056ShowProduct() {
        // Posts to the pay group with no fields; the reply is tagged pay_music1056_show_product.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/music1056/show-product");
        postPay(parameters, whichAPI.pay_music1056_show_product);
    }

    /**
     * shopId stays a String here, unlike the int ids of the v2 shop calls.
     */
    public void musicTicketPage(String shopId) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/ticket/page");
        parameters.add("shop_id", shopId);
        postFeed(parameters, whichAPI.feed_music_unify_ticket_page);
    }

    /**
     * Both ids are strings sent without empty checks. The reply is tagged
     * feed_music_get_ticket_by_times.
     */
    public void getTicketByTimes(String shopId, String musicTimeId) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/ticket/get_ticket_by_times");
        parameters.add("music_times_id", musicTimeId);
        parameters.add("shop_id", shopId);
        postFeed(parameters, whichAPI.feed_music_get_ticket_by_times);
    }

    /**
     * Posts the shop id and a package id to the checked_data path.
     */
    public void checkedData(String shopId, String musicPaockageId) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/ticket/checked_data");
        parameters.add("shop_id", shopId);
        // The argument musicPaockageId goes out as music_product_id.
        parameters.add("music_product_id", musicPaockageId);
        postFeed(parameters, whichAPI.feed_music_ticket_checked_data);
    }

    /**
     * Sends three string ids, none checked for empty, to the grab_subscribe path.
     */
    public void ticketGrabSubscribe(String shopId, String musicTimeId, String musicPackageId) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/ticket/grab_subscribe");
        parameters.add("shop_id", shopId);
        parameters.add("music_times_id", musicTimeId);
        parameters.add("music_product_id", musicPackageId);
        postFeed(parameters, whichAPI.feed_music_ticker_grad_subscribe);
    }

    /**
     * 1056音乐节确认订单支付
     */
    public void music1056ConfirmOrder(String shopId, String productId, int count) {
        // The shop and product ids are strings and the count is an int; all three are always sent
        // to the pay group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/music1056/confirm-order");
        parameters.add("shop_id", shopId);
        parameters.add("product_id", productId);
        // count is added as an int, so a caller cannot omit it.
        parameters.add("count", count);
        postPay(parameters, whichAPI.pay_music1056_confirm_order);
    }

    /**
     * 音乐节确认订单页面
     */
    public void confirmOrderPage(String shopId, String musicTimeId, int count) {
        // Posts the shop id, a product id and a count to the confirm_order_page path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/ticket/confirm_order_page");
        parameters.add("shop_id", shopId);
        // The argument named musicTimeId is sent as music_product_id, and count as
        // music_product_count.
        parameters.add("music_product_id", musicTimeId);
        parameters.add("music_product_count", count);
        postFeed(parameters, whichAPI.feed_music_ticker_confirm_order_page);
    }

    /**
     * This overload takes an int shop id. The String overload below builds the identical request.
     */
    public void relateRecommend(int shopId, String lat, String lng) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/relate_recommend");
        parameters.add("id", shopId);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        postFeed(parameters, whichAPI.feed_v2_relate_recomment);
    }

    /**
     * String-id twin of the overload above. Both send id and two coordinates, and both report
     * feed_v2_relate_recomment.
     */
    public void relateRecommend(String shopId, String lat, String lng) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/relate_recommend");
        parameters.add("id", shopId);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        postFeed(parameters, whichAPI.feed_v2_relate_recomment);
    }

    /**
     * 门店评论列表
     *
     * @param shop_id     门店id
     * @param page        页码
     * @param page_size   页面大小
     * @param comment_tag 评论筛选标签
     */
    public void shopCommentList(int shop_id, int page, int page_size, String comment_tag) {
        // The shop id is sent under id, with page and page size.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/comment_list");
        parameters.add("id", shop_id);
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        // comment_tag is sent as search on every call, even when null or empty.
        parameters.add("search", comment_tag);
        postFeed(parameters, whichAPI.feed_v2_shop_comment_list);
    }

    /**
     * 门店评论追加接口
     *
     * @param comment_id
     * @param comment
     * @param is_anonymity
     */
    public void continueComment(int shopid, int comment_id, String comment, int is_anonymity) {
        // Sends four fields, none optional, to the continue_comment path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/continue_comment");
        // The shop id goes out as id next to comment_id. is_anonymity is an int flag passed
        // through unchanged.
        parameters.add("id", shopid);
        parameters.add("comment_id", comment_id);
        parameters.add("comment", comment);
        parameters.add("is_anonymity", is_anonymity);
        postFeed(parameters, whichAPI.feed_v2_shop_continue_comment);
    }

    /**
     * 门店评论详情
     *
     * @param comment_id 评论id
     */
    public void shopCommentDetail(int comment_id) {
        // The comment id is the only field.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/comment_detail");
        parameters.add("comment_id", comment_id);
        postFeed(parameters, whichAPI.feed_v2_shop_comment_detail);
    }

    /**
     * 门店评论发表
     *
     * @param shop_id      门店id
     * @param comment      评论内容
     * @param fileId       文件id  [1,2,3]
     * @param is_anonymity 是否匿名
     * @param full         附加的评论参数，逐项加入请求
     */
    public void shopComment(int shop_id, String comment, String fileId, int is_anonymity, Map<String, String> full) {
        // Builds a new shop comment from fixed fields, then adds any extra caller fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/shop/comment");
        parameters.add("id", shop_id);
        parameters.add("comment", comment);
        // An empty or null file-id string omits img_arr, so a text-only comment sends no image
        // field at all.
        if (!TextUtils.isEmpty(fileId)) {
            parameters.add("img_arr", fileId);
        }
        parameters.add("is_anonymity", is_anonymity);
        // Extra entries are added after the fixed fields, so full must not be null or entrySet
        // throws NullPointerException. If a key repeats comment, id or is_anonymity, UrlParameters
        // decides whether it replaces the earlier value or is added again.
        for (Map.Entry<String, String> entrys : full.entrySet()) {
            parameters.add(entrys.getKey(), entrys.getValue());
        }
        // Reports with feed_shop_comment, not one of the feed_v2_shop ids used by the other
        // comment calls.
        postFeed(parameters, whichAPI.feed_shop_comment);
    }

    /**
     * 门店推荐商品
     *
     * @param cart_id 门店id
     */
    public void recommendProducts(int cart_id, String match_field) {
        // Posts to the pay group with two fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/shop/recommend_products");
        // The argument cart_id is the shop id and is sent as shop_id. match_field becomes
        // get_type.
        parameters.add("shop_id", cart_id);
        parameters.add("get_type", match_field);
        postPay(parameters, whichAPI.pay_shop_recommend_product);

    }

    /**
     * Sets a like value through the feed group with three fields.
     */
    public void recommendSetLike(int id, int like, String type) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/set-like");
        // The argument id is sent as type, like as value, and type as op_type.
        parameters.add("type", id);
        parameters.add("value", like);
        parameters.add("op_type", type);
        postFeed(parameters, whichAPI.feed_set_like);
    }

    /**
     * 搭配套餐适用门店
     *
     * @param product_id
     * @param lat
     * @param lng
     * @param match_field
     */
    public void suitShops(int product_id, String lat, String lng, String match_field) {
        // The product id is always sent, with both coordinates and a match field.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/product/suit-shops");
        parameters.add("product_id", product_id);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        // match_field goes out as get_type, the same key recommendProducts uses.
        parameters.add("get_type", match_field);
        postPay(parameters, whichAPI.pay_product_suit_shops);
    }


    /**
     * 获取首页轮播图广告
     */
    public void cloudBanner() {
        // Posts with no fields through postCloud, which supplies the fixed cloud base.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/banners");
        postCloud(parameters, whichAPI.cloud_banner);
    }


    /**
     * Only the cloud group has its base address written in this class. It is passed to the
     * inherited postUrl together with the caller's parameters and id.
     */
    protected void postCloud(UrlParameters parameters, int whichapi) {
        // The parameters and id are handed on as received. Whatever path setUrl stored travels
        // inside parameters.
        super.postUrl("https://api.service.example/", parameters, whichapi);
    }

    /**
     * 创建订单
     *
     * @param type
     * @param cabCode
     */
    public void create_order(int type, String cabCode) {
        // Creates an order in the pay group's fe path with two fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/fe/create_order");
        // type and cab_code are sent on every call, including an empty cab code.
        parameters.add("type", type);
        parameters.add("cab_code", cabCode);
        postPay(parameters, whichAPI.pay_fe_create_order);
    }

    /**
     * 打开柜门接口
     *
     * @param orderNo
     */
    public void open_door(String orderNo) {
        // Sends the order number as order_no.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/fe/open_door");
        parameters.add("order_no", orderNo);
        // One of the few calls that go through postContainers rather than the pay or feed helpers.
        postContainers(parameters, whichAPI.container_fe_open_door);
    }

    /**
     * 商铺详情
     *
     * @param shop_id
     * @param lat
     * @param lng
     */
    public void nearbyDetail(int shop_id, double lat, double lng) {
        // Posts the shop id and two double coordinates to the feed detail path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/detail");
        parameters.add("shop_id", shop_id);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        // Reports with shop_detail, not feed_v2_shop_detail, which the two shopDetail overloads
        // use.
        postFeed(parameters, whichAPI.shop_detail);
    }

    /**
     * 添加收藏
     *
     * @param shop_id
     */
    public void favoriteAdd(int shop_id) {
        // Sends the shop id as an int under shop_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/add");
        parameters.add("shop_id", shop_id);
        postAuth(parameters, whichAPI.favorite_add);
    }

    /**
     * 取消收藏
     *
     * @param shop_id
     */
    public void favoriteCancel(String shop_id) {
        // Takes a String rather than an int.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/cancel");
        // The value goes out under the plural key shop_ids, unlike favoriteAdd's shop_id.
        parameters.add("shop_ids", shop_id);
        postAuth(parameters, whichAPI.favorite_cancel);
    }


    /**
     * 我的订单列表
     */
    public void getOrderList(int page, String type, String type_tab_item_id, String keyword) {
        // A v1 order list fetched through getPay.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/list");
        parameters.add("page", page);
        // The page size is fixed at 15 and sent as limit. The v4 list below uses page_size
        // instead.
        parameters.add("limit", 15);
        // Each filter is skipped when null or empty. For example, getOrderList(2, null, "", "")
        // asks only for page 2 with limit 15.
        if (!TextUtils.isEmpty(type))
            parameters.add("status", type);
        if (!TextUtils.isEmpty(type_tab_item_id)) {
            parameters.add("order_status", type_tab_item_id);
        }
        if (!TextUtils.isEmpty(keyword)) {
            parameters.add("words", keyword);
        }
        // Sent through getPay, while the v4 list goes through postPayNew.
        getPay(parameters, whichAPI.order_list);
    }

    /**
     * 我的订单列表
     */
    public void getOrderList(int page, String type) {
        // Delegates with an empty tab id and keyword, so neither order_status nor words is sent.
        getOrderList(page, type, "", "");
    }

    /**
     * 我的订单列表 改版后的接口
     */
    public void getOrderListNew(int page, String type_tab_item_id, String keyword) {
        // The revised order list, with a fixed page size and a status that is always present.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/order/list");
        parameters.add("page", page);
        // The page size is fixed at 15 but sent as page_size, not limit.
        parameters.add("page_size", 15);
        // order_status is always present: the tab id when one is given, otherwise the string "0".
        if (!TextUtils.isEmpty(type_tab_item_id)) {
            parameters.add("order_status", type_tab_item_id);
        } else {
            parameters.add("order_status", "0");   // 默认全部标签
        }
        // 关键词 搜索框
        if (!TextUtils.isEmpty(keyword)) {
            parameters.add("search", keyword);
        }
        // Uses postPayNew rather than postPay; the reply is tagged order_list_new.
        postPayNew(parameters, whichAPI.order_list_new);
    }


    /**
     * 订单详请
     *
     * @param sn
     */
    public void getOrderDetail(String sn) {
        // The older detail call, sent as a read through getPay.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/detail");
        parameters.add("sn", sn);
        // Reports with order_detial; the v4 detail uses order_detial_new.
        getPay(parameters, whichAPI.order_detial);
    }

    /**
     * 订单详情 改版后的
     *
     * @param sn  订单号
     * @param lng 经度
     * @param lat 纬度
     */
    public void getOrderDetailNew(String sn, String lng, String lat) {
        // The order number is always sent. Each coordinate is checked separately.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/order/detail");

        // sn is added unconditionally, so an empty order number is still posted.
        parameters.add("sn", sn);
        // Either coordinate can be dropped without the other, so a request can carry lng but no
        // lat.
        if (!TextUtils.isEmpty(lng)) {
            parameters.add("lng", lng);
        }
        if (!TextUtils.isEmpty(lat)) {
            parameters.add("lat", lat);
        }
        // Goes through postPayNew, like the v4 order list.
        postPayNew(parameters, whichAPI.order_detial_new);
    }

    /**
     * 专车订单详情
     */
    public void getOrderCarDetail(String outTradeNo) {
        // Posts the trade number to the special car order_detail path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/special_car/order_detail");
        parameters.add("out_trade_no", outTradeNo);
        // Reports with order_detial_new, the same id as getOrderDetailNew, although the path and
        // key differ.
        postPayNew(parameters, whichAPI.order_detial_new);
    }


    /**
     * 获取退款信息
     *
     * @param sn
     */
    public void refundDetail(String sn) {
        // Looks up refund details in the pay group by refund number.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/refund/detail");
        // The argument sn is sent as out_refund_no. getRefundDetail posts to this same path with
        // the key refund_id and shares the refund_detail id.
        parameters.add("out_refund_no", sn);
        postPay(parameters, whichAPI.refund_detail);
    }

    /**
     * VIP页面广告
     */
    public void vipPageAds() {
        // Posts with no fields through postAuth; the reply is tagged user_vip_page_ads.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/user/vip-page-ads");
        postAuth(parameters, whichAPI.user_vip_page_ads);
    }

    /**
     * VIP权益页面接口
     */
    public void authRightsPage() {
        // Posts with no fields; the reply is tagged user_auth_user_rights_page.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/user/rights-page");
        postAuth(parameters, whichAPI.user_auth_user_rights_page);
    }

    /**
     * 权益信息
     */
    public void authRightsInfo(String card_id) {
        // The fields are added before the path is set; setUrl here only stores the path, so the
        // order does not change what is sent.
        UrlParameters parameters = new UrlParameters();
        parameters.add("id", card_id);
        // with_head_data is fixed at the int 1, while vipSalePage sends the string "1".
        parameters.add("with_head_data", 1);
        parameters.setUrl("auth/user/rights-info");
        postAuth(parameters, whichAPI.user_auth_user_rights_info);
    }

    /**
     * 权益服务内容
     */
    public void authRightsPageService(String id) {
        // The rights id is the only field.
        UrlParameters parameters = new UrlParameters();
        parameters.add("id", id);
        parameters.setUrl("auth/user/rights-page-service-content");
        postAuth(parameters, whichAPI.user_auth_user_rights_service_page);
    }


    /**
     * 票夹记录
     */
    public void ticketRecord() {
        // Posts with no fields to the music carnival ticket-record path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/ticket-record");
        postFeed(parameters, whichAPI.feed_music_ticket_record);
    }


    /**
     * 邀请和取消邀请好友【被邀请人】
     */
    public void inviteOp(String friend_id, String op_type) {
        // Sends an invite or cancel action for one friend id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/invite-op");
        parameters.add("id", friend_id);        // 被邀请人ID
        parameters.add("op_type", op_type);     // 操作类型
        postFeed(parameters, whichAPI.feed_music_invite_op);
    }

    /**
     * 删除和取消删除好友
     */
    public void inviteDelAndRemove(String friend_id, String op_type) {
        // Same two fields as inviteOp, posted to the op-friends path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/op-friends");
        parameters.add("id", friend_id);        // 朋友ID
        parameters.add("op_type", op_type);     // 操作类型
        postFeed(parameters, whichAPI.feed_music_invite_del_remove);
    }

    /**
     * 我的朋友列表
     */
    public void myFriends() {
        // Posts with no fields; the reply is tagged feed_music_my_friends.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/my-friends");
        postFeed(parameters, whichAPI.feed_music_my_friends);
    }

    /**
     * 按手机号添加好友
     */
    public void addFriends(String phone, String op_type) {
        // The phone number and op_type string are both forwarded without checks.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/add-friends");
        parameters.add("phone", phone);
        parameters.add("op_type", op_type);
        postFeed(parameters, whichAPI.feed_music_add_friends);
    }

    /**
     * 权益购买页面用户信息
     */
    public void vipPageUserInfo() {
        // Posts with no fields; the reply is tagged user_vip_page_user_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/user/vip-page-user-info");
        postAuth(parameters, whichAPI.user_vip_page_user_info);
    }

    /**
     * 权益购买页面推荐门店
     */
    public void vipPageRecommendShop(double lat, double lng) {
        // The fields are added before the path is set; setUrl only stores the path, so this order
        // does not change the request.
        UrlParameters parameters = new UrlParameters();
        // Each coordinate is dropped on its own when it is exactly -1, the same rule feedV2List
        // uses.
        if (lat != -1) {
            parameters.add("lng", lat);
        }
        if (lng != -1) {
            parameters.add("lat", lng);
        }
        // This path is in the auth group, although it returns shop recommendations.
        parameters.setUrl("auth/user/vip-page-recommend-shop");
        postAuth(parameters, whichAPI.user_vip_page_recommend_shop);
    }


    /**
     * Asks whether an order can be refunded.
     */
    public void getRefundValidate(String sn) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/order/refund-validate");
        // The argument sn is sent as order_no here, not as sn.
        parameters.add("order_no", sn);
        postPay(parameters, whichAPI.pay_v4_order_refund_validate);
    }

    /**
     * Posts to the same refund detail path as refundDetail.
     */
    public void getRefundDetail(String sn) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/refund/detail");
        // The value is sent under refund_id, where refundDetail uses out_refund_no. Both report
        // refund_detail.
        parameters.add("refund_id", sn);
        postPay(parameters, whichAPI.refund_detail);
    }

    /**
     * 登入
     *
     * @param phone
     * @param verify_code
     */
    public void phoneLogin(String phone, String keepToken, String verify_code, String deviceId) {
        // Code-based login: sends the phone number, the SMS code, the device id and a device type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/app-login");
        parameters.add("phone", phone);
        parameters.add("code", verify_code);
        parameters.add("device_id", deviceId);
        // The device type comes from Constant.DEVICE_TYPE. phoneLoginOneKey takes its device type
        // from the caller instead.
        parameters.add("device_type", Constant.DEVICE_TYPE);
        // The same fixed channel string is sent by both phoneLogin overloads and by
        // phoneLoginOneKey.
        parameters.add("channel", "alipush");
        postAuth(parameters, whichAPI.phone_login);
    }

    /***
     * 手机号一键登录
     * @param accessToken
     * @param deviceType
     * @param deviceId
     */
    public void phoneLoginOneKey(String accessToken, String deviceType, String deviceId) {
        // One-tap login sends the access token with the device details through postAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/app-quick-login");
        parameters.add("access_token", accessToken);
        // Here the device type is the caller's argument rather than Constant.DEVICE_TYPE.
        parameters.add("device_type", deviceType);
        parameters.add("device_id", deviceId);
        parameters.add("channel", "alipush");
        postAuth(parameters, whichAPI.phone_app_quick_login);
    }

    /**
     * 获取一键登录的key
     *
     * @param key 拼接在路径中的参数
     */
    public void appQuickLoginKey(String key) {
        // No form fields; the key travels inside the path.
        UrlParameters parameters = new UrlParameters();
        // The key becomes the last path segment by plain concatenation, so an empty key leaves the
        // path ending in a slash.
        parameters.setUrl("auth/app-quick-login-key/" + key);
        postAuth(parameters, whichAPI.phone_app_quick_login_key);
    }

    /**
     * 登入
     *
     * @param phone
     * @param password
     */
    public void phoneLogin(String phone, String password, String deviceId) {
        // Password login; this three-argument overload is picked over the four-argument code login
        // by argument count alone.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/app-login");
        parameters.add("phone", phone);
        // password replaces code, and both phoneLogin overloads report phone_login.
        parameters.add("password", password);
        parameters.add("device_id", deviceId);
        parameters.add("device_type", Constant.DEVICE_TYPE);
        parameters.add("channel", "alipush");
        postAuth(parameters, whichAPI.phone_login);
    }

    /**
     * 用户信息
     */
    public void getUserInfo() {
        // Posts with no fields to the auth profile path; the reply is tagged user_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile");
        postAuth(parameters, whichAPI.user_info);
    }

    //聊天首页
    public void chatIndex() {
        // Posts with no fields; the reply is tagged chat_index.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/index");
        // The chat index goes through postAuth, while other chat/api calls use postFeed or
        // postCloud.
        postAuth(parameters, whichAPI.chat_index);
    }

    /**
     * 取消订单
     *
     * @param sn
     */
    public void cancelOrder(String sn) {
        // The older cancel, keyed by sn and reporting order_cancel.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/order_cancel");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.order_cancel);
    }

    /**
     * 取消订单
     */
    public void cancelOrderNew(String out_trade_no) {
        // The v4 cancel takes the trade number as out_trade_no and reports order_cancel_new.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/cancel-order");
        parameters.add("out_trade_no", out_trade_no);
        postPay(parameters, whichAPI.order_cancel_new);
    }

    /**
     * 修改用户提交信息
     *
     * @param parameters 调用方组装好的参数
     */
    public void updateUserInfo(UrlParameters parameters) {
        // Sets the path on the caller's own UrlParameters, so the caller must add the profile
        // fields first. That object then carries this path; it is not a copy.
        parameters.setUrl("auth/profile/modify/user");
        postAuth(parameters, whichAPI.update_user_info);
    }


    /**
     * 获取发票列表
     */
    public void getInvoiceList() {
        // Posts with no fields; the reply is tagged invoice_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/list");
        postPay(parameters, whichAPI.invoice_list);
    }

    /**
     * 上传图片
     */
    public void uploadImg(String path) {
        // Uploads one image through the cloud group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/upload/image");
        // The path is handed to addFile as given, under the part name photo and typed as an image.
        parameters.addFile("photo", path, UrlParameters.FileType.IMAGE);
        // Goes through postCloud, so it uses the fixed cloud base address.
        postCloud(parameters, whichAPI.upload_img);
    }

    /**
     * 验证验证码
     */
    public void checkCode(String phone, String verify_code) {
        // Sends both the phone number and the code to the cloud group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/sms/verify");
        // Unlike sendSms, the phone number goes out under phone, with the code under code.
        parameters.add("phone", phone);
        parameters.add("code", verify_code);
        postCloud(parameters, whichAPI.check_code);
    }

    /**
     * 绑定手机号 以及还有验证码
     */
    public void bindPhone(String phone_data, String keepToken, String verify_code) {
        // Posts three fields to the auth profile phone path: phone, verify_code and auth_code,
        // each filled from a different argument.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/phone");
        parameters.add("phone", keepToken);
        parameters.add("verify_code", verify_code);
        parameters.add("auth_code", phone_data);
        postAuth(parameters, whichAPI.bind_phone);
    }

    /**
     * 设置或修改密码
     */
    public void setPas(String verify_code, String pas, String repas) {
        // Sets a new password together with its confirmation and the SMS code.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v4/profile/password");
        parameters.add("code", verify_code);
        // pas and repas are sent exactly as given. No comparison between them happens here.
        parameters.add("password", pas);
        parameters.add("confirm_password", repas);
        postAuth(parameters, whichAPI.set_password);
    }


    /**
     * 添加发票
     *
     * @param title_type
     * @param keepToken
     * @param phone
     * @param reg_address
     * @param verify_code
     * @param bank
     * @param bank_number
     * @param company_duty_number
     * @param email
     */
    public void addInvoice(int title_type, String keepToken, String phone, String reg_address, String verify_code, String bank, String bank_number, String company_duty_number, String email, int is_check) {
        // Creates an invoice template. Every field is sent unconditionally, including empty bank
        // details.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/create");
        parameters.add("title_type", title_type);
        // The argument keepToken becomes title_name, and verify_code below becomes reg_phone.
        parameters.add("title_name", keepToken);
        parameters.add("phone", phone);
        parameters.add("reg_address", reg_address);
        parameters.add("reg_phone", verify_code);
        parameters.add("bank", bank);
        parameters.add("bank_number", bank_number);
        parameters.add("company_duty", company_duty_number);
        parameters.add("email", email);
        // is_check is an int flag passed through unchanged.
        parameters.add("is_check", is_check);
        postPay(parameters, whichAPI.create_invoice);
    }


    /**
     * 删除发票
     */
    public void deleteInvoice(int id) {
        // The bill id is sent as an int under bill_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/drop");
        parameters.add("bill_id", id);
        postPay(parameters, whichAPI.delete_invoice);
    }

    /**
     * 查询发票详情
     */
    public void invoiceDetail(int bill_id) {
        // The v4 bill detail, keyed by an int bill_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/detail");
        parameters.add("bill_id", bill_id);
        postPay(parameters, whichAPI.detail_invoice);
    }

    /**
     * 撤销发票
     */
    public void invoiceCancel(int bill_id) {
        // Cancels a bill through the v4 path with the same int key.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/cancel");
        parameters.add("bill_id", bill_id);
        postPay(parameters, whichAPI.bill_cancel);
    }

    /**
     * 更新发票
     */
    public void updateInvoice(int title_type, String keepToken, String phone, String reg_address, String verify_code, String bank, String bank_number, String company_duty_number, String email, String billId, int is_check) {
        // Sends the same fields as addInvoice, plus bill_id, to the update path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/update");
        parameters.add("title_type", title_type);
        parameters.add("title_name", keepToken);
        parameters.add("phone", phone);
        parameters.add("reg_address", reg_address);
        parameters.add("reg_phone", verify_code);
        parameters.add("bank", bank);
        parameters.add("bank_number", bank_number);
        parameters.add("company_duty", company_duty_number);
        parameters.add("email", email);
        // billId is a String here, while deleteInvoice and invoiceDetail take an int.
        parameters.add("bill_id", billId);
        parameters.add("is_check", is_check);
        postPay(parameters, whichAPI.update_invoice);
    }

    /**
     * 获取用户邀请信息
     */
    public void getInviteInfo() {
        // The overload without a date sends no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/invite");
        postAuth(parameters, whichAPI.get_invite_info);
    }

    /**
     * 获取用户邀请信息
     *
     * @param date
     */
    public void getInviteInfo(String date) {
        // Posts the month and a fixed type to the same invite path as the overload above.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/invite");
        parameters.add("month", date);
        // type is fixed at 0, and both overloads share the get_invite_info id.
        parameters.add("type", 0);
        postAuth(parameters, whichAPI.get_invite_info);
    }

    /**
     * 申请开发票
     */
    public void createInvoice(String orderId, String bill_amount, int type, String title, String phone, String address, String invoice_phone, String bank, String bank_code, String duty, String email, int bill_content, int isBack) {
        // Applies for a bill on an order. All thirteen arguments are sent with no empty checks.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/apply");
        parameters.add("order_id", orderId);
        parameters.add("bill_amount", bill_amount);
        parameters.add("title_type", type);
        parameters.add("title_name", title);

        parameters.add("phone", phone);
        parameters.add("reg_address", address);
        parameters.add("reg_phone", invoice_phone);
        parameters.add("bank", bank);
        parameters.add("bank_number", bank_code);
        parameters.add("company_duty", duty);

        parameters.add("email", email);
        // bill_content is sent as is_check and isBack as type.
        parameters.add("is_check", bill_content);
        parameters.add("type", isBack);
        postPay(parameters, whichAPI.request_create_invoice);
    }

    /**
     * 退款申请，金额以元传入，按分提交
     */
    public void refundApply(String orderId, String invoice_mark, String orderMoney, String billMoney, String projectNum, String images, String invoice, String invoice_remove) {
        // Both money arguments are converted from yuan to fen before sending. Empty values are
        // marked with the string "-1".
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/refund/apply");
        // sn and reason are always sent, whatever the money fields hold.
        parameters.add("sn", orderId);
        parameters.add("reason", invoice_mark);


        // The text is parsed to a double, turned back into its shortest decimal string, and
        // multiplied by 100 in BigDecimal. Plain double multiplication would give 12.34 × 100 =
        // 1233.9999999999998, and a long cast would then cut that to 1233. Here "12.34" gives
        // 12.34 × 100.0 = 1234.000, which becomes 1234.
        if (!TextUtils.isEmpty(orderMoney)) {
            // The value stays 0 if conversion throws, so a bad input such as "abc" posts
            // original_amount=0 rather than -1.
            long orderAmont = 0;
            try {
                // Double.parseDouble accepts forms such as "1e3" and leading or trailing spaces.
                // "1e3" becomes 1000.0 and finally 100000 fen.
                double x = Double.parseDouble(orderMoney);
                // Double.toString switches to exponent form at 10^7 and above, for example
                // "1.0E7". BigDecimal reads that form, so 1.0E7 × 100.0 still gives 1000000000.
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                // longValue drops any fraction smaller than one fen without rounding. "0.125"
                // becomes 12.500 and then 12.
                orderAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fen value is added as a long.
            parameters.add("original_amount", orderAmont);
        } else {
            // A null or empty amount sends the string "-1" instead of a converted number.
            parameters.add("original_amount", "-1");
        }
        // exclude_amount is built from billMoney with the same conversion, the same 0-on-failure
        // rule and the same "-1" marker.
        if (!TextUtils.isEmpty(billMoney)) {
            long billAmont = 0;
            try {
                double x = Double.parseDouble(billMoney);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                billAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", billAmont);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // project_num is passed as text and defaults to "-1" when empty, matching the two money
        // fields.
        if (!TextUtils.isEmpty(projectNum)) {
            parameters.add("project_num", projectNum);
        } else {
            parameters.add("project_num", "-1");
        }
        // biz_id is sent only when invoice_remove is non-empty; there is no -1 default here.
        if (!TextUtils.isEmpty(invoice_remove)) {
            parameters.add("biz_id", invoice_remove);
        }

        // voucher and description are added on every call, even when null.
        parameters.add("voucher", images);
        parameters.add("description", invoice);
        postPay(parameters, whichAPI.refund_apply);
    }

    /**
     * 获取退款金额，金额以元传入，按分提交
     */
    public void refundAmount(String orderId, String orderPrice, String partnerPrice, String projectNum, int refundType, String bizId) {
        // Follows refundApply's money handling. orderPrice and partnerPrice are converted to fen
        // the same way, "-1" marks an empty value, and a failed conversion sends 0.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/calc-refund-amount");
        parameters.add("sn", orderId);
        // refund_type is an int and is always sent.
        parameters.add("refund_type", refundType);

        // For example, orderPrice "99.9" becomes 99.9 × 100.0 = 9990.00, which is sent as 9990.
        if (!TextUtils.isEmpty(orderPrice)) {
            long orderAmont = 0;
            try {
                double x = Double.parseDouble(orderPrice);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                orderAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", orderAmont);
        } else {
            parameters.add("original_amount", "-1");
        }
        // For example, partnerPrice "5" parses to 5.0, becomes 500.00 in BigDecimal and is sent as
        // 500.
        if (!TextUtils.isEmpty(partnerPrice)) {
            long billAmont = 0;
            try {
                double x = Double.parseDouble(partnerPrice);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                billAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", billAmont);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // An empty project count becomes "-1", as in refundApply.
        if (!TextUtils.isEmpty(projectNum)) {
            parameters.add("project_num", projectNum);
        } else {
            parameters.add("project_num", "-1");
        }
        // biz_id is optional and left out when bizId is null or empty.
        if (!TextUtils.isEmpty(bizId)) {
            parameters.add("biz_id", bizId);
        }
        // Reports with refund_amount, while refundApply reports refund_apply, although both post
        // to the pay group.
        postPay(parameters, whichAPI.refund_amount);
    }

    /**
     * 获取收支记录
     */
    public void getJiadouBudget(int page, int limit, String date) {
        // Fetches coin records through the v4 auth path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v4/coin/budget_record");
        parameters.add("page", page);
        // The argument limit is sent as page_size and date as month.
        parameters.add("page_size", limit);
        parameters.add("month", date);
        postAuth(parameters, whichAPI.get_Jiadou_budget);
    }

    /**
     * 获取提现记录列表
     */
    public void getDrawMoneyList() {
        // A read through getAuth with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/cash/list");
        getAuth(parameters, whichAPI.get_draw_money_list);
    }

    /**
     * 提现详情
     */
    public void getDrawMoneyDetail(String order_no) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/cash/detail");
        // The argument order_no is sent as transfer_no.
        parameters.add("transfer_no", order_no);
        getAuth(parameters, whichAPI.get_draw_money_detail);
    }

    /**
     * 支付宝提现
     */
    public void drawMoneyForAli(String name, String number, String amount) {
        // Sends a withdrawal with an account, a name and an amount.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("coin/cash/alipay");
        parameters.add("account", name);
        parameters.add("name", number);
        parameters.add("amount", amount);
        // Uses the inherited post with no backend group. The amount stays the caller's string,
        // with no conversion to fen.
        post(parameters, whichAPI.draw_money_ali);
    }

    /**
     * 获取用户收藏列表
     */
    public void getMyCollect(int page, int limit, double lat, double lng) {
        // The older collection list, sent as a read through getAuth with limit.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        // Shares the get_my_collect id with getFavoriteList.
        getAuth(parameters, whichAPI.get_my_collect);
    }

    /**
     * 用户收藏列表改版后的接口【我的收藏】
     *
     * @param page
     * @param page_size
     * @param lat
     * @param lng
     */
    public void getFavoriteList(int page, int page_size, double lat, double lng) {
        // The v4 favourites list posts page_size instead of limit.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v4/favorite/list");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        // Posted through postAuth, while getMyCollect reads through getAuth; both report
        // get_my_collect.
        postAuth(parameters, whichAPI.get_my_collect);
    }

    /**
     * 获取门店的推荐商品列表
     *
     * @param page
     * @param limit
     */
    public void getRecommendGoods(int shop_id, int page, int limit) {
        // Sends the shop id, page and limit to the feed group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/recommend-goods");
        parameters.add("shop_id", shop_id);
        parameters.add("page", page);
        parameters.add("limit", limit);
        postFeed(parameters, whichAPI.get_recommend_goods);
    }

    /**
     * 通过订单id获取退款列表
     *
     * @param sn
     */
    public void getRefundList(String sn) {
        // Lists the refunds of one order, keyed by sn.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/refund/list");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.refund_list);
    }

    /**
     * 获取vip价格
     */
    public void getVipPrice() {
        // Posts with no fields; the reply is tagged get_vip_price.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/guest/price");
        postAuth(parameters, whichAPI.get_vip_price);
    }

    /**
     * No fields; only the path and coin_save_vip reach postAuth.
     */
    public void coinSaveVip() {
        UrlParameters p = new UrlParameters();
        p.setUrl("auth/coin/save/vip");
        postAuth(p, whichAPI.coin_save_vip);
    }

    /**
     * 获取用户信息
     *
     * @param user_id
     */
    public void userInfo(String user_id) {
        // Fetches user info, optionally for a given user id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v1/user/info");
        // A null or empty id sends no user_id at all.
        if (!TextUtils.isEmpty(user_id)) {
            parameters.add("user_id", user_id);
        }
        postAuth(parameters, whichAPI.auth_v1_user_info);
    }

    /**
     * 获取用户信息  带用户类型
     *
     * @param user_id
     * @param vip_type
     */
    public void userInfo(String user_id, String vip_type) {
        // Same path as the one-argument form, with vip_type added.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v1/user/info");
        if (!TextUtils.isEmpty(user_id)) {
            parameters.add("user_id", user_id);
        }
        // vip_type is sent even when null or empty, unlike user_id.
        parameters.add("vip_type", vip_type);
        postAuth(parameters, whichAPI.auth_v1_user_info);
    }

    /**
     * VIP购买支付订单创建
     *
     * @param keepToken
     * @param invitation_code
     */
    public void payVip(String keepToken, String invitation_code, int vip_type) {
        // Creates a VIP payment through the pay group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/charge");
        // This uses the project's StringUtils.isEmpty rather than TextUtils. keepToken goes out as
        // phone and invitation_code as invite_id, each only when present.
        if (!StringUtils.isEmpty(keepToken)) {
            parameters.add("phone", keepToken);
        }
        if (!StringUtils.isEmpty(invitation_code)) {
            parameters.add("invite_id", invitation_code);
        }
        // type is always sent.
        parameters.add("type", vip_type);
        // Reports with pay_vip, the same id as both payVipCharge overloads, though those post to a
        // different path.
        postPay(parameters, whichAPI.pay_vip);
    }


    /**
     * 购买升级票
     */
    public void doBuyUpgrade(String luck_ticket_id) {
        // Sends the ticket id to the do_buy_upgrade path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/ticket/do_buy_upgrade");
        parameters.add("luck_ticket_id", luck_ticket_id);
        postFeed(parameters, whichAPI.do_buy_upgrade);
    }

    /**
     * VIP购买支付订单创建
     *
     * @param coupon_id    优惠券ID
     * @param payType      支付渠道
     * @param user_type    vip 类型
     * @param code         邀请码
     * @param num          购买天数
     * @param combineBuyVp 来源
     */
    public void payVipCharge(String coupon_id, String card_coupon_id, int payType, String user_type, String code, String num, String combineBuyVp, String pay_pwd) {
        // Creates a VIP charge through the v4 path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/vip-charge");
        // pay_type is the one field always present. For example, an int of 2 with every string
        // empty posts only pay_type=2.
        parameters.add("pay_type", payType);
        if (!TextUtils.isEmpty(coupon_id)) {
            parameters.add("coupon_id", coupon_id);
        }
        if (!TextUtils.isEmpty(card_coupon_id)) {
            // card_coupon_id goes out as user_coupon_id. user_type, code, num and combineBuyVp
            // become vip_type, invite_code, buy_days and from.
            parameters.add("user_coupon_id", card_coupon_id);
        }
        if (!TextUtils.isEmpty(user_type)) {
            parameters.add("vip_type", user_type);
        }
        if (!TextUtils.isEmpty(code)) {
            parameters.add("invite_code", code);
        }
        if (!TextUtils.isEmpty(num)) {
            parameters.add("buy_days", num);
        }
        if (!TextUtils.isEmpty(combineBuyVp)) {
            parameters.add("from", combineBuyVp);
        }
        if (!TextUtils.isEmpty(pay_pwd)) {
            parameters.add("pay_pwd", pay_pwd);
        }
        // Reports with pay_vip, the same id as payVip.
        postPay(parameters, whichAPI.pay_vip);

    }

    /**
     * VIP购买支付订单创建
     *
     * @param coupon_id    优惠券ID
     * @param payType      支付渠道
     * @param user_type    vip 类型
     * @param code         邀请码
     * @param num          购买天数
     * @param combineBuyVp 来源
     */
    public void payVipCharge(String coupon_id, String card_coupon_id, int payType,
                             String user_type, String code, String buy_model, String num, String combineBuyVp,
                             int needTicket, String luckTicketId, String latitude, String longitude) {
        // Adds buy_model, need_ticket, luck_ticket_id and coordinates to the eight-argument
        // version, but has no pay_pwd.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/vip-charge");
        parameters.add("pay_type", payType);
        if (!TextUtils.isEmpty(coupon_id)) {
            parameters.add("coupon_id", coupon_id);
        }
        if (!TextUtils.isEmpty(card_coupon_id)) {
            parameters.add("user_coupon_id", card_coupon_id);
        }
        if (!TextUtils.isEmpty(user_type)) {
            parameters.add("vip_type", user_type);
        }
        if (!TextUtils.isEmpty(code)) {
            parameters.add("invite_code", code);
        }
        // buy_model is optional, like the other strings.
        if (!TextUtils.isEmpty(buy_model)) {
            parameters.add("buy_model", buy_model);
        }
        if (!TextUtils.isEmpty(num)) {
            parameters.add("buy_days", num);
        }
        if (!TextUtils.isEmpty(combineBuyVp)) {
            parameters.add("from", combineBuyVp);
        }
        // need_ticket is the only field other than pay_type that is always sent.
        parameters.add("need_ticket", needTicket);

        if (!TextUtils.isEmpty(luckTicketId)) {
            parameters.add("luck_ticket_id", luckTicketId);
        }
        // Each coordinate is dropped on its own when empty.
        if (!TextUtils.isEmpty(latitude)) {
            parameters.add("lat", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            parameters.add("lng", longitude);
        }

        // Reports with pay_vip, so the id does not show which payVipCharge overload made the
        // request.
        postPay(parameters, whichAPI.pay_vip);

    }

    /**
     * 获取广告
     */
    public void getAD(String keepToken) {
        // Fetches an ad through getFeed.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/ad");
        // The argument keepToken is sent as type.
        parameters.add("type", keepToken);
        getFeed(parameters, whichAPI.get_ad);
    }

    /**
     * 获取首页ICON
     */
    public void homeMaterialIcon() {
        // A read with no fields; the reply is tagged feed_v2_material_icon.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/material/icon");
        getFeed(parameters, whichAPI.feed_v2_material_icon);
    }

    /**
     * 获取开屏广告
     *
     * @param ids
     */
    public void splashAd(String ids) {
        // Posts the splash ad request with an optional list of ids.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v2/home/splashAd");
        // A null or empty ids string sends no fields.
        if (!TextUtils.isEmpty(ids)) {
            parameters.add("ids", ids);
        }
        postFeed(parameters, whichAPI.feed_v2_home_splash_ad);
    }


    /**
     * 获取支付信息
     */
    public void getPayInfo(int shopId, String project_id, String startTime, String endTime, double lat, double lng) {
        // Fetches payment info for one shop through the auth group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/pay/info");
        // shop_id is always sent. The project id and the two times are each dropped when empty.
        parameters.add("shop_id", shopId);
        if (!TextUtils.isEmpty(project_id)) {
            parameters.add("project_id", project_id);
        }
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        // Both coordinates are sent together or not at all. Both must be zero or greater, so -1 or
        // any other negative value in either one leaves both out.
        if (lat >= 0 && lng >= 0) {
            parameters.add("lng", lat);
            parameters.add("lat", lng);
        }
        postAuth(parameters, whichAPI.pay_coin);
    }

    /**
     * 计算支付费用
     *
     * @param shop_id         商户id
     * @param amount          套餐下的金额
     * @param exclude_amount  套餐下除保证金的金额
     * @param used_coin       使用的预存金额
     * @param with_amount     包含保证金金额
     * @param getProject_id   使用的套餐ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param enableCoupon    是否自动匹配优惠券
     * @param has_coupon      已使用的优惠券
     * @param free_coupon     已使用的免费券
     * @param selectProjectId 套餐数量
     */
    public void getPayAmount(int shop_id, String amount, String exclude_amount, int used_coin,
                             int with_amount, String getProject_id, String startTime, String endTime,
                             int enableCoupon, String has_coupon, String free_coupon, String selectProjectId) {
        // Delegates with an empty postAddress, so this overload never sends post_address.
        getPayAmount(shop_id, amount, exclude_amount, used_coin, with_amount, getProject_id, startTime,
                endTime, enableCoupon, has_coupon, free_coupon, selectProjectId, "");
    }

    /**
     * 计算支付费用
     *
     * @param shop_id         商户id
     * @param amount          套餐下的金额
     * @param exclude_amount  套餐下除保证金的金额
     * @param used_coin       使用的预存金额
     * @param with_amount     包含保证金金额
     * @param getProject_id   使用的套餐ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param enableCoupon    是否自动匹配优惠券
     * @param has_coupon      已使用的优惠券
     * @param free_coupon     已使用的免费券
     * @param selectProjectId 套餐数量
     */
    public void getPayAmount(int shop_id, String amount, String exclude_amount, int used_coin,
                             int with_amount, String getProject_id, String startTime, String endTime,
                             int enableCoupon, String has_coupon, String free_coupon,
                             String selectProjectId, String postAddress) {
        // Computes the payable amount from the current package, coin, coupon and time choices.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/amount");
        parameters.add("shop_id", shop_id);
        // amount and exclude_amount are dropped when empty, unlike payfist, which always sends
        // them.
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("amount", amount);
        }
        if (!TextUtils.isEmpty(exclude_amount)) {
            parameters.add("exclude_amount", exclude_amount);
        }
        // use_coin and with_charge are ints and always sent.
        parameters.add("use_coin", used_coin);
        parameters.add("with_charge", with_amount);
        if (!TextUtils.isEmpty(getProject_id)) {
            parameters.add("project_id", getProject_id);
        }
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        // auto_coupon is always sent as an int.
        parameters.add("auto_coupon", enableCoupon);
        // has_coupon becomes coupon_id and free_coupon becomes coupon_free_id, each only when
        // present.
        if (!TextUtils.isEmpty(has_coupon)) {
            parameters.add("coupon_id", has_coupon);
        }
        if (!TextUtils.isEmpty(free_coupon)) {
            parameters.add("coupon_free_id", free_coupon);
        }
        // selectProjectId carries the package count and is sent as project_count.
        if (!TextUtils.isEmpty(selectProjectId)) {
            parameters.add("project_count", selectProjectId);
        }
        // post_address comes only from this thirteen-argument overload; the shorter one passes "".
        if (!TextUtils.isEmpty(postAddress)) {
            parameters.add("post_address", postAddress);
        }
        // Sent through getPay, while the payfist builders post to pay/pay/unify.
        getPay(parameters, whichAPI.pay_amount);
    }


    /**
     * 支付
     *
     * @param shop_id         商户id
     * @param amount          套餐下的金额
     * @param exclude_amount  套餐下除保证金的金额
     * @param used_coin       使用的预存金额
     * @param with_amount     包含保证金金额
     * @param getProject_id   使用的套餐ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param has_coupon      已使用的优惠券
     * @param free_coupon     已使用的免费券
     * @param selectProjectId 套餐数量
     */
    public void payfist(int shop_id, String amount, String exclude_amount, int used_coin, int with_amount, String getProject_id,
                        String startTime, String endTime,
                        String has_coupon, String free_coupon,
                        String selectProjectId, int force, String password) {
        // Fills auditories "", postType -1, postAddress "" and ignoreCoupon "". None of audiences,
        // post_type, post_address or channel_code is sent; force and password pass through.
        payfist(shop_id, amount, exclude_amount, used_coin, with_amount, getProject_id,
                startTime, endTime, has_coupon,
                free_coupon, selectProjectId, "", -1, "", force, "", password);
    }

    /**
     * 支付
     *
     * @param shop_id         商户id
     * @param amount          套餐下的金额
     * @param exclude_amount  套餐下除保证金的金额
     * @param used_coin       使用的预存金额
     * @param with_amount     包含保证金金额
     * @param getProject_id   使用的套餐ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param has_coupon      已使用的优惠券
     * @param free_coupon     已使用的免费券
     * @param selectProjectId 套餐数量
     * @param auditories      观演人
     * @param postType        邮寄类型
     */
    public void payfist(int shop_id, String amount, String exclude_amount, int used_coin, int with_amount, String getProject_id,
                        String startTime, String endTime,
                        String has_coupon, String free_coupon,
                        String selectProjectId, String auditories, int postType, String postAddress, int force,
                        String ignoreCoupon,
                        String password) {
        // Fixes type at 1 and coin_skip at false, so the full builder never sends type when
        // reached through this path.
        payfist(shop_id, amount, exclude_amount, 1, used_coin, with_amount, getProject_id,
                startTime, endTime, has_coupon,
                free_coupon, false, selectProjectId, auditories, postType, postAddress, force, ignoreCoupon, password);
    }

    /**
     * 创建订单
     *
     * @param channelCode
     * @param shopId
     * @param productId
     * @param amount
     * @param count
     * @param startTime
     * @param endTime
     * @param couponId
     * @param userCouponId
     * @param useCoin
     * @param isForce
     * @param payType
     * @param contactInfo
     * @param payPwd
     * @param lat
     * @param lng
     * @param auditories
     */
    public void createOrder(String channelCode, String shopId, String productId,
                            String amount, int count, String startTime,
                            String endTime, String couponId, String userCouponId,
                            int useCoin, int isForce, int payType,
                            String contactInfo, String payPwd, String lat, String lng, String auditories) {
        // Fills the ride fields with empty strings and with_children with -1. Java matches this
        // call to the 25-argument overload that ends in an int, so no biz_type and no trip field
        // is sent.
        createOrder(channelCode, shopId, productId,
                amount, count, startTime,
                endTime, couponId, userCouponId,
                useCoin, isForce, payType,
                contactInfo, payPwd, lat, lng, auditories,
                "", "", "", "", "",
                "", "", -1);
    }

    /**
     * 创建订单，最后一个参数作为 combine_buy_vip 提交
     *
     * @param channelCode
     * @param shopId
     * @param productId
     * @param amount
     * @param count
     * @param startTime
     * @param endTime
     * @param couponId
     * @param userCouponId
     * @param useCoin
     * @param isForce
     * @param payType
     * @param contactInfo
     * @param payPwd
     * @param lat
     * @param lng
     * @param auditories
     * @param bizType
     */
    public void createOrder(String channelCode, String shopId, String productId,
                            String amount, int count, String startTime,
                            String endTime, String couponId, String userCouponId,
                            int useCoin, int isForce, int payType,
                            String contactInfo, String payPwd, String lat, String lng, String auditories, String bizType) {
        // The nine fillers land on bizType through with_children, and the caller's bizType lands
        // on combineBuyVip. For example, a final argument of "3" posts combine_buy_vip=3 and no
        // biz_type.
        createOrder(channelCode, shopId, productId,
                amount, count, startTime,
                endTime, couponId, userCouponId,
                useCoin, isForce, payType,
                contactInfo, payPwd, lat, lng, auditories, "", "", "", "",
                "", "", "", -1, bizType);
    }

    /**
     * 创建订单
     *
     * @param channelCode
     * @param shopId
     * @param productId
     * @param amount
     * @param count
     * @param startTime
     * @param endTime
     * @param couponId
     * @param userCouponId
     * @param useCoin
     * @param isForce
     * @param payType
     * @param contactInfo
     * @param payPwd
     * @param lat
     * @param lng
     * @param auditories
     * @param bizType            业务类型
     * @param spaceNo            充电车位编号
     * @param charge_car_id      充电车辆iD
     * @param station_id         充电站iD
     * @param charge_basic_type  充电限制类型
     * @param charge_basic_value 充电限制值
     * @param ignore_location    是否忽略位置信息
     * @param ignore_wait        是否忽略充电桩预约
     */
    public void createOrder(String channelCode, String shopId, String productId,
                            String amount, int count, String startTime,
                            String endTime, String couponId, String userCouponId,
                            int useCoin, int isForce, int payType,
                            String contactInfo, String payPwd, String lat, String lng, String auditories, String bizType, String spaceNo, String charge_car_id,
                            String station_id, String charge_basic_type, String charge_basic_value, String ignore_location, String ignore_wait) {
        // The charging variant: every string after auditories is optional and omitted when null or
        // empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/create-order");
        // biz_type and the charging fields are added before the common order fields.
        if (!TextUtils.isEmpty(bizType)) {
            parameters.add("biz_type", bizType);
        }
        if (!TextUtils.isEmpty(spaceNo)) {
            parameters.add("space_no", spaceNo);
        }
        if (!TextUtils.isEmpty(charge_car_id)) {
            parameters.add("charge_car_id", charge_car_id);
        }
        if (!TextUtils.isEmpty(station_id)) {
            parameters.add("station_id", station_id);
        }
        if (!TextUtils.isEmpty(charge_basic_type)) {
            parameters.add("charge_basic_type", charge_basic_type);
        }
        if (!TextUtils.isEmpty(charge_basic_value)) {
            parameters.add("charge_basic_value", charge_basic_value);
        }
        if (!TextUtils.isEmpty(ignore_location)) {
            parameters.add("ignore_location", ignore_location);
        }
        if (!TextUtils.isEmpty(ignore_wait)) {
            parameters.add("ignore_wait", ignore_wait);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            parameters.add("channel_code", channelCode);
        }
        // shop_id and product_id are added without checks, so they are sent even when empty.
        parameters.add("shop_id", shopId);
        parameters.add("product_id", productId);
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("amount", amount);
        }
        // count, use_coin and is_force are ints and always sent.
        parameters.add("count", count);
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(userCouponId)) {
            parameters.add("user_coupon_id", userCouponId);
        }
        // use_coin is sent as the caller's int, with no default.
        parameters.add("use_coin", useCoin);
        parameters.add("is_force", isForce);
        // payType -1 omits pay_type; any other value, including 0, is sent.
        if (payType != -1) {
            parameters.add("pay_type", payType);
        }
        if (!TextUtils.isEmpty(contactInfo)) {
            parameters.add("contact_info", contactInfo);
        }
        if (!TextUtils.isEmpty(payPwd)) {
            parameters.add("pay_pwd", payPwd);
        }
        if (!TextUtils.isEmpty(lat)) {
            parameters.add("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            parameters.add("lng", lng);
        }
        // auditories is sent under the key audiences.
        if (!TextUtils.isEmpty(auditories)) {
            parameters.add("audiences", auditories);
        }
        // Reports with pay_v4_create_order, like every createOrder builder.
        postPay(parameters, whichAPI.pay_v4_create_order);
    }


    /**
     * 创建订单（拼车）
     *
     * @param bizType       业务类型
     * @param combineBuyVip 是否捆绑会员购买
     */
    public void createOrder(String channelCode, String shopId, String productId,
                            String amount, int count, String startTime,
                            String endTime, String couponId, String userCouponId,
                            int useCoin, int isForce, int payType,
                            String contactInfo, String payPwd, String lat, String lng, String auditories,
                            String bizType, String departure_name,
                            String departure_location, String destination_name,
                            String destination_location, String departure_time,
                            String passenger_count, int with_children, String combineBuyVip) {
        // Has the same body as the ride builder further down, plus combine_buy_vip at the end.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/create-order");
        // 业务类型
        if (!TextUtils.isEmpty(bizType)) {
            // Each ride field below is dropped on its own when empty, so a request can name a
            // destination without a departure.
            parameters.add("biz_type", bizType);
        }
        // 出发地点
        if (!TextUtils.isEmpty(departure_name)) {
            parameters.add("departure_name", departure_name);
        }
        // 出发地点经纬度
        if (!TextUtils.isEmpty(departure_location)) {
            parameters.add("departure_location", departure_location);
        }
        // 目的地
        if (!TextUtils.isEmpty(destination_name)) {
            parameters.add("destination_name", destination_name);
        }
        // 目的地经纬度
        if (!TextUtils.isEmpty(destination_location)) {
            parameters.add("destination_location", destination_location);
        }
        // 出发时间
        if (!TextUtils.isEmpty(departure_time)) {
            parameters.add("departure_time", departure_time);
        }
        // 乘车人数
        if (!TextUtils.isEmpty(passenger_count)) {
            parameters.add("passenger_count", passenger_count);
        }
        // 是否带儿童，-1 表示不传
        if (with_children != -1) {
            parameters.add("with_children", with_children);
        }
        // 渠道码
        if (!TextUtils.isEmpty(channelCode)) {
            parameters.add("channel_code", channelCode);
        }

        // shop_id and product_id are never skipped.
        parameters.add("shop_id", shopId); // 商户id
        parameters.add("product_id", productId); // 商品id
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("amount", amount); // 支付金额
        }
        parameters.add("count", count); // 商品数量
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime); // 开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime); // 结束时间
        }
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(userCouponId)) {
            parameters.add("user_coupon_id", userCouponId);
        }
        parameters.add("use_coin", useCoin);
        parameters.add("is_force", isForce); // 是否强制下单
        if (payType != -1) {
            parameters.add("pay_type", payType); // 支付方式
        }
        if (!TextUtils.isEmpty(contactInfo)) {
            parameters.add("contact_info", contactInfo); // 联系方式
        }
        if (!TextUtils.isEmpty(payPwd)) {
            parameters.add("pay_pwd", payPwd); // 支付密码
        }
        if (!TextUtils.isEmpty(lat)) {
            parameters.add("lat", lat); // 纬度
        }
        if (!TextUtils.isEmpty(lng)) {
            parameters.add("lng", lng); // 经度
        }
        if (!TextUtils.isEmpty(auditories)) {
            parameters.add("audiences", auditories); // 观演人
        }
        // This is the only field that separates this builder from the 25-argument ride builder.
        if (!TextUtils.isEmpty(combineBuyVip)) {
            parameters.add("combine_buy_vip", combineBuyVip); // 捆绑会员购买
        }
        // All createOrder builders post to the same path with the same id, so the id does not tell
        // a ride order from a charging one.
        postPay(parameters, whichAPI.pay_v4_create_order);
    }

    /**
     * 创建订单
     *
     * @param channelCode
     * @param shopId
     * @param productId
     * @param amount
     * @param count
     * @param startTime
     * @param endTime
     * @param couponId
     * @param userCouponId
     * @param useCoin
     * @param isForce
     * @param payType
     * @param contactInfo
     * @param payPwd
     * @param lat
     * @param lng
     * @param auditories
     * @param departure_name
     * @param departure_location
     * @param destination_name
     * @param destination_location
     * @param departure_time
     * @param passenger_count
     * @param with_children
     */
    public void createOrder(String channelCode, String shopId, String productId,
                            String amount, int count, String startTime,
                            String endTime, String couponId, String userCouponId,
                            int useCoin, int isForce, int payType,
                            String contactInfo, String payPwd, String lat, String lng, String auditories,
                            String bizType, String departure_name,
                            String departure_location, String destination_name,
                            String destination_location, String departure_time,
                            String passenger_count, int with_children) {
        // Reached from the 17-argument overload with every ride field empty and with_children -1.
        // Only the common order fields are then posted.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/create-order");
        // 业务类型
        if (!TextUtils.isEmpty(bizType)) {
            parameters.add("biz_type", bizType);
        }
        // 出发地点
        if (!TextUtils.isEmpty(departure_name)) {
            parameters.add("departure_name", departure_name);
        }
        // 出发地点经纬度
        if (!TextUtils.isEmpty(departure_location)) {
            parameters.add("departure_location", departure_location);
        }
        // 目的地
        if (!TextUtils.isEmpty(destination_name)) {
            parameters.add("destination_name", destination_name);
        }
        // 目的地经纬度
        if (!TextUtils.isEmpty(destination_location)) {
            parameters.add("destination_location", destination_location);
        }
        // 出发时间
        if (!TextUtils.isEmpty(departure_time)) {
            parameters.add("departure_time", departure_time);
        }
        // 乘车人数
        if (!TextUtils.isEmpty(passenger_count)) {
            parameters.add("passenger_count", passenger_count);
        }
        // 是否带儿童，-1 表示不传
        if (with_children != -1) {
            parameters.add("with_children", with_children);
        }
        // 渠道码
        if (!TextUtils.isEmpty(channelCode)) {
            parameters.add("channel_code", channelCode);
        }

        // shop_id and product_id are added unconditionally, as in the other createOrder builders.
        parameters.add("shop_id", shopId); // 商户id
        parameters.add("product_id", productId); // 商品id
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("amount", amount); // 支付金额
        }
        parameters.add("count", count); // 商品数量
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime); // 开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime); // 结束时间
        }
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(userCouponId)) {
            parameters.add("user_coupon_id", userCouponId);
        }
        parameters.add("use_coin", useCoin);
        parameters.add("is_force", isForce); // 是否强制下单
        if (payType != -1) {
            parameters.add("pay_type", payType); // 支付方式
        }
        if (!TextUtils.isEmpty(contactInfo)) {
            parameters.add("contact_info", contactInfo); // 联系方式
        }
        if (!TextUtils.isEmpty(payPwd)) {
            parameters.add("pay_pwd", payPwd); // 支付密码
        }
        if (!TextUtils.isEmpty(lat)) {
            parameters.add("lat", lat); // 纬度
        }
        if (!TextUtils.isEmpty(lng)) {
            parameters.add("lng", lng); // 经度
        }
        if (!TextUtils.isEmpty(auditories)) {
            parameters.add("audiences", auditories); // 观演人
        }
        // Reports with pay_v4_create_order.
        postPay(parameters, whichAPI.pay_v4_create_order);
    }

    /**
     * 支付
     *
     * @param shop_id         商户id
     * @param amount          套餐下的金额
     * @param exclude_amount  套餐下除保证金的金额
     * @param type            支付类型，仅在 coin_skip 为 true 时提交
     * @param used_coin       使用的预存金额
     * @param with_amount     包含保证金金额
     * @param getProject_id   使用的套餐ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param has_coupon      已使用的优惠券
     * @param free_coupon     已使用的免费券
     * @param selectProjectId 套餐数量
     * @param auditories      观演人
     * @param postType        邮寄类型
     */
    public void payfist(int shop_id, String amount, String exclude_amount, int type, int used_coin,
                        int with_amount, String getProject_id, String startTime, String endTime,
                        String has_coupon, String free_coupon, boolean coin_skip,
                        String selectProjectId, String auditories, int postType, String postAddress,
                        int force, String ignoreCoupon, String password) {
        // The full payment builder that both payfist overloads above end in.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/unify");
        // is_force is always sent, while pay_pwd is added only when a password is given.
        parameters.add("is_force", force);
        if (!TextUtils.isEmpty(password)) {
            parameters.add("pay_pwd", password);
        }
        // The argument ignoreCoupon is sent as channel_code.
        if (!TextUtils.isEmpty(ignoreCoupon)) {
            parameters.add("channel_code", ignoreCoupon);
        }
        if (!TextUtils.isEmpty(auditories)) {
            parameters.add("audiences", auditories);
        }
        // postType -1 omits post_type; any other value is sent.
        if (postType != -1) {
            parameters.add("post_type", postType);
        }
        if (!TextUtils.isEmpty(postAddress)) {
            parameters.add("post_address", postAddress);
        }
        // shop_id is an int and always sent.
        parameters.add("shop_id", shop_id);
        // exclude_amount and amount are sent even when empty or null, unlike getPayAmount.
        parameters.add("exclude_amount", exclude_amount);
        parameters.add("amount", amount);
        // Both shorter overloads pass coin_skip false, so type reaches the server only through a
        // direct call to this builder.
        if (coin_skip) {
            parameters.add("type", type);
        }
        // use_coin and with_charge are always sent as ints.
        parameters.add("use_coin", used_coin);
        parameters.add("with_charge", with_amount);
        if (!TextUtils.isEmpty(getProject_id)) {
            parameters.add("project_id", getProject_id);
        }
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        if (!TextUtils.isEmpty(has_coupon)) {
            parameters.add("coupon_id", has_coupon);
        }
        if (!TextUtils.isEmpty(free_coupon)) {
            parameters.add("coupon_free_id", free_coupon);
        }
        // The package count is sent as project_count only when given.
        if (!TextUtils.isEmpty(selectProjectId)) {
            parameters.add("project_count", selectProjectId);
        }
        // Reports with pay_fist, whichever overload started the call.
        postPay(parameters, whichAPI.pay_fist);
    }

    /**
     * 获取最新版本
     */
    public void getVersion() {
        // A read with no fields to the android version path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/version/android");
        getFeed(parameters, whichAPI.get_version);
    }

    /**
     * 获取消息列表
     *
     * @param page  当前页码
     * @param limit 每页总数
     */
    public void getMessageList(int page, int limit) {
        // Pages through cloud messages with page and limit.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/message/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        // Sent through getCloud, while readMessage posts through postCloud.
        getCloud(parameters, whichAPI.get_message);
    }

    /**
     * 继续支付
     *
     * @param id
     * @param amount
     */
    public void payContinue(String id, int amount) {
        // Continues payment for an order number.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/continue");
        parameters.add("sn", id);
        // The int argument named amount is sent as type.
        parameters.add("type", amount);
        postPay(parameters, whichAPI.continue_pay);
    }

    // 支付成功
    public void paySuccess(String id) {
        // Reports a paid trade number; the reply is tagged feed_pay_success.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/pay-success");
        parameters.add("out_trade_no", id);
        postPay(parameters, whichAPI.feed_pay_success);
    }

    /**
     * 支付接口
     *
     * @param orderId  订单id
     * @param type     支付类型
     * @param isVipBuy 捆绑会员购买，0 表示不传
     */
    public void payUnifyV4(String orderId, int type, int isVipBuy) {
        // Starts payment for an existing order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/unify/to-pay");
        // 订单id
        parameters.add("out_trade_no", orderId);
        // 支付类型
        parameters.add("pay_type", type);
        // 0 means no bundled membership. For example, payUnifyV4("T1", 2) delegates with 0 and
        // posts only out_trade_no and pay_type.
        if (isVipBuy != 0) {
            parameters.add("combine_buy_vip", isVipBuy);
        }
        // Both payUnifyV4 overloads report pay_v4_unify.
        postPay(parameters, whichAPI.pay_v4_unify);
    }

    /**
     * The short form for orders without a bundled membership; it passes 0 on.
     */
    public void payUnifyV4(String orderId, int type) {
        payUnifyV4(orderId, type, 0);
    }

    /**
     * 取消退款
     *
     * @param refundId
     */
    public void cancelRefund(int refundId) {
        // The refund id is an int sent as refund_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/refund/cancel");
        parameters.add("refund_id", refundId);
        postPay(parameters, whichAPI.cancel_refund);
    }

    /**
     * 客服自助服务
     */
    public void selfService() {
        // The chat helpers in this block go through postCloud. chatList, sendChat and markReadChat
        // use postFeed, and chatIndex uses postAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/self-service");
        postCloud(parameters, whichAPI.chat_self_service);
    }

    /**
     * 进入客服主页
     */
    public void enterCustomerHomepage() {
        // Carries no fields; only the path and its id reach postCloud.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/stat/enter-customer-homepage");
        postCloud(parameters, whichAPI.chat_enter_customer_home_page);
    }

    /**
     * 离开客服主页
     */
    public void leaveCustomerHomepage() {
        // The counterpart of enterCustomerHomepage, with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/stat/leave-customer-homepage");
        postCloud(parameters, whichAPI.chat_leave_customer_home_page);
    }

    /**
     * 客服菜单栏
     */
    public void buttonMenu() {
        // Posts with no fields; the reply is tagged chat_button_menu.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/button-menu");
        postCloud(parameters, whichAPI.chat_button_menu);
    }

    /**
     * 客服模块订单列表
     *
     * @param page      页码
     * @param page_size 每页展示数量
     * @param search    搜索词
     */
    public void chatOrderList(int page, int page_size, String search) {
        // Lists orders for the chat module with page, page size and search.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/order-list");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        // search is sent even when null or empty.
        parameters.add("search", search);
        postCloud(parameters, whichAPI.chat_order_list);
    }

    //充电订单
    public void chargeOrderList(int page, int page_size, String search) {
        // Sends the same fields as chatOrderList to the charge-order path and reports the same
        // chat_order_list id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/charge-order-list");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        parameters.add("search", search);
        postCloud(parameters, whichAPI.chat_order_list);
    }

    /**
     * 获取工作信息详情
     */
    public void getWorkInfo() {
        // Posts with no fields; the reply is tagged chat_get_work_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/get-work-info");
        postCloud(parameters, whichAPI.chat_get_work_info);
    }

    /**
     * 保存用户留言
     *
     * @param name
     * @param phone
     * @param content
     */
    public void saveLeaveMessage(String name, String phone, String content) {
        // Posts name, phone and content, all unchecked, through postCloud.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/save-leave-message");
        parameters.add("name", name);
        parameters.add("phone", phone);
        parameters.add("content", content);
        postCloud(parameters, whichAPI.chat_save_leave_message);
    }

    /**
     * 获取关键词列表
     */
    public void keywordsList() {
        // Posts with no fields; the reply is tagged chat_keyword_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("chat/api/chat/keywords-list");
        postCloud(parameters, whichAPI.chat_keyword_list);
    }

    /**
     * 标记为已读
     *
     * @param id
     */
    public void readMessage(String id) {
        // Marks cloud messages read.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/message/read");
        // The id is sent under the plural key ids, so one string can name several messages if the
        // server accepts that.
        parameters.add("ids", id);
        postCloud(parameters, whichAPI.read_message);
    }

    /**
     * 获取专车的时间段
     */
    public void getBookableTimeScope() {
        // Posts with no fields; the reply is tagged get_bookable_time_scope.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/special_car/get_bookable_time_scope");
        postFeed(parameters, whichAPI.get_bookable_time_scope);
    }

    // 音乐节参加页面数据
    public void getAttendPageData(String shop_id) {
        // The shop id is the only field.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/attend/page_data");
        parameters.add("shop_id", shop_id);
        postFeed(parameters, whichAPI.get_music_unify_attend_page_data);
    }

    // 修改参加状态
    public void musicToAttend(String shop_id, int status) {
        // Sends the shop id and the new attend status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/attend/to_attend");
        parameters.add("shop_id", shop_id);
        // status is an int passed through without a range check.
        parameters.add("status", status);
        postFeed(parameters, whichAPI.get_music_to_attend);
    }

    /**
     * 地点搜索
     */
    public void getCloudRegionPoiSearch(String keywords) {
        // Searches places through the cloud group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/region-poi-search");
        // The argument keywords is sent under the singular key keyword.
        parameters.add("keyword", keywords);
        postCloud(parameters, whichAPI.get_region_poi_search);
    }

    /**
     * 获取专车的配置信息
     */
    public void getPaySpecialCarActivityConfig() {
        // Posts with no fields; the reply is tagged get_pay_special_car_activity_config.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/special_car/activity/config");
        postPay(parameters, whichAPI.get_pay_special_car_activity_config);
    }

    /**
     * 发现
     */
    public void searchFind() {
        // A read with no fields; the reply is tagged search_find.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/search/find");
        getFeed(parameters, whichAPI.search_find);
    }

    /**
     * 退出登录
     */
    public void loginOut(String deviceId) {
        // Sends only the device id to the logout path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/app-logout");
        parameters.add("device_id", deviceId);
        postAuth(parameters, whichAPI.login_out);
    }

    /**
     * ************************************** 商户端 *************************************************
     */

    /**
     * 商户端登入
     */
    public void merchantLogin(String account, String password, String deviceId) {
        // Merchant login goes to the feed group with account, password and device id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/login");
        parameters.add("account", account);
        parameters.add("password", password);
        parameters.add("device_id", deviceId);
        // Later merchant calls read their token from SPUtils under SHOPTOKNE, so it has to be
        // stored there before they run.
        postFeed(parameters, whichAPI.merchant_login);
    }

    /**
     * 商家修改密码
     */
    public void merchantChangePwd(String account, String password, String newPassword) {
        // Changes the merchant password with the account and the old and new passwords.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/password");
        parameters.add("account", account);
        parameters.add("password", password);
        parameters.add("new_password", newPassword);
        // newPassword fills both new_password and confirm_password, so the two values sent are
        // always equal.
        parameters.add("confirm_password", newPassword);
        postFeed(parameters, whichAPI.merchant_change_pwd);


    }

    /**
     * 商家信息 /账户报告
     */
    public void merchantInfo() {
        // Fetches merchant account totals with only the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/price/amount");
        // The token is read under the key SHOPTOKNE on each call, so a token saved after this
        // object was built is still used.
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_info);
    }

    /**
     * 获取订单列表
     *
     * @param page      页码
     * @param status    订单状态
     * @param shopCheck 门店核验状态
     */
    public void getMerchantOrderList(int page, String status, Integer shopCheck) {
        // The older merchant order list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/list");
        parameters.add("page", page);
        // The page size is fixed at 15 and sent as limit.
        parameters.add("limit", 15);
        parameters.add("status", status);
        // shopCheck is unboxed here, so a null Integer throws NullPointerException before anything
        // is sent.
        parameters.add("shop_check", shopCheck.intValue());
        // The shop token comes from SPUtils, as in every merchant call.
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_order_list);
    }

    /**
     * 获取预定列表
     */
    public void getMerchantBookList(int page, int bookStatus,int deviceInfo) {
        // Fetches merchant bookings with a fixed page size.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("book_status", bookStatus); // 预定列表状态
        // order_type comes from SPUtils under the key ORDERTYPE and is read on each call, like the
        // token.
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_book_list);
    }

    /**
     * 获取预定列表
     */
    public void getMerchantBookListV2(int page, int bookStatus,int deviceInfo,String keyWord) {
        // The keyword form of getMerchantBookList.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("book_status", bookStatus); // 预定列表状态
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        // user_name carries the search keyword and is sent even when empty.
        parameters.add("user_name", keyWord); // 关键词搜索
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_book_list);
    }

    /**
     * 订单列表
     *
     * @param page       页码
     * @param pay_status 订单状态
     * @param orderType  门店核验状态，-1 表示不传
     * @param type_words 访客名字搜索词
     */
    public void getMerchantOrderListV2(int page, Integer pay_status, int order_status, Integer orderType, String type_words) {
        // The revised merchant order list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        // pay_status is unboxed and sent as order_status, so a null value throws
        // NullPointerException.
        parameters.add("order_status", pay_status.intValue());
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        // orderType must not be null either. Only a value other than -1 adds shop_check.
        if (orderType.intValue() != -1) {
            parameters.add("shop_check", orderType.intValue());
        }
        // The visitor name filter uses StringUtils.isEmpty, not TextUtils.
        if (!StringUtils.isEmpty(type_words)) {
            parameters.add("user_name", type_words); // 访客的名字 用来搜索
        }
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_order_list);
    }

    /**
     * 获取商户的发票列表
     */
    public void getMerchantFinanceOrderList(int page, Integer status) {
        // Merchant finance orders with a fixed page size of 15.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/finance/order-list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        // status is unboxed, so null throws NullPointerException.
        parameters.add("status", status.intValue());
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_finance_order_list);
    }

    /**
     * 发送邮件
     */
    public void getMerchantFinanceSendEmail(String bill_no, String email) {
        // Sends an email address and a bill number with the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/finance/send-email");
        parameters.add("email", email);
        parameters.add("bill_no", bill_no);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_finance_send_email);
    }

    /**
     * 确认账单
     */
    public void getMerchantFinanceConfirmBill(String sn, int billType, String email) {
        // Confirms or rejects a bill.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/finance/confirm-bill");
        // The value passed as email is sent as reason, and billType is sent as status.
        parameters.add("reason", email);
        parameters.add("status", billType);
        parameters.add("bill_no", sn);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_finance_confirm_bill);
    }

    /**
     * 获取商家未读订单数量
     */
    public void MerchantUnreadNum() {
        // Goes to the pay group but still carries the shop token and order type from SPUtils.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/unread/number");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        // The order type is read from ORDERTYPE at call time.
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_home_unread_num);
    }

    /**
     * 获取商家订单详情
     *
     * @param sn
     */
    public void MerchantOrderDetail(String sn) {
        // Sends the shop token and the order number.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/detail");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", sn);
        postFeed(parameters, whichAPI.merchant_home_order_detail);
    }

    /**
     * 拒绝预定
     *
     * @param sn
     * @param reason
     */
    public void MerchantBookRefuse(String sn, String reason) {
        // Rejects a booking with a reason that is always sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/refuse");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", sn);
        parameters.add("reason", reason);
        postFeed(parameters, whichAPI.merchant_book_refuse);
    }

    /**
     * 同意预定
     *
     * @param sn
     */
    public void MerchantBookPass(String sn) {
        // Accepts a booking by sn.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/pass");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", sn);
        postFeed(parameters, whichAPI.merchant_book_pass);
    }

    /**
     * 发起退款 请求，金额以元传入，按分提交
     *
     * @param sn
     * @param reason       退款理由
     * @param orderMoney
     * @param partnerMoney
     * @param takeMeals    退款份数
     * @param type         退款类型
     */
    public void MerchantRefund(String sn, String reason, String orderMoney, String partnerMoney, String takeMeals, int type) {
        // The merchant refund request, with amounts converted from yuan to fen.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/refund");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", sn);
        // The argument reason is sent as result.
        parameters.add("result", reason);

        // Uses the same yuan-to-fen conversion as refundApply. "9.9" becomes 9.9 × 100.0 = 990.00,
        // which is sent as 990. An empty value sends "-1", and a failed conversion sends 0.
        if (!TextUtils.isEmpty(orderMoney)) {
            long orderAmont = 0;
            try {
                double x = Double.parseDouble(orderMoney);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                orderAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", orderAmont);
        } else {
            parameters.add("original_amount", "-1");
        }
        // partnerMoney follows the same rules and is sent as exclude_amount.
        if (!TextUtils.isEmpty(partnerMoney)) {
            long billAmont = 0;
            try {
                double x = Double.parseDouble(partnerMoney);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                billAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", billAmont);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // Unlike refundApply, an empty takeMeals sends no project_num at all instead of "-1".
        if (!TextUtils.isEmpty(takeMeals)) {
            parameters.add("project_num", takeMeals);
        }

        // refund_type is always sent as an int.
        parameters.add("refund_type", type);
        postFeed(parameters, whichAPI.merchant_home_refund);
    }

    /**
     * 同意退款
     *
     * @param refund_id
     */
    public void MerchantPass(Integer refund_id) {
        // Approves a merchant refund by refund id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/pass");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        // refund_id is unboxed, so a null Integer throws NullPointerException.
        parameters.add("refund_id", refund_id.intValue());
        postFeed(parameters, whichAPI.merchant_home_pass);
    }

    /**
     * 拒绝退款
     *
     * @param refundId
     * @param reason
     */
    public void MerchantRefuse(Integer refundId, String reason) {
        // Rejects a refund with a reason.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/refuse");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("refund_id", refundId.intValue());
        // The reason is sent as result, the same key MerchantRefund uses.
        parameters.add("result", reason);
        postFeed(parameters, whichAPI.merchant_home_refuse);
    }

    /**
     * 商家导出订单列表
     *
     * @param email
     * @param date
     * @param type  商品类型，0 表示不传
     */
    public void merchantExportOrder(String email, String date, int type) {
        // Exports merchant orders for one month to an email address.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/export/order");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("email", email);
        // The argument date is sent as month_time.
        parameters.add("month_time", date);
        if (type != 0) {
            parameters.add("type", type);
        }
        postFeed(parameters, whichAPI.merchant_shop_export_order);
    }

    /**
     * 商家导出账单列表
     *
     * @param email
     * @param date
     * @param type
     */
    public void merchantExportBill(String email, String date, int type) {
        // Exports bills with the same fields and the same type rule as merchantExportOrder.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/export/bill");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("email", email);
        parameters.add("month_time", date);

        // type 0 omits type; any other value is sent.
        if (type != 0) {
            parameters.add("type", type);
        }

        postFeed(parameters, whichAPI.merchant_shop_export_bill);
    }

    /**
     * 商家账单列表
     *
     * @param page
     * @param status
     * @param type
     */
    public void getBillList(int page, Integer status, int type) {
        // The merchant bill list with a fixed page size of 15.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        // status is unboxed, while type and order_type are always sent.
        parameters.add("status", status.intValue());
        parameters.add("type", type);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_bill_list);
    }

    /**
     * 商家账单列表（按用户名搜索）
     *
     * @param user_name
     */
    public void getBillListV2(int page, Integer status, int type, String user_name) {
        // Has the same fields as getBillList, plus user_name.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("status", status.intValue());
        parameters.add("type", type);
        // user_name is sent even when empty.
        parameters.add("user_name", user_name);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_bill_list);
    }

    /**
     * 查看单个账单详情
     *
     * @param id
     */
    public void getBillDetail(String id) {
        // The argument id is sent as bill_id, with the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/detail");
        parameters.add("bill_id", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postPay(parameters, whichAPI.merchant_bill_detail);
    }

    /**
     * 商家开具发票
     *
     * @param id
     * @param type
     * @param code         发票代码
     * @param number       编号
     * @param checkCode    校验码
     * @param billTime     开具日期
     * @param billQuantity 金额
     */
    public void billOpen(String id, Integer type, String code, String number, String checkCode, String billTime, String billQuantity) {
        // Records an issued bill.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/open");
        parameters.add("id", id);
        // type is unboxed into bill_type. Every other field is sent unconditionally.
        parameters.add("bill_type", type.intValue());
        parameters.add("bill_code", code);
        parameters.add("bill_number", number);
        parameters.add("bill_check_code", checkCode);
        parameters.add("open_bill_time", billTime);
        parameters.add("bill_scan_amount", billQuantity);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postPay(parameters, whichAPI.merchant_bill_open);
    }

    /**
     * 意见反馈
     *
     * @param content
     * @param type
     */
    public void feedBack(String content, Integer type) {
        // Sends feedback text with a type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/feedback");
        parameters.add("content", content);
        // type is unboxed, so a null Integer throws NullPointerException.
        parameters.add("type", type.intValue());
        postFeed(parameters, whichAPI.feedback);
    }

    /**
     * 获取个人二维码
     *
     * @param id
     */
    public void getInviteQrCode(String id) {
        // Fetches a QR code for a user id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/v1/tool/qrcode");
        parameters.add("user_id", id);
        // type is fixed at 2.
        parameters.add("type", 2);
        postCloud(parameters, whichAPI.invite_qrcode);
    }

    /**
     * 商户端余额
     *
     * @param monthTime
     * @param page
     * @param type
     */
    public void getBalanceList(String monthTime, int page, int type) {
        // Merchant balance records for one month.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/store/amount");
        parameters.add("month_time", monthTime);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("page", page);
        parameters.add("type", type);
        // limit is fixed at 15. month_time, page and type are always sent.
        parameters.add("limit", 15);
        postFeed(parameters, whichAPI.get_balance_list);
    }

    /**
     * 获取观演人
     */
    public void getAudiencelist() {
        // A read with no fields through getAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/list");
        getAuth(parameters, whichAPI.get_audience_list);
    }

    // 移动充电页面
    public void mobileChargingPage(String stationId, String space_no) {
        // Loads the mobile charging page for a station.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/page");
        parameters.add("station_id", stationId);
        // station_id is always sent; space_no is sent only when present.
        if (!TextUtils.isEmpty(space_no)) {
            parameters.add("space_no", space_no);
        }
        postFeed(parameters, whichAPI.get_mobile_charge_page);
    }

    // 车位选择接口
    public void getStationSpaceOptions(String search, String station_id) {
        // Lists the parking spaces of one station.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/station-space/options");
        // The search text is optional, while station_id is always added.
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        parameters.add("station_id", station_id);
        postFeed(parameters, whichAPI.feed_station_space_options);
    }

    /**
     * 删除观演人
     *
     * @param id
     */
    public void audienceDel(int id) {
        // This int overload deletes through the auth group. The String overload further down posts
        // to the music audience path in the feed group, and each reports its own id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.get_audience_del);
    }

    /**
     * Sends the device id to the writeoff path through postAuth.
     */
    public void logoff(String deviceId) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v1/auth/writeoff");
        parameters.add("device_id", deviceId);
        postAuth(parameters, whichAPI.logoff);
    }

    /**
     * Applies for account withdrawal.
     */
    public void applyoff(String deviceId, String reason, String question) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/app-apply-withdraw");
        parameters.add("device_id", deviceId);
        parameters.add("reason", reason);
        // question is optional and goes out as description. reason is always sent.
        if (!TextUtils.isEmpty(question)) {
            parameters.add("description", question);
        }
        postAuth(parameters, whichAPI.apply_logoff);
    }

    /**
     * 重新打印
     *
     * @param out_trade_no
     */
    public void rePrint(String out_trade_no) {
        // Sends the trade number and the shop token to the reprint path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/reprint");
        parameters.add("out_trade_no", out_trade_no);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.reprint);
    }

    /**
     * 预定核销
     *
     * @param sn
     */
    public void bookConfirm(String sn) {
        // Sends sn and the shop token; the reply is tagged merchant_book_confirm.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/confirm");
        parameters.add("sn", sn);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_book_confirm);
    }

    /**
     * 商铺二维码
     */
    public void shopQrcode() {
        // Posts only the shop token; the reply is tagged shop_qrcode.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/business/qrcode");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_qrcode);
    }

    /**
     * 获取充电枪列表
     *
     * @param lat 充电站id
     */
    public void connectorList(int page, int limit, String lat) {
        // Pages through charging connectors through getCharge.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/connector_list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        // The argument named lat carries the station id and is sent as station_id.
        parameters.add("station_id", lat);
        getCharge(parameters, whichAPI.charge_connector_list);
    }

    /**
     * 获取充电站详情
     *
     * @param lat
     * @param lng
     */
    public void station_details(String id, String lat, String lng) {
        // A read through getCharge that sends the station id and both coordinate strings.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/station_details");
        parameters.add("lat", lng);
        parameters.add("lng", lat);
        parameters.add("station_id", id);
        getCharge(parameters, whichAPI.charge_station_details);
    }

    /**
     * 充电扫码
     *
     * @param code
     */
    public void scan_code(String code) {
        // Posts a scanned code through postCharge.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/scan_code");
        parameters.add("code", code);
        postCharge(parameters, whichAPI.charge_scan_code);
    }

    /**
     * 充电车牌列表
     */
    public void carNumberList() {
        // Posts with no fields; the reply is tagged car_number_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/list");
        postCharge(parameters, whichAPI.car_number_list);
    }

    /**
     * 充电车牌设置默认车牌
     *
     * @param car_number_id
     */
    public void carNumberSetDef(String car_number_id) {
        // The plate id is sent as car_number_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/setdef");
        parameters.add("car_number_id", car_number_id);
        postCharge(parameters, whichAPI.car_number_set_def);
    }

    /**
     * 充电车牌删除
     *
     * @param car_number_id
     */
    public void carNumberDel(String car_number_id) {
        // Deletes a plate by car_number_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/del");
        parameters.add("car_number_id", car_number_id);
        postCharge(parameters, whichAPI.car_number_del);
    }

    /**
     * 充电车牌新增
     *
     * @param car_number_id
     */
    public void carNumberAdd(String car_number_id) {
        // Adds a plate through the charge group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/add");
        // The argument car_number_id holds the plate text here and is sent as car_number.
        parameters.add("car_number", car_number_id);
        postCharge(parameters, whichAPI.car_number_add);
    }

    /**
     * 充电枪预约充电
     *
     * @param connector_id
     */
    public void connectorPreCharging(String connector_id) {
        // connector_id is the only field; it is sent through getCharge.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/connector_pre_charging");
        parameters.add("connector_id", connector_id);
        getCharge(parameters, whichAPI.connector_pre_charging);
    }

    /**
     * 获取货柜订单列表
     */
    public void containersUserOrderList(int page, int limit) {
        // Pages container orders through getContainers.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/user/order_list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        // Sent as a read, while open_door and get_entrance_info post through postContainers.
        getContainers(parameters, whichAPI.containers_order_list);
    }

    /**
     * 获取充电订单列表
     *
     * @param page 页码
     */
    public void chargeOrderList(int page) {
        // The older charge order list under pay/charge. The two-argument overload further down
        // uses the mobile-charging path, and both report charge_order_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/order_list");
        parameters.add("page", page);
        postPay(parameters, whichAPI.charge_order_list);
    }

    /**
     * 获取充电订单详情
     *
     * @param order_no
     */
    public void chargeOrderDetail(String order_no) {
        // Sends order_no. chargeOrderDetails uses out_trade_no on a different path, and both
        // report charge_order_detail.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/order_detail");
        parameters.add("order_no", order_no);
        postPay(parameters, whichAPI.charge_order_detail);
    }

    /**
     * 创建充电预付费订单
     *
     * @param qr_code
     * @param amount
     * @param method
     * @param car_number
     */
    public void payCharge(String qr_code, int amount, int method, String car_number) {
        // Creates a prepaid charging order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/pay_charge");
        parameters.add("qr_code", qr_code);
        // amount is an int sent as is, and method is sent as type.
        parameters.add("amount", amount);
        parameters.add("type", method);
        // Only the exact empty string omits car_number. A null plate still reaches add, unlike the
        // TextUtils checks elsewhere.
        if (!"".equals(car_number)) {
            parameters.add("car_number", car_number);
        }
        postPay(parameters, whichAPI.charge_pay);
    }

    /**
     * 获取商家充电订单
     *
     * @param page  页码
     * @param limit 每页展示数量
     */
    public void shopChargeOrderList(int page, int limit) {
        // Merchant charging orders, paged with page and limit.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/charge/order/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_charge_order_list);
    }

    /**
     * 获取商家查看充电订单详情
     */
    public void shopChargeOrderDetail(String charge_id) {
        // One merchant charging order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/charge/order/detail");
        // charge_id is sent as id.
        parameters.add("id", charge_id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_charge_order_detail);
    }

    /**
     * 获取充电站列表
     *
     * @param lng
     * @param lat
     */
    public void station_list(double lng, double lat, int pagi, int limit, String keyword) {
        // Lists charging stations near a point through getCharge.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/station_list");
        parameters.add("page", pagi);
        // pagi is the page number. keyword is sent even when null or empty.
        parameters.add("keyword", keyword);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        parameters.add("limit", limit);
        getCharge(parameters, whichAPI.charge_station_list);
    }

    /**
     * 获取商户充电未读账单数量
     */
    public void chargeUnreadNum() {
        // Posts only the shop token; the reply is tagged shop_charge_bill_unread.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/unread/charge");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postPay(parameters, whichAPI.shop_charge_bill_unread);
    }

    /**
     * 获取充电中信息
     */
    public void charging_info() {
        // A read through getCharge with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/charging_info");
        getCharge(parameters, whichAPI.charge_charging_info);
    }

    /**
     * 停止充电
     */
    public void stop_charging() {
        // Posts with no fields to the pay group's stop_charging path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/stop_charging");
        postPay(parameters, whichAPI.pay_charge_stop_charging);
    }

    /**
     * 获取柜机信息
     *
     * @param entrance_no
     */
    public void get_entrance_info(String entrance_no) {
        // Asks for cabinet info through the containers group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/fe/get_entrance_info");
        // The argument entrance_no is sent as shelf_code.
        parameters.add("shelf_code", entrance_no);
        postContainers(parameters, whichAPI.fe_get_entrance_info);
    }

    //北极星活动状态信息
    public void get_north_star_status() {
        // A read with no fields; the reply is tagged home_north_star_status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/north-star/status");
        getFeed(parameters, whichAPI.home_north_star_status);
    }

    //北极星活动轮播
    public void get_north_star_banner() {
        // A read with no fields; the reply is tagged home_north_star_banner.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/north-star/banner");
        getFeed(parameters, whichAPI.home_north_star_banner);
    }

    //北极星活动首页
    public void get_north_star_index_page() {
        // A read with no fields; the reply is tagged home_north_star_index_page.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/north-star/indexPage");
        getFeed(parameters, whichAPI.home_north_star_index_page);
    }

    //北极星合作商户或美食列表
    public void get_cooper_merch_or_delicacies(int page, int page_size) {
        // Pages partner merchants with page and page_size through getFeed.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/north-star/cooper-merch-or-delicacies");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        getFeed(parameters, whichAPI.home_north_star_cooper_merch_or_delicacies);
    }

    /**
     * 停止充电获取状态
     */
    public void get_stop_charging_status(String refund_id) {
        // refund_id is the only field. It is added before setUrl, which only stores the path.
        UrlParameters parameters = new UrlParameters();
        parameters.add("refund_id", refund_id);
        parameters.setUrl("pay/charge/get_stop_charging_status");
        postPay(parameters, whichAPI.pay_charge_get_stop_charging_status);
    }

    // *********************************** 推广管理 ***********************************

    /**
     * 我的团队
     *
     * @param page_size  页大小
     * @param month      月份
     * @param page       页码
     */
    public void promotionTeam(int page_size, int month, int page) {
        // month is an int here, while the coin budget and save-amount calls send month as a
        // string.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/team");
        parameters.add("page_size", page_size);
        parameters.add("page", page);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_team);
    }

    /**
     * 获取推广列表
     *
     * @param page_size  页大小
     * @param month      月份
     * @param page       页码
     */
    public void promotionList(int page_size, int month, int page) {
        // Sends the same three fields as promotionTeam to the list path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/list");
        parameters.add("page_size", page_size);
        parameters.add("page", page);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_list);
    }

    /**
     * 月度统计
     *
     * @param promotion_type 推广类型
     * @param month          月份
     */
    public void promotionStatistics(int promotion_type, int month) {
        // Both values are ints and always sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/statistics");
        parameters.add("promotion_type", promotion_type);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_statistics);
    }

    /**
     * 获取我的券包
     *
     * @param pageSize 页面大小
     * @param status   状态
     * @param page     页码
     */
    public void profileCoupon(int pageSize, int status, int page) {
        // status is an int and always sent, with paging.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/my-coupon-bag");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("status", status);
        postAuth(parameters, whichAPI.profile_coupon);
    }

    /**
     * 获取免费券详情
     *
     * @param couponId 券id
     * @param page     页码
     * @param pageSize 页面大小
     */
    public void couponFree(int couponId, int page, int pageSize) {
        // A read through getAuth with paging and the coupon id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/free");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("coupon_id", couponId);
        // Reports coupon_free; couponFreeDetail uses coupon_free_detail.
        getAuth(parameters, whichAPI.coupon_free);
    }

    /**
     * 下单获取代金券
     *
     * @param shop_id              门店id
     * @param product_id           产品id
     * @param order_primary_amount 订单总价
     * @param selected_coupon_id   已选择的代金券的id
     * @param selected_free_id     已选择的免费券的id
     * @param product_count        产品数量
     */
    public void couponPlaceOrder(int shop_id, int product_id, String order_primary_amount, int selected_coupon_id,
                                 int selected_free_id, int product_count) {
        // Lists coupons usable for an order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/place-order/list");
        parameters.add("shop_id", shop_id);
        parameters.add("product_id", product_id);
        // An empty order amount omits order_primary_amount.
        if (!TextUtils.isEmpty(order_primary_amount)) {
            parameters.add("order_primary_amount", order_primary_amount);
        }
        // A selected id of -1 omits that field.
        if (selected_coupon_id != -1) {
            parameters.add("selected_coupon_id", selected_coupon_id);
        }
        // selected_free_id is sent as selected_user_coupon_id.
        if (selected_free_id != -1) {
            parameters.add("selected_user_coupon_id", selected_free_id);
        }
        // product_count is always sent.
        parameters.add("product_count", product_count);
        postAuth(parameters, whichAPI.coupon_place_order_list);
    }

    /**
     * 下单获取代金券
     *
     * @param shop_id              门店id
     * @param product_id           产品id
     * @param order_primary_amount 订单总价
     * @param selected_coupon_id   已选择的代金券的id
     * @param selected_free_id     已选择的免费券的id
     * @param product_count        产品数量
     */
    public void couponPlaceOrderMusic(String shop_id, String product_id, String order_primary_amount, int selected_coupon_id,
                                      int selected_free_id, int product_count) {
        // The String-id version of couponPlaceOrder, with identical rules and the same reply id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/place-order/list");
        parameters.add("shop_id", shop_id);
        parameters.add("product_id", product_id);
        if (!TextUtils.isEmpty(order_primary_amount)) {
            parameters.add("order_primary_amount", order_primary_amount);
        }
        if (selected_coupon_id != -1) {
            parameters.add("selected_coupon_id", selected_coupon_id);
        }
        if (selected_free_id != -1) {
            parameters.add("selected_user_coupon_id", selected_free_id);
        }
        parameters.add("product_count", product_count);
        postAuth(parameters, whichAPI.coupon_place_order_list);
    }

    /**
     * 购买会员时获取代金券
     *
     * @param order_primary_amount      原价
     * @param selected_coupon_id        已选择的代金券的id，-1 表示不传
     * @param selected_free_cart_id     已选择的免费券的id，-1 表示不传
     * @param product_count             商品的数量
     * @param combine_buy_vip_vip_param 是否购买会员
     * @param vip_type                  vip的类型
     */
    public void couponPlaceOrderMember(String order_primary_amount, int selected_coupon_id, int selected_free_cart_id,
                                       int product_count, int combine_buy_vip_vip_param, String vip_type) {
        // The member purchase version: it sends no shop or product, only the amount, selections,
        // count and the VIP flags.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/place-order/list");
        if (!TextUtils.isEmpty(order_primary_amount)) {
            parameters.add("order_primary_amount", order_primary_amount);
        }
        if (selected_coupon_id != -1) {
            parameters.add("selected_coupon_id", selected_coupon_id);
        }

        if (selected_free_cart_id != -1) {
            parameters.add("selected_user_coupon_id", selected_free_cart_id);
        }
        parameters.add("product_count", product_count);
        // is_buy_vip is always sent; vip_type only when present.
        parameters.add("is_buy_vip", combine_buy_vip_vip_param);
        if (!TextUtils.isEmpty(vip_type)) {
            parameters.add("vip_type", vip_type);
        }
        postAuth(parameters, whichAPI.coupon_place_order_list);
    }

    /**
     * 获取免费券详情
     *
     * @param free_id  免费券id
     * @param page     请求页码
     * @param pageSize 页面大小
     * @param lng      经度
     * @param lat      纬度
     */
    public void couponFreeDetail(int free_id, int page, int pageSize, double lng, double lat) {
        // A read through getFeed with paging, the free id and two double coordinates.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/coupon/free");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("free_id", free_id);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        // Reports coupon_free_detail.
        getFeed(parameters, whichAPI.coupon_free_detail);
    }

    /**
     * 门店券核销列表
     *
     * @param page               页码
     * @param pageSize           页面大小
     * @param date               日期，0 表示不传
     * @param current_first_date 查询开始时间，0 表示不传
     * @param current_last_date  查询结束时间，0 表示不传
     */
    public void feedCouponList(int page, int pageSize, int date, int current_first_date, int current_last_date) {
        // Lists coupons checked off at the shop.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/coupon/check");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        // Each date field uses 0 as the absent value, so a 0 start with a non-zero end sends only
        // the end.
        if (date != 0) {
            parameters.add("date", date);
        }
        if (current_first_date != 0) {
            parameters.add("current_first_date", current_first_date);
        }
        if (current_last_date != 0) {
            parameters.add("current_last_date", current_last_date);
        }

        postFeed(parameters, whichAPI.coupon_list);
    }

    /**
     * 支付下，查看代金券可使用的列表
     *
     * @param is_usable             是否可用
     * @param shop_id               门店Id
     * @param page                  页码
     * @param page_size             页面大小
     * @param project_id            套餐id
     * @param without_coupon_amount 不使用代金券订单金额
     */
    public void payPayCoupon(int is_usable, int shop_id, int page, int page_size, String project_id, String without_coupon_amount,
                             String totalAmount) {

        // Lists coupons available while paying.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/coupon");
        parameters.add("is_usable", is_usable);
        parameters.add("project_id", project_id);
        parameters.add("page_size", page_size);
        parameters.add("page", page);
        parameters.add("shop_id", shop_id);
        parameters.add("without_coupon_amount", without_coupon_amount);
        // Every field except total_amount is sent unconditionally.
        if (!TextUtils.isEmpty(totalAmount)) {
            parameters.add("total_amount", totalAmount);
        }
        // Sent as a read through getPay.
        getPay(parameters, whichAPI.pay_pay_coupon);
    }


    /**
     * 物流配送联系人列表
     */
    public void contactsList() {
        // A read with no fields; the reply is tagged contacts_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/list");
        getAuth(parameters, whichAPI.contacts_list);
    }

    /**
     * 物流配送联系人详情
     *
     * @param id
     */
    public void contactsShow(int id) {
        // Reads one contact by id through getAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/show");
        parameters.add("id", id);
        getAuth(parameters, whichAPI.contacts_show);
    }

    /**
     * 物流配送删除当前id
     *
     * @param id
     */
    public void contactsDel(int id) {
        // Deletes one contact by id through postAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.contacts_del);
    }

    /**
     * 物流配送保存当前信息
     */
    public void contactsSave(String contactsNum, int provinceId, int cityId, int countId, String contactsArea,
                             String contactsName, int contactsId, int defaultId) {
        // Saves a delivery contact.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/save");
        parameters.add("phone", contactsNum);
        parameters.add("province_id", provinceId);
        parameters.add("city_id", cityId);
        // countId is sent as district_id.
        parameters.add("district_id", countId);
        parameters.add("address", contactsArea);
        parameters.add("contact_name", contactsName);
        // contactsId 0 leaves id out, and any other value sends it.
        if (contactsId != 0) {
            parameters.add("id", contactsId);
        }
        // is_default is always sent.
        parameters.add("is_default", defaultId);
        postAuth(parameters, whichAPI.contacts_save);
    }

    /**
     * 添加观演人
     */
    public void audienceSave(String name, String id) {
        // Adds an audience member through the auth group.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/save");
        parameters.add("name", name);
        // identity_type is fixed at 1.
        parameters.add("identity_type", 1);
        parameters.add("identity_number", id);
        postAuth(parameters, whichAPI.audience_save);
    }

    /**
     * 物流配送订单查询
     *
     * @param sn 订单id
     */
    public void orderExpress(String sn) {
        // Sends sn to the order express path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/express");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.order_express);
    }

    /**
     * 退款信息
     */
    public void refundInfo(String sn) {
        // Sends sn to the refund info path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/refund/info");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.refund_info);
    }

    /**
     * 根据订单ID获取订单类型
     */
    public void orderType(String sn) {
        // Reads the order type by sn through getPay.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/order/type");
        parameters.add("sn", sn);
        getPay(parameters, whichAPI.order_type);
    }

    /**
     * 渠道列表获取
     */
    public void channelList(int page, int pageSize, String status, String statusTime,
                            String endTime, String search) {
        // Lists channels with paging, status, a time range and a search term.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/channel/list");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        parameters.add("status", status);
        // statusTime is sent as start_time. All six values go out unchecked.
        parameters.add("start_time", statusTime);
        parameters.add("end_time", endTime);
        parameters.add("search", search);
        postAuth(parameters, whichAPI.channel_list);
    }

    /**
     * 渠道信息获取
     */
    public void channelInfo() {
        // Posts with no fields; the reply is tagged channel_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/channel/get-channel-info");
        postAuth(parameters, whichAPI.channel_info);
    }

    /**
     * 设置支付密码
     */
    public void setPayPwd(int id, String phoneNum, String pwd, String repwd) {
        // Sets the pay password.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/set-pay-pwd");
        // id is sent as op_type and phoneNum as op_val. pwd and repwd are not compared here.
        parameters.add("op_type", id);
        parameters.add("op_val", phoneNum);
        parameters.add("pwd", pwd);
        parameters.add("confirm_pwd", repwd);
        postAuth(parameters, whichAPI.set_pay_pwd);
    }

    /**
     * 验证支付密码
     */
    public void verifyPayPwd(String pwd) {
        // Sends one password field for verification.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/verify-pay-pwd");
        parameters.add("pwd", pwd);
        postAuth(parameters, whichAPI.verify_pay_pwd);
    }

    /**
     * 商家端审核退款警告
     */
    public void auditWarning(Integer fundId) {
        // Sends a refund audit warning for one refund.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/audit_warning");
        // fundId is unboxed into refund_id, so a null Integer throws NullPointerException.
        parameters.add("refund_id", fundId.intValue());
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_audit_warning);
    }

    /**
     * 消息配置信息
     */
    public void messageConfigInfo() {
        // Posts with no fields; the reply is tagged message_config_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/config-info");
        postAuth(parameters, whichAPI.message_config_info);
    }

    /**
     * 消息配置
     */
    public void messageConfig(int id, int status) {
        // The argument id is sent as type_id, with status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/config");
        parameters.add("type_id", id);
        parameters.add("status", status);
        postAuth(parameters, whichAPI.message_config);
    }

    /**
     * 消息标记
     */
    public void messageReadStatus(int id, int isReadAll, int type) {
        // Marks one message, or all of a type, as read.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/read-status");
        parameters.add("id", id);
        parameters.add("is_all", isReadAll);
        // type_id is added only when isReadAll is exactly 1. Any other value sends id and is_all
        // alone.
        if (isReadAll == 1) {
            parameters.add("type_id", type);
        }
        postAuth(parameters, whichAPI.message_read_status);
    }
    // 消息删除

    public void messageDel(int id) {
        // Deletes one message by id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.message_del);
    }

    /**
     * 消息列表
     */
    public void messageList(int page, int page_size, int id) {
        // Pages messages of one type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/list");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        // The argument id is sent as type.
        parameters.add("type", id);
        postAuth(parameters, whichAPI.message_list);
    }

    /**
     * 消息分类
     */
    public void messageClass() {
        // Posts with no fields; the reply is tagged message_class.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/class");
        postAuth(parameters, whichAPI.message_class);
    }

    /**
     * 门店消息已读状态
     */
    public void shopMessageReadStatus(String id, int isAll, int type) {
        // The shop counterpart of messageReadStatus, with a String id and the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/read-status");
        parameters.add("id", id);
        parameters.add("is_all", isAll);
        // The same rule applies: type_id only when isAll is exactly 1.
        if (isAll == 1) {
            parameters.add("type_id", type);
        }
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_read_status);
    }

    /**
     * 门店消息删除
     */
    public void shopMessageDel(int id) {
        // Deletes a shop message, sending the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/del");
        parameters.add("id", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_del);
    }

    /**
     * 门店消息列表
     */
    public void shopMessageList(int page, int page_size, int type) {
        // Pages shop messages of one type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/list");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        parameters.add("type", type);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_list);
    }

    /**
     * 门店消息分类
     */
    public void shopMessageClass() {
        // Posts only the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/class");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_class);

    }

    /**
     * 门店消息配置信息
     */
    public void shopMessageConfigInfo() {
        // Posts only the shop token; the reply is tagged shop_message_config_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/config-info");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_config_info);
    }

    /**
     * 门店消息配置
     */
    public void shopMessageConfig(int id, int status) {
        // The argument id is sent as type_id, with status and the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop-message/config");
        parameters.add("type_id", id);
        parameters.add("status", status);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_message_config);
    }

    /**
     * 公众号关注状态
     */
    public void subStatus() {
        // Posts with no fields; the reply is tagged official_account_sub_status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/official-account/sub-status");
        postAuth(parameters, whichAPI.official_account_sub_status);
    }

    /**
     * 消息订阅
     */
    public void subscribe(String str_sign_code) {
        // Subscribes to messages.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/subscribe");
        // The argument str_sign_code is sent as open_id.
        parameters.add("open_id", str_sign_code);
        postAuth(parameters, whichAPI.shop_message_subscribe);
    }

    /**
     * 门店 订单退款记录
     */
    public void refundRecord(String keepToken) {
        // Lists refund records for an order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/refund-record");
        // The argument keepToken is the order number and is sent as sn.
        parameters.add("sn", keepToken);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_order_refund_record);
    }

    /**
     * 退款详情
     */
    public void shopRefundDetail(String keepToken) {
        // The argument keepToken is sent as out_refund_no, with the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/refund/detail");
        parameters.add("out_refund_no", keepToken);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_order_refund_detail);
    }

    /**
     * 计算vip的优惠金额
     */
    public void calcAmountV4Member(String coupon_id, String card_id, String vip_type, String buy_model, String amount, int is_buy_vip,
                                   String cart_id, int bring_ticket_type) {
        // Computes the VIP price through the same v4 path as calcAmountV4, so the two differ only
        // in the fields they send.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/calc-amount");
        // 使用代金券的id
        if (!TextUtils.isEmpty(coupon_id)) {
            parameters.add("coupon_id", coupon_id);
        }
        // 使用免费券的id
        if (!TextUtils.isEmpty(card_id)) {
            parameters.add("user_coupon_id", card_id);
        }
        // vip的类型
        if (!TextUtils.isEmpty(vip_type)) {
            parameters.add("vip_type", vip_type);
        }
        // 购买方式
        if (!TextUtils.isEmpty(buy_model)) {
            parameters.add("buy_model", buy_model);
        }
        // 购买天数
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("buy_days", amount);
        }
        // is_buy_vip is always sent as an int.
        parameters.add("is_buy_vip", is_buy_vip);
        // 来源
        if (!TextUtils.isEmpty(cart_id)) {
            parameters.add("from", cart_id);
        }
        // 是否需要票
        parameters.add("need_ticket", bring_ticket_type);
        // Shares pay_v4_calc_amount with the calcAmountV4 builders.
        postPay(parameters, whichAPI.pay_v4_calc_amount);
    }

    /**
     * 计算支付金额
     */
    public void calcAmountV4(String shopId, String productId, String amount,
                             int count, String startTime, String endTime,
                             String cardId, String couponId, int adobe,
                             String longitude, String latitude) {
        // Delegates with an empty bundle flag, so combine_buy_vip is not sent.
        calcAmountV4(shopId, productId, amount, count,
                startTime, endTime, cardId,
                couponId, adobe, longitude, latitude, "");

    }


    /**
     * 计算支付金额
     * combine_buy_vip_vip_param  捆绑会员购买参数
     */
    public void calcAmountV4(String shopId, String productId, String amount,
                             int count, String startTime, String endTime,
                             String cardId, String couponId, int adobe,
                             String longitude, String latitude, String combine_buy_vip_vip_param) {
        // Fills biz_type and station_id with empty strings, which the full builder then leaves
        // out.
        calcAmountV4("", "", shopId, productId, amount, count,
                startTime, endTime, cardId, couponId, adobe, longitude, latitude, combine_buy_vip_vip_param);
    }


    /**
     * 计算支付金额
     * combine_buy_vip_vip_param  捆绑会员购买参数
     */
    public void calcAmountV4(String biz_type, String station_id, String shopId, String productId, String amount,
                             int count, String startTime, String endTime,
                             String cardId, String couponId, int adobe,
                             String longitude, String latitude, String combine_buy_vip_vip_param) {
        // The full amount calculation builder.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/calc-amount");
        // 业务类型
        if (!TextUtils.isEmpty(biz_type)) {
            parameters.add("biz_type", biz_type);
        }
        // 充电站id
        if (!TextUtils.isEmpty(station_id)) {
            parameters.add("station_id", station_id);
        }
        // 商品所属商户id
        parameters.add("shop_id", shopId);
        // 商品id
        parameters.add("product_id", productId);
        // 支付的金额
        if (!TextUtils.isEmpty(amount)) {
            parameters.add("amount", amount);
        }
        // 商品数量
        parameters.add("count", count);
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        // cardId goes out as coupon_id.
        if (!TextUtils.isEmpty(cardId)) {
            parameters.add("coupon_id", cardId);
        }
        // couponId goes out as user_coupon_id, the reverse of what the names suggest.
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("user_coupon_id", couponId);
        }
        // adobe is always sent, as use_coin.
        parameters.add("use_coin", adobe);
        // 经纬度
        if (!TextUtils.isEmpty(longitude)) {
            parameters.add("lng", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            parameters.add("lat", latitude);
        }
        // 捆绑会员购买参数
        if (!TextUtils.isEmpty(combine_buy_vip_vip_param)) {
            parameters.add("combine_buy_vip", combine_buy_vip_vip_param);
        }
        // Reports pay_v4_calc_amount.
        postPay(parameters, whichAPI.pay_v4_calc_amount);
    }

    /**
     * 计算退款金额，金额以元传入，按分提交
     *
     * @param sn                订单Id
     * @param OriginalAmount    原价
     * @param ExcludeAmountLong 排除金额
     * @param project_num       数量
     * @param refund_type       退款类型
     */
    public void calculateAmount(String sn, String OriginalAmount, String ExcludeAmountLong, String project_num, int refund_type) {
        // Uses the same yuan-to-fen conversion as MerchantRefund, posted to the calculate-amount
        // path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/calculate-amount");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", sn);

        // For example, "0.5" becomes 0.5 × 100.0 = 50.00, which is sent as 50. An empty value
        // sends "-1".
        if (!TextUtils.isEmpty(OriginalAmount)) {
            long orderAmont = 0;
            try {
                double x = Double.parseDouble(OriginalAmount);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                orderAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", orderAmont);
        } else {
            parameters.add("original_amount", "-1");
        }
        // ExcludeAmountLong is a string in yuan despite its name and is converted the same way.
        if (!TextUtils.isEmpty(ExcludeAmountLong)) {
            long billAmont = 0;
            try {
                double x = Double.parseDouble(ExcludeAmountLong);
                BigDecimal money = new BigDecimal(Double.toString(x));
                BigDecimal times = new BigDecimal(Double.toString((double) 100));
                BigDecimal result = money.multiply(times);
                billAmont = result.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", billAmont);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // An empty project count sends nothing.
        if (!TextUtils.isEmpty(project_num)) {
            parameters.add("project_num", project_num);
        }

        // refund_type is always sent.
        parameters.add("refund_type", refund_type);
        postFeed(parameters, whichAPI.shop_order_calculate_amount);
    }


    /**
     * 订单兑换
     *
     * @param sn
     */
    public void orderExchange(String sn) {
        // Sends sn to the order exchange path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/exchange");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.order_exchange);
    }

    /**
     * 票夹列表
     *
     * @param lable_id 标签的id值
     */
    public void receiptPocket(String lable_id) {
        // Lists tickets in the ticket wallet.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/my-ticket/list");
        // The argument lable_id is sent as tab_status.
        parameters.add("tab_status", lable_id);
        postFeed(parameters, whichAPI.my_ticket_folder);
    }

    /**
     * 票夹实名认证信息
     *
     * @param name
     * @param idNum
     */
    public void realName(String name, String idNum) {
        // Submits real-name details.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/app/to_identity_auth");
        parameters.add("name", name);
        parameters.add("identity", idNum);
        postFeed(parameters, whichAPI.feed_real_name);
    }

    /**
     * 实名认证信息
     */
    public void identityInfo() {
        // Posts with no fields; the reply is tagged feed_identity_info.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/app/identity_info");
        postFeed(parameters, whichAPI.feed_identity_info);
    }

    /**
     * 票升级
     */
    public void luckUpgrade() {
        // Posts with no fields; the reply is tagged feed_luck_upgrade.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/ticket/luck_upgrade");
        postFeed(parameters, whichAPI.feed_luck_upgrade);
    }

    /**
     * 获取升级提示
     *
     * @param luck_ticket_id 票的id
     */
    public void upgradeTip(String luck_ticket_id) {
        // Sends the ticket id; the reply is tagged luck_tip.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/ticket/upgrade_tip");
        parameters.add("luck_ticket_id", luck_ticket_id);
        postFeed(parameters, whichAPI.luck_tip);
    }

    /**
     * 执行升级
     */
    public void doUpgrade(String luck_ticket_id) {
        // Sends the ticket id to the do-upgrade path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/ticket/do-upgrade");
        parameters.add("luck_ticket_id", luck_ticket_id);
        postFeed(parameters, whichAPI.do_upgrade);
    }

    /**
     * 音乐节观演人列表数据
     */
    public void audienceList() {
        // Uses the 1056 path. audienceMusicList uses the unify path, and both report
        // feed_audience_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/1056/audience/list");
        postFeed(parameters, whichAPI.feed_audience_list);
    }

    /**
     * 音乐节观演人列表数据
     */
    public void audienceMusicList() {
        // Posts with no fields to the unify audience path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/audience/list");
        postFeed(parameters, whichAPI.feed_audience_list);
    }

    /**
     * 我的车辆列表
     */
    public void cardList() {
        // Posts with no fields; the reply is tagged feed_card_list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/my-car");
        postFeed(parameters, whichAPI.feed_card_list);
    }

    /**
     * 设置默认车辆
     *
     * @param card_id 车辆id
     */
    public void cardDefault(String card_id) {
        // The car id is sent as id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/set-default");
        parameters.add("id", card_id);
        postFeed(parameters, whichAPI.feed_card_default);
    }

    /**
     * 删除车辆
     */
    public void delCard(String card_id) {
        // Posts the car id to the del-car path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/del-car");
        parameters.add("id", card_id);               // 车辆id
        postFeed(parameters, whichAPI.feed_card_del);
    }

    /**
     * 删除观演人
     */
    public void audienceDel(String card_id) {
        // This String overload posts to the music audience path in the feed group, unlike the int
        // overload.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/audience/del");
        parameters.add("id", card_id);               // 观演人id
        postFeed(parameters, whichAPI.feed_audience_del);
    }

    /**
     * 添加观演人
     */
    public void audienceAdd(String name, String card_id) {
        // Adds an audience member with a name and an id number.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/audience/add");
        parameters.add("name", name);
        parameters.add("identity_number", card_id);               // 证件号
        postFeed(parameters, whichAPI.feed_audience_add);
    }

    /**
     * 获取音乐节票夹详情
     *
     * @param card_id 音乐节订单id
     */
    public void receiptPocketDetail(String card_id) {
        // The one-argument form uses the 1056 ticket-folder path. The two-argument form uses the
        // unify path with shop_id, and both report feed_receipt_detail.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music_carnival/1056/ticket-folder/detail");
        parameters.add("id", card_id); // 传入订单id
        postFeed(parameters, whichAPI.feed_receipt_detail);
    }

    /**
     * 获取音乐节票夹详情
     *
     * @param card_id 音乐节订单id
     */
    public void receiptPocketDetail(String card_id, String shop_id) {
        // Posts the order id and shop id to the unify detail path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/unify/my-ticket/detail");
        parameters.add("id", card_id); // 传入订单id
        parameters.add("shop_id", shop_id); // 传入商铺id
        postFeed(parameters, whichAPI.feed_receipt_detail);
    }

    /**
     * Loads the VIP sale page for one VIP type.
     */
    public void vipSalePage(String vip_type) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/user/vip-sale-page");
        parameters.add("vip_type", vip_type);
        // with_head_data is the string "1" here, while authRightsInfo sends the int 1.
        parameters.add("with_head_data", "1");
        postAuth(parameters, whichAPI.vip_sale_page);
    }

    /**
     * 获取最优券
     *
     * @param shop_id
     * @param product_id
     * @param order_price
     */
    public void getBestCoupon(String shop_id, String product_id, String order_price) {
        // Asks for the best coupon for one product at one shop.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/place-order/get-best");
        // product_count is fixed at "1" and is_include_free at "0", so only shop, product and
        // price vary between calls.
        parameters.add("product_count", "1");
        parameters.add("is_include_free", "0");
        parameters.add("shop_id", shop_id);
        parameters.add("product_id", product_id);
        parameters.add("order_primary_amount", order_price);
        postAuth(parameters, whichAPI.coupon_get_best);
    }

    /**
     * 获取评论标签
     */
    public void getCommentLabels() {
        // A read with no fields through getAuth.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/special_car/get_comment_labels");
        getAuth(parameters, whichAPI.gett_comment_labels);
    }

    /**
     * 提交评论
     *
     * @param orderNo
     * @param rating
     * @param star_label_id  标签的id
     * @param comment
     */
    public void sendCommentSubmit(String orderNo, int rating, String star_label_id,
                                  String comment) {
        // Submits a special car review.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/special_car/comment_submit");
        parameters.add("out_trade_no", orderNo);
        // rating is sent as score. The label ids and the text are sent unchecked.
        parameters.add("score", rating);
        parameters.add("labels_id", star_label_id);
        parameters.add("comment_content", comment);
        postAuth(parameters, whichAPI.send_comment_submit);
    }

    /**
     * 专车订单取消
     *
     * @param out_trade_no 订单id
     * @param reason       原因
     * @param op_type      操作类型
     */
    public void orderCancel(String out_trade_no, String reason, int op_type) {
        // Cancels a special car order with a reason and an int op_type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/special_car/order_cancel");
        parameters.add("out_trade_no", out_trade_no);
        parameters.add("reason", reason);
        parameters.add("op_type", op_type);
        postPay(parameters, whichAPI.car_order_cancel);
    }

    /**
     * 获取充电订单列表
     *
     * @param page_num 页码
     * @param pay_type 订单状态
     */
    public void chargeOrderList(int page_num, String pay_type) {
        // The mobile-charging order list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/mobile-charging/order/list");
        parameters.add("page", page_num);
        // The page size is fixed at 15, and pay_type is sent as order_status.
        parameters.add("page_size", 15);
        parameters.add("order_status", pay_type);
        postPay(parameters, whichAPI.charge_order_list);
    }

    /**
     * 获取充电订单的详情
     *
     * @param out_trade_no
     */
    public void chargeOrderDetails(String out_trade_no) {
        // Sends out_trade_no and reports charge_order_detail, shared with chargeOrderDetail.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/mobile-charging/order/detail");
        parameters.add("out_trade_no", out_trade_no);
        postPay(parameters, whichAPI.charge_order_detail);
    }

    /**
     * 充电停止
     *
     * @param out_trade_no
     */
    public void cancelCharge(String out_trade_no) {
        // Sends the trade number; the reply is tagged cancel_charge_url.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/mobile-charging/cancel-charge");
        parameters.add("out_trade_no", out_trade_no);
        postPay(parameters, whichAPI.cancel_charge_url);
    }

    /**
     * 车辆品牌列表
     *
     * @param search
     */
    public void getCarBrandType(String search) {
        // Lists car brands with an optional search term.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/get-car-brand-type-list");
        // A null or empty search sends no fields.
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        postFeed(parameters, whichAPI.get_car_brand_type);
    }

    /**
     * 车辆品牌详情
     *
     * @param brand_id
     */
    public void getCarBrandDetail(String brand_id) {
        // brand_id is the only field.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/get-car-brand-type-detail");
        parameters.add("brand_id", brand_id);
        postFeed(parameters, whichAPI.get_car_brand_detail);
    }


    /**
     * 车牌绑定
     *
     * @param car_brand_no
     * @param brand_id
     */
    public void bindCar(String car_brand_no, String brand_id) {
        // car_brand_no is sent as car_number and brand_id as car_brand_type_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/mobile-charging/car-manage/bind-car");
        parameters.add("car_number", car_brand_no);
        parameters.add("car_brand_type_id", brand_id);
        postFeed(parameters, whichAPI.bind_car_url);
    }

    /**
     * 订单状态查询
     *
     * @param out_trade_no
     */
    public void orderStatus(String out_trade_no) {
        // Sends out_trade_no; the reply is tagged order_status_url.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/mobile-charging/order-status");
        parameters.add("out_trade_no", out_trade_no);
        postPay(parameters, whichAPI.order_status_url);
    }

    /**
     * 获取音乐节的列表页面
     *
     * @param page
     * @param log
     */
    public void getMusicList(int page, String lat, String log) {
        // Sends the page and two coordinate strings to the music list path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/music/list");
        parameters.add("page", page);
        parameters.add("lng", lat);
        parameters.add("lat", log);
        postFeed(parameters, whichAPI.music_list_url);
    }

    /**
     * 节省金额头部数据
     */
    public void getSaveAmount() {
        // Posts with no fields; the reply is tagged save_amount_header.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/save-amount/page-header");
        postAuth(parameters, whichAPI.save_amount_header);

    }

    /**
     * 节省金额列表数据
     *
     * @param pageNum     页码
     * @param perPageSize 每页数量
     * @param time        时间
     * @param type        列表的类型
     */
    public void getSaveAmountList(int pageNum, int perPageSize, String time, int type) {
        // Delegates with status -1, so frozen_status is not sent.
        getSaveAmountList(pageNum, perPageSize, time, -1, type);
    }

    /**
     * 节省金额列表数据
     *
     * @param pageNum     页码
     * @param perPageSize 每页数量
     * @param time        时间
     * @param status      冻结状态，-1 表示不传
     * @param type        列表的类型
     */
    public void getSaveAmountList(int pageNum, int perPageSize, String time, int status, int type) {
        // The save-amount record list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/save-amount/record");
        parameters.add("page", pageNum);
        parameters.add("page_size", perPageSize);
        // time is sent as month, even when empty.
        parameters.add("month", time);

        if (status != -1) {
            parameters.add("frozen_status", status);
        }

        // type is always sent.
        parameters.add("type", type);
        postAuth(parameters, whichAPI.save_amount_list);
    }


    /**
     * 计算兑换金额
     *
     * @param amount
     */
    public void getCaleExchangeAmount(String amount) {
        // The amount is sent as the caller's string, with no conversion to fen.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/save-amount/calc-exchange-amount");
        parameters.add("amount", amount);
        postPay(parameters, whichAPI.cale_exchange_amount);
    }

    /**
     * 执行兑换
     *
     * @param amount
     */
    public void doExchangeAmount(String amount) {
        // Sends the same single field as getCaleExchangeAmount to the do-exchange path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/save-amount/do-exchange-amount");
        parameters.add("amount", amount);
        postPay(parameters, whichAPI.do_exchange_amount);
    }

    /**
     * 邀请页面
     */
    public void getInvitePage() {
        // Posts with no fields; the reply is tagged auth_invite_page.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/invite/page");
        postAuth(parameters, whichAPI.auth_invite_page);
    }


    /**
     * Holds the int ids that travel with each request. It is declared as an inner, non-static
     * class, yet its compile-time constants can still be read as whichAPI.name without an
     * instance, as every builder above does.
     */
    public class whichAPI {

        /**
         * This offset is added to most ids below. citys is therefore 100001 and chat_index 101205.
         */
        private final static int ONE = 100000;


        /**
         * 城市
         */
        public static final int citys = ONE + 1;

        /**
         * 发送验证码
         */
        public static final int send_code = ONE + 2;

        /**
         * Reported by getLocation.
         */
        public static final int location = ONE + 3;

        /**
         * 验证手机验证码
         */
        public static final int location_detail = ONE + 4;

        /**
         * Shared by nearby and nearByForCoupon.
         */
        public static final int nearby = ONE + 5;

        /**
         * Used by nearbyDetail. The shopDetail overloads report feed_v2_shop_detail instead.
         */
        public static final int shop_detail = ONE + 6;

        /**
         * Reported by favoriteAdd.
         */
        public static final int favorite_add = ONE + 7;

        /**
         * Reported by favoriteCancel.
         */
        public static final int favorite_cancel = ONE + 8;

        /**
         * 积分记录
         */
        public static final int integrals = ONE + 9;

        /**
         * Used by getOrderList. The v4 list reports order_list_new.
         */
        public static final int order_list = ONE + 10;

        /**
         * Used by getOrderDetail. The v4 detail reports order_detial_new.
         */
        public static final int order_detial = ONE + 11;

        /**
         * Shared by both phoneLogin overloads, so code and password logins report alike.
         */
        public static final int phone_login = ONE + 12;

        public static final int refresh_token = ONE + 13;

        /**
         * Used by getUserInfo. userInfo reports auth_v1_user_info.
         */
        public static final int user_info = ONE + 14;

        /**
         * Used by cancelOrder. cancelOrderNew reports order_cancel_new.
         */
        public static final int order_cancel = ONE + 15;

        /**
         * Used by updateUserInfo.
         */
        public static final int update_user_info = ONE + 16;

        /**
         * Shared by refundDetail and getRefundDetail.
         */
        public static final int refund_detail = ONE + 17;

        /**
         * Used by getInvoiceList.
         */
        public static final int invoice_list = ONE + 18;
        /**
         * 上传图片
         */
        public static final int upload_img = ONE + 19;
        /**
         * 验证验证码
         */
        public static final int check_code = ONE + 20;
        /**
         * 绑定手机号
         */
        public static final int bind_phone = ONE + 22;
        /**
         * 密码设置
         */
        public static final int set_password = ONE + 24;
        /**
         * 新增发票
         */
        public static final int create_invoice = ONE + 21;
        /**
         * 删除发票
         */
        public static final int delete_invoice = ONE + 23;
        /**
         * 查询发票
         */
        public static final int detail_invoice = ONE + 25;
        /**
         * 编辑发票
         */
        public static final int update_invoice = ONE + 26;
        /**
         * 获取邀请信息
         */
        public static final int get_invite_info = ONE + 27;
        /**
         * 请求开发票
         */
        public static final int request_create_invoice = ONE + 28;
        /**
         * 收支记录
         */
        public static final int get_Jiadou_budget = ONE + 29;
        /**
         * 获取提现记录列表
         */
        public static final int get_draw_money_list = ONE + 30;

        /**
         * 支付宝提现
         */
        public static final int draw_money_ali = ONE + 31;

        public static final int merchant_finance_order_list = ONE + 401; //发票列表

        public static final int merchant_finance_send_email = ONE + 402; // 发送邮件

        public static final int merchant_finance_confirm_bill = ONE + 403; // 确认账单

        /**
         * 提现详情
         */
        public static final int get_draw_money_detail = ONE + 32;
        /**
         * 发起退款接口
         */
        public static final int refund_apply = ONE + 33;
        /**
         * 获取我的收藏列表
         */
        public static final int get_my_collect = ONE + 36;
        /**
         * 获取商户未读数量
         */
        public static final int merchant_home_unread_num = ONE + 51;
        /**
         * 获取商户订单详情
         */
        public static final int merchant_home_order_detail = ONE + 52;
        /**
         * 退款请求
         */
        public static final int merchant_home_refund = ONE + 53;
        /**
         * 拒绝退款
         */
        public static final int merchant_home_refuse = ONE + 54;
        /**
         * 同意退款
         */
        public static final int merchant_home_pass = ONE + 55;
        /**
         * 商家导出订单
         */
        public static final int merchant_shop_export_order = ONE + 56;
        /**
         * 商家导出账单
         */
        public static final int merchant_shop_export_bill = ONE + 57;
        /**
         * 商户端账单列表
         */
        public static final int merchant_bill_list = ONE + 58;
        /**
         * 商户端查看单个账单
         */
        public static final int merchant_bill_detail = ONE + 59;
        /**
         * 商家开具发票
         */
        public static final int merchant_bill_open = ONE + 60;
        /**
         * 撤销发票
         */
        public static final int bill_cancel = ONE + 61;
        /**
         * 购买VIP
         */
        public static final int pay_vip = ONE + 40;

        /**
         * Reported by doBuyUpgrade.
         */
        public static final int do_buy_upgrade = ONE + 1143;
        /**
         * 继续支付
         */
        public static final int continue_pay = ONE + 39;

        /**
         * Reported by coinSaveVip.
         */
        public static final int coin_save_vip = ONE + 63;

        /**
         * Reported by getPayInfo.
         */
        public static final int pay_coin = ONE + 34;

        /**
         * Reported by both getPayAmount overloads.
         */
        public static final int pay_amount = ONE + 35;
        /**
         *  最新版本
         */
        public static final int get_version = ONE + 44;

        /**
         * 意见反馈
         */
        public static final int feedback = ONE + 62;
        /**
         * 个人二维码
         */
        public static final int invite_qrcode = ONE + 64;
        /**
         * 商户端余额
         */
        public static final int get_balance_list = ONE + 65;
        /**
         * 获取观演人列表
         */
        public static final int get_audience_list = ONE + 607;
        /**
         *  推荐商品列表
         */
        public static final int get_recommend_goods = ONE + 67;

        public static final int get_bookable_time_scope = ONE + 1156;    // 获取专车的时间段
        /**
         * 创建订单
         */
        public static final int pay_fe_create_order = ONE + 303;
        /**
         * 发现
         */
        public static final int search_find = ONE + 43;
        /**
         * 商家端登入
         */
        public static final int merchant_login = ONE + 48;
        /**
         * 退出登录
         */
        public static final int login_out = ONE + 47;
        /**
         * 预定核销
         */
        public static final int merchant_book_confirm = ONE + 305;
        /**
         * 商家信息/账户报告
         */
        public static final int merchant_info = ONE + 49;
        /**
         * 订单列表
         */
        public static final int merchant_order_list = ONE + 50;
        /**
         * 预约列表
         */
        public static final int merchant_book_list = ONE + 302;
        /**
         * 预约确认
         */
        public static final int merchant_book_pass = ONE + 304;
        /**
         * 打开柜门
         */
        public static final int container_fe_open_door = ONE + 304;
        /**
         * 预约拒绝
         */
        public static final int merchant_book_refuse = ONE + 303;

        /**
         * Used by messageReadStatus. The shop variant reports shop_message_read_status.
         */
        public static final int message_read_status = ONE + 903;

        /**
         * Used by messageDel.
         */
        public static final int message_del = ONE + 904;

        /**
         * Used by messageClass.
         */
        public static final int message_class = ONE + 906;
        /**
         * 重新打印
         */
        public static final int reprint = ONE + 68;

        /**
         * The ids from offset 70 to 88 are mostly charge and container calls.
         */
        public static final int charge_station_list = ONE + 72;
        /**
         * Reported by charging_info.
         */
        public static final int charge_charging_info = ONE + 73;
        /**
         * Reported by carNumberList.
         */
        public static final int car_number_list = ONE + 74;
        /**
         * Reported by carNumberSetDef.
         */
        public static final int car_number_set_def = ONE + 75;
        /**
         * Reported by carNumberDel.
         */
        public static final int car_number_del = ONE + 76;
        /**
         * Reported by carNumberAdd.
         */
        public static final int car_number_add = ONE + 77;
        /**
         * Reported by connectorPreCharging.
         */
        public static final int connector_pre_charging = ONE + 78;
        /**
         * Reported by containersUserOrderList.
         */
        public static final int containers_order_list = ONE + 79;
        /**
         * Shared by the one-argument and two-argument chargeOrderList, which use different paths.
         */
        public static final int charge_order_list = ONE + 82;
        /**
         * Shared by chargeOrderDetail and chargeOrderDetails.
         */
        public static final int charge_order_detail = ONE + 83;
        /**
         * Reported by payCharge.
         */
        public static final int charge_pay = ONE + 84;
        /**
         * Reported by shopChargeOrderList.
         */
        public static final int shop_charge_order_list = ONE + 85;
        /**
         * Reported by shopChargeOrderDetail.
         */
        public static final int shop_charge_order_detail = ONE + 86;
        /**
         * Reported by stop_charging.
         */
        public static final int pay_charge_stop_charging = ONE + 87;
        /**
         * Reported by get_stop_charging_status.
         */
        public static final int pay_charge_get_stop_charging_status = ONE + 88;

        /**
         * The ids from offset 501 to 508 cover promotion and coupon calls.
         */
        public static final int promotion_team = ONE + 501;
        public static final int promotion_statistics = ONE + 503;
        public static final int promotion_list = ONE + 502;
        public static final int profile_coupon = ONE + 504;
        public static final int coupon_free = ONE + 505;
        public static final int coupon_free_detail = ONE + 506;
        public static final int coupon_list = ONE + 507;
        public static final int pay_pay_coupon = ONE + 508;
        /**
         * Shared by couponPlaceOrder, couponPlaceOrderMusic and couponPlaceOrderMember.
         */
        public static final int coupon_place_order_list = ONE + 1121;
        /**
         * 物流配送联系人
         */
        public static final int contacts_list = ONE + 701;
        /**
         * Reported by contactsShow.
         */
        public static final int contacts_show = ONE + 702;
        /**
         * Reported by contactsDel.
         */
        public static final int contacts_del = ONE + 703;
        /**
         * Reported by contactsSave.
         */
        public static final int contacts_save = ONE + 704;
        /**
         * 物流查询
         */
        public static final int order_express = ONE + 706;
        /**
         * 退款信息
         */
        public static final int refund_info = ONE + 708;
        /**
         * 渠道列表
         */
        public static final int channel_list = ONE + 710;
        /**
         * 渠道信息
         */
        public static final int channel_info = ONE + 711;
        /**
         * 设置支付密码
         */
        public static final int set_pay_pwd = ONE + 712;
        /**
         * 验证支付密码
         */
        public static final int verify_pay_pwd = ONE + 713;
        /**
         * 删除观演人
         */
        public static final int get_audience_del = ONE + 608;
        /**
         * 审核退款警告
         */
        public static final int shop_audit_warning = ONE + 801;
        /**
         * 消息配置信息
         */
        public static final int message_config_info = ONE + 901;
        /**
         * 消息配置
         */
        public static final int message_config = ONE + 902;
        /**
         * 公众号关注状态
         */
        public static final int official_account_sub_status = ONE + 911;
        /**
         * 商家端订单退款详情
         */
        public static final int shop_order_refund_detail = ONE + 1002;

        /**
         * 获取专车的配置信息
         */
        public static final int get_pay_special_car_activity_config = ONE + 1157;

        /**
         * 获取退款金额
         */
        public static final int refund_amount = ONE + 915;

        /**
         * Reported by vipSalePage.
         */
        public static final int vip_sale_page = ONE + 1150;
        public static final int user_auth_user_rights_page = ONE + 1152;  // 会员权益页面
        public static final int user_auth_user_rights_info = ONE + 1155;  // 权益信息
        public static final int user_auth_user_rights_service_page = ONE + 1154;  // 权益服务内容
        /**
         * Reported by vipPageAds.
         */
        public static final int user_vip_page_ads = ONE + 1127;
        public static final int user_vip_page_user_info = ONE + 1129;        // 用户信息

        /**
         * Reported by vipPageRecommendShop.
         */
        public static final int user_vip_page_recommend_shop = ONE + 1128; // 推荐门店
        /**
         * Reported by ticketRecord.
         */
        public static final int feed_music_ticket_record = ONE + 1136;
        /**
         * Reported by getInvitePage.
         */
        public static final int auth_invite_page = ONE + 1192;
        /**
         * Reported by feedDictInfo.
         */
        public static final int feed_dict_info = ONE + 1104;

        public static final int audience_save = ONE + 705;               // 添加观演人
        public static final int cloud_banner = ONE + 203;               // 获取轮播数据
        /**
         * Reported by rewardRemind.
         */
        public static final int reward_remind = ONE + 601;
        public static final int r_log = ONE + 604;
        public static final int cloud_ad_banner = ONE + 603;
        /**
         * Reported by applyoff.
         */
        public static final int apply_logoff = ONE + 605;
        /**
         * Reported by logoff.
         */
        public static final int logoff = ONE + 66;
        /**
         * Shared by both userInfo overloads.
         */
        public static final int auth_v1_user_info = ONE + 80;

        /**
         * Reported by feedV2List, whatever filters were sent.
         */
        public static final int feed_v2_list = ONE + 1102;
        /**
         * Reported by getOrderListNew.
         */
        public static final int order_list_new = ONE + 1119;
        /**
         * Reported by productData.
         */
        public static final int pay_shop_product_data = ONE + 1106;
        /**
         * Reported by productDetail.
         */
        public static final int pay_shop_product_detail = ONE + 1116;
        /**
         * Reported by channelBuzzword.
         */
        public static final int feed_v2_channel_buzzword = ONE + 1118;
        /**
         * Shared by both shopDetail overloads.
         */
        public static final int feed_v2_shop_detail = ONE + 1114;
        public static final int feed_v2_operation_ad = ONE + 1105;     //首页运营位
        public static final int feed_v2_shop_comment_detail = ONE + 1111;     //门店评论详情接口
        public static final int shop_charge_bill_unread = ONE + 202;     //门店充电的未读账单
        /**
         * Reported by phoneLoginOneKey.
         */
        public static final int phone_app_quick_login = ONE + 1185;
        /**
         * Reported by appQuickLoginKey.
         */
        public static final int phone_app_quick_login_key = ONE + 1184;
        /**
         * Reported by the full payfist builder, and so by every payfist overload.
         */
        public static final int pay_fist = ONE + 37; // 支付
        /**
         * Reported by cancelOrderNew.
         */
        public static final int order_cancel_new = ONE + 1124; // 取消订单
        /**
         * Shared by getOrderDetailNew and getOrderCarDetail.
         */
        public static final int order_detial_new = ONE + 1123; // 订单详情
        /**
         * Reported by every createOrder builder.
         */
        public static final int pay_v4_create_order = ONE + 1122; // 创建订单
        /**
         * Reported by orderExchange.
         */
        public static final int order_exchange = ONE + 1101;
        /**
         * Shared by both payUnifyV4 overloads.
         */
        public static final int pay_v4_unify = ONE + 1125;
        /**
         * Reported by getRefundValidate.
         */
        public static final int pay_v4_order_refund_validate = ONE + 1126;

        /**
         * Reported by paySuccess.
         */
        public static final int feed_pay_success = ONE + 1139; // 支付成功的接口
        /**
         * Reported by cancelCharge.
         */
        public static final int cancel_charge_url = ONE + 1164;
        public static final int get_car_brand_type = ONE + 1165; // 车辆品牌列表
        public static final int get_car_brand_detail = ONE + 1166; // 车辆品牌详情
        public static final int bind_car_url = ONE + 1167;  // 车牌绑定
        /**
         * Reported by orderStatus.
         */
        public static final int order_status_url = ONE + 1165;
        public static final int music_list_url = ONE + 1166; // 音乐节列表

        // 票夹的接口
        public static final int my_ticket_folder = ONE + 1131;
        public static final int feed_music_invite_op = ONE + 1133;// 邀请和取消邀请好友
        public static final int feed_music_invite_del_remove = ONE + 1134;// 删除和取消删除好友
        public static final int feed_music_add_friends = ONE + 1132;// 添加好友
        public static final int feed_music_my_friends = ONE + 1130;// 我的朋友列表
        public static final int feed_real_name = ONE + 1137;// 票夹实名制
        public static final int feed_identity_info = ONE + 1138;// 票夹实名制信息
        public static final int feed_luck_upgrade = ONE + 1140;
        public static final int luck_tip = ONE + 1141;
        public static final int do_upgrade = ONE + 1142;// 执行升级操作
        public static final int pay_music1056_show_product = ONE + 1144;
        /**
         * Shared by audienceList and audienceMusicList.
         */
        public static final int feed_audience_list = ONE + 1147;
        public static final int feed_audience_del = ONE + 1145;
        public static final int feed_audience_add = ONE + 1146;

        /**
         * Reported by getBestCoupon.
         */
        public static final int coupon_get_best = ONE + 1153;
        public static final int send_comment_submit = ONE + 1158; // 提交评论
        public static final int gett_comment_labels = ONE + 1156; // 获取评论标签

        /**
         * Reported by shopComment.
         */
        public static final int feed_shop_comment = ONE + 1110; // 评论接口
        public static final int pay_music1056_confirm_order = ONE + 1149;// 1056门票下单确认支付
        public static final int car_order_cancel = ONE + 1159; // 专车订单取消

        /**
         * Reported by recommendSetLike.
         */
        public static final int feed_set_like = ONE + 1109; // 用户喜欢

        /**
         * Reported by refundRecord.
         */
        public static final int shop_order_refund_record = ONE + 1001; // 订单退款记录
        /**
         * Reported by calculateAmount.
         */
        public static final int shop_order_calculate_amount = ONE + 1003; // 计算退款金额

        /**
         * Shared by calcAmountV4Member and the calcAmountV4 overloads.
         */
        public static final int pay_v4_calc_amount = ONE + 1120; // 计算金额

        /**
         * The ids from offset 1188 to 1191 cover the save-amount header, list and exchange calls.
         */
        public static final int save_amount_header = ONE + 1188;
        public static final int cale_exchange_amount = ONE + 1190;
        public static final int do_exchange_amount = ONE + 1191;
        public static final int save_amount_list = ONE + 1189;

        // ------------------------------------------------ 北极星------------------------------------------------
        public static final int home_north_star_status = ONE + 1206;
        /**
         * Reported by get_north_star_banner.
         */
        public static final int home_north_star_banner = ONE + 1207;
        /**
         * Reported by get_north_star_index_page.
         */
        public static final int home_north_star_index_page = ONE + 1208;
        /**
         * Reported by get_cooper_merch_or_delicacies.
         */
        public static final int home_north_star_cooper_merch_or_delicacies = ONE + 1211;

        // -------------------------------------------------------- 聊天室 ---------------------------------
        public static final int chat_index = ONE + 1205; // 聊天首页
        /**
         * Reported by getChatList.
         */
        public static final int chat_list = ONE + 1195; // 消息列表
        /**
         * Reported by sendChat.
         */
        public static final int chat_send = ONE + 1196; // 发送消息
        /**
         * Reported by markReadChat.
         */
        public static final int chat_mark_read = ONE + 1197; // 标记已读
        /**
         * Reported by completeConsult.
         */
        public static final int chat_complete_consult = ONE + 1198; // 结束咨询
        public static final int chat_self_service = ONE + 1199; // 自助服务
        public static final int chat_keyword_list = ONE + 1200; // 关键词列表
        public static final int chat_get_work_info = ONE + 1201; // 获取工作信息详情
        public static final int chat_save_leave_message = ONE + 1202; // 留言保存
        /**
         * Shared by chatOrderList and the three-argument chargeOrderList.
         */
        public static final int chat_order_list = ONE + 1203; // 订单列表
        public static final int chat_button_menu = ONE + 1204; // 菜单
        public static final int chat_enter_customer_home_page = ONE + 1209; // 进入主页统计
        public static final int chat_leave_customer_home_page = ONE + 1210; // 离开主页统计

        /**
         * Reported by getCloudRegionPoiSearch.
         */
        public static final int get_region_poi_search = ONE + 1159; // 地点搜索

        /**
         * Reported by cancelRefund.
         */
        public static final int cancel_refund = ONE + 41;
        /**
         * Reported by connectorList.
         */
        public static final int charge_connector_list = ONE + 70;
        /**
         * Reported by station_details.
         */
        public static final int charge_station_details = ONE + 71;
        /**
         * Reported by scan_code.
         */
        public static final int charge_scan_code = ONE + 81;
        public static final int shop_qrcode = ONE + 69;
        /**
         * Reported by getVipPrice.
         */
        public static final int get_vip_price = ONE + 38;
        /**
         * Reported by getAD.
         */
        public static final int get_ad = ONE + 42;
        /**
         * Reported by getMessageList.
         */
        public static final int get_message = ONE + 45;
        /**
         * Reported by readMessage.
         */
        public static final int read_message = ONE + 46;
        /**
         * Reported by merchantChangePwd.
         */
        public static final int merchant_change_pwd = ONE + 301;
        public static final int fe_get_entrance_info = ONE + 302;
        public static final int reward_remind_placeholder_unused = 0;
        /**
         * Reported by liveDetail.
         */
        public static final int live_detail = ONE + 605;
        /**
         * Reported by liveConfirm.
         */
        public static final int live_confirm = ONE + 606;
        /**
         * Reported by liveTicket.
         */
        public static final int live_ticket = ONE + 707;
        /**
         * Reported by orderType.
         */
        public static final int order_type = ONE + 709;
        /**
         * Reported by messageList.
         */
        public static final int message_list = ONE + 905;
        public static final int shop_message_read_status = ONE + 907;
        public static final int shop_message_del = ONE + 908;
        public static final int shop_message_list = ONE + 909;
        public static final int shop_message_class = ONE + 910;
        public static final int shop_message_config_info = ONE + 912;
        public static final int shop_message_config = ONE + 913;
        public static final int shop_message_subscribe = ONE + 914;
        /**
         * Reported by getRefundList.
         */
        public static final int refund_list = ONE + 916;
        /**
         * Reported by feedV2Home.
         */
        public static final int feed_v2_home = ONE + 1103;
        public static final int pay_product_suit_shops = ONE + 1107;
        public static final int pay_shop_recommend_product = ONE + 1108;
        public static final int feed_v2_shop_comment_list = ONE + 1112;
        public static final int feed_v2_shop_continue_comment = ONE + 1113;
        public static final int feed_v2_relate_recomment = ONE + 1115;
        public static final int feed_v2_shop_info = ONE + 1117;
        public static final int home_pop_up = ONE + 1135;
        /**
         * Shared by both receiptPocketDetail overloads.
         */
        public static final int feed_receipt_detail = ONE + 1148;
        public static final int feed_card_list = ONE + 1160;
        public static final int feed_card_default = ONE + 1161;
        public static final int feed_card_del = ONE + 1162;
        public static final int feed_station_space_options = ONE + 1163;
        /**
         * Reported by mobileChargingPage.
         */
        public static final int get_mobile_charge_page = ONE + 1164;
        public static final int get_music_unify_attend_page_data = ONE + 1177;
        public static final int get_music_to_attend = ONE + 1178;
        public static final int feed_music_unify_ticket_page = ONE + 1179;
        public static final int feed_music_get_ticket_by_times = ONE + 1180;
        public static final int feed_music_ticket_checked_data = ONE + 1181;
        public static final int feed_music_ticker_grad_subscribe = ONE + 1182;
        public static final int feed_music_ticker_confirm_order_page = ONE + 1183;
        /**
         * Reported by mallRecommendProduct.
         */
        public static final int feed_v2_recommend_product = ONE + 1186;
        /**
         * Reported by mallIndex, with or without paging.
         */
        public static final int feed_mall_index = ONE + 1187;
        /**
         * Reported by splashAd.
         */
        public static final int feed_v2_home_splash_ad = ONE + 1193;
        /**
         * Reported by homeMaterialIcon.
         */
        public static final int feed_v2_material_icon = ONE + 1194;

    }

}
