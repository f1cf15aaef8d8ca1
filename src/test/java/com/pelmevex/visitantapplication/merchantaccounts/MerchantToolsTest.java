/*
 * Tests three tools that a logged-in shop reaches from its home screen: the collection-code pager
 * and its image save, the coupon write-off list filtered by month and loaded page by page, and the
 * balance detail. The screens load their data when they open, so each test seeds the backend's
 * merchants or orders before opening them. The tests then drive the UI by clicks, and through
 * reflection where there is no other handle. They compare the text shown, list counts, and the
 * backend's or the content resolver's records. Merchant.fresh and Merchant.done wrap every test.
 */
package com.pelmevex.visitantapplication.merchantaccounts;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.BalanceDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantCodeListAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.promotion.VerificationListActivity;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

/** The shop's tools on its home: collection codes, coupon write-offs, the balance's detail. */
@RunWith(RobolectricTestRunner.class)
public class MerchantToolsTest {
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

    @Test
    public void collectionCodesArePagedAndOneIsSaved() {
        // Gives shop001 exactly the shops 1 and 5, so the code pager has two pages, and the first
        // shop's name must show before any paging.
        backend.get().find("merchants", "account", "shop001").put("_shops", JSONArray.parseArray("[1, 5]"));
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.code_list_tv);
        MerchantCodeListAcitvity codes = follow(home, MerchantCodeListAcitvity.class);
        waitUntil(() -> "老街火锅".equals(text(codes, R.id.shop_name_tv)));
        // Going back on the first page and forward on the last page are both refused with toasts.
        // With two shops, one forward step is therefore the only move that changes the name.
        click(codes, R.id.last_tv);
        assertTrue(ShadowToast.showedToast("已经是第一个了"));
        click(codes, R.id.next_tv);
        assertEquals("川菜小馆", text(codes, R.id.shop_name_tv));
        click(codes, R.id.next_tv);
        assertTrue(ShadowToast.showedToast("没有更多了"));
        // the code's picture (drawn by the stand-in) is shown before it is saved
        waitUntil(() -> ((ImageView) codes.findViewById(R.id.code_down_iv)).getDrawable() instanceof BitmapDrawable);
        // the save shows its toast at once: read it before the main looper hands on other answers,
        // whose toasts re-text the app's one shared Toast (ToastUtil)
        codes.findViewById(R.id.save_tv).performClick();
        // The check runs immediately after performClick and before any looper idling, so the
        // latest toast is still the save's own toast.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The save must produce exactly one insert into MediaStore's external images collection;
        // inserts to other URIs are filtered out.
        assertEquals(1, Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
    }

    @Test
    public void couponWriteOffsAreListedByMonth() {
        // Two paid orders with coupons in different months, 20 in December and 10 in November,
        // make each month's total equal to a single coupon's amount.
        Merchant.order(backend.get(), 1, "1").fluentPut("_coupon", 7001).fluentPut("_coupon_amount", 20).put("_pay_time", "2026-12-05 18:30:00");
        Merchant.order(backend.get(), 1, "1").fluentPut("_coupon", 7002).fluentPut("_coupon_amount", 10).put("_pay_time", "2026-11-20 12:00:00");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.verification_ll);
        VerificationListActivity checks = follow(home, VerificationListActivity.class);
        RecyclerView list = checks.findViewById(R.id.recycler_list);
        // The first load is awaited before the month label and total are read, and it opens on
        // month 12, whose total is December's 20.00.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("12", text(checks, R.id.month_tv));
        assertEquals("月总费用20.00元", text(checks, R.id.count_tv));

        // Lays the list out so that the first row's month selector exists to tap. The tap is
        // expected to show the time picker held in the activity's pvTime field.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sel_rl).performClick();
        // The picker's date is set and its submit view clicked through reflection, because the
        // test has no typed reference to the picker.
        Object picker = ReflectionHelpers.getField(checks, "pvTime");
        Calendar nov = Calendar.getInstance();
        // Setting year, month and day together avoids day overflow: keeping today's day of 31
        // would turn November 31 into December 1.
        nov.set(2026, Calendar.NOVEMBER, 1);
        ReflectionHelpers.callInstanceMethod(picker, "setDate", ReflectionHelpers.ClassParameter.from(Calendar.class, nov));
        ((View) ReflectionHelpers.getField(picker, "mSubmit")).performClick();
        // Runs the posted reload. The wait then requires both the single November row and its
        // 10.00 total, so a half-finished reload cannot pass.
        ShadowLooper.idleMainLooper();
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "月总费用10.00元".equals(text(checks, R.id.count_tv)));
        assertEquals("11", text(checks, R.id.month_tv));
    }

    @Test
    public void couponWriteOffsShowEveryUseAcrossPages() {
        // Seventeen December orders, one coin each on days 01 to 17 with two-digit days, overflow
        // a first page that shows 15.
        for (int i = 1; i <= 17; i++) Merchant.order(backend.get(), 1, "1").fluentPut("_coupon", 7001).fluentPut("_coupon_amount", 1).put("_pay_time", String.format("2026-12-%02d 12:00:00", i));
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.verification_ll);
        RecyclerView list = follow(home, VerificationListActivity.class).findViewById(R.id.recycler_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        // swipeToEnd's result must stay under 20, which bounds the loading. Afterwards all 17 uses
        // show: 15 from the first page and 2 from the next.
        assertTrue(Merchant.swipeToEnd(list) < 20);
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void balanceDetailShowsTheMonthsIncome() {
        Merchant.order(backend.get(), 1, "1");
        // The screen asks for the device's month: the stand-in's December orders move into it.
        String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.CHINA).format(new java.util.Date());
        // Rewrites each order's create_time, swapping 2026-12 for the current month in yyyy-MM
        // form; an order from any other month keeps its time.
        for (Object o : backend.get().state().getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            order.put("create_time", order.getString("create_time").replace("2026-12", month));
        }
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        // The balance is filled in asynchronously, so the test waits for any text before comparing
        // the exact amount.
        waitUntil(() -> !text(home, R.id.balance_tv).isEmpty());
        assertEquals("302.40", text(home, R.id.balance_tv));
        click(home, R.id.balance_list_tv);
        BalanceDetailActivity detail = follow(home, BalanceDetailActivity.class);
        // The detail shows its total prefix only once its data arrives, and the month's total must
        // equal the balance shown on the home screen.
        waitUntil(() -> text(detail, R.id.tv_jadou_num).startsWith("月总额"));
        assertEquals("月总额：302.40元", text(detail, R.id.tv_jadou_num));
    }
}
