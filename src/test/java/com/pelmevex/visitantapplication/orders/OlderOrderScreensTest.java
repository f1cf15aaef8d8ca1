package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderActivity;
import com.pelmevex.visitantapplication.activity.OrderDetialActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the older order screens open with their layouts (and bindings) and load their data. */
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
        assertFalse(detail.isFinishing()); // its hand-written _ViewBinding bound every view
    }
}
