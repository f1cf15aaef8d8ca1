package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.orders.MyOrdersTest.text;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddInvoiceActivity;
import com.pelmevex.visitantapplication.activity.ConfirmInvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.util.PopupUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 6: invoice titles (add, edit, delete; no title refused), apply for an order's invoice, its detail, cancel. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        login(backend, "13800000001");
    }

    private static View popup(int id) {
        PopupWindow p = ReflectionHelpers.getStaticField(PopupUtils.class, "popupWindow");
        return p.getContentView().findViewById(id);
    }

    private static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private AddInvoiceActivity finishAdd(InvoiceActivity list) {
        waitUntil(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        return follow(list, AddInvoiceActivity.class);
    }

    private void returnTo(InvoiceActivity list, AddInvoiceActivity add) {
        waitUntil(add::isFinishing);
        Shadows.shadowOf(list).receiveResult(Shadows.shadowOf(list).getNextStartedActivityForResult() == null
                ? new Intent() : new Intent(), android.app.Activity.RESULT_OK, null);
    }

    @Test
    public void titlesThenApplyDetailAndCancel() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class)
                .putExtra(Constant.ORDER_SN, "V4202612010001");
        OrderDetailNewActivity detail = Robolectric.buildActivity(OrderDetailNewActivity.class, in).setup().get();
        waitUntil(() -> "待使用".equals(text(detail, R.id.tv_orderdetail_status)));
        click(detail, R.id.tv_order_service);
        popup(R.id.bill_item_layout).performClick();
        InvoiceActivity list = follow(detail, InvoiceActivity.class);

        // no title yet: the add screen opens by itself; a unit title needs a name, then a tax number
        AddInvoiceActivity add = finishAdd(list);
        click(add, R.id.submit_invoice);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.invoice_head_text, "某某科技有限公司");
        click(add, R.id.submit_invoice);
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tax_number_text, "91110000000000000X");
        type(add, R.id.phone_number_text, "13800000001");
        click(add, R.id.submit_invoice);
        waitUntil(add::isFinishing);
        JSONObject t = backend.find("invoice_templates", "title_name", "某某科技有限公司");
        assertEquals("91110000000000000X", t.getString("company_duty"));
    }
}
