/*
 * Drives refund requests from a paid order's detail screen against the stub backend. The first
 * test files a refund with a reason and a picked photo, then cancels it from the refund detail.
 * The second shows that an order paid at the shop takes a typed amount, capped at what was paid.
 * The third refunds part of a multi-set order, has the shop agree through the merchant screens,
 * and shows that only the remaining set can be refunded. The merchant log-in is process-wide, so
 * it is reset after every test.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.orders.MyOrdersTest.text;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.RefundListActivity;
import com.pelmevex.visitantapplication.activity.RefundOrderDetialActivity;
import com.pelmevex.visitantapplication.activity.RequestRefundActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Ask for a refund from a paid order (amount, reason, photo), then its list, detail and cancel. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        login(backend, "13800000001");
    }

    /** The shop's log-in (a process-wide singleton) is not left to the next test. */
    @After
    public void tearDown() {
        // Ends the merchant session and starts a fresh one, so a log-in made by the part-refund
        // test does not carry into the next test.
        Merchant.done();
        Merchant.fresh();
    }

    @Test
    public void refundWithReasonAndPhotoThenCancel() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001");
        RequestRefundActivity refund = refundPage("V4202612010001");
        // The refund page asks the server for the refundable amount. The page is used only after
        // that answer has arrived and settled.
        waitUntil(() -> backend.requests().toString().contains("calc-refund-amount"));
        settle(300);

        // no reason yet: refused on the phone
        click(refund, R.id.submit_refund);
        // The reason is checked on the phone before anything is sent.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        refund.findViewById(R.id.reason_jine_ll).performClick();
        // a photo from the picker
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        RecyclerView grid = refund.findViewById(R.id.recycler);
        // Tapping the add slot opens the picker and registers its result listener. The listener is
        // then called directly as if a photo had been picked.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick(); // the add slot
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        click(refund, R.id.submit_refund);
        waitUntil(() -> refund.isFinishing());

        // The refund is stored against the order, with the reason tapped and the full paid amount
        // of 151.20.
        JSONObject f = backend.find("refunds", "_order", "V4202612010001");
        assertEquals("金额有误", f.getString("reason"));
        assertEquals("151.20", f.getString("refund_amount"));
        // The photo was uploaded, and the address the upload returned is what the refund stores.
        assertTrue(f.getString("voucher").startsWith("https://api.service.example/files/upload/"));

        // back on the order, its refund record row leads to the refund's list
        OrderDetailNewActivity again = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        waitUntil(() -> again.findViewById(R.id.ll_refund_record_detail).getVisibility() == View.VISIBLE);
        while (org.robolectric.Shadows.shadowOf(again).getNextStartedActivity() != null) ; // the photo picker's start, already answered
        click(again, R.id.ll_refund_record_detail);
        RefundListActivity refunds = follow(again, RefundListActivity.class);
        RecyclerView rows = refunds.findViewById(R.id.goods_recycler);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Lets the list lay out its row before getChildAt(0) is clicked.
        settle(100);
        rows.getChildAt(0).performClick();
        RefundOrderDetialActivity one = follow(refunds, RefundOrderDetialActivity.class);
        waitUntil(() -> "¥151.20".equals(text(one, R.id.refund_amount_label_tv)));
        click(one, R.id.cancel_btn_tv);
        popup(R.id.sure_tv).performClick();
        waitUntil(() -> one.isFinishing());
        // `f` is the live record, and cancelling sets its refund status to "7".
        assertEquals("7", f.getString("refund_status"));
    }

    @Test
    public void paidAtTheShopRefundsTheAmountTyped() {
        // a bill of ¥100.00 paid at 老街火锅 with the member's 9折: ¥90.00
        backend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_no\":\"V4S1\",\"shop_id\":1,\"shop_name\":\"老街火锅\",\"product_id\":0,"
                + "\"product_name\":\"到店买单\",\"product_num\":1,\"amount\":\"90.00\",\"original_amount\":\"100.00\",\"create_time\":\"2026-12-01 12:00:00\",\"pay_status\":\"0\","
                + "\"refund_status\":\"0\",\"sale_type\":\"1\",\"order_category\":\"catering\",\"_user\":10001,\"_confirm\":\"1\",\"_used\":\"0\"}"));
        // Marks the added order paid through the backend's notice, as a real payment would.
        backend.notifyPaid("V4S1");
        RequestRefundActivity refund = refundPage("V4S1");

        // an amount is asked for, up to what was paid
        EditText amount = refund.findViewById(R.id.general_input_dis_edt);
        waitUntil(() -> "最多可申请90.00元".equals(String.valueOf(amount.getHint())));
        assertTrue(amount.isShown());
        amount.setText("90.01");
        // 90.01 is over the 90.00 paid, so the field empties itself.
        assertEquals("", amount.getText().toString());
        amount.setText("1.5");
        amount.getText().insert(0, "9"); // 91.5: more than was paid
        // The insert would make 91.5, so it is refused and the earlier 1.5 stays.
        assertEquals("1.5", amount.getText().toString());
        amount.setText("30.5");
        refund.findViewById(R.id.reason_jine_ll).performClick();
        click(refund, R.id.submit_refund);
        waitUntil(() -> refund.isFinishing());
        // 30.5 is sent with two decimals, as 30.50.
        assertEquals("30.50", backend.find("refunds", "_order", "V4S1").getString("refund_amount"));
    }

    @Test
    public void partRefundLeavesTheRestUsableAndRefundable() {
        // a group buy of 3 sets at 老街火锅, paid; 2 of them asked back and agreed by the shop
        JSONObject o = (JSONObject) backend.find("orders", "order_no", "V4202612010001").clone();
        // A clone of the paid order with 3 sets under a new number, reset to unpaid so that the
        // notice below pays it.
        backend.state().getJSONArray("orders").add(o.fluentPut("order_no", "V4P3").fluentPut("product_num", 3).fluentPut("pay_status", "0"));
        backend.notifyPaid("V4P3");
        RequestRefundActivity refund = refundPage("V4P3");
        // The count starts at 1, and one tap raises it to 2 of the 3.
        waitUntil(() -> "1".equals(text(refund, R.id.refund_num_tv)));
        click(refund, R.id.refund_num_add_img);
        waitUntil(() -> "2".equals(text(refund, R.id.refund_num_tv)));
        refund.findViewById(R.id.reason_jine_ll).performClick();
        click(refund, R.id.submit_refund);
        waitUntil(refund::isFinishing);
        // Logs in as the shop and opens the order's detail on the merchant side, where the pending
        // refund can be agreed.
        Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MerchantOrderDetailActivity.class).putExtra("flag", 0).putExtra(Constant.ORDER_SN, "V4P3");
        MerchantOrderDetailActivity shop = Robolectric.buildActivity(MerchantOrderDetailActivity.class, in).setup().get();
        waitUntil(() -> shop.findViewById(R.id.agree_bt).isShown());
        click(shop, R.id.agree_bt);
        waitUntil(() -> "您确定同意此次退款吗？".equals(popupText(R.id.show_tv)));
        Merchant.tapPopup(R.id.sure_tv);
        waitUntil(shop::isFinishing);

        // the last set is still to be used (refundPage waits for 待使用), and its refund offers it alone
        RequestRefundActivity rest = refundPage("V4P3");
        waitUntil(() -> "1".equals(text(rest, R.id.refund_num_tv)));
        click(rest, R.id.refund_num_add_img);
        // One set is left, so the count cannot go above 1 and the toast gives that limit.
        assertEquals("最大数量：1", ShadowToast.getTextOfLatestToast());
    }

    private static String popupText(int id) {
        // Reads the latest popup window. It returns "" when there is no popup or no such view, so
        // a wait can poll before the popup exists.
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p == null ? null : p.getContentView().findViewById(id);
        return v == null ? "" : ((android.widget.TextView) v).getText().toString();
    }

    /** The order's detail, 售后 → 申请退款: the refund page it opens. */
    private static RequestRefundActivity refundPage(String orderSn) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class).putExtra(Constant.ORDER_SN, orderSn);
        OrderDetailNewActivity detail = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        // The service menu appears only once the order shows as to be used. The wait therefore
        // also proves, for the part refund, that the remaining set is still usable.
        waitUntil(() -> "待使用".equals(text(detail, R.id.tv_orderdetail_status)));
        click(detail, R.id.tv_order_service);
        popup(R.id.drawback_item_layout).performClick();
        // The refund page is started after the menu tap, so the test waits for that start before
        // following it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        return follow(detail, RequestRefundActivity.class);
    }
}
