/*
 * Covers the newer order screens against the stub backend. The status tabs each hold a list
 * fragment told apart by its "param1" argument, and the "all" tab pages through orders 15 at a
 * time until the server returns none. A row of the to-pay tab opens the order's detail, where the
 * order is cancelled through a confirm popup, and the result is checked both on screen and in the
 * backend. A second test shows that the forwarding screen opens an order's detail from its order
 * number. `text` is shared by the other order tests through a static import.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.OrderExcessiveActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragmentNew;
import com.pelmevex.visitantapplication.util.PopupUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The order tab's status tabs, next page, an order's detail, cancel it, the order types. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        login(backend, "13800000001");
    }

    /**
     * Reads a TextView's current text. Any other view type fails with a ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private OrderStatusListFragmentNew tab(OrderActivityNew main, String status) {
        // Fragments are matched by type and by their "param1" argument, so a tab is found whether
        // or not it is the one currently shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof OrderStatusListFragmentNew && status.equals(f.getArguments().getString("param1")))
                return (OrderStatusListFragmentNew) f;
        // An AssertionError here fails the test with the missing status instead of a null pointer
        // later.
        throw new AssertionError("no tab " + status);
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.order_recycler);
    }

    private static int rows(Fragment f) {
        // Counts the adapter's data rather than laid-out children, so rows off screen are counted
        // too.
        return ((BaseQuickAdapter<?, ?>) list(f).getAdapter()).getData().size();
    }

    @Test
    public void tabsPagesDetailAndCancel() {
        // 15 more paid orders: the "all" tab shows 15 a page
        JSONArray orders = backend.state().getJSONArray("orders");
        // i runs from 10 to 24, making 15 clones of the first order with distinct numbers and
        // times. With the two seeded orders, "all" holds 17: 15 on page one, 2 on page two, and a
        // third page that is empty.
        for (int i = 10; i < 25; i++) {
            // The clone keeps the first order's fields, including its paid state, so only the
            // first tab gains rows.
            JSONObject o = (JSONObject) orders.getJSONObject(0).clone();
            orders.add(o.fluentPut("order_no", "V42026110100" + i).fluentPut("create_time", "2026-11-01 10:" + i + ":00"));
        }
        // the "my orders" entry of the My tab (MainActivity's order tab holds the same five tabs)
        OrderActivityNew main = Robolectric.buildActivity(OrderActivityNew.class).setup().get();
        OrderStatusListFragmentNew all = tab(main, "0");
        waitUntil(() -> rows(all) == 15);
        all.loadMore();
        waitUntil(() -> rows(all) == 17);
        all.loadMore();
        // An empty next page is reported by a toast, and the list keeps its 17 rows.
        waitUntil(() -> "已经没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(17, rows(all));

        ((SlidingTabLayout) main.findViewById(R.id.stl_order_tab)).setCurrentTab(1); // 待付款
        OrderStatusListFragmentNew toPay = tab(main, "1");
        waitUntil(() -> rows(toPay) == 1);
        // Lets the RecyclerView lay out its row, so that getChildAt(0) returns a view to click.
        settle(100);
        list(toPay).getChildAt(0).performClick();
        OrderDetailNewActivity detail = follow(main, OrderDetailNewActivity.class);
        waitUntil(() -> "待付款".equals(text(detail, R.id.tv_orderdetail_status)));

        click(detail, R.id.tv_cancel_order);
        // The confirm sheet is held in a static field of PopupUtils and is reached by reflection.
        PopupWindow sheet = ReflectionHelpers.getStaticField(PopupUtils.class, "popupWindow");
        sheet.getContentView().findViewById(R.id.sure_tv).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tv_orderdetail_status)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The cancelled order is stored with status "2".
        assertEquals("2", backend.orderStatus("V4202612020002"));
    }

    @Test
    public void orderTypeOpensItsDetail() {
        // a message about an order opens it through its type
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderExcessiveActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001");
        OrderExcessiveActivity ex = Robolectric.buildActivity(OrderExcessiveActivity.class, in).setup().get();
        // The forwarding screen starts the detail only after it has looked up the order, so the
        // test waits for that start.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(ex).peekNextStartedActivity() != null);
        OrderDetailNewActivity detail = follow(ex, OrderDetailNewActivity.class);
        // The order number is handed on unchanged to the detail screen.
        assertEquals("V4202612010001", detail.getIntent().getStringExtra(Constant.ORDER_SN));
        waitUntil(() -> "待使用".equals(text(detail, R.id.tv_orderdetail_status)));
    }
}
