/*
 * Drives the About screen from Settings and the feedback screen from the Mine tab in Robolectric,
 * against the stub backend that BackendRule provides. Each test walks the app as a user would.
 * click() taps a view, follow() takes the screen that the tap started, and waitUntil() polls until
 * an asynchronous answer shows as a dialog, a toast or backend state. The backend's state JSON is
 * read for expected values and also changed mid-test to steer its next answer.
 */
package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AboutActivity;
import com.pelmevex.visitantapplication.activity.FeedBackActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.SettingActivity;
import com.pelmevex.visitantapplication.activity.WebADActivity;
import com.pelmevex.visitantapplication.activity.WebActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.view.VersionUpdateDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** About (version check, policy pages) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackTest {
    /**
     * Gives each test its own stub backend; rule.get() returns it for seeding users and reading
     * its requests and state.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** Answers still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letAnswersLand() {
        settle(500);
    }

    @Test
    public void aboutChecksTheVersionAndOpensThePolicy() {
        SettingActivity settings = SettingsTest.openSettings(rule);
        click(settings, R.id.cl_about);
        AboutActivity about = follow(settings, AboutActivity.class);
        // The app reports version 1.0 here, so the backend's stored version decides between the
        // update dialog and the "already newest" toast.
        assertEquals("版本号 1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        click(about, R.id.ll_version_update);
        // The version check answers asynchronously, so the test polls for the dialog instead of
        // asserting right after the tap.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        // The test relies on this being the object the backend answers from, so the put below
        // changes the next version answer.
        JSONObject current = rule.get().state().getJSONObject("version");
        assertEquals(current.getString("content"), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());

        // With the backend's version now equal to the app's 1.0, the same tap shows a toast and no
        // dialog.
        current.put("version", "1.0");
        click(about, R.id.ll_version_update);
        waitUntil(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));

        click(about, R.id.ll_food_rule);
        WebActivity web = follow(about, WebActivity.class);
        assertEquals(WebConstant.url_policy, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** The web screens' bridge is there for the app's own pages alone: a link to another site takes it away, and another site's address gets neither it nor the user's token. */
    @Test
    public void onlyTheAppsOwnPagesReachTheBridge() {
        // The same three checks run for each web screen class.
        for (Class<? extends Activity> screen : Arrays.asList(WebActivity.class, WebADActivity.class, WebShareActivity.class)) {
            // setup() takes the activity through create, start and resume, so its WebView is
            // configured and the first URL loaded before the checks.
            ActivityController<? extends Activity> own = Robolectric.buildActivity(screen, new Intent().putExtra("url", WebConstant.url_policy)).setup();
            WebView page = own.get().findViewById(R.id.web);
            // The activity itself is the object registered under "android".
            assertSame(own.get(), shadowOf(page).getJavascriptInterface("android"));
            // Calls the WebViewClient directly, as if the page had navigated to another site; the
            // screen must then remove the interface.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/");
            assertNull(shadowOf(page).getJavascriptInterface("android"));
            // A second instance started at a foreign address still loads it, but never gets the
            // interface.
            ActivityController<? extends Activity> other = Robolectric.buildActivity(screen, new Intent().putExtra("url", "https://other.example/a.html")).setup();
            WebView otherPage = other.get().findViewById(R.id.web);
            assertNull(shadowOf(otherPage).getJavascriptInterface("android"));
            assertEquals("https://other.example/a.html", shadowOf(otherPage).getLastLoadedUrl());
            // Both controllers are torn down so that no WebView outlives its loop turn.
            own.pause().stop().destroy();
            other.pause().stop().destroy();
        }
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        // The session is seeded before the main screen is built, so the Mine tab shows the entry
        // for a logged-in user.
        login(rule.get(), "13800000001");
        MainActivity main = LoginTest.mineTab();
        LoginTest.tapEntry(main, "提交建议");
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        // With empty content the refusal toast is already there after the tap, with no wait.
        click(feedback, R.id.submit_feedbak);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // The test expects this tap to set the type that the backend records as "2".
        click(feedback, R.id.pesonal_text);
        ((EditText) feedback.findViewById(R.id.content_et)).setText("希望增加夜间模式");
        click(feedback, R.id.submit_feedbak);
        waitUntil(() -> "提交反馈信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend is fresh, so index 0 is this submission.
        JSONObject sent = rule.get().state().getJSONArray("feedback").getJSONObject(0);
        assertEquals("希望增加夜间模式", sent.getString("content"));
        assertEquals("2", sent.getString("type"));
        // A successful submission finishes the screen.
        assertTrue(feedback.isFinishing());
    }
}
