/*
 * Drives a logged-in user's account-settings screens under Robolectric against a backend stub held
 * by a JUnit rule. Each test checks both the app's cached user and the records the stub kept.
 * Every test reaches SettingActivity through openSettings, which logs in, waits for the Mine tab's
 * own requests and then taps the settings entry. Small static helpers handle the steps the tests
 * share: tapping a view in the latest dialog, passing the SMS-code screen and typing a six-digit
 * pay password. The @After method gives late replies time to arrive before the next test builds a
 * fresh app.
 */
package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChangeUserActivity;
import com.pelmevex.visitantapplication.activity.GetCodeActivity;
import com.pelmevex.visitantapplication.activity.LogoOffActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.LogofActivity;
import com.pelmevex.visitantapplication.activity.PayPassSetActivity;
import com.pelmevex.visitantapplication.activity.PayPassUpdateActivity;
import com.pelmevex.visitantapplication.activity.PhoneBindActivity;
import com.pelmevex.visitantapplication.activity.SetPasActivity;
import com.pelmevex.visitantapplication.activity.SettingActivity;
import com.pelmevex.visitantapplication.activity.UserInfoSettingActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The account settings of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Default user for the tests; the stub holds this phone under user id 10001, as the
     * phone-binding test's final lookup relies on.
     */
    static final String PHONE = "13800000001";

    /**
     * Gives each test its own stub backend through rule.get(); the assertions read its stored
     * users, tokens, SMS codes and uploads.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** Answers still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letAnswersLand() {
        settle(500);
    }

    /**
     * Overload for PHONE, used by every test except setPayPasswordWithSmsCode, which needs a
     * second user.
     */
    static SettingActivity openSettings(BackendRule rule) {
        return openSettings(rule, PHONE);
    }

    /** The Mine tab's "账户设置" entry, for the phone's user. */
    static SettingActivity openSettings(BackendRule rule, String phone) {
        login(rule.get(), phone);
        MainActivity main = LoginTest.mineTab();
        // the tab's own answers (auth/profile, chat index) land before the settings change the user
        TextView name = main.findViewById(R.id.user_name);
        // Both conditions must hold. The name label must no longer read the logged-out text 点击登录,
        // and the stub's request log must contain the chat index call.
        waitUntil(() -> !"点击登录".equals(name.getText().toString()) && rule.get().requests().contains("api.app-server.example chat/api/chat/index"));
        // A request being logged does not mean its reply was handled, so a further 200 ms lets
        // those replies run.
        settle(200);
        LoginTest.tapEntry(main, "账户设置");
        // Returns the SettingActivity the entry tap started, so the caller can drive it directly.
        return follow(main, SettingActivity.class);
    }

    static Dialog dialog() {
        // Robolectric's most recently shown dialog; callers rely on the step just before having
        // opened the dialog they want.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the latest dialog (ButterKnife takes one tap per looper turn). */
    static void tap(int id) {
        dialog().findViewById(id).performClick();
        // Idling after the click also runs any work the click posted, so a dialog it opens is
        // already the latest one for the following tap.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logOutFromSettings() {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.tv_login_out);
        // The logout confirmation is a popup window, not a dialog, so it is fetched from the
        // application's shadow rather than through dialog().
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.sure_tv).performClick();
        waitUntil(() -> UserInfoCache.init().getUser() == null);
        // A missing token for the phone shows the logout reached the stub, not just the local
        // cache.
        assertNull(rule.get().token(PHONE));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void editNicknameSexAndAvatar() throws Exception {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.cl_user_info_set);
        UserInfoSettingActivity edit = follow(settings, UserInfoSettingActivity.class);

        click(edit, R.id.cl_name);
        EditText name = dialog().findViewById(R.id.reson_et);
        // Seven characters, one over the six-character limit the toast names; the same field is
        // then reused for a valid name.
        name.setText("一二三四五六七");
        tap(R.id.ok_btn);
        assertEquals("昵称最多输入六位", ShadowToast.getTextOfLatestToast());
        name.setText("新名字");
        tap(R.id.ok_btn);

        click(edit, R.id.cl_sex);
        // Choosing 女 here is what the stub later stores as sex 2.
        tap(R.id.tv_woman);
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv_sex)).getText().toString());

        click(edit, R.id.cl_user_header);
        tap(R.id.ok_btn); // consent to camera and storage
        tap(R.id.tv_album);
        // Choosing the album starts the picker for a result; its intent is kept so the result can
        // be delivered back to the matching request.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        // The picked item carries only a crop path pointing at the temporary file. The stub's
        // first upload record is later expected to become the avatar.
        media.setCutPath(photo.getPath());
        // PictureSelector.putIntentResult packs the list into a result intent in the form the
        // library returns picks.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The dialog is captured right after the result arrives, so the wait follows this loading
        // dialog and not whichever dialog is shown later.
        Dialog loading = dialog();
        waitUntil(() -> !loading.isShowing());

        click(edit, R.id.save_btn);
        // Saving is asynchronous; the cached nickname changing is the sign that the reply has been
        // applied.
        waitUntil(() -> "新名字".equals(UserInfoCache.init().getUser().getNickname()));
        JSONObject user = rule.get().find("users", "phone", PHONE);
        assertEquals("新名字", user.getString("nickname"));
        assertEquals(2, user.getIntValue("sex"));
        // The stored avatar must equal the path of the first recorded upload, which ties it to the
        // file sent just before.
        assertEquals(rule.get().state().getJSONArray("uploads").getJSONObject(0).getString("path"), user.getString("avatar"));
        assertEquals(user.getString("avatar"), UserInfoCache.init().getUser().getAvatar());
    }

    /** On GetCodeActivity: sends the code (has a wrong one refused first) and passes with it. */
    static void passCode(GetCodeActivity getCode, BackendRule rule, String phone, boolean wrongFirst) {
        click(getCode, R.id.verify_code);
        // verify_code asks the stub to send a code; the wait ends once the stub holds one for this
        // phone.
        waitUntil(() -> rule.get().smsCode(phone) != null);
        String code = rule.get().smsCode(phone);
        EditText field = getCode.findViewById(R.id.et_code);
        if (wrongFirst) {
            // Picks a wrong code that is sure to differ from the real one: 0000, unless the real
            // code is 0000, in which case 1111.
            field.setText(code.equals("0000") ? "1111" : "0000");
            click(getCode, R.id.tv_commit);
            waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        }
        field.setText(code);
        click(getCode, R.id.tv_commit);
        // Success is detected by the next activity being started, not by a toast; the caller's
        // follow decides which screen class that must be.
        waitUntil(() -> shadowOf(getCode).peekNextStartedActivity() != null);
    }

    @Test
    public void setLogInPasswordWithSmsCode() {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.cl_set_pas);
        GetCodeActivity getCode = follow(settings, GetCodeActivity.class);
        passCode(getCode, rule, PHONE, true);
        SetPasActivity set = follow(getCode, SetPasActivity.class);
        ((EditText) set.findViewById(R.id.et_pas)).setText("newpass1");
        ((EditText) set.findViewById(R.id.et_pas_again)).setText("newpass2");
        click(set, R.id.tv_commit);
        // Asserted straight after the click without waiting, so the mismatch is caught before the
        // passwords are sent anywhere.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_pas_again)).setText("newpass1");
        click(set, R.id.tv_commit);
        waitUntil(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub keeps the password it received as plain text under _password, so the exact
        // string can be compared.
        assertEquals("newpass1", rule.get().find("users", "phone", PHONE).getString("_password"));
    }

    /** Types six digits into the pay-password boxes; the screen moves on after its 500 ms pause. */
    static void typePay(Activity screen, String digits) {
        ((VerifyCodeView) screen.findViewById(R.id.password_code)).getEditText().setText(digits);
        // Idling 600 ms of looper time passes the screen's 500 ms pause with 100 ms to spare, so
        // the delayed step has run before the caller continues.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void changePayPasswordAfterTheOldOne() {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.cl_set_pay_pas);
        PayPassUpdateActivity check = follow(settings, PayPassUpdateActivity.class);
        // A wrong old password must be refused with a toast while the screen stays open for
        // another try.
        typePay(check, "000000");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 123456 is accepted as this user's current pay password, and the screen then starts the
        // next one.
        typePay(check, "123456");
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        PayPassSetActivity first = follow(check, PayPassSetActivity.class);
        typePay(first, "654321");
        // PayPassSetActivity opens a second instance of itself to confirm the entry, and both
        // entries must match before done_tv saves.
        PayPassSetActivity again = follow(first, PayPassSetActivity.class);
        typePay(again, "654321");
        click(again, R.id.done_tv);
        waitUntil(() -> "支付密码设置成功～".equals(ShadowToast.getTextOfLatestToast()));
        // The stub stores the new pay password under _pay_pwd.
        assertEquals("654321", rule.get().find("users", "phone", PHONE).getString("_pay_pwd"));
    }

    @Test
    public void setPayPasswordWithSmsCode() {
        // For this second user the same pay-password entry leads to the SMS-code screen, while for
        // PHONE it leads to the old-password check.
        SettingActivity settings = openSettings(rule, "13800000002");
        click(settings, R.id.cl_set_pay_pas);
        GetCodeActivity getCode = follow(settings, GetCodeActivity.class);
        passCode(getCode, rule, "13800000002", false);
        PayPassSetActivity first = follow(getCode, PayPassSetActivity.class);
        typePay(first, "111222");
        PayPassSetActivity again = follow(first, PayPassSetActivity.class);
        typePay(again, "111222");
        click(again, R.id.done_tv);
        waitUntil(() -> "支付密码设置成功～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("111222", rule.get().find("users", "phone", "13800000002").getString("_pay_pwd"));
    }

    @Test
    public void applyToDeleteTheAccount() {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.cl_logoff);
        LogoOffActivity notice = follow(settings, LogoOffActivity.class);
        click(notice, R.id.tv_next);
        // Moving on requires the notice checkbox to be ticked; iv_check ticks it.
        assertEquals("请阅读并同意《贵客嘉注销须知》", ShadowToast.getTextOfLatestToast());
        click(notice, R.id.iv_check);
        click(notice, R.id.tv_next);
        LogofActivity apply = follow(notice, LogofActivity.class);
        click(apply, R.id.tv_log_of);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.reason_two_layout);
        // Two reasons are chosen; the stub later records them joined by a semicolon as 优惠力度小;其他.
        click(apply, R.id.reason_other_layout);
        click(apply, R.id.tv_log_of);
        // Choosing 其他 makes the free-text field required.
        assertEquals("请输入其他原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.reason_content_et)).setText("不常用");
        click(apply, R.id.tv_log_of);
        // Two confirmations follow, btn_ok and then ok_btn. The test then waits for a dialog whose
        // no_title_tv is visible before closing it with btn_ok.
        tap(R.id.btn_ok);
        tap(R.id.ok_btn);
        waitUntil(() -> dialog().findViewById(R.id.no_title_tv) != null && dialog().findViewById(R.id.no_title_tv).getVisibility() == View.VISIBLE);
        tap(R.id.btn_ok);
        JSONObject asked = rule.get().find("users", "phone", PHONE).getJSONObject("_withdraw");
        assertEquals("优惠力度小;其他", asked.getString("reason"));
        assertEquals("不常用", asked.getString("description"));
        // A successful request closes both the application screen and the notice screen behind it.
        assertTrue(apply.isFinishing() && notice.isFinishing());
    }

    @Test
    public void bindANewPhoneAfterTheOldOnesCode() {
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.cl_bind_phone);
        GetCodeActivity getCode = follow(settings, GetCodeActivity.class);
        // The code goes to the currently bound phone first, and only then does the binding screen
        // open.
        passCode(getCode, rule, PHONE, false);
        PhoneBindActivity bind = follow(getCode, PhoneBindActivity.class);
        ((EditText) bind.findViewById(R.id.phone_number)).setText("13900000003");
        click(bind, R.id.verify_code);
        // The new number gets its own code from the stub, which is read back and typed in.
        waitUntil(() -> rule.get().smsCode("13900000003") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(rule.get().smsCode("13900000003"));
        click(bind, R.id.tv_commit);
        waitUntil(() -> "手机号绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The user is looked up by id because the phone field has just changed; id 10001 is
        // PHONE's user.
        assertEquals("13900000003", rule.get().find("users", "user_id", 10001).getString("phone"));
    }

    @Test
    public void switchToAnotherSavedAccount() {
        // Logging in the second phone first leaves it saved on the device; openSettings then logs
        // PHONE in as the current user.
        login(rule.get(), "13800000002"); // logged in on this phone before, so saved
        SettingActivity settings = openSettings(rule);
        click(settings, R.id.change_user_rl);
        ChangeUserActivity accounts = follow(settings, ChangeUserActivity.class);
        ViewGroup rows = accounts.findViewById(R.id.content_layout);
        // The saved accounts are loaded off the main thread, so the wait also requires the second
        // row's views to exist.
        waitUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.user_name) != null); // read on its own thread
        assertEquals("小王", ((TextView) rows.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        // Row 0 is the current account and shows the current flag.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.current_flag_tv).getVisibility());
        View other = rows.getChildAt(1);
        assertEquals("13800000002", ((TextView) other.findViewById(R.id.user_phone_tv)).getText().toString());
        // Tapping another row's avatar switches the cached user to that account and closes the
        // list.
        other.findViewById(R.id.user_head).performClick();
        assertEquals("小李", UserInfoCache.init().getUser().getNickname());
        assertTrue(accounts.isFinishing());
    }
}
