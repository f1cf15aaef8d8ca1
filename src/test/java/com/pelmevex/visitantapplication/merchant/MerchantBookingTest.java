/*
 * Robolectric tests drive the merchant's booking review against the stub backend that BackendRule
 * provides. One test accepts and refuses two pending bookings from the scheduled-review list. The
 * other builds a 3-room hotel stay where the user asks rooms back one at a time, and the hotel
 * then refuses the whole booking. Results are read straight from the backend's JSON state: an
 * order's _confirm or refund_status, and the refunds array. The helpers must run in the order the
 * second test calls them, since each waits on state the step before it left.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.RefundListActivity;
import com.pelmevex.visitantapplication.activity.RefundOrderDetialActivity;
import com.pelmevex.visitantapplication.activity.RequestRefundActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewDetailActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewRefundActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerScheduledReviewListActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantBookingTest {
    /**
     * Each test gets its own backend through backend.get(); orders made by Merchant.order and the
     * lookups made by find both go to that same backend.
     */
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
     * Taps a row of the review list and returns the detail activity it starts, only once that
     * detail shows o's order_no, so later clicks act on the loaded order.
     */
    private MerHotelReviewDetailActivity open(MerScheduledReviewListActivity list, RecyclerView rows, int row, JSONObject o) {
        Merchant.tapRow(rows, row);
        MerHotelReviewDetailActivity detail = follow(list, MerHotelReviewDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(text(detail, R.id.order_sn_tv)));
        return detail;
    }

    @Test
    public void bookingsAreListedAcceptedAndRefusedWithAReason() {
        // Both orders start in status "0". The test opens accepted at row 0 and refused at row 1,
        // so the order made later is the one listed first.
        JSONObject refused = order(backend.get(), 1, "0");
        JSONObject accepted = order(backend.get(), 1, "0");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.yu_rl);
        MerScheduledReviewListActivity list = follow(home, MerScheduledReviewListActivity.class);
        RecyclerView toConfirm = Merchant.list(list, 1);
        // Both new orders must be bound in tab 1 of the list before any row is tapped.
        waitUntil(() -> Merchant.rows(toConfirm) == 2);

        MerHotelReviewDetailActivity detail = open(list, toConfirm, 0, accepted);
        // Accepting goes through a popup's sure_tv. The detail finishes after the backend has
        // answered, and the backend sets the order's _confirm to "1".
        click(detail, R.id.go_pay_page_tv);
        Merchant.tapPopup(R.id.sure_tv);
        waitUntil(detail::isFinishing);
        assertEquals("1", accepted.getString("_confirm"));

        detail = open(list, toConfirm, 1, refused);
        click(detail, R.id.cancel_order_tv);
        MerHotelReviewRefundActivity refuse = follow(detail, MerHotelReviewRefundActivity.class);
        // Submitting before a reason is picked only shows the empty-reason toast.
        click(refuse, R.id.submit_bt);
        assertTrue(ShadowToast.showedToast("拒绝原因不能为空！"));
        click(refuse, R.id.reason_wei_ll);
        // settle(1000) gives the reason pick time to land before the second submit.
        AppTestSupport.settle(1000);
        click(refuse, R.id.submit_bt);
        waitUntil(refuse::isFinishing);
        // A refusal sets _confirm to "2". find returns the refunds entry whose _order is the
        // refused order's number, and its description holds the picked reason.
        assertEquals("2", refused.getString("_confirm"));
        assertEquals("预约时间不支持", backend.get().find("refunds", "_order", refused.get("order_no")).getString("description"));
    }

    /** The user asks 1 room of the stay back from its 售后. */
    private static void askARoom(Intent user) {
        // The user's order detail is built fresh from the same intent on each call. Its status
        // must read 待商家确认 before the service entry is used.
        OrderDetailNewActivity mine = Robolectric.buildActivity(OrderDetailNewActivity.class, user).setup().get();
        waitUntil(() -> "待商家确认".equals(text(mine, R.id.tv_orderdetail_status)));
        click(mine, R.id.tv_order_service);
        // The service entry opens a popup whose drawback item is clicked directly. The wait below
        // lets the started activity appear before follow reads it.
        AppTestSupport.popup(R.id.drawback_item_layout).performClick();
        waitUntil(() -> Shadows.shadowOf(mine).peekNextStartedActivity() != null);
        RequestRefundActivity ask = follow(mine, RequestRefundActivity.class);
        // The refund screen starts with 1 as its quantity, so each call asks back exactly one
        // room.
        waitUntil(() -> "1".equals(text(ask, R.id.refund_num_tv)));
        ask.findViewById(R.id.reason_jine_ll).performClick();
        click(ask, R.id.submit_refund);
        waitUntil(ask::isFinishing);
    }

    /** The hotel agrees the refund waiting on the stay. */
    private static void agree(JSONObject o) {
        // flag 0 together with the test's own order number V4H2 opens the merchant order detail
        // for that stay.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MerchantOrderDetailActivity.class).putExtra("flag", 0).putExtra(Constant.ORDER_SN, "V4H2");
        MerchantOrderDetailActivity agree = Robolectric.buildActivity(MerchantOrderDetailActivity.class, in).setup().get();
        waitUntil(() -> agree.findViewById(R.id.agree_bt).isShown());
        click(agree, R.id.agree_bt);
        waitUntil(() -> "您确定同意此次退款吗？".equals(MerchantRefundReviewTest.popupText(R.id.show_tv)));
        Merchant.tapPopup(R.id.sure_tv);
        // o is the object placed in the backend's orders array, so its refund_status changes here
        // once the agreement is processed.
        waitUntil(() -> "0".equals(o.getString("refund_status")));
        // Merchant.done runs mid-test, so the next helper starts after the same teardown that
        // @After uses.
        Merchant.done();
    }

    /** The hotel refuses the stay's booking (its 新预订 message opens the review) for 预约时间不支持. */
    private static MerHotelReviewRefundActivity refuseBooking() {
        // flag 1 together with V4H2 opens the booking review detail for the test's stay directly,
        // without going through the list.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MerHotelReviewDetailActivity.class).putExtra("flag", 1).putExtra(Constant.ORDER_SN, "V4H2");
        MerHotelReviewDetailActivity detail = Robolectric.buildActivity(MerHotelReviewDetailActivity.class, in).setup().get();
        waitUntil(() -> "V4H2".equals(text(detail, R.id.order_sn_tv)));
        click(detail, R.id.cancel_order_tv);
        MerHotelReviewRefundActivity refuse = follow(detail, MerHotelReviewRefundActivity.class);
        click(refuse, R.id.reason_wei_ll);
        AppTestSupport.settle(1000);
        click(refuse, R.id.submit_bt);
        // The refuse screen is returned without waiting. The first call is expected to be turned
        // away with a toast, while the second is expected to finish.
        return refuse;
    }

    @Test
    public void stayRefusedAfterAPartRefundGivesBackOnlyTheRest() {
        // a stay of 3 rooms at 湖畔酒店 (¥1017.45), paid and awaiting the hotel; 1 room asked back from its 售后 and agreed by hotel001
        JSONObject o = (JSONObject) backend.get().find("orders", "order_no", "V4202612020002").clone();
        // The clone of a seeded order is renamed V4H2, set to 3 rooms for 1017.45 and added to the
        // orders array. It is then marked paid, so it waits on the hotel.
        backend.get().state().getJSONArray("orders").add(o.fluentPut("order_no", "V4H2").fluentPut("product_num", 3).fluentPut("amount", "1017.45"));
        backend.get().notifyPaid("V4H2");
        AppTestSupport.login(backend.get(), "13800000001");
        Intent user = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class).putExtra(Constant.ORDER_SN, "V4H2");
        // The first room is asked and agreed. The second is asked and left waiting, which is what
        // turns the first refusal below away.
        askARoom(user);
        Merchant.home("hotel001", "hotel123", MerHotelHomeActivity.class);
        agree(o);
        askARoom(user);

        // the hotel then refuses the booking: not while the second room waits; once that is agreed, only the room left is given back
        refuseBooking();
        waitUntil(() -> "退款审核中，请先处理退款".equals(toast()));
        agree(o);
        MerHotelReviewRefundActivity refuse = refuseBooking();
        waitUntil(refuse::isFinishing);
        double back = 0;
        // Every refund tied to V4H2 is summed and must equal the full 1017.45 paid. The refusal's
        // own record is shown below as 339.15, so the two rooms given back before it account for
        // the other 678.30.
        for (Object f : backend.get().state().getJSONArray("refunds")) if ("V4H2".equals(((JSONObject) f).getString("_order"))) back += ((JSONObject) f).getDoubleValue("refund_amount");
        assertEquals(1017.45, back, 0.001);
        // the user's 退款记录: the refusal's refund is the room left
        OrderDetailNewActivity again = Robolectric.buildActivity(OrderDetailNewActivity.class, user).setup().get();
        waitUntil(() -> again.findViewById(R.id.ll_refund_record_detail).isShown());
        click(again, R.id.ll_refund_record_detail);
        RefundListActivity list = follow(again, RefundListActivity.class);
        RecyclerView records = list.findViewById(R.id.goods_recycler);
        // Three records are expected for the order, the two rooms and the refusal. The row is
        // tapped only after all three are bound.
        waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 3);
        Merchant.tapRow(records, 2);
        RefundOrderDetialActivity last = follow(list, RefundOrderDetialActivity.class);
        waitUntil(() -> "¥339.15".equals(text(last, R.id.refund_amount_label_tv)));
    }
}
