/*
 * Walks one charging session from start to finish under Robolectric against a backend stub:
 * scanning a connector code, choosing amount and car, and paying. The stub marks the order paid,
 * and the home screen then leads to the live status page. That page's polling service follows the
 * session until it is stopped and the finished order opens. The stub's clock is moved forward with
 * advance, so elapsed time, energy and the refund appear without real waiting. Assertions read
 * both screen texts and the stub's charge_sessions records.
 */
package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.charging.Ev.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeOderDetailActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeStatusActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeStopActivity;
import com.pelmevex.visitantapplication.activity.charge.StartChargingActivity;
import com.pelmevex.visitantapplication.service.ChargeStatusService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scan a gun, choose amount and car, pay, follow the session, stop it, the finished order. */
@RunWith(RobolectricTestRunner.class)
public class ChargeAtPileTest {
    /**
     * Provides a fresh stub backend for the test through rule.get().
     */
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void scanPayFollowAndStop() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // Camera permission is granted up front, so after the in-app prompt the scanner can open
        // without a system request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ChargeHomeActivity> homeCtl = Robolectric.buildActivity(ChargeHomeActivity.class).setup();
        ChargeHomeActivity home = homeCtl.get();
        settle(300);
        click(home, R.id.scan_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick(); // the camera prompt
        // The scanned text ends with the connector id C0101, which the created session must carry.
        scan(home, "https://qrcode.starcharge.com#/C0101");
        waitUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        StartChargingActivity start = follow(home, StartChargingActivity.class);
        // The car plate is loaded from the stub after the screen opens, so its arrival marks the
        // page as ready.
        waitUntil(() -> "京A12345".equals(text(start, R.id.car_num_tv)));
        assertEquals("国贸充电站", text(start, R.id.station_name_tv));

        ((EditText) start.findViewById(R.id.money_et)).setText("3");
        click(start, R.id.start_charge_bt);
        // 3 is below the minimum of the 5 to 999 range, so no order is made; 30 then passes.
        assertEquals("请输入5~999之间的金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) start.findViewById(R.id.money_et)).setText("30");
        click(start, R.id.start_charge_bt);
        PayModeActivity pay = follow(start, PayModeActivity.class);
        click(pay, R.id.ali_pay_layout);
        click(pay, R.id.tv_commit);
        // Committing the payment creates the session on the stub; its first record is kept to read
        // order_no and later status.
        waitUntil(() -> !backend.state().getJSONArray("charge_sessions").isEmpty());
        JSONObject session = backend.state().getJSONArray("charge_sessions").getJSONObject(0);
        assertEquals("C0101", session.getString("connector_id"));
        assertEquals("京A12345", session.getString("car_number"));
        settle(300);
        assertFalse(pay.isFinishing()); // the Alipay stand-in answers unpaid: the page stays

        // the payment's notice reaches the billing side; back on the home, the scan entry turns into the session
        backend.notifyPaid(session.getString("order_no"));
        // Pausing and resuming the home makes it reload on resume, which is when it picks up the
        // now-paid session.
        homeCtl.pause().resume();
        waitUntil(() -> home.findViewById(R.id.charge_status_layout).getVisibility() == View.VISIBLE);
        assertEquals("30%", text(home, R.id.charge_tv));
        click(home, R.id.scan_layout);
        ChargeStatusActivity status = follow(home, ChargeStatusActivity.class);
        waitUntil(() -> "国贸充电站".equals(text(status, R.id.station_name_tv)));
        // The session has only just started, so no energy is shown yet.
        assertEquals("0.00度", text(status, R.id.quantity_of_electricity_tv));

        // the monitor's service polls charging_info and the page follows the session
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Opening the status page started ChargeStatusService; its intent is reused to build the
        // real service.
        assertEquals(ChargeStatusService.class.getName(), service.getComponent().getClassName());
        // Moves the stub clock forward 5 minutes 30 seconds (300,000 + 30,000 ms) so polling sees
        // elapsed charging.
        backend.advance(5 * 60_000 + 30_000);
        ServiceController<ChargeStatusService> poll = Robolectric.buildService(ChargeStatusService.class, service).create();
        try {
            // Elapsed time is shown in whole minutes, so 5.5 minutes reads 5分钟.
            waitUntil(() -> "5分钟".equals(text(status, R.id.charge_time_length_tv)));
            assertTrue(text(status, R.id.quantity_of_electricity_tv).startsWith("5.0")); // 60 kW for 5 minutes
            assertEquals("60.0KW", text(status, R.id.power_tv));
        } finally {
            // Destroying the service in finally stops its polling even when an assertion above
            // fails.
            poll.destroy();
        }

        click(status, R.id.stop_charge_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Confirming the stop closes the status page, which starts the stop screen.
        waitUntil(status::isFinishing);
        ChargeStopActivity stop = follow(status, ChargeStopActivity.class);
        // Status "4" on the stub's session record marks a stopped charge.
        assertEquals("4", session.getString("status"));
        backend.advance(5000); // the unused prepayment is back
        waitUntil(() -> stop.findViewById(R.id.action_layout).getVisibility() == View.VISIBLE);
        click(stop, R.id.order_go_tv);
        ChargeOderDetailActivity order = follow(stop, ChargeOderDetailActivity.class);
        waitUntil(() -> texts(order).contains(session.getString("order_no")));
        // Passing texts as the assertion message shows the screen's whole text when the energy
        // check fails.
        assertTrue(texts(order), texts(order).contains("|5.0"));
    }
}
