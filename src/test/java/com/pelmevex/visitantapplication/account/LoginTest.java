package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.logout;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void smsCodeLogsInAndAWrongCodeIsRefused() {
        OneKeyLoginActivity oneKey = openLogin();
        waitForNext(oneKey);
        PhoneLoginActivity phone = follow(oneKey, PhoneLoginActivity.class);
        ((EditText) phone.findViewById(R.id.phone_number)).setText("13800000001");
        click(phone, R.id.content_layout);
        click(phone, R.id.get_code);
        waitForNext(phone);
        VerificationCodeActivity verify = follow(phone, VerificationCodeActivity.class);
        String code = rule.get().smsCode("13800000001");
        EditText codes = verify.findViewById(R.id.codes_layout);
        codes.setText(code.equals("0000") ? "1111" : "0000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserInfoCache.init().getUser());
        codes.setText(code);
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("小王", UserInfoCache.init().getUser().getNickname());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void passwordLogsInAndAWrongOneIsRefused() {
        OneKeyLoginActivity oneKey = openLogin();
        waitForNext(oneKey);
        PhoneLoginActivity phone = follow(oneKey, PhoneLoginActivity.class);
        click(phone, R.id.password_login);
        LoginActivity login = follow(phone, LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_number)).setText("13800000002");
        EditText password = login.findViewById(R.id.password);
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
        PhoneNumberAuthHelper.setNextToken(backend.grantQuickLogin("13800000002"));
        openLogin();
        waitUntil(() -> UserInfoCache.init().getUser() != null);
        assertEquals("13800000002", UserInfoCache.init().getUser().getPhone());
        assertEquals(backend.token("13800000002"), UserInfoCache.init().getUser().getAccess_token());
    }
}
