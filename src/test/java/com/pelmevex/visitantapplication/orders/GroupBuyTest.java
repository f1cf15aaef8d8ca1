/*
 * Exercises group-buy purchases end to end under Robolectric. Activities are built with the extras
 * earlier screens would pass, driven by clicks and typed text, and each started activity is picked
 * up with follow. The backend starts with three orders, so every order-count check compares
 * against 3 and the new order is read at index 3. Prices are traced from the list price through
 * the member price, coupon and coin deduction to the paid amount, and checked on the confirm page,
 * the pay-success page and the order detail.
 */
package com.pelmevex.visitantapplication.orders;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.AdapterShopActivity;
import com.pelmevex.visitantapplication.activity.catering.GoodsItemListActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

/** A shop's group-buy product → its detail → confirm with a coupon → order → pay. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    @Rule
    public BackendRule rule = new BackendRule();
    /**
     * The rule's backend, fetched once per test in setUp, where the phone number is also logged
     * in.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        login(backend, "13800000001");
    }

    /**
     * Reads a view's current text. A missing id fails with a NullPointerException, and a view that
     * is not a TextView fails with a ClassCastException.
     */
    private String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyGroupBuyWithCoupon() {
        // The shop screen's item tap gives product_id and shop_id.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("product_id", 101).putExtra("shop_id", 1);
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, in).setup().get();
        // The product name appearing shows that the product detail has loaded, and the buy tap
        // waits for it.
        waitUntil(() -> "双人火锅套餐".equals(text(detail, R.id.product_name_tv)));
        click(detail, R.id.member_pays_layout);
        ConfirmOrderNewActivity confirm = follow(detail, ConfirmOrderNewActivity.class);
        waitUntil(() -> !text(confirm, R.id.real_amount_label_tv).isEmpty());
        // member price 151.20, less 1200 coins (¥12) that the first calculation applies
        assertEquals("139.20", text(confirm, R.id.real_amount_label_tv));
        // Compared in pixels: 20 dp times the screen density, within half a pixel.
        assertEquals(20 * confirm.getResources().getDisplayMetrics().density, confirm.findViewById(R.id.wechat_pay_flag).getWidth(), 0.5f); // the pay flag at 20dp, not an 8dp dot

        click(confirm, R.id.coupon_layout);
        // The coupon sheet is a DialogFragment found by its tag. Once it exists, settle gives its
        // coupon list time to fill before layout.
        waitUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog") != null);
        settle(200);
        DialogFragment dialog = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("CouponBottomDialog");
        RecyclerView list = dialog.getView().findViewById(R.id.coupon_recycler);
        // An AT_MOST height of 1920 lets the list lay out its rows up to screen height, so that
        // child 0 exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick(); // 满100减20
        dialog.getView().findViewById(R.id.ok_layout).performClick();
        // The coupon takes 20 off: 139.20 - 20.00 = 119.20.
        waitUntil(() -> "-¥20.00".equals(text(confirm, R.id.couponText_tv)));
        assertEquals("119.20", text(confirm, R.id.real_amount_label_tv));

        // WeChat is the default way to pay, and no WeChat app is installed here
        click(confirm, R.id.member_pays_layout);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The backend already holds three orders, so a count of 3 means the WeChat attempt created
        // none.
        assertEquals(3, orders().size()); // no order was made

        click(confirm, R.id.ali_pay_layout);
        click(confirm, R.id.member_pays_layout);
        // coins are spent, so the pay password is asked for before the order is made
        waitUntil(() -> confirm.findViewById(R.id.pay_passwd_root_layout).getVisibility() == View.VISIBLE);
        VerifyCodeView pwd = confirm.findViewById(R.id.password_code);
        pwd.getEditText().setText("111111");
        // A wrong six-digit password is refused with no order made. The right one then creates the
        // fourth order, at index 3.
        waitUntil(() -> "支付密码错误".equals(text(confirm, R.id.error_tip_tv)));
        assertEquals(3, orders().size());
        pwd.getEditText().setText("123456");
        waitUntil(() -> orders().size() == 4);
        JSONObject order = orders().getJSONObject(3);
        assertEquals("119.20", order.getString("amount"));
        // A new order is created with status 0, unpaid.
        assertEquals("0", backend.orderStatus(order.getString("order_no")));
        // the Alipay SDK finds no Alipay here and answers "not paid": the app opens the unpaid order
        waitUntil(() -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        OrderDetailNewActivity detail2 = follow(confirm, OrderDetailNewActivity.class);
        assertEquals(order.getString("order_no"), detail2.getIntent().getStringExtra(Constant.ORDER_SN));
        waitUntil(() -> "待付款".equals(text(detail2, R.id.tv_orderdetail_status)));

        // the payment's notice reaches the billing side; the success page shows what pay-success says
        backend.notifyPaid(order.getString("order_no"));
        // After notifyPaid marks the order paid in the backend, the success page is built directly
        // from the confirm page's orderV4Model, which is read by reflection.
        Intent success = new Intent(confirm, PaySuccessNewActivity.class).putExtra("order_type", 0)
                .putExtra("orderV4Model", (OrderV4Model) ReflectionHelpers.getField(confirm, "orderV4Model"));
        PaySuccessNewActivity done = Robolectric.buildActivity(PaySuccessNewActivity.class, success).setup().get();
        assertEquals("¥119.20", text(done, R.id.real_amount_label_tv));
        // Advances the main looper by two seconds so that delayed work on the success page runs
        // before the order layout is awaited.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitUntil(() -> done.findViewById(R.id.normal_order_layout).getVisibility() == View.VISIBLE);
        // its price detail: the price before discounts, less each discount, makes what was paid
        click(done, R.id.price_detail_tip_img);
        assertEquals("实付¥119.20", text(done, R.id.title_tv));
        android.view.ViewGroup rows = done.findViewById(R.id.items_layout);
        // Five rows, summing 218.00 - 50.00 - 16.80 - 20.00 - 12.00 = 119.20, which equals the
        // paid amount in the title.
        assertEquals(5, rows.getChildCount());
        assertEquals("原价 ¥218.00", ((TextView) rows.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("优惠 -¥50.00", ((TextView) rows.getChildAt(1).findViewById(R.id.name_tv)).getText().toString()); // crossed-out 218.00, price 168.00
        assertEquals("会员价优惠 -¥16.80", ((TextView) rows.getChildAt(2).findViewById(R.id.name_tv)).getText().toString()); // as the confirm page showed
        assertEquals("优惠券 -¥20.00", ((TextView) rows.getChildAt(3).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("嘉豆抵扣 -¥12.00", ((TextView) rows.getChildAt(4).findViewById(R.id.name_tv)).getText().toString());
        click(done, R.id.order_detial);
        OrderDetailNewActivity paid = follow(done, OrderDetailNewActivity.class);
        // Opened after payment, the detail moves from the unpaid status seen earlier to the
        // ready-to-use one.
        waitUntil(() -> "待使用".equals(text(paid, R.id.tv_orderdetail_status)));
        assertEquals("-￥20.00", text(paid, R.id.tv_order_coupon));
        assertEquals("-￥12.00", text(paid, R.id.tv_discount_company));
        // its rows add up to what was paid: 168.00 - 16.80 - 20.00 - 12.00
        assertEquals("￥168.00 -￥16.80 ￥119.20", text(paid, R.id.tv_order_money) + " " + text(paid, R.id.tv_identity_discount) + " " + text(paid, R.id.tv_pay_money));
        // a group buy's detail shows its voucher code
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_orderdetail_code).getVisibility());
        // The first listed voucher code must equal the backend's _check_code for this order.
        assertEquals(order.getString("_check_code"), ((TextView) ((android.view.ViewGroup) paid.findViewById(R.id.ll_orderdetail_codelist)).getChildAt(0)
                .findViewById(R.id.tv_orderdetail_scode)).getText().toString());
        // where it can be used: the shop map shows the list, the shop panel only once a pin is tapped
        click(detail, R.id.goMap_layout);
        // detail is the product page from the start of the test and is still open; its map screen
        // opens with the shop panel hidden.
        assertEquals(View.GONE, follow(detail, AdapterShopActivity.class).findViewById(R.id.shop_info_layout).getVisibility());
    }

    @Test
    public void buyFromTheShopPagesGroupBuys() {
        // 川菜小馆's four group buys: the page lists three under its 团购 tab, 查看更多团购 all four
        MerchantDetailsNewActivity shop = Robolectric.buildActivity(MerchantDetailsNewActivity.class, new Intent().putExtra(Constant.MERCHANT_ID, 5)).setup().get();
        // Shop 5's page fills group_buy_layout asynchronously, showing three of the shop's group
        // buys while the full list holds all four.
        android.view.ViewGroup groupBuys = shop.findViewById(R.id.group_buy_layout);
        waitUntil(() -> groupBuys.getChildCount() == 3);
        assertEquals("团购", ((com.google.android.material.tabs.TabLayout) shop.findViewById(R.id.tablayout)).getTabAt(1).getText());
        click(shop, R.id.group_buy_more_layout);
        GoodsItemListActivity all = follow(shop, GoodsItemListActivity.class);
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.group_buy_recycler)).getAdapter().getItemCount());

        // Buys from the shop page's first row rather than from the full list, and the confirm page
        // must then name that product.
        groupBuys.getChildAt(0).findViewById(R.id.group_buy_btn).performClick(); // 川味双人餐's 抢购
        ConfirmOrderNewActivity confirm = follow(shop, ConfirmOrderNewActivity.class);
        waitUntil(() -> !text(confirm, R.id.real_amount_label_tv).isEmpty());
        assertEquals("川味双人餐", text(confirm, R.id.product_name_tv));
        click(confirm, R.id.ali_pay_layout);
        click(confirm, R.id.member_pays_layout);
        waitUntil(() -> confirm.findViewById(R.id.pay_passwd_root_layout).getVisibility() == View.VISIBLE); // coins are spent
        ((VerifyCodeView) confirm.findViewById(R.id.password_code)).getEditText().setText("123456");
        waitUntil(() -> orders().size() == 4);
        JSONObject order = orders().getJSONObject(3);
        // Product id, sale type and amount are checked as one string, so a mismatch shows all
        // three. The amount must equal the figure the confirm page displayed.
        assertEquals("501 2 " + text(confirm, R.id.real_amount_label_tv), order.getString("product_id") + " " + order.getString("sale_type") + " " + order.getString("amount"));
        backend.notifyPaid(order.getString("order_no"));
        // notifyPaid moves the order from status 0 to status 1.
        assertEquals("1", backend.orderStatus(order.getString("order_no")));
    }

    /**
     * The backend's order array, read afresh on every call, so sizes and entries reflect every
     * order made so far.
     */
    private JSONArray orders() {
        return backend.state().getJSONArray("orders");
    }
}
