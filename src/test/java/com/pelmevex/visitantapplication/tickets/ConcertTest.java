/*
 * Drives the concert screens end to end under Robolectric against the stub backend from
 * BackendRule. A test logs a user in by phone and builds the first activity from an Intent. It
 * then reaches each later screen through follow, or through next when that screen opens only after
 * a request is answered. Answers arrive asynchronously, so checks poll with waitUntil until views
 * show the expected text or counts. The backend's stored records (orders, user coupons, users,
 * shops) are then read, and sometimes edited, to check what the app sent. The helpers for reading
 * text, tapping rows, awaiting toasts and coming back are TicketsTest's static ones.
 */
package com.pelmevex.visitantapplication.tickets;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.back;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.tapRow;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.text;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertSeatImageActivity;
import com.pelmevex.visitantapplication.activity.concert.ConvertFlowActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderConfirmActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertPersonActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertSeatSelectActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.stream.IntStream;

/** A concert with seats, from its detail to a paid order. */
@RunWith(RobolectricTestRunner.class)
public class ConcertTest {
    /**
     * rule.get() yields the Backend that a test logs in against, seeds and inspects.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    @After
    public void finishRequests() {
        // Uses the same wait as TicketsTest.finishRequests, so a request a test left running ends
        // before the next test's login.
        settle(1500);
    }

    /** The screen that the activity starts once its request is answered. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // peekNextStartedActivity only looks and does not consume the intent, so follow can still
        // read it once the answer has made the screen start something.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Returns what follow gives for the expected class; calling it before the start is
        // recorded would leave nothing to follow.
        return follow(from, expected);
    }

    /**
     * Walks one user from a concert's detail through a tier, a coupon-priced confirmation, viewer
     * selection and order creation, then opens the paid order's detail and its delivery progress.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the service rows' widths are true
    public void concertFromDetailThroughSeatsToPaidOrder() {
        Backend backend = rule.get();
        // This phone's user has a default address, a coupon and one saved viewer, as the
        // confirmation's checks below show.
        login(backend, "13800000001");
        // as ShopTypeListActivity opens a concert
        Intent start = new Intent(App.getInstance(), ConcertDetailActivity.class).putExtra(Constant.MERCHANT_ID, 9).putExtra("channel_code", "");
        // setup() runs create, start and resume, so the detail sends its request; merchant 9 is
        // the shop whose record is edited later in this test.
        ConcertDetailActivity detail = Robolectric.buildActivity(ConcertDetailActivity.class, start).setup().get();
        // Both name and lowest price are awaited, because they are filled only once the detail's
        // answer arrives.
        waitUntil(() -> "星光巡回演唱会".equals(text(detail, R.id.name_tv)) && "¥380.00".equals(text(detail, R.id.min_amount_label_tv)));
        // every service of the concert side by side in its row
        RecyclerView services = detail.findViewById(R.id.service_layout);
        // Passes only when every adapter item has a child view and the last child's right edge is
        // within the list's width, so no service is cut off.
        waitUntil(() -> services.getChildCount() == services.getAdapter().getItemCount() && services.getChildAt(services.getChildCount() - 1).getRight() <= services.getWidth());
        click(detail, R.id.seat_image_btn);
        ConcertSeatImageActivity seatMap = follow(detail, ConcertSeatImageActivity.class);
        assertEquals("星光巡回演唱会", text(seatMap, R.id.tv_title));
        // The detail is still the source of the next start, since following the seat map did not
        // finish it.
        click(detail, R.id.buy_btn);
        ConcertSeatSelectActivity seats = follow(detail, ConcertSeatSelectActivity.class);
        // The two tiers must be loaded before a row can be tapped.
        waitUntil(() -> ((RecyclerView) seats.findViewById(R.id.seat_recycle_view)).getAdapter().getItemCount() == 2);
        // With no tier picked, confirming is refused with a toast and no screen opens.
        click(seats, R.id.ok_btn);
        toast("请选择票档");
        tapRow(seats, R.id.seat_recycle_view, 0);
        click(seats, R.id.ok_btn);
        // next is used because the confirmation opens only after the seat page's request returns.
        ConcertOrderConfirmActivity confirm = next(seats, ConcertOrderConfirmActivity.class);
        // posted to the default address: 380 for the seat less the user's 10% coupon (taken by itself), 10 for the freight
        waitUntil(() -> "352.00".equals(text(confirm, R.id.amount_tv)) && "王小明".equals(text(confirm, R.id.contact_name_tv))
                && "折扣券 (9折) -38.00元".equals(text(confirm, R.id.other_new_price)));
        // One saved viewer exists before any is added here.
        waitUntil(() -> ((RecyclerView) confirm.findViewById(R.id.user_info_recycler)).getAdapter().getItemCount() == 1);
        // a viewer added here comes back as saved (ticked; the tap below unticks it)
        click(confirm, R.id.user_info_add);
        // The request intent is kept before following, because receiveResult needs it to route the
        // person page's result to the matching request.
        Intent asked = shadowOf(confirm).peekNextStartedActivity();
        ConcertPersonActivity person = follow(confirm, ConcertPersonActivity.class);
        ((EditText) person.findViewById(R.id.person_et)).setText("李四");
        ((EditText) person.findViewById(R.id.number_et)).setText("110101199202021234");
        ((CheckBox) person.findViewById(R.id.check_box)).setChecked(true);
        click(person, R.id.submit_tv);
        // Submitting saves the viewer first; the page finishes only after that answer, so its
        // result intent is read only then.
        waitUntil(person::isFinishing);
        // Robolectric does not return results between activities by itself, so the person page's
        // result is handed to the confirmation by hand.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(person).getResultIntent());
        RecyclerView viewers = confirm.findViewById(R.id.user_info_recycler);
        // Measured at 1080 px wide and laid out, so view holders exist for the rows to be read.
        viewers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        viewers.layout(0, 0, 1080, 4000);
        // Position 1 is the added viewer, after the one saved viewer at 0.
        View added = viewers.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李四", ((TextView) added.findViewById(R.id.name_tv)).getText().toString());
        // The identity number shows only its first four and last four digits.
        assertEquals("身份证：1101**********1234", ((TextView) added.findViewById(R.id.identity_type_tv)).getText().toString());
        // After this tap no viewer is ticked, so the first buy below is refused.
        tapRow(confirm, R.id.user_info_recycler, 1);
        // real names: one viewer a seat
        click(confirm, R.id.buy_btn);
        // One seat needs exactly one real-name viewer.
        toast("需实名观看人1位");
        tapRow(confirm, R.id.user_info_recycler, 0);
        click(confirm, R.id.buy_btn);
        // The pay-mode screen opens once the order has been created.
        next(confirm, PayModeActivity.class);
        // The new order is found in the backend by its project field.
        JSONObject order = backend.find("orders", "_project", "911");
        assertEquals("352.00", order.getString("amount"));
        // The coupon used for the discount now has status 1 in the backend.
        assertEquals(1, backend.find("user_coupons", "user_coupon_id", 7002).getIntValue("status"));
        // Only the viewer ticked at position 0 is sent, not the unticked 李四.
        assertEquals("61", order.getString("_audiences"));
        // Still unpaid until notifyPaid below.
        assertEquals("0", order.getString("pay_status"));
        backend.notifyPaid(order.getString("order_no"));
        // with four services, each shows whole (one line) in the detail's service row, which scrolls sideways
        backend.find("shops", "id", 9).getJSONObject("_live").getJSONArray("service_list").addAll(JSON.parseArray("[{\"label\": \"身份证入场\", \"status\": 0}, {\"label\": \"不可退票\", \"status\": 1}]"));
        // the order's detail, as the pay result opens it: the session, the tier, posted; then the delivery's progress
        Intent sn = new Intent(App.getInstance(), ConcertOrderDetailActivity.class).putExtra(Constant.ORDER_SN, order.getString("order_no"));
        // Built after the shop edit above, so the order detail reads the four services.
        ConcertOrderDetailActivity orderDetail = Robolectric.buildActivity(ConcertOrderDetailActivity.class, sn).setup().get();
        waitUntil(() -> "2027-01-10 周日 19:30".equals(text(orderDetail, R.id.session_tv)) && "看台票".equals(text(orderDetail, R.id.icket_line_tv))
                && "快递配送".equals(text(orderDetail, R.id.distribution_type_tv)));
        LinearLayout orderServices = orderDetail.findViewById(R.id.service_layout);
        // Five children with four services; indices 1 to 4 are checked, each wrapping to no second
        // line.
        waitUntil(() -> orderServices.getChildCount() == 5 && IntStream.range(1, 5).allMatch(i -> ((TextView) orderServices.getChildAt(i).findViewById(R.id.service_text)).getLineCount() == 1));
        click(orderDetail, R.id.to_ticket_tv);
        ConvertFlowActivity flow = follow(orderDetail, ConvertFlowActivity.class);
        // More than one row of progress must load before the test ends.
        waitUntil(() -> ((RecyclerView) flow.findViewById(R.id.order_recycler)).getAdapter().getItemCount() > 1);
    }

    /**
     * Shows that posted delivery blocks buying until an address exists, while switching to the
     * other delivery type drops that check.
     */
    @Test
    public void postedTicketsNeedAnAddressPickupDoesNot() {
        // This user has no saved address, so the confirmation offers the new-address layout.
        login(rule.get(), "13800000002");
        // Starts at seat selection directly, with shop 9 and session 1 passed as extras.
        Intent start = new Intent(App.getInstance(), ConcertSeatSelectActivity.class).putExtra("shop_id", 9).putExtra("live_id", 1).putExtra("channel_code", "");
        ConcertSeatSelectActivity seats = Robolectric.buildActivity(ConcertSeatSelectActivity.class, start).setup().get();
        waitUntil(() -> ((RecyclerView) seats.findViewById(R.id.seat_recycle_view)).getAdapter().getItemCount() == 2);
        // the two sessions side by side in their row, the second not beyond the screen's edge
        RecyclerView sessions = seats.findViewById(R.id.session_recycle_view);
        // The second session's right edge must be within the list's width, so both fit without
        // scrolling.
        waitUntil(() -> sessions.getChildCount() == 2 && sessions.getChildAt(1).getRight() <= sessions.getWidth());
        tapRow(seats, R.id.seat_recycle_view, 0);
        click(seats, R.id.ok_btn);
        ConcertOrderConfirmActivity confirm = next(seats, ConcertOrderConfirmActivity.class);
        // The amount is 380.00 for this user, with no discount or freight added.
        waitUntil(() -> "380.00".equals(text(confirm, R.id.amount_tv)) && confirm.findViewById(R.id.addr_new_layout).getVisibility() == android.view.View.VISIBLE);
        click(confirm, R.id.buy_btn);
        toast("请选择邮寄地址");
        // Row 1 of the delivery types is the one that hides the address block.
        tapRow(confirm, R.id.delivery_type_recycle_view, 1);
        waitUntil(() -> confirm.findViewById(R.id.addr_info_layout).getVisibility() == android.view.View.GONE);
        click(confirm, R.id.buy_btn);
        // The address check now passes, and the viewer check is the next to refuse.
        toast("需实名观看人1位");
    }

