/*
 * Checks the merchant search screen reached from three places: the shop home, the after-sales list
 * and the booking list. search opens the screen from the caller's search box and sends a word
 * through the editor action. firstOrderNo waits for a single result and reads its order number.
 * The tests seed orders in different states for one customer, then check which order each entry's
 * search returns and, for after-sales, what the found row shows of its refund's audit.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.rows;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.hotel.MerScheduledReviewListActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MerchantSearchTest {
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

    /** Opens the search from the screen's search box and sends the word from the keyboard. */
    static MerchantSearchActivity search(Activity from, String word) {
        // Clicking search_et is expected to start MerchantSearchActivity, which follow then picks
        // up from the caller.
        click(from, R.id.search_et);
        MerchantSearchActivity search = follow(from, MerchantSearchActivity.class);
        EditText box = search.findViewById(R.id.serch_word);
        box.setText(word);
        // Sending IME_ACTION_SEND on the box takes the same path as the keyboard's send key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        return search;
    }

    static Object firstOrderNo(MerchantSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.order_recycler);
        // Waits for exactly one row, so a search that matches more or fewer orders never gets past
        // this line.
        waitUntil(() -> rows(list) == 1);
        // The adapter's first item is turned into a fastjson JSONObject so that its orderNo can be
        // read without naming the item's class.
        return ((JSONObject) JSONObject.toJSON(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0))).get("orderNo");
    }

    @Test
    public void ordersAfterSalesAndBookingsAreFoundByTheCustomersName() {
        Backend b = backend.get();
        // This order keeps the default customer, unlike the three below that are given _user
        // 10002.
        order(b, 1, "1");
        JSONObject bought = order(b, 1, "1").fluentPut("_user", 10002);
        JSONObject refunded = order(b, 1, "1").fluentPut("_user", 10002);
        // Turns this order into an after-sales case, which the after-sales search is expected to
        // find on its own.
        Merchant.refundAsked(b, refunded);
        JSONObject booked = order(b, 1, "0").fluentPut("_user", 10002);
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);

        // An empty word is refused with a toast asking for a phone or order number, and the same
        // screen is then reused for the real search.
        MerchantSearchActivity orders = search(home, "");
        assertEquals("请输入手机号/订单号", Merchant.toast());
        ((EditText) orders.findViewById(R.id.serch_word)).setText("小李");
        ((EditText) orders.findViewById(R.id.serch_word)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView found = orders.findViewById(R.id.order_recycler);
        // Three rows are awaited: the three orders given _user 10002.
        waitUntil(() -> rows(found) == 3);
        Merchant.tapRow(found, 0);
        MerchantOrderDetailActivity detail = follow(orders, MerchantOrderDetailActivity.class);
        // The first row is expected to open the booked order, the last of the orders made above.
        waitUntil(() -> booked.getString("order_no").equals(text(detail, R.id.order_sn_tv)));

        click(home, R.id.review_rl);
        // From the after-sales list only the refunded order is found, and from the booking list
        // only the booked one.
        assertEquals(refunded.get("order_no"), firstOrderNo(search(follow(home, MerchantHotelSalesAfterAcitvity.class), "小李")));
        click(home, R.id.yu_rl);
        assertEquals(booked.get("order_no"), firstOrderNo(search(follow(home, MerScheduledReviewListActivity.class), "小李")));
    }

    /** A found after-sales row shows its refund's audit (here the shop's refusal) as the after-sales list does, whatever the refund's status. */
    @Test
    public void anAfterSalesRowShowsItsRefundsAudit() {
        Backend b = backend.get();
        JSONObject refused = order(b, 1, "1").fluentPut("_user", 10002);
        // refundAsked returns the refund record; its status and result are set there, while the
        // next line gives the order the same status.
        Merchant.refundAsked(b, refused).fluentPut("refund_status", "12").fluentPut("result", "超出退款时间");
        refused.put("refund_status", "12");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.review_rl);
        MerchantSearchActivity search = search(follow(home, MerchantHotelSalesAfterAcitvity.class), "小李");
        firstOrderNo(search);
        // Lets the list bind its first row before its view holder is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = search.findViewById(R.id.order_recycler);
        assertEquals("超出退款时间", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statu_tv)).getText().toString());
    }
}
