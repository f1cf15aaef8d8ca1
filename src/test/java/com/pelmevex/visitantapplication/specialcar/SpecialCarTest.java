/*
 * Drives the special-car booking flow through real activities under Robolectric, against the
 * Backend that BackendRule supplies. A bridge call on WebShareActivity opens
 * PlaceCarOrderActivity, and book then picks the coupon, both addresses and a departure time
 * before placing and paying the order. detail follows the success page to the order's detail
 * screen. The tests move the backend's clock with advance to reach driver assignment, completion
 * or the late-cancel window, then check both the screens and the backend's stored order and coupon
 * records. The done field ties book and detail together: book sets it, detail reads it, so each
 * detail call must come after a book call.
 */
package com.pelmevex.visitantapplication.specialcar;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.visitantapplication.activity.OrderDetailCarActivity;
import com.pelmevex.visitantapplication.adapter.DateTimeSelectAdapter;
import com.pelmevex.visitantapplication.activity.PlaceCarOrderSuccessActivity;
import com.pelmevex.visitantapplication.activity.PlaceCarSearchAddressActivity;
import com.pelmevex.visitantapplication.util.PopupUtils;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.PlaceCarOrderActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The special car, booked from the web page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCarTest {
    /**
     * Supplies each test with its Backend through rule.get(); the tests log in and book against
     * that instance.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void tripBookedPaidAndCancelled() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        JSONObject o = book(backend);
        backend.advance(6 * 60_000L); // the driver is assigned five minutes after paying
        OrderDetailCarActivity detail = detail();
        // waitUntil polls until the status title changes, because the detail screen fills in from
        // a network answer after it opens.
        waitUntil(() -> "司机已接单".equals(text(detail, R.id.tv_title_status)));
        assertEquals("请保持电话的正确及畅通，司机到达指定地点后会与您联系。", text(detail, R.id.tv_title_tips));
        assertEquals("张师傅", text(detail, R.id.tv_driver_name));
        click(detail, R.id.ll_driver_phone);
        popup().findViewById(R.id.tv_call).performClick();
        // Tapping the popup's call button must start an activity whose data is the driver's tel:
        // URI; getNextStartedActivity takes that intent off the shadow's queue.
        assertEquals("tel:13900001111", org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getDataString());
        // cancel: the reason sheet, then the server's confirmation
        click(detail, R.id.tv_car_cancel);
        View reasons = popup();
        reasons.findViewById(R.id.ll_driver_trip).performClick();
        reasons.findViewById(R.id.tv_driver_sure).performClick();
        // The cancel confirmation is a Dialog, unlike the reason sheet, which is a PopupWindow. It
        // is recognised by its text, and getLatestDialog is checked for null first because no
        // dialog may exist yet.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认取消订单？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tv_title_status)));
        assertEquals("2", backend.orderStatus(o.getString("order_no")));
        assertEquals("行程有变", backend.find("orders", "order_no", o.getString("order_no")).getJSONObject("_cancel").getString("cancel_reason"));
        // 7002 is the coupon that book's order carries (book asserts it), so status 0 here lets
        // the second book pick the same coupon again.
        assertEquals(0, backend.find("user_coupons", "user_coupon_id", 7002).getIntValue("status")); // given back

        // booked again with it; an hour after the departure the ride is done and rated
        JSONObject ride = book(backend);
        // Arithmetic: the first advance was 6 minutes, and this one is departure + 3,700,000 ms −
        // now − 6 minutes, so the total is departure + 3,700,000 ms − now. That puts the clock 61
        // min 40 s past departure, just over the hour the comment above needs.
        backend.advance(departure(ride) + 3_700_000L - System.currentTimeMillis() - 6 * 60_000L);
        OrderDetailCarActivity rated = detail();
        waitUntil(() -> "已完成".equals(text(rated, R.id.tv_title_status)));
        click(rated, R.id.rl_evaluate);
        View sheet = popup();
        sheet.findViewById(R.id.iv_evaluate_5).performClick();
        sheet.findViewById(R.id.tv_send_evaluate).performClick();
        waitUntil(() -> "非常满意".equals(text(rated, R.id.tv_evaluate)));
        // The stored score of 5 comes from tapping the fifth star, iv_evaluate_5.
        assertEquals(5, backend.find("orders", "order_no", ride.getString("order_no")).getJSONObject("_comment").getIntValue("score"));
    }

    /** Within 30 minutes of the departure the app warns that the coupon stays used: nothing else is taken. */
    @Test
    public void lateCancelKeepsTheCoupon() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        JSONObject o = book(backend);
        // Moves the clock to 20 minutes before departure (departure − 1,200,000 ms − now), inside
        // the 30-minute window where cancelling keeps the coupon.
        backend.advance(departure(o) - 20 * 60_000L - System.currentTimeMillis());
        OrderDetailCarActivity detail = detail();
        waitUntil(() -> "司机已接单".equals(text(detail, R.id.tv_title_status)));
        click(detail, R.id.tv_car_cancel);
        View reasons = popup();
        // texts joins every TextView's text with "|", so contains matches the warning anywhere in
        // the sheet.
        assertTrue(texts(reasons).contains("使用的专车接送券将不会返还"));
        reasons.findViewById(R.id.ll_driver_slow).performClick();
        reasons.findViewById(R.id.tv_driver_sure).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tv_title_status)));
        assertEquals("已取消，费用将原路退回，专车接送券不予返还", ShadowToast.getTextOfLatestToast());
        // Status 1 here, against 0 after the early cancel in the first test, shows the coupon
        // stays used.
        assertEquals(1, backend.find("user_coupons", "user_coupon_id", 7002).getIntValue("status"));
    }

    /**
     * Set by each book call and read by detail, so detail always opens the most recently booked
     * order.
     */
    private PlaceCarOrderSuccessActivity done;

    /** Books a trip with the 9折券 from the web page and pays it; the success page is left open. */
    private JSONObject book(Backend backend) {
        // open returns only once the skeleton is gone, so the coupon label already holds the
        // loaded text.
        PlaceCarOrderActivity order = open();
        assertEquals("可用", text(order, R.id.coupon_name_tv));
        // the coupon: the bottom dialog's list, one tap, then OK
        click(order, R.id.coupon_layout);
        waitUntil(() -> order.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog") != null);
        // Runs posted main-thread work so the bottom dialog's Dialog and window exist before
        // getDialog is called.
        ShadowLooper.idleMainLooper();
        View sheet = ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog")).getDialog().getWindow().getDecorView();
        // The coupon list fills asynchronously; idling the looper on each poll lets the adapter
        // updates posted to it run.
        waitUntil(() -> { ShadowLooper.idleMainLooper(); RecyclerView l = sheet.findViewById(R.id.coupon_recycler); return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0; });
        tap(sheet.findViewById(R.id.coupon_recycler), 0);
        sheet.findViewById(R.id.ok_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("9折券", text(order, R.id.coupon_name_tv));
        // where from and where to
        address(order, R.id.start_address_layout, "机场", "首都国际机场T3航站楼");
        address(order, R.id.end_address_layout, "国贸", "国贸商城");
        // the third day at its third hour: each wheel swiped two rows up
        click(order, R.id.time_date_show_layout);
        waitUntil(() -> order.findViewById(R.id.select_date_time_layout).getVisibility() == View.VISIBLE);
        swipe(order, R.id.recycler_day, 2);
        swipe(order, R.id.recycler_hour, 2);
        click(order, R.id.tv_options_select);
        String time = text(order, R.id.date_time_start_tv);
        RecyclerView days = order.findViewById(R.id.recycler_day);
        assertEquals(((DateTimeSelectAdapter) days.getAdapter()).getData().get(2).getName() + " 02:00", time);
        click(order, R.id.place_order);
        // Waits until the order screen has recorded an activity start; peek leaves that intent
        // queued.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity() != null);
        done = follow(order, PlaceCarOrderSuccessActivity.class);
        com.alibaba.fastjson.JSONArray orders = backend.state().getJSONArray("orders");
        // The new order is taken as the last entry of the backend's orders array.
        JSONObject o = orders.getJSONObject(orders.size() - 1);
        assertEquals(7002, o.getIntValue("_coupon"));
        // The screen shows minutes and the backend stores seconds, so "…HH:mm" on screen must
        // equal the stored value without its trailing ":00". departure later parses that stored
        // value as yyyy-MM-dd HH:mm:ss.
        assertEquals(time + ":00", o.getString("_departure_time"));
        assertEquals("0", backend.orderStatus(o.getString("order_no"))); // no pay without the payer's answer
        // The order stays at status "0" until notifyPaid reports the payment for it.
        backend.notifyPaid(o.getString("order_no"));
        return o;
    }

    /** The booked order's detail, from the success page. */
    private OrderDetailCarActivity detail() {
        click(done, R.id.order_detail_btn);
        return follow(done, OrderDetailCarActivity.class);
    }

    /**
     * PopupUtils keeps its current window in a static field named popupWindow. This waits until
     * that window exists and is showing, then returns its content view.
     */
    private static View popup() {
        waitUntil(() -> ReflectionHelpers.getStaticField(PopupUtils.class, "popupWindow") != null && ((PopupWindow) ReflectionHelpers.getStaticField(PopupUtils.class, "popupWindow")).isShowing());
        return ((PopupWindow) ReflectionHelpers.getStaticField(PopupUtils.class, "popupWindow")).getContentView();
    }

    /**
     * Parses the stored departure in the default time zone. A ParseException becomes an
     * AssertionError, so the test fails without book or the tests declaring checked exceptions.
     */
    private static long departure(JSONObject o) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.getString("_departure_time")).getTime();
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    private static PlaceCarOrderActivity open() {
        // The url extra only has to be present for WebShareActivity to set up; the booking itself
        // starts from the bridge call below.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebShareActivity.class).putExtra("url", "https://h5.example/car");
        WebShareActivity web = Robolectric.buildActivity(WebShareActivity.class, in).setup().get();
        web.gkjH5OpenAppCarBooking("{}"); // the page's bridge call
        PlaceCarOrderActivity order = follow(web, PlaceCarOrderActivity.class);
        // The skeleton layout turns GONE once the screen's data has loaded, so callers can read
        // its labels straight away.
        waitUntil(() -> order.findViewById(R.id.skeleton_layout).getVisibility() == View.GONE);
        return order;
    }

    /**
     * Opens the address search for the given field, searches for word and taps the first result.
     * It then checks that the search screen is finishing and that pick appears anywhere in the
     * order screen's texts.
     */
    private static void address(PlaceCarOrderActivity order, int field, String word, String pick) {
        click(order, field);
        PlaceCarSearchAddressActivity search = follow(order, PlaceCarSearchAddressActivity.class);
        ((EditText) search.findViewById(R.id.address_et)).setText(word);
        click(search, R.id.search_btn);
        RecyclerView list = search.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        tap(list, 0);
        assertTrue(search.isFinishing());
        assertTrue(texts(order.getWindow().getDecorView()).contains(pick));
    }

    private static void tap(RecyclerView list, int position) {
        // A detached RecyclerView binds no view holders until it is measured and laid out. Without
        // this, findViewHolderForAdapterPosition would return null; 1080×4000 px is room for the
        // first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Drags a wheel up by that many rows (and a quarter) at its centre, as a finger does, and lets it settle. */
    private static void swipe(PlaceCarOrderActivity order, int id, int rows) {
        RecyclerView wheel = order.findViewById(id);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The drag distance is rows plus a quarter of the first child's height. For example, 2
        // rows of 120 px give 2.25 × 120 = 270 px, dragged up from the wheel's centre.
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, dy = (rows + 0.25f) * wheel.getChildAt(0).getHeight();
        drag(order.getWindow().getDecorView(), x, y, y - dy, 100, 1500);
        // Idles two seconds of looper time so the wheel's fling and settling finish before the
        // selection is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first and concatenates each TextView's text followed by "|". Hidden
     * views are included, and a TextView's own children are never visited because it is not a
     * ViewGroup.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** A user with no coupon for the trip gets the screen's config but may not order. */
    @Test
    public void withoutCouponTheOrderIsRefused() {
        Backend backend = rule.get();
        login(backend, "13800000002"); // their one coupon is for other shops
        PlaceCarOrderActivity order = open();
        assertEquals("暂无可用", text(order, R.id.coupon_name_tv));
        click(order, R.id.place_order);
        // The refusal is only a toast: no screen is started and the order screen stays open.
        assertEquals("您暂时没有可用优惠券", ShadowToast.getTextOfLatestToast());
    }
}
