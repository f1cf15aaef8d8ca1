/*
 * Checks how a tapped push notification becomes a started screen. receive() builds a
 * notification-opened intent carrying a JSON extra, hands it to EmasPushMessageReceiver.onReceive
 * and returns the next activity the application started, or null. receiverOpensTheScreenOfEachType
 * drives it with one payload per redirect_type and with three that must open nothing. The two
 * PopupPushActivity tests deliver the tap through that screen instead: once with MainActivity
 * running, and once after every MainActivity is finished, when the start page and then the main
 * screen must pass the order on.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.activity.CustomerServiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.JiadouActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.PopupPushActivity;
import com.pelmevex.visitantapplication.activity.RefundListActivity;
import com.pelmevex.visitantapplication.activity.StartPageActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.emas.EmasPushMessageReceiver;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.SPUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A tapped push reaches the screen PushHelper picks for its type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Backend present for the screens the cold-start path opens.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    /**
     * The push goes straight to onReceive, and the started screen is read from the application's
     * shadow, since the receiver has no activity of its own; null means nothing started.
     */
    private static Intent receive(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The type and title extras are the same on every call; only the extra JSON varies.
        Intent push = new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED")
                .putExtra("type", "notificationClickedWithNoAction").putExtra("title", "订单").putExtra("extra", extra);
        new EmasPushMessageReceiver().onReceive(app, push);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void receiverOpensTheScreenOfEachType() {
        // Type 3 opens the order detail with the sn as ORDER_SN.
        Intent next = receive("{\"redirect_type\":3,\"paramsNew\":{\"sn\":\"SN1\"}}");
        assertEquals(OrderDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN1", next.getStringExtra(Constant.ORDER_SN));
        // Type 1 opens the refund list.
        assertEquals(RefundListActivity.class.getName(), receive("{\"redirect_type\":1,\"paramsNew\":{\"refund_id\":\"7\"}}").getComponent().getClassName());
        // Type 4 parses bill_id to an int, so "12" arrives as 12 under COMMON_ID.
        assertEquals(12, receive("{\"redirect_type\":4,\"paramsNew\":{\"bill_id\":\"12\"}}").getIntExtra(Constant.COMMON_ID, 0));
        // Type 9 sets flag to 1; the -1 default tells a missing flag apart from 0.
        assertEquals(1, receive("{\"redirect_type\":9,\"paramsNew\":{\"sn\":\"SN2\"}}").getIntExtra("flag", -1));
        // Type 15 takes the top-level url field, not one inside paramsNew.
        assertEquals("https://h5.activity.example/a.html", receive("{\"redirect_type\":15,\"url\":\"https://h5.activity.example/a.html\"}").getStringExtra("url"));
        assertEquals(CustomerServiceActivity.class.getName(), receive("{\"redirect_type\":18}").getComponent().getClassName());
        // an unknown type, a bill id that is no number, and a payload that is no JSON open nothing
        assertNull(receive("{\"redirect_type\":99}"));
        assertNull(receive("{\"redirect_type\":4,\"paramsNew\":{\"bill_id\":\"x\"}}"));
        assertNull(receive("not json"));
    }

    @Test
    public void notificationWhileTheAppRuns() {
        // A running main screen is what lets the popup screen start the target directly.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Here redirect_type is a string inside the extMap JSON rather than a number.
        Intent tap = new Intent().putExtra("title", "嘉豆").putExtra("summary", "到账").putExtra("extMap", "{\"redirect_type\":\"6\"}");
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tap).setup().get();
        // The popup screen finishes itself after starting JiadouActivity for type 6.
        assertTrue(popup.isFinishing());
        assertEquals(JiadouActivity.class.getName(), Shadows.shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationFromAColdStart() {
        while (ActivityManager.getAppManager().isExist(MainActivity.class)) ActivityManager.getAppManager().finishActivity();
        // isAgree is written as true before the start page runs, which lets it go on to
        // MainActivity in this test.
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isAgree", true);
        // paramsNew here is a JSON string nested in extMap, escaped twice, carrying sn SN9 for
        // type 7.
        Intent tap = new Intent().putExtra("title", "订单").putExtra("summary", "已支付").putExtra("extMap", "{\"redirect_type\":\"7\",\"paramsNew\":\"{\\\"sn\\\":\\\"SN9\\\"}\"}");
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tap).setup().get();
        Intent start = Shadows.shadowOf(popup).getNextStartedActivity();
        // With no main screen running, the tap goes to the start page first.
        assertEquals(StartPageActivity.class.getName(), start.getComponent().getClassName());
        // The start page is built from that very intent, so the push extras ride along into
        // MainActivity.
        StartPageActivity page = Robolectric.buildActivity(StartPageActivity.class, start).setup().get();
        MainActivity main = follow(page, MainActivity.class);
        // The main screen then opens the order detail for SN9.
        Intent order = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("SN9", order.getStringExtra(Constant.ORDER_SN));
    }
}
