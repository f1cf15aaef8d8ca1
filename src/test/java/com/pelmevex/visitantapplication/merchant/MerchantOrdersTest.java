/*
 * Robolectric tests check the food shop's order tabs on MerchantHomeActivity against the stub
 * backend. One test seeds orders spanning two pages and checks the unread counters, the tab of
 * used orders, one order's detail rows and a reprint. The other checks that returning to the all
 * tab after a load-more and a tab switch shows page one again. Paging is driven through the
 * SmartRefreshLayout around each list. The backend's request log and state arrays confirm what the
 * app asked for.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.model.MerchantOrderListV2Model;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantOrdersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fresh() {
        Merchant.fresh();
    }

    @After
    public void done() {
        Merchant.done();
    }

    @Test
    public void homeShowsOrdersByStatusWithUnreadCountsNextPageDetailAndReprint() {
        Backend b = backend.get();
        // The seed is 15 plain orders, one marked _used, one with a refund asked and a last one in
        // status "0". The used one is what tab 1 lists, and the last one is what row 0 of the all
        // tab opens.
        for (int i = 0; i < 15; i++) order(b, 1, "1");
        order(b, 1, "1").put("_used", "1");
        Merchant.refundAsked(b, order(b, 1, "1"));
        JSONObject last = order(b, 1, "0").fluentPut("_user", 10002).fluentPut("_level_off", 0).fluentPut("_end", "2026-12-20 20:00:00")
                .fluentPut("original_amount", "218.00").fluentPut("amount", "148.00").fluentPut("_coupon", 7003).fluentPut("_coupon_amount", 20); // 168.00 less the guest's coupon; 218.00 crossed out
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        // Both unread counters must read 1 before the lists are checked.
        waitUntil(() -> "1".equals(text(home, R.id.review_count_tv)) && "1".equals(text(home, R.id.yu_count_tv)));

        RecyclerView all = Merchant.list(home, 0);
        // The first page holds 15 rows. autoLoadMore on the list's refresh layout fetches the next
        // page, bringing the count to 19.
        waitUntil(() -> Merchant.rows(all) == 15);
        ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.refresh_layout)).autoLoadMore();
        waitUntil(() -> Merchant.rows(all) == 19);
        RecyclerView done = Merchant.list(home, 1);
        waitUntil(() -> Merchant.rows(done) == 1);
        // The status name is read from the adapter's model for row 0, as the app parsed it from
        // the backend.
        assertEquals("已核销", ((MerchantOrderListV2Model.ListDTO) ((BaseQuickAdapter<?, ?>) done.getAdapter()).getData().get(0)).getStatusName());

        Merchant.tapRow(all, 0);
        MerchantOrderDetailActivity detail = follow(home, MerchantOrderDetailActivity.class);
        // Row 0 of the all tab is the order made last, so the detail is awaited until it shows
        // that order_no.
        waitUntil(() -> text(detail, R.id.order_sn_tv).equals(last.getString("order_no")));
        assertEquals("待确认", text(detail, R.id.order_status_tv));
        // a guest's set-menu booking: no member-discount row, no 入住/离店 rows
        assertEquals(View.GONE, detail.findViewById(R.id.user_discount_rl).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.two_time_ll).getVisibility());
        // its rows add up: the amount, less what was saved (the coupon's, once), makes what was paid
        assertEquals("￥168.00 ￥20.00 ￥148.00 满100减20-￥20.00", text(detail, R.id.pay_price_tv) + " " + text(detail, R.id.favorable_tv) + " " + text(detail, R.id.pay_true_price_tv) + " " + text(detail, R.id.user_coupon_tv));
        click(detail, R.id.print_bt);
        Merchant.tapPopup(R.id.sure_tv);
        waitUntil(() -> "补印成功".equals(Merchant.toast()));
        // The reprint is recorded as the first entry of the backend's prints array, carrying this
        // order's number.
        assertEquals(last.get("order_no"), b.state().getJSONArray("prints").getJSONObject(0).get("order_no"));
    }

    @Test
    public void allTabShowsItsFirstPageAgainAfterLoadMoreAndATabSwitch() {
        Backend b = backend.get();
        for (int i = 0; i < 17; i++) order(b, 1, "1");
        // 18 orders are made, and last, the newest, is expected at the top of the all tab.
        JSONObject last = order(b, 1, "1");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        RecyclerView all = Merchant.list(home, 0);
        waitUntil(() -> Merchant.rows(all) == 15);
        ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.refresh_layout)).autoLoadMore();
        waitUntil(() -> Merchant.rows(all) == 19);
        // Switching to tab 2 and back makes the all tab reload. asked is the list-call count
        // before the return, and at least two more list calls are awaited before the rows are
        // checked.
        Merchant.list(home, 2);
        AppTestSupport.settle(500);
        int asked = lists(b);
        RecyclerView again = Merchant.list(home, 0);
        waitUntil(() -> lists(b) >= asked + 2);
        AppTestSupport.settle(500);
        // After the reload the all tab holds one page of 15 again instead of the 19 it had after
        // load-more, with the newest order first.
        assertEquals(15, Merchant.rows(again));
        assertEquals(last.getString("order_no"), ((MerchantOrderListV2Model.ListDTO) ((BaseQuickAdapter<?, ?>) again.getAdapter()).getData().get(0)).getOrderNo());
    }

    /**
     * Counts every request recorded by the backend so far whose path ends with the shop order list
     * endpoint.
     */
    private static int lists(Backend b) {
        return (int) b.requests().stream().filter(r -> r.endsWith("feed/shop/order/list")).count();
    }
}
