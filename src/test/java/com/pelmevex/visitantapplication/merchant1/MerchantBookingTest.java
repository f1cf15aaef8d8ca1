package com.pelmevex.visitantapplication.merchant1;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant1.Merchant.order;
import static com.pelmevex.visitantapplication.merchant1.Merchant.text;
import static com.pelmevex.visitantapplication.merchant1.Merchant.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewDetailActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewRefundActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerScheduledReviewListActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantBookingTest {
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

    private MerHotelReviewDetailActivity open(MerScheduledReviewListActivity list, RecyclerView rows, int row, JSONObject o) {
        Merchant.tapRow(rows, row);
        MerHotelReviewDetailActivity detail = follow(list, MerHotelReviewDetailActivity.class);
        waitUntil(() -> o.getString("order_no").equals(text(detail, R.id.order_sn_tv)));
        return detail;
    }

    @Test
    public void bookingsAreListedAcceptedAndRefusedWithAReason() {
        JSONObject refused = order(backend.get(), 1, "0");
        JSONObject accepted = order(backend.get(), 1, "0");
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.yu_rl);
        MerScheduledReviewListActivity list = follow(home, MerScheduledReviewListActivity.class);
        RecyclerView toConfirm = Merchant.list(list, 1);
        waitUntil(() -> Merchant.rows(toConfirm) == 2);

        MerHotelReviewDetailActivity detail = open(list, toConfirm, 0, accepted);
        click(detail, R.id.go_pay_page_tv);
        Merchant.tapPopup(R.id.sure_tv);
        waitUntil(detail::isFinishing);
        assertEquals("1", accepted.getString("_confirm"));

        detail = open(list, toConfirm, 1, refused);
        click(detail, R.id.cancel_order_tv);
        MerHotelReviewRefundActivity refuse = follow(detail, MerHotelReviewRefundActivity.class);
        click(refuse, R.id.submit_bt);
        assertTrue(ShadowToast.showedToast("拒绝原因不能为空！"));
        click(refuse, R.id.reason_wei_ll);
        AppTestSupport.settle(1000);
        click(refuse, R.id.submit_bt);
        waitUntil(refuse::isFinishing);
        assertEquals("2", refused.getString("_confirm"));
        assertEquals("预约时间不支持", backend.get().find("refunds", "_order", refused.get("order_no")).getString("description"));
    }
}
