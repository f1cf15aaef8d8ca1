/*
 * Checks that each deep link opens its screen with the right extras, both with the main screen
 * running and from a cold start. `open` runs the link through `SchemeParseActivity` and returns
 * the intent it started, which `check` compares with the expected class and that screen's extras.
 * With the app running, the member-center and home links are instead checked by the tab the main
 * screen shows. From a cold start, the link must go to the start page, through any splash ad, to
 * the main screen, which then opens the linked screen. Before each test the event bus drops
 * activities and fragments left subscribed.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.activity.SchemeParseActivity;
import com.pelmevex.visitantapplication.activity.StartPageActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.fragment.MemberFragment;
import com.pelmevex.visitantapplication.mobile.charge.ChargeStationDetailsActivity;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A deep link opens its screen, with the app running and from a cold start. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        // Logs out, then finishes activities until the shared stack is empty or absent.
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    /**
     * Prefixed to every path before it is parsed as a view intent.
     */
    private static final String HOST = "https://app.sample-one.example";
    /**
     * Each entry pairs a path with the activity it must open. The two main-screen entries are
     * skipped in the running-app loop, because there they switch tabs.
     */
    private static final Object[][] LINKS = {
            {"/c/shop?id=1&channelCode=qr", MerchantDetailsNewActivity.class},
            {"/c/live?id=66", TicketDetailsActivity.class},
            {"/c/product?shop_id=1&product_id=101", ProjectDetailActivity.class},
            {"/c/hotel?shop_id=2&product_id=201", BookItemDetailsActivity.class},
            {"/c/member-center", MainActivity.class},
            {"/c/order-list?status=3", OrderActivityNew.class},
            {"/c/charge?id=7&space_no=A1", ChargeStationDetailsActivity.class},
            {"/c/member-pay?user_id=10001", NewMemberPayActivity.class},
            {"/c/pay?shop_id=1&product_id=101", ConfirmOrderNewActivity.class},
            {"/c/home", MainActivity.class},
    };

    /** Screens and tabs that earlier tests left open in this JVM would take the tab events too. */
    @Before
    public void unhookScreensLeftOpen() throws Exception {
        // Reads the bus's private subscriber map by reflection. The keys are copied into a list
        // before unregistering, since unregistering changes the map while it is being walked.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object o : new java.util.ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet()))
            if (o instanceof Activity || o instanceof androidx.fragment.app.Fragment) EventBus.getDefault().unregister(o);
    }

    /**
     * The parse screen must finish during setup; the intent it started is returned, or null when
     * it started nothing.
     */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + link));
        SchemeParseActivity parse = Robolectric.buildActivity(SchemeParseActivity.class, view).setup().get();
        assertTrue(parse.isFinishing());
        return Shadows.shadowOf(parse).getNextStartedActivity();
    }

    /**
     * Compares the class name first, then the extras that screen depends on. The `product_id >
     * 100` check covers both 101 and 201.
     */
    private static void check(Intent next, Class<?> screen) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (screen == MerchantDetailsNewActivity.class) assertEquals(1, next.getIntExtra(Constant.MERCHANT_ID, 0));
        if (screen == TicketDetailsActivity.class) assertEquals("66", next.getStringExtra("shop_id"));
        if (screen == ProjectDetailActivity.class || screen == BookItemDetailsActivity.class) assertTrue(next.getIntExtra("product_id", 0) > 100);
        if (screen == OrderActivityNew.class) assertEquals(3, next.getIntExtra(Constant.ORDER_STATU, 0));
        if (screen == ChargeStationDetailsActivity.class) assertEquals("A1", next.getStringExtra("station_space_id"));
        if (screen == NewMemberPayActivity.class) assertEquals("10001", next.getStringExtra("user_id"));
        if (screen == ConfirmOrderNewActivity.class)
            assertEquals(101, ((ConfirmOrderParamModel) next.getSerializableExtra("confirmOrderParamModel")).getProduct_id());
    }

    @Test
    public void eachPathWhileTheAppRuns() {
        // The main screen is built first, so the links are parsed as if the app were already
        // running.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] link : LINKS) if (link[1] != MainActivity.class) check(open((String) link[0]), (Class<?>) link[1]);
        check(open("/c/member-center"), MainActivity.class);
        // Runs the looper 600 ms, just past the 500 ms delay before the tab event, and only then
        // checks the member tab.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the tab event follows after 500 ms
        assertTrue(visible(main, MemberFragment.class));
        check(open("/c/home"), MainActivity.class);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(visible(main, HomeFragmentNew.class));
        // A path that is not a route makes the parser start nothing, so the started intent is
        // null.
        assertNull(open("/c/unknown")); // not a route: nothing opens
    }

    @Test
    public void eachPathFromAColdStart() throws Exception {
        while (ActivityManager.getAppManager().isExist(MainActivity.class)) ActivityManager.getAppManager().finishActivity();
        // Marks the agreement as accepted and the first launch as done, so the start page goes on
        // towards the main screen.
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isAgree", true);
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isFirst", false);
        // With no main screen on the stack, the link must restart the task through the start page
        // with exactly these two flags.
        Intent start = open("/c/shop?id=1&channelCode=qr");
        assertEquals(StartPageActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        StartPageActivity page = Robolectric.buildActivity(StartPageActivity.class, start).setup().get();
        // Waits until the start page has started something before walking the chain.
        waitUntil(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Activity step = page;
        // Builds each started screen in turn until the main screen is reached, so the walk works
        // with or without a splash ad.
        while (!(step instanceof MainActivity)) { // through the splash ad, when one shows
            Activity from = step;
            // Each poll runs the looper a second ahead, for screens that move on after a timer.
            waitUntil(() -> { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); return Shadows.shadowOf(from).peekNextStartedActivity() != null; });
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            step = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        MainActivity main = (MainActivity) step;
        // The main screen then starts the linked shop itself, with the merchant id from the link.
        check(Shadows.shadowOf(main).getNextStartedActivity(), MerchantDetailsNewActivity.class);

        for (Object[] link : LINKS) {
            while (ActivityManager.getAppManager().isExist(MainActivity.class)) ActivityManager.getAppManager().finishActivity();
            // Finishing every main screen first makes each link take the cold-start path again.
            Intent replay = open((String) link[0]);
            assertEquals(StartPageActivity.class.getName(), replay.getComponent().getClassName());
            // The start intent is retargeted to `MainActivity`, keeping its extras, so the chain
            // does not have to be walked again for each link.
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, replay.setClass(main, MainActivity.class)).setup();
            check(Shadows.shadowOf(again.get()).getNextStartedActivity(), (Class<?>) link[1]);
            again.pause().stop().destroy(); // off the event bus before the next one starts
        }
    }

    /**
     * True only if a fragment of that class is attached and visible, which tells which tab the
     * main screen shows.
     */
    private static boolean visible(MainActivity main, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.isVisible()) return true;
        return false;
    }
}
