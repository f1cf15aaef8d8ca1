package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.logout;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PhoneLoginActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 5, jobs 1-3: the log-in ways, from the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /** The Mine tab of a fresh start, logged out, and the log-in screen its head opens. */
    static OneKeyLoginActivity openLogin() {
        logout();
        return Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
    }

    static void waitForNext(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void oneKeyWithoutCarrierGoesOnToPhoneLogin() {
        OneKeyLoginActivity oneKey = openLogin();
        waitForNext(oneKey);
        assertNotNull(follow(oneKey, PhoneLoginActivity.class));
        assertTrue(rule.get().requests().toString().contains("auth/app-quick-login-key/android"));
    }

    @Test
    public void oneKeyWithCarrierTokenLogsIn() {
        Backend backend = rule.get();
        PhoneNumberAuthHelper.setNextToken(backend.grantQuickLogin("13800000002"));
        openLogin();
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("13800000002", UserInfoCache.init().getUser().getPhone());
        assertEquals(backend.token("13800000002"), UserInfoCache.init().getUser().getAccess_token());
    }
}
