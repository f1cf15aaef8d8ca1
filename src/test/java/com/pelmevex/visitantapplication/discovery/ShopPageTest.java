/*
 * Opens a shop's details screen through its merchant id and exercises what the page offers. It
 * toggles the favourite, likes a recommended product, dials the shop and starts payment at the
 * shop, then opens the business, recommended-products and banner album pages. Results are checked
 * both on screen and in the backend's state, where favourites and likes are stored under user
 * 10001, the user that 13800000001 logs in as. The @After step logs out and clears the shared
 * activity stack so the next test starts with no screens.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.BannerDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.BusinessDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.RecommendProductActivity;
import com.pelmevex.visitantapplication.app.Constant;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A shop's page with its products and recommendations; favourite, like, call, pay at the shop; its side pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    /**
     * Builds the details screen with the id in the MERCHANT_ID extra and returns only once the
     * name text is filled, which marks the shop's details as loaded, so callers can read the page
     * at once.
     */
    private MerchantDetailsNewActivity shop(int id) {
        Intent intent = new Intent().putExtra(Constant.MERCHANT_ID, id);
        MerchantDetailsNewActivity page = Robolectric.buildActivity(MerchantDetailsNewActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.name_tv);
        waitUntil(() -> name.getText().length() > 0);
        return page;
    }

    @Test
    public void favouriteLikeAndCall() {
        login(backend.get(), "13800000001");
        MerchantDetailsNewActivity page = shop(1);
        assertEquals("老街火锅", ((TextView) page.findViewById(R.id.name_tv)).getText().toString());
        LinearLayout goods = page.findViewById(R.id.goods_buy_layout);
        // Shop 1 has three products in the backend, each added as a child of this layout.
        waitUntil(() -> goods.getChildCount() == 3);

        // The favourite button toggles. The first tap adds shop 1 to the user's favourites and
        // shows the has_collection toast, and the second tap removes it again.
        click(page, R.id.iv_right1_layout);
        waitUntil(() -> favourites().contains(1) && page.getString(R.string.has_collection).equals(ShadowToast.getTextOfLatestToast()));
        click(page, R.id.iv_right1_layout);
        waitUntil(() -> !favourites().contains(1));

        RecyclerView liked = page.findViewById(R.id.recommend_like_list);
        waitUntil(() -> liked.getAdapter().getItemCount() > 0);
        // Tapping the first recommended row likes product 101. _likers is missing until someone
        // likes it, hence the null check before contains.
        CategoryListTest.tapRow(liked, 0);
        waitUntil(() -> backend.get().find("products", "id", 101).getJSONArray("_likers") != null
                && backend.get().find("products", "id", 101).getJSONArray("_likers").contains(10001L));

        click(page, R.id.call_phone_layout);
        // getNextStartedActivity takes the intent off the queue; the shop's phone must open the
        // dialer with ACTION_DIAL, not place a call.
        Intent dial = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-10000001", dial.getDataString());

        // the shop takes payment at the shop: its bar shows the member's discount, and 到店付 asks for the amount to pay
        assertEquals("9", ((TextView) page.findViewById(R.id.discount_tv)).getText().toString()); // before the bar's 折
        assertNull(((android.widget.ImageView) page.findViewById(R.id.shop_detail_bottom).findViewById(R.id.price_vip_flag)).getDrawable()); // the bar's level flag, a background, is not hidden under a placeholder
        // Paying at the shop leads to the confirm screen, which must show its on-store product
        // layout.
        click(page, R.id.member_pays_layout);
        ConfirmOrderNewActivity confirm = follow(page, ConfirmOrderNewActivity.class);
        waitUntil(() -> confirm.findViewById(R.id.on_store_product_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bannerBusinessAndRecommendedPages() {
        // This test does not log in; none of these side pages needs a session.
        MerchantDetailsNewActivity page = shop(1);
        click(page, R.id.goto_details_layout);
        BusinessDetailActivity business = follow(page, BusinessDetailActivity.class);
        TextView description = business.findViewById(R.id.description_tv);
        waitUntil(() -> "川味火锅 · 人均88".equals(description.getText().toString()));

        click(page, R.id.recommend_product_more);
        RecommendProductActivity recommended = follow(page, RecommendProductActivity.class);
        RecyclerView list = recommended.findViewById(R.id.order_recycler);
        // The recommended page lists the same three products that the shop page shows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        com.youth.banner.Banner<?, ?> banner = page.findViewById(R.id.banner);
        // The banner's ViewPager2 holds its pages in a RecyclerView as its first child, and row
        // taps are made on that list.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);

        waitUntil(() -> pages.getAdapter().getItemCount() > 0);
        // Taps adapter position 1 when the banner has more than one picture and 0 when it has only
        // one.
        CategoryListTest.tapRow(pages, banner.getRealCount() > 1 ? 1 : 0);
        BannerDetailActivity album = follow(page, BannerDetailActivity.class);
        // The album opened from the banner must be given type 1 in its intent.
        assertEquals(1, album.getIntent().getIntExtra("type", 0));
    }

    /**
     * Returns the favourites of user 10001, or an empty array when the field is absent, so
     * contains never meets null before the first favourite.
     */
    private JSONArray favourites() {
        JSONArray f = backend.get().find("users", "user_id", 10001).getJSONArray("_favorites");
        return f == null ? new JSONArray() : f;
    }
}
