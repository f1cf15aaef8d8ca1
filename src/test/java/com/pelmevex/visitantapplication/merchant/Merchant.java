package com.pelmevex.visitantapplication.merchant;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.SPUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.model.GridItemModel;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Shared by the merchant-side tests: the shop's log-in, its customers' orders and refunds, and the screens' prompts. */
public final class Merchant {
    private Merchant() {
    }

    /** As a fresh install: the merchant preferences (a process-wide singleton) and the user cache emptied. */
    public static void fresh() {
        SPUtils.getInstance().clear(true);
        AppTestSupport.logout();
    }

    /** Lets answers in flight arrive, and closes a popup left open (PopupUtils keeps one for the whole process). */
    public static void done() {
        AppTestSupport.settle(500);
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null) p.dismiss();
    }

    /** Types the account on the merchant log-in screen and taps log-in. */
    public static MerchantLoginActivity signIn(String account, String password) {
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        type(login, R.id.phone_number, account);
        type(login, R.id.password, password);
        click(login, R.id.login_bt);
        return login;
    }

    /** Logs the account in and opens the home the log-in screen starts. */
    public static <T extends Activity> T home(String account, String password, Class<T> home) {
        MerchantLoginActivity login = signIn(account, password);
        waitUntil(login::isFinishing);
        return follow(login, home);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int n;

    /** A customer's paid order at the shop (a copy of the data's food order), with its own number and voucher code; one to confirm is booked for a time. */
    public static JSONObject order(Backend b, int shop, String confirm) {
        n++;
        JSONObject o = (JSONObject) b.find("orders", "order_no", "V4202612010001").clone();
        o.fluentPut("order_no", "M1ORDER" + (100 + n)).fluentPut("_check_code", "8800" + (100 + n)).fluentPut("shop_id", shop)
                .fluentPut("create_time", String.format("2026-12-10 %02d:%02d:00", 10 + n / 60, n % 60)).fluentPut("_confirm", confirm)
                .fluentPut("_start", "0".equals(confirm) ? "2026-12-20 18:00:00" : "").put("_user", shop == 2 ? 10002 : 10001);
        b.state().getJSONArray("orders").add(o);
        return o;
    }

    /** The customer asks for the whole order back, as pay/v4/refund/apply records it. */
    public static JSONObject refundAsked(Backend b, JSONObject o) {
        JSONObject f = new JSONObject().fluentPut("refund_id", 900 + ++n).fluentPut("out_refund_no", "RF" + o.getString("order_no"))
                .fluentPut("_order", o.get("order_no")).fluentPut("biz_id", "").fluentPut("refund_status", "10").fluentPut("reason", "计划有变")
                .fluentPut("description", "").fluentPut("voucher", "").fluentPut("project_num", 1).fluentPut("refund_amount", o.get("amount"))
                .fluentPut("_coins", 0).fluentPut("apply_time", "2026-12-11 09:00:00");
        if (b.state().getJSONArray("refunds") == null) b.state().put("refunds", new com.alibaba.fastjson.JSONArray());
        b.state().getJSONArray("refunds").add(f);
        o.put("refund_status", "10");
        return f;
    }

    /** Taps the screen's scan entry with the code in front of the camera, and opens what the screen starts with it. */
    public static <T extends Activity> T scan(Activity screen, int entry, String code, Class<T> next) {
        click(screen, entry);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).getNextStartedActivity();
        RemoteView.setNextResult(code);
        ActivityController<QrcodeScanActivity> scanning = Robolectric.buildActivity(QrcodeScanActivity.class, asked.intent).setup();
        QrcodeScanActivity scanner = scanning.get();
        waitUntil(scanner::isFinishing);
        scanning.pause().stop().destroy();
        Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        return next == null ? null : follow(screen, next);
    }

    /** The Mine tab's grid entry with that tag. */
    public static View gridItem(View v, String tag) {
        if (v.getTag() instanceof GridItemModel && tag.equals(((GridItemModel) v.getTag()).getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = gridItem(((ViewGroup) v).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the right (confirming) button of the dialog on screen. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view of the popup window on screen. */
    public static void tapPopup(int id) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list of the pager's tab, shown. */
    public static RecyclerView list(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.order_fragemt_pager);
        pager.setCurrentItem(tab);
        Fragment f = ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(tab);
        return f.getView().findViewById(R.id.order_recycler);
    }

    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The laid-out row's caption (实付金额:, 退款金额:) stands just before its amount, on the amount's line. */
    public static void captionBeforeAmount(RecyclerView list, int position, String caption) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView label = row.findViewById(R.id.price_type_tv), amount = row.findViewById(R.id.price_tv);
        int[] l = new int[2], a = new int[2];
        label.getLocationInWindow(l);
        amount.getLocationInWindow(a);
        Assert.assertEquals(caption, label.getText().toString());
        Assert.assertArrayEquals(new int[]{l[0] + label.getWidth(), l[1]}, a);
    }

    /** Swipes a finger up the list on screen, as a person does to see its next rows, until a swipe at its last row (shown whole) brings no more; returns the swipes. */
    public static int swipeToEnd(RecyclerView list) {
        View refresh = (View) list.getParent(), decor = list.getRootView();
        int[] at = new int[2];
        int swipes = 0;
        for (boolean end = false; swipes < 20 && !end; swipes++) {
            int had = list.getAdapter().getItemCount();
            boolean atLast = shownWhole(list, had - 1);
            refresh.getLocationInWindow(at);
            float x = at[0] + refresh.getWidth() / 2f, from = at[1] + refresh.getHeight() * 0.9f, to = at[1] + refresh.getHeight() * 0.1f;
            AppTestSupport.drag(decor, x, from, to, 30, 330);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            AppTestSupport.waitForAnswers();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            end = atLast && had == list.getAdapter().getItemCount();
        }
        return swipes;
    }

    /** Whether the list's row is on screen whole, inside its pull-to-refresh frame. */
    static boolean shownWhole(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position), refresh = (View) list.getParent();
        if (row == null) return false;
        int[] r = new int[2], f = new int[2];
        row.getLocationInWindow(r);
        refresh.getLocationInWindow(f);
        return r[1] >= f[1] && r[1] + row.getHeight() <= f[1] + refresh.getHeight();
    }

    /** Lays the list out and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
