/*
 * Robolectric tests for live shows, music festival tickets (also opened from the H5 page's bridge
 * methods), the ticket folder, seat upgrades, group joining and refunds, all run against the stub
 * backend from BackendRule. Each test logs in first, often seeds records into backend.state(),
 * then builds an activity and follows the screens it starts, polling with waitUntil for
 * asynchronous answers. Checks read both the views and the backend's records or request log. The
 * class also holds the static helpers that ConcertTest imports: reading a view's text, tapping a
 * laid-out row, pause-and-resume, finding an EditText, and waiting for a dialog or toast.
 */
package com.pelmevex.visitantapplication.tickets;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.popup;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddFriendActivity;
import com.pelmevex.visitantapplication.activity.AddSelectSeatActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.ReceiptPocketActivity;
import com.pelmevex.visitantapplication.activity.ReceiptUpgradeActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.UpgradeRecordActivity;
import com.pelmevex.visitantapplication.activity.music.PocketMusicDetailActivity;
import com.pelmevex.visitantapplication.activity.TicketSelectActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.music.MusicOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.music.SelectTicketActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderMusicActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertPersonActivity;
import com.pelmevex.visitantapplication.app.App;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live shows, concerts with seats, music festivals, the ticket folder. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    /**
     * rule.get() yields the Backend that each test logs in against and inspects.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** Lets the requests still in flight end while their backend runs (a late 401 would log the next test out). */
    @After
    public void finishRequests() {
        // ConcertTest.finishRequests uses the same wait.
        settle(1500);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the item at the position of the list, as a finger on the laid-out row. */
    static void tapRow(Activity a, int listId, int position) {
        // A RecyclerView with no layout pass has no view holders, so the list is measured and laid
        // out first.
        RecyclerView list = a.findViewById(listId);
        // Width is exactly 1080 px and height at most 4000 px; a row lying beyond 4000 px is not
        // laid out, and its holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // A null holder for the position makes this throw NullPointerException instead of tapping.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Comes back to the screen, as after the one it opened finishes. */
    static void back(Activity a) {
        // Pausing and then resuming runs the screen's onResume work again, such as reloading its
        // lists.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** The text field with the id (rows of a list may hold views of the same id). */
    static EditText field(View v, int id) {
        // Matches only an EditText, so a TextView sharing the id is skipped.
        if (v instanceof EditText && v.getId() == id) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = field(((android.view.ViewGroup) v).getChildAt(i), id);
                if (e != null) return e;
            }
        return null;
    }

    /** The dialog with that title, once it shows. */
    static android.app.Dialog dialog(String title) {
        // Only the latest dialog is checked, so an earlier dialog with that title stops matching
        // once another one shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_tv) != null
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    static void toast(String text) {
        // Passes at once if the latest toast already has that text, even if it was shown before
        // this call.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Takes a live show from its detail through a follow, two tickets, two named attendees and the
     * order's creation, to a paid status.
     */
    @Test
    public void liveShowFromDetailToPaidOrder() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // The shop id goes as a String here.
        Intent start = new Intent(App.getInstance(), TicketDetailsActivity.class).putExtra("shop_id", "6");
        TicketDetailsActivity detail = Robolectric.buildActivity(TicketDetailsActivity.class, start).setup().get();
        // The follow count starts at 0, and the click below raises it to 1.
        waitUntil(() -> "夏日音乐节".equals(text(detail, R.id.name_tv)) && "0".equals(text(detail, R.id.attend_num_tv)));
        // its 服务说明 opens the festival's service picture
        click(detail, R.id.service_tag_labels_root_layout);
        assertTrue(popup(R.id.iv_music_service).isShown());
        popup(R.id.iv_music_cancel).performClick();
        click(detail, R.id.attend_layout);
        waitUntil(() -> "1".equals(text(detail, R.id.attend_num_tv)));
        click(detail, R.id.goto_buy_layout);
        TicketSelectActivity select = follow(detail, TicketSelectActivity.class);
        // The count row appears only after the tiers load.
        waitUntil(() -> select.findViewById(R.id.num_layout).getVisibility() == View.VISIBLE);
        waitUntil(() -> "380.00".equals(text(select, R.id.discount_tv)));
        click(select, R.id.add_action_add_tv);
        // One more ticket doubles the price: 2 × 380.00 = 760.00.
        waitUntil(() -> "760.00".equals(text(select, R.id.discount_tv)));
        click(select, R.id.member_pays_layout);
        ConfirmOrderMusicActivity confirm = follow(select, ConfirmOrderMusicActivity.class);
        waitUntil(() -> "x2".equals(text(confirm, R.id.count_tv)));
        // the festival's service labels
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.service_des_layout).getVisibility());
        assertEquals(3, ((RecyclerView) confirm.findViewById(R.id.services_recycler_list)).getAdapter().getItemCount());
        click(confirm, R.id.auth_add_layout);
        ConcertPersonActivity person = follow(confirm, ConcertPersonActivity.class);
        ((EditText) person.findViewById(R.id.person_et)).setText("张三");
        ((EditText) person.findViewById(R.id.number_et)).setText("110101199001011234");
        ((android.widget.CheckBox) person.findViewById(R.id.check_box)).setChecked(true);
        click(person, R.id.submit_tv);
        waitUntil(person::isFinishing);
        // The person page's result is not delivered; the confirmation's onResume reloads the
        // attendees, now two.
        back(confirm);
        waitUntil(() -> ((RecyclerView) confirm.findViewById(R.id.real_auth_recycler_list)).getAdapter().getItemCount() == 2);
        tapRow(confirm, R.id.real_auth_recycler_list, 0);
        // The tick's width in px is 20 times the density, within 0.5 px; at a density of 1.0 that
        // is 20 px.
        assertEquals(20 * confirm.getResources().getDisplayMetrics().density, ((RecyclerView) confirm.findViewById(R.id.real_auth_recycler_list)).getChildAt(0).findViewById(R.id.status_sel_img).getWidth(), 0.5f); // the attendee's tick at 20dp, as the pay flags, not an 8dp dot
        click(confirm, R.id.member_pays_layout);
        // Two tickets need two attendees, so paying with one ticked is refused.
        toast("共需选择2位观演人");
        tapRow(confirm, R.id.real_auth_recycler_list, 1);
        // The contact's name field is found through field, which skips TextViews with the same id.
        field(confirm.getWindow().getDecorView(), R.id.name_tv).setText("小王");
        click(confirm, R.id.ali_pay_layout);
        click(confirm, R.id.member_pays_layout);
        // Four stored orders means one new order after the three already there, so it sits at
        // index 3.
        waitUntil(() -> backend.state().getJSONArray("orders").size() == 4);
        JSONObject order = backend.state().getJSONArray("orders").getJSONObject(3);
        assertEquals("760.00", order.getString("original_amount"));
        backend.notifyPaid(order.getString("order_no"));
        // After the paid notice the backend's order status is "1".
        assertEquals("1", backend.orderStatus(order.getString("order_no")));
    }

    /**
     * Reaches a festival ticket from the H5 page's bridge method and orders two with a membership.
     * Alipay is absent, so the payment is cancelled, and the order is then paid from its detail.
     * Ends by checking that the invoice counts the membership.
     */
    @Test
    public void festivalTicketFromTheH5PageToAnOrder() {
        Backend backend = rule.get();
        login(backend, "13800000002"); // a guest, offered the membership with the ticket
        // The loop adds two attendees for user 10002: for i = 1 the id is 71 and the identity
        // number ends in 1; for i = 2 it is 72 and ends in 2.
        for (int i = 1; i <= 2; i++) backend.state().getJSONArray("audiences").add(JSONObject.parseObject("{\"id\":7" + i + ",\"_user\":\"10002\",\"name\":\"李" + i + "\",\"identity_number\":\"11010119900101123" + i + "\"}"));
        Intent start = new Intent(App.getInstance(), WebShareActivity.class).putExtra("url", "https://h5.activity.example/music.html").putExtra("title", "");
        WebShareActivity web = Robolectric.buildActivity(WebShareActivity.class, start).setup().get();
        // Calls the bridge method as the page's script would, with an empty JSON object.
        web.gkjH5OpenAppMusicTicket("{}");
        SelectTicketActivity select = follow(web, SelectTicketActivity.class);
        waitUntil(() -> "夏日音乐节".equals(text(select, R.id.title_tv)));
        // Row 1 is the sold-out tier; tapping it only shows the toast.
        tapRow(select, R.id.ticket_list, 1);
        // shown at the tap; read at once, as a later answer's toast reuses the app's one Toast
        assertEquals("当前票档已售罄", ShadowToast.getTextOfLatestToast());
        tapRow(select, R.id.ticket_list, 0);
        waitUntil(() -> "380.00".equals(text(select, R.id.discount_tv)));
        click(select, R.id.add_action_add_tv);
        waitUntil(() -> "760.00".equals(text(select, R.id.discount_tv)));
        click(select, R.id.member_pays_layout);
        ConfirmOrderMusicActivity confirm = follow(select, ConfirmOrderMusicActivity.class);
        waitUntil(() -> "x2".equals(text(confirm, R.id.count_tv)));
        assertEquals("看台票", text(confirm, R.id.product_title_tv));
        click(confirm, R.id.vip_view_layout); // 同时开通会员: the membership's row joins the price
        // The membership's layout shows and its price, ¥99.00, is added.
        waitUntil(() -> confirm.findViewById(R.id.combine_buy_vip_layout).getVisibility() == View.VISIBLE && "¥99.00".equals(text(confirm, R.id.vip_product_amount_label_tv)));
        // Alipay isn't here, so the payment is cancelled: the order awaiting it offers 去支付, shows the membership and pays with it
        tapRow(confirm, R.id.real_auth_recycler_list, 0);
        tapRow(confirm, R.id.real_auth_recycler_list, 1);
        field(confirm.getWindow().getDecorView(), R.id.name_tv).setText("小李");
        click(confirm, R.id.ali_pay_layout);
        click(confirm, R.id.member_pays_layout);
        // After the cancelled payment the confirmation opens the order's detail.
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        OrderDetailNewActivity detail = follow(confirm, OrderDetailNewActivity.class);
        waitUntil(() -> "待付款".equals(text(detail, R.id.tv_orderdetail_status)) && "贵宾年卡".equals(text(detail, R.id.tv_music_vip_name)));
        assertTrue(detail.findViewById(R.id.tv_go_pay).isShown());
        click(detail, R.id.tv_go_pay);
        // Alipay is picked in the pay-mode dialog, then the dialog's pay button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pays_layout).performClick();
        // Waits until the backend's request log holds the pay request.
        waitUntil(() -> backend.requests().toString().contains("pay/v4/unify/to-pay"));
        // The detail's combine_buy_vip field is read by reflection and must be 2.
        assertEquals(2, (int) org.robolectric.util.ReflectionHelpers.getField(detail, "combine_buy_vip"));
        String sn = detail.getIntent().getStringExtra(Constant.ORDER_SN);
        backend.notifyPaid(sn);
        // The paid notice gives the guest the membership's level.
        assertEquals("贵宾", backend.find("users", "phone", "13800000002").getString("vip_level_name"));
        // its invoice's price counts the membership, so its rows add up to what was paid (760.00 + 99.00)
        backend.state().put("bills", com.alibaba.fastjson.JSONArray.parseArray("[{\"id\":7100,\"_user\":10002,\"user_id\":10002,\"order_id\":\"" + sn + "\",\"shop_id\":6,\"bill_amount\":\"859.00\",\"bill_type\":1,\"bill_status\":0,\"title_type\":2,\"title_name\":\"李先生\"}]"));
        // A fresh detail for the same order now shows it paid.
        OrderDetailNewActivity paid = Robolectric.buildActivity(OrderDetailNewActivity.class, new Intent(App.getInstance(), OrderDetailNewActivity.class).putExtra(Constant.ORDER_SN, sn)).setup().get();
        waitUntil(() -> "待使用".equals(text(paid, R.id.tv_orderdetail_status)));
        click(paid, R.id.tv_order_service);
        // The order-service popup's bill row opens the invoice.
        popup(R.id.bill_item_layout).performClick();
        InvoiceDetialActivity bill = follow(paid, InvoiceDetialActivity.class);
        waitUntil(() -> "¥859.00".equals(text(bill, R.id.amount)));
        // Worked: 760.00 for the tickets plus 99.00 for the membership is 859.00, with no
        // discount.
        assertEquals("¥859.00 -¥0.00", text(bill, R.id.cost_amount) + " " + text(bill, R.id.discounted_price));
    }

    /**
     * Opens a seeded unpaid music order, shows that WeChat pay fails without the client, then
     * cancels the order through the popup's refund item.
     */
    @Test
    public void musicOrderDetailShowsItsOrderPaysAndCancels() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // Seeds an unpaid order of one stand ticket for user 10001.
        backend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_no\":\"V4M1\",\"shop_id\":6,\"shop_name\":\"夏日音乐节\",\"product_id\":601,"
                + "\"product_name\":\"看台票\",\"product_num\":1,\"amount\":\"380.00\",\"original_amount\":\"380.00\",\"create_time\":\"2026-12-14 10:00:00\","
                + "\"pay_status\":\"0\",\"refund_status\":\"0\",\"order_category\":\"music\",\"_user\":10001}"));
        Intent start = new Intent(App.getInstance(), MusicOrderDetailActivity.class).putExtra(Constant.ORDER_SN, "V4M1");
        MusicOrderDetailActivity detail = Robolectric.buildActivity(MusicOrderDetailActivity.class, start).setup().get();
        waitUntil(() -> "夏日音乐节".equals(text(detail, R.id.tv_music_order_name)));
        assertEquals("380.00", text(detail, R.id.bntv_music_price));
        click(detail, R.id.tv_go_pay);
        // The pay-mode dialog is the latest one shown after tapping pay.
        android.app.Dialog payMode = ShadowDialog.getLatestDialog();
        payMode.findViewById(R.id.wechat_pay_layout).performClick();
        payMode.findViewById(R.id.pays_layout).performClick();
        toast("您还未安装微信客户端");
        click(detail, R.id.tv_cancel_order);
        // The cancel sheet is read as the latest PopupWindow recorded for the application.
        android.widget.PopupWindow sheet = shadowOf(App.getInstance()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tv_music_refund).performClick();
        // After the refund item the backend's order status is "2".
        waitUntil(() -> "2".equals(backend.orderStatus("V4M1")));
    }

    /** A paid order of one stand ticket for the audience 61: its ticket in the user's folder. */
    static void paidShowTicket(Backend backend) {
        // Stored unpaid first; notifyPaid then marks it paid, as in the other tests.
        backend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_no\":\"V4M2\",\"shop_id\":6,\"product_id\":601,\"product_name\":\"看台票\",\"product_num\":1,"
                + "\"amount\":\"380.00\",\"original_amount\":\"380.00\",\"pay_status\":\"0\",\"order_category\":\"music\",\"_user\":10001,\"_audiences\":\"61\"}"));
        backend.notifyPaid("V4M2");
    }

    /**
     * Shows a paid ticket in the folder and opens its detail, then upgrades its seat from the H5
     * page and finds one upgrade record.
     */
    @Test
    public void ticketFolderDetailAndSeatUpgrade() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        paidShowTicket(backend);
        ReceiptPocketActivity pocket = Robolectric.buildActivity(ReceiptPocketActivity.class).setup().get();
        RecyclerView rows = pocket.findViewById(R.id.receipt_pocket_recycler);
        // The item type must be non-negative and the list request sent, so the row is the loaded
        // ticket.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getAdapter().getItemViewType(0) >= 0 && backend.requests().toString().contains("my-ticket/list"));
        // Measure and layout are repeated on each poll, because the row's view may be bound only
        // after later answers.
        waitUntil(() -> { rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 4000);
            return rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_music_pocket) != null; });
        assertEquals("看台票", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_music_region)).getText().toString());
        // the session of the tier bought
        assertEquals("2027-07-01 19:00", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_music_time)).getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_music_pocket).performClick();
        PocketMusicDetailActivity detail = follow(pocket, PocketMusicDetailActivity.class);
        waitUntil(() -> "王小明".equals(text(detail, R.id.tv_pocket_music_name)));

        // This Intent names no component; buildActivity sets the class.
        WebShareActivity web = Robolectric.buildActivity(WebShareActivity.class, new Intent().putExtra("url", "https://h5.activity.example/music.html")).setup().get();
        web.gkjH5OpenTicketUpgrade();
        ReceiptUpgradeActivity upgrade = follow(web, ReceiptUpgradeActivity.class);
        // The upgrade button is fully opaque only once the upgrade answer has arrived.
        waitUntil(() -> backend.requests().toString().contains("luck_upgrade") && upgrade.findViewById(R.id.tv_upgarde).getAlpha() == 1f);
        click(upgrade, R.id.tv_upgarde);
        // Passes once a dialog shows and the backend's ticket for V4M2 is flagged.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && backend.find("tickets", "_order", "V4M2").getBooleanValue("vip_flag"));
        assertEquals("内场VIP区", backend.find("tickets", "_order", "V4M2").getString("show_ticket_area"));
        UpgradeRecordActivity records = Robolectric.buildActivity(UpgradeRecordActivity.class).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.upgrade_record_recycler);
        // The adapter may not be set yet, so it is checked for null first.
        waitUntil(() -> recordRows.getAdapter() != null && recordRows.getAdapter().getItemCount() == 1);
    }

    /**
     * Shows that a ticket whose whole order was refunded appears under history with the refunded
     * icon and opens nothing.
     */
    @Test
    public void aRefundedTicketShowsRefundedInTheHistory() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        paidShowTicket(backend);
        // the shop gave the whole order back, as the refund routes store it (no ticket named)
        backend.find("orders", "order_no", "V4M2").put("refund_status", "11");
        // The refund names no ticket in biz_id, so it covers the whole order.
        backend.state().put("refunds", com.alibaba.fastjson.JSONArray.parseArray("[{\"refund_id\":7200,\"_order\":\"V4M2\",\"biz_id\":\"\",\"refund_status\":\"11\",\"project_num\":1}]"));
        ReceiptPocketActivity pocket = Robolectric.buildActivity(ReceiptPocketActivity.class).setup().get();
        ((com.flyco.tablayout.SlidingTabLayout) pocket.findViewById(R.id.receipt_xtabLayout)).setCurrentTab(1); // 历史
        // The second fragment the manager holds is taken as the history list.
        androidx.fragment.app.Fragment history = pocket.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rows = history.getView().findViewById(R.id.receipt_pocket_recycler);
        // A non-negative item type marks a loaded ticket row.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getAdapter().getItemViewType(0) >= 0);
        waitUntil(() -> { rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 4000);
            return rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_music_status) != null; });
        android.widget.ImageView state = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_music_status);
        // The status image must come from the refunded icon's resource.
        assertEquals(R.mipmap.icon_pocket_yituifei, shadowOf(state.getDrawable()).getCreatedFromResId()); // 已退费
        // a refunded ticket opens nothing
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_music_pocket).performClick();
        // No screen was started by the tap.
        assertEquals(null, shadowOf(pocket).peekNextStartedActivity());
    }

    /**
     * Adds a friend to a group by phone. An unknown number and an existing teammate are both
     * refused with 组队失败; a third user is confirmed by nickname and joins.
     */
    @Test
    public void friendsJoinTheGroupByPhone() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // User 10003, with nickname 小张, is the one who can join.
        backend.state().getJSONArray("users").add(JSONObject.parseObject("{\"user_id\":10003,\"phone\":\"13800000003\",\"nickname\":\"小张\"}"));
        WebShareActivity web = Robolectric.buildActivity(WebShareActivity.class, new Intent().putExtra("url", "https://h5.activity.example/music.html")).setup().get();
        web.gkjH5OpenChooseSeat();
        AddSelectSeatActivity group = follow(web, AddSelectSeatActivity.class);
        RecyclerView members = group.findViewById(R.id.recycler_list);
        // The group starts with two members.
        waitUntil(() -> members.getAdapter().getItemCount() == 2);
        click(group, R.id.add_btn);
        AddFriendActivity add = follow(group, AddFriendActivity.class);
        click(add, R.id.ok_btn);
        // An empty phone number is refused with a toast.
        toast("请输入对方手机号");
        ((EditText) add.findViewById(R.id.phone_tv)).setText("13800000009");
        click(add, R.id.ok_btn);
        // An unknown number gives the failure dialog, dismissed so the next one can be waited for.
        dialog("组队失败").dismiss();
        ((EditText) add.findViewById(R.id.phone_tv)).setText("13800000002");
        click(add, R.id.ok_btn);
        // 13800000002 is already in the group.
        assertEquals("已是您的队友", ((TextView) dialog("组队失败").findViewById(R.id.sub_title_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) add.findViewById(R.id.phone_tv)).setText("13800000003");
        click(add, R.id.ok_btn);
        assertEquals("好友用户名：小张", ((TextView) dialog("组队确认").findViewById(R.id.sub_title_two_tv)).getText().toString());
        // Confirming adds the friend and closes the add page.
        dialog("组队确认").findViewById(R.id.ok_btn).performClick();
        waitUntil(add::isFinishing);
        back(group);
        // Coming back reloads the group, now three.
        waitUntil(() -> members.getAdapter().getItemCount() == 3);
    }

    /**
     * Refunds one of a paid two-ticket order's tickets from its attendee's row. Checks that the
     * refund names that ticket alone at one ticket's price, and that the other ticket still offers
     * 退票.
     */
    @Test
    public void oneTicketOfAFestivalOrderRefundedFromItsAttendee() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // Adds attendee 62 for user 10001, alongside 61.
        backend.state().getJSONArray("audiences").add(JSONObject.parseObject("{\"id\":62,\"_user\":\"10001\",\"name\":\"李四\",\"identity_number\":\"110101199202021234\"}"));
        // Two tickets at 380.00 each: 760.00, one for each of attendees 61 and 62.
        backend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_no\":\"V4M3\",\"shop_id\":6,\"product_id\":601,\"product_name\":\"看台票\",\"product_num\":2,"
                + "\"amount\":\"760.00\",\"original_amount\":\"760.00\",\"pay_status\":\"0\",\"order_category\":\"music\",\"_user\":10001,\"_audiences\":\"61,62\"}"));
        backend.notifyPaid("V4M3");
        Intent in = new Intent(App.getInstance(), OrderDetailNewActivity.class).putExtra(Constant.ORDER_SN, "V4M3");
        OrderDetailNewActivity detail = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        android.view.ViewGroup rows = detail.findViewById(R.id.ll_order_deial_music);
        // One row for each ticket of the order.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("李四", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_music_name)).getText().toString());
        // 李四's 退票, its confirmation, the refund check, then the refund page for that ticket alone
        rows.getChildAt(1).findViewById(R.id.tv_music_return).performClick();
        // The confirmation popup's button starts the refund check.
        popup(R.id.tv_confirm).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        com.pelmevex.visitantapplication.activity.RequestRefundActivity refund = follow(detail, com.pelmevex.visitantapplication.activity.RequestRefundActivity.class);
        // The refund page asks for the refund amount before it can be submitted.
        waitUntil(() -> backend.requests().toString().contains("calc-refund-amount"));
        // Gives the amount's answer time to fill the page before the reason is picked.
        settle(300);
        refund.findViewById(R.id.reason_jine_ll).performClick();
        click(refund, R.id.submit_refund);
        waitUntil(refund::isFinishing);
        JSONObject f = backend.find("refunds", "_order", "V4M3");
        // biz_id names 李四's ticket, so only that ticket is refunded.
        assertEquals(backend.find("tickets", "audience_user", "李四").getString("id"), f.getString("biz_id"));
        // Worked: 760.00 over 2 tickets gives 380.00 for the one ticket.
        assertEquals("380.00 x1", f.getString("refund_amount") + " x" + f.get("project_num"));
        // back on the order: 李四's ticket is being refunded, 王小明's still offers 退票
        OrderDetailNewActivity again = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        // A fresh detail reads the refund state from the backend.
        android.view.ViewGroup rows2 = again.findViewById(R.id.ll_order_deial_music);
        waitUntil(() -> rows2.getChildCount() == 2);
        assertEquals(View.VISIBLE, rows2.getChildAt(0).findViewById(R.id.tv_music_return).getVisibility());
        // 李四's row no longer offers 退票, while 王小明's at row 0 still does.
        assertEquals(View.GONE, rows2.getChildAt(1).findViewById(R.id.tv_music_return).getVisibility());
    }
}
