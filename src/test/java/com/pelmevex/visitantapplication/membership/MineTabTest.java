package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.*;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.fragment.MemberFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The "Mine" tab, its user, its figures and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule public BackendRule backend = new BackendRule();

    /**
     * Opens the app and its "Mine" tab. A logged-in user first gets the home's pop-up of the day
     * (PopUpTest), whose answer comes with the tab's own; it is closed before the tab is used, so
     * that it can't start over the screen that a later tap opens.
     */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (UserInfoCache.init().getUser() != null) {
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(GlobalHomePopUpDialogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.linear_my_mainActivity);
        return main;
    }

    /** Taps each shown grid entry of the tab and returns the screens it asked for, in order. */
    static List<String> tapEntries(MainActivity main) {
        List<String> opened = new ArrayList<>();
        for (int grid : new int[]{R.id.person_info_grid_view_layout, R.id.person_setting_grid_view_layout, R.id.person_service_grid_view_layout}) {
            ViewGroup g = main.findViewById(grid);
            for (int i = 0; i < g.getChildCount(); i++) {
                View item = g.getChildAt(i);
                if (item.getVisibility() != View.VISIBLE) continue;
                item.performClick();
                Intent next = shadowOf(main).getNextStartedActivity();
                opened.add(next == null ? "-" : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        return opened;
    }

    @Test
    @Config(qualifiers = "h1280dp") // the whole tab on one screen
    public void mineShowsTheUserAndOpensEachEntry() {
        login(backend.get(), "13800000001");
        backend.get().user("13800000001").put("promotion_type", 1);
        MainActivity main = mineTab();
        TextView name = main.findViewById(R.id.user_name);
        waitUntil(() -> "小王".equals(name.getText().toString()) && backend.get().requests().contains("api.app-server.example chat/api/chat/index"));
        settle(100);
        assertEquals("已累计为您节省86.50元", ((TextView) main.findViewById(R.id.user_desc)).getText().toString());
        assertEquals("贵宾", ((TextView) main.findViewById(R.id.vip_category)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.go_login).getVisibility());
        // the entries' icons and the level icon are drawn at icon size, not as their 8px art
        float dp = main.getResources().getDisplayMetrics().density;
        View icon = ((ViewGroup) main.findViewById(R.id.person_info_grid_view_layout)).getChildAt(0).findViewById(R.id.item_img);
        assertTrue(icon.getWidth() >= 24 * dp && icon.getHeight() >= 24 * dp && main.findViewById(R.id.vip_icon).getHeight() >= 20 * dp);
        // a swipe up (resting before the lift) moves nothing, the tab loading no more: a tap right after lands on the avatar
        View head = main.findViewById(R.id.user_head), decor = head.getRootView();
        int[] at = new int[2];
        head.getLocationInWindow(at);
        float x = at[0] + head.getWidth() / 2f, y = at[1] + head.getHeight() / 2f, h = decor.getHeight();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        for (int i = 1; i <= 20; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, h * (0.8f - Math.min(i, 10) * 0.06f), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, h * 0.2f, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(UserInfoSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("JiadouActivity", "MyCouponListActivity", "ReceiptPocketActivity", "InvoiceActivity", "MyCarListActivity",
                "MyCollectActivityNew", "RealNameActivity", "AddConcertPersonActivity", "SettingActivity", "WebShareActivity", "FeedBackActivity", "MerchantLoginActivity", "MyPromotionActivity"), tapEntries(main));
        // a member's card opens the member tab
        click(main, R.id.information_view);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MemberFragment && f.isVisible()));
    }

    @Test
    public void loggedOutTheEntriesOpenTheLogIn() {
        logout();
        MainActivity main = mineTab();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        for (String opened : tapEntries(main)) assertEquals("OneKeyLoginActivity", opened);
        for (int id : new int[]{R.id.wait_payment, R.id.all_order, R.id.information_view, R.id.notice, R.id.user_head}) {
            click(main, id);
            assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(backend.get().requests().stream().noneMatch(r -> r.contains("auth/profile")));
    }
}
