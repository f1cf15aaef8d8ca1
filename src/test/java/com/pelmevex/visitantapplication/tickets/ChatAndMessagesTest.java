package com.pelmevex.visitantapplication.tickets;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.dialog;
import static com.pelmevex.visitantapplication.tickets.TicketsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.CustomerServiceActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 11: customer service chat, messages, the container store, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndMessagesTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @After
    public void finishRequests() {
        settle(1500);
    }

    @Test
    public void chatSendsAndReceivesOverTheSocketAndEnds() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rlv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        EditText input = chat.findViewById(R.id.input_message_tv);
        input.setText("怎么退款");
        input.setSelection(input.length());
        click(chat, R.id.emoji_img_btn);
        tapRow(chat, R.id.emoji_recycler_view, 0);
        assertEquals("怎么退款😀", input.getText().toString());
        click(chat, R.id.send_btn);
        // the question is kept and the service's answer comes over the socket
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("", input.getText().toString());
        assertEquals("怎么退款😀", backend.find("chat", "_from", "user").getString("message"));
        waitUntil(() -> chat.findViewById(R.id.end_customer_btn).getVisibility() == View.VISIBLE);
        backend.pushChat("13800000001", "chat", "1", "还有其他问题吗？");
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        waitUntil(() -> backend.requests().toString().contains("chat/api/chat/mark-read"));
        click(chat, R.id.end_customer_btn);
        dialog("结束对话").findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> chat.findViewById(R.id.end_customer_btn).getVisibility() == View.GONE);
        assertEquals(0, backend.find("users", "phone", "13800000001").getIntValue("_consulting"));
        // an empty message is not sent
        int sent = backend.requests().size();
        click(chat, R.id.send_btn);
        settle(300);
        assertTrue(backend.requests().subList(sent, backend.requests().size()).stream().noneMatch(r -> r.endsWith("chat/send")));
    }
}
