/*
 * Carries one mobile charging order from the station page to completion, using the backend rule's
 * data. The page is opened with a station id and shows the default car. A parking space is then
 * picked by search, and a custom amount of 80 with a pay method is set before service is called.
 * That creates the order in the backend, which the test reads back. Payment and a 20-minute clock
 * jump move the order to charging, and it is then ended through a confirm dialog and the
 * charge-over screen. A freshly built detail must finally show it completed.
 */
package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.charging.Ev.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChargeDetailActivity;
import com.pelmevex.visitantapplication.activity.ChargeListActivity;
import com.pelmevex.visitantapplication.activity.ChargeOverActivity;
import com.pelmevex.visitantapplication.fragment.ChargeListFragment;
import com.pelmevex.visitantapplication.mobile.charge.CarParkingActivity;
import com.pelmevex.visitantapplication.mobile.charge.ChargeStationDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The charging van: car, space and amount, the order and its payment, its status, ending it, the order list. */
@RunWith(RobolectricTestRunner.class)
public class MobileChargingTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void vanOrderedPaidChargedAndEnded() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // as the home's scan of a van's code opens it
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ChargeStationDetailsActivity.class).putExtra("station_id", "MS01");
        // `setup()` runs the page through create, start and resume, so the station request is
        // already sent when this returns.
        ChargeStationDetailsActivity page = Robolectric.buildActivity(ChargeStationDetailsActivity.class, in).setup().get();
        waitUntil(() -> texts(page).contains("|望京移动充电|"));
        assertTrue(texts(page).contains("|比亚迪 汉EV|京B54321|")); // the default car

        click(page, R.id.car_stations_options);
        CarParkingActivity spaces = follow(page, CarParkingActivity.class);
        RecyclerView options = spaces.findViewById(R.id.station_recycler);
        EditText search = spaces.findViewById(R.id.search_word_et);
        search.setText("B2-10");
        // The send action stands in for the keyboard's send key and starts the space search for
        // "B2-10".
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The search for "B2-10" returns two spaces; row 1 is the one whose number then shows as
        // "B2-102".
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().size() == 2);
        tapRow(options, 1);
        // `back` hands the space screen's result to the page through its shadow, because nothing
        // here delivers activity results on its own.
        back(page, spaces);
        assertEquals("B2-102", text(page, R.id.select_car_station_tv));

        // Opens the amount panel, picks the custom option, types 80 and confirms it; the order
        // later stores this as "80.00".
        click(page, R.id.price_show_tv);
        click(page, R.id.price_customer_tv);
        ((EditText) page.findViewById(R.id.price_edit)).setText("80");
        click(page, R.id.price_ok_tv);
        click(page, R.id.ali_pay_layout);
        click(page, R.id.call_service_tv);
        // The order exists only after the backend has handled the call-service request, so the
        // test polls the "orders" collection for the chosen space.
        waitUntil(() -> backend.find("orders", "_space_no", "B2-102") != null);
        JSONObject order = backend.find("orders", "_space_no", "B2-102");
        assertEquals("80.00", order.getString("original_amount"));
        assertEquals("京B54321", order.getString("_car_number"));
        // the Alipay stand-in answers unpaid: the unpaid order opens
        waitUntil(page::isFinishing);
        ChargeDetailActivity unpaid = follow(page, ChargeDetailActivity.class);
        waitUntil(() -> "待支付".equals(text(unpaid, R.id.tv_title_status)));

        // paid; the van arrives after ten minutes and charges; the order is opened from the list
        backend.notifyPaid(order.getString("order_no"));
        // The clock moves 20 minutes, past the van's ten, so the order's status is charging by the
        // time the list loads.
        backend.advance(20 * 60_000);
        ChargeListActivity orders = Robolectric.buildActivity(ChargeListActivity.class).setup().get();
        // Gives the list screen's fragments time to attach before the fragment manager is searched
        // for the list fragment.
        settle(300);
        Fragment all = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChargeListFragment).findFirst().get();
        RecyclerView list = all.getView().findViewById(R.id.order_recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertTrue(texts(row(list, 0)), texts(row(list, 0)).contains("充电中"));
        tapRow(list, 0);
        ChargeDetailActivity detail = follow(orders, ChargeDetailActivity.class);
        waitUntil(() -> "充电中".equals(text(detail, R.id.tv_title_status)));

        assertEquals("结束充电", text(detail, R.id.tv_charge_over));
        click(detail, R.id.tv_charge_over);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // `peek` leaves the started intent queued, so it can be read again below to build the
        // charge-over screen.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivityForResult() != null);
        ChargeOverActivity over = Robolectric.buildActivity(ChargeOverActivity.class,
                org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivityForResult().intent).setup().get();
        // Each poll runs the main looper 500 ms ahead, so the progress bar moves on until the
        // screen finishes itself.
        waitUntil(() -> { // its progress bar runs on the screen's clock
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return over.isFinishing();
        });
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(over).getResultCode());
        // Rather than handing the result back, a new detail is built from the old one's intent, so
        // it loads the order's final status from scratch.
        ChargeDetailActivity done = Robolectric.buildActivity(ChargeDetailActivity.class, detail.getIntent()).setup().get();
        waitUntil(() -> "已完成".equals(text(done, R.id.tv_title_status)));
        assertEquals("用户结束充电", order.getString("_over_reason"));
        assertEquals("0.50元", text(done, R.id.tv_charge_details_money)); // the 贵宾's service price a kWh
        // Any field the screen fills from a missing value would print "null" somewhere in its
        // texts.
        assertFalse(texts(done), texts(done).contains("null"));
    }
}
