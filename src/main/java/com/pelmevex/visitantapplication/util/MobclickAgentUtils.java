/*
 * Static helpers that report user-interaction events to the Umeng analytics SDK through
 * MobclickAgent, where each public constant is the event ID passed by the method declared right
 * after it. Most methods send the bare event with no attributes. gkj_list_details_collect and
 * gkj_list_details_confirm_jd also attach a one-entry attribute map under the key "type". Page
 * tracking has two overloads per call: those taking a Context have empty bodies, while the
 * name-only ones forward to MobclickAgent. Callers therefore decide whether a page is tracked by
 * which overload they pick.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgentUtils {

    /**
     * 访问首页 滚动Banner
     */
    public static final String c_android_gkj_index_banner = "c_android_gkj_index_banner";
    /**
     * Sends the event with no attribute map; the methods below that take only a Context follow
     * this same pattern.
     */
    public static void index_banner(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_index_banner);
    }

    /**
     * 通过弹窗进行领取优惠券
     */
    public static final String c_android_gkj_index_tc_yjlq = "c_android_gkj_index_tc_yjlq";
    public static void index_tc_yjlq(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_index_tc_yjlq);
    }

    /**
     * 点去消费进行商家详情
     */
    public static final String c_android_gkj_list_details = "c_android_gkj_list_details";
    public static void gkj_list_details(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details);
    }

    /**
     * 详情页面猜你喜欢栏目
     */
    public static final String c_android_gkj_list_details_recommend = "c_android_gkj_list_details_recommend";
    public static void gkj_list_details_recommend(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_recommend);
    }

    /**
     * 首页运营位点击
     */
    public static final String c_android_gkj_index_operate = "c_android_gkj_index_operate";
    public static void gkj_index_operate(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_index_operate);
    }

    /**
     * 此地消费
     */
    public static final String c_android_gkj_list_details_here = "c_android_gkj_list_details_here";
    public static void gkj_list_details_here(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_here);
    }

    /**
     * 添加我的收藏
     */
    public static final String c_android_gkj_list_details_collect = "c_android_gkj_list_details_collect";
    /**
     * A fresh map is built on every call, so no attribute state is shared between events. The
     * caller's type string is stored unchanged as the single "type" attribute.
     */
    public static void gkj_list_details_collect(Context context,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        MobclickAgent.onEvent(context, c_android_gkj_list_details_collect,map);
    }

    /**
     * Sends this event ID with no attributes.
     */
    public static final String c_android_gkj_list_details_kt = "c_android_gkj_list_details_kt";
    public static void gkj_list_details_kt(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_kt);
    }


    /**
     * Sends this event ID with no attributes.
     */
    public static final String c_android_gkj_list_details_check = "c_android_gkj_list_details_check";
    public static void gkj_list_details_check(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_check);
    }


    /**
     * 预定购买
     */
    public static final String c_android_gkj_list_details_ydgm = "c_android_gkj_list_details_ydgm";
    public static void gkj_list_details_ydgm(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_ydgm);
    }

    /**
     * 确认预定
     */
    public static final String c_android_gkj_list_details_confirm = "c_android_gkj_list_details_confirm";
    public static void gkj_list_details_confirm(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm);
    }


    /**
     * Same attribute pattern as gkj_list_details_collect: one "type" entry holding the caller's
     * value.
     */
    public static final String c_android_gkj_list_details_confirm_jd = "c_android_gkj_list_details_confirm_jd";
    public static void gkj_list_details_confirm_jd(Context context,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm_jd,map);
    }

    /**
     * Sends this event ID with no attributes.
     */
    public static final String c_android_gkj_list_details_confirm_xq = "c_android_gkj_list_details_confirm_xq";
    public static void gkj_list_details_confirm_xq(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm_xq);
    }


    /**
     * 点击我的邀请
     */
    public static final String c_android_gkj_my_invite = "c_android_gkj_my_invite";
    public static void gkj_my_invite(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite);
    }

    /**
     * 我的邀请二维码
     */
    public static final String c_android_gkj_my_invite_ewm = "c_android_gkj_my_invite_ewm";
    public static void gkj_my_invite_ewm(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite_ewm);
    }

    /**
     * 我的邀请立即邀请
     */
    public static final String c_android_gkj_my_invite_immediately = "c_android_gkj_my_invite_immediately";
    public static void gkj_my_invite_immediately(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite_immediately);
    }

    /**
     * 点我的酒店券-more
     */
    public static final String c_android_gkj_my_myjd = "c_android_gkj_my_myjd";
    public static void gkj_my_myjd(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_myjd);
    }

    /**
     * 点我的发票-more
     */
    public static final String c_android_gkj_my_myinvoice = "c_android_gkj_my_myinvoice";
    public static void gkj_my_myinvoice(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_myinvoice);
    }

    /**
     * 点我的收藏-more
     */
    public static final String c_android_gkj_my_mycollect = "c_android_gkj_my_mycollect";
    public static void gkj_my_mycollect(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mycollect);
    }

    /**
     * 点我的推荐-more
     */
    public static final String c_android_gkj_my_recommendation = "c_android_gkj_my_recommendation";
    public static void gkj_my_recommendation(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_recommendation);
    }

    /**
     * 点我的红包-more
     */
    public static final String c_android_gkj_my_mywrap = "c_android_gkj_my_mywrap";
    public static void gkj_my_mywrap(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap);
    }

    /**
     * 点我的红包-limit-use第一次点
     */
    public static final String c_android_gkj_my_mywrap_use = "c_android_gkj_my_mywrap_use";
    public static void gkj_my_mywrap_use(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap_use);
    }

    /**
     * 点本商户最多抵
     */
    public static final String c_android_gkj_my_mywrap_mdquse= "c_android_gkj_my_mywrap_mdquse";
    /**
     * Sends this event ID with no attributes.
     */
    public static void gkj_my_mywrap_mdquse(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap_mdquse);
    }

    // 不做任何统计
    public static void onPageStart(String pageName, Context context) {
    }

    /**
     * Forwards the page name to Umeng page tracking; pair it with onPageEnd(String) using the same
     * name so start and end match.
     */
    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    // 不做任何统计
    public static void onPageEnd(String pageName, Context context) {
    }
    /**
     * Closes the page opened by onPageStart(String) with the same name; the Context overload above
     * records nothing.
     */
    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
