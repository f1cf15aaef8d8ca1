/*
 * Drives the invoice flow end to end against the stub backend, starting from a paid order's
 * service menu. The test creates, edits and deletes invoice titles on the list screen, then
 * applies for the order's invoice with the remaining title, opens its detail and cancels it. Each
 * step is checked twice: on screen, through toasts and views, and in the backend's stored records.
 * The add/edit screen is started for a result, so every return to the list is replayed by hand
 * with `back` before the list reloads.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.orders.MyOrdersTest.text;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddInvoiceActivity;
import com.pelmevex.visitantapplication.activity.ConfirmInvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.app.Constant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Invoice titles (add, edit, delete; no title refused), apply for an order's invoice, its detail, cancel. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        // Each test gets a fresh backend from the rule, so records made here do not reach other
        // tests.
        backend = rule.get();
        login(backend, "13800000001");
    }

    /**
     * Sets the text directly, so any text watchers on the field run just as they would for typing.
     */
    private static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private AddInvoiceActivity finishAdd(InvoiceActivity list) {
        // The list starts the add screen on its own when no title exists, after its load answers,
        // so the helper waits for that start before following it.
        waitUntil(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        return follow(list, AddInvoiceActivity.class);
    }

    /** The list's row, made as the ListView makes it, tapped at the given view. */
    private static void row(InvoiceActivity list, int position, int id) {
        // Builds a fresh row view from the adapter with no recycled view, rather than looking for
        // a laid-out child, then clicks the child view with the given id in that row.
        ListView lv = list.findViewById(R.id.invoice_recycler);
        titles(list).getView(position, null, lv).findViewById(id).performClick();
    }

    /** The add/edit screen finished with RESULT_OK: back on the list, which reloads. */
    private static void back(InvoiceActivity list, AddInvoiceActivity add) {
        waitUntil(add::isFinishing);
        // Robolectric does not return results between activities by itself. This takes the intent
        // the list started for a result and hands RESULT_OK back to the list, which then reloads
        // its titles. Calling it consumes that pending start.
        Shadows.shadowOf(list).receiveResult(Shadows.shadowOf(list).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
    }

    private static int rows(InvoiceActivity list) {
        return titles(list).getCount();
    }

    /** The rows without the list's footer. */
    private static android.widget.ListAdapter titles(InvoiceActivity list) {
        // The list has a footer, so its adapter is a HeaderViewListAdapter. Unwrapping it makes
        // the count and positions refer to title rows only.
        return ((android.widget.HeaderViewListAdapter) ((ListView) list.findViewById(R.id.invoice_recycler)).getAdapter()).getWrappedAdapter();
    }

    @Test
    public void titlesThenApplyDetailAndCancel() {
        // The order total becomes 176.00, with 8 paid in coins. The confirm and detail screens
        // below must subtract both.
        backend.find("orders", "order_no", "V4202612010001").fluentPut("original_amount", "176.00").put("_coin_amount", 8); // ¥8.00 of it paid in coins
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001");
        OrderDetailNewActivity detail = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        // The service menu is clicked only after the order has loaded and shows as still to be
        // used.
        waitUntil(() -> "待使用".equals(text(detail, R.id.tv_orderdetail_status)));
        click(detail, R.id.tv_order_service);
        popup(R.id.bill_item_layout).performClick();
        InvoiceActivity list = follow(detail, InvoiceActivity.class);

        // no title yet: the add screen opens by itself; a unit title needs a name, then a tax number
        AddInvoiceActivity add = finishAdd(list);
        // The empty form is checked field by field: a name is asked for first, and only with a
        // name present is the tax number asked for.
        click(add, R.id.submit_invoice);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.invoice_head_text, "某某科技有限公司");
        click(add, R.id.submit_invoice);
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tax_number_text, "91110000000000000X");
        type(add, R.id.phone_number_text, "13800000001");
        click(add, R.id.submit_invoice);
        waitUntil(add::isFinishing);
        // `t` is the live stored record. Later edits can therefore be awaited on `t` itself, as
        // the wait after the edit does.
        JSONObject t = backend.find("invoice_templates", "title_name", "某某科技有限公司");
        assertEquals("91110000000000000X", t.getString("company_duty"));
        back(list, add);
        // Waits for the reload from `back`: the new title is the only row.
        waitUntil(() -> rows(list) == 1);

        // edit it
        row(list, 0, R.id.edit_item);
        AddInvoiceActivity edit = follow(list, AddInvoiceActivity.class);
        // The edit screen arrives filled from the chosen row.
        assertEquals("某某科技有限公司", ((android.widget.TextView) edit.findViewById(R.id.invoice_head_text)).getText().toString());
        type(edit, R.id.invoice_head_text, "某某科技股份有限公司");
        click(edit, R.id.submit_invoice);
        back(list, edit);
        // The edit updates the same stored record instead of adding a second one.
        waitUntil(() -> "某某科技股份有限公司".equals(t.getString("title_name")));

        // a personal title, then delete it
        click(list, R.id.add_invoice_tv); // the list's footer
        AddInvoiceActivity personal = follow(list, AddInvoiceActivity.class);
        // Choosing the personal type means no tax number is required, so a name alone is accepted.
        click(personal, R.id.pesonal_text);
        type(personal, R.id.invoice_head_text, "王先生");
        click(personal, R.id.submit_invoice);
        back(list, personal);
        waitUntil(() -> rows(list) == 2);
        // Row 1 is the personal title, added after the unit title. Deleting it needs the confirm
        // popup and removes it from the backend as well.
        row(list, 1, R.id.delete_invoice);
        popup(R.id.sure_tv).performClick();
        waitUntil(() -> rows(list) == 1);
        assertNull(backend.find("invoice_templates", "title_name", "王先生"));

        // apply for the order's invoice with the chosen title
        row(list, 0, R.id.item_clicked);
        click(list, R.id.next_invoice);
        ConfirmInvoiceActivity confirm = follow(list, ConfirmInvoiceActivity.class);
        // 176.00 - 16.80 - 8.00 = 151.20: the amount paid, not the order's original amount.
        assertEquals("151.20", ((android.widget.TextView) confirm.findViewById(R.id.amount_paid)).getText().toString());
        click(confirm, R.id.submit_invoice);
        popup(R.id.sure_tv).performClick();
        waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject bill = backend.find("bills", "order_id", "V4202612010001");
        assertEquals("151.20", bill.getString("bill_amount"));
        assertEquals("某某科技股份有限公司", bill.getString("title_name"));

        // After a successful apply the confirm screen opens the invoice's detail. Its fields are
        // read only once the detail request has gone out and the screen has settled.
        InvoiceDetialActivity shown = follow(confirm, InvoiceDetialActivity.class);
        waitUntil(() -> backend.requests().toString().contains("pay/v4/bill/detail"));
        settle(300);
        assertEquals("开票中", ((android.widget.TextView) shown.findViewById(R.id.status_tv)).getText().toString());
        // its rows add up to what was paid: 176.00 - 16.80 - 8.00
        assertEquals("¥176.00 -¥16.80 -¥8.00 ¥151.20", text(shown, R.id.cost_amount) + " " + text(shown, R.id.discounted_price) + " " + text(shown, R.id.coin_amount_tv) + " " + text(shown, R.id.amount));
        assertEquals(android.view.View.VISIBLE, shown.findViewById(R.id.cancel_invoice).getVisibility());
        click(shown, R.id.cancel_invoice);
        popup(R.id.sure_tv).performClick();
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the bill leaves the stored record with status 2.
        assertEquals(2, bill.getIntValue("bill_status"));
    }
}
