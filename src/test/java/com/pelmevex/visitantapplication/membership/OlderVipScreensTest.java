/*
 * Tests three VIP screens by building each one directly with Robolectric after logging a user into
 * the stub backend. Each test waits for the text a screen shows once its answers arrive, then taps
 * through and follows the screen that is started. A user coupon is pointed at a known coupon
 * before the screens load, so the expected prices can be worked out. One test holds the backend's
 * monitor while the pay screen is built and tapped, which delays its answer. Another test
 * recreates the card screen while its coupon sheet is open. The @After settle stops late answers
 * from reaching the next test.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MembershipCardActivity;
import com.pelmevex.visitantapplication.activity.VIPCenterActivity;
import com.pelmevex.visitantapplication.activity.VIPPayActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The older VIP centre, VIP pay and membership card screens (nothing starts them) load their data. */
@RunWith(RobolectricTestRunner.class)
public class OlderVipScreensTest {
    /**
     * Tests reach the backend through backend.get() to log users in and edit stored records.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Answers still on their way land before the backend stops, not in the next test. */
    @After
    public void letAnswersLand() {
        settle(500);
    }

    /**
     * The cast fails with ClassCastException if the id isn't a TextView, and a missing id gives a
     * NullPointerException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void vipCentreLoadsAndItsStatusBackCloses() {
        login(backend.get(), "13800000001");
        VIPCenterActivity centre = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        // The other fields are read only after the price shows, so they are expected to be filled
        // by then.
        waitUntil(() -> text(centre, R.id.vip_price).equals("￥99.00"));
        assertEquals("贵宾", text(centre, R.id.vip_statu));
        assertEquals("会员期间已为您节省 ¥86.50", text(centre, R.id.save_monye));
        // Tapping the status-bar back area finishes the activity.
        click(centre, R.id.left_LL_status);
        assertTrue(centre.isFinishing());
    }

    @Test
    public void vipPayOpensTheCardWhoseCouponLowersThePrice() {
        login(backend.get(), "13800000002");
        // The user's coupon record is changed before the pay screen loads, so the card screen
        // fetches it.
        backend.get().find("user_coupons", "user_coupon_id", 7003).put("coupon_id", 502); // a 9折券
        VIPPayActivity pay = Robolectric.buildActivity(VIPPayActivity.class).setup().get();
        // The name appearing marks the page info as arrived; taps made before this are covered by
        // another test.
        waitUntil(() -> text(pay, R.id.tv_vip_pay_name).equals("小李"));
        click(pay, R.id.ll_vip_pay);
        MembershipCardActivity card = follow(pay, MembershipCardActivity.class);
        // a new user starts on the guest (嘉宾) level
        assertEquals("2", card.getIntent().getStringExtra("vip_type"));
        // The base price of 9.90 shows with the coupon marked as usable.
        waitUntil(() -> text(card, R.id.tv_real_price).equals("￥9.90") && text(card, R.id.couponText_tv).equals("可用"));
        // a coupon picked in the bottom sheet reaches the card's price
        click(card, R.id.coupon_layout);
        // The dialog fragment is added through a transaction, so the test waits until it can be
        // found by its tag.
        waitUntil(() -> card.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog") != null);
        settle(200);
        DialogFragment sheet = (DialogFragment) card.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog");
        RecyclerView list = sheet.getView().findViewById(R.id.coupon_recycler);
        // The list is measured at 1080 wide and up to 1920 high and laid out, so its first row
        // exists as a child to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        sheet.getView().findViewById(R.id.ok_layout).performClick();
        // A 90% coupon gives 9.90 × 0.9 = 8.91, and the discount of 0.99 is shown as -¥0.99.
        waitUntil(() -> text(card, R.id.tv_real_price).equals("￥8.91"));
        assertEquals("-¥0.99", text(card, R.id.couponText_tv));
    }

    @Test
    public void vipPayTabsAndTermsTappedBeforeItsInfoArrivesAreIgnored() {
        login(backend.get(), "13800000002");
        VIPPayActivity pay;
        synchronized (backend.get()) { // a slow network: the page info answers after these taps
            pay = Robolectric.buildActivity(VIPPayActivity.class).setup().get();
            // The right-hand tab and a guest-level option are both tapped while the page info is
            // still held back.
            pay.findViewById(R.id.ll_vip_pay_right_layout).performClick();
            pay.findViewById(R.id.guibin_vip_one_layout).performClick();
        }
        waitUntil(() -> text(pay, R.id.tv_vip_pay_name).equals("小李"));
        click(pay, R.id.ll_vip_pay);
        // The type is still "2", the guest level, which shows that the early taps were dropped.
        assertEquals("2", follow(pay, MembershipCardActivity.class).getIntent().getStringExtra("vip_type"));
    }

    @Test
    public void theCardWithItsCouponSheetOpenSurvivesATurnOfThePhone() {
        login(backend.get(), "13800000002");
        backend.get().find("user_coupons", "user_coupon_id", 7003).put("coupon_id", 502); // a 9折券
        VIPPayActivity pay = Robolectric.buildActivity(VIPPayActivity.class).setup().get();
        waitUntil(() -> text(pay, R.id.tv_vip_pay_name).equals("小李"));
        click(pay, R.id.ll_vip_pay);
        // The controller is kept so the card screen can be recreated later.
        ActivityController<MembershipCardActivity> card = Robolectric.buildActivity(MembershipCardActivity.class, Shadows.shadowOf(pay).getNextStartedActivity()).setup();
        waitUntil(() -> text(card.get(), R.id.couponText_tv).equals("可用"));
        click(card.get(), R.id.coupon_layout);
        waitUntil(() -> card.get().getSupportFragmentManager().findFragmentByTag("CouponBottomDialog") != null);
        settle(200);
        card.recreate(); // the system builds the screen and its sheet anew
        // After recreation the price loads again to 9.90.
        waitUntil(() -> text(card.get(), R.id.tv_real_price).equals("￥9.90"));
    }
}
