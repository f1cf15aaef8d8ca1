/*
 * Checks the coupon wallet by status and the screens reached from a coupon. Those screens are the
 * shops where it can be used, and for a coupon with free items, those items and the shops that
 * give them. Tests add copies of coupon 7001 so the unused list needs two pages, then check that a
 * tab change or an order event reloads page one instead of adding to it. list finds the
 * order_recycler list on a screen, and nearTheShops stores a location before the shop lists load.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.promotion.*;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.merchant.Merchant;
import com.pelmevex.visitantapplication.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coupon wallet by status, where a coupon can be used, the free items of a coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponWalletTest {
    @Rule public BackendRule backend = new BackendRule();

    /**
     * Every screen checked here shows its rows in a view with the order_recycler id.
     */
    static RecyclerView list(android.app.Activity a) {
        return a.findViewById(R.id.order_recycler);
    }

    /**
     * Writes a longitude and latitude into the Location preferences before the shop lists are
     * opened.
     */
    static void nearTheShops() {
        SPUtil.write(RuntimeEnvironment.getApplication(), "Location", "longitude", "116.40");
        SPUtil.write(RuntimeEnvironment.getApplication(), "Location", "latitude", "39.91");
    }

    @Test
    public void walletByStatusAndWhereACouponIsUsed() {
        login(backend.get(), "13800000001");
        nearTheShops();
        // Status 1 moves coupon 7002 to the used tab, so 7001 and its 15 copies are the unused
        // ones.
        backend.get().find("user_coupons", "user_coupon_id", 7002).put("status", 1);
        // 15 more of coupon 501 unused: 16, page 2 holds the last
        for (int i = 0; i < 15; i++) backend.get().state().getJSONArray("user_coupons").add(backend.get().find("user_coupons", "user_coupon_id", 7001).clone().fluentPut("user_coupon_id", 8000 + i));
        MyCouponListActivity wallet = CoinsTest.openEntry(MineTabTest.mineTab(), "我的券包", MyCouponListActivity.class);
        waitUntil(() -> wallet.getSupportFragmentManager().getFragments().size() == 2);
        Fragment unused = wallet.getSupportFragmentManager().getFragments().get(0), used = wallet.getSupportFragmentManager().getFragments().get(1);
        RecyclerView unusedList = unused.getView().findViewById(R.id.order_recycler);
        // Of the 16 unused coupons, page one shows 15; the used tab shows coupon 7002 alone.
        waitUntil(() -> unusedList.getAdapter().getItemCount() == 15
                && ((RecyclerView) used.getView().findViewById(R.id.order_recycler)).getAdapter().getItemCount() == 1);
        View toUse = unusedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_use_tv);
        assertEquals("去使用", ((android.widget.TextView) toUse).getText().toString());
        toUse.performClick();
        // 去使用 on the first coupon opens the list of shops where it applies.
        MyCouponScopeActivity scope = follow(wallet, MyCouponScopeActivity.class);
        // coupon 501 holds at shops 1, 2 and 4
        waitUntil(() -> list(scope).getAdapter().getItemCount() == 3);
        // a drag loads page 2; 已使用, 已过期 and back: 待使用 lists page 1's 15 once
        Merchant.swipeToEnd(unusedList);
        // 16 rows means page two added the single coupon that was left.
        assertEquals(16, unusedList.getAdapter().getItemCount());
        SlidingTabLayout tabs = wallet.findViewById(R.id.order_xtabLayout);
        // Visiting tab 1, tab 2 and then tab 0 makes the unused tab load again from page one.
        for (int tab : new int[]{1, 2, 0}) tabs.setCurrentTab(tab);
        waitForAnswers();
        // 15 rows, not 31, shows the reload replaced the list instead of appending to it.
        assertEquals(15, ((RecyclerView) unused.getView().findViewById(R.id.order_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void anOrderEventAfterPageTwoReloadsTheWalletFromPageOne() {
        login(backend.get(), "13800000001");
        for (int i = 0; i < 15; i++) backend.get().state().getJSONArray("user_coupons").add(backend.get().find("user_coupons", "user_coupon_id", 7001).clone().fluentPut("user_coupon_id", 8000 + i));
        MyCouponListActivity wallet = CoinsTest.openEntry(MineTabTest.mineTab(), "我的券包", MyCouponListActivity.class);
        waitUntil(() -> wallet.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView unusedList = wallet.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.order_recycler);
        waitUntil(() -> unusedList.getAdapter().getItemCount() == 15);
        Merchant.swipeToEnd(unusedList);
        // Here 7002 stays unused, so 17 coupons are unused: 15 on page one and 2 on page two.
        assertEquals(17, unusedList.getAdapter().getItemCount());
        // an order screen posts 1004 once an order changes: the wallet lists its first page again, each coupon once
        EventBus.getDefault().post(new EventMessage(1004));
        waitForAnswers();
        // After event 1004 the list holds page one's 15 again, not the 17 already loaded.
        assertEquals(15, unusedList.getAdapter().getItemCount());
    }

    @Test
    public void freeItemsAndTheShopsThatGiveThem() {
        login(backend.get(), "13800000001");
        nearTheShops();
        // Coupon 503 is passed in the coupon_id extra. It has one free item, and tapping that item
        // leads to the two shops that give it.
        MyCouponFreeScopeListActivity free = Robolectric.buildActivity(MyCouponFreeScopeListActivity.class,
                new Intent().putExtra("coupon_id", 503)).setup().get();
        waitUntil(() -> list(free).getAdapter().getItemCount() == 1);
        list(free).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_use_tv).performClick();
        MyCouponFreeScopeShopListActivity shops = follow(free, MyCouponFreeScopeShopListActivity.class);
        waitUntil(() -> list(shops).getAdapter().getItemCount() == 2);
    }
}
