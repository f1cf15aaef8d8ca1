/*
 * Pays an unpaid order from its detail screen through the pay-mode dialog, once per pay SDK. With
 * WeChat, the missing app is reported by a toast. With Alipay, the test checks that the app asked
 * the billing side to pay and then re-read the order, which stays unpaid. Only the backend's paid
 * notice turns the order paid, and a freshly opened detail screen then shows it.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.orders.MyOrdersTest.text;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.view.PayModeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay an unpaid order later through WeChat or Alipay; only the payment's notice makes it paid. */
@RunWith(RobolectricTestRunner.class)
public class PayLaterTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private static Dialog payModes() {
        // Finds the dialog among all dialogs shown so far. Earlier, closed pay dialogs are skipped
        // because they are no longer showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof PayModeDialog && d.isShowing()) return d;
        throw new AssertionError("no pay-mode dialog");
    }

    private static OrderDetailNewActivity open(String sn) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class).putExtra(Constant.ORDER_SN, sn);
        // Each call builds a new detail screen, so it loads the order's current state from the
        // backend.
        return Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
    }

    @Test
    public void payLaterThroughEachSdk() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        OrderDetailNewActivity detail = open("V4202612020002");
        waitUntil(() -> "待付款".equals(text(detail, R.id.tv_orderdetail_status)));

        // WeChat: no WeChat app on this phone
        click(detail, R.id.tv_go_pay);
        // Picks the pay mode first, then confirms with the pay button.
        payModes().findViewById(R.id.wechat_pay_layout).performClick();
        payModes().findViewById(R.id.pays_layout).performClick();
        waitUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay: the SDK answers "not paid" (no Alipay here); the billing side still says unpaid
        int asked = backend.requests().size();
        click(detail, R.id.tv_go_pay);
        payModes().findViewById(R.id.ali_pay_layout).performClick();
        payModes().findViewById(R.id.pays_layout).performClick();
        // After the SDK answers, the app re-reads the order's detail. Waiting on that request
        // means the to-pay request has already been sent.
        waitUntil(() -> backend.requests().subList(asked, backend.requests().size()).toString().contains("pay/v4/order/detail"));
        assertTrue(backend.requests().subList(asked, backend.requests().size()).toString().contains("pay/v4/unify/to-pay"));
        // Neither SDK call changes the order: its pay status is still "0".
        assertEquals("0", backend.orderStatus("V4202612020002"));
        // The Alipay attempt is recorded on the order as pay type 2.
        assertEquals(2, backend.find("orders", "order_no", "V4202612020002").getIntValue("_pay_type"));

        // the payment's notice arrives: the order shows paid
        backend.notifyPaid("V4202612020002");
        OrderDetailNewActivity again = open("V4202612020002");
        // The same order now shows as awaiting the shop's confirmation.
        waitUntil(() -> "待商家确认".equals(text(again, R.id.tv_orderdetail_status)));
    }
}
