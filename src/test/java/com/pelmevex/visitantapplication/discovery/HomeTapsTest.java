/*
 * Checks where taps on the home screen lead and how a scan result is handled. The first test opens
 * MainActivity, taps the second row of the merchant feed and reads the started intent, taps the
 * restaurant entrance, then switches to the north-star tab and taps a food row there. The second
 * test passes HomeFragmentNew.onActivityResult a scanned code and checks that a wrapped link to
 * one host starts WebShareActivity, while another host starts nothing and shows a toast.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.catering.CateringFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A home item and an entrance open their screens, the north-star tab shows its venue. */
@RunWith(RobolectricTestRunner.class)
public class HomeTapsTest {
    /**
     * Backend reached through backend.get() for the logged-in feed and the food list.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    @Test
    public void homeItemsAndEntrancesOpenTheirScreens() {
        login(backend.get(), "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.merchant_recycler);
        // More than one item is awaited because position 1 is tapped next.
        waitUntil(() -> feed.getAdapter().getItemCount() > 1);
        feed.measure(0, 0);
        // Measuring and laying out the feed at 1080 by 5000 creates the holders
        // findViewHolderForAdapterPosition needs.
        feed.layout(0, 0, 1080, 5000);
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The intent is read from the shadow rather than followed, so its target class and
        // merchant id can be checked; the 0 default would expose a missing extra.
        Intent shop = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MerchantDetailsNewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra(Constant.MERCHANT_ID, 0));

        // The restaurant entrance must open the filter list.
        click(main, R.id.item_restaurant_layout);
        follow(main, CateringFilterListActivity.class);

        click(main, R.id.beiguozhixing_layout_view);
        RecyclerView star = main.findViewById(R.id.beiguozhixing_recyclerView);
        assertTrue(star.isShown());
        star.measure(0, 0);
        star.layout(0, 0, 1080, 8000);
        // The restaurant entrance belongs to the home tab, so none may be found in the north-star
        // list's view tree.
        assertNull(star.findViewById(R.id.item_restaurant_layout));
        RecyclerView food = main.findViewById(R.id.footer_delicacies_layout);
        // The food list fills from its own request, so it is awaited before it is laid out and row
        // 0 tapped.
        waitUntil(() -> food.getAdapter().getItemCount() > 0);
        food.measure(0, 0);
        food.layout(0, 0, 1080, 2000);
        food.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The food row opens merchant 1 as well.
        assertEquals(1, follow(main, MerchantDetailsNewActivity.class).getIntent().getIntExtra(Constant.MERCHANT_ID, 0));
    }

    /** A scanned page link opens the app's own page in the web screen, and another site's not at all. */
    @Test
    public void aScannedPageLinkOpensOnlyTheAppsOwnPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Answers are drained and any screens the home started on its own are popped, so the next
        // getNextStartedActivity sees only what the scan result starts.
        waitForAnswers();
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ; // the home's own pop-ups, if any
        // The home fragment is found by type among the main screen's fragments; get() throws if
        // none is there.
        HomeFragmentNew home = (HomeFragmentNew) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragmentNew).findFirst().get();
        // The scanned code is this prefix with the target page URL-encoded after url=.
        String link = "https://vip.sample-two.example/h5?url=";
        // Request code 1 and RESULT_OK are passed, with the code extra holding the scanned text.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("code", link + Uri.encode("https://h5.activity.example/a.html")));
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebShareActivity.class.getName(), web.getComponent().getClassName());
        // The decoded inner address, not the whole scanned link, is what reaches the web screen.
        assertEquals("https://h5.activity.example/a.html", web.getStringExtra("url"));
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("code", link + Uri.encode("https://other.example/a.html")));
        // An inner link to a different host starts no screen and shows the toast instead.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals("请扫描示例正确的二维码", ShadowToast.getTextOfLatestToast());
    }
}
