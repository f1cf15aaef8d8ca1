/*
 * Tests the withdraw screen, built directly. open waits for the balance label. apply opens the
 * withdraw dialog, fills the amount, account and name, taps the dialog's submit button and returns
 * the dialog. The success path checks that the screen finishes, the success screen follows and the
 * stored balance drops, and that the list row and detail show the withdrawal. The refusal path
 * checks that the amount field rejects a value above the shown balance. It also checks that a
 * refusal from the server leaves the screen open and the backend state unchanged.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.membership.CoinsTest.text;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.DrawMoneyActivity;
import com.pelmevex.visitantapplication.activity.DrawMoneyDetailActivity;
import com.pelmevex.visitantapplication.activity.DrawMoneySuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Withdraw coins to Alipay (nothing starts the screen): apply, the list, the detail; more than the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule public BackendRule backend = new BackendRule();

    static DrawMoneyActivity open() {
        DrawMoneyActivity draw = Robolectric.buildActivity(DrawMoneyActivity.class).setup().get();
        // The label appears once the balance answer arrives, so callers can read it right away.
        waitUntil(() -> text(draw, R.id.tv_can_draw_money).startsWith("可提现金额："));
        return draw;
    }

    static Dialog apply(DrawMoneyActivity draw, String money) {
        click(draw, R.id.tv_draw_money);
        // The latest dialog is the one this tap opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_money)).setText(money);
        ((EditText) d.findViewById(R.id.et_account)).setText("wang@alipay.example");
        ((EditText) d.findViewById(R.id.et_name)).setText("王小");
        // The dialog's submit button shares its id with the screen's, so it is looked up through
        // the dialog.
        d.findViewById(R.id.tv_draw_money).performClick();
        return d;
    }

    @Test
    public void withdrawToAlipayThenSeeItInTheListAndDetail() {
        login(backend.get(), "13800000001");
        DrawMoneyActivity draw = open();
        assertEquals("可提现金额：12.00元", text(draw, R.id.tv_can_draw_money));
        apply(draw, "5");
        // The screen finishes only after the server accepts the withdrawal.
        waitUntil(draw::isFinishing);
        follow(draw, DrawMoneySuccessActivity.class);
        // The shown 12.00 less 5 leaves 7.00, which the backend stores as exp 700.
        assertEquals("700", backend.get().user("13800000001").getString("exp"));

        // A new screen reloads both the balance and the withdrawal list.
        DrawMoneyActivity again = open();
        assertEquals("可提现金额：7.00元", text(again, R.id.tv_can_draw_money));
        RecyclerView list = again.findViewById(R.id.rlv);
        assertEquals("提现到王小的支付宝", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DrawMoneyDetailActivity detail = follow(again, DrawMoneyDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_money).equals("¥5.00"));
        assertEquals("wang@alipay.example", text(detail, R.id.tv_account_invite));
        assertEquals("王小", text(detail, R.id.tv_name));
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        login(backend.get(), "13800000001");
        DrawMoneyActivity draw = open();
        // the field takes no more than the balance shown
        click(draw, R.id.tv_draw_money);
        EditText money = ShadowDialog.getLatestDialog().findViewById(R.id.et_money);
        money.setText("13");
        // 13 is more than the 12.00 balance, so the field ends up empty.
        assertEquals("", money.getText().toString());
        // The dialog is closed so that apply opens a fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        // the coins went elsewhere since the page loaded: the server refuses
        backend.get().user("13800000001").put("exp", "500");
        // 12 fits the 12.00 the page still shows, but exp 500 on the server leaves only 5.00.
        apply(draw, "12");
        settle(1500);
        assertFalse(draw.isFinishing());
        assertEquals("500", backend.get().user("13800000001").getString("exp"));
        // The withdrawals array may be missing altogether, so both null and empty are accepted.
        assertTrue(backend.get().state().getJSONArray("withdrawals") == null || backend.get().state().getJSONArray("withdrawals").isEmpty());
    }
}
