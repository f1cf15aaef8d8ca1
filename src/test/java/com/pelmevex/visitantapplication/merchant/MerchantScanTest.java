/*
 * Checks what a merchant's scan entry does with a scanned code, on the shop home and on the hotel
 * home. Each test seeds an order, logs in through Merchant.home and hands a code to scan, which
 * opens the detail screen the home starts for it. The tests then wait on the detail's views or on
 * the backend's requests. Confirmations press sure_bt, accept the dialog with confirmDialog, and
 * wait for the detail to finish before reading flags such as _used or _confirm from the seeded
 * order.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.confirmDialog;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantScanTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fresh() {
        Merchant.fresh();
        // Granted before each test so that the scan entry finds the camera permission already
        // held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void done() {
        Merchant.done();
    }

    /** Taps the home's scan entry with the code in front of the camera, and opens what the home starts with it. */
    static <T extends Activity> T scan(Activity home, String code, Class<T> next) {
        // Fixes the entry view to scan_ll, the view both homes here are tapped on.
        return Merchant.scan(home, R.id.scan_ll, code, next);
    }

    @Test
    public void scannedVoucherIsConfirmedAsUsed() {
        JSONObject o = order(backend.get(), 1, "1");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        MerchantOrderDetailActivity detail = scan(home, o.getString("_check_code"), MerchantOrderDetailActivity.class);
        // Waiting for sure_bt to become visible keeps the click from landing on a detail that has
        // not shown its confirm yet.
        waitUntil(() -> detail.findViewById(R.id.sure_bt).getVisibility() == View.VISIBLE);
        click(detail, R.id.sure_bt);
        confirmDialog();
        waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("确认使用预订码"));
        // The seeded order's _used flag is the backend's record of the voucher being taken.
        assertEquals("1", o.getString("_used"));
    }

    @Test
    public void codeOfNoOrderIsRefusedAndAUsedVoucherOffersNoConfirm() {
        JSONObject o = order(backend.get(), 1, "1");
        // Marking the voucher used before login makes the second scan below meet an already used
        // code.
        o.put("_used", "1");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        // A code that belongs to no order still opens the detail screen; the refusal shows as a
        // toast and as the status page.
        MerchantOrderDetailActivity none = scan(home, "00000000", MerchantOrderDetailActivity.class);
        waitUntil(() -> "订单不存在".equals(toast()));
        assertEquals(View.VISIBLE, none.findViewById(R.id.status_page).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.refund_record_detail).getVisibility());
        // the status page stands over the empty detail: a tap where 电话 sits reaches nothing of it
        View phone = none.findViewById(R.id.phone_iv);
        // The tap goes through the decor view at the centre of phone_iv, so it reaches whichever
        // view lies on top at that point; performClick on the icon would skip the overlap being
        // checked.
        int[] at = new int[2];
        phone.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            none.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + phone.getWidth() / 2f, at[1] + phone.getHeight() / 2f, 0));
        }
        // Runs any work the touch posted to the main looper before checking that no screen was
        // started.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(none).getNextStartedActivity());
        MerchantOrderDetailActivity used = scan(home, o.getString("_check_code"), MerchantOrderDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(Merchant.text(used, R.id.order_sn_tv)));
        // With the voucher already used, the whole button row is hidden, not only the confirm.
        assertEquals(View.GONE, used.findViewById(R.id.button_ll).getVisibility());
    }

    @Test
    public void scannedBookingIsConfirmedOnTheHotelDetail() {
        JSONObject o = order(backend.get(), 2, "0");
        MerHotelHomeActivity home = Merchant.home("hotel001", "hotel123", MerHotelHomeActivity.class);
        MerchantHotelOrderDetailActivity detail = scan(home, o.getString("_check_code"), MerchantHotelOrderDetailActivity.class);
        // Checking the request path makes sure the detail asked the backend for the order before
        // its button state is judged.
        waitUntil(() -> backend.get().requests().stream().anyMatch(r -> r.endsWith("feed/shop/order/detail")));
        // isShown, unlike getVisibility, is true only when sure_bt and every one of its ancestors
        // are visible.
        waitUntil(() -> detail.findViewById(R.id.sure_bt).isShown());
        click(detail, R.id.sure_bt);
        confirmDialog();
        waitUntil(detail::isFinishing);
        assertEquals("1", o.getString("_confirm"));
    }

    @Test
    public void scannedHotelBookingShowsTheStayAndOffersOnlyItsConfirm() {
        // fluentPut returns the same object, so o stays the seeded record with its category,
        // product, shop name and end time replaced.
        JSONObject o = order(backend.get(), 2, "0").fluentPut("order_category", "hotel").fluentPut("product_id", 201).fluentPut("shop_name", "湖畔酒店").fluentPut("_end", "2026-12-22 12:00:00");
        MerHotelHomeActivity home = Merchant.home("hotel001", "hotel123", MerHotelHomeActivity.class);
        MerchantHotelOrderDetailActivity detail = scan(home, o.getString("_check_code"), MerchantHotelOrderDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(Merchant.text(detail, R.id.order_sn_tv)));
        assertEquals("湖畔酒店", Merchant.text(detail, R.id.shop_name_tv));
        assertEquals("待确认", Merchant.text(detail, R.id.order_status_tv));
        // Name and phone are joined with a space so one assertion covers both fields; the stay
        // times and the two prices below are checked the same way.
        assertEquals("小李 13800000002", Merchant.text(detail, R.id.user_name_tv) + " " + Merchant.text(detail, R.id.phone_tv));
        assertEquals("2026-12-20 18:00:00 2026-12-22 12:00:00", Merchant.text(detail, R.id.in_time_tv) + " " + Merchant.text(detail, R.id.out_time_tv));
        assertEquals("￥151.20 ￥168.00", Merchant.text(detail, R.id.pay_true_price_tv) + " " + Merchant.text(detail, R.id.pay_price_tv));
        // Every action except the confirm must be gone on this booking.
        for (int hidden : new int[] {R.id.print_bt, R.id.refund_bt, R.id.cancel_bt, R.id.agree_bt, R.id.refund_ll}) {
            assertEquals(View.GONE, detail.findViewById(hidden).getVisibility());
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sure_bt).getVisibility());
        // the home's list opens it on the order detail with its days and their weekdays
        RecyclerView all = Merchant.list(home, 0);
        waitUntil(() -> Merchant.rows(all) == 3); // with the data's two stays
        Merchant.tapRow(all, 0);
        MerchantOrderDetailActivity listed = follow(home, MerchantOrderDetailActivity.class);
        // The general order detail opened from the list is awaited through its check-in weekday
        // label before the times and the check-out weekday are compared.
        waitUntil(() -> "周日入住".equals(Merchant.text(listed, R.id.in_day_tv)));
        assertEquals("2026-12-20 18:00:00 2026-12-22 12:00:00 周二离店", Merchant.text(listed, R.id.in_time_tv) + " " + Merchant.text(listed, R.id.out_time_tv) + " " + Merchant.text(listed, R.id.out_day_tv));
    }
}
