/*
 * Robolectric tests that drive the chat, message-centre, container-store and share screens against
 * the stub backend that each test takes from rule.get(). Most tests log a phone number in, build a
 * screen, act through clicks, typed text, row taps or direct calls, and then wait for the screen's
 * list or a backend record to reach a state before asserting. The backend is read in three ways:
 * find for one stored record, state for the whole store, and requests for the log of calls made.
 * The two container tests share openShelf, which opens shelf FE001 and returns that order's
 * record, and the text and toast helpers are static and package-visible.
 */
package com.pelmevex.visitantapplication.tickets;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.dialog;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.CustomerLeaveMessageActivity;
import com.pelmevex.visitantapplication.activity.CustomerServiceActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.ShopStoreOrderListActivity;
import com.pelmevex.visitantapplication.activity.ShopStroeOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MessageType;
import com.alibaba.fastjson.JSONObject;
import org.greenrobot.eventbus.EventBus;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.message.MessageListActivity;
import com.pelmevex.visitantapplication.activity.message.MessageMainActivity;
import com.pelmevex.visitantapplication.activity.message.MessageSetActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer service chat, messages, the container store, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndMessagesTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /**
     * Runs after each test; settle(1500) gives requests still under way time to finish before the
     * next test starts.
     */
    @After
    public void finishRequests() {
        settle(1500);
    }

    @Test
    public void chatSendsAndReceivesOverTheSocketAndEnds() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // The screen is built after login, so its first requests are made as that user.
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rlv);
        // One row is what the chat shows on opening, so waiting for it means the first list has
        // loaded before anything is typed.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        EditText input = chat.findViewById(R.id.input_message_tv);
        input.setText("怎么退款");
        // Putting the cursor at the end makes the emoji go after the text: "怎么退款" has length 4,
        // the cursor sits at 4, and the emoji makes it "怎么退款😀".
        input.setSelection(input.length());
        click(chat, R.id.emoji_img_btn);
        tapRow(chat, R.id.emoji_recycler_view, 0);
        assertEquals("怎么退款😀", input.getText().toString());
        click(chat, R.id.send_btn);
        // the question is kept and the service's answer comes over the socket, below it
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Three rows are the opening one, the question and the answer; items 1 and 2 are checked
        // by position, so their order is asserted too.
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals("怎么退款😀", ((MessageType) shown.getItem(1)).getMessage());
        assertEquals("订单详情页点“申请退款”即可，审核通过后原路退回。", ((MessageType) shown.getItem(2)).getMessage());
        assertEquals("", input.getText().toString());
        // The backend's chat record from the user holds the same text, which shows the message
        // reached the server and was not only drawn.
        assertEquals("怎么退款😀", backend.find("chat", "_from", "user").getString("message"));
        waitUntil(() -> chat.findViewById(R.id.end_customer_btn).getVisibility() == View.VISIBLE);
        // The pushed message arrives as a fourth row, and the screen then calls mark-read; the
        // request log is searched as a single string.
        backend.pushChat("13800000001", "chat", "1", "还有其他问题吗？");
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        waitUntil(() -> backend.requests().toString().contains("chat/api/chat/mark-read"));
        click(chat, R.id.end_customer_btn);
        // The dialog helper finds the open dialog titled 结束对话, and its ok button confirms.
        dialog("结束对话").findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> chat.findViewById(R.id.end_customer_btn).getVisibility() == View.GONE);
        // _consulting at 0 on the user's record shows that the backend ended the conversation.
        assertEquals(0, backend.find("users", "phone", "13800000001").getIntValue("_consulting"));
        // an empty message is not sent
        int sent = backend.requests().size();
        click(chat, R.id.send_btn);
        settle(300);
        assertTrue(backend.requests().subList(sent, backend.requests().size()).stream().noneMatch(r -> r.endsWith("chat/send")));
    }

    @Test
    public void emojiPanelOpensOnAnEmptyChat() {
        Backend backend = rule.get();
        // 13800000002 has never chatted: the first page is empty
        login(backend, "13800000002");
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Waiting for the list request and then settling lets its empty answer be applied before
        // the count is checked.
        waitUntil(() -> backend.requests().toString().contains("chat/api/chat/list"));
        settle(300);
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rlv)).getAdapter().getItemCount());
        click(chat, R.id.emoji_img_btn);
        settle(300);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emoji_layout).getVisibility());
        // Opening the emoji panel over an empty list must not close the screen.
        assertFalse(chat.isFinishing());
    }

    @Test
    public void leaveMessageIsSavedAndAnEmptyOneRefused() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // a question no agent answers gets the service's auto-reply; its "留言" opens the form
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rlv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        ((EditText) chat.findViewById(R.id.input_message_tv)).setText("在吗");
        click(chat, R.id.send_btn);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Measuring 1080 wide and up to 4000 tall and then laying out creates view holders for the
        // rows; findViewHolderForAdapterPosition gives null for rows that were never laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        int at = 0; // the auto-reply's row (the socket and the send's answer may come in either order)
        while (rows.getAdapter().getItemViewType(at) != 6) at++;
        TextView reply = rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.item_customer_received_text);
        android.text.Spanned shown = (android.text.Spanned) reply.getText();
        int word = shown.toString().indexOf("留言");
        // Finds "留言" in the spanned text, takes the first ClickableSpan over its two characters
        // and calls onClick on it directly, in place of a tap on the word.
        shown.getSpans(word, word + 2, android.text.style.ClickableSpan.class)[0].onClick(reply);
        CustomerLeaveMessageActivity leave = follow(chat, CustomerLeaveMessageActivity.class);
        // The form fills phone_tv itself, so waiting for it means the form has finished loading
        // before the fields are typed in.
        waitUntil(() -> !text(leave, R.id.phone_tv).isEmpty());
        ((EditText) leave.findViewById(R.id.name_edit_tv)).setText("小王");
        ((EditText) leave.findViewById(R.id.phone_edit_tv)).setText("13800000001");
        // With the content field empty, ok only shows this toast and the form stays open.
        click(leave, R.id.ok_btn);
        toast("请填写留言内容");
        ((EditText) leave.findViewById(R.id.content_edit_tv)).setText("想咨询发票");
        click(leave, R.id.ok_btn);
        // With content, ok finishes the form, and the saved text is the first entry of
        // leave_messages.
        waitUntil(leave::isFinishing);
        assertEquals("想咨询发票", backend.state().getJSONArray("leave_messages").getJSONObject(0).getString("content"));
    }

    @Test
    public void messageCentreReadsDeletesAndSets() throws InterruptedException {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // MSG_TYPE is stored before the centre is built, so it is already in place when the centre
        // starts.
        SPUtils.getInstance().put("MSG_TYPE", 1);
        MessageMainActivity centre = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        RecyclerView classes = centre.findViewById(R.id.recycler);
        waitUntil(() -> classes.getAdapter().getItemCount() == 2);
        tapRow(centre, R.id.recycler, 0);
        // After the tap, the first class shows 1 in num_tv, and num_tv sits to the right of the
        // logo.
        assertEquals("1", ((TextView) classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num_tv)).getText().toString());
        View row = classes.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.num_tv).getLeft() > row.findViewById(R.id.logo_iv).getRight());
        MessageListActivity list = follow(centre, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        tapRow(list, R.id.order_recycler, 0);
        // Tapping a message sets is_read to 1 on message 1; a long click then opens a dialog whose
        // ok removes that message from the backend.
        waitUntil(() -> backend.find("messages", "id", 1).getIntValue("is_read") == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> backend.find("messages", "id", 1) == null);
        // all_read_ll marks the remaining message 2 as read.
        click(centre, R.id.all_read_ll);
        waitUntil(() -> backend.find("messages", "id", 2).getIntValue("is_read") == 1);
        click(centre, R.id.set_ll);
        MessageSetActivity set = follow(centre, MessageSetActivity.class);
        RecyclerView switches = set.findViewById(R.id.recycler);
        waitUntil(() -> switches.getAdapter().getItemCount() == 2);
        assertTrue(set.findViewById(R.id.tv_title).getBottom() <= switches.getTop());
        tapRow(set, R.id.recycler, 0);
        CompoundButton first = switches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swithc_bt);
        assertTrue(first.isChecked());
        assertTrue(first.getLeft() > switches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.logo_iv).getRight());
        first.performClick();
        // Switching the first class off makes the backend store a _muted array on user 10001.
        waitUntil(() -> backend.find("users", "user_id", 10001).getJSONArray("_muted") != null);
        // held over half a second and let go on its right half, the switch ends on, where the finger is
        float x = first.getWidth() * 3 / 4f, y = first.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Every event carries t as both its down time and its event time; the half second is spent
        // only by Thread.sleep between the two moves.
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        Thread.sleep(600);
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
        // The switch ends on, and _muted becomes empty, so the class is no longer muted.
        assertTrue(first.isChecked());
        waitUntil(() -> backend.find("users", "user_id", 10001).getJSONArray("_muted").isEmpty());
    }

    @Test
    public void aPaidOrdersMessageOpensTheOrder() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        SPUtils.getInstance().put("MSG_TYPE", 1);
        MessageMainActivity centre = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) centre.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        tapRow(centre, R.id.recycler, 0);
        MessageListActivity list = follow(centre, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        tapRow(list, R.id.order_recycler, 0);
        // The tapped paid-order message shows to_detail_rl, and the tap opens that order's detail,
        // which shows its number.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_detail_rl).getVisibility());
        OrderDetailNewActivity order = follow(list, OrderDetailNewActivity.class);
        waitUntil(() -> "V4202612010001".equals(text(order, R.id.tv_order_number)));
    }

    @Test
    public void shopMessagesFromTheMerchantHome() {
        Backend backend = rule.get();
        // Logs the merchant in with shop001/shop123; the login screen finishes and starts the
        // merchant home.
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_number)).setText("shop001");
        ((EditText) login.findViewById(R.id.password)).setText("shop123");
        click(login, R.id.login_bt);
        waitUntil(login::isFinishing);
        MerchantHomeActivity home = follow(login, MerchantHomeActivity.class);
        click(home, R.id.iv_right3);
        MessageMainActivity centre = follow(home, MessageMainActivity.class);
        RecyclerView classes = centre.findViewById(R.id.recycler);
        // Waits for both a row and the shop-class request, so the rows counted are the shop's
        // classes.
        waitUntil(() -> classes.getAdapter().getItemCount() > 0 && backend.requests().toString().contains("feed/shop-message/class"));
        assertEquals(View.GONE, centre.findViewById(R.id.tip_rl).getVisibility()); // the user's follow tip is not the shop's
        tapRow(centre, R.id.recycler, 0);
        // a class with nothing unread that the shop has not muted shows no muted flag
        assertEquals(View.GONE, classes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flag_iv).getVisibility());
        MessageListActivity list = follow(centre, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recycler);
        // The shop's list shows one message once the shop-message list request has been made.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1 && backend.requests().toString().contains("feed/shop-message/list"));
        // every class starts on; switching the first off mutes it
        click(centre, R.id.set_ll);
        MessageSetActivity set = follow(centre, MessageSetActivity.class);
        waitUntil(() -> ((RecyclerView) set.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        tapRow(set, R.id.recycler, 0);
        CompoundButton first = ((RecyclerView) set.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swithc_bt);
        assertTrue(first.isChecked());
        first.performClick();
        // Switching the first class off stores a _muted array on merchant shop001.
        waitUntil(() -> backend.find("merchants", "account", "shop001").getJSONArray("_muted") != null);
    }

    /**
     * Reads a TextView's text as a String; a cast error follows if the id is not a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the latest toast's text equals the given text; earlier toasts are not looked at.
     */
    static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The container page's 开门 for shelf FE001, paid by WeChat's pay score: the order whose door opened. */
    private static JSONObject openShelf(Backend backend) {
        login(backend, "13800000001");
        // The page is built with its url and tag extras, and gkjContainerOpen is then called
        // directly with the shelf code as JSON.
        WebShareActivity web = Robolectric.buildActivity(WebShareActivity.class,
                new Intent().putExtra("url", "https://h5.activity.example/container.html?shelf=FE001").putExtra("tag", "feng-e")).setup().get();
        web.gkjContainerOpen("{\"shelfCode\":\"FE001\"}");
        toast("请升级微信版本");
        // The order for shelf FE001 is looked up by its _shelf field before the event is posted.
        JSONObject order = backend.find("container_orders", "_shelf", "FE001");
        // WeChat's pay score view answers through WXEntryActivity, which posts this event
        EventBus.getDefault().post(new EventMessage(42004));
        waitUntil(() -> order.getIntValue("_opened") == 1);
        return order;
    }

    @Test
    public void containerOpensAfterWeChatPayScoreAndShowsInItsOrders() {
        JSONObject order = openShelf(rule.get());
        // Posting the same event again for the order already opened gives the toast 该订单已开过门
        // instead.
        EventBus.getDefault().post(new EventMessage(42004));
        toast("该订单已开过门");
        ShopStoreOrderListActivity orders = Robolectric.buildActivity(ShopStoreOrderListActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.order_recycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(orders, R.id.order_recycler, 0);
        ShopStroeOrderDetailActivity detail = follow(orders, ShopStroeOrderDetailActivity.class);
        // The detail's order_sn matches the order_id of the record openShelf returned.
        assertEquals(order.getString("order_id"), text(detail, R.id.order_sn));
    }

    @Test
    public void goodsTakenFromTheShelfAreBilledOnTheOrder() {
        Backend backend = rule.get();
        openShelf(backend);
        // the door closes on two waters and a crisps
        backend.shelfTaken("FE001", "G1", "G3", "G1");
        ShopStoreOrderListActivity orders = Robolectric.buildActivity(ShopStoreOrderListActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.order_recycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(orders, R.id.order_recycler, 0);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥13.00", ((TextView) row.findViewById(R.id.payment_amount_tv)).getText().toString());
        assertEquals("¥1.00", ((TextView) row.findViewById(R.id.merchant_discount_tv)).getText().toString());
        // The first goods line of the row is the water.
        assertEquals("矿泉水550ml", ((TextView) ((android.view.ViewGroup) row.findViewById(R.id.goods_layout)).getChildAt(0).findViewById(R.id.goods_name_tv)).getText().toString());
        ShopStroeOrderDetailActivity detail = follow(orders, ShopStroeOrderDetailActivity.class);
        // The detail writes amounts with the full-width ￥ while the list row uses ¥; the two kinds
        // of goods give two detail rows.
        assertEquals("￥14.00", text(detail, R.id.cost_amount));
        assertEquals("￥13.00", text(detail, R.id.amount));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.order_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void sharingWithoutWeChatSaysSo() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // MERCHANT_ID 6 picks the show; waiting for its name 夏日音乐节 means the detail has loaded
        // before share is tapped.
        Intent start = new Intent(App.getInstance(), ConcertDetailActivity.class).putExtra(Constant.MERCHANT_ID, 6);
        ConcertDetailActivity show = Robolectric.buildActivity(ConcertDetailActivity.class, start).setup().get();
        waitUntil(() -> "夏日音乐节".equals(text(show, R.id.name_tv)));
        click(show, R.id.iv_right3_layout);
        // With no WeChat client present, sharing only shows this toast.
        toast("您还未安装微信客户端");
    }
}