    /**
     * Shows that before a sale's start the seat page offers a reservation in place of buying, and
     * that the normal buttons return once the backend's clock reaches the start.
     */
    @Test
    public void concertBeforeItsSaleTakesAReservation() throws Exception {
        Backend backend = rule.get();
        login(backend, "13800000002");
        // Merchant 10 is a concert whose sale has not yet begun.
        Intent start = new Intent(App.getInstance(), ConcertDetailActivity.class).putExtra(Constant.MERCHANT_ID, 10).putExtra("channel_code", "");
        ConcertDetailActivity detail = Robolectric.buildActivity(ConcertDetailActivity.class, start).setup().get();
        // The detail's buy button reads 预约抢票 for an unstarted sale.
        waitUntil(() -> "预约抢票".equals(text(detail, R.id.buy_btn)));
        click(detail, R.id.buy_btn);
        ConcertSeatSelectActivity seats = follow(detail, ConcertSeatSelectActivity.class);
        // before the sale: 预约 in place of the count and 确定
        waitUntil(() -> seats.findViewById(R.id.reservation_btn).getVisibility() == View.VISIBLE && ((RecyclerView) seats.findViewById(R.id.seat_recycle_view)).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, seats.findViewById(R.id.ok_btn).getVisibility());
        tapRow(seats, R.id.seat_recycle_view, 1);
        click(seats, R.id.reservation_btn);
        // The reservation's answer shows a dialog holding first_text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.first_text) != null);
        // asked again, the page picks the reserved tier: 已预约
        waitUntil(() -> "已预约".equals(text(seats, R.id.reservation_tv)));
        // The backend's record for user 10002 now holds the reservation.
        assertEquals("1012", backend.find("users", "user_id", 10002).getString("_reserved_10"));
        // from the sale's start, the count and 确定
        backend.advance(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2027-04-01 10:00:00").getTime() - System.currentTimeMillis());
        // Pause and resume make the seat page ask again, now with the sale open.
        back(seats);
        waitUntil(() -> seats.findViewById(R.id.ok_btn).getVisibility() == View.VISIBLE && seats.findViewById(R.id.reservation_btn).getVisibility() == View.GONE);
    }
}
