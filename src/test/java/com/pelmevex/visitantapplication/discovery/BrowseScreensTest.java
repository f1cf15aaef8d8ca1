/*
 * Opens screens that are not reached through the newer flows and checks that they load or open
 * what they link to. The shop-type list, started the way an order detail's link to the shops
 * starts it, leads to a shop detail with member discounts and to a search. Four catering detail
 * screens each open a hotel detail and a group-buy list, the restaurant detail opens its package
 * list, and seven more screens must not finish on setup. Two group-buy screens must fill a
 * recommended strip of ten. `leave` logs out and empties the shared activity stack after each
 * test.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.FindMerchantActivity;
import com.pelmevex.visitantapplication.activity.MerchantDetailsActivity;
import com.pelmevex.visitantapplication.activity.ShopTypeListActivity;
import com.pelmevex.visitantapplication.activity.catering.*;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older browse screens load their data; the catering detail and group-buy screens open. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        // Without finishing every stacked activity, screens from this test would stay on the
        // process-wide stack for the next test.
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    @Test
    public void olderBrowseScreensLoad() {
        // what OrderDetialActivity's "go to the shops" hands it: from 4
        ShopTypeListActivity list = Robolectric.buildActivity(ShopTypeListActivity.class, new Intent().putExtra("from", 4)).setup().get();
        RecyclerView rows = list.findViewById(R.id.order_recycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1); // the one entertainment shop
        // This borrows `CategoryListTest.tapRow`, which lays the list out with an unspecified
        // measure before clicking the row.
        CategoryListTest.tapRow(rows, 0);
        MerchantDetailsActivity shop = follow(list, MerchantDetailsActivity.class);
        TextView name = shop.findViewById(R.id.tv_name_merchant);
        waitUntil(() -> "星光KTV".equals(name.getText().toString()));
        // a guest sees the shop's member discounts
        assertEquals("开通嘉宾会员预估享9.5折优惠", ((TextView) shop.findViewById(R.id.discount_information)).getText().toString());
        // The discount is read once the name has loaded; both come from the same shop detail
        // answer.
        assertEquals("9.5折", ((TextView) shop.findViewById(R.id.discount)).getText().toString());

        // The search entry belongs to the list screen, so the finder is the activity the list
        // starts.
        click(list, R.id.search_layout);
        FindMerchantActivity find = follow(list, FindMerchantActivity.class);
        EditText word = find.findViewById(R.id.serch_word);
        word.setText("KTV");
        word.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView found = find.findViewById(R.id.search_merchant);
        // The adapter is checked for null first because it may be set only when the search
        // answers.
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void cateringDetailScreensOpen() {
        // The four screens share the ids of the hotel detail entry and the group-buy list entry,
        // so one loop checks each.
        Class<?>[] details = {AmuseDetailsActivity.class, HotelsDetailsActivity.class, TravelDetailsActivity.class, RefuelDetailsActivity.class};
        for (Class<?> screen : details) {
            Activity detail = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Each click is followed by `follow`, which takes that started activity, so the next
            // click's target is read fresh.
            click(detail, R.id.hotels_details_layout);
            follow(detail, MerchantHotelsDetailActivity.class);
            click(detail, R.id.group_buy_more_list);
            follow(detail, HotelGroupBuyListActivity.class);
        }
        RestaurantDetailActivity restaurant = Robolectric.buildActivity(RestaurantDetailActivity.class).setup().get();
        click(restaurant, R.id.package_all_list);
        follow(restaurant, PackageListActivity.class);
        Class<?>[] rest = {AmuseGroupBuyActivity.class, HotelsGroupBuyActivity.class, TravelGroupBuyActivity.class, TravelTicketsListActivity.class,
                MerchantAmuseDetailActivity.class, MerchantDetailActivity.class, PackageDetailsActivity.class};
        // These screens are checked only for not finishing themselves during create, start and
        // resume.
        for (Class<?> screen : rest) assertFalse(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get().isFinishing());
    }

    @Test
    public void groupBuyScreensFillTheirRecommendedStrip() {
        Class<?>[] screens = {AmuseGroupBuyActivity.class, HotelsGroupBuyActivity.class};
        for (Class<?> screen : screens) {
            RecyclerView strip = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get().findViewById(R.id.more_group_recycler);
            // Asserted without polling, so the ten items must be in the strip once `setup()`
            // returns.
            assertEquals(10, strip.getAdapter().getItemCount());
        }
    }
}
