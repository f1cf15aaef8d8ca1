package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ConfirmOrderActivity;
import com.pelmevex.visitantapplication.activity.OrderActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.activity.OrderDetialActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the older order and confirm-order screens open with their layouts (and bindings) and load their data. */
@RunWith(RobolectricTestRunner.class)
public class OlderOrderScreensTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void olderOrderListAndDetailOpen() {
        login(rule.get(), "13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitUntil(() -> rule.get().requests().toString().contains("pay/order/list"));
        settle(300);
        boolean loaded = false;
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f instanceof OrderStatusListFragment && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.order_recycler);
                loaded |= rv != null && rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0;
            }
        assertTrue("the older list shows the user's orders", loaded);

        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001").putExtra(Constant.ORDER_STATU, "");
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, in).setup().get();
        // its hand-written _ViewBinding bound every view; the paid order's time and way of paying show
        waitUntil(() -> "2026-12-01 12:01:00".equals(((TextView) detail.findViewById(R.id.pay_time)).getText().toString()));
    }

    @Test
    public void olderConfirmOrderComputesWhatIsPaidAtTheShop() {
        login(rule.get(), "13800000001");
        MerchantDetails shop = new MerchantDetails(); // what the older shop screen hands on
        shop.setId(1);
        shop.setName("老街火锅");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra(Constant.MERCHANT_DETIAL_BEAN, shop);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, in).setup().get();
        waitUntil(() -> rule.get().requests().toString().contains("auth/pay/info"));
        settle(300);
        Switch coins = confirm.findViewById(R.id.swithc_bt);
        coins.setChecked(true); // no amount yet: refused on the phone
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(coins.isChecked());
        ((EditText) confirm.findViewById(R.id.total_price)).setText("100");
        coins.setChecked(true);
        // 100 at the member's 90%, less coins worth at most a tenth of it
        waitUntil(() -> "¥81.00".equals(((TextView) confirm.findViewById(R.id.amount_paid)).getText().toString()));
    }
}
