/*
 * Drives the favourites screen against the backend rule. Each test logs in, writes user 10001's
 * _favorites list into the backend, opens MyCollectActivityNew and checks the rows its
 * RecyclerView loads. The first test reaches the screen from the Mine tab and deletes a row in
 * edit mode, then checks both the list and the backend array. The second rebinds the loaded data
 * in a fresh CollectNewAdapter and checks one card's layout. The third stops and restarts the
 * backend between two load-more calls.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.MyCollectActivityNew;
import com.pelmevex.visitantapplication.adapter.CollectNewAdapter;

import com.pelmevex.visitantapplication.util.ActivityManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The favourites from the Mine tab, and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Backend reached through backend.get(); each test writes the user's favourites into it before
     * any screen asks for them.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        // The loop finishes the top screen until the stack is null or empty; the null check keeps
        // it from throwing when no screen was ever pushed.
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    @Test
    public void listAndCancelOne() {
        login(backend.get(), "13800000001");
        // The array object is kept for the last assertion. It can only equal [3] after the delete
        // if the backend edits this same list in place, dropping favourite 1.
        JSONArray favourites = JSONArray.parseArray("[1,3]");
        backend.get().find("users", "user_id", 10001).put("_favorites", favourites);
        // setup() runs the activity through create, start and resume, so the main screen is live
        // before the Mine tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.linear_my_mainActivity);
        ViewGroup grid = main.findViewById(R.id.person_setting_grid_view_layout);
        grid.getChildAt(0).performClick(); // 我的收藏
        MyCollectActivityNew mine = follow(main, MyCollectActivityNew.class);
        RecyclerView rows = mine.findViewById(R.id.rlv);
        // Two rows for the two ids; the first row is favourite 1, since deleting it below leaves
        // only favourite 3's title.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("老街火锅", CategoryListTest.title(rows, 0));

        click(mine, R.id.tv_right); // 编辑
        // A measure and a 1080 by 3000 layout create the row holders; without a layout pass
        // findViewHolderForAdapterPosition returns null and the click would throw.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 3000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_btn_img).performClick();
        // The delete must reach the backend, since the removed id is checked in the favourites
        // array afterwards.
        click(mine, R.id.tv_delete);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("欢乐谷", CategoryListTest.title(rows, 0));
        assertEquals(JSONArray.parseArray("[3]"), favourites);
    }

    /** A card bound by the adapter built from a data list alone shows its label chips and goods, at the row's full width. */
    @Test
    public void theDataListAdapterShowsACardsLabelsAndGoods() {
        login(backend.get(), "13800000001");
        backend.get().find("users", "user_id", 10001).put("_favorites", JSONArray.parseArray("[1]"));
        // Opened directly rather than through the Mine tab, so only the favourites screen is
        // built.
        MyCollectActivityNew mine = Robolectric.buildActivity(MyCollectActivityNew.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rlv);
        // The adapter the screen installed is read only to collect its data once favourite 1 has
        // loaded.
        CollectNewAdapter given = (CollectNewAdapter) rows.getAdapter();
        waitUntil(() -> given.getData().size() == 1);
        // A second adapter built from a copy of that data replaces it, so the constructor taking a
        // data list alone is the one under test, and the two adapters share no list.
        rows.setAdapter(new CollectNewAdapter(new ArrayList<>(given.getData())));
        // Running the main looper lets the attached RecyclerView lay out and bind the new adapter,
        // so position 0 has a holder.
        ShadowLooper.idleMainLooper();
        ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.label_layout)).getChildCount()); // 停车方便, 包间
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.goods_list_view)).getChildCount()); // 双人套餐
        // The card root must match the row's width and that width must be positive, so a card and
        // row both at zero width cannot pass.
        assertEquals(row.getWidth(), row.findViewById(R.id.root_layout).getWidth());
        assertTrue(row.getWidth() > 0);
    }

    /** The second page of twelve favourites (seven a page) fails to load while the network is down: the next load-more brings it. */
    @Test
    public void aLaterPageThatFailedComesWithTheNextLoadMore() {
        // Twelve ids at seven a page: the first page holds seven, the second the remaining five.
        String all = "[1,2,3,4,5,6,61,7,8,9,10,11]";
        login(backend.get(), "13800000001");
        backend.get().find("users", "user_id", 10001).put("_favorites", JSONArray.parseArray(all));
        MyCollectActivityNew mine = Robolectric.buildActivity(MyCollectActivityNew.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rlv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 7);
        SmartRefreshLayout more = mine.findViewById(R.id.refresh_layout);
        // With the backend stopped, the load-more below fails.
        Backend.stop();
        more.autoLoadMore();
        // Lets the failed request answer before the footer's animation is run off.
        waitForAnswers();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the footer's closing animation
        Backend again = Backend.start(); // the network is back (the stand-in starts from data.json again)
        // The restarted backend holds none of this test's login or favourites, so both are set on
        // it again.
        login(again, "13800000001");
        again.find("users", "user_id", 10001).put("_favorites", JSONArray.parseArray(all));
        more.autoLoadMore();
        // Twelve rows, seven plus five, show that the next load-more fetched the page that had
        // failed.
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
    }
}
