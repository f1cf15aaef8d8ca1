/*
 * Covers the Mine tab's channel-dealer entry and its performance centre, plus three screens that
 * are only opened and checked for loaded lists. mineTab logs in by phone through
 * AppTestSupport.login, builds MainActivity and opens the Mine tab, where the entry is the grid
 * item keyed "my_channel". The dealer test seeds orders whose _inviter is the dealer's user, then
 * follows the centre to its tabs, its codes list and its search. The last test logs in as a shop
 * with Merchant.home and then builds each screen directly with Robolectric rather than opening it
 * from a home.
 */
package com.pelmevex.visitantapplication.merchantaccounts;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.gridItem;
import static com.pelmevex.visitantapplication.merchant.Merchant.rows;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.PerformanceActivity;
import com.pelmevex.visitantapplication.activity.PerformanceCodeListAcitvity;
import com.pelmevex.visitantapplication.activity.PerformanceSearchActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantRecommendGoodsActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponDisplaceActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponDisplaceShopListActivity;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel dealer's performance centre from the Mine tab, and the screens that only open and load their lists. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDealerTest {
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

    /**
     * Logging in before the activity is built means MainActivity starts as that user.
     */
    private MainActivity mineTab(String phone) {
        AppTestSupport.login(backend.get(), phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.linear_my_mainActivity);
        return main;
    }

    @Test
    public void dealerSeesInvitedOrdersByStatusItsCodesAndSearches() {
        // Both orders are invited by user 10002; the second also carries refund status "11".
        Merchant.order(backend.get(), 1, "1").put("_inviter", 10002);
        JSONObject refunded = Merchant.order(backend.get(), 1, "1").fluentPut("_inviter", 10002).fluentPut("refund_status", "11");
        MainActivity main = mineTab("13800000002");
        // The entry shows only after the tab has loaded, so its visibility is awaited before the
        // click.
        waitUntil(() -> gridItem(main.getWindow().getDecorView(), "my_channel").getVisibility() == View.VISIBLE);
        gridItem(main.getWindow().getDecorView(), "my_channel").performClick();
        PerformanceActivity centre = follow(main, PerformanceActivity.class);
        RecyclerView all = Merchant.list(centre, 0);
        // Both invited orders appear on the first tab, and the turnover label is read only after
        // they have loaded.
        waitUntil(() -> rows(all) == 2);
        assertEquals("成交额：￥151.20", text(centre, R.id.tv_jadou_num));
        // The tab at index 2 is expected to hold just one of the two orders.
        RecyclerView cancelled = Merchant.list(centre, 2);
        waitUntil(() -> rows(cancelled) == 1);

        click(centre, R.id.code_ll);
        PerformanceCodeListAcitvity codes = follow(centre, PerformanceCodeListAcitvity.class);
        assertEquals("老街火锅", text(codes, R.id.shop_name_tv));

        // Searching by the refunded order's number must narrow the results to that one order.
        click(centre, R.id.search_in);
        PerformanceSearchActivity search = follow(centre, PerformanceSearchActivity.class);
        Merchant.type(search, R.id.serch_word, refunded.getString("order_no"));
        click(search, R.id.to_search_tv);
        RecyclerView found = search.findViewById(R.id.order_recycler);
        waitUntil(() -> rows(found) == 1);
    }

    @Test
    public void userWhoIsNoDealerHasNoEntryAndTheCentreSaysSo() {
        MainActivity main = mineTab("13800000001");
        // A fixed settle is used because the check is that the entry stays gone; waiting for GONE
        // could pass before the tab had loaded at all.
        AppTestSupport.settle(500);
        assertEquals(View.GONE, gridItem(main.getWindow().getDecorView(), "my_channel").getVisibility());
        // The centre, built directly for a user who is no dealer, is expected to show its tips
        // panel.
        PerformanceActivity centre = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        waitUntil(() -> centre.findViewById(R.id.show_tips_ll).getVisibility() == View.VISIBLE);
    }

    @Test
    public void displaceScreensAndRecommendedGoodsLoadTheirLists() {
        Merchant.order(backend.get(), 1, "1");
        Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        MyCouponDisplaceActivity displace = Robolectric.buildActivity(MyCouponDisplaceActivity.class).setup().get();
        RecyclerView orders = displace.findViewById(R.id.order_recycler);
        waitUntil(() -> rows(orders) == 2);
        MyCouponDisplaceShopListActivity shops = Robolectric.buildActivity(MyCouponDisplaceShopListActivity.class).setup().get();
        RecyclerView shopRows = shops.findViewById(R.id.order_recycler);
        waitUntil(() -> rows(shopRows) == 2);
        // shop_id is passed as an int extra.
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), MerchantRecommendGoodsActivity.class).putExtra("shop_id", 1);
        MerchantRecommendGoodsActivity recommended = Robolectric.buildActivity(MerchantRecommendGoodsActivity.class, goods).setup().get();
        RecyclerView list = recommended.findViewById(R.id.goods_recycler);
        // At least three goods are awaited, not an exact count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
    }
}
