/*
 * Covers the coins: their records, exchanging saved money for coins, and the coin mall with its
 * benefits and an exchange that spends coins. Each test logs in as user 13800000001, who starts
 * with 1200 coins. The test shapes backend orders to control how much saved money can be exchanged
 * and how the savings list pages. text reads a TextView's content. openEntry opens a Mine tab
 * screen by the label shown in either of its two grids, and CouponWalletTest uses it too.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.*;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coins (records, the coin mall) and exchanging saved money for coins. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    @Rule public BackendRule backend = new BackendRule();

    /**
     * Casts the view with this id to TextView and returns its text, so a wrong id or view type
     * fails the test with an exception.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Looks through both grids on the Mine tab and clicks each cell whose item_txt equals the
     * label, then follows to the expected screen.
     */
    static <T extends android.app.Activity> T openEntry(MainActivity main, String label, Class<T> screen) {
        for (int id : new int[]{R.id.person_info_grid_view_layout, R.id.person_service_grid_view_layout}) {
            ViewGroup grid = main.findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++)
                if (label.equals(((TextView) grid.getChildAt(i).findViewById(R.id.item_txt)).getText().toString())) grid.getChildAt(i).performClick();
        }
        return follow(main, screen);
    }

    @Test
    public void recordsAndExchangeSavedMoneyForCoins() {
        login(backend.get(), "13800000001");
        // the merchant has checked the order in: its 16.80 saved become exchangeable
        backend.get().find("orders", "order_no", "V4202612010001").put("_used", "1");
        JiadouActivity coins = openEntry(MineTabTest.mineTab(), "我的嘉豆", JiadouActivity.class);
        // 共2条 means two coin records for this user, and the wait also ensures the list has loaded
        // before the rows are read.
        waitUntil(() -> text(coins, R.id.tv_total_count).equals("共2条"));
        assertEquals("1200", text(coins, R.id.tv_jiadou_num));
        RecyclerView records = coins.findViewById(R.id.rlv); // its header first
        // Adapter position 1 is the first record, because position 0 is the header; that record
        // added 700 coins.
        assertEquals("+700", ((TextView) records.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_num)).getText().toString());

        // 15 more paid orders, still frozen
        for (int i = 0; i < 15; i++) backend.get().state().getJSONArray("orders").add(backend.get().find("orders", "order_no", "V4202612010001").clone().fluentPut("order_no", "F" + i).fluentPut("_used", "0"));
        click(coins, R.id.iv_jiadou_exchange);
        SaveMoneyActivity save = follow(coins, SaveMoneyActivity.class);
        // Only the checked-in order counts as saved money, so the screen shows ¥16.80.
        waitUntil(() -> text(save, R.id.tv_save_money).equals("¥16.80"));
        click(save, R.id.tv_exchange_jiadou);
        ExchangeJiadouActivity exchange = follow(save, ExchangeJiadouActivity.class);
        // The most that can be exchanged is whole yuan: 16.80 shows as ¥16.
        waitUntil(() -> text(exchange, R.id.tv_available_amount).equals("最多可兑换¥16"));
        click(exchange, R.id.tv_exchange);
        // Exchanging with no amount entered only shows a toast.
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        EditText amount = exchange.findViewById(R.id.et_exchange_amount);
        amount.setText("20");
        // Typing 20 is cut back by the field to the maximum of 16.
        assertEquals("16", amount.getText().toString());
        // The agreement has to be ticked before the exchange goes through.
        click(exchange, R.id.ll_agree);
        click(exchange, R.id.tv_exchange);
        waitUntil(() -> exchange.isFinishing());
        JiadouSuccessActivity done = follow(exchange, JiadouSuccessActivity.class);
        // 16 yuan give 1600 coins, 100 per yuan, and the backend's exp rises from 1200 to 2800.
        assertEquals("1600", text(done, R.id.tv_jiadou));
        assertEquals("2800", backend.get().user("13800000001").getString("exp"));
        // back on 节省金额, the 16 savings: a drag loads page 2, then 冻结中 lists page 1's 15 frozen alone
        RecyclerView saved = save.findViewById(R.id.rlv); // its header first
        Merchant.swipeToEnd(saved);
        // 17 rows is the header plus 16 savings, the used order and the 15 frozen copies, across
        // two pages.
        assertEquals(17, saved.getAdapter().getItemCount());
        click(save, R.id.tv_all_status2);
        popup(R.id.tv_freeze_status).performClick();
        waitForAnswers();
        // Filtering to frozen reloads from page one: the header plus the 15 frozen, each once,
        // without the rows loaded before.
        assertEquals(16, saved.getAdapter().getItemCount());
    }

    @Test
    public void coinMallShowsItsBenefits() {
        login(backend.get(), "13800000001");
        MainActivity main = MineTabTest.mineTab();
        // The mall icon becomes visible only after the Mine tab has its data, so the tap waits for
        // it.
        waitUntil(() -> main.findViewById(R.id.iv_jiadou_activity).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_jiadou_activity);
        JiaDouShopActivity mall = follow(main, JiaDouShopActivity.class);
        RecyclerView feed = mall.findViewById(R.id.jiadou_recycler);
        // The feed must hold more than one row and the top block must be visible before the
        // more-benefits link is tapped.
        waitUntil(() -> feed.getAdapter().getItemCount() > 1 && mall.findViewById(R.id.content_top_layout).getVisibility() == View.VISIBLE);
        click(mall, R.id.more_benefits_tv);
        BenefitsLimitedActivity benefits = follow(mall, BenefitsLimitedActivity.class);
        RecyclerView list = benefits.findViewById(R.id.benefits_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void coinMallExchangeTakesTheCoins() {
        login(backend.get(), "13800000001");
        MainActivity main = MineTabTest.mineTab();
        waitUntil(() -> main.findViewById(R.id.iv_jiadou_activity).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_jiadou_activity);
        JiaDouShopActivity mall = follow(main, JiaDouShopActivity.class);
        waitUntil(() -> mall.findViewById(R.id.item_parent) != null);
        mall.findViewById(R.id.item_parent).performClick(); // the first benefit: 火锅代金券50元 for 1000 coins
        ProjectDetailActivity detail = follow(mall, ProjectDetailActivity.class);
        // The benefit's price is 1000 coins, shown as the amount on the detail screen.
        waitUntil(() -> text(detail, R.id.amount_label_tv).equals("1000"));
        click(detail, R.id.member_pays_layout);
        ConfirmOrderNewActivity confirm = follow(detail, ConfirmOrderNewActivity.class);
        waitUntil(() -> confirm.findViewById(R.id.mall_price_layout).getVisibility() == View.VISIBLE);
        // Joins the coin price and the pay button's label, so both are checked in one assertion.
        assertEquals("1000 确认买单", text(confirm, R.id.product_mall_value_tv) + " " + text(confirm, R.id.member_pays));
        click(confirm, R.id.member_pays_layout);
        waitUntil(() -> confirm.findViewById(R.id.pay_passwd_root_layout).getVisibility() == View.VISIBLE);
        ((com.pelmevex.visitantapplication.view.VerifyCodeView) confirm.findViewById(R.id.password_code)).getEditText().setText("123456");
        waitUntil(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        JiaDouExchangeSuccessActivity done = follow(confirm, JiaDouExchangeSuccessActivity.class);
        // 1200 − 1000 leaves 200 coins in the backend.
        assertEquals("200", backend.get().user("13800000001").getString("exp"));
        // 扫码: the wallet's 待使用 lists the coupon exchanged after the two the user had
        click(done, R.id.tv_scan_tv);
        MyCouponListActivity wallet = follow(done, MyCouponListActivity.class);
        waitUntil(() -> !wallet.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView unused = wallet.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.order_recycler);
        // The unused tab lists three coupons, the two the user already had and the new one, which
        // is at position 2.
        waitUntil(() -> unused.getAdapter().getItemCount() == 3);
        unused.scrollToPosition(2);
        waitUntil(() -> unused.findViewHolderForAdapterPosition(2) != null);
        assertEquals("火锅代金券50元", ((TextView) unused.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.coupon_name_tv)).getText().toString());
        // 200 coins left: the same exchange can't be bought
        ConfirmOrderNewActivity again = org.robolectric.Robolectric.buildActivity(ConfirmOrderNewActivity.class, confirm.getIntent()).setup().get();
        waitUntil(() -> text(again, R.id.member_pays).equals("嘉豆不足"));
    }
}
