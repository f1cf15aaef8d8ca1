/*
 * Turns the extra JSON of a tapped push notification into navigation. pushOpenHandler parses the
 * string with fastjson into MessageParamsAliPush, switches on its redirect type and starts the
 * matching Activity. Ids come from paramsNew and web URLs from the top level, passed on as extras.
 * Every intent gets NEW_TASK and CLEAR_TOP, and any exception during parsing or dispatch is
 * printed with no screen opened.
 */
package com.pelmevex.visitantapplication.emas;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.activity.BalanceDetailActivity;
import com.pelmevex.visitantapplication.activity.CustomerServiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.JiadouActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailCarActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.OrderExcessiveActivity;
import com.pelmevex.visitantapplication.activity.RefundListActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MessageParamsAliPush;
import com.pelmevex.visitantapplication.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {
    public static final String TAG = "PushHelper";

    /**
     * 按推送的跳转类型打开对应页面
     */
    public static void pushOpenHandler(Context context, String title, String content, String extra) {
        // Everything sits in one try, so a null or malformed extra, a missing paramsNew or a
        // failed number parse ends in the catch with nothing opened.
        try {
            LogUtil.d(TAG, "[pushOpenHandler]  "+extra );
            MessageParamsAliPush messageParams = JSON.parseObject(extra, MessageParamsAliPush.class);
            switch (messageParams.getRedirect_type()) {
                // Type 1 opens the refund list with both the refund id and the order number.
                case 1:
                    String refundid = messageParams.getParamsNew().getRefund_id();
                    String orderSn = messageParams.getParamsNew().getSn();
                    Intent intenta = new Intent(context, RefundListActivity.class);
                    intenta.putExtra(Constant.REFUND_ID, refundid);
                    intenta.putExtra(Constant.ORDER_SN, orderSn);
                    // NEW_TASK is needed because the context comes from the push receiver, not an
                    // Activity; CLEAR_TOP reuses an existing instance of the target in the task
                    // and closes the activities above it.
                    intenta.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intenta);
                    break;
                // Type 2 opens the coupon list with no extras.
                case 2:
                    Intent intentd = new Intent(context, MyCouponListActivity.class);
                    intentd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentd);
                    break;
                // Types 3 and 7 both open order details for the order number.
                case 3:
                case 7:
                    Intent intent = new Intent(context, OrderDetailNewActivity.class);
                    intent.putExtra(Constant.ORDER_SN, messageParams.getParamsNew().getSn());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    Log.d(TAG, "PUSH_TYPE_VIEW 3");
                    break;
                case 4:
                    // From here most intents take the application instance as their context; the
                    // class alone picks the screen, and the passed context still starts it.
                    Intent invoiceIntent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                    // The bill id arrives as a string and is sent as an int, so a non-numeric
                    // value throws NumberFormatException and the outer catch swallows it.
                    invoiceIntent.putExtra(Constant.COMMON_ID, Integer.parseInt(messageParams.getParamsNew().getBill_id()));    // id
                    invoiceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(invoiceIntent);
                    break;
                case 5:
                    //跳转补差价页面
                    Intent intentOrderExcessive = new Intent(App.getInstance(), OrderExcessiveActivity.class);
                    intentOrderExcessive.putExtra(Constant.ORDER_SN, messageParams.getParamsNew().getSn());
                    intentOrderExcessive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentOrderExcessive);
                    break;
                case 6:
                    // Type 6 opens JiadouActivity with no extras.
                    Intent intentWelfare = new Intent(App.getInstance(), JiadouActivity.class);
                    intentWelfare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentWelfare);
                    break;
                case 8:
                    // Type 8 brings MainActivity forward and then posts an EventMessage on the
                    // default EventBus; the post happens right after startActivity returns, not
                    // after the screen appears.
                    Intent intentMain = new Intent(App.getInstance(), MainActivity.class);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentMain);
                    EventBus.getDefault().post(new EventMessage(90003));
                    break;
                case 9:
                    Intent intentReveiw = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                    // Types 9 and 10 open the same merchant order screen and differ only in the
                    // "flag" extra: 1 here, 0 for type 10.
                    intentReveiw.putExtra("flag", 1);
                    intentReveiw.putExtra(Constant.ORDER_SN, messageParams.getParamsNew().getSn());
                    intentReveiw.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentReveiw);
                    break;
                case 10:
                    Intent intentSubmit = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                    intentSubmit.putExtra("flag", 0);
                    intentSubmit.putExtra(Constant.ORDER_SN, messageParams.getParamsNew().getSn());
                    intentSubmit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentSubmit);
                    break;
                case 11:
                    Intent intentmerchantbill = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                    // Unlike type 4, the bill id is passed as a string under the key "id".
                    intentmerchantbill.putExtra("id", messageParams.getParamsNew().getBill_id());
                    intentmerchantbill.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentmerchantbill);
                    break;
                case 12:
                    // Types 12 and 13 open the statement and balance screens with no extras.
                    Intent intenttotalbill = new Intent(App.getInstance(), StatementHomeActivity.class);
                    intenttotalbill.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intenttotalbill);
                    break;
                case 13:
                    Intent balanceintent = new Intent(App.getInstance(), BalanceDetailActivity.class);
                    balanceintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(balanceintent);
                    break;
                case 14:
                    Intent intentHotelReview = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
                    // Type 14 opens the hotel review detail with flag 1 and the order number.
                    intentHotelReview.putExtra("flag", 1);
                    intentHotelReview.putExtra(Constant.ORDER_SN, messageParams.getParamsNew().getSn());
                    intentHotelReview.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentHotelReview);
                    break;
                case 15:
                    // Types 15 and 16 build identical intents: a web page whose URL is read from
                    // the top level of the message, not from paramsNew, with fixed title and tag
                    // extras.
                    Intent intentH5 = new Intent(App.getInstance(), WebShareActivity.class);
                    intentH5.putExtra("title","消息");
                    intentH5.putExtra("url",messageParams.getUrl());
                    intentH5.putExtra("tag","banner");

                    intentH5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentH5);
                    break;
                case 16:
                    Intent intentH52 = new Intent(App.getInstance(), WebShareActivity.class);
                    intentH52.putExtra("title","消息");
                    intentH52.putExtra("url",messageParams.getUrl());
                    intentH52.putExtra("tag","banner");
                    intentH52.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentH52);
                    break;
                case 17:
                    // Type 17 opens the car order detail for its order number.
                    String carSN = messageParams.getParamsNew().getSn();
                    Intent intentCar = new Intent(App.getInstance(), OrderDetailCarActivity.class);
                    intentCar.putExtra(Constant.ORDER_SN, carSN);
                    intentCar.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentCar);
                    break;
                case 18:
                    // Type 18 opens customer service, with the intent built from the passed
                    // context as in types 1 to 3.
                    Intent chatroom = new Intent(context, CustomerServiceActivity.class);
                    chatroom.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chatroom);
                    break;
                // Unrecognised redirect types open nothing and log nothing.
                default:
                    break;
            }


        } catch (Exception e) {
            // The exception is only printed, so a bad payload does not crash the receiver but
            // leaves the user on the current screen.
            e.printStackTrace();

        }
    }
}
