/*
 * Tests the app's launch: the consent dialog, ad and guide on a first launch; a later launch or
 * push start going straight to MainActivity with the intent extras passed on; the four main tabs;
 * the version check dialog; and the double back press that exits. setUp logs out before each test.
 * laterLaunch writes the two SPUtil flags a past launch leaves, so MainActivity can be built
 * directly. waitForNext polls the shadow's started-activity queue without consuming it, so follow
 * or getComponent can still read the intent.
 */
package com.pelmevex.visitantapplication.start;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.logout;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GuideActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.StartPageActivity;
import com.pelmevex.visitantapplication.activity.ad.AdActivity;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.fragment.MemberFragment;
import com.pelmevex.visitantapplication.fragment.MyFragment;
import com.pelmevex.visitantapplication.fragment.OrderFragmentNew;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.view.FirstDialog;
import com.pelmevex.visitantapplication.view.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The app's start from its launcher, the main screen's tabs, back press and version check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        logout();
    }

    /**
     * These are the values the first-launch test sees written: isAgree after consent and isFirst
     * by the time the guide opens.
     */
    private static void laterLaunch() {
        SPUtil.write("constant", "isAgree", true);
        SPUtil.write("constant", "isFirst", false);
    }

    /**
     * Uses peek, not get, so the returned intent stays queued for follow.
     */
    private static Intent waitForNext(Activity from) {
        waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).peekNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesThroughConsentAdAndGuideToTheFourTabsAndALaterOneStraightToMain() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstDialog && consent.isShowing());
        Spanned msg = (Spanned) ((TextView) consent.findViewById(R.id.tv_msg)).getText();
        // The first clickable span is expected to cover the user agreement and the second the
        // privacy policy, in that order.
        ClickableSpan[] links = msg.getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals("《用户协议》", msg.subSequence(msg.getSpanStart(links[0]), msg.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", msg.subSequence(msg.getSpanStart(links[1]), msg.getSpanEnd(links[1])).toString());
        // No splash-ad request may be sent before the user agrees.
        assertTrue(backend.requests().stream().noneMatch(r -> r.endsWith("splashAd")));

        consent.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtil.readBoolean("constant", "isAgree", false));
        waitForNext(start);
        AdActivity ad = follow(start, AdActivity.class);
        assertEquals("3s", ((TextView) ad.findViewById(R.id.skip_button)).getText().toString());
        // Idling three seconds of looper time runs the "3s" countdown down, after which the ad
        // screen starts the guide.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        GuideActivity guide = follow(ad, GuideActivity.class);
        assertFalse(SPUtil.readBoolean("constant", "isFirst", true));
        click(guide, R.id.jump_btn);
        MainActivity main = follow(guide, MainActivity.class);

        int[] tabs = {R.id.linear_order_mainActivity, R.id.linear_my_mainActivity, R.id.linear_member_mainActivity, R.id.linear_home_mainActivity};
        Class<?>[] shown = {OrderFragmentNew.class, MyFragment.class, MemberFragment.class, HomeFragmentNew.class};
        // Home is shown first; the loop ends on home again, so each tab is checked against a
        // different previous one.
        assertEquals(HomeFragmentNew.class, visibleTab(main));
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            settle(200);
            assertEquals(shown[i], visibleTab(main));
        }

        // A later launch, here from a deep link: no consent, the ad already shown rests, no guide.
        Intent link = new Intent().putExtra("from", "/c/shop").putExtra("parameter", "1").putExtra("channel_code", "ch9");
        StartPageActivity again = Robolectric.buildActivity(StartPageActivity.class, link).setup().get();
        // getShownDialogs keeps every dialog shown in this test, so a count of 1 means the second
        // launch added no consent dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FirstDialog).count());
        Intent next = waitForNext(again);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/c/shop", next.getStringExtra("from"));
        assertEquals("1", next.getStringExtra("parameter"));
        assertEquals("ch9", next.getStringExtra("channel_code"));
    }

    /**
     * Only fragments in the main_layout container count as tabs, and the assertion fails if two of
     * them are visible at once.
     */
    private static Class<?> visibleTab(MainActivity main) {
        Class<?> found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.main_layout) {
                assertNull("two tabs shown", found);
                found = f.getClass();
            }
        }
        return found;
    }

    @Test
    public void declinedConsentLeavesTheApp() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle(300);
        assertTrue(start.isFinishing());
        assertFalse(SPUtil.readBoolean("constant", "isAgree", false));
        // Declining starts no activity, and no splash ad is requested either.
        assertNull(Shadows.shadowOf(start).getNextStartedActivity());
        assertTrue(backend.requests().stream().noneMatch(r -> r.endsWith("splashAd")));
    }

    @Test
    public void pushColdStartSkipsAdAndGuide() {
        Intent push = new Intent().putExtra("extraMap", "{\"type\":\"order\"}");
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, push).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Intent next = waitForNext(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The push payload reaches MainActivity unchanged as the extraMap extra.
        assertEquals("{\"type\":\"order\"}", next.getStringExtra("extraMap"));
    }

    @Test
    public void versionCheckOffersANewerVersionOnly() {
        laterLaunch();
        // With version "1.0" no update dialog may appear; with "3.2.0" below, the dialog is
        // expected.
        backend.state().getJSONObject("version").put("version", "1.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> backend.requests().stream().anyMatch(r -> r.endsWith("feed/version/android")));
        // Settles after the request is seen so that any answer has time to show a dialog before
        // the null check.
        settle(500);
        assertNull(versionDialog());

        backend.state().getJSONObject("version").put("version", "3.2.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> versionDialog() != null);
        Dialog update = versionDialog();
        assertEquals(backend.state().getJSONObject("version").getString("content"),
                ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        // The close icon must be visible on the update dialog.
        assertTrue(update.findViewById(R.id.iv_close).isShown());
    }

    private static Dialog versionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof VersionUpdateDialog && d.isShowing()) return d;
        return null;
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsExits() {
        laterLaunch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything, including restoring the old manager in finally.
        // checkExit turns System.exit into a SecurityException carrying the status, so the test
        // JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException e) {
            // An exit with status 0 arrives as the message "exit 0".
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Exiting also finishes the activity.
        assertTrue(main.isFinishing());
    }
}
