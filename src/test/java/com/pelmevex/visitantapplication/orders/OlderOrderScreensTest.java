/*
 * Exercises the older order screens against the stub backend. The first test checks the row count
 * of each status tab and that the older order detail binds its views and shows a paid order's
 * payment time. The second pages the "all" tab, switches tabs and back, and asserts that no order
 * number appears twice. The third follows the older confirm-order screen from an amount typed in,
 * through coins and the pay password, to the pay-mode screen. `tabCounts` reads each tab's adapter
 * and is what the waits poll.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ConfirmOrderActivity;
import com.pelmevex.visitantapplication.activity.OrderActivity;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.activity.OrderDetialActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragment;
import com.pelmevex.visitantapplication.model.OrderListModel;
import com.flyco.tablayout.SlidingTabLayout;
import java.util.List;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The older order and confirm-order screens open with their layouts (and bindings) and load their data. */
@RunWith(RobolectricTestRunner.class)
public class OlderOrderScreensTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void olderOrderListAndDetailOpen() {
        login(rule.get(), "13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // each tab (全部, 待付款, 待确认, 待使用, 退款) lists its own of the user's orders: the unpaid room, the paid hot pot
        waitUntil(() -> "[2, 1, 0, 1, 0]".equals(tabCounts(orders)));

        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001").putExtra(Constant.ORDER_STATU, "");
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, in).setup().get();
        // its hand-written _ViewBinding bound every view; the paid order's time and way of paying show
        waitUntil(() -> "2026-12-01 12:01:00".equals(((TextView) detail.findViewById(R.id.pay_time)).getText().toString()));
    }

    @Test
    public void olderOrderListComesBackToItsTabWithoutListingAnOrderTwice() {
        login(rule.get(), "13800000001");
        JSONArray all = rule.get().state().getJSONArray("orders");
        for (int i = 10; i < 25; i++) // 15 more paid orders: 17 in 全部, 15 a page
            all.add(((JSONObject) all.getJSONObject(0).clone()).fluentPut("order_no", "V42026110100" + i));
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Only the first count is checked, because tabs not yet created have no view and print as
        // null.
        waitUntil(() -> tabCounts(orders).startsWith("[15,"));
        OrderStatusListFragment first = (OrderStatusListFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderStatusListFragment && "0".equals(f.getArguments().getString("param1"))).findFirst().get();
        first.loadMore();
        // One more page brings in the other 2 of the 17.
        waitUntil(() -> tabCounts(orders).startsWith("[17,"));
        SlidingTabLayout tabs = orders.findViewById(R.id.tab);
        tabs.setCurrentTab(1); // 待付款, then back to 全部
        // Each switch makes the shown tab reload, and waiting for the answers lets both reloads
        // finish before the rows are read.
        waitForAnswers();
        tabs.setCurrentTab(0);
        waitForAnswers();
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) first.getView().findViewById(R.id.order_recycler)).getAdapter()).getData();
        // The number of distinct order numbers must equal the row count: coming back to the tab
        // replaces its rows instead of appending a second copy.
        assertEquals(rows.size(), rows.stream().map(o -> ((OrderListModel) o).getOrder_no()).distinct().count());
    }

    private static String tabCounts(OrderActivity orders) {
        // Indexed by the tab's "param1" value, 0 to 4. A tab whose view is not created keeps a
        // null slot, which Arrays.toString prints as "null".
        Integer[] n = new Integer[5];
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f instanceof OrderStatusListFragment && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.order_recycler);
                n[Integer.parseInt(f.getArguments().getString("param1"))] = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
            }
        return java.util.Arrays.toString(n);
    }

    @Test
    public void olderConfirmOrderComputesWhatIsPaidAtTheShop() {
        login(rule.get(), "13800000001");
        // The shop is passed to the screen as a Serializable or Parcelable extra, the way the shop
        // screen passes it on.
        MerchantDetails shop = new MerchantDetails(); // what the older shop screen hands on
        shop.setId(1);
        shop.setName("老街火锅");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra(Constant.MERCHANT_DETIAL_BEAN, shop);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, in).setup().get();
        // The pay-info answer supplies the member rate, coupon and coins. Settling afterwards lets
        // the screen apply them before any input.
        waitUntil(() -> rule.get().requests().toString().contains("auth/pay/info"));
        settle(300);
        Switch coins = confirm.findViewById(R.id.swithc_bt);
        coins.setChecked(true); // no amount yet: refused on the phone
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // With no amount typed, the coin switch turns itself back off.
        assertFalse(coins.isChecked());
        ((EditText) confirm.findViewById(R.id.total_price)).setText("100");
        coins.setChecked(true);
        // 100 at the member's 90%, less the coupon the server picks (9折券), less coins worth at most a tenth of the rest
        waitUntil(() -> "¥72.90".equals(((TextView) confirm.findViewById(R.id.amount_paid)).getText().toString()));

        // coins are spent, so paying asks for the pay password; then the order waits for its payment
        click(confirm, R.id.purchase_order);
        waitUntil(() -> confirm.findViewById(R.id.pay_passwd_root_layout).getVisibility() == View.VISIBLE);
        ((VerifyCodeView) confirm.findViewById(R.id.password_code)).getEditText().setText("123456");
        waitUntil(() -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        PayModeActivity pay = follow(confirm, PayModeActivity.class);
        assertEquals("72.90", ((TextView) pay.findViewById(R.id.price_tv)).getText().toString());
        JSONArray orders = rule.get().state().getJSONArray("orders");
        // The newly created order is the last one in the backend's list, and its stored amount
        // matches what is shown.
        assertEquals("72.90", orders.getJSONObject(orders.size() - 1).getString("amount"));
    }
}
