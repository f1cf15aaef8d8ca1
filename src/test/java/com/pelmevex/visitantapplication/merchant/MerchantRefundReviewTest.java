/*
 * Robolectric tests cover merchant refund review against the stub backend. They check agreeing a
 * refund from the after-sales list and finding it in the history and detail, refusing one with a
 * required reason, the extra warning for the top-permission account, and a hotel refusing a stay's
 * refund from the scanned order detail. Outcomes are checked on the backend's order and refund
 * JSON, where refund_status becomes "11" when agreed and "12" when refused. popupText is also used
 * by MerchantBookingTest.
 */
package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.order;
import static com.pelmevex.visitantapplication.merchant.Merchant.refundAsked;
import static com.pelmevex.visitantapplication.merchant.Merchant.rows;
import static com.pelmevex.visitantapplication.merchant.Merchant.tapPopup;
import static com.pelmevex.visitantapplication.merchant.Merchant.text;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MerchantChooseActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerReviewRefundActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundDetailActivity;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundHisListActivity;
import com.pelmevex.visitantapplication.app.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MerchantRefundReviewTest {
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

    /** The home's after-sales review, its "to review" tab, and the first refund's detail. */
    private MerchantOrderDetailActivity refundToReview(String account, String password) {
        // The to-review tab must hold exactly one row, the refund the test asked for, before row 0
        // is opened. The detail counts as loaded once order_sn_tv is filled, and it must show the
        // agree button for the caller.
        MerchantHomeActivity home = Merchant.home(account, password, MerchantHomeActivity.class);
        click(home, R.id.review_rl);
        MerchantHotelSalesAfterAcitvity review = follow(home, MerchantHotelSalesAfterAcitvity.class);
        RecyclerView toReview = Merchant.list(review, 1);
        waitUntil(() -> rows(toReview) == 1);
        Merchant.tapRow(toReview, 0);
        Merchant.captionBeforeAmount(toReview, 0, "退款金额:");
        MerchantOrderDetailActivity detail = follow(review, MerchantOrderDetailActivity.class);
        waitUntil(() -> !text(detail, R.id.order_sn_tv).isEmpty());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.agree_bt).getVisibility());
        return detail;
    }

    @Test
    public void agreedRefundIsDoneAndShowsInItsHistoryAndDetail() {
        JSONObject o = order(backend.get(), 1, "1");
        JSONObject f = refundAsked(backend.get(), o);
        MerchantOrderDetailActivity detail = refundToReview("shop001", "shop123");
        assertTrue(detail.findViewById(R.id.get_price_rl).isShown());
        click(detail, R.id.agree_bt);
        // Agree first shows a confirmation popup. popupText returns "" until the popup appears,
        // and sure_tv then confirms.
        waitUntil(() -> "您确定同意此次退款吗？".equals(popupText(R.id.show_tv)));
        tapPopup(R.id.sure_tv);
        waitUntil(detail::isFinishing);
        assertEquals("同意退款", toast());
        // Agreeing sets refund_status to "11" on both the refund and its order.
        assertEquals("11", f.getString("refund_status"));
        assertEquals("11", o.getString("refund_status"));

        // The history is opened from the same detail and must hold just this one record.
        click(detail, R.id.refund_list_bt);
        MerRefundHisListActivity history = follow(detail, MerRefundHisListActivity.class);
        RecyclerView records = history.findViewById(R.id.order_recycler);
        waitUntil(() -> rows(records) == 1);
        Merchant.tapRow(records, 0);
        // an agreed refund has no refusal reason to show
        assertEquals(View.GONE, records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reason_tv).getVisibility());
        MerRefundDetailActivity one = follow(history, MerRefundDetailActivity.class);
        waitUntil(() -> "退款成功".equals(text(one, R.id.order_status_tv)));
        // The detail's refund number matches the refund's out_refund_no.
        assertEquals(f.getString("out_refund_no"), text(one, R.id.refund_num_tv));
    }

    @Test
    public void refusalNeedsAReasonAndIsKept() {
        JSONObject o = order(backend.get(), 1, "1");
        JSONObject f = refundAsked(backend.get(), o);
        MerchantOrderDetailActivity detail = refundToReview("shop001", "shop123");
        click(detail, R.id.cancel_bt);
        MerReviewRefundActivity refuse = follow(detail, MerReviewRefundActivity.class);
        // Submitting with no reason only shows the empty-reason toast.
        click(refuse, R.id.submit_bt);
        assertTrue(ShadowToast.showedToast("拒绝原因不能为空！"));
        // Picking reason_jine_ll stores 金额无误 as the refund's result and moves the order to
        // refund_status "12".
        click(refuse, R.id.reason_jine_ll);
        click(refuse, R.id.submit_bt);
        waitUntil(refuse::isFinishing);
        assertEquals("12", o.getString("refund_status"));
        assertEquals("金额无误", f.getString("result"));
    }

    @Test
    public void highestPermissionAccountIsWarnedBeforeItAgrees() {
        JSONObject f = refundAsked(backend.get(), order(backend.get(), 1, "1"));
        // group001 lands on the chooser. The detail is then opened directly by intent, with flag 0
        // and the refund's order number.
        Merchant.home("group001", "group123", MerchantChooseActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantOrderDetailActivity.class).putExtra("flag", 0)
                .putExtra(Constant.ORDER_SN, f.getString("_order"));
        MerchantOrderDetailActivity detail = Robolectric.buildActivity(MerchantOrderDetailActivity.class, intent).setup().get();
        waitUntil(() -> !text(detail, R.id.order_sn_tv).isEmpty());
        click(detail, R.id.agree_bt);
        // For this account, agree first shows a content_tv warning starting 因您是最高权限账号. Confirming
        // it with sure_tv still completes the refund.
        waitUntil(() -> popupText(R.id.content_tv).startsWith("因您是最高权限账号"));
        tapPopup(R.id.sure_tv);
        waitUntil(() -> "11".equals(f.getString("refund_status")));
    }

    @Test
    public void hotelDetailRefusesTheAwaitedRequestWithAReasonFromItsSheet() {
        // CAMERA is granted to the app before Merchant.scan uses the home's scan_ll entry.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JSONObject f = backend.get().find("refunds", "refund_id", 9001); // the data's guest asks for his stay back
        JSONObject o = backend.get().find("orders", "order_no", f.getString("_order"));
        MerHotelHomeActivity home = Merchant.home("hotel001", "hotel123", MerHotelHomeActivity.class);
        // Scanning the order's _check_code opens the hotel order detail. For the awaited refund it
        // must show both the refuse and the agree button.
        MerchantHotelOrderDetailActivity detail = Merchant.scan(home, R.id.scan_ll, o.getString("_check_code"), MerchantHotelOrderDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(text(detail, R.id.order_sn_tv)));
        assertTrue(detail.findViewById(R.id.cancel_bt).isShown() && detail.findViewById(R.id.agree_bt).isShown());
        click(detail, R.id.cancel_bt);
        // Refusing opens a sheet. not_do_tv picks the reason that ends up as the refund's result,
        // 未按规定取消, and the detail then finishes.
        tapPopup(R.id.not_do_tv);
        waitUntil(detail::isFinishing);
        assertEquals("拒绝退款", toast());
        assertEquals("12", o.getString("refund_status"));
        assertEquals("未按规定取消", f.getString("result"));
    }

    /**
     * Reads a view's text from the latest PopupWindow Robolectric recorded, returning "" when
     * there is no popup or no view with that id. This lets waitUntil poll it before the popup
     * opens. The view is cast to TextView.
     */
    static String popupText(int id) {
        android.widget.PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p == null ? null : p.getContentView().findViewById(id);
        return v == null ? "" : ((android.widget.TextView) v).getText().toString();
    }
}
