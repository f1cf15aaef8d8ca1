/*
 * Robolectric tests cover merchant sign-in against the stub backend. They check entry from the
 * Mine tab, which home each account type lands on, a stale shop token sending the user back to
 * login, a password change, and rejected input. Results are read from screens, from toasts and
 * from the SPUtils keys the app keeps, such as SHOPTOKNE and ORDERTYPE. Merchant.fresh and
 * Merchant.done bracket each test.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitForAnswers;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.confirmDialog;
import static com.pelmevex.visitantapplication.merchant.Merchant.gridItem;
import static com.pelmevex.visitantapplication.merchant.Merchant.signIn;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static com.pelmevex.visitantapplication.merchant.Merchant.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.luck.picture.lib.tools.SPUtils;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.MerchantChooseActivity;
import com.pelmevex.visitantapplication.activity.charge.MerChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantChangePwdActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantLoginTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fresh() {
        Merchant.fresh();
    }

    @After
    public void done() {
        Merchant.done();
    }

    /**
     * Logs in user 13800000001, builds MainActivity and switches to the Mine tab. It returns the
     * main activity, whose decor view holds the my_login_service grid item the tests click.
     */
    private MainActivity mineTab() {
        AppTestSupport.login(backend.get(), "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home's own dialogs (the ad, a newer version) show first, not over a later prompt
        waitForAnswers();
        click(main, R.id.linear_my_mainActivity);
        return main;
    }

    @Test
    public void mineTabEntryLogsTheFoodShopIntoItsHome() {
        MainActivity main = mineTab();
        gridItem(main.getWindow().getDecorView(), "my_login_service").performClick();
        MerchantLoginActivity login = follow(main, MerchantLoginActivity.class);
        type(login, R.id.phone_number, "shop001");
        type(login, R.id.password, "shop123");
        click(login, R.id.login_bt);
        waitUntil(login::isFinishing);
        MerchantHomeActivity home = follow(login, MerchantHomeActivity.class);
        // The title is awaited because it fills in only after the home's data loads. The balance
        // is read after that, from shop001's data.
        waitUntil(() -> text(home, R.id.tv_title).equals("老街火锅"));
        assertEquals("151.20", text(home, R.id.balance_tv));
    }

    @Test
    public void eachBusinessOpensItsOwnHomeAndSeveralTheChooser() {
        // A hotel account goes straight to the hotel home and stores ORDERTYPE 3.
        Merchant.home("hotel001", "hotel123", MerHotelHomeActivity.class);
        assertEquals(3, SPUtils.getInstance().getInt("ORDERTYPE"));
        Merchant.home("charge001", "charge123", MerChargeHomeActivity.class);
        // group001 lands on the chooser, where only can_rl is visible for it. Picking can_rl opens
        // the merchant home and stores ORDERTYPE 1.
        MerchantChooseActivity choose = Merchant.home("group001", "group123", MerchantChooseActivity.class);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.can_rl).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.charge_rl).getVisibility());
        click(choose, R.id.can_rl);
        follow(choose, MerchantHomeActivity.class);
        assertEquals(1, SPUtils.getInstance().getInt("ORDERTYPE"));
    }

    @Test
    public void lostMerchantTokenBringsBackTheLogIn() {
        MainActivity main = mineTab();
        // A planted token, shop type and shop list make the login entry skip the login screen and
        // start MerchantHomeActivity directly.
        SPUtils.getInstance().put("SHOPTOKNE", "st-forgotten");
        SPUtils.getInstance().put("SHOPTYPE", 1);
        SPUtils.getInstance().put("SHOPLIST", "feed");
        gridItem(main.getWindow().getDecorView(), "my_login_service").performClick();
        follow(main, MerchantHomeActivity.class);
        // The home's use of that token ends with SHOPTOKNE cleared. Only then is the dialog
        // confirmed, and confirming it starts MerchantLoginActivity.
        waitUntil(() -> SPUtils.getInstance().getString("SHOPTOKNE").isEmpty());
        confirmDialog();
        follow(main, MerchantLoginActivity.class);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        click(login, R.id.change_pwd_tv);
        MerchantChangePwdActivity change = follow(login, MerchantChangePwdActivity.class);
        type(change, R.id.phone_number, "shop001");
        type(change, R.id.password, "shop123");
        type(change, R.id.new_password, "newpass1");
        type(change, R.id.new_password_again, "newpass2");
        // Mismatched new passwords stop at a toast. Retyping the second field to match lets the
        // change screen finish.
        click(change, R.id.tv_commit);
        assertTrue(ShadowToast.showedToast("两次密码输入不一致"));
        type(change, R.id.new_password_again, "newpass1");
        click(change, R.id.tv_commit);
        waitUntil(change::isFinishing);
        // After the change, the old password gets 账号或密码错误 and the new one reaches
        // MerchantHomeActivity.
        signIn("shop001", "shop123");
        waitUntil(() -> "账号或密码错误".equals(toast()));
        Merchant.home("shop001", "newpass1", MerchantHomeActivity.class);
    }

    @Test
    public void wrongPasswordAndEmptyAccountAreRefused() {
        // An empty account gets the 请输入账号 toast. A wrong password keeps the login screen open and
        // leaves SHOPTOKNE empty.
        MerchantLoginActivity login = signIn("", "shop123");
        assertTrue(ShadowToast.showedToast("请输入账号"));
        login = signIn("shop001", "wrong");
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("SHOPTOKNE"));
    }
}
