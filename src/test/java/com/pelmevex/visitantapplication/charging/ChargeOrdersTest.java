/*
 * Seeds the stub with one finished charge and a pending invoice for it, then walks the charging
 * home's order tab. The flow covers the list row, the order detail, withdrawing the invoice, and
 * asking for a new one with a saved title. Seed data is added straight into the stub's state
 * arrays through list, so the app fetches it through its usual requests. Checks compare screen
 * texts with the seeded numbers and the stub's bills afterwards.
 */
package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.charging.Ev.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ConfirmInvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeOderDetailActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeOrderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My charging orders, one order's detail, withdrawing the invoice asked for it and asking again. */
@RunWith(RobolectricTestRunner.class)
public class ChargeOrdersTest {
    /**
     * Provides a fresh stub backend for the test through rule.get().
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** A finished charge of 12 kWh at 1.50 a kWh, with an invoice asked for. */
    static void finishedCharge(Backend b) {
        // The session starts an hour ago and ends 30 minutes later (1,800,000 ms), so it is over
        // before the test begins.
        long start = System.currentTimeMillis() - 3_600_000;
        // The seeded numbers agree with one another. 12 kWh at 1.5 gives the cost 18 and the bill
        // amount 18.00, and 12 kWh on a 60 kWh capacity adds 20 points to a start of 30%, which
        // matches the 50% the detail shows. A discount of 1 shows as 10折.
        list(b, "charge_sessions").add(new JSONObject().fluentPut("order_no", "CH0001").fluentPut("_user", "10001").fluentPut("connector_id", "C0102")
                .fluentPut("_station", "ST01").fluentPut("_equipment", "EQ02").fluentPut("car_number", "京A12345").fluentPut("status", "4")
                .fluentPut("_prepaid", 30).fluentPut("_kw", 7).fluentPut("_per_kwh", 1.5).fluentPut("_origin_per_kwh", 1.5).fluentPut("_discount", 1).fluentPut("_soc0", 30)
                .fluentPut("_capacity", 60).fluentPut("_kwh", 12).fluentPut("_cost", 18).fluentPut("_start", start).fluentPut("_end", start + 1_800_000)
                .fluentPut("_created", "2026-12-14 09:00:00").fluentPut("_pay_time", "2026-12-14 09:00:10"));
        // bill_status 0 is the pending state, for which the detail's button offers withdrawal;
        // withdrawing sets it to 2.
        list(b, "bills").add(new JSONObject().fluentPut("id", 7001).fluentPut("_user", "10001").fluentPut("order_id", "CH0001").fluentPut("bill_status", 0)
                .fluentPut("title_type", "2").fluentPut("title_name", "张三").fluentPut("bill_amount", "18.00"));
    }

    static JSONArray list(Backend b, String name) {
        // Creates the array when the state has none, so seeding works on a stub that has never
        // held that collection.
        if (b.state().getJSONArray(name) == null) b.state().put(name, new JSONArray());
        // Returns the array stored in the state itself, so rows added to it are seen by the stub.
        return b.state().getJSONArray(name);
    }

    @Test
    public void orderListDetailAndInvoiceWithdrawn() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        finishedCharge(backend);
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        click(home, R.id.order_layout);
        settle(200);
        // The order list lives in a fragment of the home, found by type; get() throws if the order
        // tab did not add one.
        Fragment orders = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChargeOrderFragment).findFirst().get();
        RecyclerView list = orders.getView().findViewById(R.id.rlv);
        // Exactly one entry is expected: the seeded order.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        String row = texts(row(list, 0));
        assertTrue(row, row.contains("国贸充电站|") && row.contains("电量：12.00度") && row.contains("实付金额：¥18.00"));
        tapRow(list, 0);
        // The row tap starts the detail from the host activity, so it is followed from home, not
        // from the fragment.
        ChargeOderDetailActivity detail = follow(home, ChargeOderDetailActivity.class);
        waitUntil(() -> texts(detail).contains("CH0001"));
        assertTrue(texts(detail), texts(detail).contains("|50%|") && texts(detail).contains("12.00度") && texts(detail).contains("开票中")
                && texts(detail).contains("|10折|"));

        assertEquals("取消申请发票", text(detail, R.id.button_tv));
        click(detail, R.id.button_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Confirming the withdrawal closes the detail before the success toast is checked.
        waitUntil(detail::isFinishing);
        assertEquals("取消申请发票成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.find("bills", "id", 7001).getIntValue("bill_status"));

        // asked for again, with a title saved earlier: the finished charge is invoiced for its cost
        list(backend, "invoice_templates").add(new JSONObject().fluentPut("id", 7101).fluentPut("_user", "10001").fluentPut("title_type", 2)
                .fluentPut("title_name", "张三").fluentPut("is_check", 1));
        // The list on home is still showing, so tapping the row again opens a fresh detail that
        // reloads the bill's new state.
        tapRow(list, 0);
        ChargeOderDetailActivity again = follow(home, ChargeOderDetailActivity.class);
        // With the bill withdrawn, the button now offers a new request.
        waitUntil(() -> "申请发票".equals(text(again, R.id.button_tv)));
        click(again, R.id.button_tv);
        InvoiceActivity titles = follow(again, InvoiceActivity.class);
        // The ListView's adapter is wrapped in a HeaderViewListAdapter, so it is unwrapped to
        // count only the titles; one is expected, the seeded template.
        waitUntil(() -> ((HeaderViewListAdapter) ((ListView) titles.findViewById(R.id.invoice_recycler)).getAdapter()).getWrappedAdapter().getCount() == 1);
        click(titles, R.id.next_invoice);
        ConfirmInvoiceActivity confirm = follow(titles, ConfirmInvoiceActivity.class);
        // The amount offered for invoicing is the charge's cost of 18.00.
        assertEquals("18.00", text(confirm, R.id.amount_paid));
        click(confirm, R.id.submit_invoice);
        popup(R.id.sure_tv).performClick();
        waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new bill is appended after the seeded one, so it sits at index 1.
        JSONObject bill = list(backend, "bills").getJSONObject(1);
        assertEquals("CH0001", bill.getString("order_id"));
        assertEquals("18.00", bill.getString("bill_amount"));
    }
}
