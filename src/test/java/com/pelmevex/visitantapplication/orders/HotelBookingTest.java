/*
 * Tests booking a hotel room through the room detail, confirm and order detail screens against the
 * backend. Dates are changed in a calendar dialog and the room count in a list. Dialogs are found
 * by type among the dialogs Robolectric recorded as shown. Prices are traced from the member price
 * per room-night, less coins, to the stored order and the order's fee sheet. The backend starts
 * with three orders, so the new one is at index 3. The text helper is MyOrdersTest's.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.orders.MyOrdersTest.text;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.CalandarDayView;
import com.pelmevex.visitantapplication.view.DateSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Book a hotel room: the room's detail → dates, rooms, guests → confirm → pay. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        login(backend, "13800000001");
    }

    /**
     * Returns the first recorded dialog of the type that is still showing. A dismissed dialog of
     * that type is skipped, and null means none is showing.
     */
    private static Dialog shownOrNull(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (type.isInstance(d) && d.isShowing()) return d;
        return null;
    }

    /**
     * The same lookup, but the test fails with the type's simple name when nothing is showing.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog d = shownOrNull(type);
        assertNotNull(type.getSimpleName() + " not shown", d);
        return d;
    }

    /** The calendar's open days, in order over its month pages. */
    private static void openDays(View v, List<View> into) {
        // Walks the views depth-first in child order, so days come out in layout order across the
        // month pages. Disabled days are left out, so index 0 is the first open day.
        if (v instanceof CalandarDayView) {
            if (v.isEnabled()) into.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) openDays(((ViewGroup) v).getChildAt(i), into);
        }
    }

    @Test
    public void bookTwoRoomsForTwoNights() {
        // the hotel screen's room tap gives product_id and shop_id
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BookItemDetailsActivity.class)
                .putExtra("product_id", 201).putExtra("shop_id", 2);
        BookItemDetailsActivity room = Robolectric.buildActivity(BookItemDetailsActivity.class, in).setup().get();
        // The page's detail request is awaited through the backend's request log, then settle lets
        // the answer render.
        waitUntil(() -> backend.requests().toString().contains("pay/product/detail"));
        settle(300);
        assertEquals("优惠明细：贵宾会员立减￥159.85", text(room, R.id.diff_amount_label_tip_tv)); // 499.00 less the member's 339.15
        click(room, R.id.member_pays_layout);
        ConfirmOrderNewActivity confirm = follow(room, ConfirmOrderNewActivity.class);
        waitUntil(() -> !text(confirm, R.id.real_amount_label_tv).isEmpty());
        assertEquals("共1晚", text(confirm, R.id.allDay_tv)); // tonight to tomorrow
        assertEquals("327.15", text(confirm, R.id.real_amount_label_tv)); // member price 339.15 less 1200 coins

        // two nights: from today (the first day open) to the day after tomorrow
        click(confirm, R.id.update_home_time_layout);
        Dialog dates = shown(DateSelectDialog.class);
        List<View> days = new ArrayList<>();
        openDays(dates.findViewById(R.id.content_layout), days);
        // Check-in falls on the first open day and check-out on the third; the dialog's own total
        // confirms two nights.
        days.get(0).performClick();
        days.get(2).performClick();
        assertEquals("（共 2 晚）", ((TextView) dates.findViewById(R.id.total_day_tv)).getText().toString());
        dates.findViewById(R.id.ok_btn).performClick();
        // Repricing shows as a change of amount: 2 × 339.15 = 678.30, less 12.00 in coins, gives
        // 666.30.
        waitUntil(() -> !"327.15".equals(text(confirm, R.id.real_amount_label_tv)));
        assertEquals("共2晚", text(confirm, R.id.allDay_tv));
        assertEquals("666.30", text(confirm, R.id.real_amount_label_tv));

        // two rooms: two guest rows, and the price follows
        RecyclerView rooms = confirm.findViewById(R.id.room_recyclerview);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rooms.layout(0, 0, 1080, 1920);
        // The room list's second child selects two rooms, which adds a second guest row.
        rooms.getChildAt(1).performClick();
        LinearLayout names = confirm.findViewById(R.id.name_layout);
        assertEquals(2, names.getChildCount());
        // every amount asked for on the way has answered, so a late one can't change the order's terms
        waitUntil(() -> com.pelmevex.visitantapplication.net.HttpManager.okHttpClient.dispatcher().runningCallsCount() == 0
                && "1344.60".equals(text(confirm, R.id.real_amount_label_tv)));

        // a guest's name missing: refused on the phone
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.pay_type_layout).getVisibility());
        // Alipay is chosen because the default, WeChat, fails without its app, as the group-buy
        // test shows.
        click(confirm, R.id.ali_pay_layout);
        ((EditText) confirm.findViewById(R.id.contact_phone_tv)).setText("13800000001");
        ((EditText) names.getChildAt(0).findViewById(R.id.name_edit_tv)).setText("王一");
        click(confirm, R.id.member_pays_layout);
        // The second guest's name is still empty, so the submit is refused with a toast.
        assertEquals("请完善信息后再提交订单", ShadowToast.getTextOfLatestToast());
        ((EditText) names.getChildAt(1).findViewById(R.id.name_edit_tv)).setText("王二");
        click(confirm, R.id.member_pays_layout);
        // Coins are spent, so the pay password is asked for before the order is made.
        waitUntil(() -> confirm.findViewById(R.id.pay_passwd_root_layout).getVisibility() == View.VISIBLE);
        ((VerifyCodeView) confirm.findViewById(R.id.password_code)).getEditText().setText("123456");
        // the same room waits unpaid in an earlier order: the app asks, and the user books again
        waitUntil(() -> shownOrNull(GuiKeJiaDialog.class) != null);
        // An unpaid order for the same room exists, so the app asks first, and its ok button books
        // a new order anyway.
        assertEquals("您有一笔相同的订单待支付", ((TextView) shown(GuiKeJiaDialog.class).findViewById(R.id.sub_title_tv)).getText().toString());
        shown(GuiKeJiaDialog.class).findViewById(R.id.ok_btn).performClick();
        JSONArray orders = backend.state().getJSONArray("orders");
        waitUntil(() -> orders.size() == 4);
        JSONObject o = orders.getJSONObject(3);
        // Two rooms over two nights: 4 × 339.15 = 1356.60, less 12.00 in coins, gives 1344.60.
        assertEquals(2, o.getIntValue("product_num"));
        assertEquals("1344.60", o.getString("amount"));
        // Guests are stored as phone|name pairs joined by commas, in row order.
        assertEquals("13800000001|王一,13800000001|王二", o.getString("_contact"));
        assertEquals(6, backend.find("products", "id", 201).getIntValue("stock")); // 2 rooms × 2 nights

        // Alipay finds no Alipay app here: not paid, and the order waits in its detail
        waitUntil(() -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        // The unpaid order opens in its detail, as in the group-buy flow.
        OrderDetailNewActivity detail = follow(confirm, OrderDetailNewActivity.class);
        waitUntil(() -> "待付款".equals(text(detail, R.id.tv_orderdetail_status)));
        // a room's detail shows its stay
        assertEquals("2", text(detail, R.id.tv_check_in_total));
        assertEquals("2间", text(detail, R.id.tv_hotel_room_count));
        // its fee sheet adds up: the rooms at the room's price (4 × 399.00), less the member's 239.40 and the 12.00 in coins
        click(detail, R.id.ll_hotel_money_detail);
        Dialog fees = shown(com.pelmevex.visitantapplication.view.RoomFeesExplainDialog.class);
        // Compared as one joined string. The crossed-out total is 4 × 399.00 = 1596.00, the saving
        // is 239.40 + 12.00 = 251.40, and 1596.00 - 251.40 = 1344.60, which matches the stored
        // order.
        assertEquals("¥1596.00 2间 x ¥399.00 -¥251.40 1344.60", ((TextView) fees.findViewById(R.id.total_cross_amount_label_tv)).getText() + " " + ((TextView) ((ViewGroup) fees.findViewById(R.id.room_detail)).getChildAt(0).findViewById(R.id.room_info)).getText()
                + " " + ((TextView) fees.findViewById(R.id.total_save_amount_label_tv)).getText() + " " + ((TextView) fees.findViewById(R.id.real_amount_label_tv)).getText());
    }
}
