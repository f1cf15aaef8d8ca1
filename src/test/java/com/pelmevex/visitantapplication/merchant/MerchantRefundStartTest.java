/*
 * Drives a shop account through two ways of starting a refund, on the Robolectric runner against
 * the stub backend held by BackendRule: from an order's detail opened off the home list, and from
 * the refund amount screen started directly with an Intent. Merchant.fresh runs before each test
 * and Merchant.done after it. Each test makes its order with Merchant.order, acts on the screens,
 * and waits for the last screen to finish. It then checks the refund state on the order object
 * and, in the first test, the refund record the backend stored.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static com.pelmevex.visitantapplication.merchant.Merchant.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderRefundActivity;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MerchantRefundStartTest {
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
    public void shopRefundsAnOrderFromItsDetail() {
        JSONObject o = order(backend.get(), 1, "1");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        RecyclerView all = Merchant.list(home, 0);
        waitUntil(() -> Merchant.rows(all) == 2);
        Merchant.tapRow(all, 0);
        MerchantOrderDetailActivity detail = follow(home, MerchantOrderDetailActivity.class);
        // Waiting until the detail shows the order's number makes sure the detail has loaded
        // before its refund button is pressed.
        waitUntil(() -> o.getString("order_no").equals(text(detail, R.id.order_sn_tv)));
        click(detail, R.id.refund_bt);
        MerRefundApplyActivity apply = follow(detail, MerRefundApplyActivity.class);
        // The apply screen has loaded once its refund count shows "1", so the first submit below
        // meets a filled screen.
        waitUntil(() -> "1".equals(text(apply, R.id.refund_num_tv)));
        click(apply, R.id.submit_bt);
        // A first submit with no reason is expected to be refused with a toast asking for the
        // refund reason, so the reason check comes before anything is sent.
        assertTrue(ShadowToast.showedToast("请填写退款原因"));
        type(apply, R.id.content_two_et, "菜品售罄");
        click(apply, R.id.submit_bt);
        waitUntil(apply::isFinishing);
        // The status is read from o itself, so the test relies on o being the very record the
        // backend changes when the refund is sent.
        assertEquals("11", o.getString("refund_status"));
        assertEquals("菜品售罄", backend.get().find("refunds", "_order", o.get("order_no")).getString("description"));
    }

    @Test
    public void refundAmountScreenSendsItsReason() {
        JSONObject o = order(backend.get(), 1, "1");
        Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        // The screen receives the amount and the order number under the keys "amout" and
        // "orderSn"; the home built just above is not used further.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantOrderRefundActivity.class)
                .putExtra("amout", o.getString("amount")).putExtra("orderSn", o.getString("order_no"));
        MerchantOrderRefundActivity refund = Robolectric.buildActivity(MerchantOrderRefundActivity.class, intent).setup().get();
        // The expected price carries the currency sign and two decimals.
        assertEquals("￥151.20", text(refund, R.id.price_tv));
        type(refund, R.id.content_et, "商家主动退款");
        click(refund, R.id.submit_bt);
        waitUntil(refund::isFinishing);
        assertEquals("11", o.getString("refund_status"));
    }
}
