/*
 * Drives the merchant search in Robolectric against the test backend. It follows three paths: from
 * the home screen's hint into the search screen and a keyword search whose results arrive twenty
 * at a time, a page that is asked for again after it failed while the backend was stopped, and an
 * empty keyword that is refused. Each paging test adds twenty copies of shop 2 to the backend's
 * state before searching, so the second page holds exactly one row. The @After step logs out and
 * pops activities off the shared ActivityManager stack until it is empty, so no screen carries
 * over.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.FindMerchantNewActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.merchant.Merchant;
import com.pelmevex.visitantapplication.util.SPUtil;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home search box (its hint rotates the buzzwords) opens the search; hot words, history, results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The rule supplies backend.get(), whose state, find, user and requests the tests read and
     * change directly to set up data and check what the app asked for.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    @Test
    public void searchFromTheHomeBox() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView hint = main.findViewById(R.id.search_tv);
        // The hint must already show 火锅 before the tap, because the search screen starts with that
        // word in its keyword box, as the assertion after the tap checks.
        waitUntil(() -> "火锅".equals(hint.getText().toString()));
        click(main, R.id.search_layout);
        FindMerchantNewActivity find = follow(main, FindMerchantNewActivity.class);
        EditText word = find.findViewById(R.id.serch_word);
        assertEquals("火锅", word.getText().toString());
        RecyclerView hot = find.findViewById(R.id.find_flowlayout);
        // The hot words arrive asynchronously, so the test waits for the adapter to exist and hold
        // rows before it searches.
        waitUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);

        // 21 hotels: a page of 20, and one more that a drag at the list's foot loads
        for (int i = 0; i < 20; i++) backend.get().state().getJSONArray("shops").add(backend.get().find("shops", "id", 2).clone().fluentPut("id", 2000 + i));
        word.setText("酒店");
        // The keyboard's search action is what runs the query here, not a button tap.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView result = find.findViewById(R.id.search_merchant);
        // Shop 2 and its twenty copies with ids 2000 to 2019 make 21 matches, so the first answer
        // fills one page of 20.
        waitUntil(() -> result.getAdapter().getItemCount() == 20);
        result.scrollToPosition(19); // the first page's foot (a row is taller than the list here), then a finger's drags
        Merchant.swipeToEnd(result);
        // 21 rows is 20 from page one plus the single row of page two, so the drag loaded exactly
        // one more page.
        assertEquals(21, result.getAdapter().getItemCount());
        assertTrue(backend.get().requests().toString().contains("feed/v2/list"));
        // The search history kept by SPUtil must hold one entry: one keyword was searched, and
        // loading a further page added none.
        List<?> history = (List<?>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
        assertEquals(1, history.size());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        // The shops are added before the activity is built, so the first search already sees 21
        // matches.
        for (int i = 0; i < 20; i++) backend.get().state().getJSONArray("shops").add(backend.get().find("shops", "id", 2).clone().fluentPut("id", 2000 + i));
        FindMerchantNewActivity find = Robolectric.buildActivity(FindMerchantNewActivity.class).setup().get();
        EditText word = find.findViewById(R.id.serch_word);
        word.setText("酒店");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView result = find.findViewById(R.id.search_merchant);
        waitUntil(() -> result.getAdapter().getItemCount() == 20);
        // Stopping the backend makes the request for page two fail, so the list stays at 20 rows.
        Backend.stop(); // no network while the second page is asked for
        result.scrollToPosition(19);
        Merchant.swipeToEnd(result);
        Backend back = Backend.start();
        // The restarted backend gets the same twenty copies, so page two again holds one row when
        // it is asked for.
        for (int i = 0; i < 20; i++) back.state().getJSONArray("shops").add(back.find("shops", "id", 2).clone().fluentPut("id", 2000 + i));
        // The second drag must ask for page two again. 21 rows shows that the failed page was
        // retried, not skipped or doubled.
        Merchant.swipeToEnd(result);
        assertEquals(21, result.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        FindMerchantNewActivity find = Robolectric.buildActivity(FindMerchantNewActivity.class).setup().get();
        // Lets the screen finish its startup work before the empty search is sent.
        settle(300);
        EditText word = find.findViewById(R.id.serch_word);
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no keyword, the screen shows a toast and the request log below must contain no call
        // to the list endpoint.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.get().requests().toString().contains("feed/v2/list"));
    }
}
