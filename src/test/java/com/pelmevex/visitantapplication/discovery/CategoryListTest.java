/*
 * Checks the category lists behind the home's entrances and how the catering list narrows. One
 * test taps each of five home entrances and expects that entrance's list screen, its number of
 * shops, its first title and, apart from the refuel entrance, its search hint. The other sorts the
 * catering list by lowest average price, applies and resets one filter option, and picks a
 * category from two linked lists. Each time it waits on the adapter. The static helpers find a
 * shown list in the drop menu and tap its rows; `BrowseScreensTest` reuses `tapRow`. `leave` logs
 * out and empties the shared activity stack after each test.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.catering.CateringFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.CheerFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.EntertainmentFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.HotelsFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.TourismFilterListActivity;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;

import com.sss.simpleDropMenu.SimpleDropMenu;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each home entrance opens its category list with its shops; sort and filters narrow it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        // Logs out, then finishes activities until the shared stack is empty or absent.
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    @Test
    public void eachEntranceListsItsShops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home's buzzword request shows that the home has started loading; `settle` then lets
        // it finish before any entrance is tapped.
        waitUntil(() -> backend.get().requests().toString().contains("buzzword"));
        settle(200);
        // Catering lists two shops led by "老街火锅", and its search hint must read "川菜".
        open(main, R.id.item_restaurant_layout, CateringFilterListActivity.class, "老街火锅", 2, "川菜");
        open(main, R.id.item_hotel_layout, HotelsFilterListActivity.class, "湖畔酒店", 1, "湖景");
        open(main, R.id.item_tourism_layout, TourismFilterListActivity.class, "欢乐谷", 1, "乐园");
        open(main, R.id.item_home_leisure_layout, EntertainmentFilterListActivity.class, "星光KTV", 1, "KTV");
        // The null hint skips the hint check for the refuel list.
        open(main, R.id.item_refuel_layout, CheerFilterListActivity.class, "城东加油站", 1, null);
    }

    @Test
    public void sortAndClassNarrowTheList() {
        CateringFilterListActivity list = Robolectric.buildActivity(CateringFilterListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.order_recycler);
        // Two shops are the unfiltered list that the sort, the filter and the reset are checked
        // against.
        waitUntil(() -> recycler.getAdapter().getItemCount() == 2);
        SimpleDropMenu menu = list.findViewById(R.id.dropDownMenu);
        // the tabs are laid out when the filter settings answer (initFilter), apart from the list's answer
        waitUntil(() -> menu.getTabMenuView().getChildCount() > 6);
        // Tab indexes 2, 4 and 6 are used as the menu's tabs; the children between them are not
        // clicked.
        menu.getTabMenuView().getChildAt(4).performClick(); // 智能排序
        // The drop menu may hold several lists with the same id, so `shown` picks the one
        // currently on screen.
        tapRow(shown(menu, R.id.recycler_view), 3); // 人均最低
        waitUntil(() -> "川菜小馆".equals(title(recycler, 0)));
        assertEquals("老街火锅", title(recycler, 1));

        menu.getTabMenuView().getChildAt(6).performClick(); // 筛选: each group offers its options
        RecyclerView groups = shown(menu, R.id.other_filter_layout);
        // `measure(0, 0)` passes unspecified specs, and `layout` then gives the list 1080 by 3000
        // px so its first group has a view holder.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 3000);
        ViewGroup options = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_layout);
        // Clicks the name view of each option labelled "包间"; the loop leaves options with other
        // labels untouched.
        for (int i = 0; i < options.getChildCount(); i++)
            if ("包间".equals(((TextView) options.getChildAt(i).findViewById(R.id.name_tv)).getText().toString())) options.getChildAt(i).findViewById(R.id.name_tv).performClick();
        // The ok button is looked up on the whole activity, not inside the menu, and applying the
        // filter narrows the list to one shop.
        list.findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1 && "老街火锅".equals(title(recycler, 0)));
        // Reopening the filter, resetting and confirming must bring back both shops, so the
        // category step starts from the full list.
        menu.getTabMenuView().getChildAt(6).performClick();
        list.findViewById(R.id.reset_btn).performClick();
        list.findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> recycler.getAdapter().getItemCount() == 2);

        menu.getTabMenuView().getChildAt(2).performClick(); // 全部美食
        // Picking the left group first fills the right list, whose row 1 is then tapped.
        tapRow(shown(menu, R.id.left_recycler), 0); // 美食
        tapRow(shown(menu, R.id.right_recycler), 1); // 川菜
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals("川菜小馆", title(recycler, 0));
        // The category step must have requested the dictionary endpoint, not only narrowed the
        // list locally.
        assertTrue(backend.get().requests().toString().contains("feed/v2/dict/info"));
    }

    /**
     * Reads the model behind a row rather than its view, so the row does not need to be laid out.
     */
    static String title(RecyclerView recycler, int row) {
        return ((FeedV2ListModel) ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().get(row)).getTitle();
    }

    /**
     * Searches depth-first and returns the first view with that id that is shown, or null. A view
     * that matches but is not a RecyclerView fails the cast.
     */
    static RecyclerView shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Unlike `Ev.row`, this lays out with unspecified measure specs and a height of 3000 px. A row
     * beyond what that lays out has no view holder, so the click would throw.
     */
    static void tapRow(RecyclerView recycler, int row) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 3000);
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void open(MainActivity main, int entrance, Class<? extends Activity> screen, String first, int rows, String hint) {
        click(main, entrance);
        Activity list = follow(main, screen);
        RecyclerView recycler = list.findViewById(R.id.order_recycler);
        // The count is polled only above zero and then asserted exactly, so a list that fills in
        // more than one step can fail the count.
        waitUntil(() -> recycler.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recycler.getAdapter();
        assertEquals(rows, adapter.getData().size());
        assertEquals(first, ((FeedV2ListModel) adapter.getData().get(0)).getTitle());
        if (hint != null) assertEquals(hint, String.valueOf(((EditText) list.findViewById(R.id.serch_word)).getHint()));
    }
}
