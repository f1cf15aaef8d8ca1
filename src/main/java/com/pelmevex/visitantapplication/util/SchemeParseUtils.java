/*
 * Static helpers that turn deep-link parameters into Intents for specific screens. Most methods
 * build an Intent against the application context and convert string ids to ints where the target
 * screen reads ints. They then hand the Intent to goActivity, which sets CLEAR_TOP, starts it from
 * the given activity and applies a slide-in animation. Every public launcher catches exceptions,
 * including NumberFormatException from a bad id, so a malformed link opens nothing. The
 * startMainActivity overloads instead restart the whole task at the start page. The VIP-center and
 * home helpers open MainActivity and then post an EventBus message after 500 ms.
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.activity.StartPageActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.mobile.charge.ChargeStationDetailsActivity;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @description deeplink解析
 */

public class SchemeParseUtils {

    /**
     * shopId must be a decimal integer string. For example, "12" becomes the int extra 12, while
     * null or "abc" throws inside the try, so no screen opens.
     */
    public static void startMerchantDetailsActivity(Activity activity, String shopId, String channelCode) {

        try {
            Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
            int merchantId = Integer.parseInt(shopId);
            intent.putExtra(Constant.MERCHANT_ID, merchantId);
            intent.putExtra("channel_code", channelCode);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shopId is put as a String under "shop_id". The product and book-item helpers put an int
     * under the same key name.
     */
    public static void startConcertDetailActivityActivity(Activity activity, String shopId, String channelCode) {

        try {
            Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
            intent.putExtra("shop_id", shopId);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void startMainActivity(Activity activity, String menuId, String menuUrl, String channelCode) {
        try {
            Intent intent = new Intent(App.getInstance(), StartPageActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so
            // the start page becomes the new root. This path skips goActivity, so there is no
            // CLEAR_TOP flag and no custom transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("from", menuId);
            intent.putExtra("parameter", menuUrl);
            intent.putExtra("channel_code", channelCode);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above, but no "channel_code" extra is added, so the start page sees
     * that extra as absent.
     */
    public static void startMainActivity(Activity activity, String menuId, String menuUrl) {
        try {
            Intent intent = new Intent(App.getInstance(), StartPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("from", menuId);
            intent.putExtra("parameter", menuUrl);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first string is passed as "station_id" and the second as "station_space_id", whatever
     * the parameter names say.
     */
    public static void startChargeHomeActivity(Activity activity, String menuId, String channelCode) {
        try {
            Intent intent = new Intent(App.getInstance(), ChargeStationDetailsActivity.class);
            intent.putExtra("station_id", menuId);
            intent.putExtra("station_space_id", channelCode);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开通会员卡
     */
    public static void startMembershipCardActivity(Activity activity, String shopId) {

        try {
            Intent intent = new Intent(App.getInstance(), NewMemberPayActivity.class);
            // The "user_id" extra is only added for a non-empty value. A null or "" value leaves
            // the extra absent, so the receiving screen falls back to its own default.
            if (!TextUtils.isEmpty(shopId)) {
                intent.putExtra("user_id", shopId);
            }
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认订单页面
     */
    public static void startConfirmOrderNewActivity(Activity activity, String shopId, String productId) {
        try {
            Intent intent = new Intent(App.getInstance(), ConfirmOrderNewActivity.class);
            // Both ids must parse before anything starts. If either one fails, the Intent is never
            // launched.
            int shopid = Integer.parseInt(shopId);
            int productid = Integer.parseInt(productId);

            ConfirmOrderParamModel confirmOrderParamModel = new ConfirmOrderParamModel();
            confirmOrderParamModel.setShop_id(shopid);
            confirmOrderParamModel.setProduct_id(productid);
            intent.putExtra("confirmOrderParamModel", confirmOrderParamModel);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会员中心
     */
    public static void startVIPCenterActivity(Activity activity) {
        try {
            Intent intent = new Intent(App.getInstance(), MainActivity.class);
            goActivity(intent, activity);
            // The message is posted on the main looper 500 ms after MainActivity is started. A
            // plain EventBus post reaches only subscribers registered at that moment, so
            // MainActivity must have registered by then to react.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventMessage(900020));
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页
     */
    public static void startHomeActivity(Activity activity) {
        try {
            Intent intent = new Intent(App.getInstance(), MainActivity.class);
            goActivity(intent, activity);
            // Same delayed-post pattern as the VIP-center helper, but with a different event code.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventMessage(900022));
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单列表
     */
    public static void startOrderActivity(Activity activity, String status) {

        try {
            // A status that fails to parse leaves state at 0 and the order list still opens. For
            // example, "abc" gives 0 and "2" gives 2. The other helpers abort on a bad number
            // instead.
            int state = 0;
            try {
                state = Integer.parseInt(status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(App.getInstance(), OrderActivityNew.class);
            intent.putExtra(Constant.ORDER_STATU, state);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 详情商品页面
     */
    public static void startProductActivity(Activity activity, String shopId, String productId) {
        try {
            // Parsing comes first, so a non-numeric shopId or productId throws before the Intent
            // is built and the detail page is not opened.
            int shopid = Integer.parseInt(shopId);
            int productid = Integer.parseInt(productId);
            Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
            intent.putExtra("shop_id", shopid);
            intent.putExtra("product_id", productid);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 详情产品套餐页面
     */
    public static void startBookItemActivity(Activity activity, String shopId, String productId) {
        try {
            // Same int parsing and extra keys as startProductActivity, but the target is the
            // book-item detail screen.
            int shopid = Integer.parseInt(shopId);
            int productid = Integer.parseInt(productId);
            Intent intent = new Intent(App.getInstance(), BookItemDetailsActivity.class);
            intent.putExtra("shop_id", shopid);
            intent.putExtra("product_id", productid);
            goActivity(intent, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * goActivity has no try/catch of its own; the public launchers wrap it.
     */
    public static void goActivity(Intent intent, Activity activity) {
        // setFlags replaces any flags already on the Intent. If the target is already in the back
        // stack, CLEAR_TOP finishes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity so the slide animation
        // applies to this transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
