/*
 * Drives the merchant app's statement and export screens under Robolectric, against a backend
 * supplied by BackendRule that each test seeds and reads back. Each test logs a shop in through
 * Merchant.home, moves between screens by clicking views and following started activities, and
 * checks toasts, fields and the backend's recorded state. Merchant.fresh runs before every test
 * and Merchant.done after it. The statement test is one chained sequence: it exports October, then
 * disputes October, then confirms November. Each step depends on the list that the previous step
 * left behind.
 */
package com.pelmevex.visitantapplication.merchantaccounts;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.merchant.Merchant.rows;
import static com.pelmevex.visitantapplication.merchant.Merchant.toast;
import static com.pelmevex.visitantapplication.merchant.Merchant.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantExportActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementCheckActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementCheckReasonActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementDownActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

/** The shop's monthly statements, and the export of a month's orders or bills by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class MerchantStatementTest {
    /**
     * Gives each test its own backend, whose state is seeded before screens open and inspected
     * after they act.
     */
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

    /** Lays the list out and taps a view of its row. */
    static void tapIn(RecyclerView list, int position, int id) {
        // Without a measure and layout pass the RecyclerView has bound no view holders, so
        // findViewHolderForAdapterPosition would return null; the exact 1080 by 4000 pixel size is
        // tall enough to bind the rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs the work the click posted, such as starting the next activity, so that follow can
        // find it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void statementsAreConfirmedDisputedAndSentByEmail() {
        // October is a copy of November with its own bill number and month. It is added to the
        // backend's own statements array, so the screen lists two open statements and later writes
        // by the backend show on oct itself.
        JSONObject nov = backend.get().find("statements", "billNo", "FS202611");
        JSONObject oct = ((JSONObject) nov.clone()).fluentPut("billNo", "FS202610").fluentPut("accountDate", "2026-10");
        backend.get().state().getJSONArray("statements").add(oct);
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.statement_ll);
        StatementHomeActivity statements = follow(home, StatementHomeActivity.class);
        RecyclerView open = Merchant.list(statements, 0);
        // The list loads asynchronously, and waiting for both rows keeps position 1 valid for the
        // tap below.
        waitUntil(() -> rows(open) == 2);

        // Position 1 is October, as the bill number recorded with the export confirms further
        // down.
        tapIn(open, 1, R.id.down_tv);
        StatementDownActivity down = follow(statements, StatementDownActivity.class);
        // Submitting with no address is refused with a toast before any request is sent.
        click(down, R.id.submit_bt);
        assertTrue(ShadowToast.showedToast("请填写发送邮箱！"));
        type(down, R.id.tax_number_text, "finance@mail.example");
        click(down, R.id.submit_bt);
        waitUntil(down::isFinishing);
        assertTrue(ShadowToast.showedToast("申请成功"));
        // The export record is found by the address that was typed, and it must carry October's
        // bill number.
        assertEquals("FS202610", backend.get().find("exports", "email", "finance@mail.example").getString("bill_no"));

        waitUntil(() -> rows(open) == 2);
        // The list is awaited again after the export finishes, because returning to it can reload
        // it.
        tapIn(open, 1, R.id.auth_ll);
        StatementCheckActivity check = follow(statements, StatementCheckActivity.class);
        click(check, R.id.check_no_bt);
        StatementCheckReasonActivity reason = follow(check, StatementCheckReasonActivity.class);
        click(reason, R.id.submit_bt);
        assertTrue(ShadowToast.showedToast("请输入不相符原因！"));
        type(reason, R.id.content_et, "十月退款未扣除");
        click(reason, R.id.submit_bt);
        waitUntil(reason::isFinishing);
        // Disputing stores status 2 and the typed reason directly on the October record.
        assertEquals("2", oct.getString("confirmStatus"));
        assertEquals("十月退款未扣除", oct.getString("_reason"));

        // With October disputed the open list keeps only November, which therefore moves to
        // position 0.
        waitUntil(() -> rows(open) == 1);
        tapIn(open, 0, R.id.auth_ll);
        StatementCheckActivity agree = follow(statements, StatementCheckActivity.class);
        assertEquals("2026-11对账单", Merchant.text(agree, R.id.month_tv));
        click(agree, R.id.check_yes_bt);
        // Confirming goes through a popup, and only its sure button sends the agreement that sets
        // status 1.
        Merchant.tapPopup(R.id.sure_tv);
        waitUntil(agree::isFinishing);
        assertEquals("1", nov.getString("confirmStatus"));
    }

    @Test
    public void monthsBillsAreExportedToAnAddressThatIsGiven() {
        // The address is checked in two stages: an empty field is refused at once, while an
        // address without an at sign is refused by a toast that the test polls for through
        // toast().
        MerchantHomeActivity home = Merchant.home("shop001", "shop123", MerchantHomeActivity.class);
        click(home, R.id.export_rl);
        MerchantExportActivity export = follow(home, MerchantExportActivity.class);
        click(export, R.id.submit_invoice);
        assertTrue(ShadowToast.showedToast("请填写发送邮箱！"));
        type(export, R.id.tax_number_text, "shop001.mail.example");
        click(export, R.id.submit_invoice);
        waitUntil(() -> "邮箱格式不正确".equals(toast()));
        type(export, R.id.tax_number_text, "shop001@mail.example");
        // The option tapped just before the final submit is expected to reach the backend as type
        // 1.
        click(export, R.id.pesonal_text);
        click(export, R.id.submit_invoice);
        waitUntil(() -> "申请成功".equals(toast()));
        // The export is looked up by the corrected address, and its what field must name the bill
        // export path.
        JSONObject sent = backend.get().find("exports", "email", "shop001@mail.example");
        assertEquals("feed/shop/export/bill", sent.getString("what"));
        assertEquals("1", sent.getString("type"));
    }
}
