/*
 * Buys the entry membership level from the card on the Mine tab and checks that the level changes
 * only after the order is paid. The test places an order through the pay screen, first without and
 * then with the agreement ticked. It then simulates payment on the backend and reloads the Mine
 * tab to read the new level. Between those steps the backend must show an unpaid order and an
 * unchanged vip_level of 0.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Buy the membership from the Mine tab's card; the level follows the paid order only. */
@RunWith(RobolectricTestRunner.class)
public class BuyMembershipTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void buyTheGuestLevelAndTheLevelFollowsThePaidOrder() {
        // 13800000002 is user 10002, named 小李, who starts at vip_level 0.
        login(backend.get(), "13800000002");
        MainActivity main = MineTabTest.mineTab();
        waitUntil(() -> "小李".equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        click(main, R.id.information_view);
        NewMemberPayActivity pay = follow(main, NewMemberPayActivity.class);
        TextView button = pay.findViewById(R.id.tv_vip_pay);
        waitUntil(() -> button.getText().toString().contains("立即开通"));
        click(pay, R.id.ll_vip_pay_left_layout);
        // Choosing the left option makes the screen fetch the sale page a second time. Waiting for
        // that second request, then settling, keeps the pay tap from racing that answer.
        waitUntil(() -> backend.get().requests().stream().filter(r -> r.endsWith("vip-sale-page")).count() == 2);
        settle(200);
        // unticked, the agreement is asked for first and nothing is ordered
        click(pay, R.id.ll_vip_pay);
        settle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.get().requests().stream().noneMatch(r -> r.endsWith("vip-charge")));
        ShadowDialog.getLatestDialog().dismiss();
        // Ticking the agreement is required before the same pay tap places an order.
        click(pay, R.id.iv_check_pay);
        click(pay, R.id.ll_vip_pay);
        waitUntil(() -> backend.get().find("orders", "_user", 10002) != null);
        JSONObject order = backend.get().find("orders", "_user", 10002);
        assertEquals("嘉宾月卡", order.getString("product_name"));
        // The order exists but is unpaid (pay_status 0), and the user's level is still 0, so
        // ordering alone grants nothing.
        assertEquals("0", order.getString("pay_status"));
        assertEquals(0, backend.get().user("13800000002").getIntValue("vip_level"));

        // The backend marks the order paid. Switching to Home and back makes the Mine tab load the
        // user again, so the level text turns to 嘉宾.
        backend.get().notifyPaid(order.getString("order_no"));
        pay.finish();
        click(main, R.id.linear_home_mainActivity);
        click(main, R.id.linear_my_mainActivity);
        TextView level = main.findViewById(R.id.vip_category);
        waitUntil(() -> "嘉宾".equals(level.getText().toString()));
    }
}
