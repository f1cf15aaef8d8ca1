/*
 * Tests how invoice requests are seen and issued by a shop and by a charging operator, and how the
 * operator's order lists page. bill and charged append fixture records to the stub backend's state
 * under "bills" and "charge_sessions" and return them, so a test can later read the fields the
 * app's requests change. tab and bills reach the page of a given tab in the bill pager, and issue
 * scans ISSUED on a request's detail and confirms it. The tests go home, list, detail, scan in
 * that order, waiting on each screen's data before the next tap, and end by checking the fixture
 * record or the list rows.
 */
package com.pelmevex.visitantapplication.merchantaccounts;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitForAnswers;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.rows;
import static com.pelmevex.visitantapplication.merchant.Merchant.tapRow;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.charge.MerChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.charge.MerChargeOrderDetailAcitvity;
import com.pelmevex.visitantapplication.activity.charge.MerChargeSafesAfterActivity;
import com.pelmevex.visitantapplication.activity.charge.MerchantChargeBillDetailActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillOpenActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The invoice requests of a shop and of a charging station, and the charging operator's orders. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInvoiceTest {
    /** The code printed on an issued invoice: kind 10 (electronic), code, number, amount, date, check code. */
    static final String ISSUED = "01,10,044001900111,12345678,151.20,20261212,12345678901234567890";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fresh() {
        Merchant.fresh();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void done() {
        Merchant.done();
    }

    /** A customer's request for the order's invoice, as pay/v4/bill/apply records it. */
    static JSONObject bill(Backend b, String orderNo, int shop, String amount) {
        // Creates the "bills" array on first use so that every later call only appends.
        if (b.state().getJSONArray("bills") == null) b.state().put("bills", new JSONArray());
        // The id is 7000 plus the number of bills already stored, so the first bill gets 7000 and
        // the second 7001; ids stay distinct as long as bills are only added. Each request starts
        // with bill_status 0.
        JSONObject x = new JSONObject().fluentPut("id", 7000 + b.state().getJSONArray("bills").size()).fluentPut("_user", 10001).fluentPut("user_id", 10001)
                .fluentPut("order_id", orderNo).fluentPut("shop_id", shop).fluentPut("bill_amount", amount).fluentPut("bill_type", 1)
                .fluentPut("bill_type_name", "电子普通发票").fluentPut("bill_status", 0).fluentPut("created_at", "2026-12-11 10:00:00")
                .fluentPut("title_type", 2).fluentPut("title_name", "王先生").fluentPut("email", "wang@mail.example");
        // The record is kept in the backend state and returned as the same object, so changes the
        // app makes through the backend show up on it.
        b.state().getJSONArray("bills").add(x);
        return x;
    }

    /** A customer's finished charge at the operator's station ST01, as pay/charge/pay_charge and the stop leave it. */
    static JSONObject charged(Backend b) {
        // Same lazy creation as in bill, for the charge sessions.
        if (b.state().getJSONArray("charge_sessions") == null) b.state().put("charge_sessions", new JSONArray());
        // Every session starts with the same order number; callers that need several of them
        // overwrite order_no on the returned record.
        JSONObject s = new JSONObject().fluentPut("order_no", "CH20261210001").fluentPut("_user", "10001").fluentPut("connector_id", "ST01-01")
                .fluentPut("_station", "ST01").fluentPut("_equipment", "EQ01").fluentPut("car_number", "京A12345").fluentPut("status", "4")
                .fluentPut("_prepaid", 50).fluentPut("_kw", 60).fluentPut("_per_kwh", 1.2).fluentPut("_origin_per_kwh", 1.5).fluentPut("_soc0", 30)
                .fluentPut("_capacity", 60).fluentPut("_created", "2026-12-10 09:00:00").fluentPut("_pay_time", "2026-12-10 09:00:05")
                .fluentPut("_start", 1796864405000L).fluentPut("_end", 1796866205000L).fluentPut("_kwh", 20).fluentPut("_cost", 24);
        b.state().getJSONArray("charge_sessions").add(s);
        return s;
    }

    /** The page of the bill tab, shown. */
    static View tab(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.bill_fragemt_pager);
        // The current item is set first so the pager moves to that tab before its page's view is
        // read.
        pager.setCurrentItem(tab);
        // The tests rely on getItem handing back the fragment the pager shows for that tab, so
        // that its view holds the list on screen.
        Fragment f = ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(tab);
        return f.getView();
    }

    static RecyclerView bills(Activity screen, int tab) {
        // Every tab page keeps its list under order_recycler.
        return tab(screen, tab).findViewById(R.id.order_recycler);
    }

    /** Scans the issued invoice on the request's detail, and confirms its fields. */
    static void issue(Activity detail) {
        // Scans through sacn_ll, the scan entry of the request's detail, and expects
        // MerchantBillOpenActivity to open with the parsed code.
        MerchantBillOpenActivity open = Merchant.scan(detail, R.id.sacn_ll, ISSUED, MerchantBillOpenActivity.class);
        // The number is the fourth field of ISSUED and the date its sixth, shown with dots between
        // year, month and day.
        assertEquals("12345678", text(open, R.id.bill_num_tv));
        assertEquals("2026.12.12", text(open, R.id.bill_time_tv));
        // Agreeing sends the invoice and is expected to close the screen and announce success by
        // toast.
        click(open, R.id.agree_bt);
        waitUntil(open::isFinishing);
        assertTrue(ShadowToast.showedToast("开票成功"));
    }

    @Test
    public void shopIssuesTheRequestedInvoiceByScanningIt() {
        JSONObject o = Merchant.order(backend.get(), 1, "1");
        JSONObject x = bill(backend.get(), o.getString("order_no"), 1, o.getString("amount"));
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.review_rl);
        MerchantHotelSalesAfterAcitvity after = follow(home, MerchantHotelSalesAfterAcitvity.class);
        // The badge count comes from the backend, so the request made above must be counted before
        // the bill entry is opened.
        waitUntil(() -> "1".equals(text(after, R.id.bill_count_tv)));
        // the count's red badge is as wide as its number, not stretched across its row
        assertTrue(after.findViewById(R.id.bill_count_tv).getWidth() < after.findViewById(R.id.bill_ll).getWidth() / 4);
        click(after, R.id.bill_ll);
        // Tab 1 of the bill pager lists the pending requests.
        RecyclerView pending = bills(after, 1);
        waitUntil(() -> rows(pending) == 1);
        tapRow(pending, 0);
        // Checks the caption placed before the amount on the first pending row.
        Merchant.captionBeforeAmount(pending, 0, "实付金额:");
        MerchantBillDetailActivity detail = follow(after, MerchantBillDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(text(detail, R.id.order_sn_tv)));
        assertEquals("待处理", text(detail, R.id.order_status_tv));
        assertEquals("￥" + o.getString("amount"), text(detail, R.id.bill_true_price_tv));
        issue(detail);
        // Issuing sets the request's status to 1 and stores the code taken from ISSUED's third
        // field.
        assertEquals(1, x.getIntValue("bill_status"));
        assertEquals("044001900111", x.getString("bill_code"));
        // Tab 2 then lists the issued request.
        RecyclerView issued = bills(after, 2);
        waitUntil(() -> rows(issued) == 1);
    }

    @Test
    public void anInvoiceCodeWithoutItsDateStillShowsTheInvoice() {
        JSONObject o = Merchant.order(backend.get(), 1, "1");
        bill(backend.get(), o.getString("order_no"), 1, o.getString("amount"));
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.review_rl);
        MerchantHotelSalesAfterAcitvity after = follow(home, MerchantHotelSalesAfterAcitvity.class);
        click(after, R.id.bill_ll);
        RecyclerView pending = bills(after, 1);
        waitUntil(() -> rows(pending) == 1);
        tapRow(pending, 0);
        MerchantBillDetailActivity detail = follow(after, MerchantBillDetailActivity.class);
        // The date field of the scanned code is empty here; the screen still opens, with the
        // number shown and the date left blank.
        MerchantBillOpenActivity open = Merchant.scan(detail, R.id.sacn_ll, "01,10,044001900111,12345678,151.20,,12345678901234567890", MerchantBillOpenActivity.class);
        assertEquals("12345678", text(open, R.id.bill_num_tv));
        assertEquals("", text(open, R.id.bill_time_tv));
    }

    @Test
    public void emptyListReloadsItsBillsOnRetryAndAnotherCodeIsNotTakenForAnInvoice() {
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.review_rl);
        MerchantHotelSalesAfterAcitvity after = follow(home, MerchantHotelSalesAfterAcitvity.class);
        click(after, R.id.bill_ll);
        RecyclerView all = bills(after, 0);
        // Nothing is seeded before the list loads, so the tab first shows its status page.
        View empty = tab(after, 0).findViewById(R.id.status_page);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The order and bill are added only after the empty page is up, so only the retry below
        // can bring them in.
        JSONObject o = Merchant.order(backend.get(), 1, "1");
        bill(backend.get(), o.getString("order_no"), 1, o.getString("amount"));
        // Clicking status_root on the empty page reloads the list.
        empty.findViewById(R.id.status_root).performClick();
        waitUntil(() -> rows(all) == 1);
        tapRow(all, 0);
        MerchantBillDetailActivity detail = follow(after, MerchantBillDetailActivity.class);
        // No next screen is expected for a code that is no invoice, so null is passed.
        Merchant.scan(detail, R.id.sacn_ll, "https://pay.example/q/123", null);
        // The refusal comes as a dialog whose subtitle asks for a new scan.
        assertEquals("二维码不匹配，请重新扫码！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sub_title_tv)).getText().toString());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void chargingOperatorSwipesToItsLastOrder() {
        // Order numbers are formatted with two digits, so i = 1 gives CH20261210001 and i = 17
        // gives CH20261210017.
        for (int i = 1; i <= 17; i++) charged(backend.get()).put("order_no", String.format("CH202612100%02d", i));
        MerChargeHomeActivity home = Merchant.home("charge001", "charge123", MerChargeHomeActivity.class);
        RecyclerView orders = home.findViewById(R.id.order_recycler);
        // The first page holds 15 of the 17 orders.
        waitUntil(() -> rows(orders) == 15);
        // swipeToEnd's result must stay under 20, and after it the list must hold all 17 orders.
        assertTrue(Merchant.swipeToEnd(orders) < 20);
        assertEquals(17, rows(orders));
    }

    @Test
    public void chargingOperatorsInvoiceListKeepsEachRequestOnceAfterSwitchingTabs() {
        for (int i = 1; i <= 17; i++) {
            String no = String.format("CH202612100%02d", i);
            charged(backend.get()).put("order_no", no);
            bill(backend.get(), no, 0, "24.00");
        }
        MerChargeHomeActivity home = Merchant.home("charge001", "charge123", MerChargeHomeActivity.class);
        click(home, R.id.bill_ll);
        MerChargeSafesAfterActivity after = follow(home, MerChargeSafesAfterActivity.class);
        RecyclerView all = bills(after, 0);
        // 15 rows make the first page; the second page holds the other two.
        waitUntil(() -> rows(all) == 15);
        all.scrollToPosition(15); // to the list's end, which loads the second page
        waitUntil(() -> rows(all) == 17);
        // Lets the answers still in flight arrive before the tabs are switched.
        waitForAnswers();
        // bills is called here for its setCurrentItem: it moves to tab 1 and back to tab 0, which
        // is the switch that may reload the first list.
        bills(after, 1);
        bills(after, 0);
        // Waits out any reload the switch back started before the rows are compared.
        waitForAnswers();
        // back on the tab, each request is listed once
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData();
        // The number of distinct order numbers must equal the number of rows, so no request is
        // listed twice.
        assertEquals(shown.size(), shown.stream().map(b -> ((com.pelmevex.visitantapplication.model.MerchantOrderListModel) b).getOrderNo()).distinct().count());
    }

    @Test
    public void chargingOperatorSeesItsOrdersAndIssuesTheirInvoice() {
        JSONObject s = charged(backend.get());
        JSONObject x = bill(backend.get(), s.getString("order_no"), 0, "24.00");
        MerChargeHomeActivity home = Merchant.home("charge001", "charge123", MerChargeHomeActivity.class);
        RecyclerView orders = home.findViewById(R.id.order_recycler);
        // Both the single order and the badge's count of one must be loaded before the row is
        // tapped.
        waitUntil(() -> rows(orders) == 1 && "1".equals(text(home, R.id.bill_count_tv)));
        tapRow(orders, 0);
        MerChargeOrderDetailAcitvity order = follow(home, MerChargeOrderDetailAcitvity.class);
        waitUntil(() -> "CH20261210001".equals(text(order, R.id.order_number_tv)));
        assertEquals("京A12345", text(order, R.id.car_num_tv));
        // The expected 20.00 is the session's _kwh of 20 written with two decimals.
        assertEquals("20.00度", text(order, R.id.charge_dian_tv));
        assertEquals("8折", text(order, R.id.zhe_tv));

        click(home, R.id.bill_ll);
        MerChargeSafesAfterActivity after = follow(home, MerChargeSafesAfterActivity.class);
        RecyclerView pending = bills(after, 1);
        waitUntil(() -> rows(pending) == 1);
        tapRow(pending, 0);
        // The tapped row's view is read for the charge details it shows.
        View row = pending.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("国贸充电站", ((TextView) row.findViewById(R.id.shop_name_tv)).getText().toString());
        assertEquals("电量：20.00度", ((TextView) row.findViewById(R.id.charge_dian_tv)).getText().toString());
        assertEquals("时长：29分钟", ((TextView) row.findViewById(R.id.long_tv)).getText().toString());
        MerchantChargeBillDetailActivity detail = follow(after, MerchantChargeBillDetailActivity.class);
        waitUntil(() -> "CH20261210001".equals(text(detail, R.id.order_number_tv)));
        assertEquals("国贸充电站", text(detail, R.id.charge_name_tv));
        assertEquals("8折", text(detail, R.id.zhe_tv));
        issue(detail);
        assertEquals(1, x.getIntValue("bill_status"));
        // Issuing also replaces the request's type name with the one the operator's invoice
        // carries.
        assertEquals("增值税电子普通发票", x.getString("bill_type_name"));
    }
}
