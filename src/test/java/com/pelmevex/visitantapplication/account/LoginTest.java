/*
 * Covers the log-in ways reached from the Mine tab in Robolectric: one-key log-in with and without
 * a carrier token, SMS code and password each with a wrong attempt first, and a session ended on
 * the server. The static helpers are also used by other test classes. tapsOn resets ButterKnife's
 * tap flag, mineTab builds MainActivity and drains the home pop-up, tapEntry finds a grid item by
 * its label, and logInsOpened counts log-in screens started from the application context. The
 * logged-in user is read from UserInfoCache, and users, codes and tokens are seeded or read
 * through the stub backend.
 */
package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.logout;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.LoginActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PhoneLoginActivity;
import com.pelmevex.visitantapplication.activity.VerificationCodeActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The log-in ways, from the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /** Answers still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letAnswersLand() {
        settle(500);
    }

    /**
     * ButterKnife takes one tap per looper turn through a static flag; a tap of an earlier test whose
     * re-enabling post was dropped with that test's looper would leave it off.
     */
    static void tapsOn() {
        try {
            // The flag is a private static field, so it is made accessible and written with a null
            // target.
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Fails loudly if the library's class or field name changes, instead of leaving taps
            // silently swallowed.
            throw new AssertionError(e);
        }
    }

    /** The app's main screen on its "Mine" tab. */
    static MainActivity mineTab() {
        // Must run before any click on this new screen, or the tab tap below could be ignored.
        tapsOn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a user's home tab opens its pop-up of the day first; it is not what these tests follow
        if (UserInfoCache.init().getUser() != null) {
            // Waits for the pop-up request, lets its answer start the pop-up, then drains every
            // started activity. A later follow() then sees the screen the test opened, not the
            // pop-up.
            waitUntil(() -> Backend.get().requests().stream().anyMatch(r -> r.endsWith("feed/v2/home/popUp")));
            settle(300);
            while (shadowOf(main).getNextStartedActivity() != null) ;
        }
        // A logged-out user gets no pop-up, so the tab is tapped at once.
        click(main, R.id.linear_my_mainActivity);
        return main;
    }

    /** Taps the Mine tab's entry with that label (the grid item that holds it). */
    static void tapEntry(MainActivity main, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the label and takes the first; an absent label throws
        // on get(0).
        main.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The label's own view usually has no listener, so parents are climbed until the view that
        // holds the tap handler is reached.
        View item = found.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // Runs posted work so the started activity is recorded before the caller follows it.
        ShadowLooper.idleMainLooper();
    }

    /** Logged out, the Mine tab's head opens the log-in. */
    static OneKeyLoginActivity openLogin(MainActivity main) {
        click(main, R.id.user_head);
        return follow(main, OneKeyLoginActivity.class);
    }

    static void waitForNext(Activity a) {
        // Peeks, so the intent stays queued for follow() to take.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void oneKeyWithoutCarrierGoesOnToPhoneLogin() {
        logout();
        OneKeyLoginActivity oneKey = openLogin(mineTab());
        // The one-key screen asks the backend for its key and, with no carrier available, moves on
        // to the phone screen asynchronously.
        waitForNext(oneKey);
        assertNotNull(follow(oneKey, PhoneLoginActivity.class));
        // Proves the one-key attempt reached the backend before falling back.
        assertTrue(rule.get().requests().toString().contains("auth/app-quick-login-key/android"));
    }

    @Test
    public void smsCodeLogsInAndAWrongCodeIsRefused() {
        logout();
        MainActivity main = mineTab();
        OneKeyLoginActivity oneKey = openLogin(main);
        waitForNext(oneKey);
        PhoneLoginActivity phone = follow(oneKey, PhoneLoginActivity.class);
        ((EditText) phone.findViewById(R.id.phone_number)).setText("13800000001");
        click(phone, R.id.content_layout);
        click(phone, R.id.get_code);
        waitForNext(phone);
        VerificationCodeActivity verify = follow(phone, VerificationCodeActivity.class);
        // The backend hands out the code it issued. The wrong code is picked to differ from it: a
        // code of "0000" gives "1111", and any other code gives "0000".
        String code = rule.get().smsCode("13800000001");
        EditText codes = verify.findViewById(R.id.codes_layout);
        // Filling the field alone submits, with no button tap.
        codes.setText(code.equals("0000") ? "1111" : "0000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserInfoCache.init().getUser());
        codes.setText(code);
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("小王", UserInfoCache.init().getUser().getNickname());
        // A successful log-in finishes all three log-in screens.
        assertTrue(verify.isFinishing() && phone.isFinishing() && oneKey.isFinishing());
        TextView name = main.findViewById(R.id.user_name);
        // The Mine tab's name updates asynchronously after the log-in.
        waitUntil(() -> "小王".equals(name.getText().toString()));
    }

    @Test
    public void passwordLogsInAndAWrongOneIsRefused() {
        logout();
        OneKeyLoginActivity oneKey = openLogin(mineTab());
        waitForNext(oneKey);
        PhoneLoginActivity phone = follow(oneKey, PhoneLoginActivity.class);
        click(phone, R.id.password_login);
        LoginActivity login = follow(phone, LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_number)).setText("13800000002");
        EditText password = login.findViewById(R.id.password);
        // The backend's password for this number is "pass2222", so this one is refused.
        password.setText("pass2221");
        click(login, R.id.content_layout);
        click(login, R.id.login_bt);
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserInfoCache.init().getUser());
        password.setText("pass2222");
        click(login, R.id.login_bt);
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("小李", UserInfoCache.init().getUser().getNickname());
    }

    @Test
    public void oneKeyWithCarrierTokenLogsIn() {
        Backend backend = rule.get();
        // The token is handed to the helper before the one-key screen opens, so the log-in
        // completes without reaching the phone screen.
        PhoneNumberAuthHelper.setNextToken(backend.grantQuickLogin("13800000002"));
        logout();
        openLogin(mineTab());
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("13800000002", UserInfoCache.init().getUser().getPhone());
        // The cached access token must be the one the backend issued for this number.
        assertEquals(backend.token("13800000002"), UserInfoCache.init().getUser().getAccess_token());
    }

    /** The log-in screens the app has started from its application context (SNNetAPI's way). */
    static int logInsOpened() {
        int n = 0;
        // Drains every intent started from the application context. Only a OneKeyLoginActivity
        // with login_flag 1 is counted, and a missing extra reads as 0 and is not counted.
        // Draining also resets the count for the next call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(OneKeyLoginActivity.class.getName()) && i.getIntExtra("login_flag", 0) == 1) n++;
        return n;
    }

    @Test
    public void aLostSessionLogsOutAndOpensTheLogInOnce() {
        login(rule.get(), "13800000001");
        rule.get().login("13800000001"); // a log-in elsewhere ends this phone's access and refresh tokens
        tapsOn();
        // Built directly, without mineTab's pop-up handling, because the session is already ended
        // on the backend.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab's own requests already meet the lost session
        waitUntil(() -> UserInfoCache.init().getUser() == null);
        click(main, R.id.linear_my_mainActivity);
        settle(500);
        // Exactly one log-in screen opens, though several requests met the lost session.
        assertEquals(1, logInsOpened());
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        // A token refresh was tried before the user was logged out.
        assertTrue(rule.get().requests().contains("api.example auth/app-refresh-token"));

        // lost again within 4 s: logged out, but the log-in does not open a second time
        login(rule.get(), "13800000001");
        rule.get().login("13800000001");
        // Leaving and re-entering the tab sends the tab's requests again, which meet the newly
        // ended session.
        click(main, R.id.linear_home_mainActivity);
        click(main, R.id.linear_my_mainActivity);
        waitUntil(() -> UserInfoCache.init().getUser() == null);
        settle(500);
        // The earlier call drained its intents, so 0 means no new log-in screen was started.
        assertEquals(0, logInsOpened());
    }
}
